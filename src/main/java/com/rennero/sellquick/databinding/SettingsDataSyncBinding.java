/*
 * Binds the settings_data_sync layout to typed fields: two TextView labels, two LinearLayout
 * sections found under the root, and the root LinearLayout itself. inflate builds the tree and
 * passes it to bind. bind populates an instance through the private constructor or throws naming
 * the first child it could not find. dataSyncSettingsMainLayout and the private rootView refer to
 * one object.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsDataSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataSyncHeaderLabel;

  /**
   * A child section found by id, distinct from dataSyncSettingsMainLayout, which is the root.
   */
  @NonNull
  public final LinearLayout dataSyncSettingsLayout;

  @NonNull
  public final LinearLayout dataSyncSettingsMainLayout;

  @NonNull
  public final TextView helpFeedbackLabel;

  @NonNull
  public final LinearLayout helpFeedbackSettingsLayout;

  private SettingsDataSyncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataSyncHeaderLabel, @NonNull LinearLayout dataSyncSettingsLayout,
      @NonNull LinearLayout dataSyncSettingsMainLayout, @NonNull TextView helpFeedbackLabel,
      @NonNull LinearLayout helpFeedbackSettingsLayout) {
    this.rootView = rootView;
    this.dataSyncHeaderLabel = dataSyncHeaderLabel;
    this.dataSyncSettingsLayout = dataSyncSettingsLayout;
    this.dataSyncSettingsMainLayout = dataSyncSettingsMainLayout;
    this.helpFeedbackLabel = helpFeedbackLabel;
    this.helpFeedbackSettingsLayout = helpFeedbackSettingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens after inflation through addView, so bind always receives
    // the root that was just inflated.
    View root = inflater.inflate(R.layout.settings_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDataSyncBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checked in order: header label, settings layout, help label, help layout. For example, a
    // missing help_feedback_label breaks out after the first two were found, with id at
    // R.id.help_feedback_label.
    missingId: {
      id = R.id.data_sync_header_label;
      TextView dataSyncHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncHeaderLabel == null) {
        break missingId;
      }

      id = R.id.data_sync_settings_layout;
      LinearLayout dataSyncSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncSettingsLayout == null) {
        break missingId;
      }

      // The main layout is the root, so it is cast rather than looked up, and id is not changed
      // for it.
      LinearLayout dataSyncSettingsMainLayout = (LinearLayout) rootView;

      id = R.id.help_feedback_label;
      TextView helpFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.help_feedback_settings_layout;
      LinearLayout helpFeedbackSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackSettingsLayout == null) {
        break missingId;
      }

      return new SettingsDataSyncBinding((LinearLayout) rootView, dataSyncHeaderLabel,
          dataSyncSettingsLayout, dataSyncSettingsMainLayout, helpFeedbackLabel,
          helpFeedbackSettingsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

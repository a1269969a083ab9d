/*
 * Binds the settings_display layout: a label TextView and a settings LinearLayout found under the
 * root, plus the root LinearLayout itself as displaySettingsMainLayout. inflate creates the tree
 * and calls bind, which either builds an instance with all fields set or throws naming the first
 * missing child.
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

public final class SettingsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayLabel;

  @NonNull
  public final LinearLayout displaySettingsLayout;

  /**
   * Same object as the private rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout displaySettingsMainLayout;

  private SettingsDisplayBinding(@NonNull LinearLayout rootView, @NonNull TextView displayLabel,
      @NonNull LinearLayout displaySettingsLayout,
      @NonNull LinearLayout displaySettingsMainLayout) {
    this.rootView = rootView;
    this.displayLabel = displayLabel;
    this.displaySettingsLayout = displaySettingsLayout;
    this.displaySettingsMainLayout = displaySettingsMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes layout params only. Actual attaching is the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDisplayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There are two lookups, label then settings layout. If display_label is missing, the second
    // is never tried and id names display_label.
    missingId: {
      id = R.id.display_label;
      TextView displayLabel = ViewBindings.findChildViewById(rootView, id);
      if (displayLabel == null) {
        break missingId;
      }

      id = R.id.display_settings_layout;
      LinearLayout displaySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (displaySettingsLayout == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout displaySettingsMainLayout = (LinearLayout) rootView;

      return new SettingsDisplayBinding((LinearLayout) rootView, displayLabel, displaySettingsLayout,
          displaySettingsMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

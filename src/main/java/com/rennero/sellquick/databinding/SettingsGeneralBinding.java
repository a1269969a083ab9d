/*
 * Binds the settings_general layout to typed fields: general and variant section labels and
 * layouts found under the root, plus the root LinearLayout as generalSettingsMainLayout. inflate
 * creates the tree and calls bind. bind builds an instance with every field non-null or throws
 * with the resource name of the first child it could not find. getRoot and
 * generalSettingsMainLayout return the same view.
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

public final class SettingsGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generalSettingLabel;

  @NonNull
  public final LinearLayout generalSettingsLayout;

  @NonNull
  public final LinearLayout generalSettingsMainLayout;

  /**
   * Looked up after the root cast, so it is checked only once both general views were found.
   */
  @NonNull
  public final TextView variantSettingsLabel;

  @NonNull
  public final LinearLayout variantSettingsLayout;

  private SettingsGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generalSettingLabel, @NonNull LinearLayout generalSettingsLayout,
      @NonNull LinearLayout generalSettingsMainLayout, @NonNull TextView variantSettingsLabel,
      @NonNull LinearLayout variantSettingsLayout) {
    this.rootView = rootView;
    this.generalSettingLabel = generalSettingLabel;
    this.generalSettingsLayout = generalSettingsLayout;
    this.generalSettingsMainLayout = generalSettingsMainLayout;
    this.variantSettingsLabel = variantSettingsLabel;
    this.variantSettingsLayout = variantSettingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach and bind are separate steps: addView runs only when attachToParent is true, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsGeneralBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is general label, general layout, variant label, variant layout. A missing
    // variant_settings_layout, for example, is reached only after the other three succeed, leaving
    // id at R.id.variant_settings_layout.
    missingId: {
      id = R.id.general_setting_label;
      TextView generalSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingLabel == null) {
        break missingId;
      }

      id = R.id.general_settings_layout;
      LinearLayout generalSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingsLayout == null) {
        break missingId;
      }

      // The main layout is the root itself, cast instead of looked up; id keeps its previous value
      // here.
      LinearLayout generalSettingsMainLayout = (LinearLayout) rootView;

      id = R.id.variant_settings_label;
      TextView variantSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (variantSettingsLabel == null) {
        break missingId;
      }

      id = R.id.variant_settings_layout;
      LinearLayout variantSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantSettingsLayout == null) {
        break missingId;
      }

      return new SettingsGeneralBinding((LinearLayout) rootView, generalSettingLabel,
          generalSettingsLayout, generalSettingsMainLayout, variantSettingsLabel,
          variantSettingsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

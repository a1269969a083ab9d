/*
 * Binds a print settings section: a header label and a settings container inside a root
 * LinearLayout. inflate creates the layout and delegates to bind, which checks the two looked-up
 * children before constructing, so any instance has all three view fields set.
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

public final class SettingsPosPrintProfileBinding implements ViewBinding {
  /**
   * Same view as posPrintSettingsMainLayout; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView posPrintProfileHeaderLabel;

  @NonNull
  public final LinearLayout posPrintSettingsLayout;

  @NonNull
  public final LinearLayout posPrintSettingsMainLayout;

  private SettingsPosPrintProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView posPrintProfileHeaderLabel,
      @NonNull LinearLayout posPrintSettingsLayout,
      @NonNull LinearLayout posPrintSettingsMainLayout) {
    this.rootView = rootView;
    this.posPrintProfileHeaderLabel = posPrintProfileHeaderLabel;
    this.posPrintSettingsLayout = posPrintSettingsLayout;
    this.posPrintSettingsMainLayout = posPrintSettingsMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPosPrintProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPosPrintProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so bind gets the layout's root. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings_pos_print_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPosPrintProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if both children are missing, the
      // message names pos_print_profile_header_label.
      id = R.id.pos_print_profile_header_label;
      TextView posPrintProfileHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (posPrintProfileHeaderLabel == null) {
        break missingId;
      }

      id = R.id.pos_print_settings_layout;
      LinearLayout posPrintSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (posPrintSettingsLayout == null) {
        break missingId;
      }

      // The root is the main layout, so it is cast rather than looked up. Only a root that is not
      // a LinearLayout can fail here, with ClassCastException.
      LinearLayout posPrintSettingsMainLayout = (LinearLayout) rootView;

      return new SettingsPosPrintProfileBinding((LinearLayout) rootView, posPrintProfileHeaderLabel,
          posPrintSettingsLayout, posPrintSettingsMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

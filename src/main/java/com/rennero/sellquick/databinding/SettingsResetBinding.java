/*
 * Binds the settings_reset layout. bind resolves reset_label and reset_settings_layout under the
 * given root, then wraps them with the root LinearLayout, which is also exposed as
 * resetSettingsMainLayout. Both inflate overloads funnel into bind, so every route checks the same
 * required ids.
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

public final class SettingsResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetLabel;

  @NonNull
  public final LinearLayout resetSettingsLayout;

  @NonNull
  public final LinearLayout resetSettingsMainLayout;

  private SettingsResetBinding(@NonNull LinearLayout rootView, @NonNull TextView resetLabel,
      @NonNull LinearLayout resetSettingsLayout,
      @NonNull LinearLayout resetSettingsMainLayout) {
    this.rootView = rootView;
    this.resetLabel = resetLabel;
    this.resetSettingsLayout = resetSettingsLayout;
    this.resetSettingsMainLayout = resetSettingsMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsResetBinding bind(@NonNull View rootView) {
    int id;
    // The label is looked up first, then the layout, and id is reassigned before each lookup, so
    // whichever is missing first is the one reported.
    missingId: {
      id = R.id.reset_label;
      TextView resetLabel = ViewBindings.findChildViewById(rootView, id);
      if (resetLabel == null) {
        break missingId;
      }

      id = R.id.reset_settings_layout;
      LinearLayout resetSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetSettingsLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot break out.
      LinearLayout resetSettingsMainLayout = (LinearLayout) rootView;

      return new SettingsResetBinding((LinearLayout) rootView, resetLabel, resetSettingsLayout,
          resetSettingsMainLayout);
    }
    // Example: if reset_label exists but reset_settings_layout does not, id holds
    // R.id.reset_settings_layout and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the settings_weighing_scale layout, including the no_weighing_scale_available text
 * alongside the scale label and settings layout. Both inflate overloads produce a root and pass it
 * to bind. bind requires all three child ids, treats the root LinearLayout as
 * weighingScaleSettingsMainLayout, and builds the binding only when every lookup succeeds.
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

public final class SettingsWeighingScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noWeighingScaleAvailable;

  @NonNull
  public final TextView weighingScaleLabel;

  @NonNull
  public final LinearLayout weighingScaleSettingsLayout;

  @NonNull
  public final LinearLayout weighingScaleSettingsMainLayout;

  private SettingsWeighingScaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noWeighingScaleAvailable, @NonNull TextView weighingScaleLabel,
      @NonNull LinearLayout weighingScaleSettingsLayout,
      @NonNull LinearLayout weighingScaleSettingsMainLayout) {
    this.rootView = rootView;
    this.noWeighingScaleAvailable = noWeighingScaleAvailable;
    this.weighingScaleLabel = weighingScaleLabel;
    this.weighingScaleSettingsLayout = weighingScaleSettingsLayout;
    this.weighingScaleSettingsMainLayout = weighingScaleSettingsMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsWeighingScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsWeighingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_weighing_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsWeighingScaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The no-scale text is looked up unconditionally, so the layout must contain it whatever its
      // visibility, and its absence throws like any other missing id.
      id = R.id.no_weighing_scale_available;
      TextView noWeighingScaleAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noWeighingScaleAvailable == null) {
        break missingId;
      }

      id = R.id.weighing_scale_label;
      TextView weighingScaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (weighingScaleLabel == null) {
        break missingId;
      }

      id = R.id.weighing_scale_settings_layout;
      LinearLayout weighingScaleSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (weighingScaleSettingsLayout == null) {
        break missingId;
      }

      // This field is the root cast to LinearLayout and is not searched for, so it is never the
      // reported id.
      LinearLayout weighingScaleSettingsMainLayout = (LinearLayout) rootView;

      return new SettingsWeighingScaleBinding((LinearLayout) rootView, noWeighingScaleAvailable,
          weighingScaleLabel, weighingScaleSettingsLayout, weighingScaleSettingsMainLayout);
    }
    // Example: with weighing_scale_label missing, the first lookup passes, the second breaks out,
    // and the exception names weighing_scale_label without checking
    // weighing_scale_settings_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

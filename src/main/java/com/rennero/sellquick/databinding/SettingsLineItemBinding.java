/*
 * Gives typed, non-null handles to the views of a settings row: a heading, a summary and a switch
 * inside a switch container. Either inflate overload builds the layout and passes its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind checks every required child
 * before it calls the private constructor, so no instance exists with a field left unset.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsLineItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view as settingItem, so both fields point at one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingItem;

  @NonNull
  public final TextView settingItemHeading;

  @NonNull
  public final TextView settingItemSummary;

  @NonNull
  public final Switch settingItemSwitch;

  @NonNull
  public final LinearLayout switchLayout;

  private SettingsLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingItem, @NonNull TextView settingItemHeading,
      @NonNull TextView settingItemSummary, @NonNull Switch settingItemSwitch,
      @NonNull LinearLayout switchLayout) {
    this.rootView = rootView;
    this.settingItem = settingItem;
    this.settingItemHeading = settingItemHeading;
    this.settingItemSummary = settingItemSummary;
    this.settingItemSwitch = settingItemSwitch;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the layout's
    // own view rather than the parent. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.settings_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLineItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The root is the row itself, so it is cast instead of searched for; a root of another type
      // throws ClassCastException.
      LinearLayout settingItem = (LinearLayout) rootView;

      // id is set before each lookup, so after a break it holds the first missing view. For
      // example, with summary and switch both absent, the message names setting_item_summary.
      id = R.id.setting_item_heading;
      TextView settingItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (settingItemHeading == null) {
        break missingId;
      }

      id = R.id.setting_item_summary;
      TextView settingItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingItemSummary == null) {
        break missingId;
      }

      id = R.id.setting_item_switch;
      Switch settingItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingItemSwitch == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      return new SettingsLineItemBinding((LinearLayout) rootView, settingItem, settingItemHeading,
          settingItemSummary, settingItemSwitch, switchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

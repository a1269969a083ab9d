/*
 * Binds the settings_header_line_item layout, a LinearLayout row with an icon ImageView and a name
 * TextView, to typed fields. inflate builds the row and calls bind, which fills every field or
 * throws naming the first missing child. settingsHeaderRow is the root itself, the same object
 * getRoot returns.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsHeaderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout settingsHeaderRow;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsName;

  private SettingsHeaderLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsHeaderRow, @NonNull ImageView settingsIcon,
      @NonNull TextView settingsName) {
    this.rootView = rootView;
    this.settingsHeaderRow = settingsHeaderRow;
    this.settingsIcon = settingsIcon;
    this.settingsName = settingsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater. addView does it only when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_header_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderLineItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast is the first step, before id is set, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      LinearLayout settingsHeaderRow = (LinearLayout) rootView;

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_name;
      TextView settingsName = ViewBindings.findChildViewById(rootView, id);
      if (settingsName == null) {
        break missingId;
      }

      return new SettingsHeaderLineItemBinding((LinearLayout) rootView, settingsHeaderRow,
          settingsIcon, settingsName);
    }
    // If settings_icon is missing, settings_name is never checked and the message names
    // settings_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one general help item, giving access to its name and description text, an icon and two
 * nested layouts, with the root LinearLayout itself also exposed as helpLayout. Inflation always
 * ends in bind, which resolves the views in a fixed order and throws if any view it searches for
 * is absent.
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

public final class HelpGeneralSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout helpContentLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final LinearLayout helpLayout;

  /**
   * Unlike helpLayout, this view is a descendant found by search, so it is never the same object
   * as the root.
   */
  @NonNull
  public final LinearLayout helpRow;

  @NonNull
  public final TextView name;

  private HelpGeneralSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout helpContentLayout,
      @NonNull ImageView helpIcon, @NonNull LinearLayout helpLayout,
      @NonNull LinearLayout helpRow, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.helpContentLayout = helpContentLayout;
    this.helpIcon = helpIcon;
    this.helpLayout = helpLayout;
    this.helpRow = helpRow;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpGeneralSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation. Attaching afterwards, when
   * attachToParent is true, needs that parent to be non-null.
   */
  @NonNull
  public static HelpGeneralSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_general_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpGeneralSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView description;
      id = R.id.description;
      description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      LinearLayout helpContentLayout;
      id = R.id.help_content_layout;
      helpContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpContentLayout == null) {
        break missingId;
      }

      ImageView helpIcon;
      id = R.id.help_icon;
      helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      // Taken by casting rootView, so a root that is not a LinearLayout throws ClassCastException
      // right here. That happens partway through, after description, help_content_layout and
      // help_icon have already been checked and before help_row and name are.
      LinearLayout helpLayout = (LinearLayout) rootView;

      LinearLayout helpRow;
      id = R.id.help_row;
      helpRow = ViewBindings.findChildViewById(rootView, id);
      if (helpRow == null) {
        break missingId;
      }

      TextView name;
      id = R.id.name;
      name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HelpGeneralSingleItemBinding((LinearLayout) rootView, description,
          helpContentLayout, helpIcon, helpLayout, helpRow, name);
    }
    // The message names the first absent view. If help_icon and name are both missing, help_icon
    // is reported because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a single help content item: a heading, a value, a chip layout with its own text, and an
 * update label under a LinearLayout root. bind collects these views with the shared missing-id
 * pattern, and both inflate methods reach it after inflating help_content_single_item.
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

public final class HelpContentSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipLayout;

  @NonNull
  public final TextView chipValue;

  @NonNull
  public final TextView heading;

  /**
   * Same object as the root returned by getRoot; bind takes it straight from rootView instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout helpContentRow;

  @NonNull
  public final TextView updateAvailable;

  @NonNull
  public final TextView value;

  private HelpContentSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipLayout, @NonNull TextView chipValue, @NonNull TextView heading,
      @NonNull LinearLayout helpContentRow, @NonNull TextView updateAvailable,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.chipLayout = chipLayout;
    this.chipValue = chipValue;
    this.heading = heading;
    this.helpContentRow = helpContentRow;
    this.updateAvailable = updateAvailable;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContentSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static HelpContentSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_content_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContentSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout chipLayout;
      id = R.id.chip_layout;
      chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      TextView chipValue;
      id = R.id.chip_value;
      chipValue = ViewBindings.findChildViewById(rootView, id);
      if (chipValue == null) {
        break missingId;
      }

      TextView heading;
      id = R.id.heading;
      heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // No lookup or null check happens here, because findChildViewById never returns the view it
      // starts from. The field is filled by casting rootView itself, and id keeps its previous
      // value, heading, which is never read unless a later break occurs.
      LinearLayout helpContentRow = (LinearLayout) rootView;

      TextView updateAvailable;
      id = R.id.update_available;
      updateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailable == null) {
        break missingId;
      }

      TextView value;
      id = R.id.value;
      value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new HelpContentSingleItemBinding((LinearLayout) rootView, chipLayout, chipValue,
          heading, helpContentRow, updateAvailable, value);
    }
    // Reached only through a break, so id holds the view that failed. For example, it names
    // update_available if chip_layout, chip_value and heading were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

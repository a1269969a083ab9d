/*
 * Holds the views of a checkbox list row: bind finds the CheckBox and the value TextView by ID,
 * and the root LinearLayout doubles as the row container. Both inflate overloads route through
 * bind, and getRoot returns the same LinearLayout object that itemRootLayout references.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class SingleListItemWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox customCheckbox;

  /**
   * Same object as the root returned by getRoot, set by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final TextView itemValue;

  private SingleListItemWithCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox customCheckbox, @NonNull LinearLayout itemRootLayout,
      @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.customCheckbox = customCheckbox;
    this.itemRootLayout = itemRootLayout;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleListItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params; the inflater never
    // attaches it itself.
    View root = inflater.inflate(R.layout.single_list_item_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListItemWithCheckboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.custom_checkbox;
      CheckBox customCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (customCheckbox == null) {
        break missingId;
      }

      // The row container is the root itself, so no search is made and id is not updated; a root
      // of another type throws ClassCastException here, not the missing-view error.
      LinearLayout itemRootLayout = (LinearLayout) rootView;

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      return new SingleListItemWithCheckboxBinding((LinearLayout) rootView, customCheckbox,
          itemRootLayout, itemValue);
    }
    // Reached only through a break, with id naming custom_checkbox or item_value, whichever was
    // not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

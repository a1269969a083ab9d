/*
 * Inflates or wraps the item_cell layout and keeps typed references to its six required child
 * views. Both inflate overloads hand the new root to bind, which finds and checks every child. The
 * constructor is private, so each instance comes from bind with all fields set. getRoot returns
 * the RelativeLayout root that a caller adds to its container.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class ItemCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCellImage;

  @NonNull
  public final LinearLayout itemCellImageContainer;

  @NonNull
  public final TextView itemCellPrice;

  @NonNull
  public final LinearLayout itemCellPriceContainer;

  @NonNull
  public final TextView itemCellText;

  @NonNull
  public final RelativeLayout itemCellTextContainer;

  private ItemCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCellImage,
      @NonNull LinearLayout itemCellImageContainer, @NonNull TextView itemCellPrice,
      @NonNull LinearLayout itemCellPriceContainer, @NonNull TextView itemCellText,
      @NonNull RelativeLayout itemCellTextContainer) {
    this.rootView = rootView;
    this.itemCellImage = itemCellImage;
    this.itemCellImageContainer = itemCellImageContainer;
    this.itemCellPrice = itemCellPrice;
    this.itemCellPriceContainer = itemCellPriceContainer;
    this.itemCellText = itemCellText;
    this.itemCellTextContainer = itemCellTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's
    // layout_width and layout_height from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the inflated root. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, if
    // item_cell_price is absent, the two image views are found and R.id.item_cell_price is the
    // name reported.
    missingId: {
      id = R.id.item_cell_image;
      ImageView itemCellImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCellImage == null) {
        break missingId;
      }

      id = R.id.item_cell_image_container;
      LinearLayout itemCellImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCellImageContainer == null) {
        break missingId;
      }

      id = R.id.item_cell_price;
      TextView itemCellPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCellPrice == null) {
        break missingId;
      }

      id = R.id.item_cell_price_container;
      LinearLayout itemCellPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCellPriceContainer == null) {
        break missingId;
      }

      id = R.id.item_cell_text;
      TextView itemCellText = ViewBindings.findChildViewById(rootView, id);
      if (itemCellText == null) {
        break missingId;
      }

      id = R.id.item_cell_text_container;
      RelativeLayout itemCellTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCellTextContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, and this is checked
      // only after all six children were found.
      return new ItemCellBinding((RelativeLayout) rootView, itemCellImage, itemCellImageContainer,
          itemCellPrice, itemCellPriceContainer, itemCellText, itemCellTextContainer);
    }
    // Reached only by a break. The missing id's resource name goes into the message, and no partly
    // bound object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_list_cell layout, whose root LinearLayout is the only bound view, exposed both
 * through getRoot and as productListCellContainer. inflate creates the layout and passes its root
 * to bind, which needs no child lookups and so never reports a missing view.
 */
package com.rennero.androidsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennero.androidsales.R;

public final class ItemListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productListCellContainer;

  private ItemListCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productListCellContainer) {
    this.rootView = rootView;
    this.productListCellContainer = productListCellContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root, not the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so both fields hold the same object; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout productListCellContainer = (LinearLayout) rootView;

    return new ItemListCellBinding((LinearLayout) rootView, productListCellContainer);
  }
}

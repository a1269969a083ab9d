/*
 * Wraps the sku_list_item_cell layout, where the root LinearLayout doubles as skuListCellContainer
 * and one child, sku_list_cell, is found by id. inflate creates the layout unattached and hands
 * the root to bind. bind either returns the holder or throws a NullPointerException naming the
 * missing child id.
 */
package com.rennero.androidsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.androidsales.R;

public final class SkuListItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout skuListCell;

  @NonNull
  public final LinearLayout skuListCellContainer;

  private SkuListItemCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout skuListCell,
      @NonNull LinearLayout skuListCellContainer) {
    this.rootView = rootView;
    this.skuListCell = skuListCell;
    this.skuListCellContainer = skuListCellContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuListItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching, when requested, is
    // done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sku_list_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuListItemCellBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sku_list_cell;
      LinearLayout skuListCell = ViewBindings.findChildViewById(rootView, id);
      if (skuListCell == null) {
        break missingId;
      }

      // The container is the root view itself, so skuListCellContainer and getRoot return the same
      // LinearLayout; any other root type fails this cast.
      LinearLayout skuListCellContainer = (LinearLayout) rootView;

      return new SkuListItemCellBinding((LinearLayout) rootView, skuListCell, skuListCellContainer);
    }
    // Reached only when sku_list_cell is absent below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

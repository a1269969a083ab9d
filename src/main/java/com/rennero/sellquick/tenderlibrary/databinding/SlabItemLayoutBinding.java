/*
 * Keeps references to four child views of a list-item layout whose root is a LinearLayout: three
 * TextViews and one inner LinearLayout. bind resolves them in the order equi_value, points,
 * slab_list_item, value and stops at the first absent one. inflate creates the layout and hands
 * its root to bind.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class SlabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView equiValue;

  @NonNull
  public final TextView points;

  /**
   * Resolved by ID as a descendant of the root, so it is a different view from the root held in
   * rootView.
   */
  @NonNull
  public final LinearLayout slabListItem;

  @NonNull
  public final TextView value;

  private SlabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView equiValue,
      @NonNull TextView points, @NonNull LinearLayout slabListItem, @NonNull TextView value) {
    this.rootView = rootView;
    this.equiValue = equiValue;
    this.points = points;
    this.slabListItem = slabListItem;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent gives the root layout params from that parent; attaching happens
    // only below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.slab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlabItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.equi_value;
      TextView equiValue = ViewBindings.findChildViewById(rootView, id);
      if (equiValue == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.slab_list_item;
      LinearLayout slabListItem = ViewBindings.findChildViewById(rootView, id);
      if (slabListItem == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new SlabItemLayoutBinding((LinearLayout) rootView, equiValue, points, slabListItem,
          value);
    }
    // If points is the first missing view, id holds R.id.points here and the exception text names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

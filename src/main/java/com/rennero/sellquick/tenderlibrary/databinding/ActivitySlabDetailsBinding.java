/*
 * Holds typed references to the views of the activity_slab_details layout, whose root is a
 * LinearLayout. bind resolves five views by id and takes the sixth, skuListContainer, from the
 * root itself, then passes all of them to the private constructor; inflate creates the tree and
 * delegates to bind. A missing id ends bind with a NullPointerException naming it.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/**
 * Screen to show Slab Details
 *
 */
public final class ActivitySlabDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView emptySlabView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child view.
   */
  @NonNull
  public final LinearLayout skuListContainer;

  @NonNull
  public final TextView slabDetailLabel;

  @NonNull
  public final ListView slabItemsList;

  @NonNull
  public final LinearLayout slabListHeader;

  /**
   * Private, so instances come only from bind, which fills both rootView and skuListContainer with
   * the same root object.
   */
  private ActivitySlabDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView emptySlabView, @NonNull LinearLayout skuListContainer,
      @NonNull TextView slabDetailLabel, @NonNull ListView slabItemsList,
      @NonNull LinearLayout slabListHeader) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptySlabView = emptySlabView;
    this.skuListContainer = skuListContainer;
    this.slabDetailLabel = slabDetailLabel;
    this.slabItemsList = slabItemsList;
    this.slabListHeader = slabListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; attachToRoot stays false so root is the inflated
    // LinearLayout, and attaching happens below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_slab_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlabDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The root cast happens between the lookups, so a root that is not a LinearLayout throws
    // ClassCastException after cancel and empty_slab_view are found but before the remaining ids
    // are checked.
    missingId: {
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.empty_slab_view;
      TextView emptySlabView = ViewBindings.findChildViewById(rootView, id);
      if (emptySlabView == null) {
        break missingId;
      }

      // The root view itself is the SKU list container.
      LinearLayout skuListContainer = (LinearLayout) rootView;

      // No lookup is made for the container, so from here on id is set only by the remaining three
      // lookups; a failure in any of them reports that lookup's id.
      id = R.id.slab_detail_label;
      TextView slabDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (slabDetailLabel == null) {
        break missingId;
      }

      id = R.id.slab_items_list;
      ListView slabItemsList = ViewBindings.findChildViewById(rootView, id);
      if (slabItemsList == null) {
        break missingId;
      }

      id = R.id.slab_list_header;
      LinearLayout slabListHeader = ViewBindings.findChildViewById(rootView, id);
      if (slabListHeader == null) {
        break missingId;
      }

      // Casts rootView a second time; since it is the same object as skuListContainer, the root
      // field and the skuListContainer field hold one view.
      return new ActivitySlabDetailsBinding((LinearLayout) rootView, cancel, emptySlabView,
          skuListContainer, slabDetailLabel, slabItemsList, slabListHeader);
    }
    // getResourceName gives the full resource name for id, so the message names the missing view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

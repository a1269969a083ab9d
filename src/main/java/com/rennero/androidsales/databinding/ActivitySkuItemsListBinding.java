/*
 * Binds the activity_sku_items_list layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds eighteen children by id, takes the nineteenth reference,
 * skuListContainer, from the root itself, and constructs the holder only if every lookup succeeds.
 * Otherwise it throws with the name of the first missing id.
 */
package com.rennero.androidsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.androidsales.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySkuItemsListBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. The same object is also stored as
   * skuListContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchSummary;

  @NonNull
  public final LinearLayout batchSummaryLayout;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final RelativeLayout emptyLovLayout;

  @NonNull
  public final TextView emptyResultsInformation;

  @NonNull
  public final LinearLayout itemDetails;

  @NonNull
  public final LinearLayout lovListContainer;

  @NonNull
  public final ImageView productImage;

  /**
   * An androidx CardView, so this layout depends on the cardview library.
   */
  @NonNull
  public final CardView productImageHead;

  @NonNull
  public final TextView productName;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final RelativeLayout searchContainer;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View searchDivider;

  @NonNull
  public final TextView searchMode;

  @NonNull
  public final TextView selectBatchNumberText;

  @NonNull
  public final LinearLayout skuItemListHeader;

  @NonNull
  public final ListView skuItemsList;

  /**
   * This is the same object as rootView, not a separate descendant.
   */
  @NonNull
  public final LinearLayout skuListContainer;

  @NonNull
  public final LinearLayout skuListTitle;

  /**
   * The constructor only assigns. bind has already checked every looked-up argument for null, and
   * skuListContainer is the non-null root.
   */
  private ActivitySkuItemsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchSummary, @NonNull LinearLayout batchSummaryLayout,
      @NonNull ImageButton cancel, @NonNull RelativeLayout emptyLovLayout,
      @NonNull TextView emptyResultsInformation, @NonNull LinearLayout itemDetails,
      @NonNull LinearLayout lovListContainer, @NonNull ImageView productImage,
      @NonNull CardView productImageHead, @NonNull TextView productName,
      @NonNull EditText searchBox, @NonNull RelativeLayout searchContainer,
      @NonNull View searchDivider, @NonNull TextView searchMode,
      @NonNull TextView selectBatchNumberText, @NonNull LinearLayout skuItemListHeader,
      @NonNull ListView skuItemsList, @NonNull LinearLayout skuListContainer,
      @NonNull LinearLayout skuListTitle) {
    this.rootView = rootView;
    this.batchSummary = batchSummary;
    this.batchSummaryLayout = batchSummaryLayout;
    this.cancel = cancel;
    this.emptyLovLayout = emptyLovLayout;
    this.emptyResultsInformation = emptyResultsInformation;
    this.itemDetails = itemDetails;
    this.lovListContainer = lovListContainer;
    this.productImage = productImage;
    this.productImageHead = productImageHead;
    this.productName = productName;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.searchDivider = searchDivider;
    this.searchMode = searchMode;
    this.selectBatchNumberText = selectBatchNumberText;
    this.skuItemListHeader = skuItemListHeader;
    this.skuItemsList = skuItemsList;
    this.skuListContainer = skuListContainer;
    this.skuListTitle = skuListTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. A given parent only supplies
    // the layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_sku_items_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each required id except the root's must be
   * found among rootView's descendants.
   */
  @NonNull
  public static ActivitySkuItemsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow alphabetical id order. If both cancel and search_box are missing, the error
    // names cancel.
    missingId: {
      id = R.id.batch_summary;
      TextView batchSummary = ViewBindings.findChildViewById(rootView, id);
      if (batchSummary == null) {
        break missingId;
      }

      id = R.id.batch_summary_layout;
      LinearLayout batchSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchSummaryLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.empty_lov_layout;
      RelativeLayout emptyLovLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLovLayout == null) {
        break missingId;
      }

      id = R.id.empty_results_information;
      TextView emptyResultsInformation = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultsInformation == null) {
        break missingId;
      }

      id = R.id.item_details;
      LinearLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.lov_list_container;
      LinearLayout lovListContainer = ViewBindings.findChildViewById(rootView, id);
      if (lovListContainer == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_head;
      CardView productImageHead = ViewBindings.findChildViewById(rootView, id);
      if (productImageHead == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.search_box;
      // The generic lookup is checked at this assignment, so a non-EditText view with this id
      // throws ClassCastException, not the missing-id error.
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_divider;
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.search_mode;
      TextView searchMode = ViewBindings.findChildViewById(rootView, id);
      if (searchMode == null) {
        break missingId;
      }

      id = R.id.select_batch_number_text;
      TextView selectBatchNumberText = ViewBindings.findChildViewById(rootView, id);
      if (selectBatchNumberText == null) {
        break missingId;
      }

      id = R.id.sku_item_list_header;
      LinearLayout skuItemListHeader = ViewBindings.findChildViewById(rootView, id);
      if (skuItemListHeader == null) {
        break missingId;
      }

      id = R.id.sku_items_list;
      ListView skuItemsList = ViewBindings.findChildViewById(rootView, id);
      if (skuItemsList == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, because findChildViewById looks only below
      // rootView. No missing-id check applies, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout skuListContainer = (LinearLayout) rootView;

      // The lookup resumes after the root reference, and id is set again so that a failure names
      // sku_list_title.
      id = R.id.sku_list_title;
      LinearLayout skuListTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuListTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root is cast again for the
      // rootView field.
      return new ActivitySkuItemsListBinding((LinearLayout) rootView, batchSummary,
          batchSummaryLayout, cancel, emptyLovLayout, emptyResultsInformation, itemDetails,
          lovListContainer, productImage, productImageHead, productName, searchBox, searchContainer,
          searchDivider, searchMode, selectBatchNumberText, skuItemListHeader, skuItemsList,
          skuListContainer, skuListTitle);
    }
    // Reached only through a break. The local shares its name with the label but lives in a
    // separate namespace. getResourceName gives a package:type/entry string, for example one
    // ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a full binding or throws here, so it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

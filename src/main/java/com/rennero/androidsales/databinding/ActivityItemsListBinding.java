/*
 * Binds the activity_items_list layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each of twenty-two required children by id and builds the
 * holder only when all are found. Otherwise it throws, so every field of a constructed instance
 * refers to a found view.
 */
package com.rennero.androidsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.androidsales.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityItemsListBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once in the constructor. Each one is a descendant of
   * the root found by its matching id; for example, cancel comes from R.id.cancel.
   */
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView comboBasicRate;

  @NonNull
  public final LinearLayout comboItemLayout;

  @NonNull
  public final TextView comboName;

  @NonNull
  public final TextView comboSellingRate;

  @NonNull
  public final TextView comboSubItemRate;

  @NonNull
  public final ImageButton decrementQuantity;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final RelativeLayout emptyLovLayout;

  @NonNull
  public final ImageButton incrementQuantity;

  @NonNull
  public final ListView itemsList;

  @NonNull
  public final Button loadQuantity;

  @NonNull
  public final LinearLayout productListActivityHeader;

  @NonNull
  public final LinearLayout productListTitle;

  @NonNull
  public final RelativeLayout quantityEditContainer;

  @NonNull
  public final EditText quantityEditText;

  @NonNull
  public final TextView quantityErrorLayout;

  @NonNull
  public final LinearLayout quantityInputLayout;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * The constructor only assigns. Its callers arrive through bind, which has already checked that
   * no argument is null.
   */
  private ActivityItemsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView comboBasicRate, @NonNull LinearLayout comboItemLayout,
      @NonNull TextView comboName, @NonNull TextView comboSellingRate,
      @NonNull TextView comboSubItemRate, @NonNull ImageButton decrementQuantity,
      @NonNull ImageButton done, @NonNull RelativeLayout emptyLovLayout,
      @NonNull ImageButton incrementQuantity, @NonNull ListView itemsList,
      @NonNull Button loadQuantity, @NonNull LinearLayout productListActivityHeader,
      @NonNull LinearLayout productListTitle, @NonNull RelativeLayout quantityEditContainer,
      @NonNull EditText quantityEditText, @NonNull TextView quantityErrorLayout,
      @NonNull LinearLayout quantityInputLayout, @NonNull TextView quantityLabel,
      @NonNull RelativeLayout searchContainer, @NonNull SearchView searchView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comboBasicRate = comboBasicRate;
    this.comboItemLayout = comboItemLayout;
    this.comboName = comboName;
    this.comboSellingRate = comboSellingRate;
    this.comboSubItemRate = comboSubItemRate;
    this.decrementQuantity = decrementQuantity;
    this.done = done;
    this.emptyLovLayout = emptyLovLayout;
    this.incrementQuantity = incrementQuantity;
    this.itemsList = itemsList;
    this.loadQuantity = loadQuantity;
    this.productListActivityHeader = productListActivityHeader;
    this.productListTitle = productListTitle;
    this.quantityEditContainer = quantityEditContainer;
    this.quantityEditText = quantityEditText;
    this.quantityErrorLayout = quantityErrorLayout;
    this.quantityInputLayout = quantityInputLayout;
    this.quantityLabel = quantityLabel;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.title = title;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent. A given
    // parent still supplies the layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_items_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. ViewBindings.findChildViewById searches
   * rootView's descendants, so the required ids must sit below the root.
   */
  @NonNull
  public static ActivityItemsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical order of id name. If both done and title are missing, the error
    // names done.
    missingId: {
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.combo_basic_rate;
      TextView comboBasicRate = ViewBindings.findChildViewById(rootView, id);
      if (comboBasicRate == null) {
        break missingId;
      }

      id = R.id.combo_item_layout;
      LinearLayout comboItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboItemLayout == null) {
        break missingId;
      }

      id = R.id.combo_name;
      TextView comboName = ViewBindings.findChildViewById(rootView, id);
      if (comboName == null) {
        break missingId;
      }

      id = R.id.combo_selling_rate;
      TextView comboSellingRate = ViewBindings.findChildViewById(rootView, id);
      if (comboSellingRate == null) {
        break missingId;
      }

      id = R.id.combo_sub_item_rate;
      TextView comboSubItemRate = ViewBindings.findChildViewById(rootView, id);
      if (comboSubItemRate == null) {
        break missingId;
      }

      id = R.id.decrement_quantity;
      ImageButton decrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (decrementQuantity == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.empty_lov_layout;
      RelativeLayout emptyLovLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLovLayout == null) {
        break missingId;
      }

      id = R.id.increment_quantity;
      ImageButton incrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (incrementQuantity == null) {
        break missingId;
      }

      id = R.id.items_list;
      // The lookup is generic, so a view of another class with this id fails with
      // ClassCastException at the assignment rather than with the missing-id error.
      ListView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.load_quantity;
      Button loadQuantity = ViewBindings.findChildViewById(rootView, id);
      if (loadQuantity == null) {
        break missingId;
      }

      id = R.id.product_list_activity_header;
      LinearLayout productListActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (productListActivityHeader == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      LinearLayout productListTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.quantity_edit_container;
      RelativeLayout quantityEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditContainer == null) {
        break missingId;
      }

      id = R.id.quantity_edit_text;
      EditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.quantity_error_layout;
      TextView quantityErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityErrorLayout == null) {
        break missingId;
      }

      id = R.id.quantity_input_layout;
      LinearLayout quantityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityInputLayout == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // title is the last required view. Passing this check means all twenty-two lookups
      // succeeded.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException, and only after all the child lookups have passed.
      return new ActivityItemsListBinding((RelativeLayout) rootView, cancel, comboBasicRate,
          comboItemLayout, comboName, comboSellingRate, comboSubItemRate, decrementQuantity, done,
          emptyLovLayout, incrementQuantity, itemsList, loadQuantity, productListActivityHeader,
          productListTitle, quantityEditContainer, quantityEditText, quantityErrorLayout,
          quantityInputLayout, quantityLabel, searchContainer, searchView, title);
    }
    // Reached only through a break. This local does not clash with the label of the same name,
    // because Java keeps labels in a separate namespace. getResourceName returns a
    // package:type/entry name, so a missing done gives a message ending in id/done.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

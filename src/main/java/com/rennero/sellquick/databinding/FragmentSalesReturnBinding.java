/*
 * Binds the sales-return screen layout, a LinearLayout root, to ten required views below it,
 * including a RecyclerView, an AppCompat SearchView and two CardViews. inflate builds the tree
 * from R.layout.fragment_sales_return, optionally attaches it with addView, and then calls bind.
 * bind looks up each id in a fixed order and returns a binding only if all ten exist; otherwise it
 * throws for the first missing id.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

/**
 * The constructor is private, so instances exist only after bind has found every view.
 */
public final class FragmentSalesReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton advancedSearch;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView billListRecyclerView;

  @NonNull
  public final Button removeCustomer;

  @NonNull
  public final CardView salesReturnCartCard;

  @NonNull
  public final LinearLayout salesReturnContainerCart;

  @NonNull
  public final LinearLayout salesReturnContainerCartActions;

  @NonNull
  public final CardView salesReturnLeftContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View searchDivider;

  /**
   * This is androidx.appcompat.widget.SearchView, not android.widget.SearchView. The element with
   * id searchView must be the AppCompat class, or the assignment in bind fails.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button selectCustomer;

  /**
   * Assigns each view as given; non-nullness of every argument is ensured by bind beforehand.
   */
  private FragmentSalesReturnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton advancedSearch, @NonNull RecyclerView billListRecyclerView,
      @NonNull Button removeCustomer, @NonNull CardView salesReturnCartCard,
      @NonNull LinearLayout salesReturnContainerCart,
      @NonNull LinearLayout salesReturnContainerCartActions,
      @NonNull CardView salesReturnLeftContainer, @NonNull View searchDivider,
      @NonNull SearchView searchView, @NonNull Button selectCustomer) {
    this.rootView = rootView;
    this.advancedSearch = advancedSearch;
    this.billListRecyclerView = billListRecyclerView;
    this.removeCustomer = removeCustomer;
    this.salesReturnCartCard = salesReturnCartCard;
    this.salesReturnContainerCart = salesReturnContainerCart;
    this.salesReturnContainerCartActions = salesReturnContainerCartActions;
    this.salesReturnLeftContainer = salesReturnLeftContainer;
    this.searchDivider = searchDivider;
    this.searchView = searchView;
    this.selectCustomer = selectCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSalesReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids here mix camelCase, such as advancedSearch, and snake_case, such as
      // sales_return_cart_card, while the field names are camelCase throughout. When looking for a
      // view in the layout, search by the R.id name used here, not by the field name.
      id = R.id.advancedSearch;
      ImageButton advancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearch == null) {
        break missingId;
      }

      id = R.id.billListRecyclerView;
      RecyclerView billListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billListRecyclerView == null) {
        break missingId;
      }

      id = R.id.removeCustomer;
      Button removeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (removeCustomer == null) {
        break missingId;
      }

      id = R.id.sales_return_cart_card;
      CardView salesReturnCartCard = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnCartCard == null) {
        break missingId;
      }

      id = R.id.sales_return_container_cart;
      LinearLayout salesReturnContainerCart = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnContainerCart == null) {
        break missingId;
      }

      id = R.id.sales_return_container_cart_actions;
      LinearLayout salesReturnContainerCartActions = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnContainerCartActions == null) {
        break missingId;
      }

      id = R.id.sales_return_left_container;
      CardView salesReturnLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnLeftContainer == null) {
        break missingId;
      }

      id = R.id.search_divider;
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The lookup result is cast to the AppCompat SearchView at this assignment, which is where a
      // mismatched layout element fails.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectCustomer;
      Button selectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomer == null) {
        break missingId;
      }

      // All ten lookups succeeded, so only the LinearLayout cast of the root can still fail.
      return new FragmentSalesReturnBinding((LinearLayout) rootView, advancedSearch,
          billListRecyclerView, removeCustomer, salesReturnCartCard, salesReturnContainerCart,
          salesReturnContainerCartActions, salesReturnLeftContainer, searchDivider, searchView,
          selectCustomer);
    }
    // Reached only by a break; names the first missing id in lookup order. For example, if
    // removeCustomer and searchView were both absent, only removeCustomer is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment-screen layout by inflating it, locating seven required child views by ID and
 * exposing them as final fields, with the LinearLayout root kept private behind getRoot. Control
 * runs from inflate to bind to the private constructor, so a caller only ever holds a fully
 * populated instance. A lookup that misses ends in a NullPointerException naming the absent ID
 * instead of a partial object.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class RrnPaymentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView addedRrnList;

  @NonNull
  public final LinearLayout addedRrnListContainer;

  @NonNull
  public final TextView availableCredits;

  @NonNull
  public final TextView emptyRrnView;

  @NonNull
  public final TextView loadRrn;

  @NonNull
  public final EditText rrnSearchView;

  @NonNull
  public final TextView useCreditSelect;

  private RrnPaymentScreenBinding(@NonNull LinearLayout rootView, @NonNull ListView addedRrnList,
      @NonNull LinearLayout addedRrnListContainer, @NonNull TextView availableCredits,
      @NonNull TextView emptyRrnView, @NonNull TextView loadRrn, @NonNull EditText rrnSearchView,
      @NonNull TextView useCreditSelect) {
    this.rootView = rootView;
    this.addedRrnList = addedRrnList;
    this.addedRrnListContainer = addedRrnListContainer;
    this.availableCredits = availableCredits;
    this.emptyRrnView = emptyRrnView;
    this.loadRrn = loadRrn;
    this.rrnSearchView = rrnSearchView;
    this.useCreditSelect = useCreditSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RrnPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RrnPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater compute layout params from the parent
    // without adding the view; addView below attaches it only on request, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.rrn_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RrnPaymentScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its ID can be reported.
    int id;
    // Lookups run in field order and each assigns id before searching, so a break leaves id at the
    // first missing view; for example, if load_rrn is absent the message names load_rrn and the
    // last two views are never searched.
    missingId: {
      id = R.id.added_rrn_list;
      ListView addedRrnList = ViewBindings.findChildViewById(rootView, id);
      if (addedRrnList == null) {
        break missingId;
      }

      id = R.id.added_rrn_list_container;
      // The container and the list are each searched from the root, so binding succeeds whether or
      // not the list sits inside this container.
      LinearLayout addedRrnListContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedRrnListContainer == null) {
        break missingId;
      }

      id = R.id.available_credits;
      TextView availableCredits = ViewBindings.findChildViewById(rootView, id);
      if (availableCredits == null) {
        break missingId;
      }

      id = R.id.empty_rrn_view;
      TextView emptyRrnView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRrnView == null) {
        break missingId;
      }

      id = R.id.load_rrn;
      TextView loadRrn = ViewBindings.findChildViewById(rootView, id);
      if (loadRrn == null) {
        break missingId;
      }

      id = R.id.rrn_search_view;
      EditText rrnSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rrnSearchView == null) {
        break missingId;
      }

      id = R.id.use_credit_select;
      TextView useCreditSelect = ViewBindings.findChildViewById(rootView, id);
      if (useCreditSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top view is another type fails here with
      // ClassCastException, after every child was found.
      return new RrnPaymentScreenBinding((LinearLayout) rootView, addedRrnList,
          addedRrnListContainer, availableCredits, emptyRrnView, loadRrn, rrnSearchView,
          useCreditSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one cell of a verified bill list, exposing the four text views and the inner row container
 * of its layout as final fields. Both inflate methods lead to bind, which needs all five views and
 * otherwise throws with the name of the first one missing.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class FragmentVerifiedBillListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterName;

  @NonNull
  public final TextView dateSeparator;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final RelativeLayout srRowListContainer;

  private FragmentVerifiedBillListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView counterName, @NonNull TextView dateSeparator, @NonNull TextView invoiceNo,
      @NonNull TextView paymentAmount, @NonNull RelativeLayout srRowListContainer) {
    this.rootView = rootView;
    this.counterName = counterName;
    this.dateSeparator = dateSeparator;
    this.invoiceNo = invoiceNo;
    this.paymentAmount = paymentAmount;
    this.srRowListContainer = srRowListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifiedBillListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives the inflated root matching layout parameters. The root is added with
   * addView afterwards, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentVerifiedBillListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verified_bill_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks counter_name, date_separator, invoice_no, payment_amount and sr_row_list_container in
   * that order. Each id is stored before its lookup, so after a break the variable still names the
   * view that was not found.
   */
  @NonNull
  public static FragmentVerifiedBillListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.counter_name;
      TextView counterName = ViewBindings.findChildViewById(rootView, id);
      if (counterName == null) {
        break missingId;
      }

      id = R.id.date_separator;
      TextView dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      // Found by searching descendants, never the root, so srRowListContainer is always a
      // different object from getRoot even though both are RelativeLayout.
      id = R.id.sr_row_list_container;
      RelativeLayout srRowListContainer = ViewBindings.findChildViewById(rootView, id);
      if (srRowListContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after every lookup has already succeeded.
      return new FragmentVerifiedBillListCellBinding((RelativeLayout) rootView, counterName,
          dateSeparator, invoiceNo, paymentAmount, srRowListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of R.layout.fragment_sales_return_list_row, whose root is a RelativeLayout, to
 * four TextViews and an inner RelativeLayout. inflate creates the row without attaching through
 * the inflater, optionally adds it to a parent, then calls bind. bind resolves every id in order
 * and throws a NullPointerException naming the first missing one.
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

public final class FragmentSalesReturnListRowBinding implements ViewBinding {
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

  /**
   * A RelativeLayout found below the root, so it is always a different view from getRoot(),
   * because findChildViewById never matches the root itself.
   */
  @NonNull
  public final RelativeLayout srRowListContainer;

  /**
   * Stores the views unchecked; bind has already confirmed all five exist.
   */
  private FragmentSalesReturnListRowBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSalesReturnListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesReturnListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sales_return_list_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesReturnListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids are checked in this order. If date_separator and payment_amount were both missing, the
      // exception names only date_separator.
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

      id = R.id.sr_row_list_container;
      RelativeLayout srRowListContainer = ViewBindings.findChildViewById(rootView, id);
      if (srRowListContainer == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; a root of another type fails this cast after
      // every lookup has passed.
      return new FragmentSalesReturnListRowBinding((RelativeLayout) rootView, counterName,
          dateSeparator, invoiceNo, paymentAmount, srRowListContainer);
    }
    // getResourceName gives the full package:type/entry name for the id that broke out of the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

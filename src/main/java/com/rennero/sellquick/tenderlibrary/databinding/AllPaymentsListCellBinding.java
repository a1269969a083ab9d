/*
 * Binds a list cell that holds one payment name text view under a LinearLayout root. With a single
 * required view, bind needs no labeled block. It looks the view up, throws a NullPointerException
 * naming the id if the view is absent, and otherwise wraps the root and the text view.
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

public final class AllPaymentsListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentNameCell;

  private AllPaymentsListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentNameCell) {
    this.rootView = rootView;
    this.paymentNameCell = paymentNameCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPaymentsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPaymentsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is left to addView, so it happens once
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.all_payments_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPaymentsListCellBinding bind(@NonNull View rootView) {
    int id = R.id.payment_name_cell;
    TextView paymentNameCell = ViewBindings.findChildViewById(rootView, id);
    if (paymentNameCell == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the cell's root is not a LinearLayout.
    return new AllPaymentsListCellBinding((LinearLayout) rootView, paymentNameCell);
  }
}

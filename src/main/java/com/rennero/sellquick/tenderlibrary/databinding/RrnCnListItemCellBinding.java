/*
 * Keeps direct references to the three TextView children of one inflated list-cell layout, so
 * callers can set them without repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by ID once and builds the immutable holder. A holder is created only when
 * all three children were found.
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

public final class RrnCnListItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rrnCnCreditAmount;

  @NonNull
  public final TextView rrnCnCreditAvailable;

  @NonNull
  public final TextView rrnCnNo;

  private RrnCnListItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rrnCnCreditAmount, @NonNull TextView rrnCnCreditAvailable,
      @NonNull TextView rrnCnNo) {
    this.rootView = rootView;
    this.rrnCnCreditAmount = rrnCnCreditAmount;
    this.rrnCnCreditAvailable = rrnCnCreditAvailable;
    this.rrnCnNo = rrnCnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RrnCnListItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RrnCnListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still receives the parent so the root gets
    // layout params sized for that parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.rrn_cn_list_item_cell, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException;
      // the no-parent overload passes false and so never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RrnCnListItemCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rrn_cn_credit_amount;
      TextView rrnCnCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (rrnCnCreditAmount == null) {
        break missingId;
      }

      id = R.id.rrn_cn_credit_available;
      TextView rrnCnCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rrnCnCreditAvailable == null) {
        break missingId;
      }

      id = R.id.rrn_cn_no;
      TextView rrnCnNo = ViewBindings.findChildViewById(rootView, id);
      if (rrnCnNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new RrnCnListItemCellBinding((LinearLayout) rootView, rrnCnCreditAmount,
          rrnCnCreditAvailable, rrnCnNo);
    }
    // id still holds the ID of the lookup that failed, so the message names that view by its
    // resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

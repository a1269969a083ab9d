/*
 * Binds the bill success layout: a required customer detail container and a payment type container
 * that may be null. bind fails only when the customer detail layout is missing. The payment type
 * lookup result is stored as returned, so callers must check paymentTypeLayout for null before
 * using it.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class BillSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerDetailLayout;

  /**
   * Null when the inflated layout has no view with id payment_type_layout. Nothing in bind rejects
   * that case.
   */
  @Nullable
  public final LinearLayout paymentTypeLayout;

  private BillSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerDetailLayout, @Nullable LinearLayout paymentTypeLayout) {
    this.rootView = rootView;
    this.customerDetailLayout = customerDetailLayout;
    this.paymentTypeLayout = paymentTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillSuccessLayoutBinding bind(@NonNull View rootView) {
    // Only the customer detail layout is required; the payment type layout may be absent.
    int id;
    missingId: {
      id = R.id.customer_detail_layout;
      LinearLayout customerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailLayout == null) {
        break missingId;
      }

      // The id is passed inline rather than assigned to id, because a miss here never reaches the
      // error path.
      LinearLayout paymentTypeLayout = ViewBindings.findChildViewById(rootView,
          R.id.payment_type_layout);

      return new BillSuccessLayoutBinding((LinearLayout) rootView, customerDetailLayout,
          paymentTypeLayout);
    }
    // Only the customer detail lookup can break out, so this message always names
    // customer_detail_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

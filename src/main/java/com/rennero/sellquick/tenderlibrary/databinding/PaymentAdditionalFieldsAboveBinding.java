/*
 * Wraps the payment_additional_fields_above layout, a LinearLayout root that exposes a single
 * Spinner as a typed field. inflate builds the tree and calls bind, which finds the spinner by id
 * or throws a NullPointerException carrying the id's resource name. The root is cast to
 * LinearLayout, so any other root type fails with a ClassCastException.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class PaymentAdditionalFieldsAboveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner subCouponMasterSpinner;

  private PaymentAdditionalFieldsAboveBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner subCouponMasterSpinner) {
    this.rootView = rootView;
    this.subCouponMasterSpinner = subCouponMasterSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAdditionalFieldsAboveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAdditionalFieldsAboveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_additional_fields_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAdditionalFieldsAboveBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit path to the throw. The id is set first
    // so the message names sub_coupon_master_spinner.
    missingId: {
      id = R.id.sub_coupon_master_spinner;
      Spinner subCouponMasterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subCouponMasterSpinner == null) {
        break missingId;
      }

      return new PaymentAdditionalFieldsAboveBinding((LinearLayout) rootView, subCouponMasterSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

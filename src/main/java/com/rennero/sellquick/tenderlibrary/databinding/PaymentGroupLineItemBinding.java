/*
 * Gives typed access to the payment_group_line_item layout's views. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds the one required child, a TextView, and
 * keeps it with the root in final fields. bind can also be called on a root inflated elsewhere.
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

public final class PaymentGroupLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentGroupName;

  private PaymentGroupLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentGroupName) {
    this.rootView = rootView;
    this.paymentGroupName = paymentGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGroupLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentGroupLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, while attach stays false;
    // addView below attaches the root only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_group_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentGroupLineItemBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, the break skips the return and id still holds the searched ID, which
    // the message below turns into a resource name.
    missingId: {
      id = R.id.payment_group_name;
      TextView paymentGroupName = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupName == null) {
        break missingId;
      }

      return new PaymentGroupLineItemBinding((LinearLayout) rootView, paymentGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

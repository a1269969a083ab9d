/*
 * Gives typed access to the payment_line_item layout's views: an ImageView and a TextView under a
 * LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind looks
 * the two children up in order and wraps them, with the root, in a new instance.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class PaymentLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentGroupItemArrow;

  @NonNull
  public final TextView paymentGroupItemText;

  /**
   * Same object as rootView under a second name, since bind assigns the one cast root to both.
   */
  @NonNull
  public final LinearLayout paymentLineItemRootLayout;

  private PaymentLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentGroupItemArrow, @NonNull TextView paymentGroupItemText,
      @NonNull LinearLayout paymentLineItemRootLayout) {
    this.rootView = rootView;
    this.paymentGroupItemArrow = paymentGroupItemArrow;
    this.paymentGroupItemText = paymentGroupItemText;
    this.paymentLineItemRootLayout = paymentLineItemRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found; if
    // both children are missing, the arrow's ID is the one reported.
    missingId: {
      id = R.id.payment_group_item_arrow;
      ImageView paymentGroupItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupItemArrow == null) {
        break missingId;
      }

      id = R.id.payment_group_item_text;
      TextView paymentGroupItemText = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupItemText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout paymentLineItemRootLayout = (LinearLayout) rootView;

      return new PaymentLineItemBinding((LinearLayout) rootView, paymentGroupItemArrow, paymentGroupItemText, paymentLineItemRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

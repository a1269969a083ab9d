/*
 * Binds a checkout footer with two text views under a LinearLayout root: the still-remaining
 * amount and the total amount. inflate builds checkout_screen_footer and funnels into the same
 * bind. bind resolves the remaining-amount view first and the total second, so when both are
 * missing the error names the remaining-amount id.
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

public final class CheckoutScreenFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Display fields only. The binding sets no text on them itself.
   */
  @NonNull
  public final TextView rrnAddedStillRemainingAmount;

  @NonNull
  public final TextView rrnAddedTotalAmount;

  private CheckoutScreenFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rrnAddedStillRemainingAmount, @NonNull TextView rrnAddedTotalAmount) {
    this.rootView = rootView;
    this.rrnAddedStillRemainingAmount = rrnAddedStillRemainingAmount;
    this.rrnAddedTotalAmount = rrnAddedTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutScreenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutScreenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below attaches once when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_screen_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutScreenFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rrn_added_still_remaining_amount;
      TextView rrnAddedStillRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (rrnAddedStillRemainingAmount == null) {
        break missingId;
      }

      id = R.id.rrn_added_total_amount;
      TextView rrnAddedTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rrnAddedTotalAmount == null) {
        break missingId;
      }

      // Reached only when both views were found. rootView must be a LinearLayout, or the cast
      // throws.
      return new CheckoutScreenFooterBinding((LinearLayout) rootView, rrnAddedStillRemainingAmount,
          rrnAddedTotalAmount);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, when
    // only the total view is absent, the message names rrn_added_total_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

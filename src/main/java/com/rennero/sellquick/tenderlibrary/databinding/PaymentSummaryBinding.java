/*
 * Gives typed access to the payment_summary layout through fourteen public view fields under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * resolves thirteen children by ID in a fixed order and takes the fourteenth,
 * paymentSummaryLayout, from the root itself. The first ID not found ends the search with a
 * NullPointerException that names it, so a caller gets either every field set or no instance.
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

public final class PaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeToBeGivenLabel;

  @NonNull
  public final TextView changeToGiveAmount;

  @NonNull
  public final LinearLayout changeToGiveLayout;

  @NonNull
  public final LinearLayout creditSaleAmountHead;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available on
   * it without a cast.
   */
  @NonNull
  public final View paymentSummaryDivider;

  @NonNull
  public final TextView paymentSummaryLabel;

  @NonNull
  public final LinearLayout paymentSummaryLayout;

  @NonNull
  public final LinearLayout paymentSummaryLayoutHead;

  @NonNull
  public final TextView paymentSummaryServiceCharge;

  @NonNull
  public final TextView remainingAmount;

  @NonNull
  public final LinearLayout remainingAmountLayout;

  @NonNull
  public final TextView remainingAmountTitle;

  @NonNull
  public final TextView totalAmountPaid;

  @NonNull
  public final TextView totalAmountPaidLabel;

  private PaymentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeToBeGivenLabel, @NonNull TextView changeToGiveAmount,
      @NonNull LinearLayout changeToGiveLayout, @NonNull LinearLayout creditSaleAmountHead,
      @NonNull View paymentSummaryDivider, @NonNull TextView paymentSummaryLabel,
      @NonNull LinearLayout paymentSummaryLayout, @NonNull LinearLayout paymentSummaryLayoutHead,
      @NonNull TextView paymentSummaryServiceCharge, @NonNull TextView remainingAmount,
      @NonNull LinearLayout remainingAmountLayout, @NonNull TextView remainingAmountTitle,
      @NonNull TextView totalAmountPaid, @NonNull TextView totalAmountPaidLabel) {
    this.rootView = rootView;
    this.changeToBeGivenLabel = changeToBeGivenLabel;
    this.changeToGiveAmount = changeToGiveAmount;
    this.changeToGiveLayout = changeToGiveLayout;
    this.creditSaleAmountHead = creditSaleAmountHead;
    this.paymentSummaryDivider = paymentSummaryDivider;
    this.paymentSummaryLabel = paymentSummaryLabel;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.paymentSummaryLayoutHead = paymentSummaryLayoutHead;
    this.paymentSummaryServiceCharge = paymentSummaryServiceCharge;
    this.remainingAmount = remainingAmount;
    this.remainingAmountLayout = remainingAmountLayout;
    this.remainingAmountTitle = remainingAmountTitle;
    this.totalAmountPaid = totalAmountPaid;
    this.totalAmountPaidLabel = totalAmountPaidLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes stay unapplied until a container assigns params; the result is also left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the root without
    // adding it; addView below attaches only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id just before searching, so when a break jumps out, id still holds the ID
    // that failed; findChildViewById searches the root's descendants, not the root.
    missingId: {
      id = R.id.change_to_be_given_label;
      // Each result is cast to the variable's type, so a view of another class at one of these IDs
      // throws ClassCastException rather than the missing-view exception.
      TextView changeToBeGivenLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeToBeGivenLabel == null) {
        break missingId;
      }

      id = R.id.change_to_give_amount;
      TextView changeToGiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeToGiveAmount == null) {
        break missingId;
      }

      id = R.id.change_to_give_layout;
      LinearLayout changeToGiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeToGiveLayout == null) {
        break missingId;
      }

      id = R.id.credit_sale_amount_head;
      LinearLayout creditSaleAmountHead = ViewBindings.findChildViewById(rootView, id);
      if (creditSaleAmountHead == null) {
        break missingId;
      }

      id = R.id.payment_summary_divider;
      View paymentSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryDivider == null) {
        break missingId;
      }

      id = R.id.payment_summary_label;
      TextView paymentSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryLabel == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById does not match the
      // root; this step has no null check, and a root that is not a LinearLayout throws
      // ClassCastException. It is the same object as rootView.
      LinearLayout paymentSummaryLayout = (LinearLayout) rootView;

      // Example: with every view up to payment_summary_label present but
      // payment_summary_layout_head absent, id is left at R.id.payment_summary_layout_head and the
      // six lookups after it never run.
      id = R.id.payment_summary_layout_head;
      LinearLayout paymentSummaryLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryLayoutHead == null) {
        break missingId;
      }

      id = R.id.payment_summary_service_charge;
      TextView paymentSummaryServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryServiceCharge == null) {
        break missingId;
      }

      id = R.id.remaining_amount;
      TextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = R.id.remaining_amount_layout;
      LinearLayout remainingAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountLayout == null) {
        break missingId;
      }

      id = R.id.remaining_amount_title;
      TextView remainingAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountTitle == null) {
        break missingId;
      }

      id = R.id.total_amount_paid;
      TextView totalAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPaid == null) {
        break missingId;
      }

      id = R.id.total_amount_paid_label;
      TextView totalAmountPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPaidLabel == null) {
        break missingId;
      }

      // The constructor takes views by position and many share the TextView or LinearLayout type,
      // so a swapped pair would still compile; keep this order in step with the parameter list.
      return new PaymentSummaryBinding((LinearLayout) rootView, changeToBeGivenLabel,
          changeToGiveAmount, changeToGiveLayout, creditSaleAmountHead, paymentSummaryDivider,
          paymentSummaryLabel, paymentSummaryLayout, paymentSummaryLayoutHead,
          paymentSummaryServiceCharge, remainingAmount, remainingAmountLayout, remainingAmountTitle,
          totalAmountPaid, totalAmountPaidLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/remaining_amount rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

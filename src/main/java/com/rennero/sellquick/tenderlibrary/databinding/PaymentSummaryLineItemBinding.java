/*
 * Gives typed access to the ten child views of the payment_summary_line_item layout, whose root is
 * a RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * all ten children by ID in a fixed order and builds the instance only when every one is found.
 * Otherwise it throws, naming the first ID that is missing.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class PaymentSummaryLineItemBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return that type; bind casts the given root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billSuccessBankName;

  @NonNull
  public final TextView billSuccessChequeDate;

  @NonNull
  public final TextView billSuccessRefNo;

  @NonNull
  public final LinearLayout creditAndChequeAdditionalLayout;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final ImageView paymentDelete;

  /**
   * Found by ID as a child, not taken from the root, so unlike PaymentSummaryBinding's
   * paymentSummaryLayout it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout paymentSummary;

  @NonNull
  public final TextView paymentSummaryCreditServCharge;

  @NonNull
  public final LinearLayout paymentSummaryCreditServChargeLayout;

  @NonNull
  public final TextView paymentType;

  private PaymentSummaryLineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView billSuccessBankName, @NonNull TextView billSuccessChequeDate,
      @NonNull TextView billSuccessRefNo, @NonNull LinearLayout creditAndChequeAdditionalLayout,
      @NonNull TextView paymentAmount, @NonNull ImageView paymentDelete,
      @NonNull LinearLayout paymentSummary, @NonNull TextView paymentSummaryCreditServCharge,
      @NonNull LinearLayout paymentSummaryCreditServChargeLayout, @NonNull TextView paymentType) {
    this.rootView = rootView;
    this.billSuccessBankName = billSuccessBankName;
    this.billSuccessChequeDate = billSuccessChequeDate;
    this.billSuccessRefNo = billSuccessRefNo;
    this.creditAndChequeAdditionalLayout = creditAndChequeAdditionalLayout;
    this.paymentAmount = paymentAmount;
    this.paymentDelete = paymentDelete;
    this.paymentSummary = paymentSummary;
    this.paymentSummaryCreditServCharge = paymentSummaryCreditServCharge;
    this.paymentSummaryCreditServChargeLayout = paymentSummaryCreditServChargeLayout;
    this.paymentType = paymentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the RelativeLayout
    // root without adding it; addView below attaches only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.payment_summary_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching the root's descendants; a null result breaks out with id
    // still on that step, so the exception names the first absent ID in this order.
    missingId: {
      id = R.id.bill_success_bank_name;
      TextView billSuccessBankName = ViewBindings.findChildViewById(rootView, id);
      if (billSuccessBankName == null) {
        break missingId;
      }

      id = R.id.bill_success_cheque_date;
      TextView billSuccessChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (billSuccessChequeDate == null) {
        break missingId;
      }

      id = R.id.bill_success_ref_no;
      TextView billSuccessRefNo = ViewBindings.findChildViewById(rootView, id);
      if (billSuccessRefNo == null) {
        break missingId;
      }

      id = R.id.credit_and_cheque_additional_layout;
      LinearLayout creditAndChequeAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditAndChequeAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_delete;
      // Cast to ImageView on assignment; a view of another class at payment_delete throws
      // ClassCastException instead of the missing-view exception.
      ImageView paymentDelete = ViewBindings.findChildViewById(rootView, id);
      if (paymentDelete == null) {
        break missingId;
      }

      // Example: if payment_summary and payment_type are both absent, the break happens here with
      // id at R.id.payment_summary, and payment_type's absence is never reported.
      id = R.id.payment_summary;
      LinearLayout paymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummary == null) {
        break missingId;
      }

      id = R.id.payment_summary_credit_serv_charge;
      TextView paymentSummaryCreditServCharge = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryCreditServCharge == null) {
        break missingId;
      }

      id = R.id.payment_summary_credit_serv_charge_layout;
      LinearLayout paymentSummaryCreditServChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryCreditServChargeLayout == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, but only
      // after all ten children were found.
      return new PaymentSummaryLineItemBinding((RelativeLayout) rootView, billSuccessBankName,
          billSuccessChequeDate, billSuccessRefNo, creditAndChequeAdditionalLayout, paymentAmount,
          paymentDelete, paymentSummary, paymentSummaryCreditServCharge,
          paymentSummaryCreditServChargeLayout, paymentType);
    }
    // The int ID becomes its full resource name for the message, for example a name ending in
    // id/payment_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

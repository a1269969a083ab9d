/*
 * Holds typed references to the views of the paid_successfull_screen layout, whose root is a
 * RelativeLayout. Two of the fields are nested bindings for included sub-layouts. The inflate
 * methods build the view tree and pass it to bind, which looks up each view by id in a fixed
 * order, wraps the two included views in their own binding classes and returns the filled holder.
 * The first id that is not found stops the scan and is reported by resource name in a
 * NullPointerException, so the views after it are never checked.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class PaidSuccessfullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout billPaidSuccessContainer;

  @NonNull
  public final TextView billedSuccessfullyLabel;

  @NonNull
  public final LinearLayout orderNumberLayout;

  @NonNull
  public final TextView paidSuccessfullyPageBillNo;

  @NonNull
  public final LinearLayout paidSuccessfullyPageBillNoLayout;

  @NonNull
  public final TextView paidSuccessfullyPageBillNoTitle;

  /**
   * Holds the binding of an included layout, not the raw view, so the included layout's children
   * are reached through this object.
   */
  @NonNull
  public final PaymentSummaryBinding paidSuccessfullyPageBillPaymentSummary;

  @NonNull
  public final View paidSuccessfullyPageCustomerDetailBar;

  @NonNull
  public final LinearLayout paidSuccessfullyPageCustomerDetailLayout;

  /**
   * Like the payment summary field, this wraps an included layout in its own binding class.
   */
  @NonNull
  public final CustomerDetailBinding paidSuccessfullyPageCustomerDetailSuccess;

  @NonNull
  public final LinearLayout paidSuccessfullyPageFooter;

  @NonNull
  public final Button paidSuccessfullyPageNewSale;

  @NonNull
  public final TextView paidSuccessfullyPageOrderNo;

  @NonNull
  public final TextView paidSuccessfullyPageOrderNoTitle;

  @NonNull
  public final LinearLayout paidSuccessfullyPagePaymentSummaryHead;

  @NonNull
  public final ImageView paidSuccessfullyPageSharpImage;

  @NonNull
  public final ScrollView svLayout;

  /**
   * The constructor is private, so instances come only from bind, which checks that each argument
   * was found before building the holder.
   */
  private PaidSuccessfullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout billPaidSuccessContainer, @NonNull TextView billedSuccessfullyLabel,
      @NonNull LinearLayout orderNumberLayout, @NonNull TextView paidSuccessfullyPageBillNo,
      @NonNull LinearLayout paidSuccessfullyPageBillNoLayout,
      @NonNull TextView paidSuccessfullyPageBillNoTitle,
      @NonNull PaymentSummaryBinding paidSuccessfullyPageBillPaymentSummary,
      @NonNull View paidSuccessfullyPageCustomerDetailBar,
      @NonNull LinearLayout paidSuccessfullyPageCustomerDetailLayout,
      @NonNull CustomerDetailBinding paidSuccessfullyPageCustomerDetailSuccess,
      @NonNull LinearLayout paidSuccessfullyPageFooter, @NonNull Button paidSuccessfullyPageNewSale,
      @NonNull TextView paidSuccessfullyPageOrderNo,
      @NonNull TextView paidSuccessfullyPageOrderNoTitle,
      @NonNull LinearLayout paidSuccessfullyPagePaymentSummaryHead,
      @NonNull ImageView paidSuccessfullyPageSharpImage, @NonNull ScrollView svLayout) {
    this.rootView = rootView;
    this.billPaidSuccessContainer = billPaidSuccessContainer;
    this.billedSuccessfullyLabel = billedSuccessfullyLabel;
    this.orderNumberLayout = orderNumberLayout;
    this.paidSuccessfullyPageBillNo = paidSuccessfullyPageBillNo;
    this.paidSuccessfullyPageBillNoLayout = paidSuccessfullyPageBillNoLayout;
    this.paidSuccessfullyPageBillNoTitle = paidSuccessfullyPageBillNoTitle;
    this.paidSuccessfullyPageBillPaymentSummary = paidSuccessfullyPageBillPaymentSummary;
    this.paidSuccessfullyPageCustomerDetailBar = paidSuccessfullyPageCustomerDetailBar;
    this.paidSuccessfullyPageCustomerDetailLayout = paidSuccessfullyPageCustomerDetailLayout;
    this.paidSuccessfullyPageCustomerDetailSuccess = paidSuccessfullyPageCustomerDetailSuccess;
    this.paidSuccessfullyPageFooter = paidSuccessfullyPageFooter;
    this.paidSuccessfullyPageNewSale = paidSuccessfullyPageNewSale;
    this.paidSuccessfullyPageOrderNo = paidSuccessfullyPageOrderNo;
    this.paidSuccessfullyPageOrderNoTitle = paidSuccessfullyPageOrderNoTitle;
    this.paidSuccessfullyPagePaymentSummaryHead = paidSuccessfullyPagePaymentSummaryHead;
    this.paidSuccessfullyPageSharpImage = paidSuccessfullyPageSharpImage;
    this.svLayout = svLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidSuccessfullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and gets
    // no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidSuccessfullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the optional
    // addView below does the attaching. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.paid_successfull_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidSuccessfullScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every required view was found.
    missingId: {
      // The root is cast directly, so a root of another type fails here with a ClassCastException
      // before any lookup runs.
      RelativeLayout billPaidSuccessContainer = (RelativeLayout) rootView;

      id = R.id.billed_successfully_label;
      // findChildViewById searches among the root's children and their descendants, not the root
      // itself. Its generic result is cast to the declared type at this assignment, so a view of
      // another class under this id raises ClassCastException instead of reaching the null check.
      TextView billedSuccessfullyLabel = ViewBindings.findChildViewById(rootView, id);
      if (billedSuccessfullyLabel == null) {
        break missingId;
      }

      // Example: if the layout has the label above but lacks order_number_layout, id now holds
      // R.id.order_number_layout. The break skips the rest, and the message ends with that id's
      // resource name.
      id = R.id.order_number_layout;
      LinearLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLayout == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_bill_no;
      TextView paidSuccessfullyPageBillNo = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageBillNo == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_bill_no_layout;
      LinearLayout paidSuccessfullyPageBillNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageBillNoLayout == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_bill_no_title;
      TextView paidSuccessfullyPageBillNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageBillNoTitle == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_bill_payment_summary;
      View paidSuccessfullyPageBillPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageBillPaymentSummary == null) {
        break missingId;
      }
      // The found view is handed to PaymentSummaryBinding.bind, and the constructor receives that
      // binding, not the raw view.
      PaymentSummaryBinding binding_paidSuccessfullyPageBillPaymentSummary = PaymentSummaryBinding.bind(paidSuccessfullyPageBillPaymentSummary);

      id = R.id.paid_successfully_page_customer_detail_bar;
      View paidSuccessfullyPageCustomerDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageCustomerDetailBar == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_customer_detail_layout;
      LinearLayout paidSuccessfullyPageCustomerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageCustomerDetailLayout == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_customer_detail_success;
      View paidSuccessfullyPageCustomerDetailSuccess = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageCustomerDetailSuccess == null) {
        break missingId;
      }
      // Same pattern as the payment summary: the found view is wrapped by
      // CustomerDetailBinding.bind before construction.
      CustomerDetailBinding binding_paidSuccessfullyPageCustomerDetailSuccess = CustomerDetailBinding.bind(paidSuccessfullyPageCustomerDetailSuccess);

      id = R.id.paid_successfully_page_footer;
      LinearLayout paidSuccessfullyPageFooter = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageFooter == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_new_sale;
      Button paidSuccessfullyPageNewSale = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageNewSale == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_order_no;
      TextView paidSuccessfullyPageOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageOrderNo == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_order_no_title;
      TextView paidSuccessfullyPageOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_payment_summary_head;
      LinearLayout paidSuccessfullyPagePaymentSummaryHead = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPagePaymentSummaryHead == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_sharp_image;
      ImageView paidSuccessfullyPageSharpImage = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageSharpImage == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all sixteen child views were found.
      id = R.id.sv_layout;
      ScrollView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as billPaidSuccessContainer. The two
      // nested bindings take the place of their raw views.
      return new PaidSuccessfullScreenBinding((RelativeLayout) rootView, billPaidSuccessContainer,
          billedSuccessfullyLabel, orderNumberLayout, paidSuccessfullyPageBillNo,
          paidSuccessfullyPageBillNoLayout, paidSuccessfullyPageBillNoTitle,
          binding_paidSuccessfullyPageBillPaymentSummary, paidSuccessfullyPageCustomerDetailBar,
          paidSuccessfullyPageCustomerDetailLayout,
          binding_paidSuccessfullyPageCustomerDetailSuccess, paidSuccessfullyPageFooter,
          paidSuccessfullyPageNewSale, paidSuccessfullyPageOrderNo, paidSuccessfullyPageOrderNoTitle,
          paidSuccessfullyPagePaymentSummaryHead, paidSuccessfullyPageSharpImage, svLayout);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message reads
    // like ...:id/order_number_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

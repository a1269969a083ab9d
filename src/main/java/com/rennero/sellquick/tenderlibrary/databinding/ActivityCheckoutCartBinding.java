/*
 * Gives typed access to the checkout-cart layout: a LinearLayout root and 38 required child views,
 * among them text views, two image views, an image button, a ListView, a ScrollView, two
 * horizontal scroll views, an EditText, a Material TextInputLayout and many linear and relative
 * layouts. inflate builds the layout and passes its root to bind, and bind can also wrap a view
 * that already exists. bind looks up every child by ID in the order written, which is alphabetical
 * by ID. It builds the binding only if all 38 are found; the first absent one stops the search and
 * is named in a NullPointerException.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and assigned once in the private constructor, which bind calls only
 * after every lookup has succeeded, so none of them is null on a built instance.
 */
public final class ActivityCheckoutCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout additionalViewsContainerAbove;

  @NonNull
  public final RelativeLayout additionalViewsContainerBelow;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ImageButton backIcon;

  @NonNull
  public final LinearLayout bankListContainer;

  @NonNull
  public final TextView bankListLabel;

  @NonNull
  public final TextView checkoutCartTotalAmount;

  @NonNull
  public final LinearLayout customerDetailLayout;

  @NonNull
  public final LinearLayout customerDetailLayoutHead;

  /**
   * The grey and red icons are separate ImageViews with distinct IDs; both must be present
   * whatever their visibility, since bind checks only presence.
   */
  @NonNull
  public final ImageView dueBillAlertIconGrey;

  @NonNull
  public final ImageView dueBillAlertIconRed;

  @NonNull
  public final LinearLayout dueBillAlertLayout;

  @NonNull
  public final TextView dueBillAlertMessage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout paidSuccessfullyPageContainer;

  @NonNull
  public final RelativeLayout paymentDetailsPageContainer;

  @NonNull
  public final TextView paymentGroupLabel;

  @NonNull
  public final LinearLayout paymentGroupLayout;

  /**
   * paymentGroupsContainer and paymentModesContainer are both HorizontalScrollView, which by that
   * Android class's rule can hold only one direct child.
   */
  @NonNull
  public final HorizontalScrollView paymentGroupsContainer;

  /**
   * Only the ListView itself is bound; no adapter or items are attached here, so its contents come
   * from the code that uses this binding.
   */
  @NonNull
  public final ListView paymentGroupsList;

  @NonNull
  public final LinearLayout paymentGroupsListZakya;

  @NonNull
  public final LinearLayout paymentHeaderLayout;

  @NonNull
  public final LinearLayout paymentModes;

  @NonNull
  public final HorizontalScrollView paymentModesContainer;

  @NonNull
  public final LinearLayout paymentModesLayout;

  @NonNull
  public final TextView paymentOptionLabel;

  @NonNull
  public final LinearLayout paymentOptionLayout;

  @NonNull
  public final LinearLayout paymentOptionLayoutHead;

  @NonNull
  public final LinearLayout paymentOptionsHead;

  @NonNull
  public final LinearLayout paymentSummaryHead;

  @NonNull
  public final TextView searchRemainingHint;

  @NonNull
  public final EditText serviceChargeAmount;

  @NonNull
  public final TextInputLayout serviceChargeAmountLayout;

  @NonNull
  public final LinearLayout serviceChargeContainer;

  @NonNull
  public final TextView serviceChargeLabel;

  @NonNull
  public final LinearLayout tenderContent;

  @NonNull
  public final ScrollView tenderFieldsContainer;

  @NonNull
  public final TextView totalAmountLabel;

  /**
   * Takes the root and the 38 children by position, in the same order as the fields; many share a
   * type such as LinearLayout, so swapping two arguments still compiles but binds the wrong view
   * to a field.
   */
  private ActivityCheckoutCartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout additionalViewsContainerAbove,
      @NonNull RelativeLayout additionalViewsContainerBelow, @NonNull TextView appbarTitle,
      @NonNull ImageButton backIcon, @NonNull LinearLayout bankListContainer,
      @NonNull TextView bankListLabel, @NonNull TextView checkoutCartTotalAmount,
      @NonNull LinearLayout customerDetailLayout, @NonNull LinearLayout customerDetailLayoutHead,
      @NonNull ImageView dueBillAlertIconGrey, @NonNull ImageView dueBillAlertIconRed,
      @NonNull LinearLayout dueBillAlertLayout, @NonNull TextView dueBillAlertMessage,
      @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout paidSuccessfullyPageContainer,
      @NonNull RelativeLayout paymentDetailsPageContainer, @NonNull TextView paymentGroupLabel,
      @NonNull LinearLayout paymentGroupLayout,
      @NonNull HorizontalScrollView paymentGroupsContainer, @NonNull ListView paymentGroupsList,
      @NonNull LinearLayout paymentGroupsListZakya, @NonNull LinearLayout paymentHeaderLayout,
      @NonNull LinearLayout paymentModes, @NonNull HorizontalScrollView paymentModesContainer,
      @NonNull LinearLayout paymentModesLayout, @NonNull TextView paymentOptionLabel,
      @NonNull LinearLayout paymentOptionLayout, @NonNull LinearLayout paymentOptionLayoutHead,
      @NonNull LinearLayout paymentOptionsHead, @NonNull LinearLayout paymentSummaryHead,
      @NonNull TextView searchRemainingHint, @NonNull EditText serviceChargeAmount,
      @NonNull TextInputLayout serviceChargeAmountLayout,
      @NonNull LinearLayout serviceChargeContainer, @NonNull TextView serviceChargeLabel,
      @NonNull LinearLayout tenderContent, @NonNull ScrollView tenderFieldsContainer,
      @NonNull TextView totalAmountLabel) {
    this.rootView = rootView;
    this.additionalViewsContainerAbove = additionalViewsContainerAbove;
    this.additionalViewsContainerBelow = additionalViewsContainerBelow;
    this.appbarTitle = appbarTitle;
    this.backIcon = backIcon;
    this.bankListContainer = bankListContainer;
    this.bankListLabel = bankListLabel;
    this.checkoutCartTotalAmount = checkoutCartTotalAmount;
    this.customerDetailLayout = customerDetailLayout;
    this.customerDetailLayoutHead = customerDetailLayoutHead;
    this.dueBillAlertIconGrey = dueBillAlertIconGrey;
    this.dueBillAlertIconRed = dueBillAlertIconRed;
    this.dueBillAlertLayout = dueBillAlertLayout;
    this.dueBillAlertMessage = dueBillAlertMessage;
    this.headerLayout = headerLayout;
    this.paidSuccessfullyPageContainer = paidSuccessfullyPageContainer;
    this.paymentDetailsPageContainer = paymentDetailsPageContainer;
    this.paymentGroupLabel = paymentGroupLabel;
    this.paymentGroupLayout = paymentGroupLayout;
    this.paymentGroupsContainer = paymentGroupsContainer;
    this.paymentGroupsList = paymentGroupsList;
    this.paymentGroupsListZakya = paymentGroupsListZakya;
    this.paymentHeaderLayout = paymentHeaderLayout;
    this.paymentModes = paymentModes;
    this.paymentModesContainer = paymentModesContainer;
    this.paymentModesLayout = paymentModesLayout;
    this.paymentOptionLabel = paymentOptionLabel;
    this.paymentOptionLayout = paymentOptionLayout;
    this.paymentOptionLayoutHead = paymentOptionLayoutHead;
    this.paymentOptionsHead = paymentOptionsHead;
    this.paymentSummaryHead = paymentSummaryHead;
    this.searchRemainingHint = searchRemainingHint;
    this.serviceChargeAmount = serviceChargeAmount;
    this.serviceChargeAmountLayout = serviceChargeAmountLayout;
    this.serviceChargeContainer = serviceChargeContainer;
    this.serviceChargeLabel = serviceChargeLabel;
    this.tenderContent = tenderContent;
    this.tenderFieldsContainer = tenderFieldsContainer;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because with attaching the inflater
    // would return parent itself; adding by hand afterwards lets bind receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_checkout_cart, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping every later lookup and the constructor,
    // and falls to the throw below with id set to the failed ID.
    missingId: {
      id = R.id.additional_views_container_above;
      // First lookup; if it returns null, id stays at additional_views_container_above and the
      // error names it even when later views are also absent.
      RelativeLayout additionalViewsContainerAbove = ViewBindings.findChildViewById(rootView, id);
      if (additionalViewsContainerAbove == null) {
        break missingId;
      }

      id = R.id.additional_views_container_below;
      RelativeLayout additionalViewsContainerBelow = ViewBindings.findChildViewById(rootView, id);
      if (additionalViewsContainerBelow == null) {
        break missingId;
      }

      id = R.id.appbar_title;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // another class under this ID throws ClassCastException instead of reaching the null check.
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.back_icon;
      // Needs an ImageButton or subclass; a plain ImageView under this ID fails the cast, even
      // though ImageButton itself extends ImageView.
      ImageButton backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bank_list_container;
      // Example: if bank_list_container and header_layout are both absent, the search stops here
      // and only bank_list_container appears in the message.
      LinearLayout bankListContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankListContainer == null) {
        break missingId;
      }

      id = R.id.bank_list_label;
      TextView bankListLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankListLabel == null) {
        break missingId;
      }

      id = R.id.checkout_cart_total_amount;
      TextView checkoutCartTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCartTotalAmount == null) {
        break missingId;
      }

      id = R.id.customer_detail_layout;
      // customer_detail_layout and customer_detail_layout_head are distinct IDs; finding one does
      // not satisfy the other.
      LinearLayout customerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailLayout == null) {
        break missingId;
      }

      id = R.id.customer_detail_layout_head;
      LinearLayout customerDetailLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailLayoutHead == null) {
        break missingId;
      }

      id = R.id.due_bill_alert_icon_grey;
      ImageView dueBillAlertIconGrey = ViewBindings.findChildViewById(rootView, id);
      if (dueBillAlertIconGrey == null) {
        break missingId;
      }

      id = R.id.due_bill_alert_icon_red;
      ImageView dueBillAlertIconRed = ViewBindings.findChildViewById(rootView, id);
      if (dueBillAlertIconRed == null) {
        break missingId;
      }

      id = R.id.due_bill_alert_layout;
      LinearLayout dueBillAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueBillAlertLayout == null) {
        break missingId;
      }

      id = R.id.due_bill_alert_message;
      TextView dueBillAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (dueBillAlertMessage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The lookup returns the first match the search meets, so if two views share this ID only
      // one of them is bound, with no error.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.paid_successfully_page_container;
      // The declared RelativeLayout only needs to be a superclass of the actual view, so a
      // subclass of RelativeLayout at this ID also binds.
      RelativeLayout paidSuccessfullyPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidSuccessfullyPageContainer == null) {
        break missingId;
      }

      id = R.id.payment_details_page_container;
      RelativeLayout paymentDetailsPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsPageContainer == null) {
        break missingId;
      }

      id = R.id.payment_group_label;
      TextView paymentGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupLabel == null) {
        break missingId;
      }

      id = R.id.payment_group_layout;
      LinearLayout paymentGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupLayout == null) {
        break missingId;
      }

      id = R.id.payment_groups_container;
      HorizontalScrollView paymentGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupsContainer == null) {
        break missingId;
      }

      id = R.id.payment_groups_list;
      // Must be a ListView or subclass; a RecyclerView under this ID fails the cast, as it does
      // not extend ListView.
      ListView paymentGroupsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupsList == null) {
        break missingId;
      }

      id = R.id.payment_groups_list_zakya;
      // Bound as a LinearLayout, unlike payment_groups_list just before it, so these two IDs need
      // views of different classes.
      LinearLayout paymentGroupsListZakya = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupsListZakya == null) {
        break missingId;
      }

      id = R.id.payment_header_layout;
      LinearLayout paymentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderLayout == null) {
        break missingId;
      }

      id = R.id.payment_modes;
      // payment_modes, payment_modes_container and payment_modes_layout are three separate IDs
      // checked in that order, and the first missing one is the one reported.
      LinearLayout paymentModes = ViewBindings.findChildViewById(rootView, id);
      if (paymentModes == null) {
        break missingId;
      }

      id = R.id.payment_modes_container;
      HorizontalScrollView paymentModesContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentModesContainer == null) {
        break missingId;
      }

      id = R.id.payment_modes_layout;
      LinearLayout paymentModesLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentModesLayout == null) {
        break missingId;
      }

      id = R.id.payment_option_label;
      TextView paymentOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionLabel == null) {
        break missingId;
      }

      id = R.id.payment_option_layout;
      LinearLayout paymentOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionLayout == null) {
        break missingId;
      }

      id = R.id.payment_option_layout_head;
      LinearLayout paymentOptionLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionLayoutHead == null) {
        break missingId;
      }

      id = R.id.payment_options_head;
      LinearLayout paymentOptionsHead = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsHead == null) {
        break missingId;
      }

      id = R.id.payment_summary_head;
      LinearLayout paymentSummaryHead = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryHead == null) {
        break missingId;
      }

      id = R.id.search_remaining_hint;
      // Presence is all that is checked: a view set to GONE in the layout is still found and binds
      // normally.
      TextView searchRemainingHint = ViewBindings.findChildViewById(rootView, id);
      if (searchRemainingHint == null) {
        break missingId;
      }

      id = R.id.service_charge_amount;
      // The EditText is bound by its own ID, apart from service_charge_amount_layout next; a
      // Material TextInputEditText also passes, since it extends EditText.
      EditText serviceChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeAmount == null) {
        break missingId;
      }

      id = R.id.service_charge_amount_layout;
      // TextInputLayout is a Material components subclass of LinearLayout; a plain LinearLayout at
      // this ID fails the cast.
      TextInputLayout serviceChargeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeAmountLayout == null) {
        break missingId;
      }

      id = R.id.service_charge_container;
      LinearLayout serviceChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeContainer == null) {
        break missingId;
      }

      id = R.id.service_charge_label;
      TextView serviceChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeLabel == null) {
        break missingId;
      }

      id = R.id.tender_content;
      LinearLayout tenderContent = ViewBindings.findChildViewById(rootView, id);
      if (tenderContent == null) {
        break missingId;
      }

      id = R.id.tender_fields_container;
      // A ScrollView, not a HorizontalScrollView; the two classes do not extend each other, so
      // swapping them in the layout fails the cast.
      ScrollView tenderFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tenderFieldsContainer == null) {
        break missingId;
      }

      id = R.id.total_amount_label;
      // Last lookup; reaching the return below means all 38 children were found.
      TextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // Arguments follow constructor order; rootView is cast to LinearLayout unchecked, so a root
      // of another class throws ClassCastException only here, after every lookup has passed.
      return new ActivityCheckoutCartBinding((LinearLayout) rootView, additionalViewsContainerAbove,
          additionalViewsContainerBelow, appbarTitle, backIcon, bankListContainer, bankListLabel,
          checkoutCartTotalAmount, customerDetailLayout, customerDetailLayoutHead,
          dueBillAlertIconGrey, dueBillAlertIconRed, dueBillAlertLayout, dueBillAlertMessage,
          headerLayout, paidSuccessfullyPageContainer, paymentDetailsPageContainer,
          paymentGroupLabel, paymentGroupLayout, paymentGroupsContainer, paymentGroupsList,
          paymentGroupsListZakya, paymentHeaderLayout, paymentModes, paymentModesContainer,
          paymentModesLayout, paymentOptionLabel, paymentOptionLayout, paymentOptionLayoutHead,
          paymentOptionsHead, paymentSummaryHead, searchRemainingHint, serviceChargeAmount,
          serviceChargeAmountLayout, serviceChargeContainer, serviceChargeLabel, tenderContent,
          tenderFieldsContainer, totalAmountLabel);
    }
    // getResourceName turns the failed numeric ID into its full resource name, package and type
    // included, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind get this NullPointerException when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the payment_details_screen layout, or wraps a view already inflated from it, and
 * exposes a fixed set of its children as typed final fields so callers never repeat view lookups.
 * Control runs from either inflate overload down to bind, which resolves each child id under the
 * root and then hands the results to the private constructor in one positional call. Three
 * children are wrapped in their own binding classes instead of being stored as raw views, so their
 * inner widgets are reached through those nested objects. A missing child stops construction with
 * a NullPointerException that names the resource, so a returned binding never holds a null field.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PaymentDetailsScreenBinding implements ViewBinding {
  /**
   * The root the binding was built from, typed as RelativeLayout because bind casts the incoming
   * view to that class. It is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor. bind checks each
   * lookup for null before calling it, so no field is null on a returned binding. The layout must
   * use the declared class, or a subclass, for each corresponding id.
   */
  @NonNull
  public final TextView addBankName;

  @NonNull
  public final LinearLayout addBankNameTxtBtn;

  @NonNull
  public final TextView addChequeDetailLabel;

  @NonNull
  public final LinearLayout addChequeDetails;

  @NonNull
  public final ImageView addNote;

  @NonNull
  public final TextView addNoteLabel;

  @NonNull
  public final ImageView addNoteLandscape;

  @NonNull
  public final TextView addReferenceLabel;

  @NonNull
  public final RelativeLayout addRrnContainer;

  @NonNull
  public final TextView allPaymentLabel;

  @NonNull
  public final RelativeLayout allPaymentLayout;

  @NonNull
  public final LinearLayout allPaymentWeightWrapper;

  @NonNull
  public final TextInputEditText bankList;

  /**
   * bind resolves this field by R.id.bankName, a camel-case id unlike the underscored ids used for
   * most other fields, so the XML id must keep that exact spelling.
   */
  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final LinearLayout bankNameForCheque;

  @NonNull
  public final TextView checkoutCartBalanceAmountLabel;

  @NonNull
  public final TextView checkoutCartBalanceAmountValue;

  @NonNull
  public final RelativeLayout checkoutScreenFooter;

  @NonNull
  public final TextView chequeBankNameLabel;

  @NonNull
  public final LinearLayout chequeDateForCheque;

  @NonNull
  public final TextView chequeDateLabel;

  @NonNull
  public final LinearLayout chequeNumForCheque;

  @NonNull
  public final TextView chequeNumberLabel;

  @NonNull
  public final LinearLayout chequeSummaryHeadLayout;

  @NonNull
  public final TextInputEditText chequeTransactionId;

  @NonNull
  public final TextView chooseSubCoupon;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final LinearLayout couponParentLayout;

  /**
   * Holds a nested binding rather than a view. bind finds the view under coupon_screen_container
   * and passes it to CouponTenderScreenBinding.bind, so the included layout's widgets are reached
   * through this object's own fields.
   */
  @NonNull
  public final CouponTenderScreenBinding couponScreenContainer;

  @NonNull
  public final TextView creditAmountToBePaidLabel;

  @NonNull
  public final ConstraintLayout creditAmountToBePaidLayout;

  @NonNull
  public final TextView creditAmountToBePaidValue;

  @NonNull
  public final TextView creditCardServiceChargeAmount;

  @NonNull
  public final ConstraintLayout creditCardServiceChargeLayout;

  @NonNull
  public final TextView creditCartServiceAmountLabel;

  @NonNull
  public final LinearLayout creditInfo;

  @NonNull
  public final TextView creditInfoAmount;

  @NonNull
  public final LinearLayout creditInfoSub;

  @NonNull
  public final LinearLayout customerCreditDetails;

  @NonNull
  public final LinearLayout customerDetailLayout;

  @NonNull
  public final LinearLayout customerMandatoryLayoutHead;

  /**
   * Another nested binding, built by CustomerMandatoryErrorBinding.bind from the view found under
   * customer_mandatory_sub. It is kept separate from customerMandatoryLayoutHead above, which is
   * looked up by its own id.
   */
  @NonNull
  public final CustomerMandatoryErrorBinding customerMandatorySub;

  @NonNull
  public final LinearLayout denominationsScrollArrowLeft;

  @NonNull
  public final LinearLayout denominationsScrollArrowRight;

  @NonNull
  public final LinearLayout expressTender;

  @NonNull
  public final ImageView expressTenderBorderLeft;

  @NonNull
  public final ImageView expressTenderBorderRight;

  @NonNull
  public final HorizontalScrollView expressTenderScroller;

  @NonNull
  public final LinearLayout expressTenderWrapper;

  @NonNull
  public final RelativeLayout giftVoucherContainer;

  @NonNull
  public final LinearLayout loyaltyAdditionalInfoLayout;

  @NonNull
  public final RelativeLayout loyaltyProgramListContainer;

  @NonNull
  public final RelativeLayout loyaltyScreenContainer;

  @NonNull
  public final RelativeLayout multiCurrencyLayout;

  @NonNull
  public final ScrollView paymentDetailScrollview;

  @NonNull
  public final LinearLayout paymentDetailsAddNoteButton;

  @NonNull
  public final LinearLayout paymentDetailsAddReferenceButton;

  @NonNull
  public final LinearLayout paymentDetailsLayout;

  @NonNull
  public final LinearLayout paymentDetailsLayoutHead;

  /**
   * Declared as plain View, so the layout may use any view class for payment_divider. Only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View paymentDivider;

  /**
   * Resolved by the camel-case id R.id.paymentType, while its neighbour paymentTypeValue uses
   * payment_type_value. Both spellings must match the layout exactly.
   */
  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView paymentTypeValue;

  @NonNull
  public final LinearLayout paymentsExtraInfoHead;

  @NonNull
  public final LinearLayout paymentsExtraInfoSub;

  @NonNull
  public final RelativeLayout rrnParentLayout;

  /**
   * Nested binding created by RrnPaymentScreenBinding.bind from the view under
   * rrn_screen_container. The rrnParentLayout field above is a separate RelativeLayout with its
   * own id.
   */
  @NonNull
  public final RrnPaymentScreenBinding rrnScreenContainer;

  @NonNull
  public final RelativeLayout slabDetailsContainer;

  /**
   * Typed TextView rather than Button, so only TextView methods are available without a cast. A
   * click listener can still be set through the View API that both classes share.
   */
  @NonNull
  public final TextView stillRemainingAmountAdditionButton;

  /**
   * The only field typed Button. bind's assignment casts the found view to Button, so the layout
   * view for this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tenderButtonWithoutKeyboard;

  @NonNull
  public final LinearLayout tenderButtonWithoutKeyboardWrapper;

  @NonNull
  public final TextInputEditText tenderedAmount;

  @NonNull
  public final LinearLayout textFieldHeader;

  @NonNull
  public final TextInputEditText transactionDate;

  /**
   * Private, so a binding can only be obtained through bind or the inflate overloads, which
   * guarantee the checks have passed. Arguments are positional, and many neighbouring parameters
   * share a type, such as consecutive TextView or LinearLayout parameters. Swapping two arguments
   * in bind's call would still compile but would wire the wrong widget to a field, so the
   * parameter order must match that call exactly.
   */
  private PaymentDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBankName, @NonNull LinearLayout addBankNameTxtBtn,
      @NonNull TextView addChequeDetailLabel, @NonNull LinearLayout addChequeDetails,
      @NonNull ImageView addNote, @NonNull TextView addNoteLabel, @NonNull ImageView addNoteLandscape,
      @NonNull TextView addReferenceLabel, @NonNull RelativeLayout addRrnContainer,
      @NonNull TextView allPaymentLabel, @NonNull RelativeLayout allPaymentLayout,
      @NonNull LinearLayout allPaymentWeightWrapper, @NonNull TextInputEditText bankList,
      @NonNull TextInputEditText bankName, @NonNull LinearLayout bankNameForCheque,
      @NonNull TextView checkoutCartBalanceAmountLabel,
      @NonNull TextView checkoutCartBalanceAmountValue,
      @NonNull RelativeLayout checkoutScreenFooter, @NonNull TextView chequeBankNameLabel,
      @NonNull LinearLayout chequeDateForCheque, @NonNull TextView chequeDateLabel,
      @NonNull LinearLayout chequeNumForCheque, @NonNull TextView chequeNumberLabel,
      @NonNull LinearLayout chequeSummaryHeadLayout, @NonNull TextInputEditText chequeTransactionId,
      @NonNull TextView chooseSubCoupon, @NonNull TextView couponLabel,
      @NonNull LinearLayout couponParentLayout,
      @NonNull CouponTenderScreenBinding couponScreenContainer,
      @NonNull TextView creditAmountToBePaidLabel,
      @NonNull ConstraintLayout creditAmountToBePaidLayout,
      @NonNull TextView creditAmountToBePaidValue,
      @NonNull TextView creditCardServiceChargeAmount,
      @NonNull ConstraintLayout creditCardServiceChargeLayout,
      @NonNull TextView creditCartServiceAmountLabel, @NonNull LinearLayout creditInfo,
      @NonNull TextView creditInfoAmount, @NonNull LinearLayout creditInfoSub,
      @NonNull LinearLayout customerCreditDetails, @NonNull LinearLayout customerDetailLayout,
      @NonNull LinearLayout customerMandatoryLayoutHead,
      @NonNull CustomerMandatoryErrorBinding customerMandatorySub,
      @NonNull LinearLayout denominationsScrollArrowLeft,
      @NonNull LinearLayout denominationsScrollArrowRight, @NonNull LinearLayout expressTender,
      @NonNull ImageView expressTenderBorderLeft, @NonNull ImageView expressTenderBorderRight,
      @NonNull HorizontalScrollView expressTenderScroller,
      @NonNull LinearLayout expressTenderWrapper, @NonNull RelativeLayout giftVoucherContainer,
      @NonNull LinearLayout loyaltyAdditionalInfoLayout,
      @NonNull RelativeLayout loyaltyProgramListContainer,
      @NonNull RelativeLayout loyaltyScreenContainer, @NonNull RelativeLayout multiCurrencyLayout,
      @NonNull ScrollView paymentDetailScrollview,
      @NonNull LinearLayout paymentDetailsAddNoteButton,
      @NonNull LinearLayout paymentDetailsAddReferenceButton,
      @NonNull LinearLayout paymentDetailsLayout, @NonNull LinearLayout paymentDetailsLayoutHead,
      @NonNull View paymentDivider, @NonNull TextView paymentType,
      @NonNull TextView paymentTypeValue, @NonNull LinearLayout paymentsExtraInfoHead,
      @NonNull LinearLayout paymentsExtraInfoSub, @NonNull RelativeLayout rrnParentLayout,
      @NonNull RrnPaymentScreenBinding rrnScreenContainer,
      @NonNull RelativeLayout slabDetailsContainer,
      @NonNull TextView stillRemainingAmountAdditionButton,
      @NonNull Button tenderButtonWithoutKeyboard,
      @NonNull LinearLayout tenderButtonWithoutKeyboardWrapper,
      @NonNull TextInputEditText tenderedAmount, @NonNull LinearLayout textFieldHeader,
      @NonNull TextInputEditText transactionDate) {
    // These are plain reference copies. The constructor does no lookup or validation of its own
    // and relies on bind having done both.
    this.rootView = rootView;
    this.addBankName = addBankName;
    this.addBankNameTxtBtn = addBankNameTxtBtn;
    this.addChequeDetailLabel = addChequeDetailLabel;
    this.addChequeDetails = addChequeDetails;
    this.addNote = addNote;
    this.addNoteLabel = addNoteLabel;
    this.addNoteLandscape = addNoteLandscape;
    this.addReferenceLabel = addReferenceLabel;
    this.addRrnContainer = addRrnContainer;
    this.allPaymentLabel = allPaymentLabel;
    this.allPaymentLayout = allPaymentLayout;
    this.allPaymentWeightWrapper = allPaymentWeightWrapper;
    this.bankList = bankList;
    this.bankName = bankName;
    this.bankNameForCheque = bankNameForCheque;
    this.checkoutCartBalanceAmountLabel = checkoutCartBalanceAmountLabel;
    this.checkoutCartBalanceAmountValue = checkoutCartBalanceAmountValue;
    this.checkoutScreenFooter = checkoutScreenFooter;
    this.chequeBankNameLabel = chequeBankNameLabel;
    this.chequeDateForCheque = chequeDateForCheque;
    this.chequeDateLabel = chequeDateLabel;
    this.chequeNumForCheque = chequeNumForCheque;
    this.chequeNumberLabel = chequeNumberLabel;
    this.chequeSummaryHeadLayout = chequeSummaryHeadLayout;
    this.chequeTransactionId = chequeTransactionId;
    this.chooseSubCoupon = chooseSubCoupon;
    this.couponLabel = couponLabel;
    this.couponParentLayout = couponParentLayout;
    this.couponScreenContainer = couponScreenContainer;
    this.creditAmountToBePaidLabel = creditAmountToBePaidLabel;
    this.creditAmountToBePaidLayout = creditAmountToBePaidLayout;
    this.creditAmountToBePaidValue = creditAmountToBePaidValue;
    this.creditCardServiceChargeAmount = creditCardServiceChargeAmount;
    this.creditCardServiceChargeLayout = creditCardServiceChargeLayout;
    this.creditCartServiceAmountLabel = creditCartServiceAmountLabel;
    this.creditInfo = creditInfo;
    this.creditInfoAmount = creditInfoAmount;
    this.creditInfoSub = creditInfoSub;
    this.customerCreditDetails = customerCreditDetails;
    this.customerDetailLayout = customerDetailLayout;
    this.customerMandatoryLayoutHead = customerMandatoryLayoutHead;
    this.customerMandatorySub = customerMandatorySub;
    this.denominationsScrollArrowLeft = denominationsScrollArrowLeft;
    this.denominationsScrollArrowRight = denominationsScrollArrowRight;
    this.expressTender = expressTender;
    this.expressTenderBorderLeft = expressTenderBorderLeft;
    this.expressTenderBorderRight = expressTenderBorderRight;
    this.expressTenderScroller = expressTenderScroller;
    this.expressTenderWrapper = expressTenderWrapper;
    this.giftVoucherContainer = giftVoucherContainer;
    this.loyaltyAdditionalInfoLayout = loyaltyAdditionalInfoLayout;
    this.loyaltyProgramListContainer = loyaltyProgramListContainer;
    this.loyaltyScreenContainer = loyaltyScreenContainer;
    this.multiCurrencyLayout = multiCurrencyLayout;
    this.paymentDetailScrollview = paymentDetailScrollview;
    this.paymentDetailsAddNoteButton = paymentDetailsAddNoteButton;
    this.paymentDetailsAddReferenceButton = paymentDetailsAddReferenceButton;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.paymentDetailsLayoutHead = paymentDetailsLayoutHead;
    this.paymentDivider = paymentDivider;
    this.paymentType = paymentType;
    this.paymentTypeValue = paymentTypeValue;
    this.paymentsExtraInfoHead = paymentsExtraInfoHead;
    this.paymentsExtraInfoSub = paymentsExtraInfoSub;
    this.rrnParentLayout = rrnParentLayout;
    this.rrnScreenContainer = rrnScreenContainer;
    this.slabDetailsContainer = slabDetailsContainer;
    this.stillRemainingAmountAdditionButton = stillRemainingAmountAdditionButton;
    this.tenderButtonWithoutKeyboard = tenderButtonWithoutKeyboard;
    this.tenderButtonWithoutKeyboardWrapper = tenderButtonWithoutKeyboardWrapper;
    this.tenderedAmount = tenderedAmount;
    this.textFieldHeader = textFieldHeader;
    this.transactionDate = transactionDate;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout. After either inflate
   * overload, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is inflated without a parent to resolve its
   * layout params against and is left detached, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static PaymentDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false fits the three-argument contract, because attachToParent false never
    // touches parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static PaymentDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than the parent. parent is still passed so
    // that the root's layout params are generated for that parent type.
    View root = inflater.inflate(R.layout.payment_details_screen, parent, false);
    // Attaching here by hand, rather than through the inflater, keeps root pointing at the
    // inflated view that bind needs.
    if (attachToParent) {
      // addView without an index appends the view as the parent's last child. This happens before
      // bind, so if bind then throws, the view is already attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view that is the root of this layout: a RelativeLayout whose descendants include
   * every required id with a compatible view class. It either returns a fully populated binding or
   * throws; it never returns null or a partial binding.
   */
  @NonNull
  public static PaymentDetailsScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Each failed check breaks out of this labeled block with id left at the failing resource,
    // while success returns from inside it, so the statements after the block run only on failure.
    // The label shares its name with the String near the end of the method, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // id is reassigned before every lookup so that, on break, it still holds the id that failed.
      // For example, if add_bank_name and add_bank_name_txt_btn are found but
      // add_cheque_detail_label is not, the break leaves id equal to R.id.add_cheque_detail_label.
      // The exception then names that entry, and none of the later lookups run.
      id = R.id.add_bank_name;
      // findChildViewById is generic, and its result is assigned straight to TextView. If the
      // layout has a view of a different class under this id, the assignment throws
      // ClassCastException instead of reaching the null check and the missing-id message.
      TextView addBankName = ViewBindings.findChildViewById(rootView, id);
      if (addBankName == null) {
        break missingId;
      }

      id = R.id.add_bank_name_txt_btn;
      LinearLayout addBankNameTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBankNameTxtBtn == null) {
        break missingId;
      }

      id = R.id.add_cheque_detail_label;
      TextView addChequeDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (addChequeDetailLabel == null) {
        break missingId;
      }

      id = R.id.add_cheque_details;
      LinearLayout addChequeDetails = ViewBindings.findChildViewById(rootView, id);
      if (addChequeDetails == null) {
        break missingId;
      }

      id = R.id.add_note;
      ImageView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.add_note_label;
      TextView addNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLabel == null) {
        break missingId;
      }

      id = R.id.add_note_landscape;
      ImageView addNoteLandscape = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLandscape == null) {
        break missingId;
      }

      id = R.id.add_reference_label;
      TextView addReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (addReferenceLabel == null) {
        break missingId;
      }

      id = R.id.add_rrn_container;
      RelativeLayout addRrnContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRrnContainer == null) {
        break missingId;
      }

      id = R.id.all_payment_label;
      TextView allPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (allPaymentLabel == null) {
        break missingId;
      }

      id = R.id.all_payment_layout;
      RelativeLayout allPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPaymentLayout == null) {
        break missingId;
      }

      id = R.id.all_payment_weight_wrapper;
      LinearLayout allPaymentWeightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (allPaymentWeightWrapper == null) {
        break missingId;
      }

      id = R.id.bank_list;
      // TextInputEditText lookups such as this one need the Material text input widget, or a
      // subclass, in the layout. A plain EditText under the same id fails the cast.
      TextInputEditText bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextInputEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_for_cheque;
      LinearLayout bankNameForCheque = ViewBindings.findChildViewById(rootView, id);
      if (bankNameForCheque == null) {
        break missingId;
      }

      id = R.id.checkout_cart_balance_amount_label;
      TextView checkoutCartBalanceAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCartBalanceAmountLabel == null) {
        break missingId;
      }

      id = R.id.checkout_cart_balance_amount_value;
      TextView checkoutCartBalanceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCartBalanceAmountValue == null) {
        break missingId;
      }

      id = R.id.checkout_screen_footer;
      RelativeLayout checkoutScreenFooter = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScreenFooter == null) {
        break missingId;
      }

      id = R.id.cheque_bank_name_label;
      TextView chequeBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (chequeBankNameLabel == null) {
        break missingId;
      }

      id = R.id.cheque_date_for_cheque;
      LinearLayout chequeDateForCheque = ViewBindings.findChildViewById(rootView, id);
      if (chequeDateForCheque == null) {
        break missingId;
      }

      id = R.id.cheque_date_label;
      TextView chequeDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (chequeDateLabel == null) {
        break missingId;
      }

      id = R.id.cheque_num_for_cheque;
      LinearLayout chequeNumForCheque = ViewBindings.findChildViewById(rootView, id);
      if (chequeNumForCheque == null) {
        break missingId;
      }

      id = R.id.cheque_number_label;
      TextView chequeNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (chequeNumberLabel == null) {
        break missingId;
      }

      id = R.id.cheque_summary_head_layout;
      LinearLayout chequeSummaryHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeSummaryHeadLayout == null) {
        break missingId;
      }

      id = R.id.cheque_transaction_id;
      TextInputEditText chequeTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (chequeTransactionId == null) {
        break missingId;
      }

      id = R.id.choose_sub_coupon;
      TextView chooseSubCoupon = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.coupon_parent_layout;
      LinearLayout couponParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponParentLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because the raw view is not stored; only the nested binding made
      // from it is kept.
      id = R.id.coupon_screen_container;
      View couponScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponScreenContainer == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups of this method. Whatever checks it
      // makes therefore happen even when a later id in this method turns out to be missing.
      CouponTenderScreenBinding couponScreenBinding = CouponTenderScreenBinding.bind(couponScreenContainer);

      id = R.id.credit_amount_to_be_paid_label;
      TextView creditAmountToBePaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountToBePaidLabel == null) {
        break missingId;
      }

      id = R.id.credit_amount_to_be_paid_layout;
      // credit_amount_to_be_paid_layout and credit_card_service_charge_layout must be
      // ConstraintLayout views or subclasses, unlike the framework RelativeLayout and LinearLayout
      // containers used for most other ids here.
      ConstraintLayout creditAmountToBePaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountToBePaidLayout == null) {
        break missingId;
      }

      id = R.id.credit_amount_to_be_paid_value;
      TextView creditAmountToBePaidValue = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountToBePaidValue == null) {
        break missingId;
      }

      id = R.id.credit_card_service_charge_amount;
      TextView creditCardServiceChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditCardServiceChargeAmount == null) {
        break missingId;
      }

      id = R.id.credit_card_service_charge_layout;
      ConstraintLayout creditCardServiceChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardServiceChargeLayout == null) {
        break missingId;
      }

      id = R.id.credit_cart_service_amount_label;
      TextView creditCartServiceAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCartServiceAmountLabel == null) {
        break missingId;
      }

      id = R.id.credit_info;
      LinearLayout creditInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditInfo == null) {
        break missingId;
      }

      id = R.id.credit_info_amount;
      TextView creditInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoAmount == null) {
        break missingId;
      }

      id = R.id.credit_info_sub;
      LinearLayout creditInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoSub == null) {
        break missingId;
      }

      id = R.id.customer_credit_details;
      LinearLayout customerCreditDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerCreditDetails == null) {
        break missingId;
      }

      id = R.id.customer_detail_layout;
      LinearLayout customerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailLayout == null) {
        break missingId;
      }

      id = R.id.customer_mandatory_layout_head;
      LinearLayout customerMandatoryLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (customerMandatoryLayoutHead == null) {
        break missingId;
      }

      id = R.id.customer_mandatory_sub;
      View customerMandatorySub = ViewBindings.findChildViewById(rootView, id);
      if (customerMandatorySub == null) {
        break missingId;
      }
      // Same pattern as the coupon container: the raw view feeds
      // CustomerMandatoryErrorBinding.bind, and only the resulting binding is passed on to the
      // constructor.
      CustomerMandatoryErrorBinding customerMandatorySubBinding = CustomerMandatoryErrorBinding.bind(customerMandatorySub);

      // The denomination arrows are typed LinearLayout, while the express tender borders below are
      // ImageView. Each field's class must match its element in the layout, or the assignment
      // throws.
      id = R.id.denominations_scroll_arrow_left;
      LinearLayout denominationsScrollArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (denominationsScrollArrowLeft == null) {
        break missingId;
      }

      id = R.id.denominations_scroll_arrow_right;
      LinearLayout denominationsScrollArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (denominationsScrollArrowRight == null) {
        break missingId;
      }

      id = R.id.express_tender;
      LinearLayout expressTender = ViewBindings.findChildViewById(rootView, id);
      if (expressTender == null) {
        break missingId;
      }

      id = R.id.express_tender_border_left;
      ImageView expressTenderBorderLeft = ViewBindings.findChildViewById(rootView, id);
      if (expressTenderBorderLeft == null) {
        break missingId;
      }

      id = R.id.express_tender_border_right;
      ImageView expressTenderBorderRight = ViewBindings.findChildViewById(rootView, id);
      if (expressTenderBorderRight == null) {
        break missingId;
      }

      id = R.id.express_tender_scroller;
      // HorizontalScrollView and ScrollView are distinct classes. The view under
      // express_tender_scroller must be a HorizontalScrollView and the one under
      // payment_detail_scrollview a ScrollView, or the assignment fails with ClassCastException.
      HorizontalScrollView expressTenderScroller = ViewBindings.findChildViewById(rootView, id);
      if (expressTenderScroller == null) {
        break missingId;
      }

      id = R.id.express_tender_wrapper;
      LinearLayout expressTenderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (expressTenderWrapper == null) {
        break missingId;
      }

      id = R.id.gift_voucher_container;
      RelativeLayout giftVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftVoucherContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_additional_info_layout;
      LinearLayout loyaltyAdditionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAdditionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_program_list_container;
      RelativeLayout loyaltyProgramListContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramListContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_screen_container;
      RelativeLayout loyaltyScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScreenContainer == null) {
        break missingId;
      }

      id = R.id.multi_currency_layout;
      RelativeLayout multiCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.payment_detail_scrollview;
      ScrollView paymentDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailScrollview == null) {
        break missingId;
      }

      id = R.id.payment_details_add_note_button;
      LinearLayout paymentDetailsAddNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsAddNoteButton == null) {
        break missingId;
      }

      id = R.id.payment_details_add_reference_button;
      LinearLayout paymentDetailsAddReferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsAddReferenceButton == null) {
        break missingId;
      }

      id = R.id.payment_details_layout;
      LinearLayout paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.payment_details_layout_head;
      LinearLayout paymentDetailsLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayoutHead == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      // Typed as View, so any element class under payment_divider passes this lookup; only the
      // absence of the id can fail here.
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.payment_type_value;
      TextView paymentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeValue == null) {
        break missingId;
      }

      id = R.id.payments_extra_info_head;
      LinearLayout paymentsExtraInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (paymentsExtraInfoHead == null) {
        break missingId;
      }

      id = R.id.payments_extra_info_sub;
      LinearLayout paymentsExtraInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (paymentsExtraInfoSub == null) {
        break missingId;
      }

      id = R.id.rrn_parent_layout;
      RelativeLayout rrnParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrnParentLayout == null) {
        break missingId;
      }

      id = R.id.rrn_screen_container;
      View rrnScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (rrnScreenContainer == null) {
        break missingId;
      }
      // This is the last of the three nested bindings. The constructor receives rrnScreenBinding,
      // not the raw rrnScreenContainer view.
      RrnPaymentScreenBinding rrnScreenBinding = RrnPaymentScreenBinding.bind(rrnScreenContainer);

      id = R.id.slab_details_container;
      RelativeLayout slabDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slabDetailsContainer == null) {
        break missingId;
      }

      id = R.id.still_remaining_amount_addition_button;
      TextView stillRemainingAmountAdditionButton = ViewBindings.findChildViewById(rootView, id);
      if (stillRemainingAmountAdditionButton == null) {
        break missingId;
      }

      id = R.id.tender_button_without_keyboard;
      Button tenderButtonWithoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tenderButtonWithoutKeyboard == null) {
        break missingId;
      }

      id = R.id.tender_button_without_keyboard_wrapper;
      LinearLayout tenderButtonWithoutKeyboardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tenderButtonWithoutKeyboardWrapper == null) {
        break missingId;
      }

      id = R.id.tendered_amount;
      TextInputEditText tenderedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tenderedAmount == null) {
        break missingId;
      }

      id = R.id.text_field_header;
      LinearLayout textFieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (textFieldHeader == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      // This is the final lookup. Reaching the return below means every required id was found with
      // a compatible class.
      TextInputEditText transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong class shows
      // up as ClassCastException here, not as a missing-id error. couponScreenBinding,
      // customerMandatorySubBinding and rrnScreenBinding fill the argument slots where the
      // constructor expects the nested binding types.
      return new PaymentDetailsScreenBinding((RelativeLayout) rootView, addBankName,
          addBankNameTxtBtn, addChequeDetailLabel, addChequeDetails, addNote, addNoteLabel,
          addNoteLandscape, addReferenceLabel, addRrnContainer, allPaymentLabel, allPaymentLayout,
          allPaymentWeightWrapper, bankList, bankName, bankNameForCheque,
          checkoutCartBalanceAmountLabel, checkoutCartBalanceAmountValue, checkoutScreenFooter,
          chequeBankNameLabel, chequeDateForCheque, chequeDateLabel, chequeNumForCheque,
          chequeNumberLabel, chequeSummaryHeadLayout, chequeTransactionId, chooseSubCoupon,
          couponLabel, couponParentLayout, couponScreenBinding, creditAmountToBePaidLabel,
          creditAmountToBePaidLayout, creditAmountToBePaidValue, creditCardServiceChargeAmount,
          creditCardServiceChargeLayout, creditCartServiceAmountLabel, creditInfo,
          creditInfoAmount, creditInfoSub, customerCreditDetails, customerDetailLayout,
          customerMandatoryLayoutHead, customerMandatorySubBinding, denominationsScrollArrowLeft,
          denominationsScrollArrowRight, expressTender, expressTenderBorderLeft,
          expressTenderBorderRight, expressTenderScroller, expressTenderWrapper,
          giftVoucherContainer, loyaltyAdditionalInfoLayout, loyaltyProgramListContainer,
          loyaltyScreenContainer, multiCurrencyLayout, paymentDetailScrollview,
          paymentDetailsAddNoteButton, paymentDetailsAddReferenceButton, paymentDetailsLayout,
          paymentDetailsLayoutHead, paymentDivider, paymentType, paymentTypeValue,
          paymentsExtraInfoHead, paymentsExtraInfoSub, rrnParentLayout, rrnScreenBinding,
          slabDetailsContainer, stillRemainingAmountAdditionButton, tenderButtonWithoutKeyboard,
          tenderButtonWithoutKeyboardWrapper, tenderedAmount, textFieldHeader, transactionDate);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry form so the message is readable, using the resources of the root view's
    // own context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract. A missing child raises
    // NullPointerException, which callers can tell apart from the ClassCastException raised for a
    // view of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

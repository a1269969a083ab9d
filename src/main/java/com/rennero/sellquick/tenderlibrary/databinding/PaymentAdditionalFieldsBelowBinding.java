/*
 * Holds typed references to the views of the payment_additional_fields_below layout under a
 * LinearLayout root: container layouts, text input fields, a label and a button. inflate builds
 * the tree and passes it to bind, which looks up all thirteen views by id in declaration order. It
 * returns the holder only when each one is present. The first missing id ends the scan and is
 * reported by its resource name in a NullPointerException.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PaymentAdditionalFieldsBelowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final TextInputEditText bankNameValue;

  /**
   * The bank, card and finance inputs each have a matching layout field, but the barcode input has
   * none. chequeNoLayout and mobileNoLayout have no input field; only the ids looked up in bind
   * are exposed.
   */
  @NonNull
  public final TextInputEditText barcodeValue;

  @NonNull
  public final LinearLayout chequeNoLayout;

  @NonNull
  public final LinearLayout creditCardNoLayout;

  @NonNull
  public final TextInputEditText creditCardNoValue;

  /**
   * Its id, like that of denominationsLabelText, is camelCase, unlike the snake_case ids of the
   * other views, and bind uses it exactly as written.
   */
  @NonNull
  public final LinearLayout denominationScrollContainer;

  @NonNull
  public final TextView denominationsLabelText;

  @NonNull
  public final LinearLayout financeNoLayout;

  @NonNull
  public final TextInputEditText financeNoValue;

  @NonNull
  public final Button loadRrnButton;

  @NonNull
  public final LinearLayout mobileNoLayout;

  @NonNull
  public final LinearLayout selectDenominationContainer;

  /**
   * Views arrive in the same order bind finds them. Several parameters share a type, so a swapped
   * argument would still compile and silently bind the wrong view.
   */
  private PaymentAdditionalFieldsBelowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankNameLayout, @NonNull TextInputEditText bankNameValue,
      @NonNull TextInputEditText barcodeValue, @NonNull LinearLayout chequeNoLayout,
      @NonNull LinearLayout creditCardNoLayout, @NonNull TextInputEditText creditCardNoValue,
      @NonNull LinearLayout denominationScrollContainer,
      @NonNull TextView denominationsLabelText, @NonNull LinearLayout financeNoLayout,
      @NonNull TextInputEditText financeNoValue, @NonNull Button loadRrnButton,
      @NonNull LinearLayout mobileNoLayout, @NonNull LinearLayout selectDenominationContainer) {
    this.rootView = rootView;
    this.bankNameLayout = bankNameLayout;
    this.bankNameValue = bankNameValue;
    this.barcodeValue = barcodeValue;
    this.chequeNoLayout = chequeNoLayout;
    this.creditCardNoLayout = creditCardNoLayout;
    this.creditCardNoValue = creditCardNoValue;
    this.denominationScrollContainer = denominationScrollContainer;
    this.denominationsLabelText = denominationsLabelText;
    this.financeNoLayout = financeNoLayout;
    this.financeNoValue = financeNoValue;
    this.loadRrnButton = loadRrnButton;
    this.mobileNoLayout = mobileNoLayout;
    this.selectDenominationContainer = selectDenominationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAdditionalFieldsBelowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAdditionalFieldsBelowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a true attachToParent adds the root through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_additional_fields_below, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAdditionalFieldsBelowBinding bind(@NonNull View rootView) {
    // Tracks the id being checked; after a break it is the first one that was not found.
    int id;
    missingId: {
      id = R.id.bank_name_layout;
      LinearLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      // A view under this id whose class is not TextInputEditText fails the cast at this
      // assignment with a ClassCastException, not at the null check.
      id = R.id.bank_name_value;
      TextInputEditText bankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.barcode_value;
      TextInputEditText barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      id = R.id.cheque_no_layout;
      LinearLayout chequeNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeNoLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_no_layout;
      LinearLayout creditCardNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNoLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_no_value;
      TextInputEditText creditCardNoValue = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNoValue == null) {
        break missingId;
      }

      // Example: a layout with the six views above but no denominationScrollContainer breaks here,
      // and the message ends with id/denominationScrollContainer. The six views already found are
      // discarded.
      id = R.id.denominationScrollContainer;
      LinearLayout denominationScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (denominationScrollContainer == null) {
        break missingId;
      }

      id = R.id.denominationsLabelText;
      TextView denominationsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (denominationsLabelText == null) {
        break missingId;
      }

      id = R.id.finance_no_layout;
      LinearLayout financeNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeNoLayout == null) {
        break missingId;
      }

      id = R.id.finance_no_value;
      TextInputEditText financeNoValue = ViewBindings.findChildViewById(rootView, id);
      if (financeNoValue == null) {
        break missingId;
      }

      id = R.id.load_rrn_button;
      Button loadRrnButton = ViewBindings.findChildViewById(rootView, id);
      if (loadRrnButton == null) {
        break missingId;
      }

      id = R.id.mobile_no_layout;
      LinearLayout mobileNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLayout == null) {
        break missingId;
      }

      id = R.id.select_denomination_container;
      LinearLayout selectDenominationContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDenominationContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to LinearLayout, so a
      // different root type fails here.
      return new PaymentAdditionalFieldsBelowBinding((LinearLayout) rootView, bankNameLayout,
          bankNameValue, barcodeValue, chequeNoLayout, creditCardNoLayout, creditCardNoValue,
          denominationScrollContainer, denominationsLabelText, financeNoLayout, financeNoValue,
          loadRrnButton, mobileNoLayout, selectDenominationContainer);
    }
    // Converts the numeric id to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

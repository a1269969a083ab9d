/*
 * Binds one added gift voucher row: a delete button image and text views for the voucher amount,
 * number and type. inflate builds the row from added_gift_voucher_item and hands it to bind. bind
 * looks up the four views in field order and either returns a binding holding all of them or
 * throws, naming the first one that is absent.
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

public final class AddedGiftVoucherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Delete control found by id. No listener is set in this class, so click handling is left to
   * callers.
   */
  @NonNull
  public final ImageView deleteVoucherButton;

  @NonNull
  public final TextView voucherAmountValue;

  @NonNull
  public final TextView voucherNumberValue;

  @NonNull
  public final TextView voucherTypeValue;

  private AddedGiftVoucherItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteVoucherButton, @NonNull TextView voucherAmountValue,
      @NonNull TextView voucherNumberValue, @NonNull TextView voucherTypeValue) {
    this.rootView = rootView;
    this.deleteVoucherButton = deleteVoucherButton;
    this.voucherAmountValue = voucherAmountValue;
    this.voucherNumberValue = voucherNumberValue;
    this.voucherTypeValue = voucherTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedGiftVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedGiftVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the row is added at most once, via addView below.
    View root = inflater.inflate(R.layout.added_gift_voucher_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedGiftVoucherItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_voucher_button;
      ImageView deleteVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoucherButton == null) {
        break missingId;
      }

      id = R.id.voucher_amount_value;
      TextView voucherAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountValue == null) {
        break missingId;
      }

      id = R.id.voucher_number_value;
      TextView voucherNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumberValue == null) {
        break missingId;
      }

      id = R.id.voucher_type_value;
      TextView voucherTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherTypeValue == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so the constructor never gets null for a @NonNull
      // field.
      return new AddedGiftVoucherItemBinding((LinearLayout) rootView, deleteVoucherButton,
          voucherAmountValue, voucherNumberValue, voucherTypeValue);
    }
    // For example, a layout lacking voucher_type_value passes the first three checks and breaks at
    // the fourth, so the message names voucher_type_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

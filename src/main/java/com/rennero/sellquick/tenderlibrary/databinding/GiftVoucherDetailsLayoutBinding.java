/*
 * Binds the views of the gift voucher details layout: a voucher type spinner, a serial number
 * input, an add button, and a list with a header row of type, number and amount cells. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind resolves each required child id in a fixed
 * order and stops at the first one it cannot find. A returned binding therefore holds all nine
 * child views plus the LinearLayout root, each set once in the private constructor.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/** A {@link ViewBinding} for {@code gift_voucher_details_layout.xml}. */
public final class GiftVoucherDetailsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull TextView addVoucherButton;

  public final @NonNull LinearLayout addedGiftVoucherListContainer;

  public final @NonNull ListView addedVouchersList;

  public final @NonNull LinearLayout giftVoucherListHeader;

  public final @NonNull TextView headerVoucherAmountValue;

  public final @NonNull TextView headerVoucherNumberValue;

  public final @NonNull TextView headerVoucherTypeValue;

  public final @NonNull EditText voucherSerialNumberInput;

  public final @NonNull Spinner voucherTypeSpinner;

  private GiftVoucherDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addVoucherButton, @NonNull LinearLayout addedGiftVoucherListContainer,
      @NonNull ListView addedVouchersList, @NonNull LinearLayout giftVoucherListHeader,
      @NonNull TextView headerVoucherAmountValue, @NonNull TextView headerVoucherNumberValue,
      @NonNull TextView headerVoucherTypeValue, @NonNull EditText voucherSerialNumberInput,
      @NonNull Spinner voucherTypeSpinner) {
    this.rootView = rootView;
    this.addVoucherButton = addVoucherButton;
    this.addedGiftVoucherListContainer = addedGiftVoucherListContainer;
    this.addedVouchersList = addedVouchersList;
    this.giftVoucherListHeader = giftVoucherListHeader;
    this.headerVoucherAmountValue = headerVoucherAmountValue;
    this.headerVoucherNumberValue = headerVoucherNumberValue;
    this.headerVoucherTypeValue = headerVoucherTypeValue;
    this.voucherSerialNumberInput = voucherSerialNumberInput;
    this.voucherTypeSpinner = voucherTypeSpinner;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static GiftVoucherDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly;
   * with false, parent may be null and serves only for layout params.
   */
  @NonNull
  public static GiftVoucherDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout root itself
    // rather than the parent; the root is added by hand below, and parent still supplies layout
    // params when given.
    View root = inflater.inflate(R.layout.gift_voucher_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one produced by inflate.
   */
  @NonNull
  public static GiftVoucherDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing.
    int id;
    // Each break leaves this labeled block early, skipping the constructor and falling through to
    // the throw. For example, if the add button is found but the container is not, id equals
    // R.id.added_gift_voucher_list_container and the message names that resource, even if later
    // views are missing too.
    missingId: {
      id = R.id.add_voucher_button;
      TextView addVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherButton == null) {
        break missingId;
      }

      id = R.id.added_gift_voucher_list_container;
      LinearLayout addedGiftVoucherListContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedGiftVoucherListContainer == null) {
        break missingId;
      }

      id = R.id.added_vouchers_list;
      ListView addedVouchersList = ViewBindings.findChildViewById(rootView, id);
      if (addedVouchersList == null) {
        break missingId;
      }

      id = R.id.gift_voucher_list_header;
      LinearLayout giftVoucherListHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftVoucherListHeader == null) {
        break missingId;
      }

      id = R.id.header_voucher_amount_value;
      TextView headerVoucherAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (headerVoucherAmountValue == null) {
        break missingId;
      }

      id = R.id.header_voucher_number_value;
      TextView headerVoucherNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (headerVoucherNumberValue == null) {
        break missingId;
      }

      id = R.id.header_voucher_type_value;
      TextView headerVoucherTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (headerVoucherTypeValue == null) {
        break missingId;
      }

      id = R.id.voucher_serial_number_input;
      EditText voucherSerialNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherSerialNumberInput == null) {
        break missingId;
      }

      id = R.id.voucher_type_spinner;
      Spinner voucherTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (voucherTypeSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all child lookups succeed.
      return new GiftVoucherDetailsLayoutBinding((LinearLayout) rootView, addVoucherButton,
          addedGiftVoucherListContainer, addedVouchersList, giftVoucherListHeader,
          headerVoucherAmountValue, headerVoucherNumberValue, headerVoucherTypeValue,
          voucherSerialNumberInput, voucherTypeSpinner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add_rrn_screen layout to typed references: two credit text views, an editable amount
 * input and a still-remaining amount text view. Callers either call inflate, which ends in bind,
 * or pass an already inflated root straight to bind. Either way, each required view is looked up
 * once and held in a final field. A missing view fails at once with a NullPointerException that
 * names its resource, rather than later as a null field.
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
import com.google.android.material.textfield.TextInputEditText;

public final class AddRrnScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentCreditAmount;

  @NonNull
  public final TextView currentCreditAvailable;

  @NonNull
  public final TextInputEditText rrnAddingCreditAmountInput;

  @NonNull
  public final TextView rrnStillRemainingAmount;

  private AddRrnScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentCreditAmount, @NonNull TextView currentCreditAvailable,
      @NonNull TextInputEditText rrnAddingCreditAmountInput,
      @NonNull TextView rrnStillRemainingAmount) {
    this.rootView = rootView;
    this.currentCreditAmount = currentCreditAmount;
    this.currentCreditAvailable = currentCreditAvailable;
    this.rrnAddingCreditAmountInput = rrnAddingCreditAmountInput;
    this.rrnStillRemainingAmount = rrnStillRemainingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRrnScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRrnScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and the view
    // is added once, by addView below.
    View root = inflater.inflate(R.layout.add_rrn_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRrnScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.current_credit_amount;
      TextView currentCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditAmount == null) {
        break missingId;
      }

      id = R.id.current_credit_available;
      TextView currentCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditAvailable == null) {
        break missingId;
      }

      id = R.id.rrn_adding_credit_amount_input;
      TextInputEditText rrnAddingCreditAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (rrnAddingCreditAmountInput == null) {
        break missingId;
      }

      id = R.id.rrn_still_remaining_amount;
      TextView rrnStillRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (rrnStillRemainingAmount == null) {
        break missingId;
      }

      return new AddRrnScreenBinding((LinearLayout) rootView, currentCreditAmount,
          currentCreditAvailable, rrnAddingCreditAmountInput, rrnStillRemainingAmount);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if only the
    // input is missing, id is R.id.rrn_adding_credit_amount_input and the message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

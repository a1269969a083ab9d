/*
 * Gives typed access to the pos_denomination_line_item layout's views: three TextViews, one
 * EditText and two LinearLayouts under a LinearLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind looks up all six children by ID in a fixed order and returns a
 * new instance only if each one is found.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class PosDenominationLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountValue;

  /**
   * Looked up by ID among the root's descendants, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout denominationLine;

  @NonNull
  public final TextView denominationText;

  @NonNull
  public final TextView denominationValue;

  @NonNull
  public final LinearLayout manualDenominationValueWrapper;

  /**
   * The only editable field here; EditText is a TextView subclass, so a plain TextView at
   * quantity_value fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final EditText quantityValue;

  private PosDenominationLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountValue, @NonNull LinearLayout denominationLine,
      @NonNull TextView denominationText, @NonNull TextView denominationValue,
      @NonNull LinearLayout manualDenominationValueWrapper, @NonNull EditText quantityValue) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.denominationLine = denominationLine;
    this.denominationText = denominationText;
    this.denominationValue = denominationValue;
    this.manualDenominationValueWrapper = manualDenominationValueWrapper;
    this.quantityValue = quantityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosDenominationLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosDenominationLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's layout params apply to the
    // root; addView below attaches only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pos_denomination_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosDenominationLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id unchanged, so the
    // exception names the first absent ID. Example: with only quantity_value missing, the five
    // earlier lookups succeed and id is left at R.id.quantity_value.
    missingId: {
      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.denomination_line;
      LinearLayout denominationLine = ViewBindings.findChildViewById(rootView, id);
      if (denominationLine == null) {
        break missingId;
      }

      id = R.id.denomination_text;
      TextView denominationText = ViewBindings.findChildViewById(rootView, id);
      if (denominationText == null) {
        break missingId;
      }

      id = R.id.denomination_value;
      TextView denominationValue = ViewBindings.findChildViewById(rootView, id);
      if (denominationValue == null) {
        break missingId;
      }

      id = R.id.manual_denomination_value_wrapper;
      LinearLayout manualDenominationValueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (manualDenominationValueWrapper == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      EditText quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      return new PosDenominationLineItemBinding((LinearLayout) rootView, amountValue,
          denominationLine, denominationText, denominationValue, manualDenominationValueWrapper,
          quantityValue);
    }
    // getResourceName turns the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

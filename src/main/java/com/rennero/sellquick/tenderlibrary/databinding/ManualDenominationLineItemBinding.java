/*
 * Binds one manual denomination line: a LinearLayout root holding an add text view, a denomination
 * line layout and text, a denomination value input with a wrapper layout, a quantity input and a
 * total text view. Inflation goes through bind, which resolves the seven child ids in the order
 * add_line_item, denomination_line, denomination_text, manual_denomination_value, its wrapper,
 * manual_quantity_value and total. The first id that is not found is reported in a
 * NullPointerException, so a returned binding never holds a null view.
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

/** A {@link ViewBinding} for {@code manual_denomination_line_item.xml}. */
public final class ManualDenominationLineItemBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull TextView addLineItem;

  public final @NonNull LinearLayout denominationLine;

  public final @NonNull TextView denominationText;

  public final @NonNull EditText manualDenominationValue;

  public final @NonNull LinearLayout manualDenominationValueWrapper;

  public final @NonNull EditText manualQuantityValue;

  public final @NonNull TextView total;

  /**
   * Reached only from bind with views that have already been checked, so every public field is
   * filled once and never reassigned.
   */
  private ManualDenominationLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLineItem, @NonNull LinearLayout denominationLine,
      @NonNull TextView denominationText, @NonNull EditText manualDenominationValue,
      @NonNull LinearLayout manualDenominationValueWrapper,
      @NonNull EditText manualQuantityValue, @NonNull TextView total) {
    this.rootView = rootView;
    this.addLineItem = addLineItem;
    this.denominationLine = denominationLine;
    this.denominationText = denominationText;
    this.manualDenominationValue = manualDenominationValue;
    this.manualDenominationValueWrapper = manualDenominationValueWrapper;
    this.manualQuantityValue = manualQuantityValue;
    this.total = total;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row with no parent layout params; the caller adds it to a container later
   * if needed.
   */
  @NonNull
  public static ManualDenominationLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualDenominationLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this row's root; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.manual_denomination_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualDenominationLineItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the exception can name it after any break; for example,
    // a missing total view leaves id at R.id.total once the six earlier lookups have passed.
    missingId: {
      id = R.id.add_line_item;
      TextView addLineItem = ViewBindings.findChildViewById(rootView, id);
      if (addLineItem == null) {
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

      // Only the EditText views are bound here; their text is neither read nor checked.
      id = R.id.manual_denomination_value;
      EditText manualDenominationValue = ViewBindings.findChildViewById(rootView, id);
      if (manualDenominationValue == null) {
        break missingId;
      }

      id = R.id.manual_denomination_value_wrapper;
      LinearLayout manualDenominationValueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (manualDenominationValueWrapper == null) {
        break missingId;
      }

      id = R.id.manual_quantity_value;
      EditText manualQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (manualQuantityValue == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last; a root of another type throws ClassCastException
      // here.
      return new ManualDenominationLineItemBinding((LinearLayout) rootView, addLineItem,
          denominationLine, denominationText, manualDenominationValue,
          manualDenominationValueWrapper, manualQuantityValue, total);
    }
    // Only reached through a break; getResourceName throws Resources.NotFoundException instead if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

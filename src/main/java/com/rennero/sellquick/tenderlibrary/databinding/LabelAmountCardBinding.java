/*
 * Binds the label-amount card: a CardView root with a label text, an amount text and a cross-mark
 * text view. inflate creates the card and hands its root to bind, which resolves the amount, the
 * cross mark and the label in that order. The first missing view stops the lookups and causes a
 * NullPointerException naming its id.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/** A {@link ViewBinding} for {@code label_amount_card.xml}. */
public final class LabelAmountCardBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers can set card properties on it
   * directly.
   */
  private final @NonNull CardView rootView;

  public final @NonNull TextView amountText;

  public final @NonNull TextView crossMark;

  public final @NonNull TextView labelText;

  private LabelAmountCardBinding(@NonNull CardView rootView, @NonNull TextView amountText,
      @NonNull TextView crossMark, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.crossMark = crossMark;
    this.labelText = labelText;
  }

  @Override
  public @NonNull CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the card take layout params from the parent while the
    // returned view stays the card itself.
    View root = inflater.inflate(R.layout.label_amount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelAmountCardBinding bind(@NonNull View rootView) {
    int id;
    // If cross_mark is missing, id is left at R.id.cross_mark after the amount lookup has passed,
    // and label_text is never looked up.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cross_mark;
      TextView crossMark = ViewBindings.findChildViewById(rootView, id);
      if (crossMark == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // A ClassCastException arises here if the bound root is not a CardView.
      return new LabelAmountCardBinding((CardView) rootView, amountText, crossMark, labelText);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

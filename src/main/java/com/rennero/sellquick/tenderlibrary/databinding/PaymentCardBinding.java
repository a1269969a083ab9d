/*
 * Wraps the payment_card layout, whose root is a PaymentCard view, and exposes its icon, label and
 * radio button as typed fields. inflate builds the tree and hands it to bind, which looks up the
 * three children by id in order. It returns the holder, or throws a NullPointerException naming
 * the first id not found. getRoot returns the root typed as PaymentCard, so callers reach that
 * class's own members without a cast.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.PaymentCard;
import com.rennero.sellquick.tenderlibrary.R;

public final class PaymentCardBinding implements ViewBinding {
  /**
   * Typed as PaymentCard rather than a plain layout, which is why bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final PaymentCard rootView;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final RadioButton paymentRadioButton;

  private PaymentCardBinding(@NonNull PaymentCard rootView, @NonNull ImageView paymentIcon,
      @NonNull TextView paymentLabel, @NonNull RadioButton paymentRadioButton) {
    this.rootView = rootView;
    this.paymentIcon = paymentIcon;
    this.paymentLabel = paymentLabel;
    this.paymentRadioButton = paymentRadioButton;
  }

  @Override
  @NonNull
  public PaymentCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the message names exactly the child that was
    // missing.
    missingId: {
      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_label;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.payment_radio_button;
      RadioButton paymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioButton == null) {
        break missingId;
      }

      // If the layout's root is not a PaymentCard, this cast fails with a ClassCastException.
      return new PaymentCardBinding((PaymentCard) rootView, paymentIcon, paymentLabel,
          paymentRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

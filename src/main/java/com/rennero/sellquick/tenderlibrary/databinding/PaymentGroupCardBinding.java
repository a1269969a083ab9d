/*
 * Wraps the payment_group_card layout, a CardView root holding an image, a text view and a
 * LinearLayout, as typed fields. inflate builds the view tree and passes it to bind, which finds
 * the three children by id in a fixed order. bind returns the holder once all three are present.
 * The first id not found is turned into its resource name and thrown in a NullPointerException, so
 * a returned holder never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class PaymentGroupCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView paymentGroupImage;

  @NonNull
  public final TextView paymentGroupText;

  /**
   * Found as a child of the card rather than being the root, so it and the card are separate
   * objects.
   */
  @NonNull
  public final LinearLayout paymentLayout;

  private PaymentGroupCardBinding(@NonNull CardView rootView, @NonNull ImageView paymentGroupImage,
      @NonNull TextView paymentGroupText, @NonNull LinearLayout paymentLayout) {
    this.rootView = rootView;
    this.paymentGroupImage = paymentGroupImage;
    this.paymentGroupText = paymentGroupText;
    this.paymentLayout = paymentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params may come from the parent, but attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.payment_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentGroupCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the missing id, for example
    // R.id.payment_layout when only the image and text were found.
    int id;
    missingId: {
      id = R.id.payment_group_image;
      ImageView paymentGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupImage == null) {
        break missingId;
      }

      id = R.id.payment_group_text;
      TextView paymentGroupText = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupText == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with a ClassCastException.
      return new PaymentGroupCardBinding((CardView) rootView, paymentGroupImage, paymentGroupText,
          paymentLayout);
    }
    // The numeric id becomes its package:type/entry resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

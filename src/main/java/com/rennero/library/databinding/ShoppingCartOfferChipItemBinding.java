/*
 * Binds the views of the shopping_cart_offer_chip_item layout to typed fields, so callers reach
 * the close icon and the text view without searching the view tree. Both inflate overloads end in
 * bind, or a caller may pass an already inflated root to bind directly. bind fetches every
 * required child and throws if any is absent, so a returned binding never holds a null field.
 */
package com.rennero.library.databinding;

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

import com.rennero.library.R;

public final class ShoppingCartOfferChipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryChipItemClose;

  @NonNull
  public final LinearLayout shoppingCartOfferChipItemRootLayout;

  @NonNull
  public final TextView shoppingCartOfferChipItemText;

  private ShoppingCartOfferChipItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryChipItemClose,
      @NonNull LinearLayout shoppingCartOfferChipItemRootLayout,
      @NonNull TextView shoppingCartOfferChipItemText) {
    this.rootView = rootView;
    this.deliveryChipItemClose = deliveryChipItemClose;
    this.shoppingCartOfferChipItemRootLayout = shoppingCartOfferChipItemRootLayout;
    this.shoppingCartOfferChipItemText = shoppingCartOfferChipItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartOfferChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartOfferChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters while the attaching is done just
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shopping_cart_offer_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartOfferChipItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; views after it are never checked.
    missingId: {
      id = R.id.delivery_chip_item_close;
      ImageView deliveryChipItemClose = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChipItemClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error.
      LinearLayout shoppingCartOfferChipItemRootLayout = (LinearLayout) rootView;

      id = R.id.shopping_cart_offer_chip_item_text;
      TextView shoppingCartOfferChipItemText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartOfferChipItemText == null) {
        break missingId;
      }

      return new ShoppingCartOfferChipItemBinding((LinearLayout) rootView, deliveryChipItemClose,
          shoppingCartOfferChipItemRootLayout, shoppingCartOfferChipItemText);
    }
    // getResourceName returns the full package:type/entry form, so a missing text view gives a
    // message ending in id/shopping_cart_offer_chip_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

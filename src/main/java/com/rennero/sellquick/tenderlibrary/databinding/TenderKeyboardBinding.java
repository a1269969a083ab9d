/*
 * Holds typed references to the views of the tender keypad layout: a LinearLayout root with digit
 * keys 0 to 9 and 00, back keys, a keyboard toggle, a landscape column and a landscape pay button.
 * inflate creates the layout unattached and passes it to bind, which looks up each required child
 * and is the only caller of the private constructor. Callers that already have the inflated view
 * call bind directly. Because bind requires every id, any layout resolved for tender_keyboard must
 * contain all of them, including the landscape-named views, or binding fails.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class TenderKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkoutCartPayButtonLandscape;

  @NonNull
  public final CardView key0;

  @NonNull
  public final CardView key00;

  @NonNull
  public final FrameLayout key00Layout;

  @NonNull
  public final CardView key1;

  @NonNull
  public final CardView key2;

  @NonNull
  public final CardView key3;

  @NonNull
  public final CardView key4;

  @NonNull
  public final CardView key5;

  @NonNull
  public final CardView key6;

  @NonNull
  public final CardView key7;

  @NonNull
  public final CardView key8;

  @NonNull
  public final CardView key9;

  @NonNull
  public final CardView keyBack;

  @NonNull
  public final CardView keyBackLandscape;

  @NonNull
  public final FrameLayout keyBackLayout;

  @NonNull
  public final CardView keyboardToggle;

  @NonNull
  public final LinearLayout landscapeTenderColumn;

  @NonNull
  public final LinearLayout tenderKeyboard;

  @NonNull
  public final LinearLayout tenderKeyboardContainer;

  private TenderKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkoutCartPayButtonLandscape, @NonNull CardView key0,
      @NonNull CardView key00, @NonNull FrameLayout key00Layout, @NonNull CardView key1,
      @NonNull CardView key2, @NonNull CardView key3, @NonNull CardView key4,
      @NonNull CardView key5, @NonNull CardView key6, @NonNull CardView key7,
      @NonNull CardView key8, @NonNull CardView key9, @NonNull CardView keyBack,
      @NonNull CardView keyBackLandscape, @NonNull FrameLayout keyBackLayout,
      @NonNull CardView keyboardToggle, @NonNull LinearLayout landscapeTenderColumn,
      @NonNull LinearLayout tenderKeyboard, @NonNull LinearLayout tenderKeyboardContainer) {
    this.rootView = rootView;
    this.checkoutCartPayButtonLandscape = checkoutCartPayButtonLandscape;
    this.key0 = key0;
    this.key00 = key00;
    this.key00Layout = key00Layout;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBack = keyBack;
    this.keyBackLandscape = keyBackLandscape;
    this.keyBackLayout = keyBackLayout;
    this.keyboardToggle = keyboardToggle;
    this.landscapeTenderColumn = landscapeTenderColumn;
    this.tenderKeyboard = tenderKeyboard;
    this.tenderKeyboardContainer = tenderKeyboardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the layout parameters of the layout root are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. parent is passed only so the root receives layout
    // parameters suited to that container, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.tender_keyboard, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. The
    // returned binding refers to the same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen child lookups run in the order below. Each one first stores its resource id in id,
    // so when a view is absent, the break leaves id holding that view's id and the code after this
    // block reports it. Only the first missing view is reported, even if several are absent.
    missingId: {
      // Required like every other view here, so a layout without this id makes bind throw rather
      // than leave the field null.
      id = R.id.checkout_cart_pay_button_landscape;
      Button checkoutCartPayButtonLandscape = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCartPayButtonLandscape == null) {
        break missingId;
      }

      id = R.id.key0;
      CardView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key00;
      CardView key00 = ViewBindings.findChildViewById(rootView, id);
      if (key00 == null) {
        break missingId;
      }

      id = R.id.key00_layout;
      FrameLayout key00Layout = ViewBindings.findChildViewById(rootView, id);
      if (key00Layout == null) {
        break missingId;
      }

      id = R.id.key1;
      CardView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      CardView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      CardView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      CardView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      CardView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      CardView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      CardView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      CardView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      CardView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // key_back and key_back_landscape are separate required ids, so both back keys must be
      // present in the same inflated layout.
      id = R.id.key_back;
      CardView keyBack = ViewBindings.findChildViewById(rootView, id);
      if (keyBack == null) {
        break missingId;
      }

      id = R.id.key_back_landscape;
      CardView keyBackLandscape = ViewBindings.findChildViewById(rootView, id);
      if (keyBackLandscape == null) {
        break missingId;
      }

      id = R.id.key_back_layout;
      FrameLayout keyBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyBackLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_toggle;
      CardView keyboardToggle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardToggle == null) {
        break missingId;
      }

      id = R.id.landscape_tender_column;
      LinearLayout landscapeTenderColumn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTenderColumn == null) {
        break missingId;
      }

      id = R.id.tender_keyboard;
      LinearLayout tenderKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tenderKeyboard == null) {
        break missingId;
      }

      // The root view is used directly instead of being looked up. The cast throws
      // ClassCastException when bind receives a view that is not a LinearLayout, and this happens
      // only after all nineteen lookups have passed.
      LinearLayout tenderKeyboardContainer = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as tenderKeyboardContainer, so both
      // fields and getRoot point at the same LinearLayout.
      return new TenderKeyboardBinding((LinearLayout) rootView, checkoutCartPayButtonLandscape,
          key0, key00, key00Layout, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyBack,
          keyBackLandscape, keyBackLayout, keyboardToggle, landscapeTenderColumn, tenderKeyboard,
          tenderKeyboardContainer);
    }
    // Example: if key0 through key4 resolve but key5 does not, id equals R.id.key5. The thrown
    // NullPointerException message is then "Missing required view with ID: " followed by the full
    // resource name, of the form package:id/key5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

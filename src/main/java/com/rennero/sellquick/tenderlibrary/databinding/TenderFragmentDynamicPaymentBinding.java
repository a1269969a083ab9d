/*
 * Binds a payment screen whose root is a CardView and exposes eighteen views from it: seventeen
 * located by ID below the root, plus the root itself again as dynamicPaymentFragmentRoot. Both
 * inflate overloads end in bind, which looks the views up once in a fixed order and calls the
 * private constructor only when every lookup succeeds, so each public field is non-null on any
 * instance. A missing view stops binding with a NullPointerException carrying that view's resource
 * name. The fields are final, so later code reads them but cannot rebind them.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennero.sellquick.tenderlibrary.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TenderFragmentDynamicPaymentBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; the public field dynamicPaymentFragmentRoot refers to this
   * same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout dynamicPaymentContentLayout;

  @NonNull
  public final ImageView dynamicPaymentFragmentAlertTriangle;

  @NonNull
  public final LinearLayout dynamicPaymentFragmentAmountToBeProcessedLayout;

  @NonNull
  public final TextView dynamicPaymentFragmentAmountToBeProcessedText;

  @NonNull
  public final Button dynamicPaymentFragmentCancelTransactionButton;

  @NonNull
  public final Button dynamicPaymentFragmentCheckStatusButton;

  /**
   * Declared as LottieAnimationView, so the view with this ID must be that type or a subclass; the
   * generic result of findChildViewById is cast on assignment in bind and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final LottieAnimationView dynamicPaymentFragmentPaymentImage;

  @NonNull
  public final FrameLayout dynamicPaymentFragmentPaymentImageWrapper;

  @NonNull
  public final TextView dynamicPaymentFragmentPaymentName;

  @NonNull
  public final LinearLayout dynamicPaymentFragmentPaymentReceivedScreen;

  /**
   * Typed as the material CircularProgressIndicator, so the same type rule applies to this lookup.
   */
  @NonNull
  public final CircularProgressIndicator dynamicPaymentFragmentProgressBar;

  @NonNull
  public final FrameLayout dynamicPaymentFragmentProgressLayout;

  /**
   * Not looked up: bind sets it to the root itself, duplicating rootView under a public name.
   */
  @NonNull
  public final CardView dynamicPaymentFragmentRoot;

  @NonNull
  public final ScrollView dynamicPaymentFragmentScrollView;

  @NonNull
  public final TextView dynamicPaymentFragmentStatusText;

  @NonNull
  public final TextView dynamicPaymentFragmentTotalAmountText;

  @NonNull
  public final LinearLayout dynamicPaymentMoreOptions;

  @NonNull
  public final FrameLayout paymentImageTranslucentLayer;

  /**
   * Parameter order must match the argument order in bind; several neighbours share a type, so a
   * swap would still compile and silently bind the wrong views.
   */
  private TenderFragmentDynamicPaymentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout dynamicPaymentContentLayout,
      @NonNull ImageView dynamicPaymentFragmentAlertTriangle,
      @NonNull LinearLayout dynamicPaymentFragmentAmountToBeProcessedLayout,
      @NonNull TextView dynamicPaymentFragmentAmountToBeProcessedText,
      @NonNull Button dynamicPaymentFragmentCancelTransactionButton,
      @NonNull Button dynamicPaymentFragmentCheckStatusButton,
      @NonNull LottieAnimationView dynamicPaymentFragmentPaymentImage,
      @NonNull FrameLayout dynamicPaymentFragmentPaymentImageWrapper,
      @NonNull TextView dynamicPaymentFragmentPaymentName,
      @NonNull LinearLayout dynamicPaymentFragmentPaymentReceivedScreen,
      @NonNull CircularProgressIndicator dynamicPaymentFragmentProgressBar,
      @NonNull FrameLayout dynamicPaymentFragmentProgressLayout,
      @NonNull CardView dynamicPaymentFragmentRoot, @NonNull ScrollView dynamicPaymentFragmentScrollView,
      @NonNull TextView dynamicPaymentFragmentStatusText,
      @NonNull TextView dynamicPaymentFragmentTotalAmountText,
      @NonNull LinearLayout dynamicPaymentMoreOptions,
      @NonNull FrameLayout paymentImageTranslucentLayer) {
    this.rootView = rootView;
    this.dynamicPaymentContentLayout = dynamicPaymentContentLayout;
    this.dynamicPaymentFragmentAlertTriangle = dynamicPaymentFragmentAlertTriangle;
    this.dynamicPaymentFragmentAmountToBeProcessedLayout = dynamicPaymentFragmentAmountToBeProcessedLayout;
    this.dynamicPaymentFragmentAmountToBeProcessedText = dynamicPaymentFragmentAmountToBeProcessedText;
    this.dynamicPaymentFragmentCancelTransactionButton = dynamicPaymentFragmentCancelTransactionButton;
    this.dynamicPaymentFragmentCheckStatusButton = dynamicPaymentFragmentCheckStatusButton;
    this.dynamicPaymentFragmentPaymentImage = dynamicPaymentFragmentPaymentImage;
    this.dynamicPaymentFragmentPaymentImageWrapper = dynamicPaymentFragmentPaymentImageWrapper;
    this.dynamicPaymentFragmentPaymentName = dynamicPaymentFragmentPaymentName;
    this.dynamicPaymentFragmentPaymentReceivedScreen = dynamicPaymentFragmentPaymentReceivedScreen;
    this.dynamicPaymentFragmentProgressBar = dynamicPaymentFragmentProgressBar;
    this.dynamicPaymentFragmentProgressLayout = dynamicPaymentFragmentProgressLayout;
    this.dynamicPaymentFragmentRoot = dynamicPaymentFragmentRoot;
    this.dynamicPaymentFragmentScrollView = dynamicPaymentFragmentScrollView;
    this.dynamicPaymentFragmentStatusText = dynamicPaymentFragmentStatusText;
    this.dynamicPaymentFragmentTotalAmountText = dynamicPaymentFragmentTotalAmountText;
    this.dynamicPaymentMoreOptions = dynamicPaymentMoreOptions;
    this.paymentImageTranslucentLayer = paymentImageTranslucentLayer;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers get card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderFragmentDynamicPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so a caller attaching
    // the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderFragmentDynamicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent, while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.tender_fragment_dynamic_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderFragmentDynamicPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its ID can be reported.
    int id;
    // Each step sets id before searching, so a break leaves id at the view that was not found; the
    // seventeen searches follow field order, and the first failure skips the rest.
    missingId: {
      id = R.id.dynamic_payment_content_layout;
      // findChildViewById searches the views below the root but not the root itself, returning
      // null when nothing there has this ID.
      ConstraintLayout dynamicPaymentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentContentLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_alert_triangle;
      ImageView dynamicPaymentFragmentAlertTriangle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentAlertTriangle == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_amount_to_be_processed_layout;
      // The amount layout and the amount text are each found from the root, so binding does not
      // depend on the text staying inside that layout.
      LinearLayout dynamicPaymentFragmentAmountToBeProcessedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentAmountToBeProcessedLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_amount_to_be_processed_text;
      TextView dynamicPaymentFragmentAmountToBeProcessedText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentAmountToBeProcessedText == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_cancel_transaction_button;
      // Both buttons share the Button type, so only their IDs tell them apart; exchanging the IDs
      // in the layout would still bind without error.
      Button dynamicPaymentFragmentCancelTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentCancelTransactionButton == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_check_status_button;
      Button dynamicPaymentFragmentCheckStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentCheckStatusButton == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_payment_image;
      LottieAnimationView dynamicPaymentFragmentPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentPaymentImage == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_payment_image_wrapper;
      FrameLayout dynamicPaymentFragmentPaymentImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentPaymentImageWrapper == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_payment_name;
      TextView dynamicPaymentFragmentPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentPaymentName == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_payment_received_screen;
      LinearLayout dynamicPaymentFragmentPaymentReceivedScreen = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentPaymentReceivedScreen == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_progress_bar;
      CircularProgressIndicator dynamicPaymentFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_progress_layout;
      FrameLayout dynamicPaymentFragmentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentProgressLayout == null) {
        break missingId;
      }

      // The root is reused rather than searched, so id keeps
      // R.id.dynamic_payment_fragment_progress_layout until the next assignment; a root that is
      // not a CardView throws ClassCastException here, before the remaining lookups.
      CardView dynamicPaymentFragmentRoot = (CardView) rootView;

      id = R.id.dynamic_payment_fragment_scroll_view;
      ScrollView dynamicPaymentFragmentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentScrollView == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_status_text;
      TextView dynamicPaymentFragmentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentStatusText == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_fragment_total_amount_text;
      TextView dynamicPaymentFragmentTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentFragmentTotalAmountText == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_more_options;
      LinearLayout dynamicPaymentMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentMoreOptions == null) {
        break missingId;
      }

      id = R.id.payment_image_translucent_layer;
      // The last lookup, and so the latest point at which bind can still raise the missing-view
      // error.
      FrameLayout paymentImageTranslucentLayer = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageTranslucentLayer == null) {
        break missingId;
      }

      // All lookups have succeeded by here; the root is cast again for the private rootView field.
      return new TenderFragmentDynamicPaymentBinding((CardView) rootView,
          dynamicPaymentContentLayout, dynamicPaymentFragmentAlertTriangle,
          dynamicPaymentFragmentAmountToBeProcessedLayout,
          dynamicPaymentFragmentAmountToBeProcessedText,
          dynamicPaymentFragmentCancelTransactionButton, dynamicPaymentFragmentCheckStatusButton,
          dynamicPaymentFragmentPaymentImage, dynamicPaymentFragmentPaymentImageWrapper,
          dynamicPaymentFragmentPaymentName, dynamicPaymentFragmentPaymentReceivedScreen,
          dynamicPaymentFragmentProgressBar, dynamicPaymentFragmentProgressLayout,
          dynamicPaymentFragmentRoot, dynamicPaymentFragmentScrollView,
          dynamicPaymentFragmentStatusText, dynamicPaymentFragmentTotalAmountText,
          dynamicPaymentMoreOptions, paymentImageTranslucentLayer);
    }
    // Example: if the layout has no status text view, the sequence breaks right after the scroll
    // view is found, id equals R.id.dynamic_payment_fragment_status_text, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the loyalty payment screen layout: text views for the loyalty name, tender, header,
 * available points, eligible amount and two info lines, a Material TextInputEditText for the
 * points to redeem, and two switch text views with their container and frame layout. Callers
 * inflate the layout or pass an existing root to bind, which resolves twelve child ids one after
 * another. Any missing id ends the process with a NullPointerException naming that id. A returned
 * binding therefore holds every view in a non-null final field.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;
import com.google.android.material.textfield.TextInputEditText;

/** A {@link ViewBinding} for {@code loyalty_payment_screen.xml}. */
public final class LoyaltyPaymentScreenBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it with this narrower type rather than the plain View
   * that the ViewBinding interface declares.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull TextView currentAvailablePoint;

  public final @NonNull TextView currentEligibleAmount;

  public final @NonNull TextView loyaltyName;

  public final @NonNull TextView loyaltyRedeemHeader;

  public final @NonNull TextView loyaltyTender;

  public final @NonNull TextView redeemAdditionalInfoOne;

  public final @NonNull TextView redeemAdditionalInfoTwo;

  public final @NonNull TextView redeemAmountSwitch;

  public final @NonNull TextInputEditText redeemPointEditor;

  public final @NonNull TextView redeemPointSwitch;

  public final @NonNull LinearLayout redeemSwitchContainer;

  public final @NonNull FrameLayout redeemSwitchLayout;

  /**
   * Private so that instances come only from bind, which passes each view only after checking that
   * it is non-null.
   */
  private LoyaltyPaymentScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentAvailablePoint, @NonNull TextView currentEligibleAmount,
      @NonNull TextView loyaltyName, @NonNull TextView loyaltyRedeemHeader,
      @NonNull TextView loyaltyTender, @NonNull TextView redeemAdditionalInfoOne,
      @NonNull TextView redeemAdditionalInfoTwo, @NonNull TextView redeemAmountSwitch,
      @NonNull TextInputEditText redeemPointEditor, @NonNull TextView redeemPointSwitch,
      @NonNull LinearLayout redeemSwitchContainer, @NonNull FrameLayout redeemSwitchLayout) {
    this.rootView = rootView;
    this.currentAvailablePoint = currentAvailablePoint;
    this.currentEligibleAmount = currentEligibleAmount;
    this.loyaltyName = loyaltyName;
    this.loyaltyRedeemHeader = loyaltyRedeemHeader;
    this.loyaltyTender = loyaltyTender;
    this.redeemAdditionalInfoOne = redeemAdditionalInfoOne;
    this.redeemAdditionalInfoTwo = redeemAdditionalInfoTwo;
    this.redeemAmountSwitch = redeemAmountSwitch;
    this.redeemPointEditor = redeemPointEditor;
    this.redeemPointSwitch = redeemPointSwitch;
    this.redeemSwitchContainer = redeemSwitchContainer;
    this.redeemSwitchLayout = redeemSwitchLayout;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent layout params; equivalent to inflate(inflater, null,
   * false).
   */
  @NonNull
  public static LoyaltyPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static LoyaltyPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the screen's root rather than parent;
    // bind needs that root, and adding it by hand afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.loyalty_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a root inflated elsewhere from this layout; it does no inflation of its
   * own.
   */
  @NonNull
  public static LoyaltyPaymentScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside this labeled block, and a break exits it with id still
    // set to the failed lookup. For example, if the first eleven views are found but
    // redeem_switch_layout is not, id is R.id.redeem_switch_layout when the throw is reached.
    missingId: {
      id = R.id.current_available_point;
      TextView currentAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailablePoint == null) {
        break missingId;
      }

      id = R.id.current_eligible_amount;
      TextView currentEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentEligibleAmount == null) {
        break missingId;
      }

      id = R.id.loyalty_name;
      TextView loyaltyName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyName == null) {
        break missingId;
      }

      id = R.id.loyalty_redeem_header;
      TextView loyaltyRedeemHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRedeemHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_tender;
      TextView loyaltyTender = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTender == null) {
        break missingId;
      }

      id = R.id.redeem_additional_info_one;
      TextView redeemAdditionalInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (redeemAdditionalInfoOne == null) {
        break missingId;
      }

      id = R.id.redeem_additional_info_two;
      TextView redeemAdditionalInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (redeemAdditionalInfoTwo == null) {
        break missingId;
      }

      id = R.id.redeem_amount_switch;
      TextView redeemAmountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redeemAmountSwitch == null) {
        break missingId;
      }

      id = R.id.redeem_point_editor;
      // Declared as the Material TextInputEditText type, so the generic lookup result is cast to
      // it; a view of an unrelated class under this id would fail with ClassCastException.
      TextInputEditText redeemPointEditor = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointEditor == null) {
        break missingId;
      }

      id = R.id.redeem_point_switch;
      TextView redeemPointSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointSwitch == null) {
        break missingId;
      }

      id = R.id.redeem_switch_container;
      LinearLayout redeemSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemSwitchContainer == null) {
        break missingId;
      }

      id = R.id.redeem_switch_layout;
      FrameLayout redeemSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemSwitchLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new LoyaltyPaymentScreenBinding((LinearLayout) rootView, currentAvailablePoint,
          currentEligibleAmount, loyaltyName, loyaltyRedeemHeader, loyaltyTender,
          redeemAdditionalInfoOne, redeemAdditionalInfoTwo, redeemAmountSwitch, redeemPointEditor,
          redeemPointSwitch, redeemSwitchContainer, redeemSwitchLayout);
    }
    // getResourceName gives the full resource name for the message, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

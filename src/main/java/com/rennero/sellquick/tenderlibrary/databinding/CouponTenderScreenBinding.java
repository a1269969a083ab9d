/*
 * Binds the views of the coupon_tender_screen layout to typed, final fields, so callers reach each
 * child without doing their own lookups. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The couponTenderScreen field is not looked up: it is the root
 * itself, cast to RelativeLayout. Nothing changes after construction, so one binding serves one
 * inflated tree for as long as that tree is used.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/**
 * Holds only references fixed at construction, so it adds no behaviour beyond exposing the views
 * of the tree it was bound to.
 */
public final class CouponTenderScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDenominations;

  @NonNull
  public final TextView couponHeader;

  @NonNull
  public final ListView couponListRecyclerView;

  @NonNull
  public final LinearLayout couponPaymentWrapper;

  @NonNull
  public final TextView couponStillRemaining;

  @NonNull
  public final TextView couponStillRemainingLabel;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout couponTenderScreen;

  @NonNull
  public final TextView couponTotalAmount;

  @NonNull
  public final LinearLayout couponValueWrapper;

  @NonNull
  public final TextView emptyCoupon;

  @NonNull
  public final LinearLayout selectedCouponListWrapper;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private CouponTenderScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDenominations, @NonNull TextView couponHeader,
      @NonNull ListView couponListRecyclerView, @NonNull LinearLayout couponPaymentWrapper,
      @NonNull TextView couponStillRemaining, @NonNull TextView couponStillRemainingLabel,
      @NonNull RelativeLayout couponTenderScreen, @NonNull TextView couponTotalAmount,
      @NonNull LinearLayout couponValueWrapper, @NonNull TextView emptyCoupon,
      @NonNull LinearLayout selectedCouponListWrapper) {
    this.rootView = rootView;
    this.addDenominations = addDenominations;
    this.couponHeader = couponHeader;
    this.couponListRecyclerView = couponListRecyclerView;
    this.couponPaymentWrapper = couponPaymentWrapper;
    this.couponStillRemaining = couponStillRemaining;
    this.couponStillRemainingLabel = couponStillRemainingLabel;
    this.couponTenderScreen = couponTenderScreen;
    this.couponTotalAmount = couponTotalAmount;
    this.couponValueWrapper = couponValueWrapper;
    this.emptyCoupon = emptyCoupon;
    this.selectedCouponListWrapper = selectedCouponListWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTenderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. The parent therefore only supplies
    // layout params here, and bind runs on the same root either way. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.coupon_tender_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTenderScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // This labeled block lets any failed lookup jump out with id still holding the id that failed.
    // The success path returns inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.add_denominations;
      // findChildViewById searches the views below rootView. A null result means the layout has no
      // view with this id.
      TextView addDenominations = ViewBindings.findChildViewById(rootView, id);
      if (addDenominations == null) {
        break missingId;
      }

      id = R.id.coupon_header;
      TextView couponHeader = ViewBindings.findChildViewById(rootView, id);
      if (couponHeader == null) {
        break missingId;
      }

      id = R.id.coupon_list_recycler_view;
      ListView couponListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponListRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon_payment_wrapper;
      LinearLayout couponPaymentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (couponPaymentWrapper == null) {
        break missingId;
      }

      id = R.id.coupon_still_remaining;
      TextView couponStillRemaining = ViewBindings.findChildViewById(rootView, id);
      if (couponStillRemaining == null) {
        break missingId;
      }

      id = R.id.coupon_still_remaining_label;
      TextView couponStillRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponStillRemainingLabel == null) {
        break missingId;
      }

      // Nothing is looked up here; if the root is not a RelativeLayout, the cast throws
      // ClassCastException before the remaining ids are checked.
      RelativeLayout couponTenderScreen = (RelativeLayout) rootView;

      id = R.id.coupon_total_amount;
      TextView couponTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponTotalAmount == null) {
        break missingId;
      }

      id = R.id.coupon_value_wrapper;
      LinearLayout couponValueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (couponValueWrapper == null) {
        break missingId;
      }

      id = R.id.empty_coupon;
      TextView emptyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoupon == null) {
        break missingId;
      }

      id = R.id.selected_coupon_list_wrapper;
      LinearLayout selectedCouponListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectedCouponListWrapper == null) {
        break missingId;
      }

      return new CouponTenderScreenBinding((RelativeLayout) rootView, addDenominations, couponHeader,
          couponListRecyclerView, couponPaymentWrapper, couponStillRemaining,
          couponStillRemainingLabel, couponTenderScreen, couponTotalAmount, couponValueWrapper,
          emptyCoupon, selectedCouponListWrapper);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form. For example,
    // if coupon_header is the first id not found, id still holds R.id.coupon_header and the
    // message names it, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

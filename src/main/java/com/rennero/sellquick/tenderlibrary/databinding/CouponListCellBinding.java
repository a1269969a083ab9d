/*
 * Binds a swipeable coupon row: a RelativeLayout line item, text views for the coupon type, sub
 * coupon name, price and price calculation, and a delete area. The SwipeLayout root is both
 * getRoot's result and the swipe field. bind checks six child ids in order, then takes swipe from
 * the root. It builds the binding only when every required view is present, and otherwise throws
 * naming the first missing id.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.rennero.sellquick.tenderlibrary.R;

public final class CouponListCellBinding implements ViewBinding {
  /**
   * Cast from the bound root. A root of another type throws ClassCastException in bind.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout couponLineItem;

  @NonNull
  public final TextView couponType;

  /**
   * Delete area found by id. No listener is attached in this class.
   */
  @NonNull
  public final LinearLayout deleteCoupon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCalculation;

  @NonNull
  public final TextView subCouponName;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final SwipeLayout swipe;

  private CouponListCellBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout couponLineItem, @NonNull TextView couponType,
      @NonNull LinearLayout deleteCoupon, @NonNull TextView price,
      @NonNull TextView priceCalculation, @NonNull TextView subCouponName,
      @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.couponLineItem = couponLineItem;
    this.couponType = couponType;
    this.deleteCoupon = deleteCoupon;
    this.price = price;
    this.priceCalculation = priceCalculation;
    this.subCouponName = subCouponName;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Attaching happens below, at most once.
    View root = inflater.inflate(R.layout.coupon_list_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_line_item;
      RelativeLayout couponLineItem = ViewBindings.findChildViewById(rootView, id);
      if (couponLineItem == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.delete_coupon;
      LinearLayout deleteCoupon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCoupon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_calculation;
      TextView priceCalculation = ViewBindings.findChildViewById(rootView, id);
      if (priceCalculation == null) {
        break missingId;
      }

      id = R.id.sub_coupon_name;
      TextView subCouponName = ViewBindings.findChildViewById(rootView, id);
      if (subCouponName == null) {
        break missingId;
      }

      // Taken directly from the root, because the swipe layout is the root itself. No id is
      // checked, so this step cannot break out.
      SwipeLayout swipe = (SwipeLayout) rootView;

      // The root is cast again for the rootView argument, giving the same reference as swipe.
      return new CouponListCellBinding((SwipeLayout) rootView, couponLineItem, couponType,
          deleteCoupon, price, priceCalculation, subCouponName, swipe);
    }
    // For example, a layout lacking both delete_coupon and price breaks at delete_coupon, the
    // third check, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

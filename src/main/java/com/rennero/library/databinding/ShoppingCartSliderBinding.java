/*
 * Binds the views of the shopping_cart_slider layout, which shows cart totals such as subtotal,
 * tax, bill discount, round-off and item and quantity counts, to typed fields for the code that
 * fills them in. Inflation and binding follow the same path as the other binding here: both
 * inflate overloads end in bind, which resolves each child by id in a fixed order and builds the
 * object in one constructor call. If any required view is missing, bind throws
 * NullPointerException instead of returning a partly filled binding. The binding holds only view
 * references, so it stays valid only as long as its views do.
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

public final class ShoppingCartSliderBinding implements ViewBinding {
  /**
   * The layout's top-level view, also exposed as salesFooter; getRoot returns it for callers that
   * need to attach or display the whole slider.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billDiscountAmount;

  @NonNull
  public final TextView billDiscountLabel;

  @NonNull
  public final LinearLayout billDiscountLayout;

  @NonNull
  public final LinearLayout cartPrimaryLine;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout footerLayoutWrapper;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView roundOffAmount;

  @NonNull
  public final LinearLayout roundOffParentLayout;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by an id lookup, so it
   * can never be missing.
   */
  @NonNull
  public final LinearLayout salesFooter;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View shoppingCartLineSeparator;

  @NonNull
  public final ImageView slideButton;

  @NonNull
  public final LinearLayout sliderCollidedView;

  @NonNull
  public final TextView sliderRoundOffLabel;

  @NonNull
  public final TextView sliderSubtotalLabel;

  @NonNull
  public final TextView sliderTaxLabel;

  @NonNull
  public final TextView sliderTotalItemsLabel;

  @NonNull
  public final TextView sliderTotalQtyLabel;

  @NonNull
  public final TextView subTotalAmount;

  @NonNull
  public final TextView subTotalItemDiscount;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final TextView totalBillDiscountOffered;

  @NonNull
  public final TextView totalProductCount;

  @NonNull
  public final LinearLayout totalProductQtyLayout;

  @NonNull
  public final TextView totalQty;

  /**
   * Private, so a binding only exists after bind has found every view; parameter order must match
   * the single call at the end of bind.
   */
  private ShoppingCartSliderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billDiscountAmount, @NonNull TextView billDiscountLabel,
      @NonNull LinearLayout billDiscountLayout, @NonNull LinearLayout cartPrimaryLine,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout footerLayoutWrapper,
      @NonNull LinearLayout offerLayout, @NonNull TextView roundOffAmount,
      @NonNull LinearLayout roundOffParentLayout, @NonNull LinearLayout salesFooter,
      @NonNull View shoppingCartLineSeparator, @NonNull ImageView slideButton,
      @NonNull LinearLayout sliderCollidedView, @NonNull TextView sliderRoundOffLabel,
      @NonNull TextView sliderSubtotalLabel, @NonNull TextView sliderTaxLabel,
      @NonNull TextView sliderTotalItemsLabel, @NonNull TextView sliderTotalQtyLabel,
      @NonNull TextView subTotalAmount, @NonNull TextView subTotalItemDiscount,
      @NonNull TextView taxAmount, @NonNull LinearLayout taxLayout,
      @NonNull TextView totalBillDiscountOffered, @NonNull TextView totalProductCount,
      @NonNull LinearLayout totalProductQtyLayout, @NonNull TextView totalQty) {
    this.rootView = rootView;
    this.billDiscountAmount = billDiscountAmount;
    this.billDiscountLabel = billDiscountLabel;
    this.billDiscountLayout = billDiscountLayout;
    this.cartPrimaryLine = cartPrimaryLine;
    this.footerLayout = footerLayout;
    this.footerLayoutWrapper = footerLayoutWrapper;
    this.offerLayout = offerLayout;
    this.roundOffAmount = roundOffAmount;
    this.roundOffParentLayout = roundOffParentLayout;
    this.salesFooter = salesFooter;
    this.shoppingCartLineSeparator = shoppingCartLineSeparator;
    this.slideButton = slideButton;
    this.sliderCollidedView = sliderCollidedView;
    this.sliderRoundOffLabel = sliderRoundOffLabel;
    this.sliderSubtotalLabel = sliderSubtotalLabel;
    this.sliderTaxLabel = sliderTaxLabel;
    this.sliderTotalItemsLabel = sliderTotalItemsLabel;
    this.sliderTotalQtyLabel = sliderTotalQtyLabel;
    this.subTotalAmount = subTotalAmount;
    this.subTotalItemDiscount = subTotalItemDiscount;
    this.taxAmount = taxAmount;
    this.taxLayout = taxLayout;
    this.totalBillDiscountOffered = totalBillDiscountOffered;
    this.totalProductCount = totalProductCount;
    this.totalProductQtyLayout = totalProductQtyLayout;
    this.totalQty = totalQty;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is detached and has no parent-derived layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent is used only to build layout parameters; the root is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.shopping_cart_slider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that comes back null breaks out of this block, so the constructor call at its
    // end runs only when all checks pass.
    missingId: {
      // Lookups run in field-name order, and id is overwritten before each one, so after a break
      // it always holds the id that failed.
      id = R.id.bill_discount_amount;
      // findChildViewById searches the descendants of rootView; a view with this id elsewhere in
      // the window is not found.
      TextView billDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (billDiscountAmount == null) {
        break missingId;
      }

      id = R.id.bill_discount_label;
      TextView billDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (billDiscountLabel == null) {
        break missingId;
      }

      id = R.id.bill_discount_layout;
      LinearLayout billDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (billDiscountLayout == null) {
        break missingId;
      }

      id = R.id.cart_primary_line;
      LinearLayout cartPrimaryLine = ViewBindings.findChildViewById(rootView, id);
      if (cartPrimaryLine == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout_wrapper;
      LinearLayout footerLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.round_off_amount;
      TextView roundOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (roundOffAmount == null) {
        break missingId;
      }

      id = R.id.round_off_parent_layout;
      LinearLayout roundOffParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundOffParentLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException
      // here, after the earlier lookups have passed.
      LinearLayout salesFooter = (LinearLayout) rootView;

      id = R.id.shopping_cart_line_separator;
      // Typed as View, so this lookup only checks that the id exists, not the widget class.
      View shoppingCartLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLineSeparator == null) {
        break missingId;
      }

      id = R.id.slide_button;
      ImageView slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.slider_collided_view;
      LinearLayout sliderCollidedView = ViewBindings.findChildViewById(rootView, id);
      if (sliderCollidedView == null) {
        break missingId;
      }

      id = R.id.slider_round_off_label;
      TextView sliderRoundOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderRoundOffLabel == null) {
        break missingId;
      }

      id = R.id.slider_subtotal_label;
      TextView sliderSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.slider_tax_label;
      TextView sliderTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderTaxLabel == null) {
        break missingId;
      }

      id = R.id.slider_total_items_label;
      TextView sliderTotalItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderTotalItemsLabel == null) {
        break missingId;
      }

      id = R.id.slider_total_qty_label;
      TextView sliderTotalQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderTotalQtyLabel == null) {
        break missingId;
      }

      id = R.id.sub_total_amount;
      TextView subTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (subTotalAmount == null) {
        break missingId;
      }

      id = R.id.sub_total_item_discount;
      TextView subTotalItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subTotalItemDiscount == null) {
        break missingId;
      }

      id = R.id.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      LinearLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.total_bill_discount_offered;
      TextView totalBillDiscountOffered = ViewBindings.findChildViewById(rootView, id);
      if (totalBillDiscountOffered == null) {
        break missingId;
      }

      id = R.id.total_product_count;
      TextView totalProductCount = ViewBindings.findChildViewById(rootView, id);
      if (totalProductCount == null) {
        break missingId;
      }

      id = R.id.total_product_qty_layout;
      LinearLayout totalProductQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalProductQtyLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all twenty-five looked-up views were
      // found.
      id = R.id.total_qty;
      TextView totalQty = ViewBindings.findChildViewById(rootView, id);
      if (totalQty == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and salesFooter share one instance.
      return new ShoppingCartSliderBinding((LinearLayout) rootView, billDiscountAmount,
          billDiscountLabel, billDiscountLayout, cartPrimaryLine, footerLayout,
          footerLayoutWrapper, offerLayout, roundOffAmount, roundOffParentLayout, salesFooter,
          shoppingCartLineSeparator, slideButton, sliderCollidedView, sliderRoundOffLabel,
          sliderSubtotalLabel, sliderTaxLabel, sliderTotalItemsLabel, sliderTotalQtyLabel,
          subTotalAmount, subTotalItemDiscount, taxAmount, taxLayout, totalBillDiscountOffered,
          totalProductCount, totalProductQtyLayout, totalQty);
    }
    // Reached only through a break; for example, if tax_amount is absent, id still holds
    // R.id.tax_amount and getResourceName turns it into its package:id/tax_amount name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers get no compile-time prompt; a layout missing any listed
    // id fails on every bind attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

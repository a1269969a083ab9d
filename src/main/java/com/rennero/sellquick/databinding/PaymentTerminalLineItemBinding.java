/*
 * Binds the payment_terminal_line_item layout to typed fields: a LinearLayout root holding a
 * divider FrameLayout and two TextViews. inflate creates the tree and hands the root to bind,
 * which fills a private-constructor instance or throws on the first missing child.
 * paymentTerminalLineItemLayout and the private rootView are the same LinearLayout object, so
 * either reference reaches the row itself.
 */
package com.rennero.sellquick.databinding;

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

import com.rennero.sellquick.R;

public final class PaymentTerminalLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout paymentTerminalLineItemDivider;

  /**
   * Not a child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout paymentTerminalLineItemLayout;

  @NonNull
  public final TextView paymentTerminalLineItemTerminalId;

  @NonNull
  public final TextView paymentTerminalLineItemTerminalName;

  private PaymentTerminalLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout paymentTerminalLineItemDivider,
      @NonNull LinearLayout paymentTerminalLineItemLayout,
      @NonNull TextView paymentTerminalLineItemTerminalId,
      @NonNull TextView paymentTerminalLineItemTerminalName) {
    this.rootView = rootView;
    this.paymentTerminalLineItemDivider = paymentTerminalLineItemDivider;
    this.paymentTerminalLineItemLayout = paymentTerminalLineItemLayout;
    this.paymentTerminalLineItemTerminalId = paymentTerminalLineItemTerminalId;
    this.paymentTerminalLineItemTerminalName = paymentTerminalLineItemTerminalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTerminalLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTerminalLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params at inflate time. Adding the root to the
    // parent is the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_terminal_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTerminalLineItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the divider is missing, id is still R.id.payment_terminal_line_item_divider when the
    // block is left, and that name is what the exception reports.
    missingId: {
      id = R.id.payment_terminal_line_item_divider;
      FrameLayout paymentTerminalLineItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalLineItemDivider == null) {
        break missingId;
      }

      // The row layout is the root itself, so it is cast rather than looked up. A root that is not
      // a LinearLayout throws ClassCastException here, before the terminal id and name lookups
      // run.
      LinearLayout paymentTerminalLineItemLayout = (LinearLayout) rootView;

      id = R.id.payment_terminal_line_item_terminal_id;
      TextView paymentTerminalLineItemTerminalId = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalLineItemTerminalId == null) {
        break missingId;
      }

      id = R.id.payment_terminal_line_item_terminal_name;
      TextView paymentTerminalLineItemTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalLineItemTerminalName == null) {
        break missingId;
      }

      return new PaymentTerminalLineItemBinding((LinearLayout) rootView,
          paymentTerminalLineItemDivider, paymentTerminalLineItemLayout,
          paymentTerminalLineItemTerminalId, paymentTerminalLineItemTerminalName);
    }
    // Only the first missing id is reported; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

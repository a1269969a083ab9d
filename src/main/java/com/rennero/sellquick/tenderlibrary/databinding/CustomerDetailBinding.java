/*
 * Binds the customer_detail layout: a LinearLayout root with TextViews for name, mobile, address,
 * outstanding and a label. inflate creates the tree and passes it to bind. bind checks the ids in
 * a fixed order and throws, naming the first one missing. customerDetailSuccess is filled from the
 * root itself, so it and rootView refer to the same view.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class CustomerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerDetailLabel;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout customerDetailSuccess;

  @NonNull
  public final TextView customerMobile;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView outstanding;

  /**
   * Reached only from bind, once all five child lookups have returned views.
   */
  private CustomerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView customerAddress,
      @NonNull TextView customerDetailLabel, @NonNull LinearLayout customerDetailSuccess,
      @NonNull TextView customerMobile, @NonNull TextView customerName,
      @NonNull TextView outstanding) {
    this.rootView = rootView;
    this.customerAddress = customerAddress;
    this.customerDetailLabel = customerDetailLabel;
    this.customerDetailSuccess = customerDetailSuccess;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.outstanding = outstanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent then adds the view explicitly and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup leaves this block with id holding that view's id. Success returns inside, so
    // the code after the block handles only the missing-view case.
    missingId: {
      id = R.id.customer_address;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customer_detail_label;
      TextView customerDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailLabel == null) {
        break missingId;
      }

      // This cast comes between lookups, so a non-LinearLayout root throws ClassCastException
      // before customer_mobile, customer_name or outstanding are checked.
      LinearLayout customerDetailSuccess = (LinearLayout) rootView;

      id = R.id.customer_mobile;
      TextView customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // outstanding is checked last. It is reported only when every earlier id was found.
      id = R.id.outstanding;
      TextView outstanding = ViewBindings.findChildViewById(rootView, id);
      if (outstanding == null) {
        break missingId;
      }

      return new CustomerDetailBinding((LinearLayout) rootView, customerAddress, customerDetailLabel,
          customerDetailSuccess, customerMobile, customerName, outstanding);
    }
    // For example, with customer_address present and customer_detail_label missing, the message
    // carries the label's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the customer_mandatory_error layout, a LinearLayout root wrapping one required TextView.
 * inflate produces the tree and bind looks up customerMandatory in it, throwing with the id's name
 * if the view is absent.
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

public final class CustomerMandatoryErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerMandatory;

  private CustomerMandatoryErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerMandatory) {
    this.rootView = rootView;
    this.customerMandatory = customerMandatory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMandatoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMandatoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true it is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.customer_mandatory_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMandatoryErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The single lookup either succeeds and returns inside this block, or breaks out with id set
    // for the error message.
    missingId: {
      id = R.id.customer_mandatory;
      TextView customerMandatory = ViewBindings.findChildViewById(rootView, id);
      if (customerMandatory == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomerMandatoryErrorBinding((LinearLayout) rootView, customerMandatory);
    }
    // getResourceName gives the package:type/entry form of customer_mandatory for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

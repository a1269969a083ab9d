/*
 * Gives typed access to the all-payments layout: a LinearLayout root holding a ListView and a
 * header TextView. inflate builds the layout and hands its root to bind, and bind can also wrap a
 * view that already exists. bind finds the list first and then the header by ID. It returns a
 * binding only when both are present, and otherwise throws with the name of the first missing ID.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class ActivityAllPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView allPaymentsList;

  @NonNull
  public final TextView headerText;

  private ActivityAllPaymentsBinding(@NonNull LinearLayout rootView, @NonNull ListView allPaymentsList,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.allPaymentsList = allPaymentsList;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only lends layout params; attaching happens by hand
    // next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_payments_list;
      ListView allPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (allPaymentsList == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ActivityAllPaymentsBinding((LinearLayout) rootView, allPaymentsList, headerText);
    }
    // id still holds the ID whose lookup failed, so the message names that resource, for example
    // the list's ID when the ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

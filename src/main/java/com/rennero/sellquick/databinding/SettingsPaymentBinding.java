/*
 * Wraps the payment settings section layout, exposing its header text and the payment container
 * under a root LinearLayout. Instances come only from bind, reached directly or through inflate,
 * and bind first confirms that both looked-up children exist.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsPaymentBinding implements ViewBinding {
  /**
   * Same object as paymentSettingsMainLayout; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView paymentLayoutHeader;

  @NonNull
  public final LinearLayout paymentSettingsMainLayout;

  private SettingsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentLayout, @NonNull TextView paymentLayoutHeader,
      @NonNull LinearLayout paymentSettingsMainLayout) {
    this.rootView = rootView;
    this.paymentLayout = paymentLayout;
    this.paymentLayoutHeader = paymentLayoutHeader;
    this.paymentSettingsMainLayout = paymentSettingsMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind always receives the layout's root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.settings_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_layout_header;
      TextView paymentLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutHeader == null) {
        break missingId;
      }

      // Taken from the root after the two lookups, so the error can only name payment_layout or
      // payment_layout_header.
      LinearLayout paymentSettingsMainLayout = (LinearLayout) rootView;

      return new SettingsPaymentBinding((LinearLayout) rootView, paymentLayout, paymentLayoutHeader,
          paymentSettingsMainLayout);
    }
    // Reached only by break; id then holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment terminal settings screen: a connected-terminal area with a disconnect control,
 * and a list of available terminals with a heading, a refresh control and a loading indicator. It
 * also holds a no-terminal message and an included network error block. bind looks up twelve
 * descendants in a fixed order and wraps two included layouts in their own binding classes, so
 * callers reach those views through networkErrorLayout and
 * paymentTerminalSettingsSelectedTerminal. The private constructor runs only when every lookup
 * succeeds, leaving each public field non-null. inflate just creates the layout and delegates to
 * bind.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsPaymentTerminalBinding implements ViewBinding {
  /**
   * The same view is stored in paymentTerminalSettingsMainLayout; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object built from the view with id networkErrorLayout, not that view itself.
   * The nested type's own members give access to what is inside.
   */
  @NonNull
  public final TransactionsErrorRefreshLayoutBinding networkErrorLayout;

  @NonNull
  public final TextView paymentTerminalSettingsAvailableTerminalsHeading;

  @NonNull
  public final LinearLayout paymentTerminalSettingsAvailableTerminalsHeadingLayout;

  /**
   * bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView paymentTerminalSettingsAvailableTerminalsList;

  @NonNull
  public final LinearLayout paymentTerminalSettingsConnectedTerminalContainer;

  /**
   * Declared as a plain TextView; this class attaches no click handling to it.
   */
  @NonNull
  public final TextView paymentTerminalSettingsConnectedTerminalDisconnectButton;

  @NonNull
  public final LinearLayout paymentTerminalSettingsConnectedTerminalHeadingLayout;

  @NonNull
  public final LinearLayout paymentTerminalSettingsContentLayout;

  @NonNull
  public final LinearLayout paymentTerminalSettingsMainLayout;

  @NonNull
  public final TextView paymentTerminalSettingsNoTerminalFoundText;

  /**
   * Typed as a LinearLayout, so the refresh control is a layout container. The loading ProgressBar
   * is bound as its own field rather than through it.
   */
  @NonNull
  public final LinearLayout paymentTerminalSettingsRefreshButton;

  @NonNull
  public final ProgressBar paymentTerminalSettingsRefreshButtonLoading;

  /**
   * Like networkErrorLayout, this is a nested binding over an included line item, built at the end
   * of bind.
   */
  @NonNull
  public final PaymentTerminalLineItemBinding paymentTerminalSettingsSelectedTerminal;

  /**
   * Private, so bind is the only path to an instance. Parameter order matches the call at the end
   * of bind; reordering one without the other would silently swap same-typed views such as the
   * several LinearLayouts.
   */
  private SettingsPaymentTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull TransactionsErrorRefreshLayoutBinding networkErrorLayout,
      @NonNull TextView paymentTerminalSettingsAvailableTerminalsHeading,
      @NonNull LinearLayout paymentTerminalSettingsAvailableTerminalsHeadingLayout,
      @NonNull RecyclerView paymentTerminalSettingsAvailableTerminalsList,
      @NonNull LinearLayout paymentTerminalSettingsConnectedTerminalContainer,
      @NonNull TextView paymentTerminalSettingsConnectedTerminalDisconnectButton,
      @NonNull LinearLayout paymentTerminalSettingsConnectedTerminalHeadingLayout,
      @NonNull LinearLayout paymentTerminalSettingsContentLayout,
      @NonNull LinearLayout paymentTerminalSettingsMainLayout,
      @NonNull TextView paymentTerminalSettingsNoTerminalFoundText,
      @NonNull LinearLayout paymentTerminalSettingsRefreshButton,
      @NonNull ProgressBar paymentTerminalSettingsRefreshButtonLoading,
      @NonNull PaymentTerminalLineItemBinding paymentTerminalSettingsSelectedTerminal) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
    this.paymentTerminalSettingsAvailableTerminalsHeading = paymentTerminalSettingsAvailableTerminalsHeading;
    this.paymentTerminalSettingsAvailableTerminalsHeadingLayout = paymentTerminalSettingsAvailableTerminalsHeadingLayout;
    this.paymentTerminalSettingsAvailableTerminalsList = paymentTerminalSettingsAvailableTerminalsList;
    this.paymentTerminalSettingsConnectedTerminalContainer = paymentTerminalSettingsConnectedTerminalContainer;
    this.paymentTerminalSettingsConnectedTerminalDisconnectButton = paymentTerminalSettingsConnectedTerminalDisconnectButton;
    this.paymentTerminalSettingsConnectedTerminalHeadingLayout = paymentTerminalSettingsConnectedTerminalHeadingLayout;
    this.paymentTerminalSettingsContentLayout = paymentTerminalSettingsContentLayout;
    this.paymentTerminalSettingsMainLayout = paymentTerminalSettingsMainLayout;
    this.paymentTerminalSettingsNoTerminalFoundText = paymentTerminalSettingsNoTerminalFoundText;
    this.paymentTerminalSettingsRefreshButton = paymentTerminalSettingsRefreshButton;
    this.paymentTerminalSettingsRefreshButtonLoading = paymentTerminalSettingsRefreshButtonLoading;
    this.paymentTerminalSettingsSelectedTerminal = paymentTerminalSettingsSelectedTerminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPaymentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPaymentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call, with addView below, so bind receives the inflated
    // layout itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.settings_payment_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPaymentTerminalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.networkErrorLayout;
      // Looked up as a plain View because the nested binding's bind, not this class, takes it from
      // here.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Runs the nested bind right after the lookup, before later ids are checked. Any exception
      // it throws propagates out of this method and skips the missing-id message below.
      TransactionsErrorRefreshLayoutBinding binding_networkErrorLayout = TransactionsErrorRefreshLayoutBinding.bind(networkErrorLayout);

      id = R.id.payment_terminal_settings_available_terminals_heading;
      // Ten typed lookups follow, each setting id first so that a break reports the view that was
      // missing.
      TextView paymentTerminalSettingsAvailableTerminalsHeading = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsAvailableTerminalsHeading == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_available_terminals_heading_layout;
      LinearLayout paymentTerminalSettingsAvailableTerminalsHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsAvailableTerminalsHeadingLayout == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_available_terminals_list;
      RecyclerView paymentTerminalSettingsAvailableTerminalsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsAvailableTerminalsList == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_connected_terminal_container;
      LinearLayout paymentTerminalSettingsConnectedTerminalContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsConnectedTerminalContainer == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_connected_terminal_disconnect_button;
      TextView paymentTerminalSettingsConnectedTerminalDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsConnectedTerminalDisconnectButton == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_connected_terminal_heading_layout;
      LinearLayout paymentTerminalSettingsConnectedTerminalHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsConnectedTerminalHeadingLayout == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_content_layout;
      LinearLayout paymentTerminalSettingsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsContentLayout == null) {
        break missingId;
      }

      // Taken from the root between lookups. As a cast it cannot break, so the error never names
      // the main layout, but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout paymentTerminalSettingsMainLayout = (LinearLayout) rootView;

      id = R.id.payment_terminal_settings_no_terminal_found_text;
      TextView paymentTerminalSettingsNoTerminalFoundText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsNoTerminalFoundText == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_refresh_button;
      LinearLayout paymentTerminalSettingsRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsRefreshButton == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_refresh_button_loading;
      ProgressBar paymentTerminalSettingsRefreshButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsRefreshButtonLoading == null) {
        break missingId;
      }

      id = R.id.payment_terminal_settings_selected_terminal;
      // Last lookup: if this included view is absent, id still holds its id, so the message names
      // payment_terminal_settings_selected_terminal.
      View paymentTerminalSettingsSelectedTerminal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerminalSettingsSelectedTerminal == null) {
        break missingId;
      }
      PaymentTerminalLineItemBinding binding_paymentTerminalSettingsSelectedTerminal = PaymentTerminalLineItemBinding.bind(paymentTerminalSettingsSelectedTerminal);

      return new SettingsPaymentTerminalBinding((LinearLayout) rootView,
          binding_networkErrorLayout, paymentTerminalSettingsAvailableTerminalsHeading,
          paymentTerminalSettingsAvailableTerminalsHeadingLayout,
          paymentTerminalSettingsAvailableTerminalsList,
          paymentTerminalSettingsConnectedTerminalContainer,
          paymentTerminalSettingsConnectedTerminalDisconnectButton,
          paymentTerminalSettingsConnectedTerminalHeadingLayout,
          paymentTerminalSettingsContentLayout, paymentTerminalSettingsMainLayout,
          paymentTerminalSettingsNoTerminalFoundText, paymentTerminalSettingsRefreshButton,
          paymentTerminalSettingsRefreshButtonLoading, binding_paymentTerminalSettingsSelectedTerminal);
    }
    // For example, if the content layout is the first view not found, id equals
    // R.id.payment_terminal_settings_content_layout and the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

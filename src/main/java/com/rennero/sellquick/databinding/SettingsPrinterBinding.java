/*
 * Wraps the inflated settings_printer layout so callers reach its cash drawer, printer, receipt
 * customisation and supported printer views through typed final fields instead of repeated id
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind resolves every
 * required child by id and builds the instance through the private constructor, and it can also be
 * called directly on a tree inflated elsewhere. The root LinearLayout is held twice, as rootView
 * for getRoot and as printerSettingsMainLayout.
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

/**
 * Instances come only from bind because the constructor is private, and every field is non-null
 * once bind returns.
 */
public final class SettingsPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashDrawerLabel;

  @NonNull
  public final LinearLayout cashDrawerSettingsLayout;

  @NonNull
  public final LinearLayout cashDrawerView;

  @NonNull
  public final TextView printerLabel;

  @NonNull
  public final LinearLayout printerSettingsLayout;

  @NonNull
  public final LinearLayout printerSettingsMainLayout;

  @NonNull
  public final LinearLayout receiptCustomisationSettingsLayout;

  @NonNull
  public final LinearLayout receiptCustomisationView;

  @NonNull
  public final TextView receiptPrintCustomizationLabel;

  @NonNull
  public final TextView supportedPrinterLabel;

  @NonNull
  public final LinearLayout supportedPrinterSettingsLayout;

  private SettingsPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashDrawerLabel, @NonNull LinearLayout cashDrawerSettingsLayout,
      @NonNull LinearLayout cashDrawerView, @NonNull TextView printerLabel,
      @NonNull LinearLayout printerSettingsLayout,
      @NonNull LinearLayout printerSettingsMainLayout,
      @NonNull LinearLayout receiptCustomisationSettingsLayout,
      @NonNull LinearLayout receiptCustomisationView,
      @NonNull TextView receiptPrintCustomizationLabel, @NonNull TextView supportedPrinterLabel,
      @NonNull LinearLayout supportedPrinterSettingsLayout) {
    this.rootView = rootView;
    this.cashDrawerLabel = cashDrawerLabel;
    this.cashDrawerSettingsLayout = cashDrawerSettingsLayout;
    this.cashDrawerView = cashDrawerView;
    this.printerLabel = printerLabel;
    this.printerSettingsLayout = printerSettingsLayout;
    this.printerSettingsMainLayout = printerSettingsMainLayout;
    this.receiptCustomisationSettingsLayout = receiptCustomisationSettingsLayout;
    this.receiptCustomisationView = receiptCustomisationView;
    this.receiptPrintCustomizationLabel = receiptPrintCustomizationLabel;
    this.supportedPrinterLabel = supportedPrinterLabel;
    this.supportedPrinterSettingsLayout = supportedPrinterSettingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object as printerSettingsMainLayout, so work done through either reference affects
    // the one root view.
    return rootView;
  }

  @NonNull
  public static SettingsPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and stays detached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params here
    // and the addView below attaches the root. A true attachToParent therefore needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.settings_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPrinterBinding bind(@NonNull View rootView) {
    // id keeps the most recent id looked up, so after a break out of the labelled block it still
    // names the view that was missing.
    int id;
    // Views are looked up in field order, and the first null result breaks out, so later ids are
    // never checked and no partly filled binding is built.
    missingId: {
      id = R.id.cash_drawer_label;
      TextView cashDrawerLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashDrawerLabel == null) {
        break missingId;
      }

      id = R.id.cash_drawer_settings_layout;
      LinearLayout cashDrawerSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashDrawerSettingsLayout == null) {
        break missingId;
      }

      id = R.id.cash_drawer_view;
      LinearLayout cashDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (cashDrawerView == null) {
        break missingId;
      }

      id = R.id.printer_label;
      TextView printerLabel = ViewBindings.findChildViewById(rootView, id);
      if (printerLabel == null) {
        break missingId;
      }

      id = R.id.printer_settings_layout;
      LinearLayout printerSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerSettingsLayout == null) {
        break missingId;
      }

      // The main layout is the root itself, so it needs neither a lookup nor a null check, and it
      // can never be the reported id.
      LinearLayout printerSettingsMainLayout = (LinearLayout) rootView;

      id = R.id.receipt_customisation_settings_layout;
      LinearLayout receiptCustomisationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptCustomisationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.receipt_customisation_view;
      LinearLayout receiptCustomisationView = ViewBindings.findChildViewById(rootView, id);
      if (receiptCustomisationView == null) {
        break missingId;
      }

      id = R.id.receipt_print_customization_label;
      TextView receiptPrintCustomizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptPrintCustomizationLabel == null) {
        break missingId;
      }

      id = R.id.supported_printer_label;
      TextView supportedPrinterLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportedPrinterLabel == null) {
        break missingId;
      }

      id = R.id.supported_printer_settings_layout;
      LinearLayout supportedPrinterSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportedPrinterSettingsLayout == null) {
        break missingId;
      }

      return new SettingsPrinterBinding((LinearLayout) rootView, cashDrawerLabel,
          cashDrawerSettingsLayout, cashDrawerView, printerLabel, printerSettingsLayout,
          printerSettingsMainLayout, receiptCustomisationSettingsLayout, receiptCustomisationView,
          receiptPrintCustomizationLabel, supportedPrinterLabel, supportedPrinterSettingsLayout);
    }
    // Example: if printer_label is absent, id still holds R.id.printer_label, getResourceName
    // turns it into its full resource name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

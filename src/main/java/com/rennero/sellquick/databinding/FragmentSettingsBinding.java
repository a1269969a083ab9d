/*
 * Gives typed access to the views of the settings screen layout, so callers do not have to look
 * each one up. A caller either inflates the layout with one of the two inflate methods or passes
 * an already inflated root to bind. Both paths end in bind, which finds every required view, wraps
 * each included settings section in that section's own binding, and hands them all to the private
 * constructor. The fields are final and set once, so an instance always reflects the view tree it
 * was built from. Building fails with an exception that names the first required view bind could
 * not find.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other class throws ClassCastException and this field is
   * never set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike settingsDetailLayout, settingsHeader or settingsHeaderList, this field and the other
   * fields ending in Container hold nested bindings rather than views. Each is created by passing
   * the view found under its own id to that section's bind method, so a section's inner views are
   * reached through this object and not looked up here.
   */
  @NonNull
  public final SettingsWeighingScaleBinding settingWeighingScaleContainer;

  @NonNull
  public final SettingsDataSyncBinding settingsDataSyncContainer;

  @NonNull
  public final RelativeLayout settingsDetailLayout;

  @NonNull
  public final SettingsDisplayBinding settingsDisplayContainer;

  @NonNull
  public final SettingsEmailInvoiceBinding settingsEmailInvoiceContainer;

  @NonNull
  public final SettingsGeneralBinding settingsGeneralContainer;

  @NonNull
  public final LinearLayout settingsHeader;

  @NonNull
  public final ListView settingsHeaderList;

  @NonNull
  public final SettingsPaymentBinding settingsPaymentContainer;

  @NonNull
  public final SettingsPaymentTerminalBinding settingsPaymentTerminalContainer;

  @NonNull
  public final SettingsPosPrintProfileBinding settingsPosPrintProfileContainer;

  @NonNull
  public final SettingsPrintProfileBinding settingsPrintProfileContainer;

  @NonNull
  public final SettingsPrinterBinding settingsPrinterContainer;

  @NonNull
  public final SettingsPrivacySecurityBinding settingsPrivacySecurityContainer;

  @NonNull
  public final SettingsResetBinding settingsResetContainer;

  @NonNull
  public final SettingsScannerBinding settingsScannerContainer;

  /**
   * Typed as a plain View, so any view class under settings_screen_divider is accepted; bind only
   * checks that it exists.
   */
  @NonNull
  public final View settingsScreenDivider;

  /**
   * Private, so every instance comes through bind, and bind reaches this call only after every
   * argument was found non-null; the constructor just stores them.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsWeighingScaleBinding settingWeighingScaleContainer,
      @NonNull SettingsDataSyncBinding settingsDataSyncContainer,
      @NonNull RelativeLayout settingsDetailLayout,
      @NonNull SettingsDisplayBinding settingsDisplayContainer,
      @NonNull SettingsEmailInvoiceBinding settingsEmailInvoiceContainer,
      @NonNull SettingsGeneralBinding settingsGeneralContainer,
      @NonNull LinearLayout settingsHeader, @NonNull ListView settingsHeaderList,
      @NonNull SettingsPaymentBinding settingsPaymentContainer,
      @NonNull SettingsPaymentTerminalBinding settingsPaymentTerminalContainer,
      @NonNull SettingsPosPrintProfileBinding settingsPosPrintProfileContainer,
      @NonNull SettingsPrintProfileBinding settingsPrintProfileContainer,
      @NonNull SettingsPrinterBinding settingsPrinterContainer,
      @NonNull SettingsPrivacySecurityBinding settingsPrivacySecurityContainer,
      @NonNull SettingsResetBinding settingsResetContainer,
      @NonNull SettingsScannerBinding settingsScannerContainer,
      @NonNull View settingsScreenDivider) {
    this.rootView = rootView;
    this.settingWeighingScaleContainer = settingWeighingScaleContainer;
    this.settingsDataSyncContainer = settingsDataSyncContainer;
    this.settingsDetailLayout = settingsDetailLayout;
    this.settingsDisplayContainer = settingsDisplayContainer;
    this.settingsEmailInvoiceContainer = settingsEmailInvoiceContainer;
    this.settingsGeneralContainer = settingsGeneralContainer;
    this.settingsHeader = settingsHeader;
    this.settingsHeaderList = settingsHeaderList;
    this.settingsPaymentContainer = settingsPaymentContainer;
    this.settingsPaymentTerminalContainer = settingsPaymentTerminalContainer;
    this.settingsPosPrintProfileContainer = settingsPosPrintProfileContainer;
    this.settingsPrintProfileContainer = settingsPrintProfileContainer;
    this.settingsPrinterContainer = settingsPrinterContainer;
    this.settingsPrivacySecurityContainer = settingsPrivacySecurityContainer;
    this.settingsResetContainer = settingsResetContainer;
    this.settingsScannerContainer = settingsScannerContainer;
    this.settingsScreenDivider = settingsScreenDivider;
  }

  /**
   * Implements ViewBinding with the narrower ConstraintLayout return type, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller places it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to that
   * parent, and attachment is always turned off there. When attachToParent is true, the root is
   * added afterwards with addView, so the parent must then be non-null or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root to search beneath it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up beneath rootView in a fixed order, and its resource id is
   * stored in id before the lookup. The first null result breaks out of the labeled block, so the
   * id left in that variable names the missing view; only when all views are found does the block
   * return a binding. Example: if settings_header and settings_scanner_container are both absent,
   * settings_header is checked first, so the exception names it and the scanner container is never
   * reached.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break statements jump past the return to the exception code below the block. The label
    // shares its name with a later local variable, which Java allows because labels and variables
    // are separate namespaces.
    missingId: {
      View settingWeighingScaleContainer;
      id = R.id.setting_weighing_scale_container;
      // findChildViewById searches the descendants of rootView but never rootView itself, and
      // returns null when no view carries the id.
      settingWeighingScaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingWeighingScaleContainer == null) {
        break missingId;
      }
      // The section's bind runs at once on the container's view, before later sections are even
      // looked up, so that section's own views are resolved here too.
      SettingsWeighingScaleBinding binding_settingWeighingScaleContainer = SettingsWeighingScaleBinding.bind(settingWeighingScaleContainer);

      View settingsDataSyncContainer;
      id = R.id.settings_data_sync_container;
      settingsDataSyncContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDataSyncContainer == null) {
        break missingId;
      }
      SettingsDataSyncBinding binding_settingsDataSyncContainer = SettingsDataSyncBinding.bind(settingsDataSyncContainer);

      // Declared with a concrete type, so if the view under settings_detail_layout is not a
      // RelativeLayout, the assignment from the generic lookup throws ClassCastException instead
      // of giving null.
      RelativeLayout settingsDetailLayout;
      id = R.id.settings_detail_layout;
      settingsDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailLayout == null) {
        break missingId;
      }

      View settingsDisplayContainer;
      id = R.id.settings_display_container;
      settingsDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDisplayContainer == null) {
        break missingId;
      }
      SettingsDisplayBinding binding_settingsDisplayContainer = SettingsDisplayBinding.bind(settingsDisplayContainer);

      View settingsEmailInvoiceContainer;
      id = R.id.settings_email_invoice_container;
      settingsEmailInvoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailInvoiceContainer == null) {
        break missingId;
      }
      SettingsEmailInvoiceBinding binding_settingsEmailInvoiceContainer = SettingsEmailInvoiceBinding.bind(settingsEmailInvoiceContainer);

      View settingsGeneralContainer;
      id = R.id.settings_general_container;
      settingsGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsGeneralContainer == null) {
        break missingId;
      }
      SettingsGeneralBinding binding_settingsGeneralContainer = SettingsGeneralBinding.bind(settingsGeneralContainer);

      LinearLayout settingsHeader;
      id = R.id.settings_header;
      settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      // As with the detail layout, a view of another class under settings_header_list would fail
      // the implicit cast rather than the null check.
      ListView settingsHeaderList;
      id = R.id.settings_header_list;
      settingsHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderList == null) {
        break missingId;
      }

      View settingsPaymentContainer;
      id = R.id.settings_payment_container;
      settingsPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPaymentContainer == null) {
        break missingId;
      }
      SettingsPaymentBinding binding_settingsPaymentContainer = SettingsPaymentBinding.bind(settingsPaymentContainer);

      View settingsPaymentTerminalContainer;
      id = R.id.settings_payment_terminal_container;
      settingsPaymentTerminalContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPaymentTerminalContainer == null) {
        break missingId;
      }
      SettingsPaymentTerminalBinding binding_settingsPaymentTerminalContainer = SettingsPaymentTerminalBinding.bind(settingsPaymentTerminalContainer);

      View settingsPosPrintProfileContainer;
      id = R.id.settings_pos_print_profile_container;
      settingsPosPrintProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPosPrintProfileContainer == null) {
        break missingId;
      }
      SettingsPosPrintProfileBinding binding_settingsPosPrintProfileContainer = SettingsPosPrintProfileBinding.bind(settingsPosPrintProfileContainer);

      View settingsPrintProfileContainer;
      id = R.id.settings_print_profile_container;
      settingsPrintProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrintProfileContainer == null) {
        break missingId;
      }
      SettingsPrintProfileBinding binding_settingsPrintProfileContainer = SettingsPrintProfileBinding.bind(settingsPrintProfileContainer);

      View settingsPrinterContainer;
      id = R.id.settings_printer_container;
      settingsPrinterContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrinterContainer == null) {
        break missingId;
      }
      SettingsPrinterBinding binding_settingsPrinterContainer = SettingsPrinterBinding.bind(settingsPrinterContainer);

      View settingsPrivacySecurityContainer;
      id = R.id.settings_privacy_security_container;
      settingsPrivacySecurityContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacySecurityContainer == null) {
        break missingId;
      }
      SettingsPrivacySecurityBinding binding_settingsPrivacySecurityContainer = SettingsPrivacySecurityBinding.bind(settingsPrivacySecurityContainer);

      View settingsResetContainer;
      id = R.id.settings_reset_container;
      settingsResetContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsResetContainer == null) {
        break missingId;
      }
      SettingsResetBinding binding_settingsResetContainer = SettingsResetBinding.bind(settingsResetContainer);

      View settingsScannerContainer;
      id = R.id.settings_scanner_container;
      settingsScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsScannerContainer == null) {
        break missingId;
      }
      SettingsScannerBinding binding_settingsScannerContainer = SettingsScannerBinding.bind(settingsScannerContainer);

      View settingsScreenDivider;
      id = R.id.settings_screen_divider;
      settingsScreenDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenDivider == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A layout with all views present but a
      // root of another class therefore throws ClassCastException, not the missing-view exception.
      return new FragmentSettingsBinding((ConstraintLayout) rootView,
          binding_settingWeighingScaleContainer, binding_settingsDataSyncContainer,
          settingsDetailLayout, binding_settingsDisplayContainer,
          binding_settingsEmailInvoiceContainer, binding_settingsGeneralContainer, settingsHeader,
          settingsHeaderList, binding_settingsPaymentContainer,
          binding_settingsPaymentTerminalContainer, binding_settingsPosPrintProfileContainer,
          binding_settingsPrintProfileContainer, binding_settingsPrinterContainer,
          binding_settingsPrivacySecurityContainer, binding_settingsResetContainer,
          binding_settingsScannerContainer, settingsScreenDivider);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

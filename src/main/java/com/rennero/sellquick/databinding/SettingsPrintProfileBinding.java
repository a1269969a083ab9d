/*
 * Binds the print profile settings section: labels for customization, print labels, print language
 * and the sales bill profile, their containing layouts, and a RecyclerView, all under a root
 * LinearLayout. inflate produces the layout and passes it to bind. bind looks up eleven
 * descendants in a fixed order and constructs the binding only if none is missing. This class sets
 * no listeners or adapters; it only holds the references.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsPrintProfileBinding implements ViewBinding {
  /**
   * Also stored as printProfileSettingsMainLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customizationLabel;

  /**
   * printCustomizeView, printLabelLayout and printLabelView are distinct ids despite their similar
   * names, and bind checks each one separately.
   */
  @NonNull
  public final LinearLayout printCustomizeView;

  @NonNull
  public final LinearLayout printLabelLayout;

  @NonNull
  public final LinearLayout printLabelView;

  @NonNull
  public final TextView printLabelsLabel;

  @NonNull
  public final TextView printLanguageLabel;

  /**
   * A RecyclerView, despite its name; bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView printProfile;

  @NonNull
  public final LinearLayout printProfileSettingsMainLayout;

  @NonNull
  public final LinearLayout printerProfileSettingsLayout;

  @NonNull
  public final TextView salesBillPrintProfileLabel;

  @NonNull
  public final LinearLayout selectCustomization;

  @NonNull
  public final LinearLayout selectPrintLanguageLayout;

  /**
   * Private, so instances come only from bind. Arguments are positional and mostly LinearLayout or
   * TextView, so mixing up their order still compiles but binds the wrong views.
   */
  private SettingsPrintProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customizationLabel, @NonNull LinearLayout printCustomizeView,
      @NonNull LinearLayout printLabelLayout, @NonNull LinearLayout printLabelView,
      @NonNull TextView printLabelsLabel, @NonNull TextView printLanguageLabel,
      @NonNull RecyclerView printProfile, @NonNull LinearLayout printProfileSettingsMainLayout,
      @NonNull LinearLayout printerProfileSettingsLayout,
      @NonNull TextView salesBillPrintProfileLabel, @NonNull LinearLayout selectCustomization,
      @NonNull LinearLayout selectPrintLanguageLayout) {
    this.rootView = rootView;
    this.customizationLabel = customizationLabel;
    this.printCustomizeView = printCustomizeView;
    this.printLabelLayout = printLabelLayout;
    this.printLabelView = printLabelView;
    this.printLabelsLabel = printLabelsLabel;
    this.printLanguageLabel = printLanguageLabel;
    this.printProfile = printProfile;
    this.printProfileSettingsMainLayout = printProfileSettingsMainLayout;
    this.printerProfileSettingsLayout = printerProfileSettingsLayout;
    this.salesBillPrintProfileLabel = salesBillPrintProfileLabel;
    this.selectCustomization = selectCustomization;
    this.selectPrintLanguageLayout = selectPrintLanguageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPrintProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPrintProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root passed to bind is the layout itself.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.settings_print_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPrintProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Every lookup sets id first, so the error reports the earliest missing view in this order.
      // For example, customization_label is reported before print_profile when both are absent.
      id = R.id.customization_label;
      TextView customizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationLabel == null) {
        break missingId;
      }

      id = R.id.print_customize_view;
      LinearLayout printCustomizeView = ViewBindings.findChildViewById(rootView, id);
      if (printCustomizeView == null) {
        break missingId;
      }

      id = R.id.print_label_layout;
      LinearLayout printLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLabelLayout == null) {
        break missingId;
      }

      id = R.id.print_label_view;
      LinearLayout printLabelView = ViewBindings.findChildViewById(rootView, id);
      if (printLabelView == null) {
        break missingId;
      }

      id = R.id.print_labels_label;
      TextView printLabelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (printLabelsLabel == null) {
        break missingId;
      }

      id = R.id.print_language_label;
      TextView printLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (printLanguageLabel == null) {
        break missingId;
      }

      id = R.id.print_profile;
      // Found through the same generic lookup. A view with this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      RecyclerView printProfile = ViewBindings.findChildViewById(rootView, id);
      if (printProfile == null) {
        break missingId;
      }

      // Cast in the middle of the lookups. It cannot break out, so the error never names the main
      // layout, though a root of another type throws ClassCastException.
      LinearLayout printProfileSettingsMainLayout = (LinearLayout) rootView;

      id = R.id.printer_profile_settings_layout;
      LinearLayout printerProfileSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerProfileSettingsLayout == null) {
        break missingId;
      }

      id = R.id.sales_bill_print_profile_label;
      TextView salesBillPrintProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesBillPrintProfileLabel == null) {
        break missingId;
      }

      id = R.id.select_customization;
      LinearLayout selectCustomization = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomization == null) {
        break missingId;
      }

      id = R.id.select_print_language_layout;
      LinearLayout selectPrintLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPrintLanguageLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new SettingsPrintProfileBinding((LinearLayout) rootView, customizationLabel,
          printCustomizeView, printLabelLayout, printLabelView, printLabelsLabel,
          printLanguageLabel, printProfile, printProfileSettingsMainLayout,
          printerProfileSettingsLayout, salesBillPrintProfileLabel, selectCustomization,
          selectPrintLanguageLayout);
    }
    // id still holds the failed lookup's id here, such as R.id.select_print_language_layout if
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

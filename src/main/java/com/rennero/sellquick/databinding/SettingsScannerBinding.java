/*
 * Binds the settings_scanner layout, giving typed access to the scanner header and settings views
 * plus the supported scanner label and layout. inflate creates the tree and passes it to bind.
 * bind resolves four required children by id, reuses the root LinearLayout as
 * scannerSettingsMainLayout, and throws, naming the first id it cannot find. The constructed
 * binding keeps those references for its whole life.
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

public final class SettingsScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scannerHeaderLabel;

  @NonNull
  public final LinearLayout scannerSettingsLayout;

  @NonNull
  public final LinearLayout scannerSettingsMainLayout;

  @NonNull
  public final TextView supportedScannerLabel;

  @NonNull
  public final LinearLayout supportedScannerSettingsLayout;

  private SettingsScannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scannerHeaderLabel, @NonNull LinearLayout scannerSettingsLayout,
      @NonNull LinearLayout scannerSettingsMainLayout,
      @NonNull TextView supportedScannerLabel,
      @NonNull LinearLayout supportedScannerSettingsLayout) {
    this.rootView = rootView;
    this.scannerHeaderLabel = scannerHeaderLabel;
    this.scannerSettingsLayout = scannerSettingsLayout;
    this.scannerSettingsMainLayout = scannerSettingsMainLayout;
    this.supportedScannerLabel = supportedScannerLabel;
    this.supportedScannerSettingsLayout = supportedScannerSettingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is not attached, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScannerBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in this order: header label, settings layout, supported label,
    // supported settings layout. id is overwritten before each one, so the failure message always
    // matches the lookup that returned null.
    missingId: {
      id = R.id.scanner_header_label;
      TextView scannerHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (scannerHeaderLabel == null) {
        break missingId;
      }

      id = R.id.scanner_settings_layout;
      LinearLayout scannerSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerSettingsLayout == null) {
        break missingId;
      }

      // This step sits between lookups but casts the root instead of searching, so it never leaves
      // the block and leaves id unchanged.
      LinearLayout scannerSettingsMainLayout = (LinearLayout) rootView;

      id = R.id.supported_scanner_label;
      TextView supportedScannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportedScannerLabel == null) {
        break missingId;
      }

      id = R.id.supported_scanner_settings_layout;
      LinearLayout supportedScannerSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportedScannerSettingsLayout == null) {
        break missingId;
      }

      return new SettingsScannerBinding((LinearLayout) rootView, scannerHeaderLabel,
          scannerSettingsLayout, scannerSettingsMainLayout, supportedScannerLabel,
          supportedScannerSettingsLayout);
    }
    // Example: with supported_scanner_label absent, the first two lookups succeed and the third
    // breaks out. The message names supported_scanner_label, and supported_scanner_settings_layout
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

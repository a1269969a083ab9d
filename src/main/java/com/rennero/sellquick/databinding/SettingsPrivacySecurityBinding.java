/*
 * Binds the settings_privacy_security layout, whose only looked-up child is
 * privacy_security_settings_layout. The root LinearLayout is exposed both through getRoot and as
 * privacySecuritySettingsMainLayout. inflate builds the tree and delegates to bind, which checks
 * the one child and throws, naming it, when it is absent.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsPrivacySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privacySecuritySettingsLayout;

  @NonNull
  public final LinearLayout privacySecuritySettingsMainLayout;

  private SettingsPrivacySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privacySecuritySettingsLayout,
      @NonNull LinearLayout privacySecuritySettingsMainLayout) {
    this.rootView = rootView;
    this.privacySecuritySettingsLayout = privacySecuritySettingsLayout;
    this.privacySecuritySettingsMainLayout = privacySecuritySettingsMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.settings_privacy_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPrivacySecurityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacy_security_settings_layout;
      LinearLayout privacySecuritySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacySecuritySettingsLayout == null) {
        break missingId;
      }

      // No lookup is done here, because this field is the root cast to LinearLayout.
      LinearLayout privacySecuritySettingsMainLayout = (LinearLayout) rootView;

      return new SettingsPrivacySecurityBinding((LinearLayout) rootView, privacySecuritySettingsLayout,
          privacySecuritySettingsMainLayout);
    }
    // There is only one lookup, so id is always privacy_security_settings_layout when this is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

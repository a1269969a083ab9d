/*
 * Wraps the inflated help-and-support layout in an object whose public fields give typed, non-null
 * access to fifteen views below its ScrollView root. The root itself is also exposed a second
 * time, as viewGroup. Callers either use inflate, which builds the view tree from
 * R.layout.fragment_help_and_support and then calls bind, or call bind directly on a tree they
 * already hold. bind looks up every required id in a fixed order. It builds the binding only once
 * all are found and otherwise throws for the first absent one, so a constructed instance never
 * holds a missing view.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

/**
 * Instances come only from bind, since the constructor is private, so every field has passed a
 * successful lookup before it is stored.
 */
public final class FragmentHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView aboutApp;

  @NonNull
  public final TextView aboutForMobile;

  @NonNull
  public final LinearLayout aboutForMobileLayout;

  @NonNull
  public final TextView aboutForTab;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView businessInfoLabel;

  @NonNull
  public final TextView connectedDeviceLabel;

  @NonNull
  public final LinearLayout connectedDeviceLayout;

  @NonNull
  public final TextView copyRightForMobile;

  @NonNull
  public final TextView deviceInfoLabel;

  @NonNull
  public final LinearLayout deviceInfoLayout;

  @NonNull
  public final LinearLayout generalOptionsLayout;

  @NonNull
  public final LinearLayout helpAndSupportContentLayout;

  @NonNull
  public final LinearLayout helpAndSupportLayout;

  @NonNull
  public final LinearLayout organizationInfoLayout;

  /**
   * Not looked up by id: bind assigns the root itself, so viewGroup and getRoot() are always the
   * same ScrollView for instances built by bind.
   */
  @NonNull
  public final ScrollView viewGroup;

  /**
   * Stores each view as given, with no checks of its own; bind has already ensured every argument
   * is non-null before calling it.
   */
  private FragmentHelpAndSupportBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView aboutApp, @NonNull TextView aboutForMobile,
      @NonNull LinearLayout aboutForMobileLayout, @NonNull TextView aboutForTab,
      @NonNull ImageView appLogo, @NonNull TextView businessInfoLabel,
      @NonNull TextView connectedDeviceLabel, @NonNull LinearLayout connectedDeviceLayout,
      @NonNull TextView copyRightForMobile, @NonNull TextView deviceInfoLabel,
      @NonNull LinearLayout deviceInfoLayout, @NonNull LinearLayout generalOptionsLayout,
      @NonNull LinearLayout helpAndSupportContentLayout, @NonNull LinearLayout helpAndSupportLayout,
      @NonNull LinearLayout organizationInfoLayout, @NonNull ScrollView viewGroup) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.aboutForMobile = aboutForMobile;
    this.aboutForMobileLayout = aboutForMobileLayout;
    this.aboutForTab = aboutForTab;
    this.appLogo = appLogo;
    this.businessInfoLabel = businessInfoLabel;
    this.connectedDeviceLabel = connectedDeviceLabel;
    this.connectedDeviceLayout = connectedDeviceLayout;
    this.copyRightForMobile = copyRightForMobile;
    this.deviceInfoLabel = deviceInfoLabel;
    this.deviceInfoLayout = deviceInfoLayout;
    this.generalOptionsLayout = generalOptionsLayout;
    this.helpAndSupportContentLayout = helpAndSupportContentLayout;
    this.helpAndSupportLayout = helpAndSupportLayout;
    this.organizationInfoLayout = organizationInfoLayout;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block and falls through to the throw after it; the return at the end
    // of the block is the only normal exit.
    missingId: {
      // Lookups run in this order, and only the first absent id is reported. For example, if both
      // about_app and app_logo were absent, the message names about_app, and app_logo's absence
      // appears only after about_app is restored.
      id = R.id.about_app;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, so
      // none of these ids may be placed on the root element.
      AppCompatTextView aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.about_for_mobile;
      TextView aboutForMobile = ViewBindings.findChildViewById(rootView, id);
      if (aboutForMobile == null) {
        break missingId;
      }

      id = R.id.about_for_mobile_layout;
      LinearLayout aboutForMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutForMobileLayout == null) {
        break missingId;
      }

      id = R.id.about_for_tab;
      TextView aboutForTab = ViewBindings.findChildViewById(rootView, id);
      if (aboutForTab == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.business_info_label;
      TextView businessInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessInfoLabel == null) {
        break missingId;
      }

      id = R.id.connected_device_label;
      TextView connectedDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceLabel == null) {
        break missingId;
      }

      id = R.id.connected_device_layout;
      LinearLayout connectedDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceLayout == null) {
        break missingId;
      }

      id = R.id.copy_right_for_mobile;
      TextView copyRightForMobile = ViewBindings.findChildViewById(rootView, id);
      if (copyRightForMobile == null) {
        break missingId;
      }

      id = R.id.device_info_label;
      TextView deviceInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLabel == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      LinearLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.general_options_layout;
      LinearLayout generalOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalOptionsLayout == null) {
        break missingId;
      }

      id = R.id.help_and_support_content_layout;
      LinearLayout helpAndSupportContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportContentLayout == null) {
        break missingId;
      }

      id = R.id.help_and_support_layout;
      LinearLayout helpAndSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportLayout == null) {
        break missingId;
      }

      id = R.id.organization_info_layout;
      LinearLayout organizationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (organizationInfoLayout == null) {
        break missingId;
      }

      // The root is cast here for viewGroup and again for the constructor's first argument; both
      // casts refer to the same object.
      ScrollView viewGroup = (ScrollView) rootView;

      return new FragmentHelpAndSupportBinding((ScrollView) rootView, aboutApp, aboutForMobile,
          aboutForMobileLayout, aboutForTab, appLogo, businessInfoLabel, connectedDeviceLabel,
          connectedDeviceLayout, copyRightForMobile, deviceInfoLabel, deviceInfoLayout,
          generalOptionsLayout, helpAndSupportContentLayout, helpAndSupportLayout,
          organizationInfoLayout, viewGroup);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, such as one
    // ending in id/about_app. The local variable reuses the label's name, which Java allows
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

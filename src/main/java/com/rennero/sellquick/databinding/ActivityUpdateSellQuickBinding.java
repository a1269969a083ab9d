/*
 * Gives typed access to the views and the two variables of the activity_update_sell_quick layout.
 * Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, which builds the concrete binding. Callers then set minimumVersion and versionError.
 * The subclass setters store them in the protected fields and schedule a rebind that writes the
 * texts, while the getters return whatever was set last.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.sellquick.R;
import com.rennero.sellquick.activity.MinimumVersion;

/**
 * Typed binding for activity_update_sell_quick, the screen that blocks an outdated version. The
 * concrete class supplies the setters and writes versionError and the minimum version into the
 * texts.
 */
public abstract class ActivityUpdateSellQuickBinding extends ViewDataBinding {
  @NonNull
  public final TextView minimumVersionText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView versionErrorText;

  @Bindable
  protected MinimumVersion mMinimumVersion;

  @Bindable
  protected String mVersionError;

  protected ActivityUpdateSellQuickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView minimumVersionText, Button updateButton,
      TextView versionErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minimumVersionText = minimumVersionText;
    this.updateButton = updateButton;
    this.versionErrorText = versionErrorText;
  }

  public abstract void setMinimumVersion(@Nullable MinimumVersion minimumVersion);

  @Nullable
  public MinimumVersion getMinimumVersion() {
    return mMinimumVersion;
  }

  public abstract void setVersionError(@Nullable String versionError);

  @Nullable
  public String getVersionError() {
    return mVersionError;
  }

  @NonNull
  public static ActivityUpdateSellQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The overloads that take a component are
    // deprecated but do the same work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSellQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityUpdateSellQuickBinding>inflateInternal(inflater, R.layout.activity_update_sell_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateSellQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSellQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityUpdateSellQuickBinding>inflateInternal(inflater, R.layout.activity_update_sell_quick, null, false, component);
  }

  public static ActivityUpdateSellQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSellQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_update_sell_quick, because the binding is
    // chosen from that layout's tag.
    return (ActivityUpdateSellQuickBinding)bind(component, view, R.layout.activity_update_sell_quick);
  }
}

/*
 * Declares the binding for the heading_search_box layout: the ClearableEditText searchEditText
 * plus a bindable searchBy string whose setter subclasses supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.heading_search_box. bind goes through the
 * runtime's layout lookup, so the object returned is whatever the registered mapper creates for
 * that layout's tag.
 */
package com.rennero.androidsalesretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cielyang.android.clearableedittext.ClearableEditText;
import com.rennero.androidsalesretail.R;

public abstract class HeadingSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText searchEditText;

  /**
   * Written only by the subclass setter; getSearchBy reads it back without any rebinding.
   */
  @Bindable
  protected String mSearchBy;

  protected HeadingSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
  }

  public abstract void setSearchBy(@Nullable String searchBy);

  @Nullable
  public String getSearchBy() {
    return mSearchBy;
  }

  @NonNull
  public static HeadingSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the overload taking a component
    // explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadingSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadingSearchBoxBinding>inflateInternal(inflater, R.layout.heading_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static HeadingSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadingSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<HeadingSearchBoxBinding>inflateInternal(inflater, R.layout.heading_search_box, null, false, component);
  }

  @NonNull
  public static HeadingSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadingSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a HeadingSearchBoxBinding for this layout id; a root
    // whose tag does not match fails inside the mapper first.
    return (HeadingSearchBoxBinding)bind(component, view, R.layout.heading_search_box);
  }
}

/*
 * Abstract binding for the generic search fragment layout, exposing its cancel and done buttons,
 * the generic names list, the search view and the container of selected generics, plus the bound
 * GenericSearchViewModel. The subclass implements setViewModel; the inflate and bind methods
 * without a component delegate to the overloads that take one, passing the default component.
 */
package com.rennero.commonclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.commonclient.R;
import com.rennero.commonclient.mvvm.pharmacy.GenericSearchViewModel;

/**
 * Typed binding for fragment_generic_search: the generic names list takes its adapter from the
 * bound view model.
 */
public abstract class FragmentGenericSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final RecyclerView genericNamesList;

  @NonNull
  public final SearchView genericSearchView;

  @NonNull
  public final LinearLayout selectedGenerics;

  /**
   * Set through setViewModel; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected GenericSearchViewModel mViewModel;

  protected FragmentGenericSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, ImageButton done, RecyclerView genericNamesList,
      SearchView genericSearchView, LinearLayout selectedGenerics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.genericNamesList = genericNamesList;
    this.genericSearchView = genericSearchView;
    this.selectedGenerics = selectedGenerics;
  }

  /**
   * Setting the view model is what gives the names list its adapter on the next rebind.
   */
  public abstract void setViewModel(@Nullable GenericSearchViewModel viewModel);

  @Nullable
  public GenericSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGenericSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted here; the three-argument inflate always passes the default
    // instead.
    return ViewDataBinding.<FragmentGenericSearchBinding>inflateInternal(inflater, R.layout.fragment_generic_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_generic_search.
    return (FragmentGenericSearchBinding)bind(component, view, R.layout.fragment_generic_search);
  }
}

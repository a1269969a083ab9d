/*
 * Holds direct references to the widgets of the customer route list layout, plus the bindable
 * route view model, so a fragment can reach them without looking views up by id. Callers get an
 * instance from one of the inflate overloads, or from bind on a view that is already inflated.
 * Each of these hands off to the data binding runtime with the fragment_customer_route_list layout
 * id. The concrete subclass supplies the widgets through the constructor and implements
 * setViewModel.
 */
package com.rennero.library.customer.customermaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.library.customer.customermaster.R;
import com.rennero.library.customer.customermaster.mvvm.customerRoute.CustomerRouteViewModel;

public abstract class FragmentCustomerRouteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearAll;

  @NonNull
  public final ImageButton dialogCancel;

  @NonNull
  public final TextView dialogDone;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ListView routeList;

  @NonNull
  public final SearchView searchEditText;

  @NonNull
  public final TextView titleRouteList;

  /**
   * Last view model given to setViewModel; stays null until a caller sets one.
   */
  @Bindable
  protected CustomerRouteViewModel mViewModel;

  /**
   * The runtime passes the root view and a count of observed fields. The widget arguments must
   * arrive in exactly this order, because subclasses pass them by position.
   */
  protected FragmentCustomerRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearAll, ImageButton dialogCancel, TextView dialogDone, LinearLayout headerLayout,
      TextView noResults, ListView routeList, SearchView searchEditText, TextView titleRouteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.dialogCancel = dialogCancel;
    this.dialogDone = dialogDone;
    this.headerLayout = headerLayout;
    this.noResults = noResults;
    this.routeList = routeList;
    this.searchEditText = searchEditText;
    this.titleRouteList = titleRouteList;
  }

  /**
   * Implemented by the concrete binding, whose setVariable also routes the viewModel variable
   * here.
   */
  public abstract void setViewModel(@Nullable CustomerRouteViewModel viewModel);

  @Nullable
  public CustomerRouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentCustomerRouteListBinding>inflateInternal(inflater, R.layout.fragment_customer_route_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentCustomerRouteListBinding>inflateInternal(inflater, R.layout.fragment_customer_route_list, null, false, component);
  }

  public static FragmentCustomerRouteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCustomerRouteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_customer_route_list layout.
    return (FragmentCustomerRouteListBinding)bind(component, view, R.layout.fragment_customer_route_list);
  }
}

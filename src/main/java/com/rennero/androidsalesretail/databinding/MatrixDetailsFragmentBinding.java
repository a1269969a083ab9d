/*
 * Declares the binding for matrix_details_fragment: seven views from the layout plus a bindable
 * MatrixDetailsViewModel whose setter subclasses supply. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.matrix_details_fragment, and the no-parent forms
 * leave the root detached. The bind overloads look the layout up through the registered mapper and
 * cast the result. Callers inflate or bind once, then set a view model, which the concrete
 * subclass turns into view text.
 */
package com.rennero.androidsalesretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.androidsalesretail.R;
import com.rennero.androidsalesretail.matrix.MatrixDetailsViewModel;

public abstract class MatrixDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final LinearLayout matrixDetailHeading;

  @NonNull
  public final RecyclerView matrixDetailsList;

  @NonNull
  public final RelativeLayout matrixListTitle;

  @NonNull
  public final TextView productName;

  @NonNull
  public final View sizeFixer;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns it without triggering a
   * rebind and is null until set.
   */
  @Bindable
  protected MatrixDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1 for the view model.
   */
  protected MatrixDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cancel, ImageButton done, LinearLayout matrixDetailHeading,
      RecyclerView matrixDetailsList, RelativeLayout matrixListTitle, TextView productName,
      View sizeFixer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.matrixDetailHeading = matrixDetailHeading;
    this.matrixDetailsList = matrixDetailsList;
    this.matrixListTitle = matrixListTitle;
    this.productName = productName;
    this.sizeFixer = sizeFixer;
  }

  public abstract void setViewModel(@Nullable MatrixDetailsViewModel viewModel);

  @Nullable
  public MatrixDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MatrixDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overload with an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatrixDetailsFragmentBinding>inflateInternal(inflater, R.layout.matrix_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MatrixDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<MatrixDetailsFragmentBinding>inflateInternal(inflater, R.layout.matrix_details_fragment, null, false, component);
  }

  @NonNull
  public static MatrixDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatrixDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the root carries this layout's tag, because DataBinderMapperImpl then
    // builds a MatrixDetailsFragmentBindingImpl; other tags fail there first.
    return (MatrixDetailsFragmentBinding)bind(component, view, R.layout.matrix_details_fragment);
  }
}

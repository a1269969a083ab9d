/*
 * Abstract binding for the product info dialog layout that holds the two text views and the
 * product and label values, while the variant subclasses implement the setters that record a
 * change and request a rebind. inflate and bind both use the default binding component, and bind
 * expects a view that was inflated from this layout.
 */
package com.rennero.commonclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.commonclient.R;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;

/**
 * Typed binding for activity_product_info_dialog (a default and a portrait variant): the product's
 * name and its tax number label.
 */
public abstract class ActivityProductInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView productInfoName;

  @NonNull
  public final TextView productInfoGstNumber;

  /**
   * Read back by getProduct; the subclasses store here before the view updates, so the getter can
   * return a value not yet shown.
   */
  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mGstNumberLabel;

  protected ActivityProductInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productInfoName, TextView productInfoGstNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfoName = productInfoName;
    this.productInfoGstNumber = productInfoGstNumber;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setGstNumberLabel(@Nullable String gstNumberLabel);

  @Nullable
  public String getGstNumberLabel() {
    return mGstNumberLabel;
  }

  @NonNull
  public static ActivityProductInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Which subclass comes back depends on the layout variant the inflater resolves.
    return ViewDataBinding.<ActivityProductInfoDialogBinding>inflateInternal(inflater, R.layout.activity_product_info_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductInfoDialogBinding bind(@NonNull View view) {
    return (ActivityProductInfoDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_info_dialog);
  }
}

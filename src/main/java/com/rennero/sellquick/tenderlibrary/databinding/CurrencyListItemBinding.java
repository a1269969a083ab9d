/*
 * Binds the currency_list_item layout, whose root is itself a TextView. bind therefore does no
 * child lookups and just casts the root, so both fields end up as the same object.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennero.sellquick.tenderlibrary.R;

public final class CurrencyListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView currency;

  private CurrencyListItemBinding(@NonNull TextView rootView, @NonNull TextView currency) {
    this.rootView = rootView;
    this.currency = currency;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the inflated view by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.currency_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyListItemBinding bind(@NonNull View rootView) {
    // bind finds no child by id, so it checks for null here and throws
    // NullPointerException("rootView") when none is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the root is not a TextView.
    TextView currency = (TextView) rootView;

    return new CurrencyListItemBinding((TextView) rootView, currency);
  }
}

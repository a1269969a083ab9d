/*
 * Binds the multi-currency details screen, whose RelativeLayout root holds text views for the
 * amount to collect, its value, a currency abbreviation and an exchange rate, plus a currency
 * LinearLayout. Both inflate overloads end in bind, which looks up the five child ids in declared
 * order. It stops at the first missing one with a NullPointerException naming it. A successful
 * bind fills every public field with a non-null view.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/** A {@link ViewBinding} for {@code multi_currency_details_screen.xml}. */
public final class MultiCurrencyDetailsScreenBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a LinearLayout, so getRoot and the cast in bind use that type.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull TextView amountToBeCollected;

  public final @NonNull TextView amountToBeCollectedValue;

  public final @NonNull TextView currencyAbbreviation;

  public final @NonNull LinearLayout currencyLayout;

  public final @NonNull TextView exchangeRate;

  private MultiCurrencyDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountToBeCollected, @NonNull TextView amountToBeCollectedValue,
      @NonNull TextView currencyAbbreviation, @NonNull LinearLayout currencyLayout,
      @NonNull TextView exchangeRate) {
    this.rootView = rootView;
    this.amountToBeCollected = amountToBeCollected;
    this.amountToBeCollectedValue = amountToBeCollectedValue;
    this.currencyAbbreviation = currencyAbbreviation;
    this.currencyLayout = currencyLayout;
    this.exchangeRate = exchangeRate;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCurrencyDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent with a null parent throws NullPointerException at addView; with false,
   * parent only lends layout params.
   */
  @NonNull
  public static MultiCurrencyDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view the screen root, which bind requires.
    View root = inflater.inflate(R.layout.multi_currency_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCurrencyDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // If, say, currency_layout is missing, the two amount views and the abbreviation have already
    // been found, id holds R.id.currency_layout, and exchange_rate is never looked up.
    missingId: {
      id = R.id.amount_to_be_collected;
      TextView amountToBeCollected = ViewBindings.findChildViewById(rootView, id);
      if (amountToBeCollected == null) {
        break missingId;
      }

      id = R.id.amount_to_be_collected_value;
      TextView amountToBeCollectedValue = ViewBindings.findChildViewById(rootView, id);
      if (amountToBeCollectedValue == null) {
        break missingId;
      }

      id = R.id.currency_abbreviation;
      TextView currencyAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (currencyAbbreviation == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a RelativeLayout.
      return new MultiCurrencyDetailsScreenBinding((RelativeLayout) rootView, amountToBeCollected,
          amountToBeCollectedValue, currencyAbbreviation, currencyLayout, exchangeRate);
    }
    // The message carries the resource name of the first missing child, for example the
    // currency_layout entry in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

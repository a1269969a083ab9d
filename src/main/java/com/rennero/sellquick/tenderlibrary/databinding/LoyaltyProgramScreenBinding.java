/*
 * Binds the loyalty program screen, a LinearLayout holding an AppCompat SearchView and a ListView.
 * inflate produces the root and passes it to bind. bind finds the list first and the search view
 * second, and throws a NullPointerException naming whichever id is missing first, so the fields
 * are never null.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/** A {@link ViewBinding} for {@code loyalty_program_screen.xml}. */
public final class LoyaltyProgramScreenBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull ListView loyaltyProgramList;

  public final @NonNull SearchView loyaltySearchView;

  private LoyaltyProgramScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ListView loyaltyProgramList, @NonNull SearchView loyaltySearchView) {
    this.rootView = rootView;
    this.loyaltyProgramList = loyaltyProgramList;
    this.loyaltySearchView = loyaltySearchView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params to the inflater; attaching is done afterwards
   * with addView and needs a non-null parent.
   */
  @NonNull
  public static LoyaltyProgramScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_program_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProgramScreenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor; if the list is missing, the search view lookup never
    // runs and id stays on R.id.loyalty_program_list.
    missingId: {
      id = R.id.loyalty_program_list;
      ListView loyaltyProgramList = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramList == null) {
        break missingId;
      }

      id = R.id.loyalty_search_view;
      SearchView loyaltySearchView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySearchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LoyaltyProgramScreenBinding((LinearLayout) rootView, loyaltyProgramList,
          loyaltySearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

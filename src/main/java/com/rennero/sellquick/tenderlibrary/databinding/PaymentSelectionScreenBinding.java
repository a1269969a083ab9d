/*
 * Gives typed access to the payment_selection_screen layout's views: a ListView, an ImageButton, a
 * header LinearLayout, an AppCompat SearchView and a TextView, all under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind searches the root's descendants for
 * the five IDs in a fixed order and stops at the first one that is absent. It then throws instead
 * of returning a partial binding.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class PaymentSelectionScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView couponList;

  @NonNull
  public final ImageButton dialogCancel;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Must be the androidx.appcompat SearchView, not the framework one; findChildViewById's result
   * is cast to the assigned type, so a different class at search_edit_text throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SearchView searchEditText;

  @NonNull
  public final TextView title;

  private PaymentSelectionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ListView couponList, @NonNull ImageButton dialogCancel,
      @NonNull LinearLayout headerLayout, @NonNull SearchView searchEditText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.dialogCancel = dialogCancel;
    this.headerLayout = headerLayout;
    this.searchEditText = searchEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's layout params apply to the
    // root; addView below attaches it only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_selection_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionScreenBinding bind(@NonNull View rootView) {
    int id;
    // Example: if coupon_list and dialog_cancel are found but header_layout is not, the break
    // leaves id at R.id.header_layout. search_edit_text and title are never looked up, and the
    // exception names header_layout.
    missingId: {
      id = R.id.coupon_list;
      ListView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageButton dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      SearchView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaymentSelectionScreenBinding((LinearLayout) rootView, couponList, dialogCancel,
          headerLayout, searchEditText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout that exposes only its root LinearLayout; inflate builds the view and bind wraps
 * it without searching any children.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennero.sellquick.tenderlibrary.R;

public final class TenderButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TenderButtonLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is passed so the root's layout params
    // match it.
    View root = inflater.inflate(R.layout.tender_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderButtonLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation alone does not stop a null from reaching here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new TenderButtonLayoutBinding((LinearLayout) rootView);
  }
}

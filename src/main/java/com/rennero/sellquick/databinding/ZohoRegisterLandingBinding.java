/*
 * Holds typed references to the views of the zoho_register_landing layout. Both inflate overloads
 * build the view tree, optionally under a parent, and hand the root to bind. bind looks up each
 * child by ID and fails fast if a required one is absent. The root itself serves as baseSplash,
 * and splashImage may be null.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class ZohoRegisterLandingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View baseSplash;

  @NonNull
  public final Button registerButton;

  @Nullable
  public final ImageView splashImage;

  @NonNull
  public final TextView textView;

  private ZohoRegisterLandingBinding(@NonNull View rootView, @NonNull View baseSplash,
      @NonNull Button registerButton, @Nullable ImageView splashImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.baseSplash = baseSplash;
    this.registerButton = registerButton;
    this.splashImage = splashImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZohoRegisterLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZohoRegisterLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the inflated
    // layout, not the parent, as the root passed to bind. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.zoho_register_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZohoRegisterLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup first stores its ID in id. Breaking out of this block therefore leaves
    // id naming the view that was not found, and the exception below reports it by resource name.
    missingId: {
      View baseSplash = rootView;

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // splash_image is optional and may be absent from the layout
      ImageView splashImage = ViewBindings.findChildViewById(rootView, R.id.splash_image);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ZohoRegisterLandingBinding((View) rootView, baseSplash, registerButton,
          splashImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

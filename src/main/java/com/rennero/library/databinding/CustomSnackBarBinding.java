/*
 * Holds typed references to a snack bar layout's icon, message text and a text view with ID
 * onClick. The RelativeLayout root also serves as the snackBar field. The inflate overloads build
 * the tree and pass it to bind, which looks up the three children below the root and throws,
 * naming the first ID it cannot find.
 */
package com.rennero.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.library.R;

public final class CustomSnackBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView onClick;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout snackBar;

  private CustomSnackBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull TextView onClick, @NonNull RelativeLayout snackBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.onClick = onClick;
    this.snackBar = snackBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.onClick;
      TextView onClick = ViewBindings.findChildViewById(rootView, id);
      if (onClick == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout snackBar = (RelativeLayout) rootView;

      return new CustomSnackBarBinding((RelativeLayout) rootView, icon, message, onClick,
          snackBar);
    }
    // For example, if icon and message are found but onClick is not, id still holds R.id.onClick
    // and the thrown message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

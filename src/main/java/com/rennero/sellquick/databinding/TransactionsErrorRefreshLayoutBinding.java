/*
 * Binds transactions_error_refresh_layout, an error panel with a heading, description, image, a
 * Flow helper and two buttons, one of them a PrimaryButton from com.rennero.library. inflate
 * creates the tree and passes it to bind. bind resolves seven children by id and uses the root
 * LinearLayout itself as errorWrapper. errorWrapper and getRoot() are the same object, so changes
 * made through one are seen through the other.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.library.PrimaryButton;
import com.rennero.sellquick.R;

public final class TransactionsErrorRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout errorContent;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorHeading;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final Flow errorRefreshLayoutFlow;

  @NonNull
  public final LinearLayout errorWrapper;

  @NonNull
  public final PrimaryButton primaryButton;

  /**
   * Typed as TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView secondaryButton;

  private TransactionsErrorRefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout errorContent, @NonNull TextView errorDescription,
      @NonNull TextView errorHeading, @NonNull ImageView errorImage,
      @NonNull Flow errorRefreshLayoutFlow, @NonNull LinearLayout errorWrapper,
      @NonNull PrimaryButton primaryButton, @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.errorDescription = errorDescription;
    this.errorHeading = errorHeading;
    this.errorImage = errorImage;
    this.errorRefreshLayoutFlow = errorRefreshLayoutFlow;
    this.errorWrapper = errorWrapper;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsErrorRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsErrorRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and the addView below does that instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.transactions_error_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsErrorRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ids mix camelCase and snake_case names, and each must match the layout exactly. Lookups
    // run in field order, so the first absent id is the one reported.
    missingId: {
      id = R.id.errorContent;
      ConstraintLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorHeading;
      TextView errorHeading = ViewBindings.findChildViewById(rootView, id);
      if (errorHeading == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_refresh_layout_flow;
      // Flow is a ConstraintLayout helper view, and it is required here like any other child.
      Flow errorRefreshLayoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (errorRefreshLayoutFlow == null) {
        break missingId;
      }

      // errorWrapper is the root, cast rather than looked up, so it is never the missing id.
      LinearLayout errorWrapper = (LinearLayout) rootView;

      id = R.id.primaryButton;
      // The lookup result is assigned as PrimaryButton, so a view with this id of another class
      // fails with ClassCastException instead of the missing-id error.
      PrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new TransactionsErrorRefreshLayoutBinding((LinearLayout) rootView, errorContent,
          errorDescription, errorHeading, errorImage, errorRefreshLayoutFlow, errorWrapper,
          primaryButton, secondaryButton);
    }
    // Example: if errorImage is absent, errorContent, errorDescription and errorHeading pass, the
    // fourth lookup breaks out, and the message names errorImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

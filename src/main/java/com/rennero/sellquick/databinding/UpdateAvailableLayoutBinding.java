/*
 * Binds update_available_layout, whose root is a CoordinatorLayout holding a FrameLayout with the
 * id standard_bottom_sheet, plus an icon, a description, a help layout and two buttons. inflate
 * builds the tree and passes it to bind, which resolves all six children by id before calling the
 * private constructor. No field aliases the root, so it is reached only through getRoot().
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class UpdateAvailableLayoutBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so bind needs a root of that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final Button remindMeLater;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView updateDescription;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final Button updateNow;

  private UpdateAvailableLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout helpLayout, @NonNull Button remindMeLater,
      @NonNull FrameLayout standardBottomSheet, @NonNull TextView updateDescription,
      @NonNull ImageView updateIcon, @NonNull Button updateNow) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.remindMeLater = remindMeLater;
    this.standardBottomSheet = standardBottomSheet;
    this.updateDescription = updateDescription;
    this.updateIcon = updateIcon;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent layout params, so the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.update_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvailableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run help layout, remind button, bottom sheet, description, icon, then update button,
    // and the first null breaks out with id naming it.
    missingId: {
      id = R.id.help_layout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.remind_me_later;
      Button remindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (remindMeLater == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass, so a root of another class with
      // every id present fails here with ClassCastException rather than the missing-id message.
      return new UpdateAvailableLayoutBinding((CoordinatorLayout) rootView, helpLayout,
          remindMeLater, standardBottomSheet, updateDescription, updateIcon, updateNow);
    }
    // Example: if update_icon is missing, the first four lookups succeed, the fifth breaks out,
    // the message names update_icon, and update_now is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

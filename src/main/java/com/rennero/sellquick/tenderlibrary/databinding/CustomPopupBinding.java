/*
 * Binds the custom_popup layout: a LinearLayout root holding four TextViews, for a header, a
 * description and negative and positive buttons. inflate creates the tree and passes it to bind.
 * bind fetches the four ids in a fixed order and throws on the first one absent, so a built
 * binding holds non-null references to all of them.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupDescription;

  @NonNull
  public final TextView popupHeader;

  @NonNull
  public final TextView popupNegativeButton;

  /**
   * The buttons are plain TextViews, so any click handling is whatever callers attach to them.
   */
  @NonNull
  public final TextView popupPositiveButton;

  private CustomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView popupDescription,
      @NonNull TextView popupHeader, @NonNull TextView popupNegativeButton,
      @NonNull TextView popupPositiveButton) {
    this.rootView = rootView;
    this.popupDescription = popupDescription;
    this.popupHeader = popupHeader;
    this.popupNegativeButton = popupNegativeButton;
    this.popupPositiveButton = popupPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true it is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null lookup jumps out of this block with id set to the missing view's id. A complete
    // set returns inside the block.
    missingId: {
      id = R.id.popup_description;
      TextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popup_header;
      TextView popupHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupHeader == null) {
        break missingId;
      }

      id = R.id.popup_negative_button;
      // Order matters only for the error: if both popup_header and popup_negative_button are
      // absent, the header's id is the one reported.
      TextView popupNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (popupNegativeButton == null) {
        break missingId;
      }

      id = R.id.popup_positive_button;
      TextView popupPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (popupPositiveButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new CustomPopupBinding((LinearLayout) rootView, popupDescription, popupHeader,
          popupNegativeButton, popupPositiveButton);
    }
    // getResourceName converts the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

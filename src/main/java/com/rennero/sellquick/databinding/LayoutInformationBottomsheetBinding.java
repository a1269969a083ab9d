/*
 * Binds the layout_information_bottomsheet layout to typed fields: a LinearLayout root with five
 * required children, including a Button and a FrameLayout. inflate builds the view tree and passes
 * it to bind. bind looks up each child in a fixed order and either returns a fully populated
 * instance through the private constructor or throws naming the first missing id. Callers read the
 * public fields for content and use getRoot to place the sheet.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class LayoutInformationBottomsheetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it with the inflated root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayoutView;

  @NonNull
  public final TextView howToChangeSequence;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final FrameLayout standardBottomSheet;

  private LayoutInformationBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayoutView, @NonNull TextView howToChangeSequence,
      @NonNull TextView infoDescription, @NonNull Button okayButton,
      @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.contentLayoutView = contentLayoutView;
    this.howToChangeSequence = howToChangeSequence;
    this.infoDescription = infoDescription;
    this.okayButton = okayButton;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below. With true and a null parent, addView
    // throws before bind runs.
    View root = inflater.inflate(R.layout.layout_information_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run content_layout_view, how_to_change_sequence, info_description, okay_button,
    // standard_bottom_sheet. A null at okay_button, say, leaves id at R.id.okay_button when the
    // block is left.
    missingId: {
      id = R.id.content_layout_view;
      LinearLayout contentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutView == null) {
        break missingId;
      }

      id = R.id.how_to_change_sequence;
      TextView howToChangeSequence = ViewBindings.findChildViewById(rootView, id);
      if (howToChangeSequence == null) {
        break missingId;
      }

      id = R.id.info_description;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutInformationBottomsheetBinding((LinearLayout) rootView, contentLayoutView,
          howToChangeSequence, infoDescription, okayButton, standardBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

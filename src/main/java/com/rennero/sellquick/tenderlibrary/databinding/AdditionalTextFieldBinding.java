/*
 * Binds a labelled input row: a TextInputEditText and a text view for its label, under a
 * LinearLayout root. inflate builds additional_text_field and passes it to bind. bind looks up the
 * input first and the label second, and throws with the resource name of whichever is absent
 * first.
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
import com.google.android.material.textfield.TextInputEditText;

public final class AdditionalTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable input. The binding only holds the reference and neither reads nor writes its text.
   */
  @NonNull
  public final TextInputEditText additionalTextField;

  @NonNull
  public final TextView textFieldLabelText;

  private AdditionalTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText additionalTextField, @NonNull TextView textFieldLabelText) {
    this.rootView = rootView;
    this.additionalTextField = additionalTextField;
    this.textFieldLabelText = textFieldLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here. addView below attaches it only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.additional_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additional_text_field;
      TextInputEditText additionalTextField = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextField == null) {
        break missingId;
      }

      id = R.id.text_field_label_text;
      TextView textFieldLabelText = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLabelText == null) {
        break missingId;
      }

      // Both lookups returned views, so neither @NonNull field can be null.
      return new AdditionalTextFieldBinding((LinearLayout) rootView, additionalTextField,
          textFieldLabelText);
    }
    // If both views are missing, only additional_text_field is named, because the block breaks at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

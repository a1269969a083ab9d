/*
 * Binds the settings_email_invoice layout: an email invoice LinearLayout and a subject and body
 * label found under the root, with the root LinearLayout kept as emailInvoiceSettingsMainLayout.
 * inflate builds the tree and passes it to bind. bind fills every field through the private
 * constructor or throws naming the first missing child.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class SettingsEmailInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailInvoiceLayout;

  /**
   * Not looked up: bind sets it to the root view, so it and getRoot return one object.
   */
  @NonNull
  public final LinearLayout emailInvoiceSettingsMainLayout;

  @NonNull
  public final TextView emailSubjectBodyLabel;

  private SettingsEmailInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailInvoiceLayout,
      @NonNull LinearLayout emailInvoiceSettingsMainLayout,
      @NonNull TextView emailSubjectBodyLabel) {
    this.rootView = rootView;
    this.emailInvoiceLayout = emailInvoiceLayout;
    this.emailInvoiceSettingsMainLayout = emailInvoiceSettingsMainLayout;
    this.emailSubjectBodyLabel = emailSubjectBodyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsEmailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsEmailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_email_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsEmailInvoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If email_invoice_layout is missing, the block is left at once and the label is never looked
    // up, so only that first id is reported.
    missingId: {
      id = R.id.email_invoice_layout;
      LinearLayout emailInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInvoiceLayout == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups, so a root that is not a LinearLayout
      // throws ClassCastException before the label lookup.
      LinearLayout emailInvoiceSettingsMainLayout = (LinearLayout) rootView;

      id = R.id.email_subject_body_label;
      TextView emailSubjectBodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailSubjectBodyLabel == null) {
        break missingId;
      }

      return new SettingsEmailInvoiceBinding((LinearLayout) rootView, emailInvoiceLayout,
          emailInvoiceSettingsMainLayout, emailSubjectBodyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

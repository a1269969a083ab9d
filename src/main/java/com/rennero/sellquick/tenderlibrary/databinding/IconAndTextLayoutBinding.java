/*
 * Binds the icon-and-text layout, a LinearLayout root holding one ImageView and one TextView. Both
 * inflate overloads end in bind, which looks up the icon first and then the text, and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always holds both
 * views.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/** A {@link ViewBinding} for {@code icon_and_text_layout.xml}. */
public final class IconAndTextLayoutBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull ImageView icon;

  public final @NonNull TextView text;

  private IconAndTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root is left detached and without parent layout
   * params.
   */
  @NonNull
  public static IconAndTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconAndTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; when attachToParent is
    // true the root is added manually, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.icon_and_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconAndTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and leaves id on the missing view; if the icon is absent, the
    // text view is never looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IconAndTextLayoutBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

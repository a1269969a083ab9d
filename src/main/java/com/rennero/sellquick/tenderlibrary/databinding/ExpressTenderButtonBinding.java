/*
 * Binds the express_tender_button layout: a RelativeLayout root holding a border ImageView, a
 * TextView button and a left separator ImageView. inflate creates the tree and passes it to bind.
 * bind looks up the three ids in order and throws on the first one missing. The fields are final,
 * so the binding keeps pointing at the tree it was built from.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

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

import com.rennero.sellquick.tenderlibrary.R;

public final class ExpressTenderButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expressTenderBorder;

  /**
   * The button is a TextView, so callers attach any click behaviour to it themselves.
   */
  @NonNull
  public final TextView expressTenderBtn;

  /**
   * The field name keeps the layout id's spelling, left_seperator; renaming it means changing the
   * layout id too.
   */
  @NonNull
  public final ImageView leftSeperator;

  private ExpressTenderButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expressTenderBorder, @NonNull TextView expressTenderBtn,
      @NonNull ImageView leftSeperator) {
    this.rootView = rootView;
    this.expressTenderBorder = expressTenderBorder;
    this.expressTenderBtn = expressTenderBtn;
    this.leftSeperator = leftSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressTenderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressTenderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the same root either way. A true attachToParent adds it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.express_tender_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressTenderButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any null lookup exits with id naming that view. If express_tender_border and left_seperator
    // are both missing, only the border is reported.
    missingId: {
      id = R.id.express_tender_border;
      ImageView expressTenderBorder = ViewBindings.findChildViewById(rootView, id);
      if (expressTenderBorder == null) {
        break missingId;
      }

      id = R.id.express_tender_btn;
      TextView expressTenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressTenderBtn == null) {
        break missingId;
      }

      id = R.id.left_seperator;
      ImageView leftSeperator = ViewBindings.findChildViewById(rootView, id);
      if (leftSeperator == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a RelativeLayout throws ClassCastException
      // here.
      return new ExpressTenderButtonBinding((RelativeLayout) rootView, expressTenderBorder,
          expressTenderBtn, leftSeperator);
    }
    // Converts the failing numeric id into its resource name so the NullPointerException message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

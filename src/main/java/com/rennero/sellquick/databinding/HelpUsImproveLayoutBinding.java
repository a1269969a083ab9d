/*
 * Binds a layout with one text view and three buttons under a LinearLayout root, which is also
 * exposed as emptyProductLayout. The inflate methods inflate help_us_improve_layout and pass the
 * result to bind, which checks the text view and the three buttons and throws, naming the first it
 * cannot find.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;

public final class HelpUsImproveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot; it is not searched for, so it adds no failure case to bind.
   */
  @NonNull
  public final LinearLayout emptyProductLayout;

  @NonNull
  public final TextView helpUsMainContent;

  @NonNull
  public final Button iAmNotInterest;

  @NonNull
  public final Button inWithAnonymously;

  @NonNull
  public final Button inWithEmailButton;

  private HelpUsImproveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyProductLayout, @NonNull TextView helpUsMainContent,
      @NonNull Button iAmNotInterest, @NonNull Button inWithAnonymously,
      @NonNull Button inWithEmailButton) {
    this.rootView = rootView;
    this.emptyProductLayout = emptyProductLayout;
    this.helpUsMainContent = helpUsMainContent;
    this.iAmNotInterest = iAmNotInterest;
    this.inWithAnonymously = inWithAnonymously;
    this.inWithEmailButton = inWithEmailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpUsImproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since the root is added with addView
   * only after inflation and binding input are ready.
   */
  @NonNull
  public static HelpUsImproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_us_improve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpUsImproveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup and before id is assigned, so a root of the wrong class
      // throws ClassCastException instead of the missing-view exception. Leaving id unassigned is
      // allowed because it is read only after a break, and every break follows an assignment.
      LinearLayout emptyProductLayout = (LinearLayout) rootView;

      TextView helpUsMainContent;
      id = R.id.help_us_main_content;
      helpUsMainContent = ViewBindings.findChildViewById(rootView, id);
      if (helpUsMainContent == null) {
        break missingId;
      }

      Button iAmNotInterest;
      id = R.id.i_am_not_interest;
      iAmNotInterest = ViewBindings.findChildViewById(rootView, id);
      if (iAmNotInterest == null) {
        break missingId;
      }

      Button inWithAnonymously;
      id = R.id.in_with_anonymously;
      inWithAnonymously = ViewBindings.findChildViewById(rootView, id);
      if (inWithAnonymously == null) {
        break missingId;
      }

      Button inWithEmailButton;
      id = R.id.in_with_email_button;
      inWithEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (inWithEmailButton == null) {
        break missingId;
      }

      // Reached only after all four searched views were found; the root cast here cannot fail,
      // because the same cast already succeeded at the start of the block.
      return new HelpUsImproveLayoutBinding((LinearLayout) rootView, emptyProductLayout,
          helpUsMainContent, iAmNotInterest, inWithAnonymously, inWithEmailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the terminal selection layout, whose root is a CardView
 * containing a spinner, connect and cancel cards, an error text, a progress bar and a warning
 * banner. Callers get an instance through inflate, which creates the layout and then hands it to
 * bind, or they call bind directly on a view that is already inflated. bind is the only caller of
 * the private constructor. It checks that every referenced child exists before construction, so a
 * returned instance never has a null field.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

public final class TenderFragmentTerminalSelectionBinding implements ViewBinding {
  /**
   * The same object as terminalSelectionFragmentRoot; both come from the one view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButtonText;

  @NonNull
  public final LinearLayout terminalSelectionFragmentButtonLayout;

  @NonNull
  public final CardView terminalSelectionFragmentCancelButton;

  @NonNull
  public final CardView terminalSelectionFragmentConnectButton;

  @NonNull
  public final TextView terminalSelectionFragmentErrorText;

  @NonNull
  public final ProgressBar terminalSelectionFragmentProgressBar;

  @NonNull
  public final CardView terminalSelectionFragmentRoot;

  @NonNull
  public final Spinner terminalSelectionFragmentSpinner;

  @NonNull
  public final LinearLayout warningLayoutBanner;

  private TenderFragmentTerminalSelectionBinding(@NonNull CardView rootView,
      @NonNull TextView cancelButtonText, @NonNull LinearLayout terminalSelectionFragmentButtonLayout,
      @NonNull CardView terminalSelectionFragmentCancelButton,
      @NonNull CardView terminalSelectionFragmentConnectButton,
      @NonNull TextView terminalSelectionFragmentErrorText,
      @NonNull ProgressBar terminalSelectionFragmentProgressBar,
      @NonNull CardView terminalSelectionFragmentRoot, @NonNull Spinner terminalSelectionFragmentSpinner,
      @NonNull LinearLayout warningLayoutBanner) {
    this.rootView = rootView;
    this.cancelButtonText = cancelButtonText;
    this.terminalSelectionFragmentButtonLayout = terminalSelectionFragmentButtonLayout;
    this.terminalSelectionFragmentCancelButton = terminalSelectionFragmentCancelButton;
    this.terminalSelectionFragmentConnectButton = terminalSelectionFragmentConnectButton;
    this.terminalSelectionFragmentErrorText = terminalSelectionFragmentErrorText;
    this.terminalSelectionFragmentProgressBar = terminalSelectionFragmentProgressBar;
    this.terminalSelectionFragmentRoot = terminalSelectionFragmentRoot;
    this.terminalSelectionFragmentSpinner = terminalSelectionFragmentSpinner;
    this.warningLayoutBanner = warningLayoutBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderFragmentTerminalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the layout parameters of the layout root are not applied,
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderFragmentTerminalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the root's layout parameters be
    // created for that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.tender_fragment_terminal_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderFragmentTerminalSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, and any missing view breaks out
    // of this labeled block. id therefore still holds the id of the first missing view in check
    // order, and the code after the block turns it into the error message. Only that first missing
    // view is reported.
    missingId: {
      id = R.id.cancel_button_text;
      TextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.terminal_selection_fragment_button_layout;
      LinearLayout terminalSelectionFragmentButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalSelectionFragmentButtonLayout == null) {
        break missingId;
      }

      id = R.id.terminal_selection_fragment_cancel_button;
      CardView terminalSelectionFragmentCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (terminalSelectionFragmentCancelButton == null) {
        break missingId;
      }

      id = R.id.terminal_selection_fragment_connect_button;
      CardView terminalSelectionFragmentConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (terminalSelectionFragmentConnectButton == null) {
        break missingId;
      }

      id = R.id.terminal_selection_fragment_error_text;
      TextView terminalSelectionFragmentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (terminalSelectionFragmentErrorText == null) {
        break missingId;
      }

      id = R.id.terminal_selection_fragment_progress_bar;
      ProgressBar terminalSelectionFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (terminalSelectionFragmentProgressBar == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup is done. The cast throws
      // ClassCastException if the bound view is not a CardView, and that happens before the
      // spinner and banner are checked.
      CardView terminalSelectionFragmentRoot = (CardView) rootView;

      id = R.id.terminal_selection_fragment_spinner;
      Spinner terminalSelectionFragmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (terminalSelectionFragmentSpinner == null) {
        break missingId;
      }

      id = R.id.warning_layout_banner;
      LinearLayout warningLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningLayoutBanner == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded.
      return new TenderFragmentTerminalSelectionBinding((CardView) rootView, cancelButtonText,
          terminalSelectionFragmentButtonLayout, terminalSelectionFragmentCancelButton,
          terminalSelectionFragmentConnectButton, terminalSelectionFragmentErrorText,
          terminalSelectionFragmentProgressBar, terminalSelectionFragmentRoot,
          terminalSelectionFragmentSpinner, warningLayoutBanner);
    }
    // For example, if every view up to the progress bar is found but the spinner is not, id is
    // R.id.terminal_selection_fragment_spinner. The message then ends with that id's full resource
    // name, of the form package:id/terminal_selection_fragment_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

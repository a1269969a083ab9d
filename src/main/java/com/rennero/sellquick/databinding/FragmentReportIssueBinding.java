/*
 * Binds the report-issue layout, a LinearLayout root with fourteen required views below it, to
 * typed public fields. inflate creates the tree from R.layout.fragment_report_issue, optionally
 * attaches it to a parent, then calls bind. bind resolves each id in a fixed order and constructs
 * the binding only when all fourteen are present; otherwise it throws a NullPointerException
 * naming the first missing id. Several fields have specific widget types, such as send being a
 * CardView and selectedIssueDate a Material TextInputEditText, and code using them must go through
 * those types.
 */
package com.rennero.sellquick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only bind creates instances, so every public field below is non-null once a binding exists.
 */
public final class FragmentReportIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView checkoutTextPortrait;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayoutHead;

  @NonNull
  public final CheckBox exportAppDb;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final EditText issueDescription;

  @NonNull
  public final TextView itemActionsHeading;

  @NonNull
  public final AppCompatTextView pleaseDescribeYourProblem;

  /**
   * Found by id select_issue_date; it is a separate view from selectedIssueDate, whose id
   * select_issue_date differs from only by the letters "ed".
   */
  @NonNull
  public final AppCompatTextView selectIssueDate;

  /**
   * A Material TextInputEditText, which extends EditText, so EditText methods apply to it as well.
   */
  @NonNull
  public final TextInputEditText selectedIssueDate;

  /**
   * Declared as a CardView, so the element with id send must be a CardView or a subclass. If it is
   * not, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView send;

  @NonNull
  public final LinearLayout sendButtonHead;

  @NonNull
  public final LinearLayout sendButtonLayout;

  /**
   * Stores the views without checking them; bind calls this only after every lookup has returned a
   * view.
   */
  private FragmentReportIssueBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView checkoutTextPortrait, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout contentLayoutHead, @NonNull CheckBox exportAppDb,
      @NonNull LinearLayout headerLayout, @NonNull EditText issueDescription,
      @NonNull TextView itemActionsHeading, @NonNull AppCompatTextView pleaseDescribeYourProblem,
      @NonNull AppCompatTextView selectIssueDate,
      @NonNull TextInputEditText selectedIssueDate, @NonNull CardView send,
      @NonNull LinearLayout sendButtonHead, @NonNull LinearLayout sendButtonLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkoutTextPortrait = checkoutTextPortrait;
    this.contentLayout = contentLayout;
    this.contentLayoutHead = contentLayoutHead;
    this.exportAppDb = exportAppDb;
    this.headerLayout = headerLayout;
    this.issueDescription = issueDescription;
    this.itemActionsHeading = itemActionsHeading;
    this.pleaseDescribeYourProblem = pleaseDescribeYourProblem;
    this.selectIssueDate = selectIssueDate;
    this.selectedIssueDate = selectedIssueDate;
    this.send = send;
    this.sendButtonHead = sendButtonHead;
    this.sendButtonLayout = sendButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Order matters for error reports: if both cancel and send were absent, only cancel is
      // named, because the first break skips every later lookup.
      id = R.id.cancel;
      // findChildViewById searches below rootView and never matches rootView itself, so none of
      // these ids may sit on the root element.
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkout_text_portrait;
      TextView checkoutTextPortrait = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTextPortrait == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_head;
      LinearLayout contentLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutHead == null) {
        break missingId;
      }

      id = R.id.export_app_db;
      CheckBox exportAppDb = ViewBindings.findChildViewById(rootView, id);
      if (exportAppDb == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.issue_description;
      EditText issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.item_actions_heading;
      TextView itemActionsHeading = ViewBindings.findChildViewById(rootView, id);
      if (itemActionsHeading == null) {
        break missingId;
      }

      id = R.id.please_describe_your_problem;
      AppCompatTextView pleaseDescribeYourProblem = ViewBindings.findChildViewById(rootView, id);
      if (pleaseDescribeYourProblem == null) {
        break missingId;
      }

      id = R.id.select_issue_date;
      AppCompatTextView selectIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (selectIssueDate == null) {
        break missingId;
      }

      id = R.id.selected_issue_date;
      TextInputEditText selectedIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedIssueDate == null) {
        break missingId;
      }

      id = R.id.send;
      // The generic lookup result is cast to CardView at this assignment, which is where a wrongly
      // typed send element fails.
      CardView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_button_head;
      LinearLayout sendButtonHead = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonHead == null) {
        break missingId;
      }

      id = R.id.send_button_layout;
      LinearLayout sendButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed.
      return new FragmentReportIssueBinding((LinearLayout) rootView, cancel, checkoutTextPortrait,
          contentLayout, contentLayoutHead, exportAppDb, headerLayout, issueDescription,
          itemActionsHeading, pleaseDescribeYourProblem, selectIssueDate, selectedIssueDate, send,
          sendButtonHead, sendButtonLayout);
    }
    // getResourceName yields a name of the form package:type/entry, for example one ending in
    // id/cancel, which makes the exception point at the layout element to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

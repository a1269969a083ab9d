/*
 * Holds typed references to the twenty-four named views of the activity_credit_info layout, whose
 * root is a CardView. Construction follows one path: inflate creates the view tree and calls bind,
 * or a caller that already has the tree calls bind directly, and bind resolves each view by id
 * before calling the private constructor. The lookups run in a fixed order, and the first missing
 * view ends the search with a NullPointerException naming its id, so a binding object exists only
 * when every view is present. The binding holds no other state; all fields are final and refer
 * into the one tree returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/**
 * Credit info screen.
 *  <p>
 * Layout file: activity_credit_info.xml
 */
public final class ActivityCreditInfoBinding implements ViewBinding {
	/**
	 * Private and reachable only through getRoot, which returns it typed as CardView so callers
	 * can use card methods without a cast.
	 */
	@NonNull
	private final CardView rootView;

	@NonNull
	public final TextView additionalInfo;

	@NonNull
	public final LinearLayout buttonLayout;

	/**
	 * Typed as CardView rather than a button class, so code that handles this control works with a
	 * CardView, not a Button.
	 */
	@NonNull
	public final CardView cancelButton;

	@NonNull
	public final TextView cancelButtonText;

	@NonNull
	public final LinearLayout cancelButtonWrapper;

	@NonNull
	public final TextView creditInfoHeading;

	@NonNull
	public final LinearLayout currentSaleAmount;

	@NonNull
	public final TextView currentSaleAmountText;

	@NonNull
	public final LinearLayout customerCreditLimit;

	@NonNull
	public final TextView customerCreditLimitText;

	@NonNull
	public final LinearLayout exceededBy;

	/**
	 * The field and its id keep the spelling lable; bind reads R.id.exceeded_by_lable, so renaming
	 * the id in the layout also requires changing that lookup.
	 */
	@NonNull
	public final TextView exceededByLable;

	@NonNull
	public final TextView exceededByText;

	/**
	 * Also a CardView, like cancelButton and okDismissButton; each of these three has its own
	 * LinearLayout wrapper field in this binding.
	 */
	@NonNull
	public final CardView markAsCreditSale;

	@NonNull
	public final LinearLayout markAsCreditSaleWrapper;

	@NonNull
	public final CardView okDismissButton;

	@NonNull
	public final LinearLayout okDismissButtonWrapper;

	@NonNull
	public final LinearLayout outstandingReceivables;

	@NonNull
	public final TextView outstandingReceivablesText;

	@NonNull
	public final LinearLayout totalOutstandingReceivables;

	@NonNull
	public final TextView totalOutstandingReceivablesText;

	@NonNull
	public final ImageView warningIcon;

	@NonNull
	public final LinearLayout warningLayoutBanner;

	@NonNull
	public final TextView warningMessage;

	/**
	 * Private, so every instance comes from bind after all twenty-four views were found; the
	 * argument order must match the field order used in the call at the end of bind.
	 */
	private ActivityCreditInfoBinding(@NonNull CardView rootView, @NonNull TextView additionalInfo,
			@NonNull LinearLayout buttonLayout, @NonNull CardView cancelButton, @NonNull TextView cancelButtonText,
			@NonNull LinearLayout cancelButtonWrapper, @NonNull TextView creditInfoHeading,
			@NonNull LinearLayout currentSaleAmount, @NonNull TextView currentSaleAmountText,
			@NonNull LinearLayout customerCreditLimit, @NonNull TextView customerCreditLimitText,
			@NonNull LinearLayout exceededBy, @NonNull TextView exceededByLable, @NonNull TextView exceededByText,
			@NonNull CardView markAsCreditSale, @NonNull LinearLayout markAsCreditSaleWrapper,
			@NonNull CardView okDismissButton, @NonNull LinearLayout okDismissButtonWrapper,
			@NonNull LinearLayout outstandingReceivables, @NonNull TextView outstandingReceivablesText,
			@NonNull LinearLayout totalOutstandingReceivables, @NonNull TextView totalOutstandingReceivablesText,
			@NonNull ImageView warningIcon, @NonNull LinearLayout warningLayoutBanner,
			@NonNull TextView warningMessage) {
		this.rootView = rootView;
		this.additionalInfo = additionalInfo;
		this.buttonLayout = buttonLayout;
		this.cancelButton = cancelButton;
		this.cancelButtonText = cancelButtonText;
		this.cancelButtonWrapper = cancelButtonWrapper;
		this.creditInfoHeading = creditInfoHeading;
		this.currentSaleAmount = currentSaleAmount;
		this.currentSaleAmountText = currentSaleAmountText;
		this.customerCreditLimit = customerCreditLimit;
		this.customerCreditLimitText = customerCreditLimitText;
		this.exceededBy = exceededBy;
		this.exceededByLable = exceededByLable;
		this.exceededByText = exceededByText;
		this.markAsCreditSale = markAsCreditSale;
		this.markAsCreditSaleWrapper = markAsCreditSaleWrapper;
		this.okDismissButton = okDismissButton;
		this.okDismissButtonWrapper = okDismissButtonWrapper;
		this.outstandingReceivables = outstandingReceivables;
		this.outstandingReceivablesText = outstandingReceivablesText;
		this.totalOutstandingReceivables = totalOutstandingReceivables;
		this.totalOutstandingReceivablesText = totalOutstandingReceivablesText;
		this.warningIcon = warningIcon;
		this.warningLayoutBanner = warningLayoutBanner;
		this.warningMessage = warningMessage;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflater has no container to build layout parameters from, and
		// nothing is attached; the caller must add the returned root to a parent itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passes parent only so the inflater can build layout parameters for the root;
		// attachToRoot stays false so the returned view is the card itself, and attaching happens
		// below.
		View root = inflater.inflate(R.layout.activity_credit_info, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true, since addView is called
			// on it directly.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any View, but it must be a CardView containing all twenty-four ids. A missing id
	 * throws NullPointerException, and a root of another type throws ClassCastException in the
	 * final return after all lookups succeed.
	 */
	@NonNull
	public static ActivityCreditInfoBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// A break out of this labeled block skips the return and lands on the error path below,
		// where id still holds the lookup that failed.
		missingId: {
			id = R.id.additional_info;
			TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
			if (additionalInfo == null) {
				break missingId;
			}

			id = R.id.button_layout;
			LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
			if (buttonLayout == null) {
				break missingId;
			}

			// findChildViewById is generic, so the type check happens on this assignment; if the
			// view with this id is not a CardView, this line throws ClassCastException rather than
			// the missing-view exception.
			id = R.id.cancel_button;
			CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
			if (cancelButton == null) {
				break missingId;
			}

			id = R.id.cancel_button_text;
			TextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
			if (cancelButtonText == null) {
				break missingId;
			}

			id = R.id.cancel_button_wrapper;
			LinearLayout cancelButtonWrapper = ViewBindings.findChildViewById(rootView, id);
			if (cancelButtonWrapper == null) {
				break missingId;
			}

			id = R.id.credit_info_heading;
			TextView creditInfoHeading = ViewBindings.findChildViewById(rootView, id);
			if (creditInfoHeading == null) {
				break missingId;
			}

			id = R.id.current_sale_amount;
			LinearLayout currentSaleAmount = ViewBindings.findChildViewById(rootView, id);
			if (currentSaleAmount == null) {
				break missingId;
			}

			id = R.id.current_sale_amount_text;
			TextView currentSaleAmountText = ViewBindings.findChildViewById(rootView, id);
			if (currentSaleAmountText == null) {
				break missingId;
			}

			id = R.id.customer_credit_limit;
			LinearLayout customerCreditLimit = ViewBindings.findChildViewById(rootView, id);
			if (customerCreditLimit == null) {
				break missingId;
			}

			id = R.id.customer_credit_limit_text;
			TextView customerCreditLimitText = ViewBindings.findChildViewById(rootView, id);
			if (customerCreditLimitText == null) {
				break missingId;
			}

			id = R.id.exceeded_by;
			LinearLayout exceededBy = ViewBindings.findChildViewById(rootView, id);
			if (exceededBy == null) {
				break missingId;
			}

			id = R.id.exceeded_by_lable;
			TextView exceededByLable = ViewBindings.findChildViewById(rootView, id);
			if (exceededByLable == null) {
				break missingId;
			}

			id = R.id.exceeded_by_text;
			TextView exceededByText = ViewBindings.findChildViewById(rootView, id);
			if (exceededByText == null) {
				break missingId;
			}

			// Example: if every view up to exceeded_by_text is present but this one is missing,
			// the break leaves id equal to R.id.mark_as_credit_sale, and the exception names that
			// id; the later lookups are not run.
			id = R.id.mark_as_credit_sale;
			CardView markAsCreditSale = ViewBindings.findChildViewById(rootView, id);
			if (markAsCreditSale == null) {
				break missingId;
			}

			id = R.id.mark_as_credit_sale_wrapper;
			LinearLayout markAsCreditSaleWrapper = ViewBindings.findChildViewById(rootView, id);
			if (markAsCreditSaleWrapper == null) {
				break missingId;
			}

			id = R.id.ok_dismiss_button;
			CardView okDismissButton = ViewBindings.findChildViewById(rootView, id);
			if (okDismissButton == null) {
				break missingId;
			}

			id = R.id.ok_dismiss_button_wrapper;
			LinearLayout okDismissButtonWrapper = ViewBindings.findChildViewById(rootView, id);
			if (okDismissButtonWrapper == null) {
				break missingId;
			}

			id = R.id.outstanding_receivables;
			LinearLayout outstandingReceivables = ViewBindings.findChildViewById(rootView, id);
			if (outstandingReceivables == null) {
				break missingId;
			}

			id = R.id.outstanding_receivables_text;
			TextView outstandingReceivablesText = ViewBindings.findChildViewById(rootView, id);
			if (outstandingReceivablesText == null) {
				break missingId;
			}

			id = R.id.total_outstanding_receivables;
			LinearLayout totalOutstandingReceivables = ViewBindings.findChildViewById(rootView, id);
			if (totalOutstandingReceivables == null) {
				break missingId;
			}

			id = R.id.total_outstanding_receivables_text;
			TextView totalOutstandingReceivablesText = ViewBindings.findChildViewById(rootView, id);
			if (totalOutstandingReceivablesText == null) {
				break missingId;
			}

			id = R.id.warning_icon;
			ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
			if (warningIcon == null) {
				break missingId;
			}

			id = R.id.warning_layout_banner;
			LinearLayout warningLayoutBanner = ViewBindings.findChildViewById(rootView, id);
			if (warningLayoutBanner == null) {
				break missingId;
			}

			id = R.id.warning_message;
			TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
			if (warningMessage == null) {
				break missingId;
			}

			// Reached only when all twenty-four lookups returned non-null, so no field of the new
			// binding is null.
			return new ActivityCreditInfoBinding((CardView) rootView, additionalInfo, buttonLayout, cancelButton,
					cancelButtonText, cancelButtonWrapper, creditInfoHeading, currentSaleAmount, currentSaleAmountText,
					customerCreditLimit, customerCreditLimitText, exceededBy, exceededByLable, exceededByText,
					markAsCreditSale, markAsCreditSaleWrapper, okDismissButton, okDismissButtonWrapper,
					outstandingReceivables, outstandingReceivablesText, totalOutstandingReceivables,
					totalOutstandingReceivablesText, warningIcon, warningLayoutBanner, warningMessage);
		}
		// getResourceName turns the numeric id into its full resource name, so the message names
		// the missing view instead of showing an integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

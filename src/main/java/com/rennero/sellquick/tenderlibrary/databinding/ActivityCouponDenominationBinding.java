/*
 * Holds typed references to the fourteen named views of the activity_coupon_denomination layout,
 * whose root is a RelativeLayout. Every way of getting an instance ends in bind: the inflate
 * methods build the view tree and pass it on, and a caller that already has the tree calls bind
 * directly. bind looks up each view by id and hands them all to the private constructor. All
 * fields are final and set once, so a binding always reflects the one tree it was built from. If
 * any required view is absent, bind throws instead of returning a partial binding.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/**
 * Denomination screen
 *
 */
public final class ActivityCouponDenominationBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
	 * rather than plain View.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView amountLabel;

	@NonNull
	public final LinearLayout columnNames;

	@NonNull
	public final TextView denominationCheckoutText;

	@NonNull
	public final LinearLayout denominationList;

	@NonNull
	public final TextView denominationTotalAmount;

	@NonNull
	public final TextView denominationTotalAmountLabel;

	@NonNull
	public final ImageButton dialogCancel;

	@NonNull
	public final TextView header1;

	@NonNull
	public final TextView header2;

	@NonNull
	public final TextView header3;

	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final TextView headerText;

	@NonNull
	public final LinearLayout scrollParent;

	@NonNull
	public final LinearLayout totalAmountWrapper;

	/**
	 * Private, so instances come only from bind, which has already checked that every argument was
	 * found in the same view tree.
	 */
	private ActivityCouponDenominationBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountLabel,
			@NonNull LinearLayout columnNames, @NonNull TextView denominationCheckoutText,
			@NonNull LinearLayout denominationList, @NonNull TextView denominationTotalAmount,
			@NonNull TextView denominationTotalAmountLabel, @NonNull ImageButton dialogCancel,
			@NonNull TextView header1, @NonNull TextView header2, @NonNull TextView header3,
			@NonNull LinearLayout headerLayout, @NonNull TextView headerText, @NonNull LinearLayout scrollParent,
			@NonNull LinearLayout totalAmountWrapper) {
		this.rootView = rootView;
		this.amountLabel = amountLabel;
		this.columnNames = columnNames;
		this.denominationCheckoutText = denominationCheckoutText;
		this.denominationList = denominationList;
		this.denominationTotalAmount = denominationTotalAmount;
		this.denominationTotalAmountLabel = denominationTotalAmountLabel;
		this.dialogCancel = dialogCancel;
		this.header1 = header1;
		this.header2 = header2;
		this.header3 = header3;
		this.headerLayout = headerLayout;
		this.headerText = headerText;
		this.scrollParent = scrollParent;
		this.totalAmountWrapper = totalAmountWrapper;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCouponDenominationBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflater has no container to build layout parameters from, and
		// nothing is attached; the caller must add the returned root to a parent itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCouponDenominationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes parent so the inflater can build layout parameters for the root, but always with
		// attachToRoot false. Attaching is done separately below, so root is the inflated layout
		// itself and not the parent that inflate would return when attaching.
		View root = inflater.inflate(R.layout.activity_coupon_denomination, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true, since addView is called
			// on it directly.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up the views in the listed order and stops at the first one that is missing. rootView
	 * must be a RelativeLayout, or the cast in the return throws ClassCastException after all
	 * lookups succeed.
	 */
	@NonNull
	public static ActivityCouponDenominationBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Leaving this block by break skips the return below and falls through to the error path,
		// with id still holding the lookup that failed.
		missingId: {
			id = R.id.amount_label;
			TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
			if (amountLabel == null) {
				break missingId;
			}

			id = R.id.column_names;
			LinearLayout columnNames = ViewBindings.findChildViewById(rootView, id);
			if (columnNames == null) {
				// Example: if amount_label is found but column_names is not, the break here leaves
				// id equal to R.id.column_names, and that is the name put in the exception.
				break missingId;
			}

			id = R.id.denomination_checkout_text;
			TextView denominationCheckoutText = ViewBindings.findChildViewById(rootView, id);
			if (denominationCheckoutText == null) {
				break missingId;
			}

			id = R.id.denomination_list;
			LinearLayout denominationList = ViewBindings.findChildViewById(rootView, id);
			if (denominationList == null) {
				break missingId;
			}

			id = R.id.denomination_total_amount;
			TextView denominationTotalAmount = ViewBindings.findChildViewById(rootView, id);
			if (denominationTotalAmount == null) {
				break missingId;
			}

			id = R.id.denomination_total_amount_label;
			TextView denominationTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
			if (denominationTotalAmountLabel == null) {
				break missingId;
			}

			id = R.id.dialog_cancel;
			ImageButton dialogCancel = ViewBindings.findChildViewById(rootView, id);
			if (dialogCancel == null) {
				break missingId;
			}

			id = R.id.header_1;
			TextView header1 = ViewBindings.findChildViewById(rootView, id);
			if (header1 == null) {
				break missingId;
			}

			id = R.id.header_2;
			TextView header2 = ViewBindings.findChildViewById(rootView, id);
			if (header2 == null) {
				break missingId;
			}

			id = R.id.header_3;
			TextView header3 = ViewBindings.findChildViewById(rootView, id);
			if (header3 == null) {
				break missingId;
			}

			id = R.id.header_layout;
			LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.header_text;
			TextView headerText = ViewBindings.findChildViewById(rootView, id);
			if (headerText == null) {
				break missingId;
			}

			id = R.id.scroll_parent;
			LinearLayout scrollParent = ViewBindings.findChildViewById(rootView, id);
			if (scrollParent == null) {
				break missingId;
			}

			id = R.id.total_amount_wrapper;
			LinearLayout totalAmountWrapper = ViewBindings.findChildViewById(rootView, id);
			if (totalAmountWrapper == null) {
				break missingId;
			}

			// Reached only when all fourteen lookups returned non-null, so no field of the binding
			// is ever null.
			return new ActivityCouponDenominationBinding((RelativeLayout) rootView, amountLabel, columnNames,
					denominationCheckoutText, denominationList, denominationTotalAmount, denominationTotalAmountLabel,
					dialogCancel, header1, header2, header3, headerLayout, headerText, scrollParent,
					totalAmountWrapper);
		}
		// getResourceName turns the numeric id into its full resource name, so the message names
		// the view rather than showing a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

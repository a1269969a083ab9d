/*
 * Holds typed references to the six named views of the activity_rrn_cn_details layout, whose root
 * is a LinearLayout. inflate creates the tree and passes it to bind, and bind finds each view by
 * id, then builds the object through the private constructor. If any id is not found, bind throws
 * a NullPointerException naming the first one it could not find.
 */
package com.rennero.sellquick.tenderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.sellquick.tenderlibrary.R;

/**
 * Screen to show RRN details.
 *  <p>
 * Layout file: activity_rrn_cn_details.xml
 */
public final class ActivityRrnCnDetailsBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final ListView rrnDetailsList;

	/**
	 * This is the androidx.appcompat SearchView, not android.widget.SearchView; if the layout used
	 * the platform widget under search_view, the typed assignment in bind would throw
	 * ClassCastException.
	 */
	@NonNull
	public final SearchView searchView;

	@NonNull
	public final LinearLayout skuItemListHeader;

	@NonNull
	public final ImageButton tableDialogCancel;

	@NonNull
	public final TextView tableDialogTitle;

	/**
	 * Private, so instances exist only after bind has found all six views in the same tree.
	 */
	private ActivityRrnCnDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
			@NonNull ListView rrnDetailsList, @NonNull SearchView searchView,
			@NonNull LinearLayout skuItemListHeader, @NonNull ImageButton tableDialogCancel,
			@NonNull TextView tableDialogTitle) {
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.rrnDetailsList = rrnDetailsList;
		this.searchView = searchView;
		this.skuItemListHeader = skuItemListHeader;
		this.tableDialogCancel = tableDialogCancel;
		this.tableDialogTitle = tableDialogTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityRrnCnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRrnCnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passes parent only for layout parameters; attachToRoot stays false so root is the
		// inflated LinearLayout, which bind then expects.
		View root = inflater.inflate(R.layout.activity_rrn_cn_details, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true, since addView is called
			// on it directly.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityRrnCnDetailsBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Lookups run in declaration order and the first null breaks out with id still set to that
		// lookup, which the code after the block turns into the exception message.
		missingId: {
			id = R.id.header_layout;
			LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.rrn_details_list;
			ListView rrnDetailsList = ViewBindings.findChildViewById(rootView, id);
			if (rrnDetailsList == null) {
				break missingId;
			}

			id = R.id.search_view;
			SearchView searchView = ViewBindings.findChildViewById(rootView, id);
			if (searchView == null) {
				break missingId;
			}

			id = R.id.sku_item_list_header;
			LinearLayout skuItemListHeader = ViewBindings.findChildViewById(rootView, id);
			if (skuItemListHeader == null) {
				break missingId;
			}

			id = R.id.table_dialog_cancel;
			ImageButton tableDialogCancel = ViewBindings.findChildViewById(rootView, id);
			if (tableDialogCancel == null) {
				break missingId;
			}

			id = R.id.table_dialog_title;
			TextView tableDialogTitle = ViewBindings.findChildViewById(rootView, id);
			if (tableDialogTitle == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or this cast throws ClassCastException even though
			// every child view was found.
			return new ActivityRrnCnDetailsBinding((LinearLayout) rootView, headerLayout, rrnDetailsList, searchView,
					skuItemListHeader, tableDialogCancel, tableDialogTitle);
		}
		// getResourceName gives the full resource name for id, so the exception names the missing
		// view rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds a selection list row, in which a LinearLayout root holds a text view and a right-arrow
 * ImageView; the root also serves as selectionItemLayout. inflate builds the tree and calls bind,
 * which looks up the two children in order. bind then either constructs the binding or throws,
 * naming the first ID not found.
 */
package com.rennero.library.databinding;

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

import com.rennero.library.R;

public final class SelectionListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final TextView itemTextView;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout selectionItemLayout;

    private SelectionListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
            @NonNull TextView itemTextView, @NonNull LinearLayout selectionItemLayout) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.itemTextView = itemTextView;
        this.selectionItemLayout = selectionItemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the row then lacks layout params from a list or other
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent affects layout params only, and attachToParent true requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.selection_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.arrow_right;
            ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.item_text_view;
            TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemTextView == null) {
                break missingId;
            }

            // The root is cast only after arrow_right and item_text_view are both found, so a
            // missing child is reported before a non-LinearLayout root throws ClassCastException.
            LinearLayout selectionItemLayout = (LinearLayout) rootView;

            return new SelectionListItemBinding((LinearLayout) rootView, arrowRight, itemTextView,
                    selectionItemLayout);
        }
        // For example, if arrow_right is absent, the first lookup breaks out with id still at
        // R.id.arrow_right, item_text_view is never checked, and the message names arrow_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

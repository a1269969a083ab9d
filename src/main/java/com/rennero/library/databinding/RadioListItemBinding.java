/*
 * Binds a list row made of a text view and a CheckBox under a LinearLayout root, which also serves
 * as radioListItemLayout. The inflate overloads pass the new tree to bind. bind looks up the two
 * children and either builds the binding or throws a NullPointerException naming the first ID
 * missing.
 */
package com.rennero.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.library.R;

public final class RadioListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTextView;

    /**
     * Typed as CheckBox, so the radio_button view in the layout must be a CheckBox or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox radioButton;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout radioListItemLayout;

    private RadioListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTextView,
            @NonNull CheckBox radioButton, @NonNull LinearLayout radioListItemLayout) {
        this.rootView = rootView;
        this.itemTextView = itemTextView;
        this.radioButton = radioButton;
        this.radioListItemLayout = radioListItemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the row is added below on request, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.radio_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.item_text_view;
            TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemTextView == null) {
                break missingId;
            }

            id = R.id.radio_button;
            CheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // Cast after both lookups, so a missing child is reported before a wrong root type
            // throws ClassCastException; findChildViewById does not match the root, hence the
            // cast.
            LinearLayout radioListItemLayout = (LinearLayout) rootView;

            return new RadioListItemBinding((LinearLayout) rootView, itemTextView, radioButton,
                    radioListItemLayout);
        }
        // For example, if item_text_view is found but radio_button is not, id holds
        // R.id.radio_button and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

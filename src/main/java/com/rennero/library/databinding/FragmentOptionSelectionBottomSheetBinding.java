/*
 * Binds the option-selection bottom sheet layout: a CoordinatorLayout root with a title, an info
 * row made of an icon, text and container, and a RecyclerView for the options. inflate builds the
 * tree and calls bind. bind requires all five children and throws a NullPointerException naming
 * the first one absent. No field other than rootView refers to the root, so it is reached only
 * through getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.library.R;

public final class FragmentOptionSelectionBottomSheetBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final LinearLayout infoView;

    /**
     * Only the reference is kept; this class sets neither an adapter nor a layout manager on the
     * list.
     */
    @NonNull
    public final RecyclerView optionsListView;

    @NonNull
    public final TextView title;

    private FragmentOptionSelectionBottomSheetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView infoIcon, @NonNull TextView infoText,
            @NonNull LinearLayout infoView, @NonNull RecyclerView optionsListView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.infoView = infoView;
        this.optionsListView = optionsListView;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionSelectionBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The view is added below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_option_selection_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionSelectionBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // id is reassigned before every lookup, so on a break it names the child that was not
        // found.
        missingId: {
            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.info_view;
            LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.options_list_view;
            RecyclerView optionsListView = ViewBindings.findChildViewById(rootView, id);
            if (optionsListView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after all five children are found, so a
            // wrong root type throws ClassCastException rather than the missing-ID exception.
            return new FragmentOptionSelectionBottomSheetBinding((CoordinatorLayout) rootView, infoIcon,
                    infoText, infoView, optionsListView, title);
        }
        // For example, if only title is missing, the four earlier lookups pass, id holds
        // R.id.title, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

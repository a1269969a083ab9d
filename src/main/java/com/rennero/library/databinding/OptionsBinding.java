/*
 * Binds one option row: a LinearLayout root that contains an icon inside its own layout, a main
 * text and a description text inside a child layout, and a badge text inside a badge layout.
 * inflate creates the tree and bind resolves seven children by ID. bind uses the root itself as
 * optionContainer, then either constructs the binding or throws, naming the first missing ID.
 * Every reference is final and fixed to the one inflated tree.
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

public final class OptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView childDescriptionOption;

    @NonNull
    public final TextView childOption;

    @NonNull
    public final LinearLayout childOptionLayout;

    @NonNull
    public final TextView optionBadgeView;

    @NonNull
    public final LinearLayout optionBadgeViewLayout;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final ImageView optionIcon;

    @NonNull
    public final LinearLayout optionIconLayout;

    private OptionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView childDescriptionOption, @NonNull TextView childOption,
            @NonNull LinearLayout childOptionLayout, @NonNull TextView optionBadgeView,
            @NonNull LinearLayout optionBadgeViewLayout, @NonNull LinearLayout optionContainer,
            @NonNull ImageView optionIcon, @NonNull LinearLayout optionIconLayout) {
        this.rootView = rootView;
        this.childDescriptionOption = childDescriptionOption;
        this.childOption = childOption;
        this.childOptionLayout = childOptionLayout;
        this.optionBadgeView = optionBadgeView;
        this.optionBadgeViewLayout = optionBadgeViewLayout;
        this.optionContainer = optionContainer;
        this.optionIcon = optionIcon;
        this.optionIconLayout = optionIconLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root carries no container layout params; for a list
        // row, the three-argument form with the list as parent supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attachToRoot to false keeps the returned root as the inflated row, while parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.options, parent, false);
        // When this is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.child_description_option;
            TextView childDescriptionOption = ViewBindings.findChildViewById(rootView, id);
            if (childDescriptionOption == null) {
                break missingId;
            }

            id = R.id.child_option;
            TextView childOption = ViewBindings.findChildViewById(rootView, id);
            if (childOption == null) {
                break missingId;
            }

            id = R.id.child_option_layout;
            LinearLayout childOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (childOptionLayout == null) {
                break missingId;
            }

            id = R.id.option_badge_view;
            TextView optionBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (optionBadgeView == null) {
                break missingId;
            }

            id = R.id.option_badge_view_layout;
            LinearLayout optionBadgeViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionBadgeViewLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById searches only below
            // it. The cast sits after five lookups, so any of those five missing is reported
            // before a non-LinearLayout root throws ClassCastException.
            LinearLayout optionContainer = (LinearLayout) rootView;

            id = R.id.option_icon;
            ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }

            id = R.id.option_icon_layout;
            LinearLayout optionIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionIconLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; rootView and optionContainer are the same
            // view.
            return new OptionsBinding((LinearLayout) rootView, childDescriptionOption, childOption,
                    childOptionLayout, optionBadgeView, optionBadgeViewLayout, optionContainer,
                    optionIcon, optionIconLayout);
        }
        // For example, if option_icon is missing, the five earlier lookups and the root cast
        // succeed, id holds R.id.option_icon, and option_icon_layout is never checked. The message
        // names option_icon in full resource form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

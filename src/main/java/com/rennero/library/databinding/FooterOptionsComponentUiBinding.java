/*
 * Binds the footer options layout: a ConstraintLayout root holding a card-wrapped primary button,
 * left, center and right text views, a more-options icon and its container, and a dynamic
 * LinearLayout. inflate hands the fresh tree to bind. bind searches for eight child IDs in a fixed
 * order and constructs the binding only if all of them are present; otherwise it throws, naming
 * the first one missing. footerMoreOptionsWrapper is not searched for but is the root itself, so
 * it and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.library.R;

public final class FooterOptionsComponentUiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dynamicLayout;

    @NonNull
    public final LinearLayout footerMoreOptions;

    /**
     * Same object as rootView, filled in bind by a cast of the root.
     */
    @NonNull
    public final ConstraintLayout footerMoreOptionsWrapper;

    @NonNull
    public final ImageView moreOptions;

    @NonNull
    public final LinearLayout primaryFooterButton;

    /**
     * Declared as CardView, so the primary_footer_button_layout view must be a CardView or bind
     * throws ClassCastException.
     */
    @NonNull
    public final CardView primaryFooterButtonLayout;

    @NonNull
    public final TextView textCenter;

    @NonNull
    public final TextView textLeft;

    @NonNull
    public final TextView textRight;

    private FooterOptionsComponentUiBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dynamicLayout, @NonNull LinearLayout footerMoreOptions,
            @NonNull ConstraintLayout footerMoreOptionsWrapper, @NonNull ImageView moreOptions,
            @NonNull LinearLayout primaryFooterButton,
            @NonNull CardView primaryFooterButtonLayout, @NonNull TextView textCenter,
            @NonNull TextView textLeft, @NonNull TextView textRight) {
        this.rootView = rootView;
        this.dynamicLayout = dynamicLayout;
        this.footerMoreOptions = footerMoreOptions;
        this.footerMoreOptionsWrapper = footerMoreOptionsWrapper;
        this.moreOptions = moreOptions;
        this.primaryFooterButton = primaryFooterButton;
        this.primaryFooterButtonLayout = primaryFooterButtonLayout;
        this.textCenter = textCenter;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterOptionsComponentUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with a null parent; the root then has no layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterOptionsComponentUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the view is added below only on request; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.footer_options_component_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterOptionsComponentUiBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.dynamic_layout;
            LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (dynamicLayout == null) {
                break missingId;
            }

            id = R.id.footer_more_options;
            LinearLayout footerMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (footerMoreOptions == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only
            // below the root. The cast comes after two lookups, so a missing dynamic_layout or
            // footer_more_options is reported before a wrong root type surfaces as
            // ClassCastException.
            ConstraintLayout footerMoreOptionsWrapper = (ConstraintLayout) rootView;

            id = R.id.more_options;
            ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
            if (moreOptions == null) {
                break missingId;
            }

            id = R.id.primary_footer_button;
            LinearLayout primaryFooterButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryFooterButton == null) {
                break missingId;
            }

            id = R.id.primary_footer_button_layout;
            CardView primaryFooterButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (primaryFooterButtonLayout == null) {
                break missingId;
            }

            id = R.id.text_center;
            TextView textCenter = ViewBindings.findChildViewById(rootView, id);
            if (textCenter == null) {
                break missingId;
            }

            id = R.id.text_left;
            TextView textLeft = ViewBindings.findChildViewById(rootView, id);
            if (textLeft == null) {
                break missingId;
            }

            id = R.id.text_right;
            TextView textRight = ViewBindings.findChildViewById(rootView, id);
            if (textRight == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; rootView and
            // footerMoreOptionsWrapper are the same view.
            return new FooterOptionsComponentUiBinding((ConstraintLayout) rootView, dynamicLayout,
                    footerMoreOptions, footerMoreOptionsWrapper, moreOptions, primaryFooterButton,
                    primaryFooterButtonLayout, textCenter, textLeft, textRight);
        }
        // For example, if text_left is absent, the first six lookups pass, the break leaves id at
        // R.id.text_left, and text_right is never checked. The message then carries that ID's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

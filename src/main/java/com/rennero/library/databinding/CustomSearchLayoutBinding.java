/*
 * Holds typed references to every view of the custom search layout, so callers reach the search
 * bar, text field, icons, buttons and badge without repeated lookups. Both inflate overloads end
 * in bind, which looks up each child ID under the root in a fixed order and either builds an
 * instance or throws for the first ID it cannot find. The root LinearLayout is used twice: it is
 * returned by getRoot and it is also stored as searchBar. All references are final, so an instance
 * stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.library.R;

public final class CustomSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView searchBadge;

    /**
     * Same object as rootView, because bind fills it by casting the root rather than by searching
     * for a child.
     */
    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView searchCloseBtn;

    @NonNull
    public final LinearLayout searchEditFrame;

    @NonNull
    public final ImageView searchGoBtn;

    @NonNull
    public final ImageView searchMagIcon;

    @NonNull
    public final LinearLayout searchPlate;

    /**
     * Declared as SearchView.SearchAutoComplete, so the search_src_text view in the layout must be
     * of that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SearchView.SearchAutoComplete searchSrcText;

    @NonNull
    public final ImageView searchVoiceBtn;

    @NonNull
    public final LinearLayout submitArea;

    private CustomSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView searchBadge,
            @NonNull LinearLayout searchBar, @NonNull ImageView searchButton,
            @NonNull ImageView searchCloseBtn, @NonNull LinearLayout searchEditFrame,
            @NonNull ImageView searchGoBtn, @NonNull ImageView searchMagIcon,
            @NonNull LinearLayout searchPlate, @NonNull SearchView.SearchAutoComplete searchSrcText,
            @NonNull ImageView searchVoiceBtn, @NonNull LinearLayout submitArea) {
        this.rootView = rootView;
        this.searchBadge = searchBadge;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.searchCloseBtn = searchCloseBtn;
        this.searchEditFrame = searchEditFrame;
        this.searchGoBtn = searchGoBtn;
        this.searchMagIcon = searchMagIcon;
        this.searchPlate = searchPlate;
        this.searchSrcText = searchSrcText;
        this.searchVoiceBtn = searchVoiceBtn;
        this.submitArea = submitArea;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
     * as a layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // never attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // suited to parent without adding the view, and the inflated layout itself is returned
        // rather than the parent.
        View root = inflater.inflate(R.layout.custom_search_layout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSearchLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // id is set before each lookup, so a break leaves it holding exactly the ID that was not
        // found for the code after the block; reaching the return skips that code.
        missingId: {
            id = R.id.search_badge;
            TextView searchBadge = ViewBindings.findChildViewById(rootView, id);
            if (searchBadge == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since findChildViewById looks only below
            // the root. The cast comes after the search_badge lookup, so a missing badge is
            // reported before a root that is not a LinearLayout shows up as a ClassCastException.
            LinearLayout searchBar = (LinearLayout) rootView;

            id = R.id.search_button;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_close_btn;
            ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchCloseBtn == null) {
                break missingId;
            }

            id = R.id.search_edit_frame;
            LinearLayout searchEditFrame = ViewBindings.findChildViewById(rootView, id);
            if (searchEditFrame == null) {
                break missingId;
            }

            id = R.id.search_go_btn;
            ImageView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchGoBtn == null) {
                break missingId;
            }

            id = R.id.search_mag_icon;
            ImageView searchMagIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchMagIcon == null) {
                break missingId;
            }

            id = R.id.search_plate;
            LinearLayout searchPlate = ViewBindings.findChildViewById(rootView, id);
            if (searchPlate == null) {
                break missingId;
            }

            id = R.id.search_src_text;
            SearchView.SearchAutoComplete searchSrcText = ViewBindings.findChildViewById(rootView, id);
            if (searchSrcText == null) {
                break missingId;
            }

            id = R.id.search_voice_btn;
            ImageView searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchVoiceBtn == null) {
                break missingId;
            }

            id = R.id.submit_area;
            LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
            if (submitArea == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; rootView and searchBar are the
            // same view.
            return new CustomSearchLayoutBinding((LinearLayout) rootView, searchBadge, searchBar,
                    searchButton, searchCloseBtn, searchEditFrame, searchGoBtn, searchMagIcon,
                    searchPlate, searchSrcText, searchVoiceBtn, submitArea);
        }
        // The full resource name is reported. For example, if the first four lookups succeed but
        // search_go_btn is absent, id still holds R.id.search_go_btn and the message ends in the
        // package:id/search_go_btn form. The later lookups are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Stand-in for MaterialBetterSpinner of com.weiwangcn.betterspinner:library-material (its served
// AAR needs the pre-AndroidX support library). Like the library's spinner it is a drop-down list
// on an AutoCompleteTextView: not typed into, every item listed, the list opened by a tap, and the
// picked item's label shown as the text (AutoCompleteTextView does that on an item click).
package com.weiwangcn.betterspinner.library.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * This extends the platform AutoCompleteTextView, so the library's Material attributes, such as
 * its floating label, have no effect in this stub.
 */
public class MaterialBetterSpinner extends AutoCompleteTextView {

    public MaterialBetterSpinner(Context context) {
        this(context, null);
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setKeyListener(null);
        setFocusable(false);
        setOnClickListener(v -> showDropDown());
    }

    /** The whole list is shown whatever the text holds. */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering("", keyCode);
    }
}

/*
 * Walks a view tree recursively, checking each child of the container in turn. Input widgets are
 * reset in place, and any other ViewGroup is descended into, so nested layouts are cleared too. A
 * null container does nothing.
 */
package com.rennero.application.sessionlibrary.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

/**
 * Resets the input fields of a form: every EditText inside the container (at any depth) is
 * emptied, check boxes are unticked, radio groups cleared and spinners set back to their first item.
 */
public final class FormActions {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private FormActions() {
    }

    public static void clearForm(ViewGroup container) {
        if (container == null) return;
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            // The order of these checks matters: RadioGroup and Spinner are ViewGroups themselves,
            // so they must be matched before the generic ViewGroup branch, or they would be
            // descended into instead of reset.
            if (view instanceof EditText) {
                ((EditText) view).setText("");
                ((EditText) view).setError(null);
            } else if (view instanceof CheckBox) {
                ((CheckBox) view).setChecked(false);
            } else if (view instanceof RadioGroup) {
                ((RadioGroup) view).clearCheck();
            } else if (view instanceof Spinner) {
                // An empty spinner has no position 0 to select, so it is left as it is.
                if (((Spinner) view).getCount() > 0) ((Spinner) view).setSelection(0);
            } else if (view instanceof ViewGroup) {
                clearForm((ViewGroup) view);
            }
        }
    }
}

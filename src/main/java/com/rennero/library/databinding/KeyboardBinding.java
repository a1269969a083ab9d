/*
 * Wraps a layout whose root is a KeyboardView, exposing that same view through both getRoot and
 * the CurrencyKeyboard field. bind performs no child lookups, only a null check and a cast, and
 * the inflate overloads reach it the same way as the other bindings.
 */
package com.rennero.library.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennero.library.R;

public final class KeyboardBinding implements ViewBinding {
    @NonNull
    private final KeyboardView rootView;

    @NonNull
    public final KeyboardView CurrencyKeyboard;

    private KeyboardBinding(@NonNull KeyboardView rootView,
            @NonNull KeyboardView CurrencyKeyboard) {
        this.rootView = rootView;
        this.CurrencyKeyboard = CurrencyKeyboard;
    }

    @Override
    @NonNull
    public KeyboardView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.keyboard, parent, false);
        // parent must be non-null when attachToParent is true; the inflater itself never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyboardBinding bind(@NonNull View rootView) {
        // There are no child lookups here that would fail first, so a null root is rejected
        // explicitly and the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than KeyboardView throws ClassCastException here. Both
        // constructor arguments below are the same object.
        KeyboardView CurrencyKeyboard = (KeyboardView) rootView;

        return new KeyboardBinding((KeyboardView) rootView, CurrencyKeyboard);
    }
}

package com.rennero.sellquick.fragments;

/**
 * A callback to all the referencing fragments on onBackPressed from Activity
 */
public interface FragmentBackPressListener {
    /**
     * Called on each referencing fragment when the Activity handles a back press.
     */
    void onBackPress();
}

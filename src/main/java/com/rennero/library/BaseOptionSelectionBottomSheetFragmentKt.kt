/*
 * Calls show unless a fragment already found under tag is visible; a missing fragment, or a hidden
 * one, does not block it.
 */
@file:JvmName("BaseOptionSelectionBottomSheetFragmentKt")

package com.rennero.library

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String) {
    val mAlreadyAdded: Boolean = fragmentManager.findFragmentByTag(tag)?.isVisible?: false
    if (!mAlreadyAdded)
        show(fragmentManager, tag)

}

/*
 * Extends the Material chip group with a layout query. getOverLoadedIndex walks the laid-out chips
 * in order and stops at the first one that sits below the first chip's row or reaches past the
 * inner right edge. Before layout, every top and the width are zero, so it reports all chips as
 * fitting.
 */
package com.rennero.commonclient.wrappers

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

/**
 * A chip group that tells how many chips fit on its first row: the chip at getOverLoadedIndex()
 * is the last one shown there and stands for the rest (it opens the full list).
 */
class ExtendedChipGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = com.google.android.material.R.attr.chipGroupStyle
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * The index of the last chip on the first row when the chips take more than one row (or run
     * past the right edge); the number of chips when they all fit.
     */
    fun getOverLoadedIndex(): Int {
        if (childCount == 0) return 0
        val firstRowTop = getChildAt(0).top
        val rightEdge = width - paddingRight
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.top > firstRowTop || (width > 0 && child.right > rightEdge)) {
                // If chips 0 to 4 share the top row and chip 5 sits lower, this returns 4. If chip
                // 0 itself runs past the edge, it returns 0.
                return maxOf(index - 1, 0)
            }
        }
        return childCount
    }
}

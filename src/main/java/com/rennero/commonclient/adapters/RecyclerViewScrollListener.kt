/*
 * Reports the snapped item position of a RecyclerView to an optional callback, either on every
 * scroll event or only when scrolling settles, as chosen by behavior. Both paths go through
 * notifyItemChanged, which compares snapHelper's position with the last reported one and calls
 * back only when it differs.
 */
package com.rennero.commonclient.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class RecyclerViewScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
    var onItemChangedListener: OnItemChangedListener? = null
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first snap position other than NO_POSITION is reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifyItemChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyItemChanged(recyclerView)
        }
    }

    private fun notifyItemChanged(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        // Repeated scroll events on the same snapped item produce no callbacks; the stored value
        // is updated even when no listener is set.
        if (snapPosition != this.snapPosition) {
            onItemChangedListener?.onItemChanged(snapPosition)
            this.snapPosition = snapPosition
        }
    }
}

/*
 * Extends ViewPager so swiping can be switched off. Every page change jumps straight to the page
 * without animation.
 */
package com.rennero.androidproductcollection.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CategoryViewPager : ViewPager {
    private var disable: Boolean = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While disabled, returning false here and in onTouchEvent leaves touches to the child
        // views and keeps the pager from taking any drag.
        if (this.disable) {
            return false
        } else {
            return super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (this.disable) {
            return false
        } else {
            return super.onTouchEvent(event)
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // smoothScroll is ignored, and both overloads pass false.
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    fun disableScroll(disable: Boolean) {
        this.disable = disable
    }

    fun isSwipeable(): Boolean {
        return !this.disable
    }
}

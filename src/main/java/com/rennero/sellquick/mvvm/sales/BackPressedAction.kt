/*
 * Function object that pops the given fragment's view, tells the activity about that fragment,
 * then passes false and the toolbar to the navigation wrapper.
 */
package com.rennero.sellquick.mvvm.sales

import com.rennero.library.BaseFragment

internal class BackPressedAction(private val recentBaseFragment: BaseFragment, private val activity: SalesActivity) : () -> Unit {

    override fun invoke() {
        recentBaseFragment.popView()

        activity.fragmentListener(recentBaseFragment)
        activity.navigationWrapper.shouldGoBackOnHomePress(false, activity.toolbar)
    }
}

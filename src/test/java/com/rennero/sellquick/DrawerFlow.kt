/*
 * Performs a navigation drawer action on SalesActivity the same way a user does. The constants are
 * the menu item ids that choose() receives.
 */
package com.rennero.sellquick

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.rennero.sellquick.mvvm.sales.SalesActivity

/** Picks a drawer item on the sales screen the way a user does: open, tap, closed. */
object DrawerFlow {

    /** Item ids as NavigationViewController.getMenuItemIdForMenu numbers them. */
    const val SESSION = 4
    const val REPORT = 7
    const val SETTINGS = 9
    const val HELP_AND_SUPPORT = 10

    fun choose(sales: SalesActivity, itemId: Int) {
        val drawer = sales.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer opens without animation, but the test still waits for isDrawerOpen before
        // tapping. The menu action then runs on an open drawer.
        drawer.openDrawer(GravityCompat.START, false)
        ShellFlow.idleUntil("the drawer") { drawer.isDrawerOpen(GravityCompat.START) }
        // This runs the item's action by id with flags 0, as a tap on the item would, without
        // looking up its view.
        sales.navigationView.menu.performIdentifierAction(itemId, 0)
        drawer.closeDrawer(GravityCompat.START, false)
    }
}

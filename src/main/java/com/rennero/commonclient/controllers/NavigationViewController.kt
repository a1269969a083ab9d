/*
 * Builds a navigation menu from parallel lists of titles, condensed titles and icons, keeps the
 * selected entry as a string, and maps fixed titles to item ids.
 */
package com.rennero.commonclient.controllers

import android.view.Menu

class NavigationViewController {

    var selectedMenu = ""
    lateinit var menusList : ArrayList<String>
    lateinit var menuItemTitleCondense : ArrayList<String>
    lateinit var menuIcons : ArrayList<Int>
    lateinit var navigationMenu : Menu

    /**
     * All three lateinit lists must be set first; each item takes its list index as both id and
     * order, so condensed titles and icons need at least as many entries as menusList.
     */
    fun initializeMenuItemsForNavigationView(navigationMenu: Menu) {
        this.navigationMenu = navigationMenu
        menusList.forEachIndexed { index, menuTitle ->
            val item = this.navigationMenu.add(0, index,
                    index, menuTitle)
            item.title = menuTitle
            item.titleCondensed = menuItemTitleCondense[index]
            item.setIcon(menuIcons[index])
            item.isCheckable = true
        }
    }

    fun updateSelectedMenu(position : String){
        selectedMenu = position
    }

    fun getMenuItemIdForMenu(menuItem : String): Int{
        // These numbers match item ids only if menusList holds the titles in this exact order; an
        // unknown title gives -1.
        when (menuItem){
            "Sales" -> return 0
            "Sales Order" -> return 1
            "Receipts" -> return 2
            "Transactions" -> return 3
            "Session" -> return 4
            "Sales Return" -> return 5
            "Payment History" -> return 6
            "Report" -> return 7
            "Bfl Finance Widget" -> return 8
            "Settings" -> return 9
            "Help & Support" -> return 10
            else -> return -1
        }
    }

}

/*
 * Answers yes/no questions about which menus are switched on by reading UserMenu rows from Realm.
 * Every property gets a Realm instance from RealmManager and runs a fresh query on each access, so
 * nothing is cached and results follow the latest stored rows. A menu counts as enabled only when
 * a matching row exists and its value is exactly 1; a missing row reads as disabled. Depending on
 * the menu, rows are matched on the name field or the tag field, using the strings in the
 * companion object.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserMenu
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

class UserMenuRepository {
    private val realm: Realm
        get() = RealmManager.getRealmInstance()
    /**
     * Fetched anew on every read; only its size is used, by isUserMenusEmpty.
     */
    private val allUserMenus: RealmResults<UserMenu>
        get() = realm.where(UserMenu::class.java).findAll()

    val isUserMenusEmpty: Boolean
        get() = allUserMenus.size == 0

    val isSalesMenuEnabled: Boolean
        get() {
            // The name match ignores case, so "Sales Bill" and "SALES BILL" both hit; with no
            // sort, findFirst returns any one of several matching rows.
            val userMenu = realm.where(UserMenu::class.java)
                .equalTo(NAME, SALES_MENU_NAME, Case.INSENSITIVE).findFirst()
            return userMenu != null && userMenu.value == 1
        }

    val isSalesReturnMenuEnabled: Boolean
        get() {
            // Unlike the sales menu check, this name match is case-sensitive, so the stored name
            // must be exactly "Sales Return".
            val userMenu =
                realm.where(UserMenu::class.java).equalTo(NAME, "Sales Return").findFirst()
            return userMenu != null && userMenu.value == 1
        }

    val isLoadOrderMenuEnabled: Boolean
        get() {
            val userMenu =
                realm.where(UserMenu::class.java).equalTo(TAG, SO_TO_BILL).findFirst()
            return userMenu != null && userMenu.value == 1
        }

    val isSalesOrderMenuEnabled: Boolean
        get() {
            val userMenu = realm.where(UserMenu::class.java)
                .equalTo(TAG, SORDER, Case.INSENSITIVE)
                .findFirst()
            return userMenu != null && userMenu.value == 1
        }

    val isReportMenuEnabled: Boolean
        get() {
            val userMenu = realm.where(UserMenu::class.java).equalTo(TAG, REPORT).findFirst()
            return userMenu != null && userMenu.value == 1
        }

    val isBillCheckMenuEnabled: Boolean
        get() {
            val userMenu =
                realm.where(UserMenu::class.java).equalTo(TAG, BILL_CHECK).findFirst()
            return userMenu != null && userMenu.value == 1
        }

    val reportUrl: String
        get() = if (isReportMenuEnabled) {
            val userMenu = realm.where(UserMenu::class.java).equalTo(NAME, REPORT).findFirst()
            userMenu?.url ?: ""
        } else ""

    /**
     * NAME and TAG are Realm field names used as query keys; the other constants are the values
     * those fields are compared against.
     */
    companion object {
        const val NAME = "name"
        const val SALES_MENU_NAME = "SALES BILL"
        const val TAG = "tag"
        const val REPORT = "REPORT"
        const val BILL_CHECK = "Bill Check"
        const val SORDER = "SORDER"
        const val SO_TO_BILL = "SO_TO_BILL"
        const val COLLECTION = "COLLECTION"
    }
}

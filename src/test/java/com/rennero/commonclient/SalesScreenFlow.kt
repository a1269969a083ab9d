/*
 * Reusable steps that take the sales screen from a fresh launch to a given state, built on
 * ShellFlow and DrawerFlow. openAfterSync launches the sales activity, signs up and logs in
 * against the given StubServer, and waits for the master sync to store its products and category.
 * openSession and closeSession follow the same path through countCash: the drawer's Session
 * screen, its create button, then the cash entered in the dialog. They differ only in whether they
 * wait for the repository to show an open or a closed session.
 */
package com.rennero.commonclient

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.stubserver.StubServer
import org.robolectric.android.controller.ActivityController

/**
 * The sales screen as a new install leaves it after sign-up, log-in and the full master sync
 * against the stand-in server (its seed: three products in two categories).
 */
object SalesScreenFlow {

    /**
     * Returns the controller rather than the activity, so callers can reach the activity through
     * get.
     */
    fun openAfterSync(server: StubServer): ActivityController<SalesActivity> {
        val controller = ShellFlow.launchSales()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, controller.get()))
        // Done only when all three seeded products and the category with id 999999 are stored. One
        // without the other means the sync is still running.
        ShellFlow.idleUntil("the master sync") {
            val realm = RealmManager.getRealmInstance()
            realm.where(Product::class.java).count() == 3L &&
                realm.where(Category::class.java).equalTo("id", 999999L).count() == 1L
        }
        return controller
    }

    /** The drawer's Session screen, chosen again while the sync's last step takes the screen home. */
    fun openSessionScreen(sales: SalesActivity) {
        // The Session choice is repeated on polls 0, 80, 160 and so on, so it is made again if the
        // sync's return to home replaces the screen.
        var tries = 0
        ShellFlow.idleUntil("the session screen") {
            if (tries++ % 80 == 0) DrawerFlow.choose(sales, DrawerFlow.SESSION)
            sales.findViewById<Button>(R.id.create_session_btn) != null
        }
    }

    /**
     * Opens a session the way a user does: the drawer's Session screen, its create button, and
     * the opening cash in the session dialog, which is posted to the stand-in server.
     */
    fun openSession(sales: SalesActivity) {
        // The same steps as closing, because the create button is what leads to the cash dialog in
        // both cases.
        countCash(sales)
        // Waits until the server has accepted the opening, shown by the repository reporting an
        // open session.
        ShellFlow.idleUntil("the open session") { BrandingContext.sessionContext().sessionRepository().isSessionOpen }
    }

    /** Closes the open session the same way, with the cash counted at the close. */
    fun closeSession(sales: SalesActivity) {
        countCash(sales)
        ShellFlow.idleUntil("the closed session") { !BrandingContext.sessionContext().sessionRepository().isSessionOpen }
    }

    /**
     * Shared by openSession and closeSession. It uses the default amount of 100.
     */
    private fun countCash(sales: SalesActivity) {
        openSessionScreen(sales)
        sales.findViewById<Button>(R.id.create_session_btn).performClick()
        enterCashInHand(sales)
    }

    /** The cash in hand (the opening cash, or the cash counted at the close) entered in the session dialog the app shows, which posts the session. */
    fun enterCashInHand(sales: SalesActivity, amount: String = "100") {
        // The session dialog carries the "loading" tag, and its fields can only be filled once its
        // view exists.
        var dialog: DialogFragment? = null
        ShellFlow.idleUntil("the session dialog") {
            dialog = sales.supportFragmentManager.findFragmentByTag("loading") as? DialogFragment
            dialog?.view != null
        }
        dialog!!.requireView().findViewById<EditText>(R.id.cash_in_hand).setText(amount)
        dialog!!.requireView().findViewById<Button>(R.id.done).performClick()
    }
}

/*
 * Walks the app to the point the sync tests check: log-in from the sales screen, then a wait on
 * the app settings' pending-full-sync flag. It returns the activity so tests can read its toasts,
 * while realm() gives them the store the sync filled.
 */
package com.rennero.synclibrary

import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.stubserver.StubServer

/**
 * The state the program's own steps leave before the sync: the sales screen started, signed up and
 * logged in in demo mode; the register check then starts the full master sync
 * (CommonClientObserver.registrationSuccessful → SyncController.doFullSync). The app keeps
 * singletons, so each sync test class runs one test in its own JVM.
 */
object SyncFlow {

    /** Signs up and logs in from the sales screen, then waits for the full sync to finish. */
    fun loggedInAndSynced(server: StubServer): SalesActivity {
        val sales = ShellFlow.launchSales().get()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, sales))
        val appSettings = BrandingContext.appSettings()
        // The check and wait run up to three times, so a flag that is raised again after one wait
        // ends is waited on again; a pass that finds the flag clear does nothing.
        repeat(3) { if (appSettings.shouldFullSyncResources()) ShellFlow.idleUntil("the full sync") { !appSettings.shouldFullSyncResources() } }
        return sales
    }

    fun realm() = RealmManager.getRealmInstance()
}

/*
 * Drives the settings screen's force full sync from start to end against the stub server. The
 * sales screen opens after a master sync, and the main looper runs on until the sync's move home
 * is done. The test then opens section 7 of settings, clicks the force-full-sync entry and
 * confirms its dialog. Confirming ends the process, so a security manager turns the JVM's exit
 * into an exception for the duration of the click. The test then checks the kill, the flag for the
 * next start and the emptied product table.
 */
package com.rennero.sellquick.fragments

import android.os.Looper
import android.os.Process
import android.view.View
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.SettingsFlow
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.security.Permission
import java.time.Duration

/**
 * Data and sync: settings' force full sync, after the master sync, clears the masters, marks a
 * forced full sync for the next start and ends the process to restart (its own JVM: the app keeps
 * singletons).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFullSyncTest {

    /**
     * Set in startServer before the test and released in stopServer after it.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() = ShellFlow.stopServer(server)

    @Test
    fun forceFullSyncClearsTheMastersAndRestarts() {
        val sales = SalesScreenFlow.openAfterSync(server).get()
        // The sync's last step sends the screen home; settings are opened after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = SettingsFlow.open(sales)
        SettingsFlow.section(root, 7)
        root.findViewWithTag<View>("custom|force_full_sync").performClick()
        // The confirm button is fetched before the security manager is installed, so only the
        // click itself runs under it.
        val confirm = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE)!!
        // The app ends its process to restart; the JVM's exit is refused here.
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission passes, so neither installing the manager nor the app's own
            // work during the click is blocked.
            override fun checkPermission(perm: Permission) {}
            // The exit status goes into the message, and throwing here ends the click's path at
            // the exit call.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // The click must end in the exception raised in place of the exit; no exception would
            // mean the app never tried to exit.
            assertThrows(SecurityException::class.java) { confirm.performClick() }
        } finally {
            // Removed even when the click fails, so later code in this JVM can exit normally.
            System.setSecurityManager(null)
        }
        // Robolectric records the kill of its own pid instead of carrying it out.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(BrandingContext.appSettings().shouldForceFullSync())
        // No Product rows may remain once the masters have been cleared.
        assertEquals(0L, RealmManager.getRealmInstance().where(Product::class.java).count())
    }
}

/*
 * Signs up in demo mode through ShellFlow, then logs in twice on the same login screen. A wrong
 * password must bring up a refusal dialog while the screen stays open. The right password must
 * lead to a register id for the device. The drawer is then opened on the sales screen to check its
 * header, its menu size and the demo-mode user action.
 */
package com.rennero.sellquick.registrationlibrary.activities

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Log in to the demo store the sign-up chose. A wrong password is refused by the server and
 * the screen stays; with the right one the login-info and version checks pass, a register is made
 * for this device, and the sales screen shows its drawer with the user logged in (the store's
 * second user) and the counter.
 */
@RunWith(RobolectricTestRunner::class)
class LogInTest {

    /**
     * A fresh server is started before, and stopped after, each test.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    @Test
    fun wrongPasswordIsRefusedThenLogInOpensSalesScreenWithDrawer() {
        val sales = ShellFlow.launchSales().get()
        // Returns the login screen the sign-up leads to, with the demo store chosen.
        val login = ShellFlow.signUpInDemo(server, sales)

        login.findViewById<EditText>(R.id.login_user_name).setText("asha")
        login.findViewById<EditText>(R.id.login_password).setText("wrong")
        login.findViewById<Button>(R.id.login_button).performClick()
        // Re-reads the latest dialog on each call, and gives null while no MaterialDialog with a
        // description is showing.
        val refusal = { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.findViewById<TextView>(R.id.popup_description)?.text?.toString() }
        // Waits only for the app's own prefix, so the wait ends whatever reason text the server
        // appends.
        ShellFlow.idleUntil("the refusal") { refusal()?.startsWith(login.getString(R.string.login_failed_due_to)) == true }
        // The server's reason follows the prefix verbatim.
        assertEquals("Login failed: Invalid user name or password", refusal())
        // A refused login keeps the login screen open for another try.
        assertFalse(login.isFinishing)

        // The same screen is reused with the correct credentials.
        ShellFlow.logIn(login, "mohan", "4321")
        val appSettings = BrandingContext.appSettings()
        // A register id is saved only once the login-info and version checks have passed.
        ShellFlow.idleUntil("a register for this device") { appSettings.registerId.isNotEmpty() }

        // No further login is asked for after a successful one.
        assertFalse(appSettings.shouldLogin())
        assertFalse(appSettings.isInLiveMode)
        // The server must have logged at least one login call.
        assertTrue(server.logged("logins").isNotEmpty())

        val drawer = sales.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Opened so the header and menu views can be read.
        drawer.openDrawer(GravityCompat.START)
        val header = sales.navigationView.getHeaderView(0)
        assertEquals("Mohan", header.findViewById<TextView>(R.id.user_name).text.toString())
        // The counter line is the counter label followed directly by the register's name.
        assertEquals(sales.getString(R.string.counter) + appSettings.registerName,
            header.findViewById<TextView>(R.id.counter_name).text.toString())
        // For this user the drawer menu holds exactly 11 items.
        assertEquals(11, sales.navigationView.menu.size())
        // Demo mode offers the switch to live instead of logging out.
        assertEquals(sales.getString(R.string.switch_to_live),
            sales.navigationView.findViewById<TextView>(R.id.user_action_text).text.toString())
        // The main container is shown after login.
        assertEquals(View.VISIBLE, sales.findViewById<View>(R.id.main_activity_container_layout).visibility)
    }
}

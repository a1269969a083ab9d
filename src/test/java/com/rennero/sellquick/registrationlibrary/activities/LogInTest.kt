package com.rennero.sellquick.registrationlibrary.activities

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3: log in to the demo store the sign-up chose. The login-info and version checks pass, a
 * register is made for this device, and the sales screen shows its drawer with the user and the
 * counter.
 */
@RunWith(RobolectricTestRunner::class)
class LogInTest {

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
    fun logInToDemoStoreOpensSalesScreenWithDrawer() {
        val sales = ShellFlow.launchSales().get()
        val login = ShellFlow.signUpInDemo(server, sales)

        ShellFlow.logIn(login)
        val appSettings = BrandingContext.appSettings()
        ShellFlow.idleUntil("a register for this device") { appSettings.registerId.isNotEmpty() }

        assertFalse(appSettings.shouldLogin())
        assertFalse(appSettings.isInLiveMode)
        assertTrue(server.logged("logins").isNotEmpty())

        val drawer = sales.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START)
        val header = sales.navigationView.getHeaderView(0)
        assertEquals("Asha", header.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals(sales.getString(R.string.counter) + appSettings.registerName,
            header.findViewById<TextView>(R.id.counter_name).text.toString())
        assertEquals(11, sales.navigationView.menu.size())
        // Demo mode offers the switch to live instead of logging out.
        assertEquals(sales.getString(R.string.switch_to_live),
            sales.navigationView.findViewById<TextView>(R.id.user_action_text).text.toString())
        assertEquals(View.VISIBLE, sales.findViewById<View>(R.id.main_activity_container_layout).visibility)
    }
}

/*
 * Checks how an install that is already registered starts. A first sales screen goes through demo
 * sign-up and log-in, and the test waits until the app has stored a register id. The first
 * activity is then taken through pause, stop and destroy. A second launch must start no other
 * activity, and it must fill the drawer header's counter with the counter label followed by the
 * register name.
 */
package com.rennero.sellquick.mvvm.sales

import android.widget.TextView
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On a registered install: once signed up and logged in, starting the sales screen again
 * opens no sign-up or log-in screen and shows the counter in the drawer.
 */
@RunWith(RobolectricTestRunner::class)
class RegisteredStartTest {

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
    fun registeredInstallOpensSalesScreenDirectly() {
        val first = ShellFlow.launchSales()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, first.get()))
        val appSettings = BrandingContext.appSettings()
        // The register id can arrive only after further looper work, and launching again before it
        // is stored would be testing an unregistered install.
        ShellFlow.idleUntil("a register for this device") { appSettings.registerId.isNotEmpty() }
        // Ends the first activity's lifecycle, so the second launch is a new start and not a
        // second screen alongside the first.
        first.pause().stop().destroy()

        val sales = ShellFlow.launchSales().get()
        ShellFlow.idleUntil("the drawer's counter") {
            sales.navigationView.getHeaderView(0).findViewById<TextView>(R.id.counter_name).text.isNotEmpty()
        }
        // No started activity means that neither sign-up nor log-in was opened.
        assertNull(shadowOf(sales).nextStartedActivity)
        assertEquals(sales.getString(R.string.counter) + appSettings.registerName,
            sales.navigationView.getHeaderView(0).findViewById<TextView>(R.id.counter_name).text.toString())
    }
}

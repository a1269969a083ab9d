/*
 * Signs up with the development URL pointed at the test server, which makes the store live, and
 * then logs in. The login-info check must answer with the License expired dialog. The test then
 * checks that Back leaves the dialog up, that Logout is its only visible clickable button, and
 * that no register id is saved.
 */
package com.rennero.sellquick.registrationlibrary.activities

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.all
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * In live mode: a store signed up through the development URL is live, and the login-info
 * check refuses it because the licence has expired; Back does not close the refusal, it offers no
 * button but Logout, and no register is made.
 */
@RunWith(RobolectricTestRunner::class)
class LiveLicenceTest {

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
    fun liveLoginIsRefusedByTheLicenceCheckAndBackKeepsTheRefusal() {
        val sales = ShellFlow.launchSales().get()
        val landing = ShellFlow.next(sales, RegisterLandingActivity::class.java)
        landing.findViewById<Button>(R.id.register_button).performLongClick()
        val devUrlDialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        // The development URL is the test server's /store path.
        devUrlDialog.inputEditText.setText(server.baseUrl() + "/store")
        // Positive confirms the URL before registering, which makes the sign-up go live.
        devUrlDialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick()

        landing.findViewById<Button>(R.id.register_button).performClick()
        val otpScreen = ShellFlow.enterContactDetails(ShellFlow.next(landing, RegisterActivity::class.java))
        ShellFlow.enterOtp(otpScreen, server.otpFor(ShellFlow.MOBILE))
        ShellFlow.next(otpScreen, StoreSelectionActivity::class.java)
        // As in demo sign-up, the login screen comes from the sales screen after it gets the
        // result.
        val login = ShellFlow.next(sales, LoginActivity::class.java)
        // A store signed up through the development URL is marked live.
        assertTrue(RegistrationLibraryContext.getInstance(sales).registrationKeyStoreOperations().goToLive)

        // Logs in with ShellFlow's default credentials; the licence check follows in the
        // background.
        ShellFlow.logIn(login)
        ShellFlow.idleUntil("the licence answer") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.findViewById<TextView>(R.id.popup_header)
                ?.text?.toString() == "License expired"
        }
        // The refusal is built not cancelable: Back leaves it up.
        val refusal = ShadowDialog.getLatestDialog()
        // Back is sent to the dialog itself.
        refusal.onBackPressed()
        assertTrue(refusal.isShowing)
        // Logout is its one button: no blank one beside it closes the refusal.
        val buttons = refusal.findViewById<View>(R.id.popup_button_layout).all().filter { it.isShown && it.hasOnClickListeners() }
        // Each clickable view is cast to TextView; a clickable view of another kind would throw
        // here rather than pass.
        assertEquals(listOf("Logout"), buttons.map { (it as TextView).text.toString() })
        // An empty register id means the refused login created no register.
        assertEquals("", BrandingContext.appSettings().registerId)
    }
}

package com.rennero.sellquick.registrationlibrary

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.registrationlibrary.activities.EnterOtpActivity
import com.rennero.sellquick.registrationlibrary.activities.LoginActivity
import com.rennero.sellquick.registrationlibrary.activities.RegisterActivity
import com.rennero.sellquick.registrationlibrary.activities.RegisterLandingActivity
import com.rennero.sellquick.registrationlibrary.activities.StoreSelectionActivity
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Sign up on a new install. The development-URL long press, register, the landing reopened (it
 * resumes at the OTP screen), a wrong OTP (its error shown), a resend after the cool-down, the
 * right OTP, then the demo store: the sales screen gets the result and opens the log-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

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
    fun signUpWithOtpInDemoMode() {
        val sales = ShellFlow.launchSales().get()
        val landing = ShellFlow.next(sales, RegisterLandingActivity::class.java)

        // The long press offers the development URL; leaving it empty keeps the live store off.
        landing.findViewById<Button>(R.id.register_button).performLongClick()
        val devUrlDialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        assertTrue(devUrlDialog.isShowing)
        assertTrue(devUrlDialog.inputEditText != null)
        devUrlDialog.getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick()
        assertFalse(devUrlDialog.isShowing)

        landing.findViewById<Button>(R.id.register_button).performClick()
        val register = ShellFlow.next(landing, RegisterActivity::class.java)
        val otpScreen = ShellFlow.enterContactDetails(register)
        val firstOtp = server.otpFor(ShellFlow.MOBILE)

        // Opened again while the OTP is awaited, the landing hands over to the OTP screen, which stays recorded.
        val reopened = Robolectric.buildActivity(RegisterLandingActivity::class.java, landing.intent).setup().get()
        assertTrue(reopened.isFinishing)
        assertEquals(EnterOtpActivity::class.java.name, shadowOf(reopened).nextStartedActivity.component!!.className)
        assertEquals("EnterOtpActivity", RegistrationLibraryContext.getInstance(sales).registrationKeyStoreOperations().visitedScreen)

        ShellFlow.enterOtp(otpScreen, if (firstOtp == "000000") "111111" else "000000")
        ShellFlow.idleUntil("the wrong OTP's error") {
            ShellFlow.latestToastText() == Constants.OtpMessageCodes.V0002.message()
        }

        val resend = otpScreen.findViewById<TextView>(R.id.resend_otp_button)
        assertFalse(resend.isEnabled)
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        assertTrue(resend.isEnabled)
        resend.performClick()
        ShellFlow.idleUntil("a new OTP") { server.otpFor(ShellFlow.MOBILE) != firstOtp || !resend.isEnabled }
        ShellFlow.idleUntil("the OTP field cleared") { otpScreen.findViewById<EditText>(R.id.otp_value_edit_text).text.isEmpty() }

        ShellFlow.enterOtp(otpScreen, server.otpFor(ShellFlow.MOBILE))
        ShellFlow.next(otpScreen, StoreSelectionActivity::class.java)

        val login = ShellFlow.next(sales, LoginActivity::class.java)
        assertTrue(login.intent.getBooleanExtra("is_in_internet_mode", false))
        val store = RegistrationLibraryContext.getInstance(sales).registrationKeyStoreOperations()
        assertFalse(store.goToLive)
        assertNotEquals("", store.demoUrl)
        assertEquals(ShellFlow.EMAIL, store.registerEmail)
    }
}

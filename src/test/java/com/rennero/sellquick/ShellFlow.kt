/*
 * Takes a fresh install through the app's real sign-up, log-in and network setup against a
 * StubServer, in the order a user would. startServer and stopServer set and clear
 * ServerAddress.PROPERTY around the server. idleUntil repeatedly runs the main looper and checks a
 * condition. next() waits for an activity to start and builds it. The sign-up helpers enter the
 * EMAIL and MOBILE values and the OTP the server issued for MOBILE.
 */
package com.rennero.sellquick

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.rennero.client.client.ServerAddress
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.registrationlibrary.activities.EnterOtpActivity
import com.rennero.sellquick.registrationlibrary.activities.LoginActivity
import com.rennero.sellquick.registrationlibrary.activities.RegisterActivity
import com.rennero.sellquick.registrationlibrary.activities.RegisterLandingActivity
import com.rennero.sellquick.registrationlibrary.activities.StoreSelectionActivity
import com.rennero.stubserver.StubServer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL

/**
 * The steps a user takes on a new install, driven through the app's own screens against the
 * stand-in server: the sales screen opens sign-up, then register, OTP and store selection in demo
 * mode, which hands back to the sales screen and its log-in.
 */
object ShellFlow {

    /**
     * These contact details go into the register form. MOBILE is also the key for looking up the
     * OTP on the server.
     */
    const val EMAIL = "owner@demotraders.test"
    const val MOBILE = "9000000001"

    fun startServer(): StubServer {
        val server = StubServer.start(0)
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        return server
    }

    fun stopServer(server: StubServer) {
        server.stop()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /** Records the back office adds: POSTed to the stand-in server's store API, which keeps them. */
    fun post(server: StubServer, resource: String, json: String) {
        // The path matches the retail URL extension the network library uses. Records posted here
        // are therefore the ones the app later syncs.
        val connection = URL("${server.baseUrl()}/store/api/retail/v1/$resource").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Anything other than 201 Created fails the test at the post instead of later, when the
        // app reads the missing record.
        assertEquals(201, connection.responseCode)
    }

    /**
     * Runs the main looper until the condition holds; network calls finish on background threads
     * and report back through it.
     */
    fun idleUntil(what: String, condition: () -> Boolean) {
        // There are at most 400 rounds of idle, check and a 25 ms sleep. That is about 10 seconds
        // of sleeping before the wait fails with the given description.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    fun <T : Activity> next(from: Activity, expected: Class<T>): T {
        var intent: Intent? = null
        idleUntil("${expected.simpleName} to start") {
            // Each poll takes the next intent the from activity started, so the intent checked may
            // not be the one expected. The assertion below then fails on a mismatch.
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        assertEquals(expected.name, intent!!.component!!.className)
        // setup() takes the new activity to resumed, so its views are ready to use.
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** A device has an ANDROID_ID, which its register is keyed by; Robolectric's has none. */
    fun giveDeviceAnId() {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // The id is written only when it is missing, so repeated calls keep one value for the
        // whole run.
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5a1e5d3e1ce00001")
        }
    }

    /** Wi-Fi connected or not; the mobile network is down. */
    fun network(connected: Boolean) {
        val connectivity = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val wifi = networkInfo(ConnectivityManager.TYPE_WIFI, "WIFI", connected)
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, networkInfo(ConnectivityManager.TYPE_MOBILE, "MOBILE", false))
        // When disconnected, the active network is null, so anything checking the active network
        // sees the device as offline.
        connectivity.setActiveNetworkInfo(if (connected) wifi else null)
    }

    private fun networkInfo(type: Int, typeName: String, connected: Boolean): NetworkInfo {
        // The arguments are: detailed state, type, subtype 0, available true, and a state that
        // matches connected.
        val info = ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
            if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        )
        // The platform names the network type; the shadow leaves the name out.
        ReflectionHelpers.setField(info, "mTypeName", typeName)
        return info
    }

    fun launchSales(): ActivityController<SalesActivity> {
        giveDeviceAnId()
        // The device id must exist before the activity is created.
        val controller = Robolectric.buildActivity(SalesActivity::class.java).setup()
        // Idling after setup lets the launch's posted work, such as starting sign-up, finish
        // before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    fun latestToastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    /**
     * From a fresh sales screen to the log-in screen it opens once the store is chosen.
     */
    fun signUpInDemo(server: StubServer, sales: SalesActivity): LoginActivity {
        val landing = next(sales, RegisterLandingActivity::class.java)
        landing.findViewById<Button>(R.id.register_button).performClick()
        val register = next(landing, RegisterActivity::class.java)
        val otpScreen = enterContactDetails(register)
        // The OTP is read from the server for MOBILE, the same number enterContactDetails
        // submitted.
        enterOtp(otpScreen, server.otpFor(MOBILE))
        // The stand-in has one demo store, which the screen chooses on its own.
        next(otpScreen, StoreSelectionActivity::class.java)
        // The log-in screen is started by the sales screen, not by store selection, so the test
        // waits on sales.
        return next(sales, LoginActivity::class.java)
    }

    fun enterContactDetails(register: RegisterActivity): EnterOtpActivity {
        register.findViewById<EditText>(R.id.register_email).setText(EMAIL)
        register.findViewById<EditText>(R.id.register_mobile).setText(MOBILE)
        register.findViewById<Button>(R.id.register_submit_button).performClick()
        // Email and mobile are set before submit. The method returns only once the OTP screen has
        // started.
        return next(register, EnterOtpActivity::class.java)
    }

    fun enterOtp(otpScreen: EnterOtpActivity, otp: String) {
        otpScreen.findViewById<EditText>(R.id.otp_value_edit_text).setText(otp)
        otpScreen.findViewById<Button>(R.id.validate_button).performClick()
    }

    fun logIn(login: LoginActivity, user: String = "asha", password: String = "demo") {
        login.findViewById<EditText>(R.id.login_user_name).setText(user)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        login.findViewById<Button>(R.id.login_button).performClick()
        // Log-in counts as done when the log-in screen is finishing. If it never closes, the wait
        // fails.
        idleUntil("the log-in screen to close") { login.isFinishing }
    }
}

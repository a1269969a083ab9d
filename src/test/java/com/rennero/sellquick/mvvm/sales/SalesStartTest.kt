/*
 * Walks the start of a new install under Robolectric. A device id is given,
 * RegisterTransitionActivity is built, and its first started intent must target SalesActivity.
 * That same intent then builds the sales screen, so the screen sees exactly what the transition
 * sent. The main looper is drained before the sales screen's own next started intent is read,
 * which must be the sign-up landing screen carrying the params map.
 */
package com.rennero.sellquick.mvvm.sales

import android.os.Looper
import com.rennero.sellquick.RegisterTransitionActivity
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.registrationlibrary.activities.RegisterLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Start, second half: on a new install RegisterTransitionActivity hands over to the sales screen,
 * which builds its panes and, the device not being signed up, opens the sign-up landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class SalesStartTest {

    @Test
    fun newInstallOpensSignUpFromSalesScreen() {
        ShellFlow.giveDeviceAnId()
        val transition = Robolectric.buildActivity(RegisterTransitionActivity::class.java).setup().get()
        // nextStartedActivity takes the next intent off the shadow's queue of started intents, so
        // each intent is read only once.
        val toSales = shadowOf(transition).nextStartedActivity
        assertEquals(SalesActivity::class.java.name, toSales.component!!.className)

        val sales = Robolectric.buildActivity(SalesActivity::class.java, toSales).setup().get()
        // Work the sales screen posts to the main looper during setup runs only here; without this
        // idle, no sign-up intent would be queued yet.
        shadowOf(Looper.getMainLooper()).idle()

        val signUp = shadowOf(sales).nextStartedActivity
        assertEquals(RegisterLandingActivity::class.java.name, signUp.component!!.className)
        // The extra must be a Map; a missing or non-map extra fails the cast and so the test.
        assertEquals("520", (signUp.getSerializableExtra("paramsFromBase") as Map<*, *>)["productCode"])
    }
}

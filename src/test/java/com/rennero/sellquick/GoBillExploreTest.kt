/*
 * Checks the start-up migration for an install upgraded from an older version. The test seeds the
 * stored "whatsNewAppFlavor" value as "13.3.0" and launches SalesActivity. It then collects every
 * activity the sales screen started. It expects the explore screen among them, finishes it with
 * its done button, and reads the version that BrandingContext then reports.
 */
package com.rennero.sellquick

import android.app.Application
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/**
 * After an upgrade from a version below 13.4.0 the start-up migration shows the explore
 * screen once, and records the installed version.
 */
@RunWith(RobolectricTestRunner::class)
class GoBillExploreTest {

    @Test
    fun upgradeFromBelow13_4ShowsExploreScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // What the older install left in the app's store.
        BrandingContext.instance(app).db().put("whatsNewAppFlavor", "13.3.0")

        val sales = ShellFlow.launchSales().get()
        // The explore screen opens first; the start then goes on to sign-up behind it.
        val started = generateSequence { shadowOf(sales).nextStartedActivity }.toList().reversed()
        assertEquals(GoBillExploreActivity::class.java.name, started.first().component!!.className)
        // The explore activity is built from its recorded intent, so it runs with the extras the
        // migration gave it.
        val explore = Robolectric.buildActivity(GoBillExploreActivity::class.java, started.first()).setup().get()
        explore.findViewById<Button>(R.id.explore_done).performClick()

        assertTrue(explore.isFinishing)
        // After done, the stored version reads "21.4.0" instead of the seeded "13.3.0".
        assertEquals("21.4.0", BrandingContext.getWhatsNewAppVersion())
    }
}

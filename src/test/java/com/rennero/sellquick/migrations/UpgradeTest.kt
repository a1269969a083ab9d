/*
 * Recreates an install as the old version left it and checks what the app's start does with that
 * data. Keys are written straight into LevelDB files through a pure Java LevelDB, and one value
 * goes into the legacy preferences named appdb. The test then launches the sales screen and reads
 * the app's keystore. The asserts cover values from both old sources, the conversion done by a
 * version step, the newly stamped version and the removal of the old LevelDB directory.
 */
package com.rennero.sellquick.migrations

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.ShellFlow
import org.iq80.leveldb.Options
import org.iq80.leveldb.impl.Iq80DBFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * An install upgraded from version 2.5.0, whose key-value data sits in SnappyDB's LevelDB
 * files and legacy preferences. The sales screen's start opens the app's store (DBFactory moves
 * the old data into MMKV), then BrandingContext.keystore() sees the old version and runs
 * SnappyDbMigration's steps and stamps the new version.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    @Test
    fun upgradedInstallKeepsItsKeyValueDataAndRunsTheVersionSteps() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val levelDbDir = File(app.filesDir, "appdb")
        // Creates the old database in the appdb directory under filesDir.
        val old = Iq80DBFactory.factory.open(levelDbDir, Options().createIfMissing(true))
        old.put("appVersion".toByteArray(), "2.5.0".toByteArray())
        old.put("userName".toByteArray(), "cashier1".toByteArray())
        old.put("locationIds".toByteArray(), """["3","4"]""".toByteArray())
        // Closing releases LevelDB's lock on the directory, so the app can open it and later
        // remove it.
        old.close()
        // commit() writes synchronously, so the value is on disk before the app starts.
        app.getSharedPreferences("appdb", Context.MODE_PRIVATE).edit().putString("registerName", "Counter 1").commit()

        ShellFlow.launchSales()
        val store = BrandingContext.keystore()

        assertEquals("cashier1", store.getString("userName"))
        assertEquals("Counter 1", store.getString("registerName"))
        assertEquals(3L, store.getLong("locationId"))   // the 2.6.0 step keeps the first old location
        assertEquals("21.4.0", store.getString("appVersion"))
        // The old directory must be gone once its data has been moved.
        assertFalse(levelDbDir.exists())
    }
}

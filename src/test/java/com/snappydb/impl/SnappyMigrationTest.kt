package com.snappydb.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rennero.sellquick.commondomainmodellibrary.storage.KeyValueStore
import com.snappydb.DBFactory
import org.iq80.leveldb.Options
import org.iq80.leveldb.impl.Iq80DBFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * J20: an install upgraded from SnappyDB keeps its key-value data. The first DBFactory.open of the
 * database moves the old LevelDB entries and the legacy preferences into MMKV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnappyMigrationTest {

    @Test
    fun oldSnappyAndPreferenceDataLandInMmkvOnFirstOpen() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val levelDbDir = File(app.filesDir, "legacydb")
        val old = Iq80DBFactory.factory.open(levelDbDir, Options().createIfMissing(true))
        old.put("userName".toByteArray(), "cashier1".toByteArray())
        old.put("locationId".toByteArray(), ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(42).array())
        old.put("should_animate".toByteArray(), byteArrayOf(1))
        old.put("locationIds".toByteArray(), """["3","4"]""".toByteArray())
        old.close()
        val prefs = app.getSharedPreferences("legacydb", Context.MODE_PRIVATE)
        prefs.edit().putString("registerName", "Counter 1").putString("userName", "older value").commit()

        val store = KeyValueStore(DBFactory.open(app, "legacydb"))

        assertEquals("cashier1", store.getString("userName"))
        assertEquals(42L, store.getLong("locationId"))
        assertTrue(store.getBoolean("should_animate"))
        assertEquals(listOf<Any>("3", "4"), store.getArray("locationIds"))
        assertEquals("Counter 1", store.getString("registerName"))
        assertFalse(levelDbDir.exists())
        assertTrue(prefs.all.isEmpty())
    }
}

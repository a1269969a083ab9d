package com.rennero.commonclient

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rennero.library.OfflineEventBus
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
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/**
 * J19 on the sales screen after sign-up, log-in and sync: the socket scanner's broadcast puts the
 * scanned product in the cart once a session is opened; when the till loses its network, the connectivity broadcast is
 * recorded in the store and the hourly check worker posts the offline state.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() = ShellFlow.stopServer(server)

    @Test
    fun scannerAddsProductAndOfflineIsRecordedAndPosted() {
        val sales = SalesScreenFlow.openAfterSync(server).get()
        val appContext = AppContext.instance(sales)
        // The cart fragment replaces its cart object along the way, so it is read afresh.
        val cart = { appContext.fragmentBuilder().shoppingCartFragment.cart }

        sales.sendBroadcast(Intent("com.rennero.library.socketscanner.decode").putExtra("DecodedMessage", "8901000000103"))
        // Selling needs an open session: the scan asks for one, and its product follows once it is open.
        var session: DialogFragment? = null
        ShellFlow.idleUntil("the session dialog") {
            session = sales.supportFragmentManager.findFragmentByTag("loading") as? DialogFragment
            session?.view != null
        }
        session!!.requireView().findViewById<EditText>(R.id.cash_in_hand).setText("100")
        session!!.requireView().findViewById<Button>(R.id.done).performClick()
        ShellFlow.idleUntil("the scanned product in the cart") { cart().size == 1 }
        assertEquals("Sunflower Oil 1L", cart().values.single().productSku.name)

        assertTrue(appContext.store().getBoolean("deviceNetworkStatus"))
        shadowOf(sales.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        sales.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(appContext.store().getBoolean("deviceNetworkStatus"))

        val background = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            background, WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        InternetCheckWorker(sales.applicationContext, params).doWork()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, OfflineEventBus.offline.value)
    }
}

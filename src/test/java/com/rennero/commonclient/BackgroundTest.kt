/*
 * Runs the background paths of the sales screen after sign-up, log-in and sync against a
 * StubServer, one per test. A scanner broadcast only reaches the cart after the session dialog it
 * raises is filled in. InternetCheckWorker is then built by hand and its doWork is called
 * directly, twice, with Robolectric's connectivity shadow switching between a network with
 * internet and no network. After each run, the main looper is idled so that OfflineEventBus
 * updates reach the sales screen's menu and store. Finally a CONNECTIVITY_ACTION broadcast
 * restores the online state in the store.
 */
package com.rennero.commonclient

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID
import java.util.concurrent.Executors

/**
 * On the sales screen after sign-up, log-in and sync: the socket scanner's broadcast puts the
 * scanned product in the cart once a session is opened; the hourly internet check reports nothing while the network
 * has internet, and when the network is lost it posts the offline state, which the sales screen takes in; the
 * connectivity broadcast of the network's return is recorded in the store.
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
    fun scannerAddsProductAndTheOfflineCheckReachesTheSalesScreen() {
        // Returns only after the three products and the category have been stored.
        val sales = SalesScreenFlow.openAfterSync(server).get()
        val appContext = AppContext.instance(sales)
        // The cart fragment replaces its cart object along the way, so it is read afresh.
        val cart = { appContext.fragmentBuilder().shoppingCartFragment.cart }

        // The scan arrives as the socket scanner's decode broadcast, with the barcode in the
        // DecodedMessage extra.
        sales.sendBroadcast(Intent("com.rennero.library.socketscanner.decode").putExtra("DecodedMessage", "8901000000103"))
        // Selling needs an open session: the scan asks for one, and its product follows once it is open.
        var session: DialogFragment? = null
        // The session dialog is found by its "loading" tag and is used only once its view exists.
        ShellFlow.idleUntil("the session dialog") {
            session = sales.supportFragmentManager.findFragmentByTag("loading") as? DialogFragment
            session?.view != null
        }
        // 100 is entered as the opening cash, and done opens the session.
        session!!.requireView().findViewById<EditText>(R.id.cash_in_hand).setText("100")
        session!!.requireView().findViewById<Button>(R.id.done).performClick()
        // Waits for the pending scan to land in the cart after the session opens.
        ShellFlow.idleUntil("the scanned product in the cart") { cart().size == 1 }
        assertEquals("Sunflower Oil 1L", cart().values.single().productSku.name)

        // After sync the store records the device as online.
        assertTrue(appContext.store().getBoolean("deviceNetworkStatus"))
        val connectivity = sales.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is kept so it can be restored later for the reconnection broadcast.
        val online = connectivity.activeNetworkInfo
        // The till's network has internet: the hourly check reports nothing, and voice search shows.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // One background thread serves as both the worker's executor and its task executor.
        val background = Executors.newSingleThreadExecutor()
        // WorkerParameters is built directly so the worker can run without WorkManager. The
        // progress and foreground updaters return futures that are never completed.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            background, WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        // The one worker instance is run twice, once online and once offline.
        val check = InternetCheckWorker(sales.applicationContext, params)
        // doWork runs on the test thread. The main looper is then idled so anything it posted to
        // the main thread is delivered.
        check.doWork()
        shadowOf(Looper.getMainLooper()).idle()
        // A null value means the check posted nothing while internet was present.
        assertNull(OfflineEventBus.offline.value)
        val voiceSearch = sales.menu.findItem(R.id.menu_mic)
        // This menu item is read once and checked again after the network changes.
        assertTrue(voiceSearch.isVisible)

        // The network is lost with no broadcast: the check posts the offline state, and the sales
        // screen takes it in (voice search hidden, the state recorded in the store).
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // With no active network the same check now posts the offline state.
        check.doWork()
        shadowOf(Looper.getMainLooper()).idle()
        // The value is compared with true because the LiveData value is nullable.
        assertEquals(true, OfflineEventBus.offline.value)
        assertFalse(voiceSearch.isVisible)
        // The sales screen records the offline state in the store even though no connectivity
        // broadcast was sent.
        assertFalse(appContext.store().getBoolean("deviceNetworkStatus"))

        // The network's return is broadcast, and the receiver records it.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Only the broadcast, not the shadow change before it, brings the recorded network status
        // back to true.
        sales.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(appContext.store().getBoolean("deviceNetworkStatus"))
    }
}

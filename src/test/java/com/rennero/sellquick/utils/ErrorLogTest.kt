/*
 * Checks the app's uncaught-exception handler from end to end. After a demo sign-up, reflection
 * replaces the handler MainApplication keeps for the platform with one that records what it
 * receives. A crash is then passed to the default handler. The crash must reach the recorder
 * unchanged. After a connection-status broadcast, the StubServer's analytics log must hold a post
 * with the crash message.
 */
package com.rennero.sellquick.utils

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.rennero.sellquick.MainApplication
import com.rennero.sellquick.ShellFlow
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A crash on a signed-up device is kept by the crash handler, handed on to the platform's
 * handler, and posted to the error-log service once the connection status is broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorLogTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Each test gets a fresh StubServer; the @After method stops it even when the test fails.
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() {
        ShellFlow.stopServer(server)
    }

    @Test
    fun crashIsKeptAndPostedToTheErrorLog() {
        val sales = ShellFlow.launchSales().get()
        ShellFlow.signUpInDemo(server, sales)

        // What the platform's own handler would receive after the app's handler.
        var passedOn: Throwable? = null
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // The field is private, so it is made accessible before it is replaced.
        MainApplication::class.java.getDeclaredField("mDefaultUncaughtExceptionHandler").apply {
            isAccessible = true
            set(app, Thread.UncaughtExceptionHandler { _, e -> passedOn = e })
        }
        val crash = IllegalStateException("till crashed while printing")
        // The handler is called directly rather than by crashing a thread, so the test keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        // assertSame checks that the very same Throwable instance was handed on.
        assertSame(crash, passedOn)

        // The post is awaited only after this broadcast, which is when the kept crash is sent.
        LocalBroadcastManager.getInstance(sales).sendBroadcast(Intent("connectionStatusChangedBroadcast"))
        ShellFlow.idleUntil("the error log post") {
            server.logged("analytics").any { it.toString().contains("till crashed while printing") }
        }
        // At least one analytics post went to the error-log endpoint.
        assertTrue(server.logged("analytics").any { (it["path"] as String).endsWith("whatsnow_service.php") })
    }
}

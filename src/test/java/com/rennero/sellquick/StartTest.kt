/*
 * Boots the app under Robolectric against a stub server and follows the first screens a user sees.
 * The test checks that the application object is MainApplication and takes the launcher activity
 * from the package manager instead of naming it. It drives that activity through setup, then
 * advances the main looper so the splash can start its successor. Each screen it reaches is
 * printed with its visible texts. The stub server is started before each test and stopped after
 * it, so the server's lifetime matches the test's.
 */
package com.rennero.sellquick

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Start, first half: the manifest's launcher starts, and the splash moves on to RegisterTransitionActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Set in startServer before every test; stopServer relies on it having been set.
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
    fun launcherShowsSplashThenRegisterTransition() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is MainApplication)

        // The intent comes from the manifest's launcher entry, and the !! fails the test outright
        // if no launcher is declared.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName returns Class<*>, so the cast is unchecked; buildActivity needs the typed
        // activity class.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        // setup() runs create, start, post-create, resume and visible, so whatever the splash
        // schedules on start is already queued before the looper is advanced.
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        assertTrue(splash is SplashActivity)
        printScreen(splash)

        // Runs main-looper tasks due within 600 ms of simulated time; the splash's hand-off must
        // fall inside that window, or nextStartedActivity is null and the next line fails.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(RegisterTransitionActivity::class.java.name, next.component!!.className)
        printScreen(Robolectric.buildActivity(RegisterTransitionActivity::class.java, next).setup().get())
    }

    /** What the README's start command shows: the screen's name and its texts. */
    private fun printScreen(activity: android.app.Activity) {
        val texts = mutableListOf<String>()
        // Depth-first walk: a shown, non-blank TextView adds its text, and a ViewGroup's children
        // are visited in child order, so the texts come out in layout order.
        fun walk(view: android.view.View) {
            if (view is android.widget.TextView && view.isShown && view.text.isNotBlank()) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("SCREEN ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}

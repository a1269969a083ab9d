package com.rennero.commonclient.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.rennero.commonclient.modals.ChatModalFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J18 from the drawer after sign-up and log-in: the reports screen loads the smart report page
 * of the stand-in server; Help & Support opens, and its chat row opens the chat page.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() = ShellFlow.stopServer(server)

    private fun View.all(): List<View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun reportsAndHelpPagesLoad() {
        val sales = ShellFlow.launchSales().get()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, sales))
        ShellFlow.idleUntil("a register for this device") { BrandingContext.appSettings().registerId.isNotEmpty() }

        DrawerFlow.choose(sales, DrawerFlow.REPORT)
        val reports = ShellFlow.next(sales, ReportsWebViewActivity::class.java)
        val reportUrl = shadowOf(reports.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(reportUrl, reportUrl.startsWith(server.baseUrl()) && reportUrl.contains("/openSmartReport.html?user="))

        DrawerFlow.choose(sales, DrawerFlow.HELP_AND_SUPPORT)
        ShellFlow.idleUntil("Help & Support") { runCatching { sales.helpAndSupportFragment.isResumed }.getOrDefault(false) }
        val help = sales.helpAndSupportFragment.requireView()
        var chatRow: View = help.all().filterIsInstance<TextView>().first { it.text == sales.getString(R.string.chat_us) }
        while (chatRow.id != R.id.help_row) chatRow = chatRow.parent as View
        chatRow.performClick()
        ShellFlow.idleUntil("the chat") { sales.supportFragmentManager.fragments.any { it is ChatModalFragment } }
        val chat = sales.supportFragmentManager.fragments.filterIsInstance<ChatModalFragment>().single()
        val page = chat.requireView().all().filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl.isNotEmpty())
    }
}

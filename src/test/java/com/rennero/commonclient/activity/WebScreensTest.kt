package com.rennero.commonclient.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.rennero.commonclient.adapters.PrintDesignAdapter
import com.rennero.commonclient.helpers.PrintToolHelper
import com.rennero.commonclient.modals.ChatModalFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.all
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * From the drawer after sign-up and log-in: the reports screen loads the smart report page
 * of the stand-in server; Help & Support opens, and its chat row opens the store's chat page; the
 * print design screen shows its sample print.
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

    @Test
    fun reportsAndHelpPagesLoad() {
        val sales = ShellFlow.launchSales().get()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, sales))
        ShellFlow.idleUntil("a register for this device") { BrandingContext.appSettings().registerId.isNotEmpty() }

        DrawerFlow.choose(sales, DrawerFlow.REPORT)
        val reports = ShellFlow.next(sales, ReportsWebViewActivity::class.java)
        val reportUrl = shadowOf(reports.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(reportUrl, reportUrl.startsWith(server.baseUrl()) && reportUrl.contains("/openSmartReport.html?user="))
        assertTrue(isPage(reportUrl))
        // The app's cached report view gives pages opened from a file no reach into other files or sites.
        val reportSettings = sales.appContext.getReportWebView().settings
        assertFalse(reportSettings.allowFileAccessFromFileURLs || reportSettings.allowUniversalAccessFromFileURLs)

        DrawerFlow.choose(sales, DrawerFlow.HELP_AND_SUPPORT)
        ShellFlow.idleUntil("Help & Support") { runCatching { sales.helpAndSupportFragment.isResumed }.getOrDefault(false) }
        val help = sales.helpAndSupportFragment.requireView()
        var chatRow: View = help.all().filterIsInstance<TextView>().first { it.text == sales.getString(R.string.chat_us) }
        while (chatRow.id != R.id.help_row) chatRow = chatRow.parent as View
        chatRow.performClick()
        ShellFlow.idleUntil("the chat") { sales.supportFragmentManager.fragments.any { it is ChatModalFragment } }
        val chat = sales.supportFragmentManager.fragments.filterIsInstance<ChatModalFragment>().single()
        val page = chat.requireView().all().filterIsInstance<WebView>().single()
        // The log-in's chat address and the organization's chat key.
        assertEquals(server.baseUrl() + "/chat/demotraders", shadowOf(page).lastLoadedUrl)
        assertTrue(isPage(shadowOf(page).lastLoadedUrl))

        // Print design, as a print profile's card opens it, shows the profile's sample print.
        val design = Robolectric.buildActivity(PrintDesignActivity::class.java, Intent(sales, PrintDesignActivity::class.java)
            .putExtra(PrintDesignAdapter.PRINT_DESIGN_IMAGE_NAME, PrintToolHelper.UAE_PRINT_PROFILE_IMAGE)
            .putExtra(PrintDesignAdapter.PRINT_PROFILE_NAME, "UAE")).setup().get()
        val sample = design.findViewById<ImageView>(R.id.print_profile_image)
        ShellFlow.idleUntil("the sample print") { sample.drawable != null }
        // At least the sample's own height (200 px), not an icon's room.
        assertTrue(sample.height >= 200)
    }

    /** What the web view is given is a page, not data. */
    private fun isPage(url: String) = (URL(url).openConnection() as HttpURLConnection).contentType.startsWith("text/html")
}

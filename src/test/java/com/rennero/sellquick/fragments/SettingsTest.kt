package com.rennero.sellquick.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.commonclient.fragments.WebViewDialogFragment
import com.rennero.commonclient.modals.CustomisePrintFragment
import com.rennero.commonclient.modals.CustomizeCalculationsFragment
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.RegisterTransitionActivity
import com.rennero.sellquick.SettingsFlow
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.all
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.settings.ReportIssue
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Settings opened from the drawer after sign-up, log-in in demo mode and a cash sale the server, being
 * down, did not take. Each section opens; the live-stock switch, a display option, the printer mode, the
 * PDF limit and the invoice mail subject are saved; the supported printers page shows its heading above
 * the page; print customisation's calculation buttons each open their own list; repost sends the day's
 * sale to the server once it is up; report issue builds its mail with the day's log; once the session is
 * closed, reset app clears the store and returns to sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : CheckoutFlow() {

    private fun enterInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.inputEditText!!.setText(text)
        dialog.getActionButton(DialogAction.POSITIVE)!!.performClick()
    }

    @Test
    fun sectionsOpenAndSaveRepostSendsTheDaysSaleAndResetReturnsToSignUp() {
        // A cash sale while the server is down: the till keeps it.
        salesScreenWithItem()
        server.setFailing("sales", true)
        val checkout = openCheckout()
        payInCash(checkout, 500.0)
        newSale(checkout)
        server.setFailing("sales", false)
        val appSettings = BrandingContext.appSettings()
        // The sync's last step sends the screen home; settings are opened after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = SettingsFlow.open(sales)

        val headers = root.findViewById<ListView>(R.id.settings_header_list)
        // Each section's layout is included under its container's id.
        val sections = listOf(
            R.id.settings_general_container, R.id.settings_display_container, R.id.settings_printer_container,
            R.id.setting_weighing_scale_container, R.id.settings_scanner_container,
            R.id.settings_email_invoice_container, R.id.settings_data_sync_container,
            R.id.settings_reset_container, R.id.settings_pos_print_profile_container
        )
        assertEquals(sections.size, headers.adapter.count)
        sections.forEachIndexed { position, section ->
            SettingsFlow.section(root, position)
            assertEquals(View.VISIBLE, root.findViewById<View>(section).visibility)
        }

        // A register with sell-and-pick (as a sync stores it) offers live stock over the internet:
        // turning it on asks first, and each change is saved.
        RealmManager.getRealmInstance().executeTransaction {
            it.copyToRealmOrUpdate(RegisterConfiguration().apply { id = 1; tagId = "SELL_AND_PICK"; configValue = "1" })
        }
        sales.appContext.domainContext().configurationFactory().refreshConfiguration()
        SettingsFlow.section(root, 0)
        val liveStock = root.findViewWithTag<View>("switch|is_livestock_in_internet_mode")
        repeat(2) {
            liveStock.performClick()
            val warning = ShadowDialog.getLatestDialog() as MaterialDialog
            assertTrue(warning.isShowing)
            warning.getActionButton(DialogAction.POSITIVE)!!.performClick()
            assertTrue(appSettings.getBooleanPreference("is_livestock_in_internet_mode"))
            liveStock.performClick()
            assertFalse(appSettings.getBooleanPreference("is_livestock_in_internet_mode"))
        }

        SettingsFlow.section(root, 1)
        root.findViewWithTag<View>("checkbox|display_items_as_grid_or_list").performClick()
        SettingsFlow.choose("List")
        assertEquals("List", AppPreferences.getString(sales, "display_items_as_grid_or_list", "Grid"))

        SettingsFlow.section(root, 2)
        root.findViewWithTag<View>("checkbox|printer_mode").performClick()
        SettingsFlow.choose(sales.getString(R.string.print_mode_server))
        assertEquals(sales.getString(R.string.print_mode_server), AppPreferences.getString(sales, "printer_mode", ""))
        root.findViewWithTag<View>("custom|pdf_files_count_limit").performClick()
        enterInDialog("200")
        assertEquals("200", appSettings.getStringPreference("pdf_files_count_limit"))
        root.findViewWithTag<View>("custom|supported_printers").performClick()
        ShellFlow.idleUntil("the supported printers page") { sales.supportFragmentManager.fragments.any { it is WebViewDialogFragment && it.view?.isLaidOut == true } }
        val printers = sales.supportFragmentManager.fragments.first { it is WebViewDialogFragment }.requireView()
        val heading = printers.findViewById<View>(R.id.titlebar_heading)
        assertTrue(heading.isShown && heading.height > 0)
        assertTrue(heading.bottom <= printers.findViewById<View>(R.id.web_view_layout).top)
        printers.findViewById<View>(R.id.cancel).performClick()

        // With GoBill print on, print customisation's calculations: each button opens its own list.
        root.findViewWithTag<View>("switch|gobill_print").performClick()
        root.findViewWithTag<View>("custom|gobill_print_customisation").performClick()
        root.findViewWithTag<View>("custom|print_customize").performClick()
        ShellFlow.idleUntil("the print customisation") { sales.supportFragmentManager.fragments.any { it is CustomisePrintFragment && it.view != null } }
        sales.supportFragmentManager.fragments.first { it is CustomisePrintFragment }.requireView().findViewById<View>(R.id.customize_calculations).performClick()
        ShellFlow.idleUntil("the calculations") { sales.supportFragmentManager.fragments.any { it is CustomizeCalculationsFragment && it.view != null } }
        val calculations = sales.supportFragmentManager.fragments.first { it is CustomizeCalculationsFragment } as DialogFragment
        mapOf(R.id.gross_amount_calculation to R.string.gross_amount_calculation, R.id.selling_price_calculation to R.string.selling_price_calculation).forEach { (button, title) ->
            calculations.requireView().findViewById<View>(button).performClick()
            val list = ShadowDialog.getLatestDialog()
            assertTrue(list.window!!.decorView.all().any { it is TextView && it.text == sales.getString(title) })
            list.dismiss()
        }
        calculations.dismiss()
        (sales.supportFragmentManager.fragments.first { it is CustomisePrintFragment } as DialogFragment).dismiss()

        SettingsFlow.section(root, 5)
        root.findViewWithTag<View>("text|email_invoice_subject").performClick()
        enterInDialog("Your bill from Demo Traders")
        assertEquals("Your bill from Demo Traders", appSettings.getStringPreference("email_invoice_subject"))

        // A day's log as the app keeps it (logcat's file, encrypted); no logcat runs on the JVM.
        val log = File(sales.getExternalFilesDir(null), "SystemFilesSQ/SQ_LOG_1-en").apply { parentFile!!.mkdirs(); writeText("log") }
        SettingsFlow.section(root, 6)
        root.findViewWithTag<View>("custom|repost_sales").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShellFlow.idleUntil("the reposted sale") { server.records("sales").size == 1 }
        assertEquals(savedSales().single().invoiceNo.toString(), server.records("sales").single()["invoiceNo"].toString())

        root.findViewWithTag<View>("custom|report_issue").performClick()
        ShellFlow.idleUntil("the report issue screen") { sales.supportFragmentManager.fragments.any { it is ReportIssue && it.view != null } }
        val report = sales.supportFragmentManager.fragments.first { it is ReportIssue }.requireView()
        report.findViewById<EditText>(R.id.issue_description).setText("Bill printed twice")
        report.findViewById<View>(R.id.selected_issue_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShellFlow.idleUntil("the issue date") { report.findViewById<EditText>(R.id.selected_issue_date).text.isNotEmpty() }
        report.findViewById<View>(R.id.send).performClick()
        val mail = shadowOf(sales).nextStartedActivity!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("GoBill Issue Report", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Bill printed twice\n\n-------- System Info"))
        assertEquals(log.name, mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single().lastPathSegment)

        // Reset asks for the session to be closed first.
        SalesScreenFlow.closeSession(sales)
        val reopened = SettingsFlow.open(sales)
        SettingsFlow.section(reopened, 7)
        reopened.findViewWithTag<View>("custom|reset_app").performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE)!!.performClick()
        ShellFlow.next(sales, RegisterTransitionActivity::class.java)
        assertTrue(sales.isFinishing)
        assertTrue(appSettings.registerId.isEmpty())
    }

}

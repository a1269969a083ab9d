package com.rennero.sellquick.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.RegisterTransitionActivity
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J16: settings opened from the drawer after sign-up and log-in in demo mode. Each section
 * opens; a display option, the printer mode, the PDF limit and the invoice mail subject are saved; reset app
 * clears the store and returns to sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() = ShellFlow.stopServer(server)

    private fun openSettings(sales: SalesActivity): SettingsFragment {
        DrawerFlow.choose(sales, DrawerFlow.SETTINGS)
        ShellFlow.idleUntil("the settings screen") { sales.isSettingsFragmentInitialized() && sales.settingsFragment.isResumed }
        return sales.settingsFragment
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun chooseInDialog(text: String) {
        ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<CompoundButton>()
            .first { it.text == text }.performClick()
    }

    private fun enterInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.inputEditText!!.setText(text)
        dialog.getActionButton(DialogAction.POSITIVE)!!.performClick()
    }

    @Test
    fun sectionsOpenAndSaveAndResetReturnsToSignUp() {
        val sales = ShellFlow.launchSales().get()
        ShellFlow.logIn(ShellFlow.signUpInDemo(server, sales))
        val appSettings = BrandingContext.appSettings()
        ShellFlow.idleUntil("a register for this device") { appSettings.registerId.isNotEmpty() }
        val root = openSettings(sales).requireView()

        val headers = root.findViewById<ListView>(R.id.settings_header_list)
        // Each section's layout is included under its container's id.
        val sections = listOf(
            R.id.settings_general_container, R.id.settings_display_container, R.id.settings_printer_container,
            R.id.setting_weighing_scale_container, R.id.settings_scanner_container,
            R.id.settings_email_invoice_container, R.id.settings_data_sync_container,
            R.id.settings_reset_container, R.id.settings_pos_print_profile_container
        )
        assertEquals(sections.size, headers.adapter.count)
        fun open(position: Int) =
            headers.adapter.getView(position, null, headers).findViewById<View>(R.id.settings_header_row).performClick()
        sections.forEachIndexed { position, section ->
            open(position)
            assertEquals(View.VISIBLE, root.findViewById<View>(section).visibility)
        }

        open(1)
        root.findViewWithTag<View>("checkbox|display_items_as_grid_or_list").performClick()
        chooseInDialog("List")
        assertEquals("List", AppPreferences.getString(sales, "display_items_as_grid_or_list", "Grid"))

        open(2)
        root.findViewWithTag<View>("checkbox|printer_mode").performClick()
        chooseInDialog(sales.getString(R.string.print_mode_server))
        assertEquals(sales.getString(R.string.print_mode_server), AppPreferences.getString(sales, "printer_mode", ""))
        root.findViewWithTag<View>("custom|pdf_files_count_limit").performClick()
        enterInDialog("200")
        assertEquals("200", appSettings.getStringPreference("pdf_files_count_limit"))

        open(5)
        root.findViewWithTag<View>("text|email_invoice_subject").performClick()
        enterInDialog("Your bill from Demo Traders")
        assertEquals("Your bill from Demo Traders", appSettings.getStringPreference("email_invoice_subject"))

        open(7)
        root.findViewWithTag<View>("custom|reset_app").performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE)!!.performClick()
        ShellFlow.next(sales, RegisterTransitionActivity::class.java)
        assertTrue(sales.isFinishing)
        assertTrue(appSettings.registerId.isEmpty())
    }
}

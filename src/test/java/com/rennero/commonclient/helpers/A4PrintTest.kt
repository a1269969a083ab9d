package com.rennero.commonclient.helpers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * J10: the A4 printer picked and switched on in the printer settings lays a cash sale's bill out
 * at A4 width and writes it as the PDF the system print dialog is handed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class])
class A4PrintTest : CheckoutFlow() {

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun a4PrinterFromSettingsPrintsTheBillAtA4Width() {
        salesScreenWithItem()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        DrawerFlow.choose(sales, DrawerFlow.SETTINGS)
        ShellFlow.idleUntil("the settings screen") { sales.isSettingsFragmentInitialized() && sales.settingsFragment.isResumed }
        val root = sales.settingsFragment.requireView()
        val printers = root.findViewById<ListView>(R.id.settings_header_list).let { it.adapter.getView(2, null, it) }
        printers.findViewById<View>(R.id.settings_header_row).performClick()
        root.findViewWithTag<View>("checkbox|printer_name").performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<CompoundButton>()
            .first { it.text == "A4 Printer" }.performClick()
        printers.findViewById<View>(R.id.settings_header_row).performClick()
        root.findViewWithTag<View>("switch|enable_printer").performClick()
        DrawerFlow.choose(sales, 0)

        payInCash(openCheckout(), 500.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val html = File(sales.filesDir, "SalesBill.html").readText()
        assertTrue(html, html.contains("width: 675px;"))
        assertTrue(File(sales.getExternalFilesDir(null), "SalesBill.pdf").readText().contains("Sunflower Oil 1L"))
    }
}

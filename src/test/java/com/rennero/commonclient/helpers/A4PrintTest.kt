/*
 * Turns on the A4 printer through the settings screen's tagged views, then pays a cash sale
 * through the shared checkout flow. It checks two files the print path leaves behind: the bill's
 * HTML in the app's files directory and the PDF in its external files directory. WebEngineShadow
 * stands in for the web rendering so the PDF is written under Robolectric.
 */
package com.rennero.commonclient.helpers

import android.os.Looper
import android.view.View
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.SettingsFlow
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The A4 printer picked and switched on in the printer settings lays a cash sale's bill out
 * at A4 width and writes it as the PDF the system print dialog is handed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class])
class A4PrintTest : CheckoutFlow() {

    @Test
    fun a4PrinterFromSettingsPrintsTheBillAtA4Width() {
        salesScreenWithItem()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Section 2 is reopened before each tag lookup because choosing from a list leaves the
        // settings view on another section.
        val root = SettingsFlow.open(sales)
        SettingsFlow.section(root, 2)
        root.findViewWithTag<View>("checkbox|printer_name").performClick()
        SettingsFlow.choose("A4 Printer")
        SettingsFlow.section(root, 2)
        root.findViewWithTag<View>("switch|enable_printer").performClick()
        // Drawer entry 0 returns to the sales screen, where checkout starts.
        DrawerFlow.choose(sales, 0)

        payInCash(openCheckout(), 500.0)
        // Five seconds lets the posted bill rendering and the PDF write finish before the files
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val html = File(sales.filesDir, "SalesBill.html").readText()
        // The HTML is passed as the failure message so a wrong width shows the whole layout.
        assertTrue(html, html.contains("width: 675px;"))
        assertTrue(File(sales.getExternalFilesDir(null), "SalesBill.pdf").readText().contains("Sunflower Oil 1L"))
    }
}

package com.rennero.commonclient.helpers

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.example.printtoollibrary.printDesigner.CustomView
import com.rennero.commonclient.modals.PosPrintProfileFragment
import com.rennero.commonclient.modals.PosPrintProfileSelectionFragment
import com.rennero.devices.PeripheralDeviceStandIn
import com.rennero.sellquick.DrawerFlow
import com.rennero.sellquick.PrinterFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.SettingsFlow
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail
import com.rennero.sellquick.peripherallibrary.PeripheralBinder
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * POS Print picked as the print type and the server's A4 sales profile as the sales
 * print profile in the settings, and "Save Invoice as PDF" checked among the invoice actions: a
 * cash sale is laid out by that profile, reaches the printer app at the profile's paper size
 * (210 x 297 mm at 10 px a mm) and is kept as a PDF named by its invoice number; the print
 * profile screen then previews the sale. Forms drawn straight from a profile show where a page
 * of items ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignedPrintTest : CheckoutFlow() {

    private inline fun <reified T> shown(): T = sales.supportFragmentManager.fragments.filterIsInstance<T>().last()

    private fun openSettings(): View = SettingsFlow.open(sales).apply { SettingsFlow.section(this, 8) }

    private fun openProfileScreen(settings: View): View {
        settings.findViewWithTag<View>("custom|Pos Print Profile").performClick()
        ShellFlow.idleUntil("the print profile screen") { sales.supportFragmentManager.fragments.any { it is PosPrintProfileFragment && it.view != null } }
        return shown<PosPrintProfileFragment>().requireView()
    }

    private fun field(position: String, name: String, y: Float, type: String = "Value") = PrintFieldDetail().apply {
        fieldPosition = position; colName = name; colType = type; yPosition = y
        xPosition = 10f; controlWidth = 100f; fieldWidth = 20; fontSize = 30; textAlignment = "Left"; shouldPrint = true
    }

    /** The first page of an A4 form (detail 40 mm down, 30 mm a row) drawn straight from its profile, for [items] items. */
    private fun designedPage(fields: List<PrintFieldDetail>, items: Int, layout: PrintProfileDetail.() -> Unit): Bitmap {
        val page = CustomView(ApplicationProvider.getApplicationContext())
        val profile = PrintProfileDetail().apply {
            formName = "A4"; paperWidth = 210f; paperHeight = 297f; detailHeightTop = 40f; eachRowDetailHeight = 30f
            layout()
        }
        val model = PrintModel().apply { repeat(items) { Products.add(mapOf("name" to "Item ${it + 1}")) } }
        page.setPrintDetails(listOf(profile), fields, model, page.context)
        return page.convertToBitmap()
    }

    private fun printedIn(page: Bitmap, rows: IntRange) = (100 until 1000).any { x -> rows.any { y -> page.getPixel(x, y) != Color.WHITE } }

    /**
     * Each item's name on the second of two rows, the first (a note) left empty: four items fit
     * above the page footer at 200 mm, and the fifth, whose row would run from 190 to 220 mm, goes
     * to the next page.
     */
    @Test
    fun itemsWithAnEmptyRowBreakThePageAboveThePageFooter() {
        val page = designedPage(listOf(field("Detail", "PrintModel.Products.Note", 0f), field("Detail", "PrintModel.Products.Name", 10f)), 6) {
            pageFooterHeightTop = 200f
        }
        assertTrue(printedIn(page, 1600 until 1640))
        assertFalse(printedIn(page, 1650 until 2000))
    }

    /**
     * Ten one-row items: six fill the first page above its page footer at 250 mm, which is drawn
     * there; the report footer (150 mm down) waits for the last page.
     */
    @Test
    fun aFullPageHasItsPageFooterAtThePageFooterTop() {
        val fields = listOf(field("Detail", "PrintModel.Products.Name", 0f), field("ReportFooter", "Total", 0f, "Label"), field("PageFooter", "Continued", 0f, "Label"))
        val page = designedPage(fields, 10) { footerHeightTop = 150f; pageFooterHeightTop = 250f }
        assertTrue(printedIn(page, 2500 until 2540))
    }

    @Test
    fun designedProfileChosenInSettingsPrintsTheSaleAndKeepsItsPdf() {
        salesScreenWithItem()
        PrinterFlow.connect(sales)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val settings = openSettings()
        settings.findViewWithTag<View>("checkbox|Print Type").performClick()
        SettingsFlow.choose("POS Print")
        val profileScreen = openProfileScreen(settings)
        profileScreen.findViewById<View>(R.id.change_template).performClick()
        ShellFlow.idleUntil("the profile list") { sales.supportFragmentManager.fragments.any { it is PosPrintProfileSelectionFragment && it.dialog?.isShowing == true } }
        val profiles = (shown<PosPrintProfileSelectionFragment>().dialog as AlertDialog).listView
        assertEquals("A4 Invoice", profiles.adapter.getItem(0))
        profiles.performItemClick(profiles.adapter.getView(0, null, profiles), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        profileScreen.findViewById<View>(R.id.close_profile_selection).performClick()
        SettingsFlow.section(settings, 2)
        settings.findViewWithTag<View>("custom|Invoice Action").performClick()
        SettingsFlow.choose("Save Invoice as PDF")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE)!!.performClick()
        DrawerFlow.choose(sales, 0)

        payInCash(openCheckout(), 500.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val bill = PeripheralDeviceStandIn.jobs.single { it.what == PeripheralBinder.PRINTER_CODE }.data.getParcelable<Bitmap>("print_bitmap")!!
        assertEquals(2100 to 2970, bill.width to bill.height)
        // The item's row, where the profile's detail begins 40 mm down, carries print.
        assertTrue((100 until 1000).any { x -> (400 until 440).any { y -> bill.getPixel(x, y) != Color.WHITE } })
        val kept = File(sales.getExternalFilesDir(null), "Invoice_PDFs").walk().filter { it.isFile }.toList()
        assertEquals(listOf("${savedSales().single().invoiceNo}.pdf"), kept.map { it.name })
        assertTrue(kept.single().readText().startsWith("%PDF"))

        // The profile screen previews the sale with the chosen profile.
        val preview = openProfileScreen(openSettings()).findViewById<WebView>(R.id.profile_web_view)
        assertTrue(shadowOf(preview).lastLoadedUrl.startsWith("data:image"))
    }
}

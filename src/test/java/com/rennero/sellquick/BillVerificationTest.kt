/*
 * Checks that the bill check screen confirms a scanned invoice and refuses an unknown one, driven
 * through the real SalesActivity against a StubServer. The test waits for the post-sync home
 * screen and then posts a sale for today to the server. It opens the verify-bill fragment and
 * feeds camera frames straight to its barcode processor. Results are read from the bill count
 * label, the server's billConfirmations records and the latest toast.
 */
package com.rennero.sellquick

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.androidproductcollection.barcode.common.FrameMetadata
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.time.LocalDate

/**
 * After log-in, the bill check screen (where registrationSuccessful sends a bill-check user)
 * scans an invoice's barcode with the camera; the stand-in server confirms today's bill, and
 * refuses a bill it does not know.
 */
@RunWith(RobolectricTestRunner::class)
class BillVerificationTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = ShellFlow.startServer()
    }

    @After
    fun stopServer() = ShellFlow.stopServer(server)

    /** A sale made today at another till of the store. */
    private fun saleOnServer(invoiceNo: String) {
        // The sale date is today at 10:15 in the +05:30 offset, so the server holds this invoice
        // as a sale from today.
        ShellFlow.post(server, "sales", """{"sales": [{"invoiceNo": "$invoiceNo", "saleDate": "${LocalDate.now()}T10:15:00+05:30", "userId": 1}]}""")
    }

    /** A camera frame (NV21) showing the invoice number as a CODE-128 barcode. */
    private fun frame(code: String, width: Int = 320, height: Int = 240): ByteBuffer {
        // A 320x240 frame needs 320*240*3/2 = 115200 bytes. The chroma half is filled with 128,
        // the neutral value. The first 76800 bytes are the luma plane and are set to 230, a light
        // background.
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (i in 0 until width * height) nv21[i] = 230.toByte()
        // When ZXing returns a matrix of the requested 260x120 size, it is centred at left =
        // (320-260)/2 = 30 and top = (240-120)/2 = 60.
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 260, 120)
        val left = (width - matrix.width) / 2
        val top = (height - matrix.height) / 2
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // Each dark module becomes luma 20 at its row-major position in the luma plane, which
            // gives a dark-on-light barcode.
            if (matrix[x, y]) nv21[(top + y) * width + left + x] = 20.toByte()
        }
        return ByteBuffer.wrap(nv21)
    }

    @Test
    fun scannedBillIsVerifiedAndUnknownBillRefused() {
        val sales = SalesScreenFlow.openAfterSync(server).get()
        // The sync's last step takes the screen home; the product pages are rebuilt after it.
        val collection = sales.appContext.fragmentBuilder().productCollectionFragment
        // The test waits until the product pages have items before posting the sale and opening
        // the bill check. This keeps the sync's move to the home screen from replacing the bill
        // check screen.
        ShellFlow.idleUntil("the sync's home screen") { (collection.productCollectionFragmentAdapter?.count ?: 0) > 0 }
        saleOnServer("1042")

        sales.navigationWrapper.initializeVerifyBillFragment(false)
        ShellFlow.idleUntil("the bill check screen") {
            // Reading the fragment can throw before it is assigned. runCatching treats that as not
            // yet resumed instead of failing the wait.
            runCatching { sales.billsVerificationFragment.isResumed }.getOrDefault(false)
        }
        val screen = sales.billsVerificationFragment
        screen.toggleCameraScanLayout()
        // The metadata must match the frame: 320x240 with no rotation, or the processor reads the
        // buffer with the wrong dimensions.
        val metadata = FrameMetadata.Builder().setWidth(320).setHeight(240).setRotation(0).setCameraFacing(0).build()

        screen.barcodeScanningProcessor!!.processByteBuffer(frame("1042"), metadata, screen.barcodeOverlay!!)
        ShellFlow.idleUntil("the bill to be verified") { screen.billCount.text.toString() == "Bill Count: 1" }
        // single() also proves that the scan produced exactly one confirmation.
        assertEquals("1042", server.records("billConfirmations").single()["billNumber"])

        screen.barcodeScanningProcessor!!.processByteBuffer(frame("7777"), metadata, screen.barcodeOverlay!!)
        // 7777 was never posted. The screen shows the only-today message instead of counting it.
        ShellFlow.idleUntil("the refusal") { ShellFlow.latestToastText() == sales.getString(R.string.only_today_bill_scan) }
        assertEquals("Bill Count: 1", screen.billCount.text.toString())
        // Both the count and the server's records stay at one, so the refused scan was never
        // confirmed.
        assertEquals(1, server.records("billConfirmations").size)
    }
}

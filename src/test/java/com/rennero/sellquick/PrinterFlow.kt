/*
 * Sets up printing for SalesActivity tests and reads back what was printed. connect() stores a
 * printer choice in AppPreferences and has the app reload printers and peripherals. It then tells
 * Robolectric to answer bindService for the printer-service intent with PeripheralDeviceStandIn's
 * binder. printedBill() waits until a printer job reaches that service and returns the text of the
 * generated PDF. connect() must run before the sale is printed.
 */
package com.rennero.sellquick

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rennero.devices.PeripheralDeviceStandIn
import com.rennero.sellquick.mvvm.sales.SalesActivity
import com.rennero.sellquick.peripherallibrary.PeripheralBinder
import com.rennero.sellquick.peripherallibrary.PeripheralController
import com.rennero.sellquick.preferences.AppPreferences
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The printer app, and the printer settings as the settings screen leaves them. */
object PrinterFlow {

    fun connect(sales: SalesActivity) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val device = Robolectric.setupService(PeripheralDeviceStandIn::class.java)
        // jobs is a companion list that lives across tests. Clearing it means printedBill sees
        // only jobs from this test.
        PeripheralDeviceStandIn.jobs.clear()
        val printer = "2 & 3 inch Bluetooth Printers"
        AppPreferences.putString(app, "printer_name", printer)
        AppPreferences.putBoolean(app, "enable_printer", true)
        // Both reloads run after the preferences are written, so the app reads the new printer
        // name and the enabled flag.
        sales.appContext.printerRepository().updatePrintersFromJson()
        sales.appContext.updatePeripheralsBundle()
        // The intent comes from the same factory the app uses. bindService for it then returns
        // this in-process service's binder instead of failing to resolve.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            PeripheralController.getInstance().intentFactory().getPrinterServiceIntent(printer),
            ComponentName("com.rennero.printerservice", PeripheralDeviceStandIn::class.java.name), device.onBind(null))
    }

    /** The text of the bill's PDF, once the printer app has been sent the bill. */
    fun printedBill(): String {
        ShellFlow.idleUntil("the bill print") {
            // Each try also moves the main looper clock forward by 100 ms, so work posted with a
            // delay can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            PeripheralDeviceStandIn.jobs.any { it.what == PeripheralBinder.PRINTER_CODE }
        }
        // The PDF is read as text from the app's external files directory. This works only because
        // the file name and location match where the bill is written.
        return File(ApplicationProvider.getApplicationContext<Application>().getExternalFilesDir(null), "SalesBill.pdf").readText()
    }
}

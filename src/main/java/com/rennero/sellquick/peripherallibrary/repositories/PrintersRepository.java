package com.rennero.sellquick.peripherallibrary.repositories;

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Printer;

import java.util.List;

/* Stores the list of printers.
 * Whenever the printer list is changed, call updatePrinterList to update the list. */

public class PrintersRepository {
    private List<Printer> printerList;

    public void updatePrinterList(List<Printer> printerList) {
        this.printerList = printerList;
    }

    /**
     * Returns the first printer whose name equals printerName, or null if none matches;
     * updatePrinterList must run first or the loop throws on a null list.
     */
    public Printer getPrinterDetail(String printerName) {
        for (Printer printer : printerList) {
            if (printer.getName().equals(printerName)) {
                return printer;
            }
        }
        return null;
    }
}

/*
 * Turns a session and its cash-sales total into currency-formatted strings for a printed cash
 * summary.
 */
package com.rennero.application.sessionlibrary.printer.models;

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;

public class CashSummary {

    private String openingCash;
    private String cashSales;
    private String cashOut;
    private String expectedCash;
    private String actualCash;
    private String balanceType;
    private String balanceCash;

    public CashSummary(Session session, Double cashSales) {
        openingCash = GftCurrencyFormatter.format(session.getOpeningCash());
        this.cashSales = String.valueOf(GftCurrencyFormatter.format(cashSales));
        cashOut = GftCurrencyFormatter.format(session.getCashOut());
        expectedCash = GftCurrencyFormatter.format(session.getExpectedCash());
        actualCash = GftCurrencyFormatter.format(session.getActualCash());
        // A negative shortage is labelled Shortage, and zero or positive is labelled Excess. The
        // amount keeps its sign, so a shortage of -20 prints as Shortage with the formatted -20.
        if (session.getShortage() < 0) {
            balanceType = "Shortage";
        } else {
            balanceType = "Excess";
        }
        balanceCash = GftCurrencyFormatter.format(session.getShortage());
    }
}

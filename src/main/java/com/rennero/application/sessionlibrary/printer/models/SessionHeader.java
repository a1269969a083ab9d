/*
 * Builds the printed session header from a session: register, user, open and close times, the
 * current print time, and a net sales total over its payment summaries.
 */
package com.rennero.application.sessionlibrary.printer.models;

import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;

import java.util.Objects;

public class SessionHeader {
    /* The string return is used to identify the return payment summary. */
    private static final String RETURN = "return";

    private String openTime;
    private String closeTime;
    private String totalSales;
    private String printTime;
    private String registerName;
    private String userEmail;

    public SessionHeader(Session session) {
        registerName = session.getRegisterName();
        userEmail = session.getUserName();
        openTime = session.getStartTime();
        closeTime = session.getEndTime();
        printTime = GftDateTimeFormatter.getFormattedDate();
        // Return summaries subtract and every other type adds, so sales of 100 and 50 with a
        // return of 30 give 120.
        double totalSales = 0;
        for (Payment_Summary paymentSummary : session.getPaymentSummaries()) {
            // The match is exact and case-sensitive; Objects.equals lets a null transaction type
            // count as a sale instead of throwing.
            if (Objects.equals(paymentSummary.getTransactionType(), RETURN)) {
                totalSales -= paymentSummary.getAmount();
            } else {
                totalSales += paymentSummary.getAmount();
            }
        }
        this.totalSales = String.valueOf(GftCurrencyFormatter.format(totalSales));
    }
}

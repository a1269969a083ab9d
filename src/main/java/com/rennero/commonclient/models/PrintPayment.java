/*
 * Holds one payment line of a printed bill. A Sale_Payment can be converted into a formatted
 * amount, or every field can be supplied directly by the caller.
 */
package com.rennero.commonclient.models;

import com.rennero.commonclient.utils.GeneralUtilsKt;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment;

import java.util.Date;

public class PrintPayment {
    public String name;
    public String amount;
    public String referenceId;
    public String txnId;
    public double totalAmountGiven;
    public double balanceGiven;
    public Date referenceDate;
    public String cardName;


    /**
     * Fills only name and amount; the reference, transaction, date and card fields keep their
     * defaults of null or 0.
     */
    public PrintPayment(Sale_Payment salePayment) {
        name = salePayment.getType();
        setAmount(salePayment.getAmount());
    }

    /**
     * balanceGiven and totalAmountGiven are unboxed into double fields, so passing null for either
     * throws NullPointerException.
     */
    public PrintPayment(String type, String amount, String txnNo, String receiptNumber, Double balanceGiven, Double totalAmountGiven, Date referenceDate, String cardName) {
        this.referenceId = receiptNumber;
        this.txnId = txnNo;
        this.totalAmountGiven = totalAmountGiven;
        this.balanceGiven = balanceGiven;
        this.name = type;
        this.amount = amount;
        this.referenceDate = referenceDate;
        this.cardName = cardName;
    }

    /**
     * Formats the amount as currency, then passes the result through fetchLocalNumber before
     * storing it as a String.
     */
    private void setAmount(double amount) {
        this.amount = GeneralUtilsKt.fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(amount));
    }
}

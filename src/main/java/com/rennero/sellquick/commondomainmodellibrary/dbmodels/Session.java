/*
 * Records one cash-register session as a Realm database object. It stores who ran the session, the
 * register name, start and end times as strings, a status string, and an invoice sequence number
 * with a sync timestamp. It also holds the cash figures (opening, in, out, sales, expected, actual
 * and shortage) and lists of payment summaries and denominations. Each public getter and setter
 * forwards to a realmGet$ or realmSet$ accessor. That accessor uses the field on an unmanaged
 * instance and is overridden by Realm's proxy on a managed one. The static isOpen helper decides
 * whether a session is open by comparing its status text with OPEN_STATUS.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class Session extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface {

    /**
     * Status text that marks an open session. isOpen compares against it ignoring case, so "Open"
     * and "OPEN" also count as open.
     */
    public static final String OPEN_STATUS = "open";

    /**
     * Int primary key. SessionCashTransaction points back to a session by storing this value in
     * its own int sessionId, not through an object link.
     */
    @PrimaryKey
    private int id;
    private String userName;
    private int invoiceSequence;
    /**
     * Stored as a long and returned by getSyncTS unchanged. Nothing in this class sets or advances
     * it.
     */
    private long syncTS;
    /**
     * The cash amounts are boxed Double, so each can be null both in storage and in memory. Code
     * that unboxes one into a double throws NullPointerException when that amount was never set.
     */
    private Double shortage;
    private Double expectedCash;
    private Double actualCash;
    private Double cashOut;
    private Double cashIn;
    private Double salesAmount;
    private Double openingCash;
    /**
     * Start and end times are plain strings, so Realm sorts and compares them as text, not as
     * dates. Their format is whatever the writer supplies.
     */
    private String endTime;
    private String startTime;
    private String registerName;
    private String status;
    private boolean isAutoMode;
    /**
     * These are to-many links. On a managed session they are live lists backed by the database. On
     * an unmanaged session built with new they stay null until a list is set.
     */
    private RealmList<Payment_Summary> paymentSummaries;
    private RealmList<Denomination> denominations;

    /**
     * For a Realm proxy, this binds the object to its Realm and row before use. A plain new
     * instance skips the check and keeps default field values, so the Double fields and both lists
     * start as null.
     */
    public Session() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public int getInvoiceSequence() {
        return realmGet$invoiceSequence();
    }

    public void setInvoiceSequence(int invoiceSequence) {
        realmSet$invoiceSequence(invoiceSequence);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    public Double getShortage() {
        return realmGet$shortage();
    }

    public void setShortage(Double shortage) {
        realmSet$shortage(shortage);
    }

    public Double getExpectedCash() {
        return realmGet$expectedCash();
    }

    public void setExpectedCash(Double expectedCash) {
        realmSet$expectedCash(expectedCash);
    }

    public Double getActualCash() {
        return realmGet$actualCash();
    }

    public void setActualCash(Double actualCash) {
        realmSet$actualCash(actualCash);
    }

    public Double getCashOut() {
        return realmGet$cashOut();
    }

    public void setCashOut(Double cashOut) {
        realmSet$cashOut(cashOut);
    }

    public Double getCashIn() {
        return realmGet$cashIn();
    }

    public void setCashIn(Double cashIn) {
        realmSet$cashIn(cashIn);
    }

    public Double getSalesAmount() {
        return realmGet$salesAmount();
    }

    public void setSalesAmount(Double salesAmount) {
        realmSet$salesAmount(salesAmount);
    }

    public Double getOpeningCash() {
        return realmGet$openingCash();
    }

    public void setOpeningCash(Double openingCash) {
        realmSet$openingCash(openingCash);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getRegisterName() {
        return realmGet$registerName();
    }

    public void setRegisterName(String registerName) {
        realmSet$registerName(registerName);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public RealmList<Payment_Summary> getPaymentSummaries() {
        return realmGet$paymentSummaries();
    }

    public void setPaymentSummaries(RealmList<Payment_Summary> paymentSummaries) {
        realmSet$paymentSummaries(paymentSummaries);
    }

    /**
     * Throws NullPointerException if the session or its status is null. Otherwise it returns true
     * when the status equals "open" in any letter case: "OPEN" gives true, while "closed" or
     * "opened" gives false.
     */
    public static boolean isOpen(Session session) {
        return session.getStatus().equalsIgnoreCase(OPEN_STATUS);
    }

    public RealmList<Denomination> getDenominations() {
        return realmGet$denominations();
    }

    public void setDenominations(RealmList<Denomination> denominations) {
        realmSet$denominations(denominations);
    }

    /**
     * The getter keeps the field's is prefix, giving getIsAutoMode rather than isAutoMode. The
     * setter name matches it.
     */
    public boolean getIsAutoMode() {
        return realmGet$isAutoMode();
    }

    public void setIsAutoMode(boolean isAutoMode) {
        realmSet$isAutoMode(isAutoMode);
    }

    /**
     * The realmGet$/realmSet$ accessors below read and write the Java fields only. A managed proxy
     * overrides them, so callers should use the public getters and setters above.
     */
    @Override
    public Double realmGet$actualCash() {
        return actualCash;
    }

    @Override
    public Double realmGet$cashIn() {
        return cashIn;
    }

    @Override
    public Double realmGet$cashOut() {
        return cashOut;
    }

    /**
     * The list accessors use the raw RealmList type. The typed getters above therefore return
     * these values through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$denominations() {
        return denominations;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public Double realmGet$expectedCash() {
        return expectedCash;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$invoiceSequence() {
        return invoiceSequence;
    }

    @Override
    public boolean realmGet$isAutoMode() {
        return isAutoMode;
    }

    @Override
    public Double realmGet$openingCash() {
        return openingCash;
    }

    @Override
    public RealmList realmGet$paymentSummaries() {
        return paymentSummaries;
    }

    @Override
    public String realmGet$registerName() {
        return registerName;
    }

    @Override
    public Double realmGet$salesAmount() {
        return salesAmount;
    }

    @Override
    public Double realmGet$shortage() {
        return shortage;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$syncTS() {
        return syncTS;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$actualCash(Double actualCash) {
        this.actualCash = actualCash;
    }

    @Override
    public void realmSet$cashIn(Double cashIn) {
        this.cashIn = cashIn;
    }

    @Override
    public void realmSet$cashOut(Double cashOut) {
        this.cashOut = cashOut;
    }

    @Override
    public void realmSet$denominations(RealmList denominations) {
        this.denominations = denominations;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$expectedCash(Double expectedCash) {
        this.expectedCash = expectedCash;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$invoiceSequence(int invoiceSequence) {
        this.invoiceSequence = invoiceSequence;
    }

    @Override
    public void realmSet$isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
    }

    @Override
    public void realmSet$openingCash(Double openingCash) {
        this.openingCash = openingCash;
    }

    @Override
    public void realmSet$paymentSummaries(RealmList paymentSummaries) {
        this.paymentSummaries = paymentSummaries;
    }

    @Override
    public void realmSet$registerName(String registerName) {
        this.registerName = registerName;
    }

    @Override
    public void realmSet$salesAmount(Double salesAmount) {
        this.salesAmount = salesAmount;
    }

    @Override
    public void realmSet$shortage(Double shortage) {
        this.shortage = shortage;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$syncTS(long syncTS) {
        this.syncTS = syncTS;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

}

/*
 * Holds one payment record as a Realm row with no primary key. Every getter and setter goes
 * through its realmGet$ or realmSet$ accessor, so a managed RealmObjectProxy subclass can serve
 * the value from the stored row. Because no field is marked @PrimaryKey, Realm accepts duplicate
 * rows, for example two rows with the same transactionId, and a row can be found only by querying
 * its fields. Its outcome is spread over several independent fields: the status and responseStatus
 * strings and the saleSuccessful, refundSuccessful and synced flags, each set on its own by
 * callers.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A payment made through a payment terminal or vendor app, kept until the sale is saved
 * or the payment refunded; synced marks it posted to the server.
 */
public class CompletedPayment extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxyInterface {
    /**
     * Nothing here checks its sign or range, so zero, negative or very large doubles are stored as
     * given.
     */
    private double amount;
    private String tranType;
    private String paymentName;
    private String registerName;
    private String status;
    /**
     * A primitive int, so a record that never had it set reads 0, and callers can't tell an unset
     * code from a real code 0.
     */
    private int vendorCode;
    /**
     * Also a primitive, defaulting to 0. Nothing here links payments that share a paymentGroupId
     * beyond the equal number.
     */
    private long paymentGroupId;
    /**
     * transactionId and originatedTransactionId are separate strings. This class never compares
     * them, so either may be null or equal to the other.
     */
    private String transactionId;
    private String response;
    private String referenceNumber;
    private String originatedTransactionId;
    /**
     * Starts false on a new instance and changes only through setSynced. Realm keeps the value
     * across app restarts once the row is saved.
     */
    private boolean synced;
    private String paymentType;
    private String responseStatus;
    /**
     * transactionDateTime and transactionDateInMillis are set separately. Setting one leaves the
     * other unchanged, so they can disagree if a caller updates only one.
     */
    private String transactionDateTime;
    /**
     * saleSuccessful and refundSuccessful are independent booleans. Both can be true or both false
     * at once, and nothing here picks one over the other.
     */
    private boolean saleSuccessful;
    private boolean refundSuccessful;
    private long locationId;
    /**
     * Defaults to 0 on a new instance, which reads as the start of the Unix epoch if treated as a
     * timestamp.
     */
    private long transactionDateInMillis;

    /**
     * Realm needs a public no-argument constructor to create instances. The proxy check only
     * injects context for managed ones.
     */
    public CompletedPayment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public String getTranType() {
        return realmGet$tranType();
    }

    public void setTranType(String tranType) {
        realmSet$tranType(tranType);
    }

    public String getPaymentName() {
        return realmGet$paymentName();
    }

    public void setPaymentName(String paymentName) {
        realmSet$paymentName(paymentName);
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

    public int getVendorCode() {
        return realmGet$vendorCode();
    }

    public void setVendorCode(int vendorCode) {
        realmSet$vendorCode(vendorCode);
    }

    public long getPaymentGroupId() {
        return realmGet$paymentGroupId();
    }

    public void setPaymentGroupId(long paymentGroupId) {
        realmSet$paymentGroupId(paymentGroupId);
    }

    public String getTransactionId() {
        return realmGet$transactionId();
    }

    public void setTransactionId(String transactionId) {
        realmSet$transactionId(transactionId);
    }

    public String getResponse() {
        return realmGet$response();
    }

    public void setResponse(String response) {
        realmSet$response(response);
    }

    public String getReferenceNumber() {
        return realmGet$referenceNumber();
    }

    public void setReferenceNumber(String referenceNumber) {
        realmSet$referenceNumber(referenceNumber);
    }

    public String getOriginatedTransactionId() {
        return realmGet$originatedTransactionId();
    }

    public void setOriginatedTransactionId(String originatedTransactionId) {
        realmSet$originatedTransactionId(originatedTransactionId);
    }

    /**
     * On a managed record this read goes to the stored row, so it must happen on the thread whose
     * Realm instance fetched the record. Realm throws on a read from another thread.
     */
    public boolean isSynced() {
        return realmGet$synced();
    }

    public void setSynced(boolean synced) {
        realmSet$synced(synced);
    }

    public String getPaymentType() {
        return realmGet$paymentType();
    }

    public void setPaymentType(String paymentType) {
        realmSet$paymentType(paymentType);
    }

    public String getResponseStatus() {
        return realmGet$responseStatus();
    }

    public void setResponseStatus(String responseStatus) {
        realmSet$responseStatus(responseStatus);
    }

    public String getTransactionDateTime() {
        return realmGet$transactionDateTime();
    }

    public void setTransactionDateTime(String transactionDateTime) {
        realmSet$transactionDateTime(transactionDateTime);
    }

    public boolean isSaleSuccessful() {
        return realmGet$saleSuccessful();
    }

    public void setSaleSuccessful(boolean saleSuccessful) {
        realmSet$saleSuccessful(saleSuccessful);
    }

    public boolean isRefundSuccessful() {
        return realmGet$refundSuccessful();
    }

    public void setRefundSuccessful(boolean refundSuccessful) {
        realmSet$refundSuccessful(refundSuccessful);
    }

    public long getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(long locationId) {
        realmSet$locationId(locationId);
    }

    public long getTransactionDateInMillis() {
        return realmGet$transactionDateInMillis();
    }

    public void setTransactionDateInMillis(long transactionDateInMillis) {
        realmSet$transactionDateInMillis(transactionDateInMillis);
    }

    /**
     * The accessors from here on are the only code that touches the fields. Because the public
     * getters above route through them, a proxy override sees every access.
     */
    public double realmGet$amount() {
        return this.amount;
    }

    public void realmSet$amount(double value) {
        this.amount = value;
    }

    public String realmGet$tranType() {
        return this.tranType;
    }

    public void realmSet$tranType(String value) {
        this.tranType = value;
    }

    public String realmGet$paymentName() {
        return this.paymentName;
    }

    public void realmSet$paymentName(String value) {
        this.paymentName = value;
    }

    public String realmGet$registerName() {
        return this.registerName;
    }

    public void realmSet$registerName(String value) {
        this.registerName = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public int realmGet$vendorCode() {
        return this.vendorCode;
    }

    public void realmSet$vendorCode(int value) {
        this.vendorCode = value;
    }

    public long realmGet$paymentGroupId() {
        return this.paymentGroupId;
    }

    public void realmSet$paymentGroupId(long value) {
        this.paymentGroupId = value;
    }

    public String realmGet$transactionId() {
        return this.transactionId;
    }

    public void realmSet$transactionId(String value) {
        this.transactionId = value;
    }

    public String realmGet$response() {
        return this.response;
    }

    public void realmSet$response(String value) {
        this.response = value;
    }

    public String realmGet$referenceNumber() {
        return this.referenceNumber;
    }

    public void realmSet$referenceNumber(String value) {
        this.referenceNumber = value;
    }

    public String realmGet$originatedTransactionId() {
        return this.originatedTransactionId;
    }

    public void realmSet$originatedTransactionId(String value) {
        this.originatedTransactionId = value;
    }

    public boolean realmGet$synced() {
        return this.synced;
    }

    public void realmSet$synced(boolean value) {
        this.synced = value;
    }

    public String realmGet$paymentType() {
        return this.paymentType;
    }

    public void realmSet$paymentType(String value) {
        this.paymentType = value;
    }

    public String realmGet$responseStatus() {
        return this.responseStatus;
    }

    public void realmSet$responseStatus(String value) {
        this.responseStatus = value;
    }

    public String realmGet$transactionDateTime() {
        return this.transactionDateTime;
    }

    public void realmSet$transactionDateTime(String value) {
        this.transactionDateTime = value;
    }

    public boolean realmGet$saleSuccessful() {
        return this.saleSuccessful;
    }

    public void realmSet$saleSuccessful(boolean value) {
        this.saleSuccessful = value;
    }

    public boolean realmGet$refundSuccessful() {
        return this.refundSuccessful;
    }

    public void realmSet$refundSuccessful(boolean value) {
        this.refundSuccessful = value;
    }

    public long realmGet$locationId() {
        return this.locationId;
    }

    public void realmSet$locationId(long value) {
        this.locationId = value;
    }

    public long realmGet$transactionDateInMillis() {
        return this.transactionDateInMillis;
    }

    /**
     * A new persisted field needs its own field, this pair of accessors and a getter and setter
     * pair like the rest, plus a Realm schema migration for existing databases.
     */
    public void realmSet$transactionDateInMillis(long value) {
        this.transactionDateInMillis = value;
    }
}

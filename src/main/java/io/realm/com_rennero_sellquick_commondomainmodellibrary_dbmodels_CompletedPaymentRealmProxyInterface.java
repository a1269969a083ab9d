/*
 * Declares Realm getter and setter pairs for a completed payment. The record holds the amount and
 * transaction type, payment and register names, vendor and group codes, several transaction
 * identifiers and a stored response, status flags, and a location id. Every getter has a setter of
 * the same type.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxyInterface {
    public double realmGet$amount();
    public String realmGet$tranType();
    public String realmGet$paymentName();
    public String realmGet$registerName();
    public String realmGet$status();
    /**
     * vendorCode is an int, while paymentGroupId and locationId are longs.
     */
    public int realmGet$vendorCode();
    public long realmGet$paymentGroupId();
    public String realmGet$transactionId();
    public String realmGet$response();
    public String realmGet$referenceNumber();
    /**
     * originatedTransactionId is a separate String from transactionId and referenceNumber, so a
     * payment can refer to another transaction by its id.
     */
    public String realmGet$originatedTransactionId();
    /**
     * synced, saleSuccessful and refundSuccessful are the only boolean fields, each defaulting to
     * false for a primitive boolean.
     */
    public boolean realmGet$synced();
    public String realmGet$paymentType();
    public String realmGet$responseStatus();
    /**
     * The transaction time is stored twice, as a String in transactionDateTime and as a long in
     * transactionDateInMillis, and the two setters are separate, so callers must set both to keep
     * them in step.
     */
    public String realmGet$transactionDateTime();
    public boolean realmGet$saleSuccessful();
    public boolean realmGet$refundSuccessful();
    public long realmGet$locationId();
    public long realmGet$transactionDateInMillis();
    public void realmSet$amount(double value);
    public void realmSet$tranType(String value);
    public void realmSet$paymentName(String value);
    public void realmSet$registerName(String value);
    public void realmSet$status(String value);
    public void realmSet$vendorCode(int value);
    public void realmSet$paymentGroupId(long value);
    public void realmSet$transactionId(String value);
    public void realmSet$response(String value);
    public void realmSet$referenceNumber(String value);
    public void realmSet$originatedTransactionId(String value);
    public void realmSet$synced(boolean value);
    public void realmSet$paymentType(String value);
    public void realmSet$responseStatus(String value);
    public void realmSet$transactionDateTime(String value);
    public void realmSet$saleSuccessful(boolean value);
    public void realmSet$refundSuccessful(boolean value);
    public void realmSet$locationId(long value);
    public void realmSet$transactionDateInMillis(long value);
}

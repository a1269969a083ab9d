/*
 * Declares the Realm getter and setter pairs for one payment summary line within a session: its
 * own autoId, the session summary it belongs to, an id, a name, an amount and type labels.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxyInterface {
    public int realmGet$autoId();
    public int realmGet$sessionPaymentSummaryId();
    public int realmGet$id();
    public String realmGet$name();
    /**
     * amount is a boxed Double, the only nullable number here, so callers must check for null
     * before unboxing to avoid a NullPointerException.
     */
    public Double realmGet$amount();
    public String realmGet$type();
    public String realmGet$transactionType();
    public void realmSet$autoId(int value);
    public void realmSet$sessionPaymentSummaryId(int value);
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$amount(Double value);
    public void realmSet$type(String value);
    public void realmSet$transactionType(String value);
}

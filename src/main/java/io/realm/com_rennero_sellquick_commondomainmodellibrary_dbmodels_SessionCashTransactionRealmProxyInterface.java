package io.realm;

/**
 * Accessor pairs for one cash movement within a session. sessionId is an int, the same type as the
 * Session id, which lets the two be matched directly.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * amount is a boxed Double and can be null, so summing amounts must check for null before
     * unboxing.
     */
    public Double realmGet$amount();
    public void realmSet$amount(Double value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public int realmGet$paymentId();
    public void realmSet$paymentId(int value);
    public String realmGet$clientUID();
    public void realmSet$clientUID(String value);
}

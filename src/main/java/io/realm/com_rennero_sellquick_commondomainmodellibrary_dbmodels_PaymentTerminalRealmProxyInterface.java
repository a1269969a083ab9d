/*
 * Declares the Realm getter and setter pairs for a payment terminal: a primaryKey, an id, a name,
 * a tid, a status and a payment provider.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxyInterface {
    /**
     * primaryKey is a separate long field from id, so the two values are stored and set
     * independently.
     */
    public long realmGet$primaryKey();
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$tid();
    public String realmGet$status();
    public String realmGet$paymentProvider();
    public void realmSet$primaryKey(long value);
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$tid(String value);
    public void realmSet$status(String value);
    public void realmSet$paymentProvider(String value);
}

/*
 * Declares the Realm getter and setter pairs for a payment vendor: an id, a name, a package name,
 * intent-filter and configure action strings, and a status.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxyInterface {
    /**
     * id is an int here, unlike the long ids of most other models in this document.
     */
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$packageName();
    public String realmGet$intentFilterAction();
    public String realmGet$configureAction();
    public String realmGet$status();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$packageName(String value);
    public void realmSet$intentFilterAction(String value);
    public void realmSet$configureAction(String value);
    public void realmSet$status(String value);
}

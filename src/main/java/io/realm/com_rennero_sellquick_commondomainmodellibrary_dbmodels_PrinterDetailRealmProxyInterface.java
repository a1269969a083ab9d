/*
 * Declares the accessor pairs for one printer detail entry: four String fields and a primitive
 * cashDrawerSupport flag, which can never be null and reads false until it is set. On a managed
 * object, setters need a write transaction.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxyInterface {
    public String realmGet$packageName();
    public void realmSet$packageName(String value);
    public String realmGet$serviceAction();
    public void realmSet$serviceAction(String value);
    public String realmGet$flavor();
    public void realmSet$flavor(String value);
    public String realmGet$configureAction();
    public void realmSet$configureAction(String value);
    public boolean realmGet$cashDrawerSupport();
    public void realmSet$cashDrawerSupport(boolean value);
}

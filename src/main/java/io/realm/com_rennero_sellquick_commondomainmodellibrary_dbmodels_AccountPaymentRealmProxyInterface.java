/*
 * Declares getter and setter pairs for an account payment's fields, so Realm can read and write
 * them through methods; one pair carries a list of supported add-ons instead of a single value.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$status();
    public String realmGet$type();
    public long realmGet$syncTS();
    public int realmGet$typeId();
    /**
     * The add-ons come back as a RealmList of AccountsSupportedAddOn model objects, not as a plain
     * scalar value.
     */
    public RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsSupportedAddOn> realmGet$supportedAddOns();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$status(String value);
    public void realmSet$type(String value);
    public void realmSet$syncTS(long value);
    public void realmSet$typeId(int value);
    public void realmSet$supportedAddOns(RealmList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsSupportedAddOn> value);
}

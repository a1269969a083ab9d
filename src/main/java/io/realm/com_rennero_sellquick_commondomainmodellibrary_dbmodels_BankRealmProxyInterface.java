/*
 * Declares Realm getter and setter pairs for a bank record with a long id and four String fields.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$shortName();
    /**
     * name, shortName, bsrCode and branch are all Strings, so any of them can be null.
     */
    public String realmGet$bsrCode();
    public String realmGet$branch();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$shortName(String value);
    public void realmSet$bsrCode(String value);
    public void realmSet$branch(String value);
}

/*
 * Declares the accessor pairs for a bank entry: a primitive long id that can never be null, and
 * four String fields (bsrCode, name, shortName and branch), each read and written independently.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$bsrCode();
    public void realmSet$bsrCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    public String realmGet$branch();
    public void realmSet$branch(String value);
}

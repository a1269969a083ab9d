/*
 * Declares Realm accessor pairs for a bill confirmation. Unlike AdjustedBillDetail in this
 * package, its billDate is a String and its bill number is an int.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxyInterface {
    public String realmGet$billDate();
    public int realmGet$billNumber();
    public String realmGet$userId();
    public void realmSet$billDate(String value);
    public void realmSet$billNumber(int value);
    public void realmSet$userId(String value);
}

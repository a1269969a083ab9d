/*
 * Declares Realm accessor pairs for a customer record: a long customerId and the String name, area
 * and two address lines.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxyInterface {
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    /**
     * The two address lines are separate String fields, each with its own getter and setter.
     */
    public String realmGet$customerAddress1();
    public void realmSet$customerAddress1(String value);
    public String realmGet$customerAddress2();
    public void realmSet$customerAddress2(String value);
    public String realmGet$customerArea();
    public void realmSet$customerArea(String value);
}

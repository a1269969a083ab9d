/*
 * Declares the accessor pairs that Realm uses to read and write an OrderDoctor row: a long id that
 * cannot be null, plus String name and address columns that can.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxyInterface {
    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$address1();

    public void realmSet$address1(String value);

    public String realmGet$address2();

    public void realmSet$address2(String value);
}

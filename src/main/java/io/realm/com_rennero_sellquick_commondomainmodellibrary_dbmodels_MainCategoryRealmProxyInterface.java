/*
 * Declares the accessor pairs that Realm uses to read and write a MainCategory row, whose id is a
 * String rather than a number.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$status();

    public void realmSet$status(String value);
}

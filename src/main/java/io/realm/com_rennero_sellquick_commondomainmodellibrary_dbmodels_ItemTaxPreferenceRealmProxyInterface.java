/*
 * Declares the accessor pairs that Realm uses to read and write an ItemTaxPreference row. Its
 * value field is a long, so fractional amounts cannot be stored in it.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxyInterface {
    public long realmGet$id();

    public void realmSet$id(long value);

    public long realmGet$itemId();

    public void realmSet$itemId(long value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$specification();

    public void realmSet$specification(String value);

    public long realmGet$value();

    public void realmSet$value(long value);
}

/*
 * Declares the accessor pairs for one product information field: id, name, field and fieldType
 * text, sourceObject text, an int position and a status string.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$field();
    public void realmSet$field(String value);
    public String realmGet$fieldType();
    public void realmSet$fieldType(String value);
    public String realmGet$sourceObject();
    public void realmSet$sourceObject(String value);
    /**
     * position is a primitive int with no uniqueness rule here, so two fields can share a value
     * and any ordering by it breaks ties however the query does.
     */
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
}

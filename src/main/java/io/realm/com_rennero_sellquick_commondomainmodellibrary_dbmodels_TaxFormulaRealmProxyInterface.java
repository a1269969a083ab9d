/*
 * Realm's managed model object implements one getter and setter pair per stored field, so reads
 * and writes go to the stored row. id is an int and syncTS a long, while the createdAt and
 * updatedAt timestamps are kept as strings.
 */
package io.realm;

/**
 * Accessor pairs for a tax formula: its script and example, by name and type.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxyInterface {
    public String realmGet$createdAt();
    public String realmGet$example();
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$script();
    public long realmGet$syncTS();
    public String realmGet$type();
    public String realmGet$updatedAt();
    public void realmSet$createdAt(String value);
    public void realmSet$example(String value);
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$script(String value);
    public void realmSet$syncTS(long value);
    public void realmSet$type(String value);
    public void realmSet$updatedAt(String value);
}

/*
 * Declares Realm getter and setter pairs for a named formula record that carries a String script
 * and a String type.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxyInterface {
    /**
     * The id here is an int, while most other records in this package use long ids.
     */
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$script();
    /**
     * updatedAt and createdAt are Strings, while syncTS is a long.
     */
    public String realmGet$updatedAt();
    public String realmGet$createdAt();
    public String realmGet$type();
    public long realmGet$syncTS();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$script(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$type(String value);
    public void realmSet$syncTS(long value);
}

/*
 * Declares Realm getter and setter pairs for a category record with a long id, a name, a status
 * and a long syncTS.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    /**
     * displayOrder and itemCount are int-typed, unlike the long id.
     */
    public int realmGet$displayOrder();
    public String realmGet$status();
    public int realmGet$itemCount();
    public long realmGet$syncTS();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$displayOrder(int value);
    public void realmSet$status(String value);
    public void realmSet$itemCount(int value);
    public void realmSet$syncTS(long value);
}

package io.realm;

/**
 * Accessor pairs for a SearchHierarchy entry: a long id, a name, a long syncTS, an int
 * hierarchyOrder for sorting, and a status String.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public int realmGet$hierarchyOrder();
    public void realmSet$hierarchyOrder(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
}

/*
 * Declares realmGet$/realmSet$ accessor pairs for a long id and a String name.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
}

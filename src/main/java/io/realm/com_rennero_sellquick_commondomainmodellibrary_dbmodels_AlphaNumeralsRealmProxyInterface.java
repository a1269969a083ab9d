/*
 * Declares Realm getter and setter pairs for a record holding a long id, a String charCode, a long
 * numberCode and a long syncTS, with each getter matched by a setter of the same type.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$charCode();
    public long realmGet$numberCode();
    public long realmGet$syncTS();
    public void realmSet$id(long value);
    public void realmSet$charCode(String value);
    public void realmSet$numberCode(long value);
    public void realmSet$syncTS(long value);
}

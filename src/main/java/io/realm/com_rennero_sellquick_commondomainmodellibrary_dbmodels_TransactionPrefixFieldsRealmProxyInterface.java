/*
 * Declares Realm accessor pairs for one transaction prefix field: a long id, a name, int length
 * and position, and String format, value and delimiter.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$length();
    public void realmSet$length(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$format();
    public void realmSet$format(String value);
    public String realmGet$value();
    /**
     * Like every setter here, its parameter is named value, so in this one method the parameter
     * shares its name with the field being written.
     */
    public void realmSet$value(String value);
    public String realmGet$delimiter();
    public void realmSet$delimiter(String value);
}

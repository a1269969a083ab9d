/*
 * Declares the accessor pairs for a reason entry: a primitive long id and three String fields,
 * reasonCode, description and status.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$reasonCode();
    public void realmSet$reasonCode(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}

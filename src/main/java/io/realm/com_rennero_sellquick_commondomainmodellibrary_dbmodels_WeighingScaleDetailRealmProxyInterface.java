/*
 * Declares Realm accessor pairs for four String fields: packageName, flavor, serviceAction and
 * configureAction; no id accessor is declared.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxyInterface {
    public String realmGet$packageName();
    public void realmSet$packageName(String value);
    public String realmGet$flavor();
    public void realmSet$flavor(String value);
    public String realmGet$serviceAction();
    public void realmSet$serviceAction(String value);
    public String realmGet$configureAction();
    public void realmSet$configureAction(String value);
}

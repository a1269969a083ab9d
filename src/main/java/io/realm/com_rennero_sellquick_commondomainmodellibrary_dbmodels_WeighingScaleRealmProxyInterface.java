/*
 * Declares Realm accessor pairs for a weighing scale: an int id, a name and a RealmList of
 * WeighingScaleDetail entries.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScaleDetail;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<WeighingScaleDetail> realmGet$weighingScaleDetails();
    public void realmSet$weighingScaleDetails(RealmList<WeighingScaleDetail> value);
}

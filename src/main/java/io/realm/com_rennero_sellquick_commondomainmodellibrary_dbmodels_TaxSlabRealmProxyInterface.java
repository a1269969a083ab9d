/*
 * Declares the realmGet$/realmSet$ pairs through which Realm reads and writes a TaxSlab's long id,
 * its name and its RealmList of SlabDetail entries.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxyInterface {
    public long realmGet$taxSlabId();
    public void realmSet$taxSlabId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<SlabDetail> realmGet$slabDetails();
    public void realmSet$slabDetails(RealmList<SlabDetail> value);
}

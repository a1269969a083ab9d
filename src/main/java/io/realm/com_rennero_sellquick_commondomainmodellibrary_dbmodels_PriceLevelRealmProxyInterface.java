/*
 * Declares the get/set accessor pair for each stored field of a price level: scalar columns plus
 * two ordered to-many links, one to PriceLevelDetail rows and one to PriceLevelSlab rows. On a
 * managed Realm object, each setter must run inside a write transaction.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$categoryId();
    public void realmSet$categoryId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    /**
     * On a managed object, the list setters replace the stored links with the given elements.
     */
    public RealmList<PriceLevelDetail> realmGet$priceLevelDetail();
    public void realmSet$priceLevelDetail(RealmList<PriceLevelDetail> value);
    public RealmList<PriceLevelSlab> realmGet$priceLevelSlabs();
    public void realmSet$priceLevelSlabs(RealmList<PriceLevelSlab> value);
}

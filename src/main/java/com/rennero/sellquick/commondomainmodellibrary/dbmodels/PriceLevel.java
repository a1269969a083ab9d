/*
 * Holds one price level as a Realm row keyed by id, together with two owned lists:
 * PriceLevelDetail entries and PriceLevelSlab entries. Public accessors forward to
 * realmGet$/realmSet$ pairs. These read plain fields when unmanaged, and Realm's proxy overrides
 * them when managed, so both lists become live database lists once the level is stored.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A price level with its item prices and slabs; synced from "PriceLevels".
 */
public class PriceLevel extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxyInterface {
    /**
     * Realm keeps id unique among price levels. copyToRealmOrUpdate replaces a level with the same
     * id, and 0 is the value of an unset one.
     */
    @PrimaryKey
    private long id;
    private String type;
    /**
     * categoryId is a bare number, not a link, so no category object is checked or loaded through
     * it.
     */
    private long categoryId;
    private String name;
    private String status;
    /**
     * syncTS is stored exactly as given; this class neither sets nor compares it.
     */
    private long syncTS;
    /**
     * Both lists are null on an unmanaged level until set. On a managed level Realm returns live
     * lists, which may only be changed inside a write transaction.
     */
    private RealmList<PriceLevelDetail> priceLevelDetail;
    private RealmList<PriceLevelSlab> priceLevelSlabs;

    /**
     * Binds Realm's proxy instance to its row; new PriceLevel() stays unmanaged.
     */
    public PriceLevel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public long getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(long categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    /**
     * Returns the field's own list when unmanaged, so edits through it change this level without a
     * further setter call.
     */
    public RealmList<PriceLevelDetail> getPriceLevelDetail() {
        return realmGet$priceLevelDetail();
    }

    public void setPriceLevelDetail(RealmList<PriceLevelDetail> priceLevelDetail) {
        realmSet$priceLevelDetail(priceLevelDetail);
    }

    public RealmList<PriceLevelSlab> getPriceLevelSlabs() {
        return realmGet$priceLevelSlabs();
    }

    public void setPriceLevelSlabs(RealmList<PriceLevelSlab> priceLevelSlabs) {
        realmSet$priceLevelSlabs(priceLevelSlabs);
    }

    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public long realmGet$categoryId() {
        return this.categoryId;
    }

    public void realmSet$categoryId(long value) {
        this.categoryId = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public long realmGet$syncTS() {
        return this.syncTS;
    }

    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }

    public RealmList<PriceLevelDetail> realmGet$priceLevelDetail() {
        return this.priceLevelDetail;
    }

    public void realmSet$priceLevelDetail(RealmList<PriceLevelDetail> value) {
        this.priceLevelDetail = value;
    }

    public RealmList<PriceLevelSlab> realmGet$priceLevelSlabs() {
        return this.priceLevelSlabs;
    }

    /**
     * Swaps the list reference on an unmanaged level; a list obtained earlier from
     * getPriceLevelSlabs still points at the old one.
     */
    public void realmSet$priceLevelSlabs(RealmList<PriceLevelSlab> value) {
        this.priceLevelSlabs = value;
    }
}

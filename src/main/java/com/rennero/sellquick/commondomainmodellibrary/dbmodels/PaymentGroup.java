/*
 * Stores one payment group as a Realm row keyed by id: a name, status, processing type, a sync
 * stamp and the prefixes for order and invoice numbers. Public accessors forward to
 * realmGet$/realmSet$ pairs, which use the plain fields when unmanaged and are overridden by
 * Realm's proxy when the object is managed.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A group of payments with its own order and invoice prefixes; synced from "PaymentGroups".
 */
public class PaymentGroup extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxyInterface {
    /**
     * Primary key: copyToRealm rejects a second group with the same id, and copyToRealmOrUpdate
     * replaces it. An unset id is 0.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String status;
    private String processingType;
    /**
     * syncTs is stored exactly as given; nothing in this class sets or compares it.
     */
    private long syncTs;
    /**
     * Both prefixes are free text with no validation; on a new unmanaged group they are null, so
     * any caller that joins them to a number must handle that.
     */
    private String orderPrefix;
    private String invoicePrefix;

    /**
     * Binds a proxy instance to its Realm row; a plain new PaymentGroup() skips the injection.
     */
    public PaymentGroup() {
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

    public String getProcessingType() {
        return realmGet$processingType();
    }

    public void setProcessingType(String processingType) {
        realmSet$processingType(processingType);
    }

    public long getSyncTs() {
        return realmGet$syncTs();
    }

    public void setSyncTs(long syncTs) {
        realmSet$syncTs(syncTs);
    }

    public String getOrderPrefix() {
        return realmGet$orderPrefix();
    }

    public void setOrderPrefix(String orderPrefix) {
        realmSet$orderPrefix(orderPrefix);
    }

    public String getInvoicePrefix() {
        return realmGet$invoicePrefix();
    }

    public void setInvoicePrefix(String invoicePrefix) {
        realmSet$invoicePrefix(invoicePrefix);
    }

    public long realmGet$id() {
        return this.id;
    }

    /**
     * Managed objects cannot have their primary key changed, so this only takes effect before the
     * group is stored.
     */
    public void realmSet$id(long value) {
        this.id = value;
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

    public String realmGet$processingType() {
        return this.processingType;
    }

    public void realmSet$processingType(String value) {
        this.processingType = value;
    }

    public long realmGet$syncTs() {
        return this.syncTs;
    }

    public void realmSet$syncTs(long value) {
        this.syncTs = value;
    }

    public String realmGet$orderPrefix() {
        return this.orderPrefix;
    }

    public void realmSet$orderPrefix(String value) {
        this.orderPrefix = value;
    }

    public String realmGet$invoicePrefix() {
        return this.invoicePrefix;
    }

    public void realmSet$invoicePrefix(String value) {
        this.invoicePrefix = value;
    }
}

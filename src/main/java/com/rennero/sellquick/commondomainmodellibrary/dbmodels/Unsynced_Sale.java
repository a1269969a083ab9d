/*
 * Stores one invoice number awaiting upload, keyed by id. The accessors go through
 * realmGet$/realmSet$, so managed and unmanaged instances are used the same way.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The number of a sale not yet posted to the server.
 */
public class Unsynced_Sale extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxyInterface {
    /**
     * As the primary key, id must be unique in the table, so inserting a second row with an
     * existing id fails unless the caller uses an insert-or-update call.
     */
    @PrimaryKey
    private int id;
    private long invoiceNo;

    public Unsynced_Sale() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public long getInvoiceNo() {
        return realmGet$invoiceNo();
    }

    public void setInvoiceNo(long invoiceNo) {
        realmSet$invoiceNo(invoiceNo);
    }

    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public long realmGet$invoiceNo() {
        return this.invoiceNo;
    }

    public void realmSet$invoiceNo(long value) {
        this.invoiceNo = value;
    }
}

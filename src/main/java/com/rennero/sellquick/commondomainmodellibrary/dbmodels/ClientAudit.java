/*
 * Stores one audit entry as a Realm row. Each public getter and setter forwards to its realmGet$
 * or realmSet$ accessor, and only those accessors touch the fields. On an instance built with new,
 * the accessors just read and write the Java fields. A Realm-managed instance is a
 * RealmObjectProxy subclass whose accessors can go to the stored row instead, so callers should
 * use the getters and not the fields. Realm takes field names as column names, so renaming or
 * retyping a field changes the schema.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * An audit record of a customer's invoice, with its product lines in details.
 */
public class ClientAudit extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxyInterface {
    private String clientUID;
    private String tranDate;
    /**
     * Realm keeps id unique across ClientAudit rows. A plain insert of an id already stored is
     * rejected, while an insert-or-update call replaces that row.
     */
    @PrimaryKey
    private long id;
    private long customerId;
    private String type;
    private String invoiceDate;
    /**
     * On an instance made with new this stays null until setDetails is called, so callers building
     * an audit must set a list before adding lines.
     */
    private RealmList<Audit_Detail> details;
    private String userName;
    private String registerName;

    public ClientAudit() {
        // Only a managed proxy instance has its object context injected here. A plain instance
        // skips this and keeps Java defaults: null strings, zero ids and a null details list.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getClientUID() {
        return realmGet$clientUID();
    }

    public void setClientUID(String clientUID) {
        realmSet$clientUID(clientUID);
    }

    public String getTranDate() {
        return realmGet$tranDate();
    }

    public void setTranDate(String tranDate) {
        realmSet$tranDate(tranDate);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getCustomerId() {
        return realmGet$customerId();
    }

    public void setCustomerId(long customerId) {
        realmSet$customerId(customerId);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getInvoiceDate() {
        return realmGet$invoiceDate();
    }

    public void setInvoiceDate(String invoiceDate) {
        realmSet$invoiceDate(invoiceDate);
    }

    /**
     * Returns the list the accessor yields, not a copy, so adding to it changes this audit's
     * lines. On a managed object that change must happen inside a Realm write transaction.
     */
    public RealmList<Audit_Detail> getDetails() {
        return realmGet$details();
    }

    public void setDetails(RealmList<Audit_Detail> details) {
        realmSet$details(details);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getRegisterName() {
        return realmGet$registerName();
    }

    public void setRegisterName(String registerName) {
        realmSet$registerName(registerName);
    }

    public String realmGet$clientUID() {
        return this.clientUID;
    }

    public void realmSet$clientUID(String value) {
        this.clientUID = value;
    }

    public String realmGet$tranDate() {
        return this.tranDate;
    }

    public void realmSet$tranDate(String value) {
        this.tranDate = value;
    }

    /**
     * A stored id of 0 is what a new instance holds before setId, so two audits saved without
     * setting ids collide on the primary key.
     */
    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public long realmGet$customerId() {
        return this.customerId;
    }

    public void realmSet$customerId(long value) {
        this.customerId = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public String realmGet$invoiceDate() {
        return this.invoiceDate;
    }

    public void realmSet$invoiceDate(String value) {
        this.invoiceDate = value;
    }

    public RealmList<Audit_Detail> realmGet$details() {
        return this.details;
    }

    public void realmSet$details(RealmList<Audit_Detail> value) {
        this.details = value;
    }

    public String realmGet$userName() {
        return this.userName;
    }

    public void realmSet$userName(String value) {
        this.userName = value;
    }

    public String realmGet$registerName() {
        return this.registerName;
    }

    public void realmSet$registerName(String value) {
        this.registerName = value;
    }
}

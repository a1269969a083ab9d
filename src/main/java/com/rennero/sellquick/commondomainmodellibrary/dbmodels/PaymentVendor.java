/*
 * Stores one payment vendor as a Realm row keyed by an int id: its name, an app package name, two
 * intent action strings and a status. The public getters and setters forward to
 * realmGet$/realmSet$ pairs. These use plain fields on unmanaged objects, and Realm's proxy
 * overrides them for managed ones.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * An app on the device that takes payments (a terminal vendor), found by package name and
 * intent actions; synced from "PaymentVendors".
 */
public class PaymentVendor extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxyInterface {
    /**
     * Unlike Payment and PaymentGroup, this key is an int. Realm enforces its uniqueness, and an
     * unset vendor carries id 0.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * packageName, intentFilterAction and configureAction are stored as plain strings. Nothing
     * here checks that the package is installed or that the actions resolve to anything.
     */
    private String packageName;
    private String intentFilterAction;
    private String configureAction;
    private String status;

    /**
     * Lets Realm's proxy subclass bind its object context; unmanaged instances skip it.
     */
    public PaymentVendor() {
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

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPackageName() {
        return realmGet$packageName();
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public String getIntentFilterAction() {
        return realmGet$intentFilterAction();
    }

    public void setIntentFilterAction(String intentFilterAction) {
        realmSet$intentFilterAction(intentFilterAction);
    }

    public String getConfigureAction() {
        return realmGet$configureAction();
    }

    public void setConfigureAction(String configureAction) {
        realmSet$configureAction(configureAction);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public int realmGet$id() {
        return this.id;
    }

    /**
     * Changing the primary key of a managed vendor is refused by Realm, so set the id before
     * storing.
     */
    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$packageName() {
        return this.packageName;
    }

    public void realmSet$packageName(String value) {
        this.packageName = value;
    }

    public String realmGet$intentFilterAction() {
        return this.intentFilterAction;
    }

    public void realmSet$intentFilterAction(String value) {
        this.intentFilterAction = value;
    }

    public String realmGet$configureAction() {
        return this.configureAction;
    }

    public void realmSet$configureAction(String value) {
        this.configureAction = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }
}

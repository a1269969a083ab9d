/*
 * Stores one printer app entry as a Realm object: its package name, service action, flavor,
 * configure action and whether it supports a cash drawer. Each public getter and setter hands off
 * to a matching realmGet$ or realmSet$ method. On a plain instance those methods read and write
 * the private fields. A RealmObjectProxy subclass can replace them so that the same calls reach
 * the stored row.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A printer app a Printer can print through: its package, service action and flavor.
 */
public class PrinterDetail extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxyInterface {
    /**
     * The String fields start as null and stay null until they are set, and nothing in this class
     * checks for a missing or empty package name.
     */
    private String packageName;
    private String serviceAction;
    private String flavor;
    private String configureAction;
    /**
     * A new object reports false here until setCashDrawerSupport(true) is called.
     */
    private boolean cashDrawerSupport;

    /**
     * Realm needs this public no-argument constructor to build instances. When the object is a
     * proxy, it injects its Realm context first, so that later accessor calls have a row to work
     * on.
     */
    public PrinterDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPackageName() {
        return realmGet$packageName();
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public String getServiceAction() {
        return realmGet$serviceAction();
    }

    public void setServiceAction(String serviceAction) {
        realmSet$serviceAction(serviceAction);
    }

    public String getFlavor() {
        return realmGet$flavor();
    }

    public void setFlavor(String flavor) {
        realmSet$flavor(flavor);
    }

    public String getConfigureAction() {
        return realmGet$configureAction();
    }

    public void setConfigureAction(String configureAction) {
        realmSet$configureAction(configureAction);
    }

    public boolean getCashDrawerSupport() {
        return realmGet$cashDrawerSupport();
    }

    public void setCashDrawerSupport(boolean cashDrawerSupport) {
        realmSet$cashDrawerSupport(cashDrawerSupport);
    }

    /**
     * This is plain field access for an object that is not yet stored; on a managed object a proxy
     * answers the same call instead.
     */
    public String realmGet$packageName() {
        return this.packageName;
    }

    public void realmSet$packageName(String value) {
        this.packageName = value;
    }

    public String realmGet$serviceAction() {
        return this.serviceAction;
    }

    public void realmSet$serviceAction(String value) {
        this.serviceAction = value;
    }

    public String realmGet$flavor() {
        return this.flavor;
    }

    public void realmSet$flavor(String value) {
        this.flavor = value;
    }

    public String realmGet$configureAction() {
        return this.configureAction;
    }

    public void realmSet$configureAction(String value) {
        this.configureAction = value;
    }

    public boolean realmGet$cashDrawerSupport() {
        return this.cashDrawerSupport;
    }

    public void realmSet$cashDrawerSupport(boolean value) {
        this.cashDrawerSupport = value;
    }
}

/*
 * Stores a named script as a Realm row, together with its type, creation and update texts and a
 * sync value. Accessors route through the realmGet$/realmSet$ pair, so a managed proxy works on
 * the stored row and an unmanaged copy on its own fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A script the server defines (by name and type) that the app evaluates, e.g. for
 * conversions; synced from "BusinessFormulas".
 */
public class BusinessFormula extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxyInterface {
    /**
     * This key is an int, unlike the long ids of the other models. Realm keeps one row per value.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * The script is stored as plain text; nothing in this class checks or runs it.
     */
    private String script;
    /**
     * Both timestamps are kept as text rather than parsed. Ordering them means parsing them first,
     * for example with getDateTimeForString.
     */
    private String updatedAt;
    private String createdAt;
    /**
     * The type is free text, and nothing here restricts it to known values.
     */
    private String type;
    /**
     * Like the other numeric fields of a new object, this stays 0 until it is set.
     */
    private long syncTS;

    public BusinessFormula() {
        // Only a Realm proxy subclass passes this test. An object made with new skips it and stays
        // unmanaged until copied into a Realm.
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

    public String getScript() {
        return realmGet$script();
    }

    public void setScript(String script) {
        realmSet$script(script);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    /**
     * These raw field accessors are the only storage an unmanaged object has.
     */
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$script() {
        return this.script;
    }

    public void realmSet$script(String value) {
        this.script = value;
    }

    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    public void realmSet$updatedAt(String value) {
        this.updatedAt = value;
    }

    public String realmGet$createdAt() {
        return this.createdAt;
    }

    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public long realmGet$syncTS() {
        return this.syncTS;
    }

    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }
}

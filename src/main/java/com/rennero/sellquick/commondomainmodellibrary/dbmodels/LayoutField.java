/*
 * Describes one configurable field of a UI layout: display name, bound field and its type, column
 * name, width ratio, position, group and status. Public accessors forward to realmGet$/realmSet$,
 * which a managed Realm proxy overrides to use the stored row, while an unmanaged instance keeps
 * the values in its own fields. Unlike the fuel and ingredient models, this class is not
 * Serializable, so a detached copy cannot be passed where Serializable is required.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A field of a UiLayout with its column, position and width ratio.
 */
public class LayoutField extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxyInterface {
    private int id;
    private String name;
    private String field;
    private String fieldType;
    /**
     * Stored as given, with no range check and no normalisation across fields here, so any scaling
     * of ratios against each other happens wherever they are read.
     */
    private float widthRatio;
    private String columnName;
    /**
     * Stored as given; no uniqueness or order is kept here, so sorting fields within a layout must
     * be done in the query or by the reader.
     */
    private int position;
    private int groupId;
    /**
     * Free text; this class checks no allowed values.
     */
    private String status;

    public LayoutField() {
        // True only for a Realm-created proxy, which gets its object context attached before any
        // accessor runs. An instance built with new skips this and stays unmanaged until it is
        // copied into a Realm.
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

    public String getField() {
        return realmGet$field();
    }

    public void setField(String field) {
        realmSet$field(field);
    }

    public String getFieldType() {
        return realmGet$fieldType();
    }

    public void setFieldType(String fieldType) {
        realmSet$fieldType(fieldType);
    }

    public float getWidthRatio() {
        return realmGet$widthRatio();
    }

    public void setWidthRatio(float widthRatio) {
        realmSet$widthRatio(widthRatio);
    }

    public String getColumnName() {
        return realmGet$columnName();
    }

    public void setColumnName(String columnName) {
        realmSet$columnName(columnName);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Each realmGet$/realmSet$ pair implements the proxy interface named in the class header, so
     * its names and types must match that interface. Renaming or retyping a field means changing
     * the pair and the interface together.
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

    public String realmGet$field() {
        return this.field;
    }

    public void realmSet$field(String value) {
        this.field = value;
    }

    public String realmGet$fieldType() {
        return this.fieldType;
    }

    public void realmSet$fieldType(String value) {
        this.fieldType = value;
    }

    public float realmGet$widthRatio() {
        return this.widthRatio;
    }

    public void realmSet$widthRatio(float value) {
        this.widthRatio = value;
    }

    public String realmGet$columnName() {
        return this.columnName;
    }

    public void realmSet$columnName(String value) {
        this.columnName = value;
    }

    public int realmGet$position() {
        return this.position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public int realmGet$groupId() {
        return this.groupId;
    }

    public void realmSet$groupId(int value) {
        this.groupId = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }
}

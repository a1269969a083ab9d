/*
 * Keeps one configuration entry as a Realm row keyed by id. Getters and setters pass through
 * realmGet$ and realmSet$ accessors so a managed proxy can serve stored values. configValue and
 * lov are plain strings. Nothing here parses configValue or checks it against lov, so any string,
 * including null, is stored as given.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A store-wide setting: tagId names it, configValue holds its value and lov the allowed
 * values; synced from "Configurations".
 */
public class Configuration extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxyInterface {
    @PrimaryKey
    private long id;
    private String tagId;
    private String name;
    private String lov;
    private String configValue;
    /**
     * groupId is an int defaulting to 0. groupName is a separate string that this class never ties
     * to groupId, so the two can disagree.
     */
    private int groupId;
    private String groupName;
    private String type;
    /**
     * A long defaulting to 0 on a new instance. This class only stores it and never compares or
     * updates it itself.
     */
    private long syncTS;

    public Configuration() {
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

    public String getTagId() {
        return realmGet$tagId();
    }

    public void setTagId(String tagId) {
        realmSet$tagId(tagId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getLov() {
        return realmGet$lov();
    }

    public void setLov(String lov) {
        realmSet$lov(lov);
    }

    public String getConfigValue() {
        return realmGet$configValue();
    }

    public void setConfigValue(String configValue) {
        realmSet$configValue(configValue);
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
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
     * On a plain instance this and the other accessors below read or write the field directly. A
     * managed proxy subclass can redirect them to the stored row.
     */
    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$tagId() {
        return this.tagId;
    }

    public void realmSet$tagId(String value) {
        this.tagId = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$lov() {
        return this.lov;
    }

    public void realmSet$lov(String value) {
        this.lov = value;
    }

    public String realmGet$configValue() {
        return this.configValue;
    }

    public void realmSet$configValue(String value) {
        this.configValue = value;
    }

    public int realmGet$groupId() {
        return this.groupId;
    }

    public void realmSet$groupId(int value) {
        this.groupId = value;
    }

    public String realmGet$groupName() {
        return this.groupName;
    }

    public void realmSet$groupName(String value) {
        this.groupName = value;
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

    /**
     * Renaming or retyping any field above changes the Realm column, so existing databases need a
     * schema migration.
     */
    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }
}

/*
 * Stores one per-user configuration entry, keyed by id and tied to a user through userId. tagId
 * names the setting, and configValue holds its value as a string whatever the setting's type. The
 * public getters and setters call realmGet$/realmSet$, which the managed proxy overrides to reach
 * the stored row; on an unmanaged object they touch the fields. The class has no logic, so reading
 * configValue against type, lov or passwordRequired is left to the callers.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A setting for one user (tagId, configValue), some behind a supervisor password; synced
 * from "UserConfigurations".
 */
public class UserConfiguration extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxyInterface {
    /**
     * Only id is the primary key, not tagId, so two rows for the same user may share a tagId, and
     * a lookup by userId and tagId can match more than one row.
     */
    @PrimaryKey
    private long id;
    private long userId;
    private String tagId;
    private String name;
    /**
     * configValue is a String for every setting, so the reader must parse numeric or boolean
     * settings, and the value may be null.
     */
    private String configValue;
    /**
     * This is a primitive boolean, so an unmanaged object reads false until it is set.
     */
    private boolean passwordRequired;
    private int groupId;
    private String groupName;
    private String type;
    private String lov;
    private long syncTS;

    /**
     * Only a managed proxy gets its Realm context injected here; an object created with new stays
     * detached until it is copied into a Realm.
     */
    public UserConfiguration() {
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

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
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

    public String getConfigValue() {
        return realmGet$configValue();
    }

    public void setConfigValue(String configValue) {
        realmSet$configValue(configValue);
    }

    public boolean isPasswordRequired() {
        return realmGet$passwordRequired();
    }

    public void setPasswordRequired(boolean passwordRequired) {
        realmSet$passwordRequired(passwordRequired);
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

    public String getLov() {
        return realmGet$lov();
    }

    public void setLov(String lov) {
        realmSet$lov(lov);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    /**
     * These are the raw field accessors. On a managed instance the proxy replaces them, so code in
     * this class that read the fields directly would see defaults instead of stored values.
     */
    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public long realmGet$userId() {
        return this.userId;
    }

    public void realmSet$userId(long value) {
        this.userId = value;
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

    public String realmGet$configValue() {
        return this.configValue;
    }

    public void realmSet$configValue(String value) {
        this.configValue = value;
    }

    public boolean realmGet$passwordRequired() {
        return this.passwordRequired;
    }

    public void realmSet$passwordRequired(boolean value) {
        this.passwordRequired = value;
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

    public String realmGet$lov() {
        return this.lov;
    }

    public void realmSet$lov(String value) {
        this.lov = value;
    }

    public long realmGet$syncTS() {
        return this.syncTS;
    }

    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }
}

/*
 * Stores one menu entry granted to a user, keyed by id and linked to the user by userId, with a
 * url, name, tag and int value. Getters and setters go through realmGet$/realmSet$, so the managed
 * proxy can serve them from the stored row while an unmanaged copy uses the fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A menu the user may open (url, tag, value); synced from "UserMenus".
 */
public class UserMenu extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxyInterface {
    /**
     * Only id is unique; nothing here stops two rows with the same url or tag for one user.
     */
    @PrimaryKey
    private long id;
    private String url;
    private String name;
    private String tag;
    /**
     * value is a primitive int, so an entry built without calling setValue reads as 0 rather than
     * as absent.
     */
    private int value;
    private long userId;

    /**
     * A plain new UserMenu() skips the context injection and stays unmanaged until it is copied
     * into a Realm.
     */
    public UserMenu() {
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

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$tag() {
        return this.tag;
    }

    public void realmSet$tag(String value) {
        this.tag = value;
    }

    public int realmGet$value() {
        return this.value;
    }

    public void realmSet$value(int value) {
        this.value = value;
    }

    public long realmGet$userId() {
        return this.userId;
    }

    public void realmSet$userId(long value) {
        this.userId = value;
    }
}

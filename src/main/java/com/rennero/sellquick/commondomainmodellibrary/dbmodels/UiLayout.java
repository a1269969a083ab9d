/*
 * Defines a persisted screen layout with an int id, a name, a list of LayoutField entries, width
 * and height ratios and a sync timestamp. Public accessors delegate to realmGet$/realmSet$, which
 * use fields on a plain instance and the stored row on a managed proxy.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UiLayout extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxyInterface {
    /**
     * Realm rejects a second layout with the same id.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * A Realm to-many link whose order is kept as stored. On an unmanaged layout it stays null
     * until it is set.
     */
    private RealmList<LayoutField> layoutFields;
    /**
     * Width and height ratios are stored as given; nothing checks for zero, negatives or any
     * relation between them, so a caller dividing by one must guard against zero.
     */
    private float widthRatio;
    private float heightRatio;
    private long syncTS;

    public UiLayout() {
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

    public float getWidthRatio() {
return realmGet$widthRatio();
}

    public void setWidthRatio(float widthRatio) {
        realmSet$widthRatio(widthRatio);
}

    public float getHeightRatio() {
return realmGet$heightRatio();
}

    public void setHeightRatio(float heightRatio) {
        realmSet$heightRatio(heightRatio);
}

    public RealmList<LayoutField> getLayoutFields() {
return realmGet$layoutFields();
}

    /**
     * On an unmanaged object this stores the passed list itself, so later changes to that list are
     * visible through getLayoutFields.
     */
    public void setLayoutFields(RealmList<LayoutField> layoutFields) {
        realmSet$layoutFields(layoutFields);
}

    public long getSyncTS() {
return realmGet$syncTS();
}

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
}

public float realmGet$heightRatio()
{
return this.heightRatio;
}

public int realmGet$id()
{
return this.id;
}

public RealmList realmGet$layoutFields()
{
return this.layoutFields;
}

public String realmGet$name()
{
return this.name;
}

public long realmGet$syncTS()
{
return this.syncTS;
}

public float realmGet$widthRatio()
{
return this.widthRatio;
}

public void realmSet$heightRatio(float value)
{
this.heightRatio = value;
}

public void realmSet$id(int value)
{
this.id = value;
}

public void realmSet$layoutFields(RealmList value)
{
this.layoutFields = value;
}

public void realmSet$name(String value)
{
this.name = value;
}

public void realmSet$syncTS(long value)
{
this.syncTS = value;
}

public void realmSet$widthRatio(float value)
{
this.widthRatio = value;
}
}

/*
 * Holds one serial-numbered stock unit as a Realm database record. The record has up to five
 * indexed serial strings, the item id it belongs to, a location id and name, a price, and two
 * flags for used and available. Each public getter and setter forwards to a matching realmGet$ or
 * realmSet$ accessor. On a plain instance created with new, those accessors read and write the
 * Java fields directly. On a Realm-managed proxy subclass they are overridden to read and write
 * the database row. The class also implements Serializable, so instances can be written with Java
 * serialization.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SerialNumberDetail extends RealmObject implements Serializable,
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxyInterface {

    /**
     * Primary key of the record. Realm refuses a plain insert of a second object whose aId is
     * already stored, so whoever creates these records must pick distinct values.
     */
    @PrimaryKey
    private long aId;

    /**
     * Each of the five serial fields carries its own index, so equality queries on any one of them
     * can use that index. Any of them may be null when an item has fewer serials, because none is
     * marked required.
     */
    @Index
    private String serialNo1;
    @Index
    private String serialNo2;
    @Index
    private String serialNo3;
    @Index
    private String serialNo4;
    @Index
    private String serialNo5;
    /**
     * The location name is stored next to the location id as a separate copy. Nothing in this
     * class keeps the two in step.
     */
    private long locationId;
    private String locationName;
    private double price;
    /**
     * The used and isAvailable flags are independent. No code here ties them together, so a record
     * can be both used and available.
     */
    private boolean used;
    private boolean isAvailable;
    private long itemId;

    /**
     * When Realm creates its proxy subclass, this check lets the proxy bind to its Realm and row
     * before any accessor runs. For a plain new instance the check is false, and the fields start
     * at Java defaults: 0, false and null.
     */
    public SerialNumberDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getaId/setaId names follow the field name aId. Like every public accessor here, they go
     * through realmGet$/realmSet$, so a managed object reads the database rather than the field.
     */
    public long getaId() {
        return realmGet$aId();
    }

    public void setaId(long aId) {
        realmSet$aId(aId);
    }

    public String getSerialNo1() {
        return realmGet$serialNo1();
    }

    public void setSerialNo1(String serialNo1) {
        realmSet$serialNo1(serialNo1);
    }

    public String getSerialNo2() {
        return realmGet$serialNo2();
    }

    public void setSerialNo2(String serialNo2) {
        realmSet$serialNo2(serialNo2);
    }

    public String getSerialNo3() {
        return realmGet$serialNo3();
    }

    public void setSerialNo3(String serialNo3) {
        realmSet$serialNo3(serialNo3);
    }

    public String getSerialNo4() {
        return realmGet$serialNo4();
    }

    public void setSerialNo4(String serialNo4) {
        realmSet$serialNo4(serialNo4);
    }

    public String getSerialNo5() {
        return realmGet$serialNo5();
    }

    public void setSerialNo5(String serialNo5) {
        realmSet$serialNo5(serialNo5);
    }

    public long getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(long locationId) {
        realmSet$locationId(locationId);
    }

    public String getLocationName() {
        return realmGet$locationName();
    }

    public void setLocationName(String locationName) {
        realmSet$locationName(locationName);
    }

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public boolean isUsed() {
        return realmGet$used();
    }

    public void setUsed(boolean used) {
        realmSet$used(used);
    }

    /**
     * Reads the isAvailable field. The matching setter is named setAvailable rather than
     * setIsAvailable.
     */
    public boolean isAvailable() {
        return realmGet$isAvailable();
    }

    public void setAvailable(boolean available) {
        realmSet$isAvailable(available);
    }

    public long getItemId() {
        return realmGet$itemId();
    }

    public void setItemId(long itemId) {
        realmSet$itemId(itemId);
    }

    /**
     * The realmGet$/realmSet$ methods below only touch the Java fields, which is correct for an
     * unmanaged instance; a managed proxy overrides each one. Code that must behave the same for
     * both kinds should call the public getters and setters, not the fields.
     */
    @Override
    public long realmGet$aId() {
        return aId;
    }

    @Override
    public boolean realmGet$isAvailable() {
        return isAvailable;
    }

    @Override
    public long realmGet$itemId() {
        return itemId;
    }

    @Override
    public long realmGet$locationId() {
        return locationId;
    }

    @Override
    public String realmGet$locationName() {
        return locationName;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$serialNo1() {
        return serialNo1;
    }

    @Override
    public String realmGet$serialNo2() {
        return serialNo2;
    }

    @Override
    public String realmGet$serialNo3() {
        return serialNo3;
    }

    @Override
    public String realmGet$serialNo4() {
        return serialNo4;
    }

    @Override
    public String realmGet$serialNo5() {
        return serialNo5;
    }

    @Override
    public boolean realmGet$used() {
        return used;
    }

    @Override
    public void realmSet$aId(long aId) {
        this.aId = aId;
    }

    @Override
    public void realmSet$isAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public void realmSet$itemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$locationId(long locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$locationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public void realmSet$serialNo1(String serialNo1) {
        this.serialNo1 = serialNo1;
    }

    @Override
    public void realmSet$serialNo2(String serialNo2) {
        this.serialNo2 = serialNo2;
    }

    @Override
    public void realmSet$serialNo3(String serialNo3) {
        this.serialNo3 = serialNo3;
    }

    @Override
    public void realmSet$serialNo4(String serialNo4) {
        this.serialNo4 = serialNo4;
    }

    @Override
    public void realmSet$serialNo5(String serialNo5) {
        this.serialNo5 = serialNo5;
    }

    @Override
    public void realmSet$used(boolean used) {
        this.used = used;
    }
}

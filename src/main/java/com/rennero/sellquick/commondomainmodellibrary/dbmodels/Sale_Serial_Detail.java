/*
 * Holds serial data for one row as a Realm model object: five serial slots, a separate
 * serialNumber string, a row number, aId and a location id. Each public getter and setter forwards
 * to the matching realmGet$ or realmSet$ accessor, which on a plain instance reads or writes the
 * private field. A Realm proxy can replace those accessors, which is why the constructor binds its
 * context. The class also implements Serializable. No method links serialNumber with serialNo1
 * through serialNo5; each is stored on its own.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * This combines Serializable with the Realm proxy interface. The interface pins every accessor
 * name, including realmGet$aId and realmSet$aId for the aId field.
 */
public class Sale_Serial_Detail extends RealmObject implements Serializable,
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface
{

    /**
     * The five serial slots are independent strings that start null. Nothing checks for empty or
     * repeated values across them.
     */
    private String serialNo1;
    private String serialNo2;
    private String serialNo3;
    private String serialNo4;
    private String serialNo5;
    private int rowNo;
    /**
     * Exposed through getaId and setaId, spelled with a lowercase a to follow the field name. The
     * accessor pair must keep that exact spelling to match the interface.
     */
    private long aId;
    private long locationId;
    /**
     * Kept apart from the numbered slots; it also starts null.
     */
    private String serialNumber;

    /**
     * Assigns no defaults, so the int and the longs start at 0 and every string starts at null.
     */
    public Sale_Serial_Detail() {
        // Managed proxies must be bound to their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    public int getRowNo() {
        return realmGet$rowNo();
    }

    public void setRowNo(int rowNo) {
        realmSet$rowNo(rowNo);
    }

    public long getaId() {
        return realmGet$aId();
    }

    public void setaId(long aId) {
        realmSet$aId(aId);
    }

    public long getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(long locationId) {
        realmSet$locationId(locationId);
    }

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }

    public void setSerialNumber(String serialNumber) {
        realmSet$serialNumber(serialNumber);
    }

    /**
     * The accessors below return or assign their own field directly, and they are what the public
     * methods reach on an unmanaged instance.
     */
    @Override
    public long realmGet$aId() {
        return aId;
    }

    @Override
    public long realmGet$locationId() {
        return locationId;
    }

    @Override
    public int realmGet$rowNo() {
        return rowNo;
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
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    /**
     * Setters store the value as given, so the last write wins and no value is checked or trimmed.
     */
    @Override
    public void realmSet$aId(long aId) {
        this.aId = aId;
    }

    @Override
    public void realmSet$locationId(long locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$rowNo(int rowNo) {
        this.rowNo = rowNo;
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
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

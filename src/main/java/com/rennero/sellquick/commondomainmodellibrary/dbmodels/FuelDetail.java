/*
 * Records one fuel dispenser transaction as persisted scalar fields: station, nozzle, grade,
 * product, volume, unit price, amount, discount, status, vehicle and a text timestamp, plus a flag
 * for whether it is a sale. Public getters and setters forward to realmGet$/realmSet$ accessors. A
 * managed Realm proxy overrides these to reach the stored row, while an unmanaged copy reads its
 * own fields. The class is also Serializable and has no relationship fields, so serialising a
 * detached copy carries only these scalar values.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A fuel dispenser transaction (station, nozzle, grade, volume, amount) that can be billed.
 */
public class FuelDetail extends RealmObject
        implements Serializable, com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxyInterface {
    private int id;
    private int stationId;
    private int productId;
    private int rowNo;
    /**
     * Free text; this class checks no allowed values.
     */
    private String status;
    /**
     * amount, price, volume and discount are boxed Double so that a column can be null, and
     * unboxing an unset value to double throws NullPointerException. Nothing here ties the values
     * together: volume 10.0 at price 1.5 is stored without checking it against amount 15.0.
     */
    private Double amount;
    private String grade;
    private Double price;
    private Double volume;
    private Double discount;
    /**
     * Kept as an unparsed String, so ordering by this field in a query compares text, not time,
     * and any date arithmetic must parse it first.
     */
    private String transactionDate;
    /**
     * Persisted under the column name isSale, while the bean-style accessors drop the prefix: the
     * getter is isSale() and the setter is setSale().
     */
    private boolean isSale;
    private String nozzle;
    private String vehicleNumber;

    public FuelDetail() {
        // Only a Realm-managed proxy passes this check and gets its object context injected.
        // Instances built with new skip it and stay detached until they are copied into a Realm.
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

    public int getStationId() {
        return realmGet$stationId();
    }

    public void setStationId(int stationId) {
        realmSet$stationId(stationId);
    }

    public int getProductId() {
        return realmGet$productId();
    }

    public void setProductId(int productId) {
        realmSet$productId(productId);
    }

    public int getRowNo() {
        return realmGet$rowNo();
    }

    public void setRowNo(int rowNo) {
        realmSet$rowNo(rowNo);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public String getGrade() {
        return realmGet$grade();
    }

    public void setGrade(String grade) {
        realmSet$grade(grade);
    }

    public Double getPrice() {
        return realmGet$price();
    }

    public void setPrice(Double price) {
        realmSet$price(price);
    }

    public Double getVolume() {
        return realmGet$volume();
    }

    public void setVolume(Double volume) {
        realmSet$volume(volume);
    }

    public Double getDiscount() {
        return realmGet$discount();
    }

    public void setDiscount(Double discount) {
        realmSet$discount(discount);
    }

    public String getTransactionDate() {
        return realmGet$transactionDate();
    }

    public void setTransactionDate(String transactionDate) {
        realmSet$transactionDate(transactionDate);
    }

    /**
     * Returns a primitive boolean, so a transaction whose flag was never set reads as false rather
     * than null.
     */
    public boolean isSale() {
        return realmGet$isSale();
    }

    public void setSale(boolean isSale) {
        realmSet$isSale(isSale);
    }

    public String getNozzle() {
        return realmGet$nozzle();
    }

    public void setNozzle(String nozzle) {
        realmSet$nozzle(nozzle);
    }

    public String getVehicleNumber() {
        return realmGet$vehicleNumber();
    }

    public void setVehicleNumber(String vehicleNumber) {
        realmSet$vehicleNumber(vehicleNumber);
    }

    /**
     * These accessors implement the proxy interface named in the class header, so their names and
     * types must match it. Changing a field means changing its realmGet$/realmSet$ pair and that
     * interface together.
     */
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public int realmGet$stationId() {
        return this.stationId;
    }

    public void realmSet$stationId(int value) {
        this.stationId = value;
    }

    public int realmGet$productId() {
        return this.productId;
    }

    public void realmSet$productId(int value) {
        this.productId = value;
    }

    public int realmGet$rowNo() {
        return this.rowNo;
    }

    public void realmSet$rowNo(int value) {
        this.rowNo = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public Double realmGet$amount() {
        return this.amount;
    }

    public void realmSet$amount(Double value) {
        this.amount = value;
    }

    public String realmGet$grade() {
        return this.grade;
    }

    public void realmSet$grade(String value) {
        this.grade = value;
    }

    public Double realmGet$price() {
        return this.price;
    }

    public void realmSet$price(Double value) {
        this.price = value;
    }

    public Double realmGet$volume() {
        return this.volume;
    }

    public void realmSet$volume(Double value) {
        this.volume = value;
    }

    public Double realmGet$discount() {
        return this.discount;
    }

    public void realmSet$discount(Double value) {
        this.discount = value;
    }

    public String realmGet$transactionDate() {
        return this.transactionDate;
    }

    public void realmSet$transactionDate(String value) {
        this.transactionDate = value;
    }

    public boolean realmGet$isSale() {
        return this.isSale;
    }

    public void realmSet$isSale(boolean value) {
        this.isSale = value;
    }

    public String realmGet$nozzle() {
        return this.nozzle;
    }

    public void realmSet$nozzle(String value) {
        this.nozzle = value;
    }

    public String realmGet$vehicleNumber() {
        return this.vehicleNumber;
    }

    public void realmSet$vehicleNumber(String value) {
        this.vehicleNumber = value;
    }
}

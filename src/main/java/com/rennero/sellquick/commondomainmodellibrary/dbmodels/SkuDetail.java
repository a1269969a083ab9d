/*
 * Defines the Realm-persisted record for one stock-keeping unit: barcode, prices, stock level,
 * supplier, location, batch and date text, ten category codes and a sync timestamp. Each public
 * getter and setter forwards to a matching realmGet$/realmSet$ method. On a plain instance those
 * methods read and write the Java fields. On a managed object, Realm's generated proxy overrides
 * them so they read and write the stored row instead. Callers should therefore go through the
 * getters and setters and never through the fields, because a managed proxy's own fields hold only
 * defaults.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable makes Java serialization write the Java fields, so the output reflects the data
 * only for an instance whose fields hold it, not one whose values live in the proxy's row.
 */
public class SkuDetail extends RealmObject implements Serializable,
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxyInterface {
    /**
     * Fixed at 1 so serialized forms stay readable while the field set is unchanged; adding,
     * removing or retyping fields without updating this value breaks reading older serialized
     * data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Realm keeps primary keys unique, so creating a second object with an id that already exists
     * fails; updating an existing row goes through copyToRealmOrUpdate or insertOrUpdate.
     */
    @PrimaryKey

private long id;
    @Index

private String barCode;

/**
 * This date and the packed and purchase dates are stored as text with no parsing or validation
 * here, so sorting or range queries on them compare strings rather than instants.
 */
private String expiresAt;

/**
 * The MRP, cost, minimum selling price, price and cost-without-tax are independent doubles; no
 * code here enforces any ordering between them, such as price being at least minSellingPrice.
 */
private double mrp;

private double cost;

private double minSellingPrice;

/**
 * A double rather than an int, so fractional quantities such as 2.5 can be stored; a primitive
 * defaults to 0 and can never be null.
 */
private double stockQuantity;

/**
 * Supplier name and id are stored side by side, and nothing here keeps them consistent when only
 * one is set.
 */
private String supplierName;

private String skuNo;

private int supplierId;

/**
 * A plain long rather than a Realm link, so finding the related object takes a separate query by
 * this value.
 */
private long itemId;

private long locationId;

/**
 * Stored next to locationId without any check that the two match.
 */
private String locationName;

private double price;

private double costWithoutTax;

private String packedDate;

private String manufacturerBatch;

private String purchaseDate;

    private int IU;

    /**
     * All ten category columns are indexed so queries filtering on any single category level stay
     * fast; an unset level reads as 0.
     */
    @Index
    private int category1;
    @Index

private int category2;
    @Index

private int category3;
    @Index

private int category4;
    @Index

private int category5;
    @Index

private int category6;
    @Index

private int category7;
    @Index

private int category8;
    @Index

private int category9;
    @Index

private int category10;

/**
 * Written only through setSyncTS; nothing in this class updates it when other fields change.
 */
private long syncTS;

    /**
     * Realm instantiates its proxy subclass through this constructor; for such a proxy the object
     * context must be injected before any accessor runs, while a plain instance skips the call.
     */
    public SkuDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every public accessor in this class follows the pattern here: it delegates to
     * realmGet$/realmSet$ with no validation, conversion or null handling of its own.
     */
    public double getPrice() {
return realmGet$price();
}

    public void setPrice(double price) {
        realmSet$price(price);
}

    public long getId() {
return realmGet$id();
}

    public void setId(long id) {
        realmSet$id(id);
}

    public String getBarCode() {
return realmGet$barCode();
}

    /**
     * Accepts null; an empty string and null are stored as different values, so a barcode query
     * for one will not match the other.
     */
    public void setBarCode(String barCode) {
        realmSet$barCode(barCode);
}

    public String getExpiresAt() {
return realmGet$expiresAt();
}

    public void setExpiresAt(String expiresAt) {
        realmSet$expiresAt(expiresAt);
}

    public double getMrp() {
return realmGet$mrp();
}

    public void setMrp(double mrp) {
        realmSet$mrp(mrp);
}

    public double getCost() {
return realmGet$cost();
}

    public void setCost(double cost) {
        realmSet$cost(cost);
}

    public double getMinSellingPrice() {
return realmGet$minSellingPrice();
}

    public void setMinSellingPrice(double minSellingPrice) {
        realmSet$minSellingPrice(minSellingPrice);
}

    public double getStockQuantity() {
return realmGet$stockQuantity();
}

    /**
     * Negative values are stored as given; any stock-floor rule must be enforced by the caller.
     */
    public void setStockQuantity(double stockQuantity) {
        realmSet$stockQuantity(stockQuantity);
}

    public String getSupplierName() {
return realmGet$supplierName();
}

    public void setSupplierName(String supplierName) {
        realmSet$supplierName(supplierName);
}

    public String getSkuNo() {
return realmGet$skuNo();
}

    public void setSkuNo(String skuNo) {
        realmSet$skuNo(skuNo);
}

    public int getSupplierId() {
return realmGet$supplierId();
}

    public void setSupplierId(int supplierId) {
        realmSet$supplierId(supplierId);
}

    public long getItemId() {
return realmGet$itemId();
}

    public void setItemId(long itemId) {
        realmSet$itemId(itemId);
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

    public double getCostWithoutTax() {
return realmGet$costWithoutTax();
}

    public void setCostWithoutTax(double costWithoutTax) {
        realmSet$costWithoutTax(costWithoutTax);
}

    public String getPurchaseDate() {
return realmGet$purchaseDate();
}

    public void setPurchaseDate(String purchaseDate) {
        realmSet$purchaseDate(purchaseDate);
}

    /**
     * Returns the int column IU, with 0 meaning either an explicit zero or a value that was never
     * set.
     */
    public int getIU() {
return realmGet$IU();
}

    public void setIU(int IU) {
        realmSet$IU(IU);
}

    public int getCategory1() {
return realmGet$category1();
}

    public void setCategory1(int category1) {
        realmSet$category1(category1);
}

    public int getCategory2() {
return realmGet$category2();
}

    public void setCategory2(int category2) {
        realmSet$category2(category2);
}

    public int getCategory3() {
return realmGet$category3();
}

    public void setCategory3(int category3) {
        realmSet$category3(category3);
}

    public int getCategory4() {
return realmGet$category4();
}

    public void setCategory4(int category4) {
        realmSet$category4(category4);
}

    public int getCategory5() {
return realmGet$category5();
}

    public void setCategory5(int category5) {
        realmSet$category5(category5);
}

    public int getCategory6() {
return realmGet$category6();
}

    public void setCategory6(int category6) {
        realmSet$category6(category6);
}

    public int getCategory7() {
return realmGet$category7();
}

    public void setCategory7(int category7) {
        realmSet$category7(category7);
}

    public int getCategory8() {
return realmGet$category8();
}

    public void setCategory8(int category8) {
        realmSet$category8(category8);
}

    public int getCategory9() {
return realmGet$category9();
}

    public void setCategory9(int category9) {
        realmSet$category9(category9);
}

    public int getCategory10() {
return realmGet$category10();
}

    public void setCategory10(int category10) {
        realmSet$category10(category10);
}

    public long getSyncTS() {
return realmGet$syncTS();
}

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
}

    public String getPackedDate() {
return realmGet$packedDate();
}

    public void setPackedDate(String packedDate) {
        realmSet$packedDate(packedDate);
}

    public String getManufacturerBatch() {
return realmGet$manufacturerBatch();
}

    public void setManufacturerBatch(String manufacturerBatch) {
        realmSet$manufacturerBatch(manufacturerBatch);
}

/**
 * The realmGet$ methods below are the unmanaged path, returning the Java field directly; a managed
 * proxy overrides each one to read its row.
 */
public int realmGet$IU()
{
return this.IU;
}

public String realmGet$barCode()
{
return this.barCode;
}

public int realmGet$category1()
{
return this.category1;
}

public int realmGet$category10()
{
return this.category10;
}

public int realmGet$category2()
{
return this.category2;
}

public int realmGet$category3()
{
return this.category3;
}

public int realmGet$category4()
{
return this.category4;
}

public int realmGet$category5()
{
return this.category5;
}

public int realmGet$category6()
{
return this.category6;
}

public int realmGet$category7()
{
return this.category7;
}

public int realmGet$category8()
{
return this.category8;
}

public int realmGet$category9()
{
return this.category9;
}

public double realmGet$cost()
{
return this.cost;
}

public double realmGet$costWithoutTax()
{
return this.costWithoutTax;
}

public String realmGet$expiresAt()
{
return this.expiresAt;
}

public long realmGet$id()
{
return this.id;
}

public long realmGet$itemId()
{
return this.itemId;
}

public long realmGet$locationId()
{
return this.locationId;
}

public String realmGet$locationName()
{
return this.locationName;
}

public String realmGet$manufacturerBatch()
{
return this.manufacturerBatch;
}

public double realmGet$minSellingPrice()
{
return this.minSellingPrice;
}

public double realmGet$mrp()
{
return this.mrp;
}

public String realmGet$packedDate()
{
return this.packedDate;
}

public double realmGet$price()
{
return this.price;
}

public String realmGet$purchaseDate()
{
return this.purchaseDate;
}

public String realmGet$skuNo()
{
return this.skuNo;
}

public double realmGet$stockQuantity()
{
return this.stockQuantity;
}

public int realmGet$supplierId()
{
return this.supplierId;
}

public String realmGet$supplierName()
{
return this.supplierName;
}

public long realmGet$syncTS()
{
return this.syncTS;
}

/**
 * The realmSet$ methods below assign the field directly; on a managed proxy the override writes
 * the row instead, which Realm allows only inside a write transaction.
 */
public void realmSet$IU(int value)
{
this.IU = value;
}

public void realmSet$barCode(String value)
{
this.barCode = value;
}

public void realmSet$category1(int value)
{
this.category1 = value;
}

public void realmSet$category10(int value)
{
this.category10 = value;
}

public void realmSet$category2(int value)
{
this.category2 = value;
}

public void realmSet$category3(int value)
{
this.category3 = value;
}

public void realmSet$category4(int value)
{
this.category4 = value;
}

public void realmSet$category5(int value)
{
this.category5 = value;
}

public void realmSet$category6(int value)
{
this.category6 = value;
}

public void realmSet$category7(int value)
{
this.category7 = value;
}

public void realmSet$category8(int value)
{
this.category8 = value;
}

public void realmSet$category9(int value)
{
this.category9 = value;
}

public void realmSet$cost(double value)
{
this.cost = value;
}

public void realmSet$costWithoutTax(double value)
{
this.costWithoutTax = value;
}

public void realmSet$expiresAt(String value)
{
this.expiresAt = value;
}

public void realmSet$id(long value)
{
this.id = value;
}

public void realmSet$itemId(long value)
{
this.itemId = value;
}

public void realmSet$locationId(long value)
{
this.locationId = value;
}

public void realmSet$locationName(String value)
{
this.locationName = value;
}

public void realmSet$manufacturerBatch(String value)
{
this.manufacturerBatch = value;
}

public void realmSet$minSellingPrice(double value)
{
this.minSellingPrice = value;
}

public void realmSet$mrp(double value)
{
this.mrp = value;
}

public void realmSet$packedDate(String value)
{
this.packedDate = value;
}

public void realmSet$price(double value)
{
this.price = value;
}

public void realmSet$purchaseDate(String value)
{
this.purchaseDate = value;
}

public void realmSet$skuNo(String value)
{
this.skuNo = value;
}

public void realmSet$stockQuantity(double value)
{
this.stockQuantity = value;
}

public void realmSet$supplierId(int value)
{
this.supplierId = value;
}

public void realmSet$supplierName(String value)
{
this.supplierName = value;
}

/**
 * Like the other setters, this stores the value as given, so a smaller timestamp can replace a
 * larger one.
 */
public void realmSet$syncTS(long value)
{
this.syncTS = value;
}
}

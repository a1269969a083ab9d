/*
 * Holds one product record in the local Realm database, covering pricing, tax, stock, catalogue
 * and shelf-location fields, and implements Serializable so a whole instance can also go through
 * Java serialization. Apart from isApplyMasterRate, which turns a stored number into a flag, every
 * method reads or writes one field directly, with no validation, rounding or derivation. Related
 * rows such as tax preferences, EAN code details, SKU details, serial numbers and ingredients are
 * held as RealmList links, while other records are referenced only by numeric id. The id is the
 * primary key, and name, category id, status and EAN code are indexed. As a RealmObject, a managed
 * instance must be changed inside a write transaction and used on the thread that owns its Realm.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm treats every non-static, non-transient field of this subclass as a stored column, so
 * adding, renaming or retyping a field changes the schema and needs a migration for existing
 * databases.
 */
public class Product extends RealmObject implements Serializable {

    /**
     * Kept explicit so Java serialization does not compute a class hash that shifts whenever
     * fields change; altering it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Realm requires a distinct id for each stored Product, and an unset long defaults to 0, so
     * two new objects saved without ids collide on that value; copyToRealmOrUpdate replaces the
     * existing row with the same id instead of adding one.
     */
    @PrimaryKey
    @Index
    private long id;

    /**
     * Indexed to speed equality queries on name, at the cost of extra work on each insert and
     * update.
     */
    @Index
    private String name;

    /**
     * Money values such as price, mrp and minSellingPrice are doubles, so sums and comparisons can
     * carry binary rounding error; nothing here rounds them.
     */
    private double price;

    private double mrp;

    private double minSellingPrice;

    /**
     * Plain ids rather than Realm links: taxId, categoryId, skuId and taxSlabId hold another
     * record's id, so that record is neither loaded nor kept in step automatically, and 0 cannot
     * be told apart from unset.
     */
    private long taxId;

    private String taxType;
    /**
     * Realm names the column after the field, isGstExempted, while the accessors are isGstExempted
     * and setGstExempted, so tools that map properties by accessor name see gstExempted instead.
     */
    private boolean isGstExempted;
    private double salesAbatementPercentage;

    /**
     * An int code whose values are not defined in this class.
     */
    private int verticalType;

    @Index
    private long categoryId;

    /**
     * RealmList fields are links to other Realm objects; on an unmanaged instance they stay null
     * until set, while on a managed instance Realm supplies a live list that reflects the stored
     * rows.
     */
    private RealmList<ItemTaxPreference> itemTaxPreferences;

    /**
     * imageUrl and imageLocalUrl are separate columns; setting one leaves the other unchanged.
     */
    private String imageUrl;

    /**
     * Indexed for equality queries; being a free-form String, matches against it depend on exact
     * case and spelling.
     */
    @Index
    private String status;

    private long skuId;

    /**
     * A raw long; no method here sets or compares it, so its unit and meaning come from whoever
     * writes it.
     */
    private long syncTS;

    private RealmList<EanCodeDetail> eanCodeDetails;

    private RealmList<SkuDetail> skuDetails;

    private double cessAmount;

    private double cessPercentage;

    private double igstAmount;

    private double igstPercentage;

    /**
     * The cess, IGST, CGST and SGST percentages and amounts are independent doubles; no method
     * here derives an amount from a percentage or from the price, so callers keep each pair
     * consistent.
     */
    private double cgstPercentage;

    private double sgstPercentage;

    private double cgstAmount;

    private double sgstAmount;

    private String exemptedItemRemark;

    /**
     * Several yes/no settings, among them allowRateEdit, isInclusiveTax, allowRefund and
     * allowUnit, are Strings while others are booleans; the String ones may be null, which a
     * caller handles before comparing text.
     */
    private String allowRateEdit;

    private int validateMinSellingPrice;

    private String pack;
    private String aliasName;
    /**
     * Stored as given; this class does not apply it to stock, price or any other value.
     */
    private int decimalDigit;
    private int brandId;
    private String expiryFormat;
    private String brandName;
    @Index
    private String eanCode;
    private String manufacturerName;
    private String productType;
    /**
     * A double, so fractional quantities can be held; allowNegativeStock is only a stored flag,
     * and no setter here stops stock from going below zero.
     */
    private double stock;
    private double cost;
    private String categoryName;
    private String isInclusiveTax;
    private RealmList<SerialNumberDetail> serialNumberDetails;
    private String allowRefund;
    private double costWithoutTax;
    private RealmList<Ingredient> ingredients;
    private String preparationStatus;
    /**
     * The conversion flag, defaultConversionId and the parent and child conversion values are
     * stored independently; nothing here checks that an id is set when the flag is true.
     */
    private boolean conversionApplicable;
    private long defaultConversionId;
    private boolean checkExpiry;
    private long taxSlabId;
    private String allowUnit;
    private boolean allowNegativeStock;
    private String focusOnField;
    private String gstCalculationBasedOn;
    private String hsnCode;
    private boolean discountApplicable;
    private boolean isWeighable;
    private String sellBy;
    private double minSaleQty;
    private boolean isInventoryTracking;
    private double purchasePrice;
    private String description;

    public String getImageLocalUrl() {
        return imageLocalUrl;
    }

    public void setImageLocalUrl(String imageLocalUrl) {
        this.imageLocalUrl = imageLocalUrl;
    }

    private String imageLocalUrl;

    public String getLowerCaseNameForSorting() {
        return lowerCaseNameForSorting;
    }

    public void setLowerCaseNameForSorting(String lowerCaseNameForSorting) {
        this.lowerCaseNameForSorting = lowerCaseNameForSorting;
    }

    /**
     * A separate stored column that nothing in this class derives from name; setName leaves it
     * unchanged, so a caller that renames a product also updates this value if ordering by it is
     * to follow the new name.
     */
    private String lowerCaseNameForSorting;

    /**
     * Discount values sit side by side with no check here that itemDiscountPercentage stays within
     * maxItemDiscountPercentage or that the amount matches the percentage.
     */
    private double itemDiscountPercentage;
    private double itemDiscountAmount;
    private double maxItemDiscountPercentage;
    private double specialRate;
    private double parentCode;
    private double parentItemConversion;
    private double childItemConversion;

    public String getRack() {
        return rack;
    }

    public void setRack(String rack) {
        this.rack = rack;
    }

    public String getShelf() {
        return shelf;
    }

    public void setShelf(String shelf) {
        this.shelf = shelf;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    /**
     * rack, shelf and box are free-form Strings kept apart from one another; their accessors are
     * declared above them.
     */
    private String rack;
    private String shelf;
    private String box;
    /**
     * Read back by getItemMasterRate; applyMasterRate below is stored next to it, but this class
     * never combines the two.
     */
    private double itemMasterRate;
    private String drugName;
    private int itemType;
    private String kindOfMedicine;
    private String priceType;

    // Stored as a number; a value of 1 means the master rate applies
    public boolean isApplyMasterRate() {
        // Exact double equality: only a stored value of exactly 1.0 gives true. The default 0 of
        // an unset field gives false, as do 2.0 and a computed value such as 0.9999999. For
        // example, setApplyMasterRate(1) makes this return true, and setApplyMasterRate(1.5) makes
        // it return false.
        return applyMasterRate == 1.0;
    }

    /**
     * Takes the raw number rather than a boolean, and no getter returns that number, so it can
     * only be read back as the flag from isApplyMasterRate.
     */
    public void setApplyMasterRate(double applyMasterRate) {
        this.applyMasterRate = applyMasterRate;
    }

    private double applyMasterRate;
    private String shortName;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public double getMinSellingPrice() {
        return minSellingPrice;
    }

    public void setMinSellingPrice(double minSellingPrice) {
        this.minSellingPrice = minSellingPrice;
    }

    /**
     * Realm does not allow the primary key of an already managed object to change, so the id is
     * set before the object is first stored.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }


    public long getTaxId() {
        return taxId;
    }

    public void setTaxId(long taxId) {
        this.taxId = taxId;
    }


    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }


    /**
     * On an unmanaged instance the given list reference itself is kept, so later changes to that
     * list show through this object.
     */
    public void setItemTaxPreferences(RealmList<ItemTaxPreference> itemTaxPreferences) {
        this.itemTaxPreferences = itemTaxPreferences;
    }

    public RealmList<ItemTaxPreference> getItemTaxPreferences() {
        return itemTaxPreferences;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored value unchanged; none of the other setters update it.
     */
    public long getSyncTS() {
        return syncTS;
    }

    public void setSyncTS(long syncTS) {
        this.syncTS = syncTS;
    }


    public RealmList<EanCodeDetail> getEanCodeDetails() {
        return eanCodeDetails;
    }

    public void setEanCodeDetails(RealmList<EanCodeDetail> eanCodeDetails) {
        this.eanCodeDetails = eanCodeDetails;
    }


    public RealmList<SkuDetail> getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(RealmList<SkuDetail> skuDetails) {
        this.skuDetails = skuDetails;
    }


    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }


    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }


    public void setCgstPercentage(double cgstPercentage) {
        this.cgstPercentage = cgstPercentage;
    }

    public double getSgstPercentage() {
        return sgstPercentage;
    }

    public void setSgstPercentage(double sgstPercentage) {
        this.sgstPercentage = sgstPercentage;
    }

    public double getCgstAmount() {
        return cgstAmount;
    }

    public void setCgstAmount(double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public double getSgstAmount() {
        return sgstAmount;
    }

    public void setSgstAmount(double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public double getCgstPercentage() {
        return this.cgstPercentage;
    }

    public String getExpiryFormat() {
        return expiryFormat;
    }

    public void setExpiryFormat(String expiryFormat) {
        this.expiryFormat = expiryFormat;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }


    public String getExemptedItemRemark() {
        return exemptedItemRemark;
    }

    public void setExemptedItemRemark(String exemptedItemRemark) {
        this.exemptedItemRemark = exemptedItemRemark;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns the stored String, possibly null, rather than a boolean; which text counts as
     * inclusive is decided by the caller.
     */
    public String getIsInclusiveTax() {
        return isInclusiveTax;
    }

    public void setIsInclusiveTax(String isInclusiveTax) {
        this.isInclusiveTax = isInclusiveTax;
    }

    public String getAllowRateEdit() {
        return allowRateEdit;
    }

    public void setAllowRateEdit(String allowRateEdit) {
        this.allowRateEdit = allowRateEdit;
    }


    /**
     * Returns the int as stored; this class attaches no meaning to particular values.
     */
    public int getValidateMinSellingPrice() {
        return validateMinSellingPrice;
    }

    public void setValidateMinSellingPrice(int validateMinSellingPrice) {
        this.validateMinSellingPrice = validateMinSellingPrice;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public int getVerticalType() {
        return verticalType;
    }

    public void setVerticalType(int verticalType) {
        this.verticalType = verticalType;
    }

    public int getDecimalDigit() {
        return decimalDigit;
    }

    public void setDecimalDigit(int decimalDigit) {
        this.decimalDigit = decimalDigit;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public boolean isGstExempted() {
        return isGstExempted;
    }

    public void setGstExempted(boolean gstExempted) {
        isGstExempted = gstExempted;
    }

    public double getSalesAbatementPercentage() {
        return salesAbatementPercentage;
    }

    public void setSalesAbatementPercentage(double salesAbatementPercentage) {
        this.salesAbatementPercentage = salesAbatementPercentage;
    }

    public String getGstCalculationBasedOn() {
        return gstCalculationBasedOn;
    }

    public void setGstCalculationBasedOn(String gstCalculationBasedOn) {
        this.gstCalculationBasedOn = gstCalculationBasedOn;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public boolean isDiscountApplicable() {
        return discountApplicable;
    }

    public void setDiscountApplicable(boolean discountApplicable) {
        this.discountApplicable = discountApplicable;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }


    public double getItemDiscountPercentage() {
        return itemDiscountPercentage;
    }

    public void setItemDiscountPercentage(double itemDiscountPercentage) {
        this.itemDiscountPercentage = itemDiscountPercentage;
    }

    public double getItemDiscountAmount() {
        return itemDiscountAmount;
    }

    public void setItemDiscountAmount(double itemDiscountAmount) {
        this.itemDiscountAmount = itemDiscountAmount;
    }

    public double getMaxItemDiscountPercentage() {
        return maxItemDiscountPercentage;
    }

    public void setMaxItemDiscountPercentage(double maxItemDiscountPercentage) {
        this.maxItemDiscountPercentage = maxItemDiscountPercentage;
    }

    public RealmList<SerialNumberDetail> getSerialNumberDetails() {
        return serialNumberDetails;
    }

    public void setSerialNumberDetails(RealmList<SerialNumberDetail> serialNumberDetails) {
        this.serialNumberDetails = serialNumberDetails;
    }


    public double getSpecialRate() {
        return specialRate;
    }

    public void setSpecialRate(double specialRate) {
        this.specialRate = specialRate;
    }

    public String getAllowRefund() {
        return allowRefund;
    }

    public void setAllowRefund(String allowRefund) {
        this.allowRefund = allowRefund;
    }

    public double getCostWithoutTax() {
        return costWithoutTax;
    }

    public void setCostWithoutTax(double costWithoutTax) {
        this.costWithoutTax = costWithoutTax;
    }


    public RealmList<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(RealmList<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public String getPreparationStatus() {
        return preparationStatus;
    }

    public void setPreparationStatus(String preparationStatus) {
        this.preparationStatus = preparationStatus;
    }

    public boolean isConversionApplicable() {
        return conversionApplicable;
    }

    public void setConversionApplicable(boolean conversionApplicable) {
        this.conversionApplicable = conversionApplicable;
    }

    public long getDefaultConversionId() {
        return defaultConversionId;
    }

    public void setDefaultConversionId(long defaultConversionId) {
        this.defaultConversionId = defaultConversionId;
    }

    public boolean isCheckExpiry() {
        return checkExpiry;
    }

    public void setCheckExpiry(boolean checkExpiry) {
        this.checkExpiry = checkExpiry;
    }

    public long getTaxSlabId() {
        return taxSlabId;
    }

    public void setTaxSlabId(long taxSlabId) {
        this.taxSlabId = taxSlabId;
    }

    public String getAllowUnit() {
        return allowUnit;
    }

    public void setAllowUnit(String allowUnit) {
        this.allowUnit = allowUnit;
    }

    public boolean isAllowNegativeStock() {
        return allowNegativeStock;
    }

    public void setAllowNegativeStock(boolean allowNegativeStock) {
        this.allowNegativeStock = allowNegativeStock;
    }

    public String getFocusOnField() {
        return focusOnField;
    }

    public void setFocusOnField(String focusOnField) {
        this.focusOnField = focusOnField;
    }

    /**
     * The getter is getIsWeighable while the setter is setWeighable, so property mapping by
     * accessor name sees isWeighable for reading and weighable for writing.
     */
    public boolean getIsWeighable() {
        return isWeighable;
    }

    public String getSellBy() {
        return sellBy;
    }

    public void setWeighable(boolean weighable) {
        isWeighable = weighable;
    }

    public void setSellBy(String sellBy) {
        this.sellBy = sellBy;
    }

    public double getMinSaleQty() {
        return minSaleQty;
    }

    public void setMinSaleQty(double minSaleQty) {
        this.minSaleQty = minSaleQty;
    }

    /**
     * Returns the isInventoryTracking field; this class does not consult it when stock is set.
     */
    public boolean isInventoryTracking() {
        return isInventoryTracking;
    }

    public void setInventoryTracking(boolean inventoryTracking) {
        isInventoryTracking = inventoryTracking;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the double as stored; no conversion to an integer code happens here.
     */
    public double getParentCode() {
        return parentCode;
    }

    public void setParentCode(double parentCode) {
        this.parentCode = parentCode;
    }

    public double getParentItemConversion() {
        return parentItemConversion;
    }

    public void setParentItemConversion(double parentItemConversion) {
        this.parentItemConversion = parentItemConversion;
    }

    public double getChildItemConversion() {
        return childItemConversion;
    }

    public void setChildItemConversion(double childItemConversion) {
        this.childItemConversion = childItemConversion;
    }

    public double getItemMasterRate() {
        return itemMasterRate;
    }

    public void setItemMasterRate(double itemMasterRate) {
        this.itemMasterRate = itemMasterRate;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    /**
     * An int code kept apart from productType, which is a String; nothing here keeps the two
     * consistent.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getKindOfMedicine() {
        return kindOfMedicine;
    }

    public void setKindOfMedicine(String kindOfMedicine) {
        this.kindOfMedicine = kindOfMedicine;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Like aliasName, an alternate label stored on its own; neither is derived from name.
     */
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}

/*
 * Declares the accessor pairs for a product record: naming and shelving text, category and brand
 * ids with their names stored as text alongside, prices and stock as doubles, sell rules, expiry
 * and weighing settings, unit conversion values, paired percentage and amount columns for each tax
 * kind, discount limits, and five ordered to-many lists of Ingredient, ItemTaxPreference,
 * EanCodeDetail, SerialNumberDetail and SkuDetail rows. Every id, amount and flag has a primitive
 * type and can never be null. On a managed object, every setter needs an open write transaction.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemTaxPreference;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * brandId is an int while categoryId below is a long, so code that moves ids between them must
     * respect the different widths.
     */
    public int realmGet$brandId();
    public void realmSet$brandId(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public long realmGet$categoryId();
    public void realmSet$categoryId(long value);
    public String realmGet$shelf();
    public void realmSet$shelf(String value);
    public String realmGet$hsnCode();
    public void realmSet$hsnCode(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    /**
     * lowerCaseNameForSorting is its own column, read and written through accessors separate from
     * those of name.
     */
    public String realmGet$lowerCaseNameForSorting();
    public void realmSet$lowerCaseNameForSorting(String value);
    public String realmGet$sellBy();
    public void realmSet$sellBy(String value);
    public String realmGet$rack();
    public void realmSet$rack(String value);
    public String realmGet$aliasName();
    public void realmSet$aliasName(String value);
    public String realmGet$box();
    public void realmSet$box(String value);
    public String realmGet$pack();
    public void realmSet$pack(String value);
    /**
     * isInclusiveTax, like allowRefund, allowUnit and allowRateEdit below, is a String rather than
     * a boolean, so callers compare its text instead of testing a flag.
     */
    public String realmGet$isInclusiveTax();
    public void realmSet$isInclusiveTax(String value);
    public long realmGet$taxId();
    public void realmSet$taxId(long value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    /**
     * price, stock, cost, purchasePrice, mrp and specialRate are primitive doubles: they read 0.0
     * until set, cannot signal absence, and stock can hold fractional quantities.
     */
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$stock();
    public void realmSet$stock(double value);
    public double realmGet$cost();
    public void realmSet$cost(double value);
    public double realmGet$purchasePrice();
    public void realmSet$purchasePrice(double value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    public double realmGet$specialRate();
    public void realmSet$specialRate(double value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$brandName();
    public void realmSet$brandName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$allowRefund();
    public void realmSet$allowRefund(String value);
    public String realmGet$allowUnit();
    public void realmSet$allowUnit(String value);
    public String realmGet$allowRateEdit();
    public void realmSet$allowRateEdit(String value);
    /**
     * These three flags are primitive booleans, so an unset flag reads false.
     */
    public boolean realmGet$discountApplicable();
    public void realmSet$discountApplicable(boolean value);
    public boolean realmGet$isInventoryTracking();
    public void realmSet$isInventoryTracking(boolean value);
    public boolean realmGet$checkExpiry();
    public void realmSet$checkExpiry(boolean value);
    public String realmGet$expiryFormat();
    public void realmSet$expiryFormat(String value);
    public int realmGet$verticalType();
    public void realmSet$verticalType(int value);
    /**
     * minSaleQty is a double and decimalDigit is an int, and nothing here links the two or limits
     * the range of decimalDigit.
     */
    public double realmGet$minSaleQty();
    public void realmSet$minSaleQty(double value);
    public boolean realmGet$isWeighable();
    public void realmSet$isWeighable(boolean value);
    public int realmGet$decimalDigit();
    public void realmSet$decimalDigit(int value);
    /**
     * defaultConversionId is a plain long rather than a link, so any row it names is found by a
     * separate query, and nothing here stops it from naming a row that no longer exists.
     */
    public long realmGet$defaultConversionId();
    public void realmSet$defaultConversionId(long value);
    public boolean realmGet$conversionApplicable();
    public void realmSet$conversionApplicable(boolean value);
    public String realmGet$manufacturerName();
    public void realmSet$manufacturerName(String value);
    public String realmGet$eanCode();
    public void realmSet$eanCode(String value);
    public String realmGet$drugName();
    public void realmSet$drugName(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$imageLocalUrl();
    public void realmSet$imageLocalUrl(String value);
    public String realmGet$kindOfMedicine();
    public void realmSet$kindOfMedicine(String value);
    /**
     * skuId is a single long stored apart from the skuDetails list, and this interface does not
     * keep the two consistent.
     */
    public long realmGet$skuId();
    public void realmSet$skuId(long value);
    public int realmGet$itemType();
    public void realmSet$itemType(int value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public String realmGet$focusOnField();
    public void realmSet$focusOnField(String value);
    public double realmGet$parentItemConversion();
    public void realmSet$parentItemConversion(double value);
    public double realmGet$parentCode();
    public void realmSet$parentCode(double value);
    public double realmGet$childItemConversion();
    public void realmSet$childItemConversion(double value);
    public boolean realmGet$isGstExempted();
    public void realmSet$isGstExempted(boolean value);
    public String realmGet$exemptedItemRemark();
    public void realmSet$exemptedItemRemark(String value);
    /**
     * Each tax kind has independent percentage and amount columns, and nothing in this interface
     * derives one from the other.
     */
    public double realmGet$sgstPercentage();
    public void realmSet$sgstPercentage(double value);
    public double realmGet$sgstAmount();
    public void realmSet$sgstAmount(double value);
    public double realmGet$cgstPercentage();
    public void realmSet$cgstPercentage(double value);
    public double realmGet$cgstAmount();
    public void realmSet$cgstAmount(double value);
    public double realmGet$igstAmount();
    public void realmSet$igstAmount(double value);
    public double realmGet$igstPercentage();
    public void realmSet$igstPercentage(double value);
    public double realmGet$cessAmount();
    public void realmSet$cessAmount(double value);
    public double realmGet$cessPercentage();
    public void realmSet$cessPercentage(double value);
    public double realmGet$costWithoutTax();
    public void realmSet$costWithoutTax(double value);
    public String realmGet$preparationStatus();
    public void realmSet$preparationStatus(String value);
    public double realmGet$itemDiscountPercentage();
    public void realmSet$itemDiscountPercentage(double value);
    public double realmGet$itemDiscountAmount();
    public void realmSet$itemDiscountAmount(double value);
    /**
     * On a managed object, the getters for these lists return live lists backed by the database,
     * so changes made through them need a write transaction.
     */
    public RealmList<Ingredient> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<Ingredient> value);
    public RealmList<ItemTaxPreference> realmGet$itemTaxPreferences();
    public void realmSet$itemTaxPreferences(RealmList<ItemTaxPreference> value);
    public long realmGet$taxSlabId();
    public void realmSet$taxSlabId(long value);
    public double realmGet$salesAbatementPercentage();
    public void realmSet$salesAbatementPercentage(double value);
    public double realmGet$minSellingPrice();
    public void realmSet$minSellingPrice(double value);
    /**
     * validateMinSellingPrice is an int rather than a boolean, so it is tested against a number
     * instead of as true or false.
     */
    public int realmGet$validateMinSellingPrice();
    public void realmSet$validateMinSellingPrice(int value);
    public double realmGet$applyMasterRate();
    public void realmSet$applyMasterRate(double value);
    public double realmGet$itemMasterRate();
    public void realmSet$itemMasterRate(double value);
    public String realmGet$gstCalculationBasedOn();
    public void realmSet$gstCalculationBasedOn(String value);
    public String realmGet$taxType();
    public void realmSet$taxType(String value);
    public RealmList<EanCodeDetail> realmGet$eanCodeDetails();
    public void realmSet$eanCodeDetails(RealmList<EanCodeDetail> value);
    /**
     * allowNegativeStock is a primitive boolean and reads false until it is set.
     */
    public boolean realmGet$allowNegativeStock();
    public void realmSet$allowNegativeStock(boolean value);
    /**
     * maxItemDiscountPercentage is a plain double, and no bounds are enforced here.
     */
    public double realmGet$maxItemDiscountPercentage();
    public void realmSet$maxItemDiscountPercentage(double value);
    /**
     * On a managed object, setting one of these lists to null clears its stored links, and the
     * getter then returns an empty list rather than null.
     */
    public RealmList<SerialNumberDetail> realmGet$serialNumberDetails();
    public void realmSet$serialNumberDetails(RealmList<SerialNumberDetail> value);
    public RealmList<SkuDetail> realmGet$skuDetails();
    public void realmSet$skuDetails(RealmList<SkuDetail> value);
}

/*
 * Declares the Realm getter and setter pairs for one product line of an order: identity, pricing,
 * quantity, tax, conversion, discount, salesman and status fields. Realm routes every field read
 * and write of the model through these methods. All getters come first and all setters follow in
 * the same order, and each setter takes the type its getter returns.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxyInterface {
    /**
     * id is a long, while rowNo below is an int, so the two can hold different ranges.
     */
    public long realmGet$id();
    public int realmGet$rowNo();
    public String realmGet$name();
    public String realmGet$skuNo();
    public double realmGet$mrp();
    public double realmGet$price();
    /**
     * pricePickedFrom is held as an int code; nothing in this interface says which sources its
     * values stand for.
     */
    public int realmGet$pricePickedFrom();
    public double realmGet$originalPrice();
    public long realmGet$priceLevelId();
    public double realmGet$parentCode();
    public double realmGet$quantity();
    public double realmGet$amount();
    /**
     * expiryDate is stored as a String rather than a Date, so any parsing, formatting or date
     * comparison is left to the code that reads it.
     */
    public String realmGet$expiryDate();
    public long realmGet$taxId();
    public double realmGet$priceWithoutTax();
    public double realmGet$taxAmount();
    public long realmGet$conversionId();
    public double realmGet$conversionQuantity();
    public double realmGet$conversionFactor();
    public String realmGet$remark();
    /**
     * isFree is the only boolean field on a product line, so a primitive getter always returns
     * true or false and never null.
     */
    public boolean realmGet$isFree();
    public double realmGet$itemDiscountAmount();
    public double realmGet$itemDiscountPercentage();
    public double realmGet$salesmanCommission();
    public long realmGet$salesmanId();
    public double realmGet$divisor();
    public double realmGet$dividend();
    public double realmGet$meters();
    public String realmGet$type();
    public double realmGet$conversionRate();
    public String realmGet$conversionName();
    public double realmGet$billDiscountAmount();
    public double realmGet$billDiscountPercentage();
    public double realmGet$conversionVolume();
    public double realmGet$parentItemConversion();
    public double realmGet$childItemConversion();
    /**
     * isInclusiveTax is typed String, not boolean like isFree, so whatever text callers store is
     * what comes back, and callers must compare it as text.
     */
    public String realmGet$isInclusiveTax();
    public String realmGet$brandName();
    public String realmGet$gstCalculationBasedOn();
    public String realmGet$meterDetails();
    public String realmGet$preparationStatus();
    public int realmGet$iu();
    public long realmGet$locationId();
    /**
     * Setters start here; each writes exactly one field and takes the same Java type its getter
     * returns, so changing a field's type means changing both methods together.
     */
    public void realmSet$id(long value);
    public void realmSet$rowNo(int value);
    public void realmSet$name(String value);
    public void realmSet$skuNo(String value);
    public void realmSet$mrp(double value);
    public void realmSet$price(double value);
    public void realmSet$pricePickedFrom(int value);
    public void realmSet$originalPrice(double value);
    public void realmSet$priceLevelId(long value);
    public void realmSet$parentCode(double value);
    public void realmSet$quantity(double value);
    public void realmSet$amount(double value);
    public void realmSet$expiryDate(String value);
    public void realmSet$taxId(long value);
    public void realmSet$priceWithoutTax(double value);
    public void realmSet$taxAmount(double value);
    public void realmSet$conversionId(long value);
    public void realmSet$conversionQuantity(double value);
    public void realmSet$conversionFactor(double value);
    public void realmSet$remark(String value);
    public void realmSet$isFree(boolean value);
    public void realmSet$itemDiscountAmount(double value);
    public void realmSet$itemDiscountPercentage(double value);
    public void realmSet$salesmanCommission(double value);
    public void realmSet$salesmanId(long value);
    public void realmSet$divisor(double value);
    public void realmSet$dividend(double value);
    public void realmSet$meters(double value);
    public void realmSet$type(String value);
    public void realmSet$conversionRate(double value);
    public void realmSet$conversionName(String value);
    public void realmSet$billDiscountAmount(double value);
    public void realmSet$billDiscountPercentage(double value);
    public void realmSet$conversionVolume(double value);
    public void realmSet$parentItemConversion(double value);
    public void realmSet$childItemConversion(double value);
    public void realmSet$isInclusiveTax(String value);
    public void realmSet$brandName(String value);
    public void realmSet$gstCalculationBasedOn(String value);
    public void realmSet$meterDetails(String value);
    public void realmSet$preparationStatus(String value);
    public void realmSet$iu(int value);
    public void realmSet$locationId(long value);
}

package io.realm;

/**
 * Accessor pairs for one Sale_Product line, covering identity, pricing, discounts, offers, tax,
 * units of measure, and the row references that tie this line to other rows. Every value is stored
 * as given, so totals such as subTotal or taxAmount are not recomputed when price, quantity or a
 * discount changes. Most fields are primitives that can never be null, but meters and repCommision
 * are boxed Doubles. On a managed object, each setter must run inside a Realm write transaction.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public String realmGet$skuNo();
    public void realmSet$skuNo(String value);
    public long realmGet$taxId();
    public void realmSet$taxId(long value);
    /**
     * dividend and divisor are independent doubles. A ratio a caller forms from them gives
     * Infinity or NaN when divisor is 0, because double division does not throw.
     */
    public double realmGet$dividend();
    public void realmSet$dividend(double value);
    public double realmGet$divisor();
    public void realmSet$divisor(double value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$subTotal();
    public void realmSet$subTotal(double value);
    /**
     * Item and bill discounts each keep both a percentage and an amount, and the offer fields
     * repeat this pattern. A 10 percent discount on a subTotal of 50 therefore needs 10 and 5 set
     * explicitly.
     */
    public double realmGet$itemDiscountPercentage();
    public void realmSet$itemDiscountPercentage(double value);
    public double realmGet$itemDiscountAmount();
    public void realmSet$itemDiscountAmount(double value);
    public double realmGet$billDiscountAmount();
    public void realmSet$billDiscountAmount(double value);
    public double realmGet$billDiscountPercentage();
    public void realmSet$billDiscountPercentage(double value);
    public int realmGet$rowNo();
    public void realmSet$rowNo(int value);
    public int realmGet$billRefRowNo();
    public void realmSet$billRefRowNo(int value);
    public long realmGet$skuId();
    public void realmSet$skuId(long value);
    public double realmGet$taxAmount();
    public void realmSet$taxAmount(double value);
    public String realmGet$brandName();
    public void realmSet$brandName(String value);
    public double realmGet$originalPrice();
    public void realmSet$originalPrice(double value);
    public long realmGet$priceLevelId();
    public void realmSet$priceLevelId(long value);
    public int realmGet$pricePickedFrom();
    public void realmSet$pricePickedFrom(int value);
    /**
     * parentCode is a double, unlike the long and int codes elsewhere here, so comparing it with
     * an int code widens the int to double.
     */
    public double realmGet$parentCode();
    public void realmSet$parentCode(double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$supplierId();
    public void realmSet$supplierId(int value);
    public int realmGet$verticalType();
    public void realmSet$verticalType(int value);
    public int realmGet$IU();
    public void realmSet$IU(int value);
    public double realmGet$offerBillDiscountPercent();
    public void realmSet$offerBillDiscountPercent(double value);
    public double realmGet$offerBillDiscountAmount();
    public void realmSet$offerBillDiscountAmount(double value);
    public double realmGet$offerItemDiscountPercent();
    public void realmSet$offerItemDiscountPercent(double value);
    public double realmGet$offerItemDiscountAmount();
    public void realmSet$offerItemDiscountAmount(double value);
    public double realmGet$offerItemSlno();
    public void realmSet$offerItemSlno(double value);
    public long realmGet$repCode();
    public void realmSet$repCode(long value);
    public int realmGet$offerCode();
    public void realmSet$offerCode(int value);
    public String realmGet$gstCalculationBasedOn();
    public void realmSet$gstCalculationBasedOn(String value);
    public double realmGet$priceWithoutTax();
    public void realmSet$priceWithoutTax(double value);
    public boolean realmGet$isFree();
    public void realmSet$isFree(boolean value);
    public String realmGet$exemptedItemRemark();
    public void realmSet$exemptedItemRemark(String value);
    /**
     * meters is a boxed Double and can be null, while mrp just below is a primitive that reads 0
     * when unset.
     */
    public Double realmGet$meters();
    public void realmSet$meters(Double value);
    public double realmGet$mrp();
    public void realmSet$mrp(double value);
    /**
     * The repCommision getter and setter are separated by the meterDetails pair, which is harmless
     * because the order of interface members has no effect.
     */
    public Double realmGet$repCommision();
    public String realmGet$meterDetails();
    public void realmSet$meterDetails(String value);
    public void realmSet$repCommision(Double value);
    public int realmGet$autoId();
    public void realmSet$autoId(int value);
    public int realmGet$ordRowRefNo();
    public void realmSet$ordRowRefNo(int value);
    /**
     * isInclusiveTax and expiryDate are held as text, so callers must parse them into a flag or a
     * date themselves.
     */
    public String realmGet$isInclusiveTax();
    public void realmSet$isInclusiveTax(String value);
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
    public long realmGet$uniqueBarcodeId();
    public void realmSet$uniqueBarcodeId(long value);
    /**
     * The conversion fields are independent doubles, longs and a String, so changing
     * conversionFactor does not adjust conversionQuantity or conversionRate.
     */
    public double realmGet$childItemConversion();
    public void realmSet$childItemConversion(double value);
    public double realmGet$parentItemConversion();
    public void realmSet$parentItemConversion(double value);
    public double realmGet$conversionFactor();
    public void realmSet$conversionFactor(double value);
    public long realmGet$conversionId();
    public void realmSet$conversionId(long value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$conversionName();
    public void realmSet$conversionName(String value);
    public double realmGet$conversionVolume();
    public void realmSet$conversionVolume(double value);
    public double realmGet$conversionQuantity();
    public void realmSet$conversionQuantity(double value);
    public double realmGet$conversionRate();
    public void realmSet$conversionRate(double value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$openItemRemark();
    public void realmSet$openItemRemark(String value);
    public String realmGet$itemDiscountMode();
    public void realmSet$itemDiscountMode(String value);
    /**
     * rowId is a long, separate from the int rowNo, billRefRowNo and ordRowRefNo above.
     */
    public long realmGet$rowId();
    public void realmSet$rowId(long value);
    public String realmGet$eanCode();
    public void realmSet$eanCode(String value);
    public String realmGet$preparationStatus();
    public void realmSet$preparationStatus(String value);
    public double realmGet$saleAbatementPercentage();
    public void realmSet$saleAbatementPercentage(double value);
}

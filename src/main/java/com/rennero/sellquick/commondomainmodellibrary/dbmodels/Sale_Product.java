/*
 * Persistent Realm record for one product line of a sale, holding item, pricing, tax, discount,
 * unit-conversion and offer values. Lombok supplies plain accessors for the fields. The
 * conversion-factor getter derives its value from dividend and divisor. The four offer-discount
 * values are kept as primitives but read and written through boxed Double accessors.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import com.rennero.sellquick.commondomainmodellibrary.constants.Constants;
import com.rennero.sellquick.commondomainmodellibrary.utils.FormatterKt;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates accessors for each field except where a method of the same name is written
 * below, so those hand-written versions are the ones used.
 */
@Getter
@Setter
public class Sale_Product extends RealmObject {

    private int autoId;

    private int rowNo;

    private long id;

    private String name;
    private String type;

    private int verticalType;

    private int supplierId;

    private String skuNo;

    private double price;

    private double mrp;

    private double quantity;

    private double amount;

    private double taxAmount;

    private long taxId;

    private String isInclusiveTax;

    private long skuId;

    private double subTotal;

    private String remark;

    private long locationId;

    private double originalPrice;

    private double saleAbatementPercentage;

    private String gstCalculationBasedOn;

    private double itemDiscountPercentage;

    private double itemDiscountAmount;

    private double billDiscountPercentage;

    private double billDiscountAmount;

    private double priceWithoutTax;

    private long priceLevelId;

    private int pricePickedFrom;

    private int billRefRowNo;

    private long rowId;

    private String preparationStatus;

    private long conversionId;

    private String conversionName;

    private double dividend;

    private double divisor;

    private double conversionVolume;

    private double conversionQuantity;

    private double conversionRate;

    private double conversionFactor;

    private int IU;

    private String expiryDate;

    private long repCode;

    /**
     * Lombok names the accessors for this boolean isFree() and setFree(), not getIsFree.
     */
    private boolean isFree;

    /**
     * Boxed, so it defaults to null, unlike the primitive doubles, which start at 0.0.
     */
    private Double repCommision;

    private String meterDetails;

    private Double meters;

    private String openItemRemark;

    private String itemDiscountMode;

    private String brandName;

    private double offerItemDiscountAmount;

    private double offerItemDiscountPercent;

    private double offerBillDiscountAmount;

    private double offerBillDiscountPercent;

    private int offerCode;

    private double offerItemSlno;

    private int ordRowRefNo;

    private String exemptedItemRemark;

    private String eanCode;

    private double parentCode;
    private double childItemConversion;
    private double parentItemConversion;

    private long uniqueBarcodeId;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public Sale_Product() {

    }

    /**
     * The stored conversionFactor field is not read here, so a value set through
     * setConversionFactor is not returned by this getter.
     */
    public double getConversionFactor() {
        // Double division does not throw: a zero divisor gives Infinity, or NaN if the dividend is
        // also zero. For example, dividend 1 and divisor 4 give 0.25 before rounding.
        double factor = dividend / divisor;
        return FormatterKt.roundedDouble(factor, Constants.INSTANCE.getMAXIMUM_CONVERSION_DECIMAL_FRACTION());
    }

    // Offer values are stored as primitives but exposed boxed.
    public Double getOfferItemDiscountAmount() {
        // Autoboxing means this getter never returns null.
        return offerItemDiscountAmount;
    }

    public void setOfferItemDiscountAmount(Double offerItemDiscountAmount) {
        // Passing null throws NullPointerException when it is unboxed into the primitive field.
        this.offerItemDiscountAmount = offerItemDiscountAmount;
    }

    public Double getOfferItemDiscountPercent() {
        return offerItemDiscountPercent;
    }

    public void setOfferItemDiscountPercent(Double offerItemDiscountPercent) {
        this.offerItemDiscountPercent = offerItemDiscountPercent;
    }

    public Double getOfferBillDiscountAmount() {
        return offerBillDiscountAmount;
    }

    public void setOfferBillDiscountAmount(Double offerBillDiscountAmount) {
        this.offerBillDiscountAmount = offerBillDiscountAmount;
    }

    public Double getOfferBillDiscountPercent() {
        return offerBillDiscountPercent;
    }

    public void setOfferBillDiscountPercent(Double offerBillDiscountPercent) {
        this.offerBillDiscountPercent = offerBillDiscountPercent;
    }
}

/*
 * Describes one sale as a Realm-persisted object: scalar columns for numbering, totals, taxes,
 * discounts, offers, delivery and register details, and RealmList links to child records such as
 * products, taxes, payments, customers and gift vouchers. Apart from the constructor, every method
 * reads or writes a single field. No total, number string or list is derived here, so callers fill
 * each value and keep related fields consistent. The object is keyed by clientUID. On a managed
 * instance the accessors go through Realm, so setters must run inside a write transaction.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.Date;

/**
 * Extending RealmObject makes each scalar field a stored column and each RealmList a list of
 * linked objects; Realm creates instances through the public no-argument constructor at the end of
 * the class.
 */
public class Sale extends RealmObject implements Serializable {

    @PrimaryKey
    @Required
    private String clientUID;
    /**
     * id is a numeric identifier kept alongside clientUID; it is not the key Realm looks Sale
     * objects up by.
     */
    private long id;
    /**
     * invoiceNo and orderNo are longs. setInvoiceNo and setOrderNo each also have an int overload
     * that widens into the same field, so calling either one with 42 stores 42L.
     */
    private long invoiceNo;
    private long orderNo;
    /**
     * saleDate and billDateTime are separate Date columns with their own setters, and neither is
     * copied from the other; reminderDate, deliveryDate and deliveryTime are plain strings and are
     * not parsed here.
     */
    private Date saleDate;
    /**
     * Monetary values are doubles stored exactly as given, with no rounding or recomputation in
     * this class; a caller that changes a product line must write the affected totals back itself.
     */
    private double totalAmount;
    private double totalTaxAmount;
    private double totalInclusiveTaxAmount;
    private double roundOffAmount;
    /**
     * status, billType, taxType and billDiscountMode are free-text strings with no check against a
     * set of allowed values.
     */
    private String status;
    private String userId;
    private String remarks;
    private double paymentAmount;
    /**
     * totalProducts and totalQuantity are ints while totalDisplayQuantity is a float, so only the
     * display field holds fractions; 2.5 units fits there but would become 2 if cast into
     * totalQuantity.
     */
    private int totalProducts;
    private int totalQuantity;
    private String billType;
    private String registerName;
    private String deviceId;
    private long locationId;
    /**
     * For these is-prefixed booleans the getter keeps the field name while the setter drops the
     * prefix, as in isGstExempted and setGstExempted; the same pattern holds for the delivery,
     * calamity cess, order-converted and e-invoice flags.
     */
    private boolean isGstExempted;
    private String taxType;
    private long companyId;
    private int divisionId;
    /**
     * The bill discount amount and percentage are stored independently, and setting one does not
     * recompute the other; a 10 percent discount on 200.00 yields 20.00 in the amount field only
     * if the caller writes both values.
     */
    private double totalBillDiscountAmount;
    private double totalBillDiscountPercentage;
    private double totalItemDiscountAmount;
    private long customerId;
    private String invoicePrefix;
    private String orderPrefix;
    private String doNumber;
    private long sessionId;
    private String reminderDate;
    /**
     * offerAmount, billOfferAmount, billOfferTotalAmount and billOfferPercentage are separate
     * columns that no setter links, so each must be filled on its own.
     */
    private double offerAmount;
    private int offerCode;
    private double billOfferAmount;
    private long salesOrderNo;
    /**
     * serviceCharge and serviceChargePercentage follow the same rule as the discounts: 5 percent
     * of 400.00 is stored as 20.00 only when the caller sets serviceCharge to that value.
     */
    private double serviceCharge;
    private String billDiscountMode;
    private boolean isDeliveryBill;
    private String deliveryDate;
    private double  balanceGiven;
    private String transactionPrefix;
    private String deliveryTime;
    private Date billDateTime;
    private long deliveryType;
    private float totalDisplayQuantity;
    private double totalProductSubTotalAmount;
    private double billOfferTotalAmount;
    private double billOfferPercentage;
    /**
     * cashierId is an int and userId a String; the two are independent fields and neither is
     * filled from the other.
     */
    private int cashierId;
    private boolean isCalamityCessDuration;
    private long repCode;
    private String registerId;
    private boolean isOrderConvertedBill;
    /**
     * The ForSearch strings, the SequenceDigits counts and the WithLeadingZeros strings sit beside
     * invoiceNo and orderNo, but no setter here derives one from another, so changing a number
     * leaves these strings as they were.
     */
    private String invoiceNoForSearch;
    private String orderNoForSearch;
    private int invoiceSequenceDigits;
    private int orderSequenceDigits;

    private double parentCode;

    private String invoiceNoWithLeadingZeros;

    private String orderNoWithLeadingZeros;

    private double serviceChargePercentage;

    private boolean isEinvoice;

    /**
     * On an instance created with new, each child list stays null until its setter runs. Each
     * setter replaces the whole list reference rather than merging entries.
     */
    private RealmList<Sale_Product_Tax> productTaxes;
    private RealmList<Sale_Product> products;
    private RealmList<Sale_Tax> taxes;
    private RealmList<Sale_Payment> payments;
    private RealmList<Sale_Customer> customers;
    private RealmList<Sale_Denomination> denominations;
    private RealmList<Sale_Serial_Detail> serialDetails;
    /**
     * configDetails is a single string column rather than a child list, so any structure inside it
     * is left to the code that writes and reads it.
     */
    private String configDetails;
    private RealmList<Sale_Ingredient> ingredients;

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this sale's fuel details.
     */
    public RealmList<FuelDetail> getFuelDetails() {
        return fuelDetails;
    }

    public void setFuelDetails(RealmList<FuelDetail> fuelDetails) {
        this.fuelDetails = fuelDetails;
    }

    /**
     * The field is declared after its accessors; where a field sits in the class does not affect
     * how Realm stores it.
     */
    private RealmList<FuelDetail> fuelDetails;

    public RealmList<Sale_Matrix_Detail> getMatrixDetails() {
        return matrixDetails;
    }

    public void setMatrixDetails(RealmList<Sale_Matrix_Detail> matrixDetails) {
        this.matrixDetails = matrixDetails;
    }

    private RealmList<Sale_Matrix_Detail> matrixDetails;

    private RealmList<Sale_Gift_Voucher> giftVoucherDetails;

    public RealmList<Sale_Gift_Voucher> getGiftVoucherDetails() {
        return giftVoucherDetails;
    }

    public void setGiftVoucherDetails(RealmList<Sale_Gift_Voucher> giftVoucherDetails) {
        this.giftVoucherDetails = giftVoucherDetails;
    }

    private RealmList<Sale_Doctor> doctors;

    public RealmList<Sale_Doctor> getDoctors() {
        return doctors;
    }

    public void setDoctors(RealmList<Sale_Doctor> doctors) {
        this.doctors = doctors;
    }

    public String getDoNumber() {
        return doNumber;
    }

    public void setDoNumber(String doNumber) {
        this.doNumber = doNumber;
    }

    public String getOrderPrefix() {
        return orderPrefix;
    }

    /**
     * The int overload lets int-typed callers compile without a cast. It stores the widened value
     * in the same long field as setOrderNo(long) further down.
     */
    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPrefix(String orderPrefix) {
        this.orderPrefix = orderPrefix;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * This int overload of setInvoiceNo widens into the long invoiceNo field, the same field that
     * setInvoiceNo(long) writes.
     */
    public void setInvoiceNo(int invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Date getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(Date saleDate) {
        this.saleDate = saleDate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public double getTotalInclusiveTaxAmount() {
        return totalInclusiveTaxAmount;
    }

    public void setTotalInclusiveTaxAmount(double totalInclusiveTaxAmount) {
        this.totalInclusiveTaxAmount = totalInclusiveTaxAmount;
    }

    public double getRoundOffAmount() {
        return roundOffAmount;
    }

    public void setRoundOffAmount(double roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getClientUID() {
        return clientUID;
    }

    public void setClientUID(String clientUID) {
        this.clientUID = clientUID;
    }

    public RealmList<Sale_Product> getProducts() {
        return products;
    }

    public void setProducts(RealmList<Sale_Product> products) {
        this.products = products;
    }

    public RealmList<Sale_Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(RealmList<Sale_Tax> taxes) {
        this.taxes = taxes;
    }

    public RealmList<Sale_Product_Tax> getProductTaxes() {
        return productTaxes;
    }

    public void setProductTaxes(RealmList<Sale_Product_Tax> productTaxes) {
        this.productTaxes = productTaxes;
    }

    public RealmList<Sale_Payment> getPayments() {
        return payments;
    }

    public void setPayments(RealmList<Sale_Payment> payments) {
        this.payments = payments;
    }

    public RealmList<Sale_Customer> getCustomers() {
        return customers;
    }

    public void setCustomers(RealmList<Sale_Customer> customers) {
        this.customers = customers;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public RealmList<Sale_Denomination> getDenominations() {
        return denominations;
    }

    public void setDenominations(RealmList<Sale_Denomination> denominations) {
        this.denominations = denominations;
    }

    public boolean isGstExempted() {
        return isGstExempted;
    }

    public void setGstExempted(boolean gstExempted) {
        isGstExempted = gstExempted;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public long getCompanyId() {
        return companyId;
    }

    /**
     * Takes a boxed Long but assigns it to a primitive long, so passing null throws
     * NullPointerException during unboxing; getCompanyId returns the primitive value.
     */
    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public double getTotalBillDiscountAmount() {
        return totalBillDiscountAmount;
    }

    public void setTotalBillDiscountAmount(double totalBillDiscountAmount) {
        this.totalBillDiscountAmount = totalBillDiscountAmount;
    }

    public double getTotalBillDiscountPercentage() {
        return totalBillDiscountPercentage;
    }

    public void setTotalBillDiscountPercentage(double totalBillDiscountPercentage) {
        this.totalBillDiscountPercentage = totalBillDiscountPercentage;
    }

    public double getTotalItemDiscountAmount() {
        return totalItemDiscountAmount;
    }

    public void setTotalItemDiscountAmount(double totalItemDiscountAmount) {
        this.totalItemDiscountAmount = totalItemDiscountAmount;
    }

    public String getConfigDetails() {
        return configDetails;
    }

    public void setConfigDetails(String configDetails) {
        this.configDetails = configDetails;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public RealmList<Sale_Serial_Detail> getSerialDetails() {
        return serialDetails;
    }

    public void setSerialDetails(RealmList<Sale_Serial_Detail> serialDetails) {
        this.serialDetails = serialDetails;
    }

    public String getInvoicePrefix() {
        return invoicePrefix;
    }

    public void setInvoicePrefix(String invoicePrefix) {
        this.invoicePrefix = invoicePrefix;
    }

    public long getPriceLevelId() {
        return priceLevelId;
    }

    public void setPriceLevelId(long priceLevelId) {
        this.priceLevelId = priceLevelId;
    }

    /**
     * Like the other numeric fields, priceLevelId starts at 0 on an instance created with new
     * until setPriceLevelId runs.
     */
    private long priceLevelId;

    public RealmList<Sale_Ingredient> getIngredients() {
        return this.ingredients;
    }

    public void setIngredients(RealmList<Sale_Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public long getRepCode() {
        return repCode;
    }

    public void setRepCode(long repCode) {
        this.repCode = repCode;
    }

    public boolean isCalamityCessDuration() {
        return isCalamityCessDuration;
    }

    public void setCalamityCessDuration(boolean calamityCessDuration) {
        isCalamityCessDuration = calamityCessDuration;
    }

    public int getCashierId() {
        return cashierId;
    }

    public void setCashierId(int cashierId) {
        this.cashierId = cashierId;
    }

    public double getBillOfferTotalAmount() {
        return billOfferTotalAmount;
    }

    public void setBillOfferTotalAmount(double billOfferTotalAmount) {
        this.billOfferTotalAmount = billOfferTotalAmount;
    }

    public double getBillOfferPercentage() {
        return billOfferPercentage;
    }

    public void setBillOfferPercentage(double billOfferPercentage) {
        this.billOfferPercentage = billOfferPercentage;
    }

    public double getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(double offerAmount) {
        this.offerAmount = offerAmount;
    }

    public double getBillOfferAmount() {
        return billOfferAmount;
    }

    public void setBillOfferAmount(double billOfferAmount) {
        this.billOfferAmount = billOfferAmount;
    }

    public int getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(int offerCode) {
        this.offerCode = offerCode;
    }

    public long getSalesOrderNo() {
        return salesOrderNo;
    }

    public void setSalesOrderNo(long salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getBillDiscountMode() {
        return billDiscountMode;
    }

    public void setBillDiscountMode(String billDiscountMode) {
        this.billDiscountMode = billDiscountMode;
    }

    public boolean isDeliveryBill() {
        return isDeliveryBill;
    }

    public void setDeliveryBill(boolean deliveryBill) {
        isDeliveryBill = deliveryBill;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public long getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(long deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getBalanceGiven() {
        return balanceGiven;
    }

    public void setBalanceGiven(double balanceGiven) {
        this.balanceGiven = balanceGiven;
    }

    public String getTransactionPrefix() {
        return transactionPrefix;
    }

    public void setTransactionPrefix(String transactionPrefix) {
        this.transactionPrefix = transactionPrefix;
    }

    public Date getBillDateTime() {
        return billDateTime;
    }

    public void setBillDateTime(Date billDateTime) {
        this.billDateTime = billDateTime;
    }

    /**
     * Boxes the primitive field into a Double, so the result is never null; an unset value reads
     * as 0.0.
     */
    public Double getTotalProductSubTotalAmount() {
        return totalProductSubTotalAmount;
    }

    /**
     * Unboxes the Double argument into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setTotalProductSubTotalAmount(Double totalProductSubTotalAmount) {
        this.totalProductSubTotalAmount = totalProductSubTotalAmount;
    }

    public float getTotalDisplayQuantity() {
        return totalDisplayQuantity;
    }

    public void setTotalDisplayQuantity(float totalDisplayQuantity) {
        this.totalDisplayQuantity = totalDisplayQuantity;
    }

    public RealmList<SaleRrnDetail> getRrnDetails() {
        return rrnDetails;
    }

    public void setRrnDetails(RealmList<SaleRrnDetail> rrnDetails) {
        this.rrnDetails = rrnDetails;
    }

    /**
     * rrnDetails, cnDetails and loyaltyDetails follow the same rule as the other child lists: null
     * until set on a new instance, and replaced whole on each set.
     */
    private RealmList<SaleRrnDetail> rrnDetails;

    public RealmList<SaleCnDetail> getCnDetails() {
        return cnDetails;
    }

    public void setCnDetails(RealmList<SaleCnDetail> cnDetails) {
        this.cnDetails = cnDetails;
    }

    private RealmList<SaleCnDetail> cnDetails;

    public RealmList<SaleLoyaltyDetail> getLoyaltyDetails() {
        return loyaltyDetails;
    }

    public void setLoyaltyDetails(RealmList<SaleLoyaltyDetail> loyaltyDetails) {
        this.loyaltyDetails = loyaltyDetails;
    }

    private RealmList<SaleLoyaltyDetail> loyaltyDetails;

    /**
     * Returns whatever value the most recent of the two setInvoiceNo overloads stored.
     */
    public long getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(long invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public long getOrderNo() {
        return orderNo;
    }

    /**
     * Java picks this overload for long arguments; an int argument binds to the int overload
     * above, which stores the same result.
     */
    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }


    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getInvoiceNoForSearch() {
        return invoiceNoForSearch;
    }

    public void setInvoiceNoForSearch(String invoiceNoForSearch) {
        this.invoiceNoForSearch = invoiceNoForSearch;
    }

    public String getOrderNoForSearch() {
        return orderNoForSearch;
    }

    public void setOrderNoForSearch(String orderNoForSearch) {
        this.orderNoForSearch = orderNoForSearch;
    }

    public int getInvoiceSequenceDigits() {
        return invoiceSequenceDigits;
    }

    public void setInvoiceSequenceDigits(int invoiceSequenceDigits) {
        this.invoiceSequenceDigits = invoiceSequenceDigits;
    }

    public int getOrderSequenceDigits() {
        return orderSequenceDigits;
    }

    public void setOrderSequenceDigits(int orderSequenceDigits) {
        this.orderSequenceDigits = orderSequenceDigits;
    }

    public boolean isOrderConvertedBill() {
        return isOrderConvertedBill;
    }

    public void setOrderConvertedBill(boolean orderConvertedBill) {
        isOrderConvertedBill = orderConvertedBill;
    }

    public double getParentCode() {
        return parentCode;
    }

    public void setParentCode(double parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * This padded string is kept separately from invoiceNo and invoiceSequenceDigits; nothing here
     * builds it from them, so the caller supplies the finished text.
     */
    public String getInvoiceNoWithLeadingZeros() {
        return invoiceNoWithLeadingZeros;
    }

    public void setInvoiceNoWithLeadingZeros(String invoiceNoWithLeadingZeros) {
        this.invoiceNoWithLeadingZeros = invoiceNoWithLeadingZeros;
    }

    public String getOrderNoWithLeadingZeros() {
        return orderNoWithLeadingZeros;
    }

    public void setOrderNoWithLeadingZeros(String orderNoWithLeadingZeros) {
        this.orderNoWithLeadingZeros = orderNoWithLeadingZeros;
    }

    public double getServiceChargePercentage() {
        return serviceChargePercentage;
    }

    public void setServiceChargePercentage(double serviceChargePercentage) {
        this.serviceChargePercentage = serviceChargePercentage;
    }

    /**
     * isEinvoice starts false in the constructor, and within this class only setEinvoice changes
     * it.
     */
    public boolean isEinvoice() {
        return isEinvoice;
    }

    public void setEinvoice(boolean einvoice) {
        isEinvoice = einvoice;
    }

    /**
     * Realm needs this public no-argument constructor to build both managed and unmanaged objects.
     * On an unmanaged instance no other field is set, so numbers start at 0, other booleans at
     * false, and strings, dates and lists at null.
     */
    public Sale() {
        this.isEinvoice = false; // to initialize by default to false
    }
}

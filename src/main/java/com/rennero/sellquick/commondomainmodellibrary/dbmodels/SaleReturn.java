/*
 * Defines a Realm-persisted sale return record: flat header values (bill numbers, dates, money
 * totals, quantities, location and tax settings) plus eight RealmLists that hold the line-level
 * child records. Every method is a plain getter or setter over one field, with no validation,
 * derived values or cross-field checks. Any agreement between the totals and the child lists must
 * therefore be kept by the code that fills the object. The only rule the class itself imposes
 * comes from its annotations: the record is keyed by a non-null clientUID.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Extending RealmObject makes this a Realm model, so Realm needs the public no-argument
 * constructor below to build instances, and the getters and setters are the way to read and write
 * it once it is managed.
 */
public class SaleReturn extends RealmObject {

    @Required
    @PrimaryKey
    private String clientUID;
    /**
     * Kept as an int beside the String invoiceNo and manualBillNo fields; nothing here links the
     * numeric and text bill identifiers.
     */
    private int billNo;
    /**
     * Both dates start as null on a new object and are never filled in automatically; callers must
     * set them.
     */
    private Date returnDate;
    private Date createdAt;
    private int sessionId;
    /**
     * A separate numeric id that is neither annotated nor indexed, so Realm does not enforce
     * uniqueness on it.
     */
    private long id;
    /**
     * Money values are stored as double and copied as given, with no rounding here; any rounding
     * shows up only in the separate roundOffAmount the caller supplies.
     */
    private double totalAmount;
    private double totalTaxAmount;
    private double totalInclusiveTaxAmount;
    private double roundOffAmount;
    private double paymentAmount;
    /**
     * totalProducts and totalQuantity are int, while totalDisplayQuantity is double, so fractional
     * quantities survive only in the display total.
     */
    private int totalProducts;
    private int totalQuantity;
    private double totalDisplayQuantity;
    private String status;
    private String userId;
    private String remarks;

    /**
     * Bill and return types are free-form Strings; the class accepts any value, including null.
     */
    private String billType;
    private String returnType;

    private String registerName;
    private String deviceId;
    private long locationId;
    /**
     * The field keeps its "is" prefix, but the accessors are isGstExempted and setGstExempted.
     */
    private boolean isGstExempted;
    private String taxType;
    private long companyId;
    private int divisionId;
    private double totalBillDiscountAmount;
    private double totalBillDiscountPercentage;
    private double totalItemDiscountAmount;
    /**
     * Configuration is held as one opaque String, and this class never parses it.
     */
    private String configDetails;
    /**
     * Stored as a primitive long, so an unset customer reads back as 0, not null.
     */
    private long customerId;
    private String billRegisterName;
    private String invoiceNo;
    private long repCode;
    private String billDiscountMode;
    private String transactionPrefix;

    /**
     * Unlike returnDate and createdAt, the manual bill date is a String, so no date format is
     * checked on the way in.
     */
    private String manualBillDate;
    private double manualBillAmount;
    private String manualBillNo;

    private String invoicePrefix;

    private boolean isEinvoice;

    /**
     * Child records are held in RealmLists. On a new, unmanaged object each list stays null until
     * its setter is called. Realm supplies the lists on a managed object.
     */
    private RealmList<Sale_Product> products;
    private RealmList<Sale_Tax> taxes;
    private RealmList<Sale_Product_Tax> productTaxes;
    private RealmList<Sale_Payment> payments;
    private RealmList<Sale_Customer> customers;
    private RealmList<Sale_Serial_Detail> serialDetails;
    private RealmList<Sale_Ingredient> ingredients;
    private RealmList<Sale_Matrix_Detail> matrixDetails;

    /**
     * Sets isEinvoice to false, which is the same value a boolean field would have by default, so
     * a new return reads as not an e-invoice.
     */
    public SaleReturn() {
        isEinvoice = false;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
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

    /**
     * Realm does not allow the primary key of an already-managed object to be changed, so set
     * clientUID before the object is copied into the Realm.
     */
    public void setClientUID(String clientUID) {
        this.clientUID = clientUID;
    }

    public RealmList<Sale_Product> getProducts() {
        return products;
    }

    /**
     * Stores the given list reference as is. Elements of an unmanaged list are copied into the
     * Realm only when the parent object is saved.
     */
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    /**
     * Reads the GST exemption flag. Because no tax field here is recalculated from it, honouring
     * it is up to the caller.
     */
    public boolean isGstExempted() {
        return isGstExempted;
    }

    /**
     * Assigns the field directly, without this., since the parameter name gstExempted does not
     * shadow isGstExempted.
     */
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

    public void setCompanyId(long companyId) {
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

    /**
     * Takes a boxed Long but stores a primitive long, so passing null throws NullPointerException
     * during unboxing. For example, setCustomerId(5L) stores 5, and getCustomerId() then returns
     * 5.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public int getBillNo() {
        return billNo;
    }

    public void setBillNo(int billNo) {
        this.billNo = billNo;
    }

    public RealmList<Sale_Serial_Detail> getSerialDetails() {
        return serialDetails;
    }

    public void setSerialDetails(RealmList<Sale_Serial_Detail> serialDetails) {
        this.serialDetails = serialDetails;
    }

    public String getBillRegisterName() {
        return billRegisterName;
    }

    public void setBillRegisterName(String billRegisterName) {
        this.billRegisterName = billRegisterName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * The ingredient and matrix detail lists follow the same pattern as products: they are plain
     * references with no copy or null handling.
     */
    public RealmList<Sale_Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(RealmList<Sale_Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public RealmList<Sale_Matrix_Detail> getMatrixDetails() {
        return matrixDetails;
    }

    public void setMatrixDetails(RealmList<Sale_Matrix_Detail> matrixDetails) {
        this.matrixDetails = matrixDetails;
    }

    public long getRepCode() {
        return repCode;
    }

    public void setRepCode(long repCode) {
        this.repCode = repCode;
    }

    public String getBillDiscountMode() {
        return billDiscountMode;
    }

    public void setBillDiscountMode(String billDiscountMode) {
        this.billDiscountMode = billDiscountMode;
    }

    public String getTransactionPrefix() {
        return transactionPrefix;
    }

    public void setTransactionPrefix(String transactionPrefix) {
        this.transactionPrefix = transactionPrefix;
    }

    /**
     * Returns the manual bill date text exactly as it was set. It is null until assigned.
     */
    public String getManualBillDate() {
        return manualBillDate;
    }

    public void setManualBillDate(String manualBillDate) {
        this.manualBillDate = manualBillDate;
    }

    public double getManualBillAmount() {
        return manualBillAmount;
    }

    public void setManualBillAmount(double manualBillAmount) {
        this.manualBillAmount = manualBillAmount;
    }

    public String getManualBillNo() {
        return manualBillNo;
    }

    public void setManualBillNo(String manualBillNo) {
        this.manualBillNo = manualBillNo;
    }

    public String getInvoicePrefix() {
        return invoicePrefix;
    }

    public void setInvoicePrefix(String invoicePrefix) {
        this.invoicePrefix = invoicePrefix;
    }

    public double getTotalDisplayQuantity() {
        return totalDisplayQuantity;
    }

    public void setTotalDisplayQuantity(double totalDisplayQuantity) {
        this.totalDisplayQuantity = totalDisplayQuantity;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * Reports whether the return is an e-invoice. It stays false unless setEinvoice(true) has been
     * called.
     */
    public boolean isEinvoice() {
        return isEinvoice;
    }

    public void setEinvoice(boolean einvoice) {
        isEinvoice = einvoice;
    }

    public long getId() {
        return id;
    }

    /**
     * Overwrites id with no check against other records, unlike clientUID, whose uniqueness Realm
     * enforces.
     */
    public void setId(long id) {
        this.id = id;
    }


}

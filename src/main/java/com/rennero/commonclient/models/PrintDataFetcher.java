/*
 * Declares what a print layout reads a bill from: invoice number and dates, totals, discounts,
 * taxes, customers, doctors, products, payments, and flags that pick the print format. Amounts
 * come back in mixed types: many are String, some are primitive double, and some are boxed Double.
 * Callers must handle each value according to the type its method declares.
 */
package com.rennero.commonclient.models;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintCustomer;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintMatrixDetail;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProductTax;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintSerialDetail;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintTotalSaleTax;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxDetail;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

public interface PrintDataFetcher {
    /**
     * The full invoice number, with getInvoicePrefix and getInvoiceNoWithoutPrefix further down
     * giving its two parts separately.
     */
    public String getInvoiceNo();

    public Date getSaleDate();

    public Date getSaleDateWithTime();

    public String getInvoiceNoWithoutPrefix();

    /**
     * These three totals are primitive doubles, so they can never be null, unlike the boxed Double
     * getters below.
     */
    double getTotalAmount();

    double getTotalTaxAmount();

    double getTotalInclusiveTaxAmount();

    RealmList<FuelDetail> getFuelDetails();

    /**
     * A boxed Double, so the type allows a null result; unbox it only after checking.
     */
    Double getServiceCharge();

    String getCustomerName();

    String getCustomerAddress1();

    String getCustomerAddress2();

    String getCustomerOutstandingAmount();

    ArrayList<PrintHeaders> getCustomerOutstanding();

    String getSaleBillInfo();

    String getTotalItemDiscountAmount();

    String getTotalBillDiscountPercentage();

    String getTotalBillDiscountAmount();

    String getTotalProducts();

    String getTotalQuantity();

    String getTotalDisplayQuantity();

    HashMap<String, ArrayList<TaxDetail>> getSaleTaxSummary();

    List<PrintProductTax> getProductTaxes();

    List<PrintTotalSaleTax> getTotalSaleTaxes();

    String getRemarks();

    RealmList<Sale_Doctor> getDoctors();

    String getTransactionPrefix();

    String getBalancePaidHeader();

    List<PrintMatrixDetail> getMatrixDetails();

    List<PrintSerialDetail> getSerialDetails();

    String getDoctorName();

    String getTaxBeforeDiscountConfigValue();

    String getLocationName();

    String getInvoicePrefix();

    List<PrintCustomer> getCustomers();

    String getTaxType();

    HashMap<String, Object> getBillData();

    String companyName();

    @Nullable
    Double getPaymentAmount();

    double getTotalProductsSubTotalAmount();

    /**
     * Both this and getPrintProductHeader return the same header type, one under a build name and
     * one under a get name.
     */
    PrintProductHeader buildPrintProductHeader();

    PrintProductHeader getPrintProductHeader();

    List<PrintLineItem> buildPrintLineItems();

    List<PrintProduct> getProducts();

    List<PrintPayment> getPrintPayments();

    String getBillScanCode();

    Double getBillOfferTotalAmount();

    boolean isA4print();

    boolean isDeliveryBill();

    boolean isGvat();

    boolean isPharmacyPrint();

    String getOrderNoForZakya();

    /**
     * This and the next two methods take the print orientation, so their answers can differ from
     * one orientation to another.
     */
    boolean shouldShowSellingPriceWithItemDiscount(String orientation);

    String getItemName(PrintProduct product, String orientation);

    boolean shouldShowDrugLicense(String orientation);

    String getCompanyRemarks();

    double getRoundOffAmount();

    boolean isPrintPreview();

    String getBrnNumber();

    String printType();
}

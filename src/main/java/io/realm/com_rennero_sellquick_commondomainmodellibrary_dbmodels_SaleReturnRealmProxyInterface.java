/*
 * Declares the Realm accessor pairs for a sale return record. Its scalar fields cover the return's
 * identity and dates, the billNo and billRegisterName it refers to, company, location and register
 * data, manual bill details, and its money, discount and quantity totals. Eight RealmList fields
 * reuse the Sale_* child types also used by Sale: ingredients, matrix details, serial details,
 * payments, products, taxes, product taxes and customers. Several fields share a name with Sale
 * but not a type, so values copied between the two may need conversion.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax;

import java.util.Date;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * invoiceNo is a String here but a long in Sale, so copying between them needs parsing, and
     * that parse fails on text that is not a number.
     */
    public String realmGet$invoiceNo();
    public void realmSet$invoiceNo(String value);
    /**
     * returnDate and createdAt are separate Date fields that either can be null, and nothing here
     * requires one to follow the other.
     */
    public Date realmGet$returnDate();
    public void realmSet$returnDate(Date value);
    /**
     * billNo is an int, while SaleRrnDetail and SaleCnDetail hold billNo as long; a long above
     * 2147483647 overflows when narrowed here.
     */
    public int realmGet$billNo();
    public void realmSet$billNo(int value);
    public String realmGet$billRegisterName();
    public void realmSet$billRegisterName(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$returnType();
    public void realmSet$returnType(String value);
    public String realmGet$clientUID();
    public void realmSet$clientUID(String value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public int realmGet$divisionId();
    public void realmSet$divisionId(int value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$registerName();
    public void realmSet$registerName(String value);
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    /**
     * sessionId is an int here but a long in Sale and Register, so a session id over 2147483647
     * cannot be copied in without overflow.
     */
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public long realmGet$repCode();
    public void realmSet$repCode(long value);
    public String realmGet$invoicePrefix();
    public void realmSet$invoicePrefix(String value);
    public double realmGet$totalAmount();
    public void realmSet$totalAmount(double value);
    public double realmGet$totalTaxAmount();
    public void realmSet$totalTaxAmount(double value);
    public double realmGet$paymentAmount();
    public void realmSet$paymentAmount(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$billType();
    public void realmSet$billType(String value);
    /**
     * The manual bill fields store an amount as a double but its number and date as Strings, so
     * manualBillDate is not checked as a date.
     */
    public double realmGet$manualBillAmount();
    public void realmSet$manualBillAmount(double value);
    public String realmGet$manualBillNo();
    public void realmSet$manualBillNo(String value);
    public String realmGet$manualBillDate();
    public void realmSet$manualBillDate(String value);
    public double realmGet$totalBillDiscountAmount();
    public void realmSet$totalBillDiscountAmount(double value);
    public double realmGet$totalItemDiscountAmount();
    public void realmSet$totalItemDiscountAmount(double value);
    public double realmGet$totalBillDiscountPercentage();
    public void realmSet$totalBillDiscountPercentage(double value);
    public String realmGet$configDetails();
    public void realmSet$configDetails(String value);
    public double realmGet$roundOffAmount();
    public void realmSet$roundOffAmount(double value);
    public String realmGet$taxType();
    public void realmSet$taxType(String value);
    public int realmGet$totalQuantity();
    public void realmSet$totalQuantity(int value);
    /**
     * totalDisplayQuantity is a double here but a float in Sale; copying from here into Sale drops
     * to about seven significant digits.
     */
    public double realmGet$totalDisplayQuantity();
    public void realmSet$totalDisplayQuantity(double value);
    public int realmGet$totalProducts();
    public void realmSet$totalProducts(int value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public boolean realmGet$isGstExempted();
    public void realmSet$isGstExempted(boolean value);
    public boolean realmGet$isEinvoice();
    public void realmSet$isEinvoice(boolean value);
    public double realmGet$totalInclusiveTaxAmount();
    public void realmSet$totalInclusiveTaxAmount(double value);
    public String realmGet$billDiscountMode();
    public void realmSet$billDiscountMode(String value);
    public String realmGet$transactionPrefix();
    public void realmSet$transactionPrefix(String value);
    /**
     * The eight lists share element types with Sale, so a Sale_Product or Sale_Tax record type
     * serves both bills and returns.
     */
    public RealmList<Sale_Ingredient> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<Sale_Ingredient> value);
    public RealmList<Sale_Matrix_Detail> realmGet$matrixDetails();
    public void realmSet$matrixDetails(RealmList<Sale_Matrix_Detail> value);
    public RealmList<Sale_Serial_Detail> realmGet$serialDetails();
    public void realmSet$serialDetails(RealmList<Sale_Serial_Detail> value);
    public RealmList<Sale_Payment> realmGet$payments();
    public void realmSet$payments(RealmList<Sale_Payment> value);
    public RealmList<Sale_Product> realmGet$products();
    public void realmSet$products(RealmList<Sale_Product> value);
    public RealmList<Sale_Tax> realmGet$taxes();
    public void realmSet$taxes(RealmList<Sale_Tax> value);
    public RealmList<Sale_Product_Tax> realmGet$productTaxes();
    public void realmSet$productTaxes(RealmList<Sale_Product_Tax> value);
    public RealmList<Sale_Customer> realmGet$customers();
    public void realmSet$customers(RealmList<Sale_Customer> value);
}

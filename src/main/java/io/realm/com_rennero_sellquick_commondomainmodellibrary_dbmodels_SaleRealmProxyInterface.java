/*
 * Declares the Realm accessor pairs for a complete sale bill, the largest record in this model.
 * Scalar fields cover numbering (invoice and order numbers with their prefixes, padded and search
 * forms and digit counts), timing, company, location, register, cashier and customer ids, and the
 * money figures for totals, taxes, discounts, offers, service charge, round-off, payment and
 * change. Fifteen RealmList fields attach the bill's child records: products, taxes, payments,
 * customers and the other detail types. Every field has exactly one getter and one setter of
 * matching type, and this interface computes nothing, so keeping totals consistent with the child
 * lists falls to the code that fills a Sale.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleCnDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleLoyaltyDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleRrnDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Denomination;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Gift_Voucher;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax;

import java.util.Date;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxyInterface {
    /**
     * id is a primitive long and can never be null, so an unset state has to be written as some
     * numeric value.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The invoice number is stored four ways: invoiceNo (long), invoiceNoWithLeadingZeros,
     * invoiceNoForSearch and invoiceSequenceDigits. None is derived from another here, so a long
     * 42 and a String "00042" are kept apart and nothing checks that they match.
     */
    public long realmGet$invoiceNo();
    public void realmSet$invoiceNo(long value);
    public String realmGet$invoicePrefix();
    public void realmSet$invoicePrefix(String value);
    public String realmGet$clientUID();
    public void realmSet$clientUID(String value);
    /**
     * billDateTime and saleDate are separate Date fields, and as object types either can be null,
     * unlike the primitive fields around them.
     */
    public Date realmGet$billDateTime();
    public void realmSet$billDateTime(Date value);
    /**
     * Amounts are doubles with binary rounding; for example, summing 0.1 and 0.2 yields
     * 0.30000000000000004, so compare totals with a tolerance rather than with ==.
     */
    public double realmGet$totalAmount();
    public void realmSet$totalAmount(double value);
    public double realmGet$totalTaxAmount();
    public void realmSet$totalTaxAmount(double value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public int realmGet$divisionId();
    public void realmSet$divisionId(int value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$registerName();
    public void realmSet$registerName(String value);
    public String realmGet$billType();
    public void realmSet$billType(String value);
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    public int realmGet$cashierId();
    public void realmSet$cashierId(int value);
    public long realmGet$repCode();
    public void realmSet$repCode(long value);
    public String realmGet$invoiceNoWithLeadingZeros();
    public void realmSet$invoiceNoWithLeadingZeros(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public int realmGet$totalProducts();
    public void realmSet$totalProducts(int value);
    /**
     * totalQuantity is an int, so fractional quantities can only go in totalDisplayQuantity; a
     * bill of 2.5 units can store 2.5 there but at most 2 here.
     */
    public int realmGet$totalQuantity();
    public void realmSet$totalQuantity(int value);
    public double realmGet$totalItemDiscountAmount();
    public void realmSet$totalItemDiscountAmount(double value);
    /**
     * The bill discount is held both as totalBillDiscountPercentage and as
     * totalBillDiscountAmount, next to the billDiscountMode string, and the interface does not
     * derive one from the other.
     */
    public double realmGet$totalBillDiscountPercentage();
    public void realmSet$totalBillDiscountPercentage(double value);
    public double realmGet$totalProductSubTotalAmount();
    public void realmSet$totalProductSubTotalAmount(double value);
    public String realmGet$taxType();
    public void realmSet$taxType(String value);
    public double realmGet$roundOffAmount();
    public void realmSet$roundOffAmount(double value);
    public double realmGet$paymentAmount();
    public void realmSet$paymentAmount(double value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * The boolean flags are primitives, so on a Java object that was never set they read as false
     * rather than as unknown.
     */
    public boolean realmGet$isEinvoice();
    public void realmSet$isEinvoice(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public double realmGet$serviceChargePercentage();
    public void realmSet$serviceChargePercentage(double value);
    public double realmGet$serviceCharge();
    public void realmSet$serviceCharge(double value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    /**
     * totalDisplayQuantity is a float with about seven significant digits; 16777217 stored here
     * reads back as 16777216. SaleReturn stores the same field as a double.
     */
    public float realmGet$totalDisplayQuantity();
    public void realmSet$totalDisplayQuantity(float value);
    public boolean realmGet$isDeliveryBill();
    public void realmSet$isDeliveryBill(boolean value);
    /**
     * deliveryDate, deliveryTime and reminderDate are Strings rather than Date, so sorting or
     * comparing them depends on the text format callers write.
     */
    public String realmGet$deliveryDate();
    public void realmSet$deliveryDate(String value);
    public String realmGet$deliveryTime();
    public void realmSet$deliveryTime(String value);
    public int realmGet$offerCode();
    public void realmSet$offerCode(int value);
    public double realmGet$offerAmount();
    public void realmSet$offerAmount(double value);
    public long realmGet$deliveryType();
    public void realmSet$deliveryType(long value);
    /**
     * parentCode is a double, unlike the long and int codes elsewhere, so a large integer code
     * above 2^53 (9007199254740992) loses exactness.
     */
    public double realmGet$parentCode();
    public void realmSet$parentCode(double value);
    public String realmGet$billDiscountMode();
    public void realmSet$billDiscountMode(String value);
    public String realmGet$reminderDate();
    public void realmSet$reminderDate(String value);
    public double realmGet$totalBillDiscountAmount();
    public void realmSet$totalBillDiscountAmount(double value);
    /**
     * The order number mirrors the invoice fields: orderNo, orderPrefix, orderNoWithLeadingZeros,
     * orderNoForSearch and orderSequenceDigits are all set on their own.
     */
    public String realmGet$orderNoWithLeadingZeros();
    public void realmSet$orderNoWithLeadingZeros(String value);
    public String realmGet$orderPrefix();
    public void realmSet$orderPrefix(String value);
    public double realmGet$totalInclusiveTaxAmount();
    public void realmSet$totalInclusiveTaxAmount(double value);
    public long realmGet$orderNo();
    public void realmSet$orderNo(long value);
    /**
     * billOfferPercentage, billOfferAmount and billOfferTotalAmount are stored side by side, so
     * each has to be written explicitly when an offer changes.
     */
    public double realmGet$billOfferPercentage();
    public void realmSet$billOfferPercentage(double value);
    public double realmGet$billOfferAmount();
    public void realmSet$billOfferAmount(double value);
    public double realmGet$billOfferTotalAmount();
    public void realmSet$billOfferTotalAmount(double value);
    public boolean realmGet$isOrderConvertedBill();
    public void realmSet$isOrderConvertedBill(boolean value);
    /**
     * Each list setter takes a whole RealmList, so a caller supplies the full set of child records
     * rather than adding one at a time.
     */
    public RealmList<Sale_Ingredient> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<Sale_Ingredient> value);
    public long realmGet$salesOrderNo();
    public void realmSet$salesOrderNo(long value);
    public long realmGet$priceLevelId();
    public void realmSet$priceLevelId(long value);
    /**
     * configDetails is one String, so any structure inside it is parsed by callers, not by this
     * interface.
     */
    public String realmGet$configDetails();
    public void realmSet$configDetails(String value);
    public RealmList<Sale_Customer> realmGet$customers();
    public void realmSet$customers(RealmList<Sale_Customer> value);
    public RealmList<Sale_Matrix_Detail> realmGet$matrixDetails();
    public void realmSet$matrixDetails(RealmList<Sale_Matrix_Detail> value);
    public RealmList<Sale_Serial_Detail> realmGet$serialDetails();
    public void realmSet$serialDetails(RealmList<Sale_Serial_Detail> value);
    public RealmList<Sale_Payment> realmGet$payments();
    public void realmSet$payments(RealmList<Sale_Payment> value);
    /**
     * products and productTaxes are separate lists, and nothing here links a tax entry to its
     * product, so any pairing between them is kept by the code that builds them.
     */
    public RealmList<Sale_Product> realmGet$products();
    public void realmSet$products(RealmList<Sale_Product> value);
    public RealmList<Sale_Tax> realmGet$taxes();
    public void realmSet$taxes(RealmList<Sale_Tax> value);
    public RealmList<Sale_Product_Tax> realmGet$productTaxes();
    public void realmSet$productTaxes(RealmList<Sale_Product_Tax> value);
    public RealmList<Sale_Gift_Voucher> realmGet$giftVoucherDetails();
    public void realmSet$giftVoucherDetails(RealmList<Sale_Gift_Voucher> value);
    public RealmList<SaleCnDetail> realmGet$cnDetails();
    public void realmSet$cnDetails(RealmList<SaleCnDetail> value);
    public RealmList<Sale_Doctor> realmGet$doctors();
    public void realmSet$doctors(RealmList<Sale_Doctor> value);
    public RealmList<FuelDetail> realmGet$fuelDetails();
    public void realmSet$fuelDetails(RealmList<FuelDetail> value);
    public RealmList<SaleRrnDetail> realmGet$rrnDetails();
    public void realmSet$rrnDetails(RealmList<SaleRrnDetail> value);
    public RealmList<SaleLoyaltyDetail> realmGet$loyaltyDetails();
    public void realmSet$loyaltyDetails(RealmList<SaleLoyaltyDetail> value);
    public RealmList<Sale_Denomination> realmGet$denominations();
    public void realmSet$denominations(RealmList<Sale_Denomination> value);
    public int realmGet$invoiceSequenceDigits();
    public void realmSet$invoiceSequenceDigits(int value);
    public int realmGet$orderSequenceDigits();
    public void realmSet$orderSequenceDigits(int value);
    public double realmGet$balanceGiven();
    public void realmSet$balanceGiven(double value);
    /**
     * registerId is a String here, while Register.id is a long, so matching a sale to its register
     * needs a conversion.
     */
    public String realmGet$registerId();
    public void realmSet$registerId(String value);
    public boolean realmGet$isGstExempted();
    public void realmSet$isGstExempted(boolean value);
    /**
     * transactionPrefix is stored apart from invoicePrefix and orderPrefix, and none of the three
     * is built from another.
     */
    public String realmGet$transactionPrefix();
    public void realmSet$transactionPrefix(String value);
    public String realmGet$invoiceNoForSearch();
    public void realmSet$invoiceNoForSearch(String value);
    public String realmGet$orderNoForSearch();
    public void realmSet$orderNoForSearch(String value);
    public boolean realmGet$isCalamityCessDuration();
    public void realmSet$isCalamityCessDuration(boolean value);
    public String realmGet$doNumber();
    public void realmSet$doNumber(String value);
    public Date realmGet$saleDate();
    public void realmSet$saleDate(Date value);
}

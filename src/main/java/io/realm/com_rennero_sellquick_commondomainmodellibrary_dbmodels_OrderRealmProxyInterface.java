/*
 * Declares the Realm getter and setter pairs for an order header: numbering, dates, totals, tax
 * and discount summaries, session and device identifiers, and lists of child rows. The child lists
 * hold the product lines, order taxes, per-product taxes, customers, matrix details and doctors
 * whose own interfaces appear elsewhere in this document. Realm routes every field access on the
 * model through these methods. Getters are listed first and setters follow in the same order with
 * matching types.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderDoctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProductTax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderTax;

import java.util.Date;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$orderNo();
    /**
     * orderDate is a java.util.Date, the only Date field here; other date-like values in related
     * models, such as a product's expiryDate, are Strings.
     */
    public Date realmGet$orderDate();
    /**
     * totalQuantity is an int, while product-line quantities are doubles and totalDisplayQuantity
     * further down is a float.
     */
    public int realmGet$totalQuantity();
    public int realmGet$totalProducts();
    public String realmGet$orderType();
    public String realmGet$remarks();
    public long realmGet$userCode();
    public double realmGet$totalAmount();
    public double realmGet$totalTaxAmount();
    public double realmGet$totalItemDiscountAmount();
    public double realmGet$totalBillDiscountAmount();
    public double realmGet$totalBillDiscountPercentage();
    public double realmGet$totalInclusiveTaxAmount();
    public String realmGet$taxType();
    public long realmGet$sessionId();
    public boolean realmGet$isGstExempted();
    public String realmGet$transactionPrefix();
    public double realmGet$roundOffAmount();
    public String realmGet$configDetails();
    public String realmGet$registerName();
    public long realmGet$companyId();
    public String realmGet$userId();
    public double realmGet$billOfferTotalAmount();
    /**
     * The RealmList getters return the linked child rows. On a managed object the list is live, so
     * adding to or removing from it changes the stored relation and must happen inside a Realm
     * write transaction.
     */
    public RealmList<OrderProduct> realmGet$products();
    public RealmList<OrderTax> realmGet$taxes();
    public RealmList<OrderProductTax> realmGet$productTaxes();
    public long realmGet$locationId();
    public String realmGet$clientUID();
    public long realmGet$divisionId();
    public String realmGet$deviceId();
    /**
     * orderRefNo is numeric, while orderRefNoForSearch is a separate String field that must be
     * kept in step with it by whoever sets them.
     */
    public long realmGet$orderRefNo();
    public String realmGet$orderRefNoForSearch();
    public String realmGet$doNumber();
    public RealmList<OrderCustomer> realmGet$customers();
    public RealmList<OrderMatrixDetail> realmGet$matrixDetails();
    public RealmList<OrderDoctor> realmGet$doctors();
    /**
     * totalDisplayQuantity is a float, unlike the int totalQuantity, so it can hold fractional
     * values that the int total cannot.
     */
    public float realmGet$totalDisplayQuantity();
    public long realmGet$priceLevelId();
    public long realmGet$salesmanId();
    public boolean realmGet$isCalamityCessDuration();
    public void realmSet$id(long value);
    public void realmSet$orderNo(long value);
    public void realmSet$orderDate(Date value);
    public void realmSet$totalQuantity(int value);
    public void realmSet$totalProducts(int value);
    public void realmSet$orderType(String value);
    public void realmSet$remarks(String value);
    public void realmSet$userCode(long value);
    public void realmSet$totalAmount(double value);
    public void realmSet$totalTaxAmount(double value);
    public void realmSet$totalItemDiscountAmount(double value);
    public void realmSet$totalBillDiscountAmount(double value);
    public void realmSet$totalBillDiscountPercentage(double value);
    public void realmSet$totalInclusiveTaxAmount(double value);
    public void realmSet$taxType(String value);
    public void realmSet$sessionId(long value);
    public void realmSet$isGstExempted(boolean value);
    public void realmSet$transactionPrefix(String value);
    public void realmSet$roundOffAmount(double value);
    public void realmSet$configDetails(String value);
    public void realmSet$registerName(String value);
    public void realmSet$companyId(long value);
    public void realmSet$userId(String value);
    public void realmSet$billOfferTotalAmount(double value);
    /**
     * The list setters take a whole RealmList for each relation: products, taxes, productTaxes,
     * customers, matrixDetails and doctors.
     */
    public void realmSet$products(RealmList<OrderProduct> value);
    public void realmSet$taxes(RealmList<OrderTax> value);
    public void realmSet$productTaxes(RealmList<OrderProductTax> value);
    public void realmSet$locationId(long value);
    public void realmSet$clientUID(String value);
    public void realmSet$divisionId(long value);
    public void realmSet$deviceId(String value);
    public void realmSet$orderRefNo(long value);
    public void realmSet$orderRefNoForSearch(String value);
    public void realmSet$doNumber(String value);
    public void realmSet$customers(RealmList<OrderCustomer> value);
    public void realmSet$matrixDetails(RealmList<OrderMatrixDetail> value);
    public void realmSet$doctors(RealmList<OrderDoctor> value);
    public void realmSet$totalDisplayQuantity(float value);
    public void realmSet$priceLevelId(long value);
    public void realmSet$salesmanId(long value);
    public void realmSet$isCalamityCessDuration(boolean value);
}

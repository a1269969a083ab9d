/*
 * Declares the paired realmGet$/realmSet$ accessors through which Realm reads and writes a receipt
 * record, one getter and one setter of matching type per stored field. The scalar fields hold the
 * receipt's identity, company, invoice prefix, transaction date, location, register, salesman,
 * remarks and three monetary totals. Four RealmList fields link the receipt to its bank, customer,
 * payment and adjusted-bill detail records.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment;

import java.util.Date;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxyInterface {
    /**
     * id is a primitive long, so it can never be null, and an unset state has to be written as
     * some numeric value.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$invoicePrefix();
    public void realmSet$invoicePrefix(String value);
    public Date realmGet$txnDate();
    public void realmSet$txnDate(Date value);
    /**
     * idForSearch is a String kept apart from the long id, and nothing here keeps the two in step,
     * so a writer that changes one must set the other too.
     */
    public String realmGet$idForSearch();
    public void realmSet$idForSearch(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public String realmGet$register();
    public void realmSet$register(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$billAdjustmentMode();
    public void realmSet$billAdjustmentMode(String value);
    public long realmGet$salesmanId();
    public void realmSet$salesmanId(long value);
    /**
     * Each list setter takes a whole RealmList, so a caller changes the linked records by
     * supplying the complete list, not one item at a time.
     */
    public RealmList<ReceiptBank> realmGet$banks();
    public void realmSet$banks(RealmList<ReceiptBank> value);
    public RealmList<ReceiptCustomer> realmGet$customers();
    public void realmSet$customers(RealmList<ReceiptCustomer> value);
    public RealmList<ReceiptPayment> realmGet$payments();
    public void realmSet$payments(RealmList<ReceiptPayment> value);
    public RealmList<AdjustedBillDetail> realmGet$adjustedBillDetails();
    public void realmSet$adjustedBillDetails(RealmList<AdjustedBillDetail> value);
    /**
     * The three totals are doubles and carry binary rounding; for example, storing 0.1 + 0.2 gives
     * 0.30000000000000004, so compare them with a tolerance.
     */
    public double realmGet$otherAdjustments();
    public void realmSet$otherAdjustments(double value);
    public double realmGet$totalDiscount();
    public void realmSet$totalDiscount(double value);
    public double realmGet$totalAdjustedAmount();
    public void realmSet$totalAdjustedAmount(double value);
}

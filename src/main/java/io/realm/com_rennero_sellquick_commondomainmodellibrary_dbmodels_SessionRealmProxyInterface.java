/*
 * Accessor pairs for a cash register session, holding user and register names, start and end times
 * as Strings, denomination and payment summary lists, cash totals and an invoice sequence. All
 * stored values are independent, so nothing here recomputes expected cash or shortage when another
 * amount changes. On a managed object, each setter must run inside a Realm write transaction.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxyInterface {
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * denominations and paymentSummaries are to-many RealmList links to Denomination and
     * Payment_Summary objects.
     */
    public RealmList<Denomination> realmGet$denominations();
    public void realmSet$denominations(RealmList<Denomination> value);
    public RealmList<Payment_Summary> realmGet$paymentSummaries();
    public void realmSet$paymentSummaries(RealmList<Payment_Summary> value);
    /**
     * The cash fields are boxed Doubles, so each can be null, and unboxing a null into a double
     * throws NullPointerException.
     */
    public Double realmGet$openingCash();
    public void realmSet$openingCash(Double value);
    public Double realmGet$salesAmount();
    public void realmSet$salesAmount(Double value);
    public Double realmGet$cashIn();
    public void realmSet$cashIn(Double value);
    public Double realmGet$cashOut();
    public void realmSet$cashOut(Double value);
    public String realmGet$registerName();
    public void realmSet$registerName(String value);
    /**
     * actualCash, expectedCash and shortage are all stored as given. For an expected 500 and an
     * actual 480, a caller must write 20 into shortage itself.
     */
    public Double realmGet$actualCash();
    public void realmSet$actualCash(Double value);
    public Double realmGet$expectedCash();
    public void realmSet$expectedCash(Double value);
    public Double realmGet$shortage();
    public void realmSet$shortage(Double value);
    public boolean realmGet$isAutoMode();
    public void realmSet$isAutoMode(boolean value);
    /**
     * invoiceSequence is an int, so a counter kept here wraps to a negative value past
     * Integer.MAX_VALUE.
     */
    public int realmGet$invoiceSequence();
    public void realmSet$invoiceSequence(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
}

/*
 * Declares the accessor pairs for a payment entry: type and txnId text, a primitive double amount,
 * a txnDate of type java.util.Date, and a boxed id.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxyInterface {
    /**
     * Unlike the long ids elsewhere, this id is a boxed Long that may be null, so check it before
     * unboxing.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$txnId();
    public void realmSet$txnId(String value);
    public Date realmGet$txnDate();
    public void realmSet$txnDate(Date value);
}

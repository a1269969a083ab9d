/*
 * Accessor pairs for a Sale_Payment record, covering the tender type, amounts, references,
 * currency data and service charge. Most numbers are primitives, but three currency fields are
 * boxed. On a managed object, every setter must run inside a Realm write transaction.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    public long realmGet$ledgerCode();
    public void realmSet$ledgerCode(long value);
    public String realmGet$processingType();
    public void realmSet$processingType(String value);
    public boolean realmGet$isNewTender();
    public void realmSet$isNewTender(boolean value);
    /**
     * referenceDate is a java.util.Date, a mutable instant in milliseconds with no time zone, so
     * any zone is applied only when a caller formats it.
     */
    public Date realmGet$referenceDate();
    public void realmSet$referenceDate(Date value);
    public String realmGet$referenceId();
    public void realmSet$referenceId(String value);
    public double realmGet$balanceGiven();
    public void realmSet$balanceGiven(double value);
    /**
     * currencyAmount, exchangeRate and currencyId use boxed Double and Long, unlike the other
     * numbers here, so they can be null, and unboxing a null straight into a double or long throws
     * NullPointerException.
     */
    public Double realmGet$currencyAmount();
    public void realmSet$currencyAmount(Double value);
    public Double realmGet$exchangeRate();
    public void realmSet$exchangeRate(Double value);
    public Long realmGet$currencyId();
    public void realmSet$currencyId(Long value);
    public String realmGet$txnId();
    public void realmSet$txnId(String value);
    public String realmGet$approvalCode();
    public void realmSet$approvalCode(String value);
    /**
     * uniquePaymentIdentifier is an int kept separate from the long id, so the two cannot be
     * swapped without a narrowing cast.
     */
    public int realmGet$uniquePaymentIdentifier();
    public void realmSet$uniquePaymentIdentifier(int value);
    public double realmGet$totalAmountGiven();
    public void realmSet$totalAmountGiven(double value);
    public double realmGet$serviceCharge();
    public void realmSet$serviceCharge(double value);
    /**
     * serviceCharge and serviceChargePercentage are stored separately, and nothing here derives
     * one from the other. For an amount of 200 at 5 percent, a caller must set both values, 10 and
     * 5, itself.
     */
    public double realmGet$serviceChargePercentage();
    public void realmSet$serviceChargePercentage(double value);
    public int realmGet$autoId();
    public void realmSet$autoId(int value);
}

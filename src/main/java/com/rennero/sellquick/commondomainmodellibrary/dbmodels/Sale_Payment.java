/*
 * Models one payment of a sale as a Realm object: tender and processing type, amount, reference
 * and approval data, service charge, amount given and balance, plus optional currency fields.
 * Public getters and setters forward to realmGet$ and realmSet$ accessors, which on a plain
 * instance read or write the private fields. The constructor first binds a proxy to its Realm
 * context and only then applies defaults through the setters, so the defaults take the same
 * accessor path as any later write. Three fields use boxed Double or Long and can hold null,
 * unlike the primitive ones.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The Realm proxy interface fixes the accessor names and types, so adding a field means adding its
 * realmGet$ and realmSet$ pair as well.
 */
public class Sale_Payment extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxyInterface {
    /**
     * On an unmanaged instance the setter stores the Date object itself. A caller who later
     * mutates that same Date therefore changes this value.
     */
    private Date referenceDate;
    private int autoId;
    /**
     * id is a long with no default and stays 0 until set; autoId above is a separate int.
     */
    private long id;

    private String type;

    private String processingType;

    /**
     * amount has no default and starts at 0.0. No method in this class computes amount,
     * totalAmountGiven or balanceGiven from one another.
     */
    private double amount;

    private String referenceId;

    private long ledgerCode;

    private String name;

    private String txnId;

    private String approvalCode;

    private double serviceChargePercentage;

    /**
     * Stored and read as a primitive double, although its public getter and setter use Double.
     */
    private double serviceCharge;

    private double totalAmountGiven;

    private double balanceGiven;

    /**
     * Exposed through isNewTender() and setNewTender(boolean) rather than a get/set pair; the
     * constructor defaults it to true.
     */
    private boolean isNewTender;

    private String note;

    /**
     * The constructor sets this to -1 rather than 0, so -1 is the value an unset payment reports.
     */
    private int uniquePaymentIdentifier;

    private long groupId;

    /**
     * The three currency fields are boxed and can hold null, unlike every other numeric field
     * here. The constructor sets them to 0.0, 0L and 0.0, so a new payment reports zeros instead
     * of null.
     */
    private Double exchangeRate;

    private Long currencyId;

    private Double currencyAmount;

    /**
     * Order matters here. The context is injected before the default setters run, because on a
     * proxy those setters write through realmSet$ accessors and the object must already be bound.
     */
    public Sale_Payment() {
        // Managed proxies must be bound to their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // name becomes the empty string rather than null. type, processingType, referenceId,
        // txnId, approvalCode and note get no default and stay null.
        this.setName("");
        this.setNewTender(true);
        this.setUniquePaymentIdentifier(-1);
        this.setExchangeRate(0.0);
        this.setCurrencyId(0L);
        this.setCurrencyAmount(0.0);
    }

    public Date getReferenceDate() {
        return realmGet$referenceDate();
    }

    public void setReferenceDate(Date referenceDate) {
        realmSet$referenceDate(referenceDate);
    }

    public int getAutoId() {
        return realmGet$autoId();
    }

    public void setAutoId(int autoId) {
        realmSet$autoId(autoId);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getProcessingType() {
        return realmGet$processingType();
    }

    public void setProcessingType(String processingType) {
        realmSet$processingType(processingType);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public String getReferenceId() {
        return realmGet$referenceId();
    }

    public void setReferenceId(String referenceId) {
        realmSet$referenceId(referenceId);
    }

    public long getLedgerCode() {
        return realmGet$ledgerCode();
    }

    public void setLedgerCode(long ledgerCode) {
        realmSet$ledgerCode(ledgerCode);
    }

    public String getTxnId() {
        return realmGet$txnId();
    }

    public void setTxnId(String txnId) {
        realmSet$txnId(txnId);
    }

    public String getApprovalCode() {
        return realmGet$approvalCode();
    }

    public void setApprovalCode(String approvalCode) {
        realmSet$approvalCode(approvalCode);
    }

    /**
     * Boxes the primitive from realmGet$serviceCharge, so this getter never returns null; it
     * returns 0.0 on a new instance.
     */
    public Double getServiceCharge() {
        return realmGet$serviceCharge();
    }

    /**
     * The Double argument is unboxed when passed to realmSet$serviceCharge(double), so passing
     * null throws NullPointerException instead of storing null.
     */
    public void setServiceCharge(Double serviceCharge) {
        realmSet$serviceCharge(serviceCharge);
    }

    public double getTotalAmountGiven() {
        return realmGet$totalAmountGiven();
    }

    public void setTotalAmountGiven(double totalAmountGiven) {
        realmSet$totalAmountGiven(totalAmountGiven);
    }

    public double getBalanceGiven() {
        return realmGet$balanceGiven();
    }

    public void setBalanceGiven(double balanceGiven) {
        realmSet$balanceGiven(balanceGiven);
    }

    public boolean isNewTender() {
        return realmGet$isNewTender();
    }

    public void setNewTender(boolean newTender) {
        realmSet$isNewTender(newTender);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public int getUniquePaymentIdentifier() {
        return realmGet$uniquePaymentIdentifier();
    }

    public void setUniquePaymentIdentifier(int uniquePaymentIdentifier) {
        realmSet$uniquePaymentIdentifier(uniquePaymentIdentifier);
    }

    public long getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(long groupId) {
        realmSet$groupId(groupId);
    }

    /**
     * Returns null if setExchangeRate(null) was called, since the field is boxed. Check for null
     * before unboxing the result.
     */
    public Double getExchangeRate() {
        return realmGet$exchangeRate();
    }

    public void setExchangeRate(Double exchangeRate) {
        realmSet$exchangeRate(exchangeRate);
    }

    public Long getCurrencyId() {
        return realmGet$currencyId();
    }

    /**
     * Accepts null and stores it; only the constructor's 0L keeps a new payment from reporting
     * null.
     */
    public void setCurrencyId(Long currencyId) {
        realmSet$currencyId(currencyId);
    }

    public Double getCurrencyAmount() {
        return realmGet$currencyAmount();
    }

    public void setCurrencyAmount(Double currencyAmount) {
        realmSet$currencyAmount(currencyAmount);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public double getServiceChargePercentage() {
        return realmGet$serviceChargePercentage();
    }

    public void setServiceChargePercentage(double serviceChargePercentage) {
        realmSet$serviceChargePercentage(serviceChargePercentage);
    }

    /**
     * From here on each accessor returns or assigns its own field directly. These are the final
     * source of the values the public getters report on an unmanaged payment.
     */
    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$approvalCode() {
        return approvalCode;
    }

    @Override
    public int realmGet$autoId() {
        return autoId;
    }

    @Override
    public double realmGet$balanceGiven() {
        return balanceGiven;
    }

    @Override
    public Double realmGet$currencyAmount() {
        return currencyAmount;
    }

    @Override
    public Long realmGet$currencyId() {
        return currencyId;
    }

    @Override
    public Double realmGet$exchangeRate() {
        return exchangeRate;
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isNewTender() {
        return isNewTender;
    }

    @Override
    public long realmGet$ledgerCode() {
        return ledgerCode;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$processingType() {
        return processingType;
    }

    @Override
    public Date realmGet$referenceDate() {
        return referenceDate;
    }

    @Override
    public String realmGet$referenceId() {
        return referenceId;
    }

    /**
     * Returns a primitive double, which the public getter above boxes.
     */
    @Override
    public double realmGet$serviceCharge() {
        return serviceCharge;
    }

    @Override
    public double realmGet$serviceChargePercentage() {
        return serviceChargePercentage;
    }

    @Override
    public double realmGet$totalAmountGiven() {
        return totalAmountGiven;
    }

    @Override
    public String realmGet$txnId() {
        return txnId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$uniquePaymentIdentifier() {
        return uniquePaymentIdentifier;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$approvalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    @Override
    public void realmSet$autoId(int autoId) {
        this.autoId = autoId;
    }

    @Override
    public void realmSet$balanceGiven(double balanceGiven) {
        this.balanceGiven = balanceGiven;
    }

    @Override
    public void realmSet$currencyAmount(Double currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    @Override
    public void realmSet$currencyId(Long currencyId) {
        this.currencyId = currencyId;
    }

    @Override
    public void realmSet$exchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isNewTender(boolean isNewTender) {
        this.isNewTender = isNewTender;
    }

    @Override
    public void realmSet$ledgerCode(long ledgerCode) {
        this.ledgerCode = ledgerCode;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$processingType(String processingType) {
        this.processingType = processingType;
    }

    @Override
    public void realmSet$referenceDate(Date referenceDate) {
        this.referenceDate = referenceDate;
    }

    @Override
    public void realmSet$referenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public void realmSet$serviceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    @Override
    public void realmSet$serviceChargePercentage(double serviceChargePercentage) {
        this.serviceChargePercentage = serviceChargePercentage;
    }

    @Override
    public void realmSet$totalAmountGiven(double totalAmountGiven) {
        this.totalAmountGiven = totalAmountGiven;
    }

    @Override
    public void realmSet$txnId(String txnId) {
        this.txnId = txnId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$uniquePaymentIdentifier(int uniquePaymentIdentifier) {
        this.uniquePaymentIdentifier = uniquePaymentIdentifier;
    }
}

/*
 * Represents one cash movement against a session as a Realm object. It stores the owning session
 * id, a type label, a user name, a client-generated UID, free-text remarks, an amount and a
 * payment id. newInstance builds an unmanaged record preset as a cash-out, leaving the id, amount
 * and remarks for the caller to fill in. Getters and setters go through realmGet$/realmSet$
 * accessors, which a managed proxy overrides to use the database.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class SessionCashTransaction extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxyInterface {

    /**
     * Int primary key. newInstance does not set it, so it stays 0 until the caller assigns one.
     */
    @PrimaryKey
    private int id;
    /**
     * Holds the id of the owning Session by value only. Realm does not check that a session with
     * this id exists.
     */
    private int sessionId;
    private String type;
    private String userName;
    /**
     * newInstance fills this with a random UUID string, so each instance built there carries a
     * distinct text identifier apart from the int primary key.
     */
    private String clientUID;
    private String remarks;
    /**
     * The amount is a boxed Double, so it is null until set. newInstance leaves it unset, and
     * unboxing it before then throws NullPointerException.
     */
    private Double amount;
    private int paymentId;

    /**
     * Binds a Realm proxy to its row. A plain new instance, such as the one newInstance creates,
     * skips this and starts with default field values.
     */
    public SessionCashTransaction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The object comes from new, so it is unmanaged and each setter writes its field directly. The
     * type is fixed to "Cash Out", the user to "ADMIN" and paymentId to 1. A caller that wants
     * another type or user must overwrite these before storing the record.
     */
    public static SessionCashTransaction newInstance(int sessionId) {
        SessionCashTransaction cashTransaction = new SessionCashTransaction();
        cashTransaction.setSessionId(sessionId);
        cashTransaction.setType("Cash Out");
        cashTransaction.setUserName("ADMIN");
        cashTransaction.setClientUID(UUID.randomUUID().toString());
        cashTransaction.setPaymentId(1);

        return cashTransaction;
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getSessionId() {
        return realmGet$sessionId();
    }

    public void setSessionId(int sessionId) {
        realmSet$sessionId(sessionId);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public void setRemarks(String remarks) {
        realmSet$remarks(remarks);
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public String getClientUID() {
        return realmGet$clientUID();
    }

    public void setClientUID(String clientUID) {
        realmSet$clientUID(clientUID);
    }

    public int getPaymentId() {
        return realmGet$paymentId();
    }

    public void setPaymentId(int paymentId) {
        realmSet$paymentId(paymentId);
    }

    /**
     * These accessors touch only the Java fields. A managed proxy overrides each one, so the
     * public getters and setters are the way to read or write either kind of instance.
     */
    @Override
    public Double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$clientUID() {
        return clientUID;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$paymentId() {
        return paymentId;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public int realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$clientUID(String clientUID) {
        this.clientUID = clientUID;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$paymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$sessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}

/*
 * Declares Realm accessor pairs for an audit record that links a header, made of ids, dates, type,
 * user and register names, to a list of Audit_Detail lines. Dates here are held as Strings.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxyInterface {
    public String realmGet$clientUID();
    public String realmGet$tranDate();
    public long realmGet$id();
    public long realmGet$customerId();
    public String realmGet$type();
    public String realmGet$invoiceDate();
    /**
     * details is a RealmList, Realm's list type for a to-many link, so each element is an
     * Audit_Detail object rather than a copy of its fields.
     */
    public RealmList<Audit_Detail> realmGet$details();
    public String realmGet$userName();
    public String realmGet$registerName();
    public void realmSet$clientUID(String value);
    public void realmSet$tranDate(String value);
    public void realmSet$id(long value);
    public void realmSet$customerId(long value);
    public void realmSet$type(String value);
    public void realmSet$invoiceDate(String value);
    /**
     * The setter takes a whole RealmList, replacing the linked list as a unit instead of one
     * element at a time.
     */
    public void realmSet$details(RealmList<Audit_Detail> value);
    public void realmSet$userName(String value);
    public void realmSet$registerName(String value);
}

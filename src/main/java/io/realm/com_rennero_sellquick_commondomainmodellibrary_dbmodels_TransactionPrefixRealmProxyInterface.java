/*
 * Declares Realm accessor pairs for a transaction prefix: a long id, String status and type, an
 * int totalWidth and a RealmList of TransactionPrefixFields.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefixFields;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$totalWidth();
    public void realmSet$totalWidth(int value);
    /**
     * The fields come back as a RealmList, and the paired setter replaces them with a whole list
     * in a single call.
     */
    public RealmList<TransactionPrefixFields> realmGet$transactionPrefixFields();
    public void realmSet$transactionPrefixFields(RealmList<TransactionPrefixFields> value);
}

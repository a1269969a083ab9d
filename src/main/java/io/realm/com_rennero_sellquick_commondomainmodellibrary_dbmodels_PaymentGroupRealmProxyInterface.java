/*
 * Declares the Realm getter and setter pairs for a payment group: id, name, status, processing
 * type, sync timestamp and order and invoice prefixes.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$status();
    public String realmGet$processingType();
    /**
     * syncTs is a long, so the timestamp's unit and epoch are set by the code that writes it.
     */
    public long realmGet$syncTs();
    public String realmGet$orderPrefix();
    public String realmGet$invoicePrefix();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$status(String value);
    public void realmSet$processingType(String value);
    public void realmSet$syncTs(long value);
    public void realmSet$orderPrefix(String value);
    public void realmSet$invoicePrefix(String value);
}

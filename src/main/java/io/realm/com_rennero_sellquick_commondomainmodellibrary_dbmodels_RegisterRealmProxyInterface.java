/*
 * Declares the Realm accessor pairs for a register record. It holds the register's id, name and
 * status, its company, division and location ids, and its invoice and order sequences, each with a
 * separate digit count. It also holds a sync timestamp, a register key, session and cashier ids,
 * and flags for product mapping and an open shift.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * companyId, divisionId and locationId are ints here, but Sale stores companyId and locationId
     * as long, so copying a Sale value in narrows it; a long of 3000000000 cast to int becomes
     * -1294967296.
     */
    public int realmGet$companyId();
    public void realmSet$companyId(int value);
    public int realmGet$divisionId();
    public void realmSet$divisionId(int value);
    public int realmGet$locationId();
    public void realmSet$locationId(int value);
    public String realmGet$locationCodes();
    public void realmSet$locationCodes(String value);
    public int realmGet$addonType();
    public void realmSet$addonType(int value);
    public int realmGet$invoiceSequence();
    public void realmSet$invoiceSequence(int value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public String realmGet$registerKey();
    public void realmSet$registerKey(String value);
    public long realmGet$sessionId();
    public void realmSet$sessionId(long value);
    public int realmGet$cashierId();
    public void realmSet$cashierId(int value);
    /**
     * isProductMapped is an int, not a boolean like isShiftOpen, so its meaning depends on the
     * numeric values its callers agree on.
     */
    public int realmGet$isProductMapped();
    public void realmSet$isProductMapped(int value);
    public int realmGet$invoiceSequenceDigits();
    public void realmSet$invoiceSequenceDigits(int value);
    public int realmGet$orderSequence();
    public void realmSet$orderSequence(int value);
    public int realmGet$orderSequenceDigits();
    public void realmSet$orderSequenceDigits(int value);
    public boolean realmGet$isShiftOpen();
    public void realmSet$isShiftOpen(boolean value);
}

/*
 * Realm accessor pairs for a customer-category record, each field read by realmGet$ and written by
 * realmSet$ with the same type.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$companyCode();
    public void realmSet$companyCode(String value);
    /**
     * companyId and branchCode are primitive int, unlike the long id, so they cannot hold null or
     * values beyond the int range.
     */
    public int realmGet$companyId();
    public void realmSet$companyId(int value);
    public int realmGet$branchCode();
    public void realmSet$branchCode(int value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
}

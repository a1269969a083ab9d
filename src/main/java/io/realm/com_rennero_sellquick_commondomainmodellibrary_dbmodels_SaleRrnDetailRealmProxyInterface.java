/*
 * Declares the Realm accessor pairs for an rrn detail that Sale lists in rrnDetails, holding a
 * billNo, a salesReturnPk, an adjustedAmount double and a type String, with no id field of its
 * own.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxyInterface {
    public long realmGet$billNo();
    public void realmSet$billNo(long value);
    public long realmGet$salesReturnPk();
    public void realmSet$salesReturnPk(long value);
    public double realmGet$adjustedAmount();
    public void realmSet$adjustedAmount(double value);
    public String realmGet$type();
    public void realmSet$type(String value);
}

/*
 * Declares the Realm accessor pairs for one cn detail record, the element type of Sale's cnDetails
 * list. It holds an id, billNo, cnPk, refNo, three amounts, type and status strings, a
 * parentBillNo, a customerCode and an inventoryType.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$billNo();
    public void realmSet$billNo(long value);
    public long realmGet$cnPk();
    public void realmSet$cnPk(long value);
    public String realmGet$refNo();
    public void realmSet$refNo(String value);
    /**
     * amount, refAmount and adjustedAmount are independent doubles with no method here relating
     * them, so any balance between them is kept only by the code that sets them.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public double realmGet$refAmount();
    public void realmSet$refAmount(double value);
    public double realmGet$adjustedAmount();
    public void realmSet$adjustedAmount(double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$parentBillNo();
    public void realmSet$parentBillNo(long value);
    public long realmGet$customerCode();
    public void realmSet$customerCode(long value);
    public int realmGet$inventoryType();
    public void realmSet$inventoryType(int value);
}

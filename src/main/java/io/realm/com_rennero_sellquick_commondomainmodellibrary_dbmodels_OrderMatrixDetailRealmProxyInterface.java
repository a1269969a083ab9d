/*
 * Declares the getter and setter pair Realm uses for each stored field of an order matrix detail
 * row: ten integer category columns and a row number. The model class and its Realm proxy both
 * implement it, so every field read or write is routed through these methods.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxyInterface {
    public int realmGet$category1();
    public int realmGet$category2();
    public int realmGet$category3();
    public int realmGet$category4();
    public int realmGet$category5();
    public int realmGet$category6();
    public int realmGet$category7();
    public int realmGet$category8();
    public int realmGet$category9();
    public int realmGet$category10();
    /**
     * rowNo is the only field here that is not a category column; all eleven fields are primitive
     * int, so none can hold null.
     */
    public int realmGet$rowNo();
    public void realmSet$category1(int value);
    public void realmSet$category2(int value);
    public void realmSet$category3(int value);
    public void realmSet$category4(int value);
    public void realmSet$category5(int value);
    public void realmSet$category6(int value);
    public void realmSet$category7(int value);
    public void realmSet$category8(int value);
    public void realmSet$category9(int value);
    public void realmSet$category10(int value);
    public void realmSet$rowNo(int value);
}

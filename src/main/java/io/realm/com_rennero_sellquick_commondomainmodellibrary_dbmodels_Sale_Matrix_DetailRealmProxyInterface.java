/*
 * Accessor pairs for one Sale_Matrix_Detail row: an int rowNo plus ten int category columns, all
 * primitive and so never null.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface {
    public int realmGet$rowNo();
    public void realmSet$rowNo(int value);
    /**
     * The categories are ten numbered fields, not a list, so code that walks them must call each
     * accessor by name, and an eleventh category would need a new pair here.
     */
    public int realmGet$category1();
    public void realmSet$category1(int value);
    public int realmGet$category2();
    public void realmSet$category2(int value);
    public int realmGet$category3();
    public void realmSet$category3(int value);
    public int realmGet$category4();
    public void realmSet$category4(int value);
    public int realmGet$category5();
    public void realmSet$category5(int value);
    public int realmGet$category6();
    public void realmSet$category6(int value);
    public int realmGet$category7();
    public void realmSet$category7(int value);
    public int realmGet$category8();
    public void realmSet$category8(int value);
    public int realmGet$category9();
    public void realmSet$category9(int value);
    public int realmGet$category10();
    public void realmSet$category10(int value);
}

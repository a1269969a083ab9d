package io.realm;

/**
 * Declares the accessor pairs that Realm uses to read and write a MatrixDetail row for one item.
 * The row stores image locations, a stock quantity, ten numbered category slots each split into an
 * int code and a String name, and a selection flag. The slot count is fixed by these methods, so
 * adding an eleventh slot means adding a new accessor pair and a new column to the Realm schema.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxyInterface {
    /**
     * id is a String here, while itemId is a long, so the row is not keyed by the item number
     * alone.
     */
    public String realmGet$id();

    public void realmSet$id(String value);

    public long realmGet$itemId();

    public void realmSet$itemId(long value);

    public String realmGet$imageUrl();

    public void realmSet$imageUrl(String value);

    /**
     * imageUrl and imageLocalUrl are independent String columns, and setting one leaves the other
     * as it was.
     */
    public String realmGet$imageLocalUrl();

    public void realmSet$imageLocalUrl(String value);

    /**
     * stockQuantity is a double, so it can hold fractional stock.
     */
    public double realmGet$stockQuantity();

    public void realmSet$stockQuantity(double value);

    /**
     * Each slot N stores categoryN as an int and categoryNName as a String. Nothing ties the two
     * together, so updating a code without its name leaves them out of step.
     */
    public int realmGet$category1();

    public void realmSet$category1(int value);

    public String realmGet$category1Name();

    public void realmSet$category1Name(String value);

    public int realmGet$category2();

    public void realmSet$category2(int value);

    public String realmGet$category2Name();

    public void realmSet$category2Name(String value);

    public int realmGet$category3();

    public void realmSet$category3(int value);

    public String realmGet$category3Name();

    public void realmSet$category3Name(String value);

    public int realmGet$category4();

    public void realmSet$category4(int value);

    public String realmGet$category4Name();

    public void realmSet$category4Name(String value);

    public int realmGet$category5();

    public void realmSet$category5(int value);

    public String realmGet$category5Name();

    public void realmSet$category5Name(String value);

    public int realmGet$category6();

    public void realmSet$category6(int value);

    public String realmGet$category6Name();

    public void realmSet$category6Name(String value);

    public int realmGet$category7();

    public void realmSet$category7(int value);

    public String realmGet$category7Name();

    public void realmSet$category7Name(String value);

    public int realmGet$category8();

    public void realmSet$category8(int value);

    public String realmGet$category8Name();

    public void realmSet$category8Name(String value);

    public int realmGet$category9();

    public void realmSet$category9(int value);

    public String realmGet$category9Name();

    public void realmSet$category9Name(String value);

    public int realmGet$category10();

    public void realmSet$category10(int value);

    public String realmGet$category10Name();

    public void realmSet$category10Name(String value);

    /**
     * isSelected is a primitive boolean and cannot be null.
     */
    public boolean realmGet$isSelected();

    public void realmSet$isSelected(boolean value);
}

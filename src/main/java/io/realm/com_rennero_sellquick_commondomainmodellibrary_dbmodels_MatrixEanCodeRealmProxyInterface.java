/*
 * Declares the accessor pairs that Realm uses to read and write a MatrixEanCode row, which
 * combines an item id, ten int category slots, an EAN code and a price.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxyInterface {
    public int realmGet$id();

    public void realmSet$id(int value);

    public int realmGet$itemId();

    public void realmSet$itemId(int value);

    /**
     * The ten category slots here are ints, while MatrixExtension stores the same-named slots as
     * longs, so copying values from that type to this one narrows them and can overflow.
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

    /**
     * eanCode is a String, so any leading zeros are kept, for example "0123" stays four
     * characters.
     */
    public String realmGet$eanCode();

    public void realmSet$eanCode(String value);

    /**
     * price is a double, so decimal amounts are stored in binary floating point and may round.
     */
    public double realmGet$price();

    public void realmSet$price(double value);
}

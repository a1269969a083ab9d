/*
 * Declares the accessor pairs that Realm uses to read and write a MatrixExtension row, which holds
 * an item id, image locations, an EAN code, ten long category slots and a status text. Unlike
 * MatrixDetail, this type keeps no category names, so names must be looked up elsewhere.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxyInterface {
    public long realmGet$id();

    public void realmSet$id(long value);

    public long realmGet$itemId();

    public void realmSet$itemId(long value);

    public String realmGet$imageUrl();

    public void realmSet$imageUrl(String value);

    public String realmGet$imageLocalUrl();

    public void realmSet$imageLocalUrl(String value);

    public String realmGet$eanCode();

    public void realmSet$eanCode(String value);

    /**
     * These slots are longs. Storing a value from MatrixEanCode's int slots widens it without
     * loss, but moving a value the other way narrows it, so 3000000000L would not fit.
     */
    public long realmGet$category1();

    public void realmSet$category1(long value);

    public long realmGet$category2();

    public void realmSet$category2(long value);

    public long realmGet$category3();

    public void realmSet$category3(long value);

    public long realmGet$category4();

    public void realmSet$category4(long value);

    public long realmGet$category5();

    public void realmSet$category5(long value);

    public long realmGet$category6();

    public void realmSet$category6(long value);

    public long realmGet$category7();

    public void realmSet$category7(long value);

    public long realmGet$category8();

    public void realmSet$category8(long value);

    public long realmGet$category9();

    public void realmSet$category9(long value);

    public long realmGet$category10();

    public void realmSet$category10(long value);

    /**
     * status is free text with no fixed set of values enforced here.
     */
    public String realmGet$status();

    public void realmSet$status(String value);
}

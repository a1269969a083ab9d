/*
 * Holds one row of eleven int values, a row number plus ten category slots, as a Realm model
 * object. Each public getter and setter forwards to a matching realmGet$ or realmSet$ accessor,
 * and those accessors read or write the private field of the same name. Going through the
 * accessors lets a Realm proxy subclass, which the constructor detects through RealmObjectProxy,
 * replace field access with storage access while callers keep using the plain getters and setters.
 * On an unmanaged instance every value lives only in the fields and starts at zero.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm needs a public no-argument constructor on model classes, and this class provides one. The
 * implemented interface fixes the names and types of the realmGet$ and realmSet$ accessors, so
 * renaming a field means renaming its accessor pair as well.
 */
public class Sale_Matrix_Detail extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxyInterface {
    /**
     * No default is assigned, so a freshly built unmanaged row reports rowNo 0 until setRowNo is
     * called.
     */
    private int rowNo;
    /**
     * The ten category fields are independent ints. Nothing here checks their range or ties them
     * together, so any int, including a negative one, is stored as given.
     */
    private int category1;
    private int category2;
    private int category3;
    private int category4;
    private int category5;
    private int category6;
    private int category7;
    private int category8;
    private int category9;
    private int category10;

    /**
     * Does nothing beyond binding the context, so all eleven values stay at Java's default of zero
     * on a new unmanaged instance.
     */
    public Sale_Matrix_Detail() {
        // Managed proxies must be bound to their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$rowNo rather than the field, so a proxy override of that accessor is
     * honoured; every getter and setter below follows the same pattern.
     */
    public int getRowNo() {
        return realmGet$rowNo();
    }

    public void setRowNo(int rowNo) {
        realmSet$rowNo(rowNo);
    }

    public int getCategory1() {
        return realmGet$category1();
    }

    public void setCategory1(int category1) {
        realmSet$category1(category1);
    }

    public int getCategory2() {
        return realmGet$category2();
    }

    public void setCategory2(int category2) {
        realmSet$category2(category2);
    }

    public int getCategory3() {
        return realmGet$category3();
    }

    public void setCategory3(int category3) {
        realmSet$category3(category3);
    }

    public int getCategory4() {
        return realmGet$category4();
    }

    public void setCategory4(int category4) {
        realmSet$category4(category4);
    }

    public int getCategory5() {
        return realmGet$category5();
    }

    public void setCategory5(int category5) {
        realmSet$category5(category5);
    }

    public int getCategory6() {
        return realmGet$category6();
    }

    public void setCategory6(int category6) {
        realmSet$category6(category6);
    }

    public int getCategory7() {
        return realmGet$category7();
    }

    public void setCategory7(int category7) {
        realmSet$category7(category7);
    }

    public int getCategory8() {
        return realmGet$category8();
    }

    public void setCategory8(int category8) {
        realmSet$category8(category8);
    }

    public int getCategory9() {
        return realmGet$category9();
    }

    public void setCategory9(int category9) {
        realmSet$category9(category9);
    }

    public int getCategory10() {
        return realmGet$category10();
    }

    public void setCategory10(int category10) {
        realmSet$category10(category10);
    }

    /**
     * From here on each accessor only returns or assigns its own field. On an unmanaged object
     * these are the final source of every getter's value.
     */
    @Override
    public int realmGet$category1() {
        return category1;
    }

    @Override
    public int realmGet$category10() {
        return category10;
    }

    @Override
    public int realmGet$category2() {
        return category2;
    }

    @Override
    public int realmGet$category3() {
        return category3;
    }

    @Override
    public int realmGet$category4() {
        return category4;
    }

    @Override
    public int realmGet$category5() {
        return category5;
    }

    @Override
    public int realmGet$category6() {
        return category6;
    }

    @Override
    public int realmGet$category7() {
        return category7;
    }

    @Override
    public int realmGet$category8() {
        return category8;
    }

    @Override
    public int realmGet$category9() {
        return category9;
    }

    @Override
    public int realmGet$rowNo() {
        return rowNo;
    }

    /**
     * Setters assign without validation, so the last write wins and a repeated value simply
     * overwrites the same field.
     */
    @Override
    public void realmSet$category1(int category1) {
        this.category1 = category1;
    }

    @Override
    public void realmSet$category10(int category10) {
        this.category10 = category10;
    }

    @Override
    public void realmSet$category2(int category2) {
        this.category2 = category2;
    }

    @Override
    public void realmSet$category3(int category3) {
        this.category3 = category3;
    }

    @Override
    public void realmSet$category4(int category4) {
        this.category4 = category4;
    }

    @Override
    public void realmSet$category5(int category5) {
        this.category5 = category5;
    }

    @Override
    public void realmSet$category6(int category6) {
        this.category6 = category6;
    }

    @Override
    public void realmSet$category7(int category7) {
        this.category7 = category7;
    }

    @Override
    public void realmSet$category8(int category8) {
        this.category8 = category8;
    }

    @Override
    public void realmSet$category9(int category9) {
        this.category9 = category9;
    }

    @Override
    public void realmSet$rowNo(int rowNo) {
        this.rowNo = rowNo;
    }
}

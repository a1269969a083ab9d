/*
 * Declares the accessor pairs that Realm uses to read and write a MatrixCategory row, which joins
 * an int itemId to a to-many RealmList of MatrixCategoryId entries, each naming a main and a sub
 * category.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategoryId;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxyInterface {
    public int realmGet$itemId();

    public void realmSet$itemId(int value);

    public RealmList<MatrixCategoryId> realmGet$matrixCategoryIds();

    public void realmSet$matrixCategoryIds(RealmList<MatrixCategoryId> value);
}

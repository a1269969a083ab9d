/*
 * Declares the accessor pairs that Realm uses to read and write a MatrixCategoryId row. Its
 * mainCategoryId has the same String type as MainCategory's id, while subCategoryId is an int.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxyInterface {
    public int realmGet$subCategoryId();

    public void realmSet$subCategoryId(int value);

    public String realmGet$mainCategoryId();

    public void realmSet$mainCategoryId(String value);

    public String realmGet$status();

    public void realmSet$status(String value);
}

/*
 * Declares the accessors for a product information group: id, name, position and status, plus an
 * ordered to-many list of ProductInformationField rows.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformationField;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * On a managed object, this setter replaces the stored links, and the elements keep the order
     * they have in the given list.
     */
    public RealmList<ProductInformationField> realmGet$productInformationFields();
    public void realmSet$productInformationFields(RealmList<ProductInformationField> value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
}

/*
 * Declares Realm accessor pairs for a weighable barcode profile: long id and syncTS, int
 * weighableWidth, countableWidth and locationId, String name and status, and a RealmList of
 * WeighableBarcodeField.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeField;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$weighableWidth();
    public void realmSet$weighableWidth(int value);
    public int realmGet$countableWidth();
    public void realmSet$countableWidth(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * locationId is an int here, whereas the location and barcode field models store their ids as
     * long.
     */
    public int realmGet$locationId();
    public void realmSet$locationId(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The profile holds its fields as a RealmList, and the setter replaces the whole list at once.
     */
    public RealmList<WeighableBarcodeField> realmGet$weighableBarcodeFields();
    public void realmSet$weighableBarcodeFields(RealmList<WeighableBarcodeField> value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
}

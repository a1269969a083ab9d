/*
 * Declares the accessors for a printer with an int id, a name and an ordered to-many list of
 * PrinterDetail rows; on a managed object, setting that list replaces its stored links.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<PrinterDetail> realmGet$printerDetails();
    public void realmSet$printerDetails(RealmList<PrinterDetail> value);
}

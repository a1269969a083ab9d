/*
 * One getter and setter pair per stored field. The domain fixture sets value to half the tax rate
 * for the CGST and SGST parts and to the full rate for IGST.
 */
package io.realm;

/**
 * Accessor pairs for one part (name, type, value) of a grouped tax.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$type();
    public double realmGet$value();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$type(String value);
    public void realmSet$value(double value);
}

/*
 * Declares the Realm accessor pair for each stored field of a bill adjustment record, through
 * which Realm reads and writes the object's values. Every realmGet$ method has a realmSet$ method
 * of the same type.
 */
package io.realm;

import java.util.Date;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxyInterface {
    /**
     * The seven amount fields, from adjustedAmount through billAmount, are all doubles, so every
     * amount is held as a binary floating-point value.
     */
    public double realmGet$adjustedAmount();
    public double realmGet$discountAmount();
    public double realmGet$discountPercentage();
    public double realmGet$editedAdjustedAmount();
    public double realmGet$excess();
    public double realmGet$shortage();
    public double realmGet$billAmount();
    public void realmSet$adjustedAmount(double value);
    public void realmSet$discountAmount(double value);
    public void realmSet$discountPercentage(double value);
    public void realmSet$editedAdjustedAmount(double value);
    public void realmSet$excess(double value);
    public void realmSet$shortage(double value);
    public void realmSet$billAmount(double value);
    /**
     * billDate is the only Date-typed field here; the others are doubles, a String and a long.
     */
    public Date realmGet$billDate();
    public void realmSet$billDate(Date value);
    public String realmGet$billReferenceNo();
    public void realmSet$billReferenceNo(String value);
    public long realmGet$billNo();
    public void realmSet$billNo(long value);
}

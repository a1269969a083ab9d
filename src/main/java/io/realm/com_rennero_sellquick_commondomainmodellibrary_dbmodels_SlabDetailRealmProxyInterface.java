/*
 * Declares Realm getter and setter pairs for a slab row: its tax id, its own slab id, and a
 * fromAmount to toAmount range held as doubles.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxyInterface {
    public long realmGet$taxId();
    public void realmSet$taxId(long value);
    public double realmGet$fromAmount();
    public void realmSet$fromAmount(double value);
    public double realmGet$toAmount();
    public void realmSet$toAmount(double value);
    public long realmGet$taxSlabId();
    public void realmSet$taxSlabId(long value);
}

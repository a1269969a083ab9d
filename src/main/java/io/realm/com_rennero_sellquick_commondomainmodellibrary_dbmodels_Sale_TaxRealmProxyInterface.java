package io.realm;

/**
 * Accessor pairs for a bill-level Sale_Tax entry: a long id and taxGroupPk, a double rate in
 * value, a type String, a double amount and an int autoId, all primitive apart from type.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$taxGroupPk();
    public void realmSet$taxGroupPk(long value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public int realmGet$autoId();
    public void realmSet$autoId(int value);
}

/*
 * One getter and setter pair per stored tax field. A tax carries both a value and a percentage,
 * which the domain fixture sets to the same rate, plus deleted and exempted flags and a sync
 * timestamp.
 */
package io.realm;

/**
 * Accessor pairs for a tax row. taxGroups is the list of TaxGroup parts of a grouped tax.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxyInterface {
    public int realmGet$formulaId();
    public int realmGet$groupId();
    public long realmGet$id();
    public boolean realmGet$isDeleted();
    public boolean realmGet$isExempted();
    public String realmGet$name();
    public double realmGet$percentage();
    public String realmGet$status();
    public long realmGet$syncTS();
    /**
     * A raw RealmList, so the element type is not checked here; the fixture fills it with three
     * TaxGroup parts.
     */
    public RealmList realmGet$taxGroups();
    public String realmGet$type();
    public double realmGet$value();
    public void realmSet$formulaId(int value);
    public void realmSet$groupId(int value);
    public void realmSet$id(long value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$isExempted(boolean value);
    public void realmSet$name(String value);
    public void realmSet$percentage(double value);
    public void realmSet$status(String value);
    public void realmSet$syncTS(long value);
    public void realmSet$taxGroups(RealmList value);
    public void realmSet$type(String value);
    public void realmSet$value(double value);
}

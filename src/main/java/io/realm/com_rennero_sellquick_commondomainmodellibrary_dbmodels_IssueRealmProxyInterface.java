/*
 * Declares the typed accessor pairs that Realm uses to read and write each column of an Issue
 * record. offerId is a plain long value rather than a link, so any tie to an offer row exists only
 * through matching numbers.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxyInterface {
    public long realmGet$offerId();

    public void realmSet$offerId(long value);

    public int realmGet$slNo();

    public void realmSet$slNo(int value);

    public String realmGet$issueOn();

    public void realmSet$issueOn(String value);

    public String realmGet$offerType();

    public void realmSet$offerType(String value);

    public double realmGet$offerValue();

    public void realmSet$offerValue(double value);

    /**
     * This value holds whole numbers only, while extraConditionValue beside it holds fractions;
     * the two are stored separately and nothing here keeps them consistent.
     */
    public int realmGet$extraCondition();

    public void realmSet$extraCondition(int value);

    public double realmGet$extraConditionValue();

    public void realmSet$extraConditionValue(double value);

    public String realmGet$companyCode();

    public void realmSet$companyCode(String value);
}

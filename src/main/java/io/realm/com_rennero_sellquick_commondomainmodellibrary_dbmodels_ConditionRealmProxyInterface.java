/*
 * Declares Realm getter and setter pairs for an offer condition. The record ties a long offerId
 * and an int slNo to String fields that describe the offer, a start and end value, and a notify
 * amount.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxyInterface {
    public String realmGet$companyCode();
    public String realmGet$offerBasedOn();
    public String realmGet$offerCondition();
    /**
     * offerEndValue, offerStartValue and notifyAmount are doubles, while the other condition
     * fields are Strings.
     */
    public double realmGet$offerEndValue();
    public long realmGet$offerId();
    public String realmGet$offerOn();
    public double realmGet$offerStartValue();
    /**
     * The field is spelled offerStatisfied, and it is a String, not a boolean.
     */
    public String realmGet$offerStatisfied();
    public int realmGet$slNo();
    public double realmGet$notifyAmount();
    public void realmSet$companyCode(String value);
    public void realmSet$offerBasedOn(String value);
    public void realmSet$offerCondition(String value);
    public void realmSet$offerEndValue(double value);
    public void realmSet$offerId(long value);
    public void realmSet$offerOn(String value);
    public void realmSet$offerStartValue(double value);
    public void realmSet$offerStatisfied(String value);
    public void realmSet$slNo(int value);
    public void realmSet$notifyAmount(double value);
}

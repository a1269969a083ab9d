/*
 * Declares realmGet$/realmSet$ accessor pairs for a long giftVoucherId, five String serial
 * numbers, a String validUpto, a double value and a long serialAid.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxyInterface {
    public long realmGet$giftVoucherId();
    /**
     * The five serial numbers are separate String fields rather than a list, so each one has its
     * own getter and setter.
     */
    public String realmGet$serialNo1();
    public String realmGet$serialNo2();
    public String realmGet$serialNo3();
    public String realmGet$serialNo4();
    public String realmGet$serialNo5();
    public String realmGet$validUpto();
    public double realmGet$value();
    public long realmGet$serialAid();
    public void realmSet$giftVoucherId(long value);
    public void realmSet$serialNo1(String value);
    public void realmSet$serialNo2(String value);
    public void realmSet$serialNo3(String value);
    public void realmSet$serialNo4(String value);
    public void realmSet$serialNo5(String value);
    public void realmSet$validUpto(String value);
    public void realmSet$value(double value);
    public void realmSet$serialAid(long value);
}

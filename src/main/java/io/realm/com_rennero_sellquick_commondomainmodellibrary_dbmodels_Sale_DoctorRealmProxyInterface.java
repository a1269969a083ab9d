package io.realm;

/**
 * Accessor pairs for a Sale_Doctor record: a primitive long doctorId that can never be null, plus
 * name and two address lines held as Strings.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxyInterface {
    public long realmGet$doctorId();
    public void realmSet$doctorId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
}

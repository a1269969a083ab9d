package io.realm;

/**
 * Accessor pairs for a Sale_Serial_Detail row that carries five numbered serial columns, a
 * location and an aId.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxyInterface {
    public int realmGet$rowNo();
    public void realmSet$rowNo(int value);
    public String realmGet$serialNo1();
    public void realmSet$serialNo1(String value);
    public String realmGet$serialNo2();
    public void realmSet$serialNo2(String value);
    public String realmGet$serialNo3();
    public void realmSet$serialNo3(String value);
    public String realmGet$serialNo4();
    public void realmSet$serialNo4(String value);
    public String realmGet$serialNo5();
    public void realmSet$serialNo5(String value);
    /**
     * serialNumber is a separate String from serialNo1 through serialNo5, so writing one of them
     * leaves the others unchanged.
     */
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    public long realmGet$locationId();
    public void realmSet$locationId(long value);
    public long realmGet$aId();
    public void realmSet$aId(long value);
}

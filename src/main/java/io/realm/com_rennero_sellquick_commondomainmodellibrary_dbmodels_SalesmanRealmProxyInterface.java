package io.realm;

/**
 * Accessor pairs for a Salesman record, holding identity, a commission rate and type, status, and
 * sync markers.
 */
public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxyInterface {
    /**
     * syncTime is a String while syncTS is a long, so the two sync markers use different
     * representations and are set independently.
     */
    public String realmGet$syncTime();
    public void realmSet$syncTime(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$repName();
    public void realmSet$repName(String value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    public double realmGet$repCommision();
    public void realmSet$repCommision(double value);
    public long realmGet$employeeId();
    public void realmSet$employeeId(long value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$commissionType();
    public void realmSet$commissionType(String value);
    /**
     * version is held as a String, so ordering versions needs parsing rather than plain string
     * comparison.
     */
    public String realmGet$version();
    public void realmSet$version(String value);
}

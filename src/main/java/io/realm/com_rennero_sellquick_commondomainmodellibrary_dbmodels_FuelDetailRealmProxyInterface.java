/*
 * Declares realmGet$/realmSet$ accessor pairs for fourteen fuel-detail fields: int ids, String
 * text, boxed Double amounts and a primitive boolean isSale. Each setter takes its getter's type.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$stationId();
    public int realmGet$productId();
    public int realmGet$rowNo();
    public String realmGet$status();
    /**
     * amount, price, volume and discount are boxed Double, so they can hold null. Unboxing a null
     * into a double throws NullPointerException.
     */
    public Double realmGet$amount();
    public String realmGet$grade();
    public Double realmGet$price();
    public Double realmGet$volume();
    public Double realmGet$discount();
    public String realmGet$transactionDate();
    /**
     * isSale is a primitive boolean, so it always holds true or false, never null.
     */
    public boolean realmGet$isSale();
    public String realmGet$nozzle();
    public String realmGet$vehicleNumber();
    public void realmSet$id(int value);
    public void realmSet$stationId(int value);
    public void realmSet$productId(int value);
    public void realmSet$rowNo(int value);
    public void realmSet$status(String value);
    public void realmSet$amount(Double value);
    public void realmSet$grade(String value);
    public void realmSet$price(Double value);
    public void realmSet$volume(Double value);
    public void realmSet$discount(Double value);
    public void realmSet$transactionDate(String value);
    public void realmSet$isSale(boolean value);
    public void realmSet$nozzle(String value);
    public void realmSet$vehicleNumber(String value);
}

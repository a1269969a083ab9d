/*
 * Stores one sales unit of a product as a Realm row keyed by id. It is tied to its product only
 * through the productId number, not a Realm link, so removing the product leaves these rows in
 * place. productId and conversionId are indexed for equality lookups. Getters and setters route
 * through realmGet$ and realmSet$ accessors so a managed proxy can serve stored values.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A unit of sale of a product (box, dozen ...) with its rate and conversion factor to the
 * base unit; synced from "ConversionMappings".
 */
public class ConversionMapping extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxyInterface {
    /**
     * Realm keeps this id unique across ConversionMapping rows, and a plain insert of an existing
     * id is rejected.
     */
    @PrimaryKey
    private long id;
    @Index
    private long productId;
    private String name;
    private double rate;
    /**
     * baseId is an int while id and productId are long, so it can't hold values beyond 2147483647.
     */
    private int baseId;
    private double conversionVolume;
    /**
     * Not indexed and not unique, so queries on eanCode run without an index and may match several
     * rows.
     */
    private String eanCode;
    private String status;
    /**
     * Kept apart from dividend and divisor. This class derives none of the three from the others,
     * so they can disagree unless the writer keeps them consistent.
     */
    private double conversionFactor;
    private boolean allowSales;
    /**
     * Stored as given. A caller that computes dividend / divisor in doubles gets Infinity for 5.0
     * / 0.0 and NaN for 0.0 / 0.0 rather than an exception.
     */
    private double dividend;
    private double divisor;
    private String companyCode;
    /**
     * The Realm column keeps the full name isDefaultForSales, while the setter drops the prefix.
     * Nothing here stops several rows of one product from all having it true.
     */
    private boolean isDefaultForSales;
    private long syncTS;
    /**
     * Indexed separately from id. As a plain indexed long it is not unique, so several rows may
     * share a conversionId.
     */
    @Index
    private long conversionId;

    public ConversionMapping() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getProductId() {
        return realmGet$productId();
    }

    public void setProductId(long productId) {
        realmSet$productId(productId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public double getRate() {
        return realmGet$rate();
    }

    public void setRate(double rate) {
        realmSet$rate(rate);
    }

    public int getBaseId() {
        return realmGet$baseId();
    }

    public void setBaseId(int baseId) {
        realmSet$baseId(baseId);
    }

    public double getConversionVolume() {
        return realmGet$conversionVolume();
    }

    public void setConversionVolume(double conversionVolume) {
        realmSet$conversionVolume(conversionVolume);
    }

    public String getEanCode() {
        return realmGet$eanCode();
    }

    public void setEanCode(String eanCode) {
        realmSet$eanCode(eanCode);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public double getConversionFactor() {
        return realmGet$conversionFactor();
    }

    public void setConversionFactor(double conversionFactor) {
        realmSet$conversionFactor(conversionFactor);
    }

    public boolean isAllowSales() {
        return realmGet$allowSales();
    }

    public void setAllowSales(boolean allowSales) {
        realmSet$allowSales(allowSales);
    }

    public double getDividend() {
        return realmGet$dividend();
    }

    public void setDividend(double dividend) {
        realmSet$dividend(dividend);
    }

    public double getDivisor() {
        return realmGet$divisor();
    }

    public void setDivisor(double divisor) {
        realmSet$divisor(divisor);
    }

    public String getCompanyCode() {
        return realmGet$companyCode();
    }

    public void setCompanyCode(String companyCode) {
        realmSet$companyCode(companyCode);
    }

    /**
     * Named like the field itself, but it still reads through realmGet$isDefaultForSales so a
     * managed row serves the value.
     */
    public boolean isDefaultForSales() {
        return realmGet$isDefaultForSales();
    }

    public void setDefaultForSales(boolean isDefaultForSales) {
        realmSet$isDefaultForSales(isDefaultForSales);
    }

    public long getSyncTS() {
        return realmGet$syncTS();
    }

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
    }

    public long getConversionId() {
        return realmGet$conversionId();
    }

    public void setConversionId(long conversionId) {
        realmSet$conversionId(conversionId);
    }

    public long realmGet$id() {
        return this.id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public long realmGet$productId() {
        return this.productId;
    }

    public void realmSet$productId(long value) {
        this.productId = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public double realmGet$rate() {
        return this.rate;
    }

    public void realmSet$rate(double value) {
        this.rate = value;
    }

    public int realmGet$baseId() {
        return this.baseId;
    }

    public void realmSet$baseId(int value) {
        this.baseId = value;
    }

    public double realmGet$conversionVolume() {
        return this.conversionVolume;
    }

    public void realmSet$conversionVolume(double value) {
        this.conversionVolume = value;
    }

    public String realmGet$eanCode() {
        return this.eanCode;
    }

    public void realmSet$eanCode(String value) {
        this.eanCode = value;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String value) {
        this.status = value;
    }

    public double realmGet$conversionFactor() {
        return this.conversionFactor;
    }

    public void realmSet$conversionFactor(double value) {
        this.conversionFactor = value;
    }

    public boolean realmGet$allowSales() {
        return this.allowSales;
    }

    public void realmSet$allowSales(boolean value) {
        this.allowSales = value;
    }

    public double realmGet$dividend() {
        return this.dividend;
    }

    public void realmSet$dividend(double value) {
        this.dividend = value;
    }

    public double realmGet$divisor() {
        return this.divisor;
    }

    public void realmSet$divisor(double value) {
        this.divisor = value;
    }

    public String realmGet$companyCode() {
        return this.companyCode;
    }

    public void realmSet$companyCode(String value) {
        this.companyCode = value;
    }

    public boolean realmGet$isDefaultForSales() {
        return this.isDefaultForSales;
    }

    public void realmSet$isDefaultForSales(boolean value) {
        this.isDefaultForSales = value;
    }

    public long realmGet$syncTS() {
        return this.syncTS;
    }

    public void realmSet$syncTS(long value) {
        this.syncTS = value;
    }

    /**
     * Like every accessor here, on a plain instance this reads the field and on a managed one it
     * can go to the stored row.
     */
    public long realmGet$conversionId() {
        return this.conversionId;
    }

    public void realmSet$conversionId(long value) {
        this.conversionId = value;
    }
}

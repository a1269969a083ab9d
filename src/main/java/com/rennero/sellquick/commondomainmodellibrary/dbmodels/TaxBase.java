/*
 * Declares the id, name, value and type accessors that Tax and TaxGroup both implement.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

public interface TaxBase {
    long getId();
    void setId(long id);
    String getName();
    void setName(String name);
    double getValue();
    void setValue(double value);
    String getType();
    void setType(String type);
}

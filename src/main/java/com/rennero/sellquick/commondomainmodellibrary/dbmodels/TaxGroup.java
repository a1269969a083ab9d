/*
 * Defines a persisted tax group with an id, name, value and type, implementing TaxBase so it can
 * be handled like a Tax. Tax.taxGroups lists these objects, and the public accessors delegate to
 * realmGet$/realmSet$ as in the other models.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TaxGroup extends RealmObject implements TaxBase,
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxyInterface {

    private long id;

    private String name;

    private double value;

    private String type;

    /**
     * Realm requires a public no-argument constructor; the context injection runs only for a
     * proxy.
     */
    public TaxGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
return realmGet$id();
}

    @Override
    public void setId(long id) {
        realmSet$id(id);
}

    @Override
    public String getName() {
return realmGet$name();
}

    @Override
    public void setName(String name) {
        realmSet$name(name);
}

    @Override
    public double getValue() {
return realmGet$value();
}

    @Override
    public void setValue(double value) {
        realmSet$value(value);
}

    @Override
    public String getType() {
return realmGet$type();
}

    @Override
    public void setType(String type) {
        realmSet$type(type);
}

public long realmGet$id()
{
return this.id;
}

public String realmGet$name()
{
return this.name;
}

public String realmGet$type()
{
return this.type;
}

public double realmGet$value()
{
return this.value;
}

public void realmSet$id(long value)
{
this.id = value;
}

public void realmSet$name(String value)
{
this.name = value;
}

public void realmSet$type(String value)
{
this.type = value;
}

public void realmSet$value(double value)
{
this.value = value;
}
}

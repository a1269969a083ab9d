/*
 * Defines a persisted tax formula record with an int id, a name, a type, script text, example
 * text, created and updated timestamps stored as strings, and a sync timestamp. Public accessors
 * delegate to realmGet$/realmSet$, which read fields on a plain instance and the database row on a
 * managed proxy. No code here evaluates the script or checks it against the example.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TaxFormula extends RealmObject
        implements com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxyInterface {

    /**
     * An int key, unlike the long ids in SkuDetail and Tax. Realm rejects a second object with the
     * same value.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String type;

    /**
     * Stored only as text; nothing in this class parses or runs it.
     */
    private String script;

    private String example;

    /**
     * Both timestamps are plain strings that the caller sets. Nothing updates updatedAt on change,
     * and a string comparison orders them correctly only if every value uses the same fixed-width
     * format.
     */
    private String createdAt;

    private String updatedAt;

    private long syncTS;

    /**
     * A Realm proxy must have its object context injected here before any accessor call; a plain
     * instance skips this step.
     */
    public TaxFormula() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
return realmGet$id();
}

    public void setId(int id) {
        realmSet$id(id);
}

    public String getName() {
return realmGet$name();
}

    public void setName(String name) {
        realmSet$name(name);
}

    public String getType() {
return realmGet$type();
}

    public void setType(String type) {
        realmSet$type(type);
}

    public String getScript() {
return realmGet$script();
}

    public void setScript(String script) {
        realmSet$script(script);
}

    public String getExample() {
return realmGet$example();
}

    public void setExample(String example) {
        realmSet$example(example);
}

    public String getCreatedAt() {
return realmGet$createdAt();
}

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
}

    public String getUpdatedAt() {
return realmGet$updatedAt();
}

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
}

    public long getSyncTS() {
return realmGet$syncTS();
}

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
}

public String realmGet$createdAt()
{
return this.createdAt;
}

public String realmGet$example()
{
return this.example;
}

public int realmGet$id()
{
return this.id;
}

public String realmGet$name()
{
return this.name;
}

public String realmGet$script()
{
return this.script;
}

public long realmGet$syncTS()
{
return this.syncTS;
}

public String realmGet$type()
{
return this.type;
}

public String realmGet$updatedAt()
{
return this.updatedAt;
}

public void realmSet$createdAt(String value)
{
this.createdAt = value;
}

public void realmSet$example(String value)
{
this.example = value;
}

public void realmSet$id(int value)
{
this.id = value;
}

public void realmSet$name(String value)
{
this.name = value;
}

public void realmSet$script(String value)
{
this.script = value;
}

public void realmSet$syncTS(long value)
{
this.syncTS = value;
}

public void realmSet$type(String value)
{
this.type = value;
}

public void realmSet$updatedAt(String value)
{
this.updatedAt = value;
}
}

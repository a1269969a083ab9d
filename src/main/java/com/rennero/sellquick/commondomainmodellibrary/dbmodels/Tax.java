/*
 * Defines a persisted tax entry with an id, name, value, type, status, formula and group ids,
 * deleted and exempted flags, a percentage, a sync timestamp and a list of TaxGroup entries. The
 * TaxBase methods let code that needs only id, name, value and type handle a Tax and a TaxGroup
 * the same way. As in the other models, the public accessors go through realmGet$/realmSet$ so
 * that a managed proxy can redirect them to the stored row.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Tax extends RealmObject implements TaxBase,
        com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxyInterface {

    /**
     * Unique per tax; a duplicate id on create fails instead of overwriting.
     */
    @PrimaryKey
    private long id;

    private String name;

    private double value;

    /**
     * Type and status are free text, and nothing here checks them against a fixed set.
     */
    private String type;

    private String status;

    /**
     * Plain int, as is groupId, not a Realm link, so resolving either to another object takes a
     * separate query.
     */
    private int formulaId;

    private int groupId;

    /**
     * Only a stored flag; no shown code filters deleted taxes out of queries.
     */
    private boolean isDeleted;

    private long syncTS;

    private boolean isExempted;

    /**
     * A Realm to-many link. On a managed Tax, the list writes straight to the database and needs a
     * write transaction. On an unmanaged Tax it stays null until it is set.
     */
    private RealmList<TaxGroup> taxGroups;

    /**
     * Stored separately from value; nothing here derives one from the other or keeps them in step.
     */
    private double percentage;

    public Tax() {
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

    public String getStatus() {
return realmGet$status();
}

    public void setStatus(String status) {
        realmSet$status(status);
}

    public int getFormulaId() {
return realmGet$formulaId();
}

    public void setFormulaId(int formulaId) {
        realmSet$formulaId(formulaId);
}

    public int getGroupId() {
return realmGet$groupId();
}

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
}

    /**
     * Named with an is- prefix while the setter is setIsDeleted, so code that pairs accessors by
     * bean naming will not link the two.
     */
    public boolean isDeleted() {
return realmGet$isDeleted();
}

    public void setIsDeleted(boolean isDeleted) {
        realmSet$isDeleted(isDeleted);
}

    public long getSyncTS() {
return realmGet$syncTS();
}

    public void setSyncTS(long syncTS) {
        realmSet$syncTS(syncTS);
}

    public RealmList<TaxGroup> getTaxGroups() {
return realmGet$taxGroups();
}

    public void setTaxGroups(RealmList<TaxGroup> taxGroups) {
        realmSet$taxGroups(taxGroups);
}

    public double getPercentage() {
return realmGet$percentage();
}

    public void setPercentage(double percentage) {
        realmSet$percentage(percentage);
}

    public boolean isExempted() {
return realmGet$isExempted();
}

    /**
     * Writes the isExempted column even though the setter name drops the is- prefix.
     */
    public void setExempted(boolean exempted) {
        realmSet$isExempted(exempted);
}

public int realmGet$formulaId()
{
return this.formulaId;
}

public int realmGet$groupId()
{
return this.groupId;
}

public long realmGet$id()
{
return this.id;
}

public boolean realmGet$isDeleted()
{
return this.isDeleted;
}

public boolean realmGet$isExempted()
{
return this.isExempted;
}

public String realmGet$name()
{
return this.name;
}

public double realmGet$percentage()
{
return this.percentage;
}

public String realmGet$status()
{
return this.status;
}

public long realmGet$syncTS()
{
return this.syncTS;
}

/**
 * Returns the raw list type; the typed getTaxGroups above is what gives callers
 * RealmList<TaxGroup>.
 */
public RealmList realmGet$taxGroups()
{
return this.taxGroups;
}

public String realmGet$type()
{
return this.type;
}

public double realmGet$value()
{
return this.value;
}

public void realmSet$formulaId(int value)
{
this.formulaId = value;
}

public void realmSet$groupId(int value)
{
this.groupId = value;
}

public void realmSet$id(long value)
{
this.id = value;
}

public void realmSet$isDeleted(boolean value)
{
this.isDeleted = value;
}

public void realmSet$isExempted(boolean value)
{
this.isExempted = value;
}

public void realmSet$name(String value)
{
this.name = value;
}

public void realmSet$percentage(double value)
{
this.percentage = value;
}

public void realmSet$status(String value)
{
this.status = value;
}

public void realmSet$syncTS(long value)
{
this.syncTS = value;
}

public void realmSet$taxGroups(RealmList value)
{
this.taxGroups = value;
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

/*
 * Declares the accessor pairs that Realm uses to read and write an Offer row, the central model
 * that links to lists of Issue, SubIssue, Condition, SubCondition, CustomerType, HappyDay,
 * HappyHour and Period objects. Primitive boolean flags switch features on or off, and several of
 * them are paired with the list or count they govern. The flags and their lists are separate
 * columns, so a list can hold entries while its flag is false. Callers that apply an offer
 * therefore have to read both the flag and the list.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerType;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyHour;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Period;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxyInterface {
    /**
     * id and offerId are two separate long columns, and nothing here derives one from the other.
     */
    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$companyCode();

    public void realmSet$companyCode(String value);

    /**
     * Every flag in this type is a primitive boolean, so none can be null.
     */
    public boolean realmGet$allowMultipleOption();

    public void realmSet$allowMultipleOption(boolean value);

    public int realmGet$familyId();

    public void realmSet$familyId(int value);

    public boolean realmGet$isOfferBasedOnMRP();

    public void realmSet$isOfferBasedOnMRP(boolean value);

    public boolean realmGet$isOfferOnEachItem();

    public void realmSet$isOfferOnEachItem(boolean value);

    public boolean realmGet$isOfferGlobal();

    public void realmSet$isOfferGlobal(boolean value);

    public boolean realmGet$isOfferOnCustomer();

    public void realmSet$isOfferOnCustomer(boolean value);

    public boolean realmGet$isOfferOnCustomerDiscount();

    public void realmSet$isOfferOnCustomerDiscount(boolean value);

    /**
     * The accessor names are built from the field name as written, which is why this pair reads
     * realmGet$getNotification.
     */
    public boolean realmGet$getNotification();

    public void realmSet$getNotification(boolean value);

    public boolean realmGet$isBillOffer();

    public void realmSet$isBillOffer(boolean value);

    public long realmGet$offerId();

    public void realmSet$offerId(long value);

    public String realmGet$offerFamily();

    public void realmSet$offerFamily(String value);

    public String realmGet$offerName();

    public void realmSet$offerName(String value);

    public boolean realmGet$offerStatus();

    public void realmSet$offerStatus(boolean value);

    /**
     * Each RealmList is a to-many link. Replacing a list with its setter changes which rows the
     * offer points to, but does not delete the rows that are dropped.
     */
    public RealmList<Issue> realmGet$issues();

    public void realmSet$issues(RealmList<Issue> value);

    public RealmList<SubIssue> realmGet$subIssues();

    public void realmSet$subIssues(RealmList<SubIssue> value);

    public RealmList<Condition> realmGet$conditions();

    public void realmSet$conditions(RealmList<Condition> value);

    public boolean realmGet$isOfferOnLoyalty();

    public void realmSet$isOfferOnLoyalty(boolean value);

    public RealmList<SubCondition> realmGet$subConditions();

    public void realmSet$subConditions(RealmList<SubCondition> value);

    public RealmList<CustomerType> realmGet$customerTypes();

    public void realmSet$customerTypes(RealmList<CustomerType> value);

    /**
     * everyNthCustomer and firstNthCustomer are ints, each paired with its own IsActive flag. A
     * count set while its flag is false stays stored.
     */
    public int realmGet$everyNthCustomer();

    public void realmSet$everyNthCustomer(int value);

    public boolean realmGet$everyNthCustomerIsActive();

    public void realmSet$everyNthCustomerIsActive(boolean value);

    public int realmGet$firstNthCustomer();

    public void realmSet$firstNthCustomer(int value);

    public boolean realmGet$firstNthCustomerIsActive();

    public void realmSet$firstNthCustomerIsActive(boolean value);

    /**
     * happyDays, happyHours and period follow the same pattern: an IsActive flag followed by the
     * list of entries it governs.
     */
    public boolean realmGet$happyDaysIsActive();

    public void realmSet$happyDaysIsActive(boolean value);

    public RealmList<HappyDay> realmGet$happyDays();

    public void realmSet$happyDays(RealmList<HappyDay> value);

    public boolean realmGet$happyHoursIsActive();

    public void realmSet$happyHoursIsActive(boolean value);

    public RealmList<HappyHour> realmGet$happyHours();

    public void realmSet$happyHours(RealmList<HappyHour> value);

    public boolean realmGet$periodIsActive();

    public void realmSet$periodIsActive(boolean value);

    public RealmList<Period> realmGet$period();

    public void realmSet$period(RealmList<Period> value);

    /**
     * syncTS is a plain long, and its meaning and units are not defined by these methods.
     */
    public long realmGet$syncTS();

    public void realmSet$syncTS(long value);
}

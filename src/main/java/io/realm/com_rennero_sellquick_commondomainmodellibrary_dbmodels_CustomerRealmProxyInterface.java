/*
 * Declares the Realm accessor contract for a customer model, the largest of these: each stored
 * field has a realmGet$ reader and a realmSet$ writer of matching type. The fields cover contact
 * details, number fields such as gstNumber and panNumber, credit and loyalty figures, grouping
 * codes, invoicing options and GST settings. No field is a list or a link to another model; every
 * value is a primitive or a String.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxyInterface {
    /**
     * id is a primitive long, so it cannot be null; the other long codes (marketCode, areaCode,
     * beatCode, branchCode, defaultDoctor) follow the same rule.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public int realmGet$cat();
    public void realmSet$cat(int value);
    /**
     * discountPercentage, loyaltyPoints, outstanding, creditLimit and loyaltyAmount are primitive
     * double: none can be null, and they carry binary floating-point rounding, e.g. 0.1 + 0.2
     * reads back as 0.30000000000000004.
     */
    public double realmGet$discountPercentage();
    public void realmSet$discountPercentage(double value);
    public long realmGet$marketCode();
    public void realmSet$marketCode(long value);
    public long realmGet$areaCode();
    public void realmSet$areaCode(long value);
    public double realmGet$loyaltyPoints();
    public void realmSet$loyaltyPoints(double value);
    public double realmGet$outstanding();
    public void realmSet$outstanding(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$beatCode();
    public void realmSet$beatCode(long value);
    /**
     * isCreditAllowed is kept apart from creditDays and creditLimit; each has its own setter, so
     * setting one leaves the others unchanged.
     */
    public boolean realmGet$isCreditAllowed();
    public void realmSet$isCreditAllowed(boolean value);
    public int realmGet$creditDays();
    public void realmSet$creditDays(int value);
    public double realmGet$creditLimit();
    public void realmSet$creditLimit(double value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public boolean realmGet$isCustomerUpdate();
    public void realmSet$isCustomerUpdate(boolean value);
    public int realmGet$age();
    public void realmSet$age(int value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$nif();
    public void realmSet$nif(String value);
    public String realmGet$gstNumber();
    public void realmSet$gstNumber(String value);
    public String realmGet$cst();
    public void realmSet$cst(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$fatherHusbandName();
    public void realmSet$fatherHusbandName(String value);
    public String realmGet$aadharNumber();
    public void realmSet$aadharNumber(String value);
    /**
     * stateCode is an int while branchCode is a long, so the two are stored at different widths.
     */
    public int realmGet$stateCode();
    public void realmSet$stateCode(int value);
    public String realmGet$custPaymentMode();
    public void realmSet$custPaymentMode(String value);
    public String realmGet$tinNo();
    public void realmSet$tinNo(String value);
    public long realmGet$branchCode();
    public void realmSet$branchCode(long value);
    public String realmGet$panNumber();
    public void realmSet$panNumber(String value);
    /**
     * mobile1 to mobile3 are separate String fields next to mobile; each setter writes only its
     * own field, and any of them may be null.
     */
    public String realmGet$mobile1();
    public void realmSet$mobile1(String value);
    public String realmGet$mobile2();
    public void realmSet$mobile2(String value);
    public String realmGet$mobile3();
    public void realmSet$mobile3(String value);
    public String realmGet$customerCode();
    public void realmSet$customerCode(String value);
    public String realmGet$dlNo1();
    public void realmSet$dlNo1(String value);
    public String realmGet$pincode();
    public void realmSet$pincode(String value);
    /**
     * defaultCustomer, isLoyaltyApplicable and askReminderDays are primitive booleans, so each
     * holds true or false and never null.
     */
    public boolean realmGet$defaultCustomer();
    public void realmSet$defaultCustomer(boolean value);
    public long realmGet$defaultDoctor();
    public void realmSet$defaultDoctor(long value);
    public String realmGet$invoiceType();
    public void realmSet$invoiceType(String value);
    public double realmGet$loyaltyAmount();
    public void realmSet$loyaltyAmount(double value);
    public boolean realmGet$isLoyaltyApplicable();
    public void realmSet$isLoyaltyApplicable(boolean value);
    public String realmGet$custLocationType();
    public void realmSet$custLocationType(String value);
    public int realmGet$priceLevelId();
    public void realmSet$priceLevelId(int value);
    public boolean realmGet$askReminderDays();
    public void realmSet$askReminderDays(boolean value);
    public String realmGet$gstType();
    public void realmSet$gstType(String value);
    /**
     * isGstExempted sits beside gstType and exemptedCustomerRemark, but the setters are
     * independent, so setting the flag does not change the remark.
     */
    public boolean realmGet$isGstExempted();
    public void realmSet$isGstExempted(boolean value);
    public String realmGet$exemptedCustomerRemark();
    public void realmSet$exemptedCustomerRemark(String value);
    public String realmGet$shortInvoiceType();
    public void realmSet$shortInvoiceType(String value);
}

/*
 * Declares the accessor pairs Realm uses to read and write each persisted field of the
 * Sale_Customer model, one realmGet$ and one realmSet$ per field, each with its type fixed by the
 * signature. Every field is a primitive or a String, so the numeric and boolean fields can never
 * come back as null. On a managed object, each setter must run inside a Realm write transaction,
 * or Realm throws IllegalStateException. No call order is needed, since each pair touches only its
 * own field.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxyInterface {
    /**
     * customerId, categoryId, areaCode, marketCode, beatCode and shippingId are longs, but
     * stateCode is an int, so copying a code into stateCode needs a narrowing cast that silently
     * truncates values beyond the int range.
     */
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    /**
     * The three extra numbers are separate String columns beside mobile rather than a list, so a
     * lookup by phone has to check all four accessors.
     */
    public String realmGet$mobile1();
    public void realmSet$mobile1(String value);
    public String realmGet$mobile2();
    public void realmSet$mobile2(String value);
    public String realmGet$mobile3();
    public void realmSet$mobile3(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public long realmGet$categoryId();
    public void realmSet$categoryId(long value);
    public String realmGet$dlNo1();
    public void realmSet$dlNo1(String value);
    /**
     * creditLimit and outstanding are doubles, so comparing them is subject to binary rounding;
     * for example, 0.1 + 0.2 is not exactly 0.3.
     */
    public double realmGet$creditLimit();
    public void realmSet$creditLimit(double value);
    public long realmGet$areaCode();
    public void realmSet$areaCode(long value);
    public long realmGet$marketCode();
    public void realmSet$marketCode(long value);
    public int realmGet$stateCode();
    public void realmSet$stateCode(int value);
    public String realmGet$tinNo();
    public void realmSet$tinNo(String value);
    public String realmGet$cst();
    public void realmSet$cst(String value);
    public String realmGet$gstNumber();
    public void realmSet$gstNumber(String value);
    public String realmGet$panNumber();
    public void realmSet$panNumber(String value);
    public boolean realmGet$isGstExempted();
    public void realmSet$isGstExempted(boolean value);
    public String realmGet$exemptedCustomerRemark();
    public void realmSet$exemptedCustomerRemark(String value);
    public long realmGet$beatCode();
    public void realmSet$beatCode(long value);
    public int realmGet$creditDays();
    public void realmSet$creditDays(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public double realmGet$outstanding();
    public void realmSet$outstanding(double value);
    /**
     * The shipping fields are plain Strings kept apart from address1 and address2, so setting one
     * group leaves the other as it was.
     */
    public String realmGet$shippingName();
    public void realmSet$shippingName(String value);
    public String realmGet$shippingDoorNo();
    public void realmSet$shippingDoorNo(String value);
    public String realmGet$shippingStreet();
    public void realmSet$shippingStreet(String value);
    public String realmGet$shippingLandmark();
    public void realmSet$shippingLandmark(String value);
    public String realmGet$shippingPinCode();
    public void realmSet$shippingPinCode(String value);
    public String realmGet$shippingMobile();
    public void realmSet$shippingMobile(String value);
    public String realmGet$shippingPlace();
    public void realmSet$shippingPlace(String value);
    public boolean realmGet$isCustomerUpdate();
    public void realmSet$isCustomerUpdate(boolean value);
    public String realmGet$customerGstType();
    public void realmSet$customerGstType(String value);
    public boolean realmGet$isCreditAllowed();
    public void realmSet$isCreditAllowed(boolean value);
    /**
     * shippingId is a long but oldShippingId is a String, so moving a value from the string into
     * the long needs Long.parseLong, which throws NumberFormatException on non-numeric text.
     */
    public long realmGet$shippingId();
    public void realmSet$shippingId(long value);
    public String realmGet$oldShippingId();
    public void realmSet$oldShippingId(String value);
    public String realmGet$additionalCustAttribs();
    public void realmSet$additionalCustAttribs(String value);
    public String realmGet$aadharNumber();
    public void realmSet$aadharNumber(String value);
    public int realmGet$autoId();
    public void realmSet$autoId(int value);
}

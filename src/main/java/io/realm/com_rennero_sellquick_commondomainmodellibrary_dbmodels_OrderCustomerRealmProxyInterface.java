/*
 * Declares the accessor pairs that Realm uses to read and write an OrderCustomer row. The row
 * holds contact details, billing and shipping details, credit terms and tax identifiers. Most
 * columns are Strings and can be null, while the ids, credit figures, stateCode and flags are
 * primitives with no null state.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxyInterface {
    /**
     * customerId is a long and id is an int, two separate identifiers of different widths, so a
     * customerId above 2147483647 cannot be copied into id.
     */
    public long realmGet$customerId();

    public void realmSet$customerId(long value);

    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$address1();

    public void realmSet$address1(String value);

    public String realmGet$address2();

    public void realmSet$address2(String value);

    /**
     * shippingId is a long while oldShippingId is a String, so moving a value between them needs
     * an explicit conversion that can fail on non-numeric text.
     */
    public long realmGet$shippingId();

    public void realmSet$shippingId(long value);

    public String realmGet$oldShippingId();

    public void realmSet$oldShippingId(String value);

    /**
     * The shipping address is stored both as whole-line Strings here and as separate door, street,
     * landmark, place and pin code parts further down, and nothing in this interface keeps the two
     * forms consistent.
     */
    public String realmGet$shippingAddress();

    public void realmSet$shippingAddress(String value);

    public String realmGet$shippingAddress1();

    public void realmSet$shippingAddress1(String value);

    public String realmGet$mobile();

    public void realmSet$mobile(String value);

    public String realmGet$email();

    public void realmSet$email(String value);

    public String realmGet$gstNumber();

    public void realmSet$gstNumber(String value);

    public String realmGet$shippingName();

    public void realmSet$shippingName(String value);

    public String realmGet$shippingMobile();

    public void realmSet$shippingMobile(String value);

    public String realmGet$shippingEmail();

    public void realmSet$shippingEmail(String value);

    public long realmGet$categoryId();

    public void realmSet$categoryId(long value);

    /**
     * isCreditAllowed, isCustomerUpdate and isShippingEdit are primitive booleans, never null.
     */
    public boolean realmGet$isCreditAllowed();

    public void realmSet$isCreditAllowed(boolean value);

    public boolean realmGet$isCustomerUpdate();

    public void realmSet$isCustomerUpdate(boolean value);

    public boolean realmGet$isShippingEdit();

    public void realmSet$isShippingEdit(boolean value);

    /**
     * creditLimit and outstanding are doubles, so money values may carry binary rounding, for
     * example 0.1 plus 0.2 gives 0.30000000000000004.
     */
    public double realmGet$creditLimit();

    public void realmSet$creditLimit(double value);

    public double realmGet$outstanding();

    public void realmSet$outstanding(double value);

    /**
     * creditDays is an int count and has no unit beyond what its name suggests.
     */
    public int realmGet$creditDays();

    public void realmSet$creditDays(int value);

    public String realmGet$panNumber();

    public void realmSet$panNumber(String value);

    public String realmGet$aadharNumber();

    public void realmSet$aadharNumber(String value);

    public int realmGet$stateCode();

    public void realmSet$stateCode(int value);

    public String realmGet$shippingDoorNo();

    public void realmSet$shippingDoorNo(String value);

    public String realmGet$shippingStreet();

    public void realmSet$shippingStreet(String value);

    public String realmGet$shippingLandMark();

    public void realmSet$shippingLandMark(String value);

    public String realmGet$shippingPlace();

    public void realmSet$shippingPlace(String value);

    public String realmGet$shippingPinCode();

    public void realmSet$shippingPinCode(String value);

    /**
     * mobile1, mobile2 and mobile3 are separate columns from mobile, and setting one leaves the
     * others unchanged.
     */
    public String realmGet$mobile1();

    public void realmSet$mobile1(String value);

    public String realmGet$mobile2();

    public void realmSet$mobile2(String value);

    public String realmGet$mobile3();

    public void realmSet$mobile3(String value);

    /**
     * additionalCustAttribs holds everything in a single String column, so any structure inside it
     * is invisible to Realm queries.
     */
    public String realmGet$additionalCustAttribs();

    public void realmSet$additionalCustAttribs(String value);

    /**
     * isGstExempted is a primitive boolean, so a row can only be exempt or not exempt, with no
     * unknown state.
     */
    public boolean realmGet$isGstExempted();

    public void realmSet$isGstExempted(boolean value);

    public String realmGet$cst();

    public void realmSet$cst(String value);

    public String realmGet$dlNo1();

    public void realmSet$dlNo1(String value);

    public String realmGet$tinNo();

    public void realmSet$tinNo(String value);
}

/*
 * Declares the Realm getter and setter pairs for a payment method: status and type, service-charge
 * settings, display and priority ordering, behaviour flags, ledger and currency links, vendor
 * fields and a list of supported add-ons. Realm routes every field access on the model through
 * these methods. Setters follow the getters in the same order with matching types.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportedAddOn;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$status();
    public String realmGet$processingType();
    public String realmGet$type();
    /**
     * serviceCharge and serviceChargePercentage are separate doubles, and serviceChargeApplicable
     * is a separate boolean, so this interface does not tie them together.
     */
    public double realmGet$serviceCharge();
    /**
     * priority and displayOrder are separate int fields, so sorting by one says nothing about the
     * other.
     */
    public int realmGet$priority();
    public boolean realmGet$customerMandatory();
    public boolean realmGet$serviceChargeApplicable();
    public boolean realmGet$showPosDenominations();
    public boolean realmGet$allowExcess();
    public boolean realmGet$allowDenominations();
    public boolean realmGet$showCouponList();
    public int realmGet$displayOrder();
    public boolean realmGet$openCashDrawer();
    public long realmGet$multiCurrencyId();
    public String realmGet$imageUrl();
    public boolean realmGet$isFavorite();
    public boolean realmGet$isTrac();
    /**
     * ledgerSelectionRequired is a long, not a boolean, so it is read and written as a number.
     */
    public long realmGet$ledgerSelectionRequired();
    public double realmGet$serviceChargePercentage();
    public long realmGet$ledgerCode();
    /**
     * supportedAddOns is a linked list of SupportedAddOn rows; on a managed object, changing it
     * needs a write transaction.
     */
    public RealmList<SupportedAddOn> realmGet$supportedAddOns();
    public String realmGet$vendorName();
    public int realmGet$vendorCode();
    public int realmGet$addonPk();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$status(String value);
    public void realmSet$processingType(String value);
    public void realmSet$type(String value);
    public void realmSet$serviceCharge(double value);
    public void realmSet$priority(int value);
    public void realmSet$customerMandatory(boolean value);
    public void realmSet$serviceChargeApplicable(boolean value);
    public void realmSet$showPosDenominations(boolean value);
    public void realmSet$allowExcess(boolean value);
    public void realmSet$allowDenominations(boolean value);
    public void realmSet$showCouponList(boolean value);
    public void realmSet$displayOrder(int value);
    public void realmSet$openCashDrawer(boolean value);
    public void realmSet$multiCurrencyId(long value);
    public void realmSet$imageUrl(String value);
    public void realmSet$isFavorite(boolean value);
    public void realmSet$isTrac(boolean value);
    public void realmSet$ledgerSelectionRequired(long value);
    public void realmSet$serviceChargePercentage(double value);
    public void realmSet$ledgerCode(long value);
    public void realmSet$supportedAddOns(RealmList<SupportedAddOn> value);
    public void realmSet$vendorName(String value);
    public void realmSet$vendorCode(int value);
    public void realmSet$addonPk(int value);
}

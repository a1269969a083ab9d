/*
 * Turns a JSONObject into a stored Realm object by picking, from the requested model class, the
 * matching proxy's createOrUpdateUsingJsonObject and handing it the Realm, the JSON and the update
 * flag unchanged. The choice is a straight chain of exact Class comparisons, each ending in a
 * return, so at most one proxy is called per request. Nothing is cached or shared between calls;
 * the only state involved is the Realm passed in. Validation comes first and a fallback exception
 * comes last, so every call either returns a proxy's result or throws.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsSupportedAddOn;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsUserMenu;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AlphaNumerals;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Bank;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.BillConfirmation;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.BusinessFormula;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponDenomination;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRouteFilter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerType;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ErrorLoggerModel;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ExchangeRateMaster;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyHour;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemTaxPreference;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltySlabDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategoryId;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderDoctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProductTax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderTax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Period;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformationField;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleCnDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleLoyaltyDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleRrnDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Denomination;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Gift_Voucher;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportAddOn;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportedAddOn;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SyncTimeStamp;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxFormula;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefixFields;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnSyncedPrintAnalytics;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeLocation;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeOrganization;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeProduct;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnsyncedOrder;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserMenu;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeField;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeProfile;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScaleDetail;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm mediator for the default module. It routes a model class to the proxy class whose name is
 * the model's full package name with dots turned into underscores, followed by the simple name and
 * "RealmProxy". For example, dbmodels.Tax routes to
 * com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy. Every model class
 * imported above has exactly one branch in the dispatch below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the chosen proxy returns, cast to the requested type. No JSON is read here:
     * the JSONObject, the Realm and the update flag go to the proxy as received, and any
     * JSONException the proxy raises reaches the caller unchanged because nothing in this method
     * catches it. A class with no branch below ends in the exception thrown at the bottom, even if
     * a proxy class for it exists.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject object, boolean update)
            throws JSONException {
        // The base mediator checks the argument before any branch. Without this call, a null clazz
        // would throw a NullPointerException at the first clazz.equals below instead of failing at
        // one known point.
        checkClass(clazz);
        // The branches run in descending character order of the simple class names, so this class
        // is tested first and costs one comparison. The order never changes which branch matches,
        // because Class.equals only matches the identical class. It only sets how many comparisons
        // run before the match.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // The proxy's result goes through clazz.cast, which checks at run time that the object
            // is an instance of the requested class and throws ClassCastException if not. The
            // outer (E) cast is unchecked and only satisfies the generic return type.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Exact equality keeps this separate from WeighingScaleDetail just above; a request for
        // one never reaches the other's proxy even though one name is a prefix of the other.
        if (clazz.equals(WeighingScale.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // WeighableBarcodeProfile and WeighableBarcodeField share a prefix but each has its own
        // test. Because a match returns at once, swapping these two blocks would not change any
        // result.
        if (clazz.equals(WeighableBarcodeProfile.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(WeighableBarcodeField.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // UserMenu is a different class from AccountsUserMenu, which is tested much later. A
        // request for AccountsUserMenu passes this test without matching and goes on down the
        // chain.
        if (clazz.equals(UserMenu.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Four configuration classes appear in this chain: UserConfiguration here,
        // RegisterConfiguration, Configuration and AccountConfiguration. Each is matched only by
        // its own Class object, so none stands in for another.
        if (clazz.equals(UserConfiguration.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // The underscore in Unsynced_Sale is part of the simple name and stays as it is in the
        // proxy name. It sorts after the capital O of UnsyncedOrder, which is why this block comes
        // first.
        if (clazz.equals(Unsynced_Sale.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // UnsyncedOrder only matches its own class; a plain Order request fails this test and is
        // handled many branches later.
        if (clazz.equals(UnsyncedOrder.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(UniqueBarcode.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Each of the four Unicode-prefixed models has its own branch. A request for Product,
        // Organization, Location or Customer never matches these, since equals compares whole
        // Class objects and not name parts.
        if (clazz.equals(UnicodeProduct.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(UnicodeOrganization.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(UnicodeLocation.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(UnicodeCustomer.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // The capital S here differs from UnsyncedOrder above. Java class names are
        // case-sensitive, so the spelling in the branch, the import and the proxy name must agree
        // letter for letter for the call to resolve.
        if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(UiLayout.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // TransactionPrefixFields is tested before TransactionPrefix only because of the sort
        // order. Both tests are exact, so a TransactionPrefix request skips this block and matches
        // the next one.
        if (clazz.equals(TransactionPrefixFields.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(TransactionPrefix.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(TaxSlab.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(TaxGroup.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(TaxFormula.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Tax is the 21st test. Counting branches from the top gives (229 - 169) / 3 + 1 = 21, so
        // a Tax request runs 21 equals calls before reaching its proxy.
        if (clazz.equals(Tax.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SyncTimeStamp.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // SupportedAddOn, SupportAddOn and AccountsSupportedAddOn are three distinct classes with
        // three branches. Mixing up their proxies in a branch would still compile, but clazz.cast
        // would reject the returned object at run time.
        if (clazz.equals(SupportedAddOn.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SupportAddOn.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SubIssue.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SubCondition.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SlabDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SkuDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // SessionCashTransaction and Session are separate branches. Exact matching means a Session
        // request passes over this one without calling its proxy.
        if (clazz.equals(SessionCashTransaction.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Session.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ServiceCharge.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SerialNumberDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SearchHierarchy.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Salesman comes before the Sale_ group because the lowercase s in "Sales" sorts after the
        // underscore in "Sale_".
        if (clazz.equals(Salesman.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // From here through Sale_Customer, every underscore-named Sale_ model has its own branch.
        // Each one only matches its exact class, so adding a new Sale_ model needs its own block
        // here, or its requests fall through to the exception at the end.
        if (clazz.equals(Sale_Tax.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Serial_Detail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Product_Tax.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Sale_Product and Sale_Product_Tax are distinct classes. The longer name is tested first
        // only by sort order, and an exact match keeps a Sale_Product request from reaching the
        // tax proxy.
        if (clazz.equals(Sale_Product.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Payment.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Matrix_Detail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Ingredient.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Gift_Voucher.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Doctor.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Denomination.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Sale_Customer.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // SaleRrnDetail sorts after all the Sale_ names because the capital R sorts below the
        // underscore, so the order runs Sale_Customer, then SaleRrnDetail, then SaleReturn.
        if (clazz.equals(SaleRrnDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SaleReturn.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SaleLoyaltyDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(SaleCnDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Sale is the 50th test, from (316 - 169) / 3 + 1 = 50. Every Sale_ and Sale-prefixed
        // class above has already been ruled out by exact comparison before this one runs.
        if (clazz.equals(Sale.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(RoutePlanner.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(RegisterConfiguration.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Register and RegisterConfiguration have separate proxies. The configuration branch just
        // above does not match a Register request.
        if (clazz.equals(Register.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ReceiptPayment.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ReceiptCustomer.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ReceiptBank.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Receipt follows ReceiptPayment, ReceiptCustomer and ReceiptBank. Each of the four
        // resolves to its own proxy, and only the exact class reaches this call.
        if (clazz.equals(Receipt.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Reason.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ProductInformationField.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ProductInformation.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ProductEanCode.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Product is the 62nd test, from (352 - 169) / 3 + 1 = 62. ProductEanCode,
        // ProductInformation and ProductInformationField are checked just before it and do not
        // match a Product request.
        if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PrinterDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Printer, PrinterDetail, PrintProfileDetail and PrintFieldDetail are four separate
        // classes. Note that "Print" names without "er" sort after "Printer" here because the
        // capital P in "PrintProfile" and the capital F in "PrintField" sort below the lowercase
        // e.
        if (clazz.equals(Printer.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PrintProfileDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PrintFieldDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PriceLevelSlab.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PriceLevelDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // PriceLevel comes after PriceLevelSlab and PriceLevelDetail; an exact match sends each of
        // the three to its own proxy.
        if (clazz.equals(PriceLevel.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Period.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Payment_Summary keeps its underscore in the proxy name, just as Unsynced_Sale does, and
        // sorts ahead of the other Payment-prefixed names for the same reason.
        if (clazz.equals(Payment_Summary.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PaymentVendor.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PaymentTerminal.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(PaymentGroup.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Payment is the 75th test, from (391 - 169) / 3 + 1 = 75. AccountPayment, ReceiptPayment,
        // Sale_Payment and CompletedPayment are different classes and only match their own
        // branches.
        if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Organization.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(OrderTax.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(OrderProductTax.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(OrderProduct.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(OrderMatrixDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(OrderDoctor.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(OrderCustomer.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Order is the 83rd test, from (415 - 169) / 3 + 1 = 83. The six Order-prefixed detail
        // classes just above, and UnsyncedOrder near the top, are each matched only by their own
        // Class object.
        if (clazz.equals(Order.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Offer.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(MatrixExtension.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(MatrixEanCode.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(MatrixDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // MatrixCategoryId and MatrixCategory are distinct; the Id class sorts first and has its
        // own proxy.
        if (clazz.equals(MatrixCategoryId.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(MatrixCategory.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(MainCategory.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(LoyaltySlabDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(LoyaltyProgram.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(LocationDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Location, LocationDetail and UnicodeLocation each reach a different proxy. A Location
        // request fails the LocationDetail test above and matches here.
        if (clazz.equals(Location.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(LayoutField.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ItemTaxPreference.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ItemFavorite.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Issue.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Ingredient.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(IncrementalChange.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(HappyHour.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(HappyDay.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // GiftVouchers, GiftVoucherDetail and Sale_Gift_Voucher are three classes. The plural
        // GiftVouchers sorts ahead of GiftVoucherDetail because the lowercase s sorts after the
        // capital D.
        if (clazz.equals(GiftVouchers.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(GiftVoucherDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(GenericName.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(FuelDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(FiscalStampCharge.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ExchangeRateMaster.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // ErrorLoggerModel goes through the same path as the business models; this method handles
        // every listed class the same way, whatever the class is used for.
        if (clazz.equals(ErrorLoggerModel.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Email.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(EasyBarcode.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(EanCodeDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Doctor.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Denomination.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(DeliveryType.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(DeliveryAddress.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CustomerType.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CustomerRouteFilter.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CustomerRoute.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CustomerProducts.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CustomerCategory.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CustomerAttributesVisibility.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Customer is the 123rd test, from (535 - 169) / 3 + 1 = 123. The six Customer-prefixed
        // classes above it, plus OrderCustomer, ReceiptCustomer, Sale_Customer and
        // UnicodeCustomer, all have separate branches.
        if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CurrencyMaster.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CouponMaster.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CouponDenomination.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ConversionMapping.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Configuration matches only the plain class. The User, Register and Account variants are
        // handled by their own branches.
        if (clazz.equals(Configuration.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Condition.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(CompletedPayment.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(ClientAudit.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(BusinessFormula.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(BillConfirmation.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Bank and ReceiptBank are different classes; the earlier ReceiptBank test does not match
        // a Bank request.
        if (clazz.equals(Bank.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(Audit_Detail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(AlphaNumerals.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(AdjustedBillDetail.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(AddonSaaSConfig.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(AccountsUserMenu.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(AccountsSupportedAddOn.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(AccountPaymentGroup.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        if (clazz.equals(AccountPayment.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // AccountConfiguration is the last of the 144 tests, from (598 - 169) / 3 + 1 = 144. A
        // request for it runs every equals call in the chain before its proxy is reached.
        if (clazz.equals(AccountConfiguration.class)) {
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, object, update));
        }
        // Only a class that matched none of the 144 tests reaches this line. That includes any
        // subclass of a listed model, because Class.equals never treats a subclass as equal to its
        // parent. The base mediator builds the exception from clazz, and it is thrown rather than
        // returned, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

}

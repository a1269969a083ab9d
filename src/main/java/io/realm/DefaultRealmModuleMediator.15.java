/*
 * Routes a request for a detached copy of a Realm model object to the generated proxy class for
 * that object's model. The single method reads the class that the object's runtime class extends
 * and walks a chain of exact class comparisons. On a match it casts the object to that model and
 * hands it to the proxy's static createDetachedCopy, together with a starting depth of 0, the
 * caller's maxDepth and the caller's cache map. The proxy's result is checked against the model
 * class and returned as the caller's type. A class outside the 144 listed models falls through to
 * the exception built by the inherited getMissingProxyClassException. The mediator holds no
 * fields, so calls share no state except the cache map the caller passes in.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator that maps each Realm model class to its generated proxy.
 * The detached-copy dispatch looks up the model's superclass and forwards the
 * copy request to the matching proxy, or throws when no proxy exists for that class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the copy made by the proxy of the model that realmObject's runtime class directly
     * extends. realmObject must be non-null, because getClass on null throws NullPointerException.
     * Its runtime class must also be a direct subclass of one of the listed models, as a generated
     * proxy is. maxDepth and cache are never read here; both go unchanged to the proxy, so the
     * proxy alone decides how deep linked objects are copied and how the map is used. Example: for
     * an object of the Product proxy class, clazz is Product, the 62nd comparison matches, and
     * ProductRealmProxy's copy comes back typed as E.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is compared, not getClass itself, because the expected objects are
        // instances of generated proxy classes that extend the model; the proxy class alone would
        // match no branch. clazz is never null, since a RealmModel instance's class is never
        // Object and so always has a superclass. If realmObject's runtime class is the model class
        // itself, clazz becomes that model's parent class instead, and the chain matches that
        // parent only if it is itself listed.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // Each test is equals on Class objects, an exact class match. A subclass of a listed model
        // therefore does not land in its parent's branch, and models with shared name prefixes,
        // such as Sale and Sale_Tax, never take each other's objects. Tests run in descending
        // order of simple class name by character code. Because every match is exact, the order
        // only sets how many comparisons a model costs, from 1 for the first to 144 for the last;
        // moving a branch cannot change which proxy is chosen.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // Every branch has the same shape. realmObject is cast to the model just tested, so
            // that cast cannot fail. The proxy gets 0 as the current depth, with maxDepth and
            // cache passed through. clazz.cast checks that the copy is an instance of the model,
            // and a null copy passes through as null. The outer (E) cast is unchecked. The tested
            // class and the cast class in a branch must stay the same, or a ClassCastException
            // follows. WeighingScaleDetail is tested first, costing 1 comparison.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.createDetachedCopy((WeighingScaleDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeighingScale.class)) {
            // Found after 2 comparisons. Because matching is exact, WeighingScaleDetail objects
            // stop at the branch above and never arrive here, even though the names share a
            // prefix.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.createDetachedCopy((WeighingScale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeighableBarcodeProfile.class)) {
            // Third test; a WeighableBarcodeProfile object costs 3 equals calls before its proxy
            // runs.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.createDetachedCopy((WeighableBarcodeProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeighableBarcodeField.class)) {
            // Fourth test. WeighableBarcodeField is distinct from WeighableBarcodeProfile, so
            // objects of either model reach only their own proxy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.createDetachedCopy((WeighableBarcodeField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserMenu.class)) {
            // Fifth test. Only an exact UserMenu superclass matches here; AccountsUserMenu objects
            // continue down to the 140th test.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.createDetachedCopy((UserMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserConfiguration.class)) {
            // Sixth comparison; the UserConfiguration proxy receives the object already cast to
            // UserConfiguration.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.createDetachedCopy((UserConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Unsynced_Sale.class)) {
            // Seventh comparison. Unsynced_Sale sorts before UnsyncedOrder because '_' has a
            // higher character code than 'O'. Exact matching keeps Unsynced_Sale apart from Sale,
            // which is tested 50th.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.createDetachedCopy((Unsynced_Sale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnsyncedOrder.class)) {
            // Eighth comparison, for UnsyncedOrder; Order has its own branch at position 83.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.createDetachedCopy((UnsyncedOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UniqueBarcode.class)) {
            // Ninth comparison; UniqueBarcode objects are copied by UniqueBarcodeRealmProxy with
            // depth 0 and the caller's maxDepth.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.createDetachedCopy((UniqueBarcode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnicodeProduct.class)) {
            // Tenth comparison. UnicodeProduct and Product, tested 62nd, are separate classes, so
            // each keeps its own proxy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.createDetachedCopy((UnicodeProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnicodeOrganization.class)) {
            // Eleventh comparison; UnicodeOrganization is matched apart from Organization, which
            // is tested at position 76.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.createDetachedCopy((UnicodeOrganization) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnicodeLocation.class)) {
            // Twelfth comparison; UnicodeLocation here, while Location waits until position 94.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.createDetachedCopy((UnicodeLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnicodeCustomer.class)) {
            // Thirteenth comparison; UnicodeCustomer here, while Customer is reached only at
            // position 123.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.createDetachedCopy((UnicodeCustomer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // Fourteenth comparison. UnSyncedPrintAnalytics sorts after the Unicode names because
            // 'S' has a lower character code than 'i'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.createDetachedCopy((UnSyncedPrintAnalytics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UiLayout.class)) {
            // Fifteenth comparison, for UiLayout; 'i' sorts below 'n', so it follows every
            // Un-prefixed model.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.createDetachedCopy((UiLayout) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransactionPrefixFields.class)) {
            // Sixteenth comparison. The longer name TransactionPrefixFields precedes
            // TransactionPrefix, as the descending order requires.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.createDetachedCopy((TransactionPrefixFields) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransactionPrefix.class)) {
            // Seventeenth comparison; only an exact TransactionPrefix superclass reaches this
            // proxy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.createDetachedCopy((TransactionPrefix) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaxSlab.class)) {
            // Eighteenth comparison; TaxSlab opens the Tax group, whose members are all tested
            // before Tax itself.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.createDetachedCopy((TaxSlab) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaxGroup.class)) {
            // Nineteenth comparison; the copy is checked with clazz.cast against TaxGroup before
            // the unchecked cast to E.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.createDetachedCopy((TaxGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaxFormula.class)) {
            // Twentieth comparison, for TaxFormula; BusinessFormula is a different model, tested
            // 133rd.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.createDetachedCopy((TaxFormula) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tax.class)) {
            // Twenty-first comparison. Tax comes after its longer-named relatives; being an exact
            // match, it would not take their objects even if it came first.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.createDetachedCopy((Tax) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncTimeStamp.class)) {
            // Twenty-second comparison, for SyncTimeStamp.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.createDetachedCopy((SyncTimeStamp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SupportedAddOn.class)) {
            // Twenty-third comparison. SupportedAddOn sorts before SupportAddOn because 'e'
            // exceeds 'A'. AccountsSupportedAddOn is a third class, tested 141st.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.createDetachedCopy((SupportedAddOn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SupportAddOn.class)) {
            // Twenty-fourth comparison; SupportAddOn objects never reach the SupportedAddOn branch
            // above.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.createDetachedCopy((SupportAddOn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubIssue.class)) {
            // Twenty-fifth comparison; SubIssue here, while Issue is tested at position 98.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.createDetachedCopy((SubIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubCondition.class)) {
            // Twenty-sixth comparison; SubCondition here, while Condition is tested at position
            // 129.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.createDetachedCopy((SubCondition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SlabDetail.class)) {
            // Twenty-seventh comparison; SlabDetail is its own model, separate from TaxSlab,
            // PriceLevelSlab and LoyaltySlabDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.createDetachedCopy((SlabDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SkuDetail.class)) {
            // Twenty-eighth comparison, for SkuDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.createDetachedCopy((SkuDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SessionCashTransaction.class)) {
            // Twenty-ninth comparison. SessionCashTransaction is tested before Session, but exact
            // matching alone keeps each model's objects apart.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.createDetachedCopy((SessionCashTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Session.class)) {
            // Thirtieth comparison; a Session object reaches SessionRealmProxy with the caller's
            // cache map.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.createDetachedCopy((Session) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceCharge.class)) {
            // Thirty-first comparison, for ServiceCharge; it precedes SerialNumberDetail because
            // "Serv" exceeds "Seri".
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.createDetachedCopy((ServiceCharge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SerialNumberDetail.class)) {
            // Thirty-second comparison, for SerialNumberDetail; Sale_Serial_Detail is separate, at
            // position 36.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.createDetachedCopy((SerialNumberDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchHierarchy.class)) {
            // Thirty-third comparison, for SearchHierarchy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.createDetachedCopy((SearchHierarchy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Salesman.class)) {
            // Thirty-fourth comparison. Salesman precedes every Sale_ model because 's' has a
            // higher character code than '_'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.createDetachedCopy((Salesman) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Tax.class)) {
            // Thirty-fifth comparison and the first of eleven Sale_ models, which run down to
            // Sale_Customer at position 45.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.createDetachedCopy((Sale_Tax) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Serial_Detail.class)) {
            // Thirty-sixth comparison, for Sale_Serial_Detail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.createDetachedCopy((Sale_Serial_Detail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Product_Tax.class)) {
            // Thirty-seventh comparison. Sale_Product_Tax is checked before Sale_Product, though
            // with exact matching neither could take the other's objects.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.createDetachedCopy((Sale_Product_Tax) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Product.class)) {
            // Thirty-eighth comparison, for Sale_Product; OrderProduct is separate, at position
            // 79.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.createDetachedCopy((Sale_Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Payment.class)) {
            // Thirty-ninth comparison, for Sale_Payment; Payment itself is reached only at
            // position 75.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.createDetachedCopy((Sale_Payment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Matrix_Detail.class)) {
            // Fortieth comparison, for Sale_Matrix_Detail; MatrixDetail and OrderMatrixDetail have
            // their own branches further down.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.createDetachedCopy((Sale_Matrix_Detail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Ingredient.class)) {
            // Forty-first comparison, for Sale_Ingredient; Ingredient is tested 99th.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.createDetachedCopy((Sale_Ingredient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Gift_Voucher.class)) {
            // Forty-second comparison, for Sale_Gift_Voucher; the gift voucher models without the
            // Sale_ prefix come at positions 103 and 104.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.createDetachedCopy((Sale_Gift_Voucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Doctor.class)) {
            // Forty-third comparison, for Sale_Doctor; Doctor is reached only at position 113.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.createDetachedCopy((Sale_Doctor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Denomination.class)) {
            // Forty-fourth comparison, for Sale_Denomination, separate from Denomination and
            // CouponDenomination.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.createDetachedCopy((Sale_Denomination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale_Customer.class)) {
            // Forty-fifth comparison and the last Sale_ model; Sale_Customer objects cost 45
            // equals calls.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.createDetachedCopy((Sale_Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleRrnDetail.class)) {
            // Forty-sixth comparison. The Sale-prefixed names without an underscore start here,
            // because '_' exceeds every capital letter.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.createDetachedCopy((SaleRrnDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleReturn.class)) {
            // Forty-seventh comparison, for SaleReturn; "SaleRr" exceeds "SaleRe", so
            // SaleRrnDetail came first.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.createDetachedCopy((SaleReturn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleLoyaltyDetail.class)) {
            // Forty-eighth comparison, for SaleLoyaltyDetail; the loyalty models without the Sale
            // prefix follow at positions 91 and 92.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.createDetachedCopy((SaleLoyaltyDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SaleCnDetail.class)) {
            // Forty-ninth comparison, for SaleCnDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.createDetachedCopy((SaleCnDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale.class)) {
            // Fiftieth comparison. Sale is the shortest name in its family and so the last of it
            // in descending order. A Sale object passes all 49 earlier tests before its proxy
            // runs.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.createDetachedCopy((Sale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoutePlanner.class)) {
            // Fifty-first comparison, for RoutePlanner; CustomerRoute is tested 119th.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.createDetachedCopy((RoutePlanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RegisterConfiguration.class)) {
            // Fifty-second comparison. RegisterConfiguration precedes Register, its prefix.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.createDetachedCopy((RegisterConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Register.class)) {
            // Fifty-third comparison, for Register.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.createDetachedCopy((Register) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReceiptPayment.class)) {
            // Fifty-fourth comparison, the first of four Receipt models, which run longest-first
            // down to Receipt.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.createDetachedCopy((ReceiptPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReceiptCustomer.class)) {
            // Fifty-fifth comparison, for ReceiptCustomer.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.createDetachedCopy((ReceiptCustomer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReceiptBank.class)) {
            // Fifty-sixth comparison, for ReceiptBank; Bank itself is tested 135th.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.createDetachedCopy((ReceiptBank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Receipt.class)) {
            // Fifty-seventh comparison; Receipt matches only its own exact class, not the
            // Receipt-prefixed models above.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.createDetachedCopy((Receipt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reason.class)) {
            // Fifty-eighth comparison, for Reason; "Rea" sorts below "Rec", so it follows the
            // Receipt models.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.createDetachedCopy((Reason) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductInformationField.class)) {
            // Fifty-ninth comparison. ProductInformationField precedes ProductInformation, its
            // prefix.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.createDetachedCopy((ProductInformationField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductInformation.class)) {
            // Sixtieth comparison, for ProductInformation.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.createDetachedCopy((ProductInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductEanCode.class)) {
            // Sixty-first comparison, for ProductEanCode; MatrixEanCode and EanCodeDetail are
            // other models.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.createDetachedCopy((ProductEanCode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            // Sixty-second comparison; Product is the example traced in the method comment, and
            // its proxy receives the object cast to Product.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrinterDetail.class)) {
            // Sixty-third comparison. The Printer models follow Product because 'i' sorts below
            // 'o'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.createDetachedCopy((PrinterDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Printer.class)) {
            // Sixty-fourth comparison, for Printer.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.createDetachedCopy((Printer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrintProfileDetail.class)) {
            // Sixty-fifth comparison. PrintProfileDetail sorts after Printer because "Printe"
            // exceeds "PrintP".
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.createDetachedCopy((PrintProfileDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrintFieldDetail.class)) {
            // Sixty-sixth comparison, for PrintFieldDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.createDetachedCopy((PrintFieldDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceLevelSlab.class)) {
            // Sixty-seventh comparison and the first of three PriceLevel models.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.createDetachedCopy((PriceLevelSlab) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceLevelDetail.class)) {
            // Sixty-eighth comparison, for PriceLevelDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.createDetachedCopy((PriceLevelDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceLevel.class)) {
            // Sixty-ninth comparison; PriceLevel is tested after the two longer names it prefixes.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.createDetachedCopy((PriceLevel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Period.class)) {
            // Seventieth comparison, for Period.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.createDetachedCopy((Period) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Payment_Summary.class)) {
            // Seventy-first comparison. Payment_Summary precedes the other Payment names because
            // '_' exceeds 'V'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.createDetachedCopy((Payment_Summary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentVendor.class)) {
            // Seventy-second comparison, for PaymentVendor.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.createDetachedCopy((PaymentVendor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentTerminal.class)) {
            // Seventy-third comparison, for PaymentTerminal.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.createDetachedCopy((PaymentTerminal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentGroup.class)) {
            // Seventy-fourth comparison; AccountPaymentGroup is a separate model, tested 142nd.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.createDetachedCopy((PaymentGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Payment.class)) {
            // Seventy-fifth comparison. Payment matches only itself, not Sale_Payment,
            // ReceiptPayment, CompletedPayment or AccountPayment.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.createDetachedCopy((Payment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Organization.class)) {
            // Seventy-sixth comparison. Organization sorts before the Order models because "Org"
            // exceeds "Ord".
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.createDetachedCopy((Organization) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderTax.class)) {
            // Seventy-seventh comparison and the first of seven Order models, which end at Order.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.createDetachedCopy((OrderTax) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderProductTax.class)) {
            // Seventy-eighth comparison, for OrderProductTax.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.createDetachedCopy((OrderProductTax) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderProduct.class)) {
            // Seventy-ninth comparison, for OrderProduct.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.createDetachedCopy((OrderProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderMatrixDetail.class)) {
            // Eightieth comparison, for OrderMatrixDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.createDetachedCopy((OrderMatrixDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDoctor.class)) {
            // Eighty-first comparison, for OrderDoctor.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.createDetachedCopy((OrderDoctor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderCustomer.class)) {
            // Eighty-second comparison, for OrderCustomer.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.createDetachedCopy((OrderCustomer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Order.class)) {
            // Eighty-third comparison; an Order object fails the 82 earlier tests first.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.createDetachedCopy((Order) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Offer.class)) {
            // Eighty-fourth comparison, for Offer.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.createDetachedCopy((Offer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MatrixExtension.class)) {
            // Eighty-fifth comparison. MatrixExtension opens the Matrix group because 'x' exceeds
            // 'a'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.createDetachedCopy((MatrixExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MatrixEanCode.class)) {
            // Eighty-sixth comparison, for MatrixEanCode.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.createDetachedCopy((MatrixEanCode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MatrixDetail.class)) {
            // Eighty-seventh comparison, for MatrixDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.createDetachedCopy((MatrixDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MatrixCategoryId.class)) {
            // Eighty-eighth comparison. MatrixCategoryId precedes MatrixCategory, its prefix.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.createDetachedCopy((MatrixCategoryId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MatrixCategory.class)) {
            // Eighty-ninth comparison, for MatrixCategory.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.createDetachedCopy((MatrixCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MainCategory.class)) {
            // Ninetieth comparison, for MainCategory; Category is tested 132nd and
            // CustomerCategory 121st.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.createDetachedCopy((MainCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltySlabDetail.class)) {
            // Ninety-first comparison, for LoyaltySlabDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.createDetachedCopy((LoyaltySlabDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyProgram.class)) {
            // Ninety-second comparison, for LoyaltyProgram.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.createDetachedCopy((LoyaltyProgram) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationDetail.class)) {
            // Ninety-third comparison, for LocationDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.createDetachedCopy((LocationDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Location.class)) {
            // Ninety-fourth comparison, for Location; UnicodeLocation stopped at position 12.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayoutField.class)) {
            // Ninety-fifth comparison, for LayoutField.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.createDetachedCopy((LayoutField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemTaxPreference.class)) {
            // Ninety-sixth comparison, for ItemTaxPreference.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.createDetachedCopy((ItemTaxPreference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemFavorite.class)) {
            // Ninety-seventh comparison, for ItemFavorite.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.createDetachedCopy((ItemFavorite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Issue.class)) {
            // Ninety-eighth comparison. Issue follows the Item names because "Iss" sorts below
            // "Ite".
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.createDetachedCopy((Issue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ingredient.class)) {
            // Ninety-ninth comparison, for Ingredient.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.createDetachedCopy((Ingredient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IncrementalChange.class)) {
            // The hundredth comparison, for IncrementalChange.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.createDetachedCopy((IncrementalChange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HappyHour.class)) {
            // Comparison 101, for HappyHour.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.createDetachedCopy((HappyHour) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HappyDay.class)) {
            // Comparison 102, for HappyDay.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.createDetachedCopy((HappyDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftVouchers.class)) {
            // Comparison 103. GiftVouchers sorts before GiftVoucherDetail because 's' exceeds 'D'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.createDetachedCopy((GiftVouchers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftVoucherDetail.class)) {
            // Comparison 104, for GiftVoucherDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.createDetachedCopy((GiftVoucherDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GenericName.class)) {
            // Comparison 105, for GenericName.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.createDetachedCopy((GenericName) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FuelDetail.class)) {
            // Comparison 106, for FuelDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.createDetachedCopy((FuelDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FiscalStampCharge.class)) {
            // Comparison 107, for FiscalStampCharge.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.createDetachedCopy((FiscalStampCharge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExchangeRateMaster.class)) {
            // Comparison 108, for ExchangeRateMaster.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.createDetachedCopy((ExchangeRateMaster) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ErrorLoggerModel.class)) {
            // Comparison 109, for ErrorLoggerModel.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.createDetachedCopy((ErrorLoggerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Email.class)) {
            // Comparison 110, for Email.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.createDetachedCopy((Email) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EasyBarcode.class)) {
            // Comparison 111, for EasyBarcode; it precedes EanCodeDetail because 's' exceeds 'n'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.createDetachedCopy((EasyBarcode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EanCodeDetail.class)) {
            // Comparison 112, for EanCodeDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.createDetachedCopy((EanCodeDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Doctor.class)) {
            // Comparison 113, for Doctor.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.createDetachedCopy((Doctor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Denomination.class)) {
            // Comparison 114, for Denomination.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.createDetachedCopy((Denomination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryType.class)) {
            // Comparison 115, for DeliveryType.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.createDetachedCopy((DeliveryType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryAddress.class)) {
            // Comparison 116, for DeliveryAddress.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.createDetachedCopy((DeliveryAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerType.class)) {
            // Comparison 117 and the first of seven Customer models, which end with Customer
            // itself.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.createDetachedCopy((CustomerType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerRouteFilter.class)) {
            // Comparison 118. CustomerRouteFilter precedes CustomerRoute, its prefix.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.createDetachedCopy((CustomerRouteFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerRoute.class)) {
            // Comparison 119, for CustomerRoute.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.createDetachedCopy((CustomerRoute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerProducts.class)) {
            // Comparison 120, for CustomerProducts.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.createDetachedCopy((CustomerProducts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerCategory.class)) {
            // Comparison 121, for CustomerCategory.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.createDetachedCopy((CustomerCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerAttributesVisibility.class)) {
            // Comparison 122, for CustomerAttributesVisibility.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.createDetachedCopy((CustomerAttributesVisibility) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            // Comparison 123, for Customer; OrderCustomer, ReceiptCustomer and UnicodeCustomer
            // have already been ruled out.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrencyMaster.class)) {
            // Comparison 124, for CurrencyMaster.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.createDetachedCopy((CurrencyMaster) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponMaster.class)) {
            // Comparison 125, for CouponMaster.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.createDetachedCopy((CouponMaster) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CouponDenomination.class)) {
            // Comparison 126, for CouponDenomination.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.createDetachedCopy((CouponDenomination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConversionMapping.class)) {
            // Comparison 127, for ConversionMapping.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.createDetachedCopy((ConversionMapping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Configuration.class)) {
            // Comparison 128, for Configuration; none of the five other Configuration-suffixed
            // models can match here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.createDetachedCopy((Configuration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Condition.class)) {
            // Comparison 129, for Condition.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.createDetachedCopy((Condition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompletedPayment.class)) {
            // Comparison 130, for CompletedPayment.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.createDetachedCopy((CompletedPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClientAudit.class)) {
            // Comparison 131, for ClientAudit.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.createDetachedCopy((ClientAudit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            // Comparison 132, for Category.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BusinessFormula.class)) {
            // Comparison 133, for BusinessFormula.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.createDetachedCopy((BusinessFormula) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillConfirmation.class)) {
            // Comparison 134, for BillConfirmation.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.createDetachedCopy((BillConfirmation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bank.class)) {
            // Comparison 135, for Bank.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.createDetachedCopy((Bank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Audit_Detail.class)) {
            // Comparison 136, for Audit_Detail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.createDetachedCopy((Audit_Detail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlphaNumerals.class)) {
            // Comparison 137, for AlphaNumerals.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.createDetachedCopy((AlphaNumerals) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdjustedBillDetail.class)) {
            // Comparison 138, for AdjustedBillDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.createDetachedCopy((AdjustedBillDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddonSaaSConfig.class)) {
            // Comparison 139, for AddonSaaSConfig.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.createDetachedCopy((AddonSaaSConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountsUserMenu.class)) {
            // Comparison 140. AccountsUserMenu precedes the AccountP names because 's' exceeds
            // 'P'.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.createDetachedCopy((AccountsUserMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountsSupportedAddOn.class)) {
            // Comparison 141, for AccountsSupportedAddOn.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.createDetachedCopy((AccountsSupportedAddOn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountPaymentGroup.class)) {
            // Comparison 142. AccountPaymentGroup precedes AccountPayment, its prefix.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.createDetachedCopy((AccountPaymentGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountPayment.class)) {
            // Comparison 143, for AccountPayment.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.createDetachedCopy((AccountPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountConfiguration.class)) {
            // Comparison 144 and the last match, so an AccountConfiguration object pays the whole
            // chain of equals calls before its proxy runs.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.createDetachedCopy((AccountConfiguration) realmObject, 0, maxDepth, cache));
        } else {
            // Reached only after all 144 comparisons fail, for example when realmObject's class is
            // the model itself or an unlisted type. Nothing is copied and nothing is returned; the
            // exception comes from the inherited helper, built from clazz, and is thrown to the
            // caller.
            throw getMissingProxyClassException(clazz);
        }
    }

}

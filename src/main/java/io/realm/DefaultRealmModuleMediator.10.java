/*
 * Bulk-inserts a collection of model objects into a Realm by finding the model class of the
 * collection's first element and handing the work to that class's proxy. The class is resolved
 * once, from the first element only, and then picks a branch in two parallel if-else chains over
 * the same 144 model classes. The first chain inserts that single element. The second passes the
 * already-advanced iterator so the proxy inserts every element after it. Both calls share one
 * HashMap created per call, an empty collection inserts nothing, and an unmatched class raises the
 * mediator's missing-proxy exception.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Mediator that routes model objects to their generated proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Bulk insert: picks the proxy for the first object's class, inserts that object, and then
     * inserts the remaining objects from the iterator through the same proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken once and used by both dispatch steps. The first element is pulled
        // from it here, and the same iterator, already past that element, is handed to the proxy
        // later, so no element is inserted twice. A null collection fails here with a
        // NullPointerException before anything is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Assigned only inside the non-empty branch below, which is also the only place it is
        // read, so Java's definite-assignment rule is met without a default value.
        Class clazz;
        // One map serves the whole call and is passed to both the single-object insert and the
        // iterator insert, so whatever the proxies put in it while inserting the first element is
        // still there while later elements are inserted. Its initial capacity is the element
        // count; for 1000 objects HashMap rounds this up to a 1024-bucket table. A new map is made
        // on every call, so nothing carries over from one insert call to the next.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());

        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is raised.
        if (iterator.hasNext()) {
            // The first element alone decides the proxy for the whole collection. Nothing below
            // looks at the classes of later elements, so the collection is handled as if every
            // element had this one's class.
            RealmModel first = iterator.next();
            // A RealmObjectProxy instance belongs to a proxy subclass of its model class, so its
            // superclass is taken to get back the model class the chains test against. Example: a
            // managed Sale has a proxy runtime class whose superclass is Sale, which then matches
            // the Sale branch, while an unmanaged new Sale() already has getClass() equal to Sale.
            // A null first element is not a RealmObjectProxy and then fails at getClass.
            clazz = ((first instanceof RealmObjectProxy)
                    ? first.getClass().getSuperclass()
                    : first.getClass());

            // Each test is Class.equals, an exact match, not instanceof, so a branch fires only
            // for its own class; a subclass of a model class matches none of them and reaches the
            // exception. Because of that, the order of the 144 branches changes only how many
            // comparisons run, never which branch is taken, so WeighingScaleDetail and
            // WeighingScale could sit in either order.
            if (clazz.equals(WeighingScaleDetail.class)) {
                // The cast cannot fail here. clazz equals WeighingScaleDetail exactly, and clazz
                // is either first's own class or, for a proxy, its direct superclass, so first is
                // a WeighingScaleDetail in both cases. The same reasoning holds for the cast in
                // every branch below.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.insert(realm, (WeighingScaleDetail) first, cache);
            } else if (clazz.equals(WeighingScale.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.insert(realm, (WeighingScale) first, cache);
            } else if (clazz.equals(WeighableBarcodeProfile.class)) {
                // WeighableBarcodeProfile and WeighableBarcodeField are separate classes with
                // separate proxies; matching one never routes to the other's proxy, whatever their
                // order in the chain.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.insert(realm, (WeighableBarcodeProfile) first, cache);
            } else if (clazz.equals(WeighableBarcodeField.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.insert(realm, (WeighableBarcodeField) first, cache);
            } else if (clazz.equals(UserMenu.class)) {
                // UserMenu is matched here and AccountsUserMenu much further down; the similar
                // names have no effect on dispatch because only an exact class match counts.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.insert(realm, (UserMenu) first, cache);
            } else if (clazz.equals(UserConfiguration.class)) {
                // UserConfiguration, RegisterConfiguration, Configuration and AccountConfiguration
                // each get their own branch. Configuration does not act as a catch-all for the
                // others, since equals never matches a related or derived class.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.insert(realm, (UserConfiguration) first, cache);
            } else if (clazz.equals(Unsynced_Sale.class)) {
                // Unsynced_Sale is tested well before Sale, but correctness does not depend on it:
                // an Unsynced_Sale object's class never equals Sale.class, so moving either branch
                // keeps the same routing.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.insert(realm, (Unsynced_Sale) first, cache);
            } else if (clazz.equals(UnsyncedOrder.class)) {
                // UnsyncedOrder and Order are likewise independent branches. A collection of
                // UnsyncedOrder objects goes entirely to the UnsyncedOrder proxy: the first
                // element in this branch and the rest in the matching branch of the second chain.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.insert(realm, (UnsyncedOrder) first, cache);
            } else if (clazz.equals(UniqueBarcode.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.insert(realm, (UniqueBarcode) first, cache);
            } else if (clazz.equals(UnicodeProduct.class)) {
                // The four Unicode-prefixed classes are routed separately from Product,
                // Organization, Location and Customer further down; inserting a list of
                // UnicodeProduct never calls the Product proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.insert(realm, (UnicodeProduct) first, cache);
            } else if (clazz.equals(UnicodeOrganization.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.insert(realm, (UnicodeOrganization) first, cache);
            } else if (clazz.equals(UnicodeLocation.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.insert(realm, (UnicodeLocation) first, cache);
            } else if (clazz.equals(UnicodeCustomer.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.insert(realm, (UnicodeCustomer) first, cache);
            } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.insert(realm, (UnSyncedPrintAnalytics) first, cache);
            } else if (clazz.equals(UiLayout.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.insert(realm, (UiLayout) first, cache);
            } else if (clazz.equals(TransactionPrefixFields.class)) {
                // TransactionPrefixFields is checked before TransactionPrefix. Either order gives
                // the same result while the test is exact. Order would start to matter only under
                // an instanceof test, where a broader class placed first would capture its
                // subclasses.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.insert(realm, (TransactionPrefixFields) first, cache);
            } else if (clazz.equals(TransactionPrefix.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.insert(realm, (TransactionPrefix) first, cache);
            } else if (clazz.equals(TaxSlab.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.insert(realm, (TaxSlab) first, cache);
            } else if (clazz.equals(TaxGroup.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.insert(realm, (TaxGroup) first, cache);
            } else if (clazz.equals(TaxFormula.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.insert(realm, (TaxFormula) first, cache);
            } else if (clazz.equals(Tax.class)) {
                // Tax is the 21st test in the chain, so a Tax collection runs 21 equals calls here
                // and 21 more in the second chain, 42 in all, before both of its proxy calls are
                // made. That cost is per call to insert, not per element, since the class is
                // resolved once.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.insert(realm, (Tax) first, cache);
            } else if (clazz.equals(SyncTimeStamp.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.insert(realm, (SyncTimeStamp) first, cache);
            } else if (clazz.equals(SupportedAddOn.class)) {
                // SupportedAddOn and SupportAddOn differ by two letters yet are distinct classes
                // with distinct proxies. The exact match keeps them apart, as it also keeps
                // AccountsSupportedAddOn apart near the end.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insert(realm, (SupportedAddOn) first, cache);
            } else if (clazz.equals(SupportAddOn.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.insert(realm, (SupportAddOn) first, cache);
            } else if (clazz.equals(SubIssue.class)) {
                // SubIssue and SubCondition come before Issue and Condition, but each pair is
                // independent under exact matching; inserting SubIssue objects never reaches the
                // Issue branch.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.insert(realm, (SubIssue) first, cache);
            } else if (clazz.equals(SubCondition.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.insert(realm, (SubCondition) first, cache);
            } else if (clazz.equals(SlabDetail.class)) {
                // SlabDetail is unrelated to LoyaltySlabDetail and PriceLevelSlab as far as
                // dispatch goes; each class maps to one branch only.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insert(realm, (SlabDetail) first, cache);
            } else if (clazz.equals(SkuDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.insert(realm, (SkuDetail) first, cache);
            } else if (clazz.equals(SessionCashTransaction.class)) {
                // SessionCashTransaction objects go to their own proxy, not to the Session proxy
                // tested just after. If a collection mixes the two, the mediator hands the whole
                // rest of it to the proxy of whichever class its first element has.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.insert(realm, (SessionCashTransaction) first, cache);
            } else if (clazz.equals(Session.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.insert(realm, (Session) first, cache);
            } else if (clazz.equals(ServiceCharge.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.insert(realm, (ServiceCharge) first, cache);
            } else if (clazz.equals(SerialNumberDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.insert(realm, (SerialNumberDetail) first, cache);
            } else if (clazz.equals(SearchHierarchy.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.insert(realm, (SearchHierarchy) first, cache);
            } else if (clazz.equals(Salesman.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.insert(realm, (Salesman) first, cache);
            } else if (clazz.equals(Sale_Tax.class)) {
                // Each Sale_ class, from Sale_Tax through Sale_Customer, and each Sale-prefixed
                // detail class has a branch of its own, ahead of Sale itself. For a Sale_Product
                // collection the mediator calls only the Sale_Product proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.insert(realm, (Sale_Tax) first, cache);
            } else if (clazz.equals(Sale_Serial_Detail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.insert(realm, (Sale_Serial_Detail) first, cache);
            } else if (clazz.equals(Sale_Product_Tax.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.insert(realm, (Sale_Product_Tax) first, cache);
            } else if (clazz.equals(Sale_Product.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.insert(realm, (Sale_Product) first, cache);
            } else if (clazz.equals(Sale_Payment.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.insert(realm, (Sale_Payment) first, cache);
            } else if (clazz.equals(Sale_Matrix_Detail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.insert(realm, (Sale_Matrix_Detail) first, cache);
            } else if (clazz.equals(Sale_Ingredient.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.insert(realm, (Sale_Ingredient) first, cache);
            } else if (clazz.equals(Sale_Gift_Voucher.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.insert(realm, (Sale_Gift_Voucher) first, cache);
            } else if (clazz.equals(Sale_Doctor.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.insert(realm, (Sale_Doctor) first, cache);
            } else if (clazz.equals(Sale_Denomination.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.insert(realm, (Sale_Denomination) first, cache);
            } else if (clazz.equals(Sale_Customer.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.insert(realm, (Sale_Customer) first, cache);
            } else if (clazz.equals(SaleRrnDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.insert(realm, (SaleRrnDetail) first, cache);
            } else if (clazz.equals(SaleReturn.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.insert(realm, (SaleReturn) first, cache);
            } else if (clazz.equals(SaleLoyaltyDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.insert(realm, (SaleLoyaltyDetail) first, cache);
            } else if (clazz.equals(SaleCnDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.insert(realm, (SaleCnDetail) first, cache);
            } else if (clazz.equals(Sale.class)) {
                // Sale is the 50th test, reached after 49 failed comparisons. A collection of
                // managed Sale objects lands here only because their proxy class was turned back
                // into Sale when clazz was computed.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.insert(realm, (Sale) first, cache);
            } else if (clazz.equals(RoutePlanner.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.insert(realm, (RoutePlanner) first, cache);
            } else if (clazz.equals(RegisterConfiguration.class)) {
                // RegisterConfiguration precedes Register; the two are matched separately, so
                // RegisterConfiguration objects are never routed to the Register proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.insert(realm, (RegisterConfiguration) first, cache);
            } else if (clazz.equals(Register.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.insert(realm, (Register) first, cache);
            } else if (clazz.equals(ReceiptPayment.class)) {
                // ReceiptPayment, ReceiptCustomer and ReceiptBank are tested before Receipt. Since
                // each test is exact, Receipt objects pass these three comparisons without
                // matching and reach the Receipt branch.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insert(realm, (ReceiptPayment) first, cache);
            } else if (clazz.equals(ReceiptCustomer.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insert(realm, (ReceiptCustomer) first, cache);
            } else if (clazz.equals(ReceiptBank.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insert(realm, (ReceiptBank) first, cache);
            } else if (clazz.equals(Receipt.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.insert(realm, (Receipt) first, cache);
            } else if (clazz.equals(Reason.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.insert(realm, (Reason) first, cache);
            } else if (clazz.equals(ProductInformationField.class)) {
                // ProductInformationField, ProductInformation and ProductEanCode precede Product,
                // with the longer names tested first. Under exact matching that order has no
                // bearing on which proxy is picked.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.insert(realm, (ProductInformationField) first, cache);
            } else if (clazz.equals(ProductInformation.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.insert(realm, (ProductInformation) first, cache);
            } else if (clazz.equals(ProductEanCode.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.insert(realm, (ProductEanCode) first, cache);
            } else if (clazz.equals(Product.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.insert(realm, (Product) first, cache);
            } else if (clazz.equals(PrinterDetail.class)) {
                // PrinterDetail and Printer, and PrintProfileDetail and PrintFieldDetail just
                // below, are four separate classes; none of them is inserted through another's
                // proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insert(realm, (PrinterDetail) first, cache);
            } else if (clazz.equals(Printer.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.insert(realm, (Printer) first, cache);
            } else if (clazz.equals(PrintProfileDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.insert(realm, (PrintProfileDetail) first, cache);
            } else if (clazz.equals(PrintFieldDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.insert(realm, (PrintFieldDetail) first, cache);
            } else if (clazz.equals(PriceLevelSlab.class)) {
                // PriceLevelSlab, PriceLevelDetail and PriceLevel each have a proxy of their own.
                // The cache passed here is the same map the second chain passes on, so both calls
                // for a PriceLevel collection share it.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.insert(realm, (PriceLevelSlab) first, cache);
            } else if (clazz.equals(PriceLevelDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.insert(realm, (PriceLevelDetail) first, cache);
            } else if (clazz.equals(PriceLevel.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.insert(realm, (PriceLevel) first, cache);
            } else if (clazz.equals(Period.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.insert(realm, (Period) first, cache);
            } else if (clazz.equals(Payment_Summary.class)) {
                // Payment_Summary, PaymentVendor, PaymentTerminal and PaymentGroup precede
                // Payment, while AccountPayment, ReceiptPayment, CompletedPayment and Sale_Payment
                // sit elsewhere in the chain. None of them equals Payment.class, so a Payment
                // collection matches only the last branch of this group.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insert(realm, (Payment_Summary) first, cache);
            } else if (clazz.equals(PaymentVendor.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.insert(realm, (PaymentVendor) first, cache);
            } else if (clazz.equals(PaymentTerminal.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.insert(realm, (PaymentTerminal) first, cache);
            } else if (clazz.equals(PaymentGroup.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.insert(realm, (PaymentGroup) first, cache);
            } else if (clazz.equals(Payment.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.insert(realm, (Payment) first, cache);
            } else if (clazz.equals(Organization.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.insert(realm, (Organization) first, cache);
            } else if (clazz.equals(OrderTax.class)) {
                // OrderTax, OrderProductTax, OrderProduct, OrderMatrixDetail, OrderDoctor and
                // OrderCustomer each route to their own proxy. Order itself is tested last in the
                // group and UnsyncedOrder far above.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.insert(realm, (OrderTax) first, cache);
            } else if (clazz.equals(OrderProductTax.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.insert(realm, (OrderProductTax) first, cache);
            } else if (clazz.equals(OrderProduct.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.insert(realm, (OrderProduct) first, cache);
            } else if (clazz.equals(OrderMatrixDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.insert(realm, (OrderMatrixDetail) first, cache);
            } else if (clazz.equals(OrderDoctor.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.insert(realm, (OrderDoctor) first, cache);
            } else if (clazz.equals(OrderCustomer.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.insert(realm, (OrderCustomer) first, cache);
            } else if (clazz.equals(Order.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.insert(realm, (Order) first, cache);
            } else if (clazz.equals(Offer.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.insert(realm, (Offer) first, cache);
            } else if (clazz.equals(MatrixExtension.class)) {
                // MatrixExtension, MatrixEanCode, MatrixDetail, MatrixCategoryId and
                // MatrixCategory are five classes with five proxies. MatrixCategoryId is checked
                // before MatrixCategory, though exact matching makes that order immaterial.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.insert(realm, (MatrixExtension) first, cache);
            } else if (clazz.equals(MatrixEanCode.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.insert(realm, (MatrixEanCode) first, cache);
            } else if (clazz.equals(MatrixDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.insert(realm, (MatrixDetail) first, cache);
            } else if (clazz.equals(MatrixCategoryId.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insert(realm, (MatrixCategoryId) first, cache);
            } else if (clazz.equals(MatrixCategory.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.insert(realm, (MatrixCategory) first, cache);
            } else if (clazz.equals(MainCategory.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.insert(realm, (MainCategory) first, cache);
            } else if (clazz.equals(LoyaltySlabDetail.class)) {
                // LoyaltySlabDetail and LoyaltyProgram are matched separately; a LoyaltyProgram
                // collection passes the LoyaltySlabDetail test without matching.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.insert(realm, (LoyaltySlabDetail) first, cache);
            } else if (clazz.equals(LoyaltyProgram.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.insert(realm, (LoyaltyProgram) first, cache);
            } else if (clazz.equals(LocationDetail.class)) {
                // LocationDetail, Location and UnicodeLocation above are three independent
                // branches; which of them runs depends only on the first element's exact model
                // class.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.insert(realm, (LocationDetail) first, cache);
            } else if (clazz.equals(Location.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.insert(realm, (Location) first, cache);
            } else if (clazz.equals(LayoutField.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.insert(realm, (LayoutField) first, cache);
            } else if (clazz.equals(ItemTaxPreference.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.insert(realm, (ItemTaxPreference) first, cache);
            } else if (clazz.equals(ItemFavorite.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.insert(realm, (ItemFavorite) first, cache);
            } else if (clazz.equals(Issue.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.insert(realm, (Issue) first, cache);
            } else if (clazz.equals(Ingredient.class)) {
                // Ingredient is distinct from Sale_Ingredient tested earlier; a collection of
                // Ingredient objects never reaches the Sale_Ingredient proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.insert(realm, (Ingredient) first, cache);
            } else if (clazz.equals(IncrementalChange.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.insert(realm, (IncrementalChange) first, cache);
            } else if (clazz.equals(HappyHour.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.insert(realm, (HappyHour) first, cache);
            } else if (clazz.equals(HappyDay.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.insert(realm, (HappyDay) first, cache);
            } else if (clazz.equals(GiftVouchers.class)) {
                // GiftVouchers, GiftVoucherDetail and Sale_Gift_Voucher above are three separate
                // classes, each dispatched only on an exact class match.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.insert(realm, (GiftVouchers) first, cache);
            } else if (clazz.equals(GiftVoucherDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.insert(realm, (GiftVoucherDetail) first, cache);
            } else if (clazz.equals(GenericName.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.insert(realm, (GenericName) first, cache);
            } else if (clazz.equals(FuelDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.insert(realm, (FuelDetail) first, cache);
            } else if (clazz.equals(FiscalStampCharge.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insert(realm, (FiscalStampCharge) first, cache);
            } else if (clazz.equals(ExchangeRateMaster.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.insert(realm, (ExchangeRateMaster) first, cache);
            } else if (clazz.equals(ErrorLoggerModel.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.insert(realm, (ErrorLoggerModel) first, cache);
            } else if (clazz.equals(Email.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.insert(realm, (Email) first, cache);
            } else if (clazz.equals(EasyBarcode.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.insert(realm, (EasyBarcode) first, cache);
            } else if (clazz.equals(EanCodeDetail.class)) {
                // EanCodeDetail is separate from ProductEanCode and MatrixEanCode; each
                // EAN-related class has its own branch and proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.insert(realm, (EanCodeDetail) first, cache);
            } else if (clazz.equals(Doctor.class)) {
                // Doctor, OrderDoctor and Sale_Doctor are matched independently, so a Doctor
                // collection is never handed to either of the other two proxies.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.insert(realm, (Doctor) first, cache);
            } else if (clazz.equals(Denomination.class)) {
                // Denomination is distinct from CouponDenomination and Sale_Denomination, which
                // have their own branches elsewhere in the chain.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insert(realm, (Denomination) first, cache);
            } else if (clazz.equals(DeliveryType.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.insert(realm, (DeliveryType) first, cache);
            } else if (clazz.equals(DeliveryAddress.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.insert(realm, (DeliveryAddress) first, cache);
            } else if (clazz.equals(CustomerType.class)) {
                // CustomerType, CustomerRouteFilter, CustomerRoute, CustomerProducts,
                // CustomerCategory and CustomerAttributesVisibility all come before Customer.
                // Exact matching keeps every one of them away from the Customer proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.insert(realm, (CustomerType) first, cache);
            } else if (clazz.equals(CustomerRouteFilter.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.insert(realm, (CustomerRouteFilter) first, cache);
            } else if (clazz.equals(CustomerRoute.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.insert(realm, (CustomerRoute) first, cache);
            } else if (clazz.equals(CustomerProducts.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.insert(realm, (CustomerProducts) first, cache);
            } else if (clazz.equals(CustomerCategory.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.insert(realm, (CustomerCategory) first, cache);
            } else if (clazz.equals(CustomerAttributesVisibility.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.insert(realm, (CustomerAttributesVisibility) first, cache);
            } else if (clazz.equals(Customer.class)) {
                // Customer is the 123rd test, so a Customer collection of any length costs 123
                // comparisons here and 123 in the second chain, 246 in all.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.insert(realm, (Customer) first, cache);
            } else if (clazz.equals(CurrencyMaster.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.insert(realm, (CurrencyMaster) first, cache);
            } else if (clazz.equals(CouponMaster.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.insert(realm, (CouponMaster) first, cache);
            } else if (clazz.equals(CouponDenomination.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.insert(realm, (CouponDenomination) first, cache);
            } else if (clazz.equals(ConversionMapping.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.insert(realm, (ConversionMapping) first, cache);
            } else if (clazz.equals(Configuration.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.insert(realm, (Configuration) first, cache);
            } else if (clazz.equals(Condition.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.insert(realm, (Condition) first, cache);
            } else if (clazz.equals(CompletedPayment.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.insert(realm, (CompletedPayment) first, cache);
            } else if (clazz.equals(ClientAudit.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.insert(realm, (ClientAudit) first, cache);
            } else if (clazz.equals(Category.class)) {
                // Category is tested apart from MainCategory, CustomerCategory and MatrixCategory;
                // each of those reaches only its own proxy.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.insert(realm, (Category) first, cache);
            } else if (clazz.equals(BusinessFormula.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.insert(realm, (BusinessFormula) first, cache);
            } else if (clazz.equals(BillConfirmation.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.insert(realm, (BillConfirmation) first, cache);
            } else if (clazz.equals(Bank.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.insert(realm, (Bank) first, cache);
            } else if (clazz.equals(Audit_Detail.class)) {
                // Audit_Detail and ClientAudit are independent branches with separate proxies.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.insert(realm, (Audit_Detail) first, cache);
            } else if (clazz.equals(AlphaNumerals.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.insert(realm, (AlphaNumerals) first, cache);
            } else if (clazz.equals(AdjustedBillDetail.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insert(realm, (AdjustedBillDetail) first, cache);
            } else if (clazz.equals(AddonSaaSConfig.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.insert(realm, (AddonSaaSConfig) first, cache);
            } else if (clazz.equals(AccountsUserMenu.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.insert(realm, (AccountsUserMenu) first, cache);
            } else if (clazz.equals(AccountsSupportedAddOn.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.insert(realm, (AccountsSupportedAddOn) first, cache);
            } else if (clazz.equals(AccountPaymentGroup.class)) {
                // AccountPaymentGroup precedes AccountPayment; exact matching keeps a group
                // collection from being routed to the AccountPayment proxy and the other way
                // round.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.insert(realm, (AccountPaymentGroup) first, cache);
            } else if (clazz.equals(AccountPayment.class)) {
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.insert(realm, (AccountPayment) first, cache);
            } else if (clazz.equals(AccountConfiguration.class)) {
                // AccountConfiguration is the 144th and last test, so inserting a collection of it
                // runs 144 comparisons here and 144 in the second chain, 288 in all, against 2 for
                // WeighingScaleDetail at the top.
                com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.insert(realm, (AccountConfiguration) first, cache);
            } else {
                // Reached only when clazz equals none of the 144 model classes, for example a
                // subclass of a model class or a class this module does not list. The exception
                // comes from the inherited getMissingProxyClassException and is thrown before any
                // proxy has run, so nothing from the collection has been inserted at this point.
                throw getMissingProxyClassException(clazz);
            }

            // A one-element collection stops after the single-object insert above; the iterator
            // overload is used only when more elements remain. Example: for [a, b, c], a was
            // inserted above and the iterator now yields b and then c to the proxy below.
            if (iterator.hasNext()) {
                // This chain tests the same, unchanged clazz against the same classes in the same
                // order, so it takes the branch for the class matched above. A model class added
                // to the module needs a branch in both chains: with only the first, a one-element
                // insert works, but a longer one inserts the first element and then throws.
                if (clazz.equals(WeighingScaleDetail.class)) {
                    // The proxy receives the iterator, not the collection, so it sees only the
                    // elements after the first. It also receives the same cache that was passed to
                    // the first insert.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeighingScale.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeighableBarcodeProfile.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeighableBarcodeField.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserMenu.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserConfiguration.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Unsynced_Sale.class)) {
                    // Every remaining element goes to this one proxy whatever its own class; a
                    // list starting with an Unsynced_Sale sends all of its later elements to the
                    // Unsynced_Sale iterator insert.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnsyncedOrder.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UniqueBarcode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnicodeProduct.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnicodeOrganization.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnicodeLocation.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnicodeCustomer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UiLayout.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransactionPrefixFields.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransactionPrefix.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaxSlab.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaxGroup.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TaxFormula.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncTimeStamp.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupportedAddOn.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupportAddOn.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubIssue.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCondition.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SlabDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SkuDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SessionCashTransaction.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Session.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServiceCharge.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SerialNumberDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchHierarchy.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Salesman.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Tax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Serial_Detail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Product_Tax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Product.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Payment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Matrix_Detail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Ingredient.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Gift_Voucher.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Doctor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Denomination.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale_Customer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleRrnDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleReturn.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleLoyaltyDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SaleCnDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale.class)) {
                    // For a Sale collection this is the second of the two proxy calls the mediator
                    // makes. The mediator never makes more than two proxy calls per insert,
                    // however many elements the collection holds.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RoutePlanner.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RegisterConfiguration.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Register.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReceiptPayment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReceiptCustomer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReceiptBank.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Receipt.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reason.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInformationField.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInformation.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductEanCode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrinterDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Printer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrintProfileDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrintFieldDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceLevelSlab.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceLevelDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceLevel.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Period.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Payment_Summary.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentVendor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentTerminal.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentGroup.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    // The dispatch cost is fixed per call. Whether the collection holds 2 or 2000
                    // Payment objects, this chain runs its comparisons once and the proxy walks
                    // the elements.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Organization.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderTax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderProductTax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderProduct.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderMatrixDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDoctor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderCustomer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Offer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatrixExtension.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatrixEanCode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatrixDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatrixCategoryId.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatrixCategory.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MainCategory.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltySlabDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyProgram.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LayoutField.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemTaxPreference.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemFavorite.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Issue.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ingredient.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IncrementalChange.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HappyHour.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HappyDay.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftVouchers.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftVoucherDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GenericName.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FuelDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FiscalStampCharge.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExchangeRateMaster.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ErrorLoggerModel.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Email.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EasyBarcode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EanCodeDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Doctor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Denomination.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryType.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryAddress.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerType.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerRouteFilter.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerRoute.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerProducts.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerCategory.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerAttributesVisibility.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    // As in the first chain, Customer is the 123rd test here, which completes the
                    // 246 comparisons a Customer insert costs in this method.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrencyMaster.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CouponMaster.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CouponDenomination.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConversionMapping.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Configuration.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Condition.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompletedPayment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientAudit.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BusinessFormula.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillConfirmation.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bank.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Audit_Detail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlphaNumerals.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdjustedBillDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddonSaaSConfig.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountsUserMenu.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountsSupportedAddOn.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountPaymentGroup.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountPayment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountConfiguration.class)) {
                    // Last branch of the second chain, matching AccountConfiguration's last place
                    // above. A class placed at a different position in each chain would still
                    // dispatch correctly, since every test is exact; only the comparison count
                    // would change.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.insert(realm, iterator, cache);
                } else {
                    // clazz already matched a branch in the first chain, so this throw is reached
                    // only for a class that has a branch above but none here. In that case the
                    // first element has already been inserted when the exception leaves this
                    // method.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}

/*
 * Writes a collection of Realm model objects into a Realm by handing each element to the generated
 * proxy class for its model type. One insertOrUpdate method does the work in two stages. It reads
 * the first element, derives its model class (unwrapping a managed proxy to its superclass) and
 * sends that element to the proxy's single-object overload. If more elements remain, it passes the
 * same iterator to that proxy's iterator overload. One HashMap of RealmModel to Long is created
 * per call and handed to both stages, so all proxy calls in a batch share it. A class that matches
 * none of the model types ends the call with the exception built by getMissingProxyClassException.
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
import java.util.Map;

/**
 * Mediator that routes Realm model objects to their generated proxies. The bulk
 * insert-or-update picks the proxy for the first model in a collection and then
 * continues through the remaining items with the same proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Upserts the elements of objects into realm through the generated proxies and returns
     * nothing, so every effect is a proxy's write. The method itself begins, commits and rolls
     * back no transaction, so any write scope around these proxy calls belongs to the caller. A
     * null collection is not checked for: objects.iterator() throws NullPointerException before
     * anything is written. The cast suppression covers the narrowing casts from RealmModel to each
     * model type in the single-object branches.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. Stage one calls next() once, and stage two is handed
        // this same iterator while it points at the second element, so the proxy's iterator
        // overload begins there. Creating a fresh iterator for stage two would hand the first
        // element to a proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null unless the guard finds an element, and it is read only inside that guard, so
        // an empty collection never reaches getClass(). A null element is another matter:
        // hasNext() is true, instanceof yields false for null, and object.getClass() then throws
        // NullPointerException before any proxy runs.
        RealmModel object = null;
        // Capacity comes from the element count. For ten elements, HashMap rounds its table up to
        // 16 buckets and grows only when a thirteenth entry is added, at the default 0.75 load
        // factor. The map belongs to this call alone, and the same instance goes to the stage-one
        // call and the stage-two call. Whatever a proxy puts in it while writing the first element
        // is therefore still there when the rest are written. Lookups in it follow the models' own
        // equals and hashCode.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Both dispatch chains and both throws sit inside this test. An empty collection therefore
        // returns at once: no proxy runs, the cache stays empty and no exception is raised, even
        // though no class was ever compared.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

        // equals on Class is an exact match, not an isAssignableFrom test. The first element's
        // model class therefore selects exactly one of the 144 branches below, and branch order
        // changes only how many comparisons run before the match: WeighingScaleDetail matches on
        // the first test, AccountConfiguration on the last. Because clazz was taken from the
        // element itself, the cast inside the matching branch agrees with the element's real type.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // The first element goes to the single-object overload, cast to its model type,
            // together with the shared cache. The elements after it are left on the iterator for
            // the second chain.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.insertOrUpdate(realm, (WeighingScaleDetail) object, cache);
        } else if (clazz.equals(WeighingScale.class)) {
            // WeighingScale is tested only after WeighingScaleDetail fails. With exact matching, a
            // WeighingScale element can never be taken by the Detail branch, and a
            // WeighingScaleDetail element never reaches this one, whatever the two classes'
            // hierarchy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.insertOrUpdate(realm, (WeighingScale) object, cache);
        } else if (clazz.equals(WeighableBarcodeProfile.class)) {
            // Trace for a managed element: a WeighableBarcodeProfile obtained from a Realm is an
            // instance of its generated proxy class, which implements RealmObjectProxy.
            // getSuperclass() therefore gives WeighableBarcodeProfile.class, the third test
            // matches, and that same proxy reference is cast and passed on.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.insertOrUpdate(realm, (WeighableBarcodeProfile) object, cache);
        } else if (clazz.equals(WeighableBarcodeField.class)) {
            // Trace for an unmanaged element: a WeighableBarcodeField created with new does not
            // implement RealmObjectProxy, so getClass() is used as is. It already equals
            // WeighableBarcodeField.class, and after three failed tests this fourth one routes it.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.insertOrUpdate(realm, (WeighableBarcodeField) object, cache);
        } else if (clazz.equals(UserMenu.class)) {
            // UserMenu and AccountsUserMenu, tested near the end, are distinct keys. A UserMenu
            // element stops here and never reaches the AccountsUserMenu test, while an
            // AccountsUserMenu element passes this test without matching and goes on down the
            // chain.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.insertOrUpdate(realm, (UserMenu) object, cache);
        } else if (clazz.equals(UserConfiguration.class)) {
            // UserConfiguration, RegisterConfiguration, Configuration and AccountConfiguration
            // each have a branch of their own. Shared words in the names play no part, since only
            // the Class object compared by equals decides the route.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.insertOrUpdate(realm, (UserConfiguration) object, cache);
        } else if (clazz.equals(Unsynced_Sale.class)) {
            // An Unsynced_Sale element is matched here by its exact class and never reaches the
            // Sale branch further down, so a batch of them is written only through the
            // Unsynced_Sale proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.insertOrUpdate(realm, (Unsynced_Sale) object, cache);
        } else if (clazz.equals(UnsyncedOrder.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.insertOrUpdate(realm, (UnsyncedOrder) object, cache);
        } else if (clazz.equals(UniqueBarcode.class)) {
            // UniqueBarcode, EasyBarcode and the two WeighableBarcode classes each keep their own
            // test; a UniqueBarcode element is routed at the ninth comparison and is never seen by
            // the others.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.insertOrUpdate(realm, (UniqueBarcode) object, cache);
        } else if (clazz.equals(UnicodeProduct.class)) {
            // UnicodeProduct and Product are unrelated keys in this chain. A UnicodeProduct stops
            // at this tenth test, and a Product element passes it and is matched much later, at
            // the 62nd test.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.insertOrUpdate(realm, (UnicodeProduct) object, cache);
        } else if (clazz.equals(UnicodeOrganization.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.insertOrUpdate(realm, (UnicodeOrganization) object, cache);
        } else if (clazz.equals(UnicodeLocation.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.insertOrUpdate(realm, (UnicodeLocation) object, cache);
        } else if (clazz.equals(UnicodeCustomer.class)) {
            // UnicodeCustomer is matched here at the thirteenth test; a Customer element passes it
            // untouched and goes on to its own branch far below.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.insertOrUpdate(realm, (UnicodeCustomer) object, cache);
        } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // Branches run in descending character order of the simple class names. Uppercase
            // letters sort below lowercase ones, so UnSyncedPrintAnalytics, whose third letter is
            // an uppercase S, comes after every Unicode name rather than beside UnsyncedOrder. The
            // order affects only the number of comparisons, never the chosen proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.insertOrUpdate(realm, (UnSyncedPrintAnalytics) object, cache);
        } else if (clazz.equals(UiLayout.class)) {
            // UiLayout is the fifteenth test; LayoutField, which shares part of the name, is a
            // different key tested much later.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.insertOrUpdate(realm, (UiLayout) object, cache);
        } else if (clazz.equals(TransactionPrefixFields.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.insertOrUpdate(realm, (TransactionPrefixFields) object, cache);
        } else if (clazz.equals(TransactionPrefix.class)) {
            // Under this descending order, a longer name sorts above a name that is its prefix, so
            // TransactionPrefixFields is tested just before TransactionPrefix. Exact matching
            // keeps the two from catching each other's elements.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.insertOrUpdate(realm, (TransactionPrefix) object, cache);
        } else if (clazz.equals(TaxSlab.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.insertOrUpdate(realm, (TaxSlab) object, cache);
        } else if (clazz.equals(TaxGroup.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.insertOrUpdate(realm, (TaxGroup) object, cache);
        } else if (clazz.equals(TaxFormula.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.insertOrUpdate(realm, (TaxFormula) object, cache);
        } else if (clazz.equals(Tax.class)) {
            // Tax is the 21st test, reached after the TaxSlab, TaxGroup and TaxFormula tests have
            // failed. A Tax element costs 21 Class comparisons before its proxy runs, and the same
            // 21 again in the second chain if more elements follow.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.insertOrUpdate(realm, (Tax) object, cache);
        } else if (clazz.equals(SyncTimeStamp.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.insertOrUpdate(realm, (SyncTimeStamp) object, cache);
        } else if (clazz.equals(SupportedAddOn.class)) {
            // SupportedAddOn is tested before SupportAddOn because, at the eighth character,
            // lowercase e sorts above uppercase A. AccountsSupportedAddOn is a third, separate key
            // near the end.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insertOrUpdate(realm, (SupportedAddOn) object, cache);
        } else if (clazz.equals(SupportAddOn.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.insertOrUpdate(realm, (SupportAddOn) object, cache);
        } else if (clazz.equals(SubIssue.class)) {
            // SubIssue and Issue are separate keys, as are SubCondition and Condition; the Sub
            // classes are tested first only because of the descending name order.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.insertOrUpdate(realm, (SubIssue) object, cache);
        } else if (clazz.equals(SubCondition.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.insertOrUpdate(realm, (SubCondition) object, cache);
        } else if (clazz.equals(SlabDetail.class)) {
            // SlabDetail precedes SkuDetail because l sorts above k. LoyaltySlabDetail and
            // PriceLevelSlab, though similarly named, are matched by their own tests.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insertOrUpdate(realm, (SlabDetail) object, cache);
        } else if (clazz.equals(SkuDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.insertOrUpdate(realm, (SkuDetail) object, cache);
        } else if (clazz.equals(SessionCashTransaction.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.insertOrUpdate(realm, (SessionCashTransaction) object, cache);
        } else if (clazz.equals(Session.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.insertOrUpdate(realm, (Session) object, cache);
        } else if (clazz.equals(ServiceCharge.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.insertOrUpdate(realm, (ServiceCharge) object, cache);
        } else if (clazz.equals(SerialNumberDetail.class)) {
            // SerialNumberDetail and Sale_Serial_Detail are unrelated keys; an element of one
            // never reaches the proxy of the other.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.insertOrUpdate(realm, (SerialNumberDetail) object, cache);
        } else if (clazz.equals(SearchHierarchy.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.insertOrUpdate(realm, (SearchHierarchy) object, cache);
        } else if (clazz.equals(Salesman.class)) {
            // Salesman comes before every Sale_ name because, at the fifth character, lowercase s
            // sorts above the underscore.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.insertOrUpdate(realm, (Salesman) object, cache);
        } else if (clazz.equals(Sale_Tax.class)) {
            // The underscore sorts above uppercase letters, so every name that starts with Sale_
            // precedes SaleRrnDetail, SaleReturn and the other Sale names in this descending
            // order.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.insertOrUpdate(realm, (Sale_Tax) object, cache);
        } else if (clazz.equals(Sale_Serial_Detail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.insertOrUpdate(realm, (Sale_Serial_Detail) object, cache);
        } else if (clazz.equals(Sale_Product_Tax.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.insertOrUpdate(realm, (Sale_Product_Tax) object, cache);
        } else if (clazz.equals(Sale_Product.class)) {
            // Sale_Product, Sale_Product_Tax and Product are three separate keys. A Sale_Product
            // element is written by the Sale_Product proxy even though Product has a branch of its
            // own further down.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.insertOrUpdate(realm, (Sale_Product) object, cache);
        } else if (clazz.equals(Sale_Payment.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.insertOrUpdate(realm, (Sale_Payment) object, cache);
        } else if (clazz.equals(Sale_Matrix_Detail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.insertOrUpdate(realm, (Sale_Matrix_Detail) object, cache);
        } else if (clazz.equals(Sale_Ingredient.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.insertOrUpdate(realm, (Sale_Ingredient) object, cache);
        } else if (clazz.equals(Sale_Gift_Voucher.class)) {
            // Sale_Gift_Voucher is matched here; GiftVouchers and GiftVoucherDetail are tested
            // much later and never receive a Sale_Gift_Voucher element.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.insertOrUpdate(realm, (Sale_Gift_Voucher) object, cache);
        } else if (clazz.equals(Sale_Doctor.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.insertOrUpdate(realm, (Sale_Doctor) object, cache);
        } else if (clazz.equals(Sale_Denomination.class)) {
            // Sale_Denomination, Denomination and CouponDenomination are three distinct keys, each
            // routed only to its own proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.insertOrUpdate(realm, (Sale_Denomination) object, cache);
        } else if (clazz.equals(Sale_Customer.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.insertOrUpdate(realm, (Sale_Customer) object, cache);
        } else if (clazz.equals(SaleRrnDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.insertOrUpdate(realm, (SaleRrnDetail) object, cache);
        } else if (clazz.equals(SaleReturn.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.insertOrUpdate(realm, (SaleReturn) object, cache);
        } else if (clazz.equals(SaleLoyaltyDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.insertOrUpdate(realm, (SaleLoyaltyDetail) object, cache);
        } else if (clazz.equals(SaleCnDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.insertOrUpdate(realm, (SaleCnDetail) object, cache);
        } else if (clazz.equals(Sale.class)) {
            // Sale is the 50th test and comes after 16 branches whose names start with Sale. Each
            // of those rejects a Sale element, because equality is tested, not a name prefix or a
            // subtype relation.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.insertOrUpdate(realm, (Sale) object, cache);
        } else if (clazz.equals(RoutePlanner.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.insertOrUpdate(realm, (RoutePlanner) object, cache);
        } else if (clazz.equals(RegisterConfiguration.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.insertOrUpdate(realm, (RegisterConfiguration) object, cache);
        } else if (clazz.equals(Register.class)) {
            // Register is tested right after RegisterConfiguration. Each class is accepted only by
            // its own test, so the order between them has no effect on routing.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.insertOrUpdate(realm, (Register) object, cache);
        } else if (clazz.equals(ReceiptPayment.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insertOrUpdate(realm, (ReceiptPayment) object, cache);
        } else if (clazz.equals(ReceiptCustomer.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insertOrUpdate(realm, (ReceiptCustomer) object, cache);
        } else if (clazz.equals(ReceiptBank.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insertOrUpdate(realm, (ReceiptBank) object, cache);
        } else if (clazz.equals(Receipt.class)) {
            // Receipt comes after ReceiptPayment, ReceiptCustomer and ReceiptBank. A Receipt
            // element fails those three tests and is written here through the Receipt proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.insertOrUpdate(realm, (Receipt) object, cache);
        } else if (clazz.equals(Reason.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.insertOrUpdate(realm, (Reason) object, cache);
        } else if (clazz.equals(ProductInformationField.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.insertOrUpdate(realm, (ProductInformationField) object, cache);
        } else if (clazz.equals(ProductInformation.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.insertOrUpdate(realm, (ProductInformation) object, cache);
        } else if (clazz.equals(ProductEanCode.class)) {
            // ProductEanCode, MatrixEanCode and EanCodeDetail share part of their names but are
            // matched separately, each by exact class.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.insertOrUpdate(realm, (ProductEanCode) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product is the 62nd test. Trace: an unmanaged Product fails 61 comparisons and
            // matches here, and the element, cast to Product, goes to the Product proxy with the
            // shared cache.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(PrinterDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insertOrUpdate(realm, (PrinterDetail) object, cache);
        } else if (clazz.equals(Printer.class)) {
            // Printer precedes PrintProfileDetail because, at the sixth character, lowercase e
            // sorts above uppercase P. PrinterDetail, being longer than Printer with the same
            // start, sits just before both.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.insertOrUpdate(realm, (Printer) object, cache);
        } else if (clazz.equals(PrintProfileDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.insertOrUpdate(realm, (PrintProfileDetail) object, cache);
        } else if (clazz.equals(PrintFieldDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.insertOrUpdate(realm, (PrintFieldDetail) object, cache);
        } else if (clazz.equals(PriceLevelSlab.class)) {
            // PriceLevelSlab is its own key, apart from TaxSlab and LoyaltySlabDetail tested
            // elsewhere in the chain.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.insertOrUpdate(realm, (PriceLevelSlab) object, cache);
        } else if (clazz.equals(PriceLevelDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.insertOrUpdate(realm, (PriceLevelDetail) object, cache);
        } else if (clazz.equals(PriceLevel.class)) {
            // PriceLevel is matched only after PriceLevelSlab and PriceLevelDetail fail; the three
            // names share a prefix, but each maps to its own proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.insertOrUpdate(realm, (PriceLevel) object, cache);
        } else if (clazz.equals(Period.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.insertOrUpdate(realm, (Period) object, cache);
        } else if (clazz.equals(Payment_Summary.class)) {
            // Payment_Summary is tested before PaymentVendor because the underscore outranks
            // uppercase V in this descending order. Exact matching keeps a Payment_Summary element
            // away from the Payment branch below.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insertOrUpdate(realm, (Payment_Summary) object, cache);
        } else if (clazz.equals(PaymentVendor.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.insertOrUpdate(realm, (PaymentVendor) object, cache);
        } else if (clazz.equals(PaymentTerminal.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.insertOrUpdate(realm, (PaymentTerminal) object, cache);
        } else if (clazz.equals(PaymentGroup.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.insertOrUpdate(realm, (PaymentGroup) object, cache);
        } else if (clazz.equals(Payment.class)) {
            // Payment is reached after Payment_Summary, PaymentVendor, PaymentTerminal and
            // PaymentGroup fail. AccountPayment, ReceiptPayment, Sale_Payment and CompletedPayment
            // have separate branches, so a Payment element is written only through the Payment
            // proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.insertOrUpdate(realm, (Payment) object, cache);
        } else if (clazz.equals(Organization.class)) {
            // Organization is matched here; UnicodeOrganization was tested near the top and
            // rejected an Organization element there.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.insertOrUpdate(realm, (Organization) object, cache);
        } else if (clazz.equals(OrderTax.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.insertOrUpdate(realm, (OrderTax) object, cache);
        } else if (clazz.equals(OrderProductTax.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.insertOrUpdate(realm, (OrderProductTax) object, cache);
        } else if (clazz.equals(OrderProduct.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.insertOrUpdate(realm, (OrderProduct) object, cache);
        } else if (clazz.equals(OrderMatrixDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.insertOrUpdate(realm, (OrderMatrixDetail) object, cache);
        } else if (clazz.equals(OrderDoctor.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.insertOrUpdate(realm, (OrderDoctor) object, cache);
        } else if (clazz.equals(OrderCustomer.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.insertOrUpdate(realm, (OrderCustomer) object, cache);
        } else if (clazz.equals(Order.class)) {
            // Order is the 83rd test. The six Order-prefixed classes above it each reject an Order
            // element, and the unrelated UnsyncedOrder was tested much earlier.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
        } else if (clazz.equals(Offer.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.insertOrUpdate(realm, (Offer) object, cache);
        } else if (clazz.equals(MatrixExtension.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.insertOrUpdate(realm, (MatrixExtension) object, cache);
        } else if (clazz.equals(MatrixEanCode.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.insertOrUpdate(realm, (MatrixEanCode) object, cache);
        } else if (clazz.equals(MatrixDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.insertOrUpdate(realm, (MatrixDetail) object, cache);
        } else if (clazz.equals(MatrixCategoryId.class)) {
            // MatrixCategoryId is tested just before MatrixCategory because a longer name with the
            // same start sorts higher; neither test accepts the other class.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insertOrUpdate(realm, (MatrixCategoryId) object, cache);
        } else if (clazz.equals(MatrixCategory.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.insertOrUpdate(realm, (MatrixCategory) object, cache);
        } else if (clazz.equals(MainCategory.class)) {
            // MainCategory, MatrixCategory, CustomerCategory and Category are four separate keys
            // in this chain; which one an element reaches is decided solely by its exact class.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.insertOrUpdate(realm, (MainCategory) object, cache);
        } else if (clazz.equals(LoyaltySlabDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.insertOrUpdate(realm, (LoyaltySlabDetail) object, cache);
        } else if (clazz.equals(LoyaltyProgram.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.insertOrUpdate(realm, (LoyaltyProgram) object, cache);
        } else if (clazz.equals(LocationDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.insertOrUpdate(realm, (LocationDetail) object, cache);
        } else if (clazz.equals(Location.class)) {
            // Location follows LocationDetail. UnicodeLocation was matched near the top, so the
            // three classes never share a proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.insertOrUpdate(realm, (Location) object, cache);
        } else if (clazz.equals(LayoutField.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.insertOrUpdate(realm, (LayoutField) object, cache);
        } else if (clazz.equals(ItemTaxPreference.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.insertOrUpdate(realm, (ItemTaxPreference) object, cache);
        } else if (clazz.equals(ItemFavorite.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.insertOrUpdate(realm, (ItemFavorite) object, cache);
        } else if (clazz.equals(Issue.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.insertOrUpdate(realm, (Issue) object, cache);
        } else if (clazz.equals(Ingredient.class)) {
            // Ingredient and Sale_Ingredient are distinct keys; an Ingredient element passes the
            // Sale_Ingredient test far above without matching.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.insertOrUpdate(realm, (Ingredient) object, cache);
        } else if (clazz.equals(IncrementalChange.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.insertOrUpdate(realm, (IncrementalChange) object, cache);
        } else if (clazz.equals(HappyHour.class)) {
            // HappyHour is tested before HappyDay because uppercase H sorts above uppercase D at
            // the sixth character.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.insertOrUpdate(realm, (HappyHour) object, cache);
        } else if (clazz.equals(HappyDay.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.insertOrUpdate(realm, (HappyDay) object, cache);
        } else if (clazz.equals(GiftVouchers.class)) {
            // GiftVouchers precedes GiftVoucherDetail because, at their twelfth character,
            // lowercase s sorts above uppercase D. Sale_Gift_Voucher has its own branch far above.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.insertOrUpdate(realm, (GiftVouchers) object, cache);
        } else if (clazz.equals(GiftVoucherDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.insertOrUpdate(realm, (GiftVoucherDetail) object, cache);
        } else if (clazz.equals(GenericName.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.insertOrUpdate(realm, (GenericName) object, cache);
        } else if (clazz.equals(FuelDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.insertOrUpdate(realm, (FuelDetail) object, cache);
        } else if (clazz.equals(FiscalStampCharge.class)) {
            // FiscalStampCharge and ServiceCharge are separate keys, each written through its own
            // proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insertOrUpdate(realm, (FiscalStampCharge) object, cache);
        } else if (clazz.equals(ExchangeRateMaster.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.insertOrUpdate(realm, (ExchangeRateMaster) object, cache);
        } else if (clazz.equals(ErrorLoggerModel.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.insertOrUpdate(realm, (ErrorLoggerModel) object, cache);
        } else if (clazz.equals(Email.class)) {
            // Email is tested before EasyBarcode because, at the second character, m sorts above
            // a.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.insertOrUpdate(realm, (Email) object, cache);
        } else if (clazz.equals(EasyBarcode.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.insertOrUpdate(realm, (EasyBarcode) object, cache);
        } else if (clazz.equals(EanCodeDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.insertOrUpdate(realm, (EanCodeDetail) object, cache);
        } else if (clazz.equals(Doctor.class)) {
            // Doctor is matched here. OrderDoctor and Sale_Doctor were tested earlier and reject a
            // Doctor element, so each of the three is written through its own proxy.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.insertOrUpdate(realm, (Doctor) object, cache);
        } else if (clazz.equals(Denomination.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insertOrUpdate(realm, (Denomination) object, cache);
        } else if (clazz.equals(DeliveryType.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.insertOrUpdate(realm, (DeliveryType) object, cache);
        } else if (clazz.equals(DeliveryAddress.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.insertOrUpdate(realm, (DeliveryAddress) object, cache);
        } else if (clazz.equals(CustomerType.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.insertOrUpdate(realm, (CustomerType) object, cache);
        } else if (clazz.equals(CustomerRouteFilter.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.insertOrUpdate(realm, (CustomerRouteFilter) object, cache);
        } else if (clazz.equals(CustomerRoute.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.insertOrUpdate(realm, (CustomerRoute) object, cache);
        } else if (clazz.equals(CustomerProducts.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.insertOrUpdate(realm, (CustomerProducts) object, cache);
        } else if (clazz.equals(CustomerCategory.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.insertOrUpdate(realm, (CustomerCategory) object, cache);
        } else if (clazz.equals(CustomerAttributesVisibility.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.insertOrUpdate(realm, (CustomerAttributesVisibility) object, cache);
        } else if (clazz.equals(Customer.class)) {
            // Customer is the 123rd test. It follows six classes whose names begin with Customer,
            // and OrderCustomer, ReceiptCustomer, Sale_Customer and UnicodeCustomer were all
            // tested earlier without matching a Customer element.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
        } else if (clazz.equals(CurrencyMaster.class)) {
            // CurrencyMaster, CouponMaster and ExchangeRateMaster are distinct keys;
            // CurrencyMaster comes first because u sorts above o at the second character.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.insertOrUpdate(realm, (CurrencyMaster) object, cache);
        } else if (clazz.equals(CouponMaster.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.insertOrUpdate(realm, (CouponMaster) object, cache);
        } else if (clazz.equals(CouponDenomination.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.insertOrUpdate(realm, (CouponDenomination) object, cache);
        } else if (clazz.equals(ConversionMapping.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.insertOrUpdate(realm, (ConversionMapping) object, cache);
        } else if (clazz.equals(Configuration.class)) {
            // Configuration follows ConversionMapping because, at the fourth character, v sorts
            // above f. UserConfiguration and RegisterConfiguration were tested far above and do
            // not accept a Configuration element.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.insertOrUpdate(realm, (Configuration) object, cache);
        } else if (clazz.equals(Condition.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.insertOrUpdate(realm, (Condition) object, cache);
        } else if (clazz.equals(CompletedPayment.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.insertOrUpdate(realm, (CompletedPayment) object, cache);
        } else if (clazz.equals(ClientAudit.class)) {
            // ClientAudit and Audit_Detail are separate keys; an element of either is routed only
            // by its exact class.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.insertOrUpdate(realm, (ClientAudit) object, cache);
        } else if (clazz.equals(Category.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else if (clazz.equals(BusinessFormula.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.insertOrUpdate(realm, (BusinessFormula) object, cache);
        } else if (clazz.equals(BillConfirmation.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.insertOrUpdate(realm, (BillConfirmation) object, cache);
        } else if (clazz.equals(Bank.class)) {
            // Bank and ReceiptBank are separate keys; a Bank element reaches this 135th test after
            // ReceiptBank's test has rejected it.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.insertOrUpdate(realm, (Bank) object, cache);
        } else if (clazz.equals(Audit_Detail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.insertOrUpdate(realm, (Audit_Detail) object, cache);
        } else if (clazz.equals(AlphaNumerals.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.insertOrUpdate(realm, (AlphaNumerals) object, cache);
        } else if (clazz.equals(AdjustedBillDetail.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insertOrUpdate(realm, (AdjustedBillDetail) object, cache);
        } else if (clazz.equals(AddonSaaSConfig.class)) {
            // AddonSaaSConfig precedes the Account names because, at the third character, d sorts
            // above c.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.insertOrUpdate(realm, (AddonSaaSConfig) object, cache);
        } else if (clazz.equals(AccountsUserMenu.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.insertOrUpdate(realm, (AccountsUserMenu) object, cache);
        } else if (clazz.equals(AccountsSupportedAddOn.class)) {
            // AccountsUserMenu and AccountsSupportedAddOn come before AccountPaymentGroup because
            // lowercase s in Accounts sorts above uppercase P.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.insertOrUpdate(realm, (AccountsSupportedAddOn) object, cache);
        } else if (clazz.equals(AccountPaymentGroup.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.insertOrUpdate(realm, (AccountPaymentGroup) object, cache);
        } else if (clazz.equals(AccountPayment.class)) {
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.insertOrUpdate(realm, (AccountPayment) object, cache);
        } else if (clazz.equals(AccountConfiguration.class)) {
            // AccountConfiguration is the 144th and last test, so an element of this class is
            // compared 144 times before its proxy runs. A class matching none of the tests falls
            // to the else below.
            com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.insertOrUpdate(realm, (AccountConfiguration) object, cache);
        } else {
            // Reached when the element's class matches no branch. For example, an instance of a
            // plain subclass of Product created with new is not a RealmObjectProxy, so getClass()
            // returns the subclass, and exact matching rejects it at every test. The throw happens
            // before any proxy call, so nothing from the collection is written and the cache stays
            // empty. The exception is built by getMissingProxyClassException, inherited from
            // RealmProxyMediator.
            throw getMissingProxyClassException(clazz);
        }
            // Checked after stage one has consumed the first element. A one-element collection
            // stops here with just the single-object call, while two or more elements send the
            // iterator into the second chain. For an unmatched class, this check is never reached,
            // because stage one has already thrown.
            if (iterator.hasNext()) {
                // routes the remaining items to the right insert..or..udpate method
                if (clazz.equals(WeighingScaleDetail.class)) {
                    // This is the iterator overload. It receives the realm, the iterator still
                    // positioned at the second element and the cache that stage one used, and it
                    // takes elements itself, so no cast is written here. clazz is not recomputed,
                    // and the two chains test classes in the same order, so this test matches
                    // exactly when the first chain's WeighingScaleDetail test did.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeighingScale.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeighableBarcodeProfile.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeighableBarcodeField.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserMenu.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserConfiguration.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Unsynced_Sale.class)) {
                    // This test matches for the same batches that reached the Unsynced_Sale
                    // single-object branch. The stage-two call writes the remaining elements
                    // through the Unsynced_Sale proxy, and whatever stage one put in the shared
                    // cache is still present.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnsyncedOrder.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UniqueBarcode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnicodeProduct.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnicodeOrganization.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnicodeLocation.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnicodeCustomer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
                    // UnSyncedPrintAnalytics is the fourteenth test here, as in the first chain,
                    // because both chains list the 144 classes in the same order.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UiLayout.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransactionPrefixFields.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransactionPrefix.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxSlab.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxGroup.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxFormula.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tax.class)) {
                    // Trace for three Tax elements: stage one makes 21 comparisons and passes the
                    // first Tax to the single-object overload. hasNext() is then true, so this
                    // chain repeats the 21 comparisons once and hands over the iterator, which
                    // still holds the second and third elements.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncTimeStamp.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SupportedAddOn.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SupportAddOn.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubIssue.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubCondition.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SlabDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SkuDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SessionCashTransaction.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Session.class)) {
                    // Session batches arrive here with the cache that stage one's Session call
                    // already used, so both calls work against one map rather than two separate
                    // ones.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ServiceCharge.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SerialNumberDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchHierarchy.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Salesman.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Tax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Serial_Detail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Product_Tax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Product.class)) {
                    // The iterator overload is not told how many elements remain. The hasNext()
                    // guard around this chain promises only that at least one element is left
                    // after the first.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Payment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Matrix_Detail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Ingredient.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Gift_Voucher.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Doctor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Denomination.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale_Customer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleRrnDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleReturn.class)) {
                    // Only the first element's class was inspected. Whether the SaleReturn
                    // elements still on the iterator are managed proxies or unmanaged instances is
                    // not examined by this method at all.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleLoyaltyDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SaleCnDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale.class)) {
                    // Trace for Sale: a one-element batch ends after the 50th test in the first
                    // chain. With two elements, the second chain runs the same 50 comparisons, and
                    // this call receives the iterator holding the second Sale.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoutePlanner.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RegisterConfiguration.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Register.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReceiptPayment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReceiptCustomer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReceiptBank.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Receipt.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reason.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductInformationField.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductInformation.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductEanCode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // The same realm reference is passed to both Product calls. Neither stage
                    // switches Realm, so a batch is written into the one Realm the caller
                    // supplied.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrinterDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Printer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrintProfileDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrintFieldDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceLevelSlab.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceLevelDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceLevel.class)) {
                    // With a collection of exactly two PriceLevel elements, the iterator handed
                    // over here has one element left, and the method returns right after this
                    // call.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Period.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Payment_Summary.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentVendor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentTerminal.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentGroup.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    // Any exception from a proxy, such as the Payment proxy here, propagates out
                    // of this method uncaught. The first element was already handed to the
                    // single-object overload, and this method undoes nothing.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Organization.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderTax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderProductTax.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderProduct.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderMatrixDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderDoctor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderCustomer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    // Dispatch cost does not grow with the collection. For 1,000 Order elements,
                    // the method runs 83 comparisons in each chain, 166 in total, once, then
                    // leaves the other 999 elements to this single iterator call.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Offer.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatrixExtension.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatrixEanCode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatrixDetail.class)) {
                    // MatrixDetail keeps its own test here, apart from Sale_Matrix_Detail and
                    // OrderMatrixDetail, so a MatrixDetail batch reaches only the MatrixDetail
                    // proxy in both stages.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatrixCategoryId.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatrixCategory.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MainCategory.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoyaltySlabDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyProgram.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LayoutField.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemTaxPreference.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemFavorite.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Issue.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ingredient.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IncrementalChange.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HappyHour.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HappyDay.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftVouchers.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftVoucherDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GenericName.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FuelDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FiscalStampCharge.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExchangeRateMaster.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ErrorLoggerModel.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Email.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EasyBarcode.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EanCodeDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Doctor.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Denomination.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryType.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryAddress.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerType.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerRouteFilter.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerRoute.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerProducts.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerCategory.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerAttributesVisibility.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    // Customer is again the 123rd test, since both chains list the same classes in
                    // the same order; a Customer batch therefore costs 123 comparisons in each
                    // chain.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrencyMaster.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CouponMaster.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CouponDenomination.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConversionMapping.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Configuration.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Condition.class)) {
                    // Condition and SubCondition stay apart in this chain as in the first; the
                    // class chosen in stage one decides which of the two iterator overloads runs.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompletedPayment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClientAudit.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BusinessFormula.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillConfirmation.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Bank.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Audit_Detail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlphaNumerals.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdjustedBillDetail.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddonSaaSConfig.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountsUserMenu.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountsSupportedAddOn.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountPaymentGroup.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountPayment.class)) {
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountConfiguration.class)) {
                    // AccountConfiguration closes this chain as it closes the first, so a batch of
                    // them costs 144 comparisons in each stage, 288 in all, before the iterator
                    // call.
                    com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // If a class were added to the single-object chain but not to this one, a
                    // batch of two or more of it would reach this throw only after its first
                    // element had been written. Every model class therefore needs a branch in both
                    // chains.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}

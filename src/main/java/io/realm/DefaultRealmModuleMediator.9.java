/*
 * Routes the insert of a model object to the static insert method of the generated proxy class
 * that belongs to that object's model class. The one method first reduces the object to its model
 * class, removing the proxy subclass layer when the object is already managed. It then walks an
 * if/else-if chain of exact class comparisons that covers 144 model classes. The matching branch
 * casts the object and passes the Realm, the object and the caller's cache map unchanged to that
 * proxy's insert, and returns the proxy's long result as is. A class with no branch falls through
 * to the exception built by the inherited RealmProxyMediator helper. The class holds no fields, so
 * all data flows through the parameters.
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
 * Maps Realm model classes to their proxy classes. Inserting a model object finds its
 * proxy class and delegates the insert to it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Dispatches one top-level object and does nothing more, so each call costs the class
     * comparisons needed to find its branch plus whatever the chosen proxy insert does. The result
     * is the proxy's long, unchanged. An exception raised inside a proxy's insert propagates
     * straight out, because no branch catches anything. The suppression covers javac's cast lint
     * for the 144 casts below; each cast is chosen by a runtime Class comparison, not by the
     * static type of the parameter.
     */
    @SuppressWarnings("cast")
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a generated class that implements RealmObjectProxy
        // and extends the model class, so getSuperclass() gives back the model class. An unmanaged
        // object already is the model class. Without this step a managed Product would present its
        // proxy class, match no branch and end in the exception. A null object fails here with a
        // NullPointerException: instanceof is false for null, so the getClass() arm runs on it.
        Class clazz = (object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass();

        // Branches compare Class objects with equals, which for Class is identity, so at most one
        // branch can match and the order of branches never changes which proxy is chosen, only how
        // many comparisons run first. This first check costs one comparison; the last,
        // AccountConfiguration, costs 144. An unmanaged instance of a subclass of a listed model
        // class matches nothing, because no instanceof test is used.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // The cast cannot fail: clazz equals WeighingScaleDetail, so the object is either
            // exactly that class or a proxy extending it. The cache map is the caller's own
            // instance, passed on without being read or changed here.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.insert(realm, (WeighingScaleDetail) object, cache);
        } else if (clazz.equals(WeighingScale.class)) {
            // Although its name starts the same as the class checked just before, a
            // WeighingScaleDetail never reaches this branch, and a WeighingScale never matched the
            // one above; the two checks could swap with no change in results.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.insert(realm, (WeighingScale) object, cache);
        } else if (clazz.equals(WeighableBarcodeProfile.class)) {
            // Only the object passed in is dispatched here; this method does not walk its fields,
            // so related objects are reached, if at all, inside the proxy's own insert.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.insert(realm, (WeighableBarcodeProfile) object, cache);
        } else if (clazz.equals(WeighableBarcodeField.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.insert(realm, (WeighableBarcodeField) object, cache);
        } else if (clazz.equals(UserMenu.class)) {
            // UserMenu and AccountsUserMenu, checked near the end of the chain, are unrelated
            // Class objects, so an object of one never reaches the other's proxy.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.insert(realm, (UserMenu) object, cache);
        } else if (clazz.equals(UserConfiguration.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.insert(realm, (UserConfiguration) object, cache);
        } else if (clazz.equals(Unsynced_Sale.class)) {
            // The underscore in Unsynced_Sale is carried as is into the proxy name: every proxy
            // here is named io.realm, then the model's package with dots turned to underscores,
            // then the simple name, then RealmProxy. This is the 7th comparison.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.insert(realm, (Unsynced_Sale) object, cache);
        } else if (clazz.equals(UnsyncedOrder.class)) {
            // UnsyncedOrder sits beside Unsynced_Sale only because of where it falls in the sorted
            // chain; the two branches share no code or state.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.insert(realm, (UnsyncedOrder) object, cache);
        } else if (clazz.equals(UniqueBarcode.class)) {
            // UniqueBarcode and EasyBarcode, near the end of the chain, each go to their own
            // proxy; the shared word in the names has no effect on dispatch.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.insert(realm, (UniqueBarcode) object, cache);
        } else if (clazz.equals(UnicodeProduct.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.insert(realm, (UnicodeProduct) object, cache);
        } else if (clazz.equals(UnicodeOrganization.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.insert(realm, (UnicodeOrganization) object, cache);
        } else if (clazz.equals(UnicodeLocation.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.insert(realm, (UnicodeLocation) object, cache);
        } else if (clazz.equals(UnicodeCustomer.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.insert(realm, (UnicodeCustomer) object, cache);
        } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // The capital S in UnSyncedPrintAnalytics differs from UnsyncedOrder and
            // Unsynced_Sale, but dispatch uses Class objects, not names. The spelling only has to
            // agree between the imported class and the proxy class named in this branch.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.insert(realm, (UnSyncedPrintAnalytics) object, cache);
        } else if (clazz.equals(UiLayout.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.insert(realm, (UiLayout) object, cache);
        } else if (clazz.equals(TransactionPrefixFields.class)) {
            // A TransactionPrefixFields object stops here, one comparison before
            // TransactionPrefix, and TransactionPrefix objects pass this check, since the classes
            // are distinct.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.insert(realm, (TransactionPrefixFields) object, cache);
        } else if (clazz.equals(TransactionPrefix.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.insert(realm, (TransactionPrefix) object, cache);
        } else if (clazz.equals(TaxSlab.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.insert(realm, (TaxSlab) object, cache);
        } else if (clazz.equals(TaxGroup.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.insert(realm, (TaxGroup) object, cache);
        } else if (clazz.equals(TaxFormula.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.insert(realm, (TaxFormula) object, cache);
        } else if (clazz.equals(Tax.class)) {
            // Tax is the 21st comparison, so inserting a Tax runs 20 failed equals calls, for
            // TaxSlab, TaxGroup, TaxFormula and the entries above, before its own proxy is called.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.insert(realm, (Tax) object, cache);
        } else if (clazz.equals(SyncTimeStamp.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.insert(realm, (SyncTimeStamp) object, cache);
        } else if (clazz.equals(SupportedAddOn.class)) {
            // SupportedAddOn, SupportAddOn and AccountsSupportedAddOn differ by a few letters, but
            // each has its own branch and proxy. Which one runs depends only on the object's model
            // class, never on a name match.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insert(realm, (SupportedAddOn) object, cache);
        } else if (clazz.equals(SupportAddOn.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.insert(realm, (SupportAddOn) object, cache);
        } else if (clazz.equals(SubIssue.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.insert(realm, (SubIssue) object, cache);
        } else if (clazz.equals(SubCondition.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.insert(realm, (SubCondition) object, cache);
        } else if (clazz.equals(SlabDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insert(realm, (SlabDetail) object, cache);
        } else if (clazz.equals(SkuDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.insert(realm, (SkuDetail) object, cache);
        } else if (clazz.equals(SessionCashTransaction.class)) {
            // SessionCashTransaction is tested just ahead of Session. A Session object costs 30
            // comparisons in all, and a SessionCashTransaction costs 29.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.insert(realm, (SessionCashTransaction) object, cache);
        } else if (clazz.equals(Session.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.insert(realm, (Session) object, cache);
        } else if (clazz.equals(ServiceCharge.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.insert(realm, (ServiceCharge) object, cache);
        } else if (clazz.equals(SerialNumberDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.insert(realm, (SerialNumberDetail) object, cache);
        } else if (clazz.equals(SearchHierarchy.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.insert(realm, (SearchHierarchy) object, cache);
        } else if (clazz.equals(Salesman.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.insert(realm, (Salesman) object, cache);
        } else if (clazz.equals(Sale_Tax.class)) {
            // Sale_Tax is a separate model from Tax, OrderTax and Sale_Product_Tax. Its proxy is
            // reached at comparison 35, before any other tax-named class except TaxSlab, TaxGroup,
            // TaxFormula and Tax above.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.insert(realm, (Sale_Tax) object, cache);
        } else if (clazz.equals(Sale_Serial_Detail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.insert(realm, (Sale_Serial_Detail) object, cache);
        } else if (clazz.equals(Sale_Product_Tax.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.insert(realm, (Sale_Product_Tax) object, cache);
        } else if (clazz.equals(Sale_Product.class)) {
            // Sale_Product is the 38th comparison. A caller inserting many sale lines one at a
            // time pays these 38 equals calls on each call, because nothing here caches the branch
            // chosen for a class.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.insert(realm, (Sale_Product) object, cache);
        } else if (clazz.equals(Sale_Payment.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.insert(realm, (Sale_Payment) object, cache);
        } else if (clazz.equals(Sale_Matrix_Detail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.insert(realm, (Sale_Matrix_Detail) object, cache);
        } else if (clazz.equals(Sale_Ingredient.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.insert(realm, (Sale_Ingredient) object, cache);
        } else if (clazz.equals(Sale_Gift_Voucher.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.insert(realm, (Sale_Gift_Voucher) object, cache);
        } else if (clazz.equals(Sale_Doctor.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.insert(realm, (Sale_Doctor) object, cache);
        } else if (clazz.equals(Sale_Denomination.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.insert(realm, (Sale_Denomination) object, cache);
        } else if (clazz.equals(Sale_Customer.class)) {
            // Sale_Customer, OrderCustomer, ReceiptCustomer, UnicodeCustomer and Customer are five
            // independent branches. A Sale_Customer stops at comparison 45 and never reaches the
            // Customer proxy checked much later.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.insert(realm, (Sale_Customer) object, cache);
        } else if (clazz.equals(SaleRrnDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.insert(realm, (SaleRrnDetail) object, cache);
        } else if (clazz.equals(SaleReturn.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.insert(realm, (SaleReturn) object, cache);
        } else if (clazz.equals(SaleLoyaltyDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.insert(realm, (SaleLoyaltyDetail) object, cache);
        } else if (clazz.equals(SaleCnDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.insert(realm, (SaleCnDetail) object, cache);
        } else if (clazz.equals(Sale.class)) {
            // Sale comes after all the Sale_ and Sale-prefixed types, at comparison 50. A Sale
            // object therefore runs 49 failed comparisons before its own proxy insert is called.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.insert(realm, (Sale) object, cache);
        } else if (clazz.equals(RoutePlanner.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.insert(realm, (RoutePlanner) object, cache);
        } else if (clazz.equals(RegisterConfiguration.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.insert(realm, (RegisterConfiguration) object, cache);
        } else if (clazz.equals(Register.class)) {
            // Register is the 53rd check, just after RegisterConfiguration. A managed Register is
            // first reduced to Register by the superclass step, so managed and unmanaged Register
            // objects take this same branch.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.insert(realm, (Register) object, cache);
        } else if (clazz.equals(ReceiptPayment.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insert(realm, (ReceiptPayment) object, cache);
        } else if (clazz.equals(ReceiptCustomer.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insert(realm, (ReceiptCustomer) object, cache);
        } else if (clazz.equals(ReceiptBank.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insert(realm, (ReceiptBank) object, cache);
        } else if (clazz.equals(Receipt.class)) {
            // Receipt is reached at comparison 57, after ReceiptPayment, ReceiptCustomer and
            // ReceiptBank, which each have their own proxy.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.insert(realm, (Receipt) object, cache);
        } else if (clazz.equals(Reason.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.insert(realm, (Reason) object, cache);
        } else if (clazz.equals(ProductInformationField.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.insert(realm, (ProductInformationField) object, cache);
        } else if (clazz.equals(ProductInformation.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.insert(realm, (ProductInformation) object, cache);
        } else if (clazz.equals(ProductEanCode.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.insert(realm, (ProductEanCode) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product is the 62nd comparison. ProductEanCode, ProductInformation and
            // ProductInformationField, just above, and UnicodeProduct, CustomerProducts,
            // Sale_Product and OrderProduct elsewhere, all dispatch separately.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(PrinterDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insert(realm, (PrinterDetail) object, cache);
        } else if (clazz.equals(Printer.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.insert(realm, (Printer) object, cache);
        } else if (clazz.equals(PrintProfileDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.insert(realm, (PrintProfileDetail) object, cache);
        } else if (clazz.equals(PrintFieldDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.insert(realm, (PrintFieldDetail) object, cache);
        } else if (clazz.equals(PriceLevelSlab.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.insert(realm, (PriceLevelSlab) object, cache);
        } else if (clazz.equals(PriceLevelDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.insert(realm, (PriceLevelDetail) object, cache);
        } else if (clazz.equals(PriceLevel.class)) {
            // PriceLevel is tested after PriceLevelSlab and PriceLevelDetail, at position 69.
            // Because equals is exact, a PriceLevelDetail object never falls into this branch.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.insert(realm, (PriceLevel) object, cache);
        } else if (clazz.equals(Period.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.insert(realm, (Period) object, cache);
        } else if (clazz.equals(Payment_Summary.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insert(realm, (Payment_Summary) object, cache);
        } else if (clazz.equals(PaymentVendor.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.insert(realm, (PaymentVendor) object, cache);
        } else if (clazz.equals(PaymentTerminal.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.insert(realm, (PaymentTerminal) object, cache);
        } else if (clazz.equals(PaymentGroup.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.insert(realm, (PaymentGroup) object, cache);
        } else if (clazz.equals(Payment.class)) {
            // Payment, at comparison 75, is distinct from PaymentGroup, PaymentTerminal,
            // PaymentVendor, Payment_Summary, Sale_Payment, ReceiptPayment, CompletedPayment and
            // AccountPayment. Each goes to its own proxy.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.insert(realm, (Payment) object, cache);
        } else if (clazz.equals(Organization.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.insert(realm, (Organization) object, cache);
        } else if (clazz.equals(OrderTax.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.insert(realm, (OrderTax) object, cache);
        } else if (clazz.equals(OrderProductTax.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.insert(realm, (OrderProductTax) object, cache);
        } else if (clazz.equals(OrderProduct.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.insert(realm, (OrderProduct) object, cache);
        } else if (clazz.equals(OrderMatrixDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.insert(realm, (OrderMatrixDetail) object, cache);
        } else if (clazz.equals(OrderDoctor.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.insert(realm, (OrderDoctor) object, cache);
        } else if (clazz.equals(OrderCustomer.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.insert(realm, (OrderCustomer) object, cache);
        } else if (clazz.equals(Order.class)) {
            // Order is the 83rd comparison, after the six Order-prefixed types above it and
            // UnsyncedOrder near the top.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(Offer.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.insert(realm, (Offer) object, cache);
        } else if (clazz.equals(MatrixExtension.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.insert(realm, (MatrixExtension) object, cache);
        } else if (clazz.equals(MatrixEanCode.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.insert(realm, (MatrixEanCode) object, cache);
        } else if (clazz.equals(MatrixDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.insert(realm, (MatrixDetail) object, cache);
        } else if (clazz.equals(MatrixCategoryId.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insert(realm, (MatrixCategoryId) object, cache);
        } else if (clazz.equals(MatrixCategory.class)) {
            // MatrixCategory and MatrixCategoryId, tested just before it, are separate models. A
            // MatrixCategory costs 89 comparisons.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.insert(realm, (MatrixCategory) object, cache);
        } else if (clazz.equals(MainCategory.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.insert(realm, (MainCategory) object, cache);
        } else if (clazz.equals(LoyaltySlabDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.insert(realm, (LoyaltySlabDetail) object, cache);
        } else if (clazz.equals(LoyaltyProgram.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.insert(realm, (LoyaltyProgram) object, cache);
        } else if (clazz.equals(LocationDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.insert(realm, (LocationDetail) object, cache);
        } else if (clazz.equals(Location.class)) {
            // Location is the 94th check, following LocationDetail. UnicodeLocation, near the top,
            // has a separate branch and proxy.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.insert(realm, (Location) object, cache);
        } else if (clazz.equals(LayoutField.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.insert(realm, (LayoutField) object, cache);
        } else if (clazz.equals(ItemTaxPreference.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.insert(realm, (ItemTaxPreference) object, cache);
        } else if (clazz.equals(ItemFavorite.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.insert(realm, (ItemFavorite) object, cache);
        } else if (clazz.equals(Issue.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.insert(realm, (Issue) object, cache);
        } else if (clazz.equals(Ingredient.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.insert(realm, (Ingredient) object, cache);
        } else if (clazz.equals(IncrementalChange.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.insert(realm, (IncrementalChange) object, cache);
        } else if (clazz.equals(HappyHour.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.insert(realm, (HappyHour) object, cache);
        } else if (clazz.equals(HappyDay.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.insert(realm, (HappyDay) object, cache);
        } else if (clazz.equals(GiftVouchers.class)) {
            // GiftVouchers, plural, is the 103rd comparison and differs from both
            // GiftVoucherDetail below it and Sale_Gift_Voucher higher up.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.insert(realm, (GiftVouchers) object, cache);
        } else if (clazz.equals(GiftVoucherDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.insert(realm, (GiftVoucherDetail) object, cache);
        } else if (clazz.equals(GenericName.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.insert(realm, (GenericName) object, cache);
        } else if (clazz.equals(FuelDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.insert(realm, (FuelDetail) object, cache);
        } else if (clazz.equals(FiscalStampCharge.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insert(realm, (FiscalStampCharge) object, cache);
        } else if (clazz.equals(ExchangeRateMaster.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.insert(realm, (ExchangeRateMaster) object, cache);
        } else if (clazz.equals(ErrorLoggerModel.class)) {
            // ErrorLoggerModel is dispatched like every other model, at comparison 109. No branch
            // gets special handling, so a failure inside this proxy propagates like any other.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.insert(realm, (ErrorLoggerModel) object, cache);
        } else if (clazz.equals(Email.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.insert(realm, (Email) object, cache);
        } else if (clazz.equals(EasyBarcode.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.insert(realm, (EasyBarcode) object, cache);
        } else if (clazz.equals(EanCodeDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.insert(realm, (EanCodeDetail) object, cache);
        } else if (clazz.equals(Doctor.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.insert(realm, (Doctor) object, cache);
        } else if (clazz.equals(Denomination.class)) {
            // Denomination, at comparison 114, is separate from Sale_Denomination and
            // CouponDenomination. Which proxy runs depends only on the runtime model class of the
            // object.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insert(realm, (Denomination) object, cache);
        } else if (clazz.equals(DeliveryType.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.insert(realm, (DeliveryType) object, cache);
        } else if (clazz.equals(DeliveryAddress.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.insert(realm, (DeliveryAddress) object, cache);
        } else if (clazz.equals(CustomerType.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.insert(realm, (CustomerType) object, cache);
        } else if (clazz.equals(CustomerRouteFilter.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.insert(realm, (CustomerRouteFilter) object, cache);
        } else if (clazz.equals(CustomerRoute.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.insert(realm, (CustomerRoute) object, cache);
        } else if (clazz.equals(CustomerProducts.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.insert(realm, (CustomerProducts) object, cache);
        } else if (clazz.equals(CustomerCategory.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.insert(realm, (CustomerCategory) object, cache);
        } else if (clazz.equals(CustomerAttributesVisibility.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.insert(realm, (CustomerAttributesVisibility) object, cache);
        } else if (clazz.equals(Customer.class)) {
            // Customer is the 123rd comparison. CustomerAttributesVisibility, CustomerCategory,
            // CustomerProducts, CustomerRoute, CustomerRouteFilter and CustomerType are all tested
            // first and send their objects elsewhere.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(CurrencyMaster.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.insert(realm, (CurrencyMaster) object, cache);
        } else if (clazz.equals(CouponMaster.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.insert(realm, (CouponMaster) object, cache);
        } else if (clazz.equals(CouponDenomination.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.insert(realm, (CouponDenomination) object, cache);
        } else if (clazz.equals(ConversionMapping.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.insert(realm, (ConversionMapping) object, cache);
        } else if (clazz.equals(Configuration.class)) {
            // Configuration, at comparison 128, is matched only by the class itself.
            // UserConfiguration, RegisterConfiguration and AccountConfiguration have their own
            // branches, and a subclass of Configuration that has none reaches the final throw.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.insert(realm, (Configuration) object, cache);
        } else if (clazz.equals(Condition.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.insert(realm, (Condition) object, cache);
        } else if (clazz.equals(CompletedPayment.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.insert(realm, (CompletedPayment) object, cache);
        } else if (clazz.equals(ClientAudit.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.insert(realm, (ClientAudit) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category is reached at comparison 132, well after MainCategory, MatrixCategory and
            // CustomerCategory, which stop earlier.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(BusinessFormula.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.insert(realm, (BusinessFormula) object, cache);
        } else if (clazz.equals(BillConfirmation.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.insert(realm, (BillConfirmation) object, cache);
        } else if (clazz.equals(Bank.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.insert(realm, (Bank) object, cache);
        } else if (clazz.equals(Audit_Detail.class)) {
            // Audit_Detail, with its underscore, is the 136th comparison, and its proxy name keeps
            // the underscore in the same way as the Sale_ types.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.insert(realm, (Audit_Detail) object, cache);
        } else if (clazz.equals(AlphaNumerals.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.insert(realm, (AlphaNumerals) object, cache);
        } else if (clazz.equals(AdjustedBillDetail.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insert(realm, (AdjustedBillDetail) object, cache);
        } else if (clazz.equals(AddonSaaSConfig.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.insert(realm, (AddonSaaSConfig) object, cache);
        } else if (clazz.equals(AccountsUserMenu.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.insert(realm, (AccountsUserMenu) object, cache);
        } else if (clazz.equals(AccountsSupportedAddOn.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.insert(realm, (AccountsSupportedAddOn) object, cache);
        } else if (clazz.equals(AccountPaymentGroup.class)) {
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.insert(realm, (AccountPaymentGroup) object, cache);
        } else if (clazz.equals(AccountPayment.class)) {
            // AccountPayment is the 143rd check, so it runs 142 failed comparisons, including
            // AccountPaymentGroup just above.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.insert(realm, (AccountPayment) object, cache);
        } else if (clazz.equals(AccountConfiguration.class)) {
            // AccountConfiguration is the final branch and costs all 144 comparisons. Placing it
            // anywhere else in the chain would change only this count.
            return io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.insert(realm, (AccountConfiguration) object, cache);
        } else {
            // Reached after all 144 comparisons fail, for a class this mediator has no branch for,
            // such as an unregistered subclass of a model class. The helper builds the exception
            // from clazz, the reduced model class, so a managed object's error names its model
            // class rather than its proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }
}

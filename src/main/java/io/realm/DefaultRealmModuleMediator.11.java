/*
 * Passes a Realm insert-or-update request for any model object to the proxy class that handles
 * that object's model type. The only method shown, insertOrUpdate, first reduces its argument to
 * the model class, removing the proxy layer when the object is already managed. It then tests that
 * class against a chain of exact class comparisons. The matching branch hands the realm, the
 * object cast to its model type and the caller's cache to that proxy's static insertOrUpdate, and
 * passes the proxy's long result straight back. No state is kept between calls: the cache map is
 * the only shared data, and the caller owns it.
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

// Routes Realm model objects to their generated proxy classes.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Finds the model class of object and delegates the write to that class's proxy, returning
     * whatever long the proxy returns. The object must be non-null: a null object throws
     * NullPointerException from getClass before any branch is tested. This method only forwards
     * realm and cache and never reads them, so the caller must supply whatever the proxy needs
     * from them. For example, an unmanaged Customer gets clazz Customer and is handled in the
     * Customer branch. A managed Customer is unwrapped to Customer first and is handled in the
     * same branch.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a proxy subclass of its model, so the instanceof
        // RealmObjectProxy test selects getSuperclass to recover the model class. An unmanaged
        // object already has the model class as its own class. Without this step, a managed Sale
        // would have its proxy class as clazz, match no branch and reach the exception at the end.
        // The step depends on each proxy extending its model class directly. With a deeper class
        // chain, getSuperclass would return an intermediate class, which no branch names.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the exact class, not instanceof or isAssignableFrom. A subclass
        // of a listed model, other than its proxy (already unwrapped above), therefore matches
        // nothing and falls through to the exception. Each class is named in exactly one test, and
        // equals allows no overlap, so at most one branch can match and the order of the tests
        // never changes the result.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // Each proxy name follows one pattern: the model's package with dots turned into
            // underscores, then an underscore, the simple class name and RealmProxy. Traced for
            // this branch: com.rennero.sellquick.commondomainmodellibrary.dbmodels becomes
            // com_rennero_sellquick_commondomainmodellibrary_dbmodels. Appending
            // _WeighingScaleDetailRealmProxy gives the class called here. A new branch should
            // follow the same pattern and call the proxy of the same model it tests for.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.insertOrUpdate(realm, (WeighingScaleDetail) object, cache);
        } else if (clazz.equals(WeighingScale.class)) {
            // The cast cannot fail here. If clazz equals WeighingScale, the object is either a
            // WeighingScale or a proxy whose direct superclass is WeighingScale, and both are
            // WeighingScale instances. The same reasoning holds in every branch, but only while a
            // branch's test, cast and proxy all name the same model. When adding or editing a
            // branch, change all three together.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.insertOrUpdate(realm, (WeighingScale) object, cache);
        } else if (clazz.equals(WeighableBarcodeProfile.class)) {
            // The branches run in descending order of simple class name, compared by character
            // code. That is why WeighingScale comes before WeighableBarcodeProfile: after the
            // shared prefix Weigh, 'i' (105) sorts above 'a' (97). The order has no effect on
            // which branch matches. It does give every model a predictable place, so a new branch
            // goes where its name falls in this sequence.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.insertOrUpdate(realm, (WeighableBarcodeProfile) object, cache);
        } else if (clazz.equals(WeighableBarcodeField.class)) {
            // WeighableBarcodeProfile sorts above WeighableBarcodeField because 'P' (80) outranks
            // 'F' (70). Each of these two classes has its own proxy, and neither branch handles
            // the other's objects.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.insertOrUpdate(realm, (WeighableBarcodeField) object, cache);
        } else if (clazz.equals(UserMenu.class)) {
            // UserMenu here and AccountsUserMenu near the end of the chain are separate classes.
            // An AccountsUserMenu object never reaches this branch, because equals compares exact
            // classes, not shared name parts.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.insertOrUpdate(realm, (UserMenu) object, cache);
        } else if (clazz.equals(UserConfiguration.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.insertOrUpdate(realm, (UserConfiguration) object, cache);
        } else if (clazz.equals(Unsynced_Sale.class)) {
            // In character-code order, underscore (95) ranks above 'O' (79), so Unsynced_Sale
            // comes before UnsyncedOrder. Case also matters: UnSyncedPrintAnalytics, with a
            // capital S, is a separate class handled further down, after UnicodeCustomer. A branch
            // for one of these three names never catches the other two.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.insertOrUpdate(realm, (Unsynced_Sale) object, cache);
        } else if (clazz.equals(UnsyncedOrder.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.insertOrUpdate(realm, (UnsyncedOrder) object, cache);
        } else if (clazz.equals(UniqueBarcode.class)) {
            // UniqueBarcode sorts above the four Unicode classes because 'q' (113) outranks 'c'
            // (99) after the shared Uni. It is also distinct from EasyBarcode and the
            // WeighableBarcode classes, each of which has its own branch.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.insertOrUpdate(realm, (UniqueBarcode) object, cache);
        } else if (clazz.equals(UnicodeProduct.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.insertOrUpdate(realm, (UnicodeProduct) object, cache);
        } else if (clazz.equals(UnicodeOrganization.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.insertOrUpdate(realm, (UnicodeOrganization) object, cache);
        } else if (clazz.equals(UnicodeLocation.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.insertOrUpdate(realm, (UnicodeLocation) object, cache);
        } else if (clazz.equals(UnicodeCustomer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.insertOrUpdate(realm, (UnicodeCustomer) object, cache);
        } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // A capital 'S' (83) sorts below a lowercase 'i' (105). That places this branch after
            // the Unicode branches rather than next to UnsyncedOrder, although the names look
            // alike when read quickly.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.insertOrUpdate(realm, (UnSyncedPrintAnalytics) object, cache);
        } else if (clazz.equals(UiLayout.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.insertOrUpdate(realm, (UiLayout) object, cache);
        } else if (clazz.equals(TransactionPrefixFields.class)) {
            // The longer name TransactionPrefixFields sorts above its own prefix
            // TransactionPrefix, and the same rule puts SessionCashTransaction above Session and
            // TaxSlab above Tax. Exact matching means a name being a prefix of another has no
            // effect: a TransactionPrefixFields object goes only to its own proxy.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.insertOrUpdate(realm, (TransactionPrefixFields) object, cache);
        } else if (clazz.equals(TransactionPrefix.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.insertOrUpdate(realm, (TransactionPrefix) object, cache);
        } else if (clazz.equals(TaxSlab.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.insertOrUpdate(realm, (TaxSlab) object, cache);
        } else if (clazz.equals(TaxGroup.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.insertOrUpdate(realm, (TaxGroup) object, cache);
        } else if (clazz.equals(TaxFormula.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.insertOrUpdate(realm, (TaxFormula) object, cache);
        } else if (clazz.equals(Tax.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.insertOrUpdate(realm, (Tax) object, cache);
        } else if (clazz.equals(SyncTimeStamp.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.insertOrUpdate(realm, (SyncTimeStamp) object, cache);
        } else if (clazz.equals(SupportedAddOn.class)) {
            // SupportedAddOn, the SupportAddOn branch just below and AccountsSupportedAddOn near
            // the end of the chain are three distinct classes, each with its own proxy. An object
            // of one never reaches another's branch. SupportedAddOn sorts above SupportAddOn
            // because 'e' (101) outranks 'A' (65) after Support.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.insertOrUpdate(realm, (SupportedAddOn) object, cache);
        } else if (clazz.equals(SupportAddOn.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.insertOrUpdate(realm, (SupportAddOn) object, cache);
        } else if (clazz.equals(SubIssue.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.insertOrUpdate(realm, (SubIssue) object, cache);
        } else if (clazz.equals(SubCondition.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.insertOrUpdate(realm, (SubCondition) object, cache);
        } else if (clazz.equals(SlabDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.insertOrUpdate(realm, (SlabDetail) object, cache);
        } else if (clazz.equals(SkuDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.insertOrUpdate(realm, (SkuDetail) object, cache);
        } else if (clazz.equals(SessionCashTransaction.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.insertOrUpdate(realm, (SessionCashTransaction) object, cache);
        } else if (clazz.equals(Session.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.insertOrUpdate(realm, (Session) object, cache);
        } else if (clazz.equals(ServiceCharge.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.insertOrUpdate(realm, (ServiceCharge) object, cache);
        } else if (clazz.equals(SerialNumberDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.insertOrUpdate(realm, (SerialNumberDetail) object, cache);
        } else if (clazz.equals(SearchHierarchy.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.insertOrUpdate(realm, (SearchHierarchy) object, cache);
        } else if (clazz.equals(Salesman.class)) {
            // Salesman sorts above every Sale_ name because a lowercase 's' (115) outranks
            // underscore (95). It is a separate class from Sale and is never handled by the Sale
            // proxy further down.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.insertOrUpdate(realm, (Salesman) object, cache);
        } else if (clazz.equals(Sale_Tax.class)) {
            // The Sale_ names sort above SaleRrnDetail and the other Sale-prefixed names because
            // underscore (95) outranks every capital letter (65 to 90). Sale_Tax, Sale_Product_Tax
            // and the plain Sale branch are all separate targets. A Sale_Tax object reaches only
            // this proxy, never the Sale_Product_Tax or Tax proxy.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.insertOrUpdate(realm, (Sale_Tax) object, cache);
        } else if (clazz.equals(Sale_Serial_Detail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.insertOrUpdate(realm, (Sale_Serial_Detail) object, cache);
        } else if (clazz.equals(Sale_Product_Tax.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.insertOrUpdate(realm, (Sale_Product_Tax) object, cache);
        } else if (clazz.equals(Sale_Product.class)) {
            // Sale_Product, OrderProduct, CustomerProducts and Product each have their own branch
            // and proxy. The shared word in their names has no effect on dispatch.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.insertOrUpdate(realm, (Sale_Product) object, cache);
        } else if (clazz.equals(Sale_Payment.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.insertOrUpdate(realm, (Sale_Payment) object, cache);
        } else if (clazz.equals(Sale_Matrix_Detail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.insertOrUpdate(realm, (Sale_Matrix_Detail) object, cache);
        } else if (clazz.equals(Sale_Ingredient.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.insertOrUpdate(realm, (Sale_Ingredient) object, cache);
        } else if (clazz.equals(Sale_Gift_Voucher.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.insertOrUpdate(realm, (Sale_Gift_Voucher) object, cache);
        } else if (clazz.equals(Sale_Doctor.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.insertOrUpdate(realm, (Sale_Doctor) object, cache);
        } else if (clazz.equals(Sale_Denomination.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.insertOrUpdate(realm, (Sale_Denomination) object, cache);
        } else if (clazz.equals(Sale_Customer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.insertOrUpdate(realm, (Sale_Customer) object, cache);
        } else if (clazz.equals(SaleRrnDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.insertOrUpdate(realm, (SaleRrnDetail) object, cache);
        } else if (clazz.equals(SaleReturn.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.insertOrUpdate(realm, (SaleReturn) object, cache);
        } else if (clazz.equals(SaleLoyaltyDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.insertOrUpdate(realm, (SaleLoyaltyDetail) object, cache);
        } else if (clazz.equals(SaleCnDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.insertOrUpdate(realm, (SaleCnDetail) object, cache);
        } else if (clazz.equals(Sale.class)) {
            // Sale comes last among the Sale-prefixed classes because every longer name that
            // starts with Sale sorts above it. Exact matching means only an object whose model
            // class is Sale itself reaches this proxy. Sale_Product, SaleReturn and the others
            // each go to their own branch.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.insertOrUpdate(realm, (Sale) object, cache);
        } else if (clazz.equals(RoutePlanner.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.insertOrUpdate(realm, (RoutePlanner) object, cache);
        } else if (clazz.equals(RegisterConfiguration.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.insertOrUpdate(realm, (RegisterConfiguration) object, cache);
        } else if (clazz.equals(Register.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.insertOrUpdate(realm, (Register) object, cache);
        } else if (clazz.equals(ReceiptPayment.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.insertOrUpdate(realm, (ReceiptPayment) object, cache);
        } else if (clazz.equals(ReceiptCustomer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.insertOrUpdate(realm, (ReceiptCustomer) object, cache);
        } else if (clazz.equals(ReceiptBank.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.insertOrUpdate(realm, (ReceiptBank) object, cache);
        } else if (clazz.equals(Receipt.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.insertOrUpdate(realm, (Receipt) object, cache);
        } else if (clazz.equals(Reason.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.insertOrUpdate(realm, (Reason) object, cache);
        } else if (clazz.equals(ProductInformationField.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.insertOrUpdate(realm, (ProductInformationField) object, cache);
        } else if (clazz.equals(ProductInformation.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.insertOrUpdate(realm, (ProductInformation) object, cache);
        } else if (clazz.equals(ProductEanCode.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.insertOrUpdate(realm, (ProductEanCode) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product is tested after ProductInformationField, ProductInformation and
            // ProductEanCode, which all sort above it as longer names. It is tested before
            // PrinterDetail, since 'o' (111) outranks 'i' (105) after Pr. Only an object whose
            // model class is exactly Product is handled here.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(PrinterDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.insertOrUpdate(realm, (PrinterDetail) object, cache);
        } else if (clazz.equals(Printer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.insertOrUpdate(realm, (Printer) object, cache);
        } else if (clazz.equals(PrintProfileDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.insertOrUpdate(realm, (PrintProfileDetail) object, cache);
        } else if (clazz.equals(PrintFieldDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.insertOrUpdate(realm, (PrintFieldDetail) object, cache);
        } else if (clazz.equals(PriceLevelSlab.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.insertOrUpdate(realm, (PriceLevelSlab) object, cache);
        } else if (clazz.equals(PriceLevelDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.insertOrUpdate(realm, (PriceLevelDetail) object, cache);
        } else if (clazz.equals(PriceLevel.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.insertOrUpdate(realm, (PriceLevel) object, cache);
        } else if (clazz.equals(Period.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.insertOrUpdate(realm, (Period) object, cache);
        } else if (clazz.equals(Payment_Summary.class)) {
            // Underscore (95) outranks 'V' (86), so Payment_Summary comes before PaymentVendor.
            // Payment itself comes after PaymentGroup, and each Payment-prefixed class has its own
            // proxy.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.insertOrUpdate(realm, (Payment_Summary) object, cache);
        } else if (clazz.equals(PaymentVendor.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.insertOrUpdate(realm, (PaymentVendor) object, cache);
        } else if (clazz.equals(PaymentTerminal.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.insertOrUpdate(realm, (PaymentTerminal) object, cache);
        } else if (clazz.equals(PaymentGroup.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.insertOrUpdate(realm, (PaymentGroup) object, cache);
        } else if (clazz.equals(Payment.class)) {
            // Payment is distinct from AccountPayment, CompletedPayment, ReceiptPayment and
            // Sale_Payment. Each of those is matched by its own exact-class test elsewhere in the
            // chain, so a Payment object reaches only this call.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.insertOrUpdate(realm, (Payment) object, cache);
        } else if (clazz.equals(Organization.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.insertOrUpdate(realm, (Organization) object, cache);
        } else if (clazz.equals(OrderTax.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.insertOrUpdate(realm, (OrderTax) object, cache);
        } else if (clazz.equals(OrderProductTax.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.insertOrUpdate(realm, (OrderProductTax) object, cache);
        } else if (clazz.equals(OrderProduct.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.insertOrUpdate(realm, (OrderProduct) object, cache);
        } else if (clazz.equals(OrderMatrixDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.insertOrUpdate(realm, (OrderMatrixDetail) object, cache);
        } else if (clazz.equals(OrderDoctor.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.insertOrUpdate(realm, (OrderDoctor) object, cache);
        } else if (clazz.equals(OrderCustomer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.insertOrUpdate(realm, (OrderCustomer) object, cache);
        } else if (clazz.equals(Order.class)) {
            // Order is distinct from UnsyncedOrder near the top of the chain and from the
            // Order-prefixed classes just above. It sorts below all of them: names that extend
            // Order come first, and Organization comes first because 'g' (103) outranks 'd' (100).
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
        } else if (clazz.equals(Offer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.insertOrUpdate(realm, (Offer) object, cache);
        } else if (clazz.equals(MatrixExtension.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.insertOrUpdate(realm, (MatrixExtension) object, cache);
        } else if (clazz.equals(MatrixEanCode.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.insertOrUpdate(realm, (MatrixEanCode) object, cache);
        } else if (clazz.equals(MatrixDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.insertOrUpdate(realm, (MatrixDetail) object, cache);
        } else if (clazz.equals(MatrixCategoryId.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.insertOrUpdate(realm, (MatrixCategoryId) object, cache);
        } else if (clazz.equals(MatrixCategory.class)) {
            // MatrixCategoryId sorts just above MatrixCategory because it extends that name.
            // MainCategory, Category, CustomerCategory and MatrixCategory are four separate
            // classes routed to four separate proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.insertOrUpdate(realm, (MatrixCategory) object, cache);
        } else if (clazz.equals(MainCategory.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.insertOrUpdate(realm, (MainCategory) object, cache);
        } else if (clazz.equals(LoyaltySlabDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.insertOrUpdate(realm, (LoyaltySlabDetail) object, cache);
        } else if (clazz.equals(LoyaltyProgram.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.insertOrUpdate(realm, (LoyaltyProgram) object, cache);
        } else if (clazz.equals(LocationDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.insertOrUpdate(realm, (LocationDetail) object, cache);
        } else if (clazz.equals(Location.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.insertOrUpdate(realm, (Location) object, cache);
        } else if (clazz.equals(LayoutField.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.insertOrUpdate(realm, (LayoutField) object, cache);
        } else if (clazz.equals(ItemTaxPreference.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.insertOrUpdate(realm, (ItemTaxPreference) object, cache);
        } else if (clazz.equals(ItemFavorite.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.insertOrUpdate(realm, (ItemFavorite) object, cache);
        } else if (clazz.equals(Issue.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.insertOrUpdate(realm, (Issue) object, cache);
        } else if (clazz.equals(Ingredient.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.insertOrUpdate(realm, (Ingredient) object, cache);
        } else if (clazz.equals(IncrementalChange.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.insertOrUpdate(realm, (IncrementalChange) object, cache);
        } else if (clazz.equals(HappyHour.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.insertOrUpdate(realm, (HappyHour) object, cache);
        } else if (clazz.equals(HappyDay.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.insertOrUpdate(realm, (HappyDay) object, cache);
        } else if (clazz.equals(GiftVouchers.class)) {
            // GiftVouchers sorts above GiftVoucherDetail because 's' (115) outranks 'D' (68) after
            // GiftVoucher. Both are separate from Sale_Gift_Voucher, which has its own branch
            // among the Sale classes.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.insertOrUpdate(realm, (GiftVouchers) object, cache);
        } else if (clazz.equals(GiftVoucherDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.insertOrUpdate(realm, (GiftVoucherDetail) object, cache);
        } else if (clazz.equals(GenericName.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.insertOrUpdate(realm, (GenericName) object, cache);
        } else if (clazz.equals(FuelDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.insertOrUpdate(realm, (FuelDetail) object, cache);
        } else if (clazz.equals(FiscalStampCharge.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.insertOrUpdate(realm, (FiscalStampCharge) object, cache);
        } else if (clazz.equals(ExchangeRateMaster.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.insertOrUpdate(realm, (ExchangeRateMaster) object, cache);
        } else if (clazz.equals(ErrorLoggerModel.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.insertOrUpdate(realm, (ErrorLoggerModel) object, cache);
        } else if (clazz.equals(Email.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.insertOrUpdate(realm, (Email) object, cache);
        } else if (clazz.equals(EasyBarcode.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.insertOrUpdate(realm, (EasyBarcode) object, cache);
        } else if (clazz.equals(EanCodeDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.insertOrUpdate(realm, (EanCodeDetail) object, cache);
        } else if (clazz.equals(Doctor.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.insertOrUpdate(realm, (Doctor) object, cache);
        } else if (clazz.equals(Denomination.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.insertOrUpdate(realm, (Denomination) object, cache);
        } else if (clazz.equals(DeliveryType.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.insertOrUpdate(realm, (DeliveryType) object, cache);
        } else if (clazz.equals(DeliveryAddress.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.insertOrUpdate(realm, (DeliveryAddress) object, cache);
        } else if (clazz.equals(CustomerType.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.insertOrUpdate(realm, (CustomerType) object, cache);
        } else if (clazz.equals(CustomerRouteFilter.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.insertOrUpdate(realm, (CustomerRouteFilter) object, cache);
        } else if (clazz.equals(CustomerRoute.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.insertOrUpdate(realm, (CustomerRoute) object, cache);
        } else if (clazz.equals(CustomerProducts.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.insertOrUpdate(realm, (CustomerProducts) object, cache);
        } else if (clazz.equals(CustomerCategory.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.insertOrUpdate(realm, (CustomerCategory) object, cache);
        } else if (clazz.equals(CustomerAttributesVisibility.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.insertOrUpdate(realm, (CustomerAttributesVisibility) object, cache);
        } else if (clazz.equals(Customer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
        } else if (clazz.equals(CurrencyMaster.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.insertOrUpdate(realm, (CurrencyMaster) object, cache);
        } else if (clazz.equals(CouponMaster.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.insertOrUpdate(realm, (CouponMaster) object, cache);
        } else if (clazz.equals(CouponDenomination.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.insertOrUpdate(realm, (CouponDenomination) object, cache);
        } else if (clazz.equals(ConversionMapping.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.insertOrUpdate(realm, (ConversionMapping) object, cache);
        } else if (clazz.equals(Configuration.class)) {
            // Configuration is distinct from AccountConfiguration, RegisterConfiguration and
            // UserConfiguration, which all have separate branches. It sorts above Condition
            // because 'f' (102) outranks 'd' (100) after Con, and below ConversionMapping because
            // 'v' (118) outranks 'f'.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.insertOrUpdate(realm, (Configuration) object, cache);
        } else if (clazz.equals(Condition.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.insertOrUpdate(realm, (Condition) object, cache);
        } else if (clazz.equals(CompletedPayment.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.insertOrUpdate(realm, (CompletedPayment) object, cache);
        } else if (clazz.equals(ClientAudit.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.insertOrUpdate(realm, (ClientAudit) object, cache);
        } else if (clazz.equals(Category.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else if (clazz.equals(BusinessFormula.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.insertOrUpdate(realm, (BusinessFormula) object, cache);
        } else if (clazz.equals(BillConfirmation.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.insertOrUpdate(realm, (BillConfirmation) object, cache);
        } else if (clazz.equals(Bank.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.insertOrUpdate(realm, (Bank) object, cache);
        } else if (clazz.equals(Audit_Detail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.insertOrUpdate(realm, (Audit_Detail) object, cache);
        } else if (clazz.equals(AlphaNumerals.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.insertOrUpdate(realm, (AlphaNumerals) object, cache);
        } else if (clazz.equals(AdjustedBillDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.insertOrUpdate(realm, (AdjustedBillDetail) object, cache);
        } else if (clazz.equals(AddonSaaSConfig.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.insertOrUpdate(realm, (AddonSaaSConfig) object, cache);
        } else if (clazz.equals(AccountsUserMenu.class)) {
            // AccountsUserMenu and AccountsSupportedAddOn sort above AccountPaymentGroup because
            // 's' (115) outranks 'P' (80) after Account. AccountsUserMenu is not the UserMenu
            // class near the top of the chain, and each has its own proxy.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.insertOrUpdate(realm, (AccountsUserMenu) object, cache);
        } else if (clazz.equals(AccountsSupportedAddOn.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.insertOrUpdate(realm, (AccountsSupportedAddOn) object, cache);
        } else if (clazz.equals(AccountPaymentGroup.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.insertOrUpdate(realm, (AccountPaymentGroup) object, cache);
        } else if (clazz.equals(AccountPayment.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.insertOrUpdate(realm, (AccountPayment) object, cache);
        } else if (clazz.equals(AccountConfiguration.class)) {
            // AccountConfiguration has the lowest name, so this is the last test before the else.
            // A new model whose name sorts below AccountConfiguration would get its branch between
            // this one and the else.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.insertOrUpdate(realm, (AccountConfiguration) object, cache);
        } else {
            // Reached for any RealmModel class that no branch names. This includes a plain class
            // implementing RealmModel, or a subclass of a listed model, since matching is exact.
            // The inherited getMissingProxyClassException builds the exception for clazz. After
            // the unwrap at the top of the method, clazz is the model class, not a proxy class.
            // Throwing here means this method writes nothing and returns no value.
            throw getMissingProxyClassException(clazz);
        }
    }

}

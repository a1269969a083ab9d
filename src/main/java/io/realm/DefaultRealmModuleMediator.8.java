/*
 * Copies a model object into a Realm, or updates a stored copy of it, by handing it to the proxy
 * class written for that model's exact type. copyOrUpdate first works out the model class,
 * stepping up from a proxy instance to its superclass. It then walks one chain of exact-equality
 * tests over 144 model classes, ordered by descending simple class name. The matching branch reads
 * that class's column info from the realm's schema, casts it to the proxy's own column-info type,
 * and passes it to the proxy together with the object, the update flag, the cache map and the
 * import flags. The proxy's result is checked against the model class before it is returned. A
 * class that no branch names ends in the exception built by the inherited helper.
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
import java.util.Set;

/**
 * The class has no fields, so one instance can serve any number of calls without carrying state
 * between them. The only inherited member the shown code uses is getMissingProxyClassException,
 * which is reached when the type chain runs out. A model class must appear in the chain below to
 * be copied here: if it were left out, it would fail at the final else even though its proxy
 * exists.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Passing a null obj throws NullPointerException at obj.getClass() before any branch is tried.
     * The update flag, cache and flags are not read here; every branch passes the same values on
     * to the proxy, and the same cache map object reaches whichever proxy runs. The cost of
     * finding the branch grows with its position: the first type costs one equals call and the
     * last costs 144. For example, a managed Sale has a proxy as its runtime class, the superclass
     * step turns it into Sale, and it matches on the 50th comparison.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // The chain uses exact equals, not isAssignableFrom. A plain subclass of a model class
        // that is not a RealmObjectProxy keeps its own class here, so it matches no branch and
        // throws. Proxies already resolve to their model class through the superclass step above.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // Each branch follows the same steps: look up the column info in the schema on every
            // call, cast it to this proxy's column-info type, and delegate. If the schema held a
            // different ColumnInfo subtype, that cast would throw ClassCastException. clazz.cast
            // then checks at run time that the result is a WeighingScaleDetail, while the (E) cast
            // only satisfies the generic return type. This is the first test, so it costs one
            // comparison.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.WeighingScaleDetailColumnInfo) realm.getSchema().getColumnInfo(WeighingScaleDetail.class), (WeighingScaleDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(WeighingScale.class)) {
            // Reached on the second comparison. Because equals is exact, a WeighingScale never
            // matches the WeighingScaleDetail test above, even though one name is a prefix of the
            // other.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.WeighingScaleColumnInfo) realm.getSchema().getColumnInfo(WeighingScale.class), (WeighingScale) obj, update, cache, flags));
        }
        else if (clazz.equals(WeighableBarcodeProfile.class)) {
            // Third comparison. The obj cast to WeighableBarcodeProfile cannot fail here, because
            // clazz equals that class, so obj is an instance of it.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.WeighableBarcodeProfileColumnInfo) realm.getSchema().getColumnInfo(WeighableBarcodeProfile.class), (WeighableBarcodeProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(WeighableBarcodeField.class)) {
            // Fourth comparison. WeighableBarcodeField and WeighableBarcodeProfile are separate
            // classes, so each one reaches only its own proxy and column info.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.WeighableBarcodeFieldColumnInfo) realm.getSchema().getColumnInfo(WeighableBarcodeField.class), (WeighableBarcodeField) obj, update, cache, flags));
        }
        else if (clazz.equals(UserMenu.class)) {
            // Fifth comparison. The column info is fetched for UserMenu.class, matching the class
            // just tested, so the proxy receives the column info for its own model.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.UserMenuColumnInfo) realm.getSchema().getColumnInfo(UserMenu.class), (UserMenu) obj, update, cache, flags));
        }
        else if (clazz.equals(UserConfiguration.class)) {
            // Sixth comparison. UserConfiguration goes to its own proxy, separate from the other
            // configuration classes further down the chain, such as RegisterConfiguration and
            // AccountConfiguration.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.UserConfigurationColumnInfo) realm.getSchema().getColumnInfo(UserConfiguration.class), (UserConfiguration) obj, update, cache, flags));
        }
        else if (clazz.equals(Unsynced_Sale.class)) {
            // Seventh comparison. The underscore in Unsynced_Sale sorts after the letters in
            // UnsyncedOrder, which puts it one place earlier in the descending chain.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.Unsynced_SaleColumnInfo) realm.getSchema().getColumnInfo(Unsynced_Sale.class), (Unsynced_Sale) obj, update, cache, flags));
        }
        else if (clazz.equals(UnsyncedOrder.class)) {
            // Eighth comparison. UnsyncedOrder is matched only by exact class, so it cannot be
            // confused with Unsynced_Sale just above.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.UnsyncedOrderColumnInfo) realm.getSchema().getColumnInfo(UnsyncedOrder.class), (UnsyncedOrder) obj, update, cache, flags));
        }
        else if (clazz.equals(UniqueBarcode.class)) {
            // Ninth comparison. The cached copies built by earlier branches are passed to the
            // UniqueBarcode proxy through the same cache argument.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.UniqueBarcodeColumnInfo) realm.getSchema().getColumnInfo(UniqueBarcode.class), (UniqueBarcode) obj, update, cache, flags));
        }
        else if (clazz.equals(UnicodeProduct.class)) {
            // Tenth comparison. UnicodeProduct is tested ahead of Product, which is not reached
            // until the 62nd test. Exact matching keeps each name from catching the other.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.UnicodeProductColumnInfo) realm.getSchema().getColumnInfo(UnicodeProduct.class), (UnicodeProduct) obj, update, cache, flags));
        }
        else if (clazz.equals(UnicodeOrganization.class)) {
            // Eleventh comparison. UnicodeOrganization and Organization (the 76th test) are
            // separate branches, each with its own proxy and its own column info.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.UnicodeOrganizationColumnInfo) realm.getSchema().getColumnInfo(UnicodeOrganization.class), (UnicodeOrganization) obj, update, cache, flags));
        }
        else if (clazz.equals(UnicodeLocation.class)) {
            // Twelfth comparison. UnicodeLocation is a separate class from Location, which is
            // tested at position 94.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.UnicodeLocationColumnInfo) realm.getSchema().getColumnInfo(UnicodeLocation.class), (UnicodeLocation) obj, update, cache, flags));
        }
        else if (clazz.equals(UnicodeCustomer.class)) {
            // Thirteenth comparison. UnicodeCustomer matches only itself; Customer is handled much
            // later, at position 123.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.UnicodeCustomerColumnInfo) realm.getSchema().getColumnInfo(UnicodeCustomer.class), (UnicodeCustomer) obj, update, cache, flags));
        }
        else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // Fourteenth comparison. The capital S in UnSyncedPrintAnalytics sorts before the
            // lowercase letters of Unicode, so this class comes after the Unicode group.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.UnSyncedPrintAnalyticsColumnInfo) realm.getSchema().getColumnInfo(UnSyncedPrintAnalytics.class), (UnSyncedPrintAnalytics) obj, update, cache, flags));
        }
        else if (clazz.equals(UiLayout.class)) {
            // Fifteenth comparison. A UiLayout instance reaches here after failing the fourteen
            // tests above.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.UiLayoutColumnInfo) realm.getSchema().getColumnInfo(UiLayout.class), (UiLayout) obj, update, cache, flags));
        }
        else if (clazz.equals(TransactionPrefixFields.class)) {
            // Sixteenth comparison. TransactionPrefixFields is tested before TransactionPrefix,
            // but correctness does not depend on that order because each test is an exact equals.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.TransactionPrefixFieldsColumnInfo) realm.getSchema().getColumnInfo(TransactionPrefixFields.class), (TransactionPrefixFields) obj, update, cache, flags));
        }
        else if (clazz.equals(TransactionPrefix.class)) {
            // Seventeenth comparison. A TransactionPrefix object is never routed to the
            // TransactionPrefixFields proxy above, because those two classes are not equal.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.TransactionPrefixColumnInfo) realm.getSchema().getColumnInfo(TransactionPrefix.class), (TransactionPrefix) obj, update, cache, flags));
        }
        else if (clazz.equals(TaxSlab.class)) {
            // Eighteenth comparison. TaxSlab gets its own proxy and column-info type, separate
            // from Tax at position 21.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.TaxSlabColumnInfo) realm.getSchema().getColumnInfo(TaxSlab.class), (TaxSlab) obj, update, cache, flags));
        }
        else if (clazz.equals(TaxGroup.class)) {
            // Nineteenth comparison. TaxGroup is cast only after an exact class match, so the cast
            // to TaxGroup cannot throw.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.TaxGroupColumnInfo) realm.getSchema().getColumnInfo(TaxGroup.class), (TaxGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(TaxFormula.class)) {
            // Twentieth comparison. The update flag for TaxFormula is passed on unchanged; this
            // method never branches on it.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.TaxFormulaColumnInfo) realm.getSchema().getColumnInfo(TaxFormula.class), (TaxFormula) obj, update, cache, flags));
        }
        else if (clazz.equals(Tax.class)) {
            // Twenty-first comparison. Tax sorts after its longer-named relatives TaxSlab,
            // TaxGroup and TaxFormula, so a plain Tax first fails those three tests.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.TaxColumnInfo) realm.getSchema().getColumnInfo(Tax.class), (Tax) obj, update, cache, flags));
        }
        else if (clazz.equals(SyncTimeStamp.class)) {
            // Twenty-second comparison. SyncTimeStamp is delegated with the caller's import flags
            // exactly as received.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.SyncTimeStampColumnInfo) realm.getSchema().getColumnInfo(SyncTimeStamp.class), (SyncTimeStamp) obj, update, cache, flags));
        }
        else if (clazz.equals(SupportedAddOn.class)) {
            // Twenty-third comparison. SupportedAddOn and SupportAddOn differ by one word ending
            // and are separate classes, so each one needs, and has, its own branch.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.SupportedAddOnColumnInfo) realm.getSchema().getColumnInfo(SupportedAddOn.class), (SupportedAddOn) obj, update, cache, flags));
        }
        else if (clazz.equals(SupportAddOn.class)) {
            // Twenty-fourth comparison. A SupportAddOn instance fails the SupportedAddOn test just
            // above and matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.SupportAddOnColumnInfo) realm.getSchema().getColumnInfo(SupportAddOn.class), (SupportAddOn) obj, update, cache, flags));
        }
        else if (clazz.equals(SubIssue.class)) {
            // Twenty-fifth comparison. SubIssue goes to its own proxy; Issue is handled separately
            // at position 98.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.SubIssueColumnInfo) realm.getSchema().getColumnInfo(SubIssue.class), (SubIssue) obj, update, cache, flags));
        }
        else if (clazz.equals(SubCondition.class)) {
            // Twenty-sixth comparison. SubCondition is a separate class from Condition, which is
            // tested at position 129.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.SubConditionColumnInfo) realm.getSchema().getColumnInfo(SubCondition.class), (SubCondition) obj, update, cache, flags));
        }
        else if (clazz.equals(SlabDetail.class)) {
            // Twenty-seventh comparison. SlabDetail is a separate class from LoyaltySlabDetail and
            // PriceLevelSlab, and each of those has its own branch.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.SlabDetailColumnInfo) realm.getSchema().getColumnInfo(SlabDetail.class), (SlabDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(SkuDetail.class)) {
            // Twenty-eighth comparison. SkuDetail's column info is read from the schema at call
            // time rather than stored in this class.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.SkuDetailColumnInfo) realm.getSchema().getColumnInfo(SkuDetail.class), (SkuDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(SessionCashTransaction.class)) {
            // Twenty-ninth comparison. SessionCashTransaction is tested before Session, and exact
            // equality keeps the two apart.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.SessionCashTransactionColumnInfo) realm.getSchema().getColumnInfo(SessionCashTransaction.class), (SessionCashTransaction) obj, update, cache, flags));
        }
        else if (clazz.equals(Session.class)) {
            // Thirtieth comparison. A Session object fails the SessionCashTransaction test above
            // and is routed here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class), (Session) obj, update, cache, flags));
        }
        else if (clazz.equals(ServiceCharge.class)) {
            // Thirty-first comparison. ServiceCharge is delegated with the same cache map the
            // caller supplied.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.ServiceChargeColumnInfo) realm.getSchema().getColumnInfo(ServiceCharge.class), (ServiceCharge) obj, update, cache, flags));
        }
        else if (clazz.equals(SerialNumberDetail.class)) {
            // Thirty-second comparison. SerialNumberDetail is a separate class from
            // Sale_Serial_Detail at position 36, each with its own proxy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.SerialNumberDetailColumnInfo) realm.getSchema().getColumnInfo(SerialNumberDetail.class), (SerialNumberDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(SearchHierarchy.class)) {
            // Thirty-third comparison. SearchHierarchy matches only when the resolved class is
            // exactly SearchHierarchy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.SearchHierarchyColumnInfo) realm.getSchema().getColumnInfo(SearchHierarchy.class), (SearchHierarchy) obj, update, cache, flags));
        }
        else if (clazz.equals(Salesman.class)) {
            // Thirty-fourth comparison. The lowercase s in Salesman sorts after the underscore, so
            // it comes before the whole Sale_ group.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.SalesmanColumnInfo) realm.getSchema().getColumnInfo(Salesman.class), (Salesman) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Tax.class)) {
            // Thirty-fifth comparison. This is the first of eleven Sale_ classes; Sale_Tax is a
            // separate class from Tax and from Sale_Product_Tax.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.Sale_TaxColumnInfo) realm.getSchema().getColumnInfo(Sale_Tax.class), (Sale_Tax) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Serial_Detail.class)) {
            // Thirty-sixth comparison. Sale_Serial_Detail has its own proxy and column-info type.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.Sale_Serial_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Serial_Detail.class), (Sale_Serial_Detail) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Product_Tax.class)) {
            // Thirty-seventh comparison. Sale_Product_Tax is tested just before Sale_Product;
            // exact equality keeps the longer name from catching the shorter one, and the reverse.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.Sale_Product_TaxColumnInfo) realm.getSchema().getColumnInfo(Sale_Product_Tax.class), (Sale_Product_Tax) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Product.class)) {
            // Thirty-eighth comparison. A Sale_Product object fails the Sale_Product_Tax test
            // above and matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.Sale_ProductColumnInfo) realm.getSchema().getColumnInfo(Sale_Product.class), (Sale_Product) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Payment.class)) {
            // Thirty-ninth comparison. Sale_Payment is separate from Payment (position 75) and
            // from ReceiptPayment (position 54).
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.Sale_PaymentColumnInfo) realm.getSchema().getColumnInfo(Sale_Payment.class), (Sale_Payment) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Matrix_Detail.class)) {
            // Fortieth comparison. Sale_Matrix_Detail is a separate class from MatrixDetail and
            // OrderMatrixDetail further down.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.Sale_Matrix_DetailColumnInfo) realm.getSchema().getColumnInfo(Sale_Matrix_Detail.class), (Sale_Matrix_Detail) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Ingredient.class)) {
            // Forty-first comparison. Sale_Ingredient goes to its own proxy; Ingredient is tested
            // at position 99.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.Sale_IngredientColumnInfo) realm.getSchema().getColumnInfo(Sale_Ingredient.class), (Sale_Ingredient) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Gift_Voucher.class)) {
            // Forty-second comparison. Sale_Gift_Voucher is separate from GiftVouchers and
            // GiftVoucherDetail, which come at positions 103 and 104.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.Sale_Gift_VoucherColumnInfo) realm.getSchema().getColumnInfo(Sale_Gift_Voucher.class), (Sale_Gift_Voucher) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Doctor.class)) {
            // Forty-third comparison. Sale_Doctor is separate from Doctor (position 113) and
            // OrderDoctor (position 81).
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.Sale_DoctorColumnInfo) realm.getSchema().getColumnInfo(Sale_Doctor.class), (Sale_Doctor) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Denomination.class)) {
            // Forty-fourth comparison. Sale_Denomination is separate from Denomination and
            // CouponDenomination later in the chain.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.Sale_DenominationColumnInfo) realm.getSchema().getColumnInfo(Sale_Denomination.class), (Sale_Denomination) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale_Customer.class)) {
            // Forty-fifth comparison and the last of the Sale_ group; Sale_Customer has its own
            // proxy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.Sale_CustomerColumnInfo) realm.getSchema().getColumnInfo(Sale_Customer.class), (Sale_Customer) obj, update, cache, flags));
        }
        else if (clazz.equals(SaleRrnDetail.class)) {
            // Forty-sixth comparison. Capital letters sort before the underscore, so SaleRrnDetail
            // follows every Sale_ class in the descending chain.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.SaleRrnDetailColumnInfo) realm.getSchema().getColumnInfo(SaleRrnDetail.class), (SaleRrnDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(SaleReturn.class)) {
            // Forty-seventh comparison. SaleReturn is delegated with the caller's update flag,
            // cache and import flags.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.SaleReturnColumnInfo) realm.getSchema().getColumnInfo(SaleReturn.class), (SaleReturn) obj, update, cache, flags));
        }
        else if (clazz.equals(SaleLoyaltyDetail.class)) {
            // Forty-eighth comparison. SaleLoyaltyDetail is a separate class from LoyaltyProgram
            // and LoyaltySlabDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.SaleLoyaltyDetailColumnInfo) realm.getSchema().getColumnInfo(SaleLoyaltyDetail.class), (SaleLoyaltyDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(SaleCnDetail.class)) {
            // Forty-ninth comparison. SaleCnDetail is the last Sale-prefixed class before Sale
            // itself.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.SaleCnDetailColumnInfo) realm.getSchema().getColumnInfo(SaleCnDetail.class), (SaleCnDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(Sale.class)) {
            // Fiftieth comparison. Sale sorts after all fifteen longer Sale-prefixed names, so a
            // Sale object fails every one of those tests before it matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.SaleColumnInfo) realm.getSchema().getColumnInfo(Sale.class), (Sale) obj, update, cache, flags));
        }
        else if (clazz.equals(RoutePlanner.class)) {
            // Fifty-first comparison. RoutePlanner is a separate class from CustomerRoute and
            // CustomerRouteFilter.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.RoutePlannerColumnInfo) realm.getSchema().getColumnInfo(RoutePlanner.class), (RoutePlanner) obj, update, cache, flags));
        }
        else if (clazz.equals(RegisterConfiguration.class)) {
            // Fifty-second comparison. RegisterConfiguration is tested before Register, and
            // equality keeps the two apart.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.RegisterConfigurationColumnInfo) realm.getSchema().getColumnInfo(RegisterConfiguration.class), (RegisterConfiguration) obj, update, cache, flags));
        }
        else if (clazz.equals(Register.class)) {
            // Fifty-third comparison. A Register object fails the RegisterConfiguration test and
            // matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.RegisterColumnInfo) realm.getSchema().getColumnInfo(Register.class), (Register) obj, update, cache, flags));
        }
        else if (clazz.equals(ReceiptPayment.class)) {
            // Fifty-fourth comparison. ReceiptPayment is tested ahead of Receipt; each is routed
            // only to its own proxy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.ReceiptPaymentColumnInfo) realm.getSchema().getColumnInfo(ReceiptPayment.class), (ReceiptPayment) obj, update, cache, flags));
        }
        else if (clazz.equals(ReceiptCustomer.class)) {
            // Fifty-fifth comparison. ReceiptCustomer has its own proxy, separate from Customer
            // and Sale_Customer.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.ReceiptCustomerColumnInfo) realm.getSchema().getColumnInfo(ReceiptCustomer.class), (ReceiptCustomer) obj, update, cache, flags));
        }
        else if (clazz.equals(ReceiptBank.class)) {
            // Fifty-sixth comparison. ReceiptBank is a separate class from Bank, which is tested
            // at position 135.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.ReceiptBankColumnInfo) realm.getSchema().getColumnInfo(ReceiptBank.class), (ReceiptBank) obj, update, cache, flags));
        }
        else if (clazz.equals(Receipt.class)) {
            // Fifty-seventh comparison. Receipt sorts after its three longer-named relatives, so
            // it follows them in the chain.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.ReceiptColumnInfo) realm.getSchema().getColumnInfo(Receipt.class), (Receipt) obj, update, cache, flags));
        }
        else if (clazz.equals(Reason.class)) {
            // Fifty-eighth comparison. Reason is delegated only after an exact class match, which
            // keeps the (Reason) cast from failing.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class), (Reason) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductInformationField.class)) {
            // Fifty-ninth comparison. ProductInformationField is tested before ProductInformation;
            // exact equality separates them.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.ProductInformationFieldColumnInfo) realm.getSchema().getColumnInfo(ProductInformationField.class), (ProductInformationField) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductInformation.class)) {
            // Sixtieth comparison. A ProductInformation object fails the Field test above and
            // matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.ProductInformationColumnInfo) realm.getSchema().getColumnInfo(ProductInformation.class), (ProductInformation) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductEanCode.class)) {
            // Sixty-first comparison. ProductEanCode is separate from MatrixEanCode and
            // EanCodeDetail, each of which has its own branch.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.ProductEanCodeColumnInfo) realm.getSchema().getColumnInfo(ProductEanCode.class), (ProductEanCode) obj, update, cache, flags));
        }
        else if (clazz.equals(Product.class)) {
            // Sixty-second comparison. Product sorts after ProductEanCode and the
            // ProductInformation classes, so those tests come first.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        }
        else if (clazz.equals(PrinterDetail.class)) {
            // Sixty-third comparison. PrinterDetail has its own proxy, separate from Printer just
            // below.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.PrinterDetailColumnInfo) realm.getSchema().getColumnInfo(PrinterDetail.class), (PrinterDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(Printer.class)) {
            // Sixty-fourth comparison. A Printer object reaches here after failing the
            // PrinterDetail test.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.PrinterColumnInfo) realm.getSchema().getColumnInfo(Printer.class), (Printer) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintProfileDetail.class)) {
            // Sixty-fifth comparison. PrintProfileDetail sorts after Printer because capital P
            // comes before lowercase e.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.PrintProfileDetailColumnInfo) realm.getSchema().getColumnInfo(PrintProfileDetail.class), (PrintProfileDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintFieldDetail.class)) {
            // Sixty-sixth comparison. PrintFieldDetail is a separate class from PrintProfileDetail
            // and LayoutField.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.PrintFieldDetailColumnInfo) realm.getSchema().getColumnInfo(PrintFieldDetail.class), (PrintFieldDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(PriceLevelSlab.class)) {
            // Sixty-seventh comparison. PriceLevelSlab is tested before PriceLevelDetail and
            // PriceLevel.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.PriceLevelSlabColumnInfo) realm.getSchema().getColumnInfo(PriceLevelSlab.class), (PriceLevelSlab) obj, update, cache, flags));
        }
        else if (clazz.equals(PriceLevelDetail.class)) {
            // Sixty-eighth comparison. PriceLevelDetail is matched exactly, so PriceLevel objects
            // never fall into this branch.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.PriceLevelDetailColumnInfo) realm.getSchema().getColumnInfo(PriceLevelDetail.class), (PriceLevelDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(PriceLevel.class)) {
            // Sixty-ninth comparison. PriceLevel comes after its two longer-named relatives in the
            // descending order.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.PriceLevelColumnInfo) realm.getSchema().getColumnInfo(PriceLevel.class), (PriceLevel) obj, update, cache, flags));
        }
        else if (clazz.equals(Period.class)) {
            // Seventieth comparison. Period here is the imported model class, and its branch uses
            // Period.class for both the test and the column-info lookup.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.PeriodColumnInfo) realm.getSchema().getColumnInfo(Period.class), (Period) obj, update, cache, flags));
        }
        else if (clazz.equals(Payment_Summary.class)) {
            // Seventy-first comparison. The underscore sorts after the capital letters, which puts
            // Payment_Summary ahead of the other Payment classes.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.Payment_SummaryColumnInfo) realm.getSchema().getColumnInfo(Payment_Summary.class), (Payment_Summary) obj, update, cache, flags));
        }
        else if (clazz.equals(PaymentVendor.class)) {
            // Seventy-second comparison. PaymentVendor has its own proxy and column-info type.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.PaymentVendorColumnInfo) realm.getSchema().getColumnInfo(PaymentVendor.class), (PaymentVendor) obj, update, cache, flags));
        }
        else if (clazz.equals(PaymentTerminal.class)) {
            // Seventy-third comparison. PaymentTerminal is delegated with the caller's cache and
            // flags.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.PaymentTerminalColumnInfo) realm.getSchema().getColumnInfo(PaymentTerminal.class), (PaymentTerminal) obj, update, cache, flags));
        }
        else if (clazz.equals(PaymentGroup.class)) {
            // Seventy-fourth comparison. PaymentGroup is separate from AccountPaymentGroup, which
            // is tested at position 142.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.PaymentGroupColumnInfo) realm.getSchema().getColumnInfo(PaymentGroup.class), (PaymentGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(Payment.class)) {
            // Seventy-fifth comparison. Payment follows its four longer-named relatives, and exact
            // equality keeps it apart from each of them.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        }
        else if (clazz.equals(Organization.class)) {
            // Seventy-sixth comparison. Organization is a separate branch from
            // UnicodeOrganization, which is tested far earlier at position 11.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.OrganizationColumnInfo) realm.getSchema().getColumnInfo(Organization.class), (Organization) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderTax.class)) {
            // Seventy-seventh comparison. OrderTax has its own proxy, separate from Tax, Sale_Tax
            // and OrderProductTax.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.OrderTaxColumnInfo) realm.getSchema().getColumnInfo(OrderTax.class), (OrderTax) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderProductTax.class)) {
            // Seventy-eighth comparison. OrderProductTax is tested before OrderProduct, and the
            // exact match keeps the two apart.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.OrderProductTaxColumnInfo) realm.getSchema().getColumnInfo(OrderProductTax.class), (OrderProductTax) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderProduct.class)) {
            // Seventy-ninth comparison. An OrderProduct object fails the OrderProductTax test and
            // matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.OrderProductColumnInfo) realm.getSchema().getColumnInfo(OrderProduct.class), (OrderProduct) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderMatrixDetail.class)) {
            // Eightieth comparison. OrderMatrixDetail is a separate class from MatrixDetail and
            // Sale_Matrix_Detail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.OrderMatrixDetailColumnInfo) realm.getSchema().getColumnInfo(OrderMatrixDetail.class), (OrderMatrixDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderDoctor.class)) {
            // Eighty-first comparison. OrderDoctor has its own proxy, separate from Doctor and
            // Sale_Doctor.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.OrderDoctorColumnInfo) realm.getSchema().getColumnInfo(OrderDoctor.class), (OrderDoctor) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderCustomer.class)) {
            // Eighty-second comparison. OrderCustomer is the last Order-prefixed class before
            // Order itself.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.OrderCustomerColumnInfo) realm.getSchema().getColumnInfo(OrderCustomer.class), (OrderCustomer) obj, update, cache, flags));
        }
        else if (clazz.equals(Order.class)) {
            // Eighty-third comparison. Order sorts after its six longer-named relatives, so an
            // Order object fails all six tests before matching.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        }
        else if (clazz.equals(Offer.class)) {
            // Eighty-fourth comparison. Offer is matched exactly and delegated with the unchanged
            // update flag.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class), (Offer) obj, update, cache, flags));
        }
        else if (clazz.equals(MatrixExtension.class)) {
            // Eighty-fifth comparison. MatrixExtension opens the Matrix group, which is tested in
            // descending name order.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.MatrixExtensionColumnInfo) realm.getSchema().getColumnInfo(MatrixExtension.class), (MatrixExtension) obj, update, cache, flags));
        }
        else if (clazz.equals(MatrixEanCode.class)) {
            // Eighty-sixth comparison. MatrixEanCode has its own proxy, separate from
            // ProductEanCode.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.MatrixEanCodeColumnInfo) realm.getSchema().getColumnInfo(MatrixEanCode.class), (MatrixEanCode) obj, update, cache, flags));
        }
        else if (clazz.equals(MatrixDetail.class)) {
            // Eighty-seventh comparison. MatrixDetail is separate from OrderMatrixDetail and
            // Sale_Matrix_Detail, which are tested earlier.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.MatrixDetailColumnInfo) realm.getSchema().getColumnInfo(MatrixDetail.class), (MatrixDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(MatrixCategoryId.class)) {
            // Eighty-eighth comparison. MatrixCategoryId is tested before MatrixCategory, and
            // equality keeps them apart.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.MatrixCategoryIdColumnInfo) realm.getSchema().getColumnInfo(MatrixCategoryId.class), (MatrixCategoryId) obj, update, cache, flags));
        }
        else if (clazz.equals(MatrixCategory.class)) {
            // Eighty-ninth comparison. A MatrixCategory object fails the MatrixCategoryId test and
            // matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.MatrixCategoryColumnInfo) realm.getSchema().getColumnInfo(MatrixCategory.class), (MatrixCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(MainCategory.class)) {
            // Ninetieth comparison. MainCategory is a separate class from Category and
            // CustomerCategory.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.MainCategoryColumnInfo) realm.getSchema().getColumnInfo(MainCategory.class), (MainCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(LoyaltySlabDetail.class)) {
            // Ninety-first comparison. LoyaltySlabDetail is tested before LoyaltyProgram, and each
            // reaches only its own proxy.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.LoyaltySlabDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltySlabDetail.class), (LoyaltySlabDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(LoyaltyProgram.class)) {
            // Ninety-second comparison. LoyaltyProgram is delegated with the caller's cache map.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.LoyaltyProgramColumnInfo) realm.getSchema().getColumnInfo(LoyaltyProgram.class), (LoyaltyProgram) obj, update, cache, flags));
        }
        else if (clazz.equals(LocationDetail.class)) {
            // Ninety-third comparison. LocationDetail is tested before Location, and exact
            // equality separates them.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.LocationDetailColumnInfo) realm.getSchema().getColumnInfo(LocationDetail.class), (LocationDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(Location.class)) {
            // Ninety-fourth comparison. A Location object fails the LocationDetail test above and
            // matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), (Location) obj, update, cache, flags));
        }
        else if (clazz.equals(LayoutField.class)) {
            // Ninety-fifth comparison. LayoutField is a separate class from UiLayout, which is
            // tested at position 15.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.LayoutFieldColumnInfo) realm.getSchema().getColumnInfo(LayoutField.class), (LayoutField) obj, update, cache, flags));
        }
        else if (clazz.equals(ItemTaxPreference.class)) {
            // Ninety-sixth comparison. ItemTaxPreference has its own proxy and column-info type.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.ItemTaxPreferenceColumnInfo) realm.getSchema().getColumnInfo(ItemTaxPreference.class), (ItemTaxPreference) obj, update, cache, flags));
        }
        else if (clazz.equals(ItemFavorite.class)) {
            // Ninety-seventh comparison. ItemFavorite is matched only by exact class.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.ItemFavoriteColumnInfo) realm.getSchema().getColumnInfo(ItemFavorite.class), (ItemFavorite) obj, update, cache, flags));
        }
        else if (clazz.equals(Issue.class)) {
            // Ninety-eighth comparison. Issue is separate from SubIssue, which is tested at
            // position 25.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class), (Issue) obj, update, cache, flags));
        }
        else if (clazz.equals(Ingredient.class)) {
            // Ninety-ninth comparison. Ingredient is separate from Sale_Ingredient, which is
            // tested at position 41.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), (Ingredient) obj, update, cache, flags));
        }
        else if (clazz.equals(IncrementalChange.class)) {
            // Hundredth comparison. IncrementalChange is delegated with the caller's import flags.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.IncrementalChangeColumnInfo) realm.getSchema().getColumnInfo(IncrementalChange.class), (IncrementalChange) obj, update, cache, flags));
        }
        else if (clazz.equals(HappyHour.class)) {
            // Comparison 101. HappyHour is tested before HappyDay because H sorts after D.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.HappyHourColumnInfo) realm.getSchema().getColumnInfo(HappyHour.class), (HappyHour) obj, update, cache, flags));
        }
        else if (clazz.equals(HappyDay.class)) {
            // Comparison 102. HappyDay has its own proxy, separate from HappyHour.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.HappyDayColumnInfo) realm.getSchema().getColumnInfo(HappyDay.class), (HappyDay) obj, update, cache, flags));
        }
        else if (clazz.equals(GiftVouchers.class)) {
            // Comparison 103. The trailing s in GiftVouchers sorts after D, so it comes before
            // GiftVoucherDetail.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.GiftVouchersColumnInfo) realm.getSchema().getColumnInfo(GiftVouchers.class), (GiftVouchers) obj, update, cache, flags));
        }
        else if (clazz.equals(GiftVoucherDetail.class)) {
            // Comparison 104. GiftVoucherDetail is matched exactly, so GiftVouchers objects never
            // land here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.GiftVoucherDetailColumnInfo) realm.getSchema().getColumnInfo(GiftVoucherDetail.class), (GiftVoucherDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(GenericName.class)) {
            // Comparison 105. GenericName is delegated after an exact class match.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.GenericNameColumnInfo) realm.getSchema().getColumnInfo(GenericName.class), (GenericName) obj, update, cache, flags));
        }
        else if (clazz.equals(FuelDetail.class)) {
            // Comparison 106. FuelDetail has its own proxy and column-info type.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.FuelDetailColumnInfo) realm.getSchema().getColumnInfo(FuelDetail.class), (FuelDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(FiscalStampCharge.class)) {
            // Comparison 107. FiscalStampCharge is a separate class from ServiceCharge.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.FiscalStampChargeColumnInfo) realm.getSchema().getColumnInfo(FiscalStampCharge.class), (FiscalStampCharge) obj, update, cache, flags));
        }
        else if (clazz.equals(ExchangeRateMaster.class)) {
            // Comparison 108. ExchangeRateMaster is separate from CurrencyMaster and CouponMaster.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.ExchangeRateMasterColumnInfo) realm.getSchema().getColumnInfo(ExchangeRateMaster.class), (ExchangeRateMaster) obj, update, cache, flags));
        }
        else if (clazz.equals(ErrorLoggerModel.class)) {
            // Comparison 109. ErrorLoggerModel is delegated with the same cache as every other
            // branch.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.ErrorLoggerModelColumnInfo) realm.getSchema().getColumnInfo(ErrorLoggerModel.class), (ErrorLoggerModel) obj, update, cache, flags));
        }
        else if (clazz.equals(Email.class)) {
            // Comparison 110. Email is matched only by exact class.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.EmailColumnInfo) realm.getSchema().getColumnInfo(Email.class), (Email) obj, update, cache, flags));
        }
        else if (clazz.equals(EasyBarcode.class)) {
            // Comparison 111. EasyBarcode is separate from UniqueBarcode and the WeighableBarcode
            // classes.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.EasyBarcodeColumnInfo) realm.getSchema().getColumnInfo(EasyBarcode.class), (EasyBarcode) obj, update, cache, flags));
        }
        else if (clazz.equals(EanCodeDetail.class)) {
            // Comparison 112. EanCodeDetail has its own proxy, separate from ProductEanCode and
            // MatrixEanCode.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.EanCodeDetailColumnInfo) realm.getSchema().getColumnInfo(EanCodeDetail.class), (EanCodeDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(Doctor.class)) {
            // Comparison 113. Doctor is the base name behind OrderDoctor and Sale_Doctor, but it
            // still has its own branch.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.DoctorColumnInfo) realm.getSchema().getColumnInfo(Doctor.class), (Doctor) obj, update, cache, flags));
        }
        else if (clazz.equals(Denomination.class)) {
            // Comparison 114. Denomination is separate from CouponDenomination and
            // Sale_Denomination.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.DenominationColumnInfo) realm.getSchema().getColumnInfo(Denomination.class), (Denomination) obj, update, cache, flags));
        }
        else if (clazz.equals(DeliveryType.class)) {
            // Comparison 115. DeliveryType is tested before DeliveryAddress because T sorts after
            // A.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.DeliveryTypeColumnInfo) realm.getSchema().getColumnInfo(DeliveryType.class), (DeliveryType) obj, update, cache, flags));
        }
        else if (clazz.equals(DeliveryAddress.class)) {
            // Comparison 116. DeliveryAddress has its own proxy and column-info type.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.DeliveryAddressColumnInfo) realm.getSchema().getColumnInfo(DeliveryAddress.class), (DeliveryAddress) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerType.class)) {
            // Comparison 117. CustomerType opens the Customer group, which ends with Customer
            // itself.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.CustomerTypeColumnInfo) realm.getSchema().getColumnInfo(CustomerType.class), (CustomerType) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerRouteFilter.class)) {
            // Comparison 118. CustomerRouteFilter is tested before CustomerRoute, and equality
            // keeps them apart.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.CustomerRouteFilterColumnInfo) realm.getSchema().getColumnInfo(CustomerRouteFilter.class), (CustomerRouteFilter) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerRoute.class)) {
            // Comparison 119. A CustomerRoute object fails the Filter test above and matches here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.CustomerRouteColumnInfo) realm.getSchema().getColumnInfo(CustomerRoute.class), (CustomerRoute) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerProducts.class)) {
            // Comparison 120. CustomerProducts is separate from Product and UnicodeProduct.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.CustomerProductsColumnInfo) realm.getSchema().getColumnInfo(CustomerProducts.class), (CustomerProducts) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerCategory.class)) {
            // Comparison 121. CustomerCategory is separate from Category and MainCategory.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(CustomerCategory.class), (CustomerCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerAttributesVisibility.class)) {
            // Comparison 122. CustomerAttributesVisibility is the last Customer-prefixed class
            // before Customer.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.CustomerAttributesVisibilityColumnInfo) realm.getSchema().getColumnInfo(CustomerAttributesVisibility.class), (CustomerAttributesVisibility) obj, update, cache, flags));
        }
        else if (clazz.equals(Customer.class)) {
            // Comparison 123. Customer follows its six longer-named relatives, and exact equality
            // keeps it apart from each.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        }
        else if (clazz.equals(CurrencyMaster.class)) {
            // Comparison 124. CurrencyMaster has its own proxy, separate from ExchangeRateMaster.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.CurrencyMasterColumnInfo) realm.getSchema().getColumnInfo(CurrencyMaster.class), (CurrencyMaster) obj, update, cache, flags));
        }
        else if (clazz.equals(CouponMaster.class)) {
            // Comparison 125. CouponMaster is tested before CouponDenomination because M sorts
            // after D.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.CouponMasterColumnInfo) realm.getSchema().getColumnInfo(CouponMaster.class), (CouponMaster) obj, update, cache, flags));
        }
        else if (clazz.equals(CouponDenomination.class)) {
            // Comparison 126. CouponDenomination is matched exactly, separate from Denomination.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.CouponDenominationColumnInfo) realm.getSchema().getColumnInfo(CouponDenomination.class), (CouponDenomination) obj, update, cache, flags));
        }
        else if (clazz.equals(ConversionMapping.class)) {
            // Comparison 127. ConversionMapping is delegated with the caller's update flag.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.ConversionMappingColumnInfo) realm.getSchema().getColumnInfo(ConversionMapping.class), (ConversionMapping) obj, update, cache, flags));
        }
        else if (clazz.equals(Configuration.class)) {
            // Comparison 128. Configuration is separate from UserConfiguration,
            // RegisterConfiguration and AccountConfiguration.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class), (Configuration) obj, update, cache, flags));
        }
        else if (clazz.equals(Condition.class)) {
            // Comparison 129. Condition is separate from SubCondition, which is tested at position
            // 26.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.ConditionColumnInfo) realm.getSchema().getColumnInfo(Condition.class), (Condition) obj, update, cache, flags));
        }
        else if (clazz.equals(CompletedPayment.class)) {
            // Comparison 130. CompletedPayment has its own proxy, separate from the other payment
            // classes.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.CompletedPaymentColumnInfo) realm.getSchema().getColumnInfo(CompletedPayment.class), (CompletedPayment) obj, update, cache, flags));
        }
        else if (clazz.equals(ClientAudit.class)) {
            // Comparison 131. ClientAudit is separate from Audit_Detail, which is tested at
            // position 136.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.ClientAuditColumnInfo) realm.getSchema().getColumnInfo(ClientAudit.class), (ClientAudit) obj, update, cache, flags));
        }
        else if (clazz.equals(Category.class)) {
            // Comparison 132. Category is matched only by exact class, so CustomerCategory and
            // MainCategory never reach here.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        }
        else if (clazz.equals(BusinessFormula.class)) {
            // Comparison 133. BusinessFormula is separate from TaxFormula, which is tested at
            // position 20.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.BusinessFormulaColumnInfo) realm.getSchema().getColumnInfo(BusinessFormula.class), (BusinessFormula) obj, update, cache, flags));
        }
        else if (clazz.equals(BillConfirmation.class)) {
            // Comparison 134. BillConfirmation is delegated with the caller's cache and flags.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.BillConfirmationColumnInfo) realm.getSchema().getColumnInfo(BillConfirmation.class), (BillConfirmation) obj, update, cache, flags));
        }
        else if (clazz.equals(Bank.class)) {
            // Comparison 135. Bank is separate from ReceiptBank, which is tested at position 56.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.BankColumnInfo) realm.getSchema().getColumnInfo(Bank.class), (Bank) obj, update, cache, flags));
        }
        else if (clazz.equals(Audit_Detail.class)) {
            // Comparison 136. The lowercase u in Audit_Detail sorts after l, d and c, so it leads
            // the A group.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.Audit_DetailColumnInfo) realm.getSchema().getColumnInfo(Audit_Detail.class), (Audit_Detail) obj, update, cache, flags));
        }
        else if (clazz.equals(AlphaNumerals.class)) {
            // Comparison 137. AlphaNumerals has its own proxy and column-info type.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.AlphaNumeralsColumnInfo) realm.getSchema().getColumnInfo(AlphaNumerals.class), (AlphaNumerals) obj, update, cache, flags));
        }
        else if (clazz.equals(AdjustedBillDetail.class)) {
            // Comparison 138. AdjustedBillDetail is tested before AddonSaaSConfig because j sorts
            // after d.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.AdjustedBillDetailColumnInfo) realm.getSchema().getColumnInfo(AdjustedBillDetail.class), (AdjustedBillDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(AddonSaaSConfig.class)) {
            // Comparison 139. AddonSaaSConfig is matched only by exact class.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.AddonSaaSConfigColumnInfo) realm.getSchema().getColumnInfo(AddonSaaSConfig.class), (AddonSaaSConfig) obj, update, cache, flags));
        }
        else if (clazz.equals(AccountsUserMenu.class)) {
            // Comparison 140. AccountsUserMenu is separate from UserMenu, which is tested at
            // position 5.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.AccountsUserMenuColumnInfo) realm.getSchema().getColumnInfo(AccountsUserMenu.class), (AccountsUserMenu) obj, update, cache, flags));
        }
        else if (clazz.equals(AccountsSupportedAddOn.class)) {
            // Comparison 141. AccountsSupportedAddOn is separate from SupportedAddOn, which is
            // tested at position 23.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.AccountsSupportedAddOnColumnInfo) realm.getSchema().getColumnInfo(AccountsSupportedAddOn.class), (AccountsSupportedAddOn) obj, update, cache, flags));
        }
        else if (clazz.equals(AccountPaymentGroup.class)) {
            // Comparison 142. The lowercase s in Accounts sorts after capital P, so
            // AccountPaymentGroup follows the Accounts classes.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.AccountPaymentGroupColumnInfo) realm.getSchema().getColumnInfo(AccountPaymentGroup.class), (AccountPaymentGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(AccountPayment.class)) {
            // Comparison 143. AccountPayment is tested after AccountPaymentGroup, and exact
            // equality keeps them apart.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.AccountPaymentColumnInfo) realm.getSchema().getColumnInfo(AccountPayment.class), (AccountPayment) obj, update, cache, flags));
        }
        else if (clazz.equals(AccountConfiguration.class)) {
            // Comparison 144 and the last branch. An AccountConfiguration object fails all 143
            // earlier tests before it is delegated.
            return (E) clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.copyOrUpdate(realm, (com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.AccountConfigurationColumnInfo) realm.getSchema().getColumnInfo(AccountConfiguration.class), (AccountConfiguration) obj, update, cache, flags));
        }
        else {
            // Reached only after all 144 equals tests fail, for example for a model class missing
            // from this chain or a subclass that is not a proxy. The exception comes from the
            // inherited helper for clazz, so the caller gets the resolved class rather than the
            // proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

}

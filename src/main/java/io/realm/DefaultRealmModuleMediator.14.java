/*
 * Builds a Realm model object from a JSON stream by handing the request to the proxy class that
 * belongs to the requested model type. createUsingJsonStream checks the class argument once, then
 * tests it for exact equality against 144 model classes in descending order of simple name. On the
 * first match it passes the same realm and reader to that model's proxy and casts the result back
 * to the caller's type parameter. A class that matches none of them ends in the exception from the
 * inherited getMissingProxyClassException. The method keeps no state of its own and passes the
 * reader through untouched, so where the stream stands when the call is made decides what the
 * proxy reads.
 */
package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

// Holds the JSON stream loader that picks the matching proxy for each model class.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the one proxy whose model class equals clazz produces. This method never
     * reads or advances the realm or the reader; it only forwards them, so any JSON consumption
     * and any IOException come from the chosen proxy. Every branch either returns or throws, so
     * control never falls out of the chain. Cost grows with position: a request for Tax runs 21
     * equals tests, AccountConfiguration runs 144, and an unknown class also runs all 144 before
     * failing.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The inherited check runs before the chain, so the argument is checked once, before the
        // first clazz.equals call uses it. If the check throws, no proxy is consulted and the
        // reader stays where the caller left it.
        checkClass(clazz);

        // Class.equals compares Class objects by identity, so only the exact model class matches,
        // and a subclass of a model class fails every test and reaches the final throw. The
        // branches run in descending code-point order of simple name, which puts a longer name
        // ahead of its own prefix, as with TaxSlab before Tax. Because matching is exact,
        // reordering would change only how many tests run, never which proxy is chosen.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // First test, so WeighingScaleDetail costs one comparison. clazz.cast checks the
            // proxy's result against the same Class object just matched, and a null result passes
            // through the cast as null.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeighingScale.class)) {
            // WeighingScale is tested only after WeighingScaleDetail fails, making it the second
            // of the 144 comparisons; the longer name sorts first because it extends this one.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeighableBarcodeProfile.class)) {
            // WeighableBarcodeProfile is the third comparison; it follows the WeighingScale pair
            // because 'a' sorts before 'i' at the sixth letter.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeighableBarcodeField.class)) {
            // Fourth comparison. WeighableBarcodeField shares its prefix with the branch above,
            // but only an exact class match selects it, so a Profile request never lands here.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserMenu.class)) {
            // UserMenu, the fifth comparison, is the first U name reached once all four W names
            // have failed.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserConfiguration.class)) {
            // Sixth comparison, for UserConfiguration; 'M' sorts after 'C', so UserMenu is tested
            // first.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Unsynced_Sale.class)) {
            // Unsynced_Sale is the seventh comparison and comes before UnsyncedOrder because '_'
            // has a higher code point than 'O'.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnsyncedOrder.class)) {
            // UnsyncedOrder is matched at the eighth comparison, after seven failed equals tests.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UniqueBarcode.class)) {
            // Ninth comparison, for UniqueBarcode; "Uniq" sorts after "Unic", so it comes ahead of
            // the Unicode classes.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnicodeProduct.class)) {
            // UnicodeProduct, the tenth comparison, opens a run of four Unicode classes tested in
            // the order Product, Organization, Location, Customer.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnicodeOrganization.class)) {
            // UnicodeOrganization is reached after 10 failed tests, as the 11th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnicodeLocation.class)) {
            // UnicodeLocation is the 12th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnicodeCustomer.class)) {
            // UnicodeCustomer, the 13th comparison, closes the Unicode run.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // UnSyncedPrintAnalytics is the 14th comparison. It sits after the Unicode classes
            // because uppercase 'S' sorts before lowercase 'i', which also separates it from
            // Unsynced_Sale and UnsyncedOrder further up.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UiLayout.class)) {
            // UiLayout is the 15th comparison and the last U name; 'i' sorts before 'n', so it
            // trails every Un name.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransactionPrefixFields.class)) {
            // TransactionPrefixFields is the 16th comparison and is tested ahead of its prefix
            // TransactionPrefix.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransactionPrefix.class)) {
            // TransactionPrefix is the 17th comparison; a TransactionPrefixFields request has
            // already returned one branch earlier and never reaches this test.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaxSlab.class)) {
            // TaxSlab, the 18th comparison, is the first of four Tax-named classes.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaxGroup.class)) {
            // TaxGroup is the 19th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaxFormula.class)) {
            // TaxFormula is the 20th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tax.class)) {
            // Tax is reached only after 20 failed tests. TaxSlab, TaxGroup and TaxFormula cannot
            // capture it, because each test is equality of classes, not a match on a name prefix.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncTimeStamp.class)) {
            // SyncTimeStamp is the 22nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupportedAddOn.class)) {
            // SupportedAddOn is the 23rd comparison and precedes SupportAddOn because lowercase
            // 'e' sorts after uppercase 'A'.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupportAddOn.class)) {
            // SupportAddOn is the 24th comparison; it differs from the branch above by two letters
            // and is told apart only by class identity.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubIssue.class)) {
            // SubIssue is the 25th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCondition.class)) {
            // SubCondition is the 26th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SlabDetail.class)) {
            // SlabDetail is reached at 27 comparisons.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SkuDetail.class)) {
            // SkuDetail is the 28th comparison; 'k' sorts before 'l', so it follows SlabDetail.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SessionCashTransaction.class)) {
            // SessionCashTransaction is the 29th comparison and is tested ahead of its prefix
            // Session.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Session.class)) {
            // Session is reached at the 30th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceCharge.class)) {
            // ServiceCharge is the 31st comparison; "Serv" sorts after "Seri", so it precedes
            // SerialNumberDetail.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SerialNumberDetail.class)) {
            // SerialNumberDetail is the 32nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchHierarchy.class)) {
            // SearchHierarchy is the 33rd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Salesman.class)) {
            // Salesman is the 34th comparison and comes before the Sale_ names because lowercase
            // 's' sorts after '_'.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Tax.class)) {
            // Sale_Tax, the 35th comparison, opens the run of eleven underscore-joined Sale_
            // classes.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Serial_Detail.class)) {
            // Sale_Serial_Detail is the 36th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Product_Tax.class)) {
            // Sale_Product_Tax is the 37th comparison and is tested ahead of Sale_Product, which
            // is its prefix.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Product.class)) {
            // Sale_Product is matched at 38 comparisons.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Payment.class)) {
            // Sale_Payment is the 39th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Matrix_Detail.class)) {
            // Sale_Matrix_Detail is the 40th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Ingredient.class)) {
            // Sale_Ingredient is the 41st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Gift_Voucher.class)) {
            // Sale_Gift_Voucher is the 42nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Doctor.class)) {
            // Sale_Doctor is the 43rd comparison; "Do" sorts after "De", so it precedes
            // Sale_Denomination.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Denomination.class)) {
            // Sale_Denomination is the 44th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale_Customer.class)) {
            // Sale_Customer is the 45th comparison and the last of the Sale_ run.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleRrnDetail.class)) {
            // SaleRrnDetail is the 46th comparison and follows every Sale_ name because uppercase
            // 'R' sorts below '_'.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleReturn.class)) {
            // SaleReturn is the 47th comparison; "Rr" sorts after "Re", so SaleRrnDetail comes
            // first.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleLoyaltyDetail.class)) {
            // SaleLoyaltyDetail is the 48th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SaleCnDetail.class)) {
            // SaleCnDetail is the 49th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale.class)) {
            // Sale itself is the 50th comparison, after all 16 longer names that begin with Sale,
            // so a Sale request runs 49 failed equals tests before its proxy is called.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoutePlanner.class)) {
            // RoutePlanner is the 51st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RegisterConfiguration.class)) {
            // RegisterConfiguration is the 52nd comparison and is tested ahead of its prefix
            // Register.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Register.class)) {
            // Register is matched at 53 comparisons.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReceiptPayment.class)) {
            // ReceiptPayment is the 54th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReceiptCustomer.class)) {
            // ReceiptCustomer is the 55th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReceiptBank.class)) {
            // ReceiptBank is the 56th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Receipt.class)) {
            // Receipt is the 57th comparison, after its three longer variants have failed.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reason.class)) {
            // Reason is the 58th comparison; "Rea" sorts below "Rec", so it follows the Receipt
            // group.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductInformationField.class)) {
            // ProductInformationField is the 59th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductInformation.class)) {
            // ProductInformation is the 60th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductEanCode.class)) {
            // ProductEanCode is the 61st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            // Product is the 62nd comparison; ProductInformationField, ProductInformation and
            // ProductEanCode are all tested before it.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrinterDetail.class)) {
            // PrinterDetail is the 63rd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Printer.class)) {
            // Printer is the 64th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrintProfileDetail.class)) {
            // PrintProfileDetail is the 65th comparison and sorts after Printer because uppercase
            // 'P' has a lower code point than lowercase 'e'.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrintFieldDetail.class)) {
            // PrintFieldDetail is the 66th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceLevelSlab.class)) {
            // PriceLevelSlab is the 67th comparison; "Pric" sorts below "Prin", so the Print names
            // come first.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceLevelDetail.class)) {
            // PriceLevelDetail is the 68th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceLevel.class)) {
            // PriceLevel is the 69th comparison, after its two longer variants.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Period.class)) {
            // Period is the 70th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Payment_Summary.class)) {
            // Payment_Summary is the 71st comparison and comes before the other Payment names
            // because '_' sorts above every uppercase letter that follows Payment in them.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentVendor.class)) {
            // PaymentVendor is the 72nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentTerminal.class)) {
            // PaymentTerminal is the 73rd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentGroup.class)) {
            // PaymentGroup is the 74th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Payment.class)) {
            // Payment is matched at 75 comparisons, after the four Payment-prefixed names.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Organization.class)) {
            // Organization is the 76th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderTax.class)) {
            // OrderTax is the 77th comparison and opens the seven Order names.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderProductTax.class)) {
            // OrderProductTax is the 78th comparison and is tested ahead of its prefix
            // OrderProduct.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderProduct.class)) {
            // OrderProduct is the 79th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderMatrixDetail.class)) {
            // OrderMatrixDetail is the 80th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderDoctor.class)) {
            // OrderDoctor is the 81st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderCustomer.class)) {
            // OrderCustomer is the 82nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            // Order is the 83rd comparison, reached only after the six Order-prefixed names fail.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Offer.class)) {
            // Offer is the 84th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatrixExtension.class)) {
            // MatrixExtension is the 85th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatrixEanCode.class)) {
            // MatrixEanCode is the 86th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatrixDetail.class)) {
            // MatrixDetail is the 87th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatrixCategoryId.class)) {
            // MatrixCategoryId is the 88th comparison and is tested ahead of its prefix
            // MatrixCategory.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatrixCategory.class)) {
            // MatrixCategory is the 89th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MainCategory.class)) {
            // MainCategory is the 90th comparison; "Mai" sorts below "Mat".
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoyaltySlabDetail.class)) {
            // LoyaltySlabDetail is the 91st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoyaltyProgram.class)) {
            // LoyaltyProgram is the 92nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationDetail.class)) {
            // LocationDetail is the 93rd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Location.class)) {
            // Location is the 94th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LayoutField.class)) {
            // LayoutField is the 95th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemTaxPreference.class)) {
            // ItemTaxPreference is the 96th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemFavorite.class)) {
            // ItemFavorite is the 97th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Issue.class)) {
            // Issue is the 98th comparison; "Iss" sorts below "Ite".
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ingredient.class)) {
            // Ingredient is the 99th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IncrementalChange.class)) {
            // IncrementalChange is the 100th comparison, so 99 equals tests fail before it
            // matches.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HappyHour.class)) {
            // HappyHour is the 101st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HappyDay.class)) {
            // HappyDay is the 102nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftVouchers.class)) {
            // GiftVouchers is the 103rd comparison and precedes GiftVoucherDetail because
            // lowercase 's' sorts after uppercase 'D'.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftVoucherDetail.class)) {
            // GiftVoucherDetail is the 104th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GenericName.class)) {
            // GenericName is the 105th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FuelDetail.class)) {
            // FuelDetail is the 106th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FiscalStampCharge.class)) {
            // FiscalStampCharge is the 107th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExchangeRateMaster.class)) {
            // ExchangeRateMaster is the 108th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ErrorLoggerModel.class)) {
            // ErrorLoggerModel is the 109th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Email.class)) {
            // Email is the 110th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EasyBarcode.class)) {
            // EasyBarcode is the 111th comparison; "Eas" sorts above "Ean".
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EanCodeDetail.class)) {
            // EanCodeDetail is the 112th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Doctor.class)) {
            // Doctor is the 113th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Denomination.class)) {
            // Denomination is the 114th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryType.class)) {
            // DeliveryType is the 115th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryAddress.class)) {
            // DeliveryAddress is the 116th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerType.class)) {
            // CustomerType is the 117th comparison and opens the seven Customer names.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerRouteFilter.class)) {
            // CustomerRouteFilter is the 118th comparison and is tested ahead of its prefix
            // CustomerRoute.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerRoute.class)) {
            // CustomerRoute is the 119th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerProducts.class)) {
            // CustomerProducts is the 120th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerCategory.class)) {
            // CustomerCategory is the 121st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerAttributesVisibility.class)) {
            // CustomerAttributesVisibility is the 122nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customer.class)) {
            // Customer is the 123rd comparison, reached after the six Customer-prefixed names
            // fail.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrencyMaster.class)) {
            // CurrencyMaster is the 124th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CouponMaster.class)) {
            // CouponMaster is the 125th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CouponDenomination.class)) {
            // CouponDenomination is the 126th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConversionMapping.class)) {
            // ConversionMapping is the 127th comparison; "Conv" sorts above "Conf".
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Configuration.class)) {
            // Configuration is the 128th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Condition.class)) {
            // Condition is the 129th comparison, after Configuration because 'd' sorts below 'f'.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompletedPayment.class)) {
            // CompletedPayment is the 130th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientAudit.class)) {
            // ClientAudit is the 131st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            // Category is the 132nd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BusinessFormula.class)) {
            // BusinessFormula is the 133rd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BillConfirmation.class)) {
            // BillConfirmation is the 134th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Bank.class)) {
            // Bank is the 135th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Audit_Detail.class)) {
            // Audit_Detail is the 136th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlphaNumerals.class)) {
            // AlphaNumerals is the 137th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdjustedBillDetail.class)) {
            // AdjustedBillDetail is the 138th comparison; "Adj" sorts above "Add".
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddonSaaSConfig.class)) {
            // AddonSaaSConfig is the 139th comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountsUserMenu.class)) {
            // AccountsUserMenu is the 140th comparison and comes ahead of the Account names
            // without the s, because lowercase 's' sorts after the uppercase 'P' and 'C' that
            // follow them.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountsSupportedAddOn.class)) {
            // AccountsSupportedAddOn is the 141st comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountPaymentGroup.class)) {
            // AccountPaymentGroup is the 142nd comparison and is tested ahead of its prefix
            // AccountPayment.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountPayment.class)) {
            // AccountPayment is the 143rd comparison.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountConfiguration.class)) {
            // AccountConfiguration is the 144th and last test, so it is the slowest model to
            // reach; its result is cast the same way as in every other branch.
            return clazz.cast(com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException returns the exception instead of throwing it, which is
            // why it needs an explicit throw. This line is reached by any class that passed the
            // opening check but equals none of the 144, only after every comparison has failed,
            // and the reader is still where the caller left it.
            throw getMissingProxyClassException(clazz);
        }
    }

}

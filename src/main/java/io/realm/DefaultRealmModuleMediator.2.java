/*
 * Builds and returns a map from each persisted model class to the expected object schema that its
 * matching proxy class reports. Only one method is overridden, and it keeps no state between
 * calls: every call allocates a new HashMap, fills it with 144 entries and hands it back. Each key
 * is a model class object, and each value comes from a static getExpectedObjectSchemaInfo call on
 * a proxy class in this package. The proxy's name is the model's package with dots turned into
 * underscores, then the model's simple name, then RealmProxy. Adding, removing or renaming a model
 * therefore means changing its import, its put line and the proxy name together.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * The annotation has no arguments, and the class extends RealmProxyMediator, so it is the object
 * that answers that base class's schema query for the models listed below. It is package-private,
 * so only code in io.realm can name it directly. Anything it returns rests wholly on the proxy
 * classes it calls; it adds no fields, caching or checks of its own.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Collects the expected object schema info for each model class, keyed by the class itself.
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity argument, 144, equals the number of put calls below, one per model. HashMap
        // rounds a requested capacity up to the next power of two, so 144 becomes a table of 256
        // buckets. With the default load factor of 0.75, the resize threshold is 256 × 0.75 = 192,
        // so all 144 inserts fit without a rehash. The margin is 48 entries before a larger map
        // would rehash once; only past 192 entries would the argument need raising to avoid that.
        // The key type Class<? extends RealmModel> makes a put fail to compile if a listed class
        // is not a RealmModel subtype.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(144);
        // Each put links a model class to the schema of its proxy. For this first entry, the model
        // is WeighingScaleDetail and its proxy is
        // io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.
        // Class objects compare by identity, so the key is this exact class and not its name.
        // Invoking the static method also initializes the proxy class the first time it is
        // reached. If any call throws, the exception leaves the method and the partly filled map
        // is dropped.
        map.put(WeighingScaleDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeighingScale.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.getExpectedObjectSchemaInfo());
        // The puts run in strictly descending character-code order of the simple class name:
        // WeighingScaleDetail, WeighingScale, WeighableBarcodeProfile, WeighableBarcodeField. A
        // shorter name that is a prefix of a longer one, like WeighingScale, sorts after it.
        // Because the order is strict, no class appears twice; a repeated key would silently
        // replace the earlier value in the HashMap. The order helps a reader find where a new
        // model belongs, but it has no effect on the map, whose iteration order is unspecified.
        map.put(WeighableBarcodeProfile.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeighableBarcodeField.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserMenu.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserConfiguration.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        // Unsynced_Sale comes before UnsyncedOrder because underscore has code 95 and uppercase O
        // has 79, and the order is descending. The proxy name keeps the underscore exactly as
        // written: Unsynced_Sale maps to ..._Unsynced_SaleRealmProxy. The proxy is found by
        // pasting the simple name after the package prefix with no change of case or separators.
        map.put(Unsynced_Sale.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnsyncedOrder.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UniqueBarcode.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.getExpectedObjectSchemaInfo());
        // The four Unicode-prefixed models sit between UniqueBarcode and UnSyncedPrintAnalytics.
        // Lowercase i (105) is lower than lowercase n (110) but higher than uppercase S (83), so
        // the order is Uns..., Uniq..., Unic..., UnS..., with Uniq before Unic because q is higher
        // than c. UnSyncedPrintAnalytics and UnsyncedOrder differ only in the case of one letter
        // and are separate classes with separate proxies.
        map.put(UnicodeProduct.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnicodeOrganization.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnicodeLocation.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnicodeCustomer.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnSyncedPrintAnalytics.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UiLayout.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.getExpectedObjectSchemaInfo());
        // TransactionPrefixFields and TransactionPrefix each get their own entry and their own
        // proxy. Sharing a name prefix does not merge their schemas, so each key gets exactly the
        // info its own proxy reports.
        map.put(TransactionPrefixFields.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TransactionPrefix.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.getExpectedObjectSchemaInfo());
        // The four tax models, TaxSlab, TaxGroup, TaxFormula and Tax, are registered one after
        // another because their names share a prefix. Each still calls its own proxy: TaxSlab maps
        // to ..._TaxSlabRealmProxy and Tax maps to ..._TaxRealmProxy. Removing one put would leave
        // that class with no entry in the returned map.
        map.put(TaxSlab.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxGroup.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxFormula.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Tax.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SyncTimeStamp.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.getExpectedObjectSchemaInfo());
        // SupportedAddOn comes before SupportAddOn because lowercase e (101) is higher than
        // uppercase A (65). They are two keys with two proxies; they are not the same model
        // spelled two ways. AccountsSupportedAddOn near the end of the method is a third, separate
        // class.
        map.put(SupportedAddOn.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SupportAddOn.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubIssue.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubCondition.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SlabDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SkuDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SessionCashTransaction.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Session.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServiceCharge.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SerialNumberDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchHierarchy.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.getExpectedObjectSchemaInfo());
        // Salesman comes before every Sale_ entry because lowercase s (115) is higher than
        // underscore (95). The Sale_ entries in turn come before SaleRrnDetail because underscore
        // is higher than uppercase R (82). Sale itself, the shortest name, closes the group on its
        // own put after SaleCnDetail.
        map.put(Salesman.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.getExpectedObjectSchemaInfo());
        // The eleven Sale_-prefixed models, Sale_Tax through Sale_Customer, are separate keys.
        // Each proxy name keeps the underscore: Sale_Product_Tax maps to
        // ..._Sale_Product_TaxRealmProxy. Sale_Product_Tax comes before Sale_Product because a
        // longer name with the same prefix sorts first in descending order.
        map.put(Sale_Tax.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Serial_Detail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Product_Tax.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Product.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Payment.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Matrix_Detail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Ingredient.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Gift_Voucher.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Doctor.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Denomination.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale_Customer.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        // SaleRrnDetail, SaleReturn, SaleLoyaltyDetail and SaleCnDetail follow the underscore
        // group. Within them, R is higher than L, which is higher than C. SaleRrnDetail comes
        // before SaleReturn because lowercase r (114) is higher than lowercase e (101).
        map.put(SaleRrnDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaleReturn.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaleLoyaltyDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SaleCnDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoutePlanner.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RegisterConfiguration.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Register.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.getExpectedObjectSchemaInfo());
        // The receipt models, ReceiptPayment, ReceiptCustomer and ReceiptBank, come before Receipt
        // itself, which has the shortest name. Each is looked up by its own class key, so a caller
        // asking for Receipt.class gets Receipt's schema and never that of a longer-named
        // neighbour.
        map.put(ReceiptPayment.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReceiptCustomer.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReceiptBank.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Receipt.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reason.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.getExpectedObjectSchemaInfo());
        // ProductInformationField, ProductInformation, ProductEanCode and Product form a group in
        // which Product, the shortest name, is put last. PrinterDetail and Printer, which follow,
        // come after all the Product names because t (116) is lower than o (111) only in reverse
        // order of codes, so in descending order Product... names come first.
        map.put(ProductInformationField.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductInformation.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductEanCode.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrinterDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Printer.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrintProfileDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrintFieldDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.getExpectedObjectSchemaInfo());
        // PriceLevelSlab, PriceLevelDetail and PriceLevel are three keys. The map records only one
        // schema per class; whatever links these models to one another is described inside each
        // proxy's returned info and not here.
        map.put(PriceLevelSlab.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceLevelDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceLevel.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Period.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.getExpectedObjectSchemaInfo());
        // Payment_Summary comes before PaymentVendor, PaymentTerminal, PaymentGroup and Payment
        // because underscore (95) is higher than every uppercase letter. The proxy name is
        // ..._Payment_SummaryRealmProxy, with the underscore kept.
        map.put(Payment_Summary.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentVendor.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentTerminal.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentGroup.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Payment.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Organization.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.getExpectedObjectSchemaInfo());
        // The Order-prefixed models end with Order itself, after OrderCustomer. The
        // reverse-ordered list puts each longer, prefix-sharing name ahead of its shorter base.
        map.put(OrderTax.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderProductTax.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderProduct.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderMatrixDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderDoctor.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderCustomer.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Order.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Offer.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.getExpectedObjectSchemaInfo());
        // In the Matrix group, MatrixCategoryId comes before MatrixCategory because it is longer
        // and shares the whole shorter name as its prefix. Its proxy is
        // ..._MatrixCategoryIdRealmProxy, and it is a separate entry from MatrixCategory's.
        map.put(MatrixExtension.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatrixEanCode.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatrixDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatrixCategoryId.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatrixCategory.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MainCategory.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // LoyaltySlabDetail comes before LoyaltyProgram and LocationDetail because y (121) is
        // higher than c (99) at the fourth character. The entries keep the one-put-per-class rule,
        // so the running count stays at exactly one entry per line.
        map.put(LoyaltySlabDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LoyaltyProgram.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Location.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LayoutField.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ItemTaxPreference.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ItemFavorite.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Issue.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Ingredient.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IncrementalChange.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HappyHour.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HappyDay.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.getExpectedObjectSchemaInfo());
        // GiftVouchers comes before GiftVoucherDetail because lowercase s (115) is higher than
        // uppercase D (68). A plural and a singular-stem name are two separate classes with two
        // proxies, and neither overwrites the other.
        map.put(GiftVouchers.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GiftVoucherDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GenericName.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FuelDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FiscalStampCharge.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExchangeRateMaster.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ErrorLoggerModel.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Email.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EasyBarcode.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EanCodeDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Doctor.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Denomination.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryType.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryAddress.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.getExpectedObjectSchemaInfo());
        // The Customer group runs from CustomerType down to Customer itself.
        // CustomerAttributesVisibility comes just before Customer, following the rule that longer
        // prefix-sharing names come first.
        map.put(CustomerType.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomerRouteFilter.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomerRoute.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomerProducts.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomerCategory.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomerAttributesVisibility.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Customer.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrencyMaster.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CouponMaster.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CouponDenomination.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConversionMapping.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Configuration.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Condition.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CompletedPayment.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClientAudit.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Category.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BusinessFormula.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BillConfirmation.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Bank.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.getExpectedObjectSchemaInfo());
        // Audit_Detail, like the other underscored names, is pasted into its proxy name unchanged,
        // giving ..._Audit_DetailRealmProxy. It comes before AlphaNumerals because u (117) is
        // higher than l (108).
        map.put(Audit_Detail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AlphaNumerals.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdjustedBillDetail.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.getExpectedObjectSchemaInfo());
        // AddonSaaSConfig comes before the Account-prefixed models because d (100) is higher than
        // c (99) at the second character. AccountsUserMenu and AccountsSupportedAddOn come before
        // AccountPaymentGroup because lowercase s (115) is higher than uppercase P (80).
        map.put(AddonSaaSConfig.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccountsUserMenu.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccountsSupportedAddOn.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccountPaymentGroup.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccountPayment.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.getExpectedObjectSchemaInfo());
        // AccountConfiguration is the 144th and last put, matching the capacity given to the
        // constructor. Any model added below this point still belongs in descending name order,
        // and the capacity may need updating to match the new count.
        map.put(AccountConfiguration.class, io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        // The caller gets the freshly built map. Since each call builds a new HashMap, changing
        // the returned map cannot affect what a later call returns, and nothing in this class
        // keeps a reference to it.
        return map;
    }

}

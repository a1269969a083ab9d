/*
 * Returns the column metadata for one database model class by handing the request to that class's
 * proxy type. createColumnInfo first runs the inherited checkClass on the requested class. It then
 * compares the class by exact equality against each model class in turn. On a match it returns the
 * ColumnInfo that the matching proxy's static createColumnInfo builds from the same OsSchemaInfo.
 * The method reads only its two arguments, and a class that matches no branch, including a
 * subclass of a listed model, ends at the final throw of the exception an inherited helper builds
 * for that class.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Finds the result by walking one if-else chain whose tests run in descending order of simple
     * class name, so a match at position n costs n equals calls. WeighingScaleDetail costs 1, Sale
     * costs 50, and AccountConfiguration costs all 144, as does any class that reaches the throw.
     * Class.equals is identity, so at most one branch can match and reordering changes only the
     * cost, never the result. Adding a model needs both its import and a branch; without the
     * branch, lookups for it end at the throw.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the superclass check before any comparison. If clazz were null and got past this
        // call, the first clazz.equals below would throw NullPointerException rather than reaching
        // the exception at the end.
        checkClass(clazz);
        // Equality here is exact, so a subclass of WeighingScaleDetail, a proxy type included,
        // fails this test and every later one and falls through to the throw. Callers must pass
        // the model class itself.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // Position 1, one comparison. The proxy name is the model's fully qualified name with
            // each dot turned into an underscore and RealmProxy appended.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeighingScale.class)) {
            // Tested right after WeighingScaleDetail. Because matching is exact, neither test can
            // catch the other's class even though one name is a prefix of the other. This branch
            // is position 2.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeighableBarcodeProfile.class)) {
            // Position 3. schemaInfo is passed on unchanged, so the ColumnInfo returned depends on
            // whatever schema the caller supplied and not on anything held by this mediator.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeighableBarcodeField.class)) {
            // WeighableBarcodeField and WeighableBarcodeProfile are separate models with separate
            // proxies and separate column sets. This branch is reached after 4 comparisons.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserMenu.class)) {
            // Position 5. UserMenu and AccountsUserMenu resolve to different proxies; the shared
            // name suffix plays no part in dispatch.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserConfiguration.class)) {
            // Reached after 6 equals calls. Returning here ends the method, so none of the
            // remaining tests is evaluated.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Unsynced_Sale.class)) {
            // Underscores in a model name are carried over into the proxy name, giving
            // Unsynced_SaleRealmProxy. This branch is position 7 and comes before UnsyncedOrder in
            // the chain.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnsyncedOrder.class)) {
            // Position 8. UnsyncedOrder and Unsynced_Sale are unrelated Java types, so renaming
            // either one means updating only its own import, test and proxy reference.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UniqueBarcode.class)) {
            // UniqueBarcode, EasyBarcode and ProductEanCode each have their own branch. Reaching
            // this one takes 9 comparisons.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnicodeProduct.class)) {
            // The Unicode-prefixed models for product, organization, location and customer sit at
            // positions 10 to 13. Each maps to its own proxy, separate from Product, Organization,
            // Location and Customer further down.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnicodeOrganization.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnicodeLocation.class)) {
            // Position 12. UnicodeLocation and Location, at position 94, build their column infos
            // separately, so a schema change to one does not affect the other's lookup.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnicodeCustomer.class)) {
            // Position 13, the last of the Unicode-prefixed group.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // Position 14. The capital S in UnSyncedPrintAnalytics appears again in the proxy
            // name, because the proxy name copies the model's spelling exactly.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UiLayout.class)) {
            // UiLayout is matched at position 15 and LayoutField at position 95. Their column
            // infos are built independently.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionPrefixFields.class)) {
            // TransactionPrefixFields is tested before TransactionPrefix. With exact matching the
            // longer name never shadows the shorter one. Position 16.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionPrefix.class)) {
            // Position 17. TransactionPrefix reaches its own proxy only after the
            // TransactionPrefixFields test fails.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaxSlab.class)) {
            // TaxSlab, TaxGroup, TaxFormula and Tax occupy positions 18 to 21. Tax is last of the
            // four, yet none of the three earlier tests can match Tax.class.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaxGroup.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaxFormula.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tax.class)) {
            // Position 21. A Tax lookup costs 21 comparisons, while OrderTax costs 77 and Sale_Tax
            // costs 35, since each is placed by its own name.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncTimeStamp.class)) {
            // Position 22. SyncTimeStamp goes through the same path as every other model; this
            // method gives no special handling to any type.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SupportedAddOn.class)) {
            // SupportedAddOn and SupportAddOn differ by only two letters but are distinct classes.
            // Pairing one test with the other's proxy would return column info for the wrong
            // table. Position 23.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SupportAddOn.class)) {
            // Position 24. AccountsSupportedAddOn, at position 141, is a third, unrelated model
            // with a similar name.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubIssue.class)) {
            // SubIssue, at position 25, and SubCondition, at 26, are matched long before Issue at
            // 98 and Condition at 129. The chain is ordered by name, not by any link between the
            // models.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubCondition.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SlabDetail.class)) {
            // Position 27. SlabDetail, TaxSlab, PriceLevelSlab and LoyaltySlabDetail each have a
            // separate entry, so each resolves to its own column layout.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SkuDetail.class)) {
            // Position 28, the only branch here for SkuDetail.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SessionCashTransaction.class)) {
            // SessionCashTransaction, at position 29, is tested before Session, at 30. Exact
            // matching keeps the two apart.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Session.class)) {
            // Position 30. A Session lookup makes 30 equals calls before returning.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceCharge.class)) {
            // Position 31.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SerialNumberDetail.class)) {
            // Position 32. SerialNumberDetail and Sale_Serial_Detail, at 36, are separate models
            // with separate proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchHierarchy.class)) {
            // Position 33.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Salesman.class)) {
            // Salesman, at position 34, shares its first four letters with the Sale group that
            // follows, but it matches only its own class.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Tax.class)) {
            // Sale_Tax opens the underscore-named Sale models at positions 35 to 45. The chain
            // places them before SaleRrnDetail and the other Sale-prefixed names.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Serial_Detail.class)) {
            // Position 36. Both underscores in Sale_Serial_Detail are kept in the proxy name.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Product_Tax.class)) {
            // Sale_Product_Tax, at 35 + 2 = 37, comes before Sale_Product at 38. Neither test can
            // match the other's class.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Product.class)) {
            // Position 38. Sale_Product and OrderProduct, at position 79, have separate proxies
            // and column layouts.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Payment.class)) {
            // Position 39. Sale_Payment has its own table layout apart from Payment at 75 and
            // ReceiptPayment at 54.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Matrix_Detail.class)) {
            // Position 40. Sale_Matrix_Detail, OrderMatrixDetail at 80 and MatrixDetail at 87 are
            // three separate lookups.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Ingredient.class)) {
            // Position 41. Sale_Ingredient and Ingredient, at 99, map to different proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Gift_Voucher.class)) {
            // Position 42. Sale_Gift_Voucher, GiftVouchers at 103 and GiftVoucherDetail at 104 are
            // all distinct.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Doctor.class)) {
            // Position 43. Sale_Doctor, OrderDoctor at 81 and Doctor at 113 each resolve
            // independently.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Denomination.class)) {
            // Position 44. Sale_Denomination, Denomination at 114 and CouponDenomination at 126
            // are separate models.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale_Customer.class)) {
            // Position 45, the last underscore-named Sale model. Sale_Customer has its own entry
            // apart from Customer, OrderCustomer and ReceiptCustomer.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaleRrnDetail.class)) {
            // SaleRrnDetail starts the Sale-prefixed models without an underscore, at positions 46
            // to 49. The chain places them after all the Sale_ names.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaleReturn.class)) {
            // Position 47. SaleReturn is matched only by its exact class and never by Sale's test
            // further down.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaleLoyaltyDetail.class)) {
            // Position 48. SaleLoyaltyDetail and LoyaltySlabDetail, at 91, have different proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SaleCnDetail.class)) {
            // Position 49, the last test before Sale itself.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale.class)) {
            // Worked cost: a Sale lookup fails 49 equals calls, from WeighingScaleDetail down to
            // SaleCnDetail, and matches on the 50th.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoutePlanner.class)) {
            // Position 51. RoutePlanner, CustomerRoute at 119 and CustomerRouteFilter at 118 are
            // separate lookups.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RegisterConfiguration.class)) {
            // RegisterConfiguration, at 52, comes before Register, at 53. It is one of several
            // Configuration-named models that each resolve separately.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Register.class)) {
            // Position 53.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReceiptPayment.class)) {
            // The Receipt group runs from ReceiptPayment at position 54 to Receipt at 57. Each
            // child model has its own proxy.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReceiptCustomer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReceiptBank.class)) {
            // Position 56. ReceiptBank and Bank, at 135, build separate column infos.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Receipt.class)) {
            // Position 57. Receipt is matched only after its three longer-named relatives have
            // failed.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reason.class)) {
            // Position 58.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductInformationField.class)) {
            // ProductInformationField, at 59, is tested before ProductInformation, at 60. Exact
            // matching keeps them apart.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductInformation.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductEanCode.class)) {
            // Position 61. ProductEanCode, MatrixEanCode at 86 and EanCodeDetail at 112 all use
            // separate proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            // Product resolves at position 62. The Product test cannot capture OrderProduct or
            // Sale_Product, which have their own branches.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrinterDetail.class)) {
            // PrinterDetail, at 63, and Printer, at 64, are separate models.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Printer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrintProfileDetail.class)) {
            // Position 65. PrintProfileDetail and PrintFieldDetail, at 66, differ only in the
            // middle word and map to different proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrintFieldDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceLevelSlab.class)) {
            // PriceLevelSlab, PriceLevelDetail and PriceLevel fill positions 67 to 69, longest
            // name first.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceLevelDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceLevel.class)) {
            // Position 69. A PriceLevel lookup costs 69 comparisons.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Period.class)) {
            // Position 70.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment_Summary.class)) {
            // Payment_Summary is position 71. With an underscore in its name it is tested ahead of
            // PaymentVendor, PaymentTerminal, PaymentGroup and Payment.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentVendor.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentTerminal.class)) {
            // Position 73.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentGroup.class)) {
            // PaymentGroup, at 74, and AccountPaymentGroup, at 142, are different models with
            // different proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            // Position 75. Payment matches only Payment.class; AccountPayment, CompletedPayment,
            // Sale_Payment and ReceiptPayment each have their own entry.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Organization.class)) {
            // Position 76. Organization and UnicodeOrganization, at 11, resolve separately.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderTax.class)) {
            // The Order group runs from OrderTax at position 77 to Order at 83. Order is tested
            // last and still matches only its own class.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderProductTax.class)) {
            // Position 78. OrderProductTax is tested ahead of OrderProduct, and the two never
            // collide.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderProduct.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderMatrixDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderDoctor.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderCustomer.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            // Order resolves at position 83. Its test sits after every longer name that starts
            // with Order, with no effect on the outcome.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Offer.class)) {
            // Position 84.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatrixExtension.class)) {
            // The Matrix group spans MatrixExtension at position 85 to MatrixCategory at 89.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatrixEanCode.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatrixDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatrixCategoryId.class)) {
            // MatrixCategoryId, at 88, is its own model with its own column info and is not part
            // of MatrixCategory, at 89.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatrixCategory.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MainCategory.class)) {
            // Position 90. MainCategory, MatrixCategory and Category, at 132, map to three
            // different proxies.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoyaltySlabDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoyaltyProgram.class)) {
            // Position 92, after LoyaltySlabDetail at 91.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationDetail.class)) {
            // LocationDetail, at 93, is tested before Location, at 94.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Location.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LayoutField.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemTaxPreference.class)) {
            // Position 96. ItemTaxPreference and ItemFavorite, at 97, are separate models.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemFavorite.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Issue.class)) {
            // Issue is position 98, long after its name-related SubIssue at 25.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ingredient.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IncrementalChange.class)) {
            // Position 100. Every lookup from this point on has already failed 99 comparisons.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HappyHour.class)) {
            // HappyHour, at 101, and HappyDay, at 102, are distinct models.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HappyDay.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftVouchers.class)) {
            // GiftVouchers, at 103, and GiftVoucherDetail, at 104, are separate classes.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftVoucherDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GenericName.class)) {
            // Position 105.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FuelDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FiscalStampCharge.class)) {
            // Position 107.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExchangeRateMaster.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ErrorLoggerModel.class)) {
            // Position 109. ErrorLoggerModel is dispatched like any other model.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Email.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EasyBarcode.class)) {
            // EasyBarcode is position 111.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EanCodeDetail.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Doctor.class)) {
            // Doctor is position 113.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Denomination.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryType.class)) {
            // DeliveryType, at 115, and DeliveryAddress, at 116, each resolve to their own proxy.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryAddress.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerType.class)) {
            // The Customer group runs from CustomerType at 117 to Customer at 123, longest names
            // first within shared prefixes.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerRouteFilter.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerRoute.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerProducts.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerCategory.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerAttributesVisibility.class)) {
            // Position 122. CustomerAttributesVisibility is its own model, not an attribute set of
            // Customer, as far as this dispatch goes.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            // Customer resolves at position 123 and is unaffected by the six Customer-prefixed
            // tests before it.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrencyMaster.class)) {
            // Position 124.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CouponMaster.class)) {
            // CouponMaster, at 125, is tested before CouponDenomination, at 126.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CouponDenomination.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConversionMapping.class)) {
            // Position 127.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Configuration.class)) {
            // Configuration is matched at 128, separately from UserConfiguration at 6,
            // RegisterConfiguration at 52 and AccountConfiguration at 144.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Condition.class)) {
            // Position 129. Condition and SubCondition are unrelated as far as this chain goes.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompletedPayment.class)) {
            // Position 130. CompletedPayment is its own entry, apart from Payment.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientAudit.class)) {
            // Position 131.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            // Category is position 132.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BusinessFormula.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillConfirmation.class)) {
            // Position 134.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Bank.class)) {
            // Bank is matched at 135. ReceiptBank earlier in the chain does not capture it.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Audit_Detail.class)) {
            // Audit_Detail, at 136, and ClientAudit, at 131, are separate models.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlphaNumerals.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdjustedBillDetail.class)) {
            // Position 138.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddonSaaSConfig.class)) {
            // AddonSaaSConfig is position 139, and its mixed-case name is copied exactly into the
            // proxy name.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountsUserMenu.class)) {
            // The Account-prefixed group fills positions 140 to 144, the tail of the chain.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountsSupportedAddOn.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountPaymentGroup.class)) {
            // AccountPaymentGroup, at 142, is tested before AccountPayment, at 143.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountPayment.class)) {
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountConfiguration.class)) {
            // Last branch. An AccountConfiguration lookup makes all 144 comparisons before it
            // matches.
            return com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only after every one of the 144 tests has failed, for example for an
        // unregistered model or a subclass of a listed one. The inherited helper builds the
        // exception for clazz, and this line throws it.
        throw getMissingProxyClassException(clazz);
    }
}

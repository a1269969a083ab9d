/*
 * Builds model objects for a fixed set of model classes and reports which classes that set holds.
 * newInstance first loads the realm, row, column info, default-value flag and excluded field names
 * into a shared object context. It then compares the requested class against each known model
 * class in turn and constructs the matching proxy with no arguments, so the context is the only
 * route by which those five inputs reach the new object. A finally block clears the context
 * whether a proxy is returned or an exception is thrown. getModelClasses hands back the single
 * static set held in MODEL_CLASSES.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

// Mediator that maps each model class to its generated proxy.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so one set serves every mediator instance and cannot be reassigned once
     * the class is initialized; getModelClasses is its only reader in this class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns a new proxy for exactly clazz, and no proxy is cached, so each call constructs a
     * fresh object. The five context arguments reach it through the shared object context rather
     * than through constructor parameters. baseRealm arrives as Object and is cast to BaseRealm
     * inside the set call, so a non-null value of any other type fails there with
     * ClassCastException before any class lookup; the finally block still runs in that case.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once, before the try, so the finally block clears the very object that was set,
        // even when a later step throws; if this get itself threw, the try would never be entered
        // and nothing would need clearing, since nothing had been set yet.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from set onwards sits inside this try, so the context never keeps this call's
        // values after the method ends, whichever way it ends: a return, the missing-proxy throw,
        // a failing checkClass, or a failing cast.
        try {
            // Must run before any constructor below, because the proxies take no arguments and can
            // only find these five values here. For example, a call for Tax with
            // acceptDefaultValue false and an empty excludeFields list leaves exactly those values
            // in the context while the Tax proxy constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is set but before any comparison, so if it rejects clazz by
            // throwing, no proxy is built and the finally block still clears the context.
            checkClass(clazz);
            // Matching uses Class.equals, which compares Class objects by identity, so only the
            // exact model class matches. A subclass of WeighingScaleDetail matches no branch and
            // falls through to the else, and so does the same class name loaded by another class
            // loader. A null clazz makes this call throw NullPointerException if checkClass has
            // let it through.
            if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScaleDetail.class)) {
                // Class.cast checks the new proxy against clazz at run time, so the return type E
                // holds; a proxy that is not an instance of clazz throws ClassCastException here.
                // The return value, constructor included, is fully computed before the finally
                // block runs, so the context is still populated during construction.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScale.class)) {
                // WeighingScale is tested only after the WeighingScaleDetail test fails. Because
                // each test is exact equality, the shared name prefix never lets one class take
                // the other's branch, and the order of branches changes only how many comparisons
                // run, not which proxy is chosen.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighingScaleRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeProfile.class)) {
                // Branches run in descending order of simple class name, compared character by
                // character by code. WeighingScale precedes WeighableBarcodeProfile because its
                // sixth letter, 'i', has a higher code than 'a'. Inserting a new class where its
                // name falls keeps this order.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeProfileRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeField.class)) {
                // WeighableBarcodeField follows WeighableBarcodeProfile because 'F' (70) is below
                // 'P' (80) at the first differing letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_WeighableBarcodeFieldRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserMenu.class)) {
                // A call for UserMenu performs five equals tests before it matches, one for each
                // branch up to here. Every failed test costs one comparison, so lookup cost grows
                // linearly with a class's position in the chain.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserMenuRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration.class)) {
                // UserConfiguration follows UserMenu because 'C' (67) is below 'M' (77); both sort
                // ahead of the Un- names because 's' (115) is above 'n' (110) at the second
                // letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UserConfigurationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale.class)) {
                // Names with underscores, such as Unsynced_Sale, are used as they stand; the proxy
                // name is the fully qualified model name with dots replaced by underscores plus
                // RealmProxy, so
                // com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale becomes
                // com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Unsynced_SaleRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnsyncedOrder.class)) {
                // UnsyncedOrder comes after Unsynced_Sale because '_' (95) is above 'O' (79). The
                // underscore sorts after every upper-case letter, which is why names with an
                // underscore precede their plain siblings throughout the chain.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnsyncedOrderRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode.class)) {
                // UniqueBarcode precedes the four Unicode classes because 'q' (113) is above 'c'
                // (99) at the fourth letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UniqueBarcodeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeProduct.class)) {
                // UnicodeProduct, UnicodeOrganization, UnicodeLocation and UnicodeCustomer share a
                // prefix and are ordered by the letter after it: 'P', 'O', 'L', 'C', each lower in
                // code than the last.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeProductRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeOrganization.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeOrganizationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeLocation.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeLocationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnicodeCustomerRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnSyncedPrintAnalytics.class)) {
                // UnSyncedPrintAnalytics sorts after the Unicode group because upper-case 'S' (83)
                // is below lower-case 'i' (105). Its name differs from the UnsyncedOrder family
                // only in letter case and in its last word, and equals keeps it apart from every
                // other class.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UnSyncedPrintAnalyticsRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout.class)) {
                // UiLayout closes the U names because 'i' (105) is below 'n' (110) at the second
                // letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_UiLayoutRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefixFields.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixFieldsRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix.class)) {
                // TransactionPrefix is tested after TransactionPrefixFields. A name that is a
                // prefix of another always sorts after it here.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TransactionPrefixRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxSlabRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxGroup.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxGroupRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxFormula.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxFormulaRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax.class)) {
                // Tax is matched only after the TaxSlab, TaxGroup and TaxFormula tests fail; it is
                // the twenty-first test. The same prefix rule places Session after
                // SessionCashTransaction, Sale after SaleCnDetail, Payment after PaymentGroup,
                // Order after OrderCustomer and Customer after CustomerAttributesVisibility.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_TaxRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SyncTimeStamp.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SyncTimeStampRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportedAddOn.class)) {
                // SupportedAddOn precedes SupportAddOn because 'e' (101) is above 'A' (65) at the
                // eighth letter; the two are distinct classes and are never confused, since
                // matching is exact.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportedAddOnRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportAddOn.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SupportAddOnRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubIssueRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SubConditionRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SlabDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail.class)) {
                // SkuDetail follows SlabDetail because 'k' (107) is below 'l' (108) at the second
                // letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SkuDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionCashTransactionRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session.class)) {
                // Session is the thirtieth test, reached only after SessionCashTransaction has
                // failed.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SessionRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ServiceChargeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SerialNumberDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SearchHierarchyRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SalesmanRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax.class)) {
                // The Sale_ group starts after Salesman because 's' (115) is above '_' (95) at the
                // fifth letter; the group itself ends before the SaleRrnDetail family, because '_'
                // is above 'R'.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_TaxRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Serial_DetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Product_TaxRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product.class)) {
                // Sale_Product is tested after Sale_Product_Tax, and exact matching means a
                // Sale_Product request never takes the Sale_Product_Tax branch.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_ProductRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_PaymentRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Matrix_DetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_IngredientRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Gift_Voucher.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_Gift_VoucherRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DoctorRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Denomination.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_DenominationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Sale_CustomerRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleRrnDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRrnDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn.class)) {
                // SaleReturn follows SaleRrnDetail because 'e' (101) is below 'r' (114) at the
                // sixth letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleReturnRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleLoyaltyDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleLoyaltyDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleCnDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleCnDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale.class)) {
                // The plain Sale class is the fiftieth test: every Sale_ and Sale-prefixed class
                // above has to fail first.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_SaleRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RoutePlannerRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterConfigurationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register.class)) {
                // Register follows RegisterConfiguration, and both sort ahead of the Receipt names
                // because 'g' (103) is above 'c' (99) at the third letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_RegisterRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptPaymentRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptCustomerRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptBankRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReceiptRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ReasonRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformationField.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationFieldRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductInformationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductEanCodeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product.class)) {
                // Product is tested after ProductInformationField, ProductInformation and
                // ProductEanCode, and ahead of the Print names because 'o' (111) is above 'i'
                // (105) at the third letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ProductRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer.class)) {
                // Printer sits between PrinterDetail and PrintProfileDetail because its sixth
                // letter, 'e' (101), is above 'P' (80).
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrinterRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintProfileDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelSlabRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel.class)) {
                // PriceLevel is tested after PriceLevelSlab and PriceLevelDetail, and the Price
                // names follow the Print names because 'c' (99) is below 'n' (110).
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PriceLevelRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Period.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PeriodRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary.class)) {
                // Payment_Summary precedes PaymentVendor, PaymentTerminal and PaymentGroup because
                // '_' (95) is above 'V', 'T' and 'G'.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Payment_SummaryRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentVendorRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentTerminalRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentGroupRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_PaymentRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrganizationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderTax.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderTaxRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProductTax.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductTaxRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderProductRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderMatrixDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderDoctor.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderDoctorRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderCustomerRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order.class)) {
                // Order comes after its six Order-prefixed classes and ahead of Offer, because 'r'
                // (114) is above 'f' (102).
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OrderRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_OfferRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixExtensionRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixEanCodeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategoryId.class)) {
                // MatrixCategoryId is tested before MatrixCategory, so a MatrixCategory request
                // passes one more failed comparison than its longer-named sibling.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryIdRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MatrixCategoryRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_MainCategoryRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltySlabDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltySlabDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LoyaltyProgramRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location.class)) {
                // Location follows LocationDetail; LayoutField comes next because 'a' (97) is
                // below 'o' (111) at the second letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LocationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_LayoutFieldRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemTaxPreference.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemTaxPreferenceRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue.class)) {
                // Issue follows ItemFavorite because 's' (115) is below 't' (116) at the third
                // letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IssueRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IngredientRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_IncrementalChangeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyHour.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyHourRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_HappyDayRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers.class)) {
                // GiftVouchers precedes GiftVoucherDetail because 's' (115) is above 'D' (68) at
                // the twelfth letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVouchersRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GiftVoucherDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_GenericNameRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_FuelDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_FiscalStampChargeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ExchangeRateMaster.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ExchangeRateMasterRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ErrorLoggerModel.class)) {
                // ErrorLoggerModel follows ExchangeRateMaster because 'r' (114) is below 'x' (120)
                // at the second letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ErrorLoggerModelRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EmailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EasyBarcodeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail.class)) {
                // EanCodeDetail follows EasyBarcode because 'n' (110) is below 's' (115) at the
                // third letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_EanCodeDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DoctorRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DenominationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryTypeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_DeliveryAddressRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerType.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerTypeRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRouteFilter.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteFilterRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRouteRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerProductsRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerCategoryRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerAttributesVisibilityRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer.class)) {
                // Customer is reached only after six Customer-prefixed classes fail;
                // CurrencyMaster follows it because 'r' (114) is below 's' (115).
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CustomerRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CurrencyMasterRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponMasterRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponDenomination.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CouponDenominationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConversionMappingRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration.class)) {
                // Configuration sits between ConversionMapping and Condition: 'f' (102) is below
                // 'v' (118) and above 'd' (100) at the fourth letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConfigurationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ConditionRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CompletedPaymentRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_ClientAuditRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_CategoryRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.BusinessFormula.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BusinessFormulaRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.BillConfirmation.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BillConfirmationRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Bank.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_BankRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail.class)) {
                // Audit_Detail precedes AlphaNumerals because 'u' (117) is above 'l' (108) at the
                // second letter.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_Audit_DetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AlphaNumerals.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AlphaNumeralsRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AdjustedBillDetailRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AddonSaaSConfigRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsUserMenu.class)) {
                // AccountsUserMenu and AccountsSupportedAddOn precede the Account- names because
                // 's' (115) is above 'P' (80) and 'C' (67).
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsUserMenuRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsSupportedAddOn.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountsSupportedAddOnRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentGroupRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment.class)) {
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountPaymentRealmProxy());
            } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration.class)) {
                // AccountConfiguration is the last of 144 tests, so a request for it runs every
                // comparison in the chain before matching.
                return clazz.cast(new io.realm.com_rennero_sellquick_commondomainmodellibrary_dbmodels_AccountConfigurationRealmProxy());
            } else {
                // Reached for any non-null clazz that equals none of the 144 classes, for example
                // a model subclass. The exception is built by the inherited
                // getMissingProxyClassException and thrown here, and the finally block clears the
                // context before it propagates.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after the return value is built or after any throw. The next call that obtains
            // this same context object therefore starts from values it sets itself, not from this
            // call's row, column info or excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Returns MODEL_CLASSES itself; this method makes no copy, so every caller gets the same set
     * object. newInstance never reads this set, so a class listed here but absent from the equals
     * chain would still end at the missing-proxy exception.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Two calls return the same reference, so comparing their results with == yields true.
        return MODEL_CLASSES;
    }

}

/*
 * Maps a Realm object back to its model class and turns down every request to update it as an
 * embedded object. updateEmbeddedObject reads the superclass of the object's runtime class and
 * compares it with each of 144 model classes, one equality test at a time. A match throws the
 * exception that getNotEmbeddedClassException builds from that class's full name, and a class
 * outside the list throws the one from getMissingProxyClassException. No branch returns, so every
 * call ends in an exception. transformerApplied answers a fixed true, and with no fields the two
 * methods share no state and need no call order.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Marks the mediator as a Realm module. The class has no access modifier, so it is
 * package-private, and only code in the io.realm package can refer to it by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches on the model class behind realmObject and throws in every case, so no call
     * returns normally. The method declares no throws clause, so Java lets it throw only unchecked
     * values (RuntimeException or Error subtypes), and callers never face a checked exception from
     * it. A null realmObject fails even earlier, with a NullPointerException from getClass(),
     * before any class is tested.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        Class clazz = realmObject.getClass().getSuperclass();

        // Class.equals compares identity, so at most one branch can match. The order of the
        // branches changes only how many tests run, never which exception is thrown. Test k costs
        // k comparisons: WeighingScaleDetail needs one, while a proxy over WeighingScale fails
        // this test and matches on the second.
        if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScaleDetail.class)) {
            // The compiler checks the class literal in each condition but not the string passed
            // here. If a model class is moved or renamed, the literal breaks at compile time, but
            // a string that has drifted still compiles and throws with the wrong name, so the two
            // must be edited together.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScaleDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScale.class)) {
            // Branches are ordered by simple name in descending character-code order, which puts
            // any name before a shorter name that is its prefix. So WeighingScaleDetail precedes
            // WeighingScale, just as TransactionPrefixFields precedes TransactionPrefix further
            // down. Keeping the order makes a forgotten or doubled class easy to spot.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScale");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeProfile.class)) {
            // Each throw leaves the method at once, so a matched class skips every later test. The
            // else keywords matter only for the final branch, which must run when none of the 144
            // tests matched.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeProfile");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeField.class)) {
            // Only the direct superclass is compared. If the runtime class sat two levels below a
            // listed model, getSuperclass would return the middle class, no branch would match,
            // and the call would end in the missing-proxy branch at the bottom.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeField");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserMenu.class)) {
            // If realmObject is a plain instance of a model class rather than of a subclass of it,
            // getSuperclass returns that model's own parent. The model itself is then never the
            // class being compared.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserMenu");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration.class)) {
            // Class identity includes the class loader. A model class with the same name loaded by
            // another loader is a different Class object, fails every equals test and reaches the
            // final branch.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale.class)) {
            // Unsynced_Sale comes before UnsyncedOrder because the underscore (code 95) ranks
            // above capital O (code 79) in the descending order. The order follows raw character
            // codes, not case-insensitive spelling.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnsyncedOrder.class)) {
            // UnsyncedOrder is the eighth test, so a proxy over it runs eight comparisons before
            // this throw. Each branch placed earlier adds one comparison to every call for the
            // classes after it.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnsyncedOrder");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode.class)) {
            // Moving this branch would change only the number of comparisons for UniqueBarcode and
            // its neighbours. The exception thrown for each class would stay the same, since every
            // class literal in the chain is distinct and no two branches can match one Class.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeProduct.class)) {
            // The four Unicode entries sort on the first letter after the shared prefix, highest
            // code first: Product, then Organization, then Location, then Customer.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeProduct");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeOrganization.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeOrganization");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeLocation.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeLocation");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnSyncedPrintAnalytics.class)) {
            // UnSyncedPrintAnalytics sits after the Unicode and Unsynced entries because capital S
            // (83) ranks below lower-case i (105) and s (115). A case-insensitive sort would have
            // grouped it with the other Unsynced names.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnSyncedPrintAnalytics");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout.class)) {
            // UiLayout follows every name beginning with Un because i (105) is below n (110). It
            // precedes TransactionPrefixFields because T is below U.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefixFields.class)) {
            // A model class with no branch here is not reported as not embedded. A proxy over it
            // passes every test and ends in the missing-proxy exception, so a new model needs its
            // own branch in this chain.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefixFields");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxGroup.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxGroup");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxFormula.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxFormula");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax.class)) {
            // Tax is tested after TaxSlab, TaxGroup and TaxFormula. Matching is by identity, not
            // by name prefix, so putting the shorter name last never lets it catch the longer
            // ones, and the reverse order would give the same results.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SyncTimeStamp.class)) {
            // SyncTimeStamp is test 22, so a proxy over it makes 22 equality checks before this
            // throw.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SyncTimeStamp");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportedAddOn.class)) {
            // SupportedAddOn and SupportAddOn differ by only two letters but are separate classes
            // with separate branches. A copy error that put one name in the other's string would
            // still compile and mislabel the exception.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportedAddOn");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportAddOn.class)) {
            // SupportAddOn sorts after SupportedAddOn because capital A (65) is below lower-case e
            // (101).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SupportAddOn");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session.class)) {
            // Session, at test 30, follows SessionCashTransaction under the prefix rule. The two
            // are distinct classes, so a proxy over SessionCashTransaction never reaches this
            // throw.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax.class)) {
            // Sale_Tax comes after Salesman because lower-case s (115) outranks the underscore
            // (95). Every Sale_ name then runs ahead of SaleRrnDetail, since the underscore
            // outranks every capital letter.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient.class)) {
            // Sale_Ingredient and Ingredient, tested much later, are unrelated Class objects.
            // Matching one never stands in for the other, and each has its own message string.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Gift_Voucher.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Gift_Voucher");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Denomination.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Denomination");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleRrnDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleRrnDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleLoyaltyDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleLoyaltyDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleCnDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleCnDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale.class)) {
            // Sale is test 50 and comes after every longer name that starts with Sale, the prefix
            // rule again. A proxy over Sale therefore makes fifty comparisons, and each earlier
            // Sale-prefixed test fails on identity.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register.class)) {
            // Register follows RegisterConfiguration for the same prefix reason. The message names
            // only Register, so models that share a prefix stay distinct in errors.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt.class)) {
            // Receipt closes its group of four after ReceiptPayment, ReceiptCustomer and
            // ReceiptBank. It precedes Reason because c (99) is above a (97).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformationField.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformationField");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product.class)) {
            // Product is test 62. Its longer-named relatives ProductInformationField,
            // ProductInformation and ProductEanCode are checked first and fail on identity.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel.class)) {
            // PriceLevel follows PriceLevelSlab and PriceLevelDetail, and S (83) outranking D (68)
            // orders those two longer names.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Period.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Period");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary.class)) {
            // Payment_Summary leads the Payment group because the underscore (95) outranks V, T
            // and G.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment.class)) {
            // Payment is test 75, so a proxy over it fails 74 comparisons first, including the
            // four longer Payment names just above.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization.class)) {
            // Organization precedes every Order name because g (103) is above d (100).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderTax.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderTax");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProductTax.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProductTax");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderDoctor.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderDoctor");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order.class)) {
            // Order is test 83 and comes after its six longer relatives, from OrderTax to
            // OrderCustomer. Offer follows because f (102) is below r (114).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail.class)) {
            // The Matrix names run Extension, EanCode, Detail, CategoryId, Category: x outranks a
            // after the shared E, then E, D and C follow in descending code, with CategoryId ahead
            // of its prefix Category.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategoryId.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategoryId");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory.class)) {
            // MainCategory comes after all the Matrix names because i (105) is below t (116).
            // Names are grouped by their leading characters, not by a shared word such as
            // Category.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltySlabDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltySlabDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemTaxPreference.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemTaxPreference");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue.class)) {
            // Issue follows ItemFavorite because t (116) is above s (115), and precedes Ingredient
            // because s is above n (110).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyHour.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyHour");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers.class)) {
            // GiftVouchers precedes GiftVoucherDetail because lower-case s (115) outranks capital
            // D (68), even though GiftVoucherDetail is the longer name.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail.class)) {
            // FuelDetail is test 106. FiscalStampCharge follows it because i (105) is below u
            // (117).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ExchangeRateMaster.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ExchangeRateMaster");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ErrorLoggerModel.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ErrorLoggerModel");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Denomination");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerType.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerType");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRouteFilter.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRouteFilter");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer.class)) {
            // Customer is test 123 and comes after CustomerAttributesVisibility and the other
            // longer Customer names. CurrencyMaster follows because r (114) is below s (115).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponDenomination.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponDenomination");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition.class)) {
            // Condition is tested after ConversionMapping and Configuration. SubCondition, far
            // above, is a different class and never matches a Condition proxy.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.ClientAudit");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category.class)) {
            // Category follows ClientAudit because a (97) is below l (108), and precedes
            // BusinessFormula because C outranks B.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.BusinessFormula.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.BusinessFormula");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.BillConfirmation.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.BillConfirmation");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Bank.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Bank");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail.class)) {
            // Audit_Detail comes right after Bank. Its u (117) outranks the l, d and c of the
            // remaining A names, so AlphaNumerals, AdjustedBillDetail, AddonSaaSConfig and the
            // Account names follow.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.Audit_Detail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AlphaNumerals.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AlphaNumerals");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsUserMenu.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsUserMenu");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsSupportedAddOn.class)) {
            // AccountsSupportedAddOn and AccountsUserMenu come before the Account names without an
            // s because lower-case s (115) outranks capital P (80) and C (67).
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsSupportedAddOn");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment.class)) {
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment");
        } else if (clazz.equals(com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration.class)) {
            // AccountConfiguration is the last listed class, at test 144. A proxy over it pays
            // every comparison before this throw, the most of any listed model.
            throw getNotEmbeddedClassException("com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration");
        } else {
            // This branch is reached only when all 144 tests fail. Unlike the branches above, it
            // is handed the Class object itself rather than a hand-written name string.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant and reads no state, so every call on any instance gets true, before or
     * after any call to updateEmbeddedObject.
     */
    @Override
    public boolean transformerApplied() {
        // No condition guards this value, so changing it changes the answer for every caller of
        // this mediator at once.
        return true;
    }

}

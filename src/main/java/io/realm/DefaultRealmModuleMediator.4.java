/*
 * Maps each model class from the dbmodels package to a fixed string name equal to that class's
 * simple name. The one method first passes its argument to the inherited checkClass. It then tests
 * the argument against every imported model class with exact Class.equals comparisons, running in
 * reverse alphabetical order of the names. On a match it returns that class's literal; when
 * nothing matches it throws the exception built by the inherited getMissingProxyClassException.
 * The class declares no fields, so calls share no state and need no particular order.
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
import io.realm.internal.RealmProxyMediator;

/**
 * The mediator carries Realm's module annotation and extends RealmProxyMediator. The class is
 * package-private, so only code in the io.realm package can name it directly; everything else
 * reaches it through the base type.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The override supplies the name lookup that the abstract base leaves open. It reads nothing
     * but its argument, so the same class always yields the same name. For example, passing
     * Tax.class returns "Tax", and passing a class absent from the chain ends in an exception
     * rather than a null result.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check runs before any comparison, so whatever checkClass rejects never reaches the
        // chain below. An argument that passes this check but matches no branch still ends at the
        // final throw.
        checkClass(clazz);

        // Class.equals on Class objects is identity, so only the exact class object matches. A
        // subclass, or a same-named class from another package or loader, falls through every
        // branch. Because at most one branch can match, the reverse alphabetical order changes
        // only how many comparisons run, never the result.
        if (clazz.equals(WeighingScaleDetail.class)) {
            // Each returned literal spells the simple name of the class tested just above it,
            // character for character, including underscores and letter case. Adding a model class
            // means adding its import, a branch and a literal in that same exact spelling.
            // Otherwise the new class reaches the final throw.
            return "WeighingScaleDetail";
        } else if (clazz.equals(WeighingScale.class)) {
            // WeighingScale is tested after WeighingScaleDetail, but the two cannot collide. The
            // comparison is on whole class objects, not name prefixes, so either order gives the
            // same answer.
            return "WeighingScale";
        } else if (clazz.equals(WeighableBarcodeProfile.class)) {
            return "WeighableBarcodeProfile";
        } else if (clazz.equals(WeighableBarcodeField.class)) {
            return "WeighableBarcodeField";
        } else if (clazz.equals(UserMenu.class)) {
            // UserMenu is a separate class from AccountsUserMenu, which has its own branch near
            // the end of the chain. Each of the two returns only its own literal.
            return "UserMenu";
        } else if (clazz.equals(UserConfiguration.class)) {
            return "UserConfiguration";
        } else if (clazz.equals(Unsynced_Sale.class)) {
            // The underscore in "Unsynced_Sale" is part of the name. UnsyncedOrder has no
            // underscore, and UnSyncedPrintAnalytics uses a capital S. String equality is
            // case-sensitive, so each literal must stay exactly as written to match its class
            // name.
            return "Unsynced_Sale";
        } else if (clazz.equals(UnsyncedOrder.class)) {
            return "UnsyncedOrder";
        } else if (clazz.equals(UniqueBarcode.class)) {
            return "UniqueBarcode";
        } else if (clazz.equals(UnicodeProduct.class)) {
            // The Unicode-prefixed classes are distinct from Product, Organization, Location and
            // Customer. Passing UnicodeProduct.class returns "UnicodeProduct" and never "Product",
            // even though both names end the same way.
            return "UnicodeProduct";
        } else if (clazz.equals(UnicodeOrganization.class)) {
            return "UnicodeOrganization";
        } else if (clazz.equals(UnicodeLocation.class)) {
            return "UnicodeLocation";
        } else if (clazz.equals(UnicodeCustomer.class)) {
            return "UnicodeCustomer";
        } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
            // The capital S in "UnSyncedPrintAnalytics" matches the class name as declared.
            // Normalizing it to "Unsynced" would make the literal differ from that class's simple
            // name.
            return "UnSyncedPrintAnalytics";
        } else if (clazz.equals(UiLayout.class)) {
            return "UiLayout";
        } else if (clazz.equals(TransactionPrefixFields.class)) {
            // TransactionPrefixFields is matched before TransactionPrefix. Each is an exact class
            // test, so neither literal can be returned for the other class.
            return "TransactionPrefixFields";
        } else if (clazz.equals(TransactionPrefix.class)) {
            return "TransactionPrefix";
        } else if (clazz.equals(TaxSlab.class)) {
            // TaxSlab, TaxGroup, TaxFormula and Tax come one after another. Trace for Tax.class:
            // the tests for TaxSlab, TaxGroup and TaxFormula all fail as unequal objects. The Tax
            // test then succeeds and "Tax" is returned.
            return "TaxSlab";
        } else if (clazz.equals(TaxGroup.class)) {
            return "TaxGroup";
        } else if (clazz.equals(TaxFormula.class)) {
            return "TaxFormula";
        } else if (clazz.equals(Tax.class)) {
            return "Tax";
        } else if (clazz.equals(SyncTimeStamp.class)) {
            return "SyncTimeStamp";
        } else if (clazz.equals(SupportedAddOn.class)) {
            // SupportedAddOn and SupportAddOn differ only by "ed", and AccountsSupportedAddOn is a
            // third class further down. Exact matching keeps all three apart.
            return "SupportedAddOn";
        } else if (clazz.equals(SupportAddOn.class)) {
            return "SupportAddOn";
        } else if (clazz.equals(SubIssue.class)) {
            return "SubIssue";
        } else if (clazz.equals(SubCondition.class)) {
            return "SubCondition";
        } else if (clazz.equals(SlabDetail.class)) {
            return "SlabDetail";
        } else if (clazz.equals(SkuDetail.class)) {
            return "SkuDetail";
        } else if (clazz.equals(SessionCashTransaction.class)) {
            return "SessionCashTransaction";
        } else if (clazz.equals(Session.class)) {
            return "Session";
        } else if (clazz.equals(ServiceCharge.class)) {
            return "ServiceCharge";
        } else if (clazz.equals(SerialNumberDetail.class)) {
            return "SerialNumberDetail";
        } else if (clazz.equals(SearchHierarchy.class)) {
            return "SearchHierarchy";
        } else if (clazz.equals(Salesman.class)) {
            return "Salesman";
        } else if (clazz.equals(Sale_Tax.class)) {
            // The underscore-named Sale_ classes are grouped here, and each returns its name with
            // the underscore kept. For example, Sale_Product_Tax.class returns "Sale_Product_Tax",
            // not "SaleProductTax".
            return "Sale_Tax";
        } else if (clazz.equals(Sale_Serial_Detail.class)) {
            return "Sale_Serial_Detail";
        } else if (clazz.equals(Sale_Product_Tax.class)) {
            return "Sale_Product_Tax";
        } else if (clazz.equals(Sale_Product.class)) {
            // Sale_Product is tested after Sale_Product_Tax. Class objects never match by prefix,
            // so the order of these two cannot swap their results.
            return "Sale_Product";
        } else if (clazz.equals(Sale_Payment.class)) {
            return "Sale_Payment";
        } else if (clazz.equals(Sale_Matrix_Detail.class)) {
            return "Sale_Matrix_Detail";
        } else if (clazz.equals(Sale_Ingredient.class)) {
            return "Sale_Ingredient";
        } else if (clazz.equals(Sale_Gift_Voucher.class)) {
            return "Sale_Gift_Voucher";
        } else if (clazz.equals(Sale_Doctor.class)) {
            return "Sale_Doctor";
        } else if (clazz.equals(Sale_Denomination.class)) {
            return "Sale_Denomination";
        } else if (clazz.equals(Sale_Customer.class)) {
            // Sale_Customer is unrelated to Customer and UnicodeCustomer. Passing
            // Sale_Customer.class stops here, long before the Customer branch lower in the chain.
            return "Sale_Customer";
        } else if (clazz.equals(SaleRrnDetail.class)) {
            return "SaleRrnDetail";
        } else if (clazz.equals(SaleReturn.class)) {
            return "SaleReturn";
        } else if (clazz.equals(SaleLoyaltyDetail.class)) {
            return "SaleLoyaltyDetail";
        } else if (clazz.equals(SaleCnDetail.class)) {
            return "SaleCnDetail";
        } else if (clazz.equals(Sale.class)) {
            // Sale is reached only after every Sale_ and SaleXxx test above has failed for the
            // argument. Its literal is the bare word "Sale".
            return "Sale";
        } else if (clazz.equals(RoutePlanner.class)) {
            return "RoutePlanner";
        } else if (clazz.equals(RegisterConfiguration.class)) {
            return "RegisterConfiguration";
        } else if (clazz.equals(Register.class)) {
            // Register and RegisterConfiguration are distinct. Configuration, UserConfiguration
            // and AccountConfiguration each have their own branches too, so no configuration-named
            // class can return another's literal.
            return "Register";
        } else if (clazz.equals(ReceiptPayment.class)) {
            return "ReceiptPayment";
        } else if (clazz.equals(ReceiptCustomer.class)) {
            return "ReceiptCustomer";
        } else if (clazz.equals(ReceiptBank.class)) {
            return "ReceiptBank";
        } else if (clazz.equals(Receipt.class)) {
            // Receipt comes after ReceiptPayment, ReceiptCustomer and ReceiptBank. The result is
            // the same because each comparison is against a single class object.
            return "Receipt";
        } else if (clazz.equals(Reason.class)) {
            return "Reason";
        } else if (clazz.equals(ProductInformationField.class)) {
            return "ProductInformationField";
        } else if (clazz.equals(ProductInformation.class)) {
            return "ProductInformation";
        } else if (clazz.equals(ProductEanCode.class)) {
            return "ProductEanCode";
        } else if (clazz.equals(Product.class)) {
            // Product is matched only by Product.class itself. ProductEanCode, ProductInformation,
            // UnicodeProduct and CustomerProducts all return their own names.
            return "Product";
        } else if (clazz.equals(PrinterDetail.class)) {
            return "PrinterDetail";
        } else if (clazz.equals(Printer.class)) {
            return "Printer";
        } else if (clazz.equals(PrintProfileDetail.class)) {
            return "PrintProfileDetail";
        } else if (clazz.equals(PrintFieldDetail.class)) {
            return "PrintFieldDetail";
        } else if (clazz.equals(PriceLevelSlab.class)) {
            return "PriceLevelSlab";
        } else if (clazz.equals(PriceLevelDetail.class)) {
            return "PriceLevelDetail";
        } else if (clazz.equals(PriceLevel.class)) {
            return "PriceLevel";
        } else if (clazz.equals(Period.class)) {
            return "Period";
        } else if (clazz.equals(Payment_Summary.class)) {
            // "Payment_Summary" keeps its underscore, while PaymentVendor, PaymentTerminal and
            // PaymentGroup do not. Each literal follows its own class name exactly.
            return "Payment_Summary";
        } else if (clazz.equals(PaymentVendor.class)) {
            return "PaymentVendor";
        } else if (clazz.equals(PaymentTerminal.class)) {
            return "PaymentTerminal";
        } else if (clazz.equals(PaymentGroup.class)) {
            return "PaymentGroup";
        } else if (clazz.equals(Payment.class)) {
            // Payment is separate from CompletedPayment, ReceiptPayment, Sale_Payment and
            // AccountPayment. Passing Payment.class returns "Payment" at this step.
            return "Payment";
        } else if (clazz.equals(Organization.class)) {
            return "Organization";
        } else if (clazz.equals(OrderTax.class)) {
            return "OrderTax";
        } else if (clazz.equals(OrderProductTax.class)) {
            return "OrderProductTax";
        } else if (clazz.equals(OrderProduct.class)) {
            return "OrderProduct";
        } else if (clazz.equals(OrderMatrixDetail.class)) {
            return "OrderMatrixDetail";
        } else if (clazz.equals(OrderDoctor.class)) {
            return "OrderDoctor";
        } else if (clazz.equals(OrderCustomer.class)) {
            return "OrderCustomer";
        } else if (clazz.equals(Order.class)) {
            // Order is reached after all the OrderXxx classes above have been rejected.
            // UnsyncedOrder, much earlier in the chain, is a different class with its own literal.
            return "Order";
        } else if (clazz.equals(Offer.class)) {
            return "Offer";
        } else if (clazz.equals(MatrixExtension.class)) {
            return "MatrixExtension";
        } else if (clazz.equals(MatrixEanCode.class)) {
            return "MatrixEanCode";
        } else if (clazz.equals(MatrixDetail.class)) {
            return "MatrixDetail";
        } else if (clazz.equals(MatrixCategoryId.class)) {
            // MatrixCategoryId and MatrixCategory are separate classes. The "Id" suffix belongs to
            // the name and is kept in the literal.
            return "MatrixCategoryId";
        } else if (clazz.equals(MatrixCategory.class)) {
            return "MatrixCategory";
        } else if (clazz.equals(MainCategory.class)) {
            return "MainCategory";
        } else if (clazz.equals(LoyaltySlabDetail.class)) {
            return "LoyaltySlabDetail";
        } else if (clazz.equals(LoyaltyProgram.class)) {
            return "LoyaltyProgram";
        } else if (clazz.equals(LocationDetail.class)) {
            return "LocationDetail";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(LayoutField.class)) {
            return "LayoutField";
        } else if (clazz.equals(ItemTaxPreference.class)) {
            return "ItemTaxPreference";
        } else if (clazz.equals(ItemFavorite.class)) {
            return "ItemFavorite";
        } else if (clazz.equals(Issue.class)) {
            return "Issue";
        } else if (clazz.equals(Ingredient.class)) {
            return "Ingredient";
        } else if (clazz.equals(IncrementalChange.class)) {
            return "IncrementalChange";
        } else if (clazz.equals(HappyHour.class)) {
            return "HappyHour";
        } else if (clazz.equals(HappyDay.class)) {
            return "HappyDay";
        } else if (clazz.equals(GiftVouchers.class)) {
            // "GiftVouchers" is plural because the class name is plural. GiftVoucherDetail and
            // Sale_Gift_Voucher are separate classes spelled differently.
            return "GiftVouchers";
        } else if (clazz.equals(GiftVoucherDetail.class)) {
            return "GiftVoucherDetail";
        } else if (clazz.equals(GenericName.class)) {
            return "GenericName";
        } else if (clazz.equals(FuelDetail.class)) {
            return "FuelDetail";
        } else if (clazz.equals(FiscalStampCharge.class)) {
            return "FiscalStampCharge";
        } else if (clazz.equals(ExchangeRateMaster.class)) {
            return "ExchangeRateMaster";
        } else if (clazz.equals(ErrorLoggerModel.class)) {
            // ErrorLoggerModel returns its full simple name, with the "Model" suffix kept like
            // every other literal.
            return "ErrorLoggerModel";
        } else if (clazz.equals(Email.class)) {
            return "Email";
        } else if (clazz.equals(EasyBarcode.class)) {
            return "EasyBarcode";
        } else if (clazz.equals(EanCodeDetail.class)) {
            return "EanCodeDetail";
        } else if (clazz.equals(Doctor.class)) {
            return "Doctor";
        } else if (clazz.equals(Denomination.class)) {
            return "Denomination";
        } else if (clazz.equals(DeliveryType.class)) {
            return "DeliveryType";
        } else if (clazz.equals(DeliveryAddress.class)) {
            return "DeliveryAddress";
        } else if (clazz.equals(CustomerType.class)) {
            return "CustomerType";
        } else if (clazz.equals(CustomerRouteFilter.class)) {
            return "CustomerRouteFilter";
        } else if (clazz.equals(CustomerRoute.class)) {
            return "CustomerRoute";
        } else if (clazz.equals(CustomerProducts.class)) {
            return "CustomerProducts";
        } else if (clazz.equals(CustomerCategory.class)) {
            return "CustomerCategory";
        } else if (clazz.equals(CustomerAttributesVisibility.class)) {
            return "CustomerAttributesVisibility";
        } else if (clazz.equals(Customer.class)) {
            // Customer sits below CustomerType, CustomerRouteFilter, CustomerRoute,
            // CustomerProducts, CustomerCategory and CustomerAttributesVisibility. Those six tests
            // all run and fail before this one matches Customer.class.
            return "Customer";
        } else if (clazz.equals(CurrencyMaster.class)) {
            return "CurrencyMaster";
        } else if (clazz.equals(CouponMaster.class)) {
            return "CouponMaster";
        } else if (clazz.equals(CouponDenomination.class)) {
            return "CouponDenomination";
        } else if (clazz.equals(ConversionMapping.class)) {
            return "ConversionMapping";
        } else if (clazz.equals(Configuration.class)) {
            // Configuration is matched only by its own class object. The longer
            // Configuration-named classes are tested elsewhere and return their full names.
            return "Configuration";
        } else if (clazz.equals(Condition.class)) {
            return "Condition";
        } else if (clazz.equals(CompletedPayment.class)) {
            return "CompletedPayment";
        } else if (clazz.equals(ClientAudit.class)) {
            return "ClientAudit";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(BusinessFormula.class)) {
            return "BusinessFormula";
        } else if (clazz.equals(BillConfirmation.class)) {
            return "BillConfirmation";
        } else if (clazz.equals(Bank.class)) {
            return "Bank";
        } else if (clazz.equals(Audit_Detail.class)) {
            // "Audit_Detail" keeps its underscore, unlike ClientAudit. The literal must match the
            // declared class name.
            return "Audit_Detail";
        } else if (clazz.equals(AlphaNumerals.class)) {
            return "AlphaNumerals";
        } else if (clazz.equals(AdjustedBillDetail.class)) {
            return "AdjustedBillDetail";
        } else if (clazz.equals(AddonSaaSConfig.class)) {
            // "AddonSaaSConfig" writes "Addon" with a lowercase o and "SaaS" with mixed case. The
            // AddOn classes capitalize the O. Each literal follows its own class name, so the
            // spellings differ.
            return "AddonSaaSConfig";
        } else if (clazz.equals(AccountsUserMenu.class)) {
            return "AccountsUserMenu";
        } else if (clazz.equals(AccountsSupportedAddOn.class)) {
            return "AccountsSupportedAddOn";
        } else if (clazz.equals(AccountPaymentGroup.class)) {
            return "AccountPaymentGroup";
        } else if (clazz.equals(AccountPayment.class)) {
            return "AccountPayment";
        } else if (clazz.equals(AccountConfiguration.class)) {
            // AccountConfiguration is the last branch. An argument equal to it is returned only
            // after every earlier comparison in the chain has failed, so this is the longest
            // successful path through the method.
            return "AccountConfiguration";
        } else {
            // Reached only when the argument passed checkClass but equals none of the listed
            // classes. Throwing here means the method never returns null. Callers get either a
            // name from the literals above or the exception that getMissingProxyClassException
            // builds for that class.
            throw getMissingProxyClassException(clazz);
        }
    }

}

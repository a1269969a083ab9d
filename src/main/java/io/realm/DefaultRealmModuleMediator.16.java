/*
 * Answers, for each of the 144 model classes imported above, whether the Realm library should
 * treat that class as embedded, and the answer is false for every one of them. It does this in the
 * single override of the library's internal `RealmProxyMediator` base. The method keeps no state,
 * so callers need no set-up and no particular order of calls. Its result depends only on which
 * `Class` object is passed in. The class is package-private inside `io.realm`, so only code in
 * that package can reach it directly.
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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // No model class of this module is embedded; classes the module does not know are rejected.
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
            // The chain compares `clazz` against one literal at a time with `Class.equals`, and
            // for `Class` objects that is an identity test. A subclass of a listed model therefore
            // matches no branch and falls through to the exception, even though its parent class
            // is listed. A null `clazz` fails here with a `NullPointerException`, because `equals`
            // is called on it before any comparison runs.
            if (clazz.equals(WeighingScaleDetail.class)) {
                // Returning false tells Realm that this class is a top-level object type, not an
                // embedded object that lives inside a parent. The first branch is also the
                // cheapest: `WeighingScaleDetail` is settled after one comparison.
                return false;
            } else if (clazz.equals(WeighingScale.class)) {
                return false;
            } else if (clazz.equals(WeighableBarcodeProfile.class)) {
                return false;
            } else if (clazz.equals(WeighableBarcodeField.class)) {
                return false;
            } else if (clazz.equals(UserMenu.class)) {
                return false;
            } else if (clazz.equals(UserConfiguration.class)) {
                return false;
            } else if (clazz.equals(Unsynced_Sale.class)) {
                return false;
            } else if (clazz.equals(UnsyncedOrder.class)) {
                return false;
            } else if (clazz.equals(UniqueBarcode.class)) {
                return false;
            } else if (clazz.equals(UnicodeProduct.class)) {
                return false;
            } else if (clazz.equals(UnicodeOrganization.class)) {
                return false;
            } else if (clazz.equals(UnicodeLocation.class)) {
                return false;
            } else if (clazz.equals(UnicodeCustomer.class)) {
                return false;
            } else if (clazz.equals(UnSyncedPrintAnalytics.class)) {
                return false;
            } else if (clazz.equals(UiLayout.class)) {
                return false;
            } else if (clazz.equals(TransactionPrefixFields.class)) {
                return false;
            } else if (clazz.equals(TransactionPrefix.class)) {
                return false;
            } else if (clazz.equals(TaxSlab.class)) {
                return false;
            } else if (clazz.equals(TaxGroup.class)) {
                return false;
            } else if (clazz.equals(TaxFormula.class)) {
                return false;
            } else if (clazz.equals(Tax.class)) {
                return false;
            } else if (clazz.equals(SyncTimeStamp.class)) {
                return false;
            } else if (clazz.equals(SupportedAddOn.class)) {
                return false;
            } else if (clazz.equals(SupportAddOn.class)) {
                return false;
            } else if (clazz.equals(SubIssue.class)) {
                return false;
            } else if (clazz.equals(SubCondition.class)) {
                return false;
            } else if (clazz.equals(SlabDetail.class)) {
                return false;
            } else if (clazz.equals(SkuDetail.class)) {
                return false;
            } else if (clazz.equals(SessionCashTransaction.class)) {
                return false;
            } else if (clazz.equals(Session.class)) {
                return false;
            } else if (clazz.equals(ServiceCharge.class)) {
                return false;
            } else if (clazz.equals(SerialNumberDetail.class)) {
                return false;
            } else if (clazz.equals(SearchHierarchy.class)) {
                return false;
            } else if (clazz.equals(Salesman.class)) {
                return false;
            } else if (clazz.equals(Sale_Tax.class)) {
                return false;
            } else if (clazz.equals(Sale_Serial_Detail.class)) {
                return false;
            } else if (clazz.equals(Sale_Product_Tax.class)) {
                return false;
            } else if (clazz.equals(Sale_Product.class)) {
                return false;
            } else if (clazz.equals(Sale_Payment.class)) {
                return false;
            } else if (clazz.equals(Sale_Matrix_Detail.class)) {
                return false;
            } else if (clazz.equals(Sale_Ingredient.class)) {
                return false;
            } else if (clazz.equals(Sale_Gift_Voucher.class)) {
                return false;
            } else if (clazz.equals(Sale_Doctor.class)) {
                return false;
            } else if (clazz.equals(Sale_Denomination.class)) {
                return false;
            } else if (clazz.equals(Sale_Customer.class)) {
                return false;
            } else if (clazz.equals(SaleRrnDetail.class)) {
                return false;
            } else if (clazz.equals(SaleReturn.class)) {
                return false;
            } else if (clazz.equals(SaleLoyaltyDetail.class)) {
                return false;
            } else if (clazz.equals(SaleCnDetail.class)) {
                return false;
            } else if (clazz.equals(Sale.class)) {
                return false;
            } else if (clazz.equals(RoutePlanner.class)) {
                return false;
            } else if (clazz.equals(RegisterConfiguration.class)) {
                return false;
            } else if (clazz.equals(Register.class)) {
                return false;
            } else if (clazz.equals(ReceiptPayment.class)) {
                return false;
            } else if (clazz.equals(ReceiptCustomer.class)) {
                return false;
            } else if (clazz.equals(ReceiptBank.class)) {
                return false;
            } else if (clazz.equals(Receipt.class)) {
                return false;
            } else if (clazz.equals(Reason.class)) {
                return false;
            } else if (clazz.equals(ProductInformationField.class)) {
                return false;
            } else if (clazz.equals(ProductInformation.class)) {
                return false;
            } else if (clazz.equals(ProductEanCode.class)) {
                return false;
            } else if (clazz.equals(Product.class)) {
                return false;
            } else if (clazz.equals(PrinterDetail.class)) {
                return false;
            } else if (clazz.equals(Printer.class)) {
                return false;
            } else if (clazz.equals(PrintProfileDetail.class)) {
                return false;
            } else if (clazz.equals(PrintFieldDetail.class)) {
                return false;
            } else if (clazz.equals(PriceLevelSlab.class)) {
                return false;
            } else if (clazz.equals(PriceLevelDetail.class)) {
                return false;
            } else if (clazz.equals(PriceLevel.class)) {
                return false;
            } else if (clazz.equals(Period.class)) {
                return false;
            } else if (clazz.equals(Payment_Summary.class)) {
                return false;
            } else if (clazz.equals(PaymentVendor.class)) {
                return false;
            } else if (clazz.equals(PaymentTerminal.class)) {
                return false;
            } else if (clazz.equals(PaymentGroup.class)) {
                return false;
            } else if (clazz.equals(Payment.class)) {
                return false;
            } else if (clazz.equals(Organization.class)) {
                return false;
            } else if (clazz.equals(OrderTax.class)) {
                return false;
            } else if (clazz.equals(OrderProductTax.class)) {
                return false;
            } else if (clazz.equals(OrderProduct.class)) {
                return false;
            } else if (clazz.equals(OrderMatrixDetail.class)) {
                return false;
            } else if (clazz.equals(OrderDoctor.class)) {
                return false;
            } else if (clazz.equals(OrderCustomer.class)) {
                return false;
            } else if (clazz.equals(Order.class)) {
                return false;
            } else if (clazz.equals(Offer.class)) {
                return false;
            } else if (clazz.equals(MatrixExtension.class)) {
                return false;
            } else if (clazz.equals(MatrixEanCode.class)) {
                return false;
            } else if (clazz.equals(MatrixDetail.class)) {
                return false;
            } else if (clazz.equals(MatrixCategoryId.class)) {
                return false;
            } else if (clazz.equals(MatrixCategory.class)) {
                return false;
            } else if (clazz.equals(MainCategory.class)) {
                return false;
            } else if (clazz.equals(LoyaltySlabDetail.class)) {
                return false;
            } else if (clazz.equals(LoyaltyProgram.class)) {
                return false;
            } else if (clazz.equals(LocationDetail.class)) {
                return false;
            } else if (clazz.equals(Location.class)) {
                return false;
            } else if (clazz.equals(LayoutField.class)) {
                return false;
            } else if (clazz.equals(ItemTaxPreference.class)) {
                return false;
            } else if (clazz.equals(ItemFavorite.class)) {
                return false;
            } else if (clazz.equals(Issue.class)) {
                return false;
            } else if (clazz.equals(Ingredient.class)) {
                return false;
            } else if (clazz.equals(IncrementalChange.class)) {
                return false;
            } else if (clazz.equals(HappyHour.class)) {
                return false;
            } else if (clazz.equals(HappyDay.class)) {
                return false;
            } else if (clazz.equals(GiftVouchers.class)) {
                return false;
            } else if (clazz.equals(GiftVoucherDetail.class)) {
                return false;
            } else if (clazz.equals(GenericName.class)) {
                return false;
            } else if (clazz.equals(FuelDetail.class)) {
                return false;
            } else if (clazz.equals(FiscalStampCharge.class)) {
                return false;
            } else if (clazz.equals(ExchangeRateMaster.class)) {
                return false;
            } else if (clazz.equals(ErrorLoggerModel.class)) {
                return false;
            } else if (clazz.equals(Email.class)) {
                return false;
            } else if (clazz.equals(EasyBarcode.class)) {
                return false;
            } else if (clazz.equals(EanCodeDetail.class)) {
                return false;
            } else if (clazz.equals(Doctor.class)) {
                return false;
            } else if (clazz.equals(Denomination.class)) {
                return false;
            } else if (clazz.equals(DeliveryType.class)) {
                return false;
            } else if (clazz.equals(DeliveryAddress.class)) {
                return false;
            } else if (clazz.equals(CustomerType.class)) {
                return false;
            } else if (clazz.equals(CustomerRouteFilter.class)) {
                return false;
            } else if (clazz.equals(CustomerRoute.class)) {
                return false;
            } else if (clazz.equals(CustomerProducts.class)) {
                return false;
            } else if (clazz.equals(CustomerCategory.class)) {
                return false;
            } else if (clazz.equals(CustomerAttributesVisibility.class)) {
                return false;
            } else if (clazz.equals(Customer.class)) {
                return false;
            } else if (clazz.equals(CurrencyMaster.class)) {
                return false;
            } else if (clazz.equals(CouponMaster.class)) {
                return false;
            } else if (clazz.equals(CouponDenomination.class)) {
                return false;
            } else if (clazz.equals(ConversionMapping.class)) {
                return false;
            } else if (clazz.equals(Configuration.class)) {
                return false;
            } else if (clazz.equals(Condition.class)) {
                return false;
            } else if (clazz.equals(CompletedPayment.class)) {
                return false;
            } else if (clazz.equals(ClientAudit.class)) {
                return false;
            } else if (clazz.equals(Category.class)) {
                return false;
            } else if (clazz.equals(BusinessFormula.class)) {
                return false;
            } else if (clazz.equals(BillConfirmation.class)) {
                return false;
            } else if (clazz.equals(Bank.class)) {
                return false;
            } else if (clazz.equals(Audit_Detail.class)) {
                return false;
            } else if (clazz.equals(AlphaNumerals.class)) {
                return false;
            } else if (clazz.equals(AdjustedBillDetail.class)) {
                return false;
            } else if (clazz.equals(AddonSaaSConfig.class)) {
                return false;
            } else if (clazz.equals(AccountsUserMenu.class)) {
                return false;
            } else if (clazz.equals(AccountsSupportedAddOn.class)) {
                return false;
            } else if (clazz.equals(AccountPaymentGroup.class)) {
                return false;
            } else if (clazz.equals(AccountPayment.class)) {
                return false;
            } else if (clazz.equals(AccountConfiguration.class)) {
                return false;
            } else {
                // Unknown classes are rejected by throwing rather than by returning false. This
                // keeps a class that was never registered with the module from being reported as a
                // normal top-level type. The exception object comes from the helper that
                // `RealmProxyMediator` inherits, and it is thrown here so that this method never
                // returns a value for such a class.
                throw getMissingProxyClassException(clazz);
            }
        }
}

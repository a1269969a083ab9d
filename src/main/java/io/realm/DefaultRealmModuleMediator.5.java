/*
 * Resolves a model name string to the matching model Class for a Realm schema. getClazzImpl first
 * passes the name to the inherited checkClassName, then compares it against 144 literal names in
 * one if/else-if chain and returns the class paired with the literal it equals. A name that equals
 * none of them ends in the exception built by the inherited getMissingProxyClassException. The
 * class has no fields, so each call depends only on its argument, and the one ordering rule is
 * that checkClassName runs before any comparison.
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

    /**
     * Each returned value must be assignable to Class<? extends RealmModel>, so every model class
     * named in the chain has to be a RealmModel subtype for this method to compile. Callers get
     * the Class object itself, not an instance, and every return is a class literal, so the method
     * never returns null.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any equals call, so any rejection it makes comes before a comparison. The
        // branches call equals on className itself, so a null that got past this point would raise
        // NullPointerException at the first branch rather than reach the missing-class exception
        // at the end.
        checkClassName(className);

        // Matching uses String.equals, so it is exact and case-sensitive. "WeighingScaleDetail"
        // returns here after one comparison, but "weighingscaledetail", or the name with a
        // trailing space, fails every branch and reaches the final throw. Because equals never
        // matches on a prefix, testing this longer name before "WeighingScale" does not change
        // which class is chosen.
        if (className.equals("WeighingScaleDetail")) {
            return WeighingScaleDetail.class;
        } else if (className.equals("WeighingScale")) {
            return WeighingScale.class;
        } else if (className.equals("WeighableBarcodeProfile")) {
            return WeighableBarcodeProfile.class;
        } else if (className.equals("WeighableBarcodeField")) {
            return WeighableBarcodeField.class;
        } else if (className.equals("UserMenu")) {
            return UserMenu.class;
        } else if (className.equals("UserConfiguration")) {
            return UserConfiguration.class;
        } else if (className.equals("Unsynced_Sale")) {
            return Unsynced_Sale.class;
        } else if (className.equals("UnsyncedOrder")) {
            return UnsyncedOrder.class;
        } else if (className.equals("UniqueBarcode")) {
            return UniqueBarcode.class;
        } else if (className.equals("UnicodeProduct")) {
            return UnicodeProduct.class;
        } else if (className.equals("UnicodeOrganization")) {
            return UnicodeOrganization.class;
        } else if (className.equals("UnicodeLocation")) {
            return UnicodeLocation.class;
        } else if (className.equals("UnicodeCustomer")) {
            return UnicodeCustomer.class;
        } else if (className.equals("UnSyncedPrintAnalytics")) {
            return UnSyncedPrintAnalytics.class;
        } else if (className.equals("UiLayout")) {
            return UiLayout.class;
        } else if (className.equals("TransactionPrefixFields")) {
            return TransactionPrefixFields.class;
        } else if (className.equals("TransactionPrefix")) {
            return TransactionPrefix.class;
        } else if (className.equals("TaxSlab")) {
            return TaxSlab.class;
        } else if (className.equals("TaxGroup")) {
            return TaxGroup.class;
        } else if (className.equals("TaxFormula")) {
            return TaxFormula.class;
        } else if (className.equals("Tax")) {
            return Tax.class;
        } else if (className.equals("SyncTimeStamp")) {
            return SyncTimeStamp.class;
        } else if (className.equals("SupportedAddOn")) {
            return SupportedAddOn.class;
        } else if (className.equals("SupportAddOn")) {
            return SupportAddOn.class;
        } else if (className.equals("SubIssue")) {
            return SubIssue.class;
        } else if (className.equals("SubCondition")) {
            return SubCondition.class;
        } else if (className.equals("SlabDetail")) {
            return SlabDetail.class;
        } else if (className.equals("SkuDetail")) {
            return SkuDetail.class;
        } else if (className.equals("SessionCashTransaction")) {
            return SessionCashTransaction.class;
        } else if (className.equals("Session")) {
            return Session.class;
        } else if (className.equals("ServiceCharge")) {
            return ServiceCharge.class;
        } else if (className.equals("SerialNumberDetail")) {
            return SerialNumberDetail.class;
        } else if (className.equals("SearchHierarchy")) {
            return SearchHierarchy.class;
        } else if (className.equals("Salesman")) {
            return Salesman.class;
        } else if (className.equals("Sale_Tax")) {
            return Sale_Tax.class;
        } else if (className.equals("Sale_Serial_Detail")) {
            return Sale_Serial_Detail.class;
        } else if (className.equals("Sale_Product_Tax")) {
            return Sale_Product_Tax.class;
        } else if (className.equals("Sale_Product")) {
            return Sale_Product.class;
        } else if (className.equals("Sale_Payment")) {
            return Sale_Payment.class;
        } else if (className.equals("Sale_Matrix_Detail")) {
            return Sale_Matrix_Detail.class;
        } else if (className.equals("Sale_Ingredient")) {
            return Sale_Ingredient.class;
        } else if (className.equals("Sale_Gift_Voucher")) {
            return Sale_Gift_Voucher.class;
        } else if (className.equals("Sale_Doctor")) {
            return Sale_Doctor.class;
        } else if (className.equals("Sale_Denomination")) {
            return Sale_Denomination.class;
        } else if (className.equals("Sale_Customer")) {
            return Sale_Customer.class;
        } else if (className.equals("SaleRrnDetail")) {
            return SaleRrnDetail.class;
        } else if (className.equals("SaleReturn")) {
            return SaleReturn.class;
        } else if (className.equals("SaleLoyaltyDetail")) {
            return SaleLoyaltyDetail.class;
        } else if (className.equals("SaleCnDetail")) {
            return SaleCnDetail.class;
        } else if (className.equals("Sale")) {
            return Sale.class;
        } else if (className.equals("RoutePlanner")) {
            return RoutePlanner.class;
        } else if (className.equals("RegisterConfiguration")) {
            return RegisterConfiguration.class;
        } else if (className.equals("Register")) {
            return Register.class;
        } else if (className.equals("ReceiptPayment")) {
            return ReceiptPayment.class;
        } else if (className.equals("ReceiptCustomer")) {
            return ReceiptCustomer.class;
        } else if (className.equals("ReceiptBank")) {
            return ReceiptBank.class;
        } else if (className.equals("Receipt")) {
            return Receipt.class;
        } else if (className.equals("Reason")) {
            return Reason.class;
        } else if (className.equals("ProductInformationField")) {
            return ProductInformationField.class;
        } else if (className.equals("ProductInformation")) {
            return ProductInformation.class;
        } else if (className.equals("ProductEanCode")) {
            return ProductEanCode.class;
        } else if (className.equals("Product")) {
            return Product.class;
        } else if (className.equals("PrinterDetail")) {
            return PrinterDetail.class;
        } else if (className.equals("Printer")) {
            return Printer.class;
        } else if (className.equals("PrintProfileDetail")) {
            return PrintProfileDetail.class;
        } else if (className.equals("PrintFieldDetail")) {
            return PrintFieldDetail.class;
        } else if (className.equals("PriceLevelSlab")) {
            return PriceLevelSlab.class;
        } else if (className.equals("PriceLevelDetail")) {
            return PriceLevelDetail.class;
        } else if (className.equals("PriceLevel")) {
            return PriceLevel.class;
        } else if (className.equals("Period")) {
            return Period.class;
        } else if (className.equals("Payment_Summary")) {
            return Payment_Summary.class;
        } else if (className.equals("PaymentVendor")) {
            return PaymentVendor.class;
        } else if (className.equals("PaymentTerminal")) {
            return PaymentTerminal.class;
        } else if (className.equals("PaymentGroup")) {
            return PaymentGroup.class;
        } else if (className.equals("Payment")) {
            return Payment.class;
        } else if (className.equals("Organization")) {
            return Organization.class;
        } else if (className.equals("OrderTax")) {
            return OrderTax.class;
        } else if (className.equals("OrderProductTax")) {
            return OrderProductTax.class;
        } else if (className.equals("OrderProduct")) {
            return OrderProduct.class;
        } else if (className.equals("OrderMatrixDetail")) {
            return OrderMatrixDetail.class;
        } else if (className.equals("OrderDoctor")) {
            return OrderDoctor.class;
        } else if (className.equals("OrderCustomer")) {
            return OrderCustomer.class;
        } else if (className.equals("Order")) {
            return Order.class;
        } else if (className.equals("Offer")) {
            return Offer.class;
        } else if (className.equals("MatrixExtension")) {
            return MatrixExtension.class;
        } else if (className.equals("MatrixEanCode")) {
            return MatrixEanCode.class;
        } else if (className.equals("MatrixDetail")) {
            return MatrixDetail.class;
        } else if (className.equals("MatrixCategoryId")) {
            return MatrixCategoryId.class;
        } else if (className.equals("MatrixCategory")) {
            return MatrixCategory.class;
        } else if (className.equals("MainCategory")) {
            return MainCategory.class;
        } else if (className.equals("LoyaltySlabDetail")) {
            return LoyaltySlabDetail.class;
        } else if (className.equals("LoyaltyProgram")) {
            return LoyaltyProgram.class;
        } else if (className.equals("LocationDetail")) {
            return LocationDetail.class;
        } else if (className.equals("Location")) {
            return Location.class;
        } else if (className.equals("LayoutField")) {
            return LayoutField.class;
        } else if (className.equals("ItemTaxPreference")) {
            return ItemTaxPreference.class;
        } else if (className.equals("ItemFavorite")) {
            return ItemFavorite.class;
        } else if (className.equals("Issue")) {
            return Issue.class;
        } else if (className.equals("Ingredient")) {
            return Ingredient.class;
        } else if (className.equals("IncrementalChange")) {
            return IncrementalChange.class;
        } else if (className.equals("HappyHour")) {
            return HappyHour.class;
        } else if (className.equals("HappyDay")) {
            return HappyDay.class;
        } else if (className.equals("GiftVouchers")) {
            return GiftVouchers.class;
        } else if (className.equals("GiftVoucherDetail")) {
            return GiftVoucherDetail.class;
        } else if (className.equals("GenericName")) {
            return GenericName.class;
        } else if (className.equals("FuelDetail")) {
            return FuelDetail.class;
        } else if (className.equals("FiscalStampCharge")) {
            return FiscalStampCharge.class;
        } else if (className.equals("ExchangeRateMaster")) {
            return ExchangeRateMaster.class;
        } else if (className.equals("ErrorLoggerModel")) {
            return ErrorLoggerModel.class;
        } else if (className.equals("Email")) {
            return Email.class;
        } else if (className.equals("EasyBarcode")) {
            return EasyBarcode.class;
        } else if (className.equals("EanCodeDetail")) {
            return EanCodeDetail.class;
        } else if (className.equals("Doctor")) {
            return Doctor.class;
        } else if (className.equals("Denomination")) {
            return Denomination.class;
        } else if (className.equals("DeliveryType")) {
            return DeliveryType.class;
        } else if (className.equals("DeliveryAddress")) {
            return DeliveryAddress.class;
        } else if (className.equals("CustomerType")) {
            return CustomerType.class;
        } else if (className.equals("CustomerRouteFilter")) {
            return CustomerRouteFilter.class;
        } else if (className.equals("CustomerRoute")) {
            return CustomerRoute.class;
        } else if (className.equals("CustomerProducts")) {
            return CustomerProducts.class;
        } else if (className.equals("CustomerCategory")) {
            return CustomerCategory.class;
        } else if (className.equals("CustomerAttributesVisibility")) {
            return CustomerAttributesVisibility.class;
        } else if (className.equals("Customer")) {
            return Customer.class;
        } else if (className.equals("CurrencyMaster")) {
            return CurrencyMaster.class;
        } else if (className.equals("CouponMaster")) {
            return CouponMaster.class;
        } else if (className.equals("CouponDenomination")) {
            return CouponDenomination.class;
        } else if (className.equals("ConversionMapping")) {
            return ConversionMapping.class;
        } else if (className.equals("Configuration")) {
            return Configuration.class;
        } else if (className.equals("Condition")) {
            return Condition.class;
        } else if (className.equals("CompletedPayment")) {
            return CompletedPayment.class;
        } else if (className.equals("ClientAudit")) {
            return ClientAudit.class;
        } else if (className.equals("Category")) {
            return Category.class;
        } else if (className.equals("BusinessFormula")) {
            return BusinessFormula.class;
        } else if (className.equals("BillConfirmation")) {
            return BillConfirmation.class;
        } else if (className.equals("Bank")) {
            return Bank.class;
        } else if (className.equals("Audit_Detail")) {
            return Audit_Detail.class;
        } else if (className.equals("AlphaNumerals")) {
            return AlphaNumerals.class;
        } else if (className.equals("AdjustedBillDetail")) {
            return AdjustedBillDetail.class;
        } else if (className.equals("AddonSaaSConfig")) {
            return AddonSaaSConfig.class;
        } else if (className.equals("AccountsUserMenu")) {
            return AccountsUserMenu.class;
        } else if (className.equals("AccountsSupportedAddOn")) {
            return AccountsSupportedAddOn.class;
        } else if (className.equals("AccountPaymentGroup")) {
            return AccountPaymentGroup.class;
        } else if (className.equals("AccountPayment")) {
            return AccountPayment.class;
        } else if (className.equals("AccountConfiguration")) {
            return AccountConfiguration.class;
        } else {
            // The inherited helper builds the exception and this line throws it, so an unmatched
            // name never yields a class. A new model needs both its import and a new branch placed
            // above this else, with the literal spelled exactly as callers will pass it.
            throw getMissingProxyClassException(className);
        }
    }

}

/*
 * Decides, for a Realm model class handed in by the caller, whether it belongs to a fixed set of
 * the app's database model types. The one method walks that set as a single chain of
 * isAssignableFrom tests joined with short-circuit OR, and returns true at the first match or
 * false if none match. The class has no fields, so calls share no state and can be made in any
 * order. Every model class imported from the dbmodels package is tested, and none of them is used
 * anywhere else.
 */
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup;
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
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRouteFilter;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EanCodeDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Email;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ErrorLoggerModel;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVouchers;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemTaxPreference;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltySlabDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment_Summary;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SessionCashTransaction;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SyncTimeStamp;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxFormula;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout;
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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * A package-private Realm module that extends the Realm proxy mediator and, in the code here,
 * overrides only hasPrimaryKeyImpl. Since it holds no instance data, one instance gives the same
 * answer for the same class on every call. A new model type gets true here only if it is imported
 * and added to the OR chain below. Otherwise the method falls through to false for it, even when
 * it implements RealmModel.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports whether the given model class is one of the models that declare a primary key.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom(clazz) is true when clazz is the listed class itself or any subclass of
        // it, so a subclass of Product also yields true through the Product test. Worked case: for
        // clazz = Sale.class, every earlier test fails, and then
        // Sale.class.isAssignableFrom(Sale.class) is true, which stops the chain and returns true.
        // For a RealmModel class outside the list, all tests fail and the result is false. The
        // order of the tests changes only how many checks run, never the result. A null clazz
        // makes the first call throw NullPointerException, as Class.isAssignableFrom does.
        return WeighingScale.class.isAssignableFrom(clazz) || WeighableBarcodeProfile.class.isAssignableFrom(clazz)
                || WeighableBarcodeField.class.isAssignableFrom(clazz) || UserMenu.class.isAssignableFrom(clazz)
                || UserConfiguration.class.isAssignableFrom(clazz) || Unsynced_Sale.class.isAssignableFrom(clazz)
                || UnsyncedOrder.class.isAssignableFrom(clazz) || UniqueBarcode.class.isAssignableFrom(clazz)
                || UnicodeProduct.class.isAssignableFrom(clazz) || UnicodeOrganization.class.isAssignableFrom(clazz)
                || UnicodeLocation.class.isAssignableFrom(clazz) || UnicodeCustomer.class.isAssignableFrom(clazz)
                || UiLayout.class.isAssignableFrom(clazz) || TransactionPrefix.class.isAssignableFrom(clazz)
                || TaxSlab.class.isAssignableFrom(clazz) || TaxFormula.class.isAssignableFrom(clazz)
                || Tax.class.isAssignableFrom(clazz) || SyncTimeStamp.class.isAssignableFrom(clazz)
                || SubIssue.class.isAssignableFrom(clazz) || SubCondition.class.isAssignableFrom(clazz)
                || SkuDetail.class.isAssignableFrom(clazz) || SessionCashTransaction.class.isAssignableFrom(clazz)
                || Session.class.isAssignableFrom(clazz) || ServiceCharge.class.isAssignableFrom(clazz)
                || SerialNumberDetail.class.isAssignableFrom(clazz) || SearchHierarchy.class.isAssignableFrom(clazz)
                || Salesman.class.isAssignableFrom(clazz) || SaleReturn.class.isAssignableFrom(clazz)
                || Sale.class.isAssignableFrom(clazz) || RoutePlanner.class.isAssignableFrom(clazz)
                || RegisterConfiguration.class.isAssignableFrom(clazz) || Register.class.isAssignableFrom(clazz)
                || ReceiptPayment.class.isAssignableFrom(clazz) || ReceiptCustomer.class.isAssignableFrom(clazz)
                || ReceiptBank.class.isAssignableFrom(clazz) || Receipt.class.isAssignableFrom(clazz)
                || Reason.class.isAssignableFrom(clazz) || ProductInformation.class.isAssignableFrom(clazz)
                || ProductEanCode.class.isAssignableFrom(clazz) || Product.class.isAssignableFrom(clazz)
                || Printer.class.isAssignableFrom(clazz) || PrintProfileDetail.class.isAssignableFrom(clazz)
                || PrintFieldDetail.class.isAssignableFrom(clazz) || PriceLevelSlab.class.isAssignableFrom(clazz)
                || PriceLevelDetail.class.isAssignableFrom(clazz) || PriceLevel.class.isAssignableFrom(clazz)
                || Payment_Summary.class.isAssignableFrom(clazz) || PaymentVendor.class.isAssignableFrom(clazz)
                || PaymentTerminal.class.isAssignableFrom(clazz) || PaymentGroup.class.isAssignableFrom(clazz)
                || Payment.class.isAssignableFrom(clazz) || Organization.class.isAssignableFrom(clazz)
                || Order.class.isAssignableFrom(clazz) || Offer.class.isAssignableFrom(clazz)
                || MatrixExtension.class.isAssignableFrom(clazz) || MatrixEanCode.class.isAssignableFrom(clazz)
                || MatrixDetail.class.isAssignableFrom(clazz) || MatrixCategory.class.isAssignableFrom(clazz)
                || MainCategory.class.isAssignableFrom(clazz) || LoyaltySlabDetail.class.isAssignableFrom(clazz)
                || LoyaltyProgram.class.isAssignableFrom(clazz) || LocationDetail.class.isAssignableFrom(clazz)
                || Location.class.isAssignableFrom(clazz) || LayoutField.class.isAssignableFrom(clazz)
                || ItemTaxPreference.class.isAssignableFrom(clazz) || ItemFavorite.class.isAssignableFrom(clazz)
                || IncrementalChange.class.isAssignableFrom(clazz) || GiftVouchers.class.isAssignableFrom(clazz)
                || GenericName.class.isAssignableFrom(clazz) || FiscalStampCharge.class.isAssignableFrom(clazz)
                || ErrorLoggerModel.class.isAssignableFrom(clazz) || Email.class.isAssignableFrom(clazz)
                || EasyBarcode.class.isAssignableFrom(clazz) || EanCodeDetail.class.isAssignableFrom(clazz)
                || Doctor.class.isAssignableFrom(clazz) || DeliveryType.class.isAssignableFrom(clazz)
                || DeliveryAddress.class.isAssignableFrom(clazz) || CustomerRouteFilter.class.isAssignableFrom(clazz)
                || CustomerRoute.class.isAssignableFrom(clazz) || CustomerProducts.class.isAssignableFrom(clazz)
                || CustomerCategory.class.isAssignableFrom(clazz) || CustomerAttributesVisibility.class.isAssignableFrom(clazz)
                || Customer.class.isAssignableFrom(clazz) || CurrencyMaster.class.isAssignableFrom(clazz)
                || CouponMaster.class.isAssignableFrom(clazz) || ConversionMapping.class.isAssignableFrom(clazz)
                || Configuration.class.isAssignableFrom(clazz) || ClientAudit.class.isAssignableFrom(clazz)
                || Category.class.isAssignableFrom(clazz) || BusinessFormula.class.isAssignableFrom(clazz)
                || BillConfirmation.class.isAssignableFrom(clazz) || Bank.class.isAssignableFrom(clazz)
                || Audit_Detail.class.isAssignableFrom(clazz) || AlphaNumerals.class.isAssignableFrom(clazz)
                || AdjustedBillDetail.class.isAssignableFrom(clazz) || AddonSaaSConfig.class.isAssignableFrom(clazz)
                || AccountsUserMenu.class.isAssignableFrom(clazz) || AccountPaymentGroup.class.isAssignableFrom(clazz)
                || AccountPayment.class.isAssignableFrom(clazz) || AccountConfiguration.class.isAssignableFrom(clazz);
    }
}

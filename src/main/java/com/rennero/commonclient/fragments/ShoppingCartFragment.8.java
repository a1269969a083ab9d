package com.rennero.commonclient.fragments;
import android.os.Handler;
import android.text.Html;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.CannotHoldCartException;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.RestoreCartHolder;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartHeader;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.events.PaymentMadeEvent;
import com.rennero.androiddomain.repository.ShoppingCartRepository;
import com.rennero.androiddomain.services.AuditService;
import com.rennero.androiddomain.services.BflService;
import com.rennero.androiddomain.services.OrderService;
import com.rennero.androiddomain.services.SalesService;
import com.rennero.androiddomain.types.AuditType;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.constants.AppConstants;
import com.rennero.commonclient.controllers.EmailInvoiceController;
import com.rennero.commonclient.helpers.SalesPrintHelper;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.modals.AuthenticationFragment;
import com.rennero.commonclient.preference.CommonClientPreference;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.commonclient.utils.AnalyticsUtilsKt;
import com.rennero.commonclient.utils.GeneralUtils;
import com.rennero.library.BaseListFragment;
import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.ui.Slider;
import com.rennero.library.ui.SliderState;
import com.rennero.sellquick.atslibrary.CompletionHandler;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import com.snappydb.SnappydbException;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart screen for sales, sales returns, sales orders and receipts. It keeps the active cart, its
 * line items and the attached customer, doctor, salesman and shipping address, and handles
 * holding, restoring, clearing, payment and printing.
 */
public class ShoppingCartFragment extends BaseListFragment implements CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {

  private AppContext appContext;
  private ShoppingCartRepository shoppingCartRepository;
  private CustomerViewModel customerViewModel;
  private DoctorViewModel doctorViewModel;
  private SalesmanViewModel salesmanViewModel;
  public ShippingAddressViewModel shippingAddressViewModel;
  private ConfigurationFactory configurationFactory;
  private SalesService saleService;
  private OrderService orderService;
  private BflService bflService;
  private DomainContext domainContext;
  private CommonClientListener commonClientListener;
  private EmailInvoiceController emailInvoiceController;
  private AuditService auditService;

  public ShoppingCart cart;

  public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;
  public SalesPrintHelper salesPrintHelper;
  public Slider slideLayout;
  public LinearLayout salesFooter;
  public CustomerController customerController;
  public List<ShoppingCartLineItem> items = new ArrayList<>();
  private String cartMode;
  public CustomToast toast;
  private final Handler handler = new Handler();

  /**
   * Returns false when no customer is attached. Otherwise the customer id is compared with the
   * configured default when the base product is "RPOS 6.5", and with the stored default customer
   * in every other case.
   */
  public boolean isDefaultCustomer() {
    if (customerViewModel == null) {
      return false;
    }
    //If base product is RPOS 6.5 then default customer id will be retrieved from
    //configuration. Else default customer id will be retrieved from the stored default customer.
    boolean isDefaultCustomer = false;
    // The base product name is cast straight to String and dereferenced, so the listener has to
    // return a non-null string for this key.
    String baseProductName = (String) appContext.commonClientController().getCommonClientListener().getDomainDataForApp(
        "baseProductName", null);
    if (baseProductName.equalsIgnoreCase("RPOS 6.5")) {
      // The numeric id is turned into a string so it can be compared with the configuration's
      // string data value.
      isDefaultCustomer = String.valueOf(customerViewModel.getId()).equals(
          configurationFactory.configForKey("AD_DEFCUST").dataValue());
    } else {
      android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerDoctor = getDefaultCustomerDoctor();
      if (defaultCustomerDoctor.first != null && customerViewModel.getId() == defaultCustomerDoctor.first.getId()) {
        isDefaultCustomer = true;
      }
    }
    return isDefaultCustomer;
  }

  /**
   * Public entry point for holding the cart. An empty cart only shows a toast. Otherwise the user
   * confirms first, and the private overload saves under the "held_cart_id_" key.
   */
  public void holdCart() {
    if (!cartHasItems()) {
      toast.infoToast(fetchString(R.string.there_are_no_item_in_the_cart_to_hold_this_sale));
    } else {
      final ShoppingCartFragment fragment = this;
      final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
          .title(fetchString(R.string.hold_cart_for_dialog))
          .content(
              Html.fromHtml("<font color=" + String.valueOf(ContextCompat.getColor(getActivity(), R.color.popup_content_color)) + ">" + fetchString(
                  R.string.hold_cart_confirmation) + "</font>"))
          .positiveText(fetchString(R.string.hold))
          .negativeText(fetchString(R.string.cancel))
          .onPositive((dialog1, which) -> fragment.holdCart("held_cart_id_"))
          .positiveColorRes(R.color.colorAccent)
          .positiveColorRes(R.color.colorAccent)
          .show();

      // The button captions are shown as written instead of upper-cased.
      dialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
      dialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
    }
  }

  /**
   * Resets the fragment to an empty cart. The audit entry is written before the items are cleared,
   * so the list being logged still holds the products.
   */
  public void clearShoppingCart(boolean newSale) {
    if (!items.isEmpty()) {
      auditService.logProductsCleared(items, customerViewModel, AuditType.CLEAR);
    }
    removeCustomerDetailsFromCart();
    // The shared authentication state is emptied here so that a new cart does not reuse approvals
    // granted for the previous one.
    List<String> listen = (List<String>) AuthenticationFragment.getAuthenticationStateMap()
        .get("is_authenticated");
    listen.clear();
    appContext.commonClientController().getCartTransactionWrapper().clearPendingCart();
    // The cart object is replaced before the adapter and product count are refreshed, so the count
    // below reads the new cart.
    cart = reInitializeCart(newSale);
    cartAdapter.clear();
    appContext.commonClientController().getCommonClientListener().clearSaleReturnCart();
    updateCartProductCount(cart.getTotalProducts());
    salesFooter.setVisibility(LinearLayout.GONE);
    slideLayout.setPanelState(SliderState.HIDDEN, false);
    refreshSalesDetails();
    refreshProductsAndCategories();
  }

  /**
   * Marks the cart as held and saves it, then clears it. Clearing happens only after the save
   * succeeds, so a failed save leaves the cart on screen and shows the alert instead.
   */
  private void holdCart(String holdCartKey) {

    try {
      cart.setFromHeldCart(true);

      shoppingCartRepository.save(items, customerViewModel, doctorViewModel, salesmanViewModel,
          holdCartKey, cart.getCartUuid(), cart, cartMode, shippingAddressViewModel);

      appContext.commonClientController().getCommonClientListener().initializeHeldCartMenuItem();
      clearShoppingCart(true);
      AnalyticsUtils.logFirebaseEvent("hold_cart_event");
    } catch (CannotHoldCartException e) {
      e.printStackTrace();
      toast.alertToast(getString(R.string.cannot_hold_cart));
    } catch (SnappydbException | IOException e) {
      e.printStackTrace();
      toast.alertToast(getString(R.string.cannot_hold_cart_reason) + e.getMessage());
    }
  }

  /**
   * Saves the cart under the given key but leaves it in place. Failures are reported by a toast
   * only.
   */
  public void savePendingCartWithoutClearCart(String pendingCartKey) {
    try {
      shoppingCartRepository.save(items, customerViewModel, doctorViewModel, salesmanViewModel,
          pendingCartKey, cart.getCartUuid(), cart, cartMode, shippingAddressViewModel);
    } catch (CannotHoldCartException e) {
      e.printStackTrace();
      toast.alertToast(appContext.fetchString(R.string.cannot_hold_cart));
    } catch (SnappydbException | IOException e) {
      e.printStackTrace();
      toast.alertToast(appContext.fetchString(R.string.cannot_hold_cart_reason) + e.getMessage());
    }
  }

  /**
   * Restores straight away when the current cart is empty and no real customer, doctor or salesman
   * would be lost, or when the app runs in Zoho mode. In every other case the user is asked to
   * hold the current cart first.
   */
  public void restoreHeldCart(RestoreCartHolder restoreCartHolder) {

    boolean isCustomersExist = customerViewModel != null || doctorViewModel != null
        || salesmanViewModel != null;
    if (items.isEmpty() && (appContext.appSettings().isZoho() || !isCustomersExist
        || isDefaultCustomerOrDoctorOrSalesman())) {
      restoreCart(restoreCartHolder, true);
    } else {
      showHoldCurrentCartConfirmationDialog(restoreCartHolder);
    }
  }

  /**
   * The party details and items are dropped before loading, so nothing from the current cart mixes
   * into the restored one.
   */
  public void restoreCart(RestoreCartHolder holder, Boolean isRestoredFromHeldCart) {
    customerViewModel = null;
    doctorViewModel = null;
    salesmanViewModel = null;
    items.clear();
    restoreSelectedCart(holder, isRestoredFromHeldCart);
  }

  /**
   * The held entry is deleted only after its items are in the adapter, and only when it came from
   * the held list.
   */
  private void restoreSelectedCart(RestoreCartHolder holder, Boolean isRestoredFromHeldCart) {
    cart = holder.getCart();

    updateCartWithCustomerDetails(holder.getCustomer(), holder.getDoctor(), holder.getSalesman(),
        holder.getShippingAddressViewModel(), false, null);

    // The cart's line map is reversed by key before the values are added to the adapter.
    cartAdapter.addAll(
        GeneralUtils.reverseLinkedHashMapBasedOnKey(cart).values());

    refreshSalesDetails();

    if (isRestoredFromHeldCart) {
      shoppingCartRepository.delete(holder.getKey());
    }

    appContext.commonClientController().getCommonClientListener().initializeHeldCartMenuItem();
    updateCartProductCount(cart.getTotalProducts());
  }

  private void showHoldCurrentCartConfirmationDialog(final RestoreCartHolder holder) {
    MaterialDialog dialog = new MaterialDialog.Builder(appContext.activityContext())
        .title(fetchString(R.string.hold_current_cart))
        .content(fetchString(R.string.recall_and_hold_sale_message))
        .positiveText("Hold Current Sale")
        .negativeText("Cancel")
        .onPositive((dialog1, which) -> {
          toast.infoToast(fetchString(R.string.active_cart_held_message));
          try {
            saveCartIfNotEmpty("held_cart_id_");
          } catch (SnappydbException | CannotHoldCartException | IOException e) {
            AnalyticsUtilsKt.postAndPrintStackTrace(e);
          }
          clearShoppingCart(false);
          restoreSelectedCart(holder, true);
        })
        .show();

    dialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
    dialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
  }

  /**
   * Despite its name, this method saves without checking whether the cart is empty.
   */
  private void saveCartIfNotEmpty(String holdCartKey) throws SnappydbException, CannotHoldCartException, IOException {
    cart.setFromHeldCart(true);
    shoppingCartRepository.save(items, customerViewModel, doctorViewModel, salesmanViewModel,
        holdCartKey, cart.getCartUuid(), cart, cartMode, shippingAddressViewModel);

    appContext.commonClientController().getCommonClientListener().initializeHeldCartMenuItem();
  }

  public boolean isEmptyCart() {
    return items.isEmpty();
  }

  /**
   * The check runs only for the first line whose medical item type is 1 or 4, and that result
   * decides for the whole cart. A cart with no such line always passes.
   */
  public boolean isValidForScheduledDrug() {
    boolean isScheduledProductEnabled = configurationFactory.configForKey("CANSI").switchValue();
    for (ShoppingCartLineItem item : items) {
      int medicalItemType = item.getProductSku().getMedicalItemType();
      if (medicalItemType == 1 || medicalItemType == 4) {
        // The customer check is told the opposite of the "CANSI" switch.
        return CustomerViewModel.isValidForScheduledDrug(customerViewModel, !isScheduledProductEnabled)
            && DoctorViewModel.isValidForScheduledDrug(doctorViewModel);
      }
    }
    return true;
  }

  public boolean isValidForNotifiableDrug() {
    for (ShoppingCartLineItem item : items) {
      int medicalItemType = item.getProductSku().getMedicalItemType();
      // medical item type 5 marks a notifiable drug
      if (medicalItemType == 5) {
        return CustomerViewModel.isValidForNotifiableDrug(customerViewModel)
            && DoctorViewModel.isValidForNotifiableDrug(doctorViewModel);
      }
    }
    return true;
  }

  /**
   * Sales and sales orders go ahead only when the cart holds at least one product. Sales returns
   * and receipts are handed to the listener whatever the count. Any other mode does nothing, and
   * the completion handler is never called.
   */
  public void paymentMade(PaymentMadeEvent event, CompletionHandler<HashMap<String, String>> completionHandler) {
    if (getCartMode().equals("Sales")
        && cart.getTotalProducts() > 0) {
      processSales(event, completionHandler);
    } else if (getCartMode().equals("Sales Return")) {
      appContext.commonClientController().getCommonClientListener().processSalesReturn(event, completionHandler);
    } else if (cartMode.equals("Sales Order")
        && cart.getTotalProducts() > 0) {
      processOrders(completionHandler, event);
    } else if (getCartMode().equals("Receipts")) {
      appContext.commonClientController().getCommonClientListener().processReceipts(event, completionHandler);
    }
  }

  /**
   * Order-to-bill carts are posted online. All other sales are saved locally, and the completion
   * handler then gets the invoice prefix and order prefix.
   */
  private void processSales(PaymentMadeEvent event, CompletionHandler<HashMap<String, String>> completionHandler) {
    updateSalesStatus(event);
    if (cart.isOrderToBill()) {
      processOnlineOnlySales(event, completionHandler, "single_tender_event");
    } else {
      Sale sale = saleService.save(cart, event, customerViewModel, salesmanViewModel,
          doctorViewModel, shippingAddressViewModel);
      handleSaleComplete("single_tender_event", sale);

      HashMap<String, String> response = new HashMap<>();
      response.put("invoicePrefix", event.getInvoicePrefix());
      response.put("orderPrefix", event.getOrderPrefixForZakya());
      completionHandler.onSuccess(response);
    }
  }

  /**
   * Completion is reported right away with an empty map, before the post finishes. The callbacks
   * later print and clear on success, or show the failure and clear on failure. Either way the
   * sale completion handler is reset.
   */
  private void processOnlineOnlySales(PaymentMadeEvent event, CompletionHandler<HashMap<String, String>> completionHandler, final String eventName) {
    final Spinner spinner = appContext.fragmentBuilder().getNullSafeSpinner();
    spinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.posting_sale));
    saleService.post(cart, event, new com.rennero.client.utils.CompletionHandler<Sale>() {
      @Override
      public void onSuccess(Sale sale) {
        spinner.dismissHud();
        handleSaleComplete(eventName, sale);
        saleService.setSaleCompletionHandler(null);
      }

      @Override
      public void onFailure(final Throwable e) {
        // The failure result is shown for 1000 ms.
        spinner.updateResultHud(fetchString(R.string.failure), 1000L, fetchString(R.string.sale_posting_failed), e.getMessage());
        clearPendingCartIfPresent();
        clearShoppingCart(true);
        saleService.setSaleCompletionHandler(null);
      }
    }, customerViewModel, salesmanViewModel, doctorViewModel, shippingAddressViewModel);
    completionHandler.onSuccess(new HashMap<>());
  }

  /**
   * The order is saved and printed before the cart is cleared, because both read the current
   * customer and cart.
   */
  private void processOrders(CompletionHandler<HashMap<String, String>> completionHandler, PaymentMadeEvent event) {
    ShoppingCartHeader ordersCartHeader = getOrdersCartHeader();
    Order order = orderService.save(cart, ordersCartHeader, event);
    printBillIfEnabled(order);
    clearPendingCartIfPresent();
    clearShoppingCart(true);
    completionHandler.onSuccess(new HashMap<>());
  }

  private ShoppingCartHeader getOrdersCartHeader() {
    return new ShoppingCartHeader(customerController).buildCustomer(customerViewModel)
        .buildSalesman(salesmanViewModel).buildDoctor(doctorViewModel).buildShippingAddress(shippingAddressViewModel);
  }

  /**
   * A bill type of "SPLIT" overrides the event name that is logged. Child item prices are saved
   * before the cart is cleared.
   */
  private void handleSaleComplete(final String currentEvent, Sale sale) {
    printBillIfEnabled(sale);
    String eventToLog = sale.getBillType().equals("SPLIT") ? "split_tender_event" : currentEvent;
    updateChildItemPrice(sale.getProducts());
    clearPendingCartIfPresent();
    clearShoppingCart(true);
    AnalyticsUtils.logFirebaseEvent(eventToLog);
  }

  private void updateChildItemPrice(RealmList<Sale_Product> products) {
    for (Sale_Product saleProduct : products) {
      if (saleProduct.getPreparationStatus().equals("Child")) {
        domainContext.productsRepository().changeChildItemPrice(saleProduct.getId(), saleProduct.getPrice());
      }
    }
  }

  public void updateSalesStatus(PaymentMadeEvent event) {
    if (event.isAllPaymentsSuccessful()) {
      domainContext.completedPaymentsRepository().updateSaleStatusForGroup(event.getPaymentGroupId(), true);
    }
  }

  /**
   * Printing is done when an invoice action is enabled outside Zoho, or when the printer is
   * enabled. Otherwise the user sees a toast about the mail invoice, or a toast asking them to
   * enable receipt printing when a printer is named but printing is off.
   */
  private void printBillIfEnabled(Sale sale) {
    String printerName = CommonClientPreference.getString(appContext.applicationContext(), "printer_name", "none");

    if ((!appContext.appSettings().isZoho() && shouldPrepareInvoice())
        || (appContext.printerRepository().isPrinterEnabled())) {

      salesPrintHelper = new SalesPrintHelper(appContext).setPrintObject(sale);
      emailInvoiceController.setMailObject("transaction");
      String currentCartMode = domainContext.paymentsRepository().getCartMode();
      salesPrintHelper.setCallFromPrintPreview(false);
      salesPrintHelper.setPrintType("BILL_PRINT");
      // The Zoho or SellQuick print path prints directly and can open the cash drawer. Any other
      // path goes through the print tool using the payments cart mode.
      if ((commonClientListener.isZoho()) || (salesPrintHelper.isPrintTypeSellQuick())) {
        Boolean shouldOpenCashDrawer = openCashDrawer(sale.getPayments());
        // An invoice is mailed when email invoicing is enabled or the BFL service asks for it for
        // this DO number.
        boolean shouldMailInvoice = emailInvoiceController.isEmailInvoiceEnabled() || bflService.shouldSendBflInvoice(salesPrintHelper.getDoNumber());
        salesPrintHelper.printAndOpenDrawer("BILL_PRINT", shouldMailInvoice, shouldOpenCashDrawer);
      } else {
        ProductHolder.instance().setPrintModel(salesPrintHelper.printToolData("Sales"));
        startPosPrint(currentCartMode);
      }
    } else if (domainContext.configurationFactory().configForKey("SQ_PEMIL").switchValue()) {
      toast.infoToast(fetchString(R.string.invoice_will_be_sent_to_you_mail_address));
    } else if (!appContext.peripheralController().isPrinterEnabled() && !printerName.equalsIgnoreCase("none")) {
      toast.infoToast(fetchString(R.string.enable_print_receipt_to_proceed_printing));
    }
  }

  /**
   * The success toast is shown whether or not a print took place.
   */
  public void printBillIfEnabled(SaleReturn saleReturn) {
    if ((!appContext.commonClientController().getCommonClientListener().isZoho() && shouldPrepareInvoice())
        || (appContext.printerRepository().isPrinterEnabled())) {

      salesPrintHelper = new SalesPrintHelper(appContext).setPrintObject(saleReturn);
      salesPrintHelper.setPrintType("BILL_PRINT");
      salesPrintHelper.setCallFromPrintPreview(false);
      if ((commonClientListener.isZoho()) || (salesPrintHelper.isPrintTypeSellQuick())) {
        Boolean shouldOpenCashDrawer = openCashDrawer(saleReturn.getPayments());
        salesPrintHelper.printAndOpenDrawer("BILL_PRINT", false, shouldOpenCashDrawer);
      } else {
        String currentCartMode = domainContext.paymentsRepository().getCartMode();
        ProductHolder.instance().setPrintModel(salesPrintHelper.printToolData("Sales Return"));
        startPosPrint(currentCartMode);
      }
    }
    toast.infoToast(fetchString(R.string.sales_return_small) + " " + saleReturn.getInvoiceNo() + " " + fetchString(R.string.is_successful));
  }

  private void printBillIfEnabled(Order order) {
    // The returned printer name is not used.
    CommonClientPreference.getString(appContext.applicationContext(), "printer_name", "none");
    if ((!commonClientListener.isZoho() && shouldPrepareInvoice())
        || (appContext.printerRepository().isPrinterEnabled())) {

      salesPrintHelper = new SalesPrintHelper(appContext).setPrintObject(order);
      salesPrintHelper.setPrintType("BILL_PRINT");
      salesPrintHelper.setCallFromPrintPreview(false);
      String currentCartMode = domainContext.paymentsRepository().getCartMode();
      if ((commonClientListener.isZoho()) || (salesPrintHelper.isPrintTypeSellQuick())) {
        // Orders never open the cash drawer and never mail an invoice.
        salesPrintHelper.printAndOpenDrawer("BILL_PRINT", false, false);
      } else {
        ProductHolder.instance().setPrintModel(salesPrintHelper.printToolData("Sales Order"));
        startPosPrint(currentCartMode);
      }
    }
  }

  /**
   * Invoices that should not be mailed have their local PDF deleted.
   */
  public void mailInvoiceIfEnabled(Map<String, Object> results) {
    if (emailInvoiceController.shouldMailInvoice(results)) {
      emailInvoiceController.commitInvoice(results, "");
    } else {
      emailInvoiceController.deleteLocalInvoicePdf();
    }
  }

  private void startPosPrint(String currentCartMode) {

    // Under Java precedence this reads as (not Zoho and an activity is attached and the
    // "SH_PRNPRF" switch is on) or (Zoho and the printer is enabled).
    boolean showSelectPrintProfile = !commonClientListener.isZoho()
        && getActivity() != null
        && domainContext.configurationFactory().configForKey("SH_PRNPRF").switchValue()
        || commonClientListener.isZoho() && appContext.printerRepository().isPrinterEnabled();

    boolean printProfileExists = !domainContext.printProfileDetailRepository().getSelectedPrintProfileDetail(currentCartMode).isEmpty();

    // The user picks a profile only when none is selected for this mode. If picking fails,
    // printing still opens without one.
    if (showSelectPrintProfile && !printProfileExists) {
      salesPrintHelper.selectProfileForPrinting(currentCartMode, new CompletionHandler<Boolean>() {
        @Override
        public void onSuccess(Boolean complete) {
          appContext.printToolHelper().printToolDataInitialization();
          ProductHolder.instance().setPrintModel(salesPrintHelper.printToolData(currentCartMode));
          salesPrintHelper.openPosPrint("BILL_PRINT", currentCartMode);
        }

        @Override
        public void onFailure(Throwable e) {
          salesPrintHelper.openPosPrint("BILL_PRINT", currentCartMode);
        }
      });
    } else {
      salesPrintHelper.openPosPrint("BILL_PRINT", currentCartMode);
    }
  }

  /**
   * True when any invoice action type has its "invoice_action_detail" key set, for example
   * "invoice_action_detail" followed by the action type.
   */
  private Boolean shouldPrepareInvoice() {
    String prefix = "invoice_action_detail";
    for (String actionType : AppConstants.invoiceActionType()) {
      if (commonClientListener.getBooleanFromKeyStoreForKey(prefix + actionType)) {
        return true;
      }
    }
    return false;
  }
}

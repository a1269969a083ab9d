package com.rennero.commonclient.fragments;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.CartHeaderViewModel;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.OrganizationsRepository;
import com.rennero.androiddomain.repository.ShoppingCartRepository;
import com.rennero.client.client.APIResponse;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.commonclient.utils.GeneralUtils;
import com.rennero.library.BaseListFragment;
import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.atslibrary.CompletionHandler;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import com.rennero.sellquick.tenderlibrary.models.PaymentResponse;

import io.realm.RealmList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ShoppingCartFragment extends BaseListFragment implements CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {

    private AppContext appContext;
    public ShoppingCart cart;
    public CartHeaderAdapter cartHeaderAdapter;
    private RecyclerView cartHeaderRecyclerView;
    private CustomerViewModel customerViewModel;
    private DoctorViewModel doctorViewModel;
    private ShoppingCartRepository shoppingCartRepository;
    private DomainContext domainContext;
    public CustomerController customerController;
    private SalesmanViewModel salesmanViewModel;
    public ShippingAddressViewModel shippingAddressViewModel;
    public CustomToast toast;
    private final Handler handler = new Handler();

    public ArrayList<HashMap<String, Object>> loyaltyPointsList = new ArrayList<>();
    private Boolean isFromClearCart;
    private String cartMode;
    private boolean isCustomerDiscountApplied;
    private ConfigurationFactory configurationFactory;

    /**
     * Returns true as soon as any tender used in the sale matches a configured payment whose
     * open-cash-drawer flag is set; ids are compared with ==, so this relies on primitive ids. An
     * empty list yields false.
     */
    private Boolean openCashDrawer(RealmList<Sale_Payment> salePaymentsList){
        List<Payment> allPayments = domainContext.paymentsRepository().findAll();
        for (Sale_Payment sale_payment : salePaymentsList) {
           for(Payment p:allPayments){
               if(sale_payment.getId() == p.getId() && p.isOpenCashDrawer()){
                   return true;
               }
           }
        }
        return false;
    }

    /**
     * Persists one tender result immediately, so each completed tender is stored even if a later
     * tender in the same group fails.
     */
    public void logSinglePayment(PaymentWrapper paymentWrapper, PaymentResponse response, long currentPaymentGroupId) {

        CompletedPayment completedPayment = buildCompletedPayment(paymentWrapper, response, currentPaymentGroupId);
        domainContext.completedPaymentsRepository().save(completedPayment);
    }

    private CompletedPayment buildCompletedPayment(PaymentWrapper paymentWrapper, PaymentResponse response, long currentPaymentGroupId) {
        // One timestamp feeds both the formatted string and the millis field, so the two always
        // agree.
        Long transactionDate = GftDateTimeFormatter.getTimeInMillis();

        String transactionId, referenceNumber, requestPayload;

        // An empty gateway transaction id falls back to the wrapper's id; equals("") assumes the
        // response value is non-null.
        transactionId = response.getTransactionId().equals("") ? paymentWrapper.getTransactionId() : response.getTransactionId();

        // Reference number falls back to the transaction id chosen above, so a response with
        // neither still yields the wrapper's id before the UUID fallback applies.
        referenceNumber = response.getReferenceNumber().equals("") ? transactionId : response.getReferenceNumber();
        requestPayload = response.getOriginalPayload() != null ? response.getOriginalPayload() : "";

        // Null only when both response and wrapper gave no id; a random UUID keeps the stored
        // record from having a null reference.
        if (referenceNumber == null) {
            referenceNumber = UUID.randomUUID().toString();
        }

        if (transactionId == null) {
            transactionId = UUID.randomUUID().toString();
        }

        CompletedPayment completedPayment = new CompletedPayment();
        completedPayment.setReferenceNumber(referenceNumber);
        // Every tender in one checkout gets the cart UUID as transaction id, so all tenders of a
        // sale group together; the resolved transactionId above is used only as a reference-number
        // fallback.
        completedPayment.setTransactionId(cart.getCartUuid()); // Common transaction id for all tenders
        completedPayment.setAmount(paymentWrapper.getAmount());
        completedPayment.setPaymentGroupId(currentPaymentGroupId);
        completedPayment.setPaymentName(paymentWrapper.getName());
        completedPayment.setTransactionDateTime(GftDateTimeFormatter.formatGivenDateForPattern(transactionDate, "yyyy-MM-dd HH:mm:ss"));

        completedPayment.setTransactionDateInMillis(transactionDate);
        completedPayment.setOriginatedTransactionId(paymentWrapper.getOriginatedTransactionId());
        completedPayment.setVendorCode(paymentWrapper.getPayment().getVendorCode());
        completedPayment.setRegisterName(appContext.appSettings().getRegisterName());
        completedPayment.setPaymentType(paymentWrapper.getPaymentType());
        completedPayment.setStatus(response.getStatus());
        completedPayment.setResponse(requestPayload);
        completedPayment.setResponseStatus(response.getResponseStatus());
        completedPayment.setTranType(response.getTranType());
        completedPayment.setLocationId(appContext.appSettings().getLocationId());
        return completedPayment;
    }

    public void clearPendingCartIfPresent() {
        if (shoppingCartRepository.hasPendingCarts()) {
            shoppingCartRepository.clearPendingCarts();
        }
    }

    /**
     * Clears customer, doctor, salesman and shipping selections, then undoes customer-driven price
     * level, discount and tax; returns early without clearing anything when a return blocks
     * customer changes.
     */
    public void removeCustomerDetailsFromCart() {
        // Product count is zeroed before the return-mode guard, so an empty cart resets the badge
        // even when the customer cannot be removed.
        if (!cartHasItems()) {
            updateCartProductCount(0);
        }

        if (shouldBlockCustomerChangeInReturn()) return;

        if (customerViewModel != null) {
            // && binds tighter than ||: reset when branch-wise pricing is on, or when the cart's
            // level came from this customer and that level is non-zero.
            if (cart.isBranchWisePriceLevelApplied() || cart.getPriceLevelId() == customerViewModel.getPriceLevelId() && customerViewModel.getPriceLevelId() != 0) {
                resetPriceLevel();
            }

            double billDiscountPercentage = customerViewModel.getDiscountPercentage();
            // Positive customer discount in Sales mode sets the bill discount percentage and
            // zeroes the amount so only the percentage applies; the flag records that the discount
            // came from the customer.
            if(billDiscountPercentage > 0 && cartMode.equals("Sales")) {
                cart.setBillDiscountPercentage(billDiscountPercentage);
                cart.setBillDiscountAmount(0d);
                isCustomerDiscountApplied = true;
            } else if (isCustomerDiscountApplied) {
                refreshDiscountForCart();
                isCustomerDiscountApplied = false;
            }

            // For Zoho settings the stored customer's outstanding is reset and marked for update
            // before being saved.
            if (customerViewModel.getId() > 0 && appContext.appSettings().isZoho()) {
                customerViewModel.setOutstanding(0d);
                customerViewModel.setCustomerUpdate(true);
                customerController.save(customerController.map(customerViewModel));
            }
        } else if (isCustomerDiscountApplied) {
            refreshDiscountForCart();
            isCustomerDiscountApplied = false;
        }
        customerViewModel = null;
        doctorViewModel = null;
        salesmanViewModel = null;
        shippingAddressViewModel = null;
        setDefaultDeliveryType();
        customerController.setDoctorViewModel(null);
        customerController.setSalesmanViewModel(null);
        toggleCustomerDetailView(false);
        refreshTaxValuesForCart(false);
        // Clearing the customer ends any clear-cart flow, so the flag is reset last.
        isFromClearCart = false;
    }

    private void showItemWiseSalesmanRemovalConfirmation(){
        Handler handler = new Handler();

        MaterialDialog.Builder easyMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(fetchString(R.string.remove_salesman_item_wise_heading))
                .content(fetchString(R.string.remove_salesman_item_wise_content))
                .positiveText(fetchString(R.string.yes)).negativeText(fetchString(R.string.no))
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    appContext.appDomainValidator().updateSalesmanItemWise(new SalesmanViewModel(new Salesman()));
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> dialog.dismiss());

        // The dialog is shown after 500 ms rather than immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                easyMaterialDialog.show();
            }
        }, 500);
    }

    private void refreshDiscountForCart() {
        // Resetting both percentage and amount removes the bill discount completely; with no cart
        // this does nothing.
        if (cart != null) {
            cart.setBillDiscountPercentage(0);
            cart.setBillDiscountAmount(0d);
        }
    }

    private void applyDefaultPriceLevel() {
        String defPriceLevelId = domainContext.configurationFactory().configForKey("DEFPL").dataValue();
        // safeInt turns the DEFPL config text into the price level id to apply.
        applyPriceLevel(GeneralUtils.safeInt(defPriceLevelId), "Default price level");
    }

    public void addCustomerDetails(CustomerViewModel customerViewModel, DoctorViewModel doctorViewModel,
                                   SalesmanViewModel salesmanViewModel, String doctorFeedBack) {

        if (shouldBlockCustomerChangeInReturn()) return;

        // With credit-sales quick-add on, a newly created customer is allowed credit before the
        // price level and header are built.
        if(domainContext.configurationFactory().configForKey("CSQAC").switchValue() && customerViewModel != null) { // Credit sales quick add customer
            if (customerViewModel.isNewCustomer()) {
                customerViewModel.setCreditAllowed(true);
            }
        }

        if (customerViewModel != null) {

            boolean isDefaultPriceLevelApplied = false;

            int priceLevelId = customerViewModel.getPriceLevelId();

            // Only for these two base products does a customer with price level 0 inherit the
            // first location's non-zero price level; requireNonNull throws if no location is
            // stored.
            if (appContext.appSettings().getBaseProductName().equalsIgnoreCase("REOC 6")
                    || appContext.appSettings().getBaseProductName().equalsIgnoreCase("TruePOS SaaS 6")) {

                int defualtPriceLevelId = Objects.requireNonNull(appContext.domainContext().locationRepository().findFirst()).getPriceLevelId();

                if (priceLevelId == 0 && defualtPriceLevelId != 0) {
                    priceLevelId = defualtPriceLevelId;
                    isDefaultPriceLevelApplied = true;
                }
            }

            applyPriceLevelForCustomer(priceLevelId, isDefaultPriceLevelApplied);
        }

        // Taxes are recalculated whether the customer-detail update succeeds or fails, so the cart
        // never keeps totals from the previous customer.
        updateCartWithCustomerDetails(customerViewModel, doctorViewModel,
                salesmanViewModel, shippingAddressViewModel, true, new CompletionHandler<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        refreshTaxValuesForCart(true);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        refreshTaxValuesForCart(true);
                    }
                });
    }


    public void updateCartWithCustomerDetails(CustomerViewModel customerViewModel, DoctorViewModel doctorViewModel,
                                              SalesmanViewModel salesmanViewModel, ShippingAddressViewModel shippingAddressViewModel, boolean fetchFromServer, CompletionHandler<Boolean> completionHandler) {

        // Doctor details are dropped outside the pharmacy vertical even if a doctor was passed.
        if (!OrganizationsRepository.isPharmacyVertical(domainContext, true)) {
            doctorViewModel = null;
        }

        AnalyticsUtils.logSelectedCustomer(appContext, customerViewModel);

        // The detail view is shown if any one of customer, doctor or salesman is set.
        toggleCustomerDetailView(customerViewModel != null || doctorViewModel != null || salesmanViewModel != null);

        this.customerViewModel = customerViewModel;
        this.doctorViewModel = doctorViewModel;
        this.salesmanViewModel = salesmanViewModel;
        this.shippingAddressViewModel = shippingAddressViewModel;

        if(cartMode.equals("Sales Order"))
            updateCustomerAddressAsShippingAddress(customerViewModel);

        cartHeaderAdapter.setHeadersAndNotify(buildCartHeaders());

        ArrayList<CartHeaderViewModel> headerViewModelList = cartHeaderAdapter.getHeaders();

        // Highlight the first header when any exist; otherwise refresh the indicators for the
        // empty list.
        if (headerViewModelList.size() != 0) {
            updateCartHeaderIndicator(headerViewModelList.get(0).getType());
        } else {
            refreshCartHeaderIndicators();
        }

        cartHeaderRecyclerView.scrollToPosition(0);
        // One-element array so the anonymous callbacks below can read and write the flag; a plain
        // local boolean would have to be effectively final.
        final boolean[] isTaxCalculationDone = {false};

        // Non-Zoho customers with a positive id get the outstanding fetched according to
        // VW_CUSTBAL; "Hide Message" clears the text and any other value fetches it.
        if (customerViewModel != null && customerViewModel.getId() > 0 && !appContext.appSettings().isZoho()) {

            String whetherToShowOutstanding = domainContext.configurationFactory().configForKey("VW_CUSTBAL").lovValue();

            switch (whetherToShowOutstanding) {
                case "Hide Message":
                    cartHeaderAdapter.setCustomerOutstanding("");
                    break;
                default:

                    String finalCreditLimit = "";

                    if (whetherToShowOutstanding.equals("Outstanding with credit limit")) {
                        finalCreditLimit += "\nCredit Limit : " + this.customerViewModel.getCreditLimit();
                    }
                    final String creditLimit = finalCreditLimit;
                    domainContext.shoppingCartService().fetchCustomerOverDueAmount(customerViewModel, new CompletionHandler<APIResponse>() {

                        @Override
                        public void onSuccess(APIResponse apiResponse) {

                            // The response is assumed to hold a non-empty creditInfos list; an
                            // empty or missing list throws here.
                            ArrayList<HashMap<String, Object>> customerCreditList = (ArrayList<HashMap<String, Object>>) apiResponse.getResponseMap().get("creditInfos");
                            HashMap<String, Object> customerCredit = customerCreditList.get(0);
                            int customerCode = Integer.parseInt(customerCredit.get("customerCode").toString());
                            // The result is applied only if the fragment still has the same
                            // customer, because the selection may have changed while the request
                            // was running.
                            if (ShoppingCartFragment.this.customerViewModel != null && customerCode == ShoppingCartFragment.this.customerViewModel.getId()) {
                                double balance = Double.parseDouble(customerCredit.get("outstanding").toString());

                                // A zero balance leaves the header text unchanged.
                                if (balance != 0) {
                                    String customerOutstanding = fetchString(R.string.outstanding_receivables) + GftCurrencyFormatter.format(balance);

                                    if (!creditLimit.equals("")) {
                                        customerOutstanding += creditLimit;
                                    }

                                    ShoppingCartFragment.this.customerViewModel.setOutstanding(balance);
                                    cartHeaderAdapter.setCustomerOutstanding(customerOutstanding);
                                }
                            }
                            // Guarded by the shared flag so the overdue-amount path reports
                            // success to the caller at most once per call; this callback sets the
                            // flag, which later callbacks check.
                            if (completionHandler != null && !isTaxCalculationDone[0]) {
                                isTaxCalculationDone[0] = true;
                                completionHandler.onSuccess(true);
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (completionHandler != null) {
                                completionHandler.onFailure(throwable);
                            }
                        }
                    });
                    break;
            }
            // The RRN balance is fetched separately; its failures are ignored.
            updateCustomerRRNBalance(customerViewModel);

            final double billDiscountPercentage = customerViewModel.getDiscountPercentage();
            // Same customer-discount rule as on removal, with a null check since the cart may not
            // exist yet.
            if(billDiscountPercentage > 0 && cartMode.equals("Sales") && cart != null) {
                cart.setBillDiscountPercentage(billDiscountPercentage);
                cart.setBillDiscountAmount(0d);
                isCustomerDiscountApplied = true;
            } else if (isCustomerDiscountApplied) {
                refreshDiscountForCart();
                isCustomerDiscountApplied = false;
            }

            if (this.customerViewModel.isLoyaltyApplicable()) {

                domainContext.shoppingCartService().fetchLoyaltyPoints(customerViewModel.getId(), new CompletionHandler<ArrayList<HashMap<String, Object>>>() {
                    @Override
                    public void onSuccess(ArrayList<HashMap<String, Object>> data) {
                        loyaltyPointsList = data;
                        String loyaltyDetails = getLoyaltyDetails();
                        cartHeaderAdapter.setLoyaltyDetail(loyaltyDetails);

                        // Checks the shared flag but does not set it, so if this loyalty callback
                        // fires first the overdue-amount callback may also call onSuccess and the
                        // caller runs twice.
                        if (completionHandler != null && !isTaxCalculationDone[0]) {
                            completionHandler.onSuccess(true);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (completionHandler != null) {
                            completionHandler.onFailure(throwable);
                        }
                    }

                });
            }
        } else if (customerViewModel != null && customerViewModel.getId() > 0 && appContext.appSettings().isZoho() && appContext.appSettings().isInternetConnected()) {

            // fetchFromServer false uses the outstanding already stored on the customer instead of
            // a network call and spinner.
            if (fetchFromServer) {
                Spinner spinner = appContext.fragmentBuilder().getNullSafeSpinner();
                spinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.fetch_customer_details));

                domainContext.shoppingCartService().fetchCustomerOverDueAmount(customerViewModel, new CompletionHandler<APIResponse>() {

                    @Override
                    public void onSuccess(APIResponse apiResponse) {

                        // Marked fetched before the id check, so a later call without a server
                        // fetch uses the stored outstanding.
                        ShoppingCartFragment.this.customerViewModel.setCustomerFetched(true);
                        ArrayList<HashMap<String, Object>> customerCreditList = (ArrayList<HashMap<String, Object>>) apiResponse.getResponseMap().get("creditInfos");
                        HashMap<String, Object> customerCredit = customerCreditList.get(0);
                        // Parsed as long here, while the non-Zoho path parses int; ids above the
                        // int range would throw there.
                        long customerCode = Long.parseLong(customerCredit.get("customerCode").toString());

                        if (ShoppingCartFragment.this.customerViewModel != null && customerCode == ShoppingCartFragment.this.customerViewModel.getId()) {
                            double balance = Double.parseDouble(customerCredit.get("outstanding").toString());

                            String customerOutstanding = fetchString(R.string.outstanding_receivables) + GftCurrencyFormatter.format(balance);
                            ShoppingCartFragment.this.customerViewModel.setOutstanding(balance);

                            if (balance != 0) {
                                cartHeaderAdapter.setCustomerOutstanding(customerOutstanding);
                            }

                            customerController.save(customerController.map(ShoppingCartFragment.this.customerViewModel));
                        }

                        // This path does not set the flag.
                        if (completionHandler != null && !isTaxCalculationDone[0]) {
                            completionHandler.onSuccess(true);
                        }
                        // The cart is saved as pending after a Zoho fetch, so the refreshed
                        // customer outstanding is not lost.
                        savePendingCartWithoutClearCart("pending_cart_id_");
                        spinner.dismissHud();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (completionHandler != null) {
                            completionHandler.onFailure(throwable);
                        }

                        spinner.dismissHud();
                    }
                });
            } else {
                if (customerViewModel != null) {
                    double balance = customerViewModel.getOutstanding();
                    if (balance != 0) {
                        String customerOutstanding = fetchString(R.string.outstanding_receivables) + GftCurrencyFormatter.format(balance);
                        cartHeaderAdapter.setCustomerOutstanding(customerOutstanding);
                    }
                    if (completionHandler != null && !isTaxCalculationDone[0]) {
                        completionHandler.onSuccess(true);
                    }
                }
            }
        } else if (isCustomerDiscountApplied) {
            refreshDiscountForCart();
            isCustomerDiscountApplied = false;
        } else if (completionHandler != null) {
            completionHandler.onSuccess(true);
        }
        // Fetched customers show their stored outstanding even without a network call.
        if (customerViewModel != null && customerViewModel.isCustomerFetched()) {
            updateCustomerOutstanding();
        }
        // Frequent products are fetched only online, with a customer, FRQTITM enabled, and in
        // Sales or Sales Order mode.
        if (appContext.commonClientController().isInternetConnected() && customerViewModel != null &&
                domainContext.configurationFactory().configForKey("FRQTITM").switchValue() && (getCartMode().equals("Sales")
                 || getCartMode().equals("Sales Order"))) {
            // The customer is read through the shared fragment builder, not this instance; the two
            // match only when this is that fragment.
            Long customerCode = appContext.fragmentBuilder().shoppingCartFragment.customerViewModel.getId();
            domainContext.shoppingCartService().fetchFrequentProductsForSelectedCustomer(customerCode);
        }
    }

    private void updateCustomerOutstanding() {
        if (customerViewModel != null) {
            double balance = customerViewModel.getOutstanding();
            if (balance != 0) {
                String customerOutstanding = fetchString(R.string.outstanding_receivables) + GftCurrencyFormatter.format(balance);
                cartHeaderAdapter.setCustomerOutstanding(customerOutstanding);
            }
        }
    }

    private void updateCustomerAddressAsShippingAddress(CustomerViewModel customerViewModel) {

        if (domainContext.configurationFactory().configForKey("ACUSSHIP").switchValue() && customerViewModel != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("shippingId", 0);
            data.put("shippingName", customerViewModel.getName());
            data.put("shippingDoorNo", customerViewModel.getAddressLine1());
            data.put("shippingStreet", customerViewModel.getAddressLine2());
            // A null pincode is stored as empty text; the other fields are copied as they are.
            data.put("shippingZipCode", customerViewModel.getPincode() != null ? customerViewModel.getPincode() : "");
            data.put("shippingMobile", customerViewModel.getMobile());

            // This replaces any shipping address set earlier in this call.
            shippingAddressViewModel = new ShippingAddressViewModel(data);

            // The toast is shown only while attached, because getString needs a context.
            if(isAdded()) toast.infoToast(getString(R.string.customer_address_as_shipping_address));
        }
    }

    private void updateCustomerRRNBalance(CustomerViewModel customerViewModel) {
        // The RRN balance is never fetched in Sales Order mode.
        if (domainContext.configurationFactory().configForKey("RRN_SHBAL").switchValue() && !cartMode.equals("Sales Order")) {
            domainContext.shoppingCartService().fetchCustomerRRNAmount(customerViewModel, new CompletionHandler<APIResponse>() {

                @Override
                public void onSuccess(APIResponse apiResponse) {
                    try {
                        // Parse errors, such as a non-Double amount, are caught so a bad response
                        // does not crash the screen.
                        calculateCustomerRRNBalance(apiResponse);
                    }catch (Exception e){}
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }
    }

    private void calculateCustomerRRNBalance(APIResponse apiResponse){
        ArrayList<HashMap<String, Object>>  customerCreditList = (ArrayList<HashMap<String, Object>>) apiResponse.getResponseMap().get("rrnCnDetails");
        if (customerCreditList != null){
            double totalRrnBalance = 0.0;
            for (int i = 0; i<customerCreditList.size(); i++){
                // Null redeemed amounts count as 0. Example: 100.0, null, 50.5 gives 150.5.
                totalRrnBalance += customerCreditList.get(i).get("redeemedAmount")!= null ? (Double) customerCreditList.get(i).get("redeemedAmount"): 0.0;
            }
            String balanceString = "RRN balance : "+ totalRrnBalance;
            cartHeaderAdapter.setCustomerRRNBalance(balanceString);
        }
    }
}

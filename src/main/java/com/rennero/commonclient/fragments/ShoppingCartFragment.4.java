package com.rennero.commonclient.fragments;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.HeldCartViewModel;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.RestoreCartHolder;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.OrganizationsRepository;
import com.rennero.androiddomain.repository.ShoppingCartRepository;
import com.rennero.androidsales.SalesContext;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.CommonClientController;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.modals.ReturnModeDialog;
import com.rennero.library.BaseListFragment;
import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.ui.Slider;
import com.rennero.library.ui.SliderState;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.atslibrary.CompletionHandler;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;
import com.rennero.sellquick.peripherallibrary.WeightReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.joda.time.DateTime;

public class ShoppingCartFragment extends BaseListFragment implements
        CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {

    public ShoppingCart cart;

    public CustomerController customerController;

    public List<ShoppingCartLineItem> items = new ArrayList<>();

    public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;

    public CustomToast toast;

    public String returnMode = ReturnModeDialog.Companion.ReturnMode.BillWise.toString();
    public boolean isReturnWithBill = true;
    public WeightReader weightReader;

    private final Handler handler = new Handler();

    private ConfigurationFactory configurationFactory;

    private AppContext appContext;

    public SliderState sliderState = SliderState.HIDDEN;
    public Slider slideLayout;
    public LinearLayout salesFooter;
    private ImageView slideButton;
    public MaterialDialog offerConfirmationDialog;
    private boolean blockBillDiscountBasedOnItemDiscount;

    private String cartMode;
    private SalesmanViewModel salesmanViewModel;
    private DoctorViewModel doctorViewModel;
    private CustomerViewModel customerViewModel;
    private ShoppingCartRepository shoppingCartRepository;
    private Boolean isFromClearCart;
    private SalesContext salesContext;
    private DomainContext domainContext;
    private Boolean isKioskModeEnabled;

    public void applyPriceLevel(int priceLevelId, String priceLevelType) {
        if (cartMode.equals("Sales Return") ||
                OrganizationsRepository.isPharmacyVertical(domainContext, false))
            return;
        // A price level id of 0 means no price level and is ignored without any message.
        if (priceLevelId == 0) {
            return;
        }
        if (!domainContext.configurationFactory().configForKey("PRCELVL").switchValue()) {
            toast.alertToast(fetchString(R.string.price_level_disabled_enable_in_pos));
            return;
        }
        // An existing price level is reset before the new one is validated, so a rejected inactive
        // level leaves the cart with no price level.
        if (cart.getPriceLevelId() != 0) {
            resetPriceLevel();
        }
        if (!domainContext.priceLevelRepository().isActive(priceLevelId)) {
            toast.alertToast(fetchString(R.string.applied_price_level_either_inactive_or_not_supported));
            return;
        }
        // All discounts are dropped before the new price level is set and taxes are recalculated
        // against it.
        cart.removeAllDiscounts();
        cart.setPriceLevelId(priceLevelId);
        refreshTaxValuesForCart(true);
        // The success toast appears only for these three level types; any other type is applied
        // silently.
        if (priceLevelType.equals("Customer based price level") ||
                priceLevelType.equals("Manual price level") ||
                priceLevelType.equals("Branchwise price level")) {
            String message = fetchString(R.string.applied_successfully);
            toast.infoToast(priceLevelType + " " + message);
        }
    }
    
    public void initializeSlideView(View view) {
        slideLayout = view.findViewById(R.id.sales_footer_wrapper);
        slideLayout.onSliderStateChange(this);
        slideButton = view.findViewById(R.id.slide_button);
        setSliderState();
    }

    private void setSliderState() {
        Boolean isCartPanelCollapsed = (Boolean) this.appContext.commonClientController()
                .getCommonClientListener().getDomainDataForApp("isCartPanelCollapsed", null);
        // Unboxing the panel flag throws if the app returns null for it; an empty cart always
        // hides the footer whatever the flag says.
        if (isCartPanelCollapsed && cartHasItems()) {
            sliderState = SliderState.COLLAPSED;
            salesFooter.setVisibility(View.VISIBLE);
        } else if (cartHasItems()) {
            sliderState = SliderState.EXPANDED;
            salesFooter.setVisibility(View.VISIBLE);
        } else {
            sliderState = SliderState.HIDDEN;
            salesFooter.setVisibility(View.GONE);
        }
        // The button is rotated for a collapsed preference even when the panel is hidden because
        // the cart is empty.
        if (isCartPanelCollapsed) {
            slideButton.setRotation(180);
        }
        if (sliderState != SliderState.HIDDEN) {
            slideLayout.setPanelState(sliderState, false);
        }
    }

    public void setSliderPanelHeight() {
        refreshSalesDetails();
        // Height and state are applied after the slider's next layout pass, once the refreshed
        // sales details have been measured.
        slideLayout.post(() -> {
            changePanelHeight();
            toggleSlidePanelStatus();
        });
    }

    private void changePanelHeight() {
        // The footer is made visible first and hidden again only when the cart is empty.
        salesFooter.setVisibility(View.VISIBLE);
        if (!cartHasItems()) {
            updateCartProductCount(0);
            sliderState = SliderState.HIDDEN;
            salesFooter.setVisibility(View.GONE);
        } else {
            Boolean isCartPanelCollapsed = (Boolean) appContext.commonClientController()
                    .getCommonClientListener().getDomainDataForApp("isCartPanelCollapsed", null);
            if (isCartPanelCollapsed) {
                sliderState = SliderState.COLLAPSED;
            } else {
                sliderState = SliderState.EXPANDED;
            }
        }
        slideLayout.setPanelState(sliderState, false);
    }

    /**
     * The stored flag records collapsed, so a hidden panel is saved as collapsed just like a
     * collapsed one.
     */
    private void toggleSlidePanelStatus() {
        if (sliderState.equals(SliderState.EXPANDED)) {
            appContext.appSettings().setCartPanelStatus(false);
        } else {
            appContext.appSettings().setCartPanelStatus(true);
        }
    }

    public void resetSliderPanel() {
        sliderState = SliderState.HIDDEN;
        setSliderPanelHeight();
    }

    public WebView initialiseWebView() {
        WebView mWebView = null;
        if (getActivity() != null) {
            mWebView = new WebView(getActivity());
            mWebView.setInitialScale(100);
            mWebView.setDrawingCacheEnabled(true);
            mWebView.getSettings().setUseWideViewPort(true);
        }
        return mWebView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!cartHasItems()) {
            updateCartProductCount(0);
        }

        // A held pending cart is restored only when its mode matches this fragment's mode, so a
        // sales cart is never reloaded into return or order mode.
        if (!shoppingCartRepository.pendingCart().isEmpty()) {
            HeldCartViewModel cartViewModel = shoppingCartRepository.pendingCart();
            if (cartViewModel.getCartMode().equals(cartMode)) {
                RestoreCartHolder restoreCartHolder = new RestoreCartHolder(cartViewModel, domainContext);
                restoreCart(restoreCartHolder, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (offerConfirmationDialog != null && offerConfirmationDialog.isShowing()) {
            offerConfirmationDialog.dismiss();
        }
    }

    public void savePendingCart() {
        // Only a non-empty cart in Sales mode is held when the app goes away; other modes lose
        // their contents.
        if (items.size() >= 1 && cartMode.equals("Sales")) {
            holdCart("pending_cart_id_");
            Log.d("while app is killed", "cart is saved before killing app");
        }
    }

    private void removeCustomerConfirmationDialog() {
        if (!shouldBlockCustomerChangeInReturn() && !cart.isOrderToBill()) {
            MaterialDialog builder = new MaterialDialog.Builder(getActivity())
                    .title(fetchString(R.string.remove_customer))
                    .content(Html.fromHtml("<font color=" +
                            ContextCompat.getColor(getContext(), R.color.popup_content_color) + ">" +
                            fetchString(R.string.clear_customer_details_confirmation) +
                            "</font>"))
                    .positiveText(fetchString(R.string.remove))
                    .negativeText(fetchString(R.string.cancel))
                    .onPositive((dialog, which) -> {
                        cart.setDeliveryBill(false);
                        cart.setDoNumber("");
                        // The salesman is captured before the customer is cleared, so the
                        // item-wise salesman prompt can still tell that one was set.
                        SalesmanViewModel removedSalesman = salesmanViewModel;
                        removeCustomerDetailsFromCart();
                        refreshProductsAndCategories();
                        if (removedSalesman != null && cartHasItems()) {
                            showItemWiseSalesmanRemovalConfirmation();
                        }
                    })
                    .show();
            builder.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
            builder.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
        }
    }

    public void showCustomerDetails() {
        if (!shouldBlockCustomerChangeInReturn() && !cart.isOrderToBill()) {
            boolean isDoctorNeeded = OrganizationsRepository.isPharmacyVertical(domainContext, false);
            boolean isCustomerNeeded = true;
            boolean isValueNeeded = true;

            String customerSelection;
            if (cartMode.equals("Sales Order")){
                // In kiosk mode, sales-order values are hidden only when fingerprint verification
                // is off.
                isValueNeeded = !isGoKioskMode(isKioskModeEnabled);
                isCustomerNeeded = true;
                customerSelection="Sales Order";
            } else if (cartMode.equals("Receipts")) {
                isCustomerNeeded = false;
                isValueNeeded = false;
                isDoctorNeeded=false;
                customerSelection = "Receipts";
            } else if (cartMode.equals("Sales Return")) {
                isCustomerNeeded = false;
                isValueNeeded = false;
                isDoctorNeeded=false;
                customerSelection = "Sales Return";
            } else {
                customerSelection = "Sales";
                isCustomerNeeded = !isKioskModeEnabled;
            }
            // Zoho setups never ask for a customer, whatever the cart mode.
            if (appContext.commonClientController().getCommonClientListener().isZoho()) isCustomerNeeded = false;
            boolean isKioskCustomer = isKioskModeEnabled && appContext.commonClientController().getCommonClientListener().isKiosk();
            boolean isPortrait = CommonClientController.Companion.isPortrait();
            boolean isSelfCheckOutModeEnabled = isSelfCheckoutMode(isKioskModeEnabled);

            // The null check covers only the view-model setup; the launch below still needs a
            // controller.
            if(customerController != null) {
                customerController.setCustomerViewModel(customerViewModel);
            }
            customerController.startCustomerDetailsActivity(getActivity(), customerSelection,
                    isDoctorNeeded, isValueNeeded, isCustomerNeeded, isKioskCustomer, customerViewModel,
                    doctorViewModel, salesmanViewModel, isPortrait, isSelfCheckOutModeEnabled, appContext.appSettings().isZoho(),
                    appContext.commonClientController().getCommonClientListener().shouldNotSaveCustomer(),appContext.getRegisterDetailForSaveCustomer());
        }
    }

    public void showCustomerSelectionModal(String customerSelection,
            com.rennero.synclibrary.service.CompletionHandler<CustomerViewModel> handler) {
        boolean isPortrait = CommonClientController.Companion.isPortrait();
        // The handler is registered before the screen opens, so the selected customer reaches this
        // caller.
        appContext.appDomainValidator().initializeCustomerSelectionHandler(handler);
        customerController.startCustomerDetailsActivity(getActivity(), customerSelection,
                false, false, false, false, customerViewModel,
                doctorViewModel, salesmanViewModel, isPortrait, false, appContext.appSettings().isZoho(),
                appContext.commonClientController().getCommonClientListener().shouldNotSaveCustomer(),appContext.getRegisterDetailForSaveCustomer());

    }
    /**
     * Self-checkout means kiosk mode with fingerprint verification on, and go-kiosk means kiosk
     * mode with it off; both throw if either flag is null.
     */
    private boolean isSelfCheckoutMode(Boolean isKioskModeEnabled) {
        Boolean shouldShowFingerPrintDialog = (Boolean) appContext.commonClientController()
                .getCommonClientListener()
                .getDomainDataForApp("isFingerPrintVerificationEnabled", null);
        return isKioskModeEnabled && shouldShowFingerPrintDialog;
    }
    private boolean isGoKioskMode(Boolean isKioskModeEnabled) {
        Boolean shouldShowFingerPrintDialog = (Boolean) appContext.commonClientController()
                .getCommonClientListener()
                .getDomainDataForApp("isFingerPrintVerificationEnabled", null);
        return isKioskModeEnabled && !shouldShowFingerPrintDialog;
    }
    public boolean isItemWiseSalesReturn() {
        return cartMode.equals("Sales Return")
                && returnMode.equals(ReturnModeDialog.Companion.ReturnMode.ItemWise.toString());
    }

    public boolean isItemWiseSalesReturnWithBill() {
        return isItemWiseSalesReturn() && isReturnWithBill;
    }

    public boolean isItemWiseSalesReturnWithoutBill() {
        return isItemWiseSalesReturn() && !isReturnWithBill;
    }

    /**
     * A bill-wise return keeps its customer fixed unless the cart came from a clear-cart action;
     * unboxing throws if that flag is null.
     */
    private boolean shouldBlockCustomerChangeInReturn() {
        return cartMode.equals("Sales Return") && isReturnWithBill && !isFromClearCart;
    }

    public boolean isManualBillReturnMode() {
        return configurationFactory.configForKey("MBEIWSR").switchValue();
    }

    public void itemAdded(ProductSKU productSKU, SearchDetail searchDetail, boolean isCalculateOffer) {

        // Expiry checks come first; when they stop the add, the item is only added later if the
        // user confirms in the expiry dialog.
        if (isExpiryItem(productSKU, searchDetail, isCalculateOffer)) return;
        itemAdditionToCart(productSKU, searchDetail, isCalculateOffer);
    }

    public void itemAdditionToCart(ProductSKU productSKU, SearchDetail searchDetail, boolean isCalculateOffer) {
        // Quantity precedence: a reservable quantity other than 1 wins, then unique-barcode and
        // child-to-parent items get 1, otherwise the display default is used; later steps can
        // still override it.
        Double quantity = 1.0d;
        if (productSKU.getReservableQuantity() != 1) {
            quantity = productSKU.getReservableQuantity();
        } else if (productSKU.isUniqueBarcodeItem()) {
            quantity = 1d;
        } else {
            if (productSKU.isChildToParentProduct() && !productSKU.isOrderToBill()) {
                quantity = 1d;
            } else {
                quantity = getDefaultQuantity(productSKU, "DISPLAY_QUANTITY", searchDetail);
            }
            // For auto-batch items without negative stock allowed, the default is capped at the
            // positive stock on hand, e.g. a default of 5 with 3 in stock becomes 3.
            if (productSKU.isAutoBatch() && productSKU.getStock() > 0
                    && !productSKU.isAllowNegativeStock() && quantity > productSKU.getStock()) {
                quantity = productSKU.getStock();
            }
        }
        // Without offer calculation the quantity already on the SKU is kept and everything
        // computed above is discarded.
        if (!isCalculateOffer) {
            quantity = productSKU.getQuantity();
        }

        // A non-zero offer quantity overrides all earlier choices, and only in that case can the
        // item be flagged for auto-add.
        if (searchDetail.getOfferQty() != 0) {
            quantity = searchDetail.getOfferQty();
            if (searchDetail.isAutoAddItem())
                productSKU.setAutoAddItem(true);
        }

        // Combo parent and child items always keep their own quantity, even over an offer
        // quantity.
        if (productSKU.isComboParentItem() || productSKU.isComboChildItem()) {
            quantity = productSKU.getQuantity();
        }

        cartAdapter.closeAllItems();
        productSKU.setCartUuid(cart.getCartUuid());
        productSKU.setSalesManViewModel(appContext.fragmentBuilder().shoppingCartFragment.salesmanViewModel);
        productSKU.setQuantity(quantity);
        // While an order is being edited the item-actions screen is never shown and the item goes
        // straight to the cart.
        if (!appContext.reprintController().isOrderEdited()) {
            if (productSKU.isUniqueBarcodeItem() || !shouldShowItemActionsActivity(productSKU)
                    || (ProductHolder.instance().isAssembly())
                    || (ProductHolder.instance().isComboItem())
                    || isFreeOfferApplied(productSKU) || productSKU.isAutoAddItem()) {
                updateQuantityAndAddItem(productSKU, searchDetail, isCalculateOffer);
            } else {
                invokeItemActionsActivity(productSKU, searchDetail, isCalculateOffer);
            }
        } else {
            updateQuantityAndAddItem(productSKU, searchDetail, isCalculateOffer);
        }
    }

    private boolean isExpiryItem(ProductSKU productSKU, SearchDetail searchDetail, boolean isCalculateOffer) {
        String expiresAtSrc = "yyyy-MM-dd HH:mm:ss";
        String expiresAtDest = "dd-MM-yyyy";
        String formattedDate = GftDateTimeFormatter.formatGivenDateForPattern(productSKU.getExpiresAt(), expiresAtSrc, expiresAtDest);
        domainContext.configurationFactory().configForKey("WAREXP").dataValue();
        boolean isTruePOSEnabled = appContext.fragmentBuilder().shoppingCartActionsFragment.isTruePos();
        if (isTruePOSEnabled && productSKU.isCheckExpiry()) {
            ConfigurationFactory configurationFactory = domainContext.configurationFactory();
            String expiryWithInDays = configurationFactory.configForKey("WAEXP").getConfigValue();
            Pair<Boolean, String> expiredProductAlertCheck = salesContext.productValidations().isExpiredWithInSaleDay(productSKU.getExpiresAt(), Objects.requireNonNull(productSKU.getExpiryFormat()));
            // An item already expired on the sale day is rejected outright with no option to
            // continue, unlike the within-days case below.
            if (productSKU.isCheckExpiry() && expiredProductAlertCheck != null && expiredProductAlertCheck.getFirst()) {
                new CustomToast(domainContext.activityContext()).errorToast(String.format(expiredProductAlertCheck.getSecond(), formattedDate));
                return true;
            }
            // An empty WAEXP value counts as zero days, which turns off the within-days warning; a
            // non-numeric value makes parseInt throw.
            int days = Integer.parseInt(!expiryWithInDays.isEmpty()? expiryWithInDays : "0");
            if (days > 0
                    && productSKU.isCheckExpiry()) {
                DateTime nextExpiryDate = GftDateTimeFormatter.shiftDate(GftDateTimeFormatter.getDateTime(),
                        days, "after");
                // The expiry moment is compared against now plus the configured days, so a batch
                // expiring exactly on that boundary still raises the alert.
                if ((GftDateTimeFormatter.getDateTimeForString(productSKU.getExpiresAt(), expiresAtSrc).getMillis()
                        <= nextExpiryDate.getMillis())) {
                    // The alert's Yes path calls itemAdditionToCart directly, skipping the expiry
                    // check so the dialog does not reappear.
                    showExpiryAlert(domainContext, formattedDate, days, isTruePOSEnabled, searchDetail, isCalculateOffer, productSKU);
                    return true;
                }
            }
        }
        return false;
    }

    private void showExpiryAlert(DomainContext domainContext,
                                 String formattedDate, int days, boolean isTruePOSEnabled,
                                 SearchDetail searchDetail, boolean isCalculateOffer, ProductSKU productSKU) {
        String wishesToContinue = (isTruePOSEnabled) ? fetchString(R.string.the_batch_expire_on)
                + " " + formattedDate + ". " +
                fetchString(R.string.do_you_wish_to_continue_the_batch_expire_on)
                + " " + days + " " +
                fetchString(R.string.wish_to_continue) : "";
        MaterialDialog materialDialog = new MaterialDialog.Builder(Objects.requireNonNull(domainContext.activityContext()))
                .title(fetchString(R.string.product_expiry_warning))
                .content(wishesToContinue)
                .positiveText(fetchString(R.string.yes))
                .onPositive((dialog, which) -> itemAdditionToCart(productSKU, searchDetail, isCalculateOffer))
                .negativeText(fetchString(R.string.no))
                .positiveColorRes(com.rennero.androidsales.R.color.colorAccent)
                .negativeColorRes(com.rennero.androidsales.R.color.colorSecondaryAccent)
                .cancelable(false)
                .show();
        Objects.requireNonNull(materialDialog.getActionButton(DialogAction.POSITIVE)).setAllCaps(false);
        Objects.requireNonNull(materialDialog.getActionButton(DialogAction.NEGATIVE)).setAllCaps(false);
    }

    private void updateQuantityAndAddItem(ProductSKU productSKU,
                                          SearchDetail searchDetail, Boolean isCalculateOffer) {
        // When bill discount blocks item discount and a bill discount is already on the cart, the
        // new item's own discount is zeroed before it is added.
        if (blockBillDiscountBasedOnItemDiscount && cart.isBillDiscountApplied()) {
            productSKU.setItemDiscountAmount(0.0);
            productSKU.setItemDiscountPercentage(0.0);
        }
        // The scale is only read when it is enabled and the product calls for a weight; otherwise
        // stock is reserved and the item added at once.
        if (appContext.peripheralController().isWeighingScaleEnabled()
                && shouldGetWeightFromScale(productSKU, searchDetail)) {
            getWeightFromScale(productSKU, searchDetail, isCalculateOffer);
        } else {
            reserveStockAndAddItem(productSKU, searchDetail, isCalculateOffer);
        }
    }

    private void getWeightFromScale(ProductSKU productSKU,
                                    SearchDetail searchDetail, Boolean isCalculateOffer) {

        // A failed read is retried once before the item is added with its default weight.
        CompletionHandler<String> weightHandler = new CompletionHandler<String>() {
            boolean shouldRetry = true;

            @Override
            public void onSuccess(String weightFromScale) {
                // The scale reply is read as its first space-separated token, so a reading
                // followed by a unit after a space parses as just the number; a token that is not
                // a plain number makes the BigDecimal constructor throw.
                String roundedWeight = weightFromScale.split(" ")[0];
                BigDecimal parsedRoundedWeight = new BigDecimal(roundedWeight);
                // The weight is rounded half-even to the product's decimal digits, e.g. 1.2345
                // with 2 digits becomes 1.23 and 1.235 becomes 1.24.
                double weight = parsedRoundedWeight
                        .setScale(productSKU.getDecimalDigit(), BigDecimal.ROUND_HALF_EVEN)
                        .doubleValue();
                // A zero or negative reading leaves the search detail's weight untouched, so the
                // item is still added with its existing weight.
                if (weight > 0) {
                    searchDetail.getWeighableFieldDetails().setWeight(weight);
                    toast.alertToast(fetchString(R.string.weight_loaded_from_scale));
                } else {
                    toast.alertToast(fetchString(R.string.invalid_weight_loading_default_weight));
                }
                reserveStockAndAddItem(productSKU, searchDetail, isCalculateOffer);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The retry reuses this same handler, and the flag lives on the handler, so at
                // most one extra read is attempted per item.
                if (shouldRetry) {
                    shouldRetry = false;
                    weightReader.getWeight(this);
                } else {
                    toast.alertToast(fetchString(R.string.unable_to_read_weight));
                    // After the second failure the item is still added rather than dropped.
                    reserveStockAndAddItem(productSKU, searchDetail, isCalculateOffer);
                }
            }
        };
        weightReader.getWeight(weightHandler);
    }

}

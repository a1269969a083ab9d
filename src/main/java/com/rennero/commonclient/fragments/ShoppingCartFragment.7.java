package com.rennero.commonclient.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.androiddomain.services.AuditService;
import com.rennero.androiddomain.types.AuditType;
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment;
import com.rennero.androidsales.SalesContext;
import com.rennero.androidsales.stockservice.LiveStockService;
import com.rennero.androidsales.stockvalidator.OfflineStockValidations;
import com.rennero.androidsales.stockvalidator.ProductValidations;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.builder.FragmentBuilder;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.library.BaseListFragment;
import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.sellquick.atslibrary.CompletionHandler;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.ViewUtils;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartFragment extends BaseListFragment implements CartHeaderAdapter.OnClickListener,
        SearchDataListener, SliderInterface {

    public List<ShoppingCartLineItem> items = new ArrayList<>();
    public OfflineStockValidations offlineStockValidations;
    public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;
    public ShoppingCart cart;
    public CustomToast toast;
    public CustomerController customerController;
    public ShippingAddressViewModel shippingAddressViewModel;
    private ProductsRepository productsRepository;
    private AppContext appContext;
    private DomainContext domainContext;
    private AuditService auditService;
    private CustomerViewModel customerViewModel;
    private DoctorViewModel doctorViewModel;
    private Boolean isFromClearCart;
    private SalesmanViewModel salesmanViewModel;
    private String cartMode;
    private LinearLayout deliveryBillChip;
    private CommonClientListener commonClientListener;
    public boolean isOfferConfirmationAccepted;
    private LiveStockService liveStockService;
    private ProductValidations productValidations;
    private final Handler handler = new Handler();
    private ConfigurationFactory configurationFactory;
    private SalesContext salesContext;

    public void refreshDeliveryDetail() {
        if (cart.isDeliveryBill() && !cart.getDeliveryTypeName().trim().isEmpty() &&
                !cart.getDeliveryTypeName().equalsIgnoreCase("fulfil now") &&
                !cart.getDeliveryTypeName().equalsIgnoreCase("fulfill now") &&
                !cart.getDeliveryTypeName().equalsIgnoreCase("fullfil now") &&
                !cart.getDeliveryTypeName().equalsIgnoreCase("fullfill now")) {
            TextView text = deliveryBillChip.findViewById(R.id.shopping_cart_offer_chip_item_text);
            text.setText(cart.getDeliveryTypeName());
            deliveryBillChip.setVisibility(View.VISIBLE);
        } else {
            if (deliveryBillChip != null) deliveryBillChip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setSliderPanelHeight();
        cartAdapter = new ShoppingCartAdapter<>();
        getListView().setAdapter(cartAdapter);
        if (!cartHasItems()) {
            updateCartProductCount(0);
        }
        if (commonClientListener != null) commonClientListener.onShoppingCartFragmentCreated();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void releaseStockAndRemove(final int position, final View view, final ViewGroup parent,
                                      final HashMap<ShoppingCartLineItem, Boolean> additionalInfo) {

        // Out-of-range positions are ignored, including any position on an empty list, so a stale
        // row index cannot throw here.
        if (position < 0 || position > items.size() - 1) return;
        final ShoppingCartLineItem lineItem = items.get(position);
        ProductSKU productSku = lineItem.getProductSku();
        // Serial and unique-barcode markers are updated before the stock decision is made, so they
        // are applied even when the outcome is BLOCK and the row stays in the cart.
        productsRepository.updateSerialAsUsed(productSku, cartMode);
        productsRepository.updateUniqueBarcodeAsUsed(productSku, cartMode);
        refreshCategory();
        String prepStatus = productSku.getPreparationStatus();
        boolean allowNegativeStock = productSku.isAllowNegativeStock();
        boolean isProductOpen = productsRepository.isOpenItem(productSku);
        boolean isInventoryTracking = productSku.isInventoryTracking();
        // The stock-check outcome picks the release path. CHECK releases through the live service,
        // OFFLINE and NO release locally, and BLOCK only shows the alert and keeps the item.
        ProductValidations.ValidationResult type = salesContext.salesStockValidation().shouldCheckStock(prepStatus, allowNegativeStock, "ReleaseStock", isProductOpen, isInventoryTracking);

        switch (type) {
            case CHECK:
                toggleInputBlock(true);
                liveStockService.releaseStockForItem(lineItem.getProductSku(), cart.getCartUuid(), new CompletionHandler<LiveStockService>() {
                    @Override
                    public void onSuccess(LiveStockService shoppingCart) {
                        // The row is removed only after the release call succeeds. On failure the
                        // item stays in the cart and only a toast is shown.
                        removeItem(position, view, parent, additionalInfo, lineItem.getProductSku());
                        refreshProductsAndCategories();
                        toggleInputBlock(false);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        toast.alertToast(error.getMessage());
                        toggleInputBlock(false);
                    }
                }, cart);
                break;

            case OFFLINE:
                toggleInputBlock(true);
                offlineStockValidations.releaseOfflineStockForItem(lineItem.getProductSku(), new CompletionHandler<OfflineStockValidations>() {
                    @Override
                    public void onSuccess(OfflineStockValidations shoppingCart) {
                        removeItem(position, view, parent, additionalInfo, lineItem.getProductSku());
                        refreshProductsAndCategories();
                        toggleInputBlock(false);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        toast.alertToast(error.getMessage());
                        toggleInputBlock(false);
                    }
                });
                break;

            case NO:
                // Unlike the CHECK and OFFLINE paths, this path never sets the input block. Its
                // failure callback still calls toggleInputBlock(false), which cancels any pending
                // HUD post.
                offlineStockValidations.releaseOfflineStockForItem(lineItem.getProductSku(), new CompletionHandler<OfflineStockValidations>() {
                    @Override
                    public void onSuccess(OfflineStockValidations shoppingCart) {
                        removeItem(position, view, parent, additionalInfo, lineItem.getProductSku());
                        refreshProductsAndCategories();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        toast.alertToast(error.getMessage());
                        toggleInputBlock(false);
                    }
                });
                break;

            case BLOCK:
                showIntranetAlertForStock(getActivity());
                break;
        }
    }

    /**
     * The HUD is posted with a 200 ms delay, so a release that finishes sooner never shows it.
     * Unblocking clears every pending callback on this handler before dismissing, which cancels a
     * HUD that has not appeared yet.
     */
    public void toggleInputBlock(boolean isToggled) {
        FragmentBuilder fragmentBuilder = appContext.fragmentBuilder();
        if (isToggled) handler.postDelayed(() -> {
            fragmentBuilder.getNullSafeSpinner().setAndShowHud(fetchString(R.string.please_wait),
                    fetchString(R.string.releasing_stock_from_server));
        }, 200);
        else {
            // Passing null removes all callbacks and messages queued on this handler, not only the
            // HUD post.
            handler.removeCallbacksAndMessages(null);
            fragmentBuilder.getNullSafeSpinner().dismissHud();
        }
    }

    /**
     * Plain items slide out and are removed as the animation starts. Combo parents and children
     * are removed at once without the animation.
     */
    private void removeItem(final int position, final View view, final ViewGroup parent,
                            final HashMap<ShoppingCartLineItem, Boolean> additionalInfo, ProductSKU productSKU) {
        ListView listView = ShoppingCartFragment.this.getListView();
        ListAdapter listAdapter = listView.getAdapter();
        // The row view is taken from the adapter with the caller's convertView so the animation
        // runs on the visible row.
        View v = listAdapter.getView(position, view, parent);
        if (!productSKU.isComboParentItem() && !productSKU.isComboChildItem()) {
            Animation animation = ViewUtils.startAnimation(v, android.R.anim.slide_out_right, 150);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    removeItemFromUi(position, additionalInfo);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            removeItemFromUi(position, additionalInfo);
        }
    }

    /**
     * Order matters here. The line item is read before cart.remove and cartAdapter.remove change
     * the list, and the audit log uses the item while it is still at this position.
     */
    private void removeItemFromUi(final int position,
                                  final HashMap<ShoppingCartLineItem, Boolean> additionalInfo) {
        ShoppingCartLineItem lineItem = items.get(position);
        additionalInfo.remove(lineItem);
        auditService.logProductDeleted(items.get(position), customerViewModel, AuditType.DELETE);
        // The cart is keyed by the integer form of the cart item key. A non-numeric key throws
        // NumberFormatException here.
        cart.remove(Integer.parseInt(items.get(position).getCartItemKey()));
        cartAdapter.remove(lineItem);
        cartAdapter.notifyDataSetChanged();
        productsRepository.releaseSerialFromUsed(lineItem.getProductSku(), getCartMode());
        productsRepository.releaseUniqueBarcodeFromUsed(lineItem.getProductSku(), getCartMode());
        // When the last item goes, the header selections are dropped and a fresh cart is built.
        // The held-cart flag is carried over so the new cart keeps the same origin.
        if (!cartHasItems()) {
            refreshProductsAndCategories();
            boolean isFromHeldCart = cart.isFromHeldCart();
            customerViewModel = null;
            doctorViewModel = null;
            salesmanViewModel = null;
            // The view models are nulled first so reInitializeCart falls back to the default
            // customer and doctor, and to the rep-login salesman, instead of the previous choices.
            cart = reInitializeCart(true);
            cart.setFromHeldCart(isFromHeldCart);
            commonClientListener.clearSaleReturnCart();
        }
        updateCartProductCount(cart.getTotalProducts());
        // Once no goods remain, the delivery-bill flag is turned off, but only for the isZoho
        // case. Otherwise the flag stays as it was.
        if(commonClientListener.isZoho() && cart.isDeliveryBill() && !cart.isCartHasGoods()){
            cart.setDeliveryBill(false);
        }
        refreshTaxValuesForCart(true);
    }

    /**
     * Sets up cart: applies the default or current customer, doctor and salesman to the cart details and
     * returns a new cart.
     *
     * @param isInitialSetup when false, no customer, doctor, salesman or shipping address is applied
     * @return Shopping Cart object
     */
    private ShoppingCart reInitializeCart(boolean isInitialSetup) {
        android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerAndDoctor = getDefaultCustomerDoctor();
        // Prefer the default customer and doctor, else keep the current ones.
        DoctorViewModel doctor = isInitialSetup ? (defaultCustomerAndDoctor.second != null ? defaultCustomerAndDoctor.second : this.doctorViewModel) : null;
        CustomerViewModel customer = (isInitialSetup) ? (defaultCustomerAndDoctor.first != null ? defaultCustomerAndDoctor.first : this.customerViewModel) : null;
         /*
                Get sales rep stored from Login, if exists.
           */
        SalesmanViewModel salesmanForRepLogin = getSalesmanViewModelForRepLogin();
        /*
         * Salesman defaults
         */
        SalesmanViewModel salesman;
        if (isInitialSetup) {
            // An explicitly chosen salesman takes priority over the rep-login salesman.
            salesman = (this.salesmanViewModel != null) ? this.salesmanViewModel : salesmanForRepLogin;
        } else
            salesman = null;

        updateCartWithCustomerDetails(customer, doctor, salesman, isInitialSetup ? shippingAddressViewModel : null ,false,null);
        // The customer details are applied before the new ShoppingCart is created from the domain
        // context.
        return new ShoppingCart(domainContext);
    }

    /**
     * Get default salesman for Rep Staff login. Returns null for other users.
     *
     * @return salesman, if exists. Else null.
     */
    private SalesmanViewModel getSalesmanViewModelForRepLogin() {
        SalesmanViewModel salesmanViewModel = null;
        if (appContext.appSettings().isRepUser()) {
            // The unboxing cast throws if the listener returns null for "id" for a rep user.
            long employeeId = (Long) commonClientListener.getDomainDataForApp("id", null);
            Salesman salesman = appContext.customerController().getSalesmanRepository().findByEmployeeId(employeeId);
            if (salesman != null) salesmanViewModel = new SalesmanViewModel(salesman);
        }
        return salesmanViewModel;
    }

    /**
     * method return default doctor and customer viewmodel
     *
     * @return a zipped pair of customerviewmodel and doctorviewmodel
     */
    private android.util.Pair<CustomerViewModel, DoctorViewModel> getDefaultCustomerDoctor() {
        DoctorViewModel defaultDoctor = customerController.getDefaultDoctorViewModel();
        CustomerViewModel defaultCustomer = defaultCustomerSelection();

        // When MOB_CUSMU is on, the customer always comes from the controller default, overriding
        // the rPOS selection above. A positive default-doctor id on that customer replaces the
        // default doctor when the doctor is found.
        if (configurationFactory.configForKey("MOB_CUSMU").switchValue()) {
            defaultCustomer = customerController.getDefaultCustomerViewModel();

            if (defaultCustomer != null && defaultCustomer.getDefaultDoctor() > 0) {
                Doctor doctor = customerController.getDoctorsRepository().findById(defaultCustomer.getDefaultDoctor());

                if (doctor != null) defaultDoctor = new DoctorViewModel(doctor);
            }

        }
        return new android.util.Pair<>(defaultCustomer, defaultDoctor);
    }

    /*Default customer, configured one for rPOS*/
    private CustomerViewModel defaultCustomerSelection() {
        String defCustomerId = configurationFactory.configForKey("AD_DEFCUST").dataValue();

        // The configured AD_DEFCUST applies only on RPOS 6.5, and only when it is neither empty
        // nor "0". Otherwise the controller default is used.
        if (appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 6.5") &&
                !defCustomerId.equals("") && !defCustomerId.equals("0")) {
            return customerController.getCustomerViewModelById(Long.valueOf(defCustomerId));
        }

        return customerController.getDefaultCustomerViewModel();
    }

    /**
     * Clear cart for edit order
     */
    public void clearCartForOrderEdit() {
        // A cart with no items and no customer, doctor or salesman is left untouched, so nothing
        // is released.
        if (isCartEmpty()) return;
        isOfferConfirmationAccepted = false;
        isFromClearCart = true;
        releaseStockAndClear();
        cart.setDeliveryBill(false);
    }

    /**
     * Asks for confirmation, then clears the cart
     */
    public void clearCart() {
        if (isCartEmpty()) return;
        // Clearing happens only on the positive button. Cancel leaves the cart as is.
        MaterialDialog confirmDialog = new MaterialDialog.Builder(getActivity())
                .title(fetchString(R.string.clear_cart))
                .content(Html.fromHtml("<font color=" + ContextCompat.getColor(getActivity(), R.color.popup_content_color) + ">" + fetchString(R.string.clear_cart_confirmation) + "</font>"))
                .positiveText(fetchString(R.string.clear))
                .negativeText(fetchString(R.string.cancel))
                .onPositive((dialog, which) -> {
                    isOfferConfirmationAccepted = false;
                    isFromClearCart = true;
                    releaseStockAndClear();
                    cart.setDeliveryBill(false);
                })
                .show();
        confirmDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        confirmDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
    }

    private void releaseStockAndClear() {
        // The clear-cart check uses fixed arguments: no preparation status, no negative stock, not
        // open, and inventory tracked.
        ProductValidations.ValidationResult type = salesContext.salesStockValidation().shouldCheckStock("", false, "ClearCart", false, true);
        // Except in OFFLINE mode, any item that needs reserved stock forces the online release
        // path.
        if (type != ProductValidations.ValidationResult.OFFLINE) {
            if (validateReserveStock()) type = ProductValidations.ValidationResult.CHECK;
        }
        switch (type) {
            case NO:
                productValidations.releaseStockFromCart("NO", cart, null, new CompletionHandler<OfflineStockValidations>() {
                    @Override
                    public void onSuccess(OfflineStockValidations stockValidation) {
                        // Kit-item stock is released only on the NO path.
                        productValidations.releaseStockForKitItem(cartMode, cart);
                        productsRepository.releaseSerialFromUsed(items, cartMode);
                        productsRepository.releaseUniqueBarcodeFromUsed(items, cartMode);
                        clearShoppingCart(true);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        toast.alertToast(error.getMessage());
                        toggleInputBlock(false);
                    }
                });
                break;

            case CHECK:
                toggleInputBlock(true);
                productValidations.releaseStockFromCart("ONLINE", cart, new CompletionHandler<LiveStockService>() {
                    @Override
                    public void onSuccess(LiveStockService shoppingCart) {
                        productsRepository.releaseSerialFromUsed(items, cartMode);
                        productsRepository.releaseUniqueBarcodeFromUsed(items, cartMode);
                        clearShoppingCart(true);
                        toggleInputBlock(false);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        toast.alertToast(error.getMessage());
                        toggleInputBlock(false);
                    }
                }, null);
                break;

            case OFFLINE:
                toggleInputBlock(true);
                productValidations.releaseStockFromCart("OFFLINE", cart, null, new CompletionHandler<OfflineStockValidations>() {
                    @Override
                    public void onSuccess(OfflineStockValidations shoppingCart) {
                        productsRepository.releaseSerialFromUsed(items, cartMode);
                        productsRepository.releaseUniqueBarcodeFromUsed(items, cartMode);
                        clearShoppingCart(true);
                        toggleInputBlock(false);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        toast.alertToast(error.getMessage());
                        toggleInputBlock(false);
                    }
                });
                break;

            case BLOCK:
                showIntranetAlertForStock(getActivity());
                break;
        }
        // The analytics event is logged as soon as the release starts, including the BLOCK case
        // and before any asynchronous result comes back.
        AnalyticsUtils.logFirebaseEvent("clear_cart_event");
    }

    private void refreshProductsAndCategories() {
        ProductCollectionFragment productCollectionFragment =
                appContext.fragmentBuilder().productCollectionFragment;

        // The frequent-products category is deleted so it is rebuilt by refreshCategory with the
        // released stock.
        if (domainContext.categoryRepository().getFrequentProductCategory() != null)
            domainContext.categoryRepository().deleteFrequentProductsCategoryFromRealm();

        refreshCategory();
        productCollectionFragment.customNotifyDataSetChanged(productCollectionFragment);
    }

    private boolean validateReserveStock() {
        boolean isStockReserved = false;

        //Check for reserving stock in online
        for (ShoppingCartLineItem item : items) {
            // An item needs reserved stock when it is a dynamic assembly. It also needs it when
            // SELL_AND_PICK is on, negative stock is not allowed, the app is in intranet mode and
            // the cart is in "Sales" mode. The first such item ends the scan.
            if ((configurationFactory.registerConfigForKey("SELL_AND_PICK").switchValue() &&
                    !item.getProductSku().isAllowNegativeStock() && AnalyticsUtils.isInIntranetMode(appContext) &&
                    cartMode.equals("Sales")) ||
                    salesContext.salesStockValidation().isDynamicAssembly(item.getProductSku().getPreparationStatus())) {
                isStockReserved = true;
                break;
            }
        }

        return isStockReserved;
    }

    public boolean isCartEmpty() {
        // "Empty" means no items and also no customer, doctor or salesman, so a cart holding only
        // header selections counts as non-empty.
        return items.size() < 1 && customerViewModel == null && doctorViewModel == null && salesmanViewModel == null;
    }

    public boolean cartHasItems() {
        return items.size() > 0;
    }

    /**
     * Checks if the cart header items are set by the user.
     *
     * @return true if user has override default customer, doctor or salesman
     */

    public boolean cartHasHeaders() {

        android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerAndDoctor = getDefaultCustomerDoctor();
        boolean hasCustomer = customerViewModel != null && !cartHasEmptyOrDefaultCustomer(defaultCustomerAndDoctor);
        boolean hasDoctor = doctorViewModel != null && !cartHasEmptyOrDefaultDoctor(defaultCustomerAndDoctor);
        boolean hasSalesman = salesmanViewModel != null && !cartHasDefaultSalesman();

        return hasCustomer || hasDoctor || hasSalesman;
    }

    private boolean cartHasDefaultSalesman() {
        long employeeId = (Long) commonClientListener.getDomainDataForApp("id", null);
        // Only rep users can have a default salesman, and only the one matching the logged-in
        // employee id counts.
        return appContext.appSettings().isRepUser() && salesmanViewModel.getEmployeeId() == employeeId;
    }

    private boolean cartHasEmptyOrDefaultDoctor(android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerDoctor) {
        if (doctorViewModel == null) return true;
        // A missing default doctor is treated as "default", so any chosen doctor is ignored when
        // no default exists.
        return doctorViewModel == null || defaultCustomerDoctor.second == null || doctorViewModel.getId() == defaultCustomerDoctor.second.getId();
    }

    public boolean cartHasHeadersWithoutDefaultCustomer() {
        return customerViewModel != null || doctorViewModel != null || salesmanViewModel != null;
    }

    private boolean cartHasEmptyOrDefaultCustomer(
            android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerDoctor) {
        if (customerViewModel == null) return true;
        else if (customerViewModel != null && defaultCustomerDoctor.first != null) {
            // On RPOS 6.5, the customer is compared as a string against the configured AD_DEFCUST
            // value instead of the default view model's id.
            if (appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 6.5"))
                return String.valueOf(customerViewModel.getId()).equals(configurationFactory.configForKey("AD_DEFCUST").dataValue());

            return customerViewModel.getId() == defaultCustomerDoctor.first.getId();
        }

        // With no default customer available, any chosen customer counts as empty or default.
        return true;
    }

    public boolean isDefaultCustomerOrDoctorOrSalesman() {
        boolean isDefaultCustomer = false, isDefaultDoctor, isDefaultSalesman;
        // This is true whenever any default doctor exists in the repository, whatever doctor is on
        // the cart.
        isDefaultDoctor = appContext.customerController().getDoctorsRepository().getDefaultDoctor() != null;
        isDefaultSalesman = salesmanViewModel != null && cartHasDefaultSalesman();

        if (customerViewModel != null) {
            if (appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 6.5"))
                isDefaultCustomer = String.valueOf(customerViewModel.getId()).equals(configurationFactory.configForKey("AD_DEFCUST").dataValue());
            else {
                android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerDoctor = getDefaultCustomerDoctor();
                isDefaultCustomer = defaultCustomerDoctor.first != null && customerViewModel.getId() == defaultCustomerDoctor.first.getId();
            }
        }
        return isDefaultCustomer || isDefaultDoctor || isDefaultSalesman;
    }

    public enum ValidationResult {CHECK, NO, BLOCK, OFFLINE}
}

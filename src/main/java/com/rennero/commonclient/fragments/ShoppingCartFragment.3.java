package com.rennero.commonclient.fragments;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.calculators.TaxCalculator;
import com.rennero.androiddomain.cart.CartHeaderViewModel;
import com.rennero.androiddomain.cart.CartTransactionWrapper;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.OrganizationsRepository;
import com.rennero.androiddomain.repository.PriceLevelRepository;
import com.rennero.androidsales.SalesContext;
import com.rennero.androidsales.fragments.ProductsListFragment;
import com.rennero.androidsales.mappers.CartMapper;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.CommonClientController;
import com.rennero.commonclient.R;
import com.rennero.commonclient.activity.BillDiscount;
import com.rennero.commonclient.activity.DeliveryDetailActivity;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.adapters.CartHeaderAdapterKt;
import com.rennero.commonclient.constants.AppConstants;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.modals.AddShippingAddressActivity;
import com.rennero.commonclient.modals.AuthenticationFragment;
import com.rennero.commonclient.modals.FieldVisibility;
import com.rennero.commonclient.modals.OrderTypeDialog;
import com.rennero.commonclient.modals.OrdersActivity;
import com.rennero.commonclient.modals.PriceLevelFragment;
import com.rennero.commonclient.modals.SearchFilterFragment;
import com.rennero.commonclient.modals.ShippingAddressActivity;
import com.rennero.commonclient.models.BottomSheetOptions;
import com.rennero.commonclient.utils.GeneralUtils;
import com.rennero.commonclient.utils.GeneralUtilsKt;
import com.rennero.commonclient.utils.SellQuickFormatterKt;
import com.rennero.library.BaseListFragment;
import com.rennero.library.customer.customermaster.Constants;
import com.rennero.library.customer.customermaster.CustomerActivity;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.ViewUtils;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public class ShoppingCartFragment extends BaseListFragment implements CartHeaderAdapter.OnClickListener,
        SearchDataListener, SliderInterface {

    public View view;
    public CustomToast toast;


    public ShoppingCart cart;
    public List<ShoppingCartLineItem> items = new ArrayList<>();

    private DomainContext domainContext;
    private CustomerViewModel customerViewModel;
    private TaxCalculator taxCalculator;
    private ConfigurationFactory configurationFactory;

    public CartHeaderAdapter cartHeaderAdapter;
    private RecyclerView cartHeaderRecyclerView;
    public Boolean isTenderInitated;

    private boolean blockBillDiscountBasedOnItemDiscount;

    private AppContext appContext;
    private ImageView menuIcon;
    private String cartMode;
    private CommonClientListener commonClientListener;
    public ShippingAddressViewModel shippingAddressViewModel;
    private SalesContext salesContext;
    public BottomSheetFragment bottomSheetFragment;
    private ArrayList<BottomSheetOptions> bottomSheetOptions;
    private LinearLayout groupContainer;
    private PriceLevelRepository priceLevelRepository;
    private LinearLayout deliveryBillChip;
    private ImageView deliveryChipCloseButton;
    ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public void onResume() {
        super.onResume();
        // An empty cart has its product count reset to 0 on every resume so the badge never shows
        // a stale count.
        if (!cartHasItems()) {
            updateCartProductCount(0);
        }
        // Bottom sheet options depend on cart mode, which can change while paused, so they are
        // rebuilt only once the sheet exists.
        if (bottomSheetFragment != null) {
            setDataForBottomSheetOptionBasedOnCardMode();
        }
    }

    private void initializeCartHeaderRecyclerView() {
        cartHeaderAdapter = new CartHeaderAdapter(this, appContext);
        cartHeaderRecyclerView.setHasFixedSize(true);
        cartHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        CartHeaderAdapterKt.attachSnapHelperWithListener(cartHeaderRecyclerView, snapHelper, position -> {
            ArrayList<CartHeaderViewModel> cartHeaderModels = cartHeaderAdapter.getHeaders();
            // The snap listener can report -1 when nothing is snapped, and the header list can be
            // empty while the cart is being reset; both must be skipped before indexing the list.
            if (position != -1 && cartHeaderModels.size() != 0) {
                updateCartHeaderIndicator(cartHeaderModels.get(position).getType());
            }
        });
        cartHeaderRecyclerView.setAdapter(cartHeaderAdapter);
        cartHeaderAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // An orientation value of 1 hides the action bar whenever this page becomes visible.
        if (isVisibleToUser && AppConstants.SELLQUICK_ORIENTATION == 1) {
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).hide();
        }
    }

    @Override
    public void onCartHeaderClicked() {
        // A debounce guards against repeated taps opening several removal dialogs.
        if (ViewUtils.shouldDebounce()) return;
        removeCustomerConfirmationDialog();
    }

    @Override
    public void onCartHeaderItemClicked() {
        initializeFragmentForCustomerEdit();
    }

    @Override
    public void onCartHeaderShippingAddressClicked() {
        initialiseFragmentForShippingAddressEdit();
    }


    private void initialiseFragmentForShippingAddressEdit() {
        Intent intent = new Intent(getContext(), AddShippingAddressActivity.class);
        // The address is read through the fragment builder's shopping cart instance, not this
        // object's field.
        intent.putExtra("shippingAddress", appContext.fragmentBuilder().shoppingCartFragment.shippingAddressViewModel);
        intent.putExtra("shouldUpdateAddress", true);
        activityLauncher.launch(intent);

    }

    public void initializeFragmentForCustomerEdit() {
        // Only the "Sales" mode allows customer editing; other modes ignore the tap.
        if (cartMode.equals("Sales")) {
            Intent intent = new Intent(getActivity(), CustomerActivity.class);
            intent.putExtra("isPortrait", CommonClientController.Companion.isPortrait());
            intent.putExtra("shouldEditCustomer", true);
            intent.putExtra("customerIdForEdit", customerViewModel.getId());
            intent.putExtra("customerViewModel", customerViewModel);
            intent.putExtra("enableDoctorSupport", false);
            intent.putExtra("enableAddCustomer", true);
            intent.putExtra("enableGuest", commonClientListener.isKiosk());
            intent.putExtra("isZoho", commonClientListener.isZoho());
            // The result comes back through the activity under CUSTOMER_SELECTION_RESULT, not to
            // this fragment.
            getActivity().startActivityForResult(intent, Constants.CUSTOMER_SELECTION_RESULT.intValue());
        }
    }

    public void invokeBillDiscount() {
        // Bill discount may be opened only when blocking is off or no line item is discounted.
        // Otherwise any existing bill discount is removed so both kinds never stand together.
        if (!blockBillDiscountBasedOnItemDiscount || !cart.isAnyItemDiscounted()) {
            Intent intent = new Intent(getActivity(), BillDiscount.class);
            // Each limit defaults to "0" when the key has no value, so a missing config yields a
            // zero limit rather than a parse failure.
            double maxBillDiscount = Double
                    .valueOf(configurationFactory.configForKey("MAXBD").dataValue("0"));
            // The calculator returns the bill amount as a String inside a map, so it is cast and
            // parsed here; the amount already reflects the discounts on the current cart lines.
            double billAmount = Double.valueOf((String) taxCalculator
                    .getBillAmountWithDiscount(cart.values()).get("billAmount"));
            double maxItemDiscount = Double
                    .valueOf(configurationFactory.configForKey("MAXITMDISC").dataValue("0"));
            double mxBdisa = Double
                    .valueOf(configurationFactory.configForKey("MX_BDISA").dataValue("0"));
            double mbdpUser = Double
                    .valueOf(configurationFactory.userConfigForKey("MBDPUSR").dataValue("0"));

            intent.putExtra("MAXBD", maxBillDiscount);
            intent.putExtra("MBDPUSR", mbdpUser);
            // The ceiling is billAmount times the MAXBD percentage, divided by 100 and rounded to
            // 2 places; for example 1250.00 at 10 percent gives 125.00.
            intent.putExtra("MaxBillDiscountAmount",
                    SellQuickFormatterKt.roundedDouble(
                            SellQuickFormatterKt.roundedDiv(SellQuickFormatterKt.roundedTimes(billAmount, maxBillDiscount), 100.0)
                            , 2));
            intent.putExtra("MAXITMDISC", maxItemDiscount);
            intent.putExtra("MX_BDISA", mxBdisa);
            intent.putExtra("billAmount", billAmount);
            intent.putExtra("discountPercentageValue", cart.getBillDiscountPercentage());
            // The discount amount goes through the currency formatter before parsing back to
            // double, so the dialog gets the same rounding the user sees.
            intent.putExtra("discountAmountValue",
                    GeneralUtils.safeDouble(GftCurrencyFormatter.getFormattedAmount(cart.getTotalBillDiscountAmount()))
            );
            intent.putExtra("totalTax", cart.getTotalTaxAmount());
            intent.putExtra("discountMode", cart.getBillDiscountMode());
            activityLauncher.launch(intent);
        } else {
            cart.removeBillDiscount();
            toast.alertToast(fetchString(R.string.item_discount_applied_bill_disc_not_applied));
        }
    }

    public void initializeBillMenu(View view) {
        menuIcon = view.findViewById(R.id.menu_icon);
        menuIcon.setOnClickListener(v -> {
            showBottomSheet();
        });
    }

    private void redirectToLoadBill() {
        if (!appContext.commonClientController().isInternetConnected()) {
            toast.alertToast(fetchString(R.string.internet_required_for_fetching_sales));
            return;
        }
        // A bill can be loaded only into an empty cart, and only with connectivity, because sales
        // are fetched online.
        if (cart.isEmpty()) {
            SearchFilterFragment fragment = new SearchFilterFragment();
            // The nine flags set which search fields the filter dialog shows, in the order
            // FieldVisibility declares them.
            FieldVisibility visibility = new FieldVisibility(true, false, true, false,
                    true, true, true, false, false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoadBill", true);
            fragment.setFieldVisibility(visibility);
            fragment.setSearchDataListener(appContext.fragmentBuilder().shoppingCartFragment);
            fragment.setCancelable(false);
            fragment.setArguments(bundle);
            FragmentManager manager = ((AppCompatActivity) appContext.activityContext()).getSupportFragmentManager();
            fragment.show(manager, "searchFilterFragment");

        } else {
            toast.errorToast(fetchString(R.string.please_clear_cart_to_load_bill));
        }
    }

    /**
     * Only the options list is cleared; the sheet fragment reference stays for the next onResume.
     */
    public void closeBottomSheet() {
        bottomSheetOptions.clear();
    }

    public void resetToDefaults() {
        isTenderInitated = false;
    }

    /**
     * The checks run in this order so the most basic reason is reported first: mode, then an empty
     * cart, then global config, then user permission, then configured levels.
     */
    private void redirectToPriceLevelFragment() {
        if (cartMode.equals("Sales Return")) {
            toast.alertToast(fetchString(R.string.price_level_not_supported_in_sales_return));
        } else if (items.size() == 0) {
            toast.alertToast(fetchString(R.string.add_product_cart_to_apply_price_level));
        } else if (!configurationFactory.configForKey("PRCELVL").switchValue()) {
            toast.alertToast(fetchString(R.string.price_level_disabled_enable_in_pos));
        } else if (!configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowPriceLevelForUser(cartMode)).switchValue()) {
            toast.alertToast(fetchString(R.string.logged_in_user_does_not_have_price_level_permission));
        } else if (priceLevelRepository.isEmpty()) {
            toast.alertToast(fetchString(R.string.price_level_not_configured_in_pos));
        } else if (cart.getPriceLevelId() != 0) {
            MaterialDialog materialDialog = new MaterialDialog.Builder(getActivity())
                    .title(fetchString(R.string.price_level_label))
                    .content(fetchString(R.string.already_price_level_applied_need_remove_apply_again))
                    .positiveText(fetchString(R.string.yes)).negativeText(fetchString(R.string.no))
                    .onPositive((dialog, which) -> {
                        resetPriceLevel();
                        PriceLevelFragment priceLevelFragment = new PriceLevelFragment();
                        priceLevelFragment.show(getActivity().getSupportFragmentManager(), "");
                    }).positiveColorRes(R.color.colorAccent).
                            negativeColorRes(R.color.colorSecondaryAccent).show();
            materialDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
            materialDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
        } else {
            PriceLevelFragment priceLevelFragment = new PriceLevelFragment();
            priceLevelFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    private void redirectToBillDiscountFragment() {
        if (items.size() == 0) {
            toast.alertToast(fetchString(R.string.add_products_to_cart_to_apply_bill_discount));
        } else if (!(Boolean) TaxCalculator.getBillDiscountPermission().invoke(configurationFactory, cartMode)) {
            toast.alertToast(fetchString(R.string.logged_in_user_does_not_have_permission_for_bill_discount));
        } else if (GeneralUtils.safeDouble(configurationFactory.userConfigForKey(AppConstants.UserConfiguration.maxItemDiscountForUser(cartMode)).dataValue()) == 100) {
            if (configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowBillDiscountForUser(cartMode)).getPasswordRequired())
                AuthenticationFragment.instance("ABDISC").show(((AppCompatActivity) appContext.activityContext()).getSupportFragmentManager(), "");
            else
                invokeBillDiscount();
        } else {
            invokeBillDiscount();
        }
    }

    /**
     * The chip listeners are attached each time this runs, replacing the earlier ones, because the
     * chip views are looked up fresh from the fragment view.
     */
    private void redirectToDeliveryBillScreen() {
        deliveryBillChip = view.findViewById(R.id.shopping_cart_offer_chip_item_root_layout);
        deliveryChipCloseButton = deliveryBillChip.findViewById(R.id.delivery_chip_item_close);
        deliveryChipCloseButton.setOnClickListener(view -> setDefaultDeliveryType());
        // Tapping the chip reopens delivery details only when both the delivery feature and
        // delivery type configs are on.
        deliveryBillChip.setOnClickListener(view -> {
            if (configurationFactory.configForKey("GB_EXPDLV").switchValue() &&
                    configurationFactory.configForKey("GB_DLVTYPE").switchValue())
                startDeliveryDetailScreen();
        });
        // A customer is required for a delivery bill. Zoho setups also need at least one goods
        // item. When the delivery feature is off, the bill is just flagged as delivery with no
        // detail screen.
        if (customerViewModel != null) {
            if (appContext.appSettings().isZoho() && !cart.isCartHasGoods())
                toast.alertToast(getString(R.string.no_goods_in_cart));
            else if (configurationFactory.configForKey("GB_EXPDLV").switchValue()) {
                startDeliveryDetailScreen();
            } else
                cart.setDeliveryBill(true);
        } else
            toast.alertToast(getString(R.string.customer_selection_is_mandatory_for) + " Delivery Bill");
    }

    private void markBillAsDamaged() {
        cart.setReturnType("Damage");
        toast.alertToast(getString(R.string.bill_marked_as_damaged));
    }

    private void startDeliveryDetailScreen() {
        Intent deliveryActivityIntent = new Intent(getContext(), DeliveryDetailActivity.class);
        deliveryActivityIntent.putExtra("deliveryType", cart.getDeliveryType());
        startActivity(deliveryActivityIntent);
    }

    /**
     * The delivery id -1 with the "Fulfill Now" name marks no scheduled delivery, and time and
     * date are blanked to match. The pending cart is saved only when a transaction wrapper exists.
     */
    private void setDefaultDeliveryType() {
        cart.setDeliveryTypeName("Fulfill Now");
        cart.setDeliveryType((long) -1);
        cart.setDeliveryBill(false);
        cart.setDeliveryTime("");
        cart.setDeliveryDate("");
        refreshDeliveryDetail();
        CartTransactionWrapper cartTransactionWrapper = appContext.commonClientController().getCartTransactionWrapper();
        if (cartTransactionWrapper != null)
            cartTransactionWrapper.savePendingCart();
    }

    /**
     * The camera scanner is stopped before the cart is held so no scan lands in the held cart.
     */
    private void turnOffScannerAndHoldCart() {
        appContext.fragmentBuilder().productCollectionFragment.turnOffCameraBarcodeScan();
        holdCart();
    }

    /**
     * Customer products are limited to the active entries for the selected customer. The product
     * list is stored in ProductHolder before it is loaded or shown.
     */
    private void loadCustomerProduct() {
        if (customerViewModel == null)
            toast.infoToast(getString(R.string.customer_selection_is_mandatory));
        else {
            List<CustomerProducts> activeProducts = domainContext.customerProductsRepository().findActiveProducts(customerViewModel.getId());
            if (activeProducts != null && activeProducts.size() > 0) {
                ArrayList<Long> productIds = new ArrayList<>(activeProducts.size());
                for (int count = 0; count < activeProducts.size(); count++)
                    productIds.add(count, activeProducts.get(count).getItemId());

                List<Product> products = domainContext.productsRepository().getActiveProductsFromIds(productIds);
                ProductHolder.instance().setCustomerProducts(products);
                loadOrViewCustomerProducts(products);
            } else {
                toast.infoToast(getString(R.string.no_customer_products));
            }
        }
    }

    private void loadOrViewCustomerProducts(List<Product> customerProductList) {
        // With auto-load on, each product is converted to a map and added straight to the cart.
        // Otherwise a list is shown so the user can pick products.
        if (domainContext.configurationFactory().configForKey(AppConstants.Configuration.autoLoadCustomerProducts(cartMode)).switchValue()) {
            ArrayList<HashMap<String, Object>> products = new ArrayList<>();
            for (Product product : customerProductList) {
                products.add(new ObjectMapper().convertValue(product, HashMap.class));
            }
            new CartMapper(salesContext).mapCustomerProductsToCart(products);
        } else {
            Bundle productsListBundle = new Bundle();
            productsListBundle.putString("mode", "CustomerProducts");
            productsListBundle.putLong("customerId", getCustomerId());
            ProductsListFragment productsListFragment = new ProductsListFragment();
            productsListFragment.setArguments(productsListBundle);
            FragmentActivity activity = this.getActivity();
            // With no attached activity a null manager is passed on, so this path relies on the
            // fragment being attached.
            productsListFragment.show(activity != null ? activity.getSupportFragmentManager() : null, "");
        }
    }

    private void showRemarksInputDialog() {
        // A single space stands for empty remarks
        GeneralUtilsKt.inputDialog(
                requireContext(),
                getString(R.string.remarks_label),
                getString(R.string.please_enter_remarks, cartMode),
                cart.getRemarks().equals(" ") ? null : cart.getRemarks(),
                1000,
                remarks -> {
                    // An empty entry is stored as a single space, matching the check that turns "
                    // " back into null when the dialog is prefilled. Any other empty marker would
                    // show up as text in the dialog.
                    cart.setRemarks(remarks.equals("") ? " " : remarks);
                    return Unit.INSTANCE;
                },
                getString(R.string.save)
        );
    }

    private void showDoNumberDialog() {
        if (customerViewModel == null) {
            toast.infoToast(getString(R.string.customer_selection_mandatory_for_do_number));
        } else {
            appContext.cartUiController().inputDialogForDoNumber(
                    getString(R.string.do_number),
                    getString(R.string.please_enter_do_number, cartMode),
                    cart.getDoNumber().equals("") ? null : cart.getDoNumber(),
                    doNumber -> {
                        // An empty DO number is stored as a single space, but the prefill above
                        // only tests for "", so a cleared DO number comes back as " " rather than
                        // null. The pending cart is saved right away so the number persists with
                        // the held cart.
                        cart.setDoNumber(doNumber.equals("") ? " " : doNumber);
                        appContext.commonClientController().getCartTransactionWrapper().savePendingCart();
                        return Unit.INSTANCE;
                    },
                    getString(R.string.validate));
        }
    }

    private void showOrderTypeDialog() {
        OrderTypeDialog.showDialog(
                appContext,
                getActivity().getSupportFragmentManager(),
                cart.getOrderType()
        );
    }


    private void redirectToLoadOrdersActivity() {
        if (loadOrdersValidations()) return;
        Intent orderLoadIntent = new Intent(getActivity(), OrdersActivity.class);
        // The order load result returns to the activity with request code 5997.
        getActivity().startActivityForResult(orderLoadIntent, 5997);
    }

    private void redirectToShippingAddressActivity() {
        if (customerViewModel == null)
            toast.alertToast(fetchString(R.string.select_customer_to_add_shipping_address));
        else if (shippingAddressViewModel != null && domainContext.configurationFactory().configForKey("ACUSSHIP").switchValue()) {
            new MaterialDialog.Builder(getContext())
                    .title(fetchString(R.string.customer_address_as_shipping_address))
                    .content(fetchString(R.string.edit_shipping_address_in_header))
                    .positiveText(fetchString(R.string.ok)).cancelable(false)
                    .onPositive((dialog, which) -> dialog.dismiss()).show();
        } else {
            Intent shippingIntent = new Intent(getActivity(), ShippingAddressActivity.class);
            shippingIntent.putExtra("customerId", customerViewModel.getId());
            // The shipping address result returns to the activity with request code 5998.
            getActivity().startActivityForResult(shippingIntent, 5998);
        }
    }

    /**
     * Returns true when loading orders must be blocked, having already shown the reason. It
     * returns false only when every check passes, including an empty cart with no headers.
     */
    private boolean loadOrdersValidations() {
        if (OrganizationsRepository.isPharmacyVertical(domainContext, true)) {
            toast.alertToast(fetchString(R.string.load_sales_order_feature_not_supported_for_pharma_vertical) +
                    appContext.commonClientController().getCommonClientListener().getDomainDataForApp("productName", null).toString());
            return true;
        } else if (!domainContext.userMenuRepository().isLoadOrderMenuEnabled()) {
            toast.alertToast(fetchString(R.string.load_sales_order_feature_disable_in_pos));
            return true;
        } else if (!(Boolean) appContext.commonClientController().getCommonClientListener().getDomainDataForApp("isSessionOpen", null)) {
            toast.alertToast(fetchString(R.string.open_session_for_load_so));
            return true;
        } else if (!appContext.commonClientController().isInternetConnected()) {
            toast.alertToast(fetchString(R.string.internet_required_for_load_so));
            return true;
        } else if (cartHasItems() || cartHasHeaders()) {
            toast.alertToast(fetchString(R.string.clear_cart_for_load_so));
            return true;
        } else {
            return false;
        }
    }

    public void refreshCategory() {
        Objects.requireNonNull(appContext.fragmentBuilder().productCollectionFragment.getProductGridListener()).refreshHideStockItemsInCategory();
    }

    public void clearCartRecommendations() {
        if (appContext.fragmentBuilder().productCollectionFragment.getProductGridListener().isGroupNeeded()) {
            initializeCartRecommendations(new ArrayList<>());
        }
    }

    private void initializeCartRecommendations(ArrayList<HashMap<String, Object>> items) {
        // Recommendations always render into groupContainer; an empty list clears that view rather
        // than hiding it separately.
        appContext.fragmentBuilder().productCollectionFragment.showGroupItems(items, groupContainer, null, false);
    }

    /**
     * Each line price is rebuilt from its source. The conversion rate is used when a mapping
     * exists with a positive rate and config allows it; otherwise it is the original price times
     * the conversion factor, so 40.0 times 12 gives 480.0. Taxes are then recalculated for the
     * whole cart.
     */
    private void resetPriceLevel() {
        cart.setPriceLevelId(0L);
        for (ShoppingCartLineItem lineItem : cart.values()) {
            ProductSKU productSKU = lineItem.getProductSku();
            ConversionMapping conversionMapping = productSKU.getConversionMapping();
            if (conversionMapping != null && conversionMapping.getRate() > 0 && productSKU.shouldTakeConversionRate(domainContext.configurationFactory())) {
                productSKU.setEditedPrice(productSKU.getConversionMapping().getRate());
            } else
                productSKU.setEditedPrice(SellQuickFormatterKt.roundedDouble(productSKU.getOriginalPrice() * productSKU.getConversionFactor()));
        }
        refreshTaxValuesForCart(true);
    }

}

package com.rennero.commonclient.fragments;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.calculators.TaxCalculator;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.OfferRepository;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.commonclient.activity.BillDiscount;
import com.rennero.commonclient.activity.ItemActionsActivity;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.constants.AppConstants;
import com.rennero.commonclient.helpers.ReprintHelper;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.listener.ShoppingCartListener;
import com.rennero.commonclient.mappers.OfferMapper;
import com.rennero.commonclient.models.BottomSheetOptions;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.library.BaseListFragment;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer;
import com.rennero.sellquick.commondomainmodellibrary.offer.OfferCalculator;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShoppingCartFragment extends BaseListFragment implements CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {
    public WebView shoppingCartWebView;
    public LinearLayout salesFooter;
    public ListView lineItemListView;
    public RelativeLayout emptyCartLayout;
    public ImageView addCustomerIcon;
    public CartHeaderAdapter cartHeaderAdapter;
    public List<BasicOffer> basicOffers;
    public OfferCalculator offerManagement;
    public List<BasicOffer> confirmationOfferList;
    public boolean isOfferConfirmationAccepted;
    public ShoppingCart cart;
    LinearLayout productParentScrollView;
    private ShoppingCartListener shoppingCartListener;
    private AppContext appContext;
    private TextView searchorScanItems, yetToAddItems, cartTitle;
    private CommonClientListener commonClientListener;
    private DomainContext domainContext;
    private ConfigurationFactory configurationFactory;
    private RecyclerView cartHeaderRecyclerView;
    private TextView productCountBedge;
    private LinearLayout footerLayout;
    private TextView subTotalAmount;
    private TextView subTotalItemDiscLabel;
    private TextView subTotalLabel;
    private TextView billDiscountAmount;
    private TextView totalBillDiscountOffered;
    private TextView totalItemsLabel;
    private TextView totalQuantityLabel;
    private TextView roundOffLabel;
    private TextView taxAmount;
    private TextView roundOff;
    private TextView emptySpaceFiller;
    private TextView totalQuantity;
    private TextView taxLabel;
    private TextView billDiscountLabel;
    private TextView totalProductCount;
    private LinearLayout roundOffParentLayout;
    private LinearLayout taxLayout;
    private LinearLayout customerAddButtonLayout;
    private LinearLayout shoppingCartListLayout;
    private LinearLayout billDiscountLayout;
    private LinearLayout cartPrimaryline;
    private LinearLayout groupContainer;
    private View shoppingCartLineSeparator;
    private LinearLayout customerIndicator;
    private ImageView customerIcon, doctorIcon, salesmanIcon;
    private LinearLayout totalProductQtyLayout;
    private LinearLayout sliderOfferLayout;
    private String cartMode;
    public OfferMapper offerMapper;
    private DoctorViewModel doctorViewModel;
    private CustomerViewModel customerViewModel;
    public ShippingAddressViewModel shippingAddressViewModel;
    private SalesmanViewModel salesmanViewModel;
    private ArrayList<BottomSheetOptions> bottomSheetOptions;

    private ReprintHelper reprintHelper;
    private Boolean isKioskModeEnabled;
    public View view;
    ActivityResultLauncher<Intent> activityLauncher;

    public OfferRepository offerRepository;


    public void initializeActivityLauncher() {
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    double changedSellingRate = 0;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // This reads getData() without a null check, so a RESULT_OK with no intent
                        // throws here before any case runs. Request code 1 is the bill discount, 0
                        // is item actions, 6777 is the shipping address, and 1003 is the manual
                        // bill details.
                        switch (result.getData().getIntExtra("REQUEST_CODE", 0)) {
                            case 1:
                                double discountValue = data.getDoubleExtra("discountValue", 0);
                                String discountMode = data.getStringExtra("discountMode");
                                int discountAfterTax = data.getIntExtra("discountAfterTax", 0);
                                boolean isInclusiveTax = data.getBooleanExtra("isInclusiveTax", true);
                                // Without a mode the cart is left untouched and no tax refresh
                                // happens.
                                if (discountMode == null) {
                                    return;
                                }
                                cart.setBillDiscountMode(discountMode);
                                if (appContext.appSettings().isZoho()) {
                                    // Zoho path: when tax is exclusive and the discount applies
                                    // after tax, the base includes tax. Example: subtotal 1000,
                                    // tax 180, flag 1, exclusive gives a base of 1180; any other
                                    // combination gives 1000.
                                    double fromAmount = !isInclusiveTax && discountAfterTax == 1 ? cart.getTotalProductSubTotalAmount() + cart.getTotalTaxAmount() : cart.getTotalProductSubTotalAmount();
                                    // Branching here reads the mode last chosen on BillDiscount,
                                    // not the discountMode extra that was just stored on the cart.
                                    if (BillDiscount.getLastSelectedMode().equals("Percentage")) {
                                        // Item discounts come off the base before the percentage
                                        // is applied. Example: base 1180, item discount 180, 10%
                                        // gives 100.
                                        double billDiscount = (fromAmount - cart.getTotalItemDiscountAmount()) * discountValue / 100;
                                        setCartBillDiscountPercentage(discountValue);
                                        setCartBillDiscountAmount(billDiscount);
                                    } else {
                                        // This is the inverse of the percentage branch. An
                                        // absolute amount of 100 on a net base of 1000 gives 10%.
                                        // If the net base is zero, the division yields Infinity or
                                        // NaN rather than throwing.
                                        double billDiscountPercentage = (discountValue * 100) / (fromAmount - cart.getTotalItemDiscountAmount());
                                        setCartBillDiscountPercentage(billDiscountPercentage);
                                        setCartBillDiscountAmount(discountValue);
                                    }
                                } else if (BillDiscount.getLastSelectedMode().equals("Percentage")) {
                                    // In the non-Zoho percentage branch, the base is the cart
                                    // total less item discounts. Example: total 500, item discount
                                    // 50, 10% gives 45.
                                    double billDiscountAmount = (cart.getTotalAmount() - cart.getTotalItemDiscountAmount()) * discountValue / 100;
                                    setCartBillDiscountPercentage(discountValue);
                                    setCartBillDiscountAmount(billDiscountAmount);

                                } else {
                                    // The amount is rounded through the currency formatter first,
                                    // so the stored amount and the derived percentage agree with
                                    // what is displayed. Double.valueOf throws if the formatted
                                    // text is not a plain number.
                                    String roundOff = GftCurrencyFormatter.getFormattedAmount(discountValue);
                                    double totalDiscount = Double.valueOf(roundOff);
                                    // The existing total discount is added back so the percentage
                                    // is measured against the pre-discount amount. Example: total
                                    // 900, total discount 100, item discount 0, amount 100 gives
                                    // 10%.
                                    discountValue = (totalDiscount * 100) / (cart.getTotalAmount() + cart.getTotalDiscountAmount() - cart.getTotalItemDiscountAmount());
                                    setCartBillDiscountPercentage(discountValue);
                                    setCartBillDiscountAmount(totalDiscount);
                                }
                                // Taxes are recalculated only after both the percentage and the
                                // amount are set, so they reflect the new bill discount.
                                refreshTaxValuesForCart(true);
                                break;
                            case 0:
                                Double quantity = 0d;
                                if (data != null) {
                                    quantity = data.getExtras().getDouble("quantity");
                                }
                                if (data != null) {
                                    changedSellingRate = data.getExtras().getDouble("changed_selling_rate");
                                }
                                String cartItemKey = "";
                                if (data != null) {
                                    cartItemKey = data.getExtras().getString("cartItemKey");
                                }
                                // This throws NullPointerException when data is null. In that case
                                // the earlier null guards only defer the failure to this line.
                                SalesmanViewModel salesmanViewModel = (SalesmanViewModel) Objects.requireNonNull(data).getSerializableExtra("salesmanViewModel");
                                // When the item actions screen was opened automatically, the line
                                // item is added to the cart here. The flag is then cleared so the
                                // next result edits an existing line instead.
                                if (ItemActionsActivity.getInvokedAutomatically()) {
                                    updateItemActionDataAndAddItem(quantity, changedSellingRate, salesmanViewModel);
                                    ItemActionsActivity.setInvokedAutomatically(false);

                                } else {
                                    // This compares by reference with the literal, so only the
                                    // same "" instance selects the ProductHolder item. A null key,
                                    // or a key from the extras, goes to parseInt, which throws on
                                    // null or non-numeric text.
                                    ShoppingCartLineItem cartLineItem = cartItemKey != "" ? cart.get(Integer.parseInt(cartItemKey))
                                            : ProductHolder.instance().getCartLineItem();
                                    updateCartItemSalesman(salesmanViewModel, cartLineItem);
                                    updateCartItemQuantity(quantity, cartLineItem);
                                    updateSellingRate(changedSellingRate, cartLineItem);
                                    refreshTaxValuesForCart(true);
                                    // The held child product is cleared after the update so a
                                    // later action does not reuse it.
                                    ProductHolder.instance().setChildProduct(null);
                                    refreshProductsAndCategories();
                                }
                                break;
                            case 6777:
                                shippingAddressViewModel = (ShippingAddressViewModel) data.getExtras().getSerializable("shippingAddress");
                                // The headers are rebuilt so the new shipping address shows in the
                                // cart header.
                                cartHeaderAdapter.setHeadersAndNotify(buildCartHeaders());
                                break;
                            case 1003:
                                String billNo = data.getExtras().getString("billNo");
                                String billDate = data.getExtras().getString("billDate");
                                double billAmount = data.getExtras().getDouble("billAmount");
                                cart.setManualBillDetails(billNo, billDate, billAmount);
                                break;
                        }

                    }
                });

    }

    private void updateItemActionDataAndAddItem(Double quantity, double changedSellingRate, SalesmanViewModel salesmanViewModel) {

        ShoppingCartLineItem cartLineItem = ProductHolder.instance().getCartLineItem();
        cartLineItem.getProductSku().setQuantity(quantity);

        // The selling rate is only rewritten when it differs from the edited price already on the
        // SKU.
        if (cartLineItem.getProductSku().getEditedPrice() != changedSellingRate) {
            updateSellingRate(changedSellingRate, cartLineItem);
        }
        updateCartItemSalesman(salesmanViewModel, cartLineItem);

        // Quantity, rate and salesman must be set before this call because it adds the line using
        // the SKU as it stands at this point.
        updateQuantityAndAddItem(cartLineItem.getProductSku(), cartLineItem.getSearchDetail(), cartLineItem.getIsCalculateOffer());
    }

    public void offerEvaluations() {
        List<Offer> offerList = offerRepository.fetchOffersFromRealm();
        // With no stored offers, the spinner and the worker thread are skipped entirely.
        if (offerList.isEmpty()) {
            return;
        }

        System.out.println("offer_mapping_started");
        Spinner pleaseWaitSpinner = appContext.fragmentBuilder().getNullSafeSpinner();
        pleaseWaitSpinner.setAndShowHud(fetchString(R.id.please_wait), fetchString(R.string.fetching_local_offer));
        // A fresh executor is created on every call and never shut down. Offer mapping runs off
        // the main thread, timed under the "Offer_initialization" analytics event.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap params = new HashMap<>();
                params.put("eventName", "Offer_initialization");
                AnalyticsUtils.measureTimeAndLog(params, () -> {
                    offerInitialization();
                    // The spinner is dismissed only if it still shows the offer-fetching text, so
                    // a spinner that another task has since replaced stays up.
                    if ((pleaseWaitSpinner.getDetails() != null) && (pleaseWaitSpinner.getDetails().equals(fetchString(R.string.fetching_local_offer)))) {
                        pleaseWaitSpinner.dismissHud();
                    }
                    return new HashMap<>();
                });
            }
        });
    }

    /**
     * Offers are fetched again here, so an empty result leaves any previous basicOffers and
     * offerManagement in place. It runs on the worker thread when started from offerEvaluations.
     */
    public void offerInitialization() {
        List<Offer> offerList = offerRepository.fetchOffersFromRealm();
        if (!offerList.isEmpty()) {
            basicOffers = offerMapper.offerMapper(offerList);
            offerManagement = new OfferCalculator(basicOffers);
        }
    }

    /**
     * After a sync, customer, doctor and salesman selections are dropped and the cart is rebuilt
     * so it reflects the freshly synced data.
     */
    public void onSyncComplete() {
        appContext.updateCustomerControllerBundles();
        appContext.updatePeripheralsBundle();
        reprintHelper.updateReprintData();
        this.customerViewModel = null;
        this.doctorViewModel = null;
        salesmanViewModel = null;
        cart = reInitializeCart(true);
        // The discount percentage is recomputed on the new cart before the UI reloads, so the
        // display uses current values.
        cart.updateDiscountPercentage();
        reloadUiLayout();
        setSliderPanelHeight();
        new AnalyticsUtils();
    }

    public void reloadUiLayout() {
        refreshSalesDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    /**
     * The web view is built from the application context rather than the activity and is handed to
     * the peripheral controller. It must exist before initialiseWebView runs.
     */
    private void initializeBaseView() {
        shoppingCartWebView = new WebView(appContext.applicationContext());

        appContext.peripheralController().updateShoppingCartWebView(shoppingCartWebView);
        initialiseWebView();
        initialiseCustomerView(view);
        emptySpaceFiller = view.findViewById(R.id.empty_space);
        initializeBillMenu(view);
        // The cart is created here, before onViewCreated reads cart.getTotalProducts().
        cart = reInitializeCart(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This view is stored before initializeBaseView, which reads the view field instead of
        // taking the view as a parameter.
        this.view = view;
        initializeBaseView();
        productCountBedge = view.findViewById(R.id.product_count_badge);
        emptyCartLayout = view.findViewById(R.id.empty_cart_layout);
        footerLayout = view.findViewById(R.id.footer_layout);
        salesFooter = view.findViewById(R.id.sales_footer);
        subTotalAmount = view.findViewById(R.id.sub_total_amount);
        subTotalItemDiscLabel = view.findViewById(R.id.sub_total_item_discount);
        billDiscountLabel = view.findViewById(R.id.bill_discount_label);
        totalItemsLabel = view.findViewById(R.id.slider_total_items_label);
        totalQuantityLabel = view.findViewById(R.id.slider_total_qty_label);
        subTotalLabel = view.findViewById(R.id.slider_subtotal_label);
        taxLabel = view.findViewById(R.id.slider_tax_label);
        roundOffLabel = view.findViewById(R.id.slider_round_off_label);
        billDiscountAmount = view.findViewById(R.id.bill_discount_amount);
        totalBillDiscountOffered = view.findViewById(R.id.total_bill_discount_offered);
        totalProductCount = view.findViewById(R.id.total_product_count);
        totalProductQtyLayout = view.findViewById(R.id.total_product_qty_layout);
        sliderOfferLayout = view.findViewById(R.id.offer_layout);
        totalQuantity = view.findViewById(R.id.total_qty);
        taxAmount = view.findViewById(R.id.tax_amount);
        roundOff = view.findViewById(R.id.round_off_amount);
        shoppingCartListLayout = view.findViewById(R.id.shopping_cart_list_view_container);
        billDiscountLayout = view.findViewById(R.id.bill_discount_layout);
        roundOffParentLayout = view.findViewById(R.id.round_off_parent_layout);
        taxLayout = view.findViewById(R.id.tax_layout);
        cartPrimaryline = view.findViewById(R.id.cart_primary_line);
        shoppingCartLineSeparator = view.findViewById(R.id.shopping_cart_line_separator);
        lineItemListView = getListView();
        groupContainer = view.findViewById(R.id.cart_recommendation_group_parent_linearlayout);
        productParentScrollView = view.findViewById(R.id.product_parent_scrollview);
        initializeSlideView(view);
        setTextBasedonLanguage(view);
        updateCartProductCount(cart.getTotalProducts());
        // The listener is told the fragment is ready only after every view reference is bound.
        shoppingCartListener.onShoppingCartFragmentInitialized();
    }

    public void setTextBasedonLanguage(View view) {
        cartTitle = view.findViewById(R.id.cart_title);
        yetToAddItems = view.findViewById(R.id.yet_to_add_items);
        searchorScanItems = view.findViewById(R.id.search_or_scan_items);
        searchorScanItems.setText(fetchString(R.string.search_or_scan_items));
        yetToAddItems.setText(fetchString(R.string.yet_to_add_items));
        cartTitle.setText(fetchString(R.string.cart));

    }

    /**
     * The cache is cleared so content from the previous cart mode is not reused.
     */
    private void initializeShoppingCartWebView() {
        if (shoppingCartWebView != null) {
            shoppingCartWebView.clearCache(true);
            shoppingCartWebView.invalidate();
        }
    }

    /**
     * The mode strings must match exactly "Sales Order", "Sales" or "Sales Return". Any other
     * value only refreshes the UI. A null cartMode throws.
     */
    public void changeCartMode(String cartMode){
        this.cartMode = cartMode;
        initializeShoppingCartWebView();
        if(cartMode.equals("Sales Order")) {
            // A sales order always asks for a customer when none is set. Sales mode asks only
            // under the conditions in showCustomerDetailsIfRequired.
            if ( customerViewModel == null) {
                showCustomerDetails();
            }
        } else if(cartMode.equals("Sales")) {
            // The returned cart is not assigned to cart here, unlike in onSyncComplete.
            reInitializeCart(true);
            showCustomerDetailsIfRequired();
        } else if (cartMode.equals("Sales Return")) {
            reInitializeCart(true);
        }

        appContext.fragmentBuilder().displayProductsView(false);
        refreshSalesDetails();
        initialiseWebView();
    }
    private void setDataForBottomSheetOptionBasedOnCardMode() {
        // The list is rebuilt from scratch each time, so options from the previous mode do not
        // carry over.
        bottomSheetOptions.clear();
        if (cartMode.equals("Sales Order")) {
            initializeBottomSheetOptionsForOrder();
        } else if (cartMode.equals("Sales")) {
            initializeBottomSheetOptionsForSales();
        } else if (cartMode.equals("Sales Return")) {
            initializeBottomSheetOptionsForReturn();
        }
    }

    private void initializeBottomSheetOptionsForSales() {
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.bill_discount_label), R.drawable.ic_discount));
        enablePriceLevelBasedOnConfig();
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.load_so_label), R.drawable.ic_load_order));
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.remarks_label), R.drawable.ic_remarks));
        if (domainContext.configurationFactory().userConfigForKey("loadbill").switchValue()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.load_bill_label), R.drawable.ic_load_bill));
        }
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.hold_cart), R.drawable.ic_hold_cart_fab));
        enableCustomerProductsBasedOnConfig();
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.shipping_address_label), R.drawable.ic_shipping_address));
        if (commonClientListener.isZoho()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.delivery_bills), R.drawable.ic_delivery_bill_fab));
        }
        enableDoNumberBasedOnConfig();
    }

    private void initializeBottomSheetOptionsForOrder() {
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.bill_discount_label), R.drawable.ic_discount));
        enablePriceLevelBasedOnConfig();
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.shipping_address_label), R.drawable.ic_shipping_address));
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.remarks_label), R.drawable.ic_remarks));
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.order_type_label), R.drawable.ic_order_type_fab));
        bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.hold_cart), R.drawable.ic_hold_cart_fab));
        enableCustomerProductsBasedOnConfig();
        enableDoNumberBasedOnConfig();
    }

    private void initializeBottomSheetOptionsForReturn() {
        // This option is shown only outside Zoho and when the MRKSODMG config is on.
        boolean isKeetMarkAsDamageEnabled = configurationFactory.configForKey("MRKSODMG").switchValue();
        if (isKeetMarkAsDamageEnabled && !commonClientListener.isZoho()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.mark_damaged), R.drawable.ic_mask_as_demaged));
        }
        addBillDiscountOption();
        enablePriceLevelBasedOnConfig();
    }

    private void addBillDiscountOption() {
        // Outside Zoho the option is always shown. In Zoho it depends on the bill discount
        // permission for the current cart mode.
        if ((!appContext.appSettings().isZoho()) || (((Boolean) TaxCalculator.getBillDiscountPermission().invoke(configurationFactory, cartMode)) && (appContext.appSettings().isZoho()))) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.bill_discount_label), R.drawable.ic_discount));
        }
    }

    private void enablePriceLevelBasedOnConfig() {
        if (configurationFactory.configForKey("PRCELVL").switchValue()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.price_level_label), R.drawable.ic_price_level_fab));
        }
    }

    private void enableDoNumberBasedOnConfig() {
        if (appContext.appSettings().isUserHasBflLicense()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.do_numbers), R.drawable.ic_bfl_finance_limit_widget));
        }
    }

    private void enableCustomerProductsBasedOnConfig() {
        // Either the mode-specific customer products config or the user-level ULDCUSTITM config
        // enables this option.
        if (domainContext.configurationFactory().configForKey(AppConstants.Configuration.enableCustomerProducts(cartMode)).switchValue() ||
                domainContext.configurationFactory().userConfigForKey("ULDCUSTITM").switchValue()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.customer_product), R.drawable.ic_customer_products_fab));
        }
    }

    public void showCustomerDetailsIfRequired() {
        // All of these must hold: Sales mode, no customer, kiosk mode enabled, a kiosk listener,
        // and a completed full sync. Unboxing a null isKioskModeEnabled or a null sync flag
        // throws.
        if (cartMode.equals("Sales") && customerViewModel == null && isKioskModeEnabled && appContext.commonClientController().getCommonClientListener().isKiosk()
                && (Boolean) commonClientListener.getDomainDataForApp("isFullSyncComplete", null)) {
            showCustomerDetails();
        }
    }

    /**
     * A new empty list is assigned instead of clearing the old one, so holders of the previous
     * list keep its contents.
     */
    public void clearOfferDetails() {
        List<BasicOffer> basicOffers = new ArrayList<>();
        confirmationOfferList = basicOffers;
        isOfferConfirmationAccepted = false;
    }

    private void initialiseCustomerView(View view) {
        addCustomerIcon = view.findViewById(R.id.add_customer_icon);
        customerAddButtonLayout = view.findViewById(R.id.customer_detail_layout);
        customerIndicator = view.findViewById(R.id.customer_indicator);
        customerIcon = view.findViewById(R.id.customer_icon);
        doctorIcon = view.findViewById(R.id.doctor_icon);
        salesmanIcon = view.findViewById(R.id.salesman_icon);
        cartHeaderRecyclerView = view.findViewById(R.id.cart_header_scroll_view);
        initializeCartHeaderRecyclerView();
        // The customer detail view starts hidden until a customer, doctor or salesman is chosen.
        toggleCustomerDetailView(false);
    }
}

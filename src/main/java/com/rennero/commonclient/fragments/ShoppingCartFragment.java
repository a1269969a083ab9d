package com.rennero.commonclient.fragments;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.calculators.TaxCalculator;
import com.rennero.androiddomain.cart.ShoppingCart;
import com.rennero.androiddomain.cart.ShoppingCartLineItem;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.ConfigurationsRepository;
import com.rennero.androiddomain.repository.OfferRepository;
import com.rennero.androiddomain.repository.PriceLevelRepository;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.androiddomain.repository.SearchFilterRepository;
import com.rennero.androiddomain.repository.ShoppingCartRepository;
import com.rennero.androiddomain.repository.UILayoutsRepository;
import com.rennero.androiddomain.services.AuditService;
import com.rennero.androiddomain.services.BflService;
import com.rennero.androiddomain.services.EmailInvoiceService;
import com.rennero.androiddomain.services.OrderService;
import com.rennero.androiddomain.services.RecommendationService;
import com.rennero.androiddomain.services.SalesService;
import com.rennero.androidsales.SalesContext;
import com.rennero.androidsales.stockservice.LiveStockService;
import com.rennero.androidsales.stockvalidator.OfflineStockValidations;
import com.rennero.androidsales.stockvalidator.ProductValidations;
import com.rennero.androidsalesretail.SalesRetailContext;
import com.rennero.androidsalesretail.serial.SerialListFragment;
import com.rennero.androidsalesretail.validations.SalesRetailValidations;
import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.CommonClientController;
import com.rennero.commonclient.R;
import com.rennero.commonclient.adapters.CartHeaderAdapter;
import com.rennero.commonclient.controllers.CartUiController;
import com.rennero.commonclient.controllers.EmailInvoiceController;
import com.rennero.commonclient.helpers.ReprintHelper;
import com.rennero.commonclient.helpers.SalesPrintHelper;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.listener.SearchDataListener;
import com.rennero.commonclient.listener.ShoppingCartListener;
import com.rennero.commonclient.mappers.OfferMapper;
import com.rennero.commonclient.modals.OfferSelectionFragment;
import com.rennero.commonclient.modals.ReturnModeDialog;
import com.rennero.commonclient.modals.SplitUpActivity;
import com.rennero.commonclient.models.BottomSheetOptions;
import com.rennero.library.BaseListFragment;
import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.library.listeners.SliderInterface;
import com.rennero.library.ui.Slider;
import com.rennero.library.ui.SliderState;
import com.rennero.sellquick.atslibrary.CompletionHandler;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxBase;
import com.rennero.sellquick.commondomainmodellibrary.offer.OfferCalculator;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffersResult;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel;
import com.rennero.sellquick.peripherallibrary.WeightReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartFragment extends BaseListFragment
    implements CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {

  public ListView lineItemListView;
  public CartHeaderAdapter cartHeaderAdapter;
  public SerialListFragment serialListFragment;
  public List<ShoppingCartLineItem> items = new ArrayList<>();
  public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;
  private static final String ACTUAL_QUANTITY = "ACTUAL_QUANTITY";
  public static final String DISPLAY_QUANTITY = "DISPLAY_QUANTITY";
  public static final String CART_ITEM_KEY = "cartItemKey";
  public static final String CHANGED_SELLING_RATE = "changed_selling_rate";

  /**
   * This is a URL query suffix. "%20" is an encoded space, so the server sees order=id desc,
   * newest first, capped at 100 rows.
   */
  public static final String LIMIT_AND_ORDER_QUERY = "&limit=100&order=id%20desc";
  public static final String COUNTER_WISE_QUERY = "&counterwise=true";
  public static final String METERS = "METERS";
  public ShoppingCart cart;
  public static final String BILL_DATE = "billDate";
  public static final String BILL_AMOUNT = "billAmount";
  public static final String FAILED = "Failed";
  public static final String SUCCESS = "Success";
  public CustomerController customerController;
  /**
   * The request codes must stay distinct so that results from item actions and bill discount can
   * be told apart.
   */
  public static final int ITEMACTIONSREQUESTCODE = 0;
  public static final int BILLDISCOUNTREQUESTCODE = 1;
  public List<BasicOffer> basicOffers;
  public static final String DISCOUNT = "Discount";
  public static final String TAX = "Tax";
  public static final String PERCENTAGE = "Percentage";

  private TextView taxAmount;
  private TaxCalculator taxCalculator;
  private Map<String, View.OnClickListener> clickListenerHashMap;
  public static final String DISCOUNT_MODE = "discountMode";
  public static final String TAX_RESULT_FROM_JS = "tax";
  private ShoppingCartRepository shoppingCartRepository;
  public CustomToast toast;
  private TextView roundOff;
  public static final String EITHER_PERCENTAGE_OR_AMOUNT = "Either Percentage or Amount";

  public static final String ROUND_OFF_DIGIT = "roundOffDigit";
  public static final String TAX_ROUND_OFF_DIGITS = "taxRoundOffDigits";
  public static final String UI_LAYOUT_NAME = "salesFooterDetails";
  private ProductsRepository productsRepository;
  private LiveStockService liveStockService;
  public OfflineStockValidations offlineStockValidations;
  private SalesContext salesContext;
  private EmailInvoiceService emailInvoiceService;
  private SalesRetailContext salesRetailContext;
  public static final String AMOUNT = "Amount";
  private ProductValidations productValidations;
  private SalesService saleService;
  private PriceLevelRepository priceLevelRepository;
  private BflService bflService;
  private UILayoutsRepository layoutRepository;
  private LinearLayout customerIndicator;
  private RecommendationService recommendationService;
  private AuditService auditService;
  private CartUiController cartUiController;
  private ImageView deliveryChipCloseButton;
  public ShoppingCartFragment() {}

  /**
   * Builds a fresh split-up on every call, so the tax click handler computes it once for the
   * emptiness check and again for the intent extra.
   */
  private HashMap<TaxBase, Double> taxSplitUp() {
    return cart.taxSplitUp(customerViewModel, domainContext);
  }

  /**
   * Field initializers run before onCreate, but this listener reads cart and domainContext only
   * when clicked, after initialize has set them.
   */
  private final View.OnClickListener clickListenerForTaxSplitUp =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // All three conditions must hold. Because of short-circuiting, the split-up is only
          // computed when the cart has items and the organization's tax type is "GST". Otherwise
          // the click does nothing.
          if (!cart.isEmpty()
              && domainContext
                  .organizationsRepository()
                  .getTaxType(false)
                  .equals("GST")
              && !taxSplitUp().isEmpty()) {
            Intent splitUpActivity = new Intent(getActivity(), SplitUpActivity.class);
            // The HashMap is passed as a Serializable extra, so SplitUpActivity receives it under
            // SPLIT_UP together with the TAX mode below.
            splitUpActivity.putExtra(SPLIT_UP, taxSplitUp());
            splitUpActivity.putExtra(SPLIT_UP_MODE, TAX);
            startActivity(splitUpActivity);
          }
        }
      };

  private final View.OnClickListener clickListenerForDiscountSplitUp =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // An empty cart opens nothing, which matches the tax handler.
          if (!cart.isEmpty()) {
            Intent splitUpActivity = new Intent(getActivity(), SplitUpActivity.class);
            HashMap<String, Object> splitUpValues = new HashMap<String, Object>();

            // The first non-zero bill discount percentage found among the line items
            double billDiscountPer = 0;
            if (cart.values().size() > 0) {
              for (ShoppingCartLineItem cartLineItem : cart.values()) {
                billDiscountPer = cartLineItem.getProductSku().getItemBillDiscountPercentage();
                if (billDiscountPer != 0) {
                  break;
                }
              }
            }

            // The percentage becomes part of the map key. A double concatenates with a decimal
            // point, so 5 gives "Total Bill Discount (5.0%)".
            splitUpValues.put(
                "Total Bill Discount (" + billDiscountPer + "%)",
                cart.getTotalBillDiscountAmount());
            splitUpValues.put("Total Item Discount", cart.getTotalItemDiscountAmount());
            // Both discount totals travel in one map under SPLIT_UP, and SPLIT_UP_MODE tells the
            // activity to treat them as DISCOUNT values.
            splitUpActivity.putExtra(SPLIT_UP, splitUpValues);
            splitUpActivity.putExtra(SPLIT_UP_MODE, DISCOUNT);
            startActivity(splitUpActivity);
          }
        }
      };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initialize();
  }

  /**
   * Order matters here. appContext must be set before domainContext and salesContext, and
   * salesContext before salesRetailContext. configurationFactory and commonClientListener are
   * assigned before the key lookups at the end read them. The last four calls run only after every
   * field above is populated.
   */
  private void initialize() {
    // requireActivity throws IllegalStateException if the fragment is not attached, so this may
    // only run from onCreate or later.
    appContext = AppContext.instance(requireActivity().getApplicationContext());
    domainContext = appContext.domainContext();
    salesContext = appContext.salesContext();
    salesRetailContext = salesContext.salesRetailContext();
    salesRetailValidations = salesRetailContext.salesRetailValidations();
    commonClientListener = appContext.commonClientController().getCommonClientListener();
    auditService = domainContext.auditService();
    toast = new CustomToast(getContext());
    offerMapper = new OfferMapper();
    offerRepository = domainContext.offersRepository();
    configurationFactory = domainContext.configurationFactory();
    configurationsRepository = domainContext.configurationsRepository();
    customerController = appContext.customerController();
    taxCalculator = domainContext.taxCalculator();
    productsRepository = domainContext.productsRepository();
    layoutRepository = domainContext.uiLayoutRepository();
    saleService = appContext.salesService();
    bflService = domainContext.bflService();
    orderService = domainContext.orderService();
    clickListenerHashMap = new HashMap<>();
    // The keys name the footer views whose clicks open the tax or discount split-up.
    clickListenerHashMap.put("totalTaxAmount", clickListenerForTaxSplitUp);
    clickListenerHashMap.put("totalDiscountAmount", clickListenerForDiscountSplitUp);
    shoppingCartRepository = domainContext.shoppingCartRepository();
    liveStockService = salesContext.liveStockService();
    offlineStockValidations = salesContext.offlineStockValidations();
    productValidations = salesContext.productValidations();
    emailInvoiceService = domainContext.emailInvoiceService();
    emailInvoiceController = appContext.emailInvoiceController();
    priceLevelRepository = domainContext.priceLevelRepository();
    weightReader = appContext.peripheralController().weightReader();
    recommendationService = domainContext.recommendationService();
    // If the preference has never been written, this is false, and the fragment treats the till as
    // non-kiosk.
    isKioskModeEnabled = commonClientListener.getBooleanFromPreferenceForKey("self_checkout_mode", false);
    // This reads the switch value of configuration "SQ_DACDISC" once per fragment creation. Later
    // changes to the configuration are not seen until the fragment is recreated.
    blockBillDiscountBasedOnItemDiscount = configurationFactory.configForKey("SQ_DACDISC").switchValue();
    reprintHelper = appContext.reprintHelper();
    searchData = new SearchFilterRepository.SearchData();
    offerEvaluations();
    initializeActivityLauncher();
    initializeBottomSheetDialog();
    initializeShoppingCartListener();
  }

  /**
   * The host must implement ShoppingCartListener. If it does not, shoppingCartListener stays null
   * and the mismatch is only logged.
   */
  private void initializeShoppingCartListener() {
    if (getContext() instanceof ShoppingCartListener) {
      shoppingCartListener = (ShoppingCartListener) getContext();
    }else {
      Log.d(fetchString(R.string.listener_initialization_failure), fetchString(R.string.shopping_cart_listener_not_initialized));
    }
  }

  public BottomSheetFragment bottomSheetFragment = null;
  private static final String BOTTOM_SHEET_FRAGMENT_ID = "BottomSheetFragment";
    /**
     * The sheet is created once, and the landscape flag is fixed at that moment. The same
     * bottomSheetOptions list instance is handed over, so later changes to its contents are what
     * the sheet shows.
     */
    private void initializeBottomSheetDialog() {
        bottomSheetFragment = new BottomSheetFragment(
                (s) -> {
                    // The sheet reports the tapped option by its label. Matching is against the
                    // localized string resources, so a label that matches none of them is silently
                    // ignored.
                    if (s.equals(fetchString(R.string.shipping_address_label))) {
                        redirectToShippingAddressActivity();
                    } else if (s.equals(fetchString(R.string.do_numbers))) {
                        showDoNumberDialog();
                    } else if (s.equals(fetchString(R.string.hold_cart))) {
                        turnOffScannerAndHoldCart();
                    } else if (s.equals(fetchString(R.string.customer_product))) {
                        loadCustomerProduct();
                    } else if (s.equals(fetchString(R.string.load_bill_label))) {
                        redirectToLoadBill();
                    } else if (s.equals(fetchString(R.string.remarks_label))) {
                        showRemarksInputDialog();
                    } else if (s.equals(fetchString(R.string.price_level_label))) {
                        redirectToPriceLevelFragment();
                    } else if (s.equals(fetchString(R.string.bill_discount_label))) {
                        redirectToBillDiscountFragment();
                    } else if (s.equals(fetchString(R.string.mark_damaged))) {
                        markBillAsDamaged();
                    } else if (s.equals(fetchString(R.string.order_type_label))) {
                        showOrderTypeDialog();
                    } else if (s.equals(fetchString(R.string.delivery_bills))) {
                        redirectToDeliveryBillScreen();
                    } else if (s.equals(fetchString(R.string.load_so_label))) {
                        redirectToLoadOrdersActivity();
                    }
                    // The callback's result is not used, so null is returned for every branch.
                    return null;
                }, bottomSheetOptions, !CommonClientController.Companion.isPortrait());
    }

  private void showBottomSheet() {
        // Options are rebuilt for the current cart mode before every show, so the sheet reflects
        // the latest state.
        setDataForBottomSheetOptionBasedOnCardMode();
    // The isAdded check keeps a second tap from showing the same fragment instance twice under
    // BOTTOM_SHEET_FRAGMENT_ID.
    if (!bottomSheetFragment.isAdded())
      bottomSheetFragment.show(getParentFragmentManager(), BOTTOM_SHEET_FRAGMENT_ID);
  }

  public ShippingAddressViewModel shippingAddressViewModel;
  private SalesRetailValidations salesRetailValidations;
  public static final String DISCOUNT_PERCENTAGE_VALUE = "discountPercentageValue";
  public static final String DISCOUNT_AMOUNT_VALUE = "discountAmountValue";
  public static final String DISCOUNT_AFTER_TAX = "discountAfterTax";
  public static final String IS_INCLUSIVE_TAX = "isInclusiveTax";
  public static final String TOTAL_TAX = "totalTax";
  public static final String MAX_BILL_DISCOUNT_AMOUNT = "MaxBillDiscountAmount";
  public static final String SPLIT_UP = "splitUp";
  public static final String SPLIT_UP_MODE = "splitUpMode";
  public View view;
  private TextView subTotalAmount;

  private LinearLayout deliveryBillChip;

  private LinearLayout cartPrimaryline;
  private ConfigurationFactory configurationFactory;
  LinearLayout productParentScrollView;
  public WeightReader weightReader;
  private EmailInvoiceController emailInvoiceController;
  private String cartMode = "Sales";
  private ReprintHelper reprintHelper;
  public SalesPrintHelper salesPrintHelper;
  private ConfigurationsRepository configurationsRepository;
  public OfferMapper offerMapper;
  public OfferRepository offerRepository;
  public MaterialDialog offerConfirmationDialog;
  public OfferCalculator offerManagement;
  /**
   * This is a boxed Boolean that initialize overwrites from preferences. The default only applies
   * before onCreate.
   */
  private Boolean isKioskModeEnabled = false;
  private boolean blockBillDiscountBasedOnItemDiscount;
  public ArrayList<HashMap<String, Object>> loyaltyPointsList = new ArrayList<>();
  public static final String QUANTITY = "quantity";
  private OrderService orderService;
  public Boolean isTenderInitated = false;
  private Boolean isFromClearCart = false;
  private CommonClientListener commonClientListener;
  private CustomerViewModel customerViewModel;
  private ImageView customerIcon;
  private ImageView menuIcon;
  private ImageView doctorIcon;
  private ImageView salesmanIcon;
  public ImageView addCustomerIcon;
  private LinearLayout customerAddButtonLayout;
  private DoctorViewModel doctorViewModel;
  public static final String REQUEST_CODE = "REQUEST_CODE";
  public static final int PRINT_TIME_OUT = 30000;
  private DomainContext domainContext;
  private AppContext appContext;
  public OfferSelectionFragment offerSelectionFragment;
  public List<BasicOffer> confirmationOfferList = new ArrayList<>();
  public boolean isOfferConfirmationAccepted = false;
  public CompletionHandler completionHandler;
  private boolean isCustomerDiscountApplied = false;
  ActivityResultLauncher<Intent> activityLauncher;

  private ArrayList<MultipleOffersResult> currentMultipleOffers;
  private SalesmanViewModel salesmanViewModel;

  public static final String DISCOUNT_VALUE = "discountValue";
  private ArrayList<BottomSheetOptions> bottomSheetOptions = new ArrayList<>();

  private LinearLayout salesFooterDetails;
  private TextView billDiscountLabel;
  private TextView billDiscountAmount;
  private LinearLayout roundOffParentLayout;

  public RelativeLayout emptyCartLayout;
  private View shoppingCartLineSeparator;
  private ImageView slideButton;
  public Slider slideLayout;
  private LinearLayout sliderOfferLayout;
  private TextView productCountBedge;
  private SearchFilterRepository.SearchData searchData;

  private FloatingActionButton billDiscountFab;
  private LinearLayout billDiscountLayout;
  private RecyclerView cartHeaderRecyclerView;
  private ListView cartRecommendations;
  private TextView cartTitle;
  private TextView customerDetailsText;
  private TextView emptySpaceFiller;
  private LinearLayout footerLayout;
  private LinearLayout groupContainer;
  private TextView roundOffLabel;
  public LinearLayout salesFooter;
  private TextView searchorScanItems;
  private LinearLayout shoppingCartListLayout;
  private ShoppingCartListener shoppingCartListener;
  public WebView shoppingCartWebView;
  private FrameLayout sliderShadowLayout;
  private TextView subTotalItemDiscLabel;
  private TextView subTotalLabel;
  private TextView taxLabel;
  private LinearLayout taxLayout;
  private TextView totalBillDiscountOffered;
  private TextView totalItemsLabel;
  private TextView totalProductCount;
  private LinearLayout totalProductQtyLayout;
  private TextView totalQuantity;
  private TextView totalQuantityLabel;
  private TextView yetToAddItems;
  /**
   * The default return mode is bill-wise, which is consistent with isReturnWithBill starting as
   * true.
   */
  public String returnMode = ReturnModeDialog.Companion.ReturnMode.BillWise.toString();
  public boolean isReturnWithBill = true;
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the fragment. Posted
   * work therefore runs on that thread, normally the main thread.
   */
  private final Handler handler = new Handler();
  /**
   * The slider starts hidden until the cart shows it.
   */
  public SliderState sliderState = SliderState.HIDDEN;
}

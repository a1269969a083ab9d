/*
 * Runs the point-of-sale cart screen: it owns the ShoppingCart and the items list its adapter
 * shows, and sends additions and removals through stock reservation or release. An add goes from
 * itemAdded through expiry checks, quantity defaulting, an optional item-actions screen or scale
 * read, to a stock handler that inserts the line and calls refreshTaxValuesForCart. That method
 * runs the offer calculator, whose dialogs can stop the chain, or else ends in taxCalculation,
 * which redraws the footer and saves the pending cart. Shared customer, doctor, salesman and
 * shipping fields feed headers, price levels and payment, while cartMode picks menus, quantity
 * rules and the payment path.
 */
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
import com.rennero.commonclient.modals.ReturnModeDialog.Companion.ReturnMode;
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
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.activity.result.contract.ActivityResultContracts;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.commonclient.activity.BillDiscount;
import com.rennero.commonclient.activity.ItemActionsActivity;
import com.rennero.commonclient.constants.AppConstants;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rennero.androiddomain.cart.CartHeaderViewModel;
import com.rennero.androiddomain.cart.CartTransactionWrapper;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.repository.OrganizationsRepository;
import com.rennero.androidsales.fragments.ProductsListFragment;
import com.rennero.androidsales.mappers.CartMapper;
import com.rennero.commonclient.activity.DeliveryDetailActivity;
import com.rennero.commonclient.adapters.CartHeaderAdapterKt;
import com.rennero.commonclient.modals.AddShippingAddressActivity;
import com.rennero.commonclient.modals.AuthenticationFragment;
import com.rennero.commonclient.modals.FieldVisibility;
import com.rennero.commonclient.modals.OrderTypeDialog;
import com.rennero.commonclient.modals.OrdersActivity;
import com.rennero.commonclient.modals.PriceLevelFragment;
import com.rennero.commonclient.modals.SearchFilterFragment;
import com.rennero.commonclient.modals.ShippingAddressActivity;
import com.rennero.commonclient.utils.GeneralUtils;
import com.rennero.commonclient.utils.GeneralUtilsKt;
import com.rennero.commonclient.utils.SellQuickFormatterKt;
import com.rennero.library.customer.customermaster.Constants;
import com.rennero.library.customer.customermaster.CustomerActivity;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.ViewUtils;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import kotlin.Unit;
import android.text.Html;
import androidx.core.content.ContextCompat;
import com.rennero.androiddomain.cart.HeldCartViewModel;
import com.rennero.androiddomain.cart.RestoreCartHolder;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;
import java.math.BigDecimal;
import kotlin.Pair;
import org.joda.time.DateTime;
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment;
import com.rennero.androidsales.SalesConstants;
import com.rennero.androidsales.activity.ProductSKUActivity;
import com.rennero.commonclient.modals.ManualBillDialog;
import com.rennero.library.utils.androidgftutils.StringUtils;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel;
import java.util.Date;
import android.content.Context;
import android.os.Build;
import com.rennero.androiddomain.events.UpdatePayButtonEvent;
import com.rennero.androiddomain.utils.TaxUtils;
import com.rennero.commonclient.modals.AutoProductSelectionFragment;
import com.rennero.commonclient.modals.ConfirmOffersSelectionFragment;
import com.rennero.commonclient.modals.ReturnBillsActivity;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffer;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProduct;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProductResult;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NotificationOffer;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferCondition;
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferResult;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighableFieldDetail;
import com.rennero.synclibrary.mapper.JSONMapper;
import java.util.Iterator;
import android.view.animation.Animation;
import android.widget.ListAdapter;
import com.rennero.androiddomain.types.AuditType;
import com.rennero.commonclient.builder.FragmentBuilder;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman;
import com.rennero.androiddomain.cart.CannotHoldCartException;
import com.rennero.androiddomain.cart.ShoppingCartHeader;
import com.rennero.androiddomain.events.PaymentMadeEvent;
import com.rennero.commonclient.preference.CommonClientPreference;
import com.rennero.commonclient.utils.AnalyticsUtilsKt;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product;
import com.snappydb.SnappydbException;
import io.realm.RealmList;
import java.io.IOException;
import com.rennero.client.client.APIResponse;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CompletedPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper;
import com.rennero.sellquick.tenderlibrary.models.PaymentResponse;
import java.util.UUID;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import at.blogc.android.views.ExpandableTextView;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.rennero.androiddomain.billingmappers.PaymentMapper;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyPoint;
import android.text.Spanned;
import com.daimajia.swipe.util.Attributes;
import com.rennero.commonclient.models.PharmacyConstants;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail;
import java.util.stream.Collectors;

public class ShoppingCartFragment extends BaseListFragment
    implements CartHeaderAdapter.OnClickListener, SearchDataListener, SliderInterface {

  /**
   * The fragment's list view, taken from getListView() in onViewCreated. updateCartProductCount
   * hides it while the items list is empty and shows the empty-cart layout in its place.
   */
  public ListView lineItemListView;
  public CartHeaderAdapter cartHeaderAdapter;
  public SerialListFragment serialListFragment;
  /**
   * Backing list for cartAdapter. The adapter is built over this same list object, so the
   * adapter's insert, remove and clear change it directly. The emptiness checks cartHasItems,
   * isEmptyCart and isCartEmpty read its size rather than the cart map. New lines go in at index
   * 0, so the newest item is always first on screen.
   */
  public List<ShoppingCartLineItem> items = new ArrayList<>();
  /**
   * Created in onActivityCreated over the items list. Any add, remove or refresh that touches it
   * must come after that point in the fragment lifecycle.
   */
  public ShoppingCartAdapter<ShoppingCartLineItem> cartAdapter;
  /**
   * Quantity type names for getDefaultQuantity. With a conversion mapping present, any type other
   * than DISPLAY_QUANTITY is multiplied by the conversion factor; callers in this class pass the
   * literal strings rather than these constants.
   */
  private static final String ACTUAL_QUANTITY = "ACTUAL_QUANTITY";
  public static final String DISPLAY_QUANTITY = "DISPLAY_QUANTITY";
  /**
   * Extra keys for the item-actions result. The launcher callback spells the same strings out
   * literally, so renaming a constant here does not change which extra is read.
   */
  public static final String CART_ITEM_KEY = "cartItemKey";
  public static final String CHANGED_SELLING_RATE = "changed_selling_rate";

  /**
   * Suffix appended to the sales fetch URL in fetchSales: at most 100 rows, ordered by id
   * descending. The %20 is a URL-encoded space between the field and the direction.
   */
  public static final String LIMIT_AND_ORDER_QUERY = "&limit=100&order=id%20desc";
  public static final String COUNTER_WISE_QUERY = "&counterwise=true";
  public static final String METERS = "METERS";
  /**
   * Current cart. reInitializeCart's return value, restoreSelectedCart and onSyncComplete replace
   * it with another object, so code must read this field again after those calls rather than keep
   * an older reference.
   */
  public ShoppingCart cart;
  public static final String BILL_DATE = "billDate";
  public static final String BILL_AMOUNT = "billAmount";
  public static final String FAILED = "Failed";
  public static final String SUCCESS = "Success";
  public CustomerController customerController;
  /**
   * REQUEST_CODE values the launcher callback switches on: 0 is an item-actions result and 1 is a
   * bill-discount result.
   */
  public static final int ITEMACTIONSREQUESTCODE = 0;
  public static final int BILLDISCOUNTREQUESTCODE = 1;
  /**
   * Offers mapped from Realm by offerInitialization on a worker thread. They are also handed to
   * the OfferCalculator held in offerManagement.
   */
  public List<BasicOffer> basicOffers;
  public static final String DISCOUNT = "Discount";
  public static final String TAX = "Tax";
  public static final String PERCENTAGE = "Percentage";

  private TextView taxAmount;
  private TaxCalculator taxCalculator;
  /**
   * Maps footer keys to the two split-up click listeners. It is filled in initialize and read in
   * onViewCreated to wire the tax and bill-discount rows, so initialize has to run first.
   */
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
   * Asks the cart for tax totals per TaxBase using the current customer, so the split follows
   * customer changes. Each call computes the split again rather than caching it.
   */
  private HashMap<TaxBase, Double> taxSplitUp() {
    return cart.taxSplitUp(customerViewModel, domainContext);
  }

  /**
   * Opens the tax split only when the cart has lines, the organisation tax type (queried with
   * false) equals GST and the split map is non-empty. In any other case the tap does nothing.
   */
  private final View.OnClickListener clickListenerForTaxSplitUp =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (!cart.isEmpty()
              && domainContext
                  .organizationsRepository()
                  .getTaxType(false)
                  .equals("GST")
              && !taxSplitUp().isEmpty()) {
            // The split map travels as a serializable extra, and SPLIT_UP_MODE set to TAX tells
            // SplitUpActivity how to present it.
            Intent splitUpActivity = new Intent(getActivity(), SplitUpActivity.class);
            splitUpActivity.putExtra(SPLIT_UP, taxSplitUp());
            splitUpActivity.putExtra(SPLIT_UP_MODE, TAX);
            startActivity(splitUpActivity);
          }
        }
      };

  /**
   * Shows bill and item discount totals for any non-empty cart. Unlike the tax listener, it has no
   * tax-type condition.
   */
  private final View.OnClickListener clickListenerForDiscountSplitUp =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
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

            // The map keys are the label texts. The percentage is concatenated as a raw double, so
            // 10 percent reads "Total Bill Discount (10.0%)".
            splitUpValues.put(
                "Total Bill Discount (" + billDiscountPer + "%)",
                cart.getTotalBillDiscountAmount());
            splitUpValues.put("Total Item Discount", cart.getTotalItemDiscountAmount());
            splitUpActivity.putExtra(SPLIT_UP, splitUpValues);
            splitUpActivity.putExtra(SPLIT_UP_MODE, DISCOUNT);
            startActivity(splitUpActivity);
          }
        }
      };

  /**
   * All collaborators are resolved here, before any view exists; onViewCreated and
   * onActivityCreated depend on them being set.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initialize();
  }

  /**
   * Pulls repositories, services and controllers from the application-wide AppContext and
   * DomainContext, then reads the kiosk preference and the SQ_DACDISC switch. It ends by starting
   * offer loading, registering the result launcher, building the bottom sheet and finding the host
   * listener. The launcher registration runs during onCreate, ahead of the STARTED state that the
   * AndroidX result API requires registration to precede.
   */
  private void initialize() {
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
    // Kiosk mode comes from the self_checkout_mode preference and defaults to false. It later
    // decides whether a customer is required and whether customer selection opens on its own.
    isKioskModeEnabled = commonClientListener.getBooleanFromPreferenceForKey("self_checkout_mode", false);
    // With this switch on, bill and item discounts exclude each other.
    // setCartBillDiscountPercentage and setCartBillDiscountAmount refuse while any item is
    // discounted, and updateQuantityAndAddItem zeroes a new item's discount while a bill discount
    // is present.
    blockBillDiscountBasedOnItemDiscount = configurationFactory.configForKey("SQ_DACDISC").switchValue();
    reprintHelper = appContext.reprintHelper();
    searchData = new SearchFilterRepository.SearchData();
    // Offer mapping continues on a worker thread after this returns, so offerManagement can still
    // be null when the first items arrive. calculateOfferWithTax skips offers while it is null.
    offerEvaluations();
    initializeActivityLauncher();
    initializeBottomSheetDialog();
    initializeShoppingCartListener();
  }

  /**
   * The host context is expected to implement ShoppingCartListener. If it does not, only a debug
   * log is written and the field stays null, while onViewCreated calls the listener without a
   * check.
   */
  private void initializeShoppingCartListener() {
    if (getContext() instanceof ShoppingCartListener) {
      shoppingCartListener = (ShoppingCartListener) getContext();
    }else {
      Log.d(fetchString(R.string.listener_initialization_failure), fetchString(R.string.shopping_cart_listener_not_initialized));
    }
  }

  /**
   * Built once in initialize. bottomSheetOptions is handed over as the same list object and
   * refilled in place before each show, so the sheet always sees the current mode's options.
   */
  public BottomSheetFragment bottomSheetFragment = null;
  private static final String BOTTOM_SHEET_FRAGMENT_ID = "BottomSheetFragment";
    private void initializeBottomSheetDialog() {
        // The callback matches the tapped option by comparing its label with localized resource
        // text. Labels in BottomSheetOptions must therefore come from the same fetchString calls,
        // and an unmatched label does nothing. The last constructor argument is true when the
        // device is not in portrait.
        bottomSheetFragment = new BottomSheetFragment(
                (s) -> {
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
                    return null;
                }, bottomSheetOptions, !CommonClientController.Companion.isPortrait());
    }

  /**
   * Rebuilds the option list for the current cartMode on every open. The show call is skipped
   * while the sheet is already added, so a quick second tap cannot attach it twice.
   */
  private void showBottomSheet() {
        setDataForBottomSheetOptionBasedOnCardMode();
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
  /**
   * Compared throughout against "Sales", "Sales Order", "Sales Return" and "Receipts". setCartMode
   * also pushes the value to domainContext and the audit service, while changeCartMode only sets
   * this field.
   */
  private String cartMode = "Sales";
  private ReprintHelper reprintHelper;
  public SalesPrintHelper salesPrintHelper;
  private ConfigurationsRepository configurationsRepository;
  public OfferMapper offerMapper;
  public OfferRepository offerRepository;
  public MaterialDialog offerConfirmationDialog;
  public OfferCalculator offerManagement;
  private Boolean isKioskModeEnabled = false;
  private boolean blockBillDiscountBasedOnItemDiscount;
  public ArrayList<HashMap<String, Object>> loyaltyPointsList = new ArrayList<>();
  public static final String QUANTITY = "quantity";
  private OrderService orderService;
  /**
   * Cleared after each successful item add and by resetToDefaults.
   */
  public Boolean isTenderInitated = false;
  /**
   * Set by clearCart and clearCartForOrderEdit so that shouldBlockCustomerChangeInReturn lets the
   * header be cleared once during a return with a bill. removeCustomerDetailsFromCart sets it back
   * to false at the end.
   */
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
  /**
   * Holds the isCallBack value last passed to doOfferValidations and is handed to the offer
   * calculator. Clear-cart, item deletion and clearOfferDetails reset it to false.
   */
  public boolean isOfferConfirmationAccepted = false;
  public CompletionHandler completionHandler;
  /**
   * Marks that the bill discount came from the customer's discount percentage. When the customer
   * changes or goes away, refreshDiscountForCart can then zero it and the flag is dropped.
   */
  private boolean isCustomerDiscountApplied = false;
  /**
   * One launcher for all child screens started from this fragment. The result callback tells them
   * apart by the REQUEST_CODE extra in the returned intent.
   */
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
   * Bill-wise or item-wise return, stored as the ReturnMode enum's toString so the checks here can
   * compare strings.
   */
  public String returnMode = ReturnMode.BillWise.toString();
  /**
   * For a return with a bill, the default quantity comes from the SKU's sales-return values and
   * shouldBlockCustomerChangeInReturn locks the customer.
   */
  public boolean isReturnWithBill = true;
  /**
   * Created with the fragment, so it is bound to the looper of the thread that builds the
   * fragment. toggleInputBlock posts the delayed spinner on it and clears all its callbacks to
   * cancel one that has not shown yet.
   */
  private final Handler handler = new Handler();
  public SliderState sliderState = SliderState.HIDDEN;


    /**
     * Results other than RESULT_OK are ignored. The REQUEST_CODE extra picks the branch, and a
     * missing extra counts as 0, the item-actions branch. Unknown codes fall through without
     * effect.
     */
    public void initializeActivityLauncher() {
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    double changedSellingRate = 0;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        switch (result.getData().getIntExtra("REQUEST_CODE", 0)) {
                            // Bill-discount result. Only one of percentage and amount is entered,
                            // so the other is derived from a base amount, both are stored on the
                            // cart, and offers and tax are recomputed.
                            case 1:
                                double discountValue = data.getDoubleExtra("discountValue", 0);
                                String discountMode = data.getStringExtra("discountMode");
                                int discountAfterTax = data.getIntExtra("discountAfterTax", 0);
                                boolean isInclusiveTax = data.getBooleanExtra("isInclusiveTax", true);
                                // A result without a discount mode leaves the cart untouched.
                                if (discountMode == null) {
                                    return;
                                }
                                cart.setBillDiscountMode(discountMode);
                                // In this app mode, the base is the product subtotal, plus tax
                                // only when prices exclude tax and discountAfterTax is 1, less
                                // item discounts. Example: subtotal 1000, tax 180, exclusive tax,
                                // flag 1, item discount 80: the base is 1100 and 10 percent gives
                                // 110.
                                if (appContext.appSettings().isZoho()) {
                                    double fromAmount = !isInclusiveTax && discountAfterTax == 1 ? cart.getTotalProductSubTotalAmount() + cart.getTotalTaxAmount() : cart.getTotalProductSubTotalAmount();
                                    if (BillDiscount.getLastSelectedMode().equals("Percentage")) {
                                        double billDiscount = (fromAmount - cart.getTotalItemDiscountAmount()) * discountValue / 100;
                                        setCartBillDiscountPercentage(discountValue);
                                        setCartBillDiscountAmount(billDiscount);
                                    } else {
                                        // Amount mode derives the percentage from the same base:
                                        // an amount of 55 on a base of 1100 gives 5 percent.
                                        double billDiscountPercentage = (discountValue * 100) / (fromAmount - cart.getTotalItemDiscountAmount());
                                        setCartBillDiscountPercentage(billDiscountPercentage);
                                        setCartBillDiscountAmount(discountValue);
                                    }
                                } else if (BillDiscount.getLastSelectedMode().equals("Percentage")) {
                                    // In the non-Zoho percentage branch, the base is the cart
                                    // total before discounts less item discounts (the total is
                                    // net of them, as in the amount branch). Example: total 450
                                    // after an item discount of 50, 10% gives 45.
                                    double billDiscountAmount = (cart.getTotalAmount() + cart.getTotalDiscountAmount() - cart.getTotalItemDiscountAmount()) * discountValue / 100;
                                    setCartBillDiscountPercentage(discountValue);
                                    setCartBillDiscountAmount(billDiscountAmount);

                                } else {
                                    // The entered amount is first passed through the currency
                                    // formatter and parsed back, then turned into a percentage of
                                    // the same base as the percentage branch. Example: 45 on a
                                    // base of 450 gives 10 percent.
                                    String roundOff = GftCurrencyFormatter.getFormattedAmount(discountValue);
                                    double totalDiscount = Double.valueOf(roundOff);
                                    discountValue = (totalDiscount * 100) / (cart.getTotalAmount() + cart.getTotalDiscountAmount() - cart.getTotalItemDiscountAmount());
                                    setCartBillDiscountPercentage(discountValue);
                                    setCartBillDiscountAmount(totalDiscount);
                                }
                                // true lets the offer calculation run before tax, since a new bill
                                // discount can change which offers qualify.
                                refreshTaxValuesForCart(true);
                                break;
                            // Item-actions result: quantity, edited selling rate, cart key and
                            // salesman arrive as extras. A missing quantity or rate reads as 0 and
                            // is then ignored by the update helpers.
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
                                SalesmanViewModel salesmanViewModel = (SalesmanViewModel) Objects.requireNonNull(data).getSerializableExtra("salesmanViewModel");
                                // When the screen was opened automatically for a new item, that
                                // line is not in the cart yet, so it is completed and added now.
                                // The flag is then cleared so later edits take the other branch.
                                if (ItemActionsActivity.getInvokedAutomatically()) {
                                    updateItemActionDataAndAddItem(quantity, changedSellingRate, salesmanViewModel);
                                    ItemActionsActivity.setInvokedAutomatically(false);

                                } else {
                                    // An empty key selects the ProductHolder item.
                                    ShoppingCartLineItem cartLineItem = !"".equals(cartItemKey) ? cart.get(Integer.parseInt(cartItemKey))
                                            : ProductHolder.instance().getCartLineItem();
                                    // Salesman, quantity and rate are applied before
                                    // refreshTaxValuesForCart, so the recalculation sees the
                                    // edited values. The child product held for the add is cleared
                                    // afterwards.
                                    updateCartItemSalesman(salesmanViewModel, cartLineItem);
                                    updateCartItemQuantity(quantity, cartLineItem);
                                    updateSellingRate(changedSellingRate, cartLineItem);
                                    refreshTaxValuesForCart(true);
                                    ProductHolder.instance().setChildProduct(null);
                                    refreshProductsAndCategories();
                                }
                                break;
                            // Shipping address result. The header cards are rebuilt so the
                            // shipping card reflects the new address.
                            case AddShippingAddressActivity.UPDATE_SHIPPING_RESULT_CODE:
                                shippingAddressViewModel = (ShippingAddressViewModel) data.getExtras().getSerializable("shippingAddress");
                                cartHeaderAdapter.setHeadersAndNotify(buildCartHeaders());
                                break;
                            // Result with code 1003 carries bill number, date and amount from
                            // manualBillReturn. They are stored on the cart without recomputing
                            // any totals.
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

    /**
     * Finishes an automatic item-actions round trip. The pending line parked in ProductHolder gets
     * the chosen quantity, rate and salesman, then goes on to the scale read or stock reservation
     * exactly like a direct add.
     */
    private void updateItemActionDataAndAddItem(Double quantity, double changedSellingRate, SalesmanViewModel salesmanViewModel) {

        ShoppingCartLineItem cartLineItem = ProductHolder.instance().getCartLineItem();
        cartLineItem.getProductSku().setQuantity(quantity);

        // The rate is only applied when it differs from the current edited price.
        // updateSellingRate also ignores 0, so an empty rate keeps the existing price.
        if (cartLineItem.getProductSku().getEditedPrice() != changedSellingRate) {
            updateSellingRate(changedSellingRate, cartLineItem);
        }
        updateCartItemSalesman(salesmanViewModel, cartLineItem);

        updateQuantityAndAddItem(cartLineItem.getProductSku(), cartLineItem.getSearchDetail(), cartLineItem.getIsCalculateOffer());
    }

    /**
     * Loads offers into the calculator on a fresh single-thread executor while a please-wait
     * spinner shows. When Realm holds no offers, nothing starts and no spinner appears.
     */
    public void offerEvaluations() {
        List<Offer> offerList = offerRepository.fetchOffersFromRealm();
        if (offerList.isEmpty()) {
            return;
        }

        System.out.println("offer_mapping_started");
        Spinner pleaseWaitSpinner = appContext.fragmentBuilder().getNullSafeSpinner();
        pleaseWaitSpinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.fetching_local_offer));
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap params = new HashMap<>();
                params.put("eventName", "Offer_initialization");
                AnalyticsUtils.measureTimeAndLog(params, () -> {
                    offerInitialization();
                    // The spinner is dismissed only if it still shows the offer-fetch text, so a
                    // spinner that another task has reused meanwhile is left alone.
                    if ((pleaseWaitSpinner.getDetails() != null) && (pleaseWaitSpinner.getDetails().equals(fetchString(R.string.fetching_local_offer)))) {
                        pleaseWaitSpinner.dismissHud();
                    }
                    return new HashMap<>();
                });
            }
        });
    }

    /**
     * Replaces basicOffers and offerManagement only when offers exist. With none stored, any
     * earlier calculator stays in place.
     */
    public void offerInitialization() {
        List<Offer> offerList = offerRepository.fetchOffersFromRealm();
        if (!offerList.isEmpty()) {
            basicOffers = offerMapper.offerMapper(offerList);
            offerManagement = new OfferCalculator(basicOffers);
        }
    }

    /**
     * After a sync, bundles and reprint data are refreshed and the header people are cleared
     * before reInitializeCart. The new cart then takes the default customer and doctor and the
     * rep-login salesman rather than the old ones.
     */
    public void onSyncComplete() {
        appContext.updateCustomerControllerBundles();
        appContext.updatePeripheralsBundle();
        reprintHelper.updateReprintData();
        this.customerViewModel = null;
        this.doctorViewModel = null;
        salesmanViewModel = null;
        cart = reInitializeCart(true);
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
     * Builds the print web view, the customer header, the menu button and the first cart. It must
     * run after this.view is set, since the helpers look up children of it.
     */
    private void initializeBaseView() {
        // This web view uses the application context rather than the activity and is handed to the
        // peripheral controller.
        shoppingCartWebView = new WebView(appContext.applicationContext());

        appContext.peripheralController().updateShoppingCartWebView(shoppingCartWebView);
        initialiseWebView();
        initialiseCustomerView(view);
        emptySpaceFiller = view.findViewById(R.id.empty_space);
        initializeBillMenu(view);
        // reInitializeCart updates the header cards through updateCartWithCustomerDetails, which
        // needs cartHeaderAdapter, so initialiseCustomerView has to come before it.
        cart = reInitializeCart(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        // The tax and bill-discount rows get the listeners stored in the map by initialize.
        taxLayout.setOnClickListener(clickListenerHashMap.get("totalTaxAmount"));
        billDiscountLayout.setOnClickListener(clickListenerHashMap.get("totalDiscountAmount"));
        cartPrimaryline = view.findViewById(R.id.cart_primary_line);
        shoppingCartLineSeparator = view.findViewById(R.id.shopping_cart_line_separator);
        lineItemListView = getListView();
        groupContainer = view.findViewById(R.id.cart_recommendation_group_parent_linearlayout);
        productParentScrollView = view.findViewById(R.id.product_parent_scrollview);
        initializeSlideView(view);
        setTextBasedonLanguage(view);
        // updateCartProductCount needs lineItemListView, emptyCartLayout and
        // productParentScrollView, all assigned above.
        updateCartProductCount(cart.getTotalProducts());
        shoppingCartListener.onShoppingCartFragmentInitialized();
    }

    /**
     * Sets the cart title and the two empty-cart texts from fetchString rather than relying on the
     * layout's text.
     */
    public void setTextBasedonLanguage(View view) {
        cartTitle = view.findViewById(R.id.cart_title);
        yetToAddItems = view.findViewById(R.id.yet_to_add_items);
        searchorScanItems = view.findViewById(R.id.search_or_scan_items);
        searchorScanItems.setText(fetchString(R.string.search_or_scan_items));
        yetToAddItems.setText(fetchString(R.string.yet_to_add_items));
        cartTitle.setText(fetchString(R.string.cart));

    }

    /**
     * Clears the shared web view's cache, including disk files (the true argument), and
     * invalidates it so it redraws.
     */
    private void initializeShoppingCartWebView() {
        if (shoppingCartWebView != null) {
            shoppingCartWebView.clearCache(true);
            shoppingCartWebView.invalidate();
        }
    }

    /**
     * Sales and Sales Return reapply the default header details through reInitializeCart. Sales
     * Order only opens customer selection when no customer is set. Every mode then hides the
     * products view and redraws the footer.
     */
    public void changeCartMode(String cartMode){
        this.cartMode = cartMode;
        initializeShoppingCartWebView();
        if(cartMode.equals("Sales Order")) {
            if ( customerViewModel == null) {
                showCustomerDetails();
            }
        } else if(cartMode.equals("Sales")) {
            reInitializeCart(true);
            showCustomerDetailsIfRequired();
        } else if (cartMode.equals("Sales Return")) {
            reInitializeCart(true);
        }

        appContext.fragmentBuilder().displayProductsView(false);
        refreshSalesDetails();
        initialiseWebView();
    }
    /**
     * Clears the shared option list and refills it for the current mode. Receipts or any other
     * mode leaves it empty.
     */
    private void setDataForBottomSheetOptionBasedOnCardMode() {
        bottomSheetOptions.clear();
        if (cartMode.equals("Sales Order")) {
            initializeBottomSheetOptionsForOrder();
        } else if (cartMode.equals("Sales")) {
            initializeBottomSheetOptionsForSales();
        } else if (cartMode.equals("Sales Return")) {
            initializeBottomSheetOptionsForReturn();
        }
    }

    /**
     * Sales shows bill discount, optional price level, load sales order, remarks, optional load
     * bill (user loadbill switch), hold cart, optional customer products, shipping address,
     * delivery bills in the alternate app mode, and DO numbers with the licence.
     */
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

    /**
     * Orders get the same core options as Sales plus order type, but no load sales order, load
     * bill or delivery bills.
     */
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

    /**
     * Returns offer mark-damaged only with the MRKSODMG switch outside the alternate app mode,
     * plus bill discount and price level according to their own checks.
     */
    private void initializeBottomSheetOptionsForReturn() {
        boolean isKeetMarkAsDamageEnabled = configurationFactory.configForKey("MRKSODMG").switchValue();
        if (isKeetMarkAsDamageEnabled && !commonClientListener.isZoho()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.mark_damaged), R.drawable.ic_mask_as_demaged));
        }
        addBillDiscountOption();
        enablePriceLevelBasedOnConfig();
    }

    /**
     * Outside the alternate app mode the option is always added. In that mode it is added only
     * when the bill-discount permission function allows it for the current cart mode.
     */
    private void addBillDiscountOption() {
        if ((!appContext.appSettings().isZoho()) || (((Boolean) TaxCalculator.getBillDiscountPermission().invoke(configurationFactory, cartMode)) && (appContext.appSettings().isZoho()))) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.bill_discount_label), R.drawable.ic_discount));
        }
    }

    /**
     * Adds the price level option only when the PRCELVL switch is on.
     */
    private void enablePriceLevelBasedOnConfig() {
        if (configurationFactory.configForKey("PRCELVL").switchValue()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.price_level_label), R.drawable.ic_price_level_fab));
        }
    }

    /**
     * Adds the DO numbers option only for users holding the licence flag read from app settings.
     */
    private void enableDoNumberBasedOnConfig() {
        if (appContext.appSettings().isUserHasBflLicense()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.do_numbers), R.drawable.ic_bfl_finance_limit_widget));
        }
    }

    /**
     * Either the mode-specific customer-products switch or the ULDCUSTITM user switch enables the
     * option.
     */
    private void enableCustomerProductsBasedOnConfig() {
        if (domainContext.configurationFactory().configForKey(AppConstants.Configuration.enableCustomerProducts(cartMode)).switchValue() ||
                domainContext.configurationFactory().userConfigForKey("ULDCUSTITM").switchValue()) {
            bottomSheetOptions.add(new BottomSheetOptions(fetchString(R.string.customer_product), R.drawable.ic_customer_products_fab));
        }
    }

    /**
     * Opens customer selection by itself only in Sales with no customer, kiosk mode on, the
     * listener reporting a kiosk, and a completed full sync. The last value is unboxed from domain
     * data, so it must be present.
     */
    public void showCustomerDetailsIfRequired() {
        if (cartMode.equals("Sales") && customerViewModel == null && isKioskModeEnabled && appContext.commonClientController().getCommonClientListener().isKiosk()
                && (Boolean) commonClientListener.getDomainDataForApp("isFullSyncComplete", null)) {
            showCustomerDetails();
        }
    }

    /**
     * Drops confirmed notification offers so confirmBillingOffers passes every active offer again,
     * and clears the acceptance flag.
     */
    public void clearOfferDetails() {
        List<BasicOffer> basicOffers = new ArrayList<>();
        confirmationOfferList = basicOffers;
        isOfferConfirmationAccepted = false;
    }

    /**
     * Looks up the header views, sets up the header pager, and starts in the no-customer state,
     * where the add icon opens customer selection.
     */
    private void initialiseCustomerView(View view) {
        addCustomerIcon = view.findViewById(R.id.add_customer_icon);
        customerAddButtonLayout = view.findViewById(R.id.customer_detail_layout);
        customerIndicator = view.findViewById(R.id.customer_indicator);
        customerIcon = view.findViewById(R.id.customer_icon);
        doctorIcon = view.findViewById(R.id.doctor_icon);
        salesmanIcon = view.findViewById(R.id.salesman_icon);
        cartHeaderRecyclerView = view.findViewById(R.id.cart_header_scroll_view);
        initializeCartHeaderRecyclerView();
        toggleCustomerDetailView(false);
    }

    /**
     * Option lists are rebuilt on every resume, so configuration or mode changes made while the
     * screen was away appear in the menu.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!cartHasItems()) {
            updateCartProductCount(0);
        }
        if (bottomSheetFragment != null) {
            setDataForBottomSheetOptionBasedOnCardMode();
        }
    }

    /**
     * Horizontal header pager that snaps one card at a time. When a card snaps into place its type
     * selects the highlighted dot; position -1 means no snapped card and is ignored.
     */
    private void initializeCartHeaderRecyclerView() {
        cartHeaderAdapter = new CartHeaderAdapter(this, appContext);
        cartHeaderRecyclerView.setHasFixedSize(true);
        cartHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        CartHeaderAdapterKt.attachSnapHelperWithListener(cartHeaderRecyclerView, snapHelper, position -> {
            ArrayList<CartHeaderViewModel> cartHeaderModels = cartHeaderAdapter.getHeaders();
            if (position != -1 && cartHeaderModels.size() != 0) {
                updateCartHeaderIndicator(cartHeaderModels.get(position).getType());
            }
        });
        cartHeaderRecyclerView.setAdapter(cartHeaderAdapter);
        cartHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * When AppConstants.SELLQUICK_ORIENTATION is 1, the action bar is hidden each time the
     * fragment becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && AppConstants.SELLQUICK_ORIENTATION == 1) {
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).hide();
        }
    }

    /**
     * Debounced so a double tap cannot open two removal dialogs.
     */
    @Override
    public void onCartHeaderClicked() {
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


    /**
     * Sends the current shipping address with shouldUpdateAddress true; the result comes back
     * through activityLauncher.
     */
    private void initialiseFragmentForShippingAddressEdit() {
        Intent intent = new Intent(getContext(), AddShippingAddressActivity.class);
        intent.putExtra("shippingAddress", appContext.fragmentBuilder().shoppingCartFragment.shippingAddressViewModel);
        intent.putExtra("shouldUpdateAddress", true);
        activityLauncher.launch(intent);

    }

    /**
     * Sales mode only, and a customer must be set because its id is read. The result goes to the
     * activity's onActivityResult with CUSTOMER_SELECTION_RESULT, not to activityLauncher.
     */
    public void initializeFragmentForCustomerEdit() {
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
            getActivity().startActivityForResult(intent, Constants.CUSTOMER_SELECTION_RESULT.intValue());
        }
    }

    /**
     * Gathers limits from configuration (MAXBD, MAXITMDISC, MX_BDISA and the user key MBDPUSR,
     * each defaulting to "0") and the cart's current discount into extras for BillDiscount. The
     * result is handled by the launcher's case 1.
     */
    public void invokeBillDiscount() {
        if (!blockBillDiscountBasedOnItemDiscount || !cart.isAnyItemDiscounted()) {
            Intent intent = new Intent(getActivity(), BillDiscount.class);
            double maxBillDiscount = Double
                    .valueOf(configurationFactory.configForKey("MAXBD").dataValue("0"));
            // The tax calculator returns the bill amount as a string under "billAmount", parsed
            // here as the base for the limits.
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
            // The maximum discount amount is bill amount times MAXBD over 100, rounded to two
            // places: 2500 with 10 gives 250.0.
            intent.putExtra("MaxBillDiscountAmount",
                    SellQuickFormatterKt.roundedDouble(
                            SellQuickFormatterKt.roundedDiv(SellQuickFormatterKt.roundedTimes(billAmount, maxBillDiscount), 100.0)
                            , 2));
            intent.putExtra("MAXITMDISC", maxItemDiscount);
            intent.putExtra("MX_BDISA", mxBdisa);
            intent.putExtra("billAmount", billAmount);
            intent.putExtra("discountPercentageValue", cart.getBillDiscountPercentage());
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

    /**
     * Needs internet and an empty cart. Opens the search filter as a non-cancelable dialog in
     * load-bill mode; its filter callback reaches onFilterClicked on the cart fragment registered
     * with fragmentBuilder.
     */
    private void redirectToLoadBill() {
        if (!appContext.commonClientController().isInternetConnected()) {
            toast.alertToast(fetchString(R.string.internet_required_for_fetching_sales));
            return;
        }
        if (cart.isEmpty()) {
            SearchFilterFragment fragment = new SearchFilterFragment();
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
     * Only empties the option list; the sheet itself is not dismissed here.
     */
    public void closeBottomSheet() {
        bottomSheetOptions.clear();
    }

    public void resetToDefaults() {
        isTenderInitated = false;
    }

    /**
     * Checks run in order, and the first failure shows its toast: return mode, no items, PRCELVL
     * off, no user permission, no configured levels. If a level is already on the cart, confirming
     * resets prices before the picker opens.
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

    /**
     * When the user's maximum item discount for the mode is exactly 100 and the bill-discount user
     * config needs a password, an ABDISC authentication dialog opens instead of the discount
     * screen. In every other permitted case invokeBillDiscount runs directly.
     */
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
     * Wires the delivery chip each time the option is chosen: the close button restores the
     * default delivery type, and a tap reopens details when both GB_EXPDLV and GB_DLVTYPE are on.
     * A customer is required; with GB_EXPDLV the detail screen opens, otherwise the cart is only
     * flagged as a delivery bill.
     */
    private void redirectToDeliveryBillScreen() {
        deliveryBillChip = view.findViewById(R.id.shopping_cart_offer_chip_item_root_layout);
        deliveryChipCloseButton = deliveryBillChip.findViewById(R.id.delivery_chip_item_close);
        deliveryChipCloseButton.setOnClickListener(view -> setDefaultDeliveryType());
        deliveryBillChip.setOnClickListener(view -> {
            if (configurationFactory.configForKey("GB_EXPDLV").switchValue() &&
                    configurationFactory.configForKey("GB_DLVTYPE").switchValue())
                startDeliveryDetailScreen();
        });
        if (customerViewModel != null) {
            // In the alternate app mode a cart without goods cannot become a delivery bill.
            if (appContext.appSettings().isZoho() && !cart.isCartHasGoods())
                toast.alertToast(getString(R.string.no_goods_in_cart));
            else if (configurationFactory.configForKey("GB_EXPDLV").switchValue()) {
                startDeliveryDetailScreen();
            } else
                cart.setDeliveryBill(true);
        } else
            toast.alertToast(getString(R.string.customer_selection_is_mandatory_for) + " Delivery Bill");
    }

    /**
     * Only sets the cart's return type; totals and lines are unchanged.
     */
    private void markBillAsDamaged() {
        cart.setReturnType("Damage");
        toast.alertToast(getString(R.string.bill_marked_as_damaged));
    }

    /**
     * Opens delivery details with the cart's current delivery type. It is a plain startActivity,
     * so no result comes back to this fragment.
     */
    private void startDeliveryDetailScreen() {
        Intent deliveryActivityIntent = new Intent(getContext(), DeliveryDetailActivity.class);
        deliveryActivityIntent.putExtra("deliveryType", cart.getDeliveryType());
        startActivity(deliveryActivityIntent);
    }

    /**
     * Restores "Fulfill Now" with type id -1 and empty date and time, hides the chip through
     * refreshDeliveryDetail, and saves the pending cart when a transaction wrapper exists.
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
     * Camera barcode scanning is turned off before the hold dialog so no scan lands in the cart
     * while it is being held.
     */
    private void turnOffScannerAndHoldCart() {
        appContext.fragmentBuilder().productCollectionFragment.turnOffCameraBarcodeScan();
        holdCart();
    }

    /**
     * Needs a customer. Finds the customer's active product records, turns their item ids into
     * active Product rows, keeps them in ProductHolder, then loads or lists them.
     */
    private void loadCustomerProduct() {
        if (customerViewModel == null)
            toast.infoToast(getString(R.string.customer_selection_is_mandatory));
        else {
            List<CustomerProducts> activeProducts = domainContext.customerProductsRepository().findActiveProducts(customerViewModel.getId());
            if (activeProducts != null && activeProducts.size() > 0) {
                // Ids are placed at the same index as their record, so the id list mirrors
                // activeProducts in order.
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

    /**
     * With the mode's auto-load switch on, each product is converted to a map by Jackson and
     * handed to CartMapper for adding. Otherwise a ProductsListFragment in CustomerProducts mode
     * lets the user choose.
     */
    private void loadOrViewCustomerProducts(List<Product> customerProductList) {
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
            productsListFragment.show(activity != null ? activity.getSupportFragmentManager() : null, "");
        }
    }

    /**
     * Prefills the dialog with the current remarks and writes the entered text back to the cart on
     * save.
     */
    private void showRemarksInputDialog() {
        // A single space stands for empty remarks
        GeneralUtilsKt.inputDialog(
                requireContext(),
                getString(R.string.remarks_label),
                getString(R.string.please_enter_remarks, cartMode),
                cart.getRemarks().equals(" ") ? null : cart.getRemarks(),
                1000,
                remarks -> {
                    cart.setRemarks(remarks.equals("") ? " " : remarks);
                },
                getString(R.string.save)
        );
    }

    /**
     * Needs a customer. A blank entry is stored as a single space, and the pending cart is saved
     * right after each entry.
     */
    private void showDoNumberDialog() {
        if (customerViewModel == null) {
            toast.infoToast(getString(R.string.customer_selection_mandatory_for_do_number));
        } else {
            appContext.cartUiController().inputDialogForDoNumber(
                    getString(R.string.do_number),
                    getString(R.string.please_enter_do_number, cartMode),
                    cart.getDoNumber().equals("") ? null : cart.getDoNumber(),
                    doNumber -> {
                        cart.setDoNumber(doNumber.equals("") ? " " : doNumber);
                        appContext.commonClientController().getCartTransactionWrapper().savePendingCart();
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


    /**
     * loadOrdersValidations returns true when loading is blocked. The orders screen result returns
     * to the activity with request code 5997.
     */
    private void redirectToLoadOrdersActivity() {
        if (loadOrdersValidations()) return;
        Intent orderLoadIntent = new Intent(getActivity(), OrdersActivity.class);
        getActivity().startActivityForResult(orderLoadIntent, 5997);
    }

    /**
     * With a shipping address already present and ACUSSHIP on, the address was filled from the
     * customer, so the user is told to edit it in the header instead.
     */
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
            // The chosen address comes back through activityLauncher with REQUEST_CODE 6777.
            activityLauncher.launch(shippingIntent);
        }
    }

    /**
     * Returns true, after a toast, when loading a sales order must be blocked. Checks run in
     * order: pharmacy vertical, menu permission, open session, internet, and finally no lines and
     * no user-set headers. Default headers do not block, because cartHasHeaders ignores defaults.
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

    /**
     * Clears the recommendation group only when the product grid uses groups.
     */
    public void clearCartRecommendations() {
        if (appContext.fragmentBuilder().productCollectionFragment.getProductGridListener().isGroupNeeded()) {
            initializeCartRecommendations(new ArrayList<>());
        }
    }

    private void initializeCartRecommendations(ArrayList<HashMap<String, Object>> items) {
        appContext.fragmentBuilder().productCollectionFragment.showGroupItems(items, groupContainer, null, false);
    }

    /**
     * Clears the price level and restores each line's price: the conversion mapping's rate when it
     * is positive and the SKU says to use it, else original price times conversion factor,
     * rounded. Example: original 12.5 with factor 12 gives 150.0. Offers and tax are recomputed
     * afterwards.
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

    /**
     * Ignored in returns, the pharmacy vertical and for id 0. An existing level is reset first so
     * prices start from base. An inactive level stops after that reset, leaving base prices in
     * place. Applying also removes all discounts before the id is set.
     */
    public void applyPriceLevel(int priceLevelId, String priceLevelType) {
        if (cartMode.equals("Sales Return") ||
                OrganizationsRepository.isPharmacyVertical(domainContext, false))
            return;
        if (priceLevelId == 0) {
            return;
        }
        if (!domainContext.configurationFactory().configForKey("PRCELVL").switchValue()) {
            toast.alertToast(fetchString(R.string.price_level_disabled_enable_in_pos));
            return;
        }
        if (cart.getPriceLevelId() != 0) {
            resetPriceLevel();
        }
        if (!domainContext.priceLevelRepository().isActive(priceLevelId)) {
            toast.alertToast(fetchString(R.string.applied_price_level_either_inactive_or_not_supported));
            return;
        }
        cart.removeAllDiscounts();
        cart.setPriceLevelId(priceLevelId);
        refreshTaxValuesForCart(true);
        // Only these three types show a toast; the "Default price level" from
        // applyDefaultPriceLevel applies silently.
        if (priceLevelType.equals("Customer based price level") ||
                priceLevelType.equals("Manual price level") ||
                priceLevelType.equals("Branchwise price level")) {
            String message = fetchString(R.string.applied_successfully);
            toast.infoToast(priceLevelType + " " + message);
        }
    }
    
    /**
     * The slider reports state changes back through notifySliderState, and setSliderState then
     * sets its first state.
     */
    public void initializeSlideView(View view) {
        slideLayout = view.findViewById(R.id.sales_footer_wrapper);
        slideLayout.onSliderStateChange(this);
        slideButton = view.findViewById(R.id.slide_button);
        setSliderState();
    }

    /**
     * Collapsed flag with items gives COLLAPSED, items alone give EXPANDED, and no items give
     * HIDDEN with the footer gone. HIDDEN is not pushed to the slider, which keeps its last state.
     * The flag is unboxed from domain data, so it must be present.
     */
    private void setSliderState() {
        Boolean isCartPanelCollapsed = (Boolean) this.appContext.commonClientController()
                .getCommonClientListener().getDomainDataForApp("isCartPanelCollapsed", null);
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
        // The button is rotated whenever the stored flag says collapsed, even for an empty cart.
        if (isCartPanelCollapsed) {
            slideButton.setRotation(180);
        }
        if (sliderState != SliderState.HIDDEN) {
            slideLayout.setPanelState(sliderState, false);
        }
    }

    /**
     * Footer text is refreshed now, but the panel state change is posted to the slider's message
     * queue so it runs after the current layout work.
     */
    public void setSliderPanelHeight() {
        refreshSalesDetails();
        slideLayout.post(() -> {
            changePanelHeight();
            toggleSlidePanelStatus();
        });
    }

    /**
     * Shows the footer first, then hides it again when the cart is empty. The state is always
     * pushed to the slider, unlike setSliderState.
     */
    private void changePanelHeight() {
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
     * Stores collapsed as true for every state except EXPANDED, so HIDDEN is saved as collapsed.
     */
    private void toggleSlidePanelStatus() {
        if (sliderState.equals(SliderState.EXPANDED)) {
            appContext.appSettings().setCartPanelStatus(false);
        } else {
            appContext.appSettings().setCartPanelStatus(true);
        }
    }

    /**
     * The state set here is recomputed by changePanelHeight once the posted work runs.
     */
    public void resetSliderPanel() {
        sliderState = SliderState.HIDDEN;
        setSliderPanelHeight();
    }

    /**
     * Builds a wide-viewport web view at 100 percent scale with the drawing cache on. Returns null
     * when the fragment is not attached to an activity.
     */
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

    /**
     * A pending cart saved for the current mode is restored on every start. It is passed as not
     * from a held cart, so restoreSelectedCart keeps it in storage.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!cartHasItems()) {
            updateCartProductCount(0);
        }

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

    /**
     * Saves only non-empty Sales carts under the pending key. holdCart(String) also clears the
     * screen afterwards.
     */
    public void savePendingCart() {
        if (items.size() >= 1 && cartMode.equals("Sales")) {
            holdCart("pending_cart_id_");
            Log.d("while app is killed", "cart is saved before killing app");
        }
    }

    /**
     * Not offered while a return with a bill locks the customer or when the cart came from an
     * order. On confirm, the delivery flag and DO number are cleared and the headers removed. If a
     * salesman was set and lines remain, the user is asked about item-wise salesmen.
     */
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
                        // Captured first, because removeCustomerDetailsFromCart sets the field to
                        // null.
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

    /**
     * Chooses the selection screen's requirements by mode: Sales Order needs a customer and value
     * unless in kiosk mode without fingerprint; Receipts and returns need none; Sales needs a
     * customer unless kiosk. The alternate app mode never requires a customer.
     */
    public void showCustomerDetails() {
        if (!shouldBlockCustomerChangeInReturn() && !cart.isOrderToBill()) {
            boolean isDoctorNeeded = OrganizationsRepository.isPharmacyVertical(domainContext, false);
            boolean isCustomerNeeded = true;
            boolean isValueNeeded = true;

            String customerSelection;
            if (cartMode.equals("Sales Order")){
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
            if (appContext.commonClientController().getCommonClientListener().isZoho()) isCustomerNeeded = false;
            boolean isKioskCustomer = isKioskModeEnabled && appContext.commonClientController().getCommonClientListener().isKiosk();
            boolean isPortrait = CommonClientController.Companion.isPortrait();
            boolean isSelfCheckOutModeEnabled = isSelfCheckoutMode(isKioskModeEnabled);

            if(customerController != null) {
                customerController.setCustomerViewModel(customerViewModel);
            }
            customerController.startCustomerDetailsActivity(getActivity(), customerSelection,
                    isDoctorNeeded, isValueNeeded, isCustomerNeeded, isKioskCustomer, customerViewModel,
                    doctorViewModel, salesmanViewModel, isPortrait, isSelfCheckOutModeEnabled, appContext.appSettings().isZoho(),
                    appContext.commonClientController().getCommonClientListener().shouldNotSaveCustomer(),appContext.getRegisterDetailForSaveCustomer());
        }
    }

    /**
     * Opens customer selection with every requirement flag off and registers the handler with
     * appDomainValidator, which receives the chosen customer instead of the cart header flow.
     */
    public void showCustomerSelectionModal(String customerSelection,
            com.rennero.synclibrary.service.CompletionHandler<CustomerViewModel> handler) {
        boolean isPortrait = CommonClientController.Companion.isPortrait();
        appContext.appDomainValidator().initializeCustomerSelectionHandler(handler);
        customerController.startCustomerDetailsActivity(getActivity(), customerSelection,
                false, false, false, false, customerViewModel,
                doctorViewModel, salesmanViewModel, isPortrait, false, appContext.appSettings().isZoho(),
                appContext.commonClientController().getCommonClientListener().shouldNotSaveCustomer(),appContext.getRegisterDetailForSaveCustomer());

    }
    /**
     * Self-checkout means kiosk mode plus fingerprint verification; the domain value is unboxed
     * and must be present.
     */
    private boolean isSelfCheckoutMode(Boolean isKioskModeEnabled) {
        Boolean shouldShowFingerPrintDialog = (Boolean) appContext.commonClientController()
                .getCommonClientListener()
                .getDomainDataForApp("isFingerPrintVerificationEnabled", null);
        return isKioskModeEnabled && shouldShowFingerPrintDialog;
    }
    /**
     * Kiosk mode without fingerprint verification. Sales Order uses it to drop the value
     * requirement.
     */
    private boolean isGoKioskMode(Boolean isKioskModeEnabled) {
        Boolean shouldShowFingerPrintDialog = (Boolean) appContext.commonClientController()
                .getCommonClientListener()
                .getDomainDataForApp("isFingerPrintVerificationEnabled", null);
        return isKioskModeEnabled && !shouldShowFingerPrintDialog;
    }
    public boolean isItemWiseSalesReturn() {
        return cartMode.equals("Sales Return")
                && returnMode.equals(ReturnMode.ItemWise.toString());
    }

    public boolean isItemWiseSalesReturnWithBill() {
        return isItemWiseSalesReturn() && isReturnWithBill;
    }

    public boolean isItemWiseSalesReturnWithoutBill() {
        return isItemWiseSalesReturn() && !isReturnWithBill;
    }

    /**
     * True for a return with a bill unless a clear-cart is under way, which keeps the bill's
     * customer from being replaced mid-return.
     */
    private boolean shouldBlockCustomerChangeInReturn() {
        return cartMode.equals("Sales Return") && isReturnWithBill && !isFromClearCart;
    }

    public boolean isManualBillReturnMode() {
        return configurationFactory.configForKey("MBEIWSR").switchValue();
    }

    /**
     * Entry point for a selected product. An expiry block or warning stops here; the warning's Yes
     * button resumes at itemAdditionToCart, so the check is not repeated.
     */
    public void itemAdded(ProductSKU productSKU, SearchDetail searchDetail, boolean isCalculateOffer) {

        if (isExpiryItem(productSKU, searchDetail, isCalculateOffer)) return;
        itemAdditionToCart(productSKU, searchDetail, isCalculateOffer);
    }

    /**
     * The quantity is chosen by rules where later ones override: reservable quantity other than 1;
     * else unique barcode gives 1; else child-to-parent gives 1 or the display default. Then no
     * offer calculation keeps the SKU's own quantity, a non-zero offer quantity wins, and combo
     * lines keep their own quantity.
     */
    public void itemAdditionToCart(ProductSKU productSKU, SearchDetail searchDetail, boolean isCalculateOffer) {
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
            // Auto-batch items without negative stock are capped at available stock: a default of
            // 5 with stock 3 becomes 3.
            if (productSKU.isAutoBatch() && productSKU.getStock() > 0
                    && !productSKU.isAllowNegativeStock() && quantity > productSKU.getStock()) {
                quantity = productSKU.getStock();
            }
        }
        if (!isCalculateOffer) {
            quantity = productSKU.getQuantity();
        }

        if (searchDetail.getOfferQty() != 0) {
            quantity = searchDetail.getOfferQty();
            if (searchDetail.isAutoAddItem())
                productSKU.setAutoAddItem(true);
        }

        if (productSKU.isComboParentItem() || productSKU.isComboChildItem()) {
            quantity = productSKU.getQuantity();
        }

        // Open swipe rows are closed so their remembered positions stay valid after the new line
        // goes in at the top.
        cartAdapter.closeAllItems();
        productSKU.setCartUuid(cart.getCartUuid());
        productSKU.setSalesManViewModel(appContext.fragmentBuilder().shoppingCartFragment.salesmanViewModel);
        productSKU.setQuantity(quantity);
        // An order being edited always adds directly. Otherwise item actions are skipped for
        // unique-barcode, assembly, combo, free-offer and auto-add items, or when
        // shouldShowItemActionsActivity says no.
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

    /**
     * Runs only when the actions fragment's POS check passes and the SKU asks for expiry checks.
     * An already expired batch shows an error and blocks. WAEXP days (empty as 0) set a warning
     * window: expiry at or before now plus that many days opens a confirmation. Returns true when
     * the add must wait or stop.
     */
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
            if (productSKU.isCheckExpiry() && expiredProductAlertCheck != null && expiredProductAlertCheck.getFirst()) {
                new CustomToast(domainContext.activityContext()).errorToast(String.format(expiredProductAlertCheck.getSecond(), formattedDate));
                return true;
            }
            // Example: WAEXP 30 and a batch expiring in 10 days falls inside the window and shows
            // the alert.
            int days = Integer.parseInt(!expiryWithInDays.isEmpty()? expiryWithInDays : "0");
            if (days > 0
                    && productSKU.isCheckExpiry()) {
                DateTime nextExpiryDate = GftDateTimeFormatter.shiftDate(GftDateTimeFormatter.getDateTime(),
                        days, "after");
                if ((GftDateTimeFormatter.getDateTimeForString(productSKU.getExpiresAt(), expiresAtSrc).getMillis()
                        <= nextExpiryDate.getMillis())) {
                    showExpiryAlert(domainContext, formattedDate, days, isTruePOSEnabled, searchDetail, isCalculateOffer, productSKU);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Non-cancelable. Yes re-enters itemAdditionToCart directly, skipping the expiry check; No
     * drops the item.
     */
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

    /**
     * With the exclusive-discount switch on and a bill discount present, the new item's discount
     * is zeroed. Weighable items not from a weighable barcode read the scale when one is enabled;
     * everything else goes straight to stock reservation.
     */
    private void updateQuantityAndAddItem(ProductSKU productSKU,
                                          SearchDetail searchDetail, Boolean isCalculateOffer) {
        if (blockBillDiscountBasedOnItemDiscount && cart.isBillDiscountApplied()) {
            productSKU.setItemDiscountAmount(0.0);
            productSKU.setItemDiscountPercentage(0.0);
        }
        if (appContext.peripheralController().isWeighingScaleEnabled()
                && shouldGetWeightFromScale(productSKU, searchDetail)) {
            getWeightFromScale(productSKU, searchDetail, isCalculateOffer);
        } else {
            reserveStockAndAddItem(productSKU, searchDetail, isCalculateOffer);
        }
    }

    /**
     * Reads the scale asynchronously. The first space-separated token is parsed and rounded
     * half-even to the SKU's decimal digits: "1.2345 kg" with 3 digits gives 1.234. A result of
     * zero or less keeps the default weight.
     */
    private void getWeightFromScale(ProductSKU productSKU,
                                    SearchDetail searchDetail, Boolean isCalculateOffer) {

        // A failed read is retried once before the item is added with its default weight.
        CompletionHandler<String> weightHandler = new CompletionHandler<String>() {
            boolean shouldRetry = true;

            @Override
            public void onSuccess(String weightFromScale) {
                String roundedWeight = weightFromScale.split(" ")[0];
                BigDecimal parsedRoundedWeight = new BigDecimal(roundedWeight);
                double weight = parsedRoundedWeight
                        .setScale(productSKU.getDecimalDigit(), BigDecimal.ROUND_HALF_EVEN)
                        .doubleValue();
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
                // shouldRetry belongs to this handler instance, so passing this to getWeight
                // retries once with the flag already cleared.
                if (shouldRetry) {
                    shouldRetry = false;
                    weightReader.getWeight(this);
                } else {
                    toast.alertToast(fetchString(R.string.unable_to_read_weight));
                    reserveStockAndAddItem(productSKU, searchDetail, isCalculateOffer);
                }
            }
        };
        weightReader.getWeight(weightHandler);
    }

    /**
     * Picks the stock path from shouldCheckStock: live reservation, offline reservation, local
     * stock reduction, or an intranet alert for BLOCK. The first three report to
     * stockValidatorHandler, whose success inserts the line.
     */
    private void reserveStockAndAddItem(final ProductSKU productSKU, final SearchDetail searchDetail, final Boolean isCalculateOffer) {
        CompletionHandler<ProductSKU> stockValidatorHandler = new CompletionHandler<ProductSKU>() {

            @Override
            public void onSuccess(ProductSKU sku) {
                // The new line's key is the cart's current item count.
                ShoppingCartLineItem lineitem = new ShoppingCartLineItem(sku, cart.getItemCount(), searchDetail, isCalculateOffer);
                productsRepository.updateSerialAsUsed(sku, getCartMode());
                productsRepository.updateUniqueBarcodeAsUsed(sku, getCartMode());
                // The line is inserted at the top of the adapter list and added to the cart map
                // separately; both must change together for keys and positions to agree.
                cartAdapter.insert(lineitem, 0);
                cart.addItem(lineitem, domainContext);
                refreshTaxValuesForCart(isCalculateOffer);
                postItemAdded(lineitem, productSKU);

                // These calls advance multi-item loads (assembly ingredients, combo, loaded bill,
                // matrix) by signalling their handlers for the next item. Customer products wait
                // until the matrix counter is below 1.
                addIngrediantsOfAssemblyItemOneByOne();
                addComboItemOneByOne();
                addBillItemsOneByOne();
                addMatrixItemsOneByOne();
                if (ProductHolder.instance().getMatrixCount() < 1) {
                    addCustomerProductsOneByOne();

                }

                refreshProductsAndCategories();
                ProductHolder.instance().setChildProduct(null);
                isTenderInitated = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure, auto-batch items with stock have their quantity cut to what stock
                // allows and manual batch selection is offered; other failures show the message.
                // The assembly, combo and customer-product loaders still advance so a failed item
                // does not stall them.
                ProductHolder.instance().setMatrixDetail(null);
                ProductHolder.instance().setChildProduct(null);
                double quantity = productSKU.getQuantity();
                double stock = productsRepository.findStockById(String.valueOf(productSKU.getProductId()));
                if (productValidations.shouldAllowAutoBatchValidations(productSKU, getCartMode()) && stock > 0) {
                    // With a conversion mapping, quantity 2 at factor 12 needs 24; against stock
                    // 20 it becomes 20/12, about 1.667.
                    if (productSKU.getConversionMapping() == null)
                        quantity = (double) Math.min(productSKU.getQuantity(), productSKU.getStock());
                    else if (SellQuickFormatterKt.roundedDouble(productSKU.getConversionFactor() * quantity, AppConstants.MAXIMUM_CONVERSION_DECIMAL_FRACTION.intValue()) > productSKU.getStock())
                        quantity = (double) (productSKU.getStock() / productSKU.getConversionFactor());
                    productSKU.setQuantity(quantity);
                    showManualBatchSelectionDialog(searchDetail, productSKU);
                } else {
                    toast.alertToast(e.getMessage());
                }
                addIngrediantsOfAssemblyItemOneByOne();
                addComboItemOneByOne();
                addCustomerProductsOneByOne();
                refreshProductsAndCategories();
            }

        };

        // Items without inventory tracking in the alternate app mode skip stock checks and are
        // added at once.
        if (!productSKU.isInventoryTracking() && appContext.appSettings().isZoho()) {
            stockValidatorHandler.onSuccess(productSKU);
            return;
        }
        double quantity;
        // Child-to-parent quantity is scaled by child over parent conversion: child 1, parent 10
        // and default 5 give 0.5.
        if (productSKU.isChildToParentProduct()) {
            quantity = (productSKU.getChildItemConversion() / productSKU.getParentItemConversion()) * getDefaultQuantity(productSKU, "ACTUAL_QUANTITY", searchDetail);
        } else {
            quantity = getDefaultQuantity(productSKU, "ACTUAL_QUANTITY", searchDetail);
        }
        if (productSKU.isComboParentItem() || productSKU.isComboChildItem()) {
            quantity = productSKU.getQuantity();
        }
        switch (salesContext.salesStockValidation().shouldCheckStock(productSKU.getPreparationStatus(), productSKU.isAllowNegativeStock(), "ReserveStock", productsRepository.isOpenItem(productSKU), productSKU.isInventoryTracking())) {
            case CHECK:
                // The live path takes the quantity from getDefaultQuantity again, trimmed to the
                // SKU's decimal digits, so the child-to-parent and combo adjustments above feed
                // only the OFFLINE and NO paths.
                liveStockService.reserveLiveStockForProduct(productSKU, Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(getDefaultQuantity(productSKU, "ACTUAL_QUANTITY", searchDetail), productSKU.getDecimalDigit())), stockValidatorHandler, productSKU.isFromBarcodeScan(), searchDetail, cart);
                break;
            case OFFLINE:
                offlineStockValidations.reserveOfflineStockForProduct(productSKU, Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(quantity, productSKU.getDecimalDigit())), stockValidatorHandler, searchDetail, null, (Activity) appContext.activityContext());
                break;
            case NO:
                productValidations.stockReductionForProduct(productSKU, Double.parseDouble(StringUtils.INSTANCE.getValueWithDecimalDigitLimit(quantity, productSKU.getDecimalDigit())), searchDetail, stockValidatorHandler, "NO", null, (Activity) appContext.activityContext());
                break;
            case BLOCK:
                showIntranetAlertForStock(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * The title depends on whether the auto-selected batch still has stock. OK opens manual
     * selection; Cancel only closes.
     */
    public void showManualBatchSelectionDialog(SearchDetail searchDetail, ProductSKU productSKU) {
        String content = fetchString(R.string.load_manual_batch_content);
        String title = productSKU.getStock() > 0 ? fetchString(R.string.auto_selected_batch_title) : fetchString(R.string.auto_batch_selected_batch_no_available_stock_title);
        new MaterialDialog.Builder(appContext.activityContext()).title(title)
                .content(content)
                .positiveText(fetchString(R.string.ok))
                .negativeText(fetchString(R.string.cancel))
                .cancelable(false)
                .onPositive((dialog, which) -> invokeManualBatchSelection(searchDetail, dialog, productSKU))
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Puts the product in ProductHolder for the SKU screen. The result goes to this fragment's
     * onActivityResult with the SKU selection request code, not to activityLauncher.
     */
    private void invokeManualBatchSelection(SearchDetail searchDetail, MaterialDialog dialog, ProductSKU productSKU) {
        Product product = productsRepository.findItemById(productSKU.getProductId(), false, false);
        ProductHolder.instance().setProduct(product);
        Intent intent = new Intent(appContext.activityContext(), ProductSKUActivity.class);
        intent.putExtra("fromBarCodeScan", searchDetail);
        intent.putExtra("isManualSelection", true);
        startActivityForResult(intent, SalesConstants.Product.REQUEST_CODE_FOR_SKU_SELECTION);
        dialog.dismiss();
    }

    /**
     * Counter-driven for the base product name compared here. With one ingredient left, onFailure
     * signals completion; above one, the counter drops and onSuccess asks for the next. Zero or a
     * non-assembly does nothing.
     */
    public void addIngrediantsOfAssemblyItemOneByOne() {
        int ingrediantCount = ProductHolder.instance().getIngrediantCount();
        if (ProductHolder.instance().isAssembly() && appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 7")) {
            if (ingrediantCount == 1) {
                salesContext.salesValidations().getAssemblyKitHandler().onFailure(new Throwable("All ingrediants Added"));

            } else if (ingrediantCount > 0) {
                ProductHolder.instance().setIngrediantCount(ingrediantCount - 1);
                salesContext.salesValidations().getAssemblyKitHandler().onSuccess(true);

            }
        }
    }

    /**
     * Same counter scheme as the assembly loader, for combo items and its own base product name.
     */
    public void addComboItemOneByOne() {
        int ingrediantCount = ProductHolder.instance().getIngrediantCount();
        if (ProductHolder.instance().isComboItem() && appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 6.5")) {
            if (ingrediantCount == 1) {
                salesContext.salesValidations().getComboProductHandler().onFailure(new Throwable("All Combo Products Added"));

            } else if (ingrediantCount > 0) {
                ProductHolder.instance().setIngrediantCount(ingrediantCount - 1);
                salesContext.salesValidations().getComboProductHandler().onSuccess(true);
            }
        }
    }

    /**
     * Same counter scheme without a product check. At 1 the handler gets a failure carrying the
     * all-items-added text.
     */
    public void addCustomerProductsOneByOne() {
        int totoalCustomerProductsCount = ProductHolder.instance().getTotalProductsCount();
        if (totoalCustomerProductsCount == 1) {
            salesContext.salesValidations().getCustomerProductsHandler().onFailure(new Throwable(fetchString(R.string.all_item_added_cart)));
        } else if (totoalCustomerProductsCount > 0) {
            ProductHolder.instance().setTotalProductsCount(totoalCustomerProductsCount - 1);
            salesContext.salesValidations().getCustomerProductsHandler().onSuccess(true);
        }
    }


    /**
     * Same counter scheme for lines loaded from an existing bill.
     */
    public void addBillItemsOneByOne() {
        int loadedBillItemCount = ProductHolder.instance().getLoadedBillItemCount();
        if (loadedBillItemCount == 1) {
            salesContext.salesValidations().getBillItemHandler().onFailure(new Throwable(fetchString(R.string.all_item_added_cart)));
        } else if (loadedBillItemCount > 0) {
            ProductHolder.instance().setLoadedBillItemCount(loadedBillItemCount - 1);
            salesContext.salesValidations().getBillItemHandler().onSuccess(true);
        }
    }


    /**
     * Runs only when a matrix handler exists. Unlike the other loaders, it sets the counter to 0
     * when the last item arrives.
     */
    public void addMatrixItemsOneByOne() {
        int matrixCount = ProductHolder.instance().getMatrixCount();
        CompletionHandler<Boolean> handler = salesRetailContext.salesRetailValidations().getMatrixHandler();
        if (handler != null) {
            if (matrixCount == 1) {
                ProductHolder.instance().setMatrixCount(0);
                handler.onFailure(new Throwable(fetchString(R.string.all_item_added_cart)));

            } else if (matrixCount > 0) {
                ProductHolder.instance().setMatrixCount(matrixCount - 1);
                handler.onSuccess(true);
            }

        }
    }

    /**
     * Finds a product row of the returnable sale with the same id and SKU number at skuPosition,
     * not already in the cart, and with sold minus returned quantity non-zero. Example: sold 3 and
     * returned 3 is not returnable. A miss shows a toast.
     */
    public boolean checkIfItemIsInReturnBill(Product product, int skuPosition) {
        boolean isItemInBill = false;
        for (HashMap<String, Object> bill : (ArrayList<HashMap<String, Object>>) cart.getReturnableSale().get("products")) {
            if (Long.valueOf(bill.get("id").toString()) == product.getId() && !isItemInCart(bill) && product.getSkuDetails().get(skuPosition).getSkuNo().equals(bill.get("skuNo").toString())) {
                if ((Double.valueOf(bill.get("quantity").toString()) - Double.valueOf(bill.get("returnQuantity").toString())) != 0)
                    isItemInBill = true;
            }
        }
        if (!isItemInBill)
            toast.alertToast(fetchString(R.string.item_not_returnable_against_this_bill));

        return isItemInBill;
    }

    /**
     * Matches on product id and SKU number against every cart line.
     */
    private boolean isItemInCart(HashMap<String, Object> bill) {
        boolean isInCart = false;
        for (ShoppingCartLineItem lineItem : cart.values()) {
            ProductSKU skuDetails = lineItem.getProductSku();
            if (skuDetails.getProductId() == Long.valueOf(bill.get("id").toString()) && skuDetails.getSkuNo().equals(bill.get("skuNo").toString())) {
                isInCart = true;
            }
        }
        return isInCart;
    }


    /**
     * The manual bill screen's result is handled by the launcher callback.
     */
    public void manualBillReturn() {
        Intent intent = new Intent(getActivity(), ManualBillDialog.class);
        activityLauncher.launch(intent);
    }

    /**
     * Clears search text when search is on, then either notifies the camera-scan flow or, for
     * scans with display_item_details, shows an added-product dialog closed after 2000 ms. Toolbar
     * events are re-enabled outside camera scanning, the count refreshed, the shared debounce time
     * reset, and the add logged.
     */
    private void postItemAdded(ShoppingCartLineItem lineitem, ProductSKU productSKU) {

        if (appContext.fragmentBuilder().productCollectionFragment.isSearchEnabled) {
            commonClientListener.clearSearchView();
        }
        if (ProductCollectionFragment.isCameraScanOnProgress) {
            appContext.productCollectionHelper().notifyItemAdded(lineitem);
        } else if (productSKU.isFromBarcodeScan() && shouldDisplayItemDetails()) {
            String productName = lineitem.getProductSku().getName();
            MaterialDialog materialDialog = appContext.productCollectionHelper().showProductAddedAlertDialog(lineitem, productName);
            GeneralUtilsKt.executeAfter(2000L, () -> {
                materialDialog.dismiss();
                return null;
            });
            appContext.commonClientController().getCommonClientListener().reEnableToolBarEvents();
        } else {
            appContext.commonClientController().getCommonClientListener().reEnableToolBarEvents();
        }
        updateCartProductCount(cart.getTotalProducts());
        ViewUtils.resetLastClickTime();
        logItemAddition(lineitem);
    }

    private Boolean shouldDisplayItemDetails() {
        return appContext.commonClientController().getCommonClientListener().getBooleanFromPreferenceForKey("display_item_details", false);
    }

    /**
     * Visibility follows the items list, not the count argument: lines show the list, none shows
     * the empty layout and stretches the product area to fill its parent. The badge stays hidden
     * either way, and its text is only set when items exist.
     */
    public void updateCartProductCount(int productCount) {
        if (!isEmptyCart()) {
            productCountBedge.setVisibility(View.GONE);
            lineItemListView.setVisibility(View.VISIBLE);
            emptyCartLayout.setVisibility(View.GONE);
            productCountBedge.setText(String.valueOf(productCount));
        } else {
            productCountBedge.setVisibility(View.GONE);
            lineItemListView.setVisibility(View.GONE);
            emptyCartLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams parentParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            productParentScrollView.setLayoutParams(parentParam);
            productParentScrollView.invalidate();
        }
        setSliderState();
    }

    private void logItemAddition(ShoppingCartLineItem lineitem) {
        if (lineitem.getProductSku().isFromBarcodeScan())
            AnalyticsUtils.logItemSearch(lineitem.getProductSku().getName(), SalesConstants.SearchType.BARCODE);
        AnalyticsUtils.logItemAdded(lineitem, appContext);
    }


    /**
     * The first matching rule gives the starting quantity: automatic item-actions result, scale or
     * weighable-barcode weight, 1 for serialized or voucher, fuel volume, return-with-bill
     * default, order quantity, loaded-bill quantity, assembly minimum, customer-product quantity,
     * then configuration.
     */
    public Double getDefaultQuantity(ProductSKU productSKU, String quantityType, SearchDetail searchDetail) {
        final ConversionMapping conversionMapping = productSKU.getConversionMapping();
        double quantity;

        // Quantity 2 at conversion factor 12 gives 24 for ACTUAL_QUANTITY and 2 for
        // DISPLAY_QUANTITY.
        if (ItemActionsActivity.getInvokedAutomatically()) {
            if (conversionMapping != null && !quantityType.equals("DISPLAY_QUANTITY"))
                quantity = productSKU.getQuantity() * conversionMapping.getConversionFactor();
            else
                quantity = productSKU.getQuantity();
            return quantity;
        }

        if ((shouldGetWeightFromScale(productSKU, searchDetail) && searchDetail.getWeighableFieldDetails().getWeight() != null) || isWeighableBarcodeItem(productSKU, searchDetail)) {
            return searchDetail.getWeighableFieldDetails().getWeight();
        } else if (productSKU.isSerialized() || productSKU.isGiftVoucher()) {
            return 1.0;
        } else if (productSKU.isFuelType()) {
            return productSKU.getFuelDetail().getVolume();
        } else if (cartMode.equals("Sales Return") && isReturnWithBill) {
            return (Double) productSKU.getSalesReturnValues().get("defaultQuantity");
        } else if (productSKU.isOrderToBill()) {
            return (Double) productSKU.getOrderValues().get("quantity");
        } else if (ProductHolder.instance().isItemLoadedFromBill()) {
            return (ProductHolder.instance().getLoadedBillItemQuantity());
        } else if (ProductHolder.instance().isAssembly() && appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 7")) {
            if (productSKU.getMinSaleQuantity() > 1)
                return productSKU.getMinSaleQuantity();
            return productSKU.getQuantity();
        } else if (ProductHolder.instance().getIsCustomerProduct()) {
            return domainContext.customerProductsRepository().getQuantityForProduct(productSKU.getProductId());
        } else {
            // FCSQTY sets the default quantity, forced to "0" for child-to-parent items outside
            // order-to-bill and for weighable items.
            String defaultQuantity = (productSKU.isChildToParentProduct() && !productSKU.isOrderToBill()) || productSKU.isWeighable() ? "0" : configurationFactory.configForKey("FCSQTY").dataValue();
            double minSaleQuantity = productSKU.getMinSaleQuantity();
            // Barcode scans in the pharmacy vertical use the SKU's IU as the default.
            if (OrganizationsRepository.isPharmacyVertical(domainContext, true) && productSKU.isFromBarcodeScan()) {
                defaultQuantity = Integer.toString(productSKU.getIu());
            }
            // A minimum sale quantity above 1 wins unless scanned. A positive default is scaled
            // for ACTUAL_QUANTITY: "3" at factor 12 gives 36. Otherwise weighable items get 0 and
            // the rest 1, or the stock when it is a positive fraction below 1 such as 0.5.
            if (minSaleQuantity > 1 && !searchDetail.isFromBarcodeScan())
                return minSaleQuantity;
            else if (!defaultQuantity.equals("") && Integer.valueOf(defaultQuantity) > 0) {
                if (conversionMapping != null && !quantityType.equals("DISPLAY_QUANTITY"))
                    return Double.valueOf(defaultQuantity) * conversionMapping.getConversionFactor();
                else
                    return Double.valueOf(defaultQuantity);
            } else if (productSKU.isWeighable()) {
                return Double.valueOf(defaultQuantity);
            } else return productSKU.getStock() > 0 ? (double) Math.min(productSKU.getStock(), 1) : 1.0;
        }
    }

    /**
     * Weighable items read the scale only when their weight did not come from a weighable barcode.
     */
    public boolean shouldGetWeightFromScale(ProductSKU productSKU, SearchDetail searchDetail) {
        return productSKU.isWeighable() && !searchDetail.getWeighableFieldDetails().isWeighableBarcode();
    }

    private boolean isWeighableBarcodeItem(ProductSKU productSKU, SearchDetail searchDetail) {
        return productSKU.isWeighable() && searchDetail.getWeighableFieldDetails().isWeighableBarcode();
    }

    /**
     * Audit logging is enabled only in Sales mode.
     */
    public void setCartMode(String cartMode) {
        this.cartMode = cartMode;
        domainContext.setCartMode(cartMode);
        if (auditService != null) auditService.setEnabled(cartMode.equals("Sales"));
    }

    public String getCartMode() {
        return cartMode;
    }


    /**
     * Returns -9999 when no customer is selected.
     */
    public long getCustomerId() {
        return customerViewModel != null ? customerViewModel.getId() : -9999;
    }

    /**
     * Refuses with a toast, and removes any bill discount, while the exclusive-discount switch is
     * on and any item is discounted.
     */
    public void setCartBillDiscountPercentage(double percentage) {
        if (blockBillDiscountBasedOnItemDiscount && cart.isAnyItemDiscounted()) {
            cart.removeBillDiscount();
            toast.alertToast(fetchString(R.string.item_discount_applied_bill_disc_not_applied));
        } else
            cart.setBillDiscountPercentage(percentage);
    }


    public void setSaleReturnDate(Date saleReturnDate) {
        cart.setSaleReturnDate(saleReturnDate);
    }

    public void setCartBillDiscountAmount(double amount) {
        if (blockBillDiscountBasedOnItemDiscount && cart.isAnyItemDiscounted()) {
            cart.removeBillDiscount();
            toast.alertToast(fetchString(R.string.item_discount_applied_bill_disc_not_applied));
        } else
            cart.setBillDiscountAmount(amount);
    }

    /**
     * The completion handler, tags and fetch type are not used; only the search data drives
     * fetchSales.
     */
    @Override
    public void onFilterClicked(SearchFilterRepository.SearchData searchData, String selectedFilterTags, CompletionHandler<ArrayList<ReprintModel>> completionHandler, String fetchType) {
        fetchSales(searchData);
    }

    /**
     * With shouldAddProduct, offers run first. calculateOfferWithTax returns true whenever offers
     * are allowed and loaded, and that path then owns the rest, including tax. Otherwise
     * confirmations are reset and tax is recalculated directly.
     */
    public void refreshTaxValuesForCart(boolean shouldAddProduct) {
        if (shouldAddProduct)
            if (calculateOfferWithTax(new ArrayList<>(), new ArrayList<>(), false, cart.getTotalAmount(), false))
                return;
        confirmationOfferList = new ArrayList<>();
        taxCalculation();
    }

    /**
     * Needs internet. Builds a retail sales URL filtered by location and the search data, newest
     * 100 first. Results go to ProductHolder and ReturnBillsActivity opens; a failure shows its
     * message. The spinner is dismissed on both paths.
     */
    private void fetchSales(SearchFilterRepository.SearchData searchData) {
        if (!appContext.commonClientController().isInternetConnected()) {
            toast.alertToast(fetchString(R.string.internet_required_for_fetching_sales));
        } else {
            Spinner transparentSpinner = appContext.fragmentBuilder().getNullSafeSpinner();
            transparentSpinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.fetching_sales));
            String url = appContext.networkLibraryContext().urlFactory().urlForRetailResource("sales") + "?q=locationId==" + appContext.appSettings().getLocationId() + domainContext.searchFilterRepository().searchSalesApi(searchData) + "&limit=100&order=id%20desc";
            getSaleFromServer(url, new com.rennero.client.utils.CompletionHandler<ArrayList<HashMap<String, Object>>>() {
                @Override
                public void onSuccess(ArrayList<HashMap<String, Object>> hashMaps) {
                    Intent returnIntent = new Intent(getActivity(), ReturnBillsActivity.class);
                    returnIntent.putExtra("searchData", searchData);
                    ProductHolder.instance().setSalesBill(hashMaps);
                    startActivity(returnIntent);
                    transparentSpinner.dismissHud();
                }

                @Override
                public void onFailure(Throwable th) {
                    toast.errorToast(th.getMessage());
                    transparentSpinner.dismissHud();
                }
            });
        }
    }

    private void getSaleFromServer(String urlParm, com.rennero.client.utils.CompletionHandler<ArrayList<HashMap<String, Object>>> handler) {
        saleService.fetchBills(urlParm, handler);
    }


    @Override
    public SearchFilterRepository.SearchData fetchSearchDataState() {
        return searchData;
    }

    @Override
    public void saveSearchDataState(SearchFilterRepository.SearchData searchData) {
        this.searchData = searchData;
    }

    /**
     * Saves collapsed as the panel status and points the toggle button to match the new state.
     */
    @Override
    public void notifySliderState(SliderState sliderState) {

        appContext.appSettings().setCartPanelStatus(sliderState == SliderState.COLLAPSED);
        if (sliderState == SliderState.COLLAPSED) {

            slideButton.animate().rotation(0);

        } else {
            slideButton.animate().rotation(180);
        }
    }

    public static void showIntranetAlertForStock(Context context) {
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(context).title(R.string.live_stock_enabled)
                .content(R.string.sell_and_pick_requires_intranet)
                .positiveText(R.string.ok);

        materialDialog.show().getActionButton(DialogAction.POSITIVE).setAllCaps(false);

    }

    /**
     * Closes any open offer picker or confirmation dialog so they do not stay on top of the
     * item-actions screen.
     */
    private void dismissOfferSelectionAndConfirmationUI() {
        if (offerSelectionFragment != null)
            offerSelectionFragment.dismiss();

        if (offerConfirmationDialog != null && offerConfirmationDialog.isShowing())
            offerConfirmationDialog.dismiss();
    }


    /**
     * Marks the trip as automatic so the result handler finishes the add. Position 0 matches where
     * new lines are inserted.
     */
    private void invokeItemActionsActivity(ProductSKU productSKU, SearchDetail searchDetail, boolean modeChanged) {
        ItemActionsActivity.setInvokedAutomatically(true);
        dismissOfferSelectionAndConfirmationUI();
        showItemActionsActivity(0, new ShoppingCartLineItem(productSKU, cart.getItemCount(), searchDetail, modeChanged));
    }


    /**
     * Parks the line and its position in ProductHolder for the result handler, and passes cartSize
     * as size minus one. For returns with a bill, the screen also gets the return's default
     * quantity as maxSrQuantity.
     */
    private void showItemActionsActivity(int position, ShoppingCartLineItem cartLineItem) {
        ProductHolder.instance().setCartLineItem(cartLineItem);
        ProductHolder.instance().setLineItemPosition(position);
        Intent itemActionActivity = new Intent(getActivity(), ItemActionsActivity.class);
        itemActionActivity.putExtra("cartSize", cart.size() - 1);
        itemActionActivity.putExtra("priceLevelId", cart.getPriceLevelId());
        itemActionActivity.putExtra("cartMode", cartMode);
        itemActionActivity.putExtra("cartItemKey", cartLineItem.getCartItemKey());
        if(cartMode.equals("Sales Return")&& isReturnWithBill){
            Double maxSrQuantity = (Double) cartLineItem.getProductSku().getSalesReturnValues().get("defaultQuantity");
            itemActionActivity.putExtra("maxSrQuantity", maxSrQuantity);
        }
        activityLauncher.launch(itemActionActivity);
    }


    /**
     * && binds tighter than ||, so this reads: open item in Sales, or ((FCSQTY 0 outside
     * order-to-bill, or weighable) and not a return). Example: an open item in Sales is true; a
     * weighable item in Sales Return with FCSQTY 1 is false.
     */
    private boolean shouldShowItemActionsActivity(ProductSKU productSKU) {
        String FCSQTY;
        if (productSKU.isChildToParentProduct() && !productSKU.isOrderToBill() && productSKU.isWeighable()) {
            FCSQTY = "0";
        } else {
            FCSQTY = configurationFactory.configForKey("FCSQTY").dataValue();
        }
        return (productsRepository.isOpenItem(productSKU) && cartMode.equals("Sales")) ||
                ((!FCSQTY.equals("") && Integer.parseInt(FCSQTY) == 0 && !cart.isOrderToBill()) ||
                        productSKU.isWeighable()) && !cartMode.equals("Sales Return");
    }

    /**
     * Runs only in Sales with SQOFFER or Sales Order with APOFFERSO, with a non-empty cart and a
     * loaded calculator. The calculator gets the cart lines mapped to offer products, the
     * confirmed active offers, applied ids, the customer and the acceptance flag.
     * doOfferValidations then always returns true.
     */
    public boolean calculateOfferWithTax(ArrayList<MultipleOffersResult> multipleOfferList, ArrayList<NextProductResult> autoProductList,
                                      Boolean isCallBack, Double totalAmount, boolean isValidationCall) {
        if (canAllowOffersForSales() || canAllowOffersForOrders()) {
            if(offerManagement!=null) {
                OfferResult outOfferList = new OfferResult();
                List<BasicOffer> activeOffers = confirmBillingOffers();
                offerManagement.setCurrentOffer(activeOffers);
                outOfferList = offerManagement.calculate(offerMapper.offerProductMapper(cart.values()), isCallBack, totalAmount, multipleOfferList, autoProductList,
                        cart.getOfferAppliedIds(), customerViewModel, isOfferConfirmationAccepted);
                return doOfferValidations(isCallBack, outOfferList, isValidationCall);
            }
        }
        return false;
    }

    /**
     * Confirm the offers for the billing process.
     *
     * @return a list of BasicOffer objects containing the confirmed offers for the billing process
     */
    private List<BasicOffer> confirmBillingOffers() {
        List<BasicOffer> confirmedOffers = new ArrayList<>();
        List<BasicOffer> activeOffers = offerManagement.getActiveOffers();

        // Filtering applies only when a confirmation list exists and the mode is not a return:
        // offers needing notification stay only if confirmed, all others stay. Otherwise every
        // active offer passes.
        if (!confirmationOfferList.isEmpty() && !cartMode.equals("Sales Return") && !activeOffers.isEmpty()) {
            for (BasicOffer basicOffer : activeOffers) {
                if (basicOffer.getGetNotification()) {
                    if (confirmationOfferList.contains(basicOffer)) {
                        confirmedOffers.add(basicOffer);
                    }
                } else {
                    confirmedOffers.add(basicOffer);
                }
            }
        } else {
            confirmedOffers = activeOffers;
        }

        return confirmedOffers;
    }

    /**
     * Checks whether offers can be applied in sales mode.
     *
     * @return true if offers can be applied, false otherwise
     */
    private boolean canAllowOffersForSales() {
        return !isEmptyCart()
                && configurationFactory.configForKey("SQOFFER").switchValue()
                && cartMode.equals("Sales");
    }


    private boolean canAllowOffersForOrders() {
        return cartMode.equals("Sales Order")
                && !isEmptyCart()
                && configurationFactory.configForKey("APOFFERSO").switchValue();
    }

    /**
     * Validators run in order, and the first that opens a dialog ends this call: confirmation
     * list, multi-offer choice, auto products, amount notifications. If none opens, offers are
     * applied, which leads to tax.
     */
    private boolean doOfferValidations(Boolean isCallBack, OfferResult outOfferList, boolean isValidationCall) {
        // The flag is recorded before the validators so the calculator's next run sees the same
        // acceptance state.
        isOfferConfirmationAccepted = isCallBack;
        if(validateConfirmOffer(outOfferList, isCallBack)) return true;
        if(validateMultiOffer(isCallBack, outOfferList, isValidationCall)) return true;
        if(validateAutoProductList(isCallBack, cart.getTotalAmount(), outOfferList)) return true;
        if(validateNotificationList(isCallBack, outOfferList, isValidationCall)) return true;
        updateOfferDetails(isCallBack, outOfferList, isValidationCall);
        return true;
    }


    /**
     * Validates the confirm offer list in the given {@link OfferResult} object and shows the corresponding
     * {@link ConfirmOffersSelectionFragment} if the list is not empty and the given accept flag is true.
     *
     * @param offerList the {@link OfferResult} object containing the offer list to validate
     * @param acceptFlag the flag indicating whether to accept the offer or not
     * @return true if the confirm offer selection is shown, false otherwise
     */
    private boolean validateConfirmOffer(OfferResult offerList, Boolean acceptFlag) {
        List<BasicOffer> confirmationList = new ArrayList<>(offerList.getConfirmOfferList());

        if (!confirmationList.isEmpty() && acceptFlag) {
            // The list is emptied before the picker opens, so confirmBillingOffers passes every
            // active offer until confirmationOfferList is set again.
            confirmationOfferList = new ArrayList<>();
            ConfirmOffersSelectionFragment.instance(confirmationList, acceptFlag)
                    .show(((AppCompatActivity) appContext.activityContext())
                            .getSupportFragmentManager(), "");
            return true;
        }

        return false;
    }

    /**
     * Last step of a recalculation: per-SKU tax with the current customer, round-off, footer
     * redraw, pending-cart save and list redraw. Called directly or from updateOfferDetails.
     */
    public void taxCalculation() {
        TaxUtils.calculateTaxForSku(cart, taxCalculator, customerViewModel, domainContext);
        cart.calculateRoundOff();
        refreshSalesDetails();
        appContext.commonClientController().getCartTransactionWrapper().savePendingCart();
        cartAdapter.notifyDataSetChanged();
    }

    //Update all the footer sales details
    public void refreshSalesDetails() {
        // In the alternate app mode, footer row order follows Tax_Before_Discount in the POSCONFIG
        // JSON: "1" puts tax above the bill discount, anything else puts it below.
        if (cart.getBillDiscountAmount() > 0 || cart.getBillDiscountPercentage() > 0) {
            if (appContext.commonClientController().getCommonClientListener().isZoho()) {
                String taxBeforeDiscount = new JSONMapper().jsonStringToMap(configurationFactory.configForKey("POSCONFIG").getConfigValue()).get("Tax_Before_Discount").toString();
                if (taxBeforeDiscount.equals("1")) {
                    footerLayout.removeAllViews();
                    footerLayout.addView(shoppingCartLineSeparator);
                    footerLayout.addView(cartPrimaryline);
                    footerLayout.addView(taxLayout);
                    footerLayout.addView(billDiscountLayout);
                    footerLayout.addView(roundOffParentLayout);
                } else {
                    footerLayout.removeAllViews();
                    footerLayout.addView(shoppingCartLineSeparator);
                    footerLayout.addView(cartPrimaryline);
                    footerLayout.addView(billDiscountLayout);
                    footerLayout.addView(taxLayout);
                    footerLayout.addView(roundOffParentLayout);
                }
            }
            billDiscountLayout.setVisibility(View.VISIBLE);
            String percentage = "(" + GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(cart.getBillDiscountPercentage()) + "%" + ")";

            billDiscountLabel.setText((fetchString(R.string.bill_discount) + percentage));
            // The bill discount is shown as a negative amount.
            billDiscountAmount.setText(GftCurrencyFormatter.format(cart.getTotalBillDiscountAmount() * -1));
        } else {
            billDiscountLayout.setVisibility(View.GONE);
        }

        // Both lines appear only when item discounts exist: the first formats the total bill
        // discount amount, the second the item discount as a negative.
        if (cart.getTotalItemDiscountAmount() > 0) {
            subTotalItemDiscLabel.setVisibility(View.VISIBLE);
            totalBillDiscountOffered.setVisibility(View.VISIBLE);
            String totalDiscOffered = "(" + fetchString(R.string.total_discount_offered) + GftCurrencyFormatter.format(cart.getTotalBillDiscountAmount()) + ")";
            totalBillDiscountOffered.setText(totalDiscOffered);
            String totalItemDiscountText = "(" + fetchString(R.string.item_discount_included) + GftCurrencyFormatter.format(cart.getTotalItemDiscountAmount() * -1) + ")";
            subTotalItemDiscLabel.setText(totalItemDiscountText);
        } else {
            subTotalItemDiscLabel.setVisibility(View.GONE);
            totalBillDiscountOffered.setVisibility(View.GONE);
        }
        // In that mode the subtotal is product subtotal less item discount. Otherwise it is total
        // plus bill discount minus tax: total 1062, bill discount 100 and tax 162 give 1000.
        if (appContext.commonClientController().getCommonClientListener().isZoho()) {
            subTotalAmount.setText(GftCurrencyFormatter.format(cart.getTotalProductSubTotalAmount() - cart.getTotalItemDiscountAmount()));
            appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButton(new UpdatePayButtonEvent(cart.getTotalAmount()));
        } else {
            subTotalAmount.setText(GftCurrencyFormatter.format(cart.getTotalAmount() + cart.getTotalBillDiscountAmount() - cart.getTotalTaxAmount()));
            appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButton(new UpdatePayButtonEvent(cart.getTotalAmount()));
        }

        subTotalLabel.setText(fetchString(R.string.sub_total));
        totalItemsLabel.setText(fetchString(R.string.total_items) + " ");
        totalQuantityLabel.setText(", " + fetchString(R.string.total_quantity) + " ");
        taxLabel.setText(fetchString(R.string.tax));
        roundOffLabel.setText(fetchString(R.string.roundOffAmount));

        totalProductCount.setText(String.valueOf(cart.getTotalProducts()));

        totalQuantity.setText(String.valueOf(cart.getDisplayQuantity()));
        taxAmount.setText(GftCurrencyFormatter.format(cart.getTotalTaxAmount()));
        roundOff.setText(GftCurrencyFormatter.format(cart.getRoundOffAmount()));

        // The bottom menu count uses cart.size(), the number of lines, not the quantity total.
        appContext.appDomainValidator().setTotalQuantityInBottomMenu(cart.size());
        refreshDeliveryDetail();
    }


    /**
     * Validate the given NotificationOffer list and display a dialog with the appropriate message if an offer is found.
     *
     * @param isCallBack The callback flag passed on when the offer details are updated.
     * @param outOfferList An OfferResult object containing the list of NotificationOffer objects to be validated.
     * @param isValidationCall A boolean indicating whether the method is called from a validation function or not.
     * @return A boolean indicating whether a dialog was displayed or not.
     */
    private boolean validateNotificationList(Boolean isCallBack, OfferResult outOfferList, boolean isValidationCall) {
        // Among NotifyWhenAmountReach offers, takes the first one's AMOUNT conditions whose start
        // value is still above the cart total. If any, a dialog shows the gap: start 1000 and
        // total 850 gives 150 away.
        if (!outOfferList.getNotificationOffers().isEmpty()) {
            List<NotificationOffer> notifyAtList = findNotifyAmountReachOffer(outOfferList.getNotificationOffers());
            if (!notifyAtList.isEmpty()) {
                BasicOffer offer = notifyAtList.get(0).getOffer();
                List<OfferCondition> offerConditionList = new ArrayList<>();
                for (OfferCondition cond : offer.getConditions()) {
                    if (cond.getOfferBasedOn().equals("AMOUNT") && cond.getOfferStartValue() - cart.getTotalAmount() > 0) {
                        offerConditionList.add(cond);
                    }
                }
                if (!(offerConditionList.isEmpty())) {
                    showNotificationOffer(offerConditionList, outOfferList, isCallBack, offer.getOfferName(), isValidationCall);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Only "No thanks" has a handler; it applies the computed offers through updateOfferDetails.
     * "Add more" runs no cart code, so offers stay unapplied while the user keeps shopping.
     */
    private void showNotificationOffer(List<OfferCondition> offerConditionList, OfferResult offerList,
                                       Boolean isCallBack, String offerName, boolean isValidationCall) {

        MaterialDialog notificationAlert = new MaterialDialog.Builder(appContext.activityContext()).
                title(fetchString(R.string.some_of_exciting_offer_near_you))
                .content(fetchString(R.string.offer_nme) + " " + offerName +
                        fetchString(R.string.you_are_just) +
                        (offerConditionList.get(0).getOfferStartValue() - cart.getTotalAmount()) +
                        " " + fetchString(R.string.away_to_avail_offer)).
                        positiveText(fetchString(R.string.add_more))
                .onNegative((dialogInterface, which) -> {
                    updateOfferDetails(isCallBack, offerList, isValidationCall);
                }).
                        negativeText(fetchString(R.string.no_thanks))
                .cancelable(false)
                .show();
        notificationAlert.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        notificationAlert.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
    }

    /**
     * Validates the given list of auto-apply products. If the first product is an auto-add item it is added
     * directly; otherwise a fragment is shown to let the user select among the products that are not auto-add items.
     *
     * @param acceptFlag a boolean flag indicating whether or not the user has confirmed the offer
     * @param totalAmount the total amount of the cart
     * @param offerList an OfferResult object containing the list of offers to validate
     * @return true if a product was added or the selection was shown, false otherwise
     */
    private boolean validateAutoProductList(Boolean acceptFlag, double totalAmount, OfferResult offerList) {
        if (!offerList.getAutoProductCodeList().isEmpty()) {
            // Entries with item id 0 are dropped before anything is shown.
            List<NextProduct> revisedValues = removeZeroProductIds(offerList.getAutoProductCodeList());
            if (!revisedValues.isEmpty()) {
                NextProduct autoProduct = revisedValues.get(0);
                // An auto-add first entry is looked up and selected through the product collection
                // helper with the offer's quantity; otherwise the user picks among the entries
                // that are not auto-add.
                if (revisedValues.get(0).isAutoAddItem()) {
                    Product product = domainContext.productsRepository().findItemById(autoProduct.getItemId(), true, false);
                    appContext.productCollectionHelper().selectSingleProduct(product,
                            new SearchDetail("", "", false, new WeighableFieldDetail(), autoProduct.getQuantity(), true, false, false));
                } else {
                    // removeIf needs API 24; the iterator loop does the same on older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        revisedValues.removeIf(NextProduct::isAutoAddItem);
                    } else {
                        for (Iterator<NextProduct> iterator = revisedValues.iterator(); iterator.hasNext(); ) {
                            NextProduct autoAddProduct = iterator.next();
                            if (autoAddProduct.isAutoAddItem())
                                iterator.remove();
                        }
                    }
                    AutoProductSelectionFragment.instance(revisedValues, totalAmount, acceptFlag)
                            .show(((AppCompatActivity) appContext.activityContext()).getSupportFragmentManager(), "");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Validates and shows the given list of multiple offers, if present.
     *
     * @param isCallBack The callback flag passed to the offer selection.
     * @param offList A list of multiple offers.
     * @param isValidationCall Indicates whether the method is called for a validation check.
     * @return A boolean indicating whether the multiple offers were validated and shown.
     */
    private boolean validateMultiOffer(Boolean isCallBack, OfferResult offList, boolean isValidationCall) {
        // Only the first multiple-offer entry is shown; any others wait for a later recalculation.
        if (!offList.getMultipleOfferList().isEmpty()) {
            OfferSelectionFragment.instance((MultipleOffer) offList.getMultipleOfferList().get(0), isCallBack, isValidationCall).show(((AppCompatActivity) appContext.activityContext())
                    .getSupportFragmentManager(), "");
            return true;
        }
        return false;
    }

    /**
     * Checks whether the selected products have no applicable offers.
     *
     * @param offerList The OfferResult object to check.
     * @return true if no offers apply to the selected products, otherwise false.
     */
    private boolean isSelectedProductsHasNoOffers(OfferResult offerList) {
        // With neither list present the repository decides; with only multi-offers, the first
        // entry's list decides; with confirmations present the answer is false.
        if (offerList.getMultipleOfferList().isEmpty() && offerList.getConfirmOfferList().isEmpty()) {
            return !(domainContext.productsRepository().isProductListHasAnyOffers(offerList));
        } else if(offerList.getConfirmOfferList().isEmpty()){
            return ((MultipleOffer) offerList.getMultipleOfferList().get(0)).getOfferList().isEmpty();
        }
        return false;
    }

    /**
     * Keeps entries with a real item id, in their original order.
     */
    private List<NextProduct> removeZeroProductIds(List<NextProduct> autoProductCodeList) {
        List<NextProduct> revisedValues = new ArrayList<>();
        for (NextProduct nextProduct : autoProductCodeList)
            if (nextProduct.getItemId() != 0)
                revisedValues.add(nextProduct);
        return revisedValues;
    }


    /**
     * Keeps only notifications of type NotifyWhenAmountReach, in order.
     */
    private List<NotificationOffer> findNotifyAmountReachOffer(List<NotificationOffer> notificationOffers) {
        List<NotificationOffer> notifyAnOffersList = new ArrayList<>();
        for (NotificationOffer notificationOffer : notificationOffers) {
            if (notificationOffer.getNotificationOfferType().equals("NotifyWhenAmountReach")) {
                notifyAnOffersList.add(notificationOffer);
            }
        }
        return notifyAnOffersList;
    }

    /**
     * Updates the offer details for the given {@link Boolean} acceptance status and {@link OfferResult}.
     *
     * @param isCallBack the {@link Boolean} status indicating whether the offer was accepted or not
     * @param offerList the {@link OfferResult} containing the details of the offer
     */
    public void updateOfferDetails(Boolean isCallBack, OfferResult offerList, boolean isValidationCall) {
        // Offer results are written onto the cart SKUs first. During a checkout validation
        // callback, a non-zero offer code applies its bill discount as percentage or amount, tax
        // is redone without another offer pass, and checkout continues. Otherwise only tax is
        // redone.
        offerMapper.updateOfferDetailsForSku(cart, offerList, appContext, blockBillDiscountBasedOnItemDiscount);
        if(isCallBack && isValidationCall) {
            if (offerList.getOfferCode() != 0) {
                if (offerList.getDiscountMode().equals("Percentage"))
                    setCartBillDiscountPercentage(offerList.getBillDiscountAmount());
                else
                    setCartBillDiscountAmount(offerList.getBillDiscountAmount());
            }
            refreshTaxValuesForCart(false);
            appContext.fragmentBuilder().shoppingCartActionsFragment.performValidationAndCheckout();
        } else {
            appContext.fragmentBuilder().shoppingCartFragment.taxCalculation();
        }
    }

    /**
     * The chip shows only for delivery bills whose type name is non-blank and none of the four
     * spellings of "fulfil now", compared case-insensitively. The hide branch tolerates a chip
     * that was never looked up.
     */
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

    /**
     * The adapter is created here over the items list. setSliderPanelHeight runs first; its posted
     * work runs later on the slider's queue.
     */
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

    /**
     * Out-of-range positions are ignored. Serial and unique barcode usage is updated and
     * categories refreshed, then stock is released by the same four-way choice as reservation. On
     * success the line is found again by cart key, since positions can shift while the release is
     * pending.
     */
    public void releaseStockAndRemove(final int position, final View view, final ViewGroup parent,
                                      final HashMap<ShoppingCartLineItem, Boolean> additionalInfo) {

        if (position < 0 || position > items.size() - 1) return;
        final ShoppingCartLineItem lineItem = items.get(position);
        ProductSKU productSku = lineItem.getProductSku();
        productsRepository.updateSerialAsUsed(productSku, cartMode);
        productsRepository.updateUniqueBarcodeAsUsed(productSku, cartMode);
        refreshCategory();
        String prepStatus = productSku.getPreparationStatus();
        boolean allowNegativeStock = productSku.isAllowNegativeStock();
        boolean isProductOpen = productsRepository.isOpenItem(productSku);
        boolean isInventoryTracking = productSku.isInventoryTracking();
        ProductValidations.ValidationResult type = salesContext.salesStockValidation().shouldCheckStock(prepStatus, allowNegativeStock, "ReleaseStock", isProductOpen, isInventoryTracking);

        switch (type) {
            case CHECK:
                // Server and offline releases block input behind the spinner; the NO path shows
                // none.
                toggleInputBlock(true);
                liveStockService.releaseStockForItem(lineItem.getProductSku(), cart.getCartUuid(), new CompletionHandler<LiveStockService>() {
                    @Override
                    public void onSuccess(LiveStockService shoppingCart) {
                        removeItem(cart.findIndexBasedOnCartLineItemKey(items, lineItem.getCartItemKey()), view, parent, additionalInfo, lineItem.getProductSku());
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
                        removeItem(cart.findIndexBasedOnCartLineItemKey(items, lineItem.getCartItemKey()), view, parent, additionalInfo, lineItem.getProductSku());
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
                offlineStockValidations.releaseOfflineStockForItem(lineItem.getProductSku(), new CompletionHandler<OfflineStockValidations>() {
                    @Override
                    public void onSuccess(OfflineStockValidations shoppingCart) {
                        removeItem(cart.findIndexBasedOnCartLineItemKey(items, lineItem.getCartItemKey()), view, parent, additionalInfo, lineItem.getProductSku());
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
     * The spinner appears only if the operation lasts over 200 ms. Turning off clears all pending
     * callbacks on the handler, cancelling a spinner not yet shown, and then dismisses.
     */
    public void toggleInputBlock(boolean isToggled) {
        FragmentBuilder fragmentBuilder = appContext.fragmentBuilder();
        if (isToggled) handler.postDelayed(() -> {
            fragmentBuilder.getNullSafeSpinner().setAndShowHud(fetchString(R.string.please_wait),
                    fetchString(R.string.releasing_stock_from_server));
        }, 200);
        else {
            handler.removeCallbacksAndMessages(null);
            fragmentBuilder.getNullSafeSpinner().dismissHud();
        }
    }

    /**
     * Gets the row view from the adapter and slides it out over 150 ms. The data removal runs when
     * the animation starts, not when it ends. Combo lines skip the animation.
     */
    private void removeItem(final int position, final View view, final ViewGroup parent,
                            final HashMap<ShoppingCartLineItem, Boolean> additionalInfo, ProductSKU productSKU) {
        ListView listView = ShoppingCartFragment.this.getListView();
        ListAdapter listAdapter = listView.getAdapter();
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
     * Removes the line from the expanded-state map, the audit log, the cart map (by integer key)
     * and the adapter, then frees its serial and unique barcode. When the last line goes, headers
     * are reset and a new cart is built that keeps the held-cart flag.
     */
    private void removeItemFromUi(final int position,
                                  final HashMap<ShoppingCartLineItem, Boolean> additionalInfo) {
        ShoppingCartLineItem lineItem = items.get(position);
        additionalInfo.remove(lineItem);
        auditService.logProductDeleted(items.get(position), customerViewModel, AuditType.DELETE);
        cart.remove(Integer.parseInt(items.get(position).getCartItemKey()));
        cartAdapter.remove(lineItem);
        cartAdapter.notifyDataSetChanged();
        productsRepository.releaseSerialFromUsed(lineItem.getProductSku(), getCartMode());
        productsRepository.releaseUniqueBarcodeFromUsed(lineItem.getProductSku(), getCartMode());
        if (!cartHasItems()) {
            refreshProductsAndCategories();
            boolean isFromHeldCart = cart.isFromHeldCart();
            customerViewModel = null;
            doctorViewModel = null;
            salesmanViewModel = null;
            cart = reInitializeCart(true);
            cart.setFromHeldCart(isFromHeldCart);
            commonClientListener.clearSaleReturnCart();
        }
        updateCartProductCount(cart.getTotalProducts());
        // In the alternate app mode a cart left without goods stops being a delivery bill.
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
        // Keeps the current salesman when set, otherwise falls back to the rep-login salesman.
        if (isInitialSetup) {
            salesman = (this.salesmanViewModel != null) ? this.salesmanViewModel : salesmanForRepLogin;
        } else
            salesman = null;

        // Headers are applied before the new ShoppingCart is constructed, so cart updates made
        // inside updateCartWithCustomerDetails act on the cart object current at that moment.
        updateCartWithCustomerDetails(customer, doctor, salesman, isInitialSetup ? shippingAddressViewModel : null ,false,null);
        return new ShoppingCart(domainContext);
    }

    /**
     * Get default salesman for Rep Staff login. Returns null for other users.
     *
     * @return salesman, if exists. Else null.
     */
    private SalesmanViewModel getSalesmanViewModelForRepLogin() {
        // Only rep users get a salesman. The employee id is unboxed from the domain "id" value and
        // must be present.
        SalesmanViewModel salesmanViewModel = null;
        if (appContext.appSettings().isRepUser()) {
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
        // With MOB_CUSMU on, the controller's default customer replaces the configured one. That
        // customer's default doctor, when its id is positive and found, replaces the default
        // doctor.
        DoctorViewModel defaultDoctor = customerController.getDefaultDoctorViewModel();
        CustomerViewModel defaultCustomer = defaultCustomerSelection();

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
        // For the base product name compared here, AD_DEFCUST holds a customer id; empty or "0"
        // falls back to the controller's default.
        String defCustomerId = configurationFactory.configForKey("AD_DEFCUST").dataValue();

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
        // Same as the clear-cart dialog's confirm action, without asking.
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
        // isCartEmpty needs no lines and no headers, so a cart holding only a customer still asks
        // before clearing.
        if (isCartEmpty()) return;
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

    /**
     * Starts from shouldCheckStock with neutral arguments; unless the result is OFFLINE, any line
     * that needs live reservation forces CHECK. Each path frees serials and unique barcodes and
     * clears the cart on success, and NO also releases kit stock. The event is logged whatever the
     * outcome.
     */
    private void releaseStockAndClear() {
        ProductValidations.ValidationResult type = salesContext.salesStockValidation().shouldCheckStock("", false, "ClearCart", false, true);
        if (type != ProductValidations.ValidationResult.OFFLINE) {
            if (validateReserveStock()) type = ProductValidations.ValidationResult.CHECK;
        }
        switch (type) {
            case NO:
                productValidations.releaseStockFromCart("NO", cart, null, new CompletionHandler<OfflineStockValidations>() {
                    @Override
                    public void onSuccess(OfflineStockValidations stockValidation) {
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
        AnalyticsUtils.logFirebaseEvent("clear_cart_event");
    }

    /**
     * Deletes the stored frequent-products category when one exists, then refreshes hide-stock
     * categories and redraws the product grid.
     */
    private void refreshProductsAndCategories() {
        ProductCollectionFragment productCollectionFragment =
                appContext.fragmentBuilder().productCollectionFragment;

        if (domainContext.categoryRepository().getFrequentProductCategory() != null)
            domainContext.categoryRepository().deleteFrequentProductsCategoryFromRealm();

        refreshCategory();
        productCollectionFragment.customNotifyDataSetChanged(productCollectionFragment);
    }

    /**
     * True when any line needs live release: the SELL_AND_PICK register switch with negative stock
     * disallowed, intranet mode and Sales mode, or a dynamic assembly. The loop stops at the first
     * such line.
     */
    private boolean validateReserveStock() {
        boolean isStockReserved = false;

        //Check for reserving stock in online
        for (ShoppingCartLineItem item : items) {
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

    /**
     * Differs from cartHasItems and isEmptyCart in that the customer, doctor and salesman must
     * also be unset.
     */
    public boolean isCartEmpty() {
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

        // Each header counts only when set and different from its default, so default headers
        // alone return false.
        android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerAndDoctor = getDefaultCustomerDoctor();
        boolean hasCustomer = customerViewModel != null && !cartHasEmptyOrDefaultCustomer(defaultCustomerAndDoctor);
        boolean hasDoctor = doctorViewModel != null && !cartHasEmptyOrDefaultDoctor(defaultCustomerAndDoctor);
        boolean hasSalesman = salesmanViewModel != null && !cartHasDefaultSalesman();

        return hasCustomer || hasDoctor || hasSalesman;
    }

    /**
     * Only rep users have a default salesman: the one whose employee id is the logged-in id.
     */
    private boolean cartHasDefaultSalesman() {
        long employeeId = (Long) commonClientListener.getDomainDataForApp("id", null);
        return appContext.appSettings().isRepUser() && salesmanViewModel.getEmployeeId() == employeeId;
    }

    /**
     * A missing default doctor counts as default, so any chosen doctor then counts as not
     * user-set.
     */
    private boolean cartHasEmptyOrDefaultDoctor(android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerDoctor) {
        if (doctorViewModel == null) return true;
        return doctorViewModel == null || defaultCustomerDoctor.second == null || doctorViewModel.getId() == defaultCustomerDoctor.second.getId();
    }

    public boolean cartHasHeadersWithoutDefaultCustomer() {
        return customerViewModel != null || doctorViewModel != null || salesmanViewModel != null;
    }

    /**
     * For the base product name compared here, the check uses AD_DEFCUST; with no default customer
     * at all, any customer counts as default.
     */
    private boolean cartHasEmptyOrDefaultCustomer(
            android.util.Pair<CustomerViewModel, DoctorViewModel> defaultCustomerDoctor) {
        if (customerViewModel == null) return true;
        else if (customerViewModel != null && defaultCustomerDoctor.first != null) {
            if (appContext.appSettings().getBaseProductName().equalsIgnoreCase("RPOS 6.5"))
                return String.valueOf(customerViewModel.getId()).equals(configurationFactory.configForKey("AD_DEFCUST").dataValue());

            return customerViewModel.getId() == defaultCustomerDoctor.first.getId();
        }

        return true;
    }

    /**
     * The doctor part is true whenever the repository has a default doctor, whatever doctor the
     * cart holds.
     */
    public boolean isDefaultCustomerOrDoctorOrSalesman() {
        boolean isDefaultCustomer = false, isDefaultDoctor, isDefaultSalesman;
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

  /**
   * Reads the base product name from domain data rather than app settings, and compares it with
   * AD_DEFCUST or the default customer's id.
   */
  public boolean isDefaultCustomer() {
    if (customerViewModel == null) {
      return false;
    }
    //If base product is RPOS 6.5 then default customer id will be retrieved from
    //configuration. Else default customer id will be retrieved from the stored default customer.
    boolean isDefaultCustomer = false;
    String baseProductName = (String) appContext.commonClientController().getCommonClientListener().getDomainDataForApp(
        "baseProductName", null);
    if (baseProductName.equalsIgnoreCase("RPOS 6.5")) {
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
   * Asks first, then holds under the held-cart key prefix; an empty cart only shows a toast.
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

      dialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
      dialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
    }
  }

  /**
   * Logs the cleared lines, removes headers, clears the authentication list so permissions granted
   * for this sale are asked again, drops the pending cart, builds a new cart and resets the UI.
   * With newSale false, no default headers are applied.
   */
  public void clearShoppingCart(boolean newSale) {
    if (!items.isEmpty()) {
      auditService.logProductsCleared(items, customerViewModel, AuditType.CLEAR);
    }
    removeCustomerDetailsFromCart();
    List<String> listen = (List<String>) AuthenticationFragment.getAuthenticationStateMap()
        .get("is_authenticated");
    listen.clear();
    appContext.commonClientController().getCartTransactionWrapper().clearPendingCart();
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
   * Saves lines, headers, mode and shipping under the key with the cart marked as held, refreshes
   * the held-cart menu and clears the screen. A storage failure shows a toast and leaves the lines
   * in place.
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
   * Same save as holdCart(String) without marking the cart held or clearing the screen.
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
   * Restores at once when there are no lines and either the alternate app mode, no headers, or
   * only default headers. Otherwise the user is asked to hold the current cart first.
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
   * Headers and lines are dropped before the selected cart is adopted; clearing items also empties
   * the adapter, which shares the list.
   */
  public void restoreCart(RestoreCartHolder holder, Boolean isRestoredFromHeldCart) {
    customerViewModel = null;
    doctorViewModel = null;
    salesmanViewModel = null;
    items.clear();
    restoreSelectedCart(holder, isRestoredFromHeldCart);
  }

  /**
   * Adopts the stored cart object, reapplies its headers without a server fetch, and fills the
   * adapter in reversed key order so the newest line is first, matching insertion at index 0. Held
   * carts are deleted from storage after restoring.
   */
  private void restoreSelectedCart(RestoreCartHolder holder, Boolean isRestoredFromHeldCart) {
    cart = holder.getCart();

    updateCartWithCustomerDetails(holder.getCustomer(), holder.getDoctor(), holder.getSalesman(),
        holder.getShippingAddressViewModel(), false, null);

    cartAdapter.addAll(
        GeneralUtils.reverseLinkedHashMapBasedOnKey(cart).values());

    refreshSalesDetails();

    if (isRestoredFromHeldCart) {
      shoppingCartRepository.delete(holder.getKey());
    }

    appContext.commonClientController().getCommonClientListener().initializeHeldCartMenuItem();
    updateCartProductCount(cart.getTotalProducts());
  }

  /**
   * A save failure stops here without clearing. On success the screen clears with newSale false,
   * so no default headers are applied before the held cart's own headers are restored.
   */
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
            toast.alertToast(getString(R.string.cannot_hold_cart));
            return;
          }
          clearShoppingCart(false);
          restoreSelectedCart(holder, true);
        })
        .show();

    dialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
    dialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
  }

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
   * The first line with medical item type 1 or 4 decides: customer and doctor must both pass, with
   * the customer check given the inverse of the CANSI switch. With no such line the cart is valid.
   */
  public boolean isValidForScheduledDrug() {
    boolean isScheduledProductEnabled = configurationFactory.configForKey("CANSI").switchValue();
    for (ShoppingCartLineItem item : items) {
      int medicalItemType = item.getProductSku().getMedicalItemType();
      if (medicalItemType == 1 || medicalItemType == 4) {
        return CustomerViewModel.isValidForScheduledDrug(customerViewModel, !isScheduledProductEnabled)
            && DoctorViewModel.isValidForScheduledDrug(doctorViewModel);
      }
    }
    return true;
  }

  /**
   * Returns true when no line needs the check; otherwise the first match decides through customer
   * and doctor checks.
   */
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
   * Dispatches by mode. Sales and Sales Order need products; returns and receipts go to the
   * listener; any other case does nothing and the handler is not called.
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
   * Marks the payment group's sales complete when every payment succeeded. Order-to-bill carts are
   * posted online; others are saved locally, printed and cleared, and the handler gets the invoice
   * and order prefixes.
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
   * The completion handler is called at once with an empty map, before the post finishes. Success
   * prints and clears; failure shows the error and still clears the cart and pending cart. Both
   * paths reset the sale completion handler.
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
        spinner.updateResultHud(fetchString(R.string.failure), 1000L, fetchString(R.string.sale_posting_failed), e.getMessage());
        clearPendingCartIfPresent();
        clearShoppingCart(true);
        saleService.setSaleCompletionHandler(null);
      }
    }, customerViewModel, salesmanViewModel, doctorViewModel, shippingAddressViewModel);
    completionHandler.onSuccess(new HashMap<>());
  }

  /**
   * Saves the order with the header built from the shared fields, prints if enabled, then clears
   * the pending cart and the screen before reporting success.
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
   * Split bills are logged as the split-tender event, others under the passed name. Child item
   * prices are saved before the cart is cleared.
   */
  private void handleSaleComplete(final String currentEvent, Sale sale) {
    printBillIfEnabled(sale);
    String eventToLog = sale.getBillType().equals("SPLIT") ? "split_tender_event" : currentEvent;
    updateChildItemPrice(sale.getProducts());
    clearPendingCartIfPresent();
    clearShoppingCart(true);
    AnalyticsUtils.logFirebaseEvent(eventToLog);
  }

  /**
   * Only lines marked "Child" push their sold price back to the product.
   */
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
   * Prints when an invoice action is on (outside the alternate app mode) or a printer is enabled.
   * That mode or the built-in print type prints directly with the drawer; others go through the
   * POS print tool. Without printing, SQ_PEMIL shows the email note, or a named printer with
   * printing off shows a hint.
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
      if ((commonClientListener.isZoho()) || (salesPrintHelper.isPrintTypeSellQuick())) {
        Boolean shouldOpenCashDrawer = openCashDrawer(sale.getPayments());
        // The invoice is mailed when email invoices are on or BflService asks for it for the DO
        // number.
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
   * Same print decision for a return, without mailing. The success toast is shown whether or not
   * anything printed.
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

  /**
   * Orders never open the cash drawer or mail the invoice.
   */
  private void printBillIfEnabled(Order order) {
    CommonClientPreference.getString(appContext.applicationContext(), "printer_name", "none");
    if ((!commonClientListener.isZoho() && shouldPrepareInvoice())
        || (appContext.printerRepository().isPrinterEnabled())) {

      salesPrintHelper = new SalesPrintHelper(appContext).setPrintObject(order);
      salesPrintHelper.setPrintType("BILL_PRINT");
      salesPrintHelper.setCallFromPrintPreview(false);
      String currentCartMode = domainContext.paymentsRepository().getCartMode();
      if ((commonClientListener.isZoho()) || (salesPrintHelper.isPrintTypeSellQuick())) {
        salesPrintHelper.printAndOpenDrawer("BILL_PRINT", false, false);
      } else {
        ProductHolder.instance().setPrintModel(salesPrintHelper.printToolData("Sales Order"));
        startPosPrint(currentCartMode);
      }
    }
  }

  /**
   * Commits the invoice mail when the controller says the results call for it; otherwise the local
   * invoice PDF is deleted.
   */
  public void mailInvoiceIfEnabled(Map<String, Object> results) {
    if (emailInvoiceController.shouldMailInvoice(results)) {
      emailInvoiceController.commitInvoice(results, "");
    } else {
      emailInvoiceController.deleteLocalInvoicePdf();
    }
  }

  /**
   * When no print profile is selected for the mode and the prompt applies (SH_PRNPRF outside the
   * alternate app mode, printer enabled inside it), the user picks one first. Printing starts
   * whether the pick succeeds or fails.
   */
  private void startPosPrint(String currentCartMode) {

    boolean showSelectPrintProfile = !commonClientListener.isZoho()
        && getActivity() != null
        && domainContext.configurationFactory().configForKey("SH_PRNPRF").switchValue()
        || commonClientListener.isZoho() && appContext.printerRepository().isPrinterEnabled();

    boolean printProfileExists = !domainContext.printProfileDetailRepository().getSelectedPrintProfileDetail(currentCartMode).isEmpty();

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
   * True when any invoice action type is enabled in the key store under "invoice_action_detail"
   * plus the type name.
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

    /**
     * True when any sale payment id matches a stored payment whose open-drawer flag is set.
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

    public void logSinglePayment(PaymentWrapper paymentWrapper, PaymentResponse response, long currentPaymentGroupId) {

        CompletedPayment completedPayment = buildCompletedPayment(paymentWrapper, response, currentPaymentGroupId);
        domainContext.completedPaymentsRepository().save(completedPayment);
    }

    /**
     * Transaction id falls back from the response to the wrapper, and reference number from the
     * response to that id; either becomes a random UUID if still null. Example: empty reference
     * and id "T1" give reference "T1". The record's transactionId itself is the cart UUID, shared
     * by every tender.
     */
    private CompletedPayment buildCompletedPayment(PaymentWrapper paymentWrapper, PaymentResponse response, long currentPaymentGroupId) {
        Long transactionDate = GftDateTimeFormatter.getTimeInMillis();

        String transactionId, referenceNumber, requestPayload;

        transactionId = response.getTransactionId().equals("") ? paymentWrapper.getTransactionId() : response.getTransactionId();

        referenceNumber = response.getReferenceNumber().equals("") ? transactionId : response.getReferenceNumber();
        requestPayload = response.getOriginalPayload() != null ? response.getOriginalPayload() : "";

        if (referenceNumber == null) {
            referenceNumber = UUID.randomUUID().toString();
        }

        if (transactionId == null) {
            transactionId = UUID.randomUUID().toString();
        }

        CompletedPayment completedPayment = new CompletedPayment();
        completedPayment.setReferenceNumber(referenceNumber);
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

    /**
     * Clears all pending carts when any exist.
     */
    public void clearPendingCartIfPresent() {
        if (shoppingCartRepository.hasPendingCarts()) {
            shoppingCartRepository.clearPendingCarts();
        }
    }

    /**
     * Returns early for a locked return customer, after refreshing the count. Resets the price
     * level when it is branch-wise, or the customer's own non-zero level. Then headers are
     * cleared, the delivery type reset, the controller's doctor and salesman cleared, and tax
     * recomputed without offers.
     */
    public void removeCustomerDetailsFromCart() {
        if (!cartHasItems()) {
            updateCartProductCount(0);
        }

        if (shouldBlockCustomerChangeInReturn()) return;

        if (customerViewModel != null) {
            // && binds tighter than ||: branch-wise alone is enough, otherwise the cart level must
            // equal the customer's non-zero level.
            if (cart.isBranchWisePriceLevelApplied() || cart.getPriceLevelId() == customerViewModel.getPriceLevelId() && customerViewModel.getPriceLevelId() != 0) {
                resetPriceLevel();
            }

            // A customer discount above zero in Sales is written as the bill discount percentage
            // with amount 0; otherwise a customer-derived discount is zeroed.
            double billDiscountPercentage = customerViewModel.getDiscountPercentage();
            if(billDiscountPercentage > 0 && cartMode.equals("Sales")) {
                cart.setBillDiscountPercentage(billDiscountPercentage);
                cart.setBillDiscountAmount(0d);
                isCustomerDiscountApplied = true;
            } else if (isCustomerDiscountApplied) {
                refreshDiscountForCart();
                isCustomerDiscountApplied = false;
            }

            // In the alternate app mode a saved customer's outstanding is reset to 0 and stored
            // locally.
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
        isFromClearCart = false;
    }

    /**
     * The dialog is shown after 500 ms on a handler for the current thread, after the removal
     * dialog has closed. Yes sets an empty salesman on every line through appDomainValidator.
     */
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

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                easyMaterialDialog.show();
            }
        }, 500);
    }

    /**
     * Zeroes both discount fields when a cart exists.
     */
    private void refreshDiscountForCart() {
        if (cart != null) {
            cart.setBillDiscountPercentage(0);
            cart.setBillDiscountAmount(0d);
        }
    }

    /**
     * The DEFPL value is parsed with safeInt and applied silently, since this type shows no toast.
     */
    private void applyDefaultPriceLevel() {
        String defPriceLevelId = domainContext.configurationFactory().configForKey("DEFPL").dataValue();
        applyPriceLevel(GeneralUtils.safeInt(defPriceLevelId), "Default price level");
    }

    /**
     * Blocked while a return locks the customer. CSQAC lets new customers buy on credit. The price
     * level is the customer's own or, for the two base product names compared here, the first
     * location's level when the customer has none, flagged as branch-wise. Offers and tax are
     * recomputed after the fetch, whether it succeeds or fails.
     */
    public void addCustomerDetails(CustomerViewModel customerViewModel, DoctorViewModel doctorViewModel,
                                   SalesmanViewModel salesmanViewModel, String doctorFeedBack) {

        if (shouldBlockCustomerChangeInReturn()) return;

        if(domainContext.configurationFactory().configForKey("CSQAC").switchValue() && customerViewModel != null) { // Credit sales quick add customer
            if (customerViewModel.isNewCustomer()) {
                customerViewModel.setCreditAllowed(true);
            }
        }

        if (customerViewModel != null) {

            boolean isDefaultPriceLevelApplied = false;

            int priceLevelId = customerViewModel.getPriceLevelId();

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


    /**
     * The doctor is dropped outside the pharmacy vertical. Fields and headers are set at once;
     * then saved customers outside the alternate mode fetch outstanding, RRN balance, discount and
     * loyalty, while in that mode online the outstanding is fetched or reused. Otherwise a
     * customer discount is cleared or success reported.
     */
    public void updateCartWithCustomerDetails(CustomerViewModel customerViewModel, DoctorViewModel doctorViewModel,
                                              SalesmanViewModel salesmanViewModel, ShippingAddressViewModel shippingAddressViewModel, boolean fetchFromServer, CompletionHandler<Boolean> completionHandler) {

        if (!OrganizationsRepository.isPharmacyVertical(domainContext, true)) {
            doctorViewModel = null;
        }

        AnalyticsUtils.logSelectedCustomer(appContext, customerViewModel);

        toggleCustomerDetailView(customerViewModel != null || doctorViewModel != null || salesmanViewModel != null);

        this.customerViewModel = customerViewModel;
        this.doctorViewModel = doctorViewModel;
        this.salesmanViewModel = salesmanViewModel;
        this.shippingAddressViewModel = shippingAddressViewModel;

        // Sales orders may take the customer's address as shipping address.
        if(cartMode.equals("Sales Order"))
            updateCustomerAddressAsShippingAddress(customerViewModel);

        cartHeaderAdapter.setHeadersAndNotify(buildCartHeaders());

        ArrayList<CartHeaderViewModel> headerViewModelList = cartHeaderAdapter.getHeaders();

        if (headerViewModelList.size() != 0) {
            updateCartHeaderIndicator(headerViewModelList.get(0).getType());
        } else {
            refreshCartHeaderIndicators();
        }

        cartHeaderRecyclerView.scrollToPosition(0);
        // A one-element array so the anonymous handlers can change it. The outstanding callback
        // sets it after completing; the loyalty callback only reads it.
        final boolean[] isTaxCalculationDone = {false};

        if (customerViewModel != null && customerViewModel.getId() > 0 && !appContext.appSettings().isZoho()) {

            String whetherToShowOutstanding = domainContext.configurationFactory().configForKey("VW_CUSTBAL").lovValue();

            // "Hide Message" clears the outstanding line; any other value fetches it, and
            // "Outstanding with credit limit" also appends the credit limit.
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

                            ArrayList<HashMap<String, Object>> customerCreditList = (ArrayList<HashMap<String, Object>>) apiResponse.getResponseMap().get("creditInfos");
                            HashMap<String, Object> customerCredit = customerCreditList.get(0);
                            int customerCode = Integer.parseInt(customerCredit.get("customerCode").toString());
                            // The reply is applied only if the same customer is still selected
                            // when it arrives.
                            if (ShoppingCartFragment.this.customerViewModel != null && customerCode == ShoppingCartFragment.this.customerViewModel.getId()) {
                                double balance = Double.parseDouble(customerCredit.get("outstanding").toString());

                                if (balance != 0) {
                                    String customerOutstanding = fetchString(R.string.outstanding_receivables) + GftCurrencyFormatter.format(balance);

                                    if (!creditLimit.equals("")) {
                                        customerOutstanding += creditLimit;
                                    }

                                    ShoppingCartFragment.this.customerViewModel.setOutstanding(balance);
                                    cartHeaderAdapter.setCustomerOutstanding(customerOutstanding);
                                }
                            }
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
            updateCustomerRRNBalance(customerViewModel);

            final double billDiscountPercentage = customerViewModel.getDiscountPercentage();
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

            // With fetchFromServer, the outstanding is fetched, saved with the customer and the
            // pending cart saved; otherwise the stored outstanding is shown without a request.
            if (fetchFromServer) {
                Spinner spinner = appContext.fragmentBuilder().getNullSafeSpinner();
                spinner.setAndShowHud(fetchString(R.string.please_wait), fetchString(R.string.fetch_customer_details));

                domainContext.shoppingCartService().fetchCustomerOverDueAmount(customerViewModel, new CompletionHandler<APIResponse>() {

                    @Override
                    public void onSuccess(APIResponse apiResponse) {

                        ShoppingCartFragment.this.customerViewModel.setCustomerFetched(true);
                        ArrayList<HashMap<String, Object>> customerCreditList = (ArrayList<HashMap<String, Object>>) apiResponse.getResponseMap().get("creditInfos");
                        HashMap<String, Object> customerCredit = customerCreditList.get(0);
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

                        if (completionHandler != null && !isTaxCalculationDone[0]) {
                            completionHandler.onSuccess(true);
                        }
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
        // Customers already fetched show their stored outstanding at once.
        if (customerViewModel != null && customerViewModel.isCustomerFetched()) {
            updateCustomerOutstanding();
        }
        // With FRQTITM on and internet available, the customer's frequent products are fetched for
        // Sales and Sales Order.
        if (appContext.commonClientController().isInternetConnected() && customerViewModel != null &&
                domainContext.configurationFactory().configForKey("FRQTITM").switchValue() && (getCartMode().equals("Sales")
                 || getCartMode().equals("Sales Order"))) {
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

    /**
     * With ACUSSHIP on, builds a shipping address with id 0 from the customer's name, address
     * lines, pincode (empty if null) and mobile. The toast needs the fragment to be added.
     */
    private void updateCustomerAddressAsShippingAddress(CustomerViewModel customerViewModel) {

        if (domainContext.configurationFactory().configForKey("ACUSSHIP").switchValue() && customerViewModel != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("shippingId", 0);
            data.put("shippingName", customerViewModel.getName());
            data.put("shippingDoorNo", customerViewModel.getAddressLine1());
            data.put("shippingStreet", customerViewModel.getAddressLine2());
            data.put("shippingZipCode", customerViewModel.getPincode() != null ? customerViewModel.getPincode() : "");
            data.put("shippingMobile", customerViewModel.getMobile());

            shippingAddressViewModel = new ShippingAddressViewModel(data);

            if(isAdded()) toast.infoToast(getString(R.string.customer_address_as_shipping_address));
        }
    }

    /**
     * With RRN_SHBAL on and outside Sales Order, fetches the RRN amounts; any failure is ignored
     * and the header keeps its previous text.
     */
    private void updateCustomerRRNBalance(CustomerViewModel customerViewModel) {
        if (domainContext.configurationFactory().configForKey("RRN_SHBAL").switchValue() && !cartMode.equals("Sales Order")) {
            domainContext.shoppingCartService().fetchCustomerRRNAmount(customerViewModel, new CompletionHandler<APIResponse>() {

                @Override
                public void onSuccess(APIResponse apiResponse) {
                    try {
                        calculateCustomerRRNBalance(apiResponse);
                    }catch (Exception e){}
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Sums redeemedAmount over the returned rows, counting a missing value as 0: 120.5 and 30 give
     * "RRN balance : 150.5".
     */
    private void calculateCustomerRRNBalance(APIResponse apiResponse){
        ArrayList<HashMap<String, Object>>  customerCreditList = (ArrayList<HashMap<String, Object>>) apiResponse.getResponseMap().get("rrnCnDetails");
        if (customerCreditList != null){
            double totalRrnBalance = 0.0;
            for (int i = 0; i<customerCreditList.size(); i++){
                totalRrnBalance += customerCreditList.get(i).get("redeemedAmount")!= null ? (Double) customerCreditList.get(i).get("redeemedAmount"): 0.0;
            }
            String balanceString = "RRN balance : "+ totalRrnBalance;
            cartHeaderAdapter.setCustomerRRNBalance(balanceString);
        }
    }

  /**
   * Cards appear in a fixed order: customer, doctor, salesman, shipping; each only when set.
   */
  public ArrayList<CartHeaderViewModel> buildCartHeaders() {
    ArrayList<CartHeaderViewModel> models = new ArrayList<>();

    if (customerViewModel != null) {
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.CUSTOMER,
              customerViewModel.getName(), getCustomerDetails(),
              "", "", ""));
    }

    if (doctorViewModel != null) {
      String details = doctorViewModel.getMobile();
      details = !details.equals("") ? "Mobile : " + details : details;

      CharSequence spannableTitle = createSpannableDoctorDetails();
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.DOCTOR,
              spannableTitle, "", details, "", ""));
    }

    if (salesmanViewModel != null) {
      long userId = salesmanViewModel.getUserId();
      String details = userId != 0 ? "ID : " + userId : "";
      CharSequence spannableTitle = createSpannableSalesmanDetails();
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.SALESMAN,
              spannableTitle, "", details, "", ""));
    }

    if (shippingAddressViewModel != null) {
      CharSequence spannableTitle = createSpannableShippingDetails();
      models.add(new CartHeaderViewModel(CartHeaderViewModel.Type.SHIPPING,
              spannableTitle, "", "", "", ""));
    }

    return models;
  }

  /**
   * Sums points and amounts across entries and formats each to two decimals: points 10 and 5.5
   * give "Loyalty Points: 15.50".
   */
  private String getLoyaltyDetails() {
    String loyaltyPoints = "";
    if (loyaltyPointsList.size() > 0) {

      List<LoyaltyPoint> loyaltypointlist = PaymentMapper.INSTANCE.fromLoyaltyPointList(loyaltyPointsList);

      double[] loyaltypoints = new double[loyaltypointlist.size()];
      double[] loyaltyAmount = new double[loyaltypointlist.size()];

      for (int i = 0; i < loyaltypointlist.size(); i++) {
        loyaltypoints[i] = loyaltypointlist.get(i).getLoyaltyPoints();
        loyaltyAmount[i] = loyaltypointlist.get(i).getLoyaltyAmount();
      }

      double sumOfLoyaltyPoints = 0;
      double sumOfLoyaltyAmount = 0;

      for (int a = 0; a < loyaltypoints.length; a++) {
        sumOfLoyaltyPoints = sumOfLoyaltyPoints + loyaltypoints[a];
      }
      for (int a = 0; a < loyaltyAmount.length; a++) {
        sumOfLoyaltyAmount = sumOfLoyaltyAmount + loyaltyAmount[a];

      }
      loyaltyPoints = "Loyalty Points: " + String.format("%.2f", sumOfLoyaltyPoints) + " | "
              + "Loyalty Amount: " + String.format("%.2f", sumOfLoyaltyAmount);

    }
    return loyaltyPoints;
  }

  /**
   * The indicator row is hidden in both branches; with two or more cards, each icon shows only
   * when its header is set.
   */
  private void refreshCartHeaderIndicators() {
    int cartHeaderCount = cartHeaderAdapter.getItemCount();
    if (cartHeaderCount == 0 || cartHeaderCount == 1) {
      customerIndicator.setVisibility(View.GONE);
    } else {
      customerIndicator.setVisibility(View.GONE);

      if (customerViewModel == null)
        customerIcon.setVisibility(View.GONE);
      else
        customerIcon.setVisibility(View.VISIBLE);
      if (doctorViewModel == null)
        doctorIcon.setVisibility(View.GONE);
      else
        doctorIcon.setVisibility(View.VISIBLE);
      if (salesmanViewModel == null)
        salesmanIcon.setVisibility(View.GONE);
      else
        salesmanIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A SHIPPING card matches no branch and leaves the dots unchanged.
   */
  public void updateCartHeaderIndicator(CartHeaderViewModel.Type cartHeaderViewModel) {
    refreshCartHeaderIndicators();

    final int selectedDot = commonClientListener.selectedDot();
    final int nonSelectedDot = R.drawable.ic_dot_dull_white;

    if (cartHeaderViewModel == CartHeaderViewModel.Type.CUSTOMER) {
      customerIcon.setBackgroundResource(selectedDot);
      doctorIcon.setBackgroundResource(nonSelectedDot);
      salesmanIcon.setBackgroundResource(nonSelectedDot);
    }
    if (cartHeaderViewModel == CartHeaderViewModel.Type.DOCTOR) {
      customerIcon.setBackgroundResource(nonSelectedDot);
      doctorIcon.setBackgroundResource(selectedDot);
      salesmanIcon.setBackgroundResource(nonSelectedDot);
    }
    if (cartHeaderViewModel == CartHeaderViewModel.Type.SALESMAN) {
      customerIcon.setBackgroundResource(nonSelectedDot);
      doctorIcon.setBackgroundResource(nonSelectedDot);
      salesmanIcon.setBackgroundResource(selectedDot);
    }
  }

  private CharSequence createSpannableDoctorDetails() {
    String mName = "";
    if (doctorViewModel != null)
      mName = doctorViewModel.getName();
    return mName;
  }

  private CharSequence createSpannableSalesmanDetails() {

    String mName = "";
    if (salesmanViewModel != null) {
      mName = salesmanViewModel.getRepName();
    }
    return mName;
  }

  /**
   * Does nothing when the level is already applied. Level 0 with one applied reverts prices,
   * asking first if the user may use levels. With an existing level and permission, the user
   * confirms the switch; otherwise the level applies with the branch-wise or customer message.
   */
  private void applyPriceLevelForCustomer(int priceLevelId, Boolean branchWisePriceLevel) {
    String message = "Branchwise price level";
    if (cart.getPriceLevelId() == priceLevelId)
      return;

    if (branchWisePriceLevel) {
      cart.setBranchWisePriceLevelApplied(true);
    } else {
      message = "Customer based price level";
      cart.setBranchWisePriceLevelApplied(false);
    }

    if (priceLevelId == 0 && cart.getPriceLevelId() != priceLevelId) {
      // Revert the items to the previous price level; ask first when the "allow price level" user config is on
      if (configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowPriceLevelForUser(cartMode)).switchValue()) {
        final MaterialDialog priceLevelRecalcDialog = new MaterialDialog.Builder(getActivity())
                .title(fetchString(R.string.price_level_label))
                .content(fetchString(R.string.selected_customer_not_have_price_level_do_you_want_revert))
                .positiveText(fetchString(R.string.yes))
                .negativeText(fetchString(R.string.no))
                .onPositive((dialog1, which) -> resetPriceLevel())
                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.colorSecondaryAccent)
                .cancelable(false)
                .show();
        priceLevelRecalcDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        priceLevelRecalcDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
      } else
        resetPriceLevel();
    } else if (cart.getPriceLevelId() != 0 && configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowPriceLevelForUser(cartMode)).switchValue()) {
      MaterialDialog priceLevelRecalcDialog = new MaterialDialog.Builder(getActivity())
              .title(fetchString(R.string.price_level_label))
              .content(fetchString(R.string.already_price_level_applied_are_you_sure_want_to_apply_customer_price_level))
              .positiveText(fetchString(R.string.yes))
              .negativeText(fetchString(R.string.no))
              .onPositive((dialog1, which) -> applyPriceLevel(priceLevelId, "Customer based price level"))
              .positiveColorRes(R.color.colorAccent)
              .negativeColorRes(R.color.colorSecondaryAccent)
              .show();

      priceLevelRecalcDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
      priceLevelRecalcDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
    } else {
      applyPriceLevel(priceLevelId, message);
    }
  }

  public CustomerViewModel getCustomerViewModel() {
    return customerViewModel;
  }

  public void setCustomerViewModel(CustomerViewModel customerViewModel) {
    this.customerViewModel = customerViewModel;
  }

  public DoctorViewModel getDoctorViewModel() {
    return this.doctorViewModel;
  }

  public SalesmanViewModel getSalesmanViewModel() {
    return this.salesmanViewModel;
  }

  public ShoppingCart getCart() {
    return cart;
  }

  /**
   * Mobile first, then email, otherwise empty; blank strings count as missing.
   */
  private String getCustomerDetails() {
    String customerDetail = "";

    if (customerViewModel.getMobile() != null && !customerViewModel.getMobile().trim().equalsIgnoreCase("")) {
      customerDetail = customerViewModel.getMobile();
    } else if (customerViewModel.getEmail() != null && !customerViewModel.getEmail().trim().equalsIgnoreCase("")) {
      customerDetail = customerViewModel.getEmail();
    }
    return customerDetail;
  }

  /**
   * Swaps which view handles taps: with details, the detail layout asks to remove them; without,
   * the add icon opens selection. The add icon stays visible either way.
   */
  private void toggleCustomerDetailView(boolean customerDetailView) {
    if (customerDetailView) {
      addCustomerIcon.setVisibility(View.VISIBLE);
      customerIndicator.setVisibility(View.GONE);
      customerAddButtonLayout.setVisibility(View.VISIBLE);
      customerAddButtonLayout.setOnClickListener(v -> {
        if (ViewUtils.shouldDebounce()) {
          return;
        }
        removeCustomerConfirmationDialog();
      });
    } else {
      addCustomerIcon.setVisibility(View.VISIBLE);
      customerIndicator.setVisibility(View.GONE);
      customerAddButtonLayout.setVisibility(View.GONE);
      addCustomerIcon.setOnClickListener(v -> {
        if (ViewUtils.shouldDebounce()) {
          return;
        }
        showCustomerDetails();
      });
    }
  }

  /**
   * The name gets the customer_name text size. With a door number or street, the name is cut to 15
   * characters and the value added in brackets; the street replaces the door number. Example:
   * "Warehouse Central Block" with street "Main Rd" gives "Warehouse Centr (Main Rd)".
   */
  private CharSequence createSpannableShippingDetails() {
    CharSequence detailed;
    String shippingAddressName = shippingAddressViewModel.getName();
    SpannableString nameDetails = new SpannableString(shippingAddressName);
    nameDetails.setSpan(new AbsoluteSizeSpan(CommonClientController.getFragmentApplicationContext().getResources().getDimensionPixelSize(R.dimen.customer_name)), 0, shippingAddressName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    int index = 15;

    if (nameDetails.length() < 15) {
      index = nameDetails.length();
    }

    if (!shippingAddressViewModel.getDoorNo().trim().equalsIgnoreCase("")) {
      detailed = TextUtils.concat(nameDetails.subSequence(0, index), " (", shippingAddressViewModel.getDoorNo(), ")");
    } else {
      detailed = nameDetails;
    }
    if (!shippingAddressViewModel.getStreet().trim().equalsIgnoreCase("")) {
      detailed = TextUtils.concat(nameDetails.subSequence(0, index), " (", shippingAddressViewModel.getStreet(), ")");
    }
    return detailed;
  }

  public boolean isCartHasNegativeAmountItem() {
    for (ShoppingCartLineItem item : items) {
      if (item.getProductSku().getEditedPrice() < 0)
        return true;
    }
    return false;
  }

  /**
   * Ignores a null line, SKU or salesman, so a result without a salesman keeps the current one.
   */
  public void updateCartItemSalesman(SalesmanViewModel salesmanViewModel, ShoppingCartLineItem childItem) {
    if (childItem != null && childItem.getProductSku() != null && salesmanViewModel != null)
      childItem.getProductSku().setSalesManViewModel(salesmanViewModel);
  }

  /**
   * Array adapter over the fragment's items list with swipe-to-reveal rows. The expanded-info map
   * is keyed by line objects and is also handed to removal so deleted lines are dropped from it.
   */
  private class ShoppingCartAdapter<T> extends ArrayAdapter<ShoppingCartLineItem> implements SwipeItemMangerInterface, SwipeAdapterInterface {

    private final HashMap<ShoppingCartLineItem, Boolean> isAdditionalInfoExpanded = new HashMap<>();
    private final SwipeItemAdapterMangerImpl itemManager = new SwipeItemAdapterMangerImpl(this);

    ShoppingCartAdapter() {
      super(ShoppingCartFragment.this.getActivity(), R.layout.shopping_cart_cell, items);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
      final ShoppingCartLineItem shoppingCartLineItem = items.get(position);
      final ProductSKU productSKU = shoppingCartLineItem.getProductSku();
      final ViewHolder viewHolder;
      if (convertView == null) {
        convertView = getActivity().getLayoutInflater().inflate(R.layout.shopping_cart_cell, parent, false);
        viewHolder = new ViewHolder();
        viewHolder.cartLineItem = (RelativeLayout) convertView.findViewById(R.id.cart_line_item);
        viewHolder.itemNameView = (TextView) convertView.findViewById(R.id.shopping_cart_cell_item_name);
        viewHolder.itemType = (TextView) convertView.findViewById(R.id.shopping_cart_item_type);
        viewHolder.priceTextView = (TextView) convertView.findViewById(R.id.shopping_cart_cell_item_price);
        viewHolder.additionalInfo = (ExpandableTextView) convertView.findViewById(R.id.shopping_cart_additional_info);
        viewHolder.expand = (ImageButton) convertView.findViewById(R.id.expand);
        viewHolder.delete = (LinearLayout) convertView.findViewById(R.id.delete);
        viewHolder.swipeLayout = (SwipeLayout) (convertView.findViewById(getSwipeLayoutResourceId(position)));
        itemManager.initialize(convertView, position);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
        itemManager.updateConvertView(convertView, position);
      }
      // An item without a stored state is shown collapsed
      boolean expanded = false;
      // get returns null for unseen lines and unboxing it throws; the catch keeps the false
      // default.
      try {
        expanded = isAdditionalInfoExpanded.get(shoppingCartLineItem);
      } catch (Exception e) {

      }
      if (expanded)
        viewHolder.additionalInfo.expand();
      else
        viewHolder.additionalInfo.collapse();
      // In the alternate app mode, inclusive-tax items with item-discount permission show subtotal
      // plus tax minus discount; others show line amount minus discount. Elsewhere getLineItemCost
      // decides.
      if (commonClientListener.isZoho()) {
        if (productSKU.isInclusiveTaxBoolean() && configurationFactory.userConfigForKey(AppConstants.UserConfiguration.allowItemDiscountForUser(cartMode)).switchValue()) {
          viewHolder.priceTextView.setText(GftCurrencyFormatter.format(shoppingCartLineItem.getProductSku().getSubTotal() + shoppingCartLineItem.getProductSku().getTax() - productSKU.getItemDiscountAmount()));
        } else {
          viewHolder.priceTextView.setText(GftCurrencyFormatter.format(shoppingCartLineItem.getProductSku().getLineItemAmount() - productSKU.getItemDiscountAmount()));
        }
      } else {
        viewHolder.priceTextView.setText(GftCurrencyFormatter.format(getLineItemCost(shoppingCartLineItem)));
      }
      // Combo children pass the raw quantity string; other lines drop trailing zeros first.
      if (productSKU.isComboChildItem()) {
        viewHolder.itemNameView.setText(Html.fromHtml(getProductNameWithQuantity(productSKU.getName(), shoppingCartLineItem.getQuantity().toString(), productSKU.getDecimalDigit(), productSKU.isComboChildItem())));
      } else {
        viewHolder.itemNameView.setText(Html.fromHtml(getProductNameWithQuantity(productSKU.getName(), ShoppingCartFragment.removeTrailingZeros(shoppingCartLineItem.getQuantity()), productSKU.getDecimalDigit(), false)));
      }
      viewHolder.itemType.setVisibility(View.GONE);

      setAdditionalInfo(viewHolder, productSKU);
      // Density-scaled padding: 15 dp at density 2 gives 30 px, and the bottom shrinks from 20 dp
      // to 5 dp when detail text shows.
      float scale = getResources().getDisplayMetrics().density;
      if (viewHolder.additionalInfo.getVisibility() == View.GONE) {
        viewHolder.itemNameView.setPadding((int) (15 * scale + 0.5f), (int) (12 * scale + 0.5f), 0, (int) (20 * scale + 0.5f));
      } else {
        viewHolder.itemNameView.setPadding((int) (15 * scale + 0.5f), (int) (12 * scale + 0.5f), 0, (int) (5 * scale + 0.5f));
      }

      final View cellView = convertView;
      // Listeners are set on each bind because recycled rows move to other positions and lines.
      viewHolder.delete.setOnClickListener(v -> deleteConfigurationCheck(cellView, position, parent));

      deleteOnLongPress(position, parent, viewHolder, convertView);

      viewHolder.expand.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          boolean nextExpandedState = !viewHolder.additionalInfo.isExpanded();
          viewHolder.additionalInfo.toggle();

          isAdditionalInfoExpanded.put(shoppingCartLineItem, nextExpandedState);
        }
      });

      // A tap edits the line only when its row is closed and it is not a free offer, auto-add or
      // combo child item.
      viewHolder.cartLineItem.setOnClickListener(v -> {
        if (viewHolder.swipeLayout.getOpenStatus() == SwipeLayout.Status.Close
                && !isFreeOfferApplied(productSKU) && !productSKU.isAutoAddItem() && !productSKU.isComboChildItem()) {
          showItemActionsActivity(position, shoppingCartLineItem);
        } else if (productSKU.isComboChildItem()) {
          toast.alertToast(fetchString(R.string.combo_pack_set_cannot_be_edited));
        } else {
          toast.alertToast(fetchString(R.string.free_item_added_via_offer_cannot_modified_or_deleted));
        }
      });
      return convertView;
    }

		/**
		 * Debounced; ITRMVCONF decides whether a confirmation comes first.
		 */
		private void deleteConfigurationCheck(View convertView, final int position, final ViewGroup parent) {
			if (ViewUtils.shouldDebounce()) {
				return;
			}
			if (configurationFactory.configForKey("ITRMVCONF").switchValue()) {
				deleteOnConfirmation(position, parent, convertView);
			} else {
				deleteItem(position, parent, convertView);
			}
		}

		/**
		 * Returns HTML with the name coloured, plus a " x qty" part when the shown quantity is not
		 * 1. Combo items use the combo formatter with a limit of 1.
		 */
		private String getProductNameWithQuantity(String name, String quantity, int quantityDecimalDigitLimit, boolean isCompositeProduct) {
			String displayQuantity;
			if(!isCompositeProduct){
				displayQuantity = StringUtils.INSTANCE.getValueWithDecimalDigitLimit(Double.parseDouble(quantity), quantityDecimalDigitLimit);
			} else {
				displayQuantity = StringUtils.INSTANCE.getValueWithDecimalDigitLimitForCombo(Double.parseDouble(quantity), 1);
			}
			return Double.parseDouble(displayQuantity) == 1 ?
					"<font color=" + ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), com.rennero.androidsales.R.color.colorAccentBlack) + ">"+ name + "</font> " :
					"<font color=" + ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), R.color.colorAccentBlack) + ">" + name + "</font> " +
							"<font color=" + ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), R.color.slider_text_color)  + "> x " + displayQuantity + "</font>";
		}

		/**
		 * Long press always asks for confirmation; deleteOnConfirmation returns true, so the long
		 * click is consumed.
		 */
		private void deleteOnLongPress(final int position, final ViewGroup parent, final ViewHolder viewHolder, final View convertView) {
			viewHolder.cartLineItem.setOnLongClickListener(view -> deleteOnConfirmation(
					position,
					parent,
					convertView
			));
		}

		/**
		 * The item name is shown in brackets, or "[-]" when it has no name.
		 */
		private boolean deleteOnConfirmation(final int position, final ViewGroup parent, final View convertView) {
			String itemName = items.get(position).getProductSku().getName() != null ?
					"[" + items.get(position).getProductSku().getName() + "]" : "[-]";

			final MaterialDialog materialDialog =

					new MaterialDialog.Builder(appContext.activityContext())
					.title(fetchString(R.string.delete_item))
					.content(Html.fromHtml("<font color=" +
							ContextCompat.getColor(getActivity(), R.color.popup_content_color) + ">" +
							String.format(fetchString(R.string.delete_item_confirmation), itemName) +
									"</font>"))
					.positiveText(fetchString(R.string.remove))
					.negativeText(fetchString(R.string.cancel))
					.onPositive((dialog, which) -> {
						deleteItem(position, parent, convertView);
					}).cancelable(false).show();
			materialDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
			materialDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
			return true;
		}

		/**
		 * Free offer items and combo children cannot be deleted. Deletion also needs the ALWITMDEL
		 * user switch. Combo parents remove every line sharing their combo id; other lines go
		 * through releaseStockAndRemove.
		 */
		private void deleteItem(final int position, final ViewGroup parent, final View convertView) {
			boolean allowDeletion = configurationFactory.userConfigForKey("ALWITMDEL")
					.switchValue();
			ProductSKU productSKU = items.get(position).getProductSku();
            if (isFreeOfferApplied(productSKU)) {
                toast.alertToast(fetchString(R.string.free_item_added_via_offer_cannot_modified_or_deleted));
				closeAllItems();
                return;
            }
			else if (productSKU.isComboChildItem()) {
				toast.alertToast(fetchString(R.string.combo_pack_set_cannot_be_deleted));
				closeAllItems();
				return;
			}
			if (allowDeletion) {
				isOfferConfirmationAccepted = false;
				closeAllItems();
				if (productSKU.isComboParentItem()) {
					String comboUniqueId = productSKU.getComboUniqueId();
						deleteItemBasedOnComboUniqueId(comboUniqueId, parent, convertView);
				} else {
					releaseStockAndRemove(position, convertView, parent, isAdditionalInfoExpanded);
				}
				appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButtonText(getString(R.string.checkout_title_case));
				AnalyticsUtils.logFirebaseEvent("delete_cart_item_event");
			} else {
				toast.errorToast(getString(R.string.item_wise_deletion_error_message));
			}
		}

		/**
		 * Matching lines are gathered first; each position is then looked up by key at the moment
		 * of its own release.
		 */
		void deleteItemBasedOnComboUniqueId(String comboUniqueId, ViewGroup parent, View convertView) {
			List<ShoppingCartLineItem> matchingItems;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				matchingItems = cart.values().stream()
						.filter(item -> comboUniqueId.equals(item.getProductSku().getComboUniqueId()))
						.collect(Collectors.toList());
			} else {
				matchingItems = new ArrayList<>();
				for (ShoppingCartLineItem item : cart.values()) {
					if (comboUniqueId.equals(item.getProductSku().getComboUniqueId())) {
						matchingItems.add(item);
					}
				}
			}
			for (ShoppingCartLineItem item : matchingItems) {
				int position = cart.findIndexBasedOnCartLineItemKey(items, item.getCartItemKey());
				releaseStockAndRemove(position, convertView, parent, isAdditionalInfoExpanded);
			}
		}

		/**
		 * Builds the detail text by appending lines. Each helper call makes the view visible, and
		 * the visibility flag hides it again at the end when no counted line was added.
		 */
		private void setAdditionalInfo(ViewHolder viewHolder, ProductSKU productSKU) {
			viewHolder.additionalInfo.setText("");
			SearchDetail searchDetail = productSKU.getSearchDetail();
			// The FREE span replaces any earlier text but does not count toward visibility.
			if (productSKU.isFreeQty() && productSKU.getEditedPrice() == 0 && !productSKU.isOfferApplied()) {
				String freeText = "<font color=" +
						ContextCompat.getColor(CommonClientController.getFragmentApplicationContext(), R.color.sellquick_red) +
						">\nFREE</font> ";
				setAdditionalText(viewHolder.additionalInfo, null, Html.fromHtml(freeText));
			}
			// Set once any detail line is shown; otherwise the info view is hidden
			boolean visibility = false;

			if (configurationFactory.configForKey("GSMRP").switchValue()) {

				setAdditionalText(viewHolder.additionalInfo, "Mrp: " + GftCurrencyFormatter.format(productSKU.getMrp()), null);
				visibility = true;
			}
			// Only the first matching branch of serial or voucher, assembly, fuel, matrix or
			// unique barcode adds its line.
			if ((productSKU.isSerialized() || productSKU.isGiftVoucher()) && !cartMode.equals("Sales Order")) {
				String additionalSerializedText = productSKU.isSerialized() ? productSKU.firstSerialNumberForDisplay(domainContext) :
						productSKU.getGiftVoucherSerialNumberForDisplay(domainContext);
					setAdditionalText(viewHolder.additionalInfo, additionalSerializedText, null);
					visibility = true;
			} else if (productSKU.getPreparationStatus() != null &&
					productSKU.getPreparationStatus().equals("Assembly") &&
					configurationFactory.configForKey("SHWING").switchValue()) {
					setAdditionalText(viewHolder.additionalInfo, productSKU.getIngredientsForDisplay(), null);
					visibility = true;
			} else if (productSKU.isFuelType()) {
					FuelDetail fuelDetail = productSKU.getFuelDetail();
					String vehicleNo = fetchString(R.string.vehicle_no) + fuelDetail.getVehicleNumber();
					String grade = fetchString(R.string.grade) + fuelDetail.getGrade();
					String additionalFuelText = vehicleNo + "   " + grade;
					setAdditionalText(viewHolder.additionalInfo, additionalFuelText, null);
					// Fuel lines replace the name and price set in getView with volume in litres
					// and the fuel amount.
					viewHolder.itemNameView.setText(productSKU.getName() + " x" + removeTrailingZeros(fuelDetail.getVolume().doubleValue()) + " L");
					viewHolder.priceTextView.setText(GftCurrencyFormatter.format(fuelDetail.getAmount().doubleValue()));
					visibility = true;
			} else if (productSKU.getProductType() != null && productSKU.getProductType().equals("Matrix")) {
				if (configurationFactory.configForKey("DISMTC").switchValue()) {
					setAdditionalText(viewHolder.additionalInfo, productSKU.getMatrixInfoDisplay(appContext.realmConfig(),"\n"), null);
					visibility = true;
				}
			} else if (productSKU.isUniqueBarcodeItem() && !cartMode.equals("Sales Order")) {
				setAdditionalText(viewHolder.additionalInfo, String.format("Unique Barcode Id: %s",
						domainContext.uniqueBarcodeRepository().fetchUniqueBarcodeValueById(productSKU.getSelectedUniqueBarcodeId())
				), null);
				visibility = true;
			}
			if (productSKU.getAllowUnit().equalsIgnoreCase("Y") && !productSKU.getMeterDetails().trim().equals("")) {
				setAdditionalText(viewHolder.additionalInfo, productSKU.getMeterDetails(), null);
				visibility = true;
			}
			if (productSKU.getConversionMapping() != null) {
				ConversionMapping conversionMapping = productSKU.getConversionMapping();
				String packing = conversionMapping.getName();
				// The conversion factor is shown rounded to 8 places.
				String conversionFactor = SellQuickFormatterKt.roundedString(conversionMapping.getConversionFactor(), 8);
				String packingInfo = "Packing : " + packing + ", Qty: " + conversionFactor;
				setAdditionalText(viewHolder.additionalInfo, packingInfo, null);
				visibility = true;
			}
			if (productSKU.isOfferApplied()) {
				Double value = 0.0;
				// Special rate shows the edited price; discount types show the amount or
				// percentage; other types show 0.0.
				switch (productSKU.getOfferAppliedType()) {
					case "SpecialRate":
						value = productSKU.getEditedPrice();
						break;
					case "DiscountAmount":
						value = productSKU.getItemDiscountAmount();
						break;
					case "DiscountPercentage":
						value = productSKU.getItemDiscountPercentage();
						break;
					default:
						value = 0.0;
				}
				String offerDisplay = "Offer  ->  " + productSKU.getOfferAppliedType() + " : " + value.toString();
				setAdditionalText(viewHolder.additionalInfo, offerDisplay, null);
				visibility = true;
			}

			// The pharmacy vertical shows the medical type tag and adds IU, optional position, MRP
			// with batch, KOM and expiry lines.
			if (OrganizationsRepository.isPharmacyVertical(domainContext, false)) {
				viewHolder.itemType.setVisibility(View.VISIBLE);
				viewHolder.itemType.setText(PharmacyConstants.fetchMedicalItemType(productSKU.getMedicalItemType()));
				viewHolder.itemType.setTextColor(PharmacyConstants.fetchMedicalItemColour(productSKU.getMedicalItemType()));

				String itemUnit = "I/U = " + productSKU.getIu();
				setAdditionalText(viewHolder.additionalInfo, itemUnit, null);

				if (configurationFactory.configForKey("SRPIC").switchValue()) {
					String rackShelfBox = "Position = " + productSKU.getRackShelfBox();
					setAdditionalText(viewHolder.additionalInfo, rackShelfBox, null);
				}
				String mrpAndSKU = "MRP = " + productSKU.getMrp() + " , Batch = " + productSKU.getSkuNo();
				setAdditionalText(viewHolder.additionalInfo, mrpAndSKU, null);

				String kindOfMedicine = "KOM = " + productSKU.getKindOfMedicine();
				setAdditionalText(viewHolder.additionalInfo, kindOfMedicine, null);

				String expiryDate = "Expiry Date = " + productSKU.getExpiresAt();
				setAdditionalText(viewHolder.additionalInfo, expiryDate, null);
				visibility = true;
			}

			if (productsRepository.isOpenItem(productSKU) && configurationFactory.configForKey(
					"OPEN_ITEM_RMRK").switchValue()) {
				String openItemRemarks = "Open Item Remarks: " + productSKU.getOpenItemRemarks();
				setAdditionalText(viewHolder.additionalInfo, openItemRemarks, null);
				visibility = true;
			}

			if(productSKU.getItemDiscountAmount() > 0) {
				String discount = "Discount: " + GftCurrencyFormatter.format(productSKU.getItemDiscountAmount());
				setAdditionalText(viewHolder.additionalInfo, discount, null);
				visibility = true;
			}
			if (productSKU.getSkuNo() != null && !productSKU.getSkuNo().equals("") && commonClientListener.isZoho()){
				String skuNo = "Batch No: " + productSKU.getSkuNo();
				setAdditionalText(viewHolder.additionalInfo,skuNo,null);
				visibility = true;
			}
			if(!productSKU.getItemRemarks().trim().isEmpty()) {
				String itemRemarks = "Note: " + productSKU.getItemRemarks();
				setAdditionalText(viewHolder.additionalInfo, itemRemarks, null);
				visibility = true;
			}
			// With BARVIS on, scanned lines from sources other than those listed in
			// shouldShowAdditionalBarcodeInfo show the code with a source label; unique-barcode
			// items are skipped.
			if (configurationFactory.configForKey("BARVIS").switchValue()
					&& searchDetail != null && searchDetail.isFromBarcodeScan() && shouldShowAdditionalBarcodeInfo(searchDetail.getSource())) {
				if (!productSKU.isUniqueBarcodeItem()) {
					String displayBarcodeName = getDisplayBarcodeName(searchDetail.getSource());
					setAdditionalText(viewHolder.additionalInfo, displayBarcodeName + searchDetail.getCode(), null);
					visibility = true;
				}
			}

			if (configurationFactory.configForKey("SHWITMDS").switchValue()
					&& productSKU.getDescription() != null) {
				setAdditionalText(viewHolder.additionalInfo, productSKU.getDescription(), null);
				visibility = true;
			}
			initialiseAdditionalInfoView(viewHolder, visibility);
		}

		/**
		 * Name, serial, alias and generic searches are not treated as barcodes here.
		 */
		private boolean shouldShowAdditionalBarcodeInfo(String source) {
			return !source.equals("name") &&
					!source.equals("serial number") &&
					!source.equals("itemId or alias") &&
					!source.equals("GenericSearch");
		}

		/**
		 * Maps the search source to a label; unknown sources use the plain barcode label.
		 */
		private String getDisplayBarcodeName(String source) {
			if (source.equals("weighable barcode")) {
				return "Weigh. Barcode: ";
			} else if (source.equals("matrix") || source.equals("eancode") || source.equals("item vs eancode")) {
				return "Eancode: ";
			} else if (source.equals("conversion")) {
				return "Conv. Eancode: ";
			} else {
				return "Barcode: ";
			}
		}

		/**
		 * The expand button is always hidden; the info view is only hidden when no line was
		 * counted.
		 */
		private void initialiseAdditionalInfoView(ViewHolder viewHolder, boolean visibility) {
			if (!visibility) {
				viewHolder.additionalInfo.setVisibility(View.GONE);
			}
			viewHolder.expand.setVisibility(View.GONE);
			viewHolder.expand.invalidate();
			viewHolder.additionalInfo.invalidate();
		}

		/**
		 * Makes the view visible first, even for empty text, which then adds nothing. Text is
		 * appended on a new line after existing content; a span replaces all content.
		 */
		private void setAdditionalText(TextView textView, String text, Spanned span) {
			textView.setVisibility(View.VISIBLE);
			if (text != null && text.equals("")) {
				return;
			}
			if (text != null) {
				if (textView.getText().toString().equals(""))
					textView.setText(text);
				else
					textView.append("\n" + text);
			}
			if (span != null) {
				textView.setText(span);
			}
			textView.invalidate();
		}

		/**
		 * With PRWTX on or the POS check passing: (price without tax plus unit tax) times quantity
		 * times meters, unrounded. Otherwise the price without tax times quantity times meters,
		 * rounded. Example: 100 plus 18 tax, quantity 2, meters 1 gives 236, or 200 without tax.
		 */
		private double getLineItemCost(ShoppingCartLineItem item) {
			boolean showIncludeTaxPrice = configurationFactory.configForKey("PRWTX").switchValue()
					|| appContext.fragmentBuilder().shoppingCartActionsFragment.isTruePos();
			ProductSKU productSKU = item.getProductSku();
			if (showIncludeTaxPrice) {
				return (productSKU.getPriceWithoutTax() + productSKU.getTaxForSingleQuantity()) * item.getQuantity() * productSKU.getMeters();
			}else {
				return SellQuickFormatterKt.roundedDouble(productSKU.getPriceWithoutTax() * (item.getQuantity() * productSKU.getMeters()));
			}
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			return R.id.swipe;
		}

		/**
		 * The swipe methods hand off to itemManager, which tracks open rows by position.
		 */
		@Override
		public void openItem(int position) {
			itemManager.openItem(position);
		}

		@Override
		public void closeItem(int position) {
			itemManager.closeItem(position);
		}

		@Override
		public void closeAllExcept(SwipeLayout layout) {
			itemManager.closeAllExcept(layout);
		}

		@Override
		public void closeAllItems() {
			itemManager.closeAllItems();
		}

		@Override
		public List<Integer> getOpenItems() {
			return itemManager.getOpenItems();
		}

		@Override
		public List<SwipeLayout> getOpenLayouts() {
			return itemManager.getOpenLayouts();
		}

		@Override
		public void removeShownLayouts(SwipeLayout layout) {
			itemManager.removeShownLayouts(layout);
		}

		@Override
		public boolean isOpen(int position) {
			return itemManager.isOpen(position);
		}

		@Override
		public Attributes.Mode getMode() {
			return itemManager.getMode();
		}

		@Override
		public void setMode(Attributes.Mode mode) {
			itemManager.setMode(mode);
		}
  }

  /**
   * Caches a row's views in the convert view's tag so recycled rows skip the lookups.
   */
  static class ViewHolder {
    RelativeLayout cartLineItem;
    TextView itemNameView;
    TextView itemType;
    TextView priceTextView;
    ExpandableTextView additionalInfo;
    ImageButton expand;
    LinearLayout delete;
    SwipeLayout swipeLayout;
  }

  /**
   * Lines added free by an offer; editing and deleting them are refused.
   */
  private boolean isFreeOfferApplied(ProductSKU productSKU) {
    return productSKU.isOfferApplied() && productSKU.isFreeQty();
  }

  /**
   * Whole numbers print without decimals (3.0 gives "3"); others use Double's string form (2.5
   * gives "2.5").
   */
  public static String removeTrailingZeros(double number) {
    return (number == (long) number) ? String.format("%d", (long) number) : String.format("%s", number);
  }

  /**
   * A rate of 0 leaves the price unchanged; open items also take the new rate as MRP.
   */
  private void updateSellingRate(double newSellingRate, ShoppingCartLineItem lineItem) {
    if (newSellingRate != 0) {
      lineItem.getProductSku().setEditedPrice(newSellingRate);
      if (productsRepository.isOpenItem(lineItem.getProductSku())) {
        lineItem.getProductSku().setMrp(newSellingRate);
      }
    }
  }

  /**
   * Null or non-positive quantities are ignored. Combo parents update their children first, and
   * auto-batch items are trimmed to stock. The cart is updated by key and the list slot replaced
   * by a copied line so the adapter redraws it; round-off and footer are refreshed, while callers
   * run the tax recalculation.
   */
  public void updateCartItemQuantity(Double newQuantity, ShoppingCartLineItem shoppingCartLineItem) {

    if (newQuantity != null && newQuantity > 0) {
      // The position comes from ProductHolder, set by showItemActionsActivity when the screen was
      // opened.
      int lineItemPosition = ProductHolder.instance().getLineItemPosition();

      if (shoppingCartLineItem.getProductSku().isComboParentItem()) {
        cart.updateComboChildItemQuantity(shoppingCartLineItem.getProductSku(), newQuantity, items);
      }
      if (productValidations.shouldAllowAutoBatchValidations(shoppingCartLineItem.getProductSku(), cartMode)) {
        if (shoppingCartLineItem.getProductSku().getConversionMapping() == null) {
          newQuantity = Math.min(newQuantity, shoppingCartLineItem.getProductSku().getStock());
        } else {
          // With conversion, quantity 2 at factor 12 needs 24; against stock 20 the quantity
          // becomes 20/12.
          double quantity = SellQuickFormatterKt.roundedDouble(newQuantity * shoppingCartLineItem.getProductSku().getConversionFactor(), AppConstants.MAXIMUM_CONVERSION_DECIMAL_FRACTION.intValue());
          if (quantity > shoppingCartLineItem.getProductSku().getStock()) {
            newQuantity = shoppingCartLineItem.getProductSku().getStock() / shoppingCartLineItem.getProductSku().getConversionFactor();
          }
        }
      }

      cart.updateQuantity(shoppingCartLineItem.getCartItemKey(), newQuantity);
      shoppingCartLineItem.getProductSku().setQuantity(newQuantity);

      ShoppingCartLineItem newCartMoron = new ShoppingCartLineItem(shoppingCartLineItem.getProductSku(), shoppingCartLineItem.getCartItemKey(), shoppingCartLineItem.getSearchDetail(), shoppingCartLineItem.getIsCalculateOffer());
      newCartMoron.setNonOfferProductSku(shoppingCartLineItem.getNonOfferProductSku());
      items.set(lineItemPosition, newCartMoron);

      cart.calculateRoundOff();
      cartAdapter.notifyDataSetChanged();
      refreshSalesDetails();
    }
  }

  /**
   * Returns the index of the line with the same cart key, or 0 when none matches.
   */
  private int getPosition(ShoppingCartLineItem lineItem) {
    int pos = 0;
    for (int i = 0; i < this.items.size(); i++) {
      if (items.get(i).getCartItemKey().equals(lineItem.getCartItemKey())) {
        pos = i;
        break;
      }
    }
    return pos;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }
}

/*
 * Shows a product's batches (SKU details) as a dialog-style list and sends the chosen batch to the
 * cart, or picks one on its own without ever showing the list. onCreate reads the product from
 * ProductHolder, merges duplicate batches through SkuBuilder, and ends at once when no batch or a
 * single batch remains. Otherwise it builds the columns from the "batchSelection" UI layout, sorts
 * the batches by the configured stock flow and may auto-select by barcode or by stock. Every route
 * to the cart passes through the static sendProductSKUToCart, which runs the expiry checks and
 * then hands the SKU to serial, fuel, unique-barcode or plain add-item handling. The skuDetails
 * list is shared by the selection code and the inner adapter, whose filter rewrites that list in
 * place from the searchCopyForAdapter snapshot.
 */
package com.rennero.androidsales.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper;
import com.rennero.androiddomain.builders.SkuBuilder;
import com.rennero.androiddomain.cart.ProductHolder;
import com.rennero.androiddomain.cart.ProductSKU;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.androiddomain.repository.UILayoutsRepository;
import com.rennero.androiddomain.serialitems.SerialSelectionListener;
import com.rennero.androiddomain.utils.ClassInspector;
import com.rennero.androiddomain.utils.GeneralUtils;
import com.rennero.androiddomain.utils.SpannableUtilKt;
import com.rennero.androidsales.R;
import com.rennero.androidsales.SalesContext;
import com.rennero.androidsales.builders.AdditionalAttribs;
import com.rennero.androidsales.builders.LayoutBuilder;
import com.rennero.androidsales.fragments.FuelDetailsFragment;
import com.rennero.androidsales.stockvalidator.ProductValidations;
import com.rennero.androidsalesretail.SalesRetailContext;
import com.rennero.androidsalesretail.fragments.UniqueBarCodeListFragment;
import com.rennero.androidsalesretail.serial.SerialListFragment;
import com.rennero.androidsalesretail.utils.ImageUtils;
import com.rennero.client.utils.StringUtils;
import com.rennero.library.BaseActivity;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.DialogAction;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.atslibrary.ViewUtils;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail;

import io.realm.RealmList;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ProductSKUActivity extends BaseActivity implements AdapterView.OnItemClickListener, TextWatcher {
  public static final String SKU_NUMBER = "skuNo";
  public static final String STOCK_QUANTITY = "stockQuantity";
  public static final String PRICE = "price";
  /**
   * Name of the UI layout whose sorted fields become the list columns and the header.
   */
  public static final String UI_LAYOUT_NAME = "batchSelection";
  /**
   * Maps date-format labels to Joda pattern strings; it is filled once by the static block below.
   */
  public static final Map<String, String> POS_DATE_FORMAT = new HashMap<>(12);
  /**
   * Reassigned to each new instance in initialiseInstanceFields, so it always points at the most
   * recently created activity.
   */
  private static Activity activity;
  /**
   * Grouping built by SkuBuilder in removeDuplicateBatches; every cart call passes it on, and
   * sendProductSKUToCart applies it through setGroupedSkusToProductSKU.
   */
  HashMap<Long, ArrayList<SkuBuilder.GroupedSkuHolder>> groupedSkuRelations;
  /**
   * Also supplies getTotalQuantityForSkuRelation, the stock summed per kept SKU id, which feeds
   * the stock column and the zero-stock removal.
   */
  SkuBuilder.DuplicateSkuHolder duplicateBatchResult;
  /**
   * Set when the base product name matches either of two fixed names; it changes auto-selection,
   * row highlighting and the expiry check on click.
   */
  boolean isTruePOS = false;
  private LinearLayout headerLayout;
  private TextView productName;
  private ImageView productImage;
  private ListView listView;
  private LinearLayout lovListContainer;
  private EditText searchBox;
  private View searchDivider;
  private TextView batchLovSearchModeSelection;
  private RelativeLayout searchContainer;
  private RelativeLayout emptyLov;
  private TextView emptyResultsInformation;
  private List<LayoutField> layoutFields;
  private LinearLayout batchSummaryLayout;
  private TextView batchSummary;
  private SharedPreferences sharedPreferences;
  private ConfigurationFactory configurationFactory;
  private LayoutBuilder layoutBuilder;
  private ProductsRepository productsRepository;
  private UILayoutsRepository layoutRepository;
  /**
   * Read from the intent; when true, a click reports the position to the order-to-sale handler
   * instead of adding to the cart.
   */
  private boolean isOrderToSaleBatchSelection;
  private DomainContext domainContext;
  private SalesContext salesContext;
  private SalesRetailContext salesRetailContext;
  private ProductValidations productValidations;
  private TextView batchSelectionText;
  private SearchDetail searchDetail;
  private CustomToast toast;
  private Product product;
  /**
   * Copy of the grouped batch list taken before any filtering; the filter rebuilds skuDetails from
   * it.
   */
  private List<SkuDetail> searchCopyForAdapter;
  private ProductSKUListAdapter arrayAdapter;
  private String batchLovSearchMode;
  private List<SkuDetail> skuDetails;
  /**
   * Set on the first click so that a quick second tap cannot send a second batch before finish
   * takes effect.
   */
  private boolean itemAlreadySelected;
  /**
   * Read from the intent; when true, the DS_LOV switch alone no longer triggers auto-selection,
   * although a search code still does.
   */
  private boolean isManualSelection;

  static {
    POS_DATE_FORMAT.put("DD/MM/YY","dd/MM/yy");
    POS_DATE_FORMAT.put("DD/MM/YYYY","dd/MM/yyyy");
    POS_DATE_FORMAT.put("MM/DD/YY","MM/dd/yy");
    POS_DATE_FORMAT.put("MM/YY","MM/yy");
    POS_DATE_FORMAT.put("MM/YYYY","MM/yyyy");
    POS_DATE_FORMAT.put("DDMMYY","ddMMyy");
    POS_DATE_FORMAT.put("DD/MM","dd/MM");
    POS_DATE_FORMAT.put("DDMM","ddMM");
    POS_DATE_FORMAT.put("MMYYDD","MMyydd");
    POS_DATE_FORMAT.put("YYYYMMDD","yyyyMMdd");
    // The "Days" label maps to a full timestamp pattern, unlike the date-only entries around it.
    POS_DATE_FORMAT.put("Days","yyyy-MM-dd HH:mm:ss");
    POS_DATE_FORMAT.put("dd-MM-yyyy","dd-MM-yyyy");
    POS_DATE_FORMAT.put("None","MM/yyyy");
  }

  /**
   * Builds a ProductSKU for the batch at skuPosition and routes it by item type once the expiry
   * checks pass. The routing runs inside the expiryCheck callback, so nothing past the early exits
   * happens if that check stops or the user cancels its dialog. isBatchAutoSelectEnabled is passed
   * to buildProductSku; the click path passes false and the automatic paths pass true.
   */
  public static void sendProductSKUToCart(Product product, int skuPosition, SearchDetail searchDetail,
                                           DomainContext domainContext,
                                           HashMap<Long, ArrayList<SkuBuilder.GroupedSkuHolder>> groupedSkuMap,
                                           boolean isBatchAutoSelectEnabled, SalesContext salesContext,
                                           SalesRetailContext salesRetailContext) {
    // During an item-wise return with a bill, an item absent from that bill is dropped silently
    // once the cart already has items; with an empty cart the check is skipped.
    if (salesContext.getSalesListener().isItemWiseSalesReturnWithBill() &&
            !salesContext.getSalesListener().getCart().isEmpty() &&
            !salesContext.getSalesListener()
                    .checkIfItemIsInReturnBill(product, skuPosition)) {
      return;
    }
    ProductSKU productSku =
            ProductSKU.Companion.buildProductSku(product, skuPosition, searchDetail, domainContext,
                    isBatchAutoSelectEnabled);

    // The return hook receives the SKU before the expiry check, so it runs even when the routing
    // below is never reached.
    salesContext.getSalesListener().invokeItemWiseSaleReturn(productSku);


    expiryCheck(domainContext, salesContext, productSku, () -> {
      // The barcode-scan flag and the batch grouping are set only after the expiry checks pass,
      // right before routing.
      productSku.setFromBarcodeScan(searchDetail.isFromBarcodeScan());
      ProductSKU.Companion.setGroupedSkusToProductSKU(product, groupedSkuMap, productSku);

      // Item-wise returns with a bill skip the serial, fuel and unique-barcode handling and go
      // straight to the item-added hook.
      if (shouldSkipItemTypeValidations(salesContext)) {
        salesContext.getSalesListener().invokeItemAddedHook(productSku, searchDetail, true);
      } else if (!productSku.setDefaultConversion(domainContext, productSku)) {
        // When the default conversion fails, the pending product count is lowered by one and the
        // failure is reported to the customer-products handler; at a count of zero neither
        // happens.
        int totalProductsCount = ProductHolder.instance().getTotalProductsCount();
        if (totalProductsCount > 0) {
          ProductHolder.instance().setTotalProductsCount(totalProductsCount - 1);
          salesContext.salesValidations().getCustomerProductsHandler().onFailure(new Throwable(""));
        }
      } else if (productSku.isSerialized() || productSku.isGiftVoucher()) {
        // Serialized and gift-voucher items go through the serial list; the branch is chosen by
        // cart mode and by whether the return runs without a bill.
        if (domainContext.getCartMode().equals("Sales Return") && !domainContext.domainController().getDomainListener().isItemWiseSalesReturnWithoutBill()) {
          if (!domainContext.getCartMode().equals("Sales Return")) {
            ProductHolder.instance().setProductSku(productSku);
            if (!com.rennero.androidsalesretail.utils.GeneralUtils.emptySerialNumberListChecker(ProductHolder.instance().getProductSku())) {
              initializeSerialItemScreen(salesRetailContext);
            } else {
              domainContext.modelContext()
                      .getBaseApplicationListener()
                      .reEnableToolBarEvents();
              ProductHolder.instance().setProduct(null);
              ProductHolder.instance().setProductSku(null);
              SerialSelectionListener serialSelectionListener = ProductHolder.instance().getSerialSelectionListener();
              if (serialSelectionListener != null) {
                serialSelectionListener.onComplete();
              }
              new CustomToast(domainContext.activityContext())
                      .alertToast(salesContext.fetchString(R.string.no_stock_available_for_the_selected_item));
            }
          }
        } else {
          // The SKU is parked in ProductHolder, where the serial list screen reads it; when the
          // serial list is empty, the holder is cleared, the toolbar re-enabled, any serial
          // listener completed and a no-stock toast shown.
          ProductHolder.instance().setProductSku(productSku);
          if (!com.rennero.androidsalesretail.utils.GeneralUtils.emptySerialNumberListChecker(ProductHolder.instance().getProductSku())) {
            initializeSerialItemScreen(salesRetailContext);
          } else {
            domainContext.modelContext()
                    .getBaseApplicationListener()
                    .reEnableToolBarEvents();
            ProductHolder.instance().setProduct(null);
            ProductHolder.instance().setProductSku(null);
            SerialSelectionListener serialSelectionListener = ProductHolder.instance().getSerialSelectionListener();
            if (serialSelectionListener != null) {
              serialSelectionListener.onComplete();
            }
            new CustomToast(domainContext.activityContext())
                    .alertToast(salesContext.fetchString(R.string.no_stock_available_for_the_selected_item));
          }
        }
      } else if (productSku.isFuelType()) {
        // Fuel items are handed to FuelDetailsFragment together with a fresh fragment transaction
        // on the sales activity.
        fetchFuelDetails(productSku, salesContext);
      } else if (productSku.isUniqueBarcodeItem()
              && !searchDetail.getSource()
              .equals("unique barcode")) {
        ProductHolder.instance().setProductSku(productSku);
        // requireNonNull throws if the unused-barcode list is null; an empty list leads to the
        // no-stock branch.
        if (!Objects.requireNonNull(ProductHolder.instance().getProductSku()
                        .getUnUsedUniqueBarcodeDetails())
                .isEmpty()) {
          ((AppCompatActivity) Objects.requireNonNull(salesContext.getActivityContext()))
                  .getSupportFragmentManager()
                  .beginTransaction()
                  .add(new UniqueBarCodeListFragment(), "UniqueBarcodeListFragment")
                  .commitAllowingStateLoss();
        } else {
          // No unused barcodes are left: the holder is cleared and the toolbar re-enabled so the
          // sales screen is usable again.
          Objects.requireNonNull(domainContext.modelContext().getBaseApplicationListener())
                  .reEnableToolBarEvents();
          ProductHolder.instance().setProduct(null);
          ProductHolder.instance().setProductSku(null);
          new CustomToast(domainContext.activityContext())
                  .alertToast(salesContext.fetchString(R.string.no_stock_available_for_the_selected_item));
        }
      } else {
        // Any other item type is added directly through the item-added hook.
        salesContext.getSalesListener().invokeItemAddedHook(productSku, searchDetail, true);
      }
      // The callback is a Kotlin Function0<String>, so it must return a value; the string is not
      // used here.
      return "";
    });
  }

  /**
   * Adds the SerialListFragment at most once: when one is already registered with
   * salesRetailValidations, nothing new is added. commitAllowingStateLoss lets the add go through
   * even after the host activity has saved its state.
   */
  private static String initializeSerialItemScreen(SalesRetailContext salesRetailContext) {
    if (salesRetailContext.salesRetailValidations().getSerialListFragment() != null)
      return "";
    salesRetailContext.salesRetailValidations().setSerialListFragment(new SerialListFragment());
    ((AppCompatActivity) salesRetailContext.getActivityContext()).getSupportFragmentManager()
            .beginTransaction()
            .add(salesRetailContext.salesRetailValidations().getSerialListFragment(), "SerialListFragment")
            .commitAllowingStateLoss();
    return null;
  }

  private static boolean shouldSkipItemTypeValidations(SalesContext salesContext) {
    return salesContext.getSalesListener().isItemWiseSalesReturnWithBill();
  }

  /**
   * Gate that runs onContinue only when the batch may be sold. Expiry applies when the SKU checks
   * expiry and either the base product is one of the two fixed names or the cart mode is not
   * "Sales Order". If no batch of the product is unexpired, an error toast shows and onContinue is
   * never called.
   */
  private static void expiryCheck(DomainContext domainContext, SalesContext salesContext, ProductSKU productSku,
                                  Function0<String> onContinue) {

    boolean isTruePos = domainContext.getBaseProductName().equalsIgnoreCase("REOC 6")
            || domainContext.getBaseProductName()
            .equalsIgnoreCase("TruePOS SaaS 6");

    if (productSku.isCheckExpiry() && (isTruePos || !domainContext.getCartMode().equals("Sales Order"))) {
      if (!salesContext.productValidations().isAnyBatchNotExpired(productSku.getProductId())) {
        String expiryDate =
                GftDateTimeFormatter.formatGivenDateForPattern(productSku.getExpiresAt(), "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd");
        new CustomToast(domainContext.activityContext()).errorToast(
                String.format(domainContext.fetchString(R.string.selected_batch_expired), expiryDate));
        return;
      }
      String expiryDays = domainContext.configurationFactory()
              .configForKey("WAREXP")
              .dataValue();
      // An empty WAREXP value counts as 0, which turns the near-expiry warning off.
      int warningExpDays = Integer.parseInt(expiryDays.equals("") ? "0" : expiryDays);
      if (warningExpDays > 0 && productSku.isCheckExpiry()) {
        // Example: WAREXP "7" and a batch expiring 5 days from now gives expiry <= now+7 days, so
        // the dialog shows; expiring in 10 days passes straight through.
        DateTime warningExpiryDate = GftDateTimeFormatter.shiftDate(GftDateTimeFormatter.getDateTime(),
                warningExpDays, "after");
        DateTime expiryDate =
                GftDateTimeFormatter.getDateTimeForString(productSku.getExpiresAt(), "yyyy-MM-dd HH:mm:ss");
        if (expiryDate.getMillis() <= warningExpiryDate.getMillis()) {
          MaterialDialog warningExpiryDialog = new MaterialDialog.Builder(
                  domainContext.activityContext()).title("Product Expiry warning")
                  .content(
                          "This batch is going to expired with in " + warningExpDays + " days. Wish to continue?")
                  .positiveText("OK")
                  .onPositive((dialog, which) -> onContinue.invoke())
                  .negativeText("CANCEL")
                  .positiveColorRes(R.color.colorAccent)
                  .negativeColorRes(R.color.colorSecondaryAccent)
                  .cancelable(false)
                  .show();
          // The button text is switched off all caps after show, once the dialog's action buttons
          // exist.
          warningExpiryDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
          warningExpiryDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
        } else {
          onContinue.invoke();
        }
      } else {
        onContinue.invoke();
      }
    } else {
      onContinue.invoke();
    }
  }

  private static void fetchFuelDetails(ProductSKU productSku, SalesContext salesContext) {
    new FuelDetailsFragment().fetchFuelDetailsFor(productSku, ((AppCompatActivity) salesContext.getActivityContext()).getSupportFragmentManager()
            .beginTransaction());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With these flags, touches outside the window go to the windows behind it and the activity is
    // told about outside taps, so the list acts as a floating panel over the sales screen.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    getWindow()
            .setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    // Must run first: product, searchDetail, layoutFields and the repositories used by the steps
    // below all come from it.
    initialiseInstanceFields();

    // No batch or one batch is sent straight to the cart, and the activity finishes before any
    // layout is set.
    if (GroupAndCheckIfSingleBatch(searchDetail)) {
      return;
    }

    setContentView(R.layout.activity_sku_items_list);

    // initializeViews sorts the batches by stock flow, so auto-selection below sees that order;
    // when it picks a batch, the list closes straight away.
    initializeViews();
    if(batchAutoSelectionEnabled()) {
      finish();
    }

  }

  /**
   * Auto-selection is tried only when shouldAutoSelectBatch allows it; false leaves the list open
   * for a manual pick.
   */
  private boolean batchAutoSelectionEnabled() {
    if(shouldAutoSelectBatch()) {
      return autoSelectBatch();
    }
    return false;
  }

  /**
   * True when the DS_LOV switch is on and the list was not opened for a manual pick, or whenever
   * the search carries a non-empty code.
   */
  private boolean shouldAutoSelectBatch() {
    return (configurationFactory.configForKey("DS_LOV")
            .switchValue() && !this.isManualSelection) || (this.searchDetail.getCode() != null && !this.searchDetail.getCode().isEmpty());
  }

  /**
   * Returns true once a batch was handled (sent or refused with a toast) and false when none
   * qualified.
   */
  private boolean autoSelectBatch() {

    // Works on a copy, so sorting for barcode scans leaves skuDetails, and the indexes passed to
    // the cart, in stock-flow order.
    List<SkuDetail> skuList = new ArrayList<>(skuDetails);

    if(shouldAutoSelectBatch() && searchDetail.isFromBarcodeScan()) {
      // For scanned barcodes, batches with the most stock are checked first, so among batches with
      // the same barcode the largest stock wins.
      Collections.sort(skuList, this::skuStockQuantitySort);
    }

    for(int i = 0; i < skuList.size(); i ++) {
      if (this.searchDetail.getCode() != null && !this.searchDetail.getCode().isEmpty()) {
        SkuDetail sku = skuList.get(i);
        // The first batch whose barcode equals the code, ignoring case, ends the search; with no
        // stock and negative stock not allowed, it shows a toast and still returns true.
        if(sku.getBarCode() != null && sku.getBarCode().equalsIgnoreCase(searchDetail.getCode())) {
          if(product.isAllowNegativeStock() || sku.getStockQuantity() > 0.0) {
            // indexOf turns the position in the sorted copy back into the position in skuDetails,
            // which is what the cart call expects.
            sendProductSKUToCart(product, skuDetails.indexOf(sku), searchDetail, domainContext, groupedSkuRelations, true, salesContext, salesRetailContext);
          } else {
            toast.alertToast(fetchString(R.string.no_stock_available_for_the_item_matching_barcode_rate));
          }
          return true;
        }
      } else {
        SkuDetail sku = skuDetails.get(i);
        // Without a code, batches without stock are skipped unless negative stock is allowed; the
        // first stocked batch is the one that gets sent.
        if (!product.isAllowNegativeStock() && !(sku.getStockQuantity() > 0.0)) {
          continue;
        }
        if(isTruePOS && product.isCheckExpiry()) {
          List<SkuDetail> nonExpiredSku = productValidations.getNonExpiredBatches(skuList);

          if(!nonExpiredSku.isEmpty()){
            // The unexpired batch that expires first among those with stock is picked; with none,
            // the next batch is tried.
            SkuDetail firstToExpire = nonExpiredSku.stream()
                    .filter(batch -> product.isAllowNegativeStock() || batch.getStockQuantity() > 0.0)
                    .findFirst().orElse(null);
            if (firstToExpire == null) {
              continue;
            }
            sendProductSKUToCart(product, skuDetails.indexOf(firstToExpire), searchDetail, domainContext, groupedSkuRelations, true, salesContext, salesRetailContext);
          } else {
            // When every batch is expired, the current stocked batch is sent anyway and
            // expiryCheck in sendProductSKUToCart decides whether it may be sold.
            sendProductSKUToCart(product, i, searchDetail, domainContext, groupedSkuRelations, true, salesContext, salesRetailContext);
          }

        } else {
          sendProductSKUToCart(product, i, searchDetail, domainContext, groupedSkuRelations, true, salesContext, salesRetailContext);
        }
        return true;
      }
    }

    // Nothing matched, so onCreate keeps the list open.
    return false;
  }

  /*Stretches the activity window to the full screen with a transparent background.*/
  public void setScreenSize() {

    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int width = LinearLayout.LayoutParams.MATCH_PARENT;
    int height = LinearLayout.LayoutParams.MATCH_PARENT;

    /**set new activity size*/
    getWindow().setLayout(width, height);

    /**make activity background transparent*/
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Re-applied on every start so the window stays full screen and transparent.
    setScreenSize();
  }

  private void initialiseInstanceFields() {
    toast = new CustomToast(this);
    domainContext = DomainContext.Companion.instance();
    salesContext = SalesContext.INSTANCE.instance();
    productValidations = salesContext.productValidations();
    salesRetailContext = SalesRetailContext.INSTANCE.instance();
    layoutRepository = domainContext.uiLayoutRepository();
    layoutBuilder = salesContext.layoutBuilder();
    productsRepository = domainContext.productsRepository();
    configurationFactory = domainContext.configurationFactory();
    // App-level preferences; only the "display_stock" flag is read from them.
    sharedPreferences = domainContext.activityContext()
            .getSharedPreferences("com.rennero.sellquick.app_level_preference",
                    Context.MODE_PRIVATE);
    UiLayout uiLayout = layoutRepository.findUILayoutByName(UI_LAYOUT_NAME);
    // Columns start as the layout's fields in sorted order; the steps below may add or remove
    // columns.
    layoutFields = UILayoutsRepository.sortedLayoutFields(uiLayout);

    isTruePOS = domainContext.getBaseProductName().equalsIgnoreCase("REOC 6")
            || domainContext.getBaseProductName()
            .equalsIgnoreCase("TruePOS SaaS 6");

    // A stock column with width ratio 0.3 is added when live stock is off, the layout has no
    // active stock field and the user turned stock display on.
    if (!isLiveStockEnabled()
            && !layoutRepository.isLayoutFieldActive(uiLayout.getLayoutFields(), STOCK_QUANTITY)
            && isStockDisplayEnabled()) {
      layoutFields = UILayoutsRepository.getLayoutFieldsWithAdditionalField(
              domainContext.realmRepository().getDeepCopy(uiLayout), layoutFields.size(),
              STOCK_QUANTITY, 0.3f);
    }
    // Any SMRPL value other than empty or "1" removes the MRP column and spreads its width over
    // the remaining columns.
    layoutFields =
      !configurationFactory.configForKey("SMRPL")
        .dataValue()
        .equals("") &&
      !configurationFactory.configForKey("SMRPL")
        .dataValue()
        .equals("1") ? fieldsToBeShown() : layoutFields;

    // For a product marked "Child", the parent product is loaded by parent code, so the list shows
    // the parent's batches.
    product = ProductHolder.instance().getProduct().getPreparationStatus().equals("Child") ? productsRepository.getParentProduct((long) ProductHolder.instance().getProduct().getParentCode()) : ProductHolder.instance().getProduct();

    // Products that check expiry get an expiry column with width ratio 0.2 if the layout does not
    // already show one.
    if (product.isCheckExpiry()
            && !layoutRepository.isLayoutFieldActive(uiLayout.getLayoutFields(), "expiresAt")) {
      layoutFields = UILayoutsRepository.getLayoutFieldsWithAdditionalField(
              domainContext.realmRepository().getDeepCopy(uiLayout), layoutFields.size(), "expiresAt",
              0.2f);
    }

    activity = this;
    if (getIntent().getExtras() != null) {
      // The SearchDetail travels under the key "fromBarCodeScan"; later steps dereference
      // searchDetail, so the launching intent has to carry it.
      searchDetail = (SearchDetail) getIntent().getExtras().get("fromBarCodeScan");
      isManualSelection = getIntent().getExtras().getBoolean("isManualSelection", false);
      isOrderToSaleBatchSelection = getIntent().getExtras().getBoolean("isOrderToSaleBatchSelection", false);
    }
  }

  private Boolean isStockDisplayEnabled() {
    return sharedPreferences.getBoolean("display_stock", false);
  }

  private Boolean isLiveStockEnabled() {
    // Read from the register-level configuration rather than the general one used elsewhere in
    // this class.
    return configurationFactory.registerConfigForKey("SELL_AND_PICK").switchValue();
  }

  private void initializeViews() {
    headerLayout = findViewById(R.id.sku_item_list_header);
    // The header must be built before the list, because every row is laid out against headerLayout
    // in the adapter.
    buildHeaderView();
    initializeBatchList();
    // Example: a manufacturer "Acme" gives the title "Name (Acme)"; with no manufacturer the title
    // is the plain name.
    String manufacturerName = product.getManufacturerName() != null ? " (" + product.getManufacturerName() + ")": "";

    productName = findViewById(R.id.product_name);
    productImage = findViewById(R.id.product_image);
    searchBox = findViewById(R.id.search_box);
    searchDivider = findViewById(R.id.search_divider);
    batchLovSearchModeSelection = findViewById(R.id.search_mode);
    searchContainer = findViewById(R.id.search_container);
    emptyResultsInformation = findViewById(R.id.empty_results_information);
    batchLovSearchMode = batchLovSearchMode();
    batchSelectionText = findViewById(R.id.select_batch_number_text);
    batchSelectionText.setText(fetchString(R.string.select_batch_number));
    searchBox.setHint(fetchString(R.string.search_by_batch_no));

    // The search-mode selector is wired and shown only when the storage-operator check is false;
    // otherwise the search stays on batch numbers.
    if (!domainContext.localStorageOperator().isZoho()) {
      searchBoxModificationByMode();
      searchModeSelection();
      batchLovSearchModeSelection.setVisibility(View.VISIBLE);
    }

    // The search box shows only when there are at least four batches to pick from.
    if (skuDetails.size() >= 4) {
      searchContainer.setVisibility(View.VISIBLE);
    }

    searchBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          searchDivider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                  R.color.chip_selected_color));
        } else {
          searchDivider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                  R.color.item_seperator_color));
        }
      }
    });
    searchBox.addTextChangedListener(this);

    productName.setText(
            SpannableUtilKt.capitalizeString(product.getName() + manufacturerName));
    // With neither a local nor a remote image, a text avatar from the product name fills the image
    // view; otherwise Glide loads ProductHolder's URL with the same avatar as placeholder.
    if (StringUtils.isNullOrEmpty(product.getImageLocalUrl()) &&
            StringUtils.isNullOrEmpty(product.getImageUrl())) {
      ImageUtils.fillImageViewWithAvatarForPlaceHolder(productImage, product.getName(), "RECTANGLE",
              domainContext, "product_info", 40);
    } else {
      Glide.with(ProductSKUActivity.this)
              .load(ProductHolder.instance().getGlideUrl())
              .apply(RequestOptions.fitCenterTransform().placeholder(
                      ImageUtils.getTextDrawableForProductInfo(product.getName(), "RECTANGLE",
                              domainContext.activityContext(), 40)))
              .into(productImage);
    }

    batchSummaryLayout = findViewById(R.id.batch_summary_layout);
    batchSummary = findViewById(R.id.batch_summary);
    // Matrix products show a one-line summary of the selected matrix categories, joined with ", ".
    if (product.getProductType().equalsIgnoreCase("Matrix")) {
      batchSummaryLayout.setVisibility(View.VISIBLE);
      String summary =
              MatrixDetailsMapper.INSTANCE.categoryDisplayInfo(ProductHolder.instance().getMatrixDetail(), null,
                      ", ");
      batchSummary.setText(summary);
    }
  }

  private void searchModeSelection() {
    final PopupMenu batchLovSearchModeMenus = new PopupMenu(this, batchLovSearchModeSelection);
    MenuInflater inflater = batchLovSearchModeMenus.getMenuInflater();
    inflater.inflate(R.menu.menu_search_mode, batchLovSearchModeMenus.getMenu());
    batchLovSearchModeMenus.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        // The chosen menu title becomes the mode, so the "Selling Rate" comparisons elsewhere
        // depend on the menu item's title text.
        batchLovSearchMode = item.getTitle().toString();
        searchBoxModificationByMode();
        return true;
      }
    });

    batchLovSearchModeSelection.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        batchLovSearchModeMenus.show();
      }
    });
  }

  private void searchBoxModificationByMode() {
    if (batchLovSearchMode.equals("Selling Rate")) {
      // Selling-rate search brings up a numeric keypad that allows decimals; any other mode uses
      // text input and searches batch numbers.
      searchBox.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
      searchBox.setHint(fetchString(R.string.search_by_selling_rate));
    } else {
      searchBox.setInputType(InputType.TYPE_TEXT_VARIATION_FILTER);
      searchBox.setHint(fetchString(R.string.search_by_batch_no));
    }
  }

  /**
   * Loads and groups the product's batches and handles the cases that need no list: returns true
   * when it already sent a batch or gave up and finished, and false when several batches remain
   * for the list.
   */
  private boolean GroupAndCheckIfSingleBatch(SearchDetail searchDetail) {
    skuDetails = product.getSkuDetails();

    // Managed products take their batch order from the repository; others are sorted by stock
    // quantity, highest first, before grouping.
    if (product.isManaged())
      skuDetails = productsRepository.fetchSortedSkuByProductId(product.getId());
    else
      Collections.sort(skuDetails, this::skuStockQuantitySort);

    removeDuplicateBatches(searchDetail);

    // A weighable barcode whose rate matches no batch finishes with result code 3 and a no-stock
    // toast instead of sending anything.
    if (searchDetail.getWeighableFieldDetails().isWeighableBarcode()) {
      if (skuDetails == null || skuDetails.size() == 0) {
        toast.alertToast(fetchString(R.string.no_stock_available_for_the_item_matching_barcode_rate));
        setResult(3, new Intent());
        finish();
        return true;
      }
    }

    if (skuDetails != null && skuDetails.size() > 0) {
      // A single remaining batch is sent at position 0 without showing the list.
      if (skuDetails.size() == 1) {
        sendProductSKUToCart(product, 0, searchDetail, domainContext, groupedSkuRelations, shouldAutoSelectBatch(), salesContext, salesRetailContext);
        finish();
        return true;
      }
      // The snapshot is taken only when the list will be shown, for use by the search filter.
      searchCopyForAdapter = new ArrayList<>(skuDetails);
    } else {
      // With no batches at all, position 0 is still sent, without grouping, leaving the handling
      // to buildProductSku.
      sendProductSKUToCart(product, 0, searchDetail, domainContext, null, shouldAutoSelectBatch(), salesContext, salesRetailContext);
      finish();
      return true;
    }
    return false;
  }

  private void buildHeaderView() {
    LinearLayout headerLayout = findViewById(R.id.sku_item_list_header);
    layoutBuilder.buildTableHeaderLayout(headerLayout, layoutFields, getResources().getColor(R.color.black),
            false, false, null);
  }

  /**
   * Returns layoutFields without its "MRP" field, re-sorted by position. Fields after MRP move up
   * one position and every kept field gains an equal share of MRP's width ratio. Example: MRP at
   * width 0.2 with four other fields adds 0.05 to each of them. With no MRP field, the widths stay
   * unchanged.
   */
  private List<LayoutField> fieldsToBeShown() {
    float widthRatioSum = 0;
    List<LayoutField> fields = new ArrayList<>();
    boolean isProductMrpExists = false;
    for (LayoutField field : layoutFields) {
      if (!"MRP".equals(field.getName())) {
        if (isProductMrpExists) {
          field.setPosition(field.getPosition() - 1);
        }
        fields.add(field);
      } else {
        widthRatioSum = field.getWidthRatio();
        isProductMrpExists = true;
      }
    }

    if (isProductMrpExists) {
      for (int index = 0; index < fields.size(); index++) {
        fields.get(index)
                .setWidthRatio(
                        fields.get(index).getWidthRatio() + (widthRatioSum / fields.size()));
      }
    }
    // Sorting by position puts the shifted fields back in display order.
    return GeneralUtils.sortLayoutFieldsByPosition(fields);
  }

  private void initializeBatchList() {
    listView = findViewById(R.id.sku_items_list);
    lovListContainer = findViewById(R.id.lov_list_container);
    emptyLov = findViewById(R.id.empty_lov_layout);

    // Sorting happens here, after grouping, so the list shows the configured stock-flow order.
    skuSort();

    arrayAdapter = new ProductSKUListAdapter();
    listView.setAdapter(arrayAdapter);
    listView.setOnItemClickListener(this);
  }

  private void skuSort() {
    // The key's value picks the order; a value that matches none of the cases leaves the order
    // from grouping in place.
    String stockFlow = configurationFactory.configForKey("STOCKFLOW ").lovValue();

    switch (stockFlow) {

      case "LIFO":
      case "FIFO":
        Collections.sort(skuDetails,
                (SkuDetail skuDetail, SkuDetail skuDetailTwo) -> skuPurchaseDateSort(skuDetail,
                        skuDetailTwo, stockFlow));
        break;

      case "Exp,Sale Price":
        Collections.sort(skuDetails, this::skuExpiryDateWithSellingPriceSort);
        break;

      case "Exp,MRP":
        Collections.sort(skuDetails, this::skuExpiryDateWithMrpSort);
        break;

      case "Sale Price":
        Collections.sort(skuDetails, this::skuSellingPriceSort);
    }

    // The product's own batch list is replaced by the sorted one, so it holds the same objects in
    // the same order as skuDetails, which onItemClick relies on when it maps positions with
    // indexOf.
    RealmList<SkuDetail> skuList = new RealmList<>();
    skuList.addAll(skuDetails);
    product.setSkuDetails(skuList);
  }

  /**
   * Orders by selling price, highest first: returns 1 when the first price is lower, so that batch
   * sorts after the other.
   */
  private int skuSellingPriceSort(SkuDetail skuDetail, SkuDetail skuDetailTwo) {
    if (skuDetail.getPrice() < skuDetailTwo.getPrice())
      return 1;
    if (skuDetail.getPrice() > skuDetailTwo.getPrice())
      return -1;
    return 0;
  }

  /**
   * Earliest expiry first; batches with equal expiry are ordered by selling price, lowest first.
   * Both dates must match "yyyy-MM-dd HH:mm:ss" or parseDateTime throws.
   */
  private int skuExpiryDateWithSellingPriceSort(SkuDetail skuDetailOne, SkuDetail skuDetailTwo) {
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    DateTime expiryDateOne = dateTimeFormatter.parseDateTime(skuDetailOne.getExpiresAt());
    DateTime expiryDateTwo = dateTimeFormatter.parseDateTime(skuDetailTwo.getExpiresAt());

    if (expiryDateOne.getMillis() == expiryDateTwo.getMillis()) {
      if (skuDetailOne.getPrice() > skuDetailTwo.getPrice())
        return 1;
      if (skuDetailOne.getPrice() < skuDetailTwo.getPrice())
        return -1;
      return 0;
    } else if (expiryDateOne.getMillis() > expiryDateTwo.getMillis())
      return 1;
    return -1;
  }

  /**
   * Same as the selling-price version but breaks expiry ties with MRP, lowest first.
   */
  private int skuExpiryDateWithMrpSort(SkuDetail skuDetailOne, SkuDetail skuDetailTwo) {
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    DateTime expiryDateOne = dateTimeFormatter.parseDateTime(skuDetailOne.getExpiresAt());
    DateTime expiryDateTwo = dateTimeFormatter.parseDateTime(skuDetailTwo.getExpiresAt());

    if (expiryDateOne.getMillis() == expiryDateTwo.getMillis()) {
      if (skuDetailOne.getMrp() > skuDetailTwo.getMrp())
        return 1;
      if (skuDetailOne.getMrp() < skuDetailTwo.getMrp())
        return -1;
      return 0;
    } else if (expiryDateOne.getMillis() > expiryDateTwo.getMillis())
      return 1;
    return -1;
  }

  /**
   * LIFO puts the newest purchase first, and any other flow, in practice FIFO, puts the oldest
   * first. Purchase dates must match "yyyy-MM-dd HH:mm:ss".
   */
  private int skuPurchaseDateSort(SkuDetail skuDetail, SkuDetail skuDetailTwo, String stockFlow) {
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    DateTime purchaseDateOne = dateTimeFormatter.parseDateTime(skuDetail.getPurchaseDate());
    DateTime purchaseDateTwo = dateTimeFormatter.parseDateTime(skuDetailTwo.getPurchaseDate());

    if (stockFlow.equalsIgnoreCase("LIFO")) {
      if (purchaseDateOne.getMillis() < purchaseDateTwo.getMillis())
        return 1;
      if (purchaseDateOne.getMillis() > purchaseDateTwo.getMillis())
        return -1;
      return 0;
    }

    if (purchaseDateOne.getMillis() < purchaseDateTwo.getMillis())
      return -1;
    if (purchaseDateOne.getMillis() > purchaseDateTwo.getMillis())
      return 1;
    return 0;
  }

  private int skuStockQuantitySort(SkuDetail skuDetail, SkuDetail skuDetailTwo) {
    if (skuDetail.getStockQuantity() < skuDetailTwo.getStockQuantity())//descending by stock
      return 1;
    if (skuDetail.getStockQuantity() > skuDetailTwo.getStockQuantity())
      return -1;
    return 0;
  }

  /**
   * Merges duplicate batches and narrows skuDetails to what the list should show. Runs before the
   * list exists and rebinds skuDetails several times, so only its final value is used afterwards.
   */
  public void removeDuplicateBatches(SearchDetail searchDetail) {
    List<LayoutField> layoutFields = getLayoutFields();
    if (searchDetail.getWeighableFieldDetails().isWeighableBarcode()) {
      // A weighable barcode that carries a rate shows only the stock and price columns and keeps
      // only batches priced at that rate.
      if (searchDetail.getWeighableFieldDetails().getRate() != null) {
        layoutFields = getWeighableLayoutFields();
        skuDetails = productsRepository.filterSkuForPrice(
                product, searchDetail.getWeighableFieldDetails().getRate());
      }
    }

    // SkuBuilder uses the visible columns to decide which batches count as duplicates, so changing
    // layoutFields changes the grouping.
    duplicateBatchResult = new SkuBuilder().buildDuplicateBatches(skuDetails, layoutFields,
            domainContext, shouldAutoSelectBatch(), product.isCheckExpiry(), searchDetail, product.getDecimalDigit());

    ArrayList<Integer> positionsToBeRemoved = duplicateBatchResult.getIdsToBeRemoved();
    groupedSkuRelations = duplicateBatchResult.getGroupedSkuRelations();

    // Removes the positions SkuBuilder marked, leaving one entry for each group.
    RealmList<SkuDetail> productSkus = getNonDuplicateBatches(positionsToBeRemoved);
    skuDetails = productSkus;

    // With DNTSWZERO on, outside sales returns and not for barcode scans, batches whose grouped
    // total is zero are hidden.
    if (configurationFactory.configForKey("DNTSWZERO")
            .switchValue() && !"Sales Return".equals(domainContext.getCartMode()) && !searchDetail.isBarcodeScan()) {
      productSkus = getNonZeroBatches();
      skuDetails = productSkus;
    }

    // The product is copied without its SKU list and then given the filtered batches; skuDetails
    // becomes a separate copy of those batches until skuSort makes both share one list again.
    product = productsRepository.getDeepCopy(product, exclusion -> {
      exclusion.setExcludeSkuDetails(true);
      return null;
    });
    skuDetails = productsRepository.getDeepCopy(productSkus);
    product.setSkuDetails(productSkus);
  }

  /**
   * Keeps only the stock and price columns, in their current order.
   */
  private List<LayoutField> getWeighableLayoutFields() {
    List<LayoutField> allowedLayoutFields = new ArrayList<>();
    for (LayoutField field : getLayoutFields()) {
      if (field.getField().equals(STOCK_QUANTITY) || field.getField().equals(PRICE)) {
        allowedLayoutFields.add(field);
      }
    }
    return allowedLayoutFields;
  }

  /**
   * Walks skuDetails once with a cursor into the sorted positions and skips an item when its index
   * equals the position under the cursor. Example: positions [3, 1] sort to [1, 3], so a five-item
   * list keeps indexes 0, 2 and 4. When the cursor passes the end, get throws and -1 is used,
   * which matches no index.
   */
  private RealmList<SkuDetail> getNonDuplicateBatches(ArrayList<Integer> positionsToBeRemoved) {
    int positionToBeRemoved = -1;

    RealmList<SkuDetail> productSkus = new RealmList<>();
    Collections.sort(positionsToBeRemoved);
    int positionToBeRemovedIndex = 0;
    int index = 0;
    for (SkuDetail productSku : skuDetails) {
      try {
        positionToBeRemoved = positionsToBeRemoved.get(positionToBeRemovedIndex).intValue();
      } catch (Exception e) {
        positionToBeRemoved = -1;
      }

      if (index == positionToBeRemoved) {
        positionToBeRemovedIndex++;
      } else {
        productSkus.add(productSku);
      }
      index++;
    }

    return productSkus;
  }

  private RealmList<SkuDetail> getNonZeroBatches() {
    RealmList<SkuDetail> nonZeroSkus = new RealmList<>();
    for (SkuDetail sku : skuDetails) {
      // A SKU without a grouped total, or whose total rounds to zero at the product's decimal
      // digits, is dropped.
      Double skuQuantity = duplicateBatchResult.getTotalQuantityForSkuRelation().get(sku.getId());
      if (skuQuantity == null || productValidations.isZeroStock(skuQuantity, product.getDecimalDigit())) {
        continue;
      }
      nonZeroSkus.add(sku);
    }

    return nonZeroSkus;
  }

  /**
   * Normally returns the shared column list itself; when the sales listener's product-name check
   * is true, only the price column is kept.
   */
  private List<LayoutField> getLayoutFields() {
    List<LayoutField> layoutFields = new ArrayList<>();
    if (!salesContext.getSalesListener().isProductNameGokiosk()) {
      layoutFields = this.layoutFields;
    } else {
      for (LayoutField layoutField : this.layoutFields) {
        if (layoutField.getField().equalsIgnoreCase(PRICE)) {
          layoutFields.add(layoutField);
        }
      }
    }
    return layoutFields;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
                          long id) {

    // Only the first click counts until the flag is reset by an expired-batch refusal.
    if (!itemAlreadySelected) {
      itemAlreadySelected = true;
      String expiryDateFormat = product.getExpiryFormat();
      String skuExpiryDate = "";
      boolean isCheckExpiry = false;
      if (product.getSkuDetails().size() > 0) {
        SkuDetail firstSku = skuDetails.get(position);
        // The adapter position refers to the possibly filtered skuDetails; indexOf maps it to the
        // position in the product's batch list, which the cart and handler calls expect.
        int selectedPosition = product.getSkuDetails().indexOf(firstSku);
        skuExpiryDate = firstSku.getExpiresAt();
        isCheckExpiry = product.isCheckExpiry();
        position = selectedPosition;
      }

      // Outside the two fixed base products, an expired batch is refused here with a toast and the
      // list stays open for another pick.
      if (!isTruePOS && isCheckExpiry && productValidations.isExpired(skuExpiryDate, expiryDateFormat)) {
        String expiryDate =
                GftDateTimeFormatter.formatGivenDateForPattern(skuExpiryDate, "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd");
        toast.errorToast(
                String.format(domainContext.fetchString(R.string.selected_batch_expired), expiryDate));
        itemAlreadySelected = false;
        return;
      }

      if (isOrderToSaleBatchSelection) {
        // For order-to-sale, the handler receives the mapped position and nothing is added to the
        // cart.
        salesContext.productValidations().getOrderToSaleBatchSelectionHandler().onSuccess(position);
      } else {
        sendProductSKUToCart(product, position, searchDetail, domainContext, groupedSkuRelations, false,
                salesContext, salesRetailContext);
      }
      finish();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The list closes whenever it stops being visible, so it never resumes later with stale
    // batches.
    finish();
  }

  /**
   * Called from the layout's cancel button; it goes through the same cleanup as back.
   */
  public void cancel(View view) {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Clears the matrix choice and re-enables the toolbar, then tells an order-to-sale caller that
    // no batch was chosen.
    ProductHolder.instance().setMatrixDetail(null);
    domainContext.modelContext().getBaseApplicationListener().reEnableToolBarEvents();

    if (isOrderToSaleBatchSelection) {
      salesContext.productValidations()
              .getOrderToSaleBatchSelectionHandler()
              .onFailure(new Throwable("Batch selection canceled"));
    }
    ViewUtils.hideKeyboard(this);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Each keystroke reruns the filter with the whole search text.
    arrayAdapter.getFilter().filter(s);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  /**
   * The starting search mode comes from the SCHBATLOV list value; the popup menu can change it
   * later.
   */
  private String batchLovSearchMode() {
    return configurationFactory.configForKey("SCHBATLOV")
            .lovValue();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ViewUtils.hideKeyboard(this);
  }

  /**
   * Backed directly by the activity's skuDetails list, which ArrayAdapter keeps as its own data,
   * so clearing or adding to that list changes what the adapter shows.
   */
  class ProductSKUListAdapter extends ArrayAdapter<SkuDetail> implements Filterable {

    ProductSkuFilter productSkuFilter;

    public ProductSKUListAdapter() {
      super(ProductSKUActivity.this, R.layout.sku_list_item_cell,
              ProductSKUActivity.this.skuDetails);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Reads from skuDetails instead of getItem; both refer to the same list. A new row view is
      // inflated on every call, with no reuse.
      SkuDetail skuDetail = skuDetails.get(position);
      LayoutInflater layoutInflater = getLayoutInflater();
      View skuItem = layoutInflater.inflate(R.layout.sku_list_item_cell, parent, false);
      LinearLayout skuItemContainer = skuItem.findViewById(R.id.sku_list_cell_container);
      LinearLayout productListCellLayout = skuItem.findViewById(R.id.sku_list_cell);
      productListCellLayout.setWeightSum(1);
      ClassInspector<SkuDetail> classInspector = new ClassInspector<>();
      boolean showColor = false;
      // Expired batches, or for the two fixed base products batches expiring within the sale day,
      // are drawn with the highlight colour.
      if (product.isCheckExpiry()) {
        boolean isExpired = isTruePOS && Boolean.TRUE.equals(Objects.requireNonNull(productValidations.isExpiredWithInSaleDay(
                skuDetail.getExpiresAt(), product.getExpiryFormat())).getFirst());
        boolean isProductExpired = productValidations.isExpired(skuDetail.getExpiresAt(), product.getExpiryFormat());
        if (isExpired) {
          showColor = true;
        } else if (isProductExpired) {
          showColor = true;
        }
      }
      for (LayoutField fields : layoutFields) {
        String fieldName = fields.getField();
        // The "MANUFACTURER_BATCH" column reads the manufacturerBatch property instead of the
        // field name the layout gives.
        if (fields.getColumnName().equals("MANUFACTURER_BATCH")) {
          fieldName = "manufacturerBatch";
        }
        // The stock column shows the grouped total rather than the batch's own quantity, expiry
        // shows the date without its time, and other columns read the named property through
        // ClassInspector.
        String value =
                fieldName.equals(STOCK_QUANTITY)
                        ? format(duplicateBatchResult.getTotalQuantityForSkuRelation().get(skuDetail
                        .getId()))
                        : fieldName.equals("expiresAt")
                        ? GftDateTimeFormatter.getDateWithoutTime(
                        classInspector.getValue(skuDetail, fieldName))
                        : classInspector.getValue(skuDetail, fieldName);
        // Each cell is sized against the header, so rows line up with the header's columns.
        layoutBuilder.buildTableContentLayout(
                headerLayout, productListCellLayout, fields, value,
                new AdditionalAttribs(null, false, false, showColor));
      }
      return skuItem;
    }

    /**
     * Rounds down to at most four decimals with the default locale's grouping: 2.34567 shows as
     * "2.3456" and 5.0 as "5".
     */
    public String format(Number n) {
      NumberFormat format = DecimalFormat.getInstance();
      format.setRoundingMode(RoundingMode.FLOOR);
      format.setMinimumFractionDigits(0);
      format.setMaximumFractionDigits(4);
      return format.format(n);
    }

    @Override
    public Filter getFilter() {
      if (productSkuFilter == null) productSkuFilter = new ProductSkuFilter();
      return productSkuFilter;
    }

    /**
     * All matching happens in publishResults, which Filter runs on the UI thread; performFiltering
     * just returns empty results, so the prefix is the only input used.
     */
    private class ProductSkuFilter extends Filter {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        return new FilterResults();
      }

      @Override
      protected void publishResults(CharSequence prefix, FilterResults results) {
        // A non-empty prefix rebuilds skuDetails from the snapshot, keeping batches that match; an
        // empty prefix restores the snapshot.
        if (prefix != null && prefix.length() != 0) {
          skuDetails.clear();
          for (final SkuDetail skuDetail : searchCopyForAdapter) {

            String price = GftCurrencyFormatter.getFormattedAmount(skuDetail.getPrice());
            String batchNumber = skuDetail.getSkuNo();
            // When the storage-operator check is true, only batch numbers are matched, through
            // containIgnoreCase.
            if (domainContext.localStorageOperator().isZoho()) {
              if (com.rennero.androidsalesretail.utils.GeneralUtils.containIgnoreCase(
                      prefix.toString(), true, batchNumber)) {
                skuDetails.add(skuDetail);
              }
            } else if (batchLovSearchMode.equals("Selling Rate")) {
              // Selling-rate mode matches the typed text anywhere in the formatted price, so "12"
              // matches a price formatted as "112.00" as well as "12.50".
              if (price.contains(prefix.toString())) {
                skuDetails.add(skuDetail);
              }
            } else {
              // Default mode: case-insensitive substring match on the batch number.
              if (batchNumber.toLowerCase()
                      .contains(prefix.toString()
                              .toLowerCase())) {
                skuDetails.add(skuDetail);
              }
            }
          }
        } else {
          skuDetails.clear();
          skuDetails.addAll(searchCopyForAdapter);
        }

        // With no matches, the list is swapped for an empty-state panel whose message depends on
        // the search mode.
        if (skuDetails.isEmpty()) {
          lovListContainer.setVisibility(View.GONE);
          emptyLov.setVisibility(View.VISIBLE);
          if (batchLovSearchMode.equals("Selling Rate")) {
            emptyResultsInformation.setText(R.string.selling_rate_not_found_information);
          } else
            emptyResultsInformation.setText(R.string.batch_number_not_found_information);
        } else {
          lovListContainer.setVisibility(View.VISIBLE);
          emptyLov.setVisibility(View.GONE);
        }
        // Needed because skuDetails was changed directly instead of through the adapter's own add
        // and clear methods.
        notifyDataSetChanged();
      }
    }
  }
}

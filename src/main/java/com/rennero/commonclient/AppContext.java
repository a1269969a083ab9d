/*
 * Acts as a process-wide locator for the sales client: one AppContext holds the Android contexts,
 * the SnappyDB and Realm stores and the key-value store, and builds most controllers,
 * repositories, helpers and web views on first request. Callers first call instance(), then supply
 * the activity and application contexts with updateAllContext, the databases with
 * updateAppLocalDatabase, the key store and the variant flags. The lazy accessors read those
 * fields when they build an object and keep what they saw. Most configuration comes from
 * commonClientController().getCommonClientListener(). Several update methods use cached controller
 * fields directly and so need the matching accessor to have run first.
 */
package com.rennero.commonclient;

import android.content.Context;
import android.content.res.Resources;
import android.speech.tts.TextToSpeech;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.example.printtoollibrary.PrintToolController;
import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.repository.CustomersRepository;
import com.rennero.androiddomain.repository.PrinterRepository;
import com.rennero.androiddomain.services.SalesService;
import com.rennero.androidproductcollection.ProductCollectionController;
import com.rennero.androidsales.SalesContext;
import com.rennero.application.sessionlibrary.SessionContext;
import com.rennero.client.client.APIClient;
import com.rennero.client.controller.NetworkLibraryContext;
import com.rennero.client.listener.NetworkListener;
import com.rennero.client.model.KeyValueStore;
import com.rennero.client.model.NetworkModel;
import com.rennero.commonclient.builder.FragmentBuilder;
import com.rennero.commonclient.builder.HelpAndSupportBuilder;
import com.rennero.commonclient.constants.AppConstants;
import com.rennero.commonclient.controllers.CartUiController;
import com.rennero.commonclient.controllers.EmailInvoiceController;
import com.rennero.commonclient.controllers.NavigationViewController;
import com.rennero.commonclient.controllers.PrinterDataValidations;
import com.rennero.commonclient.helpers.CustomerHelper;
import com.rennero.commonclient.helpers.PrintToolHelper;
import com.rennero.commonclient.helpers.ProductCollectionHelper;
import com.rennero.commonclient.helpers.ReprintHelper;
import com.rennero.commonclient.helpers.SalesPrintHelper;
import com.rennero.commonclient.helpers.TenderHelper;
import com.rennero.commonclient.helpers.TenderInterfaceImplementation;
import com.rennero.commonclient.hooks.SalesObserver;
import com.rennero.commonclient.listener.CommonClientListener;
import com.rennero.commonclient.receivers.NetworkChangeReceiver;
import com.rennero.commonclient.utils.AnalyticsUtils;
import com.rennero.commonclient.utils.AnalyticsUtilsKt;
import com.rennero.commonclient.utils.FileEncryption;
import com.rennero.commonclient.utils.FileUtils;
import com.rennero.commonclient.utils.SellQuickFormatter;
import com.rennero.library.BaseActivity;
import com.rennero.library.UiComponentsController;
import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.library.ui.CurrencyEditText;
import com.rennero.library.utils.androidgftutils.Formatter;
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter;
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.commondomainmodellibrary.ModelContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsUserMenu;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AlphaNumerals;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.BusinessFormula;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerType;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyHour;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Period;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue;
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
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserMenu;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeProfile;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.peripherallibrary.PeripheralController;
import com.rennero.sellquick.receiptlibrary.ReceiptContext;
import com.rennero.sellquick.reprintlibrary.ReprintController;
import com.rennero.sellquick.tenderlibrary.TenderController;
import com.rennero.synclibrary.SyncLibraryContext;
import com.rennero.synclibrary.manager.SyncTimeStampRepository;
import com.snappydb.DB;
import com.snappydb.SnappydbException;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public class AppContext extends BaseActivity {
    private WebView reportsWebView;
    private WebView webView;
    private UiComponentsController uiComponentsController;
    private ProductCollectionController productCollectionController;
    private CommonClientController commonClientController;
    /**
     * The single instance that instance() creates; the static asset loaders and fileEncryption()
     * also read it.
     */
    private static AppContext context;
    /**
     * applicationContext is fixed by the first instance() call; mainApplicationContext is replaced
     * on every updateAllContext call.
     */
    private Context applicationContext, mainApplicationContext;
    /**
     * isZoho and isKiosk are set only by updateVariantData and are read when
     * productCollectionController() and commonClientController() first build their controllers, so
     * they must be set before those calls.
     */
    private boolean isZoho;
    private boolean isKiosk;
    private String whatsNewAppVersion = " ", currentLogFileName;
    private DB db;
    public DomainContext.AppAdditionalInfo appAdditionalInfo;
    /**
     * Static, yet assigned through the instance method updateAppLocalDatabase; the repositories
     * and controllers built later receive whatever value it holds at their creation.
     */
    private static RealmConfiguration realmConfig;
    private KeyValueStore store;
    /**
     * Static cache for the Realm returned by RealmManager; it is fetched once and then reused.
     */
    private static Realm realm;
    private SalesContext salesContext;
    private SyncLibraryContext libraryContext;
    private NetworkLibraryContext networkLibraryContext;
    private APIClient apiClient;

    public Context activityContext;
    public Context platformControllerContext;


    private NetworkChangeReceiver networkChangeReceiver;
    private PrintToolController printToolController;
    private TenderController tenderController;
    private ReprintController reprintController;
    private PeripheralController peripheralController;
    private PrintToolHelper printToolHelper;
    private DomainContext domainContext;
    private ModelContext modelContext;
    private SalesService salesService;
    private SyncTimeStampRepository syncTimeStampRepository;
    private PrinterRepository printerRepository;
    private CustomersRepository customersRepository;
    private SalesPrintHelper salesPrintHelper;
    /**
     * Configuration key whose switch value getRegisterDetailForSaveCustomer sends as
     * "shouldShowGlobalCustomer".
     */
    private static final String SHOW_GLOBAL_CUSTOMER_FOR_FRANCHISE = "SGCFT";


    /**
     * Never built here; it stays null until updateReceiptContext supplies it.
     */
    private ReceiptContext receiptContext;

    /**
     * Private, so instance() is the only way to obtain an AppContext.
     */
    private AppContext() {
    }

    /**
     * Creates the singleton on the first call and stores that call's context as
     * applicationContext; the context passed on any later call is ignored, and the existing
     * instance is returned unchanged.
     */
    public static AppContext instance(Context context) {
        if (AppContext.context == null) {
            AppContext.context = new AppContext();
            AppContext.context.updateApplicationContext(context);
        }
        return AppContext.context;
    }

    public Context applicationContext() {return applicationContext;}

    private void updateApplicationContext(Context context) {this.applicationContext = context;}


    /**
     * The first call builds the controller from the activity class's package name, so
     * activityContext must already be set. It then refreshes the app name through the listener,
     * loads the language map from the domain context, copies the listener's kiosk flag into the
     * companion and selects the colour theme. Later calls return the cached controller without
     * repeating these steps.
     */
    public UiComponentsController uiComponentsController() {
        if (uiComponentsController == null) {
            uiComponentsController = new UiComponentsController(activityContext().getClass().getPackage().getName());
            CommonClientListener clientListener = commonClientController().getCommonClientListener();
            clientListener.updateAppNameBasedOnFlavour();
            HashMap<String, String> langMap = domainContext().languageRepository().getLanguageMap();
            uiComponentsController.updateLanguageMap(langMap);
            UiComponentsController.Companion.setIskiosk(clientListener.isKiosk());
            setColorTheme();
        }
        return uiComponentsController;
    }

    /**
     * Looks up the stored "currentThemeName" and compares it with each entry of the companion's
     * theme set, passing the matching index to setTheme. With a theme set of {"A", "B"} and a
     * current name of "B", only index 1 matches and setTheme(1) runs; when no entry matches, the
     * theme is left as it was.
     */
    private void setColorTheme(){
        String[] themeSet = UiComponentsController.Companion.getThemeSet();
        for(int i =0;i< themeSet.length;i++){
            if(((String) commonClientController().getCommonClientListener().getDomainDataForApp("currentThemeName", null)).equals(themeSet[i])){
                UiComponentsController.Companion.setTheme(i);
            }
        }
    }

    /**
     * Must run before the first call to any lazy accessor that needs the activity: several
     * controllers capture activityContext and mainApplicationContext when first created and are
     * not rebuilt when this method later supplies new contexts. The activity's resources are
     * handed to setResource.
     */
    public void updateAllContext(Context activityContext, Context mainApplication, @Nullable String logFileNameString) {
        this.activityContext = activityContext;
        this.mainApplicationContext = mainApplication;
        this.currentLogFileName = logFileNameString;
        setResource(activityContext.getResources());
    }

    /**
     * Returns the log file name last passed to updateAllContext, which may be null.
     */
    public String getCurrentLogFileName() {return currentLogFileName;}

    public void updateReceiptContext(ReceiptContext receiptContext) {this.receiptContext = receiptContext;}

    /**
     * Returns the context from the latest updateAllContext call; it is null until that method
     * runs.
     */
    public Context activityContext() {return activityContext;}


    /**
     * Never assigned by this class, so it returns whatever external code has put into the public
     * field.
     */
    public Context platformControllerContext() {return platformControllerContext;}

    /**
     * Returns the application-level context given to updateAllContext, which the controllers
     * receive as their main application.
     */
    public Context fragmentmainApplication() {return mainApplicationContext;}

    /**
     * On first use this initialises the sync library with the Realm configuration, the sync
     * metadata JSON read from the asset named by "syncmetaJson", the fixed substitution variables,
     * the SnappyDB handle and the table-to-class map. The activity context held by the common
     * client controller is cast to NetworkListener, so that activity must implement it. The debug
     * flag, display name and version also come from the listener's domain data. Later calls return
     * the cached context untouched.
     */
    public SyncLibraryContext libraryContext() {
        if (libraryContext == null) {
            libraryContext = SyncLibraryContext.instance();
            CommonClientListener clientListener = commonClientController().getCommonClientListener();
            libraryContext.initialize(
                    realmConfig(),
                    loadFileFromAsset((String) clientListener.getDomainDataForApp("syncmetaJson", null)),
                    "",
                    mapVariables(),
                    db(),
                    "com.rennero.sellquick.domain.models",
                    tablesClassMap(),
                    (NetworkListener) commonClientController().getActivityContext(),
                    (Boolean) clientListener.getDomainDataForApp("isDebug", null),
                    clientListener.isZoho(),
                    (String) commonClientController().getCommonClientListener().getDomainDataForApp("appDisplayName", null),
                    (String) clientListener.getDomainDataForApp("versionName", null),
                    false
            );
        }
        return libraryContext;
    }


    /**
     * Builds the network library once from getNetworkModel(); later calls return the same
     * initialised context.
     */
    public NetworkLibraryContext networkLibraryContext() {
        if (networkLibraryContext == null) {
            networkLibraryContext = NetworkLibraryContext.instance();
            networkLibraryContext.initialise(getNetworkModel());
        }
        return networkLibraryContext;
    }

    /**
     * Reads the networkLibraryContext field directly, so networkLibraryContext() must already have
     * run. The client is created with the argument 15L and is then cached.
     */
    public APIClient apiClient() {
        if (apiClient == null) {
            apiClient = networkLibraryContext.apiClient(15L);
        }
        return apiClient;
    }

    /**
     * Builds a fresh model on each call from the display name (empty string by default), the
     * SnappyDB field, the value 15L and the sync metadata JSON loaded from assets; db must already
     * be set by updateAppLocalDatabase.
     */
    public NetworkModel getNetworkModel() {
        CommonClientListener clientListener = commonClientController().getCommonClientListener();
        return new NetworkModel(clientListener.getDomainDataForApp("appDisplayName", "").toString(),
                db,
                15L,
                loadFileFromAsset((String) clientListener.getDomainDataForApp("syncmetaJson", null)));
    }

    /**
     * Supplies the key-value store read by store(), appSettings() and networkChangeReceiver();
     * those objects capture it at creation, so it must be set before they are first built.
     */
    public void updateKeyStorage(KeyValueStore keyValueStorage) {this.store = keyValueStorage;}

    /**
     * Both values are only stored here; objects already built keep the database and configuration
     * they received earlier.
     */
    public void updateAppLocalDatabase(DB db, RealmConfiguration realmConfig) {
        this.db = db;
        this.realmConfig = realmConfig;
    }

    public void updateVariantData(boolean isZoho, boolean isKiosk) {
        this.isZoho = isZoho;
        this.isKiosk = isKiosk;
    }

    public KeyValueStore store() {return store;}

    public DB db() {return db;}

    public RealmConfiguration realmConfig() {return realmConfig;}

    /**
     * Builds a new map of fixed default substitution values for the sync library on each call.
     * Only "startTime" changes between calls, taken from the start of the current day; every other
     * entry is a constant string.
     */
    private Map<String, String> mapVariables() {
        Map<String, String> vars = new HashMap<>();
        vars.put("locationId", "1");
        vars.put("registerId", "1");
        vars.put("userId", "1");
        vars.put("syncTS", "0");
        vars.put("startTime", GftDateTimeFormatter.getStartOfDay());
        vars.put("discount", "true");
        vars.put("creditSale", "true");
        vars.put("assembly", "true");
        vars.put("matrix", "true");
        vars.put("dynamicAssembly", "true");
        vars.put("dynamicKit", "true");
        vars.put("demo", "true");
        vars.put("isRrn", "true");
        vars.put("companyId", "1");
        vars.put("tax_return_type", "in_gst_return");
        vars.put("id", "1");
        vars.put("exclude",
                "skuDetails,eanCodeDetails,serialNumberDetails,subConditions,subIssues");
        vars.put("isGoBillSupported", "true");
        vars.put("counterWise", "true");
        vars.put("repId", "0");
        vars.put("isnewtender","true");
        vars.put("voucher","true");
        vars.put("multiCurrency","true");
        vars.put("offerStatus", "true");

        return vars;
    }

    private static final Logger logger = Logger.getLogger(AppContext.class.getName());

    /**
     * Opens the asset named fileName with ".json" appended, so passing "meta" reads "meta.json".
     * The buffer is sized from available() and decoded as UTF-8. An IOException is logged at
     * WARNING and turns into null. Because it reads the static singleton, instance() must have
     * been called first.
     */
    @Nullable
    public static String loadJSONFromAsset(String fileName) {
        String json = null;
        try {
            InputStream is = context.applicationContext().getAssets().open(fileName + ".json");
            int size = is.available();
            final byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            logger.log(Level.WARNING, ex.getMessage());
            return null;
        }
        return json;
    }

    /**
     * Same as loadJSONFromAsset, except that fileName is used exactly as given, with no extension
     * added. A null name from the listener's domain data reaches getAssets().open unchanged.
     */
    public static String loadFileFromAsset(String fileName) {
        String json = null;
        try {
            InputStream is = context.applicationContext().getAssets().open(fileName);
            int size = is.available();
            final byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            logger.log(Level.WARNING, ex.getMessage());
            return null;
        }
        return json;
    }

    /**
     * Built once and given this AppContext, so the helper can reach the other accessors.
     */
    public SalesPrintHelper salesPrintHelper() {
        if(salesPrintHelper == null){
            salesPrintHelper = new SalesPrintHelper(this);
        }
        return salesPrintHelper;
    }

    /**
     * Created on first use with the Realm configuration and application context that exist at that
     * moment.
     */
    public PrinterRepository printerRepository(){
        if (printerRepository == null) {
            printerRepository = new PrinterRepository(realmConfig(),applicationContext());
        }
        return printerRepository;
    }

    public SyncTimeStampRepository syncTimeStampRepository() {
        if (syncTimeStampRepository == null) {
            syncTimeStampRepository = new SyncTimeStampRepository();
        }
        return syncTimeStampRepository;
    }

    private TextToSpeech textToSpeechEngine;

    /**
     * Runs when the speech engine finishes starting. Unless the status is ERROR it sets English
     * and a rate of 0.8, which is slower than the normal 1.0; on ERROR the engine keeps its
     * defaults. It acts on the engine stored by textToSpeechEngine().
     */
    final private TextToSpeech.OnInitListener onInitListener = status -> {
        if (status != TextToSpeech.ERROR) {
            textToSpeechEngine.setLanguage(Locale.ENGLISH);
            textToSpeechEngine.setSpeechRate(0.8f);
        }
    };

    /**
     * Starts the engine once, bound to the application context; setup continues asynchronously in
     * onInitListener.
     */
    public TextToSpeech textToSpeechEngine() {
        if (textToSpeechEngine == null) {
            textToSpeechEngine = new TextToSpeech(applicationContext(), onInitListener);
        }
        return textToSpeechEngine;
    }

    /**
     * Speaks only while the "enable_google_voice_support" preference is on; a missing preference
     * counts as true. QUEUE_FLUSH discards any utterance still queued, so only the newest text is
     * heard.
     */
    public void speak(String text) {
        if(commonClientController().getCommonClientListener().getBooleanFromPreferenceForKey("enable_google_voice_support",true)) {
            textToSpeechEngine().speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Captures the store field at creation, so updateKeyStorage must run before the first call.
     */
    public NetworkChangeReceiver networkChangeReceiver() {
        if (networkChangeReceiver == null) {
            networkChangeReceiver = new NetworkChangeReceiver(store, applicationContext);
        }
        return networkChangeReceiver;
    }

    public CustomersRepository customersRepository() {
        if (customersRepository == null) {
            customersRepository = new CustomersRepository();
        }
        return customersRepository;
    }

    /**
     * Reads the whole display's width in pixels from system resources, not the width of the
     * current window.
     */
    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Maps each table name used by the sync library to the Realm model class that stores its rows;
     * a new map is built on each call. Both "SubConditions" and "OfferSubConditions" map to
     * SubCondition.class, so the two tables share one model class. Adding a synced table means
     * adding an entry here.
     */
    private Map<String, Class> tablesClassMap() {
        Map<String, Class> map = new HashMap<>();
        map.put("UiLayouts", UiLayout.class);
        map.put("Products", Product.class);
        map.put("TaxFormulas", TaxFormula.class);
        map.put("Taxes", Tax.class);
        map.put("Customers", Customer.class);
        map.put("Categories", Category.class);
        map.put("Sales", Sale.class);
        map.put("Configurations", Configuration.class);
        map.put("UserConfigurations", UserConfiguration.class);
        map.put("RegisterConfigurations", RegisterConfiguration.class);
        map.put("BusinessFormulas", BusinessFormula.class);
        map.put("Sessions", Session.class);
        map.put("Payments", Payment.class);
        map.put("CouponMasters", CouponMaster.class);
        map.put("PaymentVendors", PaymentVendor.class);
        map.put("PaymentGroups", PaymentGroup.class);
        map.put("Organizations", Organization.class);
        map.put("ItemFavorites", ItemFavorite.class);
        map.put("Locations", Location.class);
        map.put("PriceLevels", PriceLevel.class);
        map.put("UserMenus", UserMenu.class);
        map.put("ConversionMappings", ConversionMapping.class);
        map.put("FuelDetails", FuelDetail.class);
        map.put("MatrixCategories", MatrixCategory.class);
        map.put("MatrixEanCodes", MatrixEanCode.class);
        map.put("MainCategories", MainCategory.class);
        map.put("IncrementalChange", IncrementalChange.class);
        map.put("UnicodeProducts", UnicodeProduct.class);
        map.put("UnicodeCustomers", UnicodeCustomer.class);
        map.put("ProductInformations", ProductInformation.class);
        map.put("Doctors", Doctor.class);
        map.put("GenericNames", GenericName.class);
        map.put("TaxSlabs", TaxSlab.class);
        map.put("Salesman", Salesman.class);
        map.put("LocationDetails", LocationDetail.class);
        map.put("UnicodeOrganizations", UnicodeOrganization.class);
        map.put("UnicodeLocations", UnicodeLocation.class);
        map.put("Registers", Register.class);
        map.put("ProductEanCodes", ProductEanCode.class);
        map.put("WeighableBarcodeProfiles", WeighableBarcodeProfile.class);
        map.put("SearchHierarchies", SearchHierarchy.class);
        map.put("SkuDetails", SkuDetail.class);
        map.put("Offers", Offer.class);
        map.put("Periods", Period.class);
        map.put("HappyDays", HappyDay.class);
        map.put("HappyHours", HappyHour.class);
        map.put("Conditions", Condition.class);
        map.put("SubConditions", SubCondition.class);
        map.put("Issues", Issue.class);
        map.put("SubIssues", SubIssue.class);
        map.put("ServiceCharges", ServiceCharge.class);
        map.put("MatrixExtensions", MatrixExtension.class);
        map.put("TransactionPrefixes", TransactionPrefix.class);
        map.put("SerialNumberDetails", SerialNumberDetail.class);
        map.put("DeliveryAddress", DeliveryAddress.class);
        map.put("CustomerAttributesVisibility", CustomerAttributesVisibility.class);
        map.put("DeliveryTypes", DeliveryType.class);
        map.put("PrintProfileDetail", PrintProfileDetail.class);
        map.put("PrintFieldDetail", PrintFieldDetail.class);
        map.put("AccountsUserMenus", AccountsUserMenu.class);
        map.put("CustomerTypes", CustomerType.class);
        map.put("LoyaltyPrograms", LoyaltyProgram.class);
        map.put("AccountPayment", AccountPayment.class);
        map.put("AccountPaymentGroup", AccountPaymentGroup.class);
        map.put("EasyBarcode", EasyBarcode.class);
        map.put("UniqueBarcode", UniqueBarcode.class);
        map.put("CustomerRoute", CustomerRoute.class);
        map.put("RoutePlanner", RoutePlanner.class);
        map.put("AlphaNumerals", AlphaNumerals.class);
        map.put("Reason", Reason.class);
        map.put("OfferSubConditions", SubCondition.class);
        map.put("CurrencyMasters", CurrencyMaster.class);
        map.put("CustomerCategory", CustomerCategory.class);
        map.put("PriceLevelDetail", PriceLevelDetail.class);
        map.put("CustomerProducts", CustomerProducts.class);
        map.put("PriceLevelSlab", PriceLevelSlab.class);
        map.put("AccountConfiguration", AccountConfiguration.class);
        map.put("AddonSaaSConfig", AddonSaaSConfig.class);
        return map;
    }

    /**
     * Builds the service on first use from the domain repositories, the customer controller, the
     * URL factory and the API client. Java evaluates arguments left to right, so
     * networkLibraryContext() runs before apiClient() reads that field. If a SnappydbException is
     * thrown, it is reported and null is returned, and the next call tries again.
     */
    public SalesService salesService() {
        try {
            if (salesService == null) {
                salesService = new SalesService(applicationContext(),
                        domainContext().salesRepository(),
                        customerController(),
                        domainContext().unsyncedSalesRepository(),
                        domainContext().salesBuilder(),
                        networkLibraryContext().urlFactory(),
                        apiClient(),
                        domainContext().unsyncedPrintDataRepository());
            }
        } catch (SnappydbException e) {
            AnalyticsUtilsKt.postAndPrintStackTrace(e);
        }
        return salesService;
    }

    /**
     * The Realm comes from RealmManager rather than from realmConfig, and it is shared through the
     * static field.
     */
    public Realm realmInstance() {
        if (realm == null) {
            realm = RealmManager.getRealmInstance();
        }
        return realm;
    }

    public ReceiptContext receiptContext() {
        return receiptContext;
    }


    private CustomerController customerController;

    /**
     * The first call creates and initialises the controller with the GST bundle, language map,
     * login info, variant flags, version, SnappyDB handle and register details. Kiosk mode is
     * enabled only when both the "isKioskMode" domain value and the listener's isKiosk() are true.
     * The bundles are then pushed through updateCustomerControllerBundles, which reads the field
     * that was just assigned.
     */
    public CustomerController customerController() {
        if (customerController == null) {
            customerController = CustomerController.instance(applicationContext());
            customerController.initialize(
                    realmConfig(),
                    appSettings().getCustomerGstBundle(),
                    commonClientController().getCommonClientListener().getLanguageMap("customerLanguage"),
                    appSettings().getLoginInfo(),
                    appSettings().isZoho(),
                    commonClientController().getCommonClientListener().shouldNotSaveCustomer(),
                    (String) commonClientController().getCommonClientListener().getDomainDataForApp("versionName", null),
                    true,
                    db(),
                    getRegisterDetailForSaveCustomer());
            customerController.setKiosk((Boolean) commonClientController().getCommonClientListener().getDomainDataForApp("isKioskMode", null) && commonClientController().getCommonClientListener().isKiosk());
            updateCustomerControllerBundles();
        }
        return customerController;
    }

    /**
     * Reads the switch values of the "ROUTEPLAN" and "ROUTEEDIT" configurations and returns them
     * under the same keys.
     */
    private HashMap getRoutePlannerConfigurations() {
        HashMap<String, Boolean> configurationHashtable = new HashMap<>();
        configurationHashtable.put("ROUTEPLAN", domainContext().configurationFactory().configForKey("ROUTEPLAN").switchValue());
        configurationHashtable.put("ROUTEEDIT", domainContext().configurationFactory().configForKey("ROUTEEDIT").switchValue());
        return configurationHashtable;
    }

    /**
     * Clears the cache so that the next customerController() call builds and initialises a new
     * controller with current settings.
     */
    public void resetCustomerController() {
        customerController = null;
    }

    /**
     * Collects the session, user, register, device, base URL and location values used when a
     * customer is saved. Numeric ids become strings through String.valueOf. The call to
     * domainContext() on the line before the outlet check guarantees that the field it reads is
     * set. "outletType" appears only when a location exists, so consumers must allow for it to be
     * missing.
     */
    public Map<String, String> getRegisterDetailForSaveCustomer() {
        Map<String, String> registerData = new HashMap<>();
        registerData.put("sessionId", commonClientController().getCommonClientListener().getDomainDataForApp("sessionId", "").toString());
        registerData.put("userId", String.valueOf(appSettings().getUserId()));
        registerData.put("registerName", appSettings().getRegisterName());
        registerData.put("deviceId", appSettings().getDeviceId());
        registerData.put("baseUrl", networkLibraryContext().urlFactory().baseUrl());
        registerData.put("locationId", String.valueOf(appSettings().getLocationId()));
        registerData.put("shouldShowGlobalCustomer", String.valueOf(domainContext().configurationFactory().configForKey(SHOW_GLOBAL_CUSTOMER_FOR_FRANCHISE).switchValue()));
        if (domainContext.locationRepository().getLocation() != null) {
            registerData.put("outletType", String.valueOf(domainContext.locationRepository().getLocation().getOutletType()));
        }
        return registerData;
    }

    /**
     * The order is fixed: the country locale is set first, then digit counts and round-off from
     * the "APP_RNDOFF" configuration, then the multi-currency rate and symbol taken from the
     * currency master. After that the country is passed to the currency field, the tender
     * controller and the session library. The appSettings field is read directly here, so
     * appSettings() must already have run.
     */
    public void initializeLocale() {
        Formatter.initializeLocale(getCountryName());
        Formatter.updateTimeZone("");
        SellQuickFormatter.refreshNumberOfDigits(domainContext().configurationFactory());

        com.rennero.androiddomain.utils.Formatter.refreshNumberOfDigits(domainContext().configurationFactory());
        GftCurrencyFormatter.refreshRoundOffDigits(domainContext().configurationFactory().configForKey("APP_RNDOFF").intValue());
        GftCurrencyFormatter.setZoho(appSettings.isZoho());

        CurrencyMaster currencyMaster = domainContext().currencyMastersRepository().findCurrencyMaster();
        GftCurrencyFormatter.refreshMultiCurrency(domainContext().currencyMastersRepository().getExchangeRate(currencyMaster), domainContext().currencyMastersRepository().getCurrencySymbol(currencyMaster));
        CurrencyEditText.Companion.setCOUNTRY(getCountryName());
        tenderController().initializeLocale(getCountryName());
        SessionContext.initialize(realmConfig(), getCountryName(), "", commonClientController().getCommonClientListener().getLanguageMap("sessionLanguage"));
    }

    /**
     * Uses the first organisation's country name with " AND " replaced by " & ", so "TRINIDAD AND
     * TOBAGO" becomes "TRINIDAD & TOBAGO". If no organisation exists it returns "IN".
     */
    public String getCountryName(){
        Organization organization = domainContext().organizationsRepository().findFirst();
        if(organization != null){
            return organization.getCountryName().replace(" AND "," & ");
        }else{
            return "IN";
        }
    }


    /**
     * The controller is obtained from the companion and initialised once with the activity context
     * present at that time. Later activity changes do not reach it.
     */
    public TenderController tenderController() {
        if (tenderController == null) {
            tenderController = TenderController.Companion.getInstance();
            tenderController.initialize(activityContext(), AppConstants.SELLQUICK_ORIENTATION);
        }
        return tenderController;
    }

    /**
     * Initialised once, like the tender controller, with the first activity context and the app
     * orientation.
     */
    public ReprintController reprintController() {
        if (reprintController == null) {
            reprintController = ReprintController.getInstance();
            reprintController.initialize(activityContext(), AppConstants.SELLQUICK_ORIENTATION);
        }
        return reprintController;
    }

    private ReprintHelper reprintHelper;

    public ReprintHelper reprintHelper() {
        if (reprintHelper == null) {
            reprintHelper = new ReprintHelper(applicationContext());
        }
        return reprintHelper;
    }

    /**
     * On first use it binds the activity context and pushes the printer and weighing-scale
     * bundles. updatePeripheralsBundle reads the field that was just assigned.
     */
    public PeripheralController peripheralController() {
        if (peripheralController == null) {
            peripheralController = PeripheralController.getInstance();
            peripheralController.updateBaseAppContext(activityContext());
            updatePeripheralsBundle();
        }
        return peripheralController;
    }

    /**
     * Initialised once with the activity context, the orientation and the common client
     * controller's main application context.
     */
    public PrintToolController printToolController() {
        if (printToolController == null) {
            printToolController = PrintToolController.getInstance();
            printToolController.initialize(activityContext(), AppConstants.SELLQUICK_ORIENTATION, commonClientController().getMainApplicationContext());
        }
        return printToolController;
    }

    public PrintToolHelper printToolHelper() {
        if (printToolHelper == null) {
            printToolHelper = new PrintToolHelper(applicationContext());
        }
        return printToolHelper;
    }

    /**
     * Builds print data from the sales helper and extra bundle, then also passes the extra bundle
     * itself. It uses the printToolController field directly, so printToolController() must have
     * been called first.
     */
    public PrintToolController updatePrintToolData(SalesPrintHelper salesPrintHelper, String extraBundle){
        printToolController.updatePrintToolData(printToolHelper().getPrintToolData(salesPrintHelper, extraBundle));
        printToolController.updateExtraBundle(extraBundle);
        return printToolController;
    }

    /**
     * The kiosk and variant flags and the Realm configuration are captured once here, so
     * updateVariantData and updateAppLocalDatabase must come before the first call.
     */
    public ProductCollectionController productCollectionController() {
        if (productCollectionController == null) {
            productCollectionController = ProductCollectionController.getInstance();
            productCollectionController.initialize(activityContext(), AppConstants.SELLQUICK_ORIENTATION, fragmentmainApplication(), isKiosk, isZoho, realmConfig());
        }
        return productCollectionController;
    }

    /**
     * Central dependency: most other accessors reach the listener through this controller. It is
     * initialised once with this AppContext, the activity and main-application contexts, the kiosk
     * flag and the Realm configuration, so those values must already be in place.
     */
    public CommonClientController commonClientController() {
        if (commonClientController == null) {
            commonClientController = CommonClientController.getInstance();
            commonClientController.initialize(this, activityContext(), AppConstants.SELLQUICK_ORIENTATION, fragmentmainApplication(), isKiosk, realmConfig());
        }
        return commonClientController;
    }


    /**
     * On first use it initialises the domain with the contexts, SnappyDB and the fields of the
     * generated string resources. It then wires in the network context, the tender controller's
     * payments repository and the sync observer, which builds those objects too if they do not
     * exist yet.
     */
    public DomainContext domainContext() {
        if (domainContext == null) {
            domainContext = DomainContext.Companion.instance();
            domainContext.initialize(activityContext(), fragmentmainApplication(), db(), R.string.class.getFields());
            domainContext.updateClassObjects(
                    networkLibraryContext(),
                    tenderController().paymentsRepository(),
                    syncObserver()
            );
        }
        return domainContext;
    }

    /**
     * Initialised once with the domain context, which is itself built here if needed.
     */
    public SalesContext salesContext() {
        if (salesContext == null) {
            salesContext = SalesContext.INSTANCE.instance();
            salesContext.initialize(activityContext(), domainContext(), fragmentmainApplication(), AppConstants.SELLQUICK_ORIENTATION);
        }
        return salesContext;
    }

    private SalesObserver salesObserver;

    /**
     * Built once with this AppContext.
     */
    public SalesObserver salesObserver() {
        if (this.salesObserver == null) {
            this.salesObserver = new SalesObserver(this);
        }
        return salesObserver;
    }

    /**
     * Copies the domainContext field as it stands, without calling domainContext(); if that
     * accessor has not run yet, the analytics field receives null.
     */
    public void initCommonClientAnalytics() {
        AnalyticsUtils.appContext = this;
        AnalyticsUtils.domainContext = domainContext;
    }

    private AppSettings appSettings;

    /**
     * Captures the store at creation, so updateKeyStorage must run before the first call.
     */
    public AppSettings appSettings() {
        if (appSettings == null) {
            appSettings = new AppSettings(store(), this);
        }
        return appSettings;
    }

    private SyncController syncController;

    /**
     * Obtained from getInstance and initialised once with the activity context and this
     * AppContext.
     */
    public SyncController syncController() {
        if (syncController == null) {
            syncController = SyncController.getInstance();
            syncController.initialize(activityContext(), this);
        }
        return syncController;
    }

    private AppDomainValidator appDomainValidator;

    /**
     * Obtained and initialised like the sync controller, once, with the first activity context.
     */
    public AppDomainValidator appDomainValidator() {
        if (appDomainValidator == null) {
            appDomainValidator = AppDomainValidator.getInstance();
            appDomainValidator.initialize(activityContext(), this);
        }
        return appDomainValidator;
    }


    private FragmentBuilder fragmentBuilder;

    /**
     * The builder gets this AppContext; spinner() and updateExtrasForThisPayment depend on it.
     */
    public FragmentBuilder fragmentBuilder() {
        if (fragmentBuilder == null) {
            fragmentBuilder = new FragmentBuilder(this);
        }
        return fragmentBuilder;
    }

    private HelpAndSupportBuilder helpAndSupportBuilder;

    public HelpAndSupportBuilder helpAndSupportBuilder() {
        if (helpAndSupportBuilder == null) {
            helpAndSupportBuilder = new HelpAndSupportBuilder(this);
        }
        return helpAndSupportBuilder;
    }

    private CartUiController cartUiController;

    public CartUiController cartUiController() {
        if (cartUiController == null) {
            cartUiController = new CartUiController(this);
        }
        return cartUiController;
    }

    private EmailInvoiceController emailInvoiceController;

    public EmailInvoiceController emailInvoiceController() {
        if (emailInvoiceController == null) {
            emailInvoiceController = new EmailInvoiceController(this);
        }
        return emailInvoiceController;
    }


    private SyncObserver syncObserver;

    /**
     * Created here if needed, including when domainContext() first initialises and wires it in.
     */
    public SyncObserver syncObserver() {
        if (this.syncObserver == null) {
            this.syncObserver = new SyncObserver(this);
        }
        return syncObserver;
    }

    private NavigationViewController navigationViewController;

    public NavigationViewController navigationViewController() {
        if (navigationViewController == null) {
            navigationViewController = new NavigationViewController();
        }
        return navigationViewController;
    }

    private PrinterDataValidations printerDataValidations;

    public PrinterDataValidations printerDataValidations() {
        if (printerDataValidations == null) {
            printerDataValidations = new PrinterDataValidations(this);
        }
        return printerDataValidations;
    }


    private ProductCollectionHelper productCollectionHelper;

    /**
     * Built once with the application context.
     */
    public ProductCollectionHelper productCollectionHelper() {
        if (productCollectionHelper == null) {
            productCollectionHelper = new ProductCollectionHelper(applicationContext());
        }
        return productCollectionHelper;
    }

    /**
     * Pushes the current printer and weighing-scale bundles. It reads the peripheralController
     * field directly, so peripheralController() must have run; that accessor calls this itself on
     * first creation.
     */
    public void updatePeripheralsBundle() {
        peripheralController.updatePeripheralsData(printerRepository().getPrintersBundle(), domainContext().weighingScaleRepository().getWeighingScaleBundle());
    }

    /**
     * Converts the payment list and customer into tender data under bundleKey. It needs
     * tenderController() to have run, since the field is used directly.
     */
    public void updatePaymentsBundleInTender(ArrayList<HashMap<String, Object>> paymentsList, CustomerViewModel customerViewModel, String bundleKey) {
        tenderController.updatePaymentsData(tenderHelper().getPaymentsData(paymentsList, customerViewModel), bundleKey);
    }

    /**
     * Gives the tender controller a new interface implementation bound to this AppContext on each
     * call; the field must already be set.
     */
    public void provideTenderInterface() {
        tenderController.provideTenderInterface(new TenderInterfaceImplementation(this));
    }

    /**
     * Reads the customerController field directly. It sends the customer bundle, the route-planner
     * switches and the rep-user flag, so call it only after customerController() has built the
     * controller.
     */
    public void updateCustomerControllerBundles() {
        customerController.updateCustomersBundle(customerHelper().getCustomerBundle());
        customerController.setRoutePlannerConfigurations(getRoutePlannerConfigurations());
        customerController.isRepUser = appSettings().isRepUser();
    }

    /**
     * Hands the helper's extra payment data to the tender controller first and clears it only at
     * the end, so the reset cannot drop data before it is sent. The customer id must be numeric
     * text, because Long.parseLong throws NumberFormatException otherwise. The shopping cart
     * fragment must exist for its cart mode to be read.
     */
    public void updateExtrasForThisPayment() {
        tenderController.extraDataForThisPayment(tenderHelper().getExtraData());
        tenderController.setCartMode(fragmentBuilder().shoppingCartFragment.getCartMode());
        tenderController.setIszoho(appSettings().isZoho());
        tenderController.setInvoiceSeqDigits(appSettings().getInvoiceSequenceDigits());
        tenderController.setOrderSeqDigits(appSettings().getOrderSequenceDigits());
        tenderController.setCustomerId(Long.parseLong(appSettings().getCustomerId()));
        tenderController.setLocationId(appSettings().getLocationId());
        tenderHelper().resetExtraPaymentBundle();
    }

    /**
     * Sends the helper's configuration set; tenderController() must have run first.
     */
    public void updateConfigurationsBundleForTender() {
        tenderController.updateConfigurations(tenderHelper().getConfigurations());
    }


    /**
     * Schedules InternetCheckWorker every hour under the unique name "InternetCheckWork". KEEP
     * means that calling this again while the work is queued leaves the existing schedule in place
     * rather than restarting it.
     */
    public void internetConnectivityManager() {
        System.out.println(":::::::::::::Do Work:::internetConnectivityManager::::::");
        PeriodicWorkRequest periodicWorkRequest =
                new PeriodicWorkRequest.Builder(InternetCheckWorker.class, 1, TimeUnit.HOURS)
                        .build();
        WorkManager.getInstance(applicationContext())
                .enqueueUniquePeriodicWork(
                        "InternetCheckWork",
                        ExistingPeriodicWorkPolicy.KEEP,
                        periodicWorkRequest
                );

    }

    /**
     * Cancels by the same unique name used in internetConnectivityManager; both names must stay
     * identical.
     */
    public void stopInternetConnectivityManager() {
        System.out.println(":::::::::::::Do Work:::stopInternetConnectivityManager::::::");
        WorkManager.getInstance(applicationContext()).cancelUniqueWork("InternetCheckWork");
    }

    private TenderHelper tenderHelper;

    public TenderHelper tenderHelper() {
        if (tenderHelper == null) {
            tenderHelper = new TenderHelper(applicationContext());
        }
        return tenderHelper;
    }

    private CustomerHelper customerHelper;

    /**
     * Built once with this AppContext; updateCustomerControllerBundles gets the customer bundle
     * from it.
     */
    public CustomerHelper customerHelper() {
        if (customerHelper == null) {
            customerHelper = new CustomerHelper(this);
        }
        return customerHelper;
    }

    /**
     * The view is cached, so the url is loaded only on the first call; later calls return the same
     * page whatever url they pass, until resetWebView clears the cache. JavaScript is off when the
     * listener's isZoho() is true, and file-URL access stays disabled.
     */
    public WebView getChatBotWebView(String url) {
        boolean javaScriptEnabled = !commonClientController().getCommonClientListener().isZoho();
        if (webView == null) {
            webView = new WebView(applicationContext());
            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccess(true);
        }

        return webView;
    }

    /**
     * The view is cached. JavaScript and content access follow a single flag, which is false when
     * appSettings reports Zoho; file-URL access is always off. The cache is cleared once, at
     * creation.
     */
    public WebView getReportWebView() {
        boolean javaScriptEnabled = !appSettings().isZoho();
        if (reportsWebView == null) {
            reportsWebView = new WebView(applicationContext());
            reportsWebView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
            reportsWebView.getSettings().setLoadsImagesAutomatically(true);
            reportsWebView.getSettings().setAllowFileAccess(true);
            reportsWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            reportsWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            reportsWebView.getSettings().setSupportZoom(true);
            reportsWebView.getSettings().setAllowContentAccess(javaScriptEnabled);
            reportsWebView.getSettings().setDomStorageEnabled(true);
            reportsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            reportsWebView.clearCache(true);
        }
        return reportsWebView;
    }

    /**
     * Builds a fresh, uncached view on every call. The local variable hides the field, so the
     * cached chat view is not affected. The settings otherwise match the chat view.
     */
    public WebView getWebView(String url) {
        boolean javaScriptEnabled = !commonClientController().getCommonClientListener().isZoho();
        WebView webView = new WebView(applicationContext());
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        return webView;
    }

    /**
     * Only drops the cached chat view; the next getChatBotWebView call creates a new one and loads
     * its url.
     */
    public void resetWebView() {
        webView = null;
    }

    /**
     * Currently does nothing more than refresh the tender controller's per-payment extras.
     */
    public void invokeTenderScreen() {
        updateExtrasForThisPayment();
    }

    /**
     * Delegates to the fragment builder's null-safe spinner.
     */
    public Spinner spinner() {
        return fragmentBuilder().getNullSafeSpinner();
    }

    private FileUtils fileUtils;

    public FileUtils fileUtils() {
        if (fileUtils == null) {
            fileUtils = new FileUtils(this);
        }
        return fileUtils;
    }

    private FileEncryption fileEncryption;

    /**
     * Passes the static singleton itself as the context and caches the result.
     */
    public FileEncryption fileEncryption() {
        if (fileEncryption == null) {
            fileEncryption = new FileEncryption(context);
        }
        return fileEncryption;
    }

    private CustomToast customToast;

    /**
     * Built once from the singleton's application context.
     */
    public CustomToast customToast() {
        if (customToast == null) {
            customToast = new CustomToast(context.applicationContext());
        }
        return customToast;
    }
}

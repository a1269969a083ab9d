/*
 * One static instance holds every domain object. Each field starts null, and its accessor builds
 * the object on the first call, usually passing this so the objects reach one another through the
 * context rather than directly. An object built from one of the set-up values (productCode,
 * realmConfiguration, db, stringFields, a context or networkLibraryContext), rather than from
 * this, receives the value held at its first call. No later set-up call rebuilds it. The one
 * object a set-up call reaches back into is DomainController, which updateDbStorage initialises
 * again whenever it already exists. Nothing is ever cleared, so everything built lives as long as
 * the instance.
 */
package com.rennero.androiddomain;

import android.content.Context;
import android.content.res.Resources;

import com.rennero.androiddomain.builders.OrderBuilder;
import com.rennero.androiddomain.builders.SaleBuilder;
import com.rennero.androiddomain.builders.SalesReturnBuilder;
import com.rennero.androiddomain.calculators.JSEvaluator;
import com.rennero.androiddomain.calculators.RoundOffCalculator;
import com.rennero.androiddomain.calculators.TaxCalculator;
import com.rennero.androiddomain.calculators.TransactionPrefixCalculator;
import com.rennero.androiddomain.cart.ReservedCartHelper;
import com.rennero.androiddomain.config.ConfigurationFactory;
import com.rennero.androiddomain.listener.SyncListener;
import com.rennero.androiddomain.repository.AccountsPaymentGroupRepository;
import com.rennero.androiddomain.repository.AccountsPaymentRepository;
import com.rennero.androiddomain.repository.AccountsUserMenuRepository;
import com.rennero.androiddomain.repository.AuditsRepository;
import com.rennero.androiddomain.repository.BanksRepository;
import com.rennero.androiddomain.repository.BillCheckRepository;
import com.rennero.androiddomain.repository.CategoryRepository;
import com.rennero.androiddomain.repository.CompletedPaymentsRepository;
import com.rennero.androiddomain.repository.ConfigurationsRepository;
import com.rennero.androiddomain.repository.ConversionsRepository;
import com.rennero.androiddomain.repository.CurrencyMastersRepository;
import com.rennero.androiddomain.repository.CustomerAttributesVisibilityRepository;
import com.rennero.androiddomain.repository.CustomerProductsRepository;
import com.rennero.androiddomain.repository.CustomersRepository;
import com.rennero.androiddomain.repository.DeliveryAddressRepository;
import com.rennero.androiddomain.repository.DeliveryRepository;
import com.rennero.androiddomain.repository.DynamicMappingRepository;
import com.rennero.androiddomain.repository.EasyBarCodeRepository;
import com.rennero.androiddomain.repository.EmailInvoiceRepository;
import com.rennero.androiddomain.repository.ErrorLoggerModelRepository;
import com.rennero.androiddomain.repository.FavoritesRepository;
import com.rennero.androiddomain.repository.IncrementalChangeRepository;
import com.rennero.androiddomain.repository.LanguageRepository;
import com.rennero.androiddomain.repository.LocationDetailRepository;
import com.rennero.androiddomain.repository.LocationRepository;
import com.rennero.androiddomain.repository.LoyaltyProgramRepository;
import com.rennero.androiddomain.repository.MatrixExtensionsRepository;
import com.rennero.androiddomain.repository.MatrixRepository;
import com.rennero.androiddomain.repository.OfferRepository;
import com.rennero.androiddomain.repository.OrderRepository;
import com.rennero.androiddomain.repository.OrganizationsRepository;
import com.rennero.androiddomain.repository.PaymentGroupRepository;
import com.rennero.androiddomain.repository.PaymentTerminalRepository;
import com.rennero.androiddomain.repository.PaymentVendorsRepository;
import com.rennero.androiddomain.repository.PaymentsRepository;
import com.rennero.androiddomain.repository.PriceLevelRepository;
import com.rennero.androiddomain.repository.PrintFieldDetailRepository;
import com.rennero.androiddomain.repository.PrintProfileDetailRepository;
import com.rennero.androiddomain.repository.ProductsFilter;
import com.rennero.androiddomain.repository.ProductsRepository;
import com.rennero.androiddomain.repository.RealmRepository;
import com.rennero.androiddomain.repository.ReasonsRepository;
import com.rennero.androiddomain.repository.ReceiptsRepository;
import com.rennero.androiddomain.repository.RegistersRepository;
import com.rennero.androiddomain.repository.SalesRepository;
import com.rennero.androiddomain.repository.SalesReturnRepository;
import com.rennero.androiddomain.repository.SearchFilterRepository;
import com.rennero.androiddomain.repository.SearchHierarchyRepository;
import com.rennero.androiddomain.repository.SerialNumberDetailsRepository;
import com.rennero.androiddomain.repository.ServiceChargesRepository;
import com.rennero.androiddomain.repository.ShoppingCartRepository;
import com.rennero.androiddomain.repository.TaxSlabRepository;
import com.rennero.androiddomain.repository.TaxesRepository;
import com.rennero.androiddomain.repository.TransactionPrefixRepository;
import com.rennero.androiddomain.repository.UILayoutsRepository;
import com.rennero.androiddomain.repository.UnicodeRepository;
import com.rennero.androiddomain.repository.UniqueBarcodeRepository;
import com.rennero.androiddomain.repository.UnsyncedOrdersRepository;
import com.rennero.androiddomain.repository.UnsyncedPrintDataRepository;
import com.rennero.androiddomain.repository.UnsyncedSalesRepository;
import com.rennero.androiddomain.repository.UserMenuRepository;
import com.rennero.androiddomain.repository.WeighableBarcodeRepository;
import com.rennero.androiddomain.repository.WeighingScaleRepository;
import com.rennero.androiddomain.services.AuditService;
import com.rennero.androiddomain.services.BflService;
import com.rennero.androiddomain.services.CustomerService;
import com.rennero.androiddomain.services.DataFetchService;
import com.rennero.androiddomain.services.DataSyncService;
import com.rennero.androiddomain.services.EmailInvoiceService;
import com.rennero.androiddomain.services.FavoritesService;
import com.rennero.androiddomain.services.OrderService;
import com.rennero.androiddomain.services.RecommendationService;
import com.rennero.androiddomain.services.ShoppingCartService;
import com.rennero.androiddomain.servicewrapper.PaymentResponseLogger;
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment;
import com.rennero.client.client.APIClient;
import com.rennero.client.controller.NetworkLibraryContext;
import com.rennero.client.model.KeyValueStore;
import com.rennero.library.customer.customermaster.CustomerController;
import com.rennero.sellquick.commondomainmodellibrary.ModelContext;
import com.rennero.sellquick.commondomainmodellibrary.storage.LocalStorageOperator;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;
import com.snappydb.DB;
import com.snappydb.SnappydbException;

import org.mozilla.javascript.ScriptableObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The domain's service locator: one shared instance (instance()) that the app's AppContext
 * initialises with its contexts, Snappy store and string resources, then completes with the
 * network context, the tender payments repository, the sync listener, the customer controller,
 * the Realm configuration and the app's extra data. Every accessor creates its object on first
 * use and keeps it.
 */
public class DomainContext {

    /**
     * Assigned only by instance() and never reset, so every caller shares the objects cached here.
     */
    private static DomainContext context;

    /**
     * Java callers written against a Kotlin companion reach the shared instance through
     * DomainContext.Companion.instance().
     */
    public static final class Companion {
        /**
         * Private: Companion only forwards to instance() and is never instantiated.
         */
        private Companion() {
        }

        /**
         * Returns the same object as instance(), and creates it when no caller has yet.
         */
        public static DomainContext instance() {
            return DomainContext.instance();
        }
    }

    /**
     * The first call creates the instance with every field at its default. Set-up calls fill it
     * later, so an accessor called before them sees nulls.
     */
    public static DomainContext instance() {
        if (context == null) {
            context = new DomainContext();
        }
        return context;
    }

    /**
     * App flags the domain reads: kiosk mode and a debug build.
     */
    public static class AppAdditionalInfo {
        private final boolean isKiosk;
        private final boolean isDebug;

        public AppAdditionalInfo(boolean isKiosk, boolean isDebug) {
            this.isKiosk = isKiosk;
            this.isDebug = isDebug;
        }

        public boolean isKiosk() {
            return isKiosk;
        }

        public boolean isDebug() {
            return isDebug;
        }
    }

    /**
     * Data the app hands over once its settings are read: product code, Realm configuration,
     * flavour, language and base product.
     */
    public static class ExtraDomainData {
        private final String productCode;
        private final RealmConfiguration realmConfiguration;
        private final boolean isZoho;
        private final String currentLanguageName;
        private final String languageJSON;
        private final String baseProductName;
        private final AppAdditionalInfo appAdditionalInfo;

        /**
         * realmConfiguration, baseProductName and appAdditionalInfo may be null, and
         * updateExtraDomainData then keeps what the context already holds for them. The other
         * fields are assigned even when null.
         */
        public ExtraDomainData(String productCode, RealmConfiguration realmConfiguration, boolean isZoho,
                               String currentLanguageName, String languageJSON, String baseProductName,
                               AppAdditionalInfo appAdditionalInfo) {
            this.productCode = productCode;
            this.realmConfiguration = realmConfiguration;
            this.isZoho = isZoho;
            this.currentLanguageName = currentLanguageName;
            this.languageJSON = languageJSON;
            this.baseProductName = baseProductName;
            this.appAdditionalInfo = appAdditionalInfo;
        }

        public String getProductCode() {return productCode;}

        public RealmConfiguration getRealmConfiguration() {return realmConfiguration;}

        public boolean isZoho() {return isZoho;}

        public String getCurrentLanguageName() {return currentLanguageName;}

        public String getLanguageJSON() {return languageJSON;}

        public String getBaseProductName() {return baseProductName;}

        public AppAdditionalInfo getAppAdditionalInfo() {return appAdditionalInfo;}
    }

    /**
     * Read by fetchString and the asset loaders only when fragmentmainApplication is null;
     * updateContext replaces it.
     */
    private Context activityContext;
    /**
     * Preferred over activityContext for strings and assets; FavoritesService receives whatever it
     * holds at its first call.
     */
    private Context fragmentmainApplication;
    /**
     * Handed to ShoppingCartRepository at its first call, so a repository built before initialize
     * receives null and keeps it.
     */
    private DB db;
    /**
     * Empty, not null, at start. initialize replaces it only with a non-null array, so
     * LanguageRepository never receives null.
     */
    private Field[] stringFields = new Field[0];
    /**
     * Only stored and returned here; initialize gives local storage its own store, built over the
     * Snappy DB instead.
     */
    private KeyValueStore keyValueStore;
    /**
     * Set through updateDbStorage. SalesRepository, TaxesRepository, PaymentVendorsRepository,
     * ReceiptsRepository and SearchFilterRepository each receive its value at their first call,
     * null included.
     */
    private RealmConfiguration realmConfiguration;
    /**
     * Set only by updateClassObjects; apiClient(), customerService() and orderService()
     * dereference it, so they need that call first.
     */
    private NetworkLibraryContext networkLibraryContext;
    /**
     * Stored and returned; nothing in this class reads it.
     */
    private com.rennero.sellquick.tenderlibrary.repositories.PaymentsRepository tenderPaymentsRepository;
    private SyncListener syncListener;
    private CustomerController customerController;
    private ProductCollectionFragment productCollectionFragment;

    private String productCode;
    private boolean isZoho;
    private String currentLanguageName;
    private String languageJSON;
    /**
     * Stays empty until updateExtraDomainData brings a non-null name.
     */
    private String baseProductName = "";
    /**
     * Both flags are false until updateExtraDomainData brings a non-null AppAdditionalInfo.
     */
    private AppAdditionalInfo appAdditionalInfo = new AppAdditionalInfo(false, false);
    /**
     * Changed only by setCartMode.
     */
    private String cartMode = "Sales";

    private ScriptableObject scriptableObject;
    private JSEvaluator jsEvaluator;
    /**
     * Initialised with the Realm configuration either when created or by updateDbStorage,
     * whichever runs once both exist.
     */
    private DomainController domainController;
    private MatrixItemsController matrixItemsController;
    private LocalStorageOperator localStorageOperator;
    private LanguageRepository languageRepository;
    private ConfigurationFactory configurationFactory;
    private ConfigurationsRepository configurationsRepository;
    private ReservedCartHelper reservedCartHelper;

    private TaxCalculator taxCalculator;
    private RoundOffCalculator roundOffCalculator;
    private TransactionPrefixCalculator transactionPrefixCalculator;
    private SaleBuilder salesBuilder;
    private SalesReturnBuilder salesReturnBuilder;
    private OrderBuilder orderBuilder;

    private AccountsPaymentGroupRepository accountsPaymentGroupRepository;
    private AccountsPaymentRepository accountsPaymentRepository;
    private AccountsUserMenuRepository accountsUserMenuRepository;
    private AuditsRepository auditsRepository;
    private BanksRepository banksRepository;
    private BillCheckRepository billCheckRepository;
    private CategoryRepository categoryRepository;
    private CompletedPaymentsRepository completedPaymentsRepository;
    private ConversionsRepository conversionsRepository;
    private CurrencyMastersRepository currencyMastersRepository;
    private CustomerAttributesVisibilityRepository customerAttributesVisibilityRepository;
    private CustomerProductsRepository customerProductsRepository;
    private CustomersRepository customersRepository;
    private DeliveryAddressRepository deliveryAddressRepository;
    private DeliveryRepository deliveryRepository;
    /**
     * Holds a DynamicMappingRepository; its accessor is skuDetailsRepository().
     */
    private DynamicMappingRepository skuDetailsRepository;
    private EasyBarCodeRepository easyBarcodeRepository;
    private EmailInvoiceRepository emailInvoiceRepository;
    private ErrorLoggerModelRepository errorLogModelRepository;
    private FavoritesRepository favoritesRepository;
    private IncrementalChangeRepository incrementalChangeRepository;
    private LocationDetailRepository locationDetailRepository;
    private LocationRepository locationRepository;
    private LoyaltyProgramRepository loyaltyProgramRepository;
    private MatrixExtensionsRepository matrixExtensionsRepository;
    private MatrixRepository matrixRepository;
    private OfferRepository offersRepository;
    private OrderRepository orderRepository;
    private OrganizationsRepository organizationsRepository;
    private PaymentGroupRepository paymentGroupRepository;
    private PaymentTerminalRepository paymentTerminalRepository;
    private PaymentVendorsRepository paymentVendorRepository;
    private PaymentsRepository paymentsRepository;
    private PriceLevelRepository priceLevelRepository;
    private PrintFieldDetailRepository printFieldDetailRepository;
    private PrintProfileDetailRepository printProfileDetailRepository;
    private ProductsFilter productsFilter;
    private ProductsRepository productsRepository;
    private RealmRepository realmRepository;
    private ReasonsRepository reasonsRepository;
    private ReceiptsRepository receiptsRepository;
    private RegistersRepository registersRepository;
    private SalesRepository salesRepository;
    private SalesReturnRepository salesReturnRepository;
    private SearchFilterRepository searchFilterRepository;
    private SearchHierarchyRepository searchHierarchyRepository;
    private SerialNumberDetailsRepository serialNumberDetailsRepository;
    private ServiceChargesRepository serviceChargesRepository;
    private ShoppingCartRepository shoppingCartRepository;
    private TaxSlabRepository taxSlabRepository;
    private TaxesRepository taxesRepository;
    private TransactionPrefixRepository transactionPrefixRepository;
    private UILayoutsRepository uiLayoutRepository;
    private UnicodeRepository unicodeRepository;
    private UniqueBarcodeRepository uniqueBarcodeRepository;
    private UnsyncedOrdersRepository unsyncedOrdersRepository;
    private UnsyncedPrintDataRepository unsyncedPrintDataRepository;
    private UnsyncedSalesRepository unsyncedSalesRepository;
    private UserMenuRepository userMenuRepository;
    private WeighableBarcodeRepository weighableBarcodeRepository;
    private WeighingScaleRepository weighingScaleRepository;

    private AuditService auditService;
    private BflService bflService;
    private CustomerService customerService;
    private DataFetchService dataFetchService;
    private DataSyncService dataSyncService;
    private EmailInvoiceService emailInvoiceService;
    private FavoritesService favoritesService;
    private OrderService orderService;
    private RecommendationService recommendationService;
    private ShoppingCartService shoppingCartService;
    private PaymentResponseLogger paymentResponseLogger;

    /**
     * Private, so instance() is the only way to get one.
     */
    private DomainContext() {
    }

    // ---- set-up, in the order the app calls it ----

    /**
     * Keeps the contexts, opens the local storage on the Snappy store and keeps the app's string
     * resources for translated lookups.
     */
    public void initialize(Context activityContext, Context fragmentmainApplication, DB db, Field[] stringFields) {
        this.activityContext = activityContext;
        this.fragmentmainApplication = fragmentmainApplication;
        this.db = db;
        // A null array leaves the current one in place, which is empty until a non-null array
        // arrives.
        if (stringFields != null) {
            this.stringFields = stringFields;
        }
        // With a store, local storage is built here if it was not built yet, then given a
        // key-value store over the DB. Without a store, local storage is left untouched.
        if (db != null) {
            localStorageOperator().initializeKeyStoreInstance(
                    new com.rennero.sellquick.commondomainmodellibrary.storage.KeyValueStore(db));
        }
    }

    /**
     * emailInvoiceService() and paymentResponseLogger() receive networkLibraryContext at their
     * first call, so if they are built before this call they keep null.
     */
    public void updateClassObjects(NetworkLibraryContext networkLibraryContext,
                                   com.rennero.sellquick.tenderlibrary.repositories.PaymentsRepository tenderPaymentsRepository,
                                   SyncListener syncListener) {
        // Stored as given, nulls included; services already built keep the network context they
        // received.
        this.networkLibraryContext = networkLibraryContext;
        this.tenderPaymentsRepository = tenderPaymentsRepository;
        this.syncListener = syncListener;
    }

    public void updateControllers(CustomerController customerController) {
        // Only stored for getCustomerController; nothing here builds a controller.
        this.customerController = customerController;
    }

    /**
     * Objects already built keep the context they were given; only code that reads the field
     * later, such as updateDbStorage, sees the new one.
     */
    public void updateContext(Context activityContext) {
        this.activityContext = activityContext;
    }

    /**
     * Works in either order with domainController(). If the controller comes first, it is created
     * uninitialised and this call initialises it. If the configuration comes first, it is stored
     * here and domainController() initialises the new controller itself.
     */
    public void updateDbStorage(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
        // A null configuration is stored but leaves the controller alone. Every non-null call
        // initialises an existing controller again, and repositories built with the old
        // configuration are not rebuilt.
        if (domainController != null && realmConfiguration != null) {
            domainController.initialize(activityContext, fragmentmainApplication, realmConfiguration, this);
        }
    }

    public void updateKeyStore(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    public void updateExtraDomainData(ExtraDomainData extraDomainData) {
        // Assigned before updateDbStorage, so the new product code is already in place when the
        // controller is initialised.
        this.productCode = extraDomainData.getProductCode();
        if (extraDomainData.getRealmConfiguration() != null) {
            updateDbStorage(extraDomainData.getRealmConfiguration());
        }
        this.isZoho = extraDomainData.isZoho();
        // The language fields are assigned even when null, and only after any controller
        // initialisation above, so that initialisation still sees the previous language.
        this.currentLanguageName = extraDomainData.getCurrentLanguageName();
        this.languageJSON = extraDomainData.getLanguageJSON();
        if (extraDomainData.getBaseProductName() != null) {
            this.baseProductName = extraDomainData.getBaseProductName();
        }
        if (extraDomainData.getAppAdditionalInfo() != null) {
            this.appAdditionalInfo = extraDomainData.getAppAdditionalInfo();
        }
    }

    public void setProductCollectionFragment(ProductCollectionFragment productCollectionFragment) {
        // The fragment object stays held by the instance until replaced here.
        this.productCollectionFragment = productCollectionFragment;
    }

    // ---- state ----

    public Context activityContext() {return activityContext;}

    public Context getFragmentmainApplication() {return fragmentmainApplication;}

    public KeyValueStore getKeyValueStore() {return keyValueStore;}

    public RealmConfiguration getRealmConfiguration() {return realmConfiguration;}

    public NetworkLibraryContext getNetworkLibraryContext() {return networkLibraryContext;}

    public com.rennero.sellquick.tenderlibrary.repositories.PaymentsRepository getTenderPaymentsRepository() {
        return tenderPaymentsRepository;
    }

    public SyncListener getSyncListener() {return syncListener;}

    public CustomerController getCustomerController() {return customerController;}

    public ProductCollectionFragment getProductCollectionFragment() {return productCollectionFragment;}

    public String getProductCode() {return productCode;}

    public boolean isZoho() {return isZoho;}

    public String getCurrentLanguageName() {return currentLanguageName;}

    public String getLanguageJSON() {return languageJSON;}

    public String getBaseProductName() {return baseProductName;}

    public AppAdditionalInfo getAppAdditionalInfo() {return appAdditionalInfo;}

    public String getCartMode() {return cartMode;}

    public void setCartMode(String cartMode) {this.cartMode = cartMode;}

    /**
     * Not cached here: each call asks ModelContext for its instance.
     */
    public ModelContext modelContext() {return ModelContext.INSTANCE.instance();}

    /**
     * Comes from RealmManager on each call, not from the realmConfiguration field.
     */
    public Realm realmInstance() {return RealmManager.getRealmInstance();}

    /**
     * Asks the network context for a client on every call. BflService, CustomerService and
     * OrderService keep the client from their own first build.
     */
    public APIClient apiClient() {return networkLibraryContext.apiClient(15L);}

    // ---- strings and assets ----

    /**
     * The translated text of a string resource: the language map's entry under the resource's
     * name, or the app's own string when the map has none.
     */
    public String fetchString(int id) {
        // The application context is preferred, and activityContext is used only when it is null;
        // at least one of them must be set.
        Context context = fragmentmainApplication != null ? fragmentmainApplication : activityContext;
        try {
            // Example: an id whose entry name is "save" returns the map's "save" entry when that
            // is non-empty, and a missing or empty entry falls through to getString. An id with no
            // entry name throws NotFoundException, which is caught below.
            String name = context.getResources().getResourceEntryName(id);
            String translated = languageRepository().getLanguageMap().get(name);
            if (translated != null && !translated.isEmpty()) {
                return translated;
            }
        } catch (Resources.NotFoundException ignored) {
            // falls back to the resource itself below
        }
        // Also reached after a caught NotFoundException, where getString is asked for the same id;
        // any exception it throws goes to the caller.
        return context.getString(id);
    }

    /**
     * The text of a JSON asset named without its ".json" extension, or null when there is none.
     */
    public String loadJSONFromAsset(String name) {
        // Example: loadJSONFromAsset("tax") reads assets/tax.json, and a missing file gives null
        // through loadFileFromAsset.
        return loadFileFromAsset(name + ".json");
    }

    /**
     * The text of an asset file, or null when it cannot be read.
     */
    public String loadFileFromAsset(String path) {
        // Same context choice as fetchString.
        Context context = fragmentmainApplication != null ? fragmentmainApplication : activityContext;
        // try-with-resources closes the stream after success and after an IOException alike.
        try (InputStream inputStream = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in chunks of 4096 bytes until read returns -1; the buffer size only bounds
            // each read, not the file.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded as UTF-8, not with the platform's default charset.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset also lands here, since AssetManager.open throws
            // FileNotFoundException, which is an IOException.
            return null;
        }
    }

    /**
     * The shared top-level JS scope the formulas run in, built once.
     */
    public ScriptableObject scriptableObject() {
        if (scriptableObject == null) {
            // enter binds a Rhino context to the current thread, and the finally below releases
            // it.
            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
            try {
                // Level -1 makes Rhino interpret scripts rather than compile them to JVM bytecode,
                // which Android cannot load.
                cx.setOptimizationLevel(-1);
                scriptableObject = cx.initStandardObjects();
            } finally {
                // Runs even if initStandardObjects throws; the field then stays null, and the next
                // call tries again. The scope built here is kept after exit and reused by every
                // later call.
                org.mozilla.javascript.Context.exit();
            }
        }
        return scriptableObject;
    }

    // ---- controllers and helpers ----

    public DomainController domainController() {
        if (domainController == null) {
            // Given this first. initialize runs here only when a Realm configuration is already
            // stored; otherwise updateDbStorage runs it later.
            domainController = new DomainController(this);
            if (realmConfiguration != null) {
                domainController.initialize(activityContext, fragmentmainApplication, realmConfiguration, this);
            }
        }
        return domainController;
    }

    public MatrixItemsController matrixItemsController() {
        // Built with this, like most accessors below; nothing here initialises it further.
        if (matrixItemsController == null) matrixItemsController = new MatrixItemsController(this);
        return matrixItemsController;
    }

    public LocalStorageOperator localStorageOperator() {
        // Built over modelContext(). initialize() goes through this accessor, so the key store
        // lands on the same operator that later callers get.
        if (localStorageOperator == null) localStorageOperator = new LocalStorageOperator(modelContext());
        return localStorageOperator;
    }

    /**
     * Returns the same object as localStorageOperator().
     */
    public LocalStorageOperator getLocalStorageOperator() {return localStorageOperator();}

    public LanguageRepository languageRepository() {
        // Receives stringFields as held now. If built before initialize, it keeps the empty array
        // even after initialize brings the real fields.
        if (languageRepository == null) languageRepository = new LanguageRepository(this, stringFields);
        return languageRepository;
    }

    public ConfigurationFactory configurationFactory() {
        // Built over configurationsRepository(), so the factory and that accessor share one
        // repository.
        if (configurationFactory == null) configurationFactory = new ConfigurationFactory(configurationsRepository(), this);
        return configurationFactory;
    }

    public ConfigurationsRepository configurationsRepository() {
        if (configurationsRepository == null) configurationsRepository = new ConfigurationsRepository();
        return configurationsRepository;
    }

    public ReservedCartHelper reservedCartHelper() {
        if (reservedCartHelper == null) reservedCartHelper = new ReservedCartHelper();
        return reservedCartHelper;
    }

    // ---- calculators and builders ----

    private JSEvaluator jsEvaluator() {
        // One evaluator, shared by the tax, round-off and prefix calculators.
        if (jsEvaluator == null) jsEvaluator = new JSEvaluator(this);
        return jsEvaluator;
    }

    public TaxCalculator taxCalculator() {
        if (taxCalculator == null) taxCalculator = new TaxCalculator(jsEvaluator(), this);
        return taxCalculator;
    }

    public RoundOffCalculator roundOffCalculator() {
        if (roundOffCalculator == null) roundOffCalculator = new RoundOffCalculator(jsEvaluator());
        return roundOffCalculator;
    }

    public TransactionPrefixCalculator transactionPrefixCalculator() {
        if (transactionPrefixCalculator == null) transactionPrefixCalculator = new TransactionPrefixCalculator(jsEvaluator(), this);
        return transactionPrefixCalculator;
    }

    /**
     * If the constructor throws SnappydbException, the field stays null and the next call builds
     * again.
     */
    public SaleBuilder salesBuilder() throws SnappydbException {
        if (salesBuilder == null) salesBuilder = new SaleBuilder(this);
        return salesBuilder;
    }

    public SalesReturnBuilder salesReturnBuilder() {
        if (salesReturnBuilder == null) salesReturnBuilder = new SalesReturnBuilder(this);
        return salesReturnBuilder;
    }

    /**
     * Private: only orderService() uses it.
     */
    private OrderBuilder orderBuilder() {
        if (orderBuilder == null) orderBuilder = new OrderBuilder(this);
        return orderBuilder;
    }

    // ---- repositories ----

    public AccountsPaymentGroupRepository accountsPaymentGroupRepository() {
        // Accessors that pass this leave any reading of set-up values to the object they build.
        // Those that pass productCode, realmConfiguration, db or a context fix the value held at
        // their first call.
        if (accountsPaymentGroupRepository == null) accountsPaymentGroupRepository = new AccountsPaymentGroupRepository();
        return accountsPaymentGroupRepository;
    }

    public AccountsPaymentRepository accountsPaymentRepository() {
        // Receives productCode at its first call, so if built before updateExtraDomainData it
        // keeps null.
        if (accountsPaymentRepository == null) accountsPaymentRepository = new AccountsPaymentRepository(productCode);
        return accountsPaymentRepository;
    }

    public AccountsUserMenuRepository accountsUserMenuRepository() {
        // Same productCode rule as accountsPaymentRepository().
        if (accountsUserMenuRepository == null) accountsUserMenuRepository = new AccountsUserMenuRepository(productCode);
        return accountsUserMenuRepository;
    }

    public AuditsRepository auditsRepository() {
        if (auditsRepository == null) auditsRepository = new AuditsRepository();
        return auditsRepository;
    }

    public BanksRepository banksRepository() {
        if (banksRepository == null) banksRepository = new BanksRepository();
        return banksRepository;
    }

    public BillCheckRepository billCheckRepository() {
        if (billCheckRepository == null) billCheckRepository = new BillCheckRepository();
        return billCheckRepository;
    }

    public CategoryRepository categoryRepository() {
        if (categoryRepository == null) categoryRepository = new CategoryRepository(this);
        return categoryRepository;
    }

    public CompletedPaymentsRepository completedPaymentsRepository() {
        if (completedPaymentsRepository == null) completedPaymentsRepository = new CompletedPaymentsRepository(this);
        return completedPaymentsRepository;
    }

    public ConversionsRepository conversionsRepository() {
        if (conversionsRepository == null) conversionsRepository = new ConversionsRepository(this);
        return conversionsRepository;
    }

    public CurrencyMastersRepository currencyMastersRepository() {
        if (currencyMastersRepository == null) currencyMastersRepository = new CurrencyMastersRepository(this);
        return currencyMastersRepository;
    }

    public CustomerAttributesVisibilityRepository customerAttributesVisibilityRepository() {
        if (customerAttributesVisibilityRepository == null) customerAttributesVisibilityRepository = new CustomerAttributesVisibilityRepository(this);
        return customerAttributesVisibilityRepository;
    }

    public CustomerProductsRepository customerProductsRepository() {
        if (customerProductsRepository == null) customerProductsRepository = new CustomerProductsRepository();
        return customerProductsRepository;
    }

    public CustomersRepository customersRepository() {
        if (customersRepository == null) customersRepository = new CustomersRepository();
        return customersRepository;
    }

    public DeliveryAddressRepository deliveryAddressRepository() {
        if (deliveryAddressRepository == null) deliveryAddressRepository = new DeliveryAddressRepository(this);
        return deliveryAddressRepository;
    }

    public DeliveryRepository deliveryRepository() {
        if (deliveryRepository == null) deliveryRepository = new DeliveryRepository();
        return deliveryRepository;
    }

    public DynamicMappingRepository skuDetailsRepository() {
        if (skuDetailsRepository == null) skuDetailsRepository = new DynamicMappingRepository();
        return skuDetailsRepository;
    }

    public EasyBarCodeRepository easyBarcodeRepository() {
        if (easyBarcodeRepository == null) easyBarcodeRepository = new EasyBarCodeRepository(this);
        return easyBarcodeRepository;
    }

    public EmailInvoiceRepository emailInvoiceRepository() {
        if (emailInvoiceRepository == null) emailInvoiceRepository = new EmailInvoiceRepository(this);
        return emailInvoiceRepository;
    }

    public ErrorLoggerModelRepository errorLogModelRepository() {
        if (errorLogModelRepository == null) errorLogModelRepository = new ErrorLoggerModelRepository();
        return errorLogModelRepository;
    }

    public FavoritesRepository favoritesRepository() {
        if (favoritesRepository == null) favoritesRepository = new FavoritesRepository(this);
        return favoritesRepository;
    }

    public IncrementalChangeRepository incrementalChangeRepository() {
        if (incrementalChangeRepository == null) incrementalChangeRepository = new IncrementalChangeRepository(this);
        return incrementalChangeRepository;
    }

    public LocationDetailRepository locationDetailRepository() {
        if (locationDetailRepository == null) locationDetailRepository = new LocationDetailRepository(this);
        return locationDetailRepository;
    }

    public LocationRepository locationRepository() {
        if (locationRepository == null) locationRepository = new LocationRepository(this);
        return locationRepository;
    }

    public LoyaltyProgramRepository loyaltyProgramRepository() {
        if (loyaltyProgramRepository == null) loyaltyProgramRepository = new LoyaltyProgramRepository(this);
        return loyaltyProgramRepository;
    }

    public MatrixExtensionsRepository matrixExtensionsRepository() {
        if (matrixExtensionsRepository == null) matrixExtensionsRepository = new MatrixExtensionsRepository(this);
        return matrixExtensionsRepository;
    }

    public MatrixRepository matrixRepository() {
        if (matrixRepository == null) matrixRepository = new MatrixRepository(this);
        return matrixRepository;
    }

    public OfferRepository offersRepository() {
        if (offersRepository == null) offersRepository = new OfferRepository();
        return offersRepository;
    }

    public OrderRepository orderRepository() {
        if (orderRepository == null) orderRepository = new OrderRepository(this);
        return orderRepository;
    }

    public OrganizationsRepository organizationsRepository() {
        if (organizationsRepository == null) organizationsRepository = new OrganizationsRepository();
        return organizationsRepository;
    }

    public PaymentGroupRepository paymentGroupRepository() {
        if (paymentGroupRepository == null) paymentGroupRepository = new PaymentGroupRepository();
        return paymentGroupRepository;
    }

    public PaymentTerminalRepository paymentTerminalRepository() {
        if (paymentTerminalRepository == null) paymentTerminalRepository = new PaymentTerminalRepository();
        return paymentTerminalRepository;
    }

    public PaymentVendorsRepository paymentVendorRepository() {
        // Receives realmConfiguration at its first call, so if built before updateDbStorage it
        // keeps null.
        if (paymentVendorRepository == null) paymentVendorRepository = new PaymentVendorsRepository(realmConfiguration);
        return paymentVendorRepository;
    }

    public PaymentsRepository paymentsRepository() {
        if (paymentsRepository == null) paymentsRepository = new PaymentsRepository(this);
        return paymentsRepository;
    }

    public PriceLevelRepository priceLevelRepository() {
        if (priceLevelRepository == null) priceLevelRepository = new PriceLevelRepository(this);
        return priceLevelRepository;
    }

    public PrintFieldDetailRepository printFieldDetailRepository() {
        if (printFieldDetailRepository == null) printFieldDetailRepository = new PrintFieldDetailRepository(this);
        return printFieldDetailRepository;
    }

    public PrintProfileDetailRepository printProfileDetailRepository() {
        if (printProfileDetailRepository == null) printProfileDetailRepository = new PrintProfileDetailRepository(this);
        return printProfileDetailRepository;
    }

    public ProductsFilter productsFilter() {
        if (productsFilter == null) productsFilter = new ProductsFilter(this);
        return productsFilter;
    }

    public ProductsRepository productsRepository() {
        if (productsRepository == null) productsRepository = new ProductsRepository(this);
        return productsRepository;
    }

    public RealmRepository realmRepository() {
        if (realmRepository == null) realmRepository = new RealmRepository();
        return realmRepository;
    }

    public ReasonsRepository reasonsRepository() {
        if (reasonsRepository == null) reasonsRepository = new ReasonsRepository();
        return reasonsRepository;
    }

    public ReceiptsRepository receiptsRepository() {
        // Fixes the configuration held now, null included, and also keeps this.
        if (receiptsRepository == null) receiptsRepository = new ReceiptsRepository(realmConfiguration, this);
        return receiptsRepository;
    }

    public RegistersRepository registersRepository() {
        if (registersRepository == null) registersRepository = new RegistersRepository();
        return registersRepository;
    }

    public SalesRepository salesRepository() {
        // Example: if salesRepository() runs before updateExtraDomainData brings a configuration,
        // SalesRepository holds null from then on. Later set-up calls only replace this class's
        // field.
        if (salesRepository == null) salesRepository = new SalesRepository(realmConfiguration);
        return salesRepository;
    }

    public SalesReturnRepository salesReturnRepository() {
        if (salesReturnRepository == null) salesReturnRepository = new SalesReturnRepository(this);
        return salesReturnRepository;
    }

    public SearchFilterRepository searchFilterRepository() {
        // Same first-call rule for the configuration as salesRepository().
        if (searchFilterRepository == null) searchFilterRepository = new SearchFilterRepository(this, realmConfiguration);
        return searchFilterRepository;
    }

    public SearchHierarchyRepository searchHierarchyRepository() {
        if (searchHierarchyRepository == null) searchHierarchyRepository = new SearchHierarchyRepository(this);
        return searchHierarchyRepository;
    }

    public SerialNumberDetailsRepository serialNumberDetailsRepository() {
        if (serialNumberDetailsRepository == null) serialNumberDetailsRepository = new SerialNumberDetailsRepository(this);
        return serialNumberDetailsRepository;
    }

    public ServiceChargesRepository serviceChargesRepository() {
        if (serviceChargesRepository == null) serviceChargesRepository = new ServiceChargesRepository(this);
        return serviceChargesRepository;
    }

    public ShoppingCartRepository shoppingCartRepository() {
        // Same first-call rule for the Snappy DB: if built before initialize, it receives null.
        if (shoppingCartRepository == null) shoppingCartRepository = new ShoppingCartRepository(db, this);
        return shoppingCartRepository;
    }

    public TaxSlabRepository taxSlabRepository() {
        if (taxSlabRepository == null) taxSlabRepository = new TaxSlabRepository(this);
        return taxSlabRepository;
    }

    public TaxesRepository taxesRepository() {
        // Same first-call rule for the configuration as salesRepository().
        if (taxesRepository == null) taxesRepository = new TaxesRepository(realmConfiguration);
        return taxesRepository;
    }

    public TransactionPrefixRepository transactionPrefixRepository() {
        if (transactionPrefixRepository == null) transactionPrefixRepository = new TransactionPrefixRepository(this);
        return transactionPrefixRepository;
    }

    public UILayoutsRepository uiLayoutRepository() {
        if (uiLayoutRepository == null) uiLayoutRepository = new UILayoutsRepository(this);
        return uiLayoutRepository;
    }

    public UnicodeRepository unicodeRepository() {
        if (unicodeRepository == null) unicodeRepository = new UnicodeRepository(this);
        return unicodeRepository;
    }

    public UniqueBarcodeRepository uniqueBarcodeRepository() {
        if (uniqueBarcodeRepository == null) uniqueBarcodeRepository = new UniqueBarcodeRepository();
        return uniqueBarcodeRepository;
    }

    public UnsyncedOrdersRepository unsyncedOrdersRepository() {
        if (unsyncedOrdersRepository == null) unsyncedOrdersRepository = new UnsyncedOrdersRepository();
        return unsyncedOrdersRepository;
    }

    public UnsyncedPrintDataRepository unsyncedPrintDataRepository() {
        if (unsyncedPrintDataRepository == null) unsyncedPrintDataRepository = new UnsyncedPrintDataRepository();
        return unsyncedPrintDataRepository;
    }

    public UnsyncedSalesRepository unsyncedSalesRepository() {
        if (unsyncedSalesRepository == null) unsyncedSalesRepository = new UnsyncedSalesRepository();
        return unsyncedSalesRepository;
    }

    public UserMenuRepository userMenuRepository() {
        if (userMenuRepository == null) userMenuRepository = new UserMenuRepository();
        return userMenuRepository;
    }

    public WeighableBarcodeRepository weighableBarcodeRepository() {
        if (weighableBarcodeRepository == null) weighableBarcodeRepository = new WeighableBarcodeRepository(this);
        return weighableBarcodeRepository;
    }

    public WeighingScaleRepository weighingScaleRepository() {
        if (weighingScaleRepository == null) weighingScaleRepository = new WeighingScaleRepository(this);
        return weighingScaleRepository;
    }

    // ---- services ----

    public AuditService auditService() {
        if (auditService == null) auditService = new AuditService(this);
        return auditService;
    }

    public BflService bflService() {
        // apiClient() runs only when the service is first built, so networkLibraryContext must be
        // set by then, and the service keeps that one client.
        if (bflService == null) bflService = new BflService(this, apiClient());
        return bflService;
    }

    public CustomerService customerService() {
        // Needs updateClassObjects first, because it dereferences networkLibraryContext for the
        // URL factory and again through apiClient().
        if (customerService == null) customerService = new CustomerService(networkLibraryContext.urlFactory(), apiClient());
        return customerService;
    }

    public DataFetchService dataFetchService() {
        if (dataFetchService == null) dataFetchService = new DataFetchService(this);
        return dataFetchService;
    }

    public DataSyncService dataSyncService() {
        if (dataSyncService == null) dataSyncService = new DataSyncService(this);
        return dataSyncService;
    }

    public EmailInvoiceService emailInvoiceService() {
        // Receives networkLibraryContext as held now, which is null if built before
        // updateClassObjects.
        if (emailInvoiceService == null) emailInvoiceService = new EmailInvoiceService(this, networkLibraryContext);
        return emailInvoiceService;
    }

    public FavoritesService favoritesService() {
        // Receives the application context held now, which is null if built before initialize.
        if (favoritesService == null) favoritesService = new FavoritesService(fragmentmainApplication);
        return favoritesService;
    }

    public OrderService orderService() {
        if (orderService == null) {
            // Builds the order repository and builder through their accessors first, so it shares
            // the repository with any other caller of orderRepository(). Like customerService(),
            // it needs updateClassObjects first.
            orderService = new OrderService(this, orderRepository(), orderBuilder(),
                    networkLibraryContext.urlFactory(), apiClient());
        }
        return orderService;
    }

    public RecommendationService recommendationService() {
        if (recommendationService == null) recommendationService = new RecommendationService(this);
        return recommendationService;
    }

    public ShoppingCartService shoppingCartService() {
        if (shoppingCartService == null) shoppingCartService = new ShoppingCartService(this);
        return shoppingCartService;
    }

    public PaymentResponseLogger paymentResponseLogger() {
        // Same rule as emailInvoiceService(): the network context is fixed at the first call.
        if (paymentResponseLogger == null) paymentResponseLogger = new PaymentResponseLogger(this, networkLibraryContext);
        return paymentResponseLogger;
    }
}

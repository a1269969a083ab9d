/*
 * Process-wide singleton that holds the customer module's session state (user, location, register,
 * outlet type), its repositories and the currently selected customer, doctor and salesman view
 * models. A host calls instance() and then initialize() once, which wires the repositories and
 * parses the session map, before using methods that depend on those fields.
 * startCustomerDetailsActivity refreshes the same session fields, stores the selections and
 * launches CustomerActivity for a result. The date on which the route was last edited is kept in
 * the network library's key-value store, and the route planner state decides which default
 * customer is returned.
 */
package com.rennero.library.customer.customermaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rennero.client.client.APIClient;
import com.rennero.client.controller.NetworkLibraryContext;
import com.rennero.library.UiComponentsController;
import com.rennero.library.customer.customermaster.repository.CustomerAttributesRepository;
import com.rennero.library.customer.customermaster.repository.CustomerRouteRepository;
import com.rennero.library.customer.customermaster.repository.DoctorsRepository;
import com.rennero.library.customer.customermaster.repository.LanguageRepository;
import com.rennero.library.customer.customermaster.repository.RoutePlannerRepository;
import com.rennero.library.customer.customermaster.repository.SalesmanRepository;
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel;
import com.snappydb.DB;
import com.snappydb.SnappydbException;

import io.realm.RealmConfiguration;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class CustomerController {

    /**
     * Static, so every controller instance shares it; setRealmConfig writes it during initialize.
     */
    private static RealmConfiguration realmConfig;

    /**
     * The single instance returned by instance(); it is created lazily on the first call.
     */
    private static CustomerController controller;

    private DB db;
    public boolean dontSaveCustomer;
    private CustomersRepository customersRepository;
    private RealmConfiguration realmConfiguration;
    private DoctorsRepository doctorsRepository;
    private SalesmanRepository salesmanRepository;
    private RoutePlannerRepository routePlannerRepository;
    private CustomerRouteRepository customerRouteRepository;
    private CustomerAttributesRepository customerAttributesRepository;
    private LanguageRepository languageRepository;
    private UiComponentsController uiComponentsController;
    private Context context;
    public String baseUrl;

    private CustomerSearchModel customerSearchModel;

    private Map<String, Object> loginInfo;

    private Map<String, Object> customerGstBundle;
    public boolean isRepUser;
    private HashMap<String, Boolean> routePlannerConfigurations;
    private boolean isDebug;
    private boolean isKiosk;
    private static boolean isZoho;
    public String registerName;
    public String deviceId;
    public String sessionId;
    public long userId;
    public long locationId;
    private String appVersion;
    private CustomerViewModel customerViewModel;
    private DoctorViewModel doctorViewModel;
    private SalesmanViewModel salesmanViewModel;

    private NetworkLibraryContext networkLibraryContext;
    /**
     * Zero until the session map supplies "outletType"; the value 2 selects a different
     * default-customer lookup in getDefaultCustomerViewModel.
     */
    public int outletType = 0;
    public Boolean shouldShowGlobalCustomer = false;


    private CustomerController(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept; later calls return the existing controller and ignore
     * their argument. The null check is not synchronized.
     */
    public static CustomerController instance(Context context) {
        if (controller == null) {
            controller = new CustomerController(context);
        }
        return controller;
    }

    private String appName = "SellQuick";

    /**
     * Must run before any method that touches the customer repository, loginInfo or the session
     * fields, since it is where they are assigned.
     */
    public void initialize(RealmConfiguration realmConfiguration,
                           Map<String, Object> customerGstBundle,
                           Map<String, String> languageJson,
                           Map<String, Object> loginInfo,
                           boolean isZoho, boolean dontSaveCustomer,
                           String appVersion, boolean isDebug, DB db,
                           Map<String, String> sessionDetails) {
        this.realmConfiguration = realmConfiguration;
        customersRepository = new CustomersRepository();
        this.doctorsRepository = new DoctorsRepository(realmConfiguration);
        this.salesmanRepository = new SalesmanRepository();
        this.loginInfo = loginInfo;
        this.customerGstBundle = customerGstBundle;
        // Sets the language JSON before uiComponentsController() runs on the next line, so the
        // language map copied into a newly created UI controller comes from this JSON.
        languageRepository().setLanguageJson(languageJson);
        uiComponentsController();
        setRealmConfig(realmConfiguration);
        setDb(db);
        setBaseUrl(baseUrl);
        setDontSaveCustomer(dontSaveCustomer);
        this.isDebug = isDebug;
        CustomerController.isZoho = isZoho;
        this.appVersion = appVersion;
        // The "userId" and "locationId" entries must parse as longs, or Long.parseLong throws
        // NumberFormatException and initialize stops partway through.
        this.sessionId = sessionDetails.get("sessionId");
        this.userId = Long.parseLong(sessionDetails.get("userId"));
        this.registerName = sessionDetails.get("registerName");
        this.deviceId = sessionDetails.get("deviceId");
        this.baseUrl = sessionDetails.get("baseUrl");
        this.locationId = Long.parseLong(sessionDetails.get("locationId"));
        // The "shouldShowGlobalCustomer" entry is required: a missing key throws
        // NullPointerException here. Any casing of "true" gives true, and every other value gives
        // false.
        this.shouldShowGlobalCustomer =
                Objects.requireNonNull(
                        sessionDetails.get("shouldShowGlobalCustomer")
                ).equalsIgnoreCase("true");
        // "outletType" is optional; when it is absent, the previous value (0 on a fresh
        // controller) is kept.
        if (sessionDetails.get("outletType") != null) {
            this.outletType = Integer.parseInt(sessionDetails.get("outletType"));
        }
    }

    /**
     * Created on first use with the context given to the constructor.
     */
    private LanguageRepository languageRepository() {
        if (this.languageRepository == null) {
            languageRepository = new LanguageRepository(context);
        }
        return languageRepository;
    }

    public CustomerRouteRepository customerRouteRepository() {
        if(customerRouteRepository == null) {
            customerRouteRepository = new CustomerRouteRepository();
        }

        return customerRouteRepository;
    }

    public RoutePlannerRepository RoutePlannerRepository() {
        if(routePlannerRepository == null) {
            routePlannerRepository = new RoutePlannerRepository();
        }

        return routePlannerRepository;
    }

    public CustomerAttributesRepository customerAttributesRepository() {
        if(customerAttributesRepository == null) {
            customerAttributesRepository = new CustomerAttributesRepository();
        }

        return customerAttributesRepository;
    }

    /**
     * Copies organization-level settings from the bundle into static fields on
     * BaseMasterFragment's companion. A missing key passes null through, and a value of the wrong
     * type throws ClassCastException.
     */
    public void updateCustomersBundle(HashMap<String, Object> customersBundle) {
        customerAttributesRepository().updateCustomerAttributes(
                (List) customersBundle
                        .get(Constants.CUSTOMER_ATTRIBUTES_VISIBILITY));
        BaseMasterFragment.Companion.setORGANIZATION_GST_TYPE(
                (String) customersBundle.get(Constants.ORGANIZATION_GST_TYPE));
        BaseMasterFragment.Companion.setORGANIZATION_STATE_CODE(
                (Integer) customersBundle.get(Constants.ORGANIZATION_STATE_CODE)
        );
        BaseMasterFragment.Companion.setORGANIZATION_STATE_CODE(
                (Integer) customersBundle.get(Constants.ORGANIZATION_STATE_CODE)
        );
        BaseMasterFragment.Companion.setMOBILE_TO_DISPLAY((String) customersBundle.
                get(Constants.MOBILE_TO_DISPLAY_TAG)
        );
    }

    /**
     * Built on first call with this class's package name, and its language map is loaded only at
     * creation; later calls return the same controller without reloading the map.
     */
    public UiComponentsController uiComponentsController() {
        if(uiComponentsController == null) {
            uiComponentsController = new UiComponentsController(this.getClass().getPackage().getName());
            uiComponentsController.updateLanguageMap(languageRepository().getLanguageMap());
        }
        return uiComponentsController;
    }

    public CustomerViewModel getCustomerViewModel() {
        return customerViewModel;
    }

    public void setCustomerViewModel(CustomerViewModel customerViewModel) {
        this.customerViewModel = customerViewModel;
    }

    public SalesmanViewModel getSalesmanViewModel() {
        return salesmanViewModel;
    }

    public void setSalesmanViewModel(SalesmanViewModel salesmanViewModel) {
        this.salesmanViewModel = salesmanViewModel;
    }

    public DoctorViewModel getDoctorViewModel() {
        return doctorViewModel;
    }

    public void setDoctorViewModel(DoctorViewModel doctorViewModel) {
        this.doctorViewModel = doctorViewModel;
    }

    /**
     * Wraps the repository's default doctor in a view model, or returns null when there is none.
     */
    public DoctorViewModel getDefaultDoctorViewModel() {
        Doctor doctor = this.doctorsRepository.getDefaultDoctor();
        if(doctor != null) {
            return new DoctorViewModel(doctor);
        }
        return null;
    }

    /**
     * The default customer depends on four inputs: whether the route planner is active, the
     * current location, whether the outlet type equals 2, and the global-customer flag. So these
     * session fields must be set before this is called.
     */
    public CustomerViewModel getDefaultCustomerViewModel() {
        Customer customer = this.customersRepository.getDefaultCustomer(isRoutePlannerEnabled(), locationId, outletType == 2, shouldShowGlobalCustomer);
        if(customer != null) {
            return new CustomerViewModel(customer);
        }
        return null;
    }

    public CustomerViewModel getCustomerViewModelById(Long id) {
        Customer customer = customersRepository.findById(id);
        if(customer != null) {
            return new CustomerViewModel(customer);
        }

        return null;
    }

    /**
     * Re-reads the same session entries as initialize, with the same parsing rules and exceptions,
     * so each launch uses the current session.
     */
    public void startCustomerDetailsActivity(Activity activity, String tag,
                                             boolean enableDoctorSupport,
                                             boolean enableAddCustomer,
                                             boolean enableSalesman,
                                             boolean enableGuest,
                                             CustomerViewModel customerViewModel,
                                             DoctorViewModel doctorViewModel,
                                             SalesmanViewModel salesmanViewModel,
                                             boolean isPortrait, boolean isSelfCheckOut, boolean isZoho, boolean dontSaveCustomer,
                                             Map<String, String> sessionDetails) {
        // The extras below carry the screen's feature switches to CustomerActivity under fixed
        // string keys that the activity must read by the same names.
        Intent customerActivityIntent = new Intent(activity, CustomerActivity.class);
        customerActivityIntent.putExtra("tag", tag);
        customerActivityIntent.putExtra("enableDoctorSupport", enableDoctorSupport);
        customerActivityIntent.putExtra("enableAddCustomer", enableAddCustomer);
        customerActivityIntent.putExtra("enableSalesman", enableSalesman);
        customerActivityIntent.putExtra("enableGuest", enableGuest);
        customerActivityIntent.putExtra("isPortrait", isPortrait);
        customerActivityIntent.putExtra("isSelfCheckout", isSelfCheckOut);
        customerActivityIntent.putExtra("customerViewModel", this.customerViewModel);
        customerActivityIntent.putExtra("isZoho", isZoho);
        this.sessionId = sessionDetails.get("sessionId");
        this.userId = Long.parseLong(sessionDetails.get("userId"));
        this.registerName = sessionDetails.get("registerName");
        this.deviceId = sessionDetails.get("deviceId");
        this.baseUrl = sessionDetails.get("baseUrl");
        this.locationId = Long.parseLong(sessionDetails.get("locationId"));
        this.shouldShowGlobalCustomer =
                Objects.requireNonNull(
                        sessionDetails.get("shouldShowGlobalCustomer")
                ).equalsIgnoreCase("true");
        if (sessionDetails.get("outletType") != null) {
            this.outletType = Integer.parseInt(sessionDetails.get("outletType"));
        }
        // The three selections and the save flag are stored on the singleton, so the launched
        // activity can read them through instance().
        setCustomerViewModel(customerViewModel);
        setDoctorViewModel(doctorViewModel);
        setSalesmanViewModel(salesmanViewModel);
        setDontSaveCustomer(dontSaveCustomer);
        // The result comes back to the calling activity under request code 5002
        // (CUSTOMER_SELECTION_RESULT).
        activity.startActivityForResult(customerActivityIntent, Constants.CUSTOMER_SELECTION_RESULT);
    }

    /**
     * Stores today's date as "dd/MM/yy" in the default locale. isRouteNotEditedToday formats its
     * date the same way, so the two strings can be compared for equality. Store failures are
     * rethrown unchecked.
     */
    public void setLastRouteEditedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());
        try {
            networkLibraryContext().store().putString("lastRouteEditedDate", date);
        } catch (SnappydbException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores an empty string, which never equals a formatted date, so isRouteNotEditedToday
     * returns true afterwards.
     */
    public void resetLastRouteEditedDate() {
        try {
            networkLibraryContext().store().putString("lastRouteEditedDate", "");
        } catch (SnappydbException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the stored day string with today's. For example, a value stored earlier today
     * matches and yields false, while yesterday's value or the empty string from a reset yields
     * true.
     */
    public boolean isRouteNotEditedToday() {
        boolean isRouteEditedToday;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());

        try {
            String lastRouteEditedDate = networkLibraryContext().store().getString("lastRouteEditedDate");
            isRouteEditedToday = lastRouteEditedDate.equals(date);
        } catch (Exception e) {
            // Any failure while reading, such as a missing key or a null value, is treated as if
            // the route was edited today.
            return false;
        }

        return !isRouteEditedToday;
    }

    public void setRealmConfig(RealmConfiguration realmConfig) {
        CustomerController.realmConfig = realmConfig;
    }

    public void setDb(DB db) {
        this.db = db;
    }

    private void setDontSaveCustomer(boolean dontSaveCustomer) {
        this.dontSaveCustomer = dontSaveCustomer;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public RealmConfiguration getRealmConfiguration() {
        return this.realmConfiguration;
    }

    public CustomersRepository getCustomersRepository() {
        return customersRepository;
    }

    public void deleteTemporaryLocalCustomers() {
        getCustomersRepository().deleteTemporaryLocalCustomers();
    }

    /**
     * Repository-assigned negative ids mark customers created locally that have no server id yet.
     */
    public long getNextIdLessThanZero() {
        return getCustomersRepository().getNextIdLessThanZero();
    }

    public long getNextDocotrIdLessThanZero() {
        return getDoctorsRepository().getNextIdLessThanZero();
    }

    public void deleteTemporaryLocalDoctors() {
        getDoctorsRepository().deleteTemporaryLocalDoctorss();
    }

    public void save(Customer customer) {
        getCustomersRepository().save(customer);
    }

    public void saveTemporaryLocalDoctor(Doctor doctor) {
        getDoctorsRepository().save(doctor);
    }

    public Map<String, Object> getCustomerGstBundle() {
        return this.customerGstBundle;
    }

    public void setCustomerGstBundle(HashMap<String, Object> customerGstBundle) {
        this.customerGstBundle = customerGstBundle;
    }

    public DoctorsRepository getDoctorsRepository() {
        return doctorsRepository;
    }

    public SalesmanRepository getSalesmanRepository() {
        return salesmanRepository;
    }

    public boolean isKiosk() {
        return isKiosk;
    }

    public void setKiosk(boolean kiosk) {
        isKiosk = kiosk;
    }

    public CustomerSearchModel getCustomerSearchModel() {
        return customerSearchModel;
    }

    public void setCustomerSearchModel(CustomerSearchModel customerSearchModel) {
        this.customerSearchModel = customerSearchModel;
    }

    public Map<String, Object> getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(Map<String, Object> loginInfo) {
        this.loginInfo = loginInfo;
    }

    public HashMap<String, Boolean> getRoutePlannerConfigurations() {
        return routePlannerConfigurations;
    }

    public void setRoutePlannerConfigurations(HashMap<String, Boolean> routePlannerConfigurations) {
        this.routePlannerConfigurations = routePlannerConfigurations;
    }

    public void setRegisterName(String name) {
        this.registerName = name;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public int getOutletType() {
        return outletType;
    }

    public void setOutletType(int outletType) {
        this.outletType = outletType;
    }

    /**
     * Builds a new Customer from the view model field by field and returns null for a null input.
     * Mobile numbers are normalized and the id is chosen by generateCustomerId.
     */
    public Customer map(CustomerViewModel customerViewModel) {
            if(customerViewModel == null) {
                return null;
            }

            Customer customer = new Customer();

            customer.setName(customerViewModel.getName());
            // Null mobile numbers become "", so the entity never holds null in these four fields.
            customer.setMobile(nullSafeMobileNumber(customerViewModel.getMobile()));
            customer.setMobile1(nullSafeMobileNumber(customerViewModel.getMobile1()));
            customer.setMobile2(nullSafeMobileNumber(customerViewModel.getMobile2()));
            customer.setMobile3(nullSafeMobileNumber(customerViewModel.getMobile3()));
            customer.setPincode(customerViewModel.getPincode());
            customer.setCustLocationType(customerViewModel.getCustLocationType());
            customer.setEmail(customerViewModel.getEmail());
            customer.setAddress1(customerViewModel.getAddressLine1());
            customer.setAddress2(customerViewModel.getAddressLine2());
            customer.setGstNumber(customerViewModel.getGstNumber());
            customer.setAadharNumber(customerViewModel.getAadharNumber());
            customer.setPanNumber(customerViewModel.getPanNumber());
            customer.setStateCode(customerViewModel.getStateCode());
            customer.setGstExempted(customerViewModel.isGstExempted());
            customer.setId(generateCustomerId(customerViewModel.getId(), customerViewModel));
            customer.setCreditAllowed(customerViewModel.isCreditAllowed());
            customer.setCreditDays(customerViewModel.getCreditDays());
            customer.setOutstanding(customerViewModel.getOutstanding());
            customer.setCreditLimit(customerViewModel.getCreditLimit());
            customer.setAge(customerViewModel.getAge());
            customer.setGender(customerViewModel.getGender());
            customer.setFatherHusbandName(customerViewModel.getFatherHusbandName());
            customer.setDefaultDoctor(customerViewModel.getDefaultDoctor());
            customer.setAskReminderDays(customerViewModel.isAskReminderDays());
            customer.setInvoiceType(customerViewModel.getInvoiceType());
            customer.setCustomerUpdate(customerViewModel.isCustomerUpdate());
            customer.setExemptedCustomerRemark(customerViewModel.getExemptedCustomerRemark());
            customer.setDlNo1(customerViewModel.getDlNo1());
            customer.setGstType(customerViewModel.getGstType());
            customer.setStatus(customerViewModel.getStatus());
            customer.setAreaCode(customerViewModel.getAreaCode());
            customer.setBeatCode(customerViewModel.getBeatCode());
            customer.setMarketCode(customerViewModel.getMarketCode());
            customer.setCat(customerViewModel.getCat());
            customer.setLoyaltyApplicable(customerViewModel.isLoyaltyApplicable());

            return customer;
    }

    /**
     * Update: the id is kept as given. New customer: a positive id is kept, and anything else gets
     * the next negative id from the repository. For example, a new customer with id 0 gets the
     * next id below zero, while one with id 42 keeps 42. The id must be non-null when this is not
     * an update, because the comparison unboxes it.
     */
    private Long generateCustomerId(Long id, CustomerViewModel customerViewModel) {
        if (customerViewModel.isCustomerUpdate()) {
            return id;
        }
        return id > 0 ? id : getNextIdLessThanZero();
    }

    /**
     * Maps both null and "" to "", and returns any other value unchanged.
     */
    private static String nullSafeMobileNumber(String value) {
        return value == null || value.isEmpty() ? "" : value;
    }

    /**
     * Scans every network the ConnectivityManager reports and returns true when at least one
     * network of type WIFI or MOBILE (case-insensitive) is connected. An empty list gives false.
     */
    public boolean isInternetConnected(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        //Get reference for Connectivity Manager class
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //Get reference for NetworkInfo class methods and properties
        NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
        //Check for the network
        for (NetworkInfo nwInfo : networkInfo) {
            if (nwInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (nwInfo.isConnected())
                    haveConnectedWifi = true;
            if (nwInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (nwInfo.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Checks connectivity by resolving a public host name. Any exception during the lookup, such
     * as no DNS access, returns false.
     */
    public boolean isInternetConnected() {
        InetAddress ipAddress;
        try {
            ipAddress = InetAddress.getByName("google.com");
        } catch (Exception e) {
            return false;
        }
        return !ipAddress.equals("");
    }

    /**
     * True only when loginInfo is non-empty, the user is flagged as a rep user and the "ROUTEPLAN"
     * entry is exactly Boolean.TRUE. loginInfo and routePlannerConfigurations must both be set
     * before the call, since they are dereferenced directly.
     */
    public boolean isRoutePlannerEnabled() {
        return !loginInfo.isEmpty()
                && isRepUser
                && Boolean.TRUE.equals(routePlannerConfigurations.get("ROUTEPLAN"));
    }

    /**
     * Fetched from NetworkLibraryContext.instance() on first use and cached afterwards.
     */
    public NetworkLibraryContext networkLibraryContext() {
        if(networkLibraryContext == null) {
            networkLibraryContext = NetworkLibraryContext.instance();
        }
        return networkLibraryContext;
    }

    /**
     * Drops the customer route filter and then clears the stored edit date, so the route counts as
     * not edited today.
     */
    public void resetRoutePlanner() {
        RoutePlannerRepository().dropCustomerRouteFilter();
        resetLastRouteEditedDate();
    }

    /**
     * Delegates to the shared network library context on every call, passing 15L.
     */
    public APIClient apiClient() {
        return networkLibraryContext().apiClient(15L);
    }
}

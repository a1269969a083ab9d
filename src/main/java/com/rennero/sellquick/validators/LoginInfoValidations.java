/*
 * Fetches the signed-in user's login info from the server, checks license, session and location
 * data, and then either lets the login continue or stops it with a dialog whose only button logs
 * out. startValidations starts an AsyncTask request; its success callback leads through
 * extractMapsFromJsonData, validateLicense, validateExpiry and validateSessions to
 * validationsCompleted, which either finishes at once or uploads offline sales and fetches
 * register details first. These steps pass data through instance fields: the response map, the
 * user and organization maps, and the license and session values copied from them. Login
 * credentials are deleted when the request is launched and are written back from the caller's map
 * only on paths that reach the observer's loginInfoValidationsCompleted.
 */
package com.rennero.sellquick.validators;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.repository.UnsyncedSalesRepository;
import com.rennero.androiddomain.services.DataSyncService;
import com.rennero.application.sessionlibrary.SessionContext;
import com.rennero.application.sessionlibrary.SessionDialog;
import com.rennero.application.sessionlibrary.repository.CashTransactionRepository;
import com.rennero.client.client.APIClient;
import com.rennero.client.client.APIResponse;
import com.rennero.client.controller.NetworkLibraryContext;
import com.rennero.client.exception.ApiException;
import com.rennero.commonclient.AppContext;
import com.rennero.library.UiComponentsController;
import com.rennero.sellquick.AppSettings;
import com.rennero.sellquick.BrandingContext;
import com.rennero.sellquick.R;
import com.rennero.sellquick.atslibrary.CustomToast;
import com.rennero.sellquick.atslibrary.MaterialDialog;
import com.rennero.sellquick.mvvm.sales.SalesActivity;
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.repository.ResetFunctionalities;
import com.rennero.sellquick.services.SessionPostService;
import com.rennero.sellquick.utils.AnalyticsUtilsKt;
import com.rennero.synclibrary.SyncLibraryContext;
import com.rennero.synclibrary.mapper.JSONMapper;
import com.rennero.synclibrary.service.CompletionHandler;
import com.rennero.synclibrary.utils.KeyValueStore;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every check reads fields set by an earlier step, so the steps only work in the order they are
 * chained from startValidations.
 */
public class LoginInfoValidations {
    /**
     * Keys read from the organization and user maps of the login-info response; REGISTER_KEY is
     * also the local store key that validateSessions compares with the server's value.
     */
    public static final String USED_NODES = "usedNodes";
    public static final String TOTAL_NODES = "totalNodes";
    public static final String USED_USERS = "usedUsers";
    public static final String TOTAL_USERS = "totalUsers";
    public static final String EXPIRY_DAYS = "expiryDays";
    public static final String EXPIRY_DATE = "expiryDate";
    public static final String OPEN_IPAD_SESSIONS = "openIpadSessions";
    public static final String USER_OPEN_SESSION = "userOpenSession";
    public static final String LOCATIONS = "locations";
    public static final String REGISTERS = "registers";
    public static final String REGISTER_KEY = "registerKey";

    private AppContext appContext;
    private BrandingContext brandingContext;
    private Context context;
    private UiComponentsController ui;

    private APIClient apiClient;
    private SessionPostService sessionPostService;
    private ResetFunctionalities resetFunctionalities;
    private AppSettings appsettings;
    private DomainContext domainContext;
    private CashTransactionRepository cashTransactionRepository;

    /**
     * Filled by setInstanceVariablesFromServerData and null before it runs; validateExpiry and
     * validateSessions read them.
     */
    private Integer totalNodes;
    private Integer usedNodes;
    private Integer totalUsers;
    private Integer usedUsers;
    private Integer expiryDays;
    private ArrayList<Integer> openIpadSessions;
    private Integer userOpenSession;

    private SessionDialog sessionDialog;

    private KeyValueStore store;
    private Map<String, Object> loginDetailsMap;
    private Map<String, Object> loginInfoResponseMap;
    private Map<String, Object> userMap;
    private Map<String, Object> organizationMap;
    /**
     * Key of the register entry whose id matches the locally stored register id; it is null unless
     * setInstanceVariablesFromServerData found such an entry.
     */
    private String registerKeyFromServer;
    /**
     * Locations assigned to the user, left unset when the response has no locations key.
     */
    private ArrayList<Object> userLocationList;

    private RegistrationLibraryContext registerLibraryContext;
    private StoreOperations registerStoreOperations;

    /**
     * Collaborators are fetched once from the given contexts; the session dialog is the only one
     * created here.
     */
    public LoginInfoValidations(AppContext appContext, BrandingContext brandingContext,
                                SyncLibraryContext syncLibraryContext, NetworkLibraryContext networkLibraryContext) throws SnappydbException {
        this.appContext = appContext;
        this.domainContext = appContext.domainContext();
        this.brandingContext = brandingContext;
        this.ui = appContext.uiComponentsController();
        this.context = appContext.applicationContext();
        this.apiClient = appContext.apiClient();
        this.store = syncLibraryContext.store();
        this.registerLibraryContext = brandingContext.registerLibraryContext();
        this.appsettings = brandingContext.appSettings();
        this.registerStoreOperations = registerLibraryContext.registrationKeyStoreOperations();
        this.sessionDialog = new SessionDialog();
        this.cashTransactionRepository = brandingContext.sessionContext().cashTransactionRepository();
        this.resetFunctionalities = brandingContext.resetFunctionalities();
        this.sessionPostService = brandingContext.sessionPostService();
    }

    /**
     * Publicly exposed method to start the LoginInfo Validations.
     *
     * @param loginDetailsMap uses the data to restore login credentials using this Map once all validations are completed.
     */
    public void startValidations(Map<String, Object> loginDetailsMap) {

        // Set before any network work, so it holds on every outcome, failures included.
        appsettings.updateIsFromLoginShouldFetchFavourites(true);

        this.loginDetailsMap = loginDetailsMap;
        apiClient.updateAuthToken();

        getLoginInfoFromWebReporter(new CompletionHandler<APIResponse>() {
            @Override
            public void onSuccess(APIResponse loginInfoResponse) {
                extractMapsFromJsonData();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only this exact message gets a toast and no dialog; any other failure, such as a
                // non-200 status or an ApiException, gets the blocking logout dialog.
                if (throwable.getMessage().equals("Authorization Failed or License Expired, Please Login")) {
                    toast().alertToast(throwable.getMessage());
                } else {
                    getCommonBuilder()
                            .title("Cannot Reach Server")
                            .content(throwable.getMessage())
                            .show();
                }
            }
        });
        // Runs right after the request is launched, not from a callback; restoreLoginCredentials
        // writes the credentials back only when validation reaches the observer, so every failure
        // path leaves them deleted.
        resetFunctionalities.deleteLoginCredentials();
    }

    /**
     * Base for every blocking dialog here: it cannot be cancelled, and its one button starts the
     * login activity, so any failed check shown through it ends in logout.
     */
    private MaterialDialog.Builder getCommonBuilder() {
        return new MaterialDialog.Builder(activity())
                .cancelable(false)
                .positiveText("Logout")
                .onPositive((dialog, action) -> brandingContext.commonClientObserver().startLoginActivity())
                .positiveColorRes(R.color.colorAccent);
    }


    /**
     * The GET runs on an AsyncTask background thread and the result is handled in onPostExecute on
     * the main thread. An ApiException is passed to onFailure as is; status 200 stores the
     * response map in loginInfoResponseMap and app settings before onSuccess; any other status
     * becomes a Throwable carrying the server's error description.
     */
    public void getLoginInfoFromWebReporter(final CompletionHandler<APIResponse> completionHandler) {
        final String loginInfoUrl = appContext.networkLibraryContext().urlFactory().appendExtensionWithBaseUrl("/loginInfo");
        new AsyncTask<Void, Void, APIResponse>() {
            // Set on the background thread and read in onPostExecute; when set, it wins and the
            // null response is not read.
            Exception exception;

            @Override
            protected APIResponse doInBackground(Void... params) {
                try {
                    return apiClient.get(loginInfoUrl);
                } catch (ApiException e) {
                    exception = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(APIResponse apiResponse) {
                super.onPostExecute(apiResponse);
                if (exception != null) {
                    completionHandler.onFailure(exception);
                } else if (apiResponse.statusCode() == 200) {
                    // Must be set before onSuccess, because extractMapsFromJsonData reads this
                    // field, not the passed response.
                    loginInfoResponseMap = apiResponse.getResponseMap();
                    appsettings.setLoginInfo(loginInfoResponseMap);
                    completionHandler.onSuccess(apiResponse);
                } else {
                    completionHandler.onFailure(new Throwable(apiResponse.fetchErrorDescription()));
                }
            }
        }.execute();

    }


    /**
     * Reads the user and organization maps from the login info response and starts license validation when live.
     */
    private void extractMapsFromJsonData() {
        userMap = (Map<String, Object>) loginInfoResponseMap.get("user");
        organizationMap = (Map<String, Object>) userMap.get("organization");

        // The id is converted through its string form, so an Integer or Long from the parser both
        // work, e.g. 42 becomes "42" and then 42L.
        appsettings.setUserId(Long.valueOf(userMap.get("id").toString()));

        // License and session checks run only when the go-live flag is set; otherwise the flow
        // goes straight to completion.
        if (registerStoreOperations.getGoToLive()) {
            validateLicense();
        } else {
            validationsCompleted();
        }
    }

    private void validateLicense() {

        // False means an alert has already been shown, so nothing more runs.
        if (!setInstanceVariablesFromServerData()) {
            return;
        }

        // A store exception from the expiry or session checks is only posted to analytics; the
        // flow then stops with no dialog.
        try {
            validateExpiry();
        } catch (SnappydbException e) {
            AnalyticsUtilsKt.postAndPrintStackTrace(e);
        }

    }

    /**
     * Keys are checked in a fixed order and the first missing one stops the method with an alert
     * naming it. Only presence is checked; the casts expect Integer, ArrayList, String and List
     * values. Expiry days and the expiry date are saved to settings as they are read, so they are
     * kept even when a later key is missing.
     */
    private boolean setInstanceVariablesFromServerData() {

        if (!organizationMap.containsKey(TOTAL_NODES)) {
            invalidServerDataAlert(TOTAL_NODES);
            return false;
        }

        //*******************************************License Information*************************************************\\
        totalNodes = (Integer) organizationMap.get(TOTAL_NODES);

        if (!organizationMap.containsKey(USED_NODES)) {
            invalidServerDataAlert(USED_NODES);
            return false;
        }
        usedNodes = (Integer) organizationMap.get(USED_NODES);

        if (!organizationMap.containsKey(USED_USERS)) {
            invalidServerDataAlert(USED_USERS);
            return false;
        }

        usedUsers = (Integer) organizationMap.get(USED_USERS);

        if (!organizationMap.containsKey(TOTAL_USERS)) {
            invalidServerDataAlert(TOTAL_USERS);
            return false;
        }
        totalUsers = (Integer) organizationMap.get(TOTAL_USERS);

        if (!organizationMap.containsKey(EXPIRY_DAYS)) {
            invalidServerDataAlert(EXPIRY_DAYS);
            return false;
        }
        expiryDays = (Integer) organizationMap.get(EXPIRY_DAYS);
        appsettings.setPosExpiredIn(expiryDays);

        if (!userMap.containsKey(OPEN_IPAD_SESSIONS)) {
            invalidServerDataAlert(OPEN_IPAD_SESSIONS);
            return false;
        }

        openIpadSessions = (ArrayList<Integer>) userMap.get(OPEN_IPAD_SESSIONS);

        if (!userMap.containsKey(USER_OPEN_SESSION)) {
            invalidServerDataAlert(USER_OPEN_SESSION);
            return false;
        }

        userOpenSession = (Integer) userMap.get(USER_OPEN_SESSION);

        if (!organizationMap.containsKey(EXPIRY_DATE)) {
            invalidServerDataAlert(EXPIRY_DATE);
            return false;
        }

        appsettings.setPosExpiryDate((String) organizationMap.get(EXPIRY_DATE));

        if (!userMap.containsKey(REGISTERS)) {
            invalidServerDataAlert(REGISTERS);
            return false;
        }

        // Every entry is scanned and the last one whose id, as a string, equals the stored
        // register id sets the key, e.g. id 7 matches stored "7". Any exception while parsing is
        // only logged and leaves the field as it was.
        try {
            List<Map> registerList = (List<Map>) userMap.get(REGISTERS);
            for (Map registerMap : registerList) {
                if (registerMap.get("id").toString().equals(appsettings.getRegisterId())) {
                    registerKeyFromServer = (String) registerMap.get(REGISTER_KEY);
                }
            }
        } catch (Exception exception) {
            AnalyticsUtilsKt.postAndPrintStackTrace(exception);
        }


        // Unlike the other keys, a missing locations key shows the alert but the method still
        // returns true.
        if (!userMap.containsKey(LOCATIONS)) {
            invalidServerDataAlert(LOCATIONS);
        } else {
            userLocationList = (ArrayList<Object>) userMap.get(LOCATIONS);
        }

        return true;
    }


    private void validateExpiry() throws SnappydbException {
        // Branches on days left: 0 shows the expired dialog and runs no session checks; 1 warns
        // that it expires today; 2 to 10 warn with the count filled into the message, e.g. 5;
        // above 10 there is no warning. Values below 0 also take the warning branch.
        if (expiryDays.equals(0)) {
            getCommonBuilder()
                    .title("License expired")
                    .content(ui.fetchString(R.string.license_expired, context))
                    .show();

        } else if (expiryDays <= 10) {
            if (expiryDays == 1) {
                toast().alertToast(ui.fetchString(R.string.license_expiring_today, context));
            } else {
                toast().alertToast(String.format(ui.fetchString(R.string.license_will_expire_in, context), expiryDays));
            }
            validateSessions();
        } else {
            validateSessions();
        }

    }


    private void validateSessions() throws SnappydbException {

        // When this register-store flag is set, all session, location and register-key checks are
        // skipped.
        if(registerStoreOperations.isZoho()){
            validationsCompleted();
            return;
        }
        // A session id of 0 is treated as no open session, both for this local id and for the
        // server's userOpenSession.
        Integer sessionId = appsettings.getSessionId();
        String registerKey = "";

        // A failed store read is only logged, and registerKey keeps its initial value for the
        // final comparison.
        try {
            registerKey = store.getString(REGISTER_KEY);
        } catch (SnappydbException e) {
            AnalyticsUtilsKt.postAndPrintStackTrace(e);
        }
        // The first matching case wins. Example: local 0 and server 15 blocks login; local 12 not
        // in the server's open list reconciles the session; local 12 in the list but server 15
        // means another user's session; otherwise the location check and then the register-key
        // check follow.
        if (sessionId.equals(0) && !userOpenSession.equals(0)) {
            getCommonBuilder()
                    .title("Session already opened for user")
                    .content(R.string.close_session_in_server_to_proceed)
                    .show();

        } else if (!sessionId.equals(0) && !openIpadSessions.contains(sessionId)) {
            autoOpenNewSessionOrUpdateLocalSession();

        } else if (!sessionId.equals(0) && !sessionId.equals(userOpenSession)) {
            getCommonBuilder()
                    .content(
                            String.format("%s user has an open session in this tablet. Kindly close his/her session to login with different user", appsettings.getUserName()))
                    .title("Another User Session Open in tablet")
                    .show();
        } else if (brandingContext.keystore().isKeyPresent("locationIds") && brandingContext.keystore().isKeyPresent("registerKey")
                && !(isUserProvisionedForLocation().first)) {
            // This branch is reached only when both keys exist in the branding keystore and at
            // least one stored location id is not among the user's. For these two base product
            // names the device is moved to the user's first location: location and company ids are
            // replaced ("3" becomes 3L), register details are removed and a full sync is flagged
            // before completion.
            if (appsettings.getBaseProductName().equals("TruePOS SaaS 6") || appsettings.getBaseProductName().equals("REOC 6")) {
                if (!userLocationList.isEmpty()) {
                    HashMap<String, String> locationMap = (HashMap<String, String>) userLocationList.get(0);
                    String newLocationID = locationMap.get("id").toString();
                    appsettings.saveLocationIds(newLocationID);
                    long longNewId = Long.parseLong(newLocationID);
                    appsettings.saveCompanyId(longNewId);
                    brandingContext.registerService().removeRegisterDetails();
                    appsettings.setFullSyncResourcesStatus(true);
                    validationsCompleted();
                }
            } else {
                // Other products are refused; the message lists the stored location ids the user
                // lacks, taken from a second call to isUserProvisionedForLocation.
                getCommonBuilder()
                        .title("Permission Denied")
                        .content("You are restricted from using this register " + appsettings.getRegisterName() + " as you dont have permission to the locations with Id : " + (isUserProvisionedForLocation().second))
                        .show();
            }
        } else {
            // A matching register key completes directly; a missing or different server key first
            // removes local register details.
            if (registerKeyFromServer != null && registerKey.equals(registerKeyFromServer)) {
                validationsCompleted();
            } else {
                brandingContext.registerService().removeRegisterDetails();
                validationsCompleted();
            }
        }
    }

    /**
     * Reached when the local session is no longer open on the server. With no unsynced sales and
     * no cash transactions in the current local session, updateLocalSession is called; otherwise a
     * new session is opened automatically to push pending data. Both paths then continue to
     * validationsCompleted.
     */
    public void autoOpenNewSessionOrUpdateLocalSession() {
        UnsyncedSalesRepository unsyncedSalesRepository = domainContext.unsyncedSalesRepository();
        int currentSessionId = SessionContext
                .getInstance(activity())
                .sessionRepository()
                .getOpenSession().getId();
        if (!unsyncedSalesRepository.hasUnsyncedSales() && (cashTransactionRepository.findAllForSession(currentSessionId).size() == 0)) {
            toast().alertToast("session has been closed in Server. Closing the session in tablet");
            brandingContext.sessionPostService().updateLocalSession();
            validationsCompleted();
        } else {
            toast().alertToast("session has been closed in Server. Offline data will be uploaded to server by creating a new session automatically");
            brandingContext.sessionPostService().autoOpenSessionAndPushPendingData();
            validationsCompleted();
        }

    }

    /**
     * Removes from the list returned by getLocationIds each id the user has and returns true only
     * if none remain, along with the leftovers. Example: stored [1, 2], user has 2, gives false
     * with [1]. An empty user list returns false with all stored ids.
     */
    private Pair<Boolean, ArrayList<String>> isUserProvisionedForLocation() {
        ArrayList<String> locationIds = appsettings.getLocationIds();
        if (userLocationList.size() == 0)
            return new Pair<>(false, locationIds);

        for (Object locationMapObject : userLocationList) {
            Map<String, Object> locationMap = (Map<String, Object>) locationMapObject;
            String temp = locationMap.get("id").toString();
            if (locationIds.contains(temp))
                locationIds.remove(temp);

        }
        return new Pair<>(locationIds.isEmpty(), locationIds);

    }


    /**
     * Writes back the three cookie values the caller passed in, then refreshes the token; a store
     * error is only logged and the refresh still runs.
     */
    private void restoreLoginCredentials() {
        try {
            store.putString("signUpLibrary_cookieValue", (String) loginDetailsMap.get("cookieValue"));
            store.putString("signUpLibrary_cookieKey", (String) loginDetailsMap.get("cookieKey"));
            store.putString("signUpLibrary_cookieFromResponse", (String) loginDetailsMap.get("cookieFromResponse"));
        } catch (SnappydbException e) {
            AnalyticsUtilsKt.postAndPrintStackTrace(e);
        }
        apiClient.updateAuthToken();

    }

    /**
     * Deletes credentials again and shows the logout dialog naming the missing key.
     */
    private void invalidServerDataAlert(String missingParameter) {
        resetFunctionalities.deleteLoginCredentials();
        getCommonBuilder()
                .title("Invalid data from server")
                .content("Invalid data from Server. Missing " + missingParameter + " parameter")
                .show();

    }


    /**
     * If registration is still needed, the user name (when userMap is set) and credentials are
     * saved and the observer is notified at once; otherwise offline sales and register details are
     * handled first.
     */
    private void validationsCompleted() {
        if (appsettings.shouldRegister()) {
            if (userMap != null)
                appsettings.saveUserName((String) userMap.get("name"));
            restoreLoginCredentials();
            brandingContext.commonClientObserver().loginInfoValidationsCompleted();
            return;
        }

        syncOfflineDataAndRunValidations();

    }


    /**
     * Pending offline sales are uploaded before the register is fetched; a failed upload closes
     * the spinner with the error and stops the flow. A null or empty list skips the upload.
     */
    private void syncOfflineDataAndRunValidations() {
        DataSyncService dataSyncService = domainContext.dataSyncService();
        List salesReceiptList = dataSyncService.getOfflineSales();
        if(salesReceiptList!=null && !salesReceiptList.isEmpty()) {
            System.out.println("::::::::::offline bill count :::" + salesReceiptList.size());
            dataSyncService.syncOfflineData(new com.rennero.client.utils.CompletionHandler<Boolean>() {
                @Override
                public void onSuccess(Boolean successObject) {
                    runLocationCodeValidationsAndSaveRegisterDetails();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    appContext.commonClientController().closeSpinnerWithErrorMessage(throwable);
                }
            });
        } else {
            runLocationCodeValidationsAndSaveRegisterDetails();
        }
    }

    /**
     * Fetches the register for the stored id and passes the "register" object from the JSON body
     * to registerService for validation and saving. Only when the flow began at login is the name
     * saved, credentials restored and the observer notified.
     */
    private void runLocationCodeValidationsAndSaveRegisterDetails() {
        brandingContext.registerService().getRegisterForId(appsettings.getRegisterId(), new CompletionHandler<APIResponse>() {
            @Override
            public void onSuccess(APIResponse registerGetResponse) {
                brandingContext.registerService().runValidationsAndSaveRegisterDetails(((Map) new JSONMapper().jsonStringToMap(registerGetResponse.body()).get("register")));
                if (appsettings.isFromLogin()) {
                    // Unlike validationsCompleted, a missing name here throws
                    // NullPointerException.
                    appsettings.saveUserName((String) Objects.requireNonNull(userMap.get("name")));
                    restoreLoginCredentials();
                    brandingContext.commonClientObserver().loginInfoValidationsCompleted();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The error dialog is shown only while the activity window has focus; otherwise
                // the failure is dropped.
                if (activity().hasWindowFocus()) {
                    getCommonBuilder()
                            .title("Cannot Reach Server")
                            .content(throwable.getMessage())
                            .show();
                }
            }
        });
    }

    /**
     * Dialogs and toasts all use the branding context's current SalesActivity.
     */
    private SalesActivity activity() {
        return brandingContext.activityContext();
    }

    /**
     * A new CustomToast is made for each call.
     */
    private CustomToast toast() {
        return new CustomToast(activity());
    }


}

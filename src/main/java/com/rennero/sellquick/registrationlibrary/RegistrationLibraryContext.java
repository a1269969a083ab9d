/*
 * Acts as a process-wide singleton that creates the library's shared objects on first use and then
 * caches them: the SnappyDB handle, KeyValueStore, StoreOperations, API client,
 * RegistrationService, response validator and network receiver. getInstance keeps only the context
 * from its first call as applicationContext, and every object built later uses it.
 * RegistrationService captures activityContext when it is built, so updateActivityContext must run
 * before the first registrationService() call to take effect there. A static flag keeps
 * LoginActivity from being launched twice.
 */
package com.rennero.sellquick.registrationlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.rennero.client.client.APIClient;
import com.rennero.client.controller.NetworkLibraryContext;
import com.rennero.sellquick.registrationlibrary.activities.EnterOtpActivity;
import com.rennero.sellquick.registrationlibrary.activities.LoginActivity;
import com.rennero.sellquick.registrationlibrary.activities.RegisterActivity;
import com.rennero.sellquick.registrationlibrary.activities.RegisterLandingActivity;
import com.rennero.sellquick.registrationlibrary.activities.StoreSelectionActivity;
import com.rennero.sellquick.registrationlibrary.client.NetworkChangeReceiver;
import com.rennero.sellquick.registrationlibrary.db.KeyValueStore;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.registrationlibrary.services.RegistrationService;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.HashMap;
import java.util.Map;

public class RegistrationLibraryContext {

    private static RegistrationLibraryContext libraryContext;
    private DB db;
    private KeyValueStore store;
    public static final String DB_NAME = "registerLibraryDb";
    private StoreOperations storeOperations;
    private APIClient apiClient;
    private RegistrationService registrationService;
    private Context activityContext;
    private NetworkChangeReceiver networkchangeReceiver;
    private RegisterResponseValidator registerResponseValidator;
    private static boolean loginActivityActive;
    private Context applicationContext;

    /**
     * Static and set through setOrientation. Each activity applies it in onCreate.
     */
    public static int ACTIVITY_ORIENTATION;

    /**
     * The context is recorded only when the singleton is created. Contexts passed to later calls
     * are ignored.
     */
    public static RegistrationLibraryContext getInstance(Context context){
        if(libraryContext == null){
            libraryContext = new RegistrationLibraryContext();
            libraryContext.updateApplicationContext(context);
        }
        return libraryContext;
    }
    /**
     * A shared handle replaces the current one. db() still reopens the database by name if this
     * handle is null or closed.
     */
    public void provideSharedDbInstance(DB sharedDb){
        this.db =sharedDb;
    }
    public void updateActivityContext(Context context){
        this.activityContext = context;
    }

    public void setOrientation(int orientation) {
        ACTIVITY_ORIENTATION = orientation;
    }

    public void setIsProduction(Boolean isProduction) {
        registrationKeyStoreOperations().setIsProduction(isProduction);
    }
    /**
     * The static flag is set before the launch and cleared only in finishLoginActivity. Until
     * then, further calls do nothing even from other screens.
     */
    public void safeStartLoginActivity(Context activityContext,Bundle data){
        if (!loginActivityActive) {
            loginActivityActive = true;
            Intent intent = new Intent(activityContext, LoginActivity.class);
            intent.putExtras(data);
            activityContext.startActivity(intent);
        }
    }
    public void finishLoginActivity(LoginActivity activity){
        loginActivityActive = false;
        activity.finish();
    }
    private void updateApplicationContext(Context context){
        this.applicationContext =context;
    }

    public KeyValueStore store(){
        try {
            // Builds a new KeyValueStore when none exists or the database has closed. If opening
            // fails, the trace is printed and the previous store is returned, which may be null.
            if(store == null || !db.isOpen()){
                store = new KeyValueStore(db());
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        return store;
    }

    public StoreOperations registrationKeyStoreOperations(){
        if(this.storeOperations == null){
            // Built once over whichever store existed at that moment. A store rebuilt later by
            // store() does not replace the one this instance holds.
            this.storeOperations = new StoreOperations(store(), this.applicationContext);
        }
        return this.storeOperations;
    }

    public NetworkLibraryContext networkLibraryContext(){
        return NetworkLibraryContext.instance();
    }

    public APIClient apiClient(){
        if(this.apiClient == null){
            this.apiClient = networkLibraryContext().apiClient(180L);
        }
        return this.apiClient;
    }

    /**
     * Builds a fresh map on each call, keyed by the simple class name of each activity.
     */
    public Map<String,Class> getClassMap(){
        Map<String,Class> map = new HashMap<>();
        map.put("RegisterLandingActivity",RegisterLandingActivity.class);
        map.put("RegisterActivity",RegisterActivity.class);
        map.put("EnterOtpActivity", EnterOtpActivity.class);
        map.put("StoreSelectionActivity", StoreSelectionActivity.class);
        return map;
    }

    public DB db() throws SnappydbException {
        if(db==null || (!db.isOpen())){
            db = DBFactory.open(this.applicationContext,DB_NAME);
        }
        return db;
    }
    public RegistrationService registrationService(){
        if(registrationService==null){
            // Uses the same cached store, StoreOperations and API client as the rest of the
            // context, plus whatever activityContext was set at this moment.
            registrationService =new RegistrationService(store(),apiClient(),registrationKeyStoreOperations(),applicationContext,activityContext);
        }
        return registrationService;
    }
    public RegisterResponseValidator registerResponseValidator(){
        if(registerResponseValidator==null){
            registerResponseValidator =new RegisterResponseValidator(store(),registrationKeyStoreOperations());
        }
        return registerResponseValidator;
    }

    /**
     * Only creates the receiver once and returns nothing. Screens call it during setup.
     */
    public void networkchangeReceiver(){
        if(networkchangeReceiver==null) {
            networkchangeReceiver = new NetworkChangeReceiver(store(),applicationContext);
        }
    }

    public String getDeviceId(){
        // Reads the device's ANDROID_ID from the secure settings through the application context.
        return Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    public Context getApplicationContext(){
        return this.applicationContext;
    }
}

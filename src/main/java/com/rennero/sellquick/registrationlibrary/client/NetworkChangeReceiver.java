/*
 * Works out whether the device has a connected active network and, once a KeyValueStore has been
 * handed over, saves that flag under signUpLibrary_deviceNetworkStatus. The store sits in a static
 * field, so building one instance wires it up for the static update method and the nested
 * broadcast receiver alike, and also records the current status right away.
 */
package com.rennero.sellquick.registrationlibrary.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rennero.sellquick.registrationlibrary.db.KeyValueStore;
import com.snappydb.SnappydbException;

@SuppressWarnings("unused")
public class NetworkChangeReceiver {
    /**
     * Shared by every caller of updateConnectionStatus. While it is null, the status is still
     * computed and returned, but it is not saved.
     */
    private static KeyValueStore store;
    public NetworkChangeReceiver(KeyValueStore store, Context applicationContext) {
        NetworkChangeReceiver.store = store;
        NetworkChangeReceiver.updateConnectionStatus(applicationContext);
    }

    @SuppressWarnings("unused")
    public static class NetworkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context applicationContext, Intent intent) {
            updateConnectionStatus(applicationContext);
        }
    }

    public static Boolean updateConnectionStatus(Context applicationContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so it counts as offline.
        Boolean isDeviceOnline = (networkInfo != null && networkInfo.isConnected());
        try {
            if (store != null)
                store.putBoolean("signUpLibrary_deviceNetworkStatus", isDeviceOnline);
        } catch (SnappydbException e) {e.printStackTrace();}
        return isDeviceOnline;
    }

}

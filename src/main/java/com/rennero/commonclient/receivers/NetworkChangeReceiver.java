/*
 * Tracks device connectivity. It records whether an active, connected network exists under
 * "deviceNetworkStatus" in a key-value store, then sends the local broadcast
 * "connectionStatusChangedBroadcast". The constructor runs this once. The nested BroadcastReceiver
 * repeats it on every broadcast it receives.
 */
package com.rennero.commonclient.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennero.client.model.KeyValueStore;
import com.rennero.commonclient.utils.AnalyticsUtilsKt;
import com.snappydb.SnappydbException;

public class NetworkChangeReceiver {
    /**
     * Static, so it is shared by all instances and the nested receiver. The latest constructor
     * call decides which store is written. Before any construction, status is computed and
     * broadcast but not stored.
     */
    private static KeyValueStore store;


    /**
     * The store is assigned before updateConnectionStatus runs, so the very first status is saved.
     */
    public NetworkChangeReceiver(KeyValueStore store, Context context) {
        NetworkChangeReceiver.store = store;
        updateConnectionStatus(context);
        triggerBroadcast(context);
    }


    private static void triggerBroadcast(Context context) {
        Intent intent = new Intent("connectionStatusChangedBroadcast");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Returns true only when an active network exists and reports itself connected. A store write
     * failure is logged, and the status is still returned.
     */
    public static Boolean updateConnectionStatus(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        Boolean internetStatus = activeNetwork != null && activeNetwork.isConnected();

        try {
            if (store != null) {
                store.putBoolean("deviceNetworkStatus", internetStatus);
            }
        } catch (SnappydbException saveException) {
            AnalyticsUtilsKt.postAndPrintStackTrace(saveException);
        }

        return internetStatus;
    }


    /**
     * Uses only the static state, so it can be registered independently of any instance.
     */
    public static class NetworkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectionStatus(context);
            triggerBroadcast(context);
        }
    }
}

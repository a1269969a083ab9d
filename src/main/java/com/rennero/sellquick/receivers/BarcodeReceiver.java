/*
 * Receives broadcasts from the socket scanner library and routes each one by its action. A decoded
 * barcode becomes a filter on the product collection fragment, and error and info messages become
 * toasts. Device arrival, disconnection and fatal errors update the barcode scan state on the
 * branding activity. Nothing is handled while appContext has no activity context.
 */
package com.rennero.sellquick.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.rennero.androidproductcollection.events.FilterEvent;
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment;
import com.rennero.commonclient.AppContext;
import com.rennero.sellquick.BrandingContext;
import com.rennero.sellquick.atslibrary.CustomToast;

public class BarcodeReceiver extends BroadcastReceiver {
    public static final String TAG = "BarcodeReceiver";
    private AppContext appContext;
    private BrandingContext brandingContext;

    public BarcodeReceiver(AppContext appContext, BrandingContext brandingContext) {
        this.appContext = appContext;
        this.brandingContext = brandingContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: Inside receiver " + intent.getAction());
        CustomToast customToast = new CustomToast(context);

        // Broadcasts that arrive with no activity context are dropped, so the fragment lookup and
        // activity calls below only run while one is present.
        if (appContext.activityContext() == null) {
            return;
        }
        // Actions that match none of these branches are ignored.
        if (intent.getAction().equals("com.rennero.library.socketscanner.decode")) {
            ProductCollectionFragment collectionFragment = appContext.fragmentBuilder().safeGetProductCollectionFrag();
            // When no product collection fragment is returned, the decoded value is dropped.
            if (collectionFragment != null) {
                collectionFragment.filter(new FilterEvent(intent.getStringExtra("DecodedMessage"), true));
            }
        } else if (intent.getAction().equals("com.rennero.library.socketscanner.error")) {
            customToast.errorToast(intent.getStringExtra("ErrorMessage"));
        } else if (intent.getAction().equals("com.rennero.library.socketscanner.info")) {
            customToast.infoToast(intent.getStringExtra("InfoMessage"));
        } else if (intent.getAction().equals("com.rennero.library.socketscanner.devicearrived")) {
            // Scanning is enabled when a device arrives, and the disconnect branch below turns it
            // off again with disableBarcodeScan.
            brandingContext.activityContext().postBarcodeScanEnabled(true);
        } else if (intent.getAction().equals("com.rennero.library.socketscanner.devicedisconnected")) {
            customToast.infoToast("Device disconnected from bluetooth.");
            brandingContext.activityContext().disableBarcodeScan();
        } else if (intent.getAction().equals("com.rennero.library.socketscanner.fatalerror")) {
            customToast.errorToast(intent.getStringExtra("FatalMessage"));
            // A fatal error also calls dismissHud on the activity, in addition to showing the
            // message.
            brandingContext.activityContext().dismissHud();
        }
    }
}

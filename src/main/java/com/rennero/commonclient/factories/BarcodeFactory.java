/*
 * Builds the intent and intent filter used to talk to an external barcode-scanner SDK. The
 * constructor reads the default shared preferences and builds a map from scanner type name to
 * intent action once. buildSDKBarcodeIntent looks up the type stored under "sdk_list", falling
 * back to the Socket Mobile type, and uses the mapped action. buildSDKBarcodeIntentFilter does not
 * use the preference: it always lists the same six actions for decode, error, info,
 * device-arrived, device-disconnected and fatal-error events.
 */
package com.rennero.commonclient.factories;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class BarcodeFactory {

    SharedPreferences sharedPreferences;
    /**
     * Holds one entry, "socketmobile" mapped to its action, so any other type name looks up null.
     */
    private Map<String, String> sdkBarcodeTypeMap;

    public BarcodeFactory(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sdkBarcodeTypeMap = buildBarcodeMap();
    }

    public static class SDKBarcodeTypes{
        public static final String SOCKET_MOBILE_ACTION = "com.rennero.library.barcodescanner.socketmobile";
        public static final String SOCKET_MOBILE = "socketmobile";
    }

    public static class SocketMobileConstants {
        public static final String SOCKET_PACKAGE = "com.rennero.library.barcodescanner";
        public static final String SOCKET_APP_NAME = "RenneRo Socket Mobile Barcode";
        public static final String SOCKET_CONFIGURE_ACTION = "com.rennero.library.barcodescanner.scannerdisplay";

    }

    /**
     * Example: "sdk_list" unset gives "socketmobile", which maps to
     * "com.rennero.library.barcodescanner.socketmobile". A stored value that is not in the map
     * leaves the action null.
     */
    public Intent buildSDKBarcodeIntent(){
        Intent sdkBarcodeIntent = new Intent();
        sdkBarcodeIntent.setAction(sdkBarcodeTypeMap.get(getSDKBarcodeType()));
        return sdkBarcodeIntent;
    }

    public IntentFilter buildSDKBarcodeIntentFilter(){
        IntentFilter sdkBarcodeIntentFilter = new IntentFilter();
        // These action strings use the "socketscanner" prefix and are fixed here, independent of
        // the type map and the preference.
        sdkBarcodeIntentFilter.addAction("com.rennero.library.socketscanner.decode");
        sdkBarcodeIntentFilter.addAction("com.rennero.library.socketscanner.error");
        sdkBarcodeIntentFilter.addAction("com.rennero.library.socketscanner.info");
        sdkBarcodeIntentFilter.addAction("com.rennero.library.socketscanner.devicearrived");
        sdkBarcodeIntentFilter.addAction("com.rennero.library.socketscanner.devicedisconnected");
        sdkBarcodeIntentFilter.addAction("com.rennero.library.socketscanner.fatalerror");
        return sdkBarcodeIntentFilter;
    }

    private Map<String, String> buildBarcodeMap() {
        Map<String, String> map = new HashMap<>();
        map.put(SDKBarcodeTypes.SOCKET_MOBILE, SDKBarcodeTypes.SOCKET_MOBILE_ACTION);
        return map;
    }

    private String getSDKBarcodeType() {
        // The preference is read on every call, so a changed setting applies to the next intent
        // built.
        return sharedPreferences.getString("sdk_list", SDKBarcodeTypes.SOCKET_MOBILE);
    }

    public String getBarcodeAction(String barcodeType) {
        // Returns null for any type not registered in buildBarcodeMap.
        return sdkBarcodeTypeMap.get(barcodeType);
    }
}

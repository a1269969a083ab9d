/*
 * Uses PackageManager to check whether another app, activity or service is present on the device.
 * When an app is missing, it shows a dialog that sends the user to the Play Store. The
 * installAppIfNotPresent variants combine the check and the prompt, and return the result of the
 * check.
 */
package com.rennero.commonclient.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.rennero.commonclient.AppContext;
import com.rennero.commonclient.R;
import com.rennero.sellquick.atslibrary.CustomToast;

public class AppInspector {

    /**
     * A null intent counts as installed. Otherwise, the result is true when at least one activity
     * resolves the intent under MATCH_DEFAULT_ONLY.
     */
    public static boolean isAppInstalled(Context context, Intent intent) {
        PackageManager packageManager = new ContextWrapper(context).getPackageManager();
        return intent == null || packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * An unknown package is reported to analytics and answered with false.
     */
    public static boolean isAppInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            AnalyticsUtilsKt.postAndPrintStackTrace(e);
            return false;
        }
    }

    /**
     * Looks the service up by its exact package and class. When it is absent, the method logs the
     * error, shows alertMessage, and returns false.
     */
    public static boolean isServiceInstalled(Context context, String servicePackageName, String serviceClassName, String alertMessage) {
        PackageManager pm = new ContextWrapper(context).getPackageManager();
        ComponentName cn = new ComponentName(servicePackageName, serviceClassName);

        try {
            pm.getServiceInfo(cn, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            AnalyticsUtilsKt.postAndPrintStackTrace(e);
            showMessage(context, alertMessage);
            return false;
        }
    }

    /**
     * A null or empty message shows nothing.
     */
    private static void showMessage(Context context, String message) {
        if (message != null && message.length() != 0){
            CustomToast customToast = new CustomToast(context);
            customToast.alertToast(message);
        }
    }

    /**
     * Tries the market: scheme first. If no activity can handle it, the method opens the same
     * listing through the web URL.
     */
    public static void goToGooglePlay(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Substitutes app into the app_needed_message string. OK opens the store, and Cancel only
     * closes the dialog. The dialog is shown without waiting, so this method returns before the
     * user chooses.
     */
    public static void installMissingApplication(final Context ctx, final String packageName, String app, AppContext appContext) {
        new AlertDialog.Builder(ctx)

                .setMessage(String.format(appContext.fetchString(R.string.app_needed_message),app))
                .setPositiveButton(appContext.fetchString(R.string.ok), (dialog, id) -> AppInspector.goToGooglePlay(ctx, packageName))
                .setNegativeButton(appContext.fetchString(R.string.cancel), (dialog, id) -> { })
                .create()
                .show();
    }

    /**
     * The return value reflects installation at call time. A false result means the install dialog
     * has just been shown.
     */
    public static boolean installAppIfNotPresentZakya(Activity activity, String packageName, String appName, AppContext appContext) {
        boolean isInstalled = isAppInstalled(activity, packageName);
        if (!isInstalled) {
            AppInspector.installMissingApplication(activity, packageName, appName, appContext);
        }
        return isInstalled;
    }

    /**
     * Same flow as installAppIfNotPresentZakya: installation is judged by packageName, and the
     * dialog appears only when the app is missing.
     */
    public static boolean installAppIfNotPresent(Activity activity, Intent intent, String packageName, String appName, AppContext appContext) {
        boolean isInstalled = isAppInstalled(activity, packageName);
        if (!isInstalled) {
            AppInspector.installMissingApplication(activity, packageName, appName, appContext);
        }
        return isInstalled;
    }


}

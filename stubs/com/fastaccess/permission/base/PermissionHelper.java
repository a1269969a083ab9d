// Stand-in for PermissionHelper (com.fastaccess:permission, not served here): asks for runtime
// permissions through the Activity API (results arrive in the activity's
// onRequestPermissionsResult) and answers the rationale/permanent-denial questions.
package com.fastaccess.permission.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PermissionHelper {
    public static final int REQUEST_CODE = 0x5E11;

    private final Activity activity;
    private final Set<String> requested = new HashSet<>();
    private final Map<String, String> explanations = new HashMap<>();

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** Text shown by requestAfterExplanation for this permission. */
    public void setExplanation(String permissionName, String explanation) {
        explanations.put(permissionName, explanation);
    }

    public boolean isPermissionGranted(String permissionName) {
        return ContextCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(String permissionName) {
        requested.add(permissionName);
        ActivityCompat.requestPermissions(activity, new String[]{permissionName}, REQUEST_CODE);
    }

    /** True when the system says the user should be told why before asking again. */
    public boolean isExplanationNeeded(String permissionName) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName);
    }

    /** Shows the permission's explanation (when one was given), then asks again. */
    public void requestAfterExplanation(final String permissionName) {
        String explanation = explanations.get(permissionName);
        if (explanation == null || explanation.isEmpty() || activity.isFinishing()) {
            requestPermission(permissionName);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(explanation)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermission(permissionName))
                .show();
    }

    /** Asked before, still denied, and the system no longer offers to explain: "don't ask again". */
    public boolean isPermissionPermanentlyDenied(String permissionName) {
        return requested.contains(permissionName)
                && !isPermissionGranted(permissionName)
                && !isExplanationNeeded(permissionName);
    }

    /** Opens this app's page in the system settings, where permissions can be granted by hand. */
    public static void openSettingsScreen(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

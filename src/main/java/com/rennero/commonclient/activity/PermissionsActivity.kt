/*
 * Runs a permission onboarding flow. A static requestRuntimePermissions call filters the wanted
 * permissions down to those not yet granted and stores them, with the completion callback, in
 * companion fields. It then either calls the callback at once or launches this activity. Through
 * the base permission library, the activity turns the stored list into intro pages and reacts to
 * declines. On finish it re-checks every stored permission before calling the callback and
 * closing. Because the list and callback live in the companion, a static request must run before
 * the activity starts, and a later request overwrites an earlier one's callback.
 */
package com.rennero.commonclient.activity

import android.Manifest
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.fastaccess.permission.base.PermissionHelper
import com.fastaccess.permission.base.activity.BasePermissionActivity
import com.fastaccess.permission.base.model.PermissionModel
import com.fastaccess.permission.base.model.PermissionModelBuilder
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R

class PermissionsActivity : BasePermissionActivity() {
    internal var appContext  = AppContext.instance(this)

    /**
     * Builds one intro page for each stored missing permission, but only for external storage and
     * camera, so any other permission in the list gets no page. Storage pages cannot be skipped,
     * while camera pages can. For example, noPermissions of [WRITE_EXTERNAL_STORAGE] yields a
     * single storage page that cannot be skipped.
     */
    override fun permissions(): List<PermissionModel> {
        val permissionModels = ArrayList<PermissionModel>()
        for (noPermission in noPermissions) {
            // The name shown in the messages comes from two listener flags checked in order, with
            // a third name as the fallback; the !! throws if no listener is registered.
            val applicationName = if (appContext.commonClientController().commonClientListener!!.isZoho()) {
                "Zakya POS"
            } else if (appContext.commonClientController().commonClientListener!!.isKiosk()) {
                "Gokiosk"
            } else "GoBill"

            if (noPermission == WRITE_EXTERNAL_STORAGE) {
                permissionModels.add(
                    PermissionModelBuilder
                        .withContext(this)
                        .withCanSkip(false)
                        .withTitle("External storage permission")
                        .withPermissionName(noPermission)
                        .withMessage("${applicationName} requires external storage permission for enabling receipt printing and logging.")
                        .withExplanationMessage("We need this permission to save and print the Sales invoices")
                        .withLayoutColorRes(R.color.material_blue)
                        .withImageResourceId(R.drawable.ic_sd_storage_icon)
                        .build()
                )
            }
            if (noPermission == Manifest.permission.CAMERA) {
                permissionModels.add(
                    PermissionModelBuilder
                        .withContext(this)
                        .withCanSkip(true)
                        .withTitle("Camera Access Permission")
                        .withPermissionName(noPermission)
                        .withMessage("${applicationName} requires camera access to scan barcodes.")
                        .withExplanationMessage("We need this permission for scanning barcode by using camera")
                        .withLayoutColorRes(R.color.material_blue)
                        .withImageResourceId(R.drawable.ic_camera)
                        .build()
                )
            }
        }
        return permissionModels
    }

    /**
     * Checks the stored permissions again rather than trusting the pages. The first one still not
     * granted shows a toast and leaves the activity open, so onComplete runs only once every
     * stored permission is granted, including any that had no page.
     */
    override fun onIntroFinished() {
        for (noPermission in noPermissions) {
            if (!customCheckPermission(noPermission, this)) {
                Toast.makeText(this, "Please enable the permission", Toast.LENGTH_LONG).show()
                return
            }
        }
        onComplete.invoke()
        finish()
    }

    override fun theme(): Int {
        return R.style.noActionBar
    }

    /**
     * Sends the user to the app's system settings screen, since a permanently denied permission
     * can no longer be requested through the dialog.
     */
    override fun permissionIsPermanentlyDenied(permissionName: String) {
        PermissionHelper.openSettingsScreen(this)
    }

    /**
     * Acts only on permissions in the companion's default list, even when the activity was started
     * with a custom list, so declining camera is ignored here. The two checks are independent, so
     * one decline can both re-request after an explanation and open the settings screen.
     */
    override fun onUserDeclinePermission(permissionName: String) {
        if (!requiredPermissions.contains(permissionName)) return

        if (permissionHelper.isExplanationNeeded(permissionName)) {
            permissionHelper.requestAfterExplanation(permissionName)
        }
        if (permissionHelper.isPermissionPermanentlyDenied(permissionName)) {
            permissionIsPermanentlyDenied(permissionName)
        }
    }

    override fun pagerTransformer(): ViewPager.PageTransformer? {
        return null
    }

    override fun backPressIsEnabled(): Boolean {
        // False after the default request and true after a custom-list request, as the two
        // requestRuntimePermissions overloads set it.
        return enableBackButton
    }

    companion object {
        private var enableBackButton = true

        /**
         * Rebuilt on every read. External storage is required only below API 33 (TIRAMISU); from
         * 33 on the list is empty, so the default request calls onComplete immediately.
         */
        private val requiredPermissions : ArrayList<String>
            get() {
                var permissions = ArrayList<String>()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissions = arrayListOf(
                        WRITE_EXTERNAL_STORAGE,
                    )
                }
                return permissions
            }

        /**
         * Both fields are written only by requestRuntimePermissions, and reading them before any
         * request throws, so the activity must not be started directly.
         */
        lateinit var onComplete : ()->Unit
        lateinit var noPermissions : List<String>

        @JvmStatic
        fun requestRuntimePermissions(activity: Activity, onComplete : ()->Unit) {
            this.onComplete = onComplete
            enableBackButton = false
            val neededPermission =  requiredPermissions.filter { !customCheckPermission(it, activity) }
            this.noPermissions = neededPermission
            // For example, on API 30 with storage already granted, the filtered list is empty and
            // the callback runs without launching the activity.
            if(noPermissions.isNotEmpty()) {
                activity.startActivity(Intent(activity, PermissionsActivity::class.java))
            } else {
                onComplete.invoke()
            }
        }

        @JvmStatic
        fun requestRuntimePermissions(activity: Activity, requiredPermissions: ArrayList<String>, onComplete : ()->Unit) {
            this.onComplete = onComplete
            enableBackButton = true

            val neededPermission =  requiredPermissions.filter { !customCheckPermission(it, activity) }
            this.noPermissions = neededPermission
            if(noPermissions.isNotEmpty()) {
                activity.startActivity(Intent(activity, PermissionsActivity::class.java))
            } else {
                onComplete.invoke()
            }
        }
     }
}

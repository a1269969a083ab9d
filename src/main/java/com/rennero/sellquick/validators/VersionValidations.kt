package com.rennero.sellquick.validators

import android.content.pm.PackageManager
import android.content.res.Configuration
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.BuildConfig
import com.rennero.sellquick.activity.MinimumVersion
import com.rennero.sellquick.activity.UpdateSellQuickActivity
import com.rennero.sellquick.fragments.InAppUpdateBottomSheet
import com.rennero.sellquick.utils.VersionUtils
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.rennero.synclibrary.SyncLibraryContext
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig

/**
 * Checks the installed version against the versions published in remote config: below the
 * minimum version the update screen blocks the app; when a newer version is out, the update sheet
 * offers it. Otherwise (and after the sheet is offered) the observer carries on with registration.
 */
class VersionValidations(
    private val appContext: AppContext,
    private val brandingContext: BrandingContext,
    private val syncLibraryContext: SyncLibraryContext
) {

    /**
     * The installed version name, e.g. "21.4.0"; null when the package cannot be read.
     */
    val applicationVersion: String?
        get() = try {
            val context = appContext.applicationContext()
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    fun startVersionValidations() {
        AppticsRemoteConfig.fetchValue(MINIMUM_VERSION_KEY, { value ->
            val minimumVersion = parse(value, MinimumVersion::class.java)
            if (minimumVersion != null && isBelowMinimumVersion(minimumVersion)) {
                brandingContext.activityContext?.let { UpdateSellQuickActivity.startUpdateSellQuickActivity(it, minimumVersion) }
            } else {
                offerLatestVersion()
                brandingContext.commonClientObserver().versionValidationsCompleted()
            }
        }, true)
    }

    /**
     * The kiosk build has its own minimum; versionToCheck, when set, limits the check to versions
     * from it upwards (see VersionUtils.compareVersions).
     */
    private fun isBelowMinimumVersion(minimumVersion: MinimumVersion): Boolean {
        val currentVersion = applicationVersion ?: return false
        val supported = if (BuildConfig.IS_KIOSK) minimumVersion.minimumVersionKiosk else minimumVersion.minimumVersion
        val versionToCheck = if (BuildConfig.IS_KIOSK) minimumVersion.versionToCheckGoKiosk else minimumVersion.versionToCheck
        if (supported.isEmpty()) return false
        return if (versionToCheck.isEmpty()) VersionUtils.compareVersions(currentVersion, supported) < 0
        else VersionUtils.compareVersions(currentVersion, supported, versionToCheck) < 0
    }

    private fun offerLatestVersion() {
        AppticsRemoteConfig.fetchValue(LATEST_VERSION_KEY, { value ->
            val latestVersion = parse(value, LatestVersion::class.java)
            val currentVersion = applicationVersion
            val activity = brandingContext.activityContext
            if (latestVersion != null && activity != null && currentVersion != null && latestVersion.version.isNotEmpty()
                && VersionUtils.compareVersions(currentVersion, latestVersion.version) < 0) {
                val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                InAppUpdateBottomSheet(isLandscape, latestVersion.url, latestVersion.version, latestVersion.updateId)
                    .show(activity.supportFragmentManager, InAppUpdateBottomSheet::class.java.simpleName)
            }
        }, true)
    }

    private fun <T> parse(value: String?, type: Class<T>): T? {
        if (value.isNullOrEmpty()) return null
        return try {
            syncLibraryContext.gson().fromJson(value, type)
        } catch (e: Exception) {
            postAndPrintStackTrace(e)
            null
        }
    }

    /**
     * The newest published version, its store link and the update's id for the update statistics.
     */
    private data class LatestVersion(var version: String = "", var url: String = "", var updateId: String? = null)

    companion object {
        const val MINIMUM_VERSION_KEY = "minimum_version"
        const val LATEST_VERSION_KEY = "latest_version"
    }
}

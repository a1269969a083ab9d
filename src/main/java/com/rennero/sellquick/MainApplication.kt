/*
 * Application entry point that sets up process-wide state before any activity starts. It fixes the
 * app orientation, keeps a static reference to itself, initialises the MMKV, Realm and Apptics
 * libraries, and starts redirecting logcat to a timestamped file. It then wraps the default
 * uncaught exception handler so crashes are reported first and then handled as usual. The log file
 * name and app context live in the companion object and are shared for the whole process.
 */
package com.rennero.sellquick

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Environment
import androidx.multidex.MultiDexApplication
import com.rennero.commonclient.constants.AppConstants
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.utils.AnalyticsUtils
import com.rennero.sellquick.utils.postAndPrintStackTrace
import com.tencent.mmkv.MMKV
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import io.realm.Realm
import java.io.File
import java.io.IOException
import java.util.Date

class MainApplication : MultiDexApplication() {

    @SuppressLint("StaticFieldLeak")
    override fun onCreate() {
        super.onCreate()
        // Runs first so the orientation constant is set before any activity reads it.
        initializeOrientation()

        // Must be assigned here; reading the lateinit field before onCreate throws.
        fragmentApplicationContext = this

        MMKV.initialize(this)
        Realm.init(this)
        Apptics.init(this)

        initErrorHandling()
        // Marks each process start, so other code can tell that the app has just been launched or
        // reopened.
        AppPreferences.putBoolean(applicationContext, APP_STARTED_FIRST_TIME_OR_REOPENED, true)

        AppticsSettings.setTrackingStatus(AppticsTrackingState.NO_TRACKING)

        // The current default is saved before it is replaced, so the wrapper can delegate to it
        // afterwards.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(mCaughtExceptionHandler)
    }

    private fun initializeOrientation() {
        // If mobile, always portrait. else: Do default orientation, which can be changed later

        AppConstants.SELLQUICK_ORIENTATION = if (applicationContext.resources.getBoolean(R.bool.is_mobile)) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            orientation
        }
    }

    /**
     * Normalises the current orientation to portrait or landscape, mapping reverse landscape and
     * any other value to landscape. It then reads the stored SELECTED_ORIENTATION, defaulting to
     * that current value. A stored -100 means no fixed choice, so the current orientation is used;
     * any other stored value wins.
     */
    private val orientation: Int
        get() {
            var orientation = resources.configuration.orientation

            if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            val currentOrientation = if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                orientation
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            val nextAccessOrientation: Int? = AppPreferences.getInteger(applicationContext, "SELECTED_ORIENTATION", currentOrientation)

            return if (nextAccessOrientation != null && (nextAccessOrientation == -100)) {
                currentOrientation
            } else {
                nextAccessOrientation!!
            }
        }

    private var mDefaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Reports the crash through AnalyticsUtils first, then passes the same thread and exception
     * on, so the platform's normal crash handling still runs.
     */
    private val mCaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, ex ->
        val (detailsForApptics, fetchLog) = AnalyticsUtils.buildErrorMessage(ex)
        AnalyticsUtils.postLogToSam(detailsForApptics, fetchLog, true)

        // Pass on to the normal exception handler
        mDefaultUncaughtExceptionHandler!!.uncaughtException(thread, ex)
    }

    private fun initErrorHandling() {
        initErrorLoggingToFile()
    }

    /**
     * Does nothing unless external storage is mounted. It clears the existing logcat buffer, then
     * starts logcat writing to the current log file, filtered to the app label tag at verbose
     * level. exec starts these processes without waiting for them.
     */
    private fun initErrorLoggingToFile() {
        if (!isExternalStorageWritable) return

        val directory = File(getExternalFilesDir(null).toString() + "/SystemFilesSQ")
        val file = File(directory, CURRENT_LOG_FILE_NAME)

        if (!directory.exists()) {
            directory.mkdir()
        }

        try {
            Runtime.getRuntime().exec("logcat -c")
            // Only IOException from starting the processes is caught and reported; the app
            // continues without file logging.
            Runtime.getRuntime().exec("logcat -f " + file + " " + applicationContext.applicationInfo.loadLabel(applicationContext.packageManager) + ":V")
        } catch (ioException: IOException) {
            ioException.postAndPrintStackTrace()
        }

    }

    private val isExternalStorageWritable: Boolean
        get() {
            val state = Environment.getExternalStorageState()

            return Environment.MEDIA_MOUNTED == state
        }

    companion object {
        val SELLQUICK_LOG_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/SystemFilesSQ"
        const val LOG_FILE_PREFIX = "SQ_LOG_"
        const val UNENCRYPTED_LOG_FILE_SUFFIX = "-ne"
        const val APP_STARTED_FIRST_TIME_OR_REOPENED = "app_started_first_time"
        /**
         * Evaluated once when the companion is first loaded, so every log written in one process
         * run goes to one file. Its name is the prefix, then the date and time in
         * day_month_year_hour_minute_second form, then "-ne.txt".
         */
        val date = Date()
        val CURRENT_LOG_FILE_NAME = LOG_FILE_PREFIX + GftDateTimeFormatter.formatGivenDateForPattern(date.time, "dd_MM_yyyy_HH_mm_ss") + UNENCRYPTED_LOG_FILE_SUFFIX + ".txt"

        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var fragmentApplicationContext: MainApplication
    }
}

/*
 * Reads and writes the self-checkout and endless-aisle flags and a kiosk password through
 * CommonClientPreference, and toggles the action bar's home-up button. One lazily built instance,
 * created from the AppContext of CommonClientController.fragmentApplicationContext, is reached
 * through init. executeInSelfCheckOutMode runs a task only while the self-checkout flag is stored
 * as true.
 */
package com.rennero.commonclient.models

import androidx.appcompat.app.AppCompatActivity
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.preference.CommonClientPreference

class Kiosk private constructor(private val appContext: AppContext) {
    private val salesActivity = appContext.activityContext()
    /**
     * Asserted non-null at construction, so building the shared instance throws if the controller
     * has no listener yet.
     */
    private val commonClientListener = appContext.commonClientController().commonClientListener!!
    val kioskKeyHashCode = appContext.commonClientController().kioskHashCode

    companion object {
        private val brandingContext = AppContext.instance(CommonClientController.fragmentApplicationContext)

        @JvmStatic
        fun init(): Kiosk = kiosk
        /**
         * Built on the first call to init or executeInSelfCheckOutMode; Kotlin's default lazy is
         * synchronized, so only one instance is made.
         */
        private val kiosk by lazy { Kiosk(brandingContext) }

        @JvmStatic
        fun executeInSelfCheckOutMode(task: () -> Unit) {
            if (kiosk.isKioskMode()) task()
        }
    }

    fun isKioskMode() = CommonClientPreference.getBoolean(appContext.applicationContext().applicationContext, "self_checkout_mode", false)

    fun isEndlessAisle() = CommonClientPreference.getBoolean(appContext.activityContext().applicationContext, "endless_aisle_mode", false)

    fun kioskMode(enable: Boolean) = CommonClientPreference.putBoolean(appContext.activityContext().applicationContext, "self_checkout_mode", enable)

    fun endlessAisleMode(enable: Boolean) = CommonClientPreference.putBoolean(appContext.activityContext().applicationContext, "endless_aisle_mode", enable)

    val kioskPassword
        get() = CommonClientPreference.getString(appContext.activityContext().applicationContext, "kiosk_password", "")!!

    fun setKioskPassword(password: String) = CommonClientPreference.putString(appContext.activityContext().applicationContext, "kiosk_password", password)

    /**
     * Throws if the activity is not an AppCompatActivity or has no support action bar.
     */
    fun displayHomeUp(enable: Boolean) {
        (salesActivity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(enable)
    }
}

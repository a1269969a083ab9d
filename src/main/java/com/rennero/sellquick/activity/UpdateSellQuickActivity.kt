/*
 * Shows a full-screen notice that the installed app is out of date and sends the user to its
 * Google Play page. A caller opens it through startUpdateSellQuickActivity, which attaches a
 * MinimumVersion extra. onCreate binds the layout, then initViews puts that extra and a message
 * containing the current version into the binding. The current version comes from the shared
 * CommonClientListener. update takes a View, the shape of a layout click handler, and builds the
 * store link from the application id; Back presses are swallowed, so Back does not close the
 * screen.
 */
package com.rennero.sellquick.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.library.BaseActivity
import com.rennero.sellquick.R
import com.rennero.sellquick.databinding.ActivityUpdateSellQuickBinding

class UpdateSellQuickActivity : BaseActivity() {
    lateinit var  appContext: AppContext

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, ahead of any layout work.
        requestedOrientation = AppConstants.SELLQUICK_ORIENTATION
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before the content view is set, which is why it comes
        // before the binding call.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val binding = DataBindingUtil.setContentView<ActivityUpdateSellQuickBinding>(this,
            R.layout.activity_update_sell_quick
        )
        appContext = AppContext.instance(applicationContext)
        initViews(binding!!)
    }

    private fun initViews(binding: ActivityUpdateSellQuickBinding) {
        val versionFormat = fetchString(R.string.sellquick_outdated)
        val listener: CommonClientListener = appContext.commonClientController().commonClientListener!!
        // The cast throws if the listener returns null or something that is not a String for this
        // key.
        val currentVersion = listener.getDomainDataForApp("applicationVersion", null) as String
        // startUpdateSellQuickActivity puts the version in the intent, which the system hands back
        // when it recreates this screen.
        binding.minimumVersion = intent.getSerializableExtra(MINIMUM_VERSION) as MinimumVersion
        binding.versionError = String.format(versionFormat!!, currentVersion)
    }

    fun update(view: View) {
        val listener: CommonClientListener = appContext.commonClientController().commonClientListener!!
        // The same String cast applies, so a missing applicationId throws before any store link is
        // built.
        val appId =  listener.getDomainDataForApp("applicationId", null) as String
        goToGooglePlay(appId)
    }

    private fun goToGooglePlay(applicationName: String) {
        // ACTION_VIEW on this URL lets the system pick a handler; an id such as com.example.app
        // yields a link ending in details?id=com.example.app.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$applicationName")))
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    companion object {
        private const val MINIMUM_VERSION = "minimumVersion"
        @JvmStatic
        fun startUpdateSellQuickActivity(context: Activity, minimumVersion: MinimumVersion) {
            context.startActivity(Intent(context, UpdateSellQuickActivity::class.java).putExtra(MINIMUM_VERSION, minimumVersion))
        }
    }
}

/*
 * Opens a server-hosted report page in a full-screen WebView. onCreate sets window options that
 * must come before setContentView and binds the context and view. It then configures the WebView
 * when the device is online, or shows a blocking dialog otherwise, and loads the report URL. That
 * URL is the app's base server URL plus a path carrying the stored user name and the Token intent
 * extra.
 */
package com.rennero.commonclient.activity

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.library.BaseActivity
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class ReportsWebViewActivity : BaseActivity() {

    companion object {
        const val REPORTS_ACTIVITY_RESULT_CODE = 5599
        const val RPOS7 = "RPOS 7"
        const val RPOS6 = "RPOS 6.5"
    }

    private lateinit var webView: WebView
    private lateinit var appContext: AppContext
    private lateinit var reportUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote debugging of the page is turned on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        requestedOrientation = AppConstants.SELLQUICK_ORIENTATION
        // requestWindowFeature must run before setContentView, because Android rejects it once
        // content has been set.
        setFullScreen()
        setContentView(R.layout.activity_reports_web_view)
        // Must come before the later steps, which all read appContext and webView.
        initData()
        initializeWebView()
        openSmartReports()
    }

    private fun openSmartReports() {
        val serverUrl = "/openSmartReport.html?user=" + appContext.appSettings().getUserName() + "&token=token" + intent.getStringExtra("Token")
        // The relative path is resolved against the base URL held by the network library's URL
        // factory.
        reportUrl = appContext.networkLibraryContext().urlFactory().getBaseUrlWith(serverUrl)
        webView.loadUrl(reportUrl)
    }

    private fun setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun initData() {
        appContext = AppContext.instance(this)
        webView = findViewById<WebView>(R.id.webView)
    }

    private fun initializeWebView() {
        // When offline, the settings and the client are left unset and the error dialog is shown
        // instead.
        if (!appContext.commonClientController().isInternetConnected) {
            displayNetworkError()
            return
        }
        initWebViewSettings()
        webView.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        })
    }
    private fun getBaseProductParameter(): String {
        val commonClientListener = appContext.commonClientController().commonClientListener
        val baseProductName = commonClientListener!!.getDomainDataForApp("baseProductName", null) as String
        var baseProduct: String
        baseProduct = when (baseProductName) {
            RPOS7 -> {
                "rpos7"
            }
            RPOS6 -> {
                "RPOS6"
            }
            else -> {
                appContext.appSettings().getBaseProductName()
            }
        }
        return baseProduct
    }

    fun initWebViewSettings() {
        // JavaScript and DOM storage are enabled for the report page, while file and file-URL
        // access from the WebView are switched off.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.allowFileAccess = false
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.setSupportZoom(true)
        webView.settings.allowContentAccess = true
        webView.settings.domStorageEnabled = true
        // The no-cache mode, together with clearing the cache including disk files, makes each
        // opening fetch the report fresh.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.clearCache(true)

    }



    /**
     * The dialog cannot be cancelled, so the only way out is Close, which leaves the activity
     * through onBackPressed.
     */
    private fun displayNetworkError() {
        MaterialDialog.Builder(this@ReportsWebViewActivity)
            .title(fetchString(R.string.network_not_available))
            .content(fetchString(R.string.displaying_report_need_network_connectivity))
            .positiveText(fetchString(R.string.close))
            .cancelable(false)
            .onPositive { _: MaterialDialog, _: DialogAction -> onBackPressed() }
            .show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}

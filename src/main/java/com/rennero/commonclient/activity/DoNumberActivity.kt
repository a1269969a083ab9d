/*
 * Shows the cart's DO number page in a full-screen WebView and returns that DO number to the
 * caller when the user goes back. onCreate runs in a fixed order: initData fills the lateinit
 * fields, initializeWebView applies settings and a client, then the URL is built from the
 * listener's baseUrl and the cart's doNumber and loaded. Which page opens depends on whether the
 * base product is TruePos; the other page also carries a stored cookie value as a query parameter.
 * Back navigation always passes through sendResult, so the caller gets RESULT_OK with a doNumber
 * extra.
 */
package com.rennero.commonclient.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.BaseProductValidator

class DoNumberActivity : BaseActivity() {


    companion object {
        /**
         * Request code that callers can use to start this activity and match its result.
         */
        const val DO_NUMBER_ACTIVITY_RESULT_CODE = 5600
    }

    private lateinit var appContext: AppContext
    private lateinit var commonClientListener: CommonClientListener
    private lateinit var doNumberWebView: WebView
    private var doNumberUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote WebView inspection is enabled only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        requestedOrientation = AppConstants.SELLQUICK_ORIENTATION
        // requestWindowFeature inside setFullScreen must run before setContentView, or Android
        // throws.
        setFullScreen()
        setContentView(R.layout.activity_do_number)

        // Must run before initializeWebView and the URL building, since both read the lateinit
        // fields set here.
        initData()
        initializeWebView()

        // Only the non-TruePos branch uses this value, inserted as the pass parameter.
        val cookieValue = appContext.store().getString("signUpLibrary_cookieValue")

        // TruePos builds open the DO client page, others open the smart report page
        if (BaseProductValidator.isTruePos(appContext.appSettings().getBaseProductName())) {
            // The DO number goes after the hash fragment, so the page's client-side route reads it
            // rather than the server.
            val baseUrl = commonClientListener.getDomainDataForApp("baseUrl", null) as String
            doNumberUrl = "$baseUrl/bajaj_do_client/index.html#/doDetails?DoNumber=" + appContext.fragmentBuilder().shoppingCartFragment.cart.doNumber
        } else {
            val baseUrl = commonClientListener.getDomainDataForApp("baseUrl", null) as String
            doNumberUrl = baseUrl + String.format("/openSmartReport.html?user=x-auth-token&pass=%s", cookieValue) + "&DoNumber=" + appContext.fragmentBuilder().shoppingCartFragment.cart.doNumber
        }

        doNumberWebView.loadUrl(doNumberUrl!!)
    }

    private fun setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun initData() {
        appContext = AppContext.instance(this)
        // The non-null assertion throws at startup if no listener has been registered with the
        // controller.
        commonClientListener = appContext.commonClientController().commonClientListener!!
        doNumberWebView = findViewById(R.id.do_number_webView)
    }

    fun initWebViewSettings() {
        doNumberWebView.settings.javaScriptEnabled = true
        doNumberWebView.settings.loadsImagesAutomatically = true
        doNumberWebView.settings.allowFileAccess = true
        // File URLs may not reach other files or origins, even though plain file access is
        // allowed.
        doNumberWebView.settings.allowFileAccessFromFileURLs = false
        doNumberWebView.settings.allowUniversalAccessFromFileURLs = false
        doNumberWebView.settings.setSupportZoom(true)
        doNumberWebView.settings.allowContentAccess = true
        doNumberWebView.settings.domStorageEnabled = true
        // No cache is used for page loads, and clearing it here and after each page finishes keeps
        // the DO details current.
        doNumberWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        doNumberWebView.clearCache(true)
    }

    private fun initializeWebView() {
        // Without a connection this goes straight back, which sends the result before the activity
        // closes.
        if (!appContext.commonClientController().isInternetConnected) {
            onBackPressed()
            return
        }
        initWebViewSettings()

        doNumberWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                doNumberWebView.clearCache(true)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun onBackPressed() {
        // The result has to be set before super finishes the activity, or the caller would not
        // receive it.
        sendResult()
        super.onBackPressed()
    }

    private fun sendResult() {
        val resultIntent: Intent = Intent()
        // Re-reads the doNumber from the cart, so the caller gets whatever value the cart holds
        // when the user leaves.
        resultIntent.putExtra("doNumber", appContext.fragmentBuilder().shoppingCartFragment.cart.doNumber)
        this.setResult(RESULT_OK, resultIntent)
    }
}

/*
 * Full-screen WebView that loads the page given in the "url" extra and reports when it has
 * rendered. The generator is taken from PeripheralHolder, so it must be stored there before
 * launch. Once each page finishes, the activity and its WebView are published to the holder and
 * the generator's printHandler receives success.
 */
package com.rennero.sellquick.peripherallibrary

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.rennero.library.EdgeToEdgeSupport
import com.rennero.sellquick.peripherallibrary.databinding.ActivityPrintWebViewBinding

class PrintWebViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrintWebViewBinding
    var url: String = ""
    lateinit var printGenerator: PrintGenerator
    var sellquickOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeSupport.apply(this@PrintWebViewActivity)
        // Throws if the "url" extra is missing or is not a String.
        url = intent.extras?.get("url") as String
        printGenerator = PeripheralHolder.instance().printGenerator!!
        initWebViewSettings()
        binding.webView.loadUrl(PrintGenerator.ABOUT_BLANK)

        binding.webView.loadUrl(url)
        binding.webView.webViewClient = (object : WebViewClient() {
            // Runs after every finished page: it publishes this activity and its WebView, then
            // signals printHandler.
            override fun onPageFinished(view: WebView?, url: String?) {
                PeripheralHolder.instance().printWebViewActivity = this@PrintWebViewActivity
                PeripheralHolder.instance().printWebView = view
                printGenerator.printHandler?.onSuccess(true)
            }
        })
    }

    /**
     * Sets 100% initial scale and a wide viewport, enables the drawing cache and DOM storage, and
     * allows file and content access, so that local file and content URLs can load.
     */
    fun initWebViewSettings() {
        binding.webView.setInitialScale(100)
        binding.webView.isDrawingCacheEnabled = true
        // Enable file access from URL
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowFileAccessFromFileURLs = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
    }
}

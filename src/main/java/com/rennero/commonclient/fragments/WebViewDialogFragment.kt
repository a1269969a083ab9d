/*
 * Shows a dialog that hosts a shared WebView from appContext, loading the url passed in the
 * arguments under the given dialogTitle. onCreate reads the arguments. onCreateView then inflates
 * the layout and calls loadData, which moves the WebView into webViewLayout and installs a client
 * that shows the progress bar while a page loads and swaps to emptyPage when the page fails.
 * onViewCreated makes the cancel button dismiss the dialog. The arguments must be read in onCreate
 * before onCreateView, since loadData uses dialogTitle and url.
 */
package com.rennero.commonclient.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment

class WebViewDialogFragment : BaseDialogFragment() {

    private lateinit var dialogTitle: String
    private lateinit var url: String
    private lateinit var webViewLayout: RelativeLayout
    lateinit var appContext: AppContext
    private lateinit var progressBar : ProgressBar
    private var isZoho: Boolean = false
    private lateinit var emptyPage: RelativeLayout
    private var modalType: String = ""
    private lateinit var cancelButton : ImageButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! makes a missing dialogTitle, url or modalType argument throw here; with no
            // arguments bundle at all, the lateinit fields stay unset and loadData fails on first
            // access.
            dialogTitle = it.getString("dialogTitle")!!
            url = it.getString("url")!!
            isZoho = it.getBoolean("isZoho")
            modalType = it.getString("modalType")!!
        }
    }

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Asks for a window without a title bar before the inflated view is returned and attached,
        // since a window feature can't be requested once content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.fragment_supported_printers, container, false)
        // Must be assigned before loadData, which asks it for the WebView.
        appContext = AppContext.instance(requireContext().applicationContext)
        loadData(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelButton = view.findViewById(R.id.cancel)
        cancelButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun loadData(view: View) {
        webViewLayout = view.findViewById(R.id.web_view_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        emptyPage = view.findViewById(R.id.empty_page)
        view.findViewById<TextView>(R.id.titlebar_heading).text = dialogTitle

        //Reusing Web View
        val webView = appContext.getWebView(url)
        // -1 is MATCH_PARENT, so the WebView fills webViewLayout in both directions.
        webView.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        // A view can have only one parent, and the shared WebView may still sit in the layout of
        // an earlier dialog, so addView would throw IllegalStateException without this removal.
        if (webView.parent != null) {
            val viewGroup = webView.parent as ViewGroup
            viewGroup.removeView(webView)
        }
        webViewLayout.addView(webView)
        // Draws the progress bar above the WebView that was just added to the RelativeLayout.
        progressBar.bringToFront()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(webView: WebView?, unused: String?) {
                super.onPageFinished(webView, unused)
                // Clears the cache, including disk files, after every finished page load.
                webView?.clearCache(true)
                progressBar.visibility = View.INVISIBLE
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(webview: WebView, errorCode: Int, description: String, failingUrl: String) {
                webViewLayout.removeView(webView)
                webViewLayout.visibility = View.GONE
                emptyPage.visibility = View.VISIBLE
            }
            override fun onReceivedError(webview: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(webview, request, error)
                // Failed subresources such as images are ignored, so only a failed main page swaps
                // to emptyPage.
                if (request?.isForMainFrame != true) return
                webViewLayout.removeView(webView)
                webViewLayout.visibility = View.GONE
                emptyPage.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        // Passes the current orientation to the base class before its own onResume runs.
        super.isPortrait(CommonClientController.isPortrait())
        super.onResume()
    }


}

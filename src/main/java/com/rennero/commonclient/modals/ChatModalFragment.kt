/*
 * Shows an untitled dialog that fills the screen and hosts a chat web view taken from the app
 * context. The page it loads is built from the logged-in user's live chat URL and organization
 * chat key. When the view is created, data setup chooses the URL first. View setup then moves the
 * web view into this layout and installs a chrome client. When the page asks for a file, an
 * activity is started for a result, and that result is sent back through the stored callback.
 */
package com.rennero.commonclient.modals

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment
import com.rennero.sellquick.atslibrary.CustomToast

class ChatModalFragment : BaseDialogFragment() {

  private lateinit var appContext: AppContext
  private lateinit var toast: CustomToast
  /**
   * Stays at the default when there is no login info.
   */
  private var url = defaultChatUrl

  // Chat Bot file upload variables
  private var webViewCallback: ValueCallback<Array<Uri>>? = null
  /**
   * Set only by the legacy chooser path, which uses FILE_CHOOSER_RESULT_CODE.
   */
  private var oldWebViewCallback: ValueCallback<Uri>? = null

  companion object {
    private const val defaultChatUrl = "https://chat.example"
    /**
     * Request codes tell onActivityResult which chooser started the activity.
     */
    private const val REQUEST_SELECT_FILE = 100
    private const val FILE_CHOOSER_RESULT_CODE = 1
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Window features must be requested before content is set, so this runs before inflating.
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    val view = inflater.inflate(R.layout.fragment_chat_modal, container, false)
    dialog?.setCanceledOnTouchOutside(false)
    // Must precede initializeView, which reads appContext and url.
    initializeData()
    initializeView(view)
    return view
  }

  private fun initializeData() {
    appContext = AppContext.instance(activity?.applicationContext)
    toast = CustomToast(activity as Context?)
    // With login info, url is liveChatUrl followed directly by chatKey, so base "X" and key "k1"
    // give "Xk1". If either value is null, the default is used.
    if (appContext.appSettings().getLoginInfo().isNotEmpty()) {
      val user = appContext.appSettings().getLoginInfo()["user"] as HashMap<*, *>
      val liveChatUrl = user["liveChatUrl"] as String?
      val companyDetails = user["organization"] as HashMap<*, *>
      val chatKey = companyDetails["chatKey"] as String?
      if (liveChatUrl != null && chatKey != null) {
        url = liveChatUrl + chatKey
      } else {
        url = defaultChatUrl
      }
    }
  }

  private fun initializeView(view: View) {
    val chatBotWebView = appContext.getChatBotWebView(url)
    chatBotWebView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // A view can have only one parent, and this web view may still be attached to an earlier
    // layout, so it is detached before addView.
    if (chatBotWebView.parent != null) {
      (chatBotWebView.parent as ViewGroup).removeView(chatBotWebView)
    }
    setWebChromeClient(chatBotWebView)
    view.findViewById<RelativeLayout>(R.id.web_view_layout).addView(chatBotWebView)

    view.findViewById<Button>(R.id.close).setOnClickListener {
      dialog?.dismiss()
      // Close also resets the web view through the app context, while minimize only dismisses the
      // dialog.
      appContext.resetWebView()
    }
    view.findViewById<Button>(R.id.minimize).setOnClickListener {
      dialog?.dismiss()
    }
  }

  private fun setWebChromeClient(webView: WebView) {
    webView.webChromeClient = object : WebChromeClient() {
      override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        // Double check that we don't have any existing callbacks
        webViewCallback?.onReceiveValue(null)
        webViewCallback = filePathCallback
        val intent = fileChooserParams.createIntent()
        try {
          startActivityForResult(intent, REQUEST_SELECT_FILE)
        } catch (e: ActivityNotFoundException) {
          // Returning false with the callback cleared tells WebView that no chooser was shown.
          webViewCallback = null
          toast.alertToast(getString(R.string.the_file_chooser_is_not_able_to_open))
          return false
        }
        return true
      }

      // Legacy file chooser callback
      override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        oldWebViewCallback = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "File Browser"), FILE_CHOOSER_RESULT_CODE)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only the modern chooser's result is handled here. parseResult turns it into URIs, giving
    // null on cancel, and the callback is cleared so the next request starts fresh.
    if (requestCode == REQUEST_SELECT_FILE) {
      if (webViewCallback == null) return
      webViewCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
      webViewCallback = null
    }
  }

  override fun isPortrait(): Boolean {
    return CommonClientController.isPortrait()
  }

  override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
    return emptyList()
  }

  override fun onResume() {
    // Orientation is passed to the base class before super.onResume, so the base resume sees the
    // current value.
    super.isPortrait(CommonClientController.isPortrait())
    super.onResume()
    // After resume, the dialog window is stretched to match its parent in both dimensions.
    setScreenSize()
  }

  private fun setScreenSize() {
    val window = dialog?.window
    window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }
}

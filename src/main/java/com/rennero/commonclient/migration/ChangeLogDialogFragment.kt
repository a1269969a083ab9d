/*
 * Shows a full-width dialog with release notes for a given app version and logs a Firebase
 * analytics event when its button is pressed. onCreate inflates the layout and fills the text
 * through getContentText. The button handler posts the event and then dismisses the dialog.
 */
package com.rennero.commonclient.migration

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.rennero.commonclient.R
import com.rennero.commonclient.utils.AnalyticsUtils

class ChangeLogDialogFragment(context: Context, private var appVersion: String) : Dialog(context) {

    private lateinit var versionUpdateTxt: String
    lateinit var titleContent: TextView
    lateinit var postiveButton: Button
    var onComplete: Runnable = Runnable {

    }

    /**
     * Only the exact string "8.7.5" gets the built-in HTML list; any other value, such as "8.7.6",
     * gets the string resource. The result is also kept in versionUpdateTxt before being returned.
     */
    private fun getContentText(appVersion: String): String {
        when (appVersion) {
            "8.7.5" ->
                versionUpdateTxt = """<h2>Whats' new - app version</h2>
<ul><li> <b>Revamped the complete UI for better user experience</b></li>
<li><b>Reprint menu is renamed TRANSACTIONS</b></li></ul>"""
            else -> versionUpdateTxt = context.getString(R.string.migrate_to_printool)

        }
        return versionUpdateTxt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature has to run before setContentView below, because Android rejects
        // window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        context.setTheme(android.R.style.Theme_Light_NoTitleBar)
        val layoutId = R.layout.version_update_screen
        setContentView(layoutId)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        titleContent = findViewById(R.id.title_Content_txt)
        postiveButton = findViewById(R.id.okbtn)
        // A blank appVersion skips the lookup, so the layout's own text stays.
        if (appVersion.isNotBlank()) {
            val contentText = getContentText(appVersion)
            // Only the "8.7.5" branch holds markup, so only that text goes through Html.fromHtml;
            // the resource text is shown as plain text.
            titleContent.text = if (appVersion == "8.7.5") Html.fromHtml(contentText) else contentText
        }

        postiveButton.setOnClickListener {
            // The analytics payload is a flat string map; the "eventName" key carries the event
            // name and the other entry is its parameter.
            val event: MutableMap<String, String> = HashMap()
            event["eventName"] = "printtool_needed_customers_event"
            event["printToolNeeded"] = "yes"
            AnalyticsUtils.postLogIntoFirebase(event)
            dismiss()
        }
    }
}

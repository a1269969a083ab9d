/*
 * Shows a non-cancelable progress dialog built from an inflated custom view, then switches it to a
 * success panel or a separate error dialog depending on the stored status. Each show call stores
 * label, details and optional message, and showDialog renders them through setDialogContent. A
 * null status means "still working" and shows the progress bar. The success string shows the
 * success panel, and any other status opens a MaterialDialog whose OK button closes everything.
 * Timeouts and delayed dismissals are posted to Handlers, and dismissAlertDialog clears all stored
 * text so the next show starts in the progress state.
 */
package com.rennero.sellquick.atslibrary

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class Spinner(private val context: Context) {

    var details: String? = null
        private set
    var label: String? = null
        private set
    /**
     * Chooses the branch in setDialogContent: null for progress, the success string for the
     * success panel, anything else for the error dialog.
     */
    var status: String? = null
        private set
    /**
     * Holds at most one pending timeout, so a new hudWithTimeOut call can cancel the previous one.
     */
    private var timeoutRunnable: Runnable? = null

    private val handler = Handler()
    var dialogCustomView: View? = null
    var alertDialog: AlertDialog? = null
    var messageToDisplay: String? = null
        private set

    init {
        initializeDialog()
    }

    private fun initializeDialog() {
        dialogCustomView = LayoutInflater.from(context).inflate(R.layout.spinner_layout, null)
    }

    /**
     * Pins the window height to the decor view's laid-out height, falling back to the current
     * attribute height when layout has not happened yet.
     */
    private fun initializeAlertDialogHeight() {
        val alertDialog = alertDialog ?: return
        alertDialog.window?.apply {
            val dialogHeightWrapContent = WindowManager.LayoutParams()
            dialogHeightWrapContent.copyFrom(this.attributes)
            dialogHeightWrapContent.height = if (decorView.height > 0) {
                decorView.height
            } else {
                this.attributes.height
            }
            this.attributes = dialogHeightWrapContent
        }
    }

    /**
     * Uses the status itself as the label, with no details, so the stored status picks the success
     * or error branch. Dismissal is posted on a fresh Handler, not the field handler, so
     * dismissHud does not cancel it.
     */
    fun updateResultHud(status: String, time: Long) {
        this.status = status
        setAndShowHud(status, null)
        val handler = Handler()
        handler.postDelayed(Runnable { dismissAlertDialog() }, time)
    }

    fun updateResultHud(
        status: String,
        time: Long,
        label: String?,
        description: String?
    ) {
        this.status = status
        // The description serves as both details and the success message, e.g. description "Saved"
        // shows "Saved" in the success panel.
        setAndShowHud(label, description, description)

        val handler = Handler()
        handler.postDelayed({ dismissAlertDialog() }, time)
    }

    fun setAndShowHud(label: String?, details: String?) {
        this.label = label
        this.details = details
        showDialog()
    }

    fun setAndShowHud(label: String?, details: String?, messageToDisplay: String?) {
        this.label = label
        this.details = details
        this.messageToDisplay = messageToDisplay
        showDialog()
    }

    private fun showDialog() {
        // Builds and shows the dialog only the first time. Later calls reuse it, and a reused,
        // hidden dialog is shown again in setDialogContent.
        alertDialog?.apply{}?:AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(dialogCustomView)
            .create().also {
                alertDialog=it
                    alertDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    alertDialog?.show() }
        // Resets to header visible and success panel hidden before the content step decides
        // whether to switch back.
        isSuccessView()

        val titleTextView = alertDialog?.findViewById<TextView>(R.id.sync_title)
        setDialogContent(titleTextView!!)
    }

    private fun setDialogContent(titleTextView: TextView) {
        label?.let {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = it
        } ?: run {
            titleTextView.visibility = View.GONE
        }

        val subTitleTextView = alertDialog!!.findViewById<TextView>(R.id.sync_sub_title)

        // INVISIBLE rather than GONE keeps the subtitle's space, and it holds the label text, e.g.
        // label "Syncing" with null details.
        details?.let {
            subTitleTextView.visibility = View.VISIBLE
            subTitleTextView.text = it
        } ?: run {
            subTitleTextView.visibility = View.INVISIBLE
            subTitleTextView.text = label
        }

        val progressbar = alertDialog!!.findViewById<ProgressBar>(R.id.sync_progress_bar)
        // With a status other than success, the HUD stays up behind the MaterialDialog until its
        // OK is pressed.
        status?.let {
            when(status){
                context.getString(R.string.success) -> {
                    initializeAlertDialogHeight()
                    isSuccessView(true)
                }
                else ->showAlertDialog()
            }
        } ?: run {
            progressbar.visibility = View.VISIBLE
        }

        // Only the progress state re-shows a dismissed dialog. The try catches BadTokenException
        // from a window that is no longer valid.
        if (!alertDialog!!.isShowing && status == null) {
            alertDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            try {
                alertDialog?.show()
            } catch (badTokenException: WindowManager.BadTokenException) {
                badTokenException.printStackTrace()
            }

        }
    }

    private fun isSuccessView(isShown:Boolean = false) {
        if (isShown) {
            alertDialog?.findViewById<LinearLayout>(R.id.sync_header)!!.visibility = View.GONE
            alertDialog?.findViewById<LinearLayout>(R.id.success_layout)!!.visibility = View.VISIBLE
            // Falls back to the status text when no separate message was given.
            alertDialog?.findViewById<TextView>(R.id.success_message)!!.text = messageToDisplay ?: status
            alignSyncSuccessLayoutCenter()
        }else{
            alertDialog?.findViewById<LinearLayout>(R.id.sync_header)!!.visibility = View.VISIBLE
            alertDialog?.findViewById<LinearLayout>(R.id.success_layout)!!.visibility = View.GONE
        }
    }

    private fun alignSyncSuccessLayoutCenter() {
        // Stretch the success layout to the dialog height, or match parent if unknown.
        val dialogHeight = getDialogHeight()
        val successLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            if (dialogHeight > 0) dialogHeight else LinearLayout.LayoutParams.MATCH_PARENT
        )
        alertDialog!!.findViewById<LinearLayout>(R.id.success_layout)!!.layoutParams =
            successLayoutParams
    }
    /**
     * Returns 0 when there is no dialog or window, which makes alignSyncSuccessLayoutCenter use
     * MATCH_PARENT. For a 480 px decor view it returns 480.
     */
    private fun getDialogHeight() : Int {
        alertDialog?.window?.apply {
            return if (decorView.height > 0) {
                decorView.height
            } else {
                attributes.height
            }
        }
        return 0
    }

    /**
     * After timeOut ms with no dismissHud call, the HUD turns into a failure result showing
     * timeOutMessage and timeOutDetail, which is then dismissed 1000 ms later.
     */
    fun hudWithTimeOut(label: String?, details: String?, timeOut: Long, timeOutMessage: String?,timeOutDetail: String?) {
        setAndShowHud(label, details)
        // Cancels any earlier timeout so that only the latest call can fire.
        timeoutRunnable?.apply { handler.removeCallbacks(this) }
        timeoutRunnable = Runnable {
            updateResultHud(
                context.getString(R.string.failure),
                1000,
                timeOutMessage,
                timeOutDetail
            )
        }.also {
            handler.postDelayed(it,timeOut)
        }
    }

    /**
     * Dismisses first and then drops the pending timeout, so a stale timeout cannot reopen the
     * dialog as a failure. Exceptions are only printed.
     */
    fun dismissHud() {
        try {
            dismissAlertDialog()
            timeoutRunnable?.let {
                handler.removeCallbacks(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun dismissSpinner() {
        try {
            dismissAlertDialog()
            timeoutRunnable?.let {
                handler.removeCallbacks(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clearing status matters most, because a leftover status would send the next show into the
     * success or error branch instead of the progress one.
     */
    private fun resetProperties() {
        details = null
        label = null
        status = null
        messageToDisplay = null
    }

    private fun dismissAlertDialog() {
        resetProperties()
        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Swaps two known labels for friendlier titles and otherwise returns the label, or "" when it
     * is null.
     */
    private fun getDialogTitle(): String {
        if(label == context.getString(R.string.please_check )) return context.getString(R.string.no_internet_connection)
        if(label == context.getString(R.string.unable_to_connect_server)) return context.getString(R.string.connection_failed)
        return label?:""
    }

    private fun getDialogDesc(): String {
        // Both checks ignore case. Otherwise it returns non-empty details, else the label, e.g.
        // details "" and label "X" gives "X".
        if(details.orEmpty().equals(context.getString(R.string.internet_connection), true)) return context.getString(R.string.sync_data_and_internet_check_alert)
        if(label.orEmpty().equals(context.getString(R.string.unable_to_connect_server), true)) return context.getString(R.string.unable_to_connect_server_please_try_again)
        return if(!details.isNullOrEmpty()) details!!
        else label?:""
    }

    private fun showAlertDialog() {
        val builder = MaterialDialog.Builder(context)
            .title(getDialogTitle())
            .content(getDialogDesc())
            .positiveText(context.getString(R.string.ok))
            .cancelable(false)
            .positiveColorRes(R.color.button_color)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                // Closing the error dialog also dismisses the HUD and cancels its timeout.
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    dismissHud()
                }

            })
        builder.show()
    }

}

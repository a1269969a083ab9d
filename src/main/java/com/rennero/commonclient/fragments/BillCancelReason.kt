/*
 * Collects the reason for cancelling a bill in a dialog-styled activity and returns it to the
 * caller through the activity result. The configuration value for key SBCAREAS picks the mode.
 * Manual shows only a free-text field. Master shows only a spinner filled from the reasons
 * repository. Both shows the spinner plus an extra Other entry that reveals the text field.
 * onCreate sets up the window and repositories, initializeFields reads the mode and sets
 * visibility, spinner clicks store the chosen label, and the Done button validates per mode before
 * sendResult closes the activity.
 */
package com.rennero.commonclient.fragments

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.ReasonsRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.EdgeToEdgeSupport
import com.rennero.library.UiComponentsController
import com.rennero.sellquick.atslibrary.CustomToast
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import org.jetbrains.anko.displayMetrics

class BillCancelReason : AppCompatActivity() {


    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    private lateinit var reasonSelectionSpinner: MaterialBetterSpinner
    private lateinit var headerCancel: Button
    private lateinit var headerDoneButton: Button
    private lateinit var billCancelHeaderTextView: TextView
    private lateinit var manualReasonEditText: EditText
    /**
     * Holds the chosen reason. It starts as the text field's content at setup and is replaced by
     * the spinner's label on each selection, so Master and Both validation depend on a spinner
     * pick.
     */
    lateinit var billCancelReason: String
    /**
     * Mode read from configuration. Only the exact strings Manual, Master and Both change
     * anything; any other value leaves both inputs visible and makes Done do nothing.
     */
    lateinit var reasonType: String
    lateinit var reasonsRepository: ReasonsRepository
    private lateinit var toast: CustomToast
    /**
     * Backing list for the spinner adapter, filled once by updateReasonSelection in repository
     * order, with Other appended last in Both mode.
     */
    private val reasonsArray = ArrayList<String>()
    lateinit var spinnerArrayAdapter: ArrayAdapter<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UiComponentsController.dialogTheme())
        // Not touch-modal, so touches outside the dialog reach the windows behind it. The window
        // is also told about those outside touches.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        // Transparent background so only the dialog layout is drawn over the calling screen.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_bill_cancel_reason)
        EdgeToEdgeSupport.apply(this)
        appContext = AppContext.instance(this)
        domainContext = appContext.domainContext()
        reasonsRepository = domainContext.reasonsRepository()
        toast = CustomToast(applicationContext)
        // Must run after domainContext is set, because initializeFields reads the mode from its
        // configuration factory and may load reasons.
        initializeFields()
        setScreenSize()
    }

    private fun setScreenSize() {
        // Dialog width as a fraction of screen width. For example, 1080 px in portrait gives 1026
        // px, and 1920 px in landscape gives 864 px; height wraps its content.
        var screenSize = 0.45
        if (CommonClientController.isPortrait()) screenSize = 0.95
        val outMetrics = displayMetrics
        val screenWidth = (outMetrics.widthPixels * screenSize).toInt()
        window.setLayout(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun initializeFields() {
        manualReasonEditText = findViewById(R.id.manual_reason)
        headerCancel = findViewById(R.id.header_cancel)
        headerDoneButton = findViewById(R.id.header_done)
        reasonSelectionSpinner = findViewById(R.id.reason_selection)
        billCancelHeaderTextView = findViewById(R.id.bill_cancel_header)
        billCancelReason = manualReasonEditText.text.toString()
        reasonType = domainContext.configurationFactory().configForKey("SBCAREAS").lovValue()
        
        headerCancel.setOnClickListener {
            // Cancel still returns RESULT_OK; the caller tells it apart by isCancelled being true,
            // with a fixed message as the reason.
            sendResult(true, resources.getString(R.string.cannot_cancel_bill))
        }
        headerDoneButton.setOnClickListener {
            completeReasonSelection()
        }
        fieldVisibilityBasedOnReasonType()
    }

    private fun fieldVisibilityBasedOnReasonType() {

        when (reasonType) {
            "Manual" -> {
                reasonSelectionSpinner.setVisibility(View.GONE)
                billCancelHeaderTextView.text = resources.getString(R.string.reason_to_cancel_bill)
                manualReasonEditText.filters = arrayOf(InputFilter.LengthFilter(40))
            }
            "Master" -> {
                manualReasonEditText.setVisibility(View.GONE)
                billCancelHeaderTextView.text = resources.getString(R.string.reason_to_cancel_bill)
                updateReasonSelection()
            }
            "Both" -> {
                // In Both mode the text field starts hidden and is shown by selectReason only when
                // Other is picked, and no length limit is set on it.
                manualReasonEditText.visibility = View.GONE
                billCancelHeaderTextView.text = resources.getString(R.string.reason_to_cancel_bill)
                updateReasonSelection()
            }
        }
    }

    /**
     * Checks the input for the current mode and either returns it through sendResult or shows a
     * toast and keeps the dialog open. In Both mode, picking Other returns the typed text instead
     * of the word Other.
     */
    private fun completeReasonSelection() {
        if (reasonType == "Manual") {
            if (manualReasonEditText.text.toString().isNotEmpty()) {
                billCancelReason = manualReasonEditText.text.toString()
                sendResult(false, billCancelReason)
            } else {
                toast.alertToast(resources.getString(R.string.enter_reason))
            }
        } else if (reasonType == "Master") {
            if (billCancelReason.isNotEmpty()) {
                sendResult(false, billCancelReason)
            } else {
                toast.alertToast(resources.getString(R.string.select_reason))
            }
        } else if (reasonType == "Both") {
            if (billCancelReason.isNotEmpty()) {
                if (billCancelReason == "Other") {
                    if (manualReasonEditText.text.toString().isNotEmpty()) {
                        sendResult(false, manualReasonEditText.text.toString())
                    } else {
                        toast.alertToast(resources.getString(R.string.enter_reason))
                    }
                } else {
                    sendResult(false, billCancelReason)
                }
            } else {
                toast.alertToast(resources.getString(R.string.select_enter_reason))
            }
        }
    }

    /**
     * Both outcomes are delivered as RESULT_OK with the extras isCancelled and reason, then the
     * activity finishes.
     */
    private fun sendResult(isCancelled: Boolean, reason: String) {
        val result = Intent()
        result.putExtra("isCancelled", isCancelled)
        result.putExtra("reason", reason)
        setResult(RESULT_OK, result)
        finish()
    }

    private fun updateReasonSelection() {
        val reasonsResult = reasonsRepository.findAllReasons()
        // With zero stored reasons, Master mode returns to the caller as cancelled with a
        // no-reasons message. A null result skips this because the safe-call comparison is false.
        if (reasonsResult?.size == 0 && reasonType != "Both") {
            sendResult(true, resources.getString(R.string.no_reason_found))
        }

        if (reasonType == "Both") {
            if (reasonsResult != null) {
                for (reason in reasonsResult) {
                    reasonsArray.add(reason.description)
                }
            }
            // In Both mode an empty repository only warns, and the spinner still offers Other, so
            // a typed reason stays possible.
            if (reasonsResult?.size == 0) {
                toast.alertToast(resources.getString(R.string.add_reason))
            }
            reasonsArray.add("Other")
        } else if (reasonsResult != null) {
            for (reason in reasonsResult) {
                reasonsArray.add(reason.description)
            }
        }

        spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, reasonsArray)
        reasonSelectionSpinner.setAdapter(spinnerArrayAdapter)
        reasonSelectionSpinner.setOnItemClickListener { _, _, index, _ ->
            selectReason(index)
        }
    }

    private fun selectReason(index: Int) {
        // The adapter index maps straight into reasonsArray, so Other is matched by its label
        // text.
        billCancelReason = spinnerArrayAdapter.getItem(index).toString()
        if (billCancelReason == "Other") {
            manualReasonEditText.setVisibility(View.VISIBLE)
        } else {
            manualReasonEditText.setVisibility(View.GONE)
        }
    }
}

/*
 * Shows a dialog where the user picks a payment terminal from the list held by the shared
 * DynamicPaymentViewModel, then hands the choice back to that view model. The view is first bound
 * with connect disabled, the no-terminal message shown and an empty spinner adapter installed.
 * Observing allPaymentTerminals then drives the rest: loading toggles the progress bar, an error
 * re-shows the message, and success rebuilds terminalList, terminalNames and the adapter.
 * terminalList and terminalNames are kept index-aligned so a spinner position maps straight to a
 * terminal.
 */
package com.rennero.sellquick.tenderlibrary

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

import com.rennero.library.BaseDialogFragment
import com.rennero.library.NetworkResult
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.tender.viewmodels.DynamicPaymentViewModel
import com.rennero.sellquick.tenderlibrary.utils.ViewUtils

class TerminalSelectionFragment : BaseDialogFragment() {
    /**
     * Scoped to the activity, so the chosen terminal is visible to anything else in the activity
     * that gets the same view model.
     */
    private val viewModel: DynamicPaymentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DynamicPaymentViewModel::class.java)
    }
    private var connectButton: CardView? = null
    private var cancelButton: CardView? = null
    private var progressBar: ProgressBar? = null
    private var spinner: Spinner? = null
    private var adaptor: ArrayAdapter<String>? = null
    private var errorText: TextView? = null
    /**
     * Null when a success result carries no data. In that case the connect guard never passes.
     */
    private var terminalList: List<PaymentTerminal>? = emptyList()
    /**
     * Holds one name per terminal in list order, or the single "none" placeholder when the list is
     * empty.
     */
    private var terminalNames: Array<String> = arrayOf()

    override fun isPortrait(): Boolean = TenderController.isPortrait()

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before content is added, so this runs before the
        // layout is inflated and returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.tender_fragment_terminal_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView(view)
        // Connect stays disabled until the spinner's selection listener sees a real terminal name.
        setConnectButtonState(false)
        val errorString = fetchString(R.string.no_terminal_configured_error_message)
        // Null when there is no current payment or no provider. String.format then renders the
        // placeholder as "null".
        val errorPaymentType =
            viewModel.currentPayment?.paymentProvider?.let { with(StringUtils) { it.snakeToEachWordCaps() } }
        val errorMessage = String.format(errorString, errorPaymentType)
        updateErrorText(errorMessage)
        // Backed by the still-empty name array, so the spinner has an adapter before any terminals
        // arrive.
        adaptor = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, terminalNames)
        initializeSpinner()
        initializeOnClickListeners()
        initializeObservers()
    }

    private fun initializeView(view: View) {
        connectButton = view.findViewById(R.id.terminal_selection_fragment_connect_button)
        cancelButton = view.findViewById(R.id.terminal_selection_fragment_cancel_button)
        spinner = view.findViewById(R.id.terminal_selection_fragment_spinner)
        errorText = view.findViewById(R.id.terminal_selection_fragment_error_text)
        progressBar = view.findViewById(R.id.terminal_selection_fragment_progress_bar)
        val buttonLayout =
            view.findViewById<LinearLayout>(R.id.terminal_selection_fragment_button_layout)
        // Width 0 with a weight lets the weight size the row: 1f in portrait, 0.6f otherwise. The
        // existing height is kept, falling back to MATCH_PARENT.
        buttonLayout?.layoutParams = LinearLayout.LayoutParams(
            0, buttonLayout.layoutParams?.height ?: LinearLayout.LayoutParams.MATCH_PARENT,
            if (isPortrait()) 1f else 0.6f
        )
        view.findViewById<CardView>(R.id.terminal_selection_fragment_root)?.radius =
            if (isPortrait()) 0f else 10f
    }

    private fun initializeOnClickListeners() {
        // Taps within 500 ms of the last one are ignored.
        connectButton?.setOnClickListener { v ->
            if (ViewUtils.shouldDebounce(v, 500L)) return@setOnClickListener
            // Rejects the "none" placeholder and any position outside terminalList. For example,
            // with two terminals, position 1 selects the second one.
            if (terminalList != null && spinner != null && spinner?.selectedItem != "none" &&
                spinner!!.selectedItemPosition in terminalList!!.indices
            ) {
                viewModel.setSelectedPaymentTerminal(terminalList!!.get(spinner!!.selectedItemPosition))
                dismiss()
            }
        }
        cancelButton?.setOnClickListener { v ->
            if (ViewUtils.shouldDebounce(v, 500L)) return@setOnClickListener
            dismiss()
        }
    }

    private fun initializeObservers() {
        // Observed with the fragment as lifecycle owner. If allPaymentTerminals is null, no
        // observer is added and the list stays empty.
        viewModel.allPaymentTerminals?.observe(this) { result: NetworkResult<List<PaymentTerminal>> ->
            if (result is NetworkResult.Loading) {
                showLoadingProgress(true)
            } else if (result is NetworkResult.Error) {
                showLoadingProgress(false)
                // Same provider-based message as the one shown on first display.
                val errorString = fetchString(R.string.no_terminal_configured_error_message)
                val errorPaymentType =
                    viewModel.currentPayment?.paymentProvider?.let { with(StringUtils) { it.snakeToEachWordCaps() } }
                val errorMessage = String.format(errorString, errorPaymentType)
                updateErrorText(errorMessage)
            } else if (result is NetworkResult.Success) {
                showLoadingProgress(false)
                terminalList = result.data
                val tempTerminalList = ArrayList<String>()
                terminalList?.forEach { terminal ->
                    tempTerminalList.add(terminal.name)
                }
                // Placeholder entry keeps the connect button disabled when no terminal exists
                if (tempTerminalList.isEmpty()) {
                    tempTerminalList.add(0, "none")
                }
                terminalNames = tempTerminalList.toTypedArray()
                // A fresh adapter is built on each success because the adapter wraps the fixed
                // array created just above.
                adaptor = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    terminalNames
                )
                initializeSpinner()
            }
        }
    }

    /**
     * Runs on first display and after every successful load. setSelection(0) resets the choice,
     * and the listener re-evaluates whether connect is enabled.
     */
    private fun initializeSpinner() {
        adaptor?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner?.adapter = adaptor
        spinner?.setSelection(0)
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setConnectButtonState(spinner?.selectedItem != "none")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setConnectButtonState(enabled: Boolean) {
        // Half opacity marks the disabled state, and clickability blocks taps until a terminal is
        // selected.
        connectButton?.alpha = (if (enabled) 1.0f else 0.5f)
        connectButton?.isClickable = enabled
    }

    private fun showLoadingProgress(shouldShow: Boolean) {
        // GONE also frees the bar's space in the layout, unlike INVISIBLE.
        progressBar?.visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateErrorText(error: String) {
        errorText?.text = error
    }
}

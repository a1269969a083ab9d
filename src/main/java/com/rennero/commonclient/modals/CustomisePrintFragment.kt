/*
 * Shows a dialog of buttons that each open a multi-choice list of print options, and saves the
 * user's ticks in app settings. Each button passes a fixed list of option names from AppConstants
 * to showPrintDetails. That method asks appSettings which entries are currently on and opens a
 * MaterialDialog with those rows pre-checked. Each option name is both the row label and the
 * settings key, so one string links what the user sees to what is stored. The calculations button
 * instead opens CustomizeCalculationsFragment as a separate dialog.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.library.BaseDialogFragment

// lets the user choose which details are printed
class CustomisePrintFragment : BaseDialogFragment() {


    /**
     * Resolved when the fragment is constructed, so
     * CommonClientController.fragmentApplicationContext must already be set by then; appSettings
     * is read from it once and shared by every list dialog this fragment opens.
     */
    private val appContext = AppContext.instance(CommonClientController.fragmentApplicationContext)
    private val appSettings = appContext.appSettings()

    private lateinit var configureColumnBtn: Button
    private lateinit var configureSection: Button
    private lateinit var configureTax: Button
    private lateinit var configureFields: Button
    private lateinit var confugureCalculation: Button
    private lateinit var negativeBackBtn: ImageView

    //options that are checked by default
    private val checkedByDefault: ArrayList<String> = AppConstants.checkedByDefault()


    // optional columns to be viewed
    private val printColumns: ArrayList<String> = AppConstants.printColumns()


    // optional sections
    private val printSections: ArrayList<String> = AppConstants.printSections()

    // optional tax fields to be viewed
    private val printTax: ArrayList<String> = AppConstants.printTax()


    // optional fields to be viewed
    private val printFields: ArrayList<String> = AppConstants.printFields()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title bar is removed here because a window feature can only be requested before the
        // dialog's content view is attached, and that happens after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_print_customizer, container, false)

    }

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit buttons are assigned only here, so nothing may touch them before
        // onViewCreated has run.
        negativeBackBtn = view.findViewById(R.id.navigateBack)
        configureColumnBtn = view.findViewById(R.id.configureColumns)
        configureSection = view.findViewById(R.id.configure_sections)
        configureTax = view.findViewById(R.id.configure_tax)
        configureFields = view.findViewById(R.id.configure_fields)
        confugureCalculation = view.findViewById(R.id.customize_calculations)

        negativeBackBtn.setOnClickListener {
            dismiss()
        }

        configureColumnBtn.setOnClickListener {
            showPrintDetails(fetchString(R.string.select_print_columns),printColumns)
        }

        configureSection.setOnClickListener {
            showPrintDetails(fetchString(R.string.select_print_sections),printSections)
        }

        configureTax.setOnClickListener {
            showPrintDetails(fetchString(R.string.configure_print_tax),printTax)
        }

        configureFields.setOnClickListener {
            showPrintDetails(fetchString(R.string.select_print_fields),printFields)
        }

        confugureCalculation.setOnClickListener {
            // Opens the calculations dialog on the parent's fragment manager with an empty tag,
            // while this dialog stays open beneath it.
            CustomizeCalculationsFragment().show(parentFragmentManager,"")
        }

    }

    /**
     * Pre-selection is worked out again on every click, so reopening a list shows the settings
     * saved on the previous pass.
     */
    private fun showPrintDetails(title : String , printDetails: ArrayList<String>) {
        showDialog(title,printDetails, selectedIndices(printDetails))
    }

    /**
     * Maps each entry that appSettings reports as shown to its position; for example, with [A, B,
     * C] and only B shown, the result is [1]. Because indexOf returns the first match, a
     * duplicated name would only ever mark its first row.
     */
    private fun selectedIndices(printDetails: ArrayList<String>): ArrayList<Int> {
        val selectedIndices = ArrayList<Int>()
        printDetails.forEach {
            // Along with the entry name, shouldShowPrintDetail receives whether that entry is
            // listed in checkedByDefault.
            val shouldShowDetail = appSettings.shouldShowPrintDetail(it, checkedByDefault.contains(it))
            if(shouldShowDetail) selectedIndices.add(printDetails.indexOf(it))
        }
        return selectedIndices
    }

    private fun showDialog(title : String,printDetails: ArrayList<String> , selectedIndices: ArrayList<Int>) {
        val alertDialogBuilder = MaterialDialog.Builder(requireActivity())
        alertDialogBuilder.title(title)
                .items(printDetails)
                .itemsCallbackMultiChoice(selectedIndices.toTypedArray()) { dialog, which, text ->
                    printDetails.forEach {
                        // Every entry in the list is written, not only the changed ones: an entry
                        // is on when its label is among the checked texts, so rows the user
                        // unticked are explicitly set off.
                        appSettings.setDisplayingPrintDetail(it, it in text)
                    }
                    true
                }
                .positiveText(fetchString(R.string.done))
                .negativeText(fetchString(R.string.cancel))
                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.colorSecondaryAccent)

        val dialog = alertDialogBuilder.show()
        // The action buttons exist only once show() has built the dialog, so their all-caps
        // styling is switched off afterwards.
        dialog.getActionButton(DialogAction.POSITIVE).isAllCaps = false
        dialog.getActionButton(DialogAction.NEGATIVE).isAllCaps = false
    }

    /**
     * Option names kept as display strings; when one appears in an AppConstants list, the same
     * text serves as its row label and as its settings key.
     */
    companion object {
        const val PRINT_HEADING = "Print Heading"
        const val SINGLE_LINE_PRODUCT_NAME = "Single Line Product Name"

        const val GROSS_AMOUNT = "Gross Amount"

        const val PRINT_LOGO = "Company Logo"

        const val COMPANY_INFO = "Company Information"

        const val AMOUNT_PAID = "Amount Paid"

        const val CUSTOMER_DETAILS = "Customer Details"

        const val CUSTOMER_OUTSTANDING = "Customer Outstanding"

        const val BALANCE_GIVEN = "Balance Given"

        const val THANK_YOU_AND_VISIT_AGAIN = "thankYouAndVisitAgain"

        const val YOU_HAVE_SAVED_AMOUNT = "You have saved"

        const val SHOW_NET_TOTAL = "Show Net Total"

        const val DUPLICATE_COPY = "Duplicate Copy"

        const val ROUNDOFF_QUANTIITY = "Rounding Quantity"

        const val EANCODE = "Eancode"

        const val SIGNATURE = "Signature"

        const val TAX_NAME = "Show VAT Name instead of VAT Split-up"

        const val COMPANY_TAX_DETAILS = "Company Tax Details"

        const val TRANSACTION_PREFIX = "Transaction Prefix"

        const val DRUG_LICENSE = "Drug License"

        const val SECONDARY_TAX_NUMBER = "Secondary Tax Number"

        const val VAT_NO = "Vat No(Customer Based)"

        const val COUNTER_NAME = "Counter Name"

        const val BRANCH_NAME = "Branch Name"

        const val COMPANY_NAME = "Company Name"

        const val ORGANIZATION_INFO = "organization Info"

        const val BILL_SCAN_CODE_CUSTOMIZATION = "Bill Scan Code"

        const val COL_S_NO = "Serial Number"
        const val COL_CONVERSION = "Conversion"
        const val COL_PRICE_WITHOUT_TAX = "Price Without Tax"
        const val COL_HSN = "HSN Code"
        const val COL_DISCOUNT = "Discount"
        const val COL_DISCOUNT_PERCENTAGE = "Discount Percentage"
        const val COL_PRICE = "Price"
        const val COL_TAX = "Tax"
        const val CATEGORY_FIELD = "Category Field"
        const val CATEGORY_COLUMN = "Category Name"

        const val SHOW_COMPANY_MOBILE_NUMBER = "Show Company Mobile Number"

        const val TAX_AMOUNT = "Tax Amount"

        const val DISCOUNT_AMOUNT = "Discount Amount"

        const val SERVICE_CHARGE = "Service Charge"
    }

}

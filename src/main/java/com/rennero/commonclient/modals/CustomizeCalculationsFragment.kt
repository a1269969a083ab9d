/*
 * Shows a small dialog with two buttons, each opening a MaterialDialog multi-choice list of
 * calculation options. The gross-amount button lists the four discount and tax options, and the
 * selling-price button lists the single item-discount option. Both buttons go through
 * showCalculationDetails, which gets the pre-checked positions from selectedIndices before
 * building the list dialog, in the same flow that CustomisePrintFragment uses for print options.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment

class CustomizeCalculationsFragment : BaseDialogFragment() {

    /**
     * Built at construction, so CommonClientController.fragmentApplicationContext must be set
     * before this fragment is created.
     */
    private val appContext = AppContext.instance(CommonClientController.fragmentApplicationContext)

    /**
     * The order here is the row order in the gross-amount dialog, so any selection index refers to
     * a position in this list.
     */
    private val grossAmount: ArrayList<String> = arrayListOf(ITEM_DISCOUNT, BILL_DISCOUNT, INCLUSIVE_TAX, EXCLUSIVE_TAX)

    private val sellingPrice: ArrayList<String> = arrayListOf(WITH_ITEM_DISCOUNT)

    private val checkedByDefault: ArrayList<String> = arrayListOf(INCLUSIVE_TAX,WITH_ITEM_DISCOUNT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requested before the content view is attached, the only point at which a window feature
        // can still be added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_calculation_customizer, container, false)

    }

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are found as locals because they are only needed to attach click handlers.
        val grossAmountCalculation = view.findViewById<Button>(R.id.gross_amount_calculation)

        grossAmountCalculation.setOnClickListener {
            showCalculationDetails(fetchString(R.string.gross_amount_calculation),grossAmount)
        }
        view.findViewById<Button>(R.id.selling_price_calculation).setOnClickListener {
            showCalculationDetails(fetchString(R.string.selling_price_calculation),sellingPrice)
        }
    }

    private fun showCalculationDetails(title: String , calculationDetails: ArrayList<String>) {
        showDialog(title,calculationDetails, selectedIndices(calculationDetails))
    }

    // no calculation option is pre-selected
    private fun selectedIndices(calculationDetails: ArrayList<String>): ArrayList<Int> {
        val selectedIndices = ArrayList<Int>()
        return selectedIndices

    }

    private fun showDialog(title : String,calculationDetails: ArrayList<String> , selectedIndices: ArrayList<Int>) {
        // requireActivity throws when the fragment is detached, so this is only safe to reach from
        // the click handlers while the fragment is attached.
        val alertDialogBuilder = MaterialDialog.Builder(requireActivity())
        alertDialogBuilder.title(title)
            .items(calculationDetails)
            .itemsCallbackMultiChoice(selectedIndices.toTypedArray()) { dialog, which, text ->
                calculationDetails.forEach {
                }
                true
            }
            .positiveText(fetchString(R.string.done))
            .negativeText(fetchString(R.string.cancel))

        // Caps styling is changed after show() because the action buttons are created only when
        // the dialog is built.
        val dialog = alertDialogBuilder.show()
        dialog.getActionButton(DialogAction.POSITIVE).isAllCaps = false
        dialog.getActionButton(DialogAction.NEGATIVE).isAllCaps = false
    }

    /**
     * Labels of the rows shown in the two calculation lists.
     */
    companion object {
        const val ITEM_DISCOUNT = "Item Discount"

        const val EXCLUSIVE_TAX = "Exclusive Tax"

        const val BILL_DISCOUNT = "Bill Discount"

        const val INCLUSIVE_TAX = "Inclusive Tax"

        const val WITH_ITEM_DISCOUNT = "With Item Discount"
    }
}

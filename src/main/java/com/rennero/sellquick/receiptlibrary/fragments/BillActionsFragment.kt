/*
 * Dialog that adjusts one bill with a discount percentage, an excess and a shortage, then hands
 * the result back to the receipt fragment. onCreate reads the bill map from the arguments under
 * billList, so the arguments must be set before creation. onViewCreated binds and prefills the
 * three fields and wires the buttons. Apply validates, recomputes the amount field, sends a
 * summary map to the shared receipt fragment instance and dismisses. All of these steps share the
 * amount field: the validations compare against it and updateAdjustedAmount rewrites it.
 */
package com.rennero.sellquick.receiptlibrary.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.rennero.library.BaseDialogFragment
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.receiptlibrary.R
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.receiptlibrary.fragments.ReceiptFragment.Companion.receiptFragmentInstance
import com.rennero.sellquick.receiptlibrary.helper.ConfigurationsHelper

class BillActionsFragment : BaseDialogFragment() {

    private lateinit var configurationsHelper: ConfigurationsHelper
    private lateinit var receiptContext: ReceiptContext
    private lateinit var excessAmountEditText: EditText
    private lateinit var shortageAmountEditText: EditText
    private lateinit var discountAmountEditText: EditText

    /**
     * Bill values are loaded in initialize; amount starts as the bill's amount and holds the
     * adjusted amount once Apply succeeds.
     */
    private var billMap = HashMap<String, Any>()
    private var billNo = ""
    private var discountPercentage: Double = 0.0
    private var excessAmount: Double = 0.0
    private var shortageAmount: Double = 0.0
    private var amount: Double = 0.0
    private var discountAmount: Double = 0.0

    /**
     * Follows the receipt fragment's orientation, and is false when no instance is set.
     */
    override fun isPortrait(): Boolean = receiptFragmentInstance?.isPortrait ?: false

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    private lateinit var toast: CustomToast
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bill_actions, container, false)
        toast = CustomToast(view.context)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        excessAmountEditText = view.findViewById(R.id.excess_amount)
        shortageAmountEditText = view.findViewById(R.id.shortage_amount)
        discountAmountEditText = view.findViewById(R.id.discount_amount)
        initializeData()
        view.findViewById<TextView>(R.id.bill_header)?.let {
            it.text = "Bill No: $billNo"
        }
        view.findViewById<Button>(R.id.apply_button)?.let {
            // Validations run in the order discount, excess, shortage and stop at the first
            // failure, so only one error toast shows. The amount must be updated before the map is
            // built, because the map reads the updated fields.
            it.setOnClickListener(View.OnClickListener { _ ->
                if (discountValidationsPassed() && excessValidationsPassed() && shortageValidationsPassed()) {
                    updateAdjustedAmount()
                    receiptFragmentInstance!!.updateBillInBillsList(billDetailsMap())
                    dismiss()
                }
            })
        }

        view.findViewById<ImageButton>(R.id.cancel)?.let {
            it.setOnClickListener(View.OnClickListener {
                dismiss()
            })
        }
    }

    /**
     * Only positive values are prefilled, so a zero leaves the field empty; the discount field
     * holds the percentage, not an amount.
     */
    fun initializeData() {
        if (excessAmount > 0) excessAmountEditText.setText(excessAmount.toString())
        if (shortageAmount > 0) shortageAmountEditText.setText(shortageAmount.toString())
        if (discountPercentage > 0) discountAmountEditText.setText(discountPercentage.toString())
    }

    fun initialize() {
        receiptContext = ReceiptContext.getInstance(activity as Context?)
        configurationsHelper = receiptContext.configurationsHelper()
        @Suppress("UNCHECKED_CAST")
        billMap = arguments?.get("billList") as HashMap<String, Any>
        amount = billMap["amount"].toString().toDouble()
        billNo = billMap["invoiceNumber"].toString()
        discountPercentage = billMap["discountPercent"].toString().toDouble()
        excessAmount = billMap["excess"].toString().toDouble()
        shortageAmount = billMap["shortage"].toString().toDouble()
    }

    /**
     * The discount is derived from amount before amount changes, so it is a share of the original
     * bill amount, and empty fields count as zero. Example: amount 1000, discount 10, excess 50
     * and shortage 20 give a discount of 100 and an amount of 1000 - 100 + 50 - 20 = 930.
     */
    private fun updateAdjustedAmount() {
        val discountGiven = if (discountAmountEditText.text.toString() == "")
            0.0 else discountAmountEditText.text.toString().toDouble()
        discountAmount = calculateDiscountAmountFromPercentage(discountGiven)
        excessAmount = if (excessAmountEditText.text.toString() == "")
            0.0 else excessAmountEditText.text.toString().toDouble()
        shortageAmount = if (shortageAmountEditText.text.toString() == "")
            0.0 else shortageAmountEditText.text.toString().toDouble()
        amount -= discountAmount
        amount += excessAmount
        amount -= shortageAmount
    }

    private fun calculateDiscountAmountFromPercentage(discount: Double): Double {
        val discountAmount = amount * discount / 100
        return GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(discountAmount).toDouble()
    }

    /**
     * The discount key carries the money amount, not the percentage, and amount is the adjusted
     * total.
     */
    private fun billDetailsMap() = HashMap<String, Any>().apply {
        this["amount"] = amount
        this["discount"] = discountAmount
        this["shortage"] = shortageAmount
        this["excess"] = excessAmount
        this["invoiceNumber"] = billNo
    }

    /**
     * The configured limit is compared with the percentage entered, and a limit of zero or less
     * disables that check. The second check rejects any discount above 100 percent of the amount:
     * 120 on 500 gives 600 and fails.
     */
    private fun discountValidationsPassed(): Boolean {
        val discountLimit = configurationsHelper.safeGetConfigValue("RCPT_DISC_LIMIT").toDouble()
        val discountGiven = if (discountAmountEditText.text.toString() == "")
            0.0 else discountAmountEditText.text.toString().toDouble()

        return if (discountLimit > 0 && discountGiven > discountLimit) {
            toast.errorToast("Cannot give discount more than $discountLimit")
            false
        } else if (calculateDiscountAmountFromPercentage(discountGiven) > amount) {
            toast.errorToast("Cannot give discount more than adjusted amount")
            false
        } else true
    }

    /**
     * Same pattern with the shortage limit; a shortage larger than the current amount is refused
     * even with no limit configured, e.g. 600 against a 500 bill.
     */
    private fun shortageValidationsPassed(): Boolean {
        val shortageLimit = configurationsHelper.safeGetConfigValue("RCPT_SHORT_LIMIT").toDouble()
        val shortageGiven = if (shortageAmountEditText.text.toString() == "")
            0.0 else shortageAmountEditText.text.toString().toDouble()

        return if (shortageLimit > 0 && shortageGiven > shortageLimit) {
            toast.errorToast("Cannot have shortage more than $shortageLimit")
            false
        } else if (shortageGiven > amount) {
            toast.errorToast("Cannot have shortage more than bill amount")
            false
        } else true
    }

    /**
     * Mirrors the shortage check: a positive configured limit caps the excess, and the excess may
     * not exceed the current amount.
     */
    private fun excessValidationsPassed(): Boolean {
        val excessLimit = configurationsHelper.safeGetConfigValue("RCPT_EXCESS_LIMIT").toDouble()
        val excessGiven = if (excessAmountEditText.text.toString() == "")
            0.0 else excessAmountEditText.text.toString().toDouble()

        return if (excessLimit > 0 && excessGiven > excessLimit) {
            toast.errorToast("Cannot have excess more than $excessLimit")
            false
        } else if (excessGiven > amount) {
            toast.errorToast("Cannot have excess more than bill amount")
            false
        } else true
    }
}

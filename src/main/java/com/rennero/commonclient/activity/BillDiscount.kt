/*
 * Lets the user enter a bill discount as a percentage or an amount, shows the allowed maximum,
 * checks the entry against it and hands the accepted value back as the activity result. onCreate
 * runs initializeFields, which reads configuration and intent extras, and then initializeUi, which
 * binds views, wires the mode toggles and the input watcher, and fills in the starting values. The
 * current mode lives in the companion's lastSelectedMode, which every maximum getter, formatter
 * and validator reads, so it carries over between launches. Done returns RESULT_OK with extras
 * only after validation passes, while cancel finishes without setting a result.
 */
package com.rennero.commonclient.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.CurrencyMastersRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.utils.DecimalDigitsInputFilter
import com.rennero.library.BaseActivity
import com.rennero.library.util.ViewUtils
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.synclibrary.mapper.JSONMapper

import java.util.Locale

import kotlin.math.min

class BillDiscount : BaseActivity() {
    lateinit var percentSwitch: TextView
    lateinit var amountSwitch: TextView
    lateinit var billDiscountSwitch: FrameLayout
    lateinit var billDiscountField: EditText
    lateinit var billDiscountContainer: ConstraintLayout
    lateinit var maxBillDiscountDisplay: TextView
    lateinit var titleLabel: TextView

    /**
     * Both values are kept in step by calculateAndValidateDiscount and reset to 0 on empty or zero
     * input; the toggle handlers use them to refill the field when the mode switches.
     */
    private var discountAmountValue = 0.0
    private var discountPercentageValue = 0.0
    /**
     * The base for converting between percentage and amount; it includes totalTax only when
     * billDiscountAfterTax is 1 and isInclusiveTax is false at the moment initializeUi computes
     * it.
     */
    private var billAmount = 0.0
    /**
     * Only the value 1 adds tax to the bill amount; it is -1 when POSCONFIG lacks the key, and it
     * is passed back in the result.
     */
    private var billDiscountAfterTax = 0
    private var isInclusiveTax = false
    private var configurationFactory: ConfigurationFactory? = null

    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    private lateinit var discountInputLayout: LinearLayout
    private lateinit var discountErrorLayout: TextView
    private lateinit var dialogDone: TextView
    /**
     * The LOV value of VALMAXDISC, or empty when missing, which chooses the branch in both maximum
     * getters.
     */
    private lateinit var maxDiscountValidationMode: String

    private lateinit var toast: CustomToast

    /**
     * The result is in percent or in currency units depending on the mode, so comparisons must use
     * an entry in the same unit.
     */
    private val maximumDiscount: Double
        get() =
            if (lastSelectedMode == "Percentage") {
                maximumDiscountPercentage
            } else {
                maximumDiscountAmount
            }

    private val maximumDiscountAmount: Double
        get() {
            // In this mode MAXBD is a percentage of the bill; for example, MAXBD 10 on a
            // billAmount of 500 gives a maximum of 50.
            if (maxDiscountValidationMode == "Bill DiscAmount") {
                val percentage = intent.getDoubleExtra("MAXBD", 0.0)
                // Reads the raw extra into a local, leaving the billAmount field as set in
                // initializeUi.
                val billAmount = intent.getDoubleExtra("billAmount", 0.0)
                return (percentage * billAmount) / 100
            } else if (maxDiscountValidationMode == "Not Required") {
                return intent.getDoubleExtra("MaxBillDiscountAmount", 0.0)
            } else if (maxDiscountValidationMode == "Item/Bill Disc%(Global Config)") {
                return intent.getDoubleExtra("MX_BDISA", 0.0)
            } else if (maxDiscountValidationMode == "Bill Disc% (User/Role Config)") {
                // MBDPUSR is treated as a percentage of the raw billAmount extra; for example, 5
                // on 400 gives 20.
                val MBDPUSR = intent.getDoubleExtra("MBDPUSR", 0.0)
                val totalBillAmount = intent.getDoubleExtra("billAmount", 0.0)
                return (MBDPUSR * totalBillAmount) / 100
            } else {
                // By default the cap is the whole bill, with tax added under the same rule as
                // billAmount; for example, 200 plus totalTax 20 with billDiscountAfterTax 1 gives
                // 220.
                return if (isInclusiveTax || billDiscountAfterTax != 1) {
                    intent.getDoubleExtra("billAmount", 0.0)
                } else {
                    intent.getDoubleExtra("billAmount", 0.0) +
                            intent.getDoubleExtra("totalTax", 0.0)
                }
            }
        }

    private val maximumDiscountPercentage: Double
        get() {
            return when (maxDiscountValidationMode) {
                "Bill DiscAmount" -> {
                    val maxBillDiscountAmount = intent.getDoubleExtra("MX_BDISA", 0.0)
                    val billAmount = intent.getDoubleExtra("billAmount", 0.0)
                    // For example, MX_BDISA 30 on a bill of 200 gives 15 percent, and results
                    // above 100 are capped at 100. With a bill of 0, a positive MX_BDISA gives
                    // Infinity, which is capped to 100, while a zero MX_BDISA gives NaN, which min
                    // returns unchanged.
                    val maxDiscountPercentage = (maxBillDiscountAmount / billAmount) * 100
                    min(maxDiscountPercentage, 100.0)
                }
                "Bill Disc% (User/Role Config)" -> intent.getDoubleExtra("MBDPUSR", 0.0)
                "Not Required" -> intent.getDoubleExtra("MAXBD", 0.0)
                "Item/Bill Disc%(Global Config)" -> intent.getDoubleExtra("MAXBD", 0.0)
                else -> intent.getDoubleExtra("MAXBD", 0.0)
            }
        }

    /**
     * The order matters because initializeUi reads maxDiscountValidationMode and lastSelectedMode,
     * which initializeFields sets, and reading a lateinit field before assignment throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_discount)
        initializeFields()
        initializeUi()
    }

    private fun initializeFields() {
        this.appContext = AppContext.instance(this)
        this.domainContext = appContext.domainContext()
        configurationFactory = domainContext.configurationFactory()
        toast = CustomToast(this)
        maxDiscountValidationMode = configurationFactory?.configForKey("VALMAXDISC")?.lovValue() ?: ""
        val mapper = JSONMapper()
        // The !! throws when the POSCONFIG entry or its data value is missing, so that
        // configuration must exist before this screen opens.
        val map = mapper.jsonStringToMap(configurationFactory?.configForKey("POSCONFIG")?.dataValue()!!)
        this.billDiscountAfterTax = map?.get(TAX_BEFORE_DISCOUNT) as Int? ?: -1

        // A caller-supplied mode overrides the stored mode unless it is null or "Nil".
        if (intent.getStringExtra("discountMode") != null &&
            intent.getStringExtra("discountMode") != "Nil"
        ) {
            lastSelectedMode = intent.getStringExtra("discountMode") ?: "Percentage"
        }
    }

    private fun initializeUi() {
        percentSwitch = findViewById(R.id.percent_switch)
        amountSwitch = findViewById(R.id.amount_switch)
        billDiscountSwitch = findViewById(R.id.billDiscountLayout)
        billDiscountField = findViewById(R.id.billDiscountField)
        billDiscountContainer = findViewById(R.id.bill_discount_container)
        maxBillDiscountDisplay = findViewById(R.id.maxBillDiscountDisplay)

        discountInputLayout = findViewById(R.id.discount_input_layout)

        titleLabel = findViewById(R.id.title)
        dialogDone = findViewById(R.id.dialog_done)

        discountErrorLayout = findViewById(R.id.discount_error_layout)

        titleLabel.text = fetchString(R.string.bill_discount)
        percentSwitch.text = fetchString(R.string.percentage)
        amountSwitch.text = fetchString(R.string.amount)
        billDiscountField.hint = fetchString(R.string.discount)

        // These listeners also run when initializeUi and initializeDiscountMode call performClick,
        // which is how the starting mode is applied.
        amountSwitch.setOnClickListener { updateDiscountAmount() }
        percentSwitch.setOnClickListener { updateDiscountPercentage() }

        billDiscountField.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus: Boolean ->
                if (hasFocus) {
                    discountInputLayout.background =
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.focused_line_background
                        )
                } else {
                    discountInputLayout.background =
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.edit_text_line_background
                        )
                }
            }

        billDiscountField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    billDiscountInput: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val billDiscountInput = editable.toString()
                    if (with(ViewUtils) { billDiscountField.appendZeroForDotForInputEditText(billDiscountInput) }) {
                        return
                    }

                    // Any entry that parses to zero, such as "0" or "0.00", disables Done and
                    // clears both stored values.
                    if (billDiscountInput.isNotEmpty() && billDiscountInput.toDouble().equals(0.0)) {
                        dialogDone.alpha = 0.3f
                        dialogDone.isEnabled = false
                        discountAmountValue = 0.0
                        discountPercentageValue = 0.0
                    } else {
                        dialogDone.alpha = 1f
                        dialogDone.isEnabled = true
                        if (billDiscountInput.isNotEmpty()) {
                            // Only edits made while the field has focus are recalculated, so text
                            // set without focus, for example by the toggle handlers after they
                            // clear focus or before requestFocus at startup, leaves the stored
                            // values unchanged.
                            if (billDiscountField.hasFocus()) calculateAndValidateDiscount(billDiscountInput.toDouble())
                        } else {
                            discountAmountValue = 0.0
                            discountPercentageValue = 0.0
                        }
                    }
                }
            }
        )

        // These are the caller's previous values, used to prefill the field in whichever mode is
        // chosen.
        discountPercentageValue = intent.getDoubleExtra("discountPercentageValue", 0.0)
        discountAmountValue = intent.getDoubleExtra("discountAmountValue", 0.0)

        billAmount =
            if (isInclusiveTax || billDiscountAfterTax != 1) {
                intent.getDoubleExtra("billAmount", 0.0)
            } else {
                intent.getDoubleExtra("billAmount", 0.0) +
                        intent.getDoubleExtra("totalTax", 0.0)
            }

        // A zero previous percentage forces percentage mode, even when a non-zero amount was
        // passed in.
        if (discountPercentageValue == 0.0) lastSelectedMode = "Percentage"
        if (lastSelectedMode == "Percentage") {
            percentSwitch.performClick()
        } else {
            amountSwitch.performClick()
        }

        // This may click a toggle again and may set isInclusiveTax to true, but only after
        // billAmount above has already been computed.
        initializeDiscountMode()
        clearBillDiscountField()
        refreshMaxDiscountValue()

        billDiscountField.requestFocus()
        // This replaces the plain "Amount" label set earlier with one that includes the currency
        // symbol.
        amountSwitch.text = "Amount (${GftCurrencyFormatter.getCurrencySymbol()})"
    }

    override fun onPause() {
        super.onPause()

        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(billDiscountField.windowToken, 0)
    }

    /**
     * In Percentage mode an entry of 10 on a billAmount of 500 stores an amount of 50. In Amount
     * mode the bill is first run through the local-currency formatter and parsed back, so an entry
     * of 50 on a formatted bill of 500 stores 10 percent.
     */
    private fun calculateAndValidateDiscount(discount: Double) {
        if (lastSelectedMode == "Percentage") {
            discountAmountValue = (discount / 100) * billAmount
            discountPercentageValue = discount
        } else {
            val formattedAmount =
                GftCurrencyFormatter.getFormattedAmountInLocalCurrency(billAmount, false)
                    .toDouble()
            discountPercentageValue = (discount / formattedAmount) * 100
            discountAmountValue = discount
        }

        // The raw entry is compared with the maximum in the current mode's unit, and only the
        // error styling changes; Done stays enabled.
        if (formatMaxDiscountAmount() < discount) {
            discountInputLayout.background =
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.error_line_background
                )

            discountErrorLayout.text = fetchString(R.string.exceeded_max_discount)
            discountErrorLayout.visibility = View.VISIBLE
        } else {
            discountInputLayout.background =
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.focused_line_background
                )
            discountErrorLayout.visibility = View.GONE
        }
    }

    /**
     * In Amount mode the maximum goes through the local-currency formatter and is parsed back, so
     * it matches the unit the user types in.
     */
    private fun formatMaxDiscountAmount(): Double {
        return if (lastSelectedMode == "Percentage") {
            maximumDiscount
        } else {
            GftCurrencyFormatter.getFormattedAmountInLocalCurrency(maximumDiscount)
                .toDouble()
        }
    }

    /**
     * Hiding the keyboard and clearing focus first means the setText below does not pass the
     * watcher's focus check and so does not recalculate.
     */
    private fun updateDiscountPercentage() {
        if (billDiscountField.text.isNotEmpty() == true && billDiscountField.hasFocus()) {
            com.rennero.sellquick.atslibrary.ViewUtils.hideKeyboard(this)
            billDiscountField.clearFocus()
        }

        lastSelectedMode = "Percentage"
        // The maximum and input filter are refreshed before the text is set, so the label matches
        // the new mode.
        refreshMaxDiscountValue()

        billDiscountField.hint = "Enter percentage"
        updatePercentSelectionBackground()

        // A stored zero leaves the field empty so the hint shows instead of "0".
        if (discountPercentageValue == 0.0) {
            billDiscountField.setText("")
        } else {
            billDiscountField.setText(
                GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(
                    discountPercentageValue
                )
            )
        }
    }

    private fun updateDiscountAmount() {
        if (billDiscountField.text.isNotEmpty() == true && billDiscountField.hasFocus()) {
            com.rennero.sellquick.atslibrary.ViewUtils.hideKeyboard(this)
            billDiscountField.clearFocus()
        }

        lastSelectedMode = "Amount"
        refreshMaxDiscountValue()
        billDiscountField.hint = "Enter amount"

        updateAmountSelectionBackground()

        if (discountAmountValue == 0.0) {
            billDiscountField.setText("")
        } else {
            billDiscountField.setText(
                GftCurrencyFormatter.getFormattedAmountInLocalCurrency(discountAmountValue)
            )
        }
    }

    private fun updatePercentSelectionBackground() {
        percentSwitch.background =
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.toggle_selected_background
            )
        amountSwitch.background = null
    }

    private fun updateAmountSelectionBackground() {
        amountSwitch.background =
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.toggle_selected_background
            )
        percentSwitch.background = null
    }

    /**
     * Only the exact text "0.0" is cleared; other zero forms such as "0" or "0.00" stay.
     */
    private fun clearBillDiscountField() {
        if (billDiscountField.text.toString() == "0.0") {
            billDiscountField.setText("")
        }
    }

    /**
     * When BDMODE fixes the mode to Amount or Percentage, that mode is applied, the toggle is
     * hidden and isInclusiveTax becomes true. Otherwise the toggle stays visible and the earlier
     * choice is re-applied.
     */
    private fun initializeDiscountMode() {
        val billDiscountMode: String? = configurationFactory?.configForKey("BDMODE")?.lovValue()

        if (billDiscountMode == "Amount" || billDiscountMode == "Percentage") {
            if (billDiscountMode == "Amount") {
                amountSwitch.performClick()
            } else {
                percentSwitch.performClick()
            }

            isInclusiveTax = true
            billDiscountSwitch.visibility = View.GONE
        } else {
            billDiscountSwitch.visibility = View.VISIBLE
            // canToggleDiscount reads BDMODE again, which this branch has already found to be
            // neither fixed value.
            if (lastSelectedMode != "Percentage" && this.canToggleDiscount()) {
                amountSwitch.performClick()
            } else if (discountPercentageValue != 0.0) {
                percentSwitch.performClick()
            }
        }
    }

    private fun canToggleDiscount(): Boolean {
        val billDiscountMode: String = configurationFactory?.configForKey("BDMODE")?.lovValue() ?: ""
        return billDiscountMode != "Amount" && billDiscountMode != "Percentage"
    }

    private fun refreshMaxDiscountValue() {
        // The label uses displayValue, so an amount is shown in currency format and a percentage
        // with two decimals and a % sign.
        maxBillDiscountDisplay.text = "Max: ${displayValue(maximumDiscount)}"

        val maxDiscountAmountWithoutCurrencySymbol =
            if (lastSelectedMode == "Percentage") {
                maximumDiscount
            } else {
                GftCurrencyFormatter.getFormattedAmountInLocalCurrency(maximumDiscount, false)
                    .toDouble()
            }

        // Setting filters replaces any earlier filter array, limiting entries to two decimal
        // places in either mode.
        billDiscountField.filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(DecimalDigitsInputFilter.DIGITS_BEFORE_ZERO_DEFAULT, 2)
        )
    }

    private fun displayValue(value: Double): String {
        return if (lastSelectedMode == "Amount") {
            GftCurrencyFormatter.format(value)
        } else {
            // Locale.ENGLISH keeps a dot as the decimal separator; for example, 12.5 becomes
            // "12.50%".
            String.format(Locale.ENGLISH, "%.2f", value) + "%"
        }
    }

    fun cancel(view: View) {
        finish()
    }

    /**
     * Finishes only when validation passes, since that step also sets the result.
     */
    fun done(view: View) {
        if (validateMaximumDiscountPercentage()) finish()
    }

    /**
     * An empty field counts as 0. The entry is compared with the unformatted maximumDiscount,
     * unlike the live check, which in Amount mode uses the formatted value. For example, a maximum
     * of 15 percent with an entry of 20 shows the error and returns false.
     */
    private fun validateMaximumDiscountPercentage(): Boolean {
        val billDiscount =
            if (billDiscountField.text.toString() == "") 0.0
            else billDiscountField.text.toString().toDouble()

        val isExceeds =
            (lastSelectedMode == "Percentage" && maximumDiscount < billDiscount) ||
                (lastSelectedMode == "Amount" && maximumDiscount < billDiscount)

        if (isExceeds) {
            setTextAndBackgroundOfDiscountErrorLayout(
                fetchString(R.string.entered_discount_value_is_greater_than_maximum_bill_discount)
            )
            return false
        }

        // An amount discount is refused whenever the currency repository reports a local currency,
        // even when the entry is within the maximum.
        if (lastSelectedMode == "Amount") {
            val currencyMastersRepository: CurrencyMastersRepository? =
                domainContext.currencyMastersRepository()
            if (currencyMastersRepository != null && currencyMastersRepository.hasLocalCurrency()) {
                setTextAndBackgroundOfDiscountErrorLayout(
                    fetchString(R.string.discount_amount_cannot_be_given_when_display_local_currency_is_enabled)
                )
                return false
            }
        }

        discountErrorLayout.visibility = View.GONE

        // discountValue is in the units of the current mode, and discountMode tells the caller
        // which unit applies.
        val resultIntent = Intent()
        resultIntent.putExtra("discountValue", billDiscount)
        resultIntent.putExtra(
            "discountMode", if (lastSelectedMode == "Amount") "Amount" else "Percentage"
        )
        resultIntent.putExtra("REQUEST_CODE", 1)
        resultIntent.putExtra("discountAfterTax", billDiscountAfterTax)
        resultIntent.putExtra("isInclusiveTax", isInclusiveTax)

        setResult(RESULT_OK, resultIntent)
        return true
    }

    /**
     * Shared by both refusal paths in validation to show red styling with the given message.
     */
    private fun setTextAndBackgroundOfDiscountErrorLayout(error: String) {
        discountInputLayout.background =
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.error_line_background
            )
        discountErrorLayout.text = error
        discountErrorLayout.visibility = View.VISIBLE
    }

    /**
     * lastSelectedMode is static, so it is shared by all instances and keeps the last chosen mode
     * for the next time this screen opens.
     */
    companion object {
        @JvmStatic
        var lastSelectedMode: String = "Percentage"

        /**
         * The key read from the parsed POSCONFIG map to set billDiscountAfterTax.
         */
        const val TAX_BEFORE_DISCOUNT = "Tax_Before_Discount"
    }
}

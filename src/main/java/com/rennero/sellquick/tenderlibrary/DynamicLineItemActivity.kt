/*
 * Lets the user enter line items as a value and a quantity, either coupon denominations checked
 * against a bill amount or meter lengths with piece counts, and returns their total to the caller.
 * Setup reads the intent, fills a working set from DataHolder, records each item's opening value
 * and count, and then builds rows. The rows come either from a fixed list of POS denominations or
 * as editable rows added one at a time. Text watchers on each row change the shared line item
 * objects, add them to the working set and recompute the running total on every keystroke. Done
 * saves the non-empty items to DataHolder and returns a result, while cancel and back put the
 * recorded opening values back.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.tenderlibrary.repositories.CouponMasterRepository
import com.rennero.sellquick.tenderlibrary.utils.DataHolder
import com.rennero.commonclient.utils.DecimalDigitsInputFilter
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.lparams
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Meant to be started for a result, with the intent carrying ACTIVITY_TYPE and the extras that
 * mode reads; it ends with RESULT_OK only from done.
 */
class DynamicLineItemActivity : BaseActivity() {

    private lateinit var denominationTotalAmount: TextView
    private lateinit var denominationCheckout: TextView
    private lateinit var headerTextView: TextView
    /**
     * Holds either COUPON_DENOMINATION or METER_CALCULATOR; any other value leaves both the coupon
     * and meter branches unrun throughout the class.
     */
    internal var activityType = ""
    /**
     * Zero when the extra is missing, and then no blank row ever hides its add button for reaching
     * the limit.
     */
    private var maximumLineItemCount = 0
    private lateinit var denominationList: LinearLayout
    internal var couponMasterRepository: CouponMasterRepository? = null
    internal var selectedCouponId: Long = 0
    internal var selectedPaymentId: Long = 0
    /**
     * The index of the row to focus; -1 means no row was picked, so a blank row is appended after
     * the existing items.
     */
    private var position: Long = -1
    /**
     * Running sum of count times value, kept by calculateTotalAmount; the meter result in done
     * sends this value.
     */
    private var total = 0.0
    /**
     * Upper limit for the coupon sum in done; it stays 0.0 in meter mode.
     */
    private var billAmount = 0.0
    /**
     * Counts rows inserted by insertLineItem, including the one being built.
     */
    private var lineItemCount = 0
    private var headerText = ""
    private var firstEditTextHint = ""
    private var secondEditTextHint = ""
    /**
     * The working set of line items. It is filled from a copy of DataHolder's set during
     * initialize, but the line items in it are the holder's own, so a cancel puts back their
     * opening values and counts. Watchers call add() on every keystroke, and
     * that only avoids duplicates as far as the model's equality allows.
     */
    internal var enteredDenominations: LinkedHashSet<DynamicLineItemModel> = LinkedHashSet()
    /** Each held line item's value and count on opening, put back when the screen is cancelled. */
    private var openingAmounts: Map<DynamicLineItemModel, Pair<Double, Int>> = emptyMap()
    /**
     * True when the payment mode asks for POS denominations; then a fixed list of rows is built
     * instead of editable value rows.
     */
    private var staticMode = false

    /**
     * Keys for intent extras in both directions, plus the result code.
     */
    companion object {
        val ACTIVITY_TYPE = "activity_type"
        val OPENING_MODE = "opening_mode"
        val MAXIMUM_LINE_ITEM_COUNT = "maximum_line_item_count"
        val COUPON_DENOMINATION = "coupon_denomination"
        val METER_CALCULATOR = "meter_calculator"
        val PAYMENT_TYPE_ID = "payment type id"
        val TOTAL_DENOMINATION_AMOUNT = "total_denomination_amount"
        val TOTAL = "total"
        val METER_DETAILS = "meter_details"
        val SELECTED_COUPON_ID = "selected_coupon_id"
        val BILL_AMOUNT = "bill_amount"
        val POSITION = "position"
        val DATA_HOLDER = "data_holder"
        val DYNAMIC_LINE_ITEM_RESULT = 101
    }

    /**
     * The layout must be set before initialize, because initialize looks up its views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_denomination)
        setFinishOnTouchOutside(false)
        setScreenSize()
        initialize()
    }

    private fun initialize() {
        activityType = intent.getStringExtra(ACTIVITY_TYPE).toString()
        maximumLineItemCount = intent.getIntExtra(MAXIMUM_LINE_ITEM_COUNT, 0)
        couponMasterRepository = TenderController.instance?.couponMasterRepository()
        denominationTotalAmount = findViewById(R.id.denomination_total_amount)
        denominationCheckout = findViewById(R.id.denomination_checkout_text)
        headerTextView = findViewById(R.id.header_text)
        denominationList = findViewById(R.id.denomination_list)
        denominationTotalAmount.text = GftCurrencyFormatter.format("0.00")

        // Coupon mode takes its ids, bill amount, focus position and button label from the intent,
        // and takes staticMode from the stored payment mode.
        if (activityType == COUPON_DENOMINATION) {
            uiChangesForCoupon()
            selectedPaymentId = intent.getLongExtra(PAYMENT_TYPE_ID, 0)
            selectedCouponId = intent.getLongExtra(SELECTED_COUPON_ID, 0)
            billAmount = intent.getDoubleExtra(BILL_AMOUNT, 0.0)
            position = intent.getLongExtra(POSITION, -1)
            val openingMode = intent.getStringExtra(OPENING_MODE)
            denominationCheckout.text = openingMode ?: "Add"
            val paymentMode = TenderController.instance?.paymentsRepository()!!.findPaymentForId(selectedPaymentId)
            staticMode = paymentMode!!.showPosDenominations
        } else if (activityType == METER_CALCULATOR) {
            uiChangesForMeter()
            staticMode = false
            // Meter mode empties DataHolder first, so only the set passed in the intent is shown.
            DataHolder.instance?.clearDenominations()
            if (intent.getSerializableExtra(DATA_HOLDER) != null) {
                val denominationsToAdd = intent.getSerializableExtra(DATA_HOLDER) as LinkedHashSet<DynamicLineItemModel>
                DataHolder.instance?.saveDenominations(denominationsToAdd)
            }
        }
        enteredDenominations = DataHolder.instance!!.getDenominations()
        // Each key is a line item object, not a copy, so restoreOpeningAmounts can write the old
        // numbers back into the same objects the watchers change.
        openingAmounts = enteredDenominations.associateWith { Pair(it.value, it.count) }
        if (staticMode) {
            headerTextView
                .text = String.format(fetchString(R.string.create_denomination), GftCurrencyFormatter.format(billAmount))
            initializePosDenominations()
        } else {
            headerTextView
                .text = String.format(fetchString(R.string.create_denomination), GftCurrencyFormatter.format(billAmount))
            initializeDynamicLineItem()
        }
    }

    private fun uiChangesForCoupon() {
        val currencySymbol = GftCurrencyFormatter.getCurrencySymbol()
        initializeHeaderView("Values ($currencySymbol)", "Quantity", "Amount ($currencySymbol)")
        headerText = String.format(fetchString(R.string.create_denomination), GftCurrencyFormatter.format(billAmount))
        firstEditTextHint = getString(R.string.value)
        secondEditTextHint = getString(R.string.count)
    }

    private fun uiChangesForMeter() {
        initializeHeaderView("Meter", "Quantity", "Total Meters")
        headerText = "Meter Calculator"
        firstEditTextHint = getString(R.string.meter)
        secondEditTextHint = getString(R.string.quantity)
    }

    private fun initializeHeaderView(header1: String, header2: String, header3: String) {
        findViewById<TextView>(R.id.header_1).text = header1
        findViewById<TextView>(R.id.header_2).text = header2
        findViewById<TextView>(R.id.header_3).text = header3
    }

    /**
     * Builds one row per stored denomination of the selected coupon, with a fixed value and an
     * editable quantity.
     */
    private fun initializePosDenominations() {
        denominationList.removeAllViews()
        val denominations = couponMasterRepository!!.getDenominationsForId(selectedCouponId)

        if (emptyDenominationCase(denominations))
            return

        denominations
            .forEach { denomination ->
                val view = layoutInflater.inflate(R.layout.pos_denomination_line_item, null)
                val quantityView = view.findViewById<TextView>(R.id.quantity_value)
                val amountView = view.findViewById<TextView>(R.id.amount_value)
                // Gives the new row its amount from the quantity field while that field is still
                // empty, so it starts at 0.00.
                updateAmountValueInPosDenominations(quantityView, amountView, denomination)
                view.findViewById<TextView>(R.id.denomination_value).text = denomination.value.toString()
                // The watcher is attached before the saved count is appended below, so that append
                // runs it too, which puts the item back in the working set and updates the totals.
                quantityView.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(q: CharSequence?, start: Int, before: Int, count: Int) {
                        denomination.couponId = selectedCouponId
                        denomination.paymentId = selectedPaymentId
                        // The row's index in the POS list becomes the item's position, which the
                        // caller can later pass back as POSITION to focus this row.
                        denomination.position = denominations.indexOf(denomination)
                        // An empty quantity counts as zero, so clearing the field takes the item's
                        // share out of the total.
                        denomination.count = if (q.toString() != "") q.toString().toInt() else 0
                        enteredDenominations.add(denomination)
                        calculateTotalAmount()
                        updateAmountValueInPosDenominations(quantityView, amountView, denomination)
                    }

                    override fun afterTextChanged(q: Editable?) {}
                    override fun beforeTextChanged(q: CharSequence?, start: Int, count: Int, after: Int) {}
                })

                if (enteredDenominations.isNotEmpty()) {

                    // Matches by id rather than by object, because the POS list comes from the
                    // repository and the working set comes from DataHolder.
                    val enteredDenomination = enteredDenominations.find { denomination.id == it.id }
                    val count = enteredDenomination?.count ?: 0
                    if (count != 0) quantityView.append(count.toString())
                }

                if (position == denominations.indexOf(denomination).toLong()) quantityView.requestFocus()
                denominationList.addView(view)
            }
    }

    internal fun updateAmountValueInPosDenominations(quantityValue: TextView, amountValue: TextView, denomination: DynamicLineItemModel) {
        // Multiplies the denomination's value by the typed quantity, using 0.0 when the field does
        // not parse; for example, value 50 and quantity 3 give 150.0, shown as "150.00".
        val amount = denomination.value.times((quantityValue.text.toString().toDoubleOrNull() ?: 0.0)).toString()
        amountValue.text = String.format("%.2f", amount.toDouble())
    }

    // Shows a hint to create denominations in POS when the coupon has none
    private fun emptyDenominationCase(denominations: ArrayList<DynamicLineItemModel>): Boolean {
        var isEmptyCase = false
        if (denominations.isEmpty()) {
            val layout = AnkoContext.create(this, denominationList, false).verticalLayout {
                textView {
                    textSize = 20f
                    text = context.getString(R.string.create_denomination_in_pos)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }.lparams(width = matchParent) {
                    topMargin = dip(60)
                }
            }
            denominationList.addView(layout)
            isEmptyCase = true
        }
        return isEmptyCase
    }

    /**
     * With no saved items this shows one blank row; otherwise it shows one filled row per item,
     * plus a blank row only when no position was given.
     */
    private fun initializeDynamicLineItem() {

        if (enteredDenominations.size == 0) {
            insertLineItem(null)
        } else {
            enteredDenominations.forEach { denomination: DynamicLineItemModel ->
                insertLineItem(denomination)
            }
            if (position == -1L) {
                insertLineItem(null)
            }
        }
    }

    private fun insertLineItem(denomination: DynamicLineItemModel?) {
        val view = layoutInflater.inflate(R.layout.manual_denomination_line_item, null)
        val denominationValue = view.findViewById<EditText>(R.id.manual_denomination_value)
        val quantityValue = view.findViewById<EditText>(R.id.manual_quantity_value)
        val total = view.findViewById<TextView>(R.id.total)
        val addLineItem = view.findViewById<TextView>(R.id.add_line_item)
        // Incremented before the limit check, so the check counts this row; with a maximum of 3,
        // the third blank row finds 3 in 1..3 and hides its add button.
        lineItemCount++

        if (activityType == COUPON_DENOMINATION) {
            // Coupon values are whole numbers of at most five digits, while meter values also
            // accept a decimal point.
            denominationValue.inputType = InputType.TYPE_CLASS_NUMBER
            denominationValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        } else if (activityType == METER_CALCULATOR) {
            denominationValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            denominationValue.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 4))
        }

        // The watchers are attached before the saved value and count are written into the fields,
        // so prefilled rows also update the working set and the totals.
        initializeTextChangedListener(denomination, denominationValue, quantityValue, total)
        if (denomination != null) {
            addLineItem.visibility = View.GONE
        } else {
            // Hide the add button once the configured maximum number of line items is reached
            if ((1..lineItemCount).contains(maximumLineItemCount))
                addLineItem.visibility = View.GONE
            else denominationValue.requestFocus()
        }
        // When editing a given position, the last prefilled row keeps its add button, because no
        // blank row follows it.
        if (position != -1L && lineItemCount == enteredDenominations.size) {
            addLineItem.visibility = View.VISIBLE
        }
        // Each add click hides its own button and appends a new row, so only the newest row can
        // add another.
        addLineItem.setOnClickListener {
            addLineItem.visibility = View.GONE
            insertLineItem(null)
        }
        if (denomination != null) {
            denominationValue.setText(denomination.value.toString())
            if (denomination.count != 0) quantityValue.append(denomination.count.toString())
        }

        // A blank row has no position and falls back to -1, so it takes focus when no position was
        // passed in.
        if (position == (denomination?.position ?: -1L)) {
            denominationValue.requestFocus()
        }
        denominationList.addView(view)
    }

    /**
     * The quantity watcher reads and writes the ValueWatcher's model, so both fields of a row work
     * on one line item object.
     */
    private fun initializeTextChangedListener(denomination: DynamicLineItemModel?, denominationView: EditText, quantityView: EditText, total: TextView) {

        val valueWatcher = ValueWatcher(denomination, denominationView, quantityView, total)
        denominationView.addTextChangedListener(valueWatcher)
        quantityView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(q: CharSequence?, start: Int, before: Int, count: Int) {
                var enteredDenomination = valueWatcher.dynamicLineItemModel

                if (q.toString() != "") {
                    when {
                        // If the quantity is typed before the value, the repository makes the line
                        // item from the count, and the model is stored back into the ValueWatcher
                        // so the value field uses it too.
                        enteredDenomination == null -> {
                            enteredDenomination = when (activityType) {
                                COUPON_DENOMINATION -> couponMasterRepository!!.getDenominationForCount(q.toString(), selectedPaymentId, selectedCouponId)
                                METER_CALCULATOR -> couponMasterRepository!!.getDenominationForCount(q.toString().toInt())
                                else -> null
                            }
                            enteredDenominations.add(enteredDenomination!!)
                            valueWatcher.dynamicLineItemModel = enteredDenomination
                        }
                        else -> {
                            when (activityType) {
                                COUPON_DENOMINATION -> {
                                    var indexInDataList = enteredDenominations.indexOf(enteredDenomination)
                                    // An item not yet in the working set gets the set's size as
                                    // its index, which places it after the items already there.
                                    if (indexInDataList == -1) indexInDataList = enteredDenominations.size
                                    enteredDenomination = couponMasterRepository!!.updateDenominationObject(enteredDenomination, selectedPaymentId, selectedCouponId, q.toString().toInt(), indexInDataList)
                                }
                                METER_CALCULATOR -> {
                                    enteredDenomination = couponMasterRepository!!.updateDenominationObject(enteredDenomination, q.toString().toInt())
                                }
                            }
                            enteredDenominations.add(enteredDenomination!!)
                        }
                    }
                } else {
                    enteredDenomination!!.count = 0
                    enteredDenominations.add(enteredDenomination)
                }
                // The row total is rounded to four places; for example, 2.5 meters times 3 gives
                // 7.5.
                total.text = roundedDouble(enteredDenomination!!.value * enteredDenomination.count, 4).toString()
                calculateTotalAmount()
            }

            override fun afterTextChanged(q: Editable?) {}
            override fun beforeTextChanged(q: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Sums count times value over the working set, whichever mode built the rows; for example,
     * 2.5×3 plus 1.25×2 gives 10.0.
     */
    internal fun calculateTotalAmount() {
        total = enteredDenominations.sumByDouble { it.count * it.value }
        when (activityType) {
            COUPON_DENOMINATION -> {
                denominationTotalAmount.text = GftCurrencyFormatter.format(total)
            }
            METER_CALCULATOR -> {
                // Only meter mode rounds the stored total to four places and shows it with a "
                // meters" suffix; coupon mode keeps the raw sum and shows it as currency.
                total = roundedDouble(total, 4)
                val amountWithSuffix = "$total meters"
                denominationTotalAmount.text = amountWithSuffix
            }
        }
    }

    /**
     * Watches a row's value field and keeps its line item, which is made on the first non-empty
     * value unless the quantity watcher has already made it.
     */
    inner class ValueWatcher(var dynamicLineItemModel: DynamicLineItemModel?, private val value: EditText, private val quantity: EditText, private val total: TextView) : TextWatcher {

        override fun onTextChanged(q: CharSequence, start: Int, before: Int, count: Int) {
            val enteredValue = value.text.toString()
            // A lone "." is treated like an empty field, so starting a decimal does not fail to
            // parse; with no line item yet, nothing changes.
            if (enteredValue == "" || enteredValue == ".") {
                if (dynamicLineItemModel == null) return
                dynamicLineItemModel!!.value = 0.0
                enteredDenominations.add(dynamicLineItemModel!!)
            } else {
                if (dynamicLineItemModel == null) {
                    when (activityType) {
                        COUPON_DENOMINATION -> {
                            dynamicLineItemModel = couponMasterRepository!!.getDenominationForValues(enteredValue, selectedPaymentId, selectedCouponId)
                        }
                        METER_CALCULATOR -> {
                            dynamicLineItemModel = couponMasterRepository!!.getDynamicModelForValues(enteredValue.toDouble())
                        }
                    }
                }
                dynamicLineItemModel!!.value = enteredValue.toDouble()
                when (activityType) {
                    COUPON_DENOMINATION -> {
                        var indexInDataList = enteredDenominations.indexOf(dynamicLineItemModel)
                        if (indexInDataList == -1) indexInDataList = enteredDenominations.size
                        // The current count is passed back, so a change to the value keeps the
                        // quantity already typed in the row.
                        dynamicLineItemModel = couponMasterRepository!!.updateDenominationObject(dynamicLineItemModel!!, selectedPaymentId, selectedCouponId, dynamicLineItemModel!!.count, indexInDataList)
                    }
                    METER_CALCULATOR -> {
                        dynamicLineItemModel = couponMasterRepository!!.updateDenominationObject(dynamicLineItemModel!!, dynamicLineItemModel!!.count)
                    }
                }
                enteredDenominations.add(dynamicLineItemModel!!)
            }
            val currentTotal = roundedDouble(dynamicLineItemModel!!.value * dynamicLineItemModel!!.count, 4).toString()
            total.text = currentTotal
            calculateTotalAmount()
        }

        override fun afterTextChanged(q: Editable) {
        }

        override fun beforeTextChanged(q: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    private fun setScreenSize() {
        // Stretches the window to the full display size.
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        window.setLayout(width, height)
    }

    fun cancel(view: View) {
        // Meter mode also empties DataHolder, so a later opening without an intent set starts
        // empty.
        if (activityType == METER_CALCULATOR) {
            DataHolder.instance?.clearDenominations()
        }
        // Puts back the opening value and count of items that existed on opening; items first made
        // during this session are not in the map and are left as they are.
        restoreOpeningAmounts()
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    fun done(view: View) {
        val resultIntent = Intent()
        if (activityType == COUPON_DENOMINATION) {
            val totalBillAmount = enteredDenominations.sumByDouble { it.count * it.value }
            // A sum equal to the bill is accepted; for example, a bill of 100.0 with two coupons
            // of 60 gives 120.0, which shows the error and keeps the screen open.
            if (totalBillAmount > billAmount) {
                CustomToast(applicationContext).errorToast("Coupon sum of " + GftCurrencyFormatter.format(totalBillAmount) + " can not be more than total bill amount of " + billAmount)
                return
            }
        }
        // DataHolder receives the filtered set, and getMeterDetails below reads that saved set
        // rather than the working set.
        DataHolder.instance?.saveDenominations(couponMasterRepository!!.filterNonEmptyDenominations(enteredDenominations))
        when (activityType) {
            COUPON_DENOMINATION -> {
                val totalAmount = enteredDenominations.sumByDouble { it.count * it.value }
                resultIntent.putExtra(TOTAL_DENOMINATION_AMOUNT, totalAmount)
                resultIntent.putExtra(SELECTED_COUPON_ID, selectedCouponId)
            }
            METER_CALCULATOR -> {
                resultIntent.putExtra(TOTAL, total)
                resultIntent.putExtra(METER_DETAILS, getMeterDetails())
            }
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Builds a "value*count" list joined by " + ", then the sum of the counts as the piece total.
     */
    private fun getMeterDetails(): String {
        if (DataHolder.instance?.getDenominations()?.size!! < 1)
            return ""
        var details = ""
        var totalMeters = 0
        DataHolder.instance?.getDenominations()?.forEach { meter -> details += "${meter.value}*${meter.count}" + " + "; totalMeters += meter.count }
        // Trace for 2.5×3 and 1.0×2: details is "2.5*3 + 1.0*2 + " with length 16, trimming drops
        // the last space, and substring(0, 14) keeps "2.5*3 + 1.0*2 ", which gives "2.5*3 + 1.0*2
        // Tot.pieces = 5".
        if (DataHolder.instance?.getDenominations()?.size!! > 0) details = details.trim().substring(0, details.length - 2)
        return "$details Tot.pieces = $totalMeters"
    }

    private fun restoreOpeningAmounts() {
        openingAmounts.forEach { (lineItem, amounts) ->
            lineItem.value = amounts.first
            lineItem.count = amounts.second
        }
    }

    /**
     * Like cancel, it restores the opening values and returns RESULT_CANCELED, but it does not
     * empty DataHolder in meter mode.
     */
    override fun onBackPressed() {
        restoreOpeningAmounts()
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
        super.onBackPressed()
    }
}

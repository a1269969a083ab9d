/*
 * Turns a grid of on-screen key cards into a numeric keypad that edits the text of one
 * CurrencyEditText through its shared Editable. Every key handler first pulls focus to that field
 * and hides the system keyboard, then acts only while isKeyboardActive is true; otherwise it
 * toasts the stored errorMessage. Digit keys first clear a fully selected prefilled amount, then
 * run maxAmountReached before appending. Callers toggle input with enableTenderKeyboard and
 * disableTenderKeyboard, and they can replace the text with setAmountText or an express-tender
 * listener. Keys and layout weights follow TenderController.isPortrait().
 */
package com.rennero.sellquick.tenderlibrary

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.rennero.library.ui.CurrencyEditText
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast

import java.text.DecimalFormat
import java.util.TreeSet
import kotlin.math.pow

/**
 * The editable text, key views and layout weights are set up in init, so the click listeners are
 * attached only after every key field has been assigned.
 */
class TenderKeyboard(
    private val editText: CurrencyEditText,
    val keyboardLayout: LinearLayout,
    checkoutCartActivity: CheckoutCartActivity
) {

    private val cartActivity: CheckoutCartActivity = checkoutCartActivity
    var isKeyboardActive = false
        private set
    /**
     * Holds the message toasted on each key press while the keyboard is disabled; enabling the
     * keyboard resets it to null.
     */
    var errorMessage: String? = null
        private set
    private var expressTenderSet: TreeSet<Long>? = null

    private var height = 0
    /**
     * Holds the field's own Editable, so append, clear and delete here change the displayed text
     * directly.
     */
    private val editable: Editable
    /**
     * When this is null, no upper limit applies and only the length and leading-zero checks in
     * maxAmountReached are made.
     */
    var maximumAmountAllowed: Double? = null
    var amountPreFilledAndSelected: Boolean = false

    lateinit var key1: CardView
    private lateinit var key2: CardView
    private lateinit var key3: CardView
    private lateinit var key4: CardView
    private lateinit var key5: CardView
    private lateinit var key6: CardView
    private lateinit var key7: CardView
    private lateinit var key8: CardView
    private lateinit var key9: CardView
    private lateinit var key0: CardView
    private lateinit var key00: CardView
    private lateinit var keyboardToggle: CardView
    private lateinit var keyBack: CardView
    private var tenderController: TenderController? = null
    private var tenderInterface: TenderComplete? = null
    private val toast: CustomToast

    init {
        // This must run before the listeners fire, because every key edits this Editable instead
        // of calling setText.
        editable = editText.editableText
        initialiseButtonFields()
        setKeyWeightBasedOnOrientation()
        setClickListenerForKeys()
        toast = CustomToast(keyboardLayout.context)
        // tenderInterface stays null unless the activity held by TenderController implements
        // TenderComplete.
        initializeBaseInterface()
    }

    private fun initializeBaseInterface() {
        tenderController = TenderController.getInstance()
        val activityContext = tenderController?.getActivityContext()

        if (activityContext is TenderComplete) {
            this.tenderInterface = activityContext
        }
    }

    fun enableTenderKeyboard() {
        isKeyboardActive = true
        errorMessage = null
    }

    /**
     * While disabled, each key press shows this message through checkIfKeyboardActive and does
     * nothing else.
     */
    fun disableTenderKeyboard(errorMessage: String?) {
        isKeyboardActive = false
        this.errorMessage = errorMessage
    }



    /**
     * All digit keys follow the same order: refocus the field, check the active state, clear a
     * full selection, test the limit, then append.
     */
    private fun setClickListenerForKeys() {
        key1.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("1")) return@setOnClickListener
                editable.append("1")
            }
        }

        key2.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("2")) return@setOnClickListener
                editable.append("2")
            }
        }

        key3.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("3")) return@setOnClickListener
                editable.append("3")
            }
        }

        key4.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("4")) return@setOnClickListener
                editable.append("4")
            }
        }

        key5.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("5")) return@setOnClickListener
                editable.append("5")
            }
        }

        key6.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("6")) return@setOnClickListener
                editable.append("6")
            }
        }

        key7.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("7")) return@setOnClickListener
                editable.append("7")
            }
        }

        key8.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("8")) return@setOnClickListener
                editable.append("8")
            }
        }

        key9.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("9")) return@setOnClickListener
                editable.append("9")
            }
        }

        key0.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if (maxAmountReached("0")) return@setOnClickListener
                editable.append("0")
            }
        }

        // With the text empty, this key appends a single "0". With the text exactly "0", it
        // appends nothing, so "000" cannot form. Any other text gets "00" appended if
        // maxAmountReached allows it.
        key00.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                if(maxAmountReached("00")){
                    return@setOnClickListener
                } else if (editable.toString().isNotEmpty() && editable.toString() != "0") {
                    editable.append("00")
                } else if (editable.toString().isEmpty()) {
                    editable.append("0")
                }
            }
        }

        // Removes the last character of the raw text, whatever kind of character it is. Nothing is
        // removed when the text is empty.
        keyBack.setOnClickListener {
            focusAndCloseKeyboard()
            if (checkIfKeyboardActive()) {
                checkPreFillAndClearIt()
                val inputLength = editable.length
                if (inputLength != 0) {
                    editable.delete(inputLength - 1, inputLength)
                }
            }
        }
    }



    /**
     * Takes focus away from any other view and hides the soft input for its window. It then gives
     * focus back to editText, so the custom keys stay the only input source.
     */
    private fun focusAndCloseKeyboard() {
        val view = cartActivity.currentFocus
        view?.let {
            it.clearFocus()
            val imm = cartActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
        editText.requestFocus()
    }

    // Returns true when appending the value must be rejected: input length limit, a repeated
    // leading zero, or an amount above the allowed maximum.
    private fun maxAmountReached(appendValue: String): Boolean {
        // With 2 round-off digits this is 100, so the digit string "12345" becomes 123.45.
        val roundOffPower = 10.0.pow(GftCurrencyFormatter.fetchRoundOffDigits().toDouble())
        // Separators are stripped, so "1,234.5" gives "12345" before the new digits are appended.
        val editableWithoutSeparator = editable.toString().replace("[^0-9]".toRegex(), "")

        val amount = try {
            (editableWithoutSeparator.plus(appendValue)).toDouble() / roundOffPower
        } catch (e: Exception) {
            // If parsing fails, the amount becomes 0.0, which passes the maximum-amount check.
            0.0
        }
        // With 2 digits the pattern is "#.00", and 123.45 formats to "123.45", a length of 6.
        // Commas are removed before the length is compared.
        val amountForLength = ("#." + "0".repeat(GftCurrencyFormatter.fetchRoundOffDigits()))
            .let { DecimalFormat(it).format(amount).replace(",", "") }

        if (amountForLength.length >= CurrencyEditText.MAX_RAW_INPUT_LENGTH) {
            toast.alertToast(cartActivity.fetchString(R.string.maximum_bill_amount_limit_reached))
            return true
        }else if(editableWithoutSeparator == "0" && appendValue == "0") {
            return true
        }else maximumAmountAllowed?.let {
            // The limit is compared against the formatted amount parsed back to a Double, not
            // against the raw division result.
            if (GftCurrencyFormatter.getFormattedAmount(amount, false).toDouble() > it) {
                toast.alertToast(cartActivity.getErrorMessageForMaximumAmountReached(amount))
                return true
            }
        }
        return false
    }

    private fun checkIfKeyboardActive(): Boolean {
        if (!isKeyboardActive) {
            toast.alertToast(errorMessage)
        }
        return isKeyboardActive
    }

    /**
     * A selection that spans the whole text counts as a prefilled amount and is wiped before the
     * key takes effect. Empty text with no selection also matches, since 0 equals a length of 0.
     */
    private fun checkPreFillAndClearIt() {
        if (editText.selectionEnd - editText.selectionStart == editText.text.length) {
            editable.clear()
            amountPreFilledAndSelected = false
        }
    }

    /**
     * Builds the listener for an express-tender button. When the keyboard is active and
     * tenderAmount is not "0", the listener replaces the field with the formatted amount and logs
     * the event through tenderInterface. Unlike the digit keys, focus moves only when the keyboard
     * is active.
     */
    fun getClickListener(tenderAmount: String): View.OnClickListener {
        return View.OnClickListener {
            if (checkIfKeyboardActive() && tenderAmount != "0") {
                focusAndCloseKeyboard()
                editable.clear()
                editable.append(GftCurrencyFormatter.format(tenderAmount))
                tenderInterface!!.logExpressTenderKeyboardEvent(tenderAmount)
            }
        }
    }

    /**
     * A null value clears the field. The scroll is posted so it runs after the new text is laid
     * out, which keeps the start of the amount visible.
     */
    fun setAmountText(textToBeSet: String?) {
        editable.clear()
        editable.append(textToBeSet ?: "")
        editText.post {
            editText.scrollTo(0, 0)
        }
    }





    private fun initialiseButtonFields() {
        key1 = keyboardLayout.findViewById(R.id.key1)
        key2 = keyboardLayout.findViewById(R.id.key2)
        key3 = keyboardLayout.findViewById(R.id.key3)
        key4 = keyboardLayout.findViewById(R.id.key4)
        key5 = keyboardLayout.findViewById(R.id.key5)
        key6 = keyboardLayout.findViewById(R.id.key6)
        key7 = keyboardLayout.findViewById(R.id.key7)
        key8 = keyboardLayout.findViewById(R.id.key8)
        key9 = keyboardLayout.findViewById(R.id.key9)
        key0 = keyboardLayout.findViewById(R.id.key0)
        key00 = keyboardLayout.findViewById(R.id.key00)
        keyboardToggle = keyboardLayout.findViewById(R.id.keyboard_toggle)
        // The back key comes from a different view id in each orientation, to match which back-key
        // container setKeyWeightBasedOnOrientation leaves visible.
        keyBack =
            if (TenderController.isPortrait()) keyboardLayout.findViewById(R.id.key_back) else keyboardLayout.findViewById(
                R.id.key_back_landscape
            )
    }

    /**
     * In portrait, the landscape column is hidden, the "00" key gets weight 1 and the portrait
     * back key is shown. The params are assigned again so the new weight is applied. In landscape,
     * only the portrait back key is hidden.
     */
    private fun setKeyWeightBasedOnOrientation() {
        if (TenderController.isPortrait()) {
            val zeroParams = (keyboardLayout.findViewById<View>(R.id.key00_layout)!!.layoutParams as LinearLayout.LayoutParams)
            keyboardLayout.findViewById<LinearLayout>(R.id.landscape_tender_column)!!.visibility =
                View.GONE
            zeroParams.weight = 1f
            keyboardLayout.findViewById<View>(R.id.key_back_layout)!!.visibility = View.VISIBLE
            keyboardLayout.findViewById<View>(R.id.key00_layout)!!.layoutParams = zeroParams
        } else {
            keyboardLayout.findViewById<View>(R.id.key_back_layout)!!.visibility = View.GONE
        }
    }
}

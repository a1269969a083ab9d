package com.rennero.commonclient.activity

import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androiddomain.calculators.TaxCalculator
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.R
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.util.LinkedHashSet
import java.util.regex.Pattern

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    @JvmField
    var cartMode: String? = null

    private lateinit var quantityErrorLayout: TextView

    private var enteredItemDiscountValue: Double = 0.0

    private val ITEM_NOTE_REGEX: String

    /* Item Remarks */
    private lateinit var itemRemarkEditText: TextInputEditText
    private lateinit var itemRemarksContainer: RelativeLayout
    private lateinit var noteInputLayout: TextInputLayout

    /* Quantity */
    private var selectedConversionMapping: ConversionMapping? = null
    private lateinit var quantityEditText: EditText
    protected lateinit var productSku: ProductSKU
    private var maxQty: Double? = null

    /* Open Item */
    private lateinit var openItemEditText: ClearableEditText

    /* Meters */
    private var meterDetails: String? = null
    private var meterCalculation: LinkedHashSet<DynamicLineItemModel>? = null /* Dynamic meter calculation details */
    private lateinit var meterEditText: ClearableEditText

    private var configurationFactory: ConfigurationFactory? = null

    private fun applyItemActionsChanges() {
        appContext.fragmentBuilder().shoppingCartFragment.isOfferConfirmationAccepted = false
        // The discount is written back only when the permission check allows it; otherwise the SKU
        // keeps its previous discount values. cartMode must be set before this runs.
        if(TaxCalculator.itemDiscountPermission.invoke(productSku,configurationFactory,cartMode!!)) {
            productSku.itemDiscountMode =
                if (productSku.lastSelectedMode == "Percentage") "Percentage" else "Amount"
            if (productSku.lastSelectedMode == "Percentage") {
                productSku.itemDiscountPercentage = enteredItemDiscountValue
            } else {
                // An amount discount is rounded through the currency formatter before it is
                // stored, so it holds the same precision as displayed amounts.
                productSku.itemDiscountAmount = GftCurrencyFormatter.getFormattedAmount(enteredItemDiscountValue).toDouble()
            }
        }
        productSku.conversionMapping = selectedConversionMapping
        if (meterEditText.visibility == View.VISIBLE) {
            // The meter text must parse as a number whenever the field is visible; an empty or
            // non-numeric value throws here.
            productSku.meters = meterEditText.text.toString().toDouble()
            productSku.meterCalculation = meterCalculation
            productSku.meterDetails = meterDetails
        }
        productSku.openItemRemarks = openItemEditText.text.toString()
        // Remarks are trimmed and stored only while their container is shown, so a hidden
        // container leaves the SKU's earlier remarks unchanged.
        if (itemRemarksContainer.visibility == View.VISIBLE) {
            productSku.itemRemarks = itemRemarkEditText.text.toString().trim()
        }
    }

    private fun passedQuantityValidations(): Boolean {
        // The max-quantity check runs first in save mode and short-circuits, so the minimum check
        // runs only after the quantity is within the maximum.
        return if (!validateMaxQty(true)) false else validateMinSaleQuantity()
    }

    private fun initializeItemNoteFilters() {
        itemRemarkEditText.filters = arrayOf<InputFilter>(
            object : InputFilter {
                // Returning "" drops the typed text and returning null keeps it, so each rejection
                // path ends by returning "" while only the final path accepts the input.
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {

                    /* To validate item note using regular expression */
                    if (source.toString().trim().length > 0 && source.toString() != " " && source.toString() != "\n" && source.toString().length == 1) {
                        // The regex is only checked when a single visible character arrives;
                        // pasted text, plain spaces and newlines skip this check and reach only
                        // the symbol and length checks below.
                        if (!isValidItemNote(source.toString())) {
                            noteInputLayout.error =
                                fetchString(R.string.wrong_item_note_regex)
                            return ""
                        }
                    }

                    /* To restrict unwanted symbols and emoticons */
                    for (i in start until end) {
                        when (Character.getType(source[i])) {
                            // Emoji and other pictographs arrive as surrogate pairs or
                            // OTHER_SYMBOL characters, and any one of them rejects the whole
                            // inserted chunk. The error is cleared rather than shown.
                            Character.OTHER_SYMBOL.toInt(), Character.SURROGATE.toInt() -> {
                                noteInputLayout.error = null
                                return ""
                            }
                        }
                    }

                    /* Limit item note to 2000 characters */
                    if (itemRemarkEditText.text != null && ((itemRemarkEditText.text?.length!! + source.length) > 2000)) {
                        noteInputLayout.error =
                            fetchString(R.string.item_note_length_exist)
                        return ""
                    }
                    noteInputLayout.error = null
                    return null
                }
            }
        )
    }

    fun isValidItemNote(str: String): Boolean {
        return Pattern.compile(ITEM_NOTE_REGEX).matcher(str).matches()
    }

    private fun validateMaxQty(onSave: Boolean = false): Boolean {

        var isQuantityValid = true
        var comparedSoldQuantity = false
        val maxQty = this.maxQty

        if (maxQty != null) {

            // On save, a quantity equal to maxQty passes; while editing, only a strictly smaller
            // quantity passes. With maxQty 5, entering 5 shows the error while typing but is
            // accepted on save.
            if (onSave)
                comparedSoldQuantity =
                    quantityEditText.getQuantity() <= maxQty.toBigDecimal()
            else
                comparedSoldQuantity =
                    quantityEditText.getQuantity() < maxQty.toBigDecimal()

            // A maxQty of 0.0 disables the limit, so any quantity passes.
            if (maxQty == 0.0 || comparedSoldQuantity) {
                quantityEditText.background = ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.edit_text_background
                )
                quantityErrorLayout.visibility = View.GONE
            } else if (!comparedSoldQuantity) {
                quantityErrorLayout.visibility = View.VISIBLE
                isQuantityValid = false
                quantityErrorLayout.text = fetchString(R.string.quantiy_exceeded_sold_quantity)
            }
        } else {
            quantityEditText.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.edit_text_background
            )
            quantityErrorLayout.visibility = View.GONE
        }
        return isQuantityValid
    }

    private fun validateMinSaleQuantity(): Boolean {
        // When the BLKMINQTY switch is on, the minimum sale quantity check is skipped entirely.
        if (configurationFactory?.configForKey("BLKMINQTY")?.switchValue() == true) {
            return true
        }
        // The minimum applies only when the quantity field is editable and no conversion mapping
        // is selected, so quantities entered in a converted unit are never checked here.
        if (showQuantityEdit() && selectedConversionMapping == null) {
            if (productSku.minSaleQuantity > 1) {
                val enteredQuantity = quantityEditText.getQuantity()
                if (enteredQuantity < BigDecimal.valueOf(productSku.minSaleQuantity)
                ) {
                    // Serialized items and gift vouchers always enforce the minimum. Other items
                    // enforce it in every cart mode except "Sales Return" and "Sales Order".
                    if (!productSku.isSerialized && !productSku.isGiftVoucher) {
                        if (!(cartMode.equals("Sales Return") || cartMode.equals("Sales Order"))) {
                            quantityEditText.background = ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.error_edit_text_background
                            )
                            val message = "Quantity should not be lesser than minimum sale qty(" + productSku.minSaleQuantity + ")"
                            quantityErrorLayout.visibility = View.VISIBLE
                            quantityErrorLayout.text = message
                            return false
                        }
                    } else {
                        quantityEditText.background = ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.error_edit_text_background
                        )
                        val message = "Minimum sale quantity for the item is " + productSku.minSaleQuantity + "."
                        quantityErrorLayout.visibility = View.VISIBLE
                        quantityErrorLayout.text = message
                        return false
                    }
                }
            }
        }
        // Every path that passes resets the field to the normal background and hides the error
        // left by an earlier failed check.
        quantityEditText.background = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.edit_text_background
        )
        quantityErrorLayout.visibility = View.GONE
        return true
    }


}

package com.rennero.commonclient.activity

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.androidsales.stockservice.LiveStockService
import com.rennero.androidsales.stockservice.jsonMapper
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.library.BaseActivity
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.google.android.material.textfield.TextInputEditText

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {
    lateinit var productSku: ProductSKU
    private var enteredItemDiscountValue = 0.0
    private lateinit var priceEditText: TextInputEditText
    private lateinit var discountErrorLayout: TextView
    private lateinit var itemDiscountFieldEditText: EditText
    private lateinit var discountInputLayout: LinearLayout
    private lateinit var quantityEditText: EditText
    private lateinit var quantityErrorLayout: TextView

    // Shows a dialog listing the per-item stock shortfalls when the server reports
    // StockNotAvailable; otherwise marks the quantity field with the error message.
    fun handleStockNotAvailableError(appContext: AppContext, throwable: Throwable) {
        // The server error arrives as JSON text in the exception message; the case-insensitive
        // match on StockNotAvailable decides between the dialog and the inline quantity error.
        if (throwable.message != null && throwable.message!!.contains("StockNotAvailable", true)) {
            // If the message mentions StockNotAvailable but is not valid JSON, nothing is shown.
            if (jsonMapper.jsonStringToMap(throwable.message!!) != null) {
                var availableStockDescription = SpannableStringBuilder()
                val map = jsonMapper.jsonStringToMap(throwable.message!!)
                val errorMap = map?.get("error") as HashMap<String, String>
                val descriptionMap = errorMap["desc"] as String
                // The "desc" field holds a second JSON document, parsed again to reach the
                // per-item "errorInfos" list.
                val errorInfosMap = (jsonMapper.jsonStringToMap(descriptionMap) as HashMap<String, ArrayList<HashMap<String, String>>>)["errorInfos"]
                if (errorInfosMap != null) {
                    for (stock in errorInfosMap) {
                        // Each entry must carry description, availableStock and quantity; a
                        // missing key throws, and the stock values must parse as numbers.
                        availableStockDescription.append(LiveStockService.liveStockErrorBuilder(stock["description"]!!, stock["availableStock"]!!.toDouble(), stock["quantity"]!!.toDouble()))
                    }
                }
                MaterialDialog.Builder(appContext.activityContext()).
                        title("Stock not available").
                        content(availableStockDescription).
                        positiveText("Ok").
                        positiveColorRes(R.color.colorAccent).show().getActionButton(DialogAction.POSITIVE)?.isAllCaps = false

            }
        } else {
            quantityEditText.background = ContextCompat.getDrawable(applicationContext, R.drawable.error_edit_text_background)
            quantityErrorLayout.visibility = View.VISIBLE
            // The generic no-stock message is replaced with a quantity-specific wording; any other
            // message is shown as is, and a null message means the server could not be reached.
            when (throwable.message?.equals(fetchString(R.string.no_stock_available_for_the_selected_item), true)) {
                true -> quantityErrorLayout.text = fetchString(R.string.entered_quantity_is_not_available_in_stock)
                else -> quantityErrorLayout.text = throwable.message
                        ?: fetchString(R.string.cannot_connect_to_server_for_checking_stock)
            }
        }
    }

    /**
     * Returns true only when the entered discount passes every rule; on failure it shows the error
     * text and error background, on success it clears them.
     */
    private fun passedItemDiscountValidations(): Boolean {
        val isAuthenticated = when (getAppContext().appSettings().isZoho()) {
            true -> false
            else -> (AuthenticationFragment.authenticationStateMap["is_authenticated"] as MutableList<String>).contains(productSku.id)
        }
        // An empty field counts as a zero discount; text that does not parse as a number throws
        // instead of failing validation.
        enteredItemDiscountValue = when (itemDiscountFieldEditText.text.toString()) {
            "" -> 0.0
            else -> itemDiscountFieldEditText.text.toString().toDouble()
        }
        // In amount mode with local-currency display enabled, any amount discount is rejected,
        // including zero, before the value checks run.
        if (productSku.lastSelectedMode == "Amount") {
            val value = getDomainContext().currencyMastersRepository()?.hasLocalCurrency()
            if (value !=null && value) {
                val errorResource = fetchString(R.string.discount_amount_cannot_be_given_when_display_local_currency_is_enabled)
                val discountLineBackground = ContextCompat.getDrawable(applicationContext, R.drawable.error_line_background)
                setTextAndBackgroundOfDiscountErrorLayout(errorResource, discountLineBackground)
                return false
            }
        }

        return when {
            // Checked before the maximum-discount rule, so an amount above the line total (price
            // times quantity) is reported as exceeding the price even when the maximum would also
            // fail; percentage mode skips this check.
            enteredItemDiscountValue > getPrice(priceEditText) * getQuantity(quantityEditText) && productSku.lastSelectedMode == "Amount" -> {
                val errorResource = fetchString(R.string.discount_more_than_price)
                val discountLineBackground = ContextCompat.getDrawable(applicationContext, R.drawable.error_line_background)
                setTextAndBackgroundOfDiscountErrorLayout(errorResource, discountLineBackground)
                false

            }
            // The maximum-discount limit is waived only when the item's id is in the authenticated
            // list; under Zoho settings it is never waived.
            getMaxItemDiscount() < enteredItemDiscountValue && !isAuthenticated -> {
                val errorResource = fetchString(R.string.discount_more_than_maximum_value)
                val discountLineBackground = ContextCompat.getDrawable(applicationContext, R.drawable.error_line_background)
                setTextAndBackgroundOfDiscountErrorLayout(errorResource, discountLineBackground)
                false
            }
            else -> {
                itemDiscountFieldEditText.error = null
                discountErrorLayout.visibility = View.GONE
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_line_background)
                true
            }
        }

    }

    /**
     * Shows the given error text and sets the discount line background to the given drawable.
     */
    private fun setTextAndBackgroundOfDiscountErrorLayout(errorResource: String, discountLineBackground: Drawable?) {
        discountErrorLayout.text = errorResource
        discountErrorLayout.visibility = View.VISIBLE
        discountInputLayout.background = discountLineBackground
    }
}

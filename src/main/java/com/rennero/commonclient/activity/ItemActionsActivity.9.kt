package com.rennero.commonclient.activity

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.isChild
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.androidsales.stockvalidator.ProductValidations
import com.rennero.commonclient.R
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {
    private lateinit var discountErrorLayout: TextView
    private lateinit var quantityErrorLayout: TextView
    private lateinit var meterEditText: ClearableEditText
    private lateinit var shoppingCartFragment: ShoppingCartFragment
    private lateinit var discountInputLayout: LinearLayout
    private lateinit var priceInputLayout: TextInputLayout
    private lateinit var openItemEditText: ClearableEditText
    private lateinit var toast: CustomToast
    lateinit var productsRepository: ProductsRepository
    private var selectedConversionMapping: ConversionMapping? = null
    var cartMode: String? = null
    private lateinit var configurationFactory: ConfigurationFactory
    lateinit var freeQuantitySwitch: Switch
    private lateinit var noteInputLayout: TextInputLayout
    private lateinit var openItemRemarksContainer: LinearLayout
    lateinit var productSku: ProductSKU
    private lateinit var quantityEditText: EditText
    private var salesmanViewModel: SalesmanViewModel = SalesmanViewModel()

    companion object {
        // Banner keys are loaded from string resources; init must run before any banner update or
        // the lateinit access throws.
        private lateinit var LOAD_QUANTITY: String
        private lateinit var OPEN_ITEM_REMARKS: String
        private lateinit var SALESMAN_ERROR: String
        private lateinit var CONVERSIONS: String
        private lateinit var METERS: String
        private lateinit var WEIGHT: String
        // Kept on the companion, so the flag is shared by every instance and outlives a single
        // activity.
        private var invokedAutomatically: Boolean = false

        fun init(res: Resources) {
            LOAD_QUANTITY = res.getString(R.string.load_quantity)
            METERS = res.getString(R.string.meters)
            OPEN_ITEM_REMARKS = res.getString(R.string.open_item_remarks)
            SALESMAN_ERROR = res.getString(R.string.salesmen_error)
            CONVERSIONS = res.getString(R.string.product_conversions)
            WEIGHT = res.getString(R.string.weight_scan)
        }
    }

    fun cancel() {
        if (productSku.isChild()) {
            // A child line with zero price cannot be dismissed when the screen opened on its own,
            // so the user must finish it.
            if (productSku.price == 0.0 && invokedAutomatically) {
                toast.errorToast(fetchString(R.string.new_child_item_should_not_be_canceled))
                return
            }
        }
        // Cleared on close so the next opening starts as a manual one unless set again.
        invokedAutomatically = false
        finish()
    }

    private fun runValidations(validationHandler: CompletionHandler<Any>) {
        // Clears every error state up front so messages from an earlier attempt do not linger when
        // a different check fails.
        removeBannerValues()

        // Free quantity skips every field check and reports success without applying the changes;
        // otherwise the checks short-circuit in order, so only the first failing one shows its
        // error.
        val validations = {
            if (!isFreeQuantity()) {
                if (passedQuantityValidations()
                    && passedRateEditValidations()
                    && passedItemDiscountValidations()
                    && passedMeterValidations()
                    && passedOpenItemRemarkValidations()
                ) {
                    applyItemActionsChanges()
                    validationHandler.onSuccess(Any())
                }
            } else {
                validationHandler.onSuccess(Any())
            }
        }

        // Quantity zero is checked first so an empty cart line never reaches stock reservation;
        // the field is marked in place instead of using a banner.
        if (showQuantityEdit() && getQuantity(quantityEditText) == BigDecimal.valueOf(0.0)) {
            quantityEditText.background = ContextCompat.getDrawable(applicationContext, R.drawable.error_edit_text_background)
            quantityErrorLayout.visibility = View.VISIBLE
            quantityErrorLayout.text = fetchString(R.string.entered_quantity_is_incorrect)
        } else if (getDomainContext().configurationFactory().configForKey("ITEMSM").switchValue()
            && salesmanViewModel.userId == 0L
            && cartMode == "Sales") {
            updateErrorBanner(
                errorType = SALESMAN_ERROR, modal = AlertBannerModal(
                    true,
                    fetchString(R.string.item_wise_salesman_selection_required)
                )
            )
        } else if (invokedAutomatically) {
            // An automatic invocation skips stock reservation and goes straight to the field
            // checks.
            validations()
        } else {
            // Manual confirmation reserves stock before the field checks run; "ReserveStock" is
            // passed as the mode and an absent preparation status is sent as an empty string.
            val validation = getSalesContext().salesStockValidation()
            val salesStockValidation =
                validation.shouldCheckStock(
                    productSku.preparationStatus ?: "",
                    productSku.isAllowNegativeStock,
                    "ReserveStock",
                    productsRepository.isOpenItem(productSku),
                    productSku.isInventoryTracking
                )
            // CHECK, OFFLINE and NO all go through reserveStockBasedOnMode, which receives the
            // result and decides how to reserve; only a successful reservation runs the field
            // checks.
            when (salesStockValidation) {
                ProductValidations.ValidationResult.CHECK,
                ProductValidations.ValidationResult.OFFLINE,
                ProductValidations.ValidationResult.NO -> {
                    val validation = getSalesContext().productValidations()
                    validation.reserveStockBasedOnMode(
                        salesStockValidation,
                        productSku,
                        getStockToBeReserved(),
                        object : CompletionHandler<ProductSKU> {
                            override fun onSuccess(result: ProductSKU) {
                                validations()
                            }

                            override fun onFailure(error: String) {
                                toast.errorToast(error)
                            }
                        },
                        false,
                        this,
                        shoppingCartFragment.cart
                    )
                }
                // BLOCK shows the stock alert and stops here, so no changes are applied; any other
                // result does nothing.
                ProductValidations.ValidationResult.BLOCK -> ShoppingCartFragment.showIntranetAlertForStock(
                    this
                )
                else -> {}
            }
        }
    }

    private fun removeBannerValues() {
        quantityErrorLayout.visibility = View.GONE
        quantityEditText.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_background)
        discountErrorLayout.visibility = View.GONE
        discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_line_background)
        noteInputLayout.error = null
        updateErrorBanner(LOAD_QUANTITY, AlertBannerModal())
        updateErrorBanner(OPEN_ITEM_REMARKS, AlertBannerModal())
        updateErrorBanner(METERS, AlertBannerModal())
        updateErrorBanner(SALESMAN_ERROR, AlertBannerModal())
        updateErrorBanner(CONVERSIONS, AlertBannerModal())
        updateErrorBanner(WEIGHT, AlertBannerModal())
        priceInputLayout.error = null
        removePaddingForErrorMessage(priceInputLayout)
    }

    /**
     * Quantity is rounded to the product's decimal digits, after applying the conversion factor
     * when a mapping is chosen; for example 2 with factor 12 reserves 24.
     */
    private fun getStockToBeReserved(): Double {
        val selectedConversionMapping = selectedConversionMapping
        var stockToBeReserved = if (selectedConversionMapping == null)
            StringUtils.getValueWithDecimalDigitLimit(
                getQuantity(quantityEditText).toDouble(),
                productSku.decimalDigit
            ).toDouble()
        else
            StringUtils.getValueWithDecimalDigitLimit(
                getQuantity(quantityEditText).toDouble() * selectedConversionMapping.conversionFactor,
                productSku.decimalDigit
            ).toDouble()

        // A visible, filled-in meter value scales the quantity to reserve
        if (meterEditText.visibility == View.VISIBLE) {
            // A blank meter value leaves the quantity unscaled; otherwise, for example, 24 with
            // 1.5 meters reserves 36.0. Non-numeric text throws here, as this step does no parsing
            // checks.
            if (meterEditText.text.toString().trim() != "")
                stockToBeReserved *= meterEditText.text.toString().toDouble()
        }
        return stockToBeReserved
    }

    private fun isFreeQuantity() = freeQuantitySwitch.isChecked

    private fun passedMeterValidations(): Boolean {
        // A hidden meter field always passes and clears its banner.
        return if (meterEditText.visibility == View.INVISIBLE || meterEditText.visibility == View.GONE)
        {
            updateErrorBanner(METERS, AlertBannerModal())
            true
        }
        else
        {
            // Text that does not parse as a number goes to the catch and shows the incorrect-value
            // banner; a value of zero shows the meter error.
            try {
                meterEditText.text.toString().toDouble()
                if (meterEditText.text.toString().toDouble() == 0.0) {
                    updateErrorBanner(METERS, AlertBannerModal(true, fetchString(R.string.meter_error)))
                    false
                }
                else
                {
                    updateErrorBanner(METERS, AlertBannerModal())
                    true
                }

            } catch (e: Exception) {
                updateErrorBanner(METERS, AlertBannerModal(true, getString(R.string.meter_incorrect)))
                false
            }

        }
    }

    private fun passedOpenItemRemarkValidations(): Boolean {
        // Remarks are required only while the open item container is visible; whitespace alone
        // counts as empty.
        return if (openItemRemarksContainer.visibility == View.VISIBLE
            && openItemEditText.text.toString().trim().isEmpty()
        ) {
            updateErrorBanner(
                errorType = OPEN_ITEM_REMARKS,
                modal = AlertBannerModal(
                    true,
                    fetchString(R.string.open_item_remarks_error)
                )
            )
            false
        } else {
            updateErrorBanner(errorType = OPEN_ITEM_REMARKS, modal = AlertBannerModal())
            true
        }
    }

    /**
     * Applies the same rule as the remark check but reports it through a toast instead of a
     * banner.
     */
    private fun passedConversionValidations(): Boolean {
        return if (openItemRemarksContainer.visibility == View.VISIBLE
            && openItemEditText.text.toString().trim().isEmpty()
        ) {
            toast.errorToast("Enter remarks for open item")
            false
        } else {
            true
        }
    }
}

package com.rennero.commonclient.activity

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rennero.androiddomain.calculators.TaxCalculator
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.utils.DecimalDigitsInputFilter
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.google.android.material.textfield.TextInputEditText

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    private lateinit var discountInputLayout: LinearLayout
    private lateinit var itemDiscountContainer: ConstraintLayout
    private lateinit var percentSwitch: TextView
    private lateinit var amountSwitch: TextView
    private lateinit var itemDiscountFieldEditText: EditText
    private lateinit var itemRemarkEditText: TextInputEditText
    private lateinit var itemRemarksContainer: RelativeLayout

    private lateinit var shoppingCartFragment: ShoppingCartFragment
    private lateinit var freeQuantitySwitch: Switch

    private var discountExceeded:Boolean = false
    private var blockBillDiscountBasedOnItemDiscount:Boolean = false
    private var configurationFactory: ConfigurationFactory? = null
    private var cartMode:String? = null
    private lateinit var productSku: ProductSKU



    private fun initializeItemRemarks() {
        // Remarks are shown when the per-mode config allows them, or always on Zoho, whatever that
        // config says.
        if((configurationFactory?.configForKey(AppConstants.Configuration.allowItemRemark(cartMode))?.switchValue() == true) || appContext.appSettings().isZoho) {
            itemRemarksContainer.visibility = View.VISIBLE

            // A blank or whitespace-only saved remark is not copied into the field.
            if (productSku.itemRemarks.trim().isNotEmpty()) {
                itemRemarkEditText.setText(productSku.itemRemarks)
            }
        } else {
            itemRemarksContainer.visibility = View.GONE
        }
    }


    private fun initializeFreeQty() {

        // A missing user configuration counts as not allowed.
        val freeQty = configurationFactory?.userConfigForKey(AppConstants.UserConfiguration.allowItemFreeForUser(cartMode))?.switchValue() ?: false
        val isKioskMode = Kiosk.init().isKioskMode()

        if(freeQty && !isKioskMode) {
            findViewById<LinearLayout>(R.id.freeQtyLayout).visibility = View.VISIBLE

            // An item already marked free cannot be switched back from here.
            if(this.productSku.isFreeQty()) {
                freeQuantitySwitch.isChecked = true
                freeQuantitySwitch.isEnabled = false
            } else {
                // A non-free item in a sales return cannot be made free.
                if(cartMode.equals("Sales Return")) {
                    freeQuantitySwitch.isEnabled = false
                }
            }
        }

        val activity = this
        // The listener is attached even when the free quantity layout stays hidden. Only turning
        // the switch on asks for confirmation; the answer is handled by the positive and negative
        // callbacks.
        freeQuantitySwitch.setOnCheckedChangeListener { _, checked ->
            if(checked) {
                val dialog = activity.run {
                    MaterialDialog.Builder(activity)
                            .title(fetchString(R.string.apply_free_quantity))
                            .content(fetchString(R.string.do_you_want_to_make_this_item_as_free))
                            .positiveText(fetchString(R.string.yes))
                            .negativeText(fetchString(R.string.no))
                            .cancelable(false)
                            .onPositive(FreeQtyPositiveCallback(activity))
                            .onNegative(FreeQtyNegativeCallback(activity))
                            .positiveColorRes(R.color.colorAccent)
                            .negativeColorRes(R.color.colorSecondaryAccent)
                            .show()
                }

                dialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                dialog.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
        }
    }

    fun itemDiscountAuthSuccess(additionalAttrib: String) {
        // Clears the pending item discount authentication and stores the approved maximum, then
        // recalculates the limit from it.
        AuthenticationFragment.authenticationStateMap["AIDISC"] = false
        AuthenticationFragment.authenticationStateMap["MAXDISC"] = additionalAttrib
        refreshMaxItemDiscount()
    }

    /**
     * Does nothing further when changeVisibilityForItemDiscount reports the section hidden, so no
     * listeners, filters or limits are attached to a view the user cannot see.
     */
    private fun initializeItemDiscount() {
        if (changeVisibilityForItemDiscount()) return

        amountSwitch.setOnClickListener {
            selectDiscountAmountMode()
        }

        percentSwitch.setOnClickListener {
            selectDiscountPercentageMode()
        }

        initializeDiscountMode()


        // Restores the mode chosen last time for this item; performClick runs the click listeners
        // set just above, so they must be assigned first. Any other value keeps whatever
        // initializeDiscountMode chose.
        if (productSku.lastSelectedMode == "Percentage") {
            percentSwitch.performClick()
        } else if (productSku.lastSelectedMode == "Amount") {
            amountSwitch.performClick()
        }

        // An exceeded discount keeps the error background whether or not the field has focus;
        // focus only decides between the focused and normal line while the value is within limits.
        itemDiscountFieldEditText.onFocusChangeListener = View.OnFocusChangeListener { _, b: Boolean ->
            if (discountExceeded) {
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext,
                        R.drawable.error_line_background)
            } else if (b) {
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext,
                        R.drawable.focused_line_background)
            } else {
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext,
                        R.drawable.edit_text_line_background)
            }
        }

        // Limits the discount entry to two digits after the decimal point.
        itemDiscountFieldEditText.filters = arrayOf(DecimalDigitsInputFilter(DecimalDigitsInputFilter.DIGITS_BEFORE_ZERO_DEFAULT, 2))

        initializeDiscountTextListener()
        refreshMaxItemDiscount()

    }

    // Returns true when the item discount section is hidden.
    private fun changeVisibilityForItemDiscount() : Boolean {

        // Edit permission defaults to allowed when there is no configuration factory or the key is
        // missing.
        val allowEditTrnItemDiscount = configurationFactory?.userConfigForKey("EDTITDIS")?.switchValue() ?: true

        // When editing is not allowed, the section stays visible but focusing the field shows a
        // notice and drops focus, so no value can be typed.
        if(!allowEditTrnItemDiscount && BaseProductValidator.isNotTruePos(appContext.appSettings().baseProductName) && !appContext.appSettings().isZoho) {
            itemDiscountFieldEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus:Boolean ->
                if (hasFocus) {
                    MaterialDialog.Builder(this@ItemActionsActivity)
                            .title(fetchString(R.string.discount_edit_disabled))
                            .content(fetchString(R.string.discount_edit_disabled_message))
                            .cancelable(true)
                            .positiveText(fetchString(R.string.ok)).show()
                    itemDiscountFieldEditText.clearFocus()
                }
            }

        }

        // Throws if cartMode is still null here; it must be set before the discount section is
        // built.
        if (!TaxCalculator.itemDiscountPermission(
                productSku, configurationFactory, cartMode!!)) {
            itemDiscountContainer.visibility = View.GONE
            return true
        } else {
            if(Kiosk.init().isKioskMode()) {
                itemDiscountContainer.visibility = View.GONE
                return true
            }
        }

        // While bill discount is already applied to the cart, item discount is hidden and a "not
        // available" note is shown instead.
        if(blockBillDiscountBasedOnItemDiscount) {
            if (shoppingCartFragment.cart.isBillDiscountApplied()) {
                itemDiscountContainer.visibility = View.GONE
                findViewById<TextView>(R.id.discount_not_available_text).visibility = View.VISIBLE
                return true
            }
        }

        // For sales returns the section is shown only when the AREDIWSR switch is on; otherwise
        // its visibility is left as it was.
        if(cartMode == "Sales Return") {
            if(configurationFactory?.configForKey("AREDIWSR")?.switchValue() == true) {
                itemDiscountContainer.visibility = View.VISIBLE
            }
        }

        return false


    }

}

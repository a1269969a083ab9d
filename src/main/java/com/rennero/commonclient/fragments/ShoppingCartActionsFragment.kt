/*
 * Runs the action bar under the shopping cart. The bar holds a clear-cart button, the running
 * total and a pay button that gates checkout. A pay click first runs quick checks on the main
 * thread. performValidationAndCheckout then starts a Default-dispatcher coroutine that runs a
 * chain of validations for the current cart mode, and the chain stops at the first failure. A
 * chain that passes ends in startCheckout, which trims the tender's payment groups through
 * TenderHelper and opens CheckoutCartActivity. The credit methods (creditInfoValidation and its
 * helpers) are called from the tender screen and report through a CompletionHandler.
 */
package com.rennero.commonclient.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.events.UpdatePayButtonEvent
import com.rennero.androidproductcollection.ProductCollectionPreference
import com.rennero.client.model.KeyValueStore
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.helpers.TenderHelper
import com.rennero.commonclient.utils.AnalyticsUtils
import com.rennero.commonclient.utils.postAndPrintStackTrace
import com.rennero.commonclient.utils.runSuspendingFunction
import com.rennero.commonclient.utils.showInUiThread
import com.rennero.library.BaseFragment
import com.rennero.library.ui.CurrencyEditText
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.CustomPopupFragment
import com.snappydb.SnappydbException

import java.text.DecimalFormat

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.runOnUiThread

/**
 * Each dependency property below is a getter that resolves again through AppContext on every read,
 * so the fragment caches only its own fields.
 */
class ShoppingCartActionsFragment : BaseFragment() {
    /**
     * Passes the activity's application context, or null when the fragment is not attached, to
     * AppContext.instance on every access.
     */
    internal val appContext: AppContext
        get() = AppContext.instance(activity?.applicationContext)

    private val domainContext: DomainContext
        get() = appContext.domainContext()
    internal val tenderHelper: TenderHelper
        get() = appContext.tenderHelper()
    private val configurationFactory: ConfigurationFactory
        get() = domainContext.configurationFactory()
    /**
     * Read through fragmentBuilder on every access, so this fragment always acts on whichever cart
     * fragment the builder currently holds.
     */
    private val shoppingCartFragment: ShoppingCartFragment
        get() = appContext.fragmentBuilder().shoppingCartFragment

    /**
     * performValidationAndCheckout does nothing when this is null, or when it is any mode other
     * than "Sales", "Sales Order", "Sales Return" or "Receipts".
     */
    private val cartMode: String?
        get() = shoppingCartFragment.cartMode
    private var amountText: TextView? = null
    private var pay: TextView? = null
    /**
     * Holds the last total pushed through updatePayButton. isBillLimitReached and
     * zeroAndNegativeBillAmountValidation read this copy, not the cart's totalAmount, so it is
     * current only after the latest UpdatePayButtonEvent.
     */
    private var cartTotalAmount: Double = 0.0
    /**
     * Set in doZeroBillValidationsAndCheckout just before checkout and sent to the tender as the
     * IS_ZERO_BILLING extra.
     */
    internal var isZeroBilling = false
    private lateinit var keystore: KeyValueStore
    private lateinit var toast: CustomToast
    private lateinit var checkoutCartButton: LinearLayout
    /**
     * The same Handler is passed to both displaySpinnerAfterDelay and removeSpinnerQueue, so the
     * two calls act on one spinner queue.
     */
    private lateinit var timer: Handler

    /**
     * The lateinit fields toast, keystore and timer are set here, so any method that uses them
     * needs onCreate to have run first; checkoutCartButton is set later, in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toast = CustomToast(activity)
        keystore = appContext.store()
        // Handler() binds to the looper of the thread that runs onCreate.
        timer = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot set to false; the fragment manager adds the returned view to
        // the container.
        val view = inflater.inflate(
            R.layout.fragment_shopping_cart_actions,
            container, false
        )

        amountText = view.findViewById(R.id.amountText)
        // The clear is refused with a dialog when user config DNCLRHB has the value "0" and the
        // cart came from a held cart; otherwise clearCart runs straight away.
        view.findViewById<ImageButton>(R.id.shopping_cart_actions_clear_cart)
            .setOnClickListener {
                // Drops repeated taps before the permission check runs.
                if (ViewUtils.shouldDebounce()) return@setOnClickListener
                if (domainContext.configurationFactory().userConfigForKey("DNCLRHB").dataValue() == "0"
                    && shoppingCartFragment.cart.isFromHeldCart) {
                    MaterialDialog.Builder(appContext.activityContext())
                        .title(fetchString(R.string.user_permission_denied))
                        .content(fetchString(R.string.do_not_clear_hold_bill_content))
                        .positiveText(fetchString(R.string.ok))
                        .cancelable(false)
                        .onPositive(CreateViewDismissCallback())
                        .show()
                } else {
                    shoppingCartFragment.clearCart()
                }
            }
        checkoutCartButton = view
            .findViewById(R.id.shopping_cart_actions_pay_and_checkout)
        pay = view.findViewById(R.id.pay)
        // Must run after amountText and pay are set above, because updatePayButton ignores the
        // event while either is null. Seeding 0.0 fills the label and the pay text before the
        // first real event arrives.
        updatePayButton(UpdatePayButtonEvent(0.toDouble()))
        // Each check returns true once it has shown its own message, and the handler then stops.
        // The order matters: cheap state checks come before the offer calculation and the
        // background checkout.
        checkoutCartButton.setOnClickListener {
            try {
                // Runs before the debounce, so this delivery-bill check is not throttled. A null
                // commonClientListener makes the !! throw, which is caught below.
                if (appContext.commonClientController().commonClientListener!!.isZoho()
                    && shoppingCartFragment.cart.isDeliveryBill
                    && !shoppingCartFragment.cart.isCartHasGoods()
                ) {
                    // Shows the alert and dismisses the cart fragment's bottom sheet before
                    // stopping.
                    toast.alertToast(fetchString(R.string.no_goods_in_cart))
                    shoppingCartFragment.bottomSheetFragment.dismiss()
                    return@setOnClickListener
                }
                if (ViewUtils.shouldDebounce(checkoutCartButton)) return@setOnClickListener
                if (isCartNotHavingItem()) return@setOnClickListener
                if (shouldPerformYearEnd()) return@setOnClickListener
                if (isItemNotHavingSalesman()) return@setOnClickListener
                if (isBillLimitReached()) return@setOnClickListener
                // The offer check is skipped when the button already reads make_payment.
                // updatePayButton sets that text once isOfferConfirmationAccepted is true. A true
                // result from isBillHavingOffer holds checkout back.
                if (pay!!.text != fetchString(R.string.make_payment) && isBillHavingOffer()) return@setOnClickListener
                performValidationAndCheckout()
            } catch (exception: Exception) {
                // Any Exception thrown by the checks is reported here and does not reach the click
                // dispatcher.
                exception.postAndPrintStackTrace()
            }
        }
        return view
    }

    /**
     * Formats the total with the configured number of round-off digits, then compares the string's
     * length with CurrencyEditText.MAX_RAW_INPUT_LENGTH. Example: with 2 digits, 1234567.5 becomes
     * "1234567.50", which has length 10. That total is blocked when the limit is 10 or less.
     */
    private fun isBillLimitReached(): Boolean {
        val totalAmount = DecimalFormat("#." + "0".repeat(
            GftCurrencyFormatter.fetchRoundOffDigits())
        ).format(cartTotalAmount)
        val amountExceedsMaxLength = totalAmount.length >= CurrencyEditText.MAX_RAW_INPUT_LENGTH
        if (amountExceedsMaxLength) {
            toast.errorToast(fetchString(R.string.max_bill_amount_reached_error_text))
        }
        return amountExceedsMaxLength
    }

    /**
     * Clears the acceptance flag first, so each press evaluates the offers again. Returns
     * calculateOfferWithTax's result, which the click handler treats as a reason to stop.
     */
    private fun isBillHavingOffer(): Boolean {
        shoppingCartFragment.isOfferConfirmationAccepted = false
        return shoppingCartFragment.calculateOfferWithTax(
            ArrayList(),
            ArrayList(),
            true,
            appContext.fragmentBuilder().shoppingCartFragment.cart.totalAmount,
            true
        )
    }

    /**
     * Applies only when ITEMSM is switched on, no bill-level salesman is chosen and the mode is
     * "Sales". In that case the first cart line without a usable salesman raises the alert and
     * blocks checkout.
     */
    private fun isItemNotHavingSalesman(): Boolean {
        val salesmanConfig = domainContext.configurationFactory().configForKey("ITEMSM")

        if (!(salesmanConfig.switchValue() &&
                    appContext.fragmentBuilder().shoppingCartFragment.salesmanViewModel == null &&
                    cartMode == "Sales")
        ) {
            return false
        }
        val cart = appContext.fragmentBuilder().shoppingCartFragment.cart.values
        for (shoppingCart in cart) {
            // A line passes only when its SKU's salesManViewModel is non-null and its userId is
            // not 0L. A missing salesman, or one with userId 0, stops the loop with the alert.
            if (shoppingCart.productSku.salesManViewModel != null && (shoppingCart.productSku.salesManViewModel == null || shoppingCart
                    .productSku
                    .salesManViewModel!!
                    .userId != 0L)
            ) {
                continue
            }
            toast.alertToast(fetchString(R.string.item_wise_salesman_required))
            return true
        }
        return false
    }

    /**
     * The validations run on Dispatchers.Default, off the main thread. The steps that show dialogs
     * or start the tender post that work to the UI thread themselves.
     */
    fun performValidationAndCheckout() {
        GlobalScope.launch(Dispatchers.Default) {
            // A null cartMode ends the coroutine at once; modes not listed reach the empty else
            // branch.
            when(cartMode ?: return@launch){
                "Sales" -> {
                    if (isOrderToBill()) return@launch
                    if (isContinuousSeqEnabled()) return@launch
                    // The sense is inverted here: customerValidations, salesmanValidations and
                    // pharmacyValidations return true to continue, while the other checks return
                    // true to stop.
                    if (!customerValidations() || !salesmanValidations()) return@launch
                    if (!pharmacyValidations()) return@launch
                    // Never blocks checkout. It only removes CREDIT SALE from the tender when
                    // credit is not allowed, and it runs before the tender checks and checkout.
                    creditSaleValidations()
                    if (tenderValidations()) return@launch
                    doZeroBillValidationsAndCheckout()
                }
                "Sales Order" -> {
                    // A sales order needs a customer and takes no payments, so every active
                    // payment group is removed before checkout starts.
                    if (orderValidations()) return@launch
                    removeAllPaymentsForOrder()
                    startCheckout(shoppingCartFragment.cart.totalAmount)
                }
                "Sales Return" -> {
                    if (isContinuousSeqEnabled()) return@launch
                    if (itemWiseReturnValidations()) return@launch
                    // cartMode cannot be null here, because the when has already matched a string.
                    if (emptyPaymentValidations(cartMode!!)) return@launch
                    removePaymentsForSalesReturn()
                    creditSaleValidations()
                    if (tenderValidations()) return@launch
                    doZeroBillValidationsAndCheckout()
                }
                "Receipts" -> {
                    // Receipts skip the customer and zero-bill steps. tenderValidations itself
                    // skips the cart-content checks for this mode.
                    if (tenderValidations()) return@launch
                    startCheckout(shoppingCartFragment.cart.totalAmount)
                }
                else -> {}
            }
        }
    }

    /**
     * Has three outcomes. Under isZoho() with a zero total, the user is asked to confirm. A zero
     * total with zero billing enabled checks out with isZeroBilling true. Every other case checks
     * out with it false. isZeroBillingEnabled is set inside tenderValidations, which both callers
     * run first.
     */
    private fun doZeroBillValidationsAndCheckout() {
        when {
            shoppingCartFragment.cart.totalAmount == 0.0 &&
            appContext.appSettings().isZoho() -> activity?.runOnUiThread {
                MaterialDialog.Builder(requireContext())
                    .title(fetchString(R.string.zero_tender_title))
                    .content(fetchString(R.string.zero_tender_content))
                    .positiveText(fetchString(R.string.complete_sale))
                    .negativeText(fetchString(R.string.cancel))
                    .positiveColorRes(R.color.colorAccent)
                    .negativeColorRes(R.color.colorSecondaryAccent)
                    .onNegative(ZeroBillDismissCallback())
                    .onPositive(
                        ZeroBillCheckoutCallback(
                            this@ShoppingCartActionsFragment
                        )
                    )
                    .show()
            }
            // This branch uses the cart's totalAmount, while the flag comes from the check against
            // cartTotalAmount.
            isZeroBillingEnabled &&
            shoppingCartFragment.cart.totalAmount == 0.0 -> {
                isZeroBilling = true
                fetchLiveDataAndCheckout()
            }
            else -> {
                isZeroBilling = false
                fetchLiveDataAndCheckout()
            }
        }
    }

    /**
     * Forwards the cart fragment's loyaltyPointsList in two cases: when the device is online and
     * the payment groups include "RETURN REDEEMPTION NOTE", or when they include "REDEEM LOYALTY"
     * whatever the connectivity. Otherwise checkout starts with an empty loyalty list.
     */
    private fun startCheckoutWithLoyaltyPonits() {
        if (appContext.commonClientController().isInternetConnected &&
            domainContext.paymentsRepository().groupNamesInPayments()
                .contains("RETURN REDEEMPTION NOTE")
        ) {
            startCheckout(
                shoppingCartFragment.cart.totalAmount,
                shoppingCartFragment.loyaltyPointsList
            )
        } else if (domainContext.paymentsRepository().groupNamesInPayments()
                .contains("REDEEM LOYALTY")
        ) {
            startCheckout(
                shoppingCartFragment.cart.totalAmount,
                shoppingCartFragment.loyaltyPointsList
            )
        } else {
            startCheckout(shoppingCartFragment.cart.totalAmount)
        }
    }

    private fun isCartNotHavingItem(): Boolean {
        // The value passed to also is already negated, so the error toast fires exactly when the
        // cart is empty, and true is returned then.
        return (!shoppingCartFragment.cartHasItems()).also { hasItems ->
            if (hasItems) {
                toast.errorToast(fetchString(R.string.please_add_item_to_your_cart_to_process_payment))
            }
        }
    }

    /**
     * Checks only "Sales Return": when no active payment group supports a return for the current
     * customer, checkout stops with an error.
     */
    private fun emptyPaymentValidations(cartMode: String): Boolean {
        if (cartMode == "Sales Return" &&
            tenderHelper.activePaymentGroups.paymentsForSalesReturn(
                appContext.fragmentBuilder().shoppingCartFragment.customerViewModel
            ).isEmpty()
        ) {
            toast.errorToast(fetchString(R.string.no_supported_payments_are_mapped_please_map_supported_payment_in_pos))
            return true
        }
        return false
    }

    /**
     * Blocks offline billing when a BILL_SEQ config exists and its switch is off. A missing
     * BILL_SEQ config, or an online device, passes.
     */
    private fun isContinuousSeqEnabled(): Boolean {
        return if (configurationFactory.containsConfig("BILL_SEQ") && !configurationFactory.configForKey(
                "BILL_SEQ"
            ).switchValue() && !appContext.commonClientController().isInternetConnected
        ) {
            toast.errorToast(fetchString(R.string.continuous_sequence_not_support_offline))
            true
        } else {
            false
        }
    }

    /**
     * Bills loaded from a sales order (isOrderToBill) need a connection.
     */
    private fun isOrderToBill(): Boolean {
        return if (appContext.fragmentBuilder().shoppingCartFragment.cart.isOrderToBill && !appContext.commonClientController().isInternetConnected) {
            toast.errorToast(fetchString(R.string.load_so_does_not_support_offline))
            true
        } else {
            false
        }
    }

    /**
     * Skipped completely when BLKMINQTY is on. For serialized and gift-voucher SKUs, quantities
     * are tallied by SKU id: the first line adds its quantity and each later line adds 1. Example:
     * three lines of one SKU, each with quantity 1, tally to 3. With minSaleQuantity 5, that SKU
     * triggers the alert and checkout stops.
     */
    private fun serialItemMinQuantityValidation(): Boolean {
        // LinkedHashMap keeps cart order, so the SKU reported is the first short one seen in the
        // cart.
        val serialItemQuantity = LinkedHashMap<String, Pair<Double, Double>>()
        val itemNameMap = LinkedHashMap<String, String>()
        if (configurationFactory.configForKey("BLKMINQTY").switchValue()) return false
        appContext.fragmentBuilder()
            .shoppingCartFragment.cart.values.forEach { shoppingCart ->
                val productSku = shoppingCart.productSku
                if (productSku.isSerialized() || productSku.isGiftVoucher()) {
                    val productSKuId = productSku.id
                    if (serialItemQuantity.containsKey(productSKuId)) {
                        val quantity = serialItemQuantity[productSKuId]!!.first
                        val minSalesQty = serialItemQuantity[productSKuId]!!.second
                        serialItemQuantity[productSKuId] = Pair(quantity + 1, minSalesQty)
                    } else {
                        serialItemQuantity[productSKuId] = Pair(
                            shoppingCart.quantity,
                            productSku.minSaleQuantity
                        )
                        // The name is stored once per SKU; a null name shows as an empty string in
                        // the message.
                        itemNameMap[productSKuId] = productSku.name ?: ""
                    }
                }
            }
        serialItemQuantity.forEach { serialItem ->
            val serialItemWithQty = serialItem.value
            if (serialItemWithQty.first < serialItemWithQty.second) {
                // Posted to the UI thread because this runs in the checkout coroutine; true is
                // returned without waiting for the toast.
                activity?.runOnUiThread {
                    CustomToast(requireContext()).alertToast(
                        getString(
                            R.string.serial_item_min_qty,
                            itemNameMap[serialItem.key],
                            serialItemWithQty.second
                        )
                    )
                }
                return true
            }
        }
        return false
    }

    /**
     * Blocks a sales return only when its single cart line is a free-quantity item; a free item
     * next to other lines passes.
     */
    private fun freeQtyValidation(): Boolean {
        val cart = appContext.fragmentBuilder().shoppingCartFragment.cart.values
        if (shoppingCartFragment.cartMode == "Sales Return" &&
            cart.size == 1 &&
            cart.first().productSku.isFreeQty
        ) {
            toast.errorToast(fetchString(R.string.free_quantity_item_cannot_return))
            return true
        }
        return false
    }

    /**
     * Returns true to continue, and applies only to the "PHARMACY" vertical; a missing
     * organization passes. A failed notifiable-drug or scheduled-drug check shows a dialog and
     * returns false. A customer flagged isAskReminderDays then gets a number dialog, and the
     * coroutine suspends until a button is pressed.
     */
    private suspend fun pharmacyValidations(): Boolean {
        val organization: Organization? =
            appContext.domainContext().organizationsRepository().findFirst()
        if (organization?.verticalName == "PHARMACY") {
            if (!shoppingCartFragment.isValidForNotifiableDrug) {
                com.afollestad.materialdialogs.MaterialDialog.Builder(appContext.activityContext())
                    .title("Doctor & Customer selection is mandatory")
                    .content("The cart contains Notifiable items.\nTherefore Doctor, Customer name, Address, Phone, Age, Gender and Father/Husband name fields are mandatory")
                    .positiveText("OK")
                    .cancelable(true)
                    .positiveColorRes(R.color.colorAccent)
                    .showInUiThread(requireContext())
                // The dialog is posted through showInUiThread and false is returned at once,
                // without waiting for the user.
                return false
            }
            if (!shoppingCartFragment.isValidForScheduledDrug) {
                com.afollestad.materialdialogs.MaterialDialog.Builder(appContext.activityContext())
                    .title("Doctor & Customer selection is mandatory")
                    .content("The cart contains Sheduled items.\nTherefore Doctor, Customer name and Address fields are mandatory")
                    .positiveText("OK")
                    .cancelable(true)
                    .showInUiThread(requireContext())
                return false
            }
            val customerViewModel =
                appContext.fragmentBuilder().shoppingCartFragment.customerViewModel
            if (customerViewModel != null && customerViewModel.isAskReminderDays) {
                // Both buttons resume the continuation with true, so the result never depends on
                // the button pressed. cancelable(false) stops the dialog from being dismissed any
                // other way.
                return runSuspendingFunction { cont ->
                    com.afollestad.materialdialogs.MaterialDialog.Builder(appContext.activityContext())
                        .title(fetchString(R.string.reminder_days_title))
                        .content(fetchString(R.string.reminder_days_content))
                        .cancelable(false)
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .input("Reminder days", "0", true) { _, input ->
                            var days = 0
                            // Blank input keeps days at 0, which skips the reminder below.
                            if (!input.isNullOrBlank()) {
                                days = input.toString().toInt()
                            }
                            // Only values above 1 set a reminder, dated days minus 1 after today
                            // at midnight. Example: input 7 shifts today by 6 days and stores that
                            // date as "yyyy-MM-dd 00:00:00". Input 0 or 1 leaves reminderDate
                            // unchanged.
                            if (days > 1) {
                                val time = GftDateTimeFormatter.shiftDate(
                                    GftDateTimeFormatter.getDateTime(),
                                    days - 1,
                                    "after"
                                )
                                shoppingCartFragment.cart.reminderDate =
                                    GftDateTimeFormatter.formatGivenDateForPattern(
                                        time.millis,
                                        "yyyy-MM-dd"
                                    ) + " 00:00:00"

                            }
                        }
                        .onPositive { _, _ ->
                            cont.resume(true)
                        }
                        .onNegative { _, _ ->
                            cont.resume(true)
                        }
                        .positiveColorRes(R.color.colorAccent)
                        .negativeColorRes(R.color.colorSecondaryAccent)
                        .showInUiThread(appContext.activityContext())
                }
            }
        }
        return true
    }


    /**
     * Returns false to stop only when self-checkout mode is off, BILLSM is on and the local
     * customerViewModel, which holds salesmanViewModel, is null.
     */
    private fun salesmanValidations(): Boolean {
        val customerViewModel =
            appContext.fragmentBuilder().shoppingCartFragment.salesmanViewModel
        val isSelfCheckout = ProductCollectionPreference.getBoolean(
            appContext.applicationContext()!!, "self_checkout_mode", false
        )
        if (!isSelfCheckout &&
            configurationFactory.configForKey("BILLSM").switchValue() &&
            customerViewModel == null
        ) {
            toast.alertToast(fetchString(R.string.billwise_salesman_selection_is_mandatory))
            return false
        }
        return true
    }

    /**
     * Posts to the UI thread and uses isTenderInitated as a guard: while the flag is set, a call
     * returns without doing anything. The flag is set before the tender is built, so a second call
     * made before it is cleared opens nothing.
     */
    private fun startCheckout(
        amount: Double,
        liveLoyaltyData: ArrayList<HashMap<String, Any>> = ArrayList()
    ) {
        appContext.activityContext().runOnUiThread {
            if (shoppingCartFragment.isTenderInitated) {
                return@runOnUiThread
            }
            // Resets the offer-confirmation state, so the next checkout press evaluates offers
            // again.
            shoppingCartFragment.isOfferConfirmationAccepted = false
            shoppingCartFragment.confirmationOfferList = ArrayList()
            tenderHelper.setCartMode(cartMode)
            shoppingCartFragment.isTenderInitated = true
            // The tender is prepared in this order: cart mode on the helper, the payments bundle
            // with loyalty data and customer, then provideTenderInterface. invokeTenderScreen
            // launches the activity last.
            appContext.updatePaymentsBundleInTender(
                liveLoyaltyData,
                appContext.fragmentBuilder().shoppingCartFragment.customerViewModel,
                cartMode
            )
            appContext.provideTenderInterface()
            invokeTenderScreen(amount)

        }
    }

    /**
     * Puts the header, description and button texts under fixed bundle keys for
     * CustomPopupFragment.showDialog; parentFragmentManager needs the fragment to be attached.
     */
    private fun showCustomPopup(
        header: String,
        desc: String,
        popupPositiveText: String,
        popupNegativeText: String
    ) {
        val bundle = Bundle()
        bundle.putString("popup_header", header)
        bundle.putString("popup_description", desc)
        bundle.putString("popupPositiveText", popupPositiveText)
        bundle.putString("popupNegativeText", popupNegativeText)
        CustomPopupFragment.showDialog(parentFragmentManager, bundle, "")
    }

    /**
     * Posts a ProceedBillingDialogLambda to the domain activity's UI thread. When activityContext
     * is not an Activity, nothing is posted and completionHandler is not passed on from here.
     */
    private fun shouldProceedForBilling(
        completionHandler: CompletionHandler<Boolean>,
        outStandingAmount: Double,
        tenderContext: CheckoutCartActivity
    ) {
        (domainContext.activityContext() as? android.app.Activity)?.runOnUiThread(
            Runnable(ProceedBillingDialogLambda(
                tenderContext,
                this,
                outStandingAmount,
                completionHandler
            ))
        )
    }

    /**
     * Opens the tender only for a non-empty cart, or in "Receipts" mode. The discount flag is true
     * when offerDiscountMode is "Percentage" or "Amount". The result goes to the hosting activity
     * under SHOWSELECTCUSTOMER, because startActivityForResult is called on that activity.
     */
    private fun invokeTenderScreen(amount: Double) {
        if (!shoppingCartFragment.isEmptyCart || cartMode == "Receipts") {
            val isDiscountApplied = shoppingCartFragment.cart.offerDiscountMode == "Percentage"
                    || shoppingCartFragment.cart.offerDiscountMode == "Amount"
            appContext.invokeTenderScreen()
            val intent = Intent(
                requireActivity(),
                CheckoutCartActivity::class.java
            )
            intent.putExtra(TOTAL_AMOUNT, amount)
            intent.putExtra(BILL_DISCOUNT_APPLIED, isDiscountApplied)
            intent.putExtra(IS_ZERO_BILLING, isZeroBilling)
            intent.putExtra(CART_MODE, cartMode)
            (appContext.activityContext() as AppCompatActivity).startActivityForResult(
                intent, SHOWSELECTCUSTOMER)
            (appContext.activityContext() as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in_from_right, R.anim.slide_out_to_left
            )

        }
    }

    /**
     * Returns true to continue. It first applies three customer-required rules in order: MOB_CUSMU
     * outside sales returns, self-checkout mode, and isZoho() with a total above 50000.0. The last
     * two also open the customer picker. It then checks the default payment and cashier-shift
     * management, and finally trims payments by the customer's payment mode.
     */
    private fun customerValidations(): Boolean {
        val cart = appContext.fragmentBuilder().shoppingCartFragment
        val customerViewModel =
            appContext.fragmentBuilder().shoppingCartFragment.customerViewModel
        val isCustomerForCartNeeded =
            configurationFactory.configForKey("MOB_CUSMU").switchValue()
        when {
            isCustomerForCartNeeded && cartMode != "Sales Return" && customerViewModel == null -> {
                toast.alertToast(fetchString(R.string.customer_selection_is_mandatory))
                return false
            }
            ProductCollectionPreference.getBoolean(
                appContext.applicationContext()!!,
                "self_checkout_mode",
                false
            ) && customerViewModel == null -> {
                toast.alertToast(fetchString(R.string.customer_selection_is_mandatory) + " for Self Checkout Mode")
                shoppingCartFragment.showCustomerDetails()
                return false
            }
            appContext.commonClientController().commonClientListener!!.isZoho()
                    && cart.cart.totalAmount > 50000.0
                    && customerViewModel == null -> {
                toast.alertToast(
                    fetchString(R.string.customer_selection_is_mandatory) + " for bill values greater than \u20b950,000"
                )
                shoppingCartFragment.showCustomerDetails()
                return false
            }
        }

        // The default payment comes from the listener as an untyped value and is cast with as?, so
        // any other type counts as no default. A default whose type is in
        // customerDependentPayments needs a customer.
        val tenderDefaultPayment =
            appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                "getDefaultPayment", null
            ) as? Payment

        val customerDependentPayments = customerDependentPayments()

        if (containsIgnoreCase(customerDependentPayments,tenderDefaultPayment?.type ?: "")
            && customerViewModel == null) {
            toast.alertToast(
                fetchString(R.string.customer_selection_is_mandatory_for) + " " + tenderDefaultPayment?.name
            )
            return false
        }

        // When cashier-shift management applies, the bill needs a connection and also a customer.
        if (cashierShiftManagementValidation()) {
            if (!this.appContext.commonClientController().isInternetConnected) {
                toast.errorToast(fetchString(R.string.cashier_shift_management_configuration_not_support_offline))
                return false
            } else if (customerViewModel == null) {
                toast.alertToast(
                    fetchString(R.string.customer_selection_is_mandatory_for) + fetchString(R.string.due_bill_payment)
                )
                return false
            }
        }

        // getPaymentMode derives a mode and getPaymentsToBeRemovedForCustomer turns it into groups
        // to remove plus an error text. An empty error removes those groups and continues.
        // Example: custPaymentMode "CreditOnly" maps to "CREDIT SALE", so every other active group
        // is removed.
        val result =
            getPaymentsToBeRemovedForCustomer(getPaymentMode(customerViewModel))
        return if (result.second == "") {
            tenderHelper.removePaymentGroupInTender(result.first)
            true
        } else {
            toast.alertToast(result.second)
            false
        }
    }

    /**
     * Returns true to stop: a sales order needs a customer, and the picker is opened.
     */
    private fun orderValidations(): Boolean {
        if (appContext.fragmentBuilder().shoppingCartFragment.customerViewModel == null) {
            toast.infoToast(
                fetchString(R.string.customer_selection_mandatory_for_sales_order)
            )
            shoppingCartFragment.showCustomerDetails()
            return true
        }
        return false
    }

    /**
     * True only when the listener's registerId is non-blank, ECSM is on, the mode is "Sales" and
     * the register found has a non-zero cashierId. The id is cast to String and parsed with
     * toLong, so a non-numeric id throws NumberFormatException.
     */
    private fun cashierShiftManagementValidation(): Boolean {
        val registerId =
            appContext.commonClientController().commonClientListener!!.getDomainDataForApp("registerId", null) as String
        if (registerId.trim() != "") {
            val register =
                domainContext.registersRepository().getRegisterById(
                    (appContext.commonClientController().commonClientListener!!.getDomainDataForApp("registerId", null) as String).toLong()
                )
            if (configurationFactory.configForKey("ECSM").switchValue() && cartMode == "Sales" && register != null && register.cashierId != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the payment-group names to remove, paired with an error text that is empty when
     * billing may continue. all on an empty group list is true, so with no active groups the
     * "AllExceptCredit" and "CustomerDependentPayments" cases both report an error.
     */
    private fun getPaymentsToBeRemovedForCustomer(mode: String): Pair<MutableSet<String>, String> {
        val customerViewModel =
            appContext.fragmentBuilder().shoppingCartFragment.customerViewModel
        var errMsg = ""
        when (mode) {
            "ALL" -> {
                // "ALL" removes nothing and never errors.
                return Pair(HashSet(), errMsg)
            }
            "AllExceptCredit" -> {
                // Errors when every active group is named CREDIT SALE, since removing credit would
                // leave nothing.
                if (tenderHelper.activePaymentGroups.all { it.name == "CREDIT SALE" }) {
                    errMsg =
                        "Cannot Bill for the Customer " + customerViewModel?.name + " as no other tender other than Credit sale is mapped for the logged in user"
                }
                val creditMode: MutableSet<String> = hashSetOf("CREDIT SALE")
                return Pair(creditMode, errMsg)
            }
            "CustomerDependentPayments" -> {
                // With no customer, customer-dependent groups are removed. It errors when every
                // active group belongs to that set.
                if (tenderHelper.activePaymentGroups.all {
                    containsIgnoreCase(customerDependentPayments(), it.name)
                }) {
                    errMsg =
                        "Only Customer mandatory payments are mapped to the User. Please select a Customer to bill."
                }
                return Pair(customerDependentPayments(), errMsg)
            }
            else -> {
                // Any other mode keeps only the group with that name. Example: mode "DUE BILL"
                // with active groups CASH and DUE BILL removes {CASH}; with no DUE BILL group, the
                // error is set.
                if (tenderHelper.activePaymentGroups.none { it.name == mode }) {
                    errMsg =
                        "Cannot Bill for the Customer " + customerViewModel?.name + " as $mode tender is not mapped for the logged in user"
                }
                val otherModes: MutableSet<String> =
                    tenderHelper.activePaymentGroups.filter { it.name != mode }
                        .map { result -> result.name }
                        .toHashSet()
                return Pair(otherModes, errMsg)
            }
        }
    }

    /**
     * Outside isZoho() the set holds CREDIT SALE and THIRD PARTY FINANCE; under isZoho() it is
     * empty. A new set is built on every call.
     */
    private fun customerDependentPayments(): MutableSet<String> {
        val creditPayments: MutableSet<String> = HashSet()
        if (!appContext.appSettings().isZoho()) {
            creditPayments.add("CREDIT SALE")
            creditPayments.add("THIRD PARTY FINANCE")
        }
        return creditPayments
    }

    /**
     * Sales returns go straight to checkout without loyalty data; other modes go through the
     * loyalty-point choice.
     */
    fun fetchLiveDataAndCheckout() {
        if (cartMode == "Sales Return") startCheckout(shoppingCartFragment.cart.totalAmount)
        else startCheckoutWithLoyaltyPonits()
    }

    /**
     * Outside isZoho(), CREDIT SALE is removed from the tender when there is no customer or the
     * customer's isCreditAllowed is false; this never blocks.
     */
    private fun creditSaleValidations() {
        val customerViewModel =
            appContext.fragmentBuilder().shoppingCartFragment.customerViewModel
        val helper = appContext.tenderHelper()
        if ((customerViewModel == null || !customerViewModel.isCreditAllowed) && !appContext.appSettings().isZoho()) {
            val paymentsToRemove: Set<String> = hashSetOf("CREDIT SALE")
            helper.removePaymentGroupInTender(paymentsToRemove)
        }
    }

    /**
     * Succeeds at once under isZoho(), for sales returns, or when none of the three checks
     * applies: CRDAYVAL, CRLIMSEC (with DNCONCRLIM off and mode "Sales"), and CUSCRSEC (with
     * DNTCUSCR off). Otherwise it shows a delayed spinner and fetches the customer's overdue
     * amount; CreditInfoValidationHandler receives the flags, the customer and completionHandler.
     * customerViewModel!! throws when no customer is set.
     */
    fun creditInfoValidation(
        completionHandler: CompletionHandler<Boolean>,
        tenderContext: CheckoutCartActivity
    ) {
        val customerViewModel =
            appContext.fragmentBuilder().shoppingCartFragment.customerViewModel
        val customerOverDueDaysValidation = domainContext.configurationFactory()
            .configForKey("CRDAYVAL").switchValue()
        val customerCreditLimitValidation = domainContext.configurationFactory()
            .configForKey("CRLIMSEC").switchValue()
                && !domainContext.configurationFactory().userConfigForKey("DNCONCRLIM").switchValue()
                && cartMode == "Sales"
        val creditLimitSecurity = domainContext.configurationFactory()
            .configForKey("CUSCRSEC").switchValue()
                && !domainContext.configurationFactory().userConfigForKey("DNTCUSCR").switchValue()
        if ((
                    !customerOverDueDaysValidation &&
                            !customerCreditLimitValidation &&
                            !creditLimitSecurity
                    ) ||
            appContext.appSettings().isZoho() ||
            cartMode == "Sales Return"
        ) {
            return completionHandler.onSuccess(true)
        }
        // The spinner shows only after the delay handled by displaySpinnerAfterDelay, using the
        // shared timer.
        appContext.activityContext().runOnUiThread {
            ViewUtils.displaySpinnerAfterDelay(
                timer, appContext.fragmentBuilder().nullSafeSpinner,
                Pair(
                    fetchString(R.string.please_wait),
                    fetchString(R.string.fetching_overdue_amount)
                )
            )
        }
        domainContext.shoppingCartService().fetchCustomerOverDueAmount(
            customerViewModel!!,
            CreditInfoValidationHandler(
                this,
                customerCreditLimitValidation,
                customerViewModel,
                completionHandler,
                creditLimitSecurity,
                customerOverDueDaysValidation,
                tenderContext
            )
        )
    }

    /**
     * Returns true only when validateCustomerCreditDays has reported (CUSCRSEC in effect), after
     * posting the spinner removal. Otherwise it reports through the handler and returns false.
     * Example: creditDays 30, custAge 45 and an outstanding amount of 1000 give 45 - 30 = 15 > 0,
     * so with overdue checking on the user is asked through shouldProceedForBilling.
     */
    private fun customerCreditDaysValidation(
        creditLimitSecurity: Boolean,
        customer: CustomerViewModel,
        custAge: Double,
        outStandingAmount: Double,
        completionHandler: CompletionHandler<Boolean>,
        customerOverDueDaysValidation: Boolean,
        tenderContext: CheckoutCartActivity
    ): Boolean {
        // When isTruePos() is true, the credit rules are skipped and success is reported.
        if (!isTruePos()) {
            try {
                if (validateCustomerCreditDays(
                        creditLimitSecurity, customer, custAge,
                        outStandingAmount, completionHandler
                    )) {
                    removeSpinnerQueue()
                    return true
                }
                if (customerOverDueDaysValidation) {
                    if (outStandingAmount > 0 && customer.creditDays > 0 &&
                        (custAge - customer.creditDays) > 0
                    ) {
                        shouldProceedForBilling(
                            CustomerCreditDaysValidationHandler(completionHandler), outStandingAmount,
                            tenderContext
                        )
                    } else {
                        completionHandler.onSuccess(true)
                    }
                } else {
                    completionHandler.onSuccess(true)
                }
            } catch (ex: Exception) {
                // A thrown exception still reports success, so billing is not held back by an
                // error in these checks.
                completionHandler.onSuccess(true)
                ex.printStackTrace()
            }
        } else {
            completionHandler.onSuccess(true)
        }
        return false
    }

    /**
     * With CRLIMSEC in effect, a non-zero creditLimit that is not above the outstanding amount
     * fails and returns true. Example: a limit of 5000 against 5000 outstanding fails, because
     * 5000 > 5000 is false; a zero limit never fails. Otherwise it defers to
     * customerCreditDaysValidation. In the branch without the limit check, that result is dropped
     * and false is returned.
     */
    fun validateCustomerCreditLimit(
        customerCreditLimitValidation: Boolean,
        customer: CustomerViewModel,
        outStandingAmount: Double,
        completionHandler: CompletionHandler<Boolean>,
        custAge: Double,
        creditLimitSecurity: Boolean,
        customerOverDueDaysValidation: Boolean,
        tenderContext: CheckoutCartActivity
    ): Boolean {
        return if (customerCreditLimitValidation) {
            val isCreditLimitReached = !(customer.creditLimit > outStandingAmount) && customer.creditLimit != 0.0
            if (isCreditLimitReached) {
                completionHandler.onFailure(Throwable("Credit limit is less than outstanding amount"))
                true
            } else customerCreditDaysValidation(
                creditLimitSecurity,
                customer,
                custAge,
                outStandingAmount,
                completionHandler,
                customerOverDueDaysValidation,
                tenderContext
            )
        } else {
            customerCreditDaysValidation(
                creditLimitSecurity,
                customer,
                custAge,
                outStandingAmount,
                completionHandler,
                customerOverDueDaysValidation,
                tenderContext
            )
            false
        }
    }

    /**
     * With CUSCRSEC in effect, the handler is always called and true is returned: success when
     * creditDays is 0 or greater than custAge, failure otherwise. Example: creditDays 30 and
     * custAge 31 fail. Without it, nothing is reported and false is returned.
     */
    private fun validateCustomerCreditDays(
        creditLimitSecurity: Boolean,
        customer: CustomerViewModel,
        custAge: Double,
        outStandingAmount: Double,
        completionHandler: CompletionHandler<Boolean>
    ): Boolean {
        if (creditLimitSecurity) {
            when {
                customer.creditDays == 0 || customer.creditDays > custAge ->
                    completionHandler.onSuccess(true)
                else -> completionHandler.onFailure(Throwable("Exceeded customer credit days limit"))
            }
            return true
        }
        return false
    }

    fun removeSpinnerQueue() {
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        requireActivity().runOnUiThread {
            ViewUtils.removeSpinnerQueue(
                timer,
                appContext.fragmentBuilder().nullSafeSpinner
            )
        }
    }

    /**
     * Returns true to stop. Non-receipt modes first check for an empty cart, a zero or negative
     * total, a lone free-quantity return line and serial minimum quantities. Every mode then
     * checks the device date against the financial year, and last that usable payments are mapped.
     * Receipt failures are also passed to throwableFailureForReceiptsHandler.
     */
    private fun tenderValidations(): Boolean {
        if (cartMode != "Receipts") {
            if (shoppingCartFragment.isEmptyCart) return true
            if (zeroAndNegativeBillAmountValidation()) return true
            if (freeQtyValidation()) return true
            if (serialItemMinQuantityValidation()) return true
        }
        // In every mode a device date outside the organization's financial year blocks checkout
        // and shows a dialog on the UI thread.
        if (dateMismatchWithServer()) {
            requireActivity().runOnUiThread {
                MaterialDialog.Builder(requireActivity())
                    .title(fetchString(R.string.date_mismatch_with_server))
                    .content(fetchString(R.string.device_date_mismatch_details))
                    .positiveText(fetchString(R.string.dismiss))
                    .positiveColorRes(R.color.colorPrimaryDark)
                    .show()
                    .apply {
                        getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                        getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
                    }
            }
            if (cartMode == "Receipts") appContext.commonClientController().commonClientListener!!
                .throwableFailureForReceiptsHandler(fetchString(R.string.date_mismatch_with_server))
            return true
        }
        // Picks the error text. With active groups, a non-receipt mode passes when at least one
        // group is not marked for removal, as long as hasPayments() is true. Receipts need a
        // non-zero accounts payment group count and accounts payment count. No active groups, or
        // all of them marked for removal outside receipts, gives the no-payments message.
        val result =
            if (tenderHelper.activePaymentGroups.isNotEmpty() && (!validateAvailablePaymentGroups()
                || cartMode == "Receipts")
            ) {
                if (!tenderHelper.hasPayments() && cartMode != "Receipts") {
                    "No Payments has been mapped for the logged in User : " +
                            appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                                "userName",
                                null
                            ) as String + ".\n Please Map atleast one payment"
                } else if (tenderHelper.hasAccountsPaymentGroup() == 0 && cartMode == "Receipts") {
                    "No Account Payments has been mapped for the logged in User : " +
                            appContext.appSettings().getUserName() +
                            ".\n Please Map atleast one payment"
                } else if (tenderHelper.hasAccountsPayment() == 0 && cartMode == "Receipts") {
                    "No Account Payments has been mapped for the logged in User : " +
                            appContext.appSettings().getUserName() +
                            ".\n Please Map atleast one payment"
                } else ""
            } else {
                "No Payments has been mapped for the logged in User : " +
                        appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                            "userName",
                            null
                        ) as String + ".\n Please Map atleast one payment"
            }
        if (result != "") {
            toast.alertToast(result)
            // The extra payment bundle is reset on failure, so the next attempt starts without it.
            tenderHelper.resetExtraPaymentBundle()
            if (cartMode == "Receipts") appContext.commonClientController().commonClientListener!!
                .throwableFailureForReceiptsHandler(result)
            return true
        }
        return false
    }

    /**
     * True when every active group name is in extraData["PAYMENTS_TO_BE_REMOVED"], which includes
     * the case of no groups. The cast throws when that entry is missing or is not a HashSet.
     */
    private fun validateAvailablePaymentGroups(): Boolean {
        tenderHelper.activePaymentGroups.forEach {
            if (it.name !in (tenderHelper.extraData["PAYMENTS_TO_BE_REMOVED"] as HashSet<*>))
                return false
        }
        return true
    }

    /**
     * Parses the organization's financial-year bounds with "yyyy-MM-dd HH:mm:ss" and compares
     * local dates only, so the start and end days themselves count as inside.
     */
    fun dateMismatchWithServer(): Boolean {
        val financialYearStartAsDate =
            GftDateTimeFormatter.getDateTimeForString(
                domainContext.organizationsRepository().getFinancialYearStart(), "yyyy-MM-dd HH:mm:ss"
            ).toLocalDate()
        val financialYearEndAsDate =
            GftDateTimeFormatter.getDateTimeForString(
                domainContext.organizationsRepository().getFinancialYearEnd(), "yyyy-MM-dd HH:mm:ss"
            ).toLocalDate()
        return GftDateTimeFormatter.getDateTime()
            .toLocalDate().isBefore(financialYearStartAsDate) ||
                GftDateTimeFormatter.getDateTime()
                    .toLocalDate().isAfter(financialYearEndAsDate)
    }

    /**
     * Written by zeroAndNegativeBillAmountValidation and read later by
     * doZeroBillValidationsAndCheckout, so it reflects the current press only after
     * tenderValidations has run.
     */
    private var isZeroBillingEnabled = false
    /**
     * Returns true to stop. The config key comes from cartMode. With zero billing on, a negative
     * total stops, and a zero total stops only for sales returns. With it off, any total at or
     * below 0.0 stops. Example: zero billing on, mode "Sales", total 0.0 calls
     * blockExcessTender(true) and returns isCartHasNegativeAmountItem.
     */
    private fun zeroAndNegativeBillAmountValidation(): Boolean {
        val key = AppConstants.UserConfiguration.allowZeroBillingForUser(cartMode)
        isZeroBillingEnabled = configurationFactory.userConfigForKey(key).switchValue()

        when {
            isZeroBillingEnabled -> when {
                cartTotalAmount < 0 -> {
                    toast.errorToast(fetchString(R.string.billing_amount_is_negative))
                    return true
                }
                cartTotalAmount == 0.0 -> {
                    if (cartMode == "Sales Return") {
                        toast.errorToast(fetchString(R.string.return_zero_bills_in_server))
                        return true
                    }
                }
            }
            cartTotalAmount <= 0.0 -> {
                toast.errorToast(fetchString(R.string.billing_amount_must_greater_than_zero))
                return true
            }
        }

        tenderHelper.blockExcessTender(cartTotalAmount == 0.0)
        return shoppingCartFragment.isCartHasNegativeAmountItem
    }

    /**
     * When isTruePos() is true, the removal set comes from active accounts payment groups;
     * otherwise it comes from all active groups. Each element is unwrapped with !!.
     */
    fun removePaymentsForReceipts() {
        val paymentsToRemove =
            if (isTruePos()) {
                tenderHelper.activeAccountsPaymentGroups.accountsPaymentsToRemoveForReceipts().map {
                    it!!.name.toString()
                }.toHashSet()
            } else {
                tenderHelper.activePaymentGroups.paymentsToRemoveForReceipts().map {
                    it!!.name.toString()
                }.toHashSet()
            }
        tenderHelper.removePaymentGroupInTender(paymentsToRemove)
    }

    /**
     * Reads "baseProductName" from the listener and casts it to String, which throws on null or on
     * another type, then leaves the decision to BaseProductValidator.isTruePos.
     */
    fun isTruePos(): Boolean {
        val appName: String = appContext.commonClientController().commonClientListener!!
            .getDomainDataForApp("baseProductName", null) as String
        return BaseProductValidator.isTruePos(appName)
    }

    /**
     * Removes the active groups that paymentsToRemoveForSalesReturn selects.
     */
    private fun removePaymentsForSalesReturn() {
        val paymentsToRemove =
            tenderHelper.activePaymentGroups.paymentsToRemoveForSalesReturn().map {
                it.name
            }.toHashSet()
        tenderHelper.removePaymentGroupInTender(paymentsToRemove)
    }

    private fun removeAllPaymentsForOrder() {
        val paymentToRemove =
            tenderHelper.activePaymentGroups.map { it.name }.toHashSet()
        tenderHelper.removePaymentGroupInTender(paymentToRemove)
    }

    /**
     * Blocks checkout after the financial year end stored at sync. Reading the store can throw
     * SnappydbException. The current date comes from formatting now and parsing it back with the
     * same pattern, which keeps only the date. isZoho() never blocks, but the dates are still
     * parsed and the mismatch event still logged first.
     */
    @Throws(SnappydbException::class)
    fun shouldPerformYearEnd(): Boolean {
        val lastSaleDate = keystore.getString("last_sale_server_date")
        val currentDate =
            GftDateTimeFormatter.getDateTimeForString(
                GftDateTimeFormatter.getFormattedDate("EEE dd MMM yyyy HH:mm:ss ZZZ"),
                "EEE dd MMM yyyy HH:mm:ss ZZZ"
            ).toLocalDate()
        val financialYearEnd =
            GftDateTimeFormatter.getDateTimeForString(
                keystore.getString("financial_year_end_after_sync"),
                "yyyy-MM-dd HH:mm:ss"
            )
                .toLocalDate()
        var currentServerDate = currentDate
        try {
            // An empty last_sale_server_date, or one that fails to parse, leaves the device date
            // in place for the comparison.
            if(lastSaleDate!="") currentServerDate = GftDateTimeFormatter.getDateTimeForString(
                lastSaleDate,
                "EEE dd MMM yyyy HH:mm:ss ZZZ"
            ).toLocalDate()
        }catch (e:IllegalArgumentException){
            println("$$$$$$$$$$$$$$$$$ Date format error in year end validation $e")
        }

        // Logs an analytics event when the last sale date and the device date differ.
        if(currentServerDate != currentDate){
            AnalyticsUtils.logEventToAddonAnalytics("27")
        }

        return when {
            appContext.appSettings().isZoho() -> false
            // Either date past the year end blocks. A last sale recorded after the year end blocks
            // even while the device date is still inside the year.
            currentDate.isAfter(financialYearEnd) || currentServerDate.isAfter(financialYearEnd) -> {
                MaterialDialog.Builder(requireActivity())
                    .title(fetchString(R.string.financial_year_end))
                    .content(fetchString(R.string.financial_year_end_error))
                    .positiveText(fetchString(R.string.dismiss))
                    .positiveColorRes(R.color.colorAccent)
                    .show()
                true
            }
            else -> false
        }
    }

    /**
     * Returns true to stop in two cases: a manual bill return still missing its bill number, or a
     * return without a bill that fails customerValidations.
     */
    private fun itemWiseReturnValidations(): Boolean {
        return isManualBillReturn() ||
                (!shoppingCartFragment.isReturnWithBill && !customerValidations())
    }

    /**
     * Opens the manual bill return flow, and stops checkout, when return-with-bill is off, manual
     * mode is on and manualBillNo is empty.
     */
    private fun isManualBillReturn(): Boolean {
        return if (!shoppingCartFragment.isReturnWithBill && shoppingCartFragment.isManualBillReturnMode &&
            shoppingCartFragment.cart.manualBillNo == ""
        ) {
            shoppingCartFragment.manualBillReturn()
            true
        } else {
            false
        }
    }

    /**
     * Does nothing until onCreateView has set both views, so earlier events and their totals are
     * dropped. Sales orders always show place_order. Otherwise the text tracks
     * isOfferConfirmationAccepted, which the pay click reads back to decide whether to skip the
     * offer check.
     */
    fun updatePayButton(event: UpdatePayButtonEvent) {
        if (amountText != null && pay != null) {
            cartTotalAmount = event.totalAmount
            amountText!!.text = GftCurrencyFormatter.format(cartTotalAmount)
            if (cartMode == "Sales Order") {
                pay!!.text = appContext.fetchString(R.string.place_order)
                return
            }
            if (shoppingCartFragment.isOfferConfirmationAccepted) {
                pay!!.text = fetchString(R.string.make_payment)
            } else {
                pay!!.text = fetchString(R.string.checkout_title_case)
            }
        }
    }

    /**
     * Removes the customer-mode groups from the active groups. When exactly one group is left and
     * it has exactly one active payment, the pay button shows that payment's name and true is
     * returned.
     */
    private fun checkForCustPaymentMode(customerViewModel: CustomerViewModel?): Boolean {
        val onlyMode = getPaymentsToBeRemovedForCustomer(
            getPaymentMode(customerViewModel)
        ).first
        val paymentGroupsList =
            tenderHelper.activePaymentGroups.filter { !containsIgnoreCase(onlyMode, it.name) }
        if (paymentGroupsList.size == 1) {
            val payments = domainContext.paymentsRepository()
                .getActivePaymentsUnderGroup(paymentGroupsList[0].name)
            if (payments != null) {
                if (payments.size == 1) {
                    val payment = payments[0]
                    pay!!.text = payment?.name
                    return true
                }
            }
        }
        return false
    }

    /**
     * Order matters: cashier-shift management wins with "DUE BILL". custPaymentMode "CreditOnly"
     * and "AllExceptCredit" come next. Any other customer allows "ALL", and no customer falls back
     * to "CustomerDependentPayments".
     */
    private fun getPaymentMode(customerViewModel: CustomerViewModel?): String {
        return when {
            cashierShiftManagementValidation() -> "DUE BILL"
            customerViewModel?.custPaymentMode ?: "" == "CreditOnly" -> "CREDIT SALE"
            customerViewModel?.custPaymentMode ?: "" == "AllExceptCredit" -> "AllExceptCredit"
            customerViewModel != null -> "ALL"
            else -> "CustomerDependentPayments"
        }
    }

    /**
     * Adds the groups to remove for the mode, with any mode other than "Sales" and "Sales Return"
     * using the receipts rule, to the customer-based removals. The list is not de-duplicated, so a
     * group can appear twice.
     */
    fun getPaymentsToRemoveForCartMode(paymentGroupList: List<PaymentGroup>): List<PaymentGroup> {
        val cartModePaymentGroups = arrayListOf<PaymentGroup>()
        cartModePaymentGroups.addAll(
            when {
                cartMode == "Sales" ->
                    paymentGroupList.paymentsToRemoveForSales()
                cartMode == "Sales Return" ->
                    paymentGroupList.paymentsToRemoveForSalesReturn()
                else ->
                    paymentGroupList.paymentsToRemoveForReceipts()
            }
        )
        cartModePaymentGroups.addAll(getCustomerPaymentModes())
        return cartModePaymentGroups
    }

    /**
     * Returns the active groups whose names are in the customer removal set for the current
     * customer's payment mode.
     */
    private fun getCustomerPaymentModes(): List<PaymentGroup> {
        val paymentsToBeRemovedForCustomer = getPaymentsToBeRemovedForCustomer(
            getPaymentMode(
                appContext.fragmentBuilder().shoppingCartFragment.customerViewModel
            )
        ).first
        return tenderHelper.activePaymentGroups.filter {
            containsIgnoreCase(paymentsToBeRemovedForCustomer, it.name)
        }
    }

    /**
     * SHOWSELECTCUSTOMER is the request code for the tender launch. TOTAL_AMOUNT,
     * BILL_DISCOUNT_APPLIED, IS_ZERO_BILLING and CART_MODE are the extra keys set in
     * invokeTenderScreen.
     */
    companion object {
        const val SHOWSELECTCUSTOMER = 222
        const val TOTAL_AMOUNT = "totalAmount"
        const val RRN_CN_DETAILS = "rrnCnDetails"
        const val BILL_DISCOUNT_APPLIED = "billDiscountApplied"
        const val IS_ZERO_BILLING = "isZeroBilling"
        const val CART_MODE = "cartMode"
    }

    /**
     * Sets the label directly; pay!! throws before onCreateView. The next updatePayButton call
     * overwrites the label, and the pay click compares it with make_payment.
     */
    fun updatePayButtonText(title: String) {
        pay!!.text = title
    }
}

/*
 * Runs a payment dialog that takes one amount through either a card terminal or a dynamic UPI QR
 * code, then reports the result to its host. onCreate reads the arguments, and onViewCreated binds
 * the views, wires the buttons and the observer, shows the loading state and then starts the
 * payment through a DynamicPaymentViewModel scoped to the activity. Every update arrives as a
 * NetworkResult on the view model's transaction LiveData, and the observer turns each status
 * string into a button state, an image and a status message. Cancel and complete prompts stop the
 * view model's background status check while they are open and restart it when they are dismissed.
 * onStart resizes the layout to the window height.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.window.layout.WindowMetricsCalculator

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.rennero.library.BaseDialogFragment
import com.rennero.library.NetworkResult
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.tender.viewmodels.DynamicPaymentViewModel
import com.rennero.sellquick.tenderlibrary.databinding.TenderFragmentDynamicPaymentBinding
import com.rennero.sellquick.tenderlibrary.models.DynamicPaymentTransaction
import com.rennero.sellquick.tenderlibrary.utils.ViewUtils
import com.google.android.material.progressindicator.CircularProgressIndicator

import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the flow as a BaseDialogFragment. Set selectedTerminal and dynamicPaymentInterface before
 * the view is created, because initPayment reads selectedTerminal during onViewCreated and every
 * outcome is reported through the interface.
 */
class DynamicPaymentFragment : BaseDialogFragment() {

    companion object {
        /**
         * Argument key for the Double amount. The amount is shown comma-separated and sent to the
         * view model unchanged.
         */
        const val AMOUNT_TO_BE_PAID = "amount_to_be_paid"
        /**
         * Argument key for the payment mode string. It is compared with
         * PaymentConstants.INTEGRATED_PAYMENT_TERMINAL and PaymentConstants.DYNAMIC_UPI_QRCODE
         * throughout the file.
         */
        const val CURRENT_PAYMENT_MODE = "current_payment_mode"
        /**
         * Argument key for the currency symbol, which is formatted into the amount heading. It is
         * used with its key value as it stands.
         */
        const val CURRENCY_SYMBOL = "payment_title"
        /**
         * Milliseconds the payment-received overlay stays visible before dynamicPaymentCompleted
         * is sent to the host.
         */
        private const val PAYMENT_SUCCESS_COMPLETE_TIME = 2500
    }

    /**
     * Host callbacks. onDismiss runs when back is pressed before any transaction id exists.
     * onCancelled runs on every cancel path. dynamicPaymentCompleted receives the transaction id
     * after success. onErrorCallback receives the two error codes that close the dialog.
     */
    interface DynamicPaymentInterface {
        fun onDismiss()
        fun onCancelled()
        fun dynamicPaymentCompleted(txnId: String)
        fun onErrorCallback(errorMessage: String)
    }

    /**
     * Scoped to the activity, so it outlives this fragment and carries currentPayment and
     * currentUniquePaymentIdentifier in from the host. For the same reason, onDestroy and the
     * cancel paths must call resetCurrentTransaction.
     */
    private val viewModel: DynamicPaymentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DynamicPaymentViewModel::class.java)
    }

    lateinit var paymentImageTranslucentLayer: FrameLayout
    private lateinit var totalAmount: TextView
    private lateinit var cancelTransactionButton: Button
    private lateinit var amountToBeProcessedHeading: TextView
    private lateinit var checkStatusButton: Button
    private lateinit var paymentImage: LottieAnimationView
    private lateinit var alertIcon: ImageView
    private lateinit var paymentName: TextView
    private lateinit var amountToBeProcessedLayout: LinearLayout
    private lateinit var statusText: TextView

    private lateinit var loadingProgressLayout: FrameLayout
    private lateinit var loadingProgressBar: CircularProgressIndicator
    private lateinit var dynamicPaymentScrollView: ScrollView
    private lateinit var dynamicPaymentImageWrapper: FrameLayout

    /**
     * Used when no mode argument is supplied.
     */
    private var currentPaymentMode: String = PaymentConstants.INTEGRATED_PAYMENT_TERMINAL

    private var amountToBePaid: Double = 0.0
    /**
     * Created locally in initPayment with no transaction id, then replaced by the data of every
     * successful emission. A null txnId means nothing has been started. A non-empty txnId enables
     * status checks and the cancel prompt.
     */
    private var currentTransaction: DynamicPaymentTransaction? = null
    /**
     * Kept as a field so the same instance is registered with the LiveData in initializeObservers.
     */
    private lateinit var dynamicPaymentObserver: Observer<NetworkResult<DynamicPaymentTransaction>>
    /**
     * Supplies the terminal id sent with a terminal payment and the name and id shown in status
     * messages. A terminal payment is only started when this is non-null.
     */
    var selectedTerminal: PaymentTerminal? = null
    private var currencySymbol: String = ""
    /**
     * Read from the "invoiceNumber" argument. It is sent with every initiation and becomes the
     * string invoice field of the local transaction.
     */
    private var invoiceNo: Long = 0
    /**
     * Copied from TenderController in onViewCreated, with 0 used when the controller is null. The
     * same applies to locationId. Both are passed to every status, cancel and initiation call.
     */
    private var customerId: Long = 0
    private var locationId: Long = 0
    private var tenderController: TenderController? = null
    private lateinit var viewBinding: TenderFragmentDynamicPaymentBinding
    var dynamicPaymentInterface: DynamicPaymentInterface? = null
    private lateinit var toast: CustomToast


    /**
     * Back press follows the transaction id. A non-empty id opens the cancel prompt. An empty id
     * ignores the press. A null id resets the view model, calls onDismiss and closes the dialog.
     * The default cancel is replaced entirely.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                val txnId = currentTransaction?.txnId
                if (txnId != null) {
                    if (txnId.isNotEmpty()) {
                        cancelTransaction()
                    }
                } else {
                    viewModel.resetCurrentTransaction()
                    dismissDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getString can return null, so the mode default survives a missing key.
        arguments?.getString(CURRENT_PAYMENT_MODE)?.let {
            currentPaymentMode = it
        }
        // getDouble and getLong return 0 for missing keys, so these blocks run whenever arguments
        // exist. A missing amount or invoice becomes 0.
        arguments?.getDouble(AMOUNT_TO_BE_PAID)?.let {
            amountToBePaid = it
        }
        arguments?.getString(CURRENCY_SYMBOL)?.let {
            currencySymbol = it
        }
        arguments?.getLong("invoiceNumber")?.let {
            invoiceNo = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature is requested before the dialog receives its content view. The
        // background is made transparent so only the inflated card is drawn.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog do not close it, so leaving goes through the overridden
        // onBackPressed or the cancel button.
        isCancelable = false
        viewBinding =
            TenderFragmentDynamicPaymentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The order matters. Views are bound before anything touches them, and listeners and the
     * observer are registered before initPayment. setInitialUi shows the spinner and the
     * connecting or QR-generating text before the first emission replaces it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewBinding()
        // Check status stays dimmed until transactionInitiated enables it. Until then there is no
        // transaction id to check.
        setCheckStatusButtonState(false)
        tenderController = TenderController.getInstance()
        // The payment name comes from the view model's currentPayment. If it is absent, the
        // layout's text is kept.
        viewModel.currentPayment?.name?.let {
            paymentName.text = it
        }
        amountToBeProcessedHeading.text =
            String.format(fetchString(R.string.amount_to_be_processed), currencySymbol)
        totalAmount.text =
            GftCurrencyFormatter.getCommaSeparatedValue(amountToBePaid)
        // The toast is built from the controller's activity context, which may be null when the
        // controller is null.
        toast = CustomToast(tenderController?.getActivityContext())
        customerId = tenderController?.customerIdForDynamicPayment ?: 0
        locationId = tenderController?.locationIdForDynamicPayment ?: 0
        initializeOnClickListeners()
        initializeObservers()
        setInitialUi()
        initPayment()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<BaseDialogFragment.LayoutsWithWeight> =
        emptyList()

    override fun isPortrait(): Boolean {
        return TenderController.isPortrait()
    }

    /**
     * Converts the current window height from pixels to dp and buckets it. For example, 1920 px at
     * density 3 gives 640 dp, which is MEDIUM. Because when takes the first matching range,
     * exactly 600 dp is SMALL and 850 dp is MEDIUM.
     */
    private fun getScreenHeight(): ScreenHeight {
        val wm = WindowMetricsCalculator.getOrCreate()
        val metrics = wm.computeCurrentWindowMetrics(this.requireActivity())
        val height = metrics.bounds.height()
        val density = resources.displayMetrics.density
        val dpHeight = height / density
        return when (dpHeight) {
            in 0F..600F -> ScreenHeight.SMALL
            in 600F..850F -> ScreenHeight.MEDIUM
            in 850F..1100F -> ScreenHeight.LARGE
            else -> ScreenHeight.XLARGE
        }
    }

    /**
     * Runs on every start, so the sizes follow the window's current bounds.
     */
    override fun onStart() {
        super.onStart()
        updateBackground()
    }

    /**
     * Each helper reads the window height again or uses the bucket computed here. They touch
     * different views, so their order does not affect the result.
     */
    private fun updateBackground() {
        val screenHeight = getScreenHeight()
        updateAmountToBeProcessedLayoutBasedOnScreenHeight(screenHeight)
        updateLoadingProgressBarLayoutBasedOnScreenHeight(screenHeight)
        updatePaymentScreenConstraint()
        updateDynamicImageHeight()
    }

    /**
     * The image wrapper height is the base class's calculateHeight() multiplied by the bucket's
     * fraction. For example, a base of 1000 in the LARGE bucket gives 420 px. The constraint set
     * is cloned, edited and applied back to the same layout.
     */
    private fun updateDynamicImageHeight() {
        val set = ConstraintSet()
        set.clone(viewBinding.dynamicPaymentContentLayout)
        set.constrainHeight(
            dynamicPaymentImageWrapper.id,
            (calculateHeight() * getPaymentImageHeight()).toInt()
        )
        set.applyTo(viewBinding.dynamicPaymentContentLayout)
    }

    /**
     * Returns the share of calculateHeight() given to the payment image. It grows slightly with
     * each bucket, from 0.40 to 0.43.
     */
    private fun getPaymentImageHeight(): Float {
        return when (getScreenHeight()) {
            ScreenHeight.SMALL -> 0.40F
            ScreenHeight.MEDIUM -> 0.41F
            ScreenHeight.LARGE -> 0.42F
            else -> 0.43F
        }
    }

    /**
     * Only in dialog presentation: the root card gets a corner radius of 10 and the status text is
     * constrained to the full width of the content layout.
     */
    private fun updatePaymentScreenConstraint() {
        if (isScreenDisplayedAsDialog) {
            val rootLayout = view?.findViewById<CardView>(R.id.dynamic_payment_fragment_root)
            rootLayout?.radius = 10F
            val set = ConstraintSet()
            set.clone(viewBinding.dynamicPaymentContentLayout)
            set.constrainPercentWidth(R.id.dynamic_payment_fragment_status_text, 1F)
            set.applyTo(viewBinding.dynamicPaymentContentLayout)
        }
    }

    /**
     * SMALL always uses an 85sdp square, whatever the presentation. MEDIUM and LARGE use the
     * compact dialog sizing only when shown as a dialog, and 70sdp otherwise. XLARGE always uses
     * the compact 30sdp sizing.
     */
    private fun updateLoadingProgressBarLayoutBasedOnScreenHeight(screenHeight: ScreenHeight) {
        when (screenHeight) {
            ScreenHeight.SMALL -> {
                loadingProgressLayout.layoutParams.height =
                    resources.getDimension(R.dimen._85sdp).toInt()
                loadingProgressLayout.layoutParams.width =
                    resources.getDimension(R.dimen._85sdp).toInt()
            }
            ScreenHeight.MEDIUM -> {
                if (isScreenDisplayedAsDialog) {
                    updateLoadingIconSizeForDialogView(R.dimen._40sdp)
                } else {
                    loadingProgressLayout.layoutParams.height =
                        resources.getDimension(R.dimen._70sdp).toInt()
                    loadingProgressLayout.layoutParams.width =
                        resources.getDimension(R.dimen._70sdp).toInt()
                }
            }
            ScreenHeight.LARGE -> {
                if (isScreenDisplayedAsDialog) {
                    updateLoadingIconSizeForDialogView(R.dimen._35sdp)
                } else {
                    loadingProgressLayout.layoutParams.height =
                        resources.getDimension(R.dimen._70sdp).toInt()
                    loadingProgressLayout.layoutParams.width =
                        resources.getDimension(R.dimen._70sdp).toInt()
                }

            }
            else -> {
                updateLoadingIconSizeForDialogView(R.dimen._30sdp)
            }
        }
    }

    /**
     * Small and medium windows get 10 dp of padding on every side around the amount. Larger
     * windows keep the layout's own padding.
     */
    private fun updateAmountToBeProcessedLayoutBasedOnScreenHeight(screenHeight: ScreenHeight) {
        if (screenHeight == ScreenHeight.SMALL || screenHeight == ScreenHeight.MEDIUM) {
            val amountPaddingInDp: Int =
                ViewUtils.dpToPx(10F, requireContext())
            amountToBeProcessedLayout.setPadding(
                amountPaddingInDp,
                amountPaddingInDp,
                amountPaddingInDp,
                amountPaddingInDp
            )
        }
    }

    /**
     * Clears the activity-scoped transaction so the next fragment does not replay an old result to
     * its observer.
     */
    override fun onDestroy() {
        viewModel.resetCurrentTransaction()
        super.onDestroy()
    }

    /**
     * Sizes the spinner container as a square of the given dimension. It also shrinks the
     * indicator itself to 15sdp with a 2sdp track and 1sdp padding, so it fits the smaller dialog
     * layouts.
     */
    private fun updateLoadingIconSizeForDialogView(size: Int = R.dimen._35sdp) {
        loadingProgressLayout.layoutParams.height =
            resources.getDimension(size).toInt()
        loadingProgressLayout.layoutParams.width =
            resources.getDimension(size).toInt()

        val paddingInPixels =
            resources.getDimension(R.dimen._1sdp).toInt()
        loadingProgressBar.setPadding(
            paddingInPixels,
            paddingInPixels,
            paddingInPixels,
            paddingInPixels
        )

        loadingProgressBar.setIndicatorSize(
            resources.getDimension(R.dimen._15sdp).toInt()
        )
        loadingProgressBar.trackThickness =
            resources.getDimension(R.dimen._2sdp).toInt()
    }

    /**
     * Does nothing unless the view model has a current payment with a unique payment identifier.
     * Terminal mode also needs selectedTerminal. When neither branch matches, no request is sent.
     * The retry link calls this again after changing the identifier.
     */
    private fun initPayment() {
        if (viewModel.currentPayment != null &&
            viewModel.currentPayment?.uniquePaymentIdentifier != null
        ) {
            // This local object has no transaction id, so the back and cancel handlers treat the
            // state as "not started" until the first successful emission replaces it.
            currentTransaction = DynamicPaymentTransaction(
                amountToBePaid,
                invoiceNo.toString(),
                viewModel.currentUniquePaymentIdentifier,
                null,
                null
            )
            if (currentPaymentMode == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL &&
                selectedTerminal != null) {
                // The `?: return` leaves initPayment if currentPayment has become null between the
                // check above and this call.
                viewModel.initiateTerminalPayment(
                    amountToBePaid,
                    selectedTerminal?.tid,
                    viewModel.currentPayment ?: return,
                    locationId,
                    customerId,
                    invoiceNo
                )
            } else if (currentPaymentMode == PaymentConstants.DYNAMIC_UPI_QRCODE) {
                viewModel.initiateQrPayment(
                    amountToBePaid,
                    viewModel.currentPayment ?: return,
                    locationId,
                    customerId,
                    invoiceNo
                )
            }
        }
    }

    /**
     * Caches the binding's views in the fields every other method uses. The Lottie view gets
     * merge-path support and automatic render mode before any animation plays.
     */
    private fun initializeViewBinding() {
        loadingProgressBar = viewBinding.dynamicPaymentFragmentProgressBar
        loadingProgressLayout = viewBinding.dynamicPaymentFragmentProgressLayout
        paymentImageTranslucentLayer = viewBinding.paymentImageTranslucentLayer
        dynamicPaymentImageWrapper = viewBinding.dynamicPaymentFragmentPaymentImageWrapper
        alertIcon = viewBinding.dynamicPaymentFragmentAlertTriangle
        paymentImage = viewBinding.dynamicPaymentFragmentPaymentImage
        paymentImage.enableMergePathsForKitKatAndAbove(true)
        paymentImage.setRenderMode(RenderMode.AUTOMATIC)
        paymentName = viewBinding.dynamicPaymentFragmentPaymentName
        amountToBeProcessedLayout = viewBinding.dynamicPaymentFragmentAmountToBeProcessedLayout
        amountToBeProcessedHeading = viewBinding.dynamicPaymentFragmentAmountToBeProcessedText
        totalAmount = viewBinding.dynamicPaymentFragmentTotalAmountText
        statusText = viewBinding.dynamicPaymentFragmentStatusText
        cancelTransactionButton = viewBinding.dynamicPaymentFragmentCancelTransactionButton
        checkStatusButton = viewBinding.dynamicPaymentFragmentCheckStatusButton
        dynamicPaymentScrollView = viewBinding.dynamicPaymentFragmentScrollView

        initializeViewHeightsBasedOnScreenSize()
    }

    /**
     * Only in landscape on a display under the 700-pixel check: the amount block gets 12 dp of
     * vertical padding. The total amount is given new centered LinearLayout params with an 8 dp
     * top margin, which replace its existing params.
     */
    private fun initializeViewHeightsBasedOnScreenSize() {
        if (!isPortrait()) {
            if (ViewUtils.isDisplayHeightLessThan700Pixels(requireContext())) {
                var amountPaddingInDp: Int =
                    ViewUtils.dpToPx(12F, requireContext())
                amountToBeProcessedLayout.setPadding(0, amountPaddingInDp, 0, amountPaddingInDp)
                amountPaddingInDp = ViewUtils.dpToPx(8F, requireContext())
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, amountPaddingInDp, 0, 0)
                params.gravity = Gravity.CENTER
                totalAmount.layoutParams = params
            }
        }
    }

    /**
     * Loading shows the spinner. Two listed error codes are passed to onErrorCallback, and the
     * dialog closes. Any other error hides the spinner and shows the message in red, and a null
     * message leaves the text unchanged. On success, currentTransaction is replaced first so every
     * handler reads the new data. Unknown statuses only hide the spinner.
     */
    private fun initializeObservers() {
        dynamicPaymentObserver = Observer {
            when (it) {
                is NetworkResult.Loading -> {
                    showLoadingProgress(true)
                }

                is NetworkResult.Error -> {
                    when (it.message) {
                        "ZAK-7001",
                        "ZAK-7003" ->
                            showErrorAndDismissDialog(it.message ?: "")
                        else -> {
                            showLoadingProgress(false)
                            it.message?.let { errorMessage ->
                                updateStatusText(errorMessage, true)
                            }
                        }
                    }
                }

                is NetworkResult.Success -> {
                    showLoadingProgress(false)
                    // A Success with null data only hides the spinner and keeps the previous
                    // transaction.
                    it.data?.let { transactionData ->
                        currentTransaction = it.data
                        when (transactionData.status) {
                            "Transaction Initiated" -> {
                                transactionInitiated(transactionData)
                            }
                            "SUCCESS" -> {
                                completeTransaction()
                            }
                            "CANCELLED" -> {
                                cancelled()
                            }
                            "FAILURE" -> {
                                failure(transactionData)
                            }
                            "Transaction Initiation Failed" -> {
                                transactionInitiationFailed(transactionData)
                            }
                            "Check Status Failed" -> {
                                checkStatusFailed(transactionData)
                            }
                            "Check And Cancel Failed" -> {
                                checkAndCancelFailed()
                            }
                            "Merchant Cancelled" -> {
                                merchantCancelled()
                            }
                            "Cancel Failed" -> {
                                cancelFailed(transactionData)
                            }
                            "Check And Cancel Waiting" -> {
                                checkAndCancelWaiting()
                            }
                            "WAITING" -> {
                                waiting(transactionData)
                            }
                            "Transaction Initiation Started" -> {
                                transactionInitiationStarted()
                            }
                            "Checking Status" -> {
                                checkingStatus()
                            }
                        }
                    }
                }
            }
        }
        // Observed with the fragment as owner. Nothing is observed if the view model exposes no
        // LiveData.
        viewModel.currentPaymentTransaction?.observe(this, dynamicPaymentObserver)
    }

    /**
     * Follows the same three-way rule as back press, with two differences: the cancel button is
     * dimmed before the prompt opens, and a null id reports onCancelled instead of onDismiss.
     */
    private fun cancelButtonClick() {
        val txnId = currentTransaction?.txnId
        if (txnId != null) {
            if (txnId.isNotEmpty()) {
                setCancelButtonState(false)
                cancelTransaction()
            }
        } else {
            viewModel.resetCurrentTransaction()
            cancelPaymentAndDismissDialog()
        }
    }

    private fun initializeOnClickListeners() {
        cancelTransactionButton.setOnClickListener {
            // Taps that ViewUtils.shouldDebounce flags within 500 ms are dropped, so one tap
            // cannot open two prompts or send two requests.
            if (ViewUtils.shouldDebounce(it, 500L)) {
                return@setOnClickListener
            }
            cancelButtonClick()
        }
        checkStatusButton.setOnClickListener {
            if (ViewUtils.shouldDebounce(it, 500L)) {
                return@setOnClickListener
            }
            // Only a non-empty transaction id starts a foreground status check. The view model's
            // emissions then drive checkingStatus and the result handlers.
            currentTransaction?.txnId?.let { txnId ->
                if (txnId.isNotEmpty()) {
                    viewModel.checkTransactionStatus(
                        txnId,
                        locationId,
                        customerId
                    )
                }
            }
        }
    }

    /**
     * The disabled state is shown as half alpha and a non-clickable view. Both button helpers use
     * the same rule.
     */
    private fun setCancelButtonState(enable: Boolean) {
        cancelTransactionButton.alpha = if (enable) 1F else 0.5F
        cancelTransactionButton.isClickable = enable
    }

    private fun setCheckStatusButtonState(enable: Boolean) {
        checkStatusButton.alpha = if (enable) 1F else 0.5F
        checkStatusButton.isClickable = enable
    }

    /**
     * The view model reports initiation as started. Cancel becomes available and the connecting or
     * QR-generating UI is shown again.
     */
    private fun transactionInitiationStarted() {
        setCancelButtonState(true)
        setInitialUi()
    }

    /**
     * Enables both buttons. Terminal mode plays the animation and shows instructions with the
     * terminal name and id. QR mode decodes the returned QR string into the image and removes the
     * overlay. Either way, background status checking starts, with 10 as the third argument.
     */
    private fun transactionInitiated(transactionData: DynamicPaymentTransaction) {
        setCancelButtonState(true)
        setCheckStatusButtonState(true)
        if (currentPaymentMode == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL) {
            loadPaymentTerminalAnimation()
            val terminalInstructionFormat =
                fetchString(R.string.please_follow_the_instructions_on_the_terminal_msg)
            val terminalInstructionString = String.format(
                terminalInstructionFormat, selectedTerminal?.name,
                selectedTerminal?.tid
            )
            updateStatusText(terminalInstructionString)
        } else if (currentPaymentMode == PaymentConstants.DYNAMIC_UPI_QRCODE) {
            transactionData.qrString?.let {
                updatePaymentImage(getBitmapFromBase64(it))
                paymentImageTranslucentLayer.visibility = View.GONE
            }
            updateStatusText(fetchString(R.string.ask_your_customer_to_scan_msg))
        }
        viewModel.startBackgroundStatusCheck(locationId, customerId, 10)
    }

    /**
     * Shows the mode's error image and disables check status. Error code "1029" shows the raw
     * message plus a period, with no link. Any other error shows a network or formatted message
     * whose tail is a retry link.
     */
    private fun transactionInitiationFailed(data: DynamicPaymentTransaction) {
        setCancelButtonState(true)
        setCheckStatusButtonState(false)
        if (currentPaymentMode == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL) {
            setTerminalErrorImage()
        } else if (currentPaymentMode == PaymentConstants.DYNAMIC_UPI_QRCODE) {
            setQrErrorImage()
        }
        if (data.errorCode != "1029") {
            val errorText = if (data.errorMessage == "Network Error") fetchString(
                R.string.unable_to_initiate_payment_due_to_network_failure_msg
            ) else {
                String.format(fetchString(R.string.error_message_with_please_check_and_try_again), data.errorMessage)
            }
            val str = SpannableString(errorText)
            // The clickable range runs from length−10 to length−1 of the final text. For example,
            // a 60-character message makes characters 50 to 58 clickable.
            str.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    // Random().nextInt(99999) yields 0 to 98 998 inclusive… correction: yields 0
                    // to 99998. The new identifier is stored before initPayment builds the next
                    // request from it.
                    viewModel.currentUniquePaymentIdentifier = Random().nextInt(99999).toLong()
                    initPayment()
                }
            }, str.length - 10, str.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            updateStatusText(str, true)
        } else {
            updateStatusText(data.errorMessage + ".", true)
        }
    }

    private fun checkingStatus() {
        // Returns when isBackgroundCheck is true or null, and also when there is no transaction.
        // Only a foreground check set explicitly to false disables the buttons and shows the
        // waiting spinner and text.
        if (currentTransaction?.isBackgroundCheck != false) {
            return
        }
        setCancelButtonState(false)
        setCheckStatusButtonState(false)
        showLoadingProgress(true)
        updateStatusText(fetchString(R.string.please_wait_while_we_check_the_transaction_status))
    }

    /**
     * Re-enables both buttons so the user can retry or cancel. A network error shows a message
     * whose text after the last double quote is a bold link to the complete-transaction prompt.
     * Any other message is shown in red as it is.
     */
    private fun checkStatusFailed(data: DynamicPaymentTransaction) {
        setCancelButtonState(true)
        setCheckStatusButtonState(true)
        if (currentPaymentMode == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL) {
            setTerminalErrorImage()
        } else if (currentPaymentMode == PaymentConstants.DYNAMIC_UPI_QRCODE) {
            setQrErrorImage()
        }
        if (data.errorMessage == "Network Error") {
            val networkErrorMessage = fetchString(
                R.string.please_check_your_network_connection_msg_with_complete_transaction_cta
            )
            val networkErrorSpannable = SpannableString(networkErrorMessage)
            networkErrorSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    showCompleteTransactionModal()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = Typeface.DEFAULT_BOLD
                    super.updateDrawState(ds)
                }
            }, completeTransactionTextStartIndex(networkErrorSpannable), networkErrorSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            updateStatusText(networkErrorSpannable, true)
        } else {
            data.errorMessage?.let {
                updateStatusText(it, true)
            }
        }
    }

    /**
     * Resumes the terminal animation and removes the overlay. Background checks stop here without
     * changing the text. For a foreground check, elapsed time is measured on the elapsedRealtime
     * clock. For example, an initiation at 100 000 ms checked at 170 000 ms gives 70 000 ms, which
     * is at least 60 000, so the complete-transaction link appears in the normal colour.
     */
    private fun waiting(data: DynamicPaymentTransaction) {
        setCancelButtonState(true)
        setCheckStatusButtonState(true)
        paymentImage.resumeAnimation()
        paymentImageTranslucentLayer.visibility = View.GONE
        if (currentTransaction?.isBackgroundCheck == true) {
            return
        }
        if ((SystemClock.elapsedRealtime() - data.initiationTimeStamp) >= 60000) {
            val networkErrorMessage = fetchString(
                R.string.we_still_have_not_received_the_transaction_status_msg_with_complete_transaction_cta
            )
            val networkErrorSpannable = SpannableString(networkErrorMessage)
            networkErrorSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    showCompleteTransactionModal()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = Typeface.DEFAULT_BOLD
                    super.updateDrawState(ds)
                }
            }, completeTransactionTextStartIndex(networkErrorSpannable), networkErrorSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            updateStatusText(networkErrorSpannable, false)
        } else {
            updateStatusText(
                fetchString(R.string.your_transaction_still_in_progress_please_wait)
            )
        }
    }

    // Start of the text after the last double quote, which becomes the clickable call to action
    private fun completeTransactionTextStartIndex(networkErrorSpannable: SpannableString) =
        networkErrorSpannable.length - networkErrorSpannable.split("\"").last().trim().length

    /**
     * Keeps both buttons enabled after a declined or failed payment. The mode's error image is
     * shown with the message in red.
     */
    private fun failure(transactionData: DynamicPaymentTransaction) {
        setCancelButtonState(true)
        setCheckStatusButtonState(true)
        if (currentPaymentMode == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL) {
            setTerminalErrorImage()
        } else if (currentPaymentMode == PaymentConstants.DYNAMIC_UPI_QRCODE) {
            setQrErrorImage()
        }
        updateStatusText(transactionData.errorMessage.toString() + ".", true)
    }

    /**
     * Shows the payment-received overlay. After PAYMENT_SUCCESS_COMPLETE_TIME on the IO
     * dispatcher, it switches to Main before calling the host. The fragment does not dismiss
     * itself here.
     */
    private fun completeTransaction() {
        openWithAnimation(viewBinding.dynamicPaymentFragmentPaymentReceivedScreen)
        CoroutineScope(Dispatchers.IO).launch {
            delay(PAYMENT_SUCCESS_COMPLETE_TIME.toLong())
            withContext(Dispatchers.Main) {
                saveTransactionId()
            }
        }
    }

    /**
     * A confirmed cancellation clears the view model and reports onCancelled before closing.
     */
    private fun cancelled() {
        viewModel.resetCurrentTransaction()
        cancelPaymentAndDismissDialog()
    }

    /**
     * Builds the network or provider message and appends the different-tender text. Characters
     * length−58 to length−51 become a link that resets the view model and cancels. For example, a
     * 120-character message links characters 62 to 68.
     */
    private fun cancelFailed(transactionData: DynamicPaymentTransaction) {
        setCancelButtonState(true)
        val cancelErrorMessage = if (transactionData.errorMessage == "Network Error")
            fetchString(R.string.please_check_your_network_connection_and_try_again_or) else (transactionData.errorMessage
            ?: "")
        val fullCancelErrorMessage = cancelErrorMessage + fetchString(R.string.go_back_to_proceed_with_different_tender_type)
        val errorSpannable = SpannableString(fullCancelErrorMessage)
        errorSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                viewModel.resetCurrentTransaction()
                cancelPaymentAndDismissDialog()
            }
        }, errorSpannable.length - 58, errorSpannable.length - 51,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        updateStatusText(errorSpannable, true)
    }

    /**
     * A failed check-and-cancel still clears the transaction and closes with onCancelled.
     */
    private fun checkAndCancelFailed() {
        setCancelButtonState(true)
        viewModel.resetCurrentTransaction()
        cancelPaymentAndDismissDialog()
    }

    /**
     * While a check-and-cancel is waiting, this sends a direct cancel request for the current
     * non-empty transaction id.
     */
    private fun checkAndCancelWaiting() {
        setCancelButtonState(true)
        setCheckStatusButtonState(true)
        if (currentTransaction?.txnId?.isNotEmpty() == true) {
            currentTransaction?.txnId?.let {
                viewModel.cancelTransaction(it, locationId, customerId)
            }
        }
    }

    /**
     * A merchant-side cancellation is handled exactly like a confirmed cancellation.
     */
    private fun merchantCancelled() {
        viewModel.resetCurrentTransaction()
        cancelPaymentAndDismissDialog()
    }

    /**
     * Background checking stops right after the prompt is shown. Its positive button checks the
     * status and completes the transaction. The negative button does nothing itself. When the
     * dismiss callback's flag is false, default background checking restarts.
     */
    private fun showCompleteTransactionModal() {
        MaterialDialog.Builder(requireContext())
            .title(fetchString(R.string.complete_transaction_heading))
            .content(fetchString(R.string.complete_transaction_msg))
            .positiveText(fetchString(R.string.complete_transaction))
            .negativeText(fetchString(R.string.cancel))
            .positiveColorRes(R.color.colorAccent)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    currentTransaction?.txnId?.let {
                        viewModel.checkStatusAndCompleteTransaction(it, locationId, customerId)
                    }
                }
            })
            .onNegative(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                }
            })
            .onDismiss {
                if (!it) {
                    viewModel.startBackgroundStatusCheck(locationId, customerId)
                }
            }
            .validateAndUpdateMaterialDialogDim()
            .show().apply {
                this.getActionButton(DialogAction.POSITIVE)?.setAllCaps(false)
                this.getActionButton(DialogAction.NEGATIVE)?.setAllCaps(false)
            }
        viewModel.stopBackgroundStatusCheck()
    }

    /**
     * Applies a 0.85 background dim only when the screen is shown as a dialog. Otherwise the
     * builder is returned unchanged.
     */
    private fun MaterialDialog.Builder.validateAndUpdateMaterialDialogDim(): MaterialDialog.Builder =
        if (isScreenDisplayedAsDialog) { backgroundDim(0.85F) } else { this }

    /**
     * Runs only for a non-empty transaction id. In terminal mode, two provider values add an extra
     * note. The positive button checks and cancels. The negative button restarts background
     * checking with 0 and true. A false dismiss flag restarts default checking. Polling is stopped
     * while the prompt is open.
     */
    private fun cancelTransaction() {
        currentTransaction?.txnId?.takeIf { it.isNotEmpty() }?.let {
            var description = fetchString(R.string.cancel_transaction_msg)
            var extraDescription = ""
            if (currentPaymentMode == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL) {
                if (viewModel.currentPayment?.paymentProvider == "paytm") {
                    extraDescription = fetchString(R.string.cancel_transaction_note_for_paytm)
                } else if (viewModel.currentPayment?.paymentProvider == "pine_labs") {
                    extraDescription = fetchString(R.string.cancel_transaction_note_for_pine_labs)
                }
            }
            MaterialDialog.Builder(requireContext())
                .title(fetchString(R.string.cancel_transaction_title))
                .content(description)
                .extraText(extraDescription)
                .positiveText(fetchString(R.string.cancel_transaction))
                .negativeText(fetchString(R.string.check_status))
                .positiveColorRes(R.color.colorAccent)
                .onPositive(object: MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        viewModel.checkStatusAndCancelTransaction(it, locationId, customerId)
                    }
                })
                .onNegative(object: MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        viewModel.startBackgroundStatusCheck(locationId, customerId, 0, true)
                    }
                })
                .onDismiss {
                    if (!it) {
                        viewModel.startBackgroundStatusCheck(locationId, customerId)
                    }
                }
                .validateAndUpdateMaterialDialogDim()
                .show().apply {
                    this.getActionButton(DialogAction.POSITIVE)?.setAllCaps(false)
                    this.getActionButton(DialogAction.NEGATIVE)?.setAllCaps(false)
                }
            viewModel.stopBackgroundStatusCheck()
        }
    }

    /**
     * The starting screen shows the spinner over the image. Terminal mode adds the connecting text
     * with the terminal name. QR mode adds the placeholder QR image and the generating message.
     */
    private fun setInitialUi() {
        showLoadingProgress(true)
        if (currentPaymentMode == PaymentConstants.INTEGRATED_PAYMENT_TERMINAL) {
            val terminalInitiationFormat = fetchString(R.string.connecting_to_terminal_msg)
            val terminalInitiationString = String.format(terminalInitiationFormat, selectedTerminal?.name)
            updateStatusText(terminalInitiationString)
        } else if (currentPaymentMode == PaymentConstants.DYNAMIC_UPI_QRCODE) {
            setQrLoadingImage()
            updateStatusText(fetchString(R.string.generating_qr_code_please_wait))
        }
    }

    /**
     * Shared by the terminal failure paths: the animation stops at its first frame and the alert
     * icon shows above it.
     */
    private fun setTerminalErrorImage() {
        pauseAndResetTerminalAnimation()
        showErrorIcon()
    }

    /**
     * Rewinds the Lottie view to frame 0 so a later playAnimation starts from the beginning. The
     * translucent layer dims the stopped image.
     */
    private fun pauseAndResetTerminalAnimation() {
        paymentImage.pauseAnimation()
        paymentImage.progress = 0f
        paymentImageTranslucentLayer.visibility = View.VISIBLE;
    }

    private fun loadPaymentTerminalAnimation() {
        paymentImage.playAnimation()
        paymentImageTranslucentLayer.visibility = View.GONE
    }

    /**
     * Keeps the progress container visible but hides the spinner, so the alert triangle appears in
     * the spinner's place over the dimmed image.
     */
    private fun showErrorIcon() {
        paymentImageTranslucentLayer.visibility = View.VISIBLE
        loadingProgressLayout.visibility = View.VISIBLE
        loadingProgressBar.visibility = View.GONE
        alertIcon.visibility = View.VISIBLE
        pauseAndResetTerminalAnimation()
    }

    /**
     * Without a QR string, the placeholder image goes under the error icon. With one, the received
     * QR stays visible behind it.
     */
    private fun setQrErrorImage() {
        if (currentTransaction?.qrString == null) {
            setQrLoadingImage()
        }
        showErrorIcon()
    }

    private fun setQrLoadingImage() {
        updatePaymentImage(getScaledBitmapFromResource(R.drawable.tender_qr_code_loading_image))
    }

    private fun updatePaymentImage(bitmap: Bitmap) {
        setPaymentImageMargin()
        paymentImage.setImageBitmap(bitmap)
    }

    /**
     * QR images get equal margins: 16 dp in landscape on a display under the 700-pixel check, 30
     * dp otherwise. Terminal mode clears the margins so the animation fills its frame. The params
     * are reassigned so the change takes effect.
     */
    private fun setPaymentImageMargin() {
        val lp = paymentImage.layoutParams as FrameLayout.LayoutParams
        if (currentPaymentMode == PaymentConstants.DYNAMIC_UPI_QRCODE) {
            val paddingInDp = if (!isPortrait()) {
                if (ViewUtils.isDisplayHeightLessThan700Pixels(requireContext())) {
                    16F
                } else 30F
            } else 30F
            val paddingInPixels = ViewUtils.dpToPx(paddingInDp, requireContext())
            lp.setMargins(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels)
        }
        else {
            lp.setMargins(0,0,0,0)
        }
        paymentImage.layoutParams = lp
    }

    /**
     * Showing the spinner hides the alert, rewinds the animation and dims the image. Hiding it
     * removes the spinner, its container and the dimming layer together.
     */
    private fun showLoadingProgress(shouldShow: Boolean) {
        if (!currentTransaction?.qrString.isNullOrEmpty()) {
            paymentImageTranslucentLayer.visibility = View.GONE
        }
        if (shouldShow) {
            alertIcon.visibility = View.GONE
            pauseAndResetTerminalAnimation()
            loadingProgressLayout.visibility = View.VISIBLE
            loadingProgressBar.visibility = View.VISIBLE
            paymentImageTranslucentLayer.visibility = View.VISIBLE
        } else {
            loadingProgressLayout.visibility = View.GONE
            loadingProgressBar.visibility = View.GONE
            paymentImageTranslucentLayer.visibility = View.GONE
        }
    }

    /**
     * The colour is chosen only while the fragment is attached to an activity. Otherwise the
     * previous colour stays. The scroll is posted so it runs after the new text is laid out and
     * reaches the real bottom.
     */
    private fun updateStatusText(
        status: String, shouldShowWithRedColor: Boolean = false,
        shouldScrollDown: Boolean = false
    ) {
        statusText.text = status
        var textColor = activity?.let {
            if (shouldShowWithRedColor) {
                ContextCompat.getColor(it, R.color.zoho_negative_red)
            } else {
                ContextCompat.getColor(it, R.color.popup_content_color)
            }
        }
        textColor?.let {
            statusText.setTextColor(it)
        }
        if (shouldScrollDown) {
            dynamicPaymentScrollView.post {
                dynamicPaymentScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * LinkMovementMethod is required for ClickableSpan taps to be delivered. The transparent
     * highlight removes the tap tint. The link colour is set to the text colour so the call to
     * action matches its message.
     */
    private fun updateStatusText(
        statusString: SpannableString, shouldShowWithRedColor: Boolean = false,
        shouldScrollDown: Boolean = false
    ) {
        statusText.text = statusString
        var textColor = activity?.let {
            if (shouldShowWithRedColor) {
                ContextCompat.getColor(it, R.color.zoho_negative_red)
            } else {
                ContextCompat.getColor(it, R.color.popup_content_color)
            }
        }
        statusText.movementMethod = LinkMovementMethod.getInstance()
        statusText.highlightColor = Color.TRANSPARENT;
        textColor?.let {
            statusText.setTextColor(it)
            statusText.setLinkTextColor(it)
        }
        if (shouldScrollDown) {
            dynamicPaymentScrollView.post {
                dynamicPaymentScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Shows the given overlay, hides the more-options section and changes the dialog window's
     * animation setting.
     */
    private fun openWithAnimation(topLayer: View) {
        topLayer.visibility = View.VISIBLE
        viewBinding.dynamicPaymentMoreOptions.visibility = View.GONE
        dialog?.window?.setWindowAnimations(-1)
    }

    /**
     * Reports completion only when a transaction id exists. It is also reachable from the rest of
     * the module.
     */
    internal fun saveTransactionId() {
        currentTransaction?.txnId?.let {
            dynamicPaymentInterface?.dynamicPaymentCompleted(it)
        }
    }

    /**
     * Sends onCancelled before closing. dismissDialog below differs only in sending onDismiss.
     */
    private fun cancelPaymentAndDismissDialog() {
        dynamicPaymentInterface?.onCancelled()
        dismiss()
    }

    private fun dismissDialog() {
        dynamicPaymentInterface?.onDismiss()
        dismiss()
    }

    /**
     * Decodes the Base64 QR string with default flags into image bytes. The bitmap is scaled to a
     * 300 dp square in pixels. For example, at density 2 it becomes 600 × 600.
     */
    private fun getBitmapFromBase64(base64String: String): Bitmap {
        val decodedString = Base64.decode(base64String, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        val paddingInPixels = ViewUtils.dpToPx(300F, requireContext())
        return Bitmap.createScaledBitmap(decodedByte, paddingInPixels, ViewUtils.dpToPx(300F, requireContext()), true)
    }

    /**
     * Loads the drawable through the application context and renders it into the same 300 dp
     * square as decoded QR images. `!!` throws if the resource cannot be loaded.
     */
    private fun getScaledBitmapFromResource(drawableResId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(requireContext().applicationContext, drawableResId)!!
        val paddingInPixels = ViewUtils.dpToPx(300F, requireContext())
        return drawable.toBitmap(paddingInPixels, ViewUtils.dpToPx(300F, requireContext()))
    }

    /**
     * Passes the error message to the host before closing. This is used only for the two error
     * codes that end the flow.
     */
    private fun showErrorAndDismissDialog(errorMessage: String ) {
        dynamicPaymentInterface?.onErrorCallback(errorMessage)
        dismiss()
    }
}

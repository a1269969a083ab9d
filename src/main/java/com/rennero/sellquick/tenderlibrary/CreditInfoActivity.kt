/*
 * A dialog-style activity shows a customer's credit position for the current sale and lets the
 * cashier record the sale on credit or back out. onCreate must call setContentView before the
 * other steps, and initializeFields must run before the rest, because they read the lateinit views
 * and values it assigns. The sale amount, the exceeded amount and the block flag come from intent
 * extras, while the credit limit and outstanding balance come from the shared TenderController's
 * customer view model. Only the mark-as-credit-sale button calls setResult with RESULT_OK; the
 * other buttons just finish.
 */
package com.rennero.sellquick.tenderlibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

import org.jetbrains.anko.setTextColor

/**
 * This takes credit information and shows them to sales screen.
 */
class CreditInfoActivity : BaseActivity() {

  private var outstandingReceivables: Double = 0.toDouble()
  private var creditLimit: Double = 0.toDouble()
  private var currentSaleAmount: Double = 0.toDouble()
  private lateinit var creditInfoText: TextView
  private lateinit var exceedBy: TextView
  private lateinit var additionalInfo: TextView
  private lateinit var cancelButton: CardView
  private lateinit var okButton: CardView
  private lateinit var markAsCreditSale: CardView
  /**
   * Read as given from the EXCEEDED_BY extra and never recomputed here; it is shown both in the
   * warning sentence and as its own figure.
   */
  private var exceededBy = 0.0
  private lateinit var markAsCreditSaleWrapper: LinearLayout
  /**
   * Picks the screen variant in initializeData: true shows the blocking error screen, false asks
   * whether to mark the sale as a credit sale.
   */
  private var shouldBlockCreditSale = false
  private lateinit var wrappingMessage: TextView
  private lateinit var okButtonLayout: LinearLayout
  private lateinit var cancelButtonLayout: LinearLayout
  private lateinit var cancelButtonText: TextView
  lateinit var tenderController: TenderController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_credit_info)
    // Touches outside the window do not dismiss it, so the user must leave through one of the
    // buttons.
    setFinishOnTouchOutside(false)
    setScreenSize()

    initializeFields()
    initializeActionButtonWidth()
    initializeData()
    initializeListeners()
  }

  /**
   * In landscape, each of the three button wrappers gets weight 0.5; in portrait the layout's own
   * weights stay in place.
   */
  private fun initializeActionButtonWidth() {
    if (!TenderController.isPortrait()) {
      var layoutParams = markAsCreditSaleWrapper.layoutParams as LinearLayout.LayoutParams
      layoutParams.weight = 0.5F
      markAsCreditSaleWrapper.layoutParams = layoutParams

      layoutParams = cancelButtonLayout.layoutParams as LinearLayout.LayoutParams
      layoutParams.weight = 0.5F
      cancelButtonLayout.layoutParams = layoutParams


      layoutParams = okButtonLayout.layoutParams as LinearLayout.LayoutParams
      layoutParams.weight = 0.5F
      okButtonLayout.layoutParams = layoutParams
    }
  }

  private fun setScreenSize() {
    if (!TenderController.isPortrait()) {
      val displayMetrics = resources.displayMetrics
      // For example, a 1920x1080 landscape display gives a 864x756 window.
      val width = (displayMetrics.widthPixels * 0.45).toInt()
      val height = (displayMetrics.heightPixels * 0.7).toInt()

      window.setLayout(width, height)
      window.setBackgroundDrawableResource(android.R.color.transparent)
    }
  }

  private fun initializeFields() {
    tenderController = TenderController.getInstance()!!
    // intent.extras!! throws if the activity is started with no extras at all, while a missing key
    // falls back to false or 0.0.
    shouldBlockCreditSale = intent.extras!!.getBoolean(SHOULD_BLOCK_CREDIT_INFO)
    currentSaleAmount = intent.extras!!.getDouble(CURRENT_SALE_AMOUNT)
    // getInstance()!! and tenderCustomerViewModel!! throw if no controller or no customer is set
    // before this screen opens.
    creditLimit = tenderController.tenderCustomerViewModel!!.creditLimit
    outstandingReceivables = tenderController.tenderCustomerViewModel!!.outstanding
    exceededBy = intent.extras!!.getDouble(EXCEEDED_BY)

    markAsCreditSaleWrapper = findViewById(R.id.mark_as_credit_sale_wrapper)
    cancelButtonLayout = findViewById(R.id.cancel_button_wrapper)
    okButtonLayout = findViewById(R.id.ok_dismiss_button_wrapper)
    creditInfoText = findViewById(R.id.credit_info_heading)
    additionalInfo = findViewById(R.id.additional_info)
    wrappingMessage = findViewById(R.id.warning_message)
    cancelButton = findViewById(R.id.cancel_button)
    cancelButtonText = findViewById(R.id.cancel_button_text)
    exceedBy = findViewById(R.id.exceeded_by_text)
    okButton = findViewById(R.id.ok_dismiss_button)
    markAsCreditSale = findViewById(R.id.mark_as_credit_sale)

  }

  private fun initializeData() {
    if (shouldBlockCreditSale) {
      showBlockCreditSaleScreen()
    } else {
      askUserToMarkAsCreditSale()
    }
    // Runs after either branch, so the breakdown figures are filled on both screen variants.
    updateExtraInfoForCreditInfoScreen()
  }

  private fun askUserToMarkAsCreditSale() {
    creditInfoText.text = fetchString(R.string.mark_as_credit_sale_heading)
    additionalInfo.text = fetchString(R.string.you_can_collect_and_record_payments_later)
    wrappingMessage.text = String.format(fetchString(R.string.the_customer_credit_limit_has_exceeded),
        GftCurrencyFormatter.format(exceededBy))
  }

  private fun updateExtraInfoForCreditInfoScreen() {
    findViewById<TextView>(R.id.outstanding_receivables_text).text = GftCurrencyFormatter.format(outstandingReceivables)
    findViewById<TextView>(R.id.current_sale_amount_text).text = GftCurrencyFormatter.format(currentSaleAmount)
    // The credit limit is prefixed with "- " so it reads as a deduction in the breakdown.
    findViewById<TextView>(R.id.customer_credit_limit_text).text = "- " + GftCurrencyFormatter.format(creditLimit)
    // Outstanding plus this sale, e.g. 300 outstanding and a 50 sale shows 350; the limit is not
    // subtracted here.
    findViewById<TextView>(R.id.total_outstanding_receivables_text).text = GftCurrencyFormatter.format(outstandingReceivables + currentSaleAmount)
    exceedBy.text = GftCurrencyFormatter.format(exceededBy)
  }

  private fun showBlockCreditSaleScreen() {
    creditInfoText.text = fetchString(R.string.credit_limit_exceeded)
    additionalInfo.visibility = View.GONE
    okButtonLayout.visibility = View.VISIBLE
    markAsCreditSaleWrapper.visibility = View.GONE
    // On the blocking screen the cancel button becomes the dismiss button, and with the
    // mark-as-credit-sale wrapper hidden there is no way to return RESULT_OK.
    cancelButtonText.text = "Ok"
    cancelButton.background = ContextCompat.getDrawable(this, R.drawable.tender_button_background)

    findViewById<LinearLayout>(R.id.warning_layout_banner)
        .background = ContextCompat.getDrawable(this, R.drawable.dark_error_background)
    cancelButtonText.setTextColor(resources.getColor(R.color.white))
    wrappingMessage.setTextColor(resources.getColor(R.color.dark_error_text))
    findViewById<TextView>(R.id.exceeded_by_lable).setTextColor(resources.getColor(R.color.dark_error_text))
    exceedBy.setTextColor(resources.getColor(R.color.dark_error_text))
    findViewById<ImageView>(R.id.warning_icon).setImageResource(R.drawable.ic_error_warning_red)

    // The formatted exceeded amount fills the placeholder in the localized message.
    wrappingMessage.text = String.format(fetchString(R.string.you_cannot_proceed_as_credit_limit_has_exceeded),
        GftCurrencyFormatter.format(exceededBy))
  }

  private fun initializeListeners() {
    cancelButton.setOnClickListener {
      finish()
    }

    okButton.setOnClickListener { v -> finish() }

    // This is the only listener that reports success to the caller; cancel and ok both finish
    // without a result.
    markAsCreditSale.setOnClickListener { v -> finishActivity() }

  }

  private fun finishActivity() {
    // The empty Intent carries no data, so the caller can tell the outcome only from the result
    // code.
    setResult(Activity.RESULT_OK, Intent())
    finish()
  }

  companion object {
    const val CREDIT_INFO_ACTIVITY_CODE = 6002
    /**
     * Extra keys that the starting code must put in the intent before this activity reads them in
     * initializeFields.
     */
    const val SHOULD_BLOCK_CREDIT_INFO = "shouldBlockCreditInfo"
    const val CURRENT_SALE_AMOUNT = "currentSaleAmount"
    const val CREDIT_LIMIT = "creditLimit"
    const val EXCEEDED_BY = "exceededBy"
  }
}

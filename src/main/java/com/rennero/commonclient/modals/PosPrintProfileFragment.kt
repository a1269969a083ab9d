/*
 * Shows a full-screen dialog where the user switches between sales, sales order and sales return
 * print profiles and sees a print preview for the chosen one in a WebView. After the view is
 * created, views are bound, labels are set, print tool data is initialized and click handlers are
 * wired. A simulated click on the sales button then loads the sales preview first. Each type
 * button checks that a matching print profile exists, shows the saved profile name and records
 * billType. It then either shows a no-transaction message or runs PosPrintPreviewMapper and loads
 * the URL left in ProductHolder. The change-template action opens a selection dialog whose success
 * callback re-clicks the current type's button to refresh.
 */
package com.rennero.commonclient.modals

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.mappers.PosPrintPreviewMapper
import com.rennero.library.EdgeToEdgeSupport
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast

class PosPrintProfileFragment : DialogFragment() {
    /**
     * Evaluated when the fragment object is constructed, before any lifecycle callback;
     * domainContext, toast and the repository below are all derived from this instance.
     */
    private val appContext = AppContext.instance(CommonClientController.Companion.fragmentApplicationContext)
    private val domainContext: DomainContext = appContext.domainContext()
    private var toast = CustomToast(appContext.activityContext())
    private lateinit var printCustomizeHeader: RelativeLayout
    private lateinit var printCustomizeTitle: TextView
    private lateinit var profileWebView: WebView
    private lateinit var noTransactionText: TextView
    private lateinit var closeProfileSelection: ImageButton
    private lateinit var saleProfileButton: Button
    private lateinit var profileName: TextView
    private lateinit var orderProfile: Button
    private lateinit var saleReturnProfile: Button
    private lateinit var changesTemplate: TextView
    /**
     * Holds "Sales", "Sales Order" or "Sales Return"; isNoProfilesMapped and the selection
     * callback compare it by exact string, and any other value falls into their sales-return
     * branch.
     */
    private var billType="Sales"
    private val printProfileDetailRepository = domainContext.printProfileDetailRepository()

    /**
     * Profile type strings passed to filterProfileByProfileType; they are matched as written,
     * including spellings such as SALRETRUN.
     */
    private var saleProfileTypes = arrayListOf("SALES", "SALES_GST", "WEBPOS_SALES")
    private var orderProfileTypes = arrayListOf("sales_order", "sales_order_GST", "salesorder", "SalesOrder_GST", "job_order", "job_order_gst", "WEBPOS_SO")
    private var saleReturnProfileTypes = arrayListOf("SALRETURN", "SALRETRUN_GST", "SALRETRUN","WEBPOS_SR")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment creates the dialog before onCreateView, so the dialog property is already
        // set when initializeDialog runs here.
        initializeDialog()
        return inflater.inflate(R.layout.pos_print_profile, container, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The dialog actually shown is this themed instance. Because onBackPressed calls dismiss()
        // directly, back still closes it even though setCancelable(false) is applied later.
        return object : Dialog(requireActivity(), R.style.AppTheme) {
            override fun onBackPressed() {
                dismiss() // dismiss the dialog when the back button is pressed
            }
        }
    }

    private fun initializeDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Not-touch-modal lets touches outside the window reach windows behind it.
            // Watch-outside-touch delivers ACTION_OUTSIDE events for them.
            dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            );
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the non-cancelable, transparent, full-screen settings are
        // reapplied each time the dialog becomes visible.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // The second setSoftInputMode call overrides ADJUST_RESIZE from the call above,
            // leaving ADJUST_PAN in effect.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            EdgeToEdgeSupport.apply(this)
        }


    }


    override fun onResume() {
        super.onResume()
        // Re-asserts the MATCH_PARENT size on each resume, after onStart has run.
        resizeDialogWidth()
    }

    private fun resizeDialogWidth() {
        val metrics: DisplayMetrics = appContext.activityContext().resources.displayMetrics

        dialog?.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * The lateinit views are unset until this runs, so the click handlers and helpers below must
     * not be called earlier.
     */
    private fun initialize(view: View) {
        printCustomizeHeader = view.findViewById(R.id.print_customize_header)
        printCustomizeTitle = view.findViewById(R.id.print_customize_title)
        profileWebView = view.findViewById(R.id.profile_web_view)
        noTransactionText = view.findViewById(R.id.no_transaction)
        closeProfileSelection = view.findViewById(R.id.close_profile_selection)
        saleProfileButton = view.findViewById(R.id.sale_profile)
        profileName = view.findViewById(R.id.profile_name)
        orderProfile = view.findViewById(R.id.order_profile)
        saleReturnProfile = view.findViewById(R.id.sale_return_profile)
        changesTemplate = view.findViewById(R.id.change_template)

        printCustomizeTitle.text = appContext.fetchString(R.string.print_profile)
        saleProfileButton.text = appContext.fetchString(R.string.sales)
        orderProfile.text = appContext.fetchString(R.string.orders)
        saleReturnProfile.text = appContext.fetchString(R.string.sales_return)
        changesTemplate.text = appContext.fetchString(R.string.change_template)
        noTransactionText.text =
            appContext.fetchString(R.string.please_make_sale_transaction_to_view_print_preview)

        initializeOnClicks()
    }

    private fun initializeOnClicks() {
        // Starts with the preview visible; the sales click at the end of this method then decides
        // whether the message replaces it.
        profileWebView.visibility = View.VISIBLE
        noTransactionText.visibility = View.GONE
        // Print tool data is initialized before the simulated click below triggers the first
        // preview mapping.
        appContext.printToolHelper().printToolDataInitialization()

        closeProfileSelection.setOnClickListener {
            dismiss()
        }

        saleProfileButton.setOnClickListener {
            // The profile check runs before billType is assigned, so a failed check leaves the
            // previous billType and profile name in place.
            if (isNoProfilesMapped("Sales")) {
                toast.alertToast(
                    appContext.fetchString(R.string.no_profile_available_for) + " Sales"
                )
                return@setOnClickListener
            }
            profileName.text = appContext.appSettings().getSalePrintProfile()
            billType="Sales"
            val salesRepository=domainContext.salesRepository()
            if(!salesRepository.hasSales()){
                // billType was just set to "Sales", so the message reads "Please Make Sales
                // Transaction to view Print Preview".
                hidePrintPreviewView()
                return@setOnClickListener
            }else {
                initializePosPrintPreviewMapper()
                loadPreviewForPrint()
            }
        }
        orderProfile.setOnClickListener{
            if (isNoProfilesMapped("Sales Order")) {
                toast.alertToast(
                    appContext.fetchString(R.string.no_profile_available_for) + " Sales Order"
                )
                return@setOnClickListener
            }
            profileName.text=appContext.appSettings().getOrderPrintProfile()
            billType="Sales Order"
            val orderRepository=domainContext.orderRepository()
            if(!orderRepository.hasOrders()){
                hidePrintPreviewView()
                return@setOnClickListener
            }else {
                initializePosPrintPreviewMapper()
                loadPreviewForPrint()
            }
        }
        saleReturnProfile.setOnClickListener{
            if (isNoProfilesMapped("Sales Return")) {
                toast.alertToast(
                    appContext.fetchString(R.string.no_profile_available_for) + " Sales Return"
                )
                return@setOnClickListener
            }
            profileName.text=appContext.appSettings().getSaleReturnPrintProfile()
            billType="Sales Return"
            val salesReturnRepository=domainContext.salesReturnRepository()
            if(!salesReturnRepository.hasSalesReturns()){
                hidePrintPreviewView()
                return@setOnClickListener
            }else {
                initializePosPrintPreviewMapper()
                loadPreviewForPrint()
            }
        }

        changesTemplate.setOnClickListener {
            // Uses whichever type was last selected successfully; with no profile of that type,
            // only the toast appears.
            if (isNoProfilesMapped(billType)) {
                toast.alertToast(
                    appContext.fetchString(R.string.no_profile_available_for) + " " + billType
                )
                return@setOnClickListener
            }
            initializePosPrintProfileFragment()
        }
        // Makes Sales the initial selection; if no sales profile is mapped, a toast shows and
        // profileName stays empty.
        saleProfileButton.performClick()
    }

    private fun hidePrintPreviewView() {
        profileWebView.visibility = View.GONE
        noTransactionText.visibility = View.VISIBLE
        // Replaces the localized text set in initialize with an English string built from
        // billType, e.g. "Please Make Sales Return Transaction to view Print Preview".
        noTransactionText.text = "Please Make $billType Transaction to view Print Preview"
    }

    private fun initializePosPrintPreviewMapper(){
        profileWebView.visibility = View.VISIBLE
        noTransactionText.visibility = View.GONE
        // Clearing the URL before mapping means loadPreviewForPrint skips loading unless a new URL
        // is set, so a preview from a previously selected type is not reloaded.
        ProductHolder.instance().printPreviewImageUrl = ""
        PosPrintPreviewMapper(appContext).mapDataForPrintPreview(billType)
    }
    private fun initializePosPrintProfileFragment() {
        val posPrintProfileSelectionFragment = PosPrintProfileSelectionFragment()
        // onSuccess ignores the Boolean result and re-runs the current type's click handler. That
        // re-reads the saved profile name and rebuilds the preview; failures are ignored.
        posPrintProfileSelectionFragment.setProfileSelectionHandler(object : CompletionHandler<Boolean>() {
            override fun onSuccess(result: Boolean) {
                // Reload the preview for the current bill type after a profile is chosen
                if (billType == "Sales") {
                    saleProfileButton.performClick()
                } else if (billType == "Sales Order") {
                    orderProfile.performClick()
                } else {
                    saleReturnProfile.performClick()
                }
            }

            override fun onFailure(throwable: Throwable) {}
        })
        val argument=Bundle()
        // The selection dialog receives the current type under the key "billType".
        argument.putString("billType",billType)
        posPrintProfileSelectionFragment.arguments=argument
        // Shown through the parent fragment manager with an empty tag.
        posPrintProfileSelectionFragment.show(parentFragmentManager, "")
    }

    /**
     * The parameter shadows the billType field; "Sales" and "Sales Order" pick their lists, and
     * every other string, including "Sales Return", checks the sales-return list. Returns true
     * when the filter yields an empty result.
     */
    fun isNoProfilesMapped(billType: String): Boolean {
        return if (billType == "Sales") {
            printProfileDetailRepository.filterProfileByProfileType(saleProfileTypes).isEmpty()
        } else if (billType == "Sales Order") {
            printProfileDetailRepository.filterProfileByProfileType(orderProfileTypes).isEmpty()
        } else printProfileDetailRepository.filterProfileByProfileType(saleReturnProfileTypes).isEmpty()
    }

    private fun loadPreviewForPrint() {
        // Nothing is loaded while the URL is empty, so the WebView keeps whatever it showed
        // before.
        if (ProductHolder.instance().printPreviewImageUrl != "") {
            profileWebView.loadUrl(ProductHolder.instance().printPreviewImageUrl)
            // An initial scale of 100 shows the page at 100 percent; these settings are applied
            // after loadUrl is called.
            profileWebView.setInitialScale(100)
            profileWebView.setDrawingCacheEnabled(true)
            profileWebView.getSettings().setUseWideViewPort(true);
            profileWebView.getSettings().setDomStorageEnabled(true)
        }

    }
    /**
     * These constants hold the same strings as the type lists above, which spell them out
     * literally rather than referring to them.
     */
    companion object {
        const val SALRETRUN_GST = "SALRETRUN_GST"
        const val SALRETRUN = "SALRETRUN"
        const val ORDER_PROFILE_TYPE = "sales_order"
        const val ORDER_GST = "sales_order_GST"
        const val SALES_ORDER = "salesorder"
        const val SALES_ORDER_GST = "SalesOrder_GST"
        const val JOB_ORDER = "job_order"
        const val JOB_ORDER_GST = "job_order_gst"
        const val WEBPOS_SO="WEBPOS_SO"
        const val WEBPOS_SALES="WEBPOS_SALES"
        const val SALERETURN_PROFILE_TYPE="SALRETURN"
        const val WEBPOS_SR="WEBPOS_SR"
        const val SALES_PROFILE_TYPE = "SALES"
        const val SALES_GST = "SALES_GST"
    }

}

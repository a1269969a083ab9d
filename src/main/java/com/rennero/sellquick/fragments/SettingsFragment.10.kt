package com.rennero.sellquick.fragments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.ShoppingCartRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.adapters.PrintDesignAdapter
import com.rennero.commonclient.helpers.PrintToolHelper
import com.rennero.library.BaseFragment
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.RegisterTransitionActivity
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.DialogType
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.builder.SettingsBuilder
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.settings.ReportIssue
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Calendar

class SettingsFragment : BaseFragment() {
    lateinit var appContext: AppContext
    lateinit var spinner: Spinner
    private var toast: CustomToast? = null
    lateinit var appSettings: AppSettings
    private lateinit var settingsBuilder: SettingsBuilder
    private lateinit var salesRepository: SalesRepository
    private lateinit var shoppingCartRepository: ShoppingCartRepository
    lateinit var brandingContext: BrandingContext
    private lateinit var printProfileRecylerView: RecyclerView
    private var printDesignAdapter: PrintDesignAdapter? = null

    /**
     * Zoho builds are gated on cart state; other builds are gated on having no open session.
     */
    private fun forceFullSyncDialog() {
        if (appSettings.isZoho) {
            if (!hasItemsInCart()) {
                showForceFullSyncConfirmationDialog()
            }
        } else {
            if (brandingContext.sessionContext().sessionRepository().openSession == null) {
                showForceFullSyncConfirmationDialog()
            } else {
                toast!!.alertToast(fetchString(R.string.close_session_to_force_full_sync))
            }
        }
    }

    private fun showForceFullSyncConfirmationDialog() {
        val builder = MaterialDialog.Builder(requireActivity())
        val dialog = builder.title(fetchString(R.string.force_full_sync_app))
            .content(fetchString(R.string.this_will_reset_entire_database_are_you_sure))
            .positiveText(fetchString(R.string.close_app))
            .negativeText(fetchString(R.string.cancel))
            .onPositive { dialog, which ->
                resetFunctionalities.forceFullSync()

            }
            .show()

        // Buttons are only available after show(), so their caps styling is set once the dialog is
        // visible.
        val positiveAction = dialog.getActionButton(DialogAction.POSITIVE)
        positiveAction?.isAllCaps = false

        val netAction = dialog.getActionButton(DialogAction.NEGATIVE)
        netAction?.isAllCaps = false
    }

    /**
     * Same gating as forceFullSyncDialog, with a different message for an open session.
     */
    private fun showResetAppModal() {
        if (appSettings.isZoho) {
            if (!hasItemsInCart()) {
                showResetConfirmationDialog(true)
            }
        } else {
            if (brandingContext.sessionContext().sessionRepository().openSession == null) {
                showResetConfirmationDialog(false)
            } else {
                toast!!.alertToast(fetchString(R.string.close_session_to_reset))
            }
        }
    }

    /**
     * The isZoho argument is not read in this body; both callers lead to the same reset steps.
     */
    private fun showResetConfirmationDialog(isZoho: Boolean) {
        val builder = MaterialDialog.Builder(requireActivity())
        val dialog = builder.title(
            brandingContext.activityContext().fetchString(
                R.string.reset_app
            )
        )
            .content(fetchString(R.string.this_will_reset_entire_database_and_user_settings_are_you_sure))
            .positiveText(fetchString(R.string.reset))
            .negativeText(fetchString(R.string.cancel))
            .onPositive { dialog, which ->

                resetFunctionalities.resetCompleteDatabases(false)
                // After the databases are reset, the registration flow is started and the current
                // activity is finished, so the user returns to registration.
                brandingContext.setIsProduction()
                val intent = Intent(
                    appContext.activityContext(),
                    RegisterTransitionActivity::class.java
                )
                // This relies on activityContext() returning an AppCompatActivity; any other type
                // fails the cast.
                appContext.activityContext().startActivity(intent)
                (appContext.activityContext() as AppCompatActivity).finish()
            }
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorAccent)
            .show()
        val positiveAction = dialog.getActionButton(DialogAction.POSITIVE)
        positiveAction?.isAllCaps = false

        val netAction = dialog.getActionButton(DialogAction.NEGATIVE)
        netAction?.isAllCaps = false
    }

    /**
     * Returns true, after showing a toast, when a held cart or a non-empty current cart exists;
     * reset and full sync are then skipped.
     */
    private fun hasItemsInCart(): Boolean {
        if (hasHeldCarts()) {
            toast!!.infoToast(fetchString(R.string.clear_held_carts))
            return true
        }
        // A cart counted as not empty while the cart fragment reports an empty cart is treated as
        // holding only a customer, so a different message is shown.
        if (brandingContext.appContext!!.fragmentBuilder().isCartNotEmpty) {
            if (brandingContext.activityContext().shoppingCartFragment.isEmptyCart) {
                toast!!.infoToast(fetchString(R.string.clear_customer_from_cart))
            } else {
                toast!!.infoToast(fetchString(R.string.clear_pending_cart))
            }
            return true
        }
        return false
    }

    private fun hasHeldCarts(): Boolean {
        // Any nonzero count of held carts blocks the action.
        return shoppingCartRepository.numberOfHeldCarts() != 0
    }

    private fun showPdfFilesCountLimitTextDialog() {
        val inputTypeText = InputType.TYPE_CLASS_NUMBER

        val prevText = appSettings.getStringPreference("pdf_files_count_limit")
        // An empty stored preference falls back to a limit of 1000 as the initial input; any saved
        // value, including "0", is shown as it is.
        val defaultText = if (prevText == "") "1000".toString() else prevText

        var inputText = ""
        var enteredText = ""

        val builder = MaterialDialog.Builder(requireActivity())
        val materialDialog = builder.type(DialogType.EDIT_TEXT)
            .title(fetchString(R.string.pdf_files_count_limit))
            .content(fetchString(R.string.setting_this_to_0_will_remove_the_limit))
            .positiveText(fetchString(R.string.done))
            .negativeText(fetchString(R.string.cancel))
            .inputType(inputTypeText)
            .input(defaultText)
            .positiveColorRes(R.color.colorAccent)
            .negativeColorRes(R.color.colorAccent)
            .cancelable(false)
            .onPositive { dialog, which ->
                inputText = dialog.inputEditText!!.text.toString()

                // The text is stored as entered, and the dialog content states that 0 removes the
                // limit.
                appSettings.setStringPreferenceValue(
                    "pdf_files_count_limit",
                    inputText
                )
            }.show()

        materialDialog.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enteredText = s?.toString().orEmpty()
                // Saving is only possible once a value has been entered
                materialDialog.getActionButton(DialogAction.POSITIVE)?.isEnabled = enteredText.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val positiveAction = materialDialog.getActionButton(DialogAction.POSITIVE)
        positiveAction?.isAllCaps = false

        val netAction = materialDialog.getActionButton(DialogAction.NEGATIVE)
        netAction?.isAllCaps = false
    }

    private fun createPrintDesignAdaper() {
        // Fixed size is set because the list is built once here and does not change while shown.
        printProfileRecylerView.setHasFixedSize(true)
        printProfileRecylerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        printDesignAdapter = PrintDesignAdapter(activity, getPrintProfilesList())
        printProfileRecylerView.adapter = printDesignAdapter
        printDesignAdapter!!.notifyDataSetChanged()
    }

    /**
     * The ids are fixed per profile: 4 and 5 for Zoho, otherwise 1 and 2, plus 3 only for a
     * TruePOS base product.
     */
    private fun getPrintProfilesList(): List<PrintToolHelper.PrintProfileModal> {
        val profileList = ArrayList<PrintToolHelper.PrintProfileModal>()
        if (appSettings.isZoho) {
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    4,
                    "printResources/sampleScreenshots/receipt-with-customer.png",
                    getString(R.string.sample_print_design_with_customer_info)
                )
            )
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    5,
                    "printResources/sampleScreenshots/receipt-without-customer.png",
                    getString(R.string.sample_print_design_without_customer_info)
                )
            )
        } else {
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    1,
                    "printResources/sampleScreenshots/default_print.webp",
                    getString(R.string.default_print_design)
                )
            )
            profileList.add(
                PrintToolHelper.PrintProfileModal(
                    2,
                    "printResources/sampleScreenshots/uae.webp",
                    getString(R.string.uae_print_design)
                )
            )
            if (BaseProductValidator.isTruePos(appSettings.baseProductName)) {
                profileList.add(
                    PrintToolHelper.PrintProfileModal(
                        3,
                        "printResources/sampleScreenshots/truepos.webp",
                        getString(R.string.truepos_print_design)
                    )
                )
            }
        }

        return profileList
    }

    private fun repostSalesDialog() {
        // The picker opens on today's date; the bounds set later restrict what can be picked.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // This returns before any picker is built when there are no sales, so invoiceRange is only
        // read once sales exist.
        if (!salesRepository.hasSales()) {
            toast!!.alertToast(fetchString(R.string.no_sales_available_to_push_to_server))
            return
        }

        val timeRange = salesRepository.invoiceRange
        val datePickerDialog = DatePickerDialog(
            requireActivity(), { view, selectedYear, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                // monthOfYear from the picker is zero-based, so it is shifted by one and not
                // zero-padded; 5 March gives "2024-3-5", not "2024-03-05".
                val date = "$selectedYear-$month-$dayOfMonth"
                view.init(selectedYear, month, dayOfMonth, null)
                // The query key is the built date followed by " 00:00:00", so its format must
                // match what getSalesUnderDate expects for that day.
                val sales = salesRepository.getSalesUnderDate("$date 00:00:00")
                // The detached copy is what reSyncSales receives, so the sync works on plain
                // objects, while the live result is still used for the count and the empty check.
                val copyOfSales = RealmManager.getRealmInstance().copyFromRealm(sales)
                // An empty result only shows a toast; no hud is shown and no sync is started.
                if (sales.size > 0) {
                    spinner.setAndShowHud(
                        "Please Wait",
                        "Syncing ${sales.size} sales to server"
                    )
                    settingsBuilder.reSyncSales(copyOfSales)
                } else {
                    toast!!.alertToast(
                        fetchString(R.string.no_sales_has_been_made_on_the_selected_date)
                    )
                }
            }, year, month, day
        )
        //set valid range for sale pushing to server
        datePickerDialog.datePicker.minDate = DateTime(timeRange.first).toGregorianCalendar().timeInMillis
        datePickerDialog.datePicker.maxDate = DateTime(timeRange.second).toGregorianCalendar().timeInMillis

        datePickerDialog.setTitle(null)
        datePickerDialog.show()
    }

    private fun showReportIssueModal() {
        // The report dialog only opens when the device is connected; otherwise only an alert is
        // shown.
        if (!appSettings.isInternetConnected) {
            toast!!.alertToast(fetchString(R.string.enable_internet_for_report_issue))
        } else {

            val args = Bundle()
            // The "fullscreen" argument is set before show() so ReportIssue can read it when it is
            // created.
            args.putBoolean("fullscreen", true)

            val reportIssue = ReportIssue()
            reportIssue.arguments = args
            reportIssue.show(parentFragmentManager, " ")
        }
    }
}

/*
 * Shows a dialog where the user describes a problem, picks a date and sends an email with device
 * details and log files attached. onCreateView runs initializeData to load the contexts and log
 * directory before initializeView binds the views and installs listeners. rootView is assigned
 * only after that, so getLayoutsForAutoWidthBasedOnOrientation depends on the view already
 * existing. The date picker is limited to the date range of the log directory. The chosen date,
 * formatted with reportIssueDataFormat, later selects which log files getListOfLogFiles turns into
 * attachment URIs. The send button checks the text and date, optionally calls copyRealm, then
 * launches the intent built by getMailIntent.
 */
package com.rennero.sellquick.settings

import android.app.ActivityManager
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.utils.AppInspector
import com.rennero.commonclient.utils.FileEncryption
import com.rennero.commonclient.utils.hash
import com.rennero.library.BaseDialogFragment
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.util.Calendar

import org.jetbrains.anko.windowManager
import org.joda.time.DateTime
import android.view.animation.AnimationUtils

/**
 * The lateinit view and context fields are assigned during onCreateView and must not be read
 * before it has run.
 */
class ReportIssue : BaseDialogFragment() {

    private lateinit var sendBtn: CardView
    private lateinit var cancelBtn: ImageButton
    private lateinit var rootView: View
    private lateinit var sendBtnLabel: TextView
    private lateinit var selectedIssueDateText: TextInputEditText
    private var selectedIssueDate = Calendar.getInstance()
    private var selectedIssueDateString: String? = null
    /**
     * The last picked year, day and month are kept as strings, with month and day padded to two
     * digits. An empty year means nothing has been picked yet, which selectLogFileDate checks
     * before restoring the picker.
     */
    private var selectedIssueDay = ""
    private var selectedIssueYear = ""
    private var selectedIssueMonth = ""
    lateinit var appContext: AppContext
    lateinit var applicationContext: Context
    lateinit var toast: CustomToast
    private lateinit var fileEncryption: FileEncryption
    private lateinit var reportIssueTitle: TextView
    private lateinit var pleaseDescribeYourProblemTextView: AppCompatTextView
    private lateinit var selectIssueDatetextView: AppCompatTextView
    private lateinit var exportAppDb: CheckBox
    private lateinit var issueDescription: EditText
    /**
     * The same pattern is used to display the picked date and is passed with that displayed text
     * to listOfLogFiles, so the two must change together.
     */
    private var reportIssueDataFormat = "dd MMMM yyyy"

    /**
     * Absolute path of the SystemFilesSQ folder under the app's external files directory; it stays
     * empty until initializeData runs.
     */
    private var appLogDirectory: String = ""

    companion object {
        const val ZAkYA_EMAIL_SUBJECT = "Zakya Issue Report"
        const val GOKIOSK_EMAIL_SUBJECT = "Gokiosk Issue Report"
        const val GOBILL_EMAIL_SUBJECT = "GoBill Issue Report"
        const val ZAKYA_MAIL_ID = "support@pos-suite.example"
        const val GOBILL_MAIL_ID = "helpdesk@retail-suite.example"
        const val GMAIL_PACKAGE_ID = "com.google.android.gm"
        /**
         * A Double, so dividing a Long byte count by it gives a fractional result instead of
         * truncating.
         */
        const val ONE_GB_IN_BYTES = 1073741824.0


        /**
         * Divides total device memory by ONE_GB_IN_BYTES and formats the result with two decimals;
         * for example, a totalMem of 4294967296 gives "4.00". String.format uses the default
         * locale, so the decimal separator can be a comma.
         */
        @JvmStatic
        fun getRamSize(appContext: AppContext): String {
            val activityManager = appContext.applicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            return String.format("%.2f", memoryInfo.totalMem / ONE_GB_IN_BYTES)
        }

        /**
         * Builds the plain-text report that is appended to the mail body. The listener is
         * force-unwrapped and each domain value is cast to a non-null type, so the listener must
         * be set and versionName, baseProductName, registerId and locationId must be present.
         */
        @JvmStatic
        fun getSystemFullInformation(appContext: AppContext): String {
            val commonClientListener = appContext.commonClientController().commonClientListener!!
            val packageManager = appContext.applicationContext().packageManager
            // The label is picked in order, so isZoho wins over isKiosk and the last label covers
            // everything else.
            val appName = when {
                commonClientListener.isZoho() -> "ZakyaPOS Version: "
                commonClientListener.isKiosk() -> "GOKISOK VERSION: "
                else -> "GOBILL VERSION:"
            }
            val appVersion = commonClientListener.getDomainDataForApp("versionName", null) as String
            val baseProductName = commonClientListener.getDomainDataForApp("baseProductName", null) as String
            val isLive = appContext.appSettings().isInLiveMode()
            val customerId = getCustomerId(appContext)
            val registerId = commonClientListener.getDomainDataForApp("registerId", null) as String
            val locationId = commonClientListener.getDomainDataForApp("locationId", null) as Long
            val expiryDate = getExpiryDate(appContext)
            val manufacture = Build.MANUFACTURER
            val brand = Build.BRAND
            // The OS label is the name of the Build.VERSION_CODES field at index SDK_INT in the
            // reflected field array.
            val os = Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
            val sdk = Build.VERSION.SDK_INT
            val versionCode = Build.VERSION.RELEASE
            val ramSize = getRamSize(appContext)
            val screenSize = getScreenSize(appContext)
            val bluetoothAvailable =
                    packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
            val wifiAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)
            val serial = Build.SERIAL
            val model = Build.MODEL
            val id = Build.ID
            val type = Build.TYPE
            val user = Build.USER
            val board = Build.BOARD
            val brand2 = Build.BRAND
            val host = Build.HOST
            val fingerPrint = Build.FINGERPRINT
            val base = 1
            val version = Build.VERSION.INCREMENTAL
            val fingerPrint2 = Build.FINGERPRINT
            val product = Build.PRODUCT
            val hardWare = Build.HARDWARE

            // Two leading newlines separate this block from the user's text. Labels are
            // space-padded to one column so the values line up in a monospaced view.
            return "\n\n" + "-------- System Info --------" + "\n" +
                    appName + appVersion + "\n" +
                    "BASE PRODUCT NAME:     " + baseProductName + "\n" +
                    "IS LIVE:               " + isLive + "\n" +
                    "CUSTOMER ID:           " + customerId + "\n" +
                    "REGISTER ID:           " + registerId + "\n" +
                    "LOCATION ID:           " + locationId + "\n" +
                    "EXPIRY DATE:           " + expiryDate + "\n" +
                    "MANUFACTURE:           " + manufacture + "\n" +
                    "BRAND:                 " + brand + "\n" +
                    "OS :                   " + os + "\n" +
                    "SDK:                   " + sdk + "\n" +
                    "VERSION CODE:          " + versionCode + "\n" +
                    "RAM SIZE:              " + ramSize + " GB" + "\n" +
                    "SCREEN SIZE:           " + screenSize + " inches" + "\n" +
                    "BLUETOOTH AVAILABLE:   " + bluetoothAvailable + "\n" +
                    "WIFI AVAILABLE:        " + wifiAvailable + "\n" +
                    "SERIAL:                " + serial + "\n" +
                    "MODEL:                 " + model + "\n" +
                    "ID:                    " + id + "\n" +
                    "TYPE:                  " + type + "\n" +
                    "USER:                  " + user + "\n" +
                    "BOARD:                 " + board + "\n" +
                    "BRAND:                 " + brand2 + "\n" +
                    "HOST:                  " + host + "\n" +
                    "FINGERPRINT:           " + fingerPrint + "\n" +
                    "BASE:                  " + base + "\n" +
                    "INCREMENTAL:           " + version + "\n" +
                    "FINGERPRINT:           " + fingerPrint2 + "\n" +
                    "PRODUCT:               " + product + "\n" +
                    "HARDWARE:              " + hardWare + "\n"
        }

        /**
         * Estimates the diagonal in inches: each pixel dimension is divided by a dpi value and the
         * two are combined with Pythagoras. For example, 1920 px / 480 and 1080 px / 480 give 4
         * and 2.25, and sqrt(16 + 5.0625) formats as "4.59".
         */
        private fun getScreenSize(appContext: AppContext): String {
            val dm = DisplayMetrics()
            appContext.applicationContext().windowManager.defaultDisplay.getMetrics(dm)
            val hi = dm.heightPixels / dm.xdpi
            val wi = dm.widthPixels / dm.ydpi
            return String.format("%.2f", Math.sqrt((hi * hi + wi * wi).toDouble()))
        }

        /**
         * Returns the organization's customerId from the stored login info only when login info
         * exists and the app is in live mode. Otherwise, or when the key is absent, it returns an
         * empty string. The user and organization maps are cast without checks, so both must exist
         * once the guard passes.
         */
        private fun getCustomerId(appContext: AppContext): String = if (appContext.appSettings().getLoginInfo()
                        .isNotEmpty() && appContext.appSettings().isInLiveMode()) {
            ((((appContext.appSettings().getLoginInfo()["user"] as HashMap<*, *>)["organization"] as HashMap<*, *>)["customerId"]
                    ?: "") as String)
        } else ""

        /**
         * Uses the same guard as getCustomerId, but a missing expiryDate has no default, so when
         * the guard passes the key must hold a string.
         */
        private fun getExpiryDate(appContext: AppContext): String {

            return if (appContext.appSettings().getLoginInfo()
                            .isNotEmpty() && appContext.appSettings().isInLiveMode()) {
                ((appContext.appSettings().getLoginInfo()["user"] as HashMap<*, *>)["organization"] as HashMap<*, *>)["expiryDate"] as String
            } else ""
        }

    }

    /**
     * Orientation is taken from the shared controller, so this dialog follows the app-wide
     * setting.
     */
    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait flag is passed before super.onCreate runs, so any use of it during the base
        // class's onCreate sees the current value.
        super.isPortrait(CommonClientController.isPortrait())
        super.onCreate(savedInstanceState)
    }

    /**
     * Pairs each header layout with its content layout and a width fraction: 0.8 for the form and
     * 0.6 for the send button. rootView must already be assigned, which happens at the end of
     * onCreateView.
     */
    override fun getLayoutsForAutoWidthBasedOnOrientation(): MutableList<LayoutsWithWeight> {
        var listWeight = arrayListOf<LayoutsWithWeight>()
        listWeight.add(LayoutsWithWeight(rootView.findViewById<LinearLayout>(R.id.content_layout_head),
                rootView.findViewById<LinearLayout>(R.id.content_layout), 0.8f))
        listWeight.add(LayoutsWithWeight(rootView.findViewById<LinearLayout>(R.id.send_button_head),
                rootView.findViewById<LinearLayout>(R.id.send_button_layout), 0.6f))
        return listWeight
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The no-title feature has to be requested before the dialog content is shown. Disabling
        // cancel on outside touch means only the cancel button closes the form.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.fragment_report_issue, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        // initializeData must run first because the view setup and its listeners use appContext,
        // applicationContext, toast and fileEncryption.
        initializeData()
        initializeView(view)
        rootView = view
        return view
    }

    private fun initializeData() {
        appContext = AppContext.instance(requireActivity().applicationContext)
        applicationContext = requireActivity().applicationContext
        toast = CustomToast(applicationContext)
        fileEncryption = appContext.fileEncryption()
        // The log folder path is fixed once here; the picker's date range and the attached files
        // both read from it.
        appLogDirectory = File("${applicationContext.getExternalFilesDir(null)}/SystemFilesSQ").absolutePath
    }

    private fun initializeView(view: View) {
        exportAppDb = view.findViewById(R.id.export_app_db)
        issueDescription = view.findViewById(R.id.issue_description)
        sendBtn = view.findViewById(R.id.send)
        cancelBtn = view.findViewById(R.id.cancel)
        sendBtnLabel = view.findViewById(R.id.checkout_text_portrait)
        selectedIssueDateText = view.findViewById(R.id.selected_issue_date)
        reportIssueTitle = view.findViewById(R.id.item_actions_heading)
        pleaseDescribeYourProblemTextView = view.findViewById(R.id.please_describe_your_problem)
        selectIssueDatetextView = view.findViewById(R.id.select_issue_date)


        reportIssueTitle.text = fetchString(R.string.report_issue)
        pleaseDescribeYourProblemTextView.text = fetchString(R.string.please_describe_your_problem)
        selectIssueDatetextView.text = fetchString(R.string.select_issue_date)
        exportAppDb.text = fetchString(R.string.export_app_data)
        sendBtnLabel.text = fetchString(R.string.send)
        issueDescription.hint = fetchString(R.string.write_your_issue)
        selectedIssueDateText.hint = fetchString(R.string.select_date)

        // Both helpers only attach click listeners; nothing is opened or sent until the user taps.
        selectLogFileDate(view)
        sendIssueReportMail(view)
        // The checkbox is hidden when settings report isZoho, but its checked state is still read
        // at send time.
        if (appContext.appSettings().isZoho()) {
            exportAppDb.visibility = View.GONE
        }

        issueDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send is disabled and its background dimmed to alpha 70 of 255 while the text is
                // blank. A null sequence falls to the else branch and enables it.
                if (s != null && s.isBlank()) {
                    sendBtn.isEnabled = false
                    sendBtn.background.alpha = 70
                } else {
                    sendBtn.isEnabled = true
                    sendBtn.background.alpha = 255
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }
        })

        cancelBtn.setOnClickListener { dialog?.dismiss() }

        // A long press on cancel opens the fingerprint toggle prompt when not in isZoho mode.
        // Returning false leaves the event unconsumed, so the regular click, which dismisses this
        // dialog, can still fire on release.
        cancelBtn.setOnLongClickListener {

            if (!appContext.appSettings().isZoho()) toggleFingerPrintVerification()
            false
        }


        // The listener is already attached, so setting empty text calls onTextChanged and Send
        // starts out disabled and dimmed.
        issueDescription.setText("")
    }

    /**
     * Asks for a password in a non-cancelable dialog, treating blank input as an empty string. The
     * input callback toggles fingerprint verification only when the hash of the entered text
     * equals the controller's kioskHashCode, then reads the new state back from settings for the
     * toast.
     */
    private fun toggleFingerPrintVerification() {

        val passwordDialog = MaterialDialog.Builder(requireActivity())
                .title(fetchString(R.string.password_required))
                .content(fetchString(R.string.please_enter_password_to_toggle_fingerprint))
                .cancelable(false)
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .input(
                        "Password", null, true
                ) { _, userInputPassword ->

                    val password = if (userInputPassword.isNullOrBlank()) "" else userInputPassword.toString()

                    if (password.hash() == appContext.commonClientController().kioskHashCode) {

                        appContext.appSettings().toggleFingerPrintVerification()
                        toast.infoToast(if (!appContext.appSettings().isFingerPrintVerificationEnabled()) "Fingerprint verification is disabled" else "Fingerprint verification is enabled")

                    } else {
                        toast.errorToast(fetchString(R.string.enter_correct_password))
                    }
                }
                .positiveText(fetchString(R.string.ok))
                .onPositive { _, _ -> }
                .negativeText(fetchString(R.string.cancel))
                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.colorSecondaryAccent)
                .show()

        // Action buttons exist only once the dialog is shown, so the all-caps flag is cleared
        // after show().
        passwordDialog.getActionButton(DialogAction.POSITIVE).isAllCaps = false
        passwordDialog.getActionButton(DialogAction.NEGATIVE).isAllCaps = false

    }

    /**
     * The initial picker date is today as captured when this listener is installed, not when the
     * field is tapped.
     */
    private fun selectLogFileDate(view: View) {
        val year: Int
        val month: Int
        val day: Int
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        selectedIssueDateText.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                issueDescription.clearFocus()
                val imm = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                // The allowed range is recomputed from the log folder on every tap, and its first
                // and second values become the picker's bounds below.
                val startEndDate = fileEncryption.logFileDateRange(appLogDirectory)
                val dateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    selectedIssueYear = year.toString()
                    selectedIssueDay = dayOfMonth.toString()
                    // DatePicker months are zero-based, so one is added before padding; for
                    // example, day 5 of month index 2 becomes month "03" and day "05".
                    selectedIssueMonth = (month + 1).toString()

                    if (selectedIssueMonth.length == 1) selectedIssueMonth = "0$selectedIssueMonth"
                    if (selectedIssueDay.length == 1) selectedIssueDay = "0$selectedIssueDay"

                    // The padded parts form a "yyyy-MM-dd 00:00:00" string, which is reformatted
                    // into reportIssueDataFormat for display.
                    selectedIssueDateText.setText(GftDateTimeFormatter.formatGivenDateForPattern("$selectedIssueYear-$selectedIssueMonth-$selectedIssueDay 00:00:00",
                            reportIssueDataFormat
                    ))
                    // Here view is the DatePicker passed to the listener, not the outer view;
                    // re-initialising it keeps the picker on the chosen day.
                    view.init(selectedIssueYear.toInt(), selectedIssueMonth.toInt() - 1, selectedIssueDay.toInt(), null)
                }
                val datePickerDialog =
                        DatePickerDialog(
                                requireActivity(), dateListener, year, month, day
                        )

                // The picker's minimum and maximum restrict the selectable days to the span
                // between the two log range values.
                datePickerDialog.datePicker.minDate = DateTime(startEndDate.first).toGregorianCalendar().timeInMillis
                datePickerDialog.datePicker.maxDate = DateTime(startEndDate.second).toGregorianCalendar().timeInMillis

                // Reopening restores the last pick instead of today, using the empty year as the
                // sign that nothing was picked.
                if (selectedIssueYear != "") {
                    datePickerDialog.updateDate(selectedIssueYear.toInt(), selectedIssueMonth.toInt() - 1, selectedIssueDay.toInt())
                }
                // A null title removes the dialog's title text.
                datePickerDialog.setTitle(null)
                datePickerDialog.show()
            }
        })
    }

    private fun sendIssueReportMail(view: View) {
        sendBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The checks run in order: non-blank text, at least 10 trimmed characters, then a
                // picked date. Each failure shows a toast, and the description failures also shake
                // the field. For example, "crash" has 5 characters and is rejected.
                if (issueDescription.text != null && issueDescription.text.toString().trim() != "") {
                    if (issueDescription.text.toString().trim().length < 10) {
                        issueDescription.shake(applicationContext)
                        toast.errorToast(fetchString(R.string.please_further_describe_your_problem))
                    } else {
                        if (selectedIssueDateText.text != null && selectedIssueDateText.text.toString().trim() != "") {
                            if (exportAppDb.isChecked) {
                                // The app data copy is requested before the intent is built, and
                                // only when the box is ticked.
                                appContext.fileUtils().copyRealm()
                            }
                            val intent = getMailIntent()
                            // If no activity can handle the chooser, the exception is only printed
                            // and the dialog stays open.
                            try {
                                startActivity(
                                        Intent.createChooser(
                                                intent, "Send mail..."
                                        )
                                )
                            } catch (ex: android.content.ActivityNotFoundException) {
                                ex.printStackTrace()
                            }
                        } else {
                            toast.errorToast(fetchString(R.string.please_select_the_issue_date))
                        }
                    }
                } else {
                    issueDescription.shake(applicationContext)
                    toast.errorToast(fetchString(R.string.please_describe_your_problem))
                }
            }
        })
    }

    /**
     * The body is the raw description followed directly by the system report, which supplies its
     * own leading newlines.
     */
    private fun getMailIntent(): Intent {

        // body message
        val issueDescription = issueDescription.text
        val systemInfo = getSystemFullInformation(appContext)
        val allText = "$issueDescription$systemInfo"

        // files
        val uriList = getListOfLogFiles()

        // ACTION_SEND_MULTIPLE takes a list in EXTRA_STREAM, so several log files can be attached;
        // the message/rfc822 type targets email apps.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "message/rfc822"


        // to get mail intent even without gmail app
        if (AppInspector.isAppInstalled(applicationContext, GMAIL_PACKAGE_ID)) {
            // When the mail app package is installed, the intent is pinned to it; otherwise any
            // app matching the type can handle it.
            intent.setPackage(GMAIL_PACKAGE_ID)
        }

        // email
        intent.putExtra(
                Intent.EXTRA_EMAIL, when {
            // The recipient is chosen by isZoho alone; the force-unwrap requires the listener to
            // be set.
            appContext.commonClientController().commonClientListener!!.isZoho() -> arrayOf(
                    ZAKYA_MAIL_ID
            )
            else -> arrayOf(GOBILL_MAIL_ID)
        }
        )

        // subject
        intent.putExtra(
                Intent.EXTRA_SUBJECT, when {
            // The subject follows the same priority as the report label: isZoho first, then
            // isKiosk, then the default.
            appContext.commonClientController().commonClientListener!!.isZoho() -> ZAkYA_EMAIL_SUBJECT
            appContext.commonClientController().commonClientListener!!.isKiosk() -> GOKIOSK_EMAIL_SUBJECT
            else -> GOBILL_EMAIL_SUBJECT
        }
        )
        intent.putExtra(
                Intent.EXTRA_TEXT, allText
        )
        intent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, uriList
        )
        return intent
    }

    // files
    private fun getListOfLogFiles(): ArrayList<Uri> {
        // Log files matching the displayed date are turned into content URIs through the package's
        // ".provider" FileProvider authority. The receiving mail app therefore gets shareable URIs
        // rather than file paths, and that authority must be declared for this package.
        return fileEncryption.listOfLogFiles(
                appLogDirectory,
                selectedIssueDateText.text.toString().trim(),
                reportIssueDataFormat
        ).mapTo(ArrayList()) { file ->
            FileProvider.getUriForFile(
                    applicationContext, applicationContext.packageName + ".provider", file
            )
        }
    }
}

/**
 * Plays the shake animation resource on the field; the send checks use it to point at an invalid
 * description.
 */
internal fun EditText.shake(context: Context) {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}

/*
 * A password dialog guards several features and routes each one by the feature name passed in its
 * arguments. Pressing done runs the username, password and confirmation checks in order. Kiosk
 * enable and disable then store the password through Kiosk and ask the shared controller listener
 * to restart. Kiosk reset first compares the password's hash with the stored kiosk hash. Any other
 * name is treated as a discount tag: a background GET sends it to the server, and the JSON reply
 * is handled on the UI thread. initialize must run before the click listeners are set, because
 * they use featureName and the views it binds.
 */
package com.rennero.commonclient.modals

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.client.client.URLFactory
import com.rennero.client.exception.ApiException
import com.rennero.client.utils.BlowfishEncryptor
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.activity.ItemActionsActivity
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.commonclient.utils.hash
import com.rennero.library.BaseDialogFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.synclibrary.mapper.JSONMapper
import com.google.android.material.textfield.TextInputLayout
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AuthenticationFragment : BaseDialogFragment() {
    private lateinit var doneButton: Button
    private lateinit var url: String
    /**
     * Assigned only by validatePassword once the field passes its checks; the kiosk and discount
     * actions read it only after that check has run in the done handler.
     */
    private lateinit var passWord: String
    /**
     * Assigned only when the username field is visible, which holds for disable and discount tags;
     * getAuthRequestMap reads it on the discount path.
     */
    private lateinit var userName: String
    /**
     * Set from the arguments in initialize and switched to DISABLE_KIOSK by the reset flow after a
     * correct password.
     */
    lateinit var featureName: String
    /**
     * Lazy so that requireActivity is only called on first use, after the fragment is attached.
     */
    val spinner by lazy { Spinner(requireActivity()) }
    private lateinit var urlFactory: URLFactory
    private lateinit var apiClient: APIClient
    lateinit var appContext: AppContext
    lateinit var toast: CustomToast
    private lateinit var cancelButton: ImageButton
    private lateinit var userNameEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var userNameLayout: TextInputLayout
    private lateinit var confirmPasswordLayout: TextInputLayout
    private lateinit var confirmPasswordEditText: EditText
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var noteLayout: CardView

    companion object {
        private const val FEATURE_NAME = "featureName"
        const val AUTHENTICATION_KEY = "AUTHENTICATION_KEY_PLACEHOLDER"
        const val ENABLE_KIOSK = "self_checkout_mode_enable"
        const val RESET_PASSWORD_FOR_KIOSK = "self_checkout_mode_reset_password"
        const val DISABLE_KIOSK = "self_checkout_mode_disable"

        /**
         * Shared companion state that starts with "AIDISC" set to true and an empty list under
         * "is_authenticated"; nothing in this class reads or writes it.
         */
        @JvmStatic
        val authenticationStateMap: MutableMap<String, Any> = mutableMapOf(
            "AIDISC" to true, "is_authenticated" to ArrayList<Any>()
        )

        /**
         * The feature name travels in the arguments bundle, so the framework restores it with the
         * fragment; initialize reads it with !!, so a fragment built without this factory throws.
         */
        @JvmStatic
        fun instance(featureName: String): AuthenticationFragment {
            val args = bundleOf(FEATURE_NAME to featureName)
            val fragment = AuthenticationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before the dialog's content is set, which is why
        // this runs before inflation.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(
            R.layout.fragment_password_authentication_modal, container, false
        )
    }

    /**
     * The size is recomputed on every resume, so the dialog width follows the current orientation.
     */
    override fun onResume() {
        super.onResume()
        setScreenSize()
    }

    private fun setScreenSize() {
        val metrics = resources.displayMetrics
        // On phones the dialog fills the width. On tablets it takes 70% of the screen in portrait
        // and 42% in landscape, truncated to an int. For example, 1200 px in portrait gives 840,
        // and 1920 px in landscape gives 806.
        val averageWidth =
            if (appContext.appSettings().isMobile()) WindowManager.LayoutParams.MATCH_PARENT
            else {
                if (CommonClientController.isPortrait()) {
                    metrics.widthPixels * 0.70
                } else metrics.widthPixels * 0.42
            }.toInt()
        dialog?.window!!.setLayout(
            averageWidth, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isPortrait() = CommonClientController.isPortrait()

    override fun getLayoutsForAutoWidthBasedOnOrientation() = emptyList<LayoutsWithWeight>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        // Each validator returns true after setting an error, and the first failure stops the
        // click. Confirmation must be checked after validatePassword, because it compares against
        // the passWord that validatePassword assigns.
        doneButton.setOnClickListener {
            if (validateUsername()) return@setOnClickListener
            if (validatePassword()) return@setOnClickListener
            if (validateConfirmPassword()) return@setOnClickListener
            when (featureName) {
                ENABLE_KIOSK -> {
                    authenticateEnableKiosk()
                }
                RESET_PASSWORD_FOR_KIOSK -> {
                    authenticateResetPasswordForKiosk()
                }
                DISABLE_KIOSK -> {
                    authenticateDisableKiosk()
                }
                else -> {
                    authenticateDiscount()
                }
            }
        }
        // The !! throws if no listener is registered on the controller; otherwise the listener's
        // dialog state is reset before the dialog closes.
        cancelButton.setOnClickListener {
            appContext.commonClientController().commonClientListener!!.resetAuthenticationDialog()
            dismiss()
        }
    }

    /**
     * Skipped while the confirmation field is hidden; it is visible for enable and after a
     * successful reset match. Typing "abc123" and then "abc124" gives the mismatch error.
     */
    private fun validateConfirmPassword(): Boolean {
        val value = confirmPasswordEditText.text.toString()
        if (confirmPasswordLayout.visibility != View.GONE) {
            when {
                value.isEmpty() -> confirmPasswordLayout.error = "Confirm Password field is Empty"
                passWord != value -> confirmPasswordLayout.error =
                    "Password and Confirm Password fields are not same"
                else -> return false
            }
            return true
        }
        return false
    }

    /**
     * Any empty password fails. Names other than ABDISC and AIDISC also need at least 6 characters
     * after trimming, so " ab12 " (4 characters) is rejected for kiosk use. The stored value keeps
     * the untrimmed text.
     */
    private fun validatePassword(): Boolean {
        when {
            passwordEditText.text.toString().isEmpty() -> {
                passwordLayout.error = "Password field is Empty"
                return true
            }
            featureName != "ABDISC" && featureName != "AIDISC" && passwordEditText.text.toString()
                .trim().count() < 6 -> {
                passwordLayout.error = "Password should be atleast 6 letters"
                return true
            }
        }
        passWord = passwordEditText.text.toString()
        return false
    }

    /**
     * A hidden username field passes without assigning userName.
     */
    private fun validateUsername(): Boolean {
        if (userNameLayout.visibility != View.GONE) {
            when {
                userNameEditText.text.toString().isEmpty() -> {
                    userNameLayout.error = "Username field is Empty"
                    return true
                }
            }
            userName = userNameEditText.text.toString()
        }
        return false
    }

    private fun initialize(view: View?) {
        // Blocks back-press and outside-touch dismissal, so the dialog closes only through cancel
        // or a completed action.
        isCancelable = false
        featureName = arguments?.getString(FEATURE_NAME)!!
        appContext = AppContext.instance(activity?.applicationContext)
        apiClient = appContext.domainContext().apiClient()
        urlFactory = appContext.domainContext().networkLibraryContext.urlFactory()
        toast = CustomToast(appContext.activityContext())

        view?.apply {
            doneButton = findViewById(R.id.done)
            cancelButton = findViewById(R.id.cancel)
            confirmPasswordEditText = findViewById(R.id.confirm_password)
            confirmPasswordLayout = findViewById(R.id.confirm_password_layout)
            userNameLayout = findViewById(R.id.username_layout)
            passwordEditText = findViewById(R.id.password)
            noteLayout = findViewById(R.id.note_layout)
            passwordLayout = findViewById(R.id.password_layout)
            userNameEditText = findViewById(R.id.username)
        }
        // Enable hides the username and shows the confirmation field. Reset hides the username and
        // shows the note. Disable and discount tags keep the layout's default visibility.
        if (featureName == ENABLE_KIOSK) {
            doneButton.text = fetchString(R.string.save_and_restart)
            userNameLayout.visibility = View.GONE
            confirmPasswordLayout.visibility = View.VISIBLE
        } else if (featureName == RESET_PASSWORD_FOR_KIOSK) {
            doneButton.text = fetchString(R.string.reset)
            userNameLayout.visibility = View.GONE
            noteLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The self_checkout_mode preference is turned on only when no kiosk password exists yet. The
     * new password is stored before the listener restarts the app.
     */
    private fun authenticateEnableKiosk() {
        if (Kiosk.init().kioskPassword.isEmpty()) {
            CommonClientPreference.putBoolean(
                appContext.applicationContext(), "self_checkout_mode", true
            )
        }
        Kiosk.init().setKioskPassword(passWord)
        appContext.commonClientController().commonClientListener!!.enableKioskAndRestart()
        dismiss()
    }

    /**
     * The password typed in this dialog is stored as the kiosk password before the listener
     * disables kiosk mode and restarts.
     */
    private fun authenticateDisableKiosk() {
        Kiosk.init().setKioskPassword(passWord)
        appContext.commonClientController().commonClientListener!!.disableKioskModeAndRestart()
        dismiss()
    }

    private fun authenticateResetPasswordForKiosk() {
        // On a hash match, the form switches to the enable-style layout and the password field is
        // cleared. The feature becomes DISABLE_KIOSK, and performClick reruns the done handler at
        // once. That rerun stops on the now-empty password field and shows its error. The user
        // then enters and confirms a new password, and the next tap reaches
        // authenticateDisableKiosk.
        if (passWord.hash() == Kiosk.init().kioskKeyHashCode) {
            doneButton.text = fetchString(R.string.save_and_restart)
            noteLayout.visibility = View.GONE
            confirmPasswordLayout.visibility = View.VISIBLE
            passwordEditText.text.clear()
            featureName = DISABLE_KIOSK
            doneButton.performClick()
        } else {
            passwordLayout.error = "Enter the correct password"
        }

    }

    private fun authenticateDiscount() {
        if (!appContext.appSettings().isInternetConnected()) toast.errorToast(
            fetchString(R.string.check_your_internet_connectivity)
        )
        // The spinner is shown before the background work starts, and every branch in the uiThread
        // block either dismisses it or switches it to a result message.
        spinner.setAndShowHud(
            fetchString(R.string.please_wait), fetchString(R.string.validating_password)
        )
        // The request runs off the main thread; inside uiThread, it refers to this fragment.
        doAsync {
            var response: APIResponse? = null
            try {
                url = urlFactory.urlForRetailResourceWithParam(
                    "checkUserPermissions", getAuthRequestMap()
                )
                response = apiClient.get(url)
            } catch (exception: ApiException) {
                // A failed request leaves response null and is shown as a connection failure
            }
            uiThread {
                // Any reply without an object under "checkUserPermission" leaves resultMap null.
                val resultMap: HashMap<String, Any>? =
                    if (response != null && response.body() != null) {
                        JSONMapper().jsonStringToMap(response.body()).let {
                            it?.get("checkUserPermission") as? HashMap<String, Any>
                        }
                    } else null
                val errorMsgMap = if (resultMap != null) {
                    // The description field holds JSON text of its own, which is parsed a second
                    // time to reach maxDiscount or error.
                    JSONMapper().jsonStringToMap(resultMap["description"].toString())
                } else null
                // A null response means the request threw or never ran. Status 200 goes on to the
                // permission check, and any other status shows the server's error text when one
                // was parsed.
                when {
                    response == null -> {
                        spinner.updateResultHud(
                            fetchString(R.string.failure), 1000, "Cannot connect to Server", ""
                        )
                    }
                    response.statusCode() == 200 -> {
                        // Success needs both hasPermission true and a maxDiscount key. ABDISC
                        // applies the bill discount, and AIDISC passes maxDiscount to the host
                        // activity, which is cast to ItemActionsActivity. Other tags invoke
                        // nothing, but the dialog still closes.
                        if (resultMap!!["hasPermission"] as Boolean && errorMsgMap!!.containsKey("maxDiscount")) {
                            when (featureName) {
                                "ABDISC" -> {
                                    appContext.fragmentBuilder().shoppingCartFragment.invokeBillDiscount()
                                }
                                "AIDISC" -> {
                                    (activity as ItemActionsActivity).itemDiscountAuthSuccess(
                                        errorMsgMap["maxDiscount"].toString()
                                    )
                                }
                            }
                            spinner.dismissHud()
                            it.dismiss()
                        } else {
                            // The !! requires the description to have parsed, so an error text can
                            // be read from it.
                            toast.errorToast(errorMsgMap!!["error"] as String)
                            spinner.updateResultHud(
                                fetchString(R.string.failure), 1000,
                            )
                        }
                    }
                    else -> {
                        (errorMsgMap?.get("error") as? String)?.let { toast.errorToast(it) }
                        spinner.updateResultHud(
                            fetchString(R.string.failure), 1000,
                        )
                    }
                }
            }
        }
    }

    /**
     * Username and encrypted password are URI-encoded before being handed to
     * urlForRetailResourceWithParam. tagId carries the feature name, so the server checks
     * permission for that specific tag.
     */
    private fun getAuthRequestMap() = mutableMapOf(
        "loginId" to appContext.appSettings().getUserId().toString(),
        "userName" to Uri.encode(userName),
        "passWord" to Uri.encode(BlowfishEncryptor.encrypt(passWord, AUTHENTICATION_KEY)),
        "tagId" to featureName,
    )
}

/*
 * Shows a bottom sheet listing the locally stored accounts, where the user can pick one to fetch a
 * token for, remove one, or start a new sign-in. Before each listing, accounts from the SSO
 * provider app are synced into the local database, and an empty list sends the user straight to
 * the login flow. Picking an account makes it the current user and passes the token callback to
 * AccountsHandler. The userCancelled flag is cleared on every path that hands control to
 * AccountsHandler, and it decides whether dismissal reports user_cancelled to that callback.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountChooserBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance; onAccountClicked dereferences it with !!, so the fragment must be
     * created through newInstance.
     */
    private var tokenCallback: IAMTokenCallback? = null
    private lateinit var adapter: AccountsDialogListAdapter
    /**
     * The adapter holds this same list object, which populateAccounts clears and refills in place
     * before notifying the adapter.
     */
    private var accounts: ArrayList<UserData> = ArrayList()
    /**
     * Holds the account picked for removal until the user confirms or cancels in the removal
     * layout.
     */
    private var removingAccount: UserData? = null
    /**
     * Starts true, so any dismissal that is not caused by choosing an account or opening login
     * counts as a user cancel in onDismiss.
     */
    private var userCancelled = true
    /**
     * Only one of this and rvRemoveAccount is made visible at a time: the account list or the
     * removal confirmation.
     */
    private var rvAccountList: RelativeLayout? = null
    private var rvRemoveAccount: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var myContext: Context? = null

    companion object {
        fun newInstance(activity: Activity?, tokenCallback: IAMTokenCallback?, params: HashMap<String, String>?): AccountChooserBottomSheetDialog {
            val args = Bundle()
            args.putSerializable("params", params)
            val fragment = AccountChooserBottomSheetDialog()
            fragment.tokenCallback = tokenCallback
            fragment.arguments = args
            fragment.myContext = activity
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.account_chooser_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.pbProgress)

        val iAMOAuth2SDK = IAMOAuth2SDKImpl.getInstance(activity!!)
        // Null when no user is signed in.
        val currentUserID = iAMOAuth2SDK.currentUser?.zuid

        rvAccountList = view.findViewById(R.id.account_list_layout)
        rvRemoveAccount = view.findViewById(R.id.remove_account_layout)

        accounts = ArrayList()
        adapter = AccountsDialogListAdapter(context, accounts, currentUserID, object : AccountsDialogListAdapter.OnAccountClickedListener {
            override fun onAccountClicked(userData: UserData) {
                tokenCallback!!.onTokenFetchInitiated()
                // With a signed-in user, the choice replaces the current user; otherwise it is set
                // only on this SDK instance.
                if (IAMOAuth2SDKImpl.getInstance(context!!).isUserSignedIn)
                    IAMOAuth2SDKImpl.getInstance(context!!).currentUser = userData
                else
                    IAMOAuth2SDKImpl.getInstance(context!!).setCurrentUserForInstance(userData)
                val accountsHandler = AccountsHandler.getInstance(activity)
                // Cleared before dismissing so onDismiss does not also report user_cancelled after
                // the token fetch has started.
                userCancelled = false
                accountsHandler?.internalGetToken(userData, false, false, tokenCallback!!)
                dismissAllowingStateLoss()
            }

            override fun onAccountRemoved(userData: UserData) {
                rvAccountList!!.visibility = View.GONE
                rvRemoveAccount!!.visibility = View.VISIBLE
                removingAccount = userData
            }
        })
        val rvAccounts = view.findViewById(R.id.rvAccountsList) as RecyclerView
        rvAccounts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvAccounts.adapter = adapter
        // Runs after the adapter is assigned, because populateAccounts calls notifyDataSetChanged
        // on it.
        populateAccounts()

        val llSignInOtherAccount = view.findViewById(R.id.ll_sign_in_other_account) as LinearLayout
        val rlBackIcon = view.findViewById(R.id.rl_back_icon) as RelativeLayout
        val tvManage = view.findViewById(R.id.tv_manage) as TextView
        val tvRemoveAccount = view.findViewById(R.id.remove_account) as TextView
        val tvCancelAction = view.findViewById(R.id.cancel_action) as TextView

        // Manage is offered only while a user is signed in.
        if (!IAMOAuth2SDKImpl.getInstance(context!!).isUserSignedIn) {
            tvManage.visibility = View.GONE
        }

        tvRemoveAccount.setOnClickListener {
            // Either logout outcome returns to the account list; a successful removal refreshes it.
            IAMOAuth2SDKImpl.getInstance(context!!).logoutAndRemove(removingAccount, object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() {
                    rvAccountList!!.visibility = View.VISIBLE
                    rvRemoveAccount!!.visibility = View.GONE
                    populateAccounts()
                }

                override fun onLogoutFailed() {
                    rvAccountList!!.visibility = View.VISIBLE
                    rvRemoveAccount!!.visibility = View.GONE
                }
            })
        }
        tvCancelAction.setOnClickListener {
            rvAccountList!!.visibility = View.VISIBLE
            rvRemoveAccount!!.visibility = View.GONE
        }
        llSignInOtherAccount.setOnClickListener { presentLoginScreen() }
        // Leaves manage mode: hides the back icon, shows Manage again and switches the adapter out
        // of managing.
        rlBackIcon.setOnClickListener {
            rlBackIcon.visibility = View.INVISIBLE
            tvManage.visibility = View.VISIBLE
            adapter.setManaging(false)
        }
        tvManage.setOnClickListener(View.OnClickListener {
            startActivity(IAMOAuth2SDKImpl.getInstance(context!!).getManageAccountsIntent(activity))
        })
    }


    /**
     * Example: if the database holds no users after the SSO sync, the login flow opens and the
     * dialog is dismissed, while the adapter is still notified of the empty list.
     */
    private fun populateAccounts() {
        progressBar!!.visibility = View.VISIBLE
        // Must run before reading allUsers so that the list includes freshly synced SSO accounts.
        checkForSSOUserAndAddtoDB()
        accounts.clear()
        accounts.addAll(DBHelper.getInstance(activity).allUsers)
        if (accounts.isEmpty()) {
            presentLoginScreen()
        }
        adapter.notifyDataSetChanged()
        progressBar!!.visibility = View.GONE
    }

    private fun presentLoginScreen() {
        // AccountsHandler now owns the token callback, so dismissal must not report a cancel.
        userCancelled = false
        AccountsHandler.getInstance(activity)!!.addNewAccount(tokenCallback, Util.getParamMap(Util.getFromStoredPref(context, "login_params")))
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            Log.logNonFatalToJanalytics(e)
        }
    }


    /**
     * Example: if the provider returns users A and B, each one missing from the database is added,
     * then stored SSO users other than A and B are deleted; a null or empty result deletes all SSO
     * users.
     */
    private fun checkForSSOUserAndAddtoDB() {
        val iam = AccountsHandler.getInstance(activity)
        val ssoUsers = iam!!.getSSOUserFrom("com.zoho.accounts.oneauth")
        if (ssoUsers != null && ssoUsers.isNotEmpty()) {
            val removeSsoUserFromDb = ArrayList<String>()
            for (usersDatas in ssoUsers) {
                removeSsoUserFromDb.add(usersDatas.zuid)
                if (DBHelper.getInstance(context).getUser(usersDatas.zuid) == null)
                    DBHelper.getInstance(context).addUser(usersDatas)
            }
            val usersDatas = DBHelper.getInstance(context).getAllSsoUsersExceptInAccountManager(removeSsoUserFromDb)
            for (userDatas in usersDatas)
                DBHelper.getInstance(context).deleteUser(userDatas.zuid)
        } else
            DBHelper.getInstance(context).deleteSSOUser()
    }

    override fun onPause() {
        super.onPause()
        // Pausing always closes the sheet; unless an account was chosen or login opened, onDismiss
        // then reports a cancel.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports user_cancelled only when no path has cleared userCancelled and a callback
        // exists.
        if (userCancelled && tokenCallback != null) {
            tokenCallback!!.onTokenFetchFailed(IAMErrorCodes.user_cancelled)
        }
    }
}

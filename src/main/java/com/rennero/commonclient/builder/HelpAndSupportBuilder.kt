/*
 * Builds the lists of label and value rows behind a help and support screen: general contact
 * entries, organization details, device details and connected peripherals. Each build method reads
 * fresh values from appContext on every call, from settings, the organization repository, the
 * controller's listener and string resources. Branches on isZoho() choose the contact data and
 * decide which extra rows appear. getLastSyncTime formats the stored last-sync string for the
 * organization rows.
 */
package com.rennero.commonclient.builder

import android.os.Build
import android.preference.PreferenceManager

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.utils.getAppVersionLink
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter

class HelpAndSupportBuilder(var appContext: AppContext) {
    private val appSettings = appContext.appSettings()
    val isMobile = appSettings.isMobile()

    /**
     * TEXT through VERSION are passed as each row's type; LAST_SYNC_TIME and
     * CONFIGURED_PRINTER_NAME are keys for lookups through the controller's listener.
     */
    companion object {
        const val TEXT = "text"
        const val EMAIL = "email"
        const val CALL = "call"
        const val CHAT = "chat"
        const val CHIP = "chip"
        const val URL_LINK = "url_link"
        const val LAST_SYNC_TIME = "lastSyncedTime"
        const val VERSION = "version"
        const val CONFIGURED_PRINTER_NAME = "CONFIGURED_PRINTER_NAME"
    }

    /**
     * Always returns three rows in order: the knowledge-base link, email, and then either a call
     * row when isZoho() is true or a chat row otherwise.
     */
    fun buildGeneralData(): MutableList<HelpGeneralModel> {
        val list = mutableListOf<HelpGeneralModel>()
        val gobillEmail: String =
        when (appContext.appSettings().isZoho()) {
            true -> "support@help-desk-one.example"
            false -> "app-support@help-desk-two.example"
        }
        val helpUrl =
            when (appContext.appSettings().isZoho()) {
            true -> "https://kb-one.example/portal/en/kb/products"
            false -> "https://kb-two.example/portal/en/kb/mobile-billing/"
        }

        list.add(
            HelpGeneralModel(
                appContext.fetchString(R.string.resources),
                appContext.fetchString(R.string.access_knowledge_base),
                R.drawable.ic_resource,
                URL_LINK,
                helpUrl
            )
        )
        // The address serves both as the shown text and as the row's action value.
        list.add(
            HelpGeneralModel(
                appContext.fetchString(R.string.email_us),
                gobillEmail,
                R.drawable.ic_email,
                EMAIL,
                gobillEmail
            )
        )
        // The call row shows the number with a toll-free suffix but carries the bare number as its
        // value, while the chat row carries an empty value.
        if(appSettings.isZoho()) {
            list.add(
                HelpGeneralModel(
                    appContext.fetchString(R.string.call_us),
                    "1800 000 0000(Tollfree)",
                    R.drawable.ic_call,
                    CALL,
                    "1800 000 0000"
                )
            )
        } else {
            list.add(
                HelpGeneralModel(
                    appContext.fetchString(R.string.chat_us),
                    appContext.fetchString(R.string.to_reach_our_assure_care),
                    R.drawable.ic_call,
                    CHAT,
                    ""
                )
            )
        }
        return list
    }

    /**
     * Rows in order are business name, organization id, plan (as a CHIP row), user id and last
     * sync, plus a customer id row when isZoho() is false.
     */
    fun buildOrganizationInfo(): MutableList<HelpItemViewModel> {
        val list = mutableListOf<HelpItemViewModel>()
        val organizationName = appContext.domainContext().organizationsRepository().getOrganizationName()
        val currentMonthPlanName = appContext.domainContext().organizationsRepository().getPlanName()
        val organizationId = appContext.domainContext().organizationsRepository().getOrganizationId()
        val loggedInUserId = appContext.appSettings().getUserId()
        val lastSyncedInfo = getLastSyncTime()
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.business_name),
                organizationName, TEXT
            )
        )
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.organization_id),
                organizationId.toString(),
                TEXT
            )
        )
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.current_plan),
                currentMonthPlanName,
                CHIP
            )
        )
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.logged_in_user_id),
                loggedInUserId.toString(),
                TEXT
            )
        )
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.last_synced_on),
                lastSyncedInfo, TEXT
            )
        )

        if(!appSettings.isZoho()) {
            // Walks the login info maps through the keys user, organization and customerId,
            // falling back to an empty string when customerId is absent.
            val gobillCustomerId = appContext.appSettings().getLoginInfo()["user"].let {(it as HashMap<*,*>)["organization"]}.let{(it as HashMap<*,*>)["customerId"]} ?: ""
            list.add(
                HelpItemViewModel(
                    appContext.fetchString(R.string.customer_id_caps),
                    gobillCustomerId.toString(), TEXT
                )
            )
        }

        return list
    }

    /**
     * Rows in order are register name, app version, OS version and network status, plus connection
     * type and expiry date when isZoho() is false.
     */
    fun buildDeviceInfo(): MutableList<HelpItemViewModel> {
        val list = mutableListOf<HelpItemViewModel>()
        val resgisterName = appContext.appSettings().getRegisterName()
        // The version text comes from the listener under the key applicationVersion and is cast to
        // String.
        val appVerison =
            appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                "applicationVersion",
                null
            ) as String

        val networkStatus =
            when (appContext.commonClientController().isInternetConnected) {
                true -> "Online"
                false -> "Offline"
            }

        // Reads the flag is_in_internet_mode from the default shared preferences of the fragment
        // application context; if it is unset, the flag is false.
        val isInInternetMode =
            PreferenceManager.getDefaultSharedPreferences(
                CommonClientController.fragmentApplicationContext
            ).getBoolean("is_in_internet_mode", false)

        // Example: in live mode with the flag false this yields Intranet; setting the flag or
        // leaving live mode yields Internet.
        val connectedNetworkType =
            when (!isInInternetMode && appContext.appSettings().isInLiveMode()) {
                true -> "Intranet"
                false -> "Internet"
            }

        // name of the VERSION_CODES constant matching the running SDK level (its int fields only)
        val androidVersionCodeName = Build.VERSION_CODES::class.java.fields
            .filter { it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }
            .map { it.name }
            .lastOrNull() ?: "UNKNOWN"

        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.register_name),
                resgisterName,
                TEXT
            )
        )
        // The version row also carries the link returned by getAppVersionLink().
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.app_version_without_dot),
                appVerison,
                VERSION,
                getAppVersionLink()
            )
        )
        // If several VERSION_CODES fields share the SDK level, the last matching field's name is
        // used; if none matches, UNKNOWN is used.
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.os_version),
                "$androidVersionCodeName - ${Build.VERSION.RELEASE}", TEXT
            )
        )
        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.network_status),
                networkStatus,
                TEXT
            )
        )

        // The expiry date is read from the same organization map as the customer id, under the key
        // expiryDate.
        if(!appSettings.isZoho()) {
            val organizationMap = appContext.appSettings().getLoginInfo()["user"].let {(it as HashMap<*,*>)["organization"]}

            list.add(
                HelpItemViewModel(
                    appContext.fetchString(R.string.connection_type_without_colon),
                    connectedNetworkType, TEXT
                )
            )
            list.add(
                HelpItemViewModel(
                    appContext.fetchString(R.string.expiry_date_without_colon),
                    (organizationMap as HashMap<*,*>)["expiryDate"] as String, TEXT
                )
            )
        }



        return list
    }

    /**
     * Rows are created without a type argument; the barcode scanner row always reads as not
     * connected.
     */
    fun buildConnectedDeviceInfo(): MutableList<HelpItemViewModel> {
        val list = mutableListOf<HelpItemViewModel>()
        // A null or empty stored printer name is shown as not connected.
        val printerName = appContext.commonClientController().commonClientListener!!.getStringFromPreferenceForKey(CONFIGURED_PRINTER_NAME,"")
        if(!printerName.isNullOrEmpty()) {
            list.add(
                HelpItemViewModel(
                    appContext.fetchString(R.string.printer),
                    printerName
                )
            )
        } else {
            list.add(
                HelpItemViewModel(
                    appContext.fetchString(R.string.printer),
                    appContext.fetchString(R.string.not_connected)
                )
            )
        }

        list.add(
            HelpItemViewModel(
                appContext.fetchString(R.string.barcode_scanner),
                appContext.fetchString(R.string.not_connected)
            )
        )

        return list

    }

    /**
     * Splits the stored value at its first space into a date part and a time part. When isZoho()
     * is true, it reformats the date with the organization's date format and joins it with "at".
     * Otherwise it shows the time alone for today's date or an empty date, and "dd MMM, time" for
     * other dates. With no space, both parts equal the whole string; for example, an empty stored
     * value returns an empty string.
     */
    fun getLastSyncTime() : String{
        val lastSyncedTime = appContext.commonClientController().commonClientListener!!.getDomainDataForApp(LAST_SYNC_TIME, null) as String
        // Matches today only when the stored date part uses the yyyy-MM-dd form produced for
        // currentDate.
        val date = lastSyncedTime.substringBefore(" ")
        val currentDate =  GftDateTimeFormatter.getFormattedDate("yyyy-MM-dd")
        if(appContext.appSettings().isZoho()) {
            val dateFormat = appContext.domainContext().organizationsRepository().getDateFormat()
            // A midnight time is appended so the formatter receives a full date-time string.
            val formattedDate = GftDateTimeFormatter.formatGivenDateForPattern("$date 00:00:00", dateFormat)
            return "$formattedDate at ${lastSyncedTime.substringAfter(" ")}"
        }else {
            if(date == currentDate || date == "") {
                return lastSyncedTime.substringAfter(" ")
            }else {
                val formattedDate = GftDateTimeFormatter.formatGivenDateForPattern("$date 00:00:00", "dd MMM")
                return "$formattedDate, ${lastSyncedTime.substringAfter(" ")}"
            }
        }
    }

}

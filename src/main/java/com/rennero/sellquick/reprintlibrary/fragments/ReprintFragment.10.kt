package com.rennero.sellquick.reprintlibrary.fragments

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.library.BaseFragment
import com.rennero.library.utils.androidgftutils.CommonUtil
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete
import com.rennero.sellquick.reprintlibrary.utils.GeneralUtils
import org.jetbrains.anko.doAsync
import org.json.JSONException
import org.json.JSONObject

class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {

    private lateinit var reprintRepository: ReprintRepository
    private lateinit var selectedPrintMode: String
    private var selectedBill: ReprintModel? = null
    private var supportActionBar: ActionBar? = null
    internal var toast: CustomToast? = null
    var offlineMenuIcon: MenuItem? = null
    var transactonFilterIcon: MenuItem? = null
    internal var reprintComplete: ReprintComplete? = null

    override fun onClick(v: View) {
        if (GeneralUtils.shouldDebounce()) return

        // An unrecognised print mode matches no branch, so a click does nothing; selectedPrintMode
        // must be set before the first click or reading it throws.
        when (selectedPrintMode) {
            "Server" -> makeAServerPrint()

            "Both Local & Server" -> {
                // The server print returns early on any of its checks without stopping the local
                // print below, so local still runs.
                makeAServerPrint()
                makeALocalPrint()
            }

            "Local" -> makeALocalPrint()
        }
    }

    private fun makeALocalPrint() {
        reprintComplete!!.reprintComplete(selectedBill, getBillType())
    }

    private fun makeAServerPrint() {
        // Only "Sales" bills go to the server; every other bill type stops here with a toast.
        if (getBillType() != "Sales") {
            toast?.alertToast("Print from POS is not supported for " + getBillType())
            return
        }

        if (!CommonUtil.isInternetConnected(requireContext())) {
            toast?.alertToast("Oops!! Unable to connect to server")
            return
        }

        // An offline bill has not reached the server yet, so the server cannot reprint it until
        // sales are synced.
        if (selectedBill?.isOfflineBill == true) {
            toast?.alertToast("Sync sales to server and try reprint")
            return
        }

        val networkContext = NetworkLibraryContext.instance()
        val url = networkContext.urlFactory().urlForRetailResource("reprint")
        val client = networkContext.apiClient(15)

        // The network request runs off the main thread; ServerPrintTask receives this fragment to
        // build the request body.
        doAsync { ServerPrintTask(client, url, this@ReprintFragment) }
    }

    @Throws(JSONException::class)
    internal fun buildRequestBodyForServerPrint(): String {
        var billUID: String? = null
        val clientUID = selectedBill?.clientUID
        // printNo stays null when there is no selected bill or it has no clientUID, and
        // JSONObject.put with a null value removes the key, so the request then has no printNo.
        if (selectedBill != null && clientUID != null) {
            billUID = reprintRepository.getBillIdByClientUID(clientUID)
        }
        return JSONObject().put(
            "reprint", JSONObject().put("printNo", billUID).put("disableAutocut", 0).put(
                "counterName",
                selectedBill?.counter.toString()
            )
        )
            .toString()
    }

    override fun popView() {
        hideBillDetailsAnimation()
    }

    override fun onBackPress() {
        supportActionBar?.title = fetchStringforReprint(R.string.transactions)
        // The menu icons are re-added only when they were created earlier.
        if (offlineMenuIcon != null) {
            reprintComplete!!.addReprintMenu(menu, "offline_icon")
            updateOfflineBillCountForMenuIcon()
        }
        if (transactonFilterIcon != null) {
            reprintComplete!!.addReprintMenu(menu, "transaction_filter")
        }
    }

    companion object

}

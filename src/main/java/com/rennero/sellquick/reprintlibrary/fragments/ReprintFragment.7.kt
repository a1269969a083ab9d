package com.rennero.sellquick.reprintlibrary.fragments

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.rennero.library.BaseFragment
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel
import com.rennero.sellquick.reprintlibrary.R
import com.rennero.sellquick.reprintlibrary.ReprintRepository
import com.rennero.sellquick.reprintlibrary.adapters.ReprintBillsListAdapter
import com.rennero.sellquick.reprintlibrary.interfaces.ReprintComplete

class ReprintFragment : BaseFragment(), View.OnClickListener, ReprintFragmentBackPressListener {

    private lateinit var reprintRepository: ReprintRepository
    var billsListAdapter: ReprintBillsListAdapter? = null
    private var saleFromServer = ArrayList<HashMap<String, Any?>>()
    private var orderFromServer = ArrayList<HashMap<String, Any?>>()
    private var isBillFromServer = false
    private lateinit var billOuterLayout: RelativeLayout
    private lateinit var billLayout: LinearLayout
    var reprintComplete: ReprintComplete? = null
    private lateinit var selectedPrintMode: String


    // Any non-local print mode always fetches; in local mode only cancellable online sales do
    fun shouldFetchOnlineBill(bill: ReprintModel) =
        selectedPrintMode != "Local" || (
                billType == "Sales" && !bill.baseProductName.equals("RPOS 7", true)
                        && reprintComplete?.shouldAllowBillCancel() == true && bill.status != "Canceled"
                        && !bill.isOfflineBill && !reprintRepository.isThisZoho)

    /**
     * Only non-RPOS 7 Sales Orders are fetched, whatever the print mode.
     */
    fun shouldFetchOnlineOrder(bill: ReprintModel) =
        billType == "Sales Order" && !bill.baseProductName.equals("RPOS 7", true)

    /**
     * The bill list position decides the returned model. The bill argument only feeds the rebuilt
     * server data, sent as a sale when isBillFromServer is set and as an order otherwise.
     */
    fun getBillToBeShown(bill: ReprintModel, selectedBillPosition: Int, isFromAdvanceSearch: Boolean): ReprintModel {
        if (isBillFromServer) {
            reprintComplete?.updateFetchedSaleFromServer(getChangedResponseMapOfOnlineBill(saleFromServer, bill))
            return billsListAdapter!!.getBills()[selectedBillPosition] as ReprintModel
        } else {
            reprintComplete?.updateFetchedOrderFromServer(getChangedResponseMapOfOnlineBill(orderFromServer, bill))
            return billsListAdapter!!.getBills()[selectedBillPosition] as ReprintModel
        }
    }

    /**
     * Builds a copy of the server bill with fields overwritten from the locally selected bill. The
     * server maps themselves are not changed.
     */
    private fun getChangedResponseMapOfOnlineBill(serverResponse: ArrayList<HashMap<String, Any?>>?, bill: ReprintModel): ArrayList<HashMap<String, Any?>> {
        val changedResponseMap = ArrayList<HashMap<String, Any?>>()
        if (serverResponse != null) {
            for ((index, saleData) in serverResponse.withIndex()) {
                // Only the first server row is rebuilt, and all later rows are ignored. An empty
                // or null response gives an empty list.
                if (index == 0) {
                    // LinkedHashMap keeps the server's key order in the rebuilt row.
                    val changedSaleData = LinkedHashMap<String, Any?>()

                    for (saleEntries in saleData.entries) {
                        // billNo and orderDate are left out of the rebuilt row. Every other key
                        // keeps the server value unless the bill supplies a local one below.
                        if (saleEntries.key != "billNo" && saleEntries.key != "orderDate") {
                            when (saleEntries.key) {
                                "clientUID" -> changedSaleData[saleEntries.key] = bill.clientUID
                                "totalQuantity" -> changedSaleData[saleEntries.key] = bill.totalQuantity
                                "products" -> changedSaleData[saleEntries.key] = getChangedListForTable(saleEntries, saleEntries.key, bill)
                                "totalProducts" -> changedSaleData[saleEntries.key] = bill.totalProducts
                                "taxes" -> changedSaleData[saleEntries.key] = bill.reprintTax
                                "billDateTime" -> changedSaleData[saleEntries.key] = bill.billDateTime
                                "productTaxes" -> changedSaleData[saleEntries.key] = bill.reprintProductTax
                                "deviceId" -> changedSaleData[saleEntries.key] = bill.deviceId
                                "payments" -> changedSaleData[saleEntries.key] = getChangedListForTable(saleEntries, saleEntries.key, bill)
                                "customers" -> changedSaleData[saleEntries.key] = getChangedListForTable(saleEntries, saleEntries.key, bill)
                                "saleDate" -> changedSaleData[saleEntries.key] = bill.saleDate
                                else -> changedSaleData[saleEntries.key] = saleEntries.value
                            }
                        }
                    }
                    changedResponseMap.add(changedSaleData)
                }
            }
        }
        return changedResponseMap
    }

    @Suppress("UNCHECKED_CAST")
    private fun getChangedListForTable(saleEntries: MutableMap.MutableEntry<String, Any?>, tableName: String, bill: ReprintModel): ArrayList<LinkedHashMap<String, Any?>> {
        val changedTableMap = ArrayList<LinkedHashMap<String, Any?>>()
        val tableMap = saleEntries.value as ArrayList<HashMap<String, Any?>>
        for (table in tableMap) {
            val changedTableData = LinkedHashMap<String, Any?>()
            for (tableEntries in table.entries) {
                when (tableName) {
                    "products" -> {
                        // A null or empty conversionName is written as null, and the continue
                        // skips the conversionRate and priceWithoutTax lookup for this key only.
                        // The row's other keys still set both values.
                        if (tableEntries.key == "conversionName" && (tableEntries.value as String?).isNullOrEmpty()) {
                            changedTableData[tableEntries.key] = null
                            continue
                        }
                        changedTableData[tableEntries.key] = tableEntries.value
                        // No matching product gives index -1, which falls back to the defaults below
                        try {
                            val reprintProductList = bill.reprintProduct
                            // The server row's "id" must be an Int; it is widened to Long to
                            // compare with the local product id.
                            val matchingProductIndex = reprintProductList.indexOfFirst { it.id == (table["id"] as Int).toLong() }
                            changedTableData["conversionRate"] = reprintProductList[matchingProductIndex].conversionRate
                            changedTableData["priceWithoutTax"] = reprintProductList[matchingProductIndex].priceWithoutTax
                        } catch (e: IndexOutOfBoundsException) {
                            changedTableData["conversionRate"] = 0.0
                            changedTableData["priceWithoutTax"] = 0.0
                        }
                    }

                    "payments" -> {
                        // A null referenceDate is dropped from the row, not copied as null; any
                        // other value is turned into a date through its string form.
                        if (tableEntries.key == "referenceDate") {
                            if (tableEntries.value != null) {
                                val date = tableEntries.value.toString()
                                changedTableData[tableEntries.key] = GftDateTimeFormatter.convertToDate(date)
                            }
                        } else {
                            changedTableData[tableEntries.key] = tableEntries.value
                        }
                        try {
                            val reprintPaymentList = bill.reprintPayment
                            // A payment type with no case-insensitive match gives index -1, and
                            // the read below then lands in the catch, blanking txnId, referenceId
                            // and name.
                            val matchingPaymentIndex = reprintPaymentList.indexOfFirst { it.paymentType!!.equals(table["type"].toString(), true) }
                            // With an empty local payment list the three keys are never written,
                            // so the row keeps only the server's own fields.
                            if (reprintPaymentList.size != 0) {
                                changedTableData["txnId"] = reprintPaymentList[matchingPaymentIndex].txnId
                                changedTableData["referenceId"] = reprintPaymentList[matchingPaymentIndex].referenceId
                                changedTableData["name"] = reprintPaymentList[matchingPaymentIndex].paymentMode
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            changedTableData["txnId"] = ""
                            changedTableData["referenceId"] = ""
                            changedTableData["name"] = ""
                        }
                    }

                    "customers" -> {
                        // A null or empty customer mobile becomes the string "0".
                        if (tableEntries.key == "mobile" && (tableEntries.value as String?).isNullOrEmpty()) {
                            changedTableData[tableEntries.key] = "0"
                        } else {
                            changedTableData[tableEntries.key] = tableEntries.value
                        }
                    }
                }
            }
            if (tableName == "products") {
                // Every product row ends with conversionId 0, whether or not the server row had
                // that key.
                changedTableData["conversionId"] = 0L
            }
            changedTableMap.add(changedTableData)
        }
        return changedTableMap
    }

    fun showBillDetailsAnimation() {
        val topAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_left)
        topAnimation.duration = 300L
        topAnimation.interpolator = AccelerateDecelerateInterpolator()
        billLayout.startAnimation(topAnimation)
        // The listener is attached right after start. It still fires at the end, and only then is
        // the list hidden.
        topAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                billLayout.visibility = View.GONE
            }
        })
        // The details layout is made visible before its slide-in, so both layouts show while the
        // animations run.
        billOuterLayout.visibility = View.VISIBLE
        val bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_right)
        bottomAnimation.duration = 300L
        bottomAnimation.interpolator = AccelerateDecelerateInterpolator()
        billOuterLayout.startAnimation(bottomAnimation)
    }

    /**
     * No duration is set here, so the animation resources decide the timing, unlike the 300 ms
     * used when showing details.
     */
    fun hideBillDetailsAnimation() {
        val bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_right)
        bottomAnimation.interpolator = AccelerateDecelerateInterpolator()
        billOuterLayout.startAnimation(bottomAnimation)
        bottomAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                billOuterLayout.visibility = View.GONE
            }
        })
        // The list is shown before its slide-in while the details slide out, and is hidden only
        // when its own animation ends.
        billLayout.visibility = View.VISIBLE
        val topAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_left)
        topAnimation.interpolator = AccelerateDecelerateInterpolator()
        billLayout.startAnimation(topAnimation)
    }
}

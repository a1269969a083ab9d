/*
 * Holds the reprint data map and a set of settings, and answers lookups from them.
 * updateReprintData stores the map and updateReprintExtraData copies the settings from a
 * ReprintExtraData. Both must run before the other methods read that state. addReprintData and
 * getBillIdByClientUID treat the map's values as ArrayList<ReprintModel>.
 * invoiceOrOrderNoWithLeadingZero uses the Zoho flag and the digit counts to format bill numbers.
 */
package com.rennero.sellquick.reprintlibrary

import android.content.Context

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintModel

class ReprintRepository {
    var isFromServer: Boolean = false
    /**
     * The map's values are cast to ArrayList<ReprintModel> by addReprintData and
     * getBillIdByClientUID, so any other value type stored here makes those casts throw.
     */
    var reprintData: HashMap<String, Any>? = null

    var isSalesOrderMenuEnabled = false
    var isReceiptsMenuEnabled = false
    var isSalesReturnMenuEnabled = false
    var isEmailInvoiceMenuEnabled = false
    var isSalesMenuEnabled: Boolean = false
    var isThisZoho: Boolean = false
    private var applicationContext: Context? = null
    var dateFormat: String? = "MMM dd, yyyy"
    var isMobile: Boolean = false
    /**
     * This is set only by updateReprintExtraData, so calling getOneAuthToken before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oneAuthtoken: String
    /**
     * These are zero-padding widths for Zoho numbers. For example, a width of 4 turns 12 into
     * "0012".
     */
    var invoiceSequenceDigits = 1
    var orderSequenceDigits=1

    fun updateReprintData(reprintData: HashMap<String, Any>) {
        this.reprintData = reprintData
    }

    /**
     * Only the first entry of the incoming map is used. Its items are placed ahead of the stored
     * items under the same key, so old [A, B] plus new [C] becomes [C, A, B]. reprintData must
     * already be set and already hold that key, otherwise the !! or the cast throws.
     */
    fun addReprintData(newReprintData: HashMap<String, Any>) {
        val key = newReprintData.keys.first()
        val newReprintDataList = newReprintData.values.first() as ArrayList<ReprintModel>

        val updatedReprintDataList = ArrayList<ReprintModel>()
        val oldReprintDataList: ArrayList<ReprintModel> = reprintData!!.get(key) as ArrayList<ReprintModel>
        updatedReprintDataList.addAll(newReprintDataList)
        updatedReprintDataList.addAll(oldReprintDataList)
        reprintData!!.put(key, updatedReprintDataList)
    }

    /**
     * Only the list of the map's first entry is searched. The id of the first model whose
     * clientUID matches is returned, or "" when nothing matches or the id is null.
     */
    fun getBillIdByClientUID(clientUID: String): String {
        var model: ReprintModel? = null
        val map = findAllReprint()
        val list = map?.values?.first() as ArrayList<ReprintModel>
        for (m: ReprintModel in list) {
            if (m.clientUID == clientUID) {
                model = m
                break
            }
        }
        if (model != null)
            return model.id ?: ""
        return ""
    }

    fun findAllReprint(): HashMap<String, Any>? {
        return reprintData
    }

    /**
     * oneAuthtoken must be non-null here because the !! throws otherwise. dateFormat may become
     * null.
     */
    fun updateReprintExtraData(extraData: ReprintExtraData, applicationContext: Context?) {
        this.isSalesOrderMenuEnabled = extraData.isSalesOrderMenuEnabled
        this.isReceiptsMenuEnabled = extraData.isReceiptsMenuEnabled
        this.isSalesReturnMenuEnabled = extraData.isSalesReturnMenuEnabled
        this.isEmailInvoiceMenuEnabled = extraData.isEmailInvoiceMenuEnabled
        this.isSalesMenuEnabled = extraData.isSalesMenuEnabled
        this.applicationContext = applicationContext
        this.isThisZoho = extraData.isZoho
        this.dateFormat = extraData.dateFormat
        this.oneAuthtoken = extraData.oneAuthtoken!!
        this.isMobile = extraData.isMobile
        this.invoiceSequenceDigits = extraData.invoiceSequenceDigits
        this.orderSequenceDigits = extraData.orderSequenceDigits
    }

    fun findIsSalesOrderMenuEnabled(): Boolean {
        return isSalesOrderMenuEnabled
    }

    fun findIsReceiptsMenuEnabled(): Boolean {
        return isReceiptsMenuEnabled
    }

    fun findIsEmailInvoiceMenuEnabled(): Boolean {
        return isEmailInvoiceMenuEnabled
    }

    fun findApplicationContext(): Context? {
        return applicationContext
    }

    fun isZoho(): Boolean {
        return isThisZoho
    }

    fun dateFormat(): String? {
        return dateFormat
    }
    fun getOneAuthToken():String{
        return oneAuthtoken
    }
    /**
     * The width comes from invoiceSequenceDigits when type equals INVOICE_NO and from
     * orderSequenceDigits for any other type. For example, 42 with a width of 5 gives "00042".
     * When isZoho is false the number is returned unpadded.
     */
    fun invoiceOrOrderNoWithLeadingZero (invoiceOrOrderNo:Long,type:String): String {
        return if(isZoho()){
            if(type == ReprintController.INVOICE_NO){
                String.format("%0"+invoiceSequenceDigits+"d", invoiceOrOrderNo)
            }else{
                String.format("%0"+orderSequenceDigits+"d", invoiceOrOrderNo)
            }
        }else{
            "$invoiceOrOrderNo"
        }
    }
}

/*
 * Gathers print settings for the "Sales", "Sales Order" and "Sales Return" bill types. For each
 * type it collects the selected print profile details and their print field details. When sale
 * data is supplied, it also builds a print model with PrintMapper. Both repositories come from the
 * DomainContext held by the app-wide AppContext. printToolDataInitialization must run before
 * saleData, orderData or salesReturnData are read, because all three are lateinit. It also records
 * the currently selected print profile for each bill type from the app settings.
 */
package com.rennero.commonclient.helpers

import android.content.Context
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PrintFieldDetailRepository
import com.rennero.androiddomain.repository.PrintProfileDetailRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.mappers.PrintMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail
import io.realm.RealmResults

class PrintToolHelper(context: Context) {

    private val appContext: AppContext =
        AppContext.instance(context)

    private val domainContext: DomainContext = appContext.domainContext()
    private val printProfileDetailRepository: PrintProfileDetailRepository =
            domainContext.printProfileDetailRepository()

    private val printFieldDetailRepository: PrintFieldDetailRepository =
            domainContext.printFieldDetailRepository()

    private var printFieldDetail: RealmResults<PrintFieldDetail> = printFieldDetailRepository.getPrintFieldDetail()


    /**
     * These three are set only by printToolDataInitialization; reading any of them before it runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var saleData: Map<String, Any>
    lateinit var orderData: Map<String, Any>
    lateinit var salesReturnData: Map<String, Any>

    /**
     * Profile names are read from app settings at initialization and stay null until
     * printToolDataInitialization runs.
     */
    var previousSelectedSaleProfile: String? = null
    var previousSelectedOrderProfile: String? = null
    var previousSelectedSaleReturnProfile: String? = null

    fun getMatrixPrintFieldDetails(billType: String): List<String> {
        return printFieldDetailRepository.getMatrixPrintFieldDetails(billType)
    }

    /**
     * Returns a map with one entry keyed by billType when it matches one of the three known types
     * exactly, so "Sales" gives {"Sales": {...}}. Any other string, including a different letter
     * case, gives an empty map.
     */
    fun getPrintToolData(salesPrintHelper: SalesPrintHelper?, billType: String):
            Map<String, Any> {
        return LinkedHashMap<String, Any>()
            .also {
                if (billType == "Sales") {
                    it["Sales"] = getPrintToolDataForEachBillType(
                        salesPrintHelper,
                        billType
                    )
                }
                if (billType == "Sales Order") {
                    it["Sales Order"] = getPrintToolDataForEachBillType(
                        salesPrintHelper,
                        billType
                    )
                }
                if (billType == "Sales Return") {
                    it["Sales Return"] = getPrintToolDataForEachBillType(
                        salesPrintHelper,
                        billType
                    )
                }
            }
    }

    /**
     * Builds a map that always has the keys PrintProfileDetail and PrintFieldDetail, plus
     * PrintModel only when salesPrintHelper is non-null. The casts assume each repository returns
     * a List for the given bill type.
     */
    private fun getPrintToolDataForEachBillType(salesPrintHelper: SalesPrintHelper?, billType: String):
            Map<String, Any> {
        val resultData = mutableMapOf<String, Any>()

        (printProfileDetailRepository.getSelectedPrintProfileDetail(billType) as List<PrintProfileDetail>).also {
            resultData["PrintProfileDetail"] = it
        }

        (printFieldDetailRepository.getPrintFieldDetailForSelectedPrintProfileDetail(billType) as List<PrintFieldDetail>).also {
            resultData["PrintFieldDetail"] = it
        }

        // The print model is only built when there is sale data to print
        salesPrintHelper?.let { helper ->
            PrintMapper(appContext).map(helper, resultData).also {
                resultData["PrintModel"] = it
            }
        }
        return resultData
    }

    fun printToolDataInitialization() {
        // Each call passes null as the first argument along with one bill type. It then reads back
        // the print tool data held by the repository of the returned object.
        saleData = appContext.updatePrintToolData(null, "Sales")
            .printToolRepository().printToolData
        orderData = appContext.updatePrintToolData(null, "Sales Order")
            .printToolRepository().printToolData
        salesReturnData = appContext.updatePrintToolData(null, "Sales Return")
            .printToolRepository().printToolData

        // The three profiles are read together, so the previously selected values all match the
        // settings at the same moment.
        val appSettings = appContext.appSettings()
        previousSelectedSaleProfile = appSettings.getSalePrintProfile()
        previousSelectedOrderProfile = appSettings.getOrderPrintProfile()
        previousSelectedSaleReturnProfile = appSettings.getSaleReturnPrintProfile()
    }

    /**
     * Pairs a profile id with an image name and a profile name.
     */
    data class PrintProfileModal(var profileId: Int, var imageName: String, var profileName: String)

    companion object {
        const val AUTO_ORIENTATION = -100
        const val UAE_PRINT_PROFILE_ID = 2
        const val TRUE_POS_PRINT_PROFILE_ID = 3

        const val SAMPLE_WITH_CUSTOMER_INFO_PRINT_PROFILE_ID = 4
        const val SAMPLE_WITHOUT_CUSTOMER_INFO_PRINT_PROFILE_ID = 5

        const val DEFAULT_PRINT_PROFILE_ID = 1


        /**
         * Asset paths for sample screenshots, each paired by name with one of the profile ids
         * above.
         */
        const val DEFAULT_PRINT_PROFILE_IMAGE = "printResources/sampleScreenshots/default_print.webp"
        const val UAE_PRINT_PROFILE_IMAGE = "printResources/sampleScreenshots/uae.webp"
        const val TRUE_POS_PRINT_PROFILE_IMAGE = "printResources/sampleScreenshots/truepos.webp"
        const val SAMPLE_WITH_CUSTOMER_INFO_PRINT_PROFILE_IMAGE = "printResources/sampleScreenshots/receipt-with-customer.png"
        const val SAMPLE_WITHOUT_CUSTOMER_INFO_PRINT_PROFILE_IMAGE = "printResources/sampleScreenshots/receipt-without-customer.png"

    }
}

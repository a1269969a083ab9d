package com.rennero.commonclient.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.androiddomain.services.BflService
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.R
import com.rennero.commonclient.controllers.EmailInvoiceController
import com.rennero.commonclient.mappers.PrintToolCaller
import com.rennero.commonclient.modals.PosPrintProfileSelectionFragment
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.commonclient.preference.CommonClientPreference
import com.rennero.commonclient.utils.AppInspector
import com.rennero.commonclient.utils.toFormat
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintCustomer
import com.rennero.sellquick.peripherallibrary.PeripheralController
import com.rennero.sellquick.peripherallibrary.PeripheralLibInterface
import com.rennero.sellquick.peripherallibrary.PrintInputBundle
import java.util.ArrayList

class SalesPrintHelper(
        private val appContext: AppContext,
        private val printerRepository: PrinterRepository,
        private val peripheralController: PeripheralController,
        private val emailInvoiceController: EmailInvoiceController,
        private val appSettings: AppSettings,
        private val domainContext: DomainContext,
        private val bflService: BflService,
        private var toast: CustomToast,
        private val context: Context) : PrintDataFetcher {

    private var sale: Sale? = null
    private var customer: PrintCustomer? = null
    private var doctor: Sale_Doctor? = null
    private var printType: String? = null
    private var unicodeCustomer: UnicodeCustomer? = null
    private lateinit var printToolDataRootMap: MutableMap<String, Any>


    lateinit var printToolDataMap: MutableMap<String, Any>

    fun printAndOpenDrawer(printType: String, isEmailInvoice: Boolean, openCashDrawer: Boolean?): Boolean {
        this.printType = printType
        val bgw = domainContext.configurationFactory()?.configForKey("CNFPRT")
        val printBill: Boolean = bgw?.switchValue() ?: false

        if (!printType.equals("REPRINT") && printerRepository.isPrinterEnabled() && printBill) {
            val dialog: MaterialDialog = MaterialDialog.Builder(appContext.activityContext())
                    .title(appContext.fetchString(R.string.print_bill)).content(appContext.fetchString(R.string.do_you_want_to_print))
                    .positiveText(appContext.fetchString(R.string.yes)).negativeText(appContext.fetchString(R.string.no))
                    .onPositive { _, _ -> generatePrint(openCashDrawer, isEmailInvoice, true) }
                    .onNegative { _, _ -> if (!emailInvoiceController.isEmailInvoiceEnabled) bflService.shouldSendBflInvoice(sale?.doNumber ?: "") }
                    .positiveColorRes(R.color.colorAccent).negativeColorRes(R.color.colorSecondaryAccent).show()

            dialog.getActionButton(DialogAction.POSITIVE)?.setAllCaps(false)
            dialog.getActionButton(DialogAction.NEGATIVE)?.setAllCaps(false)

            return false
        } else {
            return generatePrint(openCashDrawer, isEmailInvoice, !appContext.reprintHelper().isSharePdf)
        }
    }

    var printJsonString = ""

    fun openPosPrint(printType: String, billType: String) {
        this.printType = printType
        val bgw = domainContext.configurationFactory()?.configForKey("CNFPRT")
        val printBill: Boolean = bgw?.switchValue() ?: false
        val isEmailEnabled: Boolean = emailInvoiceController.isEmailInvoiceEnabled

        if (printerRepository.isPrinterEnabled() || isEmailEnabled) {
            if (!printType.equals("REPRINT") && printBill && isEmailEnabled) {
                MaterialDialog.Builder(appContext.activityContext())
                        .title(appContext.fetchString(R.string.print_bill)).content(appContext.fetchString(R.string.do_you_want_to_print))
                        .positiveText(appContext.fetchString(R.string.yes)).negativeText(appContext.fetchString(R.string.no))
                        .onPositive { _, _ ->
                            if (updatePrintDataAndCallPrint(billType, "billing")) {
                                printBillForPosProfile(billType)
                            }
                        }
                        .onNegative { _, _ -> }
                        .positiveColorRes(R.color.colorAccent).negativeColorRes(R.color.colorSecondaryAccent).show()


            } else if (appContext.printerRepository().isPrinterEnabled() || isEmailEnabled) {
                if (updatePrintDataAndCallPrint(billType, "billing")) {
                    printBillForPosProfile(billType)
                }
            }
        }
    }

    fun updatePrintDataAndCallPrint(billType: String, usage: String): Boolean {
        if(::printToolDataMap.isInitialized) {
            val bill = printToolDataRootMap?.get(key = billType)
            val profileDetailList: ArrayList<PrintProfileDetail> = (bill as LinkedHashMap<String, Any>)["PrintProfileDetail"] as ArrayList<PrintProfileDetail>
            if ((profileDetailList.isEmpty()) && !domainContext.configurationFactory().configForKey("SH_PRNPRF").switchValue()) {
                if (usage != "print_preview")
                    toast.alertToast("Please Select Any one profile for $billType to print")
                return false
            }
            ProductHolder.instance().printToolData = printToolDataRootMap
        } else {
            val bill = getPrintToolController().printToolRepository().printToolData.get(key = billType)
            val profileDetailList: ArrayList<PrintProfileDetail> = (bill as LinkedHashMap<String, Any>)["PrintProfileDetail"] as ArrayList<PrintProfileDetail>
            if ((profileDetailList.isEmpty()) && !domainContext.configurationFactory().configForKey("SH_PRNPRF").switchValue()) {
                if (usage != "print_preview")
                    toast.alertToast("Please Select Any one profile for $billType to print")
                return false
            }
            ProductHolder.instance().printToolData = getPrintToolController().printToolRepository().printToolData
        }
        return true
    }

    fun printBillForPosProfile(billType: String) {
        val start = System.currentTimeMillis()
        val printToolCaller = PrintToolCaller(appContext)
        var posPrintProfile: String = ""
        when (billType) {
            "Sales" -> {
                printToolCaller.setEmailInvoiceEnabled(emailInvoiceController.isEmailInvoiceEnabled)
                printToolCaller.setBflInvoice(domainContext.bflService().shouldSendBflInvoice(sale?.doNumber ?: ""))
                posPrintProfile = appSettings.salePrintProfile
            }
            "Sales Return" -> posPrintProfile = appSettings.saleReturnPrintProfile
            "Sales Order" -> posPrintProfile = appSettings.orderPrintProfile
        }
        printToolCaller.printType = "BILL_PRINT"
        printToolCaller.customerEmail = getCustomerEmail()
        printToolCaller.saleDate = getSaleDate().toFormat("yyyy-MM-dd HH:mm:ss")
        printToolCaller.doNumber = getDoNumber()
        printToolCaller.register = getRegisterName()

        appContext.peripheralController().printGenerator().printBitmap.clear()
        val listOfBitmap = ArrayList<Bitmap>()
        val printProfileDetail = appContext.domainContext().printProfileDetailRepository().
                getPrintProfileDetailBasedOnProfileName(posPrintProfile)

        if(printProfileDetail != null && printProfileDetail.isMultiProfilePrint) {
            // Render each linked profile by switching the stored profile to it, then restore the original one
            var profileCodes: MutableList<String> = printProfileDetail.profileCodes.split(",").toMutableList()
            profileCodes.add(0, printProfileDetail.profileCode.toString())
            profileCodes.forEach {
                val profileDetail = appContext.domainContext().printProfileDetailRepository().getPrintProfileDetailBasedOnProfileCode(it.trim().toLong())
                if(profileDetail != null) {
                    when (billType) {
                        "Sales" -> appSettings.setSalePrintProfile(profileDetail.profileName)
                        "Sales Return" -> appSettings.setSaleReturnPrintProfile(profileDetail.profileName)
                        "Sales Order" -> appSettings.setOrderPrintProfile(profileDetail.profileName)
                    }
                    appContext.printToolHelper().printToolDataInitialization()
                    ProductHolder.instance().printModel = printToolData(billType)
                }
                listOfBitmap.add(printToolCaller.getBitmapsByPrintField(getInvoiceNoWithoutPrefix()))
            }
            when (billType) {
                "Sales" -> appSettings.setSalePrintProfile(printProfileDetail.profileName)
                "Sales Return" -> appSettings.setSaleReturnPrintProfile(printProfileDetail.profileName)
                "Sales Order" -> appSettings.setOrderPrintProfile(printProfileDetail.profileName)
            }
        } else {
            printToolCaller.initializeDataForPrintToolCall(getInvoiceNoWithoutPrefix())
        }
        printToolCaller.makePrintDesignAndPrint(listOfBitmap)
        println(":::Time Taken for Print  -> " + (System.currentTimeMillis() - start))
    }

    fun getCustomerEmail(): String {
        //use first customer's email
        var customerEmail: String = ""
        sale?.let {
            if (it.customers.isNotEmpty())
                customerEmail = it.customers.first()!!.email ?: customerEmail
        }
        return customerEmail
    }

    fun selectProfileForPrinting(billType: String, handler: CompletionHandler<Boolean>?) {
        val modal = PosPrintProfileSelectionFragment()
        modal.setProfileSelectionHandler(handler)
        val bundle = Bundle()
        bundle.putString("billType", billType)
        modal.arguments = bundle
        (appContext.activityContext() as AppCompatActivity).supportFragmentManager.beginTransaction().add(modal, "").commitAllowingStateLoss()
    }

    private fun generatePrint(openCashDrawer: Boolean?, emailInvoice: Boolean, isSend: Boolean): Boolean {

        customer = if (getCustomers().isNotEmpty()) getCustomers().first() else null
        doctor = if (getDoctors().size > 0) getDoctors().first() else null

        unicodeCustomer = getUnicodeCustomer()
        val activityContext = appContext.activityContext()

        val isA4Printer = appContext.peripheralController().printerName().equals("A4 Printer", true)
        if (!printerRepository.isPrinterEnabled() && isSend)
            return false

        val printerNames1 = CommonClientPreference.getString(appContext.applicationContext(), "printer_name", NONE)

        if (!printerNames1.equals("A4 Printer", true) && !printerNames1.equals(NONE, true)) {
            if (appSettings.isZoho()) {
                if (!AppInspector.installAppIfNotPresentZakya(activityContext as Activity, "com.zakya.printers.bluetooth", printerNames1, appContext)) {
                    return false
                }
            }
        }


        val generator = peripheralController.printGenerator()
        generator.setSharePdf(appContext.reprintHelper().isSharePdf)
        if (appContext.peripheralController().isPrinterEnabled() && !isA4Printer && isSend)
            appContext.fragmentBuilder().nullSafeSpinner.hudWithTimeOut(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.printing_bill), 30000, "Timeout", appContext.fetchString(R.string.timeout_during_printing))
        generator.peripheralController.peripheralBinder()
                .updatePeripheralLibInterface(appContext.commonClientController() as PeripheralLibInterface?)

        /*print lib variables*/
        val printData: MutableMap<String, Any> = buildPrintDetails()
        updateEmailInvoiceData(printData)
        val htmlString = AppContext.loadFileFromAsset("printResources/SalesBillPrint.html")
        val additionalPrintKeys = buildAdditonalPrintParameters()

        return generator.printAndOpenDrawer(PrintInputBundle(
                printData,
                htmlString,
                additionalPrintKeys,
                isSend,
                emailInvoice,
                openCashDrawer,
                false))
    }

    fun isA4Print(billType: String) : Boolean {
        val profileDetailList: List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail> = if(::printToolDataMap.isInitialized) {
            val billData = printToolDataRootMap[billType] as MutableMap<String, Any>
            billData["PrintProfileDetail"] as List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail>
        } else {
            val billData = getPrintToolController().printToolRepository().printToolData.get(key = billType)
            (billData as MutableMap<String, Any>)["PrintProfileDetail"] as List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail>
        }

        return profileDetailList.isNotEmpty() && profileDetailList.first().formName != "Roll"
    }

    companion object {
        private lateinit var NONE: String
    }
}

/*
 * Holds the tender library's process-wide state behind a lazily created singleton: the current and
 * application Context, the repositories, the text-to-speech engine and per-payment flags.
 * initialize or updateContext has to run first, because the language repository, the connectivity
 * check and the context update dereference the contexts with !!. updatePaymentsData then spreads
 * one map of payment data across the repositories, and extraDataForThisPayment adds per-payment
 * overrides. Each repository getter builds its object on first use and returns that same object
 * afterwards, so every screen shares it.
 */
package com.rennero.sellquick.tenderlibrary

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.speech.tts.TextToSpeech
import android.util.Pair

import com.rennero.client.client.APIClient
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.library.UiComponentsController
import com.rennero.library.ui.CurrencyEditText
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TenderCustomerViewModel
import com.rennero.sellquick.tenderlibrary.payconnect.PayConnect
import com.rennero.sellquick.tenderlibrary.repositories.BankListRepository
import com.rennero.sellquick.tenderlibrary.repositories.ConfigurationsRepository
import com.rennero.sellquick.tenderlibrary.repositories.CouponMasterRepository
import com.rennero.sellquick.tenderlibrary.repositories.DynamicPaymentRepository
import com.rennero.sellquick.tenderlibrary.repositories.LanguageRepository
import com.rennero.sellquick.tenderlibrary.repositories.LoyalPointsRepository
import com.rennero.sellquick.tenderlibrary.repositories.LoyaltyProgramRepository
import com.rennero.sellquick.tenderlibrary.repositories.PaymentGroupsRepository
import com.rennero.sellquick.tenderlibrary.repositories.PaymentVendorsRepository
import com.rennero.sellquick.tenderlibrary.repositories.PaymentsRepository
import com.rennero.sellquick.tenderlibrary.repositories.RrnCnDetailsRepository
import com.rennero.sellquick.tenderlibrary.repositories.ServiceChargesRepository

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyPoint
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.BankList
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentVendor
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ServiceCharge

import java.util.HashMap
import java.util.HashSet
import java.util.Locale

class TenderController
{
    // Created on the first textToSpeechEngine() call and then reused for as long as the singleton
    // lives.
    private var textToSpeechEngine: TextToSpeech? = null
    private var activityContext: Context? = null
    // Taken from the activity context in updateContext, and the text-to-speech engine is built
    // from this context rather than from the activity.
    private var applicationContext: Context? = null
    private var paymentGroupsRepository: PaymentGroupsRepository? = null
    private var paymentsRepository: PaymentsRepository? = null
    private var serviceChargesRepository: ServiceChargesRepository? = null
    private var loyaltyProgramRepository: LoyaltyProgramRepository? = null
    var couponMasterRepository: CouponMasterRepository? = null
    private var paymentVendorsRepository: PaymentVendorsRepository? = null
    private var bankListRepository: BankListRepository? = null
    private var payConnect: PayConnect? = null
    private var loyalPointsRepository: LoyalPointsRepository? = null
    private var configurationsRepository: ConfigurationsRepository? = null
    private var rrnCnDetailsRepository: RrnCnDetailsRepository? = null
    var dynamicPaymentRepository: DynamicPaymentRepository? = null
    // updatePaymentsData never writes this, because its cartMode parameter shadows the property.
    var cartMode: String? = null
    var additionalParameters: HashMap<String, Any>? = null
    // Both of these stay 0 until setCustomerId and setLocationId are called.
    var customerIdForDynamicPayment: Long = 0L
    var locationIdForDynamicPayment: Long = 0L
    var tenderCustomerViewModel: TenderCustomerViewModel? = null
    var outstandingAmountFromCreditInfo: Double = 0.0

    private var languageRepository:LanguageRepository? = null
    private var uiComponentsController: UiComponentsController? = null

    var tenderInterface:TenderInterface? = null

    private var paymentGroupsToBeRemovedSet: Set<String>? = null
    // This is android.util.Pair, not kotlin.Pair, and extraDataForThisPayment casts the
    // BLOCK_EXCESS_TENDER entry to it, so a kotlin.Pair stored there fails with
    // ClassCastException.
    private var isBlockExcessTender: Pair<Boolean, String> = Pair(false, "")

    private var isZoho = false
    // Both sequence digit values stay -1 until their setters run, and the getters return the raw
    // value without any check.
    private var invoiceSequenceDigit: Int = -1
    private var orderSequenceDigit: Int = -1
    private var networkLibraryContext: NetworkLibraryContext? = null

    companion object {
        /**
         * Only getInstance assigns this, so every caller shares the first instance it creates.
         */
        private var tenderController: TenderController? = null
        private var paymentGroupsToBeRemoved: Set<String>? = null
        /**
         * initialize writes it and isPortrait reads it; living in the companion object, it is one
         * value shared by the whole process.
         */
        var ACTIVITY_ORIENTATION = 0
        /**
         * Builds the controller on the first call and returns that same object on every later
         * call.
         */
        fun getInstance(): TenderController
        {
            if (tenderController == null)
            {
                tenderController = TenderController()
            }
            return tenderController as TenderController
        }

        /** The same instance for callers that read it as a property. */
        val instance: TenderController
            @JvmName("instance") get() = getInstance()

        /**
         * Any value except SCREEN_ORIENTATION_LANDSCAPE counts as portrait, so reverse-landscape,
         * sensor and unspecified orientations all return true.
         */
        fun isPortrait():Boolean{
            return ACTIVITY_ORIENTATION != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    // Returns the flag and message last set by extraDataForThisPayment, or (false, "") when none
    // was supplied.
    fun isBlockExcessTender(): Pair<Boolean, String> {
        return isBlockExcessTender
    }

    // Order matters here: updateContext has to set applicationContext before textToSpeechEngine()
    // builds the engine from it. A null context throws inside updateContext.
    fun initialize(activityContext: Context?, orientation: Int){
        ACTIVITY_ORIENTATION = orientation
        this.updateContext(activityContext)
        textToSpeechEngine()
    }

    // Each entry is cast to its expected type, and the casts on generic lists are unchecked, so a
    // wrong element type only fails when an element is read later. PaymentGroups, language and,
    // outside Receipts mode, the two loyalty keys are cast to non-null types, so if one is missing
    // the call throws. The other keys may be absent and simply pass null on.
    fun updatePaymentsData(paymentsData: HashMap<String,Any>, cartMode: String) {
        // In Receipts mode the loyalty entries are neither read nor stored, so the map may leave
        // them out.
        if (cartMode != "Receipts") {
            loyalPointsRepository().updateLoyaltyDetailsData(paymentsData["LoyaltyPoints"] as List<LoyaltyPoint>)
            loyaltyProgramRepository().updateLoyaltyProgramData(paymentsData["LoyaltyProgram"] as List<LoyaltyProgram>)
        }
        paymentsRepository().updatePaymentsData(paymentsData["paymentTypes"] as List<PaymentType>?)
        paymentVendorsRepository().updateVendorData(paymentsData["vendors"] as List<PaymentVendor>?)
        paymentGroupsRepository().updateGroupData(paymentsData["PaymentGroups"] as List<PaymentGroup>)
        couponMasterRepository().updateCouponMasters(paymentsData["CouponMaster"] as List<CouponMaster>?)
        configurationsRepository().updateConfigurationData(paymentsData["configurations"] as MutableList<Configuration>?)
        serviceChargesRepository().updateServiceChargeData(paymentsData["ServiceCharge"] as List<ServiceCharge>?)
        // languageRepository() needs activityContext, so this line throws if no context has been
        // set yet.
        languageRepository().languageJson = paymentsData["language"] as Map<String,String>
        bankListRepository().updateBankData(paymentsData["banks"] as List<BankList>?)
        // Replaced on every call, so a map without additionalParameters or customerDetails clears
        // the previous value to null.
        additionalParameters = paymentsData["additionalParameters"] as HashMap<String,Any>?
        tenderCustomerViewModel = (paymentsData["customerDetails"] as TenderCustomerViewModel?)
        // The language map is applied only when the UI controller is first built, so a later call
        // with new language data does not push it into an existing controller.
        uiComponentsController()
    }

    fun provideTenderInterface(tenderInterface: TenderInterface){
        this.tenderInterface = tenderInterface
    }

    // Built with whatever activity context is current on the first call, and kept even if
    // updateContext later switches to another context.
    private fun languageRepository(): LanguageRepository
    {
        if (languageRepository == null)
        {
            languageRepository = LanguageRepository(activityContext!!)
        }
        return languageRepository as LanguageRepository
    }

    fun uiComponentsController(): UiComponentsController
    {
        if (uiComponentsController == null)
        {
            // Built from the package name of this class, and the language map is applied once,
            // right after construction.
            uiComponentsController = UiComponentsController(javaClass.`package`.name)
            uiComponentsController!!.updateLanguageMap(languageRepository().getLanguageMap())
        }
        return uiComponentsController as UiComponentsController
    }
    
    fun couponMasterRepository(): CouponMasterRepository
    {
        if (couponMasterRepository == null)
        {
            couponMasterRepository = CouponMasterRepository()
        }
        return couponMasterRepository as CouponMasterRepository
    }
        
    fun dynamicPaymentRepository(): DynamicPaymentRepository
    {
        if (dynamicPaymentRepository == null)
        {
            dynamicPaymentRepository = DynamicPaymentRepository()
        }
        return dynamicPaymentRepository as DynamicPaymentRepository
    }

    // Each call overwrites both values, so a key left out resets its value instead of keeping the
    // previous payment's setting.
    fun extraDataForThisPayment(paymentsData: HashMap<String, Any>) {
        paymentGroupsToBeRemovedSet = paymentsData["PAYMENTS_TO_BE_REMOVED"] as Set<String>?
        isBlockExcessTender = paymentsData["BLOCK_EXCESS_TENDER"]?.let {
            it as Pair<Boolean, String>
        } ?: Pair(false, "")
    }

    fun setPaymentGroupsToBeRemoved(set: Set<String>?){
        paymentGroupsToBeRemovedSet = set
    }

    // Never returns null: a null set from either setter is replaced by an empty HashSet on the
    // first read, and that set is kept.
    fun getPaymentGroupsToBeRemoved(): Set<String>? {
        if (paymentGroupsToBeRemovedSet == null) {
            paymentGroupsToBeRemovedSet = HashSet()
        }
        return paymentGroupsToBeRemovedSet
    }
    
    fun paymentsRepository(): PaymentsRepository
    {
        if (paymentsRepository == null)
        {
            paymentsRepository = PaymentsRepository()
        }
        return paymentsRepository as PaymentsRepository
    }

    fun serviceChargesRepository(): ServiceChargesRepository
    {
        if (serviceChargesRepository == null)
        {
            serviceChargesRepository = ServiceChargesRepository()
        }
        return serviceChargesRepository as ServiceChargesRepository
    }
    
    fun paymentVendorsRepository(): PaymentVendorsRepository
    {
        if (paymentVendorsRepository == null)
        {
            paymentVendorsRepository = PaymentVendorsRepository()
        }
        return paymentVendorsRepository as PaymentVendorsRepository
    }

    fun bankListRepository(): BankListRepository
    {
        if (bankListRepository == null)
        {
            bankListRepository = BankListRepository()
        }
        return bankListRepository as BankListRepository
    }

    fun rrnCnDetailsRepository(): RrnCnDetailsRepository
    {
        if (rrnCnDetailsRepository == null)
        {
            rrnCnDetailsRepository = RrnCnDetailsRepository()
        }
        return rrnCnDetailsRepository as RrnCnDetailsRepository
    }

    fun paymentGroupsRepository(): PaymentGroupsRepository
    {
        if (paymentGroupsRepository == null)
        {
            // Receives this controller, unlike most of the repositories, which are built without
            // arguments.
            paymentGroupsRepository = PaymentGroupsRepository(this)
        }
        return paymentGroupsRepository as PaymentGroupsRepository
    }

    fun configurationsRepository(): ConfigurationsRepository {
        if(configurationsRepository == null){
            configurationsRepository  = ConfigurationsRepository()
        }
        return configurationsRepository as ConfigurationsRepository
    }

    internal fun loyalPointsRepository(): LoyalPointsRepository {
        if (loyalPointsRepository == null) {
            loyalPointsRepository = LoyalPointsRepository()
        }
        return loyalPointsRepository as LoyalPointsRepository
    }

    internal fun loyaltyProgramRepository(): LoyaltyProgramRepository {
        if (loyaltyProgramRepository == null) {
            loyaltyProgramRepository = LoyaltyProgramRepository()
        }
        return loyaltyProgramRepository as LoyaltyProgramRepository
    }

    fun payConnect(): PayConnect {
        if (payConnect == null) {
            // Like PaymentGroupsRepository, it receives this controller when built.
            payConnect = PayConnect(this)
        }
        return payConnect as PayConnect
    }

    // Points the controller at the launching context before it starts CheckoutCartActivity, which
    // gets the total as a Double extra named totalAmount.
    fun invokeTenderScreen(totalAmount: Double, context: Context)
    {
        updateContext(context)
        val tenderProductsListingIntent = Intent(context, CheckoutCartActivity::class.java)
        tenderProductsListingIntent.putExtra("totalAmount", totalAmount)
        context.startActivity(tenderProductsListingIntent)
    }

    fun getActivityContext(): Context? {
        return activityContext
    }

    // A null context throws at the !!, but activityContext has already been assigned by then, so a
    // failed call leaves it null.
    fun updateContext(context: Context?)
    {
        activityContext = context
        applicationContext = context!!.applicationContext
    }
    
    // The constructor returns at once and the init listener runs later, so the caller may get an
    // engine before the English locale and 0.8 speech rate are applied. On ERROR they are never
    // applied.
    fun textToSpeechEngine(): TextToSpeech
    {
        if (textToSpeechEngine == null)
        {
            textToSpeechEngine = TextToSpeech(applicationContext){
                if (it != TextToSpeech.ERROR)
                {
                        textToSpeechEngine!!.language = Locale.ENGLISH
                        textToSpeechEngine!!.setSpeechRate(0.8F)
                }
            }
        }
        return textToSpeechEngine  as TextToSpeech
    }

    // With no active network, activeNetworkInfo is null, and the == true comparison turns that
    // into false; activityContext must already be set or the !! throws.
    fun isInternetConnected(): Boolean = (activityContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected  == true

    // Writes a shared property on CurrencyEditText rather than state on this controller, and a
    // null country throws.
    fun initializeLocale(countryName: String?) {
        CurrencyEditText.COUNTRY = countryName!!
    }

    fun setIszoho(iszoho: Boolean) {
        this.isZoho = iszoho
    }

    fun isZoho() :Boolean{
        return isZoho
    }

    fun setInvoiceSeqDigits(invoiceSeq: Int) {
        this.invoiceSequenceDigit = invoiceSeq
    }

    fun invoiceSeqDigit(): Int {
        return this.invoiceSequenceDigit
    }

    fun setOrderSeqDigits(orderSeq: Int) {
        this.orderSequenceDigit = orderSeq
    }

    fun setCustomerId(customerId: Long) {
        this.customerIdForDynamicPayment = customerId;
    }

    fun setLocationId(locationId: Long) {
        this.locationIdForDynamicPayment = locationId;
    }

    fun orderSeqDigit(): Int {
        return this.orderSequenceDigit
    }

    fun updateConfigurations(configurations: ArrayList<Configuration>?) {
        configurationsRepository().updateConfigurationData(configurations)
    }

   // Caches NetworkLibraryContext.instance(); if the cache is still null, the elvis calls
   // instance() again rather than returning null.
   fun networkLibraryContext(): NetworkLibraryContext {
        if (networkLibraryContext == null){
            networkLibraryContext = NetworkLibraryContext.instance()
        }

        return networkLibraryContext ?: NetworkLibraryContext.instance()
    }

    // Asks the cached network context for a client on every call, always passing 15L.
    fun apiClient(): APIClient {
        return networkLibraryContext().apiClient(15L)
    }

}

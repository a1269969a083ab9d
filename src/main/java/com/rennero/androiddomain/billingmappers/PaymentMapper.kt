/*
 * Converts payment-related database models, raw HashMap records and settings into the view models
 * used when taking payment, plus one conversion back from PaymentType to Payment. Each public list
 * helper maps its input through the `from` overload that matches the element type, and most of
 * them cast the result to ArrayList. Payments with an add-on key also read processing details from
 * PaymentTerminalRepository. Account ledger names for cheques, cash and credit-card reimbursement
 * are shortened to "Cheque", "Cash" and "Credit Card". Configuration entries merge stored view
 * models with preference-backed flags, and languageString supplies translated labels.
 */
package com.rennero.androiddomain.billingmappers

import android.content.Context

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.constants.Constants
import com.rennero.androiddomain.repository.PaymentTerminalRepository
import com.rennero.client.mappers.JSONMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Bank
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponDenomination
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FiscalStampCharge
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltySlabDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.BankList
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ConfigurationViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyPoint
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SlabDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TenderCustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Vendor

/**
 * A stateless singleton, so the same calls give the same mapping from any caller; the Kotlin
 * overload picked by each call depends only on the argument's static type.
 */
object PaymentMapper {

    /**
     * The repository is passed through because from(Payment, …) calls it once for each payment
     * whose addonPk is above zero. The casts in these helpers assume that the list returned by map
     * is an ArrayList at runtime.
     */
    fun fromPaymentsList(payments: List<Payment>, paymentTerminalRepository: PaymentTerminalRepository) =
            payments.map { p -> from(p, paymentTerminalRepository) } as ArrayList<PaymentType>

    /**
     * Each account payment goes through from(AccountPayment), so the ledger type renaming happens
     * for every element.
     */
    fun fromAccountsPaymentsList(accountPayment: List<AccountPayment>) =
            accountPayment.map { p -> from(p) } as ArrayList<PaymentType>

    /**
     * Each bank becomes a BankList with branch, bsrCode, name, shortName and id copied.
     */
    fun fromBanksList(banks: List<Bank>) =
            banks.map { b -> from(b) } as ArrayList<BankList>

    fun fromPaymentVendorsList(paymentVendors : List<PaymentVendor>): ArrayList<Vendor> =
            paymentVendors.map { pv -> from(pv) } as ArrayList<Vendor>

    fun fromPaymentGroupsList(paymentGroups : List<PaymentGroup>) =
            paymentGroups.map { pg -> from(pg) } as ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup>

    /**
     * Produces view-model groups with exact-match renaming of names, unlike
     * fromAccountsPaymentGroup below.
     */
    fun fromAccountsPaymentGroupsList(paymentGroups : List<AccountPaymentGroup>) =
            paymentGroups.map { pg -> from(pg) } as ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup>

    fun fromServiceChargesList(serviceCharges : List<ServiceCharge>) =
        serviceCharges.map { sc -> from(sc) } as ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.ServiceCharge>

    fun fromCouponMasterList(couponMasters: List<CouponMaster>): ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster> =
        couponMasters.map { cm -> from(cm) } as ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster>

    /**
     * One bad record (missing key or wrong value type) throws and aborts the whole list, since
     * from(HashMap) has no fallbacks.
     */
    fun fromRrnCnDetailsList(rrnCnDetails: ArrayList<HashMap<String, Any>>): ArrayList<RrnCnDetail> =
        rrnCnDetails.map { rcd -> from(rcd) } as ArrayList<RrnCnDetail>

    /**
     * Same all-or-nothing behaviour as the RRN list: each map must hold every key that
     * fromLoyaltyPointMap reads.
     */
    fun fromLoyaltyPointList(loyaltyPoints: ArrayList<HashMap<String, Any>>): ArrayList<LoyaltyPoint> =
        loyaltyPoints.map { loyaltyPoint -> fromLoyaltyPointMap(loyaltyPoint) } as ArrayList<LoyaltyPoint>

    /**
     * Unlike fromAccountsPaymentGroupsList, this returns the database PaymentGroup type, uses
     * case-insensitive renaming and needs no cast.
     */
    fun fromAccountsPaymentGroup(accountPaymentGroup: List<AccountPaymentGroup>) =
            accountPaymentGroup.map { ap -> fromAccountsPaymentGroupMap(ap) }

    fun fromLoyaltyProgramList(loyaltyPrograms : List<LoyaltyProgram>) =
            loyaltyPrograms.map { loyaltyProgram -> from(loyaltyProgram) } as ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram>

    /**
     * A null customer gives null, so callers can pass an absent customer straight through;
     * otherwise only id, name, mobile, creditLimit and outstanding are carried into the tender
     * view.
     */
    fun mapCustomDetails(customerViewModel: CustomerViewModel?): TenderCustomerViewModel? {

        if(customerViewModel == null) return null


        return TenderCustomerViewModel().apply {
            this.id = customerViewModel.id
            this.name = customerViewModel.name
            this.mobile = customerViewModel.mobile
            this.creditLimit = customerViewModel.creditLimit
            this.outstanding = customerViewModel.outstanding
        }
    }

    private fun from(couponMaster: CouponMaster): com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster =
        com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster().apply {
            this.id = couponMaster.id
            this.description = couponMaster.description
            this.status = couponMaster.status
            // A null denominations list stays null through the safe call and the nullable cast,
            // rather than becoming an empty list.
            this.denominations = couponMaster.denominations?.map{ d -> from(d) } as ArrayList<DynamicLineItemModel>?
        }

    private fun from(couponDenomination: CouponDenomination): DynamicLineItemModel =
        DynamicLineItemModel().apply {
            this.id = couponDenomination.id
            this.description = couponDenomination.description
            this.value = couponDenomination.value
        }

    fun from(bank: Bank): BankList {
        val bankList = BankList()
        bankList.branch = bank.branch
        bankList.bsrCode = bank.bsrCode
        bankList.name = bank.name
        bankList.shortName = bank.shortName
        bankList.id = bank.id

        return bankList
    }

    /**
     * Copies every field from the database row, then overrides processing details for add-on
     * payments, so the resulting processingType can differ from payment.processingType.
     */
    fun from(payment: Payment, paymentTerminalRepository: PaymentTerminalRepository): PaymentType =
        PaymentType().apply {
            this.id = payment.id
            this.name = payment.name
            this.type = payment.type
            this.vendorCode = payment.vendorCode
            this.vendorName = payment.vendorName
            this.status = payment.status
            this.priority = payment.priority
            this.ledgerCode = payment.ledgerCode
            this.imageUrl = payment.imageUrl
            this.isFavorite = payment.isFavorite
            this.isAllowExcess = payment.isAllowExcess
            this.showCouponList = payment.isShowCouponList
            this.allowDenominations = payment.isAllowDenominations
            this.showPosDenominations = payment.isShowPosDenominations
            this.serviceChargeApplicable = payment.isServiceChargeApplicable
            this.customerMandatory = payment.isCustomerMandatory
            this.displayOrder = payment.displayOrder
            this.serviceCharge = payment.serviceCharge
            this.addonPk = payment.addonPk
            this.processingType = payment.processingType
            // Add-on payments take their processing details from the SaaS config
            if (payment.addonPk > 0) {
                // Only runs when addonPk is greater than zero; a zero or negative key keeps the
                // values copied above and never touches the repository.
                val addonSaaSConfig = paymentTerminalRepository.fetchAddOnSaasConfigProcessingType(payment.addonPk)
                // This replaces the processingType assigned a few lines earlier, so the copy from
                // the payment must stay before this block.
                this.processingType = addonSaaSConfig.PaymentType
                this.paymentProvider = addonSaaSConfig.PaymentProvider
                this.apiKey = addonSaaSConfig.apiKey
                this.addOnServiceUserId = addonSaaSConfig.serviceUserId
            }
        }

    /**
     * The id is converted to Long, and the type is compared without regard to case, so "cash in
     * hand" and "Cash in Hand" both become "Cash".
     */
    fun from(payment: AccountPayment): PaymentType {

        val paymentType = PaymentType()
        paymentType.id = payment.id.toLong()
        if (payment.type.equals("Cheques-in-hand", ignoreCase = true)) {
            paymentType.type = "Cheque"
            paymentType.name = "Cheque"
        } else if (payment.type.equals("Cash in Hand", ignoreCase = true)) {
            paymentType.type = "Cash"
            paymentType.name = "Cash"
        } else if (payment.type.toString().equals("Credit Card Reimbursement", ignoreCase = true)) {
            paymentType.type = "Credit Card"
            paymentType.name = "Credit Card"
        } else {
            paymentType.type = payment.type
        }
        // This overwrites the name set in the branches above, so only the type keeps the short
        // label; e.g. type "Cheques-in-hand" with name "HDFC Cheques" ends as type "Cheque", name
        // "HDFC Cheques".
        paymentType.name = payment.name
        paymentType.typeId = payment.typeId
        paymentType.status = payment.status
        paymentType.syncTS = payment.syncTS
        return paymentType
    }

    fun from(paymentVendor : PaymentVendor): Vendor {
        val vendor = Vendor()
        vendor.id = paymentVendor.id
        vendor.name = paymentVendor.name
        vendor.packageName = paymentVendor.packageName
        vendor.intentFilterAction = paymentVendor.intentFilterAction
        vendor.status = paymentVendor.status

        return vendor
    }

    /**
     * Maps in the reverse direction of from(Payment, …) without any repository lookup;
     * paymentProvider, apiKey and addOnServiceUserId are not carried back, while isTrac is.
     */
    fun from(paymentType: PaymentType): Payment =
        Payment().apply {
            this.id = paymentType.id
            this.name = paymentType.name
            this.type = paymentType.type
            this.vendorCode = paymentType.vendorCode
            this.vendorName = paymentType.vendorName
            this.status = paymentType.status
            this.priority = paymentType.priority
            this.ledgerCode = paymentType.ledgerCode
            this.imageUrl = paymentType.imageUrl
            this.isFavorite = paymentType.isFavorite
            this.isAllowExcess = paymentType.isAllowExcess
            this.isShowCouponList = paymentType.showCouponList
            this.isAllowDenominations = paymentType.allowDenominations
            this.isShowPosDenominations = paymentType.showPosDenominations
            this.isServiceChargeApplicable = paymentType.serviceChargeApplicable
            this.isTrac = paymentType.isTrac
            // A null customerMandatory becomes false here, because only an explicit true passes
            // the comparison.
            this.isCustomerMandatory = paymentType.customerMandatory == true
            this.displayOrder = paymentType.displayOrder
            this.serviceCharge = paymentType.serviceCharge
            this.addonPk = paymentType.addonPk
            this.processingType= paymentType.processingType
        }

    private fun from(paymentGroup: PaymentGroup): com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup =
            com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup().apply {
                id = paymentGroup.id
                name = paymentGroup.name
                status = paymentGroup.status
                syncTs = paymentGroup.syncTs
                processingType = paymentGroup.processingType
            }

    /**
     * Uses exact, case-sensitive equals, so "cash in hand" in lower case keeps its original name
     * here, while fromAccountsPaymentGroupMap would rename it.
     */
    private fun from(accountPaymentGroup: AccountPaymentGroup): com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup {
        val paymentGroup = com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup()
        paymentGroup.id = accountPaymentGroup.id.toLong()
        if (accountPaymentGroup.name.toString().equals("Cheques-in-hand")) {
            paymentGroup.name = "Cheque"
        } else if (accountPaymentGroup.name.toString().equals("Cash in Hand")) {
            paymentGroup.name = "Cash"
        } else if (accountPaymentGroup.name.toString().equals("Credit Card Reimbursement")) {
            paymentGroup.name = "Credit Card"
        } else {
            paymentGroup.name = accountPaymentGroup.name.toString()
        }

        // Status is stored as text, so whatever type the account group holds is turned into its
        // string form.
        paymentGroup.status = accountPaymentGroup.status.toString()
        paymentGroup.syncTs = accountPaymentGroup.syncTs
        return paymentGroup
    }

    private fun from(serviceCharge: ServiceCharge) : com.rennero.sellquick.commondomainmodellibrary.viewmodels.ServiceCharge =
        com.rennero.sellquick.commondomainmodellibrary.viewmodels.ServiceCharge().apply {
            this.paymentGroupId = serviceCharge.paymentGroupId
            this.paymentGroup = serviceCharge.paymentGroup
            // Each fiscal stamp charge band (fromAmount, toAmount, charges) is copied one to one,
            // keeping the order of the source list.
            this.fiscalStampCharges = serviceCharge.fiscalStampCharges.map { fsc -> from(fsc) }
        }

    private fun from(fiscalStampCharge: FiscalStampCharge) : com.rennero.sellquick.commondomainmodellibrary.viewmodels.FiscalStampCharge =
        com.rennero.sellquick.commondomainmodellibrary.viewmodels.FiscalStampCharge().apply {
            this.id = fiscalStampCharge.id
            this.fromAmount = fiscalStampCharge.fromAmount
            this.toAmount = fiscalStampCharge.toAmount
            this.charges = fiscalStampCharge.charges
        }

    /**
     * Numeric keys are read through toString().toLong(), so an Int 42, a Long 42 or the string
     * "42" all give 42L. A Double 42.0 gives "42.0", and a missing key gives "null"; both throw
     * NumberFormatException. The `as Double` and `as String` casts need exactly those boxed types:
     * an Int amount such as 5 throws ClassCastException.
     */
    private fun from(rrnCnDetail: HashMap<String, Any>) : RrnCnDetail =
        RrnCnDetail().apply {
            this.rrnCnPk = rrnCnDetail["rrnCnPk"].toString().toLong()
            this.rrnCnNo = rrnCnDetail["rrnCnNo"] as String
            this.cnParentBillNo = rrnCnDetail["cnParentBillNo"].toString().toLong()
            this.refNo = rrnCnDetail["refNo"] as String
            this.amount = rrnCnDetail["amount"] as Double
            this.customerCode = rrnCnDetail["customerCode"].toString().toLong()
            this.redeemedAmount = rrnCnDetail["redeemedAmount"] as Double
            this.refAmount = rrnCnDetail["refAmount"] as Double
            this.type = rrnCnDetail["type"] as String
        }

    /**
     * Codes accept any value whose text form parses as a Long, and points and amount must be boxed
     * Doubles. redeemableFrom uses toString, so a missing key yields the text "null" instead of
     * failing.
     */
    private fun fromLoyaltyPointMap(loyaltyPoints: HashMap<String, Any>): LoyaltyPoint =
        LoyaltyPoint().apply {
            this.loyaltyCode = loyaltyPoints["loyaltyCode"].toString().toLong()
            this.customerCode = loyaltyPoints["customerCode"].toString().toLong()
            this.loyaltyPoints = loyaltyPoints["loyaltyPoints"] as Double
            this.loyaltyAmount = loyaltyPoints["loyaltyAmount"] as Double
            this.redeemableFrom = loyaltyPoints["redeemableFrom"].toString()
        }

    /**
     * Builds the database PaymentGroup type rather than the view model, matching names without
     * regard to case; id is converted to Long and status to text.
     */
    private fun fromAccountsPaymentGroupMap(accountPaymentGroup: AccountPaymentGroup): PaymentGroup {
        val paymentGroup = PaymentGroup()
        if (accountPaymentGroup.name.equals("Cheques-in-hand", ignoreCase = true)) {
            paymentGroup.name = "Cheque"
        } else if (accountPaymentGroup.name.equals("Cash in Hand", ignoreCase = true)) {
            paymentGroup.name = "Cash"
        } else if (accountPaymentGroup.name.equals("Credit Card Reimbursement", ignoreCase = true)) {
            paymentGroup.name = "Credit Card"
        } else {
            paymentGroup.name = accountPaymentGroup.name.toString()
        }
        paymentGroup.id = accountPaymentGroup.id.toLong()
        paymentGroup.status = accountPaymentGroup.status.toString()
        paymentGroup.syncTs = accountPaymentGroup.syncTs
        return paymentGroup
    }

    private fun from(loyaltyPrograms: LoyaltyProgram): com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram =
            com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram().apply {
                id = loyaltyPrograms.id
                loyaltyName = loyaltyPrograms.loyaltyName
                startDate = loyaltyPrograms.startDate
                toDate = loyaltyPrograms.toDate
                type = loyaltyPrograms.type
                isAmountBased = loyaltyPrograms.isAmountBased
                minimumRedeemPoint = loyaltyPrograms.minimumRedeemPoint
                // As with coupon denominations, a null slab list stays null instead of becoming
                // empty.
                slabDetails = loyaltyPrograms.slabDetails?.map { slb -> from(slb) } as ArrayList<SlabDetail>?
            }

    /**
     * Copies every slab bound and point value unchanged; any range checking between startValue and
     * endValue is left to the caller.
     */
    private fun from(slabDetail: LoyaltySlabDetail): SlabDetail =
        SlabDetail().apply {
            id =  slabDetail.id
            loyaltyId = slabDetail.loyaltyId
            slabNo = slabDetail.slabNo
            startValue = slabDetail.startValue
            endValue = slabDetail.endValue
            points = slabDetail.points
            pointsAmount = slabDetail.pointsAmount
            value = slabDetail.value
            valueAmount = slabDetail.valueAmount
        }

    /**
     * The result holds all stored configuration view models first, then one entry per preference
     * key in sharedPrefs order; duplicate tagIds across the two sources are not merged.
     */
    fun fromConfigurations(context: Context, domainContext: DomainContext, configurationViewModels: List<ConfigurationViewModel>, sharedPrefs: List<String>): ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.Configuration> =
        ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.Configuration>().apply {

            addAll(configurationViewModels.map { cvm -> from(cvm) })
            addAll(sharedPrefs.map { sp -> from(domainContext, context, sp) })
        }

    /**
     * The preference key doubles as the tagId, and the stored flag is read with true as its
     * default.
     */
    private fun from(domainContext: DomainContext, context: Context, s: String): Configuration{
        // Falls back to "0" when no listener is registered
        val configValue = domainContext.domainController().domainListener
                ?.getBooleanFromPreferenceForKey(s, true)?.toStringValue() ?: "0"

        // Only tagId and configValue are set, so id, name, group and type keep the Configuration
        // defaults for these preference-backed entries.
        val configuration = Configuration()
        configuration.tagId = s
        configuration.configValue = configValue
        return configuration
    }

    /**
     * The `!!` operators throw NullPointerException when name, tagId, groupName, type or
     * configValue is null, and that aborts the whole fromConfigurations call.
     */
    private fun from(configurationViewModel: ConfigurationViewModel): Configuration =
            Configuration().apply {
                id = configurationViewModel.id
                name = configurationViewModel.name!!
                tagId = configurationViewModel.tagId!!
                groupId = configurationViewModel.groupId
                groupName = configurationViewModel.groupName!!
                syncTS = configurationViewModel.syncTS
                type = configurationViewModel.type!!
                configValue = configurationViewModel.configValue!!
                lov = configurationViewModel.lovValue()
            }

    /**
     * English needs no translation, so it returns an empty map without reading the language JSON.
     * Other languages return the "tenderLanguage" object from that JSON. A JSON that maps to null
     * or lacks that key also gives an empty map, so callers should treat an empty result as "use
     * the default labels".
     */
    fun languageString(domainContext: DomainContext): Map<String, String> {
        return if(domainContext.localStorageOperator().getCurrentLanguageName() == Constants.Language.ENGLISH_LANGUAGE) HashMap() else
            JSONMapper().jsonStringToMap(domainContext.getLanguageJSON()).run {
                if(this == null) HashMap()
                else
                    if(this["tenderLanguage"] == null) HashMap()
                    else this["tenderLanguage"] as HashMap<String, String>
            }
    }
}

/*
 * Holds one customer's details for the sales screens as a Serializable view model, with text
 * fields that start as empty strings instead of null. It can be built blank for a new customer,
 * copied from the Customer domain object, or filled from a loosely typed map. The two static
 * validators check whether a customer carries enough identifying data before certain drug sales go
 * ahead. description() formats the name and mobile for display, while the isNewCustomer flag, set
 * only by the constructors, records which way the instance was built.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import java.io.Serializable

class CustomerViewModel : Serializable {

    var customerCode: String? = ""
    var invoiceType: String? = ""
    var name: String? = ""
    var email: String? = ""
    var mobile: String? = ""
    var addressLine1: String? = ""
    var addressLine2: String? = ""
    var gstNumber: String? = ""
    var panNumber: String? = ""
    var aadharNumber: String? = ""
    var custPaymentMode: String? = ""
    var gender: String? = ""
    var fatherHusbandName: String? = ""
    var gstType: String? = ""
    var dlNo1: String? = ""
    /**
     * Only the constructors change this flag: the no-argument one leaves it true and both copying
     * constructors set it false, so a blank entry form can be told apart from a loaded record.
     */
    var isNewCustomer: Boolean = true
        private set
    var id: Long = 0
    var stateCode: Int = 0
    var isGstExempted: Boolean = false
    var isCreditAllowed: Boolean = false
    var creditLimit: Double = 0.0
    var outstanding: Double = 0.0
    var creditDays: Int = 0
    var priceLevelId: Int = 0
    var defaultDoctor: Long = 0
    var age: Int = 0
    var isAskReminderDays: Boolean = false
    private var defaultCustomer: Boolean = false
    var isCustomerUpdate: Boolean = false
    var exemptedCustomerRemark: String? = ""
    var discountPercentage: Double = 0.0
    var cat: Int = 0
    var status: String? = ""
    var mobile1: String? = ""
    var mobile2: String? = ""
    var mobile3: String? = ""
    var pincode: String? = ""
    var custLocationType: String? = ""
    var nif: String? = ""
    var loyaltyAmount: Double = 0.0
    var loyaltyPoints: Double = 0.0
    var isLoyaltyApplicable: Boolean = false
    var isCustomerFetched: Boolean = false
    var selectedDoctorId: Int = 0
    var areaCode: Long = 0L
    var beatCode: Long = 0L
    var marketCode: Long = 0L
    /** Whether the customer form shows this record for editing (BaseMasterFragment.setIsEdit). */
    val isEdit = androidx.databinding.ObservableBoolean(false)

    /**
     * Builds a blank record for a new customer; every text field ends up as an empty string rather
     * than null, so description() and the validators see empty text.
     */
    constructor() {
        name = ""
        email = ""
        mobile = ""
        addressLine1 = ""
        addressLine2 = ""
        gstNumber = ""
        panNumber = ""
        aadharNumber = ""
        custPaymentMode = ""
        gender = ""
        fatherHusbandName = ""
        gstType = ""
        invoiceType = ""
        dlNo1 = ""
        isNewCustomer = true
        customerCode = ""

        status = ""
        mobile1 = ""
        mobile2 = ""
        mobile3 = ""
        pincode = ""
        custLocationType = ""
        nif = ""
        exemptedCustomerRemark =""
    }

    /**
     * Secondary constructor used to set instance variables with values of domain object
     * @param customer Domain object
     */
    constructor(customer: Customer) {
        // Each nullable source field is copied only when it is non-null, so a null in the domain
        // object keeps this field's empty-string default.
        isNewCustomer = false
        if (customer.name != null) {
            name = customer.name
        }
        id = customer.id

        if (customer.address1 != null) {
            addressLine1 = customer.address1
        }

        if (customer.address2 != null) {
            addressLine2 = customer.address2
        }

        if (customer.mobile != null) {
            mobile = customer.mobile
        }

        if (customer.email != null) {
            email = customer.email
        }

        if (customer.gstNumber != null) {
            gstNumber = customer.gstNumber
        }

        if (customer.panNumber != null) {
            panNumber = customer.panNumber
        }

        if (customer.aadharNumber != null) {
            aadharNumber = customer.aadharNumber
        }

        stateCode = customer.stateCode
        isGstExempted = customer.isGstExempted

        if (customer.custPaymentMode != null) {
            custPaymentMode = customer.custPaymentMode
        }

        isCreditAllowed = customer.isCreditAllowed
        creditLimit = customer.creditLimit
        outstanding = customer.outstanding
        creditDays = customer.creditDays
        priceLevelId = customer.priceLevelId
        defaultDoctor = customer.defaultDoctor

        // Unlike the guarded fields, gender and the fields after it up to status are copied
        // without a null check.
        gender = customer.gender
        age = customer.age
        if (customer.fatherHusbandName != null) {
            fatherHusbandName = customer.fatherHusbandName
        }
        isAskReminderDays = customer.isAskReminderDays
        defaultCustomer = customer.isDefaultCustomer
        gstType = customer.gstType
        invoiceType = customer.invoiceType
        isCustomerUpdate = customer.isCustomerUpdate
        exemptedCustomerRemark = customer.exemptedCustomerRemark
        discountPercentage = customer.discountPercentage
        dlNo1 = customer.dlNo1
        cat = customer.cat
        status = customer.status


        loyaltyAmount = customer.loyaltyAmount
        loyaltyPoints = customer.loyaltyPoints
        isLoyaltyApplicable = customer.isLoyaltyApplicable

        if (customer.mobile1 != null) {
            mobile1 = customer.mobile1
        }
        if (customer.mobile2 != null) {
            mobile2 = customer.mobile2
        }
        if (customer.mobile3 != null) {
            mobile3 = customer.mobile3
        }
        if (customer.pincode != null) {
            pincode = customer.pincode
        }
        if (customer.custLocationType != null) {
            custLocationType = customer.custLocationType
        }
        if (customer.nif != null) {
            nif = customer.nif
        }

        areaCode = customer.areaCode
        beatCode = customer.beatCode
        marketCode = customer.marketCode
    }

    /**
     * Secondary constructor used to set instance variables with values of a map
     * @param customerMap map of customer values
     */
    constructor(customerMap: HashMap<String, Any?>) {
        // The map's values may arrive in different numeric types; ids and amounts go through
        // toString() so that Int, Long or numeric strings all parse. For example, an Int 42 under
        // "customerId" becomes "42" and then 42L.
        isNewCustomer = false

        // "customerId" takes precedence over "id" when both keys are present; a missing or null
        // value turns into the text "null" and makes toLong() throw NumberFormatException.
        if (customerMap.containsKey("customerId"))
            id = customerMap["customerId"].toString().toLong()
        else
            id = customerMap["id"].toString().toLong()

        // Nullable String casts accept a missing key or a null value, but a value of any other
        // type throws ClassCastException.
        name = customerMap["name"] as String?
        addressLine1 = customerMap["address1"] as String?
        addressLine2 = customerMap["address2"] as String?
        mobile = customerMap["mobile"] as String?
        email = customerMap["email"] as String?
        gstNumber = customerMap["gstNumber"] as String?
        panNumber = customerMap["panNumber"] as String?
        aadharNumber = customerMap["aadharNumber"] as String?
        stateCode = customerMap["stateCode"] as Int
        // Casts to non-null Boolean and Int throw if the key is missing, the value is null or the
        // value is another type, such as a Long.
        isGstExempted = customerMap["isGstExempted"] as Boolean
        // The payment mode is fixed to "All" and not read from the map.
        custPaymentMode = "All"
        isCreditAllowed = customerMap["isCreditAllowed"] as Boolean
        // A null credit limit becomes 0.0, while outstanding has no null guard, so a missing
        // "outstanding" key throws NumberFormatException on the text "null".
        creditLimit = if (customerMap["creditLimit"] == null) 0.0 else customerMap["creditLimit"].toString().toDouble()
        outstanding = customerMap["outstanding"].toString().toDouble()
        creditDays = customerMap["creditDays"] as Int
        invoiceType = customerMap["invoiceType"] as String?
    }

    companion object {
        /**
         * A fixed serial version keeps earlier serialized instances readable as long as the field
         * layout stays compatible.
         */
        private const val serialVersionUID = 1L

        /**
         * Requires a non-null model and a non-blank name. The address is checked only when
         * validateAddress is true, and then only addressLine1 counts: with addressLine1 "  " and
         * addressLine2 "Main Rd", the result is false.
         */
        @JvmStatic
        fun isValidForScheduledDrug(customerViewModel: CustomerViewModel?, validateAddress: Boolean): Boolean{
            if (customerViewModel == null) {
                return false
            }
            else if (customerViewModel.name == null || customerViewModel.name?.trim { it <= ' ' } == ""){
                return false
            }
            else if (validateAddress) {
                if (customerViewModel.addressLine1 == null || customerViewModel.addressLine1?.trim { it <= ' ' }?.isEmpty() == true) {
                    return false
                }
                return true
            }
            else{
                return true
            }
        }

        /**
         * Runs its checks in order and returns false at the first failure: name, at least one
         * address line, mobile, positive age, a usable gender and a father or husband name.
         */
        @JvmStatic
        fun isValidForNotifiableDrug(customerViewModel: CustomerViewModel?): Boolean{
            if (customerViewModel == null) {
                return false
            }
            else if (customerViewModel.name == null || customerViewModel.name?.trim { it <= ' ' } == ""){
                return false
            }
            // At least one address line has to be filled in
            else if((customerViewModel.addressLine1 == null || customerViewModel.addressLine1?.trim { it <= ' ' } == "") && (customerViewModel.addressLine2 == null || customerViewModel.addressLine2?.trim { it <= ' ' } == "")){
                return false
            }
            else if(customerViewModel.mobile == null || customerViewModel.mobile?.trim { it <= ' ' } == ""){
                return false
            }
            else if (customerViewModel.age <= 0)
            {
                return false
            }
            else if (customerViewModel.gender == null || customerViewModel.gender?.trim { it <= ' ' } == "" || customerViewModel.gender == "NOT SPECIFIED")
            {
                return false
            }
            else if (customerViewModel.fatherHusbandName == null || customerViewModel.fatherHusbandName?.trim { it <= ' ' } == "" )
            {
                return false
            }
            return true
        }
    }

    /**
     * Gets the description of the customer
     * @return Name of the customer, followed by the mobile number when one is set
     */
    fun description(): String {
        // A null mobile also differs from "", so it takes the first branch and prints as "Name
        // (null)". With name "Walk-in" and mobile "555", the result is "Walk-in (555)".
        return when {
            mobile != "" -> String.format("%s (%s)", name, mobile)
            else -> String.format("%s", name)
        }
    }

    /**
     * No conversion into the domain object is done
     * @return always null
     */
    fun toCustomerDomainObject(): Customer? {
        val customer: Customer? = null

        return customer
    }
}

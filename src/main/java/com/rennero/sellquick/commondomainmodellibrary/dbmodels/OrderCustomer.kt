package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

/**
 * Realm model for the customer attached to an order. The class is open and has a no-argument
 * constructor because Realm subclasses model classes to build its managed proxies. Fields are
 * private, so other code reads and writes them only through the accessors below.
 */
open class OrderCustomer  : RealmObject() {
    private var id: Int = 0

    /**
     * Zero is the default until a customer id is assigned.
     */
    private var customerId: Long = 0
    private var name: String = ""

    /**
     * Contact and shipping strings default to "" and are non-null, so callers can read them
     * without null checks. Email, address, tax and identity numbers are nullable and may
     * legitimately be absent.
     */
    private var mobile: String = ""
    private var mobile1: String = ""
    private var mobile2: String = ""
    private var mobile3: String = ""

    private var email: String? = null
    private var address1: String? = null
    private var address2: String? = null
    private var gstNumber: String? = null
    private var panNumber: String? = null
    private var aadharNumber: String? = null
    /**
     * Zero is the default when no state code has been set.
     */
    private var stateCode: Int = 0
    private var isGstExempted: Boolean = false
    private var isCreditAllowed: Boolean = false
    /**
     * Credit limit and outstanding are stored as Double, so amounts carry binary floating-point
     * rounding.
     */
    private var creditLimit: Double = 0.0
    private var outstanding: Double = 0.0
    private var creditDays: Int = 0

    private var shippingId: Long = 0
    private var shippingName: String = ""
    private var shippingAddress: String = ""
    private var shippingAddress1: String = ""
    private var shippingDoorNo: String = ""
    private var shippingEmail: String = ""
    private var shippingPinCode: String = ""
    private var shippingPlace: String = ""
    private var shippingMobile: String = ""
    private var shippingLandMark: String = ""
    private var shippingStreet: String = ""
    private var isShippingEdit: Boolean = false
    /**
     * This is stored as a String, unlike shippingId, which is a Long. Comparing the two needs a
     * conversion.
     */
    private var oldShippingId: String = ""

    /**
     * Nullable free-form text. This class stores it without parsing its contents.
     */
    private var additionalCustAttribs: String? = null

    private var isCustomerUpdate: Boolean = false

    private var dlNo1: String = ""
    private var cst: String = ""
    private var tinNo: String = ""
    private var categoryId: Long = 0

    /**
     * Every non-null string field already has a "" initializer, so these assignments leave the
     * values unchanged. They also run on instances that Realm creates, where a managed proxy may
     * route the writes to storage.
     */
    init {
        name = ""
        mobile = ""
        mobile1 = ""
        mobile2 = ""
        mobile3 = ""

        shippingName = ""
        shippingAddress = ""
        shippingAddress1 = ""

        shippingDoorNo = ""
        shippingEmail  = ""
        shippingPinCode  = ""
        shippingPlace  = ""
        shippingMobile  = ""
        shippingLandMark  = ""
        shippingStreet  = ""

        oldShippingId = ""
        dlNo1 = ""
        cst = ""
        tinNo = ""
    }

    fun getId(): Int { return id }

    fun setId(id: Int) { this.id = id }

    fun getCustomerId(): Long { return customerId }

    fun setCustomerId(customerId: Long) { this.customerId = customerId }

    fun getName(): String { return name }

    fun setName(name: String) { this.name = name }

    fun getMobile(): String { return mobile }

    fun setMobile(mobile: String) { this.mobile = mobile }

    fun getMobile1(): String { return mobile1 }

    fun setMobile1(mobile1: String) { this.mobile1 = mobile1 }

    fun getMobile2(): String { return mobile2 }

    fun setMobile2(mobile2: String) { this.mobile2 = mobile2 }

    fun getMobile3(): String { return mobile3 }

    fun setMobile3(mobile3: String) { this.mobile3 = mobile3 }

    fun getEmail(): String? { return email }

    fun setEmail(email: String?) { this.email = email }

    fun getAddress1(): String? { return address1 }

    fun setAddress1(address1: String?) { this.address1 = address1 }

    fun getAddress2(): String? { return address2 }

    fun setAddress2(address2: String?) { this.address2 = address2 }

    fun getGstNumber(): String? { return gstNumber }

    fun setGstNumber(gstNumber: String?) { this.gstNumber = gstNumber }

    fun getPanNumber(): String? { return panNumber }

    fun setPanNumber(panNumber: String?) { this.panNumber = panNumber }

    fun getAadharNumber(): String? { return aadharNumber }

    fun setAadharNumber(aadharNumber: String?) { this.aadharNumber = aadharNumber }

    fun getStateCode(): Int { return stateCode }

    fun setStateCode(stateCode: Int) { this.stateCode = stateCode }

    /**
     * Boolean accessors use the is/set naming pattern, so setGstExempted writes isGstExempted.
     */
    fun isGstExempted(): Boolean { return isGstExempted }

    fun setGstExempted(isGstExempted: Boolean) { this.isGstExempted = isGstExempted }

    fun isCreditAllowed(): Boolean { return isCreditAllowed }

    fun setCreditAllowed(isCreditAllowed: Boolean) { this.isCreditAllowed = isCreditAllowed }

    fun getCreditLimit(): Double { return creditLimit }

    fun setCreditLimit(creditLimit: Double) { this.creditLimit = creditLimit }

    fun getOutstanding(): Double { return outstanding }

    fun setOutstanding(outstanding: Double) { this.outstanding = outstanding }

    fun getCreditDays(): Int { return creditDays }

    fun setCreditDays(creditDays: Int) { this.creditDays = creditDays }

    fun getShippingId(): Long { return shippingId }

    fun setShippingId(shippingId: Long) { this.shippingId = shippingId }

    fun getShippingName(): String { return shippingName }

    fun setShippingName(shippingName: String) { this.shippingName = shippingName }

    fun getShippingAddress(): String { return shippingAddress }

    fun setShippingAddress(shippingAddress: String) { this.shippingAddress = shippingAddress }

    fun getShippingAddress1(): String { return shippingAddress1 }

    fun setShippingAddress1(shippingAddress1: String) { this.shippingAddress1 = shippingAddress1 }

    fun getShippingDoorNo(): String { return shippingDoorNo }

    fun setShippingDoorNo(shippingDoorNo: String) { this.shippingDoorNo = shippingDoorNo }

    fun getShippingEmail(): String { return shippingEmail }

    /**
     * The parameter is named email but writes shippingEmail, not the customer's email field.
     */
    fun setShippingEmail(email: String) { this.shippingEmail = email }

    fun getShippingPinCode(): String { return shippingPinCode }

    fun setShippingPinCode(shippingPinCode: String) { this.shippingPinCode = shippingPinCode }

    fun getShippingPlace(): String { return shippingPlace }

    fun setShippingPlace(shippingPlace: String) { this.shippingPlace = shippingPlace }

    fun getShippingMobile(): String { return shippingMobile }

    fun setShippingMobile(shippingMobile: String) { this.shippingMobile = shippingMobile }

    fun getShippingLandMark(): String { return shippingLandMark }

    fun setShippingLandMark(shippingLandMark: String) { this.shippingLandMark = shippingLandMark }

    fun getShippingStreet(): String { return shippingStreet }

    fun setShippingStreet(shippingStreet: String) { this.shippingStreet = shippingStreet }

    fun isShippingEdit(): Boolean { return isShippingEdit }

    fun setShippingEdit(shippingEdit: Boolean) { this.isShippingEdit = shippingEdit }

    fun getOldShippingId(): String { return oldShippingId }

    fun setOldShippingId(oldShippingId: String) { this.oldShippingId = oldShippingId }

    fun getAdditionalCustAttribs(): String? { return additionalCustAttribs }

    fun setAdditionalCustAttribs(additionalCustAttribs: String?) { this.additionalCustAttribs = additionalCustAttribs }

    fun isCustomerUpdate(): Boolean { return isCustomerUpdate }

    fun setCustomerUpdate(customerUpdate: Boolean) { this.isCustomerUpdate = customerUpdate }

    fun getDlNo1(): String { return dlNo1 }

    fun setDlNo1(dlNo1: String) { this.dlNo1 = dlNo1 }

    fun getCst(): String { return cst }

    fun setCst(cst: String) { this.cst = cst }

    fun getTinNo(): String { return tinNo }

    fun setTinNo(tinNo: String) { this.tinNo = tinNo }

    fun getCategoryId(): Long { return categoryId }

    fun setCategoryId(categoryId: Long) { this.categoryId = categoryId }
}

/*
 * Turns one SaleReturn into a JSON string whose top-level object holds a "refunds" array with that
 * return as its only element. map wraps the return in a list, salesJson places the list under the
 * "refunds" key, and getGsonBuilder supplies the Gson that writes it. That Gson prints Date values
 * as plain "yyyy-MM-dd HH:mm:ss" text, writes null fields as explicit JSON nulls, leaves HTML
 * characters unescaped, and drops a long set of fields by name. Some fields are dropped from every
 * class, some only from one model class, and some only when domainContext.isZoho is false. A new
 * Gson is built for each call, so the current isZoho value decides the output shape of that call.
 */
package com.rennero.androiddomain.billingmappers

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.toFormat
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

/**
 * Holds no state of its own besides the DomainContext reference, so one instance can serialize any
 * number of returns in turn.
 */
class SalesReturnMapper {

    /**
     * Taken once, when the mapper is constructed; the serializer below reads only its isZoho flag.
     */
    private val domainContext: DomainContext = DomainContext.instance()

    /**
     * Builds a fresh, fully configured Gson every time it is called; nothing is cached between
     * calls.
     */
    private fun getGsonBuilder(): Gson {
        return GsonBuilder().disableHtmlEscaping().registerTypeAdapter(Date::class.java,
            object : JsonSerializer<Date> {
                // Gson's tree adapter writes a null Date as JSON null before this serializer is
                // reached, so here the date is expected to be non-null.
                override fun serialize(date: Date?, typeOfT: Type?, context: JsonSerializationContext?): JsonElement {
                    // Pattern gives year-month-day, then hour on a 24-hour clock, minutes and
                    // seconds, with no milliseconds and no time-zone suffix.
                    val format = "yyyy-MM-dd HH:mm:ss"
                    val toFormat = date!!.toFormat(format)
                    return JsonPrimitive(toFormat)
                }
            }).setExclusionStrategies(object: ExclusionStrategy{
            // Nothing is excluded per class; every skip decision below is made field by field.
            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return false
            }

            // Leaves out the fields that are not sent in the refund payload
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                // Every comparison ignores case, so a field spelled "SerialNumber" or
                // "serialnumber" matches too. Checks with no declaringClass test apply to fields
                // of any class reached from the SaleReturn, however deeply nested.
                if(f.name.equals("serialNumber", ignoreCase = true)){
                    return true
                }else  if(((f.name.equals("serialNo1", ignoreCase = true))
                            || f.name.equals("serialNo2", ignoreCase = true)
                            || f.name.equals("serialNo3", ignoreCase = true)
                            || f.name.equals("serialNo4", ignoreCase = true)
                            || f.name.equals("serialNo5", ignoreCase = true))
                    && f.declaringClass == Sale_Serial_Detail::class.java){
                    return true
                }else   if(f.name.equals("autoId", ignoreCase = true)) {
                    return true
                }else   if(f.name.equals("conversionId", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else   if(f.name.equals("conversionName", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else   if(f.name.equals("dividend", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else     if(f.name.equals("divisor", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else     if(f.name.equals("conversionFactor", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else     if(f.name.equals("conversionVolume", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else     if(f.name.equals("conversionQuantity", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("meters", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("meterDetails", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("offerItemDiscountAmount", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("offerItemDiscountPercent", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("offerBillDiscountAmount", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("offerBillDiscountPercent", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("offerCode", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("offerItemSlno", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("totalAmountGiven", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(f.name.equals("currencyAmount", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(f.name.equals("exchangeRate", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(f.name.equals("currencyId", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(f.name.equals("balanceGiven", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(f.name.equals("serviceChargePercentage", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(f.name.equals("ordRowRefNo", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("matrixDetails", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals("IU", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals("expiryDate", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals("additionalCustAttribs", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals("openItemRemark", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals("serviceCharge", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals("balanceGiven", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals("brandName", ignoreCase = true)&& f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals(
                        "deliveryDate",
                        ignoreCase = true
                    )) {
                    return true
                }else    if(f.name.equals(
                        "deliveryTime",
                        ignoreCase = true
                    )) {
                    return true
                }else    if(f.name.equals(
                        "billDiscountMode",
                        ignoreCase = true
                    )) {
                    return true
                }else    if(f.name.equals(
                        "itemDiscountMode",
                        ignoreCase = true
                    )) {
                    return true
                }else    if(f.name.equals(
                        "dlNo1",
                        ignoreCase = true
                    )) {
                    return true
                }else    if(f.name.equals("billDateTime", ignoreCase = true)) {
                    return true
                }else    if(f.name.equals(
                        "invoicePrefix",
                        ignoreCase = true
                    )) {
                    return true
                }else    if(f.name.equals(
                        "eanCode",
                        ignoreCase = true
                    ) && f.declaringClass == Sale_Product::class.java ) {
                    return true
                }else    if(f.name.equals("subTotal", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    // Sale-level totals are checked against Sale as the declaring class, so a
                    // SaleReturn that declares its own copies is not matched by these two lines.
                    return true
                }else    if(f.name.equals("totalProductSubTotalAmount", ignoreCase = true) && f.declaringClass == Sale::class.java) {
                    return true
                }else    if(f.name.equals("totalDisplayQuantity", ignoreCase = true) && f.declaringClass == Sale::class.java) {
                    // cst and tinNo are dropped only from Sale_Customer.
                    return true
                }else    if(f.name.equals("cst", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("tinNo", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals(
                        "referenceDate",
                        ignoreCase = true
                    )) {
                    // referenceDate has no class test and is dropped wherever it appears.
                    return true
                }else    if(f.name.equals(
                        "totalDisplayQuantity",
                        ignoreCase = true
                    )) {
                    // Because this totalDisplayQuantity check has no class test, the field is
                    // skipped in every class; the Sale and SaleReturn checks for the same name
                    // cannot change the result.
                    return true
                }else    if(f.name.equals(
                        "exemptedItemRemark",
                        ignoreCase = true
                    ) && !domainContext.isZoho) {
                    return true
                }else    if(f.name.equals(
                        "exemptedCustomerRemark",
                        ignoreCase = true
                    ) && !domainContext.isZoho) {
                    return true
                }else    if(f.name.equals(
                        "taxGroupPk",
                        ignoreCase = true
                    ) && !domainContext.isZoho) {
                    return true
                }else    if(f.name.equals("customerGstType", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java && !domainContext.isZoho) {
                    return true
                }else    if(f.name.equals("isCustomerUpdate", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java   && !domainContext.isZoho) {
                    return true
                }else    if(f.name.equals("totalDisplayQuantity", ignoreCase = true) && f.declaringClass == SaleReturn::class.java) {
                    return true
                }else    if(f.name.equals("priceWithoutTax", ignoreCase = true) && f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals("mobile1", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else     if(f.name.equals("mobile2", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else     if(f.name.equals("mobile3", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else     if(f.name.equals("id", ignoreCase = true) && f.declaringClass == SaleReturn::class.java) {
                    return true
                }else     if(f.name.equals("createdAt", ignoreCase = true) && f.declaringClass == SaleReturn::class.java) {
                    return true
                }else     if(f.name.equals("areaCode", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else     if(f.name.equals("marketCode", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("beatCode", ignoreCase = true) && f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("categoryId", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("shippingId", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("shippingName", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("shippingAddress", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("shippingDoorNo", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("shippingPinCode", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("shippingPlace", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("shippingMobile", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else   if(f.name.equals("shippingLandmark", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else if(f.name.equals("shippingStreet", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("oldShippingId", ignoreCase = true)&& f.declaringClass == Sale_Customer::class.java) {
                    return true
                }else    if(f.name.equals("giftVoucherDetails", ignoreCase = true)) {
                    return true
                }else    if(! domainContext.isZoho && f.name.equals("isNewTender", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java ) {
                    return true
                }else    if(! domainContext.isZoho && f.name.equals("note", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(! domainContext.isZoho && f.name.equals("name", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(! domainContext.isZoho && f.name.equals("uniquePaymentIdentifier", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(! domainContext.isZoho && f.name.equals("groupId", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(! domainContext.isZoho && f.name.equals("processingType", ignoreCase = true)&& f.declaringClass == Sale_Payment::class.java) {
                    return true
                }else    if(f.name.equals("conversionRate", ignoreCase = true)&& f.declaringClass == Sale_Product::class.java) {
                    return true
                }else    if(f.name.equals(
                        "invoiceNo",
                        ignoreCase = true
                    )) {
                    return true
                }
                // Any field not matched above is written, and because nulls are serialized, an
                // empty field appears as "name": null rather than being omitted.
                return false
            }
        })
            .serializeNulls().create()
    }

    /**
     * Always yields one-element output; for example, a single return becomes {"refunds":[{...}]}
     * with its kept fields inside the braces.
     */
    fun map(saleReturn: SaleReturn): String {
        val sales: MutableList<SaleReturn> = ArrayList()
        sales.add(saleReturn)
        return salesJson(sales)
    }

    /**
     * The list is stored as an Any map value, and Gson resolves each element's runtime type,
     * SaleReturn, so every element goes through reflective serialization and the exclusion rules.
     */
    private fun salesJson(sales: List<SaleReturn>): String {
        val map: MutableMap<String, Any> = HashMap()
        // ArrayList(sales) copies the element references, so the caller's list is not the object
        // placed in the map.
        val list: MutableList<SaleReturn> = ArrayList(sales)
        map["refunds"] =list
        // The map has one key, so HashMap ordering cannot affect the output; the Gson is built
        // here, at serialization time, so the isZoho value at this moment is the one used.
        return getGsonBuilder().toJson(map)
    }
}

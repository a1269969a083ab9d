/*
 * Builds the company header block for printed sales documents from a store Location, an optional
 * UnicodeLocation and a PrintDataFetcher. Each constructor fills the public fields one by one.
 * Each step is gated by a SalesPrintHelper customization switch and prefixed with a label from
 * PrinterRepository.fetchPrintLabel. Name, address and city come from helper methods that prefer
 * the unicode text and, when the PRELOC switch is on, append the plain text after a " <br> "
 * separator. The private properties are initialized before either constructor body runs, so
 * shouldPrintBoth and commonClientListener are ready when those helpers are called.
 */
package com.rennero.commonclient.models

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.helpers.SalesPrintHelper
import com.rennero.commonclient.listener.CommonClientListener
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeLocation
import java.util.Locale

class CompanyInfo {
  companion object {
    /**
     * The logo field holds only this file name, never image data; it is set whenever a logo URL or
     * inline logo data exists.
     */
    const val LOGO_PNG: String = "Logo.png"
  }

  private val appContext: AppContext = AppContext.instance(CommonClientController.fragmentApplicationContext)
  private val domainContext: DomainContext = appContext.domainContext()
  private val salesPrintHelper: SalesPrintHelper = appContext.salesPrintHelper()
  /**
   * This is null when there is no configuration factory or no PRELOC entry. The helpers test it
   * with == true, so null acts like false.
   */
  private val shouldPrintBoth: Boolean? = domainContext.configurationFactory()?.configForKey("PRELOC")?.switchValue()
  /**
   * This is read once per instance, and the !! throws during construction if no listener is set.
   */
  private val commonClientListener: CommonClientListener = appContext.commonClientController().commonClientListener!!

  var name: String? = null
  var phone: String? = null
  var companyRemarks: String? = null
  var email: String? = null
  var address: String? = null
  var cityName: String? = null
  var website: String? = null
  var taxNumber: String? = null
  var taxLabel: String? = null
  var logo: String? = null
  var brnNumber: String? = null

  /**
   * Leaves every field null.
   */
  constructor() {}

  constructor(location: Location, unicodeLocation: UnicodeLocation?, printDataFetcher: PrintDataFetcher) {
    if (salesPrintHelper.showCustomization("Company Name", true)) {
      this.name = getName(unicodeLocation, location)
    }
    if (location.mobile.isNullOrEmpty()) {
      this.phone = null
    }

    // A null mobile is passed as an empty string, and the check that follows clears the result
    // again in that case.
    if (salesPrintHelper.showCustomization("Show Company Mobile Number", true)) {
      this.phone = PrinterRepository.fetchPrintLabel("ph") + " : " + fetchLocalNumber(location.mobile ?: "")
    }

    // Clear the phone again when no mobile number is stored
    if (location.mobile.isNullOrEmpty()) {
      this.phone = null
    }

    // The remarks are printed under the phone label only when the mobile-number line is switched
    // off. This way they take the phone line's place rather than repeating it.
    if (printDataFetcher.companyRemarks.isNotEmpty()) {
      if (!salesPrintHelper.showCustomization("Show Company Mobile Number", true)) {
        this.companyRemarks = PrinterRepository.fetchPrintLabel("ph") + " : " + printDataFetcher.companyRemarks
      }
    }

    if (!location.email.isNullOrEmpty()) {
      this@CompanyInfo.email = PrinterRepository.fetchPrintLabel("email") + " : " + location.email
    }

    this@CompanyInfo.address = getAddress(unicodeLocation, location)

    this@CompanyInfo.cityName = getCity(unicodeLocation, location)

    if (!location.website.isNullOrEmpty()) {
      this@CompanyInfo.website = PrinterRepository.fetchPrintLabel("website") + ": " + location.website
    }

    // Tax lines are dropped for receipts. "GST" takes gstNo, while every other type takes taxId
    // with a TRN label when isGvat() holds and a TIN label otherwise. The "#" label forms are used
    // when isZoho() returns true.
    if (!isReceipt() && salesPrintHelper.showCustomization("Company Tax Details", true)) {

      if (printDataFetcher.taxType == "GST") {
        this@CompanyInfo.taxNumber = location.gstNo
        this@CompanyInfo.taxLabel = if(commonClientListener.isZoho()) "GST# " else "GST NO : "
      } else {
        if (printDataFetcher.isGvat()) {
          this@CompanyInfo.taxNumber = location.taxId
          this@CompanyInfo.taxLabel = "TRN NO : "
        } else {
          this@CompanyInfo.taxNumber = location.taxId
          this@CompanyInfo.taxLabel = if(commonClientListener.isZoho()) "TIN# " else "TIN NO : "
        }
      }
    } else {
      this@CompanyInfo.taxNumber = null
      this@CompanyInfo.taxLabel = null
    }
    // An app-specific tax number label overrides the default one
    val domainData = appContext.commonClientController().commonClientListener!!.getDomainDataForApp("taxNumberLabel", null) as String
    if (domainData.trim() != "") {
      this@CompanyInfo.taxLabel = domainData + " : "
    }

    // A non-empty logoUrl or non-empty logoData each yields LOGO_PNG; only when both are empty
    // does logo stay null.
    if (salesPrintHelper.showCustomization("Company Logo", true)) {
      if (location.logoUrl.isNullOrEmpty()) {
        if (location.logoData.isNullOrEmpty()) {
          this@CompanyInfo.logo = null
        } else {
          this@CompanyInfo.logo = LOGO_PNG
        }
      } else {
        this@CompanyInfo.logo = LOGO_PNG
      }
    } else {
      this@CompanyInfo.logo = null
    }

    if (salesPrintHelper.showCustomization("Secondary Tax Number")) {
      // Only the exact empty string is skipped, so a whitespace-only number is still printed.
      if (printDataFetcher.brnNumber != "") {
        this@CompanyInfo.brnNumber =
          PrinterRepository.fetchPrintLabel("brnNo") + " : " + printDataFetcher.brnNumber
      }
    }
  }

  /**
   * Address, city and email come from locationDetail, while name, website, tax fields and the
   * phone text still come from location. The locationDetail.mobile check runs before the phone
   * line is built, so it only has an effect when that line is switched off.
   */
  constructor(
    locationDetail: LocationDetail,
    location: Location,
    unicodeLocation: UnicodeLocation?,
    printDataFetcher: PrintDataFetcher
  ) {
    if (salesPrintHelper.showCustomization("Company Name", true)) {
      this.name = getName( unicodeLocation, location)
    }


    if (locationDetail.mobile.isEmpty()) {
      this.phone = null
    }

    if (salesPrintHelper.showCustomization("Show Company Mobile Number", true)) {
      this.phone = PrinterRepository.fetchPrintLabel("ph") + " : " + fetchLocalNumber(location.mobile ?: "")
    }

    if (printDataFetcher.companyRemarks.isNotEmpty()) {
      if (!salesPrintHelper.showCustomization("Show Company Mobile Number", true)) {
        this.companyRemarks = PrinterRepository.fetchPrintLabel("ph") + " : " + printDataFetcher.companyRemarks
      }
    }

    if (locationDetail.email.length > 0) {
      this@CompanyInfo.email = PrinterRepository.fetchPrintLabel("email") + ": " + locationDetail.email
    }

    this@CompanyInfo.address = getAddress(unicodeLocation, locationDetail)

    this@CompanyInfo.cityName = getCity(unicodeLocation, locationDetail)

    if (!location.website.isNullOrEmpty()) {
      this@CompanyInfo.website =
        PrinterRepository.fetchPrintLabel("website") + ": " + location.website
    }

    if (!isReceipt() && salesPrintHelper.showCustomization("Company Tax Details", true)) {

      if (printDataFetcher.taxType == "GST") {
        this@CompanyInfo.taxNumber = location.gstNo
        this@CompanyInfo.taxLabel = if(commonClientListener.isZoho()) "GST# " else "GST NO : "
      } else {
        if (printDataFetcher.isGvat()) {
          this@CompanyInfo.taxNumber = location.taxId
          this@CompanyInfo.taxLabel = "TRN NO : "
        } else {
          this@CompanyInfo.taxNumber = location.taxId
          this@CompanyInfo.taxLabel = if(commonClientListener.isZoho()) "TIN# " else "TIN NO : "
        }
      }
    } else {
      this@CompanyInfo.taxNumber = null
      this@CompanyInfo.taxLabel = null
    }


    // The early returns make the first non-empty source win, in this order:
    // locationDetail.logoUrl, then location.logoData, then location.logoUrl. If none is found,
    // logo is null.
    if (!salesPrintHelper.showCustomization("Company Logo", true)) {
      this@CompanyInfo.logo = null
      return
    }

    if (!locationDetail.logoUrl.isNullOrEmpty()) {
      this@CompanyInfo.logo = LOGO_PNG;
      return
    }

    if (!location.logoData.isNullOrEmpty()) {
      this@CompanyInfo.logo = LOGO_PNG
      return
    }
    if (!location.logoUrl.isNullOrEmpty()) {
      this@CompanyInfo.logo = LOGO_PNG
      return
    }
    if (!location.logoData.isNullOrEmpty()) {
      this@CompanyInfo.logo = LOGO_PNG
      return
    }
    this@CompanyInfo.logo = null
  }

  /**
   * The title-cased copy is built by splitting on single spaces, lowercasing each word and
   * capitalizing its first letter. For example, "ACME TRADERS" becomes "Acme Traders". Doubled
   * spaces produce empty words, so inner spacing is kept and only the ends are trimmed. With
   * unicode name "X" and PRELOC on, the result is "X <br> ACME TRADERS", or "X <br> Acme Traders"
   * when isZoho() is true. With no unicode name, the plain or title-cased name is returned on its
   * own.
   */
  fun getName(unicodeLocation: UnicodeLocation?, location: Location): String {

    var name = unicodeLocation?.name ?: ""
    var str = ""
    var isZoho= commonClientListener.isZoho()

    location.name.split(" ").let { items ->
        items.forEach {
          str = str.plus(it.lowercase().capitalize())+ " "
        }
    }
    str = str.trim();

    if (name.isNotEmpty() && shouldPrintBoth == true) {
      if (!isZoho){
        name = name.plus(" <br> ").plus(location.name)
      }else{
        name = name.plus(" <br> ").plus(str)
      }
    } else if (name.isNotEmpty()){
      name = name
    }else if (!isZoho){
      name = location.name
    }else{
      name = str
    }

    return name
  }

  /**
   * This follows the same rule as getName, applied to location.address. For example, an empty
   * unicode address with isZoho() true turns "12 MAIN ROAD" into "12 Main Road".
   */
  fun getAddress(unicodeLocation: UnicodeLocation?, location: Location): String {
    var address = unicodeLocation?.address ?: ""
    var str = ""
    var isZoho= commonClientListener.isZoho()

    location.address.split(" ").let { items ->
        items.forEach {
          str = str.plus(it.lowercase().capitalize())+ " "
        }
    }
    str = str.trim()

    if (address.isNotEmpty() && shouldPrintBoth == true) {
      if (!isZoho){
        address = address.plus(" <br> ").plus(location.address)
      }else{
        address = address.plus(" <br> ").plus(str)
      }
    } else if (address.isNotEmpty()){
      address = address
    }else if (!isZoho){
      address = location.address
    }else{
      address = str
    }
    return address
  }

  /**
   * This is the LocationDetail overload used by the second constructor, with the same choice
   * between unicode, plain and title-cased text.
   */
  fun getAddress(unicodeLocation: UnicodeLocation?, locationDetail: LocationDetail): String {
    var address = unicodeLocation?.address ?: ""
    var str = ""
    var isZoho= commonClientListener.isZoho()

    locationDetail.address.split(" ").let { items ->
        items.forEach {
          str = str.plus(it.lowercase().capitalize())+ " "
        }

    }
    str = str.trim()

    if (address.isNotEmpty() && shouldPrintBoth == true) {
      if (!isZoho){
        address = address.plus(" <br> ").plus(locationDetail.address)
      }else{
        address = address.plus(" <br> ").plus(str)
      }
    } else if (address.isNotEmpty()){
      address = address
    }else if (!isZoho){
      address = locationDetail.address
    }else{
      address = str
    }
    return address
  }

  /**
   * A document counts as a receipt if either the helper's billType or the shopping cart's mode is
   * "Receipts". The AppContext is looked up again on each call.
   */
  private fun isReceipt(): Boolean {
    return (
        AppContext.instance(CommonClientController.fragmentApplicationContext).salesPrintHelper().billType == "Receipts"
            || AppContext.instance(CommonClientController.fragmentApplicationContext).fragmentBuilder().getShoppingCartFragment().getCartMode() == "Receipts"
        )
  }

  /**
   * This follows the same rule as getName, applied to location.city. Here capitalize is given the
   * default locale explicitly, while lowercase already uses it.
   */
  fun getCity(unicodeLocation: UnicodeLocation?, location: Location): String {
    var city = unicodeLocation?.city ?: ""
    var str = ""
    var isZoho= commonClientListener.isZoho()

    location.city.split(" ").let { items ->
        items.forEach {
          str = str.plus(it.lowercase().capitalize(Locale.getDefault())) + " "
        }
    }
    str= str.trim()

    if (city.isNotEmpty() && shouldPrintBoth == true) {
      if (!isZoho){
        city = city.plus(" <br> ").plus(location.city)
      }else{
        city = city.plus(" <br> ").plus(str)
      }
    } else if (city.isNotEmpty()){
      city = city
    }else if (!isZoho){
      city = location.city
    }else{
      city = str
    }
    return city
  }

  /**
   * This is the LocationDetail city overload. If the unicode city is empty and PRELOC is
   * irrelevant, it returns locationDetail.city unchanged, or its title-cased copy when isZoho() is
   * true.
   */
  fun getCity(unicodeLocation: UnicodeLocation?, locationDetail: LocationDetail): String {
    var city = unicodeLocation?.city ?: ""
    var str = ""
    var isZoho= commonClientListener.isZoho()

    locationDetail.city.split(" ").let{items ->
        items.forEach {
          str = str.plus(it.lowercase().capitalize()) + " "
        }
    }
    str= str.trim()
    if (city.isNotEmpty() && shouldPrintBoth == true) {
      if (!isZoho){
        city = city.plus(" <br> ").plus(locationDetail.city)
      }else{
        city = city.plus(" <br> ").plus(str)
      }
    } else if (city.isNotEmpty()){
      city = city
    }else if (!isZoho){
      city = locationDetail.city
    }else{
      city = str
    }
    return city
  }
}

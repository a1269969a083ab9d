/*
 * Gathers organization details into labelled strings for a printed sales header. The full
 * constructor reads an Organization, an optional UnicodeOrganization and a PrintDataFetcher. It
 * prefixes phone, email, website and secondary tax number with labels from PrinterRepository, and
 * gates name, tax details, logo and secondary tax number on salesPrintHelper customizations. Name,
 * address and city prefer the unicode value, joining both with a <br> when the PRELOC switch is
 * on. The empty constructor leaves every nullable string field null.
 */
package com.rennero.commonclient.models

import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeOrganization

class OrganizationInfo {
    // When enabled, both the unicode and the regular organization values are printed
    val shouldPrintBoth = AppContext.instance(CommonClientController.fragmentApplicationContext).domainContext().configurationFactory()?.configForKey("PRELOC")?.switchValue()
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var website: String? = null
    var address: String? = null
    var cityName: String? = null
    var cinNumber: String? = null
    var taxNumber: String? = null
    var taxLabel: String? = null
    var logo: String? = null
    var brnNumber: String? = null
    val appContext = AppContext.instance(CommonClientController.fragmentApplicationContext)
    val domainContext = appContext.domainContext()
    val commonClientListener = appContext.commonClientController().commonClientListener!!
    val salesPrintHelper = appContext.salesPrintHelper()

    constructor(organization: Organization, unicodeOrganization: UnicodeOrganization?, printDataFetcher: PrintDataFetcher) {
        // When the Company Name customization is off, name stays null.
        if (salesPrintHelper.showCustomization("Company Name", true))
            name = getName(unicodeOrganization, organization)
        // A blank or missing mobile gives null; mobile 12345 gives the ph label followed by ":
        // 12345".
        phone = if (organization.mobile != null && organization.mobile.isNotEmpty()) PrinterRepository.fetchPrintLabel("ph") + ": " + organization.mobile else null
        if (organization.email != null && organization.email.isNotEmpty())
            email = PrinterRepository.fetchPrintLabel("email") + ": " + organization.email
        val location = domainContext.locationRepository()?.location
        // Website comes from the current location, not the organization, and is skipped when no
        // location is available.
        if (location != null && location.website.isNotEmpty())
            website = PrinterRepository.fetchPrintLabel("website") + ": " + location.website
        address = getAddress(unicodeOrganization, organization)
        cityName = getCity(unicodeOrganization, organization)
        cinNumber = organization.cinNo
        // Tax fields are only filled for non-receipt bills. GST is checked before isGvat, so a GST
        // tax type gets the GST label even when isGvat is true.
        if (!isReceipt() && salesPrintHelper.showCustomization("Company Tax Details", true)) {
            when {
                printDataFetcher.taxType == "GST" -> {
                    taxNumber = organization.taxId
                    taxLabel = "GST NO : "
                }
                printDataFetcher.isGvat -> {
                    taxNumber = organization.taxId
                    taxLabel = "TRN NO : "
                }
                else -> {
                    taxNumber = organization.taxId
                    taxLabel = "TIN NO : "
                }
            }
        } else {
            taxNumber = null
            taxLabel = null
        }

        (appContext.commonClientController().commonClientListener!!.getDomainDataForApp("taxNumberLabel", null) as String).let {
            if (it.trim() != "")
                taxLabel = "$it : "
        }


        // The logo becomes the fixed file name when either a logo URL or inline logo data exists,
        // and null when both are missing or empty.
        logo = if (salesPrintHelper.showCustomization("Company Logo", true))
            organization.run {
                if (logoUrl.isNullOrEmpty()) {
                    if (logoData.isNullOrEmpty()) null else LOGO_PNG
                } else LOGO_PNG
            }
        else null
        // Set only when the Secondary Tax Number customization is on and the fetcher's number is
        // not the empty string.
        if (salesPrintHelper.showCustomization("Secondary Tax Number") && printDataFetcher.brnNumber != "") brnNumber = PrinterRepository.fetchPrintLabel("brnNo") + " : " + printDataFetcher.brnNumber
    }

    constructor()

    /**
     * For example, unicode name X with PRELOC on gives "X <br> " plus the organization name; with
     * PRELOC off it gives just X.
     */
    fun getName(unicodeOrganization: UnicodeOrganization?, organization: Organization): String {
        val unicodeName = unicodeOrganization?.name ?: ""

        return when {
            unicodeName.isNotEmpty() && (shouldPrintBoth == true) -> "$unicodeName <br> ${organization.name}"
            unicodeName.isNotEmpty() -> unicodeName
            else -> organization.name
        }
    }

    private fun isReceipt(): Boolean {
        // Counts as a receipt when either the print helper's bill type or the shopping cart's mode
        // equals "Receipts".
        return AppContext.instance(CommonClientController.fragmentApplicationContext).salesPrintHelper().billType == "Receipts" || AppContext.instance(CommonClientController.fragmentApplicationContext).fragmentBuilder().shoppingCartFragment.cartMode == "Receipts"
    }

    fun getAddress(unicodeOrganization: UnicodeOrganization?, organization: Organization): String {
        val unicodeAddress = unicodeOrganization?.address ?: ""

        return when {
            unicodeAddress.isNotEmpty() && (shouldPrintBoth == true) -> "$unicodeAddress <br> ${organization.address}"
            unicodeAddress.isNotEmpty() -> unicodeAddress
            else -> organization.address
        }
    }

    fun getCity(unicodeOrganization: UnicodeOrganization?, organization: Organization): String {
        val unicodeCity = unicodeOrganization?.city ?: ""

        return when {
            unicodeCity.isNotEmpty() && (shouldPrintBoth == true) -> "$unicodeCity <br> ${organization.city}"
            unicodeCity.isNotEmpty() -> unicodeCity
            else -> organization.city
        }
    }

    companion object {
        const val LOGO_PNG = "Logo.png"
    }
}

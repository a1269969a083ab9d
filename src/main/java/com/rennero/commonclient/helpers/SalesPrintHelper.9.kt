package com.rennero.commonclient.helpers

import com.rennero.androiddomain.billingmappers.MatrixDetailsMapper
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.AppSettings
import com.rennero.commonclient.models.PrintDataFetcher
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintMatrixDetail
import io.realm.Realm

// Builds the category name and category column text for printed sales documents.
class SalesPrintHelper(private val appContext: AppContext, private val appSettings: AppSettings) : PrintDataFetcher {

    /**
     * Stays false within this class; it is read by getCategoryInfo and getCategoryColumnName.
     */
    private var shouldGetColumnData = false
    var screenTypeForMatrixDetailInfo: String? = null

    fun shouldCalculate(field: String, defaultValue: Boolean = false): Boolean {
        return appSettings.shouldShowPrintDetail(field, defaultValue)
    }

    private var selectedCategoryId: String = ""
    private var matrixInfo: String = ""

    // Each matrix category only contributes a value when its id matches selectedCategoryId.
    private fun getCategoryDetails(realm: Realm?, printMatrixDetail: PrintMatrixDetail?, appContext: AppContext?): String {
        // Throws when realm is null, because of the !! on the query result; a null realm never
        // reaches the category lookups.
        val categories = realm?.where(MainCategory::class.java)!!.findAll()
        // selectedCategoryId is fixed to "1" here, so of the ten blocks below only the first can
        // contribute a name; the others filter to an empty list and pass "" as the value.
        selectedCategoryId = "1"
        // Each block pairs a MainCategory name with the Category name looked up by the matching
        // categoryN id; a null printMatrixDetail or categoryN falls back to id 0.
        val catOne=MatrixDetailsMapper.invalidateString(getCategoryName(categories!!.filter { it.id == "1" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "1") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category1 ?: 0)?.findFirst()?.name ?: "" else "")

        val catTwo=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "2" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "2") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category2 ?: 0)?.findFirst()?.name ?: "" else "")

        val catThree=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "3" && it.id == selectedCategoryId }),
                ":",if (selectedCategoryId == "3") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category3 ?: 0)?.findFirst()?.name ?: "" else "")

        val catFour=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "4" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "4") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category4 ?: 0)?.findFirst()?.name ?: "" else "")

        val catFive=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "5" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "5") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category5 ?: 0)?.findFirst()?.name ?: "" else "")

        val catSix=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "6" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "6") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category6 ?: 0)?.findFirst()?.name ?: "" else "")

        val catSeven=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "7" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "7") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category7 ?: 0)?.findFirst()?.name ?: "" else "")

        val catEight=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "8" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "8") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category8 ?: 0)?.findFirst()?.name ?: "" else "")

        val catNine=MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "9" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "9") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category9 ?: 0)?.findFirst()?.name ?: "" else "")

        val catTen= MatrixDetailsMapper.invalidateString(getCategoryName(categories.filter { it.id == "10" && it.id == selectedCategoryId }),
                ":", if (selectedCategoryId == "10") realm?.where(Category::class.java)?.equalTo("id", printMatrixDetail?.category10 ?: 0)?.findFirst()?.name ?: "" else "")

        // The result is the plain concatenation of the ten parts with no separator, so any spacing
        // has to come from invalidateString.
        return catOne + catTwo + catThree + catFour + catFive + catSix + catSeven + catEight + catNine + catTen
    }

    private fun getCategoryColumnName(salesPrintHelper: SalesPrintHelper?, realm: Realm?, printMatrixDetail: PrintMatrixDetail? = null, appContext: AppContext? = null): String {
        // Throws when salesPrintHelper is null. Both branches run the same lookup and differ only
        // in the flag set on MatrixDetailsMapper, which must be set before getCategoryDetails
        // runs.
        if (!salesPrintHelper?.shouldGetColumnData!!) {
            MatrixDetailsMapper.setShouldGetOnlyCategoryName(false)
            // The call goes to the helper passed in rather than this instance, so matrixInfo on
            // this instance holds the other helper's result.
            matrixInfo = salesPrintHelper!!.getCategoryDetails(realm, printMatrixDetail, appContext)
        } else {
            MatrixDetailsMapper.setShouldGetOnlyCategoryName(true)
            matrixInfo = salesPrintHelper!!.getCategoryDetails(realm, printMatrixDetail, appContext)
        }
        return matrixInfo
    }

    private fun isSelectedCategoryEmpty(realm: Realm?, printMatrixDetail: PrintMatrixDetail?, appContext: AppContext?): Boolean {
        // This leaves the mapper flag set to true, which also affects later MatrixDetailsMapper
        // calls that do not set it again.
        MatrixDetailsMapper.setShouldGetOnlyCategoryName(true)
        return checkIsEmpty(getCategoryDetails(realm, printMatrixDetail, appContext))
    }

    private fun checkIsEmpty(categoryName: String): Boolean {
        return if (categoryName.isEmpty())
            true
        else
            false
    }

    private fun getCategoryName(arr: List<MainCategory>): String {
        return if (arr.isNotEmpty()) arr[0].name else ""
    }

    /**
     * For bill prints where "Category Field" is shown, "Category Name" decides which value of
     * shouldGetColumnData allows output. Shown means it must be true; hidden means it must be
     * false. Any other combination returns "".
     */
    fun getCategoryInfo(printMatrixDetail: PrintMatrixDetail? = null, lineBreak:String = "\n\t"): String {
        val realm = appContext.realmInstance()
        if (screenTypeForMatrixDetailInfo == BILL_PRINT && showCustomization("Category Name") && showCustomization("Category Field")) {
            // The emptiness check runs first and sets the mapper flag to true;
            // getCategoryColumnName then sets it again, based on shouldGetColumnData.
            return if(shouldGetColumnData && !isSelectedCategoryEmpty(realm, printMatrixDetail, appContext))
                // realm!! throws when realmInstance() returns null. The isSelectedCategoryEmpty
                // call before it has already thrown in that case, through the !! in
                // getCategoryDetails.
                getCategoryColumnName(appContext.salesPrintHelper(), realm!!, printMatrixDetail, appContext)
            else
                ""
        } else if (screenTypeForMatrixDetailInfo == BILL_PRINT && !showCustomization("Category Name") && showCustomization("Category Field")) {
            return if(!shouldGetColumnData && !isSelectedCategoryEmpty(realm,printMatrixDetail, appContext))
                getCategoryColumnName(appContext.salesPrintHelper(), realm!!, printMatrixDetail, appContext)
            else
                ""
        } else {
            // Every screen other than BILL_PRINT, and bill prints without "Category Field", use
            // the mapper's own display text joined with lineBreak.
            return MatrixDetailsMapper.categoryDisplayInfo(printMatrixDetail = printMatrixDetail, lineBreak = lineBreak)
        }
    }

    private fun isKitKat() = false

    companion object {
        val A4_PRINTER = "A4 Printer"

        val RETAIL_INVOICE = "RETAIL_INVOICE"
        val INVOICE = "INVOICE"
        val BILL_OF_SUPPLY = "BILL_OF_SUPPLY"
        val COMPOSITION = "COMPOSITION"
        val REGULAR = "REGULAR"
        val GST_DISPLAY_STATE  = "IN"
        val VAT_DISPLAY_STATE  = "VAT"
        val MAIN_DISPLAY_STATE = "MAIN"

        val TAX_BORDER_STYLE  = "Tax Border Style"
        val SOLID  = "Solid"
        val NONE   = "None"

        val PRINT_MODE = "print-mode"
        val CUSTOMER_EMAIL = "customerEmail"

        val INVOICE_NO = "SampleStore"
        val ORGANIZATION_INFO = "Thank you for choosing us"
        val BILL_PRINT:String="bill_print"
    }

}

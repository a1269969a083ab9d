/*
 * Links a ten-slot combination of category ids across MatrixDetail, SkuDetail and MatrixEanCode
 * records, and turns those slots into label text. The query builders add ten equality conditions,
 * one per slot, so a record matches only when all ten ids agree. The mappers fill a MatrixDetail
 * either from a sub-category list or from a SKU, and fetchCategoryName caches the names it looks
 * up. The display methods pull a name for each slot, prefix it with the MainCategory title of that
 * slot and join the results. categoryDisplayInfo must set the shared lineBreak before
 * invalidateString runs, and the shouldGetOnlyCategoryName flag changes only the first non-blank
 * slot rendered after it is set.
 */
package com.rennero.androiddomain.billingmappers

import android.util.SparseArray

import com.rennero.androiddomain.repository.SubCategory
import com.rennero.androiddomain.utils.capitalizeString
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil.Companion.safeRealmInstanceClose
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ReprintMatrixDetail

import io.realm.Realm
import io.realm.RealmQuery

/**
 * As an object, every field below is one process-wide instance shared by all callers, so a value
 * set by one caller is seen by the next.
 */
object MatrixDetailsMapper {
    /**
     * When true, invalidateString emits a bare name with no type prefix, then turns itself off at
     * the first non-blank name. Example: flag true with slots "", "Red", "L" gives "", "Red\n",
     * then "Size : L\n".
     */
    private var shouldGetOnlyCategoryName = false
    /**
     * Written by categoryDisplayInfo on each call and appended by invalidateString. Until
     * categoryDisplayInfo runs it is empty, so direct calls to invalidateString append nothing.
     */
    private var lineBreak = ""
    /**
     * Holds the last joined string from categoryDisplayInfo, before its final character is cut.
     */
    var matrixInfo = ""
    /**
     * Category id to name cache filled by fetchCategoryName. This code only adds entries, so a
     * name stays as first read for the life of the process.
     */
    val categoryMap = SparseArray<String>()


    fun getShouldGetOnlyCategoryName(): Boolean {
        return shouldGetOnlyCategoryName
    }

    /**
     * Set this before categoryDisplayInfo. Only the first slot with a non-blank name is affected,
     * because invalidateString clears the flag right after it.
     */
    fun setShouldGetOnlyCategoryName(shouldGetOnlyCategoryName: Boolean) {
        this.shouldGetOnlyCategoryName = shouldGetOnlyCategoryName
    }

    /**
     * Appends ten equality filters without running the query, so the caller chooses findAll or
     * findFirst. Unused slots are compared too, so a 0 in the matrix only matches a 0 in the SKU.
     */
    fun buildSkuQuery(
        matrixDetail: MatrixDetail,
        skuQuery: RealmQuery<SkuDetail>
    ): RealmQuery<SkuDetail> {
        return skuQuery.equalTo("category1", matrixDetail.category1)
            .equalTo("category2", matrixDetail.category2)
            .equalTo("category3", matrixDetail.category3)
            .equalTo("category4", matrixDetail.category4)
            .equalTo("category5", matrixDetail.category5)
            .equalTo("category6", matrixDetail.category6)
            .equalTo("category7", matrixDetail.category7)
            .equalTo("category8", matrixDetail.category8)
            .equalTo("category9", matrixDetail.category9)
            .equalTo("category10", matrixDetail.category10)
    }

    /**
     * Runs the search with findFirst, returning null when no MatrixDetail has the same ten ids.
     * The result is a managed Realm object and is usable only while the given realm stays open on
     * this thread.
     */
    fun buildMatrixDetailQuery(skuDetail: SkuDetail, realm: Realm): MatrixDetail? {
        return realm.where(MatrixDetail::class.java)
                .equalTo("category1", skuDetail.category1)
                .equalTo("category2", skuDetail.category2)
                .equalTo("category3", skuDetail.category3)
                .equalTo("category4", skuDetail.category4)
                .equalTo("category5", skuDetail.category5)
                .equalTo("category6", skuDetail.category6)
                .equalTo("category7", skuDetail.category7)
                .equalTo("category8", skuDetail.category8)
                .equalTo("category9", skuDetail.category9)
                .equalTo("category10", skuDetail.category10)
                .findFirst()
    }

    /**
     * Adds the ten EAN-code slot filters to whatever the caller already put in detailQuery, then
     * runs it. The result is the first match or null.
     */
    fun buildEanCodeQuery(
        matrixEanCode: MatrixEanCode,
        detailQuery: RealmQuery<MatrixDetail>
    ): MatrixDetail? {
        return detailQuery.equalTo("category1", matrixEanCode.category1)
            .equalTo("category2", matrixEanCode.category2)
            .equalTo("category3", matrixEanCode.category3)
            .equalTo("category4", matrixEanCode.category4)
            .equalTo("category5", matrixEanCode.category5)
            .equalTo("category6", matrixEanCode.category6)
            .equalTo("category7", matrixEanCode.category7)
            .equalTo("category8", matrixEanCode.category8)
            .equalTo("category9", matrixEanCode.category9)
            .equalTo("category10", matrixEanCode.category10)
            .findFirst()
    }

    /**
     * Same ten filters as the MatrixDetail overload, keyed from an EAN code record. The query is
     * returned unexecuted.
     */
    fun buildSkuQuery(
        matrixEanCode: MatrixEanCode,
        skuQuery: RealmQuery<SkuDetail>
    ): RealmQuery<SkuDetail> {
        return skuQuery.equalTo("category1", matrixEanCode.category1)
            .equalTo("category2", matrixEanCode.category2)
            .equalTo("category3", matrixEanCode.category3)
            .equalTo("category4", matrixEanCode.category4)
            .equalTo("category5", matrixEanCode.category5)
            .equalTo("category6", matrixEanCode.category6)
            .equalTo("category7", matrixEanCode.category7)
            .equalTo("category8", matrixEanCode.category8)
            .equalTo("category9", matrixEanCode.category9)
            .equalTo("category10", matrixEanCode.category10)
    }


    /**
     * subCategoryColumnName picks the slot to write, 1 to 10. Other values are ignored, and slots
     * not named in the list keep their old values. If two entries name the same column, the later
     * one wins.
     */
    fun mapToMatrixDetail(
        matrixDetail: MatrixDetail,
        subCategoryList: ArrayList<SubCategory>
    ) {
        subCategoryList.forEach { subCategory ->
            when (subCategory.subCategoryColumnName) {
                1 -> {
                    matrixDetail.category1 = subCategory.subCategoryId
                    matrixDetail.category1Name = subCategory.subCategoryName
                }
                2 -> {
                    matrixDetail.category2 = subCategory.subCategoryId
                    matrixDetail.category2Name = subCategory.subCategoryName
                }

                3 -> {
                    matrixDetail.category3 = subCategory.subCategoryId
                    matrixDetail.category3Name = subCategory.subCategoryName
                }

                4 -> {
                    matrixDetail.category4 = subCategory.subCategoryId
                    matrixDetail.category4Name = subCategory.subCategoryName
                }

                5 -> {
                    matrixDetail.category5 = subCategory.subCategoryId
                    matrixDetail.category5Name = subCategory.subCategoryName
                }

                6 -> {
                    matrixDetail.category6 = subCategory.subCategoryId
                    matrixDetail.category6Name = subCategory.subCategoryName
                }

                7 -> {
                    matrixDetail.category7 = subCategory.subCategoryId
                    matrixDetail.category7Name = subCategory.subCategoryName
                }

                8 -> {
                    matrixDetail.category8 = subCategory.subCategoryId
                    matrixDetail.category8Name = subCategory.subCategoryName
                }

                9 -> {
                    matrixDetail.category9 = subCategory.subCategoryId
                    matrixDetail.category9Name = subCategory.subCategoryName
                }

                10 -> {
                    matrixDetail.category10 = subCategory.subCategoryId
                    matrixDetail.category10Name = subCategory.subCategoryName
                }
            }
        }
    }

    /**
     * Copies all ten ids from the SKU. Each name comes from fetchCategoryName, so a slot with id 0
     * gets "" and each other id either hits the cache or costs one Realm read.
     */
    fun mapToMatrixDetail(
        matrixDetail: MatrixDetail,
        skuDetail: SkuDetail
    ) {
        matrixDetail.category1 = skuDetail.category1
        matrixDetail.category1Name = fetchCategoryName(skuDetail.category1)
        matrixDetail.category2 = skuDetail.category2
        matrixDetail.category2Name = fetchCategoryName(skuDetail.category2)
        matrixDetail.category3 = skuDetail.category3
        matrixDetail.category3Name = fetchCategoryName(skuDetail.category3)
        matrixDetail.category4 = skuDetail.category4
        matrixDetail.category4Name = fetchCategoryName(skuDetail.category4)
        matrixDetail.category5 = skuDetail.category5
        matrixDetail.category5Name = fetchCategoryName(skuDetail.category5)
        matrixDetail.category6 = skuDetail.category6
        matrixDetail.category6Name = fetchCategoryName(skuDetail.category6)
        matrixDetail.category7 = skuDetail.category7
        matrixDetail.category7Name = fetchCategoryName(skuDetail.category7)
        matrixDetail.category8 = skuDetail.category8
        matrixDetail.category8Name = fetchCategoryName(skuDetail.category8)
        matrixDetail.category9 = skuDetail.category9
        matrixDetail.category9Name = fetchCategoryName(skuDetail.category9)
        matrixDetail.category10 = skuDetail.category10
        matrixDetail.category10Name = fetchCategoryName(skuDetail.category10)
    }

    /**
     * Id 0 marks an empty slot and short-circuits to "". Otherwise the cache is checked first, and
     * only a miss reads Realm.
     */
    private fun fetchCategoryName(categoryId: Int): String {
        if (categoryId == 0) return ""
        val categoryName = categoryMap[categoryId]
        if (categoryName == null) {
            val realm = RealmManager.getRealmInstance()
            var name = ""
            // The name is written to the captured var inside the lambda and cached there. The !!
            // throws NullPointerException when no Category row has this id, so every non-zero id
            // passed here must exist.
            realm.safeRealmInstanceClose {
                name = realm.where(Category::class.java)
                    .equalTo("id", categoryId).findFirst()!!.name
                categoryMap.put(categoryId, name)
            }
            return name
        }
        return categoryName
    }



    /**
     * Stores lineBreak in the shared field first, because invalidateString reads it during
     * getMatrixDetails. The joined text is kept in matrixInfo, and its last character is cut.
     * Example with "; ": "Color : Red; Size : L; " loses the space in getMatrixDetails and the ";"
     * here, giving "Color : Red; Size : L".
     */
    fun categoryDisplayInfo(
        matrixDetail: MatrixDetail? = null,
        printMatrixDetail: PrintMatrixDetail? = null,
        lineBreak: String = "\n"
    ): String {
        this@MatrixDetailsMapper.lineBreak = lineBreak
        val realm = RealmManager.getRealmInstance()!!
        matrixInfo = realm.safeRealmInstanceClose {
            getMatrixDetails(realm, matrixDetail, printMatrixDetail)
        }
        // Strings of length 0 or 1 are returned unchanged. Longer ones lose one character, which
        // is the trailing newline when the default break is used.
        return if (matrixInfo.length > 1)
            matrixInfo.substring(0, matrixInfo.length - 1)
        else
            matrixInfo
    }

    /**
     * For each slot, the name comes from matrixDetail when it is given and that name is non-null.
     * Otherwise it comes from a Category lookup of the printMatrixDetail id, using 0 when there is
     * none and "" when no row is found. MainCategory rows with ids "1" to "10" must all exist,
     * because [0] on an empty filter throws IndexOutOfBoundsException, which is not caught here.
     */
    private fun getMatrixDetails(
        realm: Realm, matrixDetail: MatrixDetail?,
        printMatrixDetail: PrintMatrixDetail?
    ): String {
        // Loaded once, then filtered for each slot, so the ten title lookups share one query.
        val mainCategoryList = realm.where(MainCategory::class.java).findAll()
        val matrixInfo1 = invalidateString(
            mainCategoryList.filter { it.id == "1" }[0].name,
            " : ", matrixDetail?.category1Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category1 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo2 = invalidateString(
            mainCategoryList.filter { it.id == "2" }[0].name,
            " : ", matrixDetail?.category2Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category2 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo3 = invalidateString(
            mainCategoryList.filter { it.id == "3" }[0].name,
            " : ", matrixDetail?.category3Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category3 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo4 = invalidateString(
            mainCategoryList.filter { it.id == "4" }[0].name,
            " : ", matrixDetail?.category4Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category4 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo5 = invalidateString(
            mainCategoryList.filter { it.id == "5" }[0].name,
            " : ", matrixDetail?.category5Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category5 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo6 = invalidateString(
            mainCategoryList.filter { it.id == "6" }[0].name,
            " : ", matrixDetail?.category6Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category6 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo7 = invalidateString(
            mainCategoryList.filter { it.id == "7" }[0].name,
            " : ", matrixDetail?.category7Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category7 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo8 = invalidateString(
            mainCategoryList.filter { it.id == "8" }[0].name,
            " : ", matrixDetail?.category8Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category8 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo9 = invalidateString(
            mainCategoryList.filter { it.id == "9" }[0].name,
            " : ", matrixDetail?.category9Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category9 ?: 0)
                    .findFirst()?.name ?: ""
        )

        val matrixInfo10 = invalidateString(
            mainCategoryList.filter { it.id == "10" }[0].name,
            " : ", matrixDetail?.category10Name
                ?: realm.where(Category::class.java).equalTo("id", printMatrixDetail?.category10 ?: 0)
                    .findFirst()?.name ?: ""
        )

        // Slots join in order 1 to 10. Blank slots contribute "" and leave no gap.
        var matrix =
            matrixInfo1 + matrixInfo2 + matrixInfo3 + matrixInfo4 + matrixInfo5 + matrixInfo6 + matrixInfo7 +
                    matrixInfo8 + matrixInfo9 + matrixInfo10

        // For any break other than "\n", one extra trailing character is cut here, and
        // categoryDisplayInfo cuts one more. A two-character break is therefore fully removed,
        // while a longer one leaves part of it.
        if (lineBreak != "\n" && matrix != "")
            matrix = matrix.substring(0, matrix.length - 1)

        return matrix
    }

    /**
     * A null id is searched as 0. When no Category matches, the literal text "null" is returned,
     * not an empty string.
     */
    fun getCategoryNameForId(categoryId: Int?): String {
        val realm = RealmManager.getRealmInstance()
        return realm.safeRealmInstanceClose {
            val category = it.where(Category::class.java)
                .equalTo("id", categoryId ?: 0).findFirst()?.name
            category ?: "null"
        }
    }

    /**
     * semiColon is the separator placed between the title and the name, and callers pass " : ".
     * Names are cut to 20 characters. Normally a whitespace-only name yields "". In flag mode, "
     * " is non-empty, so it returns "  " plus lineBreak without clearing the flag.
     */
    fun invalidateString(
        categoryType: String,
        semiColon: String,
        categoryName: String
    ): String {
        return if (shouldGetOnlyCategoryName) {
            if (categoryName.trim() != "") shouldGetOnlyCategoryName = false
            if (categoryName.isNotEmpty())
                categoryName.take(20) + lineBreak
            else
                categoryName.take(20)
        } else {
            if (categoryName.trim() != "")
                categoryType.capitalizeString() + semiColon + categoryName.take(20) + lineBreak
            else
                ""
        }
    }

    /**
     * Builds a new MatrixDetail with the constructor, so the copy is not attached to any Realm and
     * stays readable after the source realm closes. It copies id, imageUrl, itemId and the ten ids
     * and names.
     */
    fun copyMatrixDetail(matrixDetail: MatrixDetail): MatrixDetail {
        val detail = MatrixDetail()
        detail.id = matrixDetail.id
        detail.imageUrl = matrixDetail.imageUrl
        detail.itemId = matrixDetail.itemId
        detail.category1 = matrixDetail.category1
        detail.category2 = matrixDetail.category2
        detail.category3 = matrixDetail.category3
        detail.category4 = matrixDetail.category4
        detail.category5 = matrixDetail.category5
        detail.category6 = matrixDetail.category6
        detail.category7 = matrixDetail.category7
        detail.category8 = matrixDetail.category8
        detail.category9 = matrixDetail.category9
        detail.category10 = matrixDetail.category10
        detail.category1Name = matrixDetail.category1Name
        detail.category2Name = matrixDetail.category2Name
        detail.category3Name = matrixDetail.category3Name
        detail.category4Name = matrixDetail.category4Name
        detail.category5Name = matrixDetail.category5Name
        detail.category6Name = matrixDetail.category6Name
        detail.category7Name = matrixDetail.category7Name
        detail.category8Name = matrixDetail.category8Name
        detail.category9Name = matrixDetail.category9Name
        detail.category10Name = matrixDetail.category10Name

        return detail
    }

    /**
     * Separate from categoryDisplayInfo. It ignores shouldGetOnlyCategoryName and the shared
     * lineBreak field, and it leaves type titles uncapitalized. It returns "" when MainCategory is
     * empty or any id "1" to "10" is missing.
     */
    fun categoryDisplayInfoforReprintLibrary(
        matrixDetail: MatrixDetail? = null,
        reprintMatrixDetail: ReprintMatrixDetail? = null,
        lineBreak: String = "\n\t"
    ): String {
        val realm = RealmManager.getRealmInstance()
        return realm.safeRealmInstanceClose {
        val mainCategoryList = realm.where(MainCategory::class.java).findAll()

        // An empty MainCategory table exits before any [0] lookup is attempted.
        if (mainCategoryList.size == 0)
            return@safeRealmInstanceClose ""

        // Any missing slot title throws on [0] and ends in the catch, so the whole label becomes
        // "" rather than a partial one.
        try {

            val matrixInfo1 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "1" }[0].name,
                " : ", matrixDetail?.category1Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category1 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo2 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "2" }[0].name,
                " : ", matrixDetail?.category2Name ?: realm.where(Category::class.java)
                    .equalTo("id", reprintMatrixDetail?.category2 ?: 0)
                    .findFirst()?.name ?: ""
            )

            val matrixInfo3 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "3" }[0].name,
                " : ", matrixDetail?.category3Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category3 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo4 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "4" }[0].name,
                " : ", matrixDetail?.category4Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category4 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo5 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "5" }[0].name,
                " : ", matrixDetail?.category5Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category5 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo6 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "6" }[0].name,
                " : ", matrixDetail?.category6Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category6 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo7 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "7" }[0].name,
                " : ", matrixDetail?.category7Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category7 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo8 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "8" }[0].name,
                " : ", matrixDetail?.category8Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category8 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo9 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "9" }[0].name,
                " : ", matrixDetail?.category9Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category9 ?: 0)
                        .findFirst()?.name ?: ""
            )

            val matrixInfo10 = invalidateReprintString(
                lineBreak,
                mainCategoryList.filter { it.id == "10" }[0].name,
                " : ", matrixDetail?.category10Name
                    ?: realm.where(Category::class.java)
                        .equalTo("id", reprintMatrixDetail?.category10 ?: 0)
                        .findFirst()?.name ?: ""
            )
            var matrix =
                matrixInfo1 + matrixInfo2 + matrixInfo3 + matrixInfo4 + matrixInfo5 + matrixInfo6 + matrixInfo7 +
                        matrixInfo8 + matrixInfo9 + matrixInfo10
            // drop the trailing two characters of the last line break
            if (matrix.length > 2) {
                // Example with the default "\n\t": "Color : Red\n\tSize : L\n\t" becomes "Color :
                // Red\n\tSize : L". The cut is a fixed two characters, matching that default.
                matrix = matrix.substring(
                    0,
                    matrix.length - 2
                )
            }
            matrix
        } catch (e: IndexOutOfBoundsException) {
            ""
        }
        }

    }

    /**
     * Same blank check and 20-character cut as invalidateString, but with no capitalizing and no
     * flag. The line break arrives as a parameter.
     */
    private fun invalidateReprintString(
        lineBreak: String,
        categoryType: String,
        semiColon: String,
        categoryName: String
    ): String {

        return if (categoryName.trim() != "")
            categoryType + semiColon + categoryName.take(20) + lineBreak
        else
            ""
    }

    /**
     * In-memory counterpart of buildSkuQuery: it keeps SKUs whose ten ids all equal the matrix's,
     * in their original order. It returns an empty list when none match.
     */
    fun getSkuBasedOnMatrix(matrixDetail: MatrixDetail, skuDetails: List<SkuDetail>): List<SkuDetail> {
        return skuDetails.filter {
            it.category1 == matrixDetail.category1
                    && it.category2 == matrixDetail.category2
                    && it.category3 == matrixDetail.category3
                    && it.category4 == matrixDetail.category4
                    && it.category5 == matrixDetail.category5
                    && it.category6 == matrixDetail.category6
                    && it.category7 == matrixDetail.category7
                    && it.category8 == matrixDetail.category8
                    && it.category9 == matrixDetail.category9
                    && it.category10 == matrixDetail.category10
        }
    }
}

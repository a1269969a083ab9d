/*
 * Lets the user pick a matrix combination (a MatrixDetail) of the product held in ProductHolder,
 * and reports outcomes to the view through eventData strings. init either goes straight to
 * onItemClick for a combination that is already chosen, or loads headings and the product's
 * combinations and sets up a 150 ms debounced search that narrows them through the adapter.
 * onItemClick checks stock, copies the product with only that combination's SKUs, and stores both
 * in ProductHolder. onItemSelected and onItemDeselected keep two parallel lists for multiple
 * selection. init must run first, because it sets the lateinit fields the other methods read.
 */
package com.rennero.androidsalesretail.matrix

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsalesretail.SearchPair
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategoryId
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults

import java.util.concurrent.TimeUnit

class MatrixDetailsViewModel: ObservableViewModel(), OnItemClickListener {
    lateinit var domainContext: DomainContext
    var matrixDetails: RealmResults<MatrixDetail>? = null
    val matrixDetailsLiveData = MutableLiveData<RealmResults<MatrixDetail>>()
    /**
     * Maps the keys "category1" to "category10" to main-category names, with an empty value where
     * no category applies.
     */
    val matrixHeading = MutableLiveData<HashMap<String, String>>()
    val eventData = MutableLiveData<String>()
    lateinit var matrixRealmRecyclerAdapter: MatrixRealmRecyclerAdapter
    var itemName: String = ""
    /**
     * Created only when combinations exist, so sending to it on other paths throws because it is
     * uninitialised.
     */
    lateinit var searchDebounce: PublishSubject<SearchPair>
    /**
     * matrixDetailsList and skuDetailList are parallel: index i of skuDetailList holds the reduced
     * SKUs for index i of matrixDetailsList, so add to and remove from both together.
     */
    val matrixDetailsList = ArrayList<MatrixDetail>()
    val skuDetailList = ArrayList<RealmList<SkuDetail>>()
    private val realm: Realm by lazy { RealmManager.getRealmInstance() }


    private lateinit var product:Product
    lateinit var productsRepository: ProductsRepository
    /**
     * Holds the latest SearchPair per field name, so each search reapplies every stored field
     * filter, not only the field just typed in.
     */
    private val searchMap = HashMap<String, SearchPair>()

    fun init(applicationContext: Context) {
        domainContext=(DomainContext.instance())
        productsRepository = domainContext.productsRepository()
        product = ProductHolder.instance().product
        itemName = product.name
        val matrixDetail = ProductHolder.instance().matrixDetail
        // If a combination was chosen earlier, the listing is skipped and the click flow runs
        // directly, and that flow can still reject the combination for lack of stock.
        if (matrixDetail != null) {
            onItemClick(matrixDetail)
        } else {
            matrixHeading.value = fetchHeadings()
            matrixDetails =
                domainContext.matrixRepository()?.findMatrixDetailsFor(product.id)
            // A null result is not treated as empty: it falls to the else branch, which posts null
            // to matrixDetailsLiveData.
            if (matrixDetails?.isEmpty() == true) {
                eventData.value = "Empty DataSet"
            } else {
                matrixDetailsLiveData.value = (matrixDetails)
                searchDebounce=(PublishSubject.create<SearchPair>())
                searchDebounce.debounce(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { searchPair -> search(searchPair) }
            }
        }
    }

    private fun fetchHeadings(): HashMap<String, String> {
        // The !! makes this throw if the product has no MatrixCategory.
        val matrixCategory = realm.where(MatrixCategory::class.java)
            .equalTo("itemId", product.id).findFirst()!!
        // Keeps only Active ids, with one entry per mainCategoryId.
        val matrixCategoryIdRealmResults: RealmResults<MatrixCategoryId> =
            matrixCategory.matrixCategoryIds.where()
                .equalTo("status", "Active").distinct("mainCategoryId")
                .findAll()

        val hashMap = HashMap<String, String>()

        // Initialize category map with empty values
        for (i in 1..10) {
            val categoryKey = "category$i"
            hashMap[categoryKey] = ""
        }

        // Populate category map with valid data
        for (matrixCategoryId in matrixCategoryIdRealmResults) {
            val mainCategory = realm.where(MainCategory::class.java)
                .equalTo("id", matrixCategoryId.mainCategoryId).findFirst()!!
            // The main category id sets the key number, so id 3 fills "category3". An id outside 1
            // to 10 adds a key beyond the ten defaults.
            val sequenceNo = mainCategory.id!!.toInt()
            val categoryKey = "category$sequenceNo"
            hashMap[categoryKey] = mainCategory.name

        }

        return hashMap
    }

    fun search(searchPair: SearchPair) {
        // Each search starts from the full combination results and adds one condition for each
        // stored field that has a non-empty query.
        var mMatrixDetailsSearch = matrixDetails?.where()

        searchMap[searchPair.fieldName!!] = searchPair

        for (searchPairLoop in searchMap.values) {
            // An empty query string leaves that field unfiltered, so clearing a search box removes
            // its filter.
            if (!(searchPairLoop.queryString == "")) {
                // "Double" fields match exactly after parsing, and a non-numeric string throws
                // here. Other fields prefix-match ignoring case, so "re" matches "Red".
                if ((searchPairLoop.fieldType == "Double")) {
                    mMatrixDetailsSearch?.equalTo(searchPairLoop.fieldName!!,searchPairLoop.queryString!!.toDouble())
                } else {
                    mMatrixDetailsSearch
                        ?.beginsWith(
                            searchPairLoop.fieldName!!,
                            searchPairLoop.queryString!!,
                            Case.INSENSITIVE
                        )
                }
            }

        }

        // The adapter receives an async result, or null when matrixDetails is null.
        matrixRealmRecyclerAdapter.updateData(mMatrixDetailsSearch?.findAllAsync())
    }

    override fun onItemSelected(item: RealmObject) {
        val mMatrixDetail = item as MatrixDetail
        // Works on a deep copy of the product whose SKUs are reduced to deep copies of those the
        // combination references.
        val deepcopyproduct = productsRepository.getDeepCopy(product) as Product
        val reducedSkuDetails = RealmList<SkuDetail>()
        productsRepository.fetchMatrixDetailReferencedSkus(
            deepcopyproduct.id!!, mMatrixDetail
        ).forEach {
            reducedSkuDetails.add(productsRepository.getDeepCopy(it) as SkuDetail)
        }
        deepcopyproduct!!.skuDetails = reducedSkuDetails
        // Records the selection in both parallel lists and marks the combination as selected in
        // the matrix items controller.
        matrixDetailsList.add(mMatrixDetail)
        skuDetailList.add(deepcopyproduct.skuDetails)
        domainContext.matrixItemsController().updateCombinationSelected(mMatrixDetail.id, true)
    }

    override fun onItemDeselected(item: RealmObject) {
        val mMatrixDetail = item as MatrixDetail
        // Scans by id, then removes the first match from both lists at the same index and unmarks
        // it. If nothing matches, the state is unchanged.
        var i = 0
        val i_n = matrixDetailsList.size
        while (i != i_n) {
            if (mMatrixDetail!!.id == matrixDetailsList[i].id) {
                matrixDetailsList.removeAt(i)
                skuDetailList.removeAt(i)
                domainContext.matrixItemsController().updateCombinationSelected(mMatrixDetail.id, false)
                break
            }
            i++
        }
    }

    override fun shouldNotClick(item: RealmObject):Boolean{
        // Blocks clicks on combinations without stock; hasNoStock also shows the alert toast.
        return hasNoStock(item)
    }

    override fun onItemClick(item: RealmObject) {
        val mMatrixDetail = item as MatrixDetail
        // A combination without stock sends the same "Empty DataSet" event as an empty list.
        if (hasNoStock(mMatrixDetail)) {
            eventData.value="Empty DataSet"
            return
        }
        // Copy the product and keep only the SKUs of this combination
        val deepcopyproduct = productsRepository.getDeepCopy(product) as Product
        val reducedSkuDetails = RealmList<SkuDetail>()
        productsRepository.fetchMatrixDetailReferencedSkus(
            deepcopyproduct.id!!, mMatrixDetail
        ).forEach {
            reducedSkuDetails.add(productsRepository.getDeepCopy(it) as SkuDetail)
        }

        deepcopyproduct.skuDetails = reducedSkuDetails
        // ProductHolder receives another deep copy of the reduced product, not the working copy.
        ProductHolder.instance().product = (productsRepository.getDeepCopy(deepcopyproduct) as Product)
        ProductHolder.instance().matrixDetail = (mMatrixDetail)
        // Sent only after ProductHolder holds both the product and its combination.
        eventData.value="OnItemClick"

    }

    fun hasNoStock(item:RealmObject):Boolean{
        val mMatrixDetail = item as MatrixDetail
        // A missing repository or a null stock value counts as no stock.
        val stock = domainContext.matrixRepository()
            ?.getMatrixCombinationStock(
                product.id, mMatrixDetail
            )
        //If negative stock is not allowed and the combination has no stock, it can't be added to the cart
        if (!product.isAllowNegativeStock && (stock == null || stock.toDouble() <= 0)) {
            CustomToast(domainContext.activityContext()).alertToast(
                "Stock not available for combination"
            )
            return true
        }
        return false
    }

    fun dismiss() {
        // Re-enables toolbar events on the base application listener, if one is set.
        domainContext.modelContext().baseApplicationListener?.reEnableToolBarEvents()
    }



}

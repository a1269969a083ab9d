/*
 * Shows a full-screen dialog listing the matrix combinations of the product held in ProductHolder,
 * under a header row built from category names and a stock column. It adds the chosen combinations
 * to the cart one after another. The view model's LiveData drive the flow: matrixHeading fills
 * headingData, and each matrixDetailsLiveData emission waits for layout, then builds the list and
 * the header. Done resets the selected combinations and starts mapMatrixItemsToCart, which
 * installs a completion handler whose success path calls addNextProduct. The product index comes
 * from the shared ProductHolder.matrixCount, so each step depends on that counter.
 */
package com.rennero.androidsalesretail.matrix

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsalesretail.R
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.androidsalesretail.SearchPair
import com.rennero.androidsalesretail.buildTableHeaderCell
import com.rennero.androidsalesretail.databinding.MatrixDetailsFragmentBinding
import com.rennero.androidsalesretail.utils.createSearchField
import com.rennero.androidsalesretail.utils.nonNull
import com.rennero.androidsalesretail.utils.observeNonNull
import com.rennero.androidsalesretail.utils.removeEmptySearchEntries
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import io.realm.RealmList

class MatrixDetailsFragment : DialogFragment()
{
   
    /**
     * Created in onCreateView and observed from onActivityCreated, so it must exist before any
     * observer or click handler runs.
     */
    private lateinit var viewModel: MatrixDetailsViewModel
    
    private lateinit var cancelBtn: ImageButton
    private lateinit var doneBtn: ImageButton
    private lateinit var matrixDetailsList: RecyclerView
    /**
     * Read from the required "SEARCH_DETAIL" argument; the unchecked cast throws if the argument
     * is missing.
     */
    private lateinit var searchDetail: SearchDetail
    private lateinit var sizeFixer: View
    private lateinit var matrixDetailHeading: LinearLayout
    /**
     * Set from the measured fragment view width inside a posted block, so it is 0 until the first
     * matrixDetailsLiveData emission has been laid out.
     */
    var totalViewWidth: Int = 0
    /**
     * Filled by the matrixHeading observer and read by initialiseHeading; it must be set before
     * the posted block in the matrixDetailsLiveData observer runs, or the lateinit access throws.
     */
    private lateinit var headingData: HashMap<String, String>

    private val toast = CustomToast(SalesRetailContext.fragmentApplicationContext)

    lateinit var productsRepository: ProductsRepository

    var domainContext: DomainContext = DomainContext.instance()
    
    var salesRetailContext: SalesRetailContext = SalesRetailContext.instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<MatrixDetailsFragmentBinding>(inflater, R.layout.matrix_details_fragment, container, false)

        productsRepository = domainContext.productsRepository()
        searchDetail = arguments?.getSerializable("SEARCH_DETAIL") as SearchDetail
        viewModel = ViewModelProvider(this).get(MatrixDetailsViewModel::class.java)
        viewModel.init(SalesRetailContext.fragmentApplicationContext)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelBtn = view.findViewById(R.id.cancel)
        doneBtn = view.findViewById(R.id.done)
        matrixDetailsList = view.findViewById(R.id.matrixDetailsList)
        sizeFixer = view.findViewById(R.id.sizeFixer)
        matrixDetailHeading = view.findViewById(R.id.matrixDetailHeading)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reacts to plain string events. "Empty DataSet" closes the dialog with an alert.
        // "OnItemClick" goes straight to the batch screen only while nothing is selected;
        // otherwise it tells the user to confirm with the tick button.
        viewModel.eventData.observe(this, Observer {
            if (it == "Empty DataSet") {
                toast.alertToast("No Real combination is mapped to the selected matrix item")
                dismiss()
            } else if (it == "OnItemClick") {
                if (viewModel.matrixDetailsList.isEmpty()) {
                    salesRetailContext.salesRetailListener?.invokeSalesBatchScreen(searchDetail, this)
                    dismiss()
                } else toast.alertToast(getString(R.string.click_on_tick_mark_to_load_matrix_combinations))
            }
        })

        viewModel.matrixDetailsLiveData.nonNull().observeNonNull(this) {
            // Posting defers the work until the view is measured, so width is the real pixel width
            // rather than 0.
            view?.post {
                totalViewWidth = view?.width!!
                println("Width of details grid $totalViewWidth")
                initializeMatrixDetailsList()
                initialiseHeading(headingData)
            }
        }
        
        viewModel.matrixHeading.nonNull().observeNonNull(this){
            headingData = it
        }

        // Stops outside touches and back from cancelling the dialog; back is routed to dismiss by
        // onCreateDialog instead.
        this.isCancelable = false

        cancelBtn.setOnClickListener {
            // Clears the selected combinations of each selected matrix detail before closing, so
            // nothing picked here stays selected.
            for (matrixDetail in viewModel.matrixDetailsList) {
                domainContext.matrixItemsController().resetSelectedCombinations(matrixDetail.id)
            }
            viewModel.dismiss()
            dismiss()
        }

        doneBtn.setOnClickListener {
            val matrixDetailsList = viewModel.matrixDetailsList
            val skuDetailList = viewModel.skuDetailList

            // With no selection it stays open and shows an info toast instead of mapping anything.
            if (matrixDetailsList.isEmpty()) {
                toast.infoToast(salesRetailContext.fetchString(R.string.please_select_matrix_combination_to_proceed))
                return@setOnClickListener
            }

            // Resets each selected combination in the controller before mapping. The local list
            // from the view model is what gets passed on.
            for (matrixDetail in matrixDetailsList) {
                domainContext.matrixItemsController().resetSelectedCombinations(matrixDetail.id)
            }

            mapMatrixItemsToCart(matrixDetailsList, skuDetailList)
        }
    }

    fun mapMatrixItemsToCart(selectedMatrixDetails: ArrayList<MatrixDetail>, selectedSkuDetail: ArrayList<RealmList<SkuDetail>>) {

        // Passes an empty search detail for the first product. addNextProduct uses the fragment's
        // argument searchDetail instead.
        val searchDetail = SearchDetail("", "", false)
        ProductHolder.instance().matrixCount = selectedMatrixDetails.size
        // matrixCount was just set to the list size, so this index is size minus size, which is 0,
        // the first selection. Example: with 3 selections it reads index 0.
        val matrixDetail = selectedMatrixDetails[selectedMatrixDetails.size - ProductHolder.instance().matrixCount]
        val skuDetailList = selectedSkuDetail[selectedSkuDetail.size - ProductHolder.instance().matrixCount]

        // The handler chains the products: each success adds the next one. A failure closes the
        // dialog only when matrixCount is 0 or 1.
        salesRetailContext.salesRetailValidations()?.matrixHandler = (object : CompletionHandler<Boolean>() {
            override fun onSuccess(success: Boolean) {
                addNextProduct(selectedMatrixDetails, selectedSkuDetail)
            }

            override fun onFailure(throwable: Throwable) {
                if (ProductHolder.instance().matrixCount == 0 || ProductHolder.instance().matrixCount == 1) {
                    dismiss()
                }
            }
        })

        addMatrixProduct(matrixDetail, skuDetailList, searchDetail)
    }

    /**
     * Picks the entry at size minus the current matrixCount. The index moves forward only as
     * matrixCount falls: with 3 selections and matrixCount 2 it reads index 1. A matrixCount above
     * the size or equal to 0 gives an out-of-range index.
     */
    fun addNextProduct(selectedMatrixDetails: ArrayList<MatrixDetail>, selectedSkuDetail: ArrayList<RealmList<SkuDetail>>) {
        val matrixDetail = selectedMatrixDetails[selectedMatrixDetails.size - ProductHolder.instance().matrixCount]
        val skuDetailList = selectedSkuDetail[selectedSkuDetail.size - ProductHolder.instance().matrixCount]
        addMatrixProduct(matrixDetail, skuDetailList, searchDetail)
        viewModel.dismiss()
        viewModel.notifyChange()
    }

    /**
     * Builds the product on the object returned by getDeepCopy rather than the held product. It
     * gives that product the combination's SKU list, stores it and the matrix detail back in
     * ProductHolder, then opens the batch screen.
     */
    fun addMatrixProduct(matrixDetail: MatrixDetail, skuDetail: RealmList<SkuDetail>, searchDetail: SearchDetail) {
        val productHolder = ProductHolder.instance()
        val product = productsRepository.getDeepCopy(productHolder.product) as Product
        product.skuDetails = skuDetail
        productHolder.product = product
        productHolder.matrixDetail = matrixDetail
        salesRetailContext.salesRetailListener?.invokeSalesBatchScreen(searchDetail, this)
    }

    /**
     * Runs on every matrixDetailsLiveData emission.
     */
    private fun initializeMatrixDetailsList() {
        val layoutManager = LinearLayoutManager(SalesRetailContext.fragmentApplicationContext)
        matrixDetailsList.layoutManager = layoutManager
        matrixDetailsList.isNestedScrollingEnabled = true
        matrixDetailsList.addItemDecoration(DividerItemDecoration(SalesRetailContext.fragmentApplicationContext, DividerItemDecoration.VERTICAL))
        // This later call leaves nested scrolling disabled, overriding the setting two lines
        // above.
        ViewCompat.setNestedScrollingEnabled(matrixDetailsList, false)
        // An adapter is created only when matrixDetails is non-null; otherwise the list gets a
        // null adapter and the view model keeps its previous one.
        val userListAdapter = viewModel
                .matrixDetails
                ?.let { MatrixRealmRecyclerAdapter(it, viewModel, domainContext, requireView().width) }
        userListAdapter?.let { viewModel.matrixRealmRecyclerAdapter = it }
        matrixDetailsList.adapter = userListAdapter
    }

    /**
     * Header cells are added in order: checkbox, image, then one per heading, so they line up with
     * the row layout.
     */
    private fun initialiseHeading(headingMap: HashMap<String, String>) {

        val headingList = getHeadingList(headingMap)

        // Converts 40 dp to pixels; at density 2 this is 80 px. IMAGE_WIDTH is used as pixels
        // without scaling.
        val checkboxSpace: Int = (CHECK_BOX_WIDTH * requireContext().resources.displayMetrics.density).toInt()
        renderCheckBox(checkboxSpace)
        renderImageHeaderCell()

       // Up to four columns share the dialog width. Example: totalViewWidth 1000, checkbox 80 px,
       // 3 headings gives (1000 − 130) / 3 = 290 px per searchable cell. Cells without a search
       // field keep 400.
       if (headingList.size <= 4) {
            sizeFixer.layoutParams = LinearLayout.LayoutParams(totalViewWidth, 1)
            for (header in headingList) {
                var cellWidth = 400
                var searchField = createSearchField(header, viewModel, layoutInflater)
                if (searchField != null) {
                    cellWidth = (totalViewWidth - (IMAGE_WIDTH + checkboxSpace)) / headingList.size
                }
                // queryString is force-unwrapped, so a heading without one throws here.
                matrixDetailHeading.buildTableHeaderCell(header.queryString!!, columnWidth = cellWidth, searchBox = searchField)
            }
        } else {
            // More than four columns use a fixed 3500 px row that scrolls. Example: 6 headings and
            // an 80 px checkbox give (3450 − 80) / 6 = 561 px per searchable cell.
            sizeFixer.layoutParams = LinearLayout.LayoutParams(3500, 1)
            for (header in headingList) {
                var cellWidth = 400
                var searchField = createSearchField(header, viewModel, layoutInflater)
                if (searchField != null) {
                    cellWidth = (3450 - (checkboxSpace)) / headingList.size
                }
                matrixDetailHeading.buildTableHeaderCell(header.queryString!!, columnWidth = cellWidth, searchBox = searchField)
            }
        }
    }

    private fun renderCheckBox(checkBoxSpace: Int) {
        matrixDetailHeading.buildTableHeaderCell(columnWidth = checkBoxSpace, searchBox = null)
    }

    private fun renderImageHeaderCell() {
        matrixDetailHeading.buildTableHeaderCell(columnWidth = IMAGE_WIDTH, searchBox = null)
    }

    override fun onResume() {
        super.onResume()
        val displayMetrics = resources.displayMetrics

        // Sizes the dialog to 95% of the screen, for example 1026 × 1824 on a 1080 × 1920 display.
        // It runs on every resume, after the window exists.
        val width = (displayMetrics.widthPixels * 0.95).toInt()
        val height = (displayMetrics.heightPixels * 0.95).toInt()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back presses go through the fragment's dismiss rather than the dialog's own cancel,
             * which isCancelable would block.
             */
            override fun onBackPressed() {
                this@MatrixDetailsFragment.dismiss()
            }
        }
    }

    override fun dismiss() {
        // Allowing state loss keeps dismissals from LiveData and completion callbacks from
        // throwing IllegalStateException once the fragment's state is saved.
        super.dismissAllowingStateLoss()
    }

    private fun getHeadingList(headingMap: HashMap<String, String>): ArrayList<SearchPair> {

        // Keys category1 to category10 absent from the map give null labels.
        var headingList = arrayListOf<SearchPair>(
                SearchPair("category1Name", headingMap["category1"]),
                SearchPair("category2Name", headingMap["category2"]),
                SearchPair("category3Name", headingMap["category3"]),
                SearchPair("category4Name", headingMap["category4"]),
                SearchPair("category5Name", headingMap["category5"]),
                SearchPair("category6Name", headingMap["category6"]),
                SearchPair("category7Name", headingMap["category7"]),
                SearchPair("category8Name", headingMap["category8"]),
                SearchPair("category9Name", headingMap["category9"]),
                SearchPair("category10Name", headingMap["category10"]))

        //Adding stock column
        var stockPair = SearchPair(null, "Stock", "Double")
        headingList.add(stockPair)

        // The result of removeEmptySearchEntries decides the column count that initialiseHeading
        // compares with 4.
        return headingList.removeEmptySearchEntries()
    }

    companion object {
        const val IMAGE_WIDTH = 50
        const val CHECK_BOX_WIDTH = 40
    }
}

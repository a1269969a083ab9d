/*
 * Binds Realm-backed matrix detail rows into a table-like list. Each bind copies the row out of
 * Realm, clears the recycled LinearLayout and rebuilds its cells in a fixed order: a checkbox, a
 * product image, one text cell per category name that survives `removeNullAndEmpty`, and then a
 * trailing cell that receives the stock quantity. Column widths depend on how many category cells
 * there are. Tapping the row reports the detail to the listener. Tapping the image cell opens an
 * `ImageViewFragment` dialog with the product name, and also an image URL when `imageLocalUrl` is
 * set.
 */
package com.rennero.androidsalesretail.matrix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.Formatter
import com.rennero.androidsalesretail.LayoutAttributes
import com.rennero.androidsalesretail.R
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.androidsalesretail.buildTableCheckBox
import com.rennero.androidsalesretail.buildTableContentCell
import com.rennero.androidsalesretail.fragments.ImageViewFragment
import com.rennero.androidsalesretail.utils.StringUtils
import com.rennero.androidsalesretail.utils.removeNullAndEmpty
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * The `true` passed to `RealmRecyclerViewAdapter` turns on auto-update, so the adapter refreshes
 * itself whenever the Realm collection changes.
 */
class MatrixRealmRecyclerAdapter constructor(data: OrderedRealmCollection<MatrixDetail>, private val onItemClickListener: OnItemClickListener, private val domainContext: DomainContext, totalWidth: Int) : RealmRecyclerViewAdapter<MatrixDetail, MatrixRealmRecyclerAdapter.MatrixViewHolder>(data, true) {
    /**
     * This Realm instance is used only to copy each bound row out of Realm in `onBindViewHolder`.
     */
    private val realm = domainContext.realmInstance()
    /**
     * This is the pixel width shared by the category columns when a row has four or fewer display
     * values. Because it is a `var`, a new value applies to rows bound afterwards.
     */
    var totalViewWidth = totalWidth


    inner class MatrixViewHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        /**
         * This field is reassigned on every bind, so the image-click handlers always read the
         * detail of the row as it is currently bound.
         */
        lateinit var matrixDetail: MatrixDetail
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatrixViewHolder {
        val linearLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_list_cell, parent, false) as LinearLayout
        return MatrixViewHolder(linearLayout)
    }

    override fun onBindViewHolder(holder: MatrixViewHolder, position: Int) {
        // The click handlers hold an unmanaged copy rather than the live Realm object. The `!!`
        // throws if the collection has no item at this position.
        val detail = realm.copyFromRealm(getItem(position)!!)
        holder.matrixDetail = detail

        // Cells are appended on every bind, so a recycled row must be emptied first, or it would
        // keep the previous item's cells and the child indexes used below would shift.
        holder.layout.removeAllViews()

        var displayValues = renderDisplayValues(detail, holder)

        // Cells are checkbox, image, then one per display value; the last (blank) cell shows the stock
        val stockTextView = (holder.layout.getChildAt(displayValues.size + 1)) as TextView
        stockTextView.text = Formatter.roundedDouble(detail.stockQuantity, 3).toString()

        // A tap on the whole row reports the copied detail, not the managed Realm object.
        holder.layout.setOnClickListener { onItemClickListener.onItemClick(detail) }

        // When `imageLocalUrl` is null or empty, the dialog receives only the product name.
        // Otherwise it also receives the URL looked up from the matrix repository.
        if (StringUtils.isNullOrEmpty(holder.matrixDetail.imageLocalUrl)) {
            // Child 1 is the image cell, because the checkbox is always added first.
            holder.layout.getChildAt(1).setOnClickListener {
                val fragmentTransaction = (domainContext.activityContext() as AppCompatActivity).supportFragmentManager.beginTransaction()
                val dialogFragment = ImageViewFragment()
                val bundle = Bundle()
                bundle.putString("productName", getProductName(holder.matrixDetail))
                dialogFragment.arguments = bundle
                dialogFragment.show(fragmentTransaction, "ImageViewFragment")
            }
        } else {
            holder.layout.getChildAt(1).setOnClickListener {
                val fragmentTransaction = (domainContext.activityContext() as AppCompatActivity).supportFragmentManager.beginTransaction()
                val dialogFragment = ImageViewFragment()
                val bundle = Bundle()
                bundle.putString("imageUrl", domainContext.matrixRepository()?.findMatrixImageUrl(holder.matrixDetail))
                bundle.putString("productName", getProductName(holder.matrixDetail))
                dialogFragment.arguments = bundle
                dialogFragment.show(fragmentTransaction, "ImageViewFragment")
            }
        }
    }

    /**
     * Builds the cells and returns the display values, so the caller can find the stock cell at
     * index size + 1.
     */
    private fun renderDisplayValues(matrixDetail: MatrixDetail, holder: MatrixViewHolder): ArrayList<String> {
        val displayValues = getDisplayList(matrixDetail)
        // This is 40 dp converted to pixels. For example, at a density of 2.0 it gives 80 px.
        val imageFieldWidth = (40 * SalesRetailContext.fragmentApplicationContext.resources.displayMetrics.density).toInt()

        // The checkbox must be added before the image and the text cells, because both the stock
        // lookup and the image click rely on fixed child indexes.
        holder.layout.buildTableCheckBox(matrixDetail, onItemClickListener)
        renderImageContentCell(holder, matrixDetail, displayValues)

        if (displayValues.size <= 4) {
            // The available width is split evenly. For example, with `totalViewWidth` 1000, an
            // image width of 80 and 3 values, each cell gets (1000 - 50 - 80) / 3 = 290 px.
            val dynamicCellWidthForSmallLength = (totalViewWidth - 50 - imageFieldWidth) / displayValues.size
            displayValues.forEach {
                holder.layout.buildTableContentCell(LayoutAttributes(it, "text", columnWidth = dynamicCellWidthForSmallLength))
            }
        } else {
            // With five or more values, a fixed total of 3450 is used instead of the view width.
            // For example, 6 values at an image width of 80 gives (3450 - 80) / 6 = 561 px per
            // cell.
            val dynamicCellWidthForLargeLength = (3450 - imageFieldWidth) / displayValues.size
            displayValues.forEach {
                holder.layout.buildTableContentCell(LayoutAttributes(it, "text", columnWidth = dynamicCellWidthForLargeLength))
            }
        }
        return displayValues
    }

    private fun getDisplayList(matrixDetail: MatrixDetail): ArrayList<String> {
        // Category names 1 to 10 are kept in order, and the trailing `" "` entry becomes the cell
        // that `onBindViewHolder` overwrites with the stock quantity.
        return arrayListOf(
                matrixDetail.category1Name, matrixDetail.category2Name, matrixDetail.category3Name, matrixDetail.category4Name, matrixDetail.category5Name,
                matrixDetail.category6Name, matrixDetail.category7Name, matrixDetail.category8Name, matrixDetail.category9Name, matrixDetail.category10Name,
                " ").removeNullAndEmpty()
    }

    /**
     * The `!!` throws when no product matches the detail's `itemId`.
     */
    private fun getProductName(matrixDetail: MatrixDetail) = domainContext.productsRepository().findItemById(matrixDetail.itemId)!!.name

    private fun renderImageContentCell(holder: MatrixViewHolder, matrixDetail: MatrixDetail, displayValues: ArrayList<String>) {
        // The image URL is required here: the `!!` throws if the repository is absent or returns
        // null. The image cell is 50 wide and uses the product name as its placeholder.
        val imageUrl = domainContext.matrixRepository()?.findMatrixImageUrl(matrixDetail)!!
        val productImg = LayoutAttributes(imageUrl, "image", columnWidth = 50, placeholder = getProductName(matrixDetail))
        holder.layout.buildTableContentCell(productImg)
    }
}

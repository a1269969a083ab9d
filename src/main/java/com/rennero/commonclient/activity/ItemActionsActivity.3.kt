package com.rennero.commonclient.activity

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.R
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.utils.ImageUtils
import com.rennero.library.BaseActivity
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.synclibrary.utils.StringUtils
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

class ItemActionsActivity : BaseActivity(),
    ProductsListFragment.ModalInteractionListener {

    /**
     * The product sku.
     */
    lateinit var productSku: ProductSKU
    lateinit var productsRepository: ProductsRepository

    private lateinit var titleLabel: TextView
    private lateinit var quantityLabel: TextView
    private lateinit var priceLabel: TextView
    private lateinit var discountLabel: TextView
    private lateinit var percentSwitchLabel: TextView
    private lateinit var amountSwitchLabel: TextView
    private lateinit var packingLabel: TextView
    private lateinit var meterLabel: TextView
    private lateinit var rateEditFeatureErrorLabel: TextView
    private lateinit var openItemRemarkLabel: TextView
    private lateinit var openItemEditText: ClearableEditText
    private lateinit var remarkLabel: TextView
    private lateinit var itemRemarkEditText: TextInputEditText
    private lateinit var salesmanLabel: TextView
    private lateinit var salesManNameText: TextView
    private lateinit var salesManContainer: LinearLayout

    private lateinit var productSummaryText: TextView
    private lateinit var productSummaryLayout: RelativeLayout

    private lateinit var doneLabel: TextView
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var loadQuantity: Button
    private lateinit var conversionNameText: TextView
    private lateinit var openItemRemarksContainer: LinearLayout
    private lateinit var markAsFreeLabel: TextView

    private var salesmanViewModel: SalesmanViewModel = SalesmanViewModel(Salesman())

    private var errorMap: HashMap<String, AlertBannerModal> = HashMap()

    private fun initializeLabel() {
        titleLabel.text = fetchString(R.string.title_activity_item_actions)
        quantityLabel.text = fetchString(R.string.quantity)
        priceLabel.text = fetchString(R.string.price)
        discountLabel.text = fetchString(R.string.discount)
        markAsFreeLabel.text = fetchString(R.string.mark_as_free)
        percentSwitchLabel.text = fetchString(R.string.percentage)
        amountSwitchLabel.text = fetchString(R.string.amount)
        packingLabel.text = fetchString(R.string.packing)
        conversionNameText.hint = fetchString(R.string.select_packing)
        meterLabel.text = fetchString(R.string.meter)
        rateEditFeatureErrorLabel.text = fetchString(R.string.rate_edit_feature_will_not_work_as_price_level_is_applied)
        openItemRemarkLabel.text = fetchString(R.string.openItemRemarks)
        openItemEditText.hint = fetchString(R.string.openItemRemarks)
        remarkLabel.text = fetchString(R.string.note)
        itemRemarkEditText.hint = fetchString(R.string.add_note)
        salesmanLabel.text = fetchString(R.string.sales_man)
        salesManNameText.hint = fetchString(R.string.select_salesman)

        loadQuantity.text = fetchString(R.string.load_weight_from_scale)
        doneLabel.text = fetchString(R.string.apply)
    }

    private fun initializeCombinationDetails() {
        // Only "Matrix" products show combination details, and an empty info string leaves the
        // summary layout as it was.
        if (productSku.productType.equals("Matrix")) {
            val config = appContext.realmConfig()
            val info = productSku.getMatrixInfoDisplay(config, ", ")
            if (info.isNotEmpty()) {
                productSummaryLayout.visibility = View.VISIBLE
                productSummaryText.text = info
            }
        }
    }

    private fun initializeProductSummary() {
        // Throws if the SKU's product id has no matching item in the repository.
        val item = productsRepository.findItemById(productSku.productId)!!
        val itemName = item.name
        val itemDesc = item.description
        // With Zoho settings and a non-empty description, the title becomes "name, description",
        // e.g. "Tea, Green leaf"; otherwise it is just the name.
        val itemDisplayName =
            itemName + if (itemDesc.isNotEmpty() && appContext.appSettings().isZoho) {
                ", " + item.description
            } else ""

        var imageUrl = productSku.imageUrl.toString()
        imageUrl = if (imageUrl.startsWith("http")) imageUrl else "http:$imageUrl"
        val productImage: ImageView = findViewById(R.id.product_image)
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(getImageDrawableForProduct(item.name)))
            .into(productImage)

        productSummaryLayout.visibility = View.VISIBLE
        productSummaryText.text = itemDisplayName
    }

    private fun getImageDrawableForProduct(itemName: String): TextDrawable {
        val NAME_DISPLAY_TEXT_COLOR = Color.parseColor("#737882")
        val bgColor = Color.parseColor("#e5e9f1")
        // Splitting on single spaces leaves empty entries between repeated spaces; the loop below
        // skips them, and dropLastWhile removes trailing ones.
        val name = itemName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var initials = ""
        for (fullname in name) {
            if (fullname.isNotEmpty()) {
                initials += fullname[0]
            }
        }
        // Digits and symbols are dropped here, so a word that starts with a number adds nothing to
        // the initials.
        initials = initials.replace("[^A-Za-z]".toRegex(), "")
        val length = if (initials.length < 2) 1 else 2
        // Letters-only initials keep at most two: "Green tea 500g" gives "Gt5", then "Gt", shown
        // as "GT"; "500 Rice" gives "R". If no letters remain, as in "500 100", the first
        // character of the first word is used ("5").
        if (StringUtils.isNullOrEmpty(initials)) initials = name[0].substring(0, 1)
        else initials = initials.substring(0, length)
        val builder = TextDrawable.builder()
            .beginConfig()
            .textColor(NAME_DISPLAY_TEXT_COLOR)
            .fontSize(ImageUtils.dpToSp(25 * resources.displayMetrics.density, this))
            .endConfig()
        return builder.buildRect(initials.uppercase(Locale.getDefault()), bgColor)
    }

    /**
     * Initialize sales man details
     */
    private fun initializeSalesman() {
        // The banner entry is registered before the Zoho early return, so the error map holds this
        // key even when the salesman row is hidden.
        errorMap[SALESMAN_ERROR] = AlertBannerModal()
        if (appContext.appSettings().isZoho) {
            salesManContainer.visibility = View.GONE
            return
        }
        val factory: ConfigurationFactory? = domainContext.configurationFactory()
        // The container is hidden when the SHWSLSMDET setting is on or in kiosk mode, but the name
        // and clear handler below are still set up.
        if (factory?.configForKey("SHWSLSMDET")?.switchValue() == true || appContext.appSettings().isZoho || Kiosk.init().isKioskMode) {
            salesManContainer.visibility = View.GONE
        }
        // An empty rep name leaves the text blank, so the "select salesman" hint stays visible.
        if (salesmanViewModel.repName != ""){
            salesManNameText.text = salesmanViewModel.repName
        }
        findViewById<RelativeLayout>(R.id.clear_salesman).setOnClickListener {
            salesManNameText.text = ""
            salesManNameText.hint = fetchString(R.string.select_salesman)
            // Clearing replaces the view model with one built from an empty Salesman, so the
            // previous selection is no longer held.
            salesmanViewModel = SalesmanViewModel(Salesman())
        }
    }

    private fun initializeOpenItemRemarks() {
        // Registered on every call, whether or not the remarks row ends up visible.
        errorMap[OPEN_ITEM_REMARKS] = AlertBannerModal()

        val openItemRmrkEnabled =
            configurationFactory?.configForKey("OPEN_ITEM_RMRK")
                ?.switchValue() == true
        // The repository is only consulted when the setting is on
        val isOpenItem = openItemRmrkEnabled && productsRepository.isOpenItem(productSku)
        openItemRemarksContainer.visibility =
            if (openItemRmrkEnabled && isOpenItem) View.VISIBLE else View.GONE
    }

    companion object {

        private val SALESMAN_ERROR: String = "SALESMAN_ERROR"
        private val OPEN_ITEM_REMARKS: String = "OPEN_ITEM_REMARKS"
    }
}

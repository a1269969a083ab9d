/*
 * Turns order, bill, combo, assembly, customer-product and sale-return data, held as string-keyed
 * maps, into cart lines for the sales screen. The step-by-step flows keep their progress in the
 * ProductHolder singleton (item counts, flags, the current map). Before asking salesListener to
 * select one product, they register a CompletionHandler on salesValidations that moves to the next
 * item or resets. The order flows drop fully billed lines, deep-copy each product with its SKUs,
 * choose a SKU by price, MRP and stock, and build a ProductSKU. Lines needing serial, gift-voucher
 * or unique-barcode input go to selection fragments before the plain lines are added. The
 * sale-return flows copy prices, discounts, ingredients, serial numbers and matrix categories from
 * the original sale map onto each ProductSKU, decoding nested rows through Gson.
 */
package com.rennero.androidsales.mappers

import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.OrdersMapper
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androiddomain.serialitems.SerialSelectionListener
import com.rennero.androiddomain.utils.toFormat
import com.rennero.androidsales.SalesContext
import com.rennero.androidsalesretail.fragments.UniqueBarCodeListFragment
import com.rennero.androidsalesretail.serial.SerialListFragment
import com.rennero.client.mappers.JSONMapper
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Ingredient
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Apart from the values read at construction, it keeps no progress of its own; the multi-step
 * flows store their counters and flags in ProductHolder.instance().
 */
class CartMapper(var salesContext: SalesContext) {
    /**
     * Set once at construction; when true, productSKUOf searches only non-expired batches for
     * products that have isCheckExpiry set.
     */
    val isTruePOS: Boolean

    /**
     * Declared lazy, but productRepository below reads it during construction, so it is resolved
     * as soon as the object is built.
     */
    private val domainContext by lazy { salesContext.domainContext }
    /**
     * Taken once at construction. Most lookups below assert it with !!, while the bill-loading and
     * sale-return flows go through domainContext?.productsRepository() instead.
     */
    val productRepository: ProductsRepository? = domainContext?.productsRepository()

    /**
     * A new Gson is built on every read, so each row decoded in the matrix and ingredient
     * sequences gets its own instance. It is used here only for fromJson. The Date adapter is a
     * JsonSerializer and serializeNulls shapes output, so both take part only when writing JSON.
     */
    private val gson: Gson
        get() = GsonBuilder().disableHtmlEscaping()
                .setExclusionStrategies(OrdersMapper.getGetPostExclusionStrategy())
                .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ -> JsonPrimitive(src.toFormat("yyyy-MM-dd HH:mm:ss")) } )
                .serializeNulls()
                .create()

    init {
        // Either label, matched ignoring case, sets the flag.
        isTruePOS = domainContext?.baseProductName.equals("REOC 6", ignoreCase = true) ||
                domainContext!!.baseProductName.equals("TruePOS SaaS 6", ignoreCase = true)
    }

    /**
     * Walks comboItems by a countdown. The index is size - ingrediantCount, so with 3 items and a
     * count of 3 it reads index 0, and with a count of 2 it reads index 1. The count is set to the
     * full size here, so this call always reads the first element. ComboItemsCompletionHandler then moves
     * on to later elements.
     */
    fun mapComboItemsToCart(salesContext: SalesContext, comboItems: ArrayList<HashMap<String, Any>>,
                            comboParentItemId: Long, comboUniqueId: String) {
        // This is the salesContext parameter, which shadows the constructor property. The
        // completion handler gets this domainContext, while the product lookup below goes through
        // the productRepository field.
        val domainContext = salesContext.domainContext
        ProductHolder.instance().ingrediantCount = comboItems.size
        ProductHolder.instance().isComboItem = true
        // The id is read via toString().toLong(), so the value's text form must be a whole number:
        // 42 or "42" parses, 42.0 does not. The lookup passes true as its second argument and the
        // result is cast to Product.
        val parentComboItem: Product = productRepository!!.findItemById(comboItems[comboItems.size - ProductHolder
                .instance().ingrediantCount]["ingredientProductCode"].toString().toLong(), true) as Product
        val productWithoutSku = productRepository.getDeepCopy<Product>(parentComboItem) as Product
        // isParent must be a boxed Boolean. It flags the SearchDetail as the combo parent and
        // decides how parentCode is set below.
        val skuDefaultDisabled = comboItems[comboItems.size - ProductHolder.instance().ingrediantCount]["isParent"] as Boolean
        val detail = SearchDetail("", "", false, isFromComboPopup = true, isComboParentItem = skuDefaultDisabled)
        // For a parent entry, parentCode is cleared to 0.0. For a child entry, its oldQuantity
        // becomes comboDefaultQty and parentCode takes comboParentItemId; a parent id of 812 gives
        // parentCode 812.0.
        if (skuDefaultDisabled) {
            productWithoutSku.parentCode = 0.0
        } else {
            ProductHolder.instance().comboDefaultQty = comboItems[comboItems.size - ProductHolder.instance()
                    .ingrediantCount]["oldQuantity"].toString().toDouble()
            productWithoutSku.parentCode = comboParentItemId.toDouble()
        }
        ProductHolder.instance().comboUniqueId = comboUniqueId
        // The value is cast straight to Double, so the entry must hold a boxed Double; an Int or a
        // string would make the cast throw.
        ProductHolder.instance().ingrediantQuantity = comboItems[comboItems.size - ProductHolder.instance()
                .ingrediantCount]["quantity"] as Double
        // The handler is stored before selectSingleProduct is called, so it is already in place
        // whenever that selection reports back.
        salesContext.salesValidations().comboProductHandler = ComboItemsCompletionHandler(domainContext, comboItems, comboParentItemId, salesContext)
        salesContext.salesListener?.selectSingleProduct(productWithoutSku, detail)
    }

    /**
     * Uses the same countdown indexing as the combo flow. Only the first assembly item is selected
     * here, and AssemblyItemsCompletionHandler continues with the rest.
     */
    fun mapAssemblyItemsToCart(salesContext: SalesContext, selectedAssemblyItems: ArrayList<HashMap<String, Any>>) {
        // A plain SearchDetail, unlike the combo flow's. The same instance is shared with
        // AssemblyItemsCompletionHandler.
        val detail = SearchDetail("", "", false)
        val domainContext = salesContext.domainContext
        // This uses the same countdown as the combo flow, but no parentCode, comboUniqueId or
        // default quantity is written to the holder.
        ProductHolder.instance().ingrediantCount = selectedAssemblyItems.size
        ProductHolder.instance().isAssembly = true
        val parentAssemblyItem =
                productRepository!!.findItemById(selectedAssemblyItems[selectedAssemblyItems.size - ProductHolder
                        .instance().ingrediantCount]["ingredientProductCode"]
                        .toString().toLong(), true) as Product
        val productWithoutSku = productRepository.getDeepCopy<Product>(parentAssemblyItem) as Product
        ProductHolder.instance().ingrediantQuantity = selectedAssemblyItems[selectedAssemblyItems
                .size - ProductHolder.instance().ingrediantCount]["quantity"] as Double
        // As in the combo flow, the handler is registered before the selection request.
        salesContext.salesValidations().assemblyKitHandler = AssemblyItemsCompletionHandler(domainContext, selectedAssemblyItems,
                salesContext, detail)

        salesContext.salesListener?.selectSingleProduct(productWithoutSku, detail)
    }

    /**
     * Starts the one-at-a-time customer-product flow. totalProductsCount is set to the list size,
     * so the first lookup reads index size - size = 0 by its "id" key; later items are requested
     * by the handler below through addNextCustomerProduct.
     */
    fun mapCustomerProductsToCart(selectedCustomerProducts: ArrayList<HashMap<String, Any>>) {
        val searchDetail = SearchDetail("", "", false)
        ProductHolder.instance().totalProductsCount = selectedCustomerProducts.size
        ProductHolder.instance().isCustomerProduct = true
        val customerProduct = productRepository!!.findItemById(selectedCustomerProducts[selectedCustomerProducts
                .size - ProductHolder.instance()
                .totalProductsCount]["id"]
                .toString().toLong(), false) as Product
        val productWithoutSku =
                productRepository.getDeepCopy<Product>(customerProduct) as Product
        // Success always requests the next product. On failure, a totalProductsCount of 0 or 1
        // clears isCustomerProduct and requests nothing more; any larger count calls
        // addNextCustomerProduct as success does.
        salesContext.salesValidations().customerProductsHandler = object : CompletionHandler<Boolean>() {
            override fun onSuccess(skip: Boolean) {
                addNextCustomerProduct(selectedCustomerProducts, searchDetail)
            }

            override fun onFailure(error: Throwable) {
                if (ProductHolder.instance().totalProductsCount == 0 || ProductHolder.instance().totalProductsCount == 1) {
                    ProductHolder.instance().isCustomerProduct = false
                } else {
                    addNextCustomerProduct(selectedCustomerProducts, searchDetail)
                }
            }
        }
        // Selection is requested only after customerProductsHandler has been assigned.
        salesContext.salesListener?.selectSingleProduct(productWithoutSku, searchDetail)
    }

    /**
     * Reads the item at size - totalProductsCount and never changes that count itself, so it
     * reaches a later item only after the count has been lowered. With 3 products and a count of 2
     * it reads index 1; a count of 0 would give index 3, outside the list.
     */
    fun addNextCustomerProduct(selectedCustomerProducts: ArrayList<HashMap<String, Any>>, searchDetail: SearchDetail) {
        val customerProduct = productRepository!!.findItemById(selectedCustomerProducts[selectedCustomerProducts
                .size - ProductHolder.instance()
                .totalProductsCount]["id"]
                .toString().toLong(), false) as Product
        val productWithoutSku =
                productRepository.getDeepCopy<Product>(customerProduct) as Product
        salesContext.salesListener?.selectSingleProduct(productWithoutSku, searchDetail)
    }

    /**
     * Loads the lines of an earlier bill one at a time, tracked by loadedBillItemCount. The
     * current line's map is kept as saleToLoad together with its quantity and item discount. The
     * handler set here moves to the next line on success or restores the customer on failure.
     */
    fun mapLoadBillProductsToCart(salesContext: SalesContext, selectedBillItems: ArrayList<HashMap<String, Any>>,
                                  customer: Long, customerController: CustomerController) {
        val searchDetail = SearchDetail("", "", false)
        val domainContext = salesContext.domainContext
        ProductHolder.instance().loadedBillItemCount = selectedBillItems.size
        ProductHolder.instance().isItemLoadedFromBill = true
        // The first line is looked up by "id" through the parameter's domainContext. The second
        // argument is false here, while the combo and assembly lookups pass true.
        val loadedBillItem = domainContext?.productsRepository()?.findItemById(selectedBillItems[selectedBillItems.size - ProductHolder
                .instance().loadedBillItemCount]["id"].toString().toLong(), false)
                as Product

        // saleToLoad is assigned before the discount pair because the pair is read back from it.
        ProductHolder.instance().saleToLoad = selectedBillItems[selectedBillItems.size - ProductHolder.instance().loadedBillItemCount]
        // An android.util.Pair of (percentage, amount); both values must be boxed Doubles or the
        // casts throw.
        ProductHolder.instance().loadedBillItemDiscount = Pair(ProductHolder.instance().saleToLoad?.get("itemDiscountPercentage") as Double,
                ProductHolder.instance().saleToLoad?.get("itemDiscountAmount") as Double)
        ProductHolder.instance().loadedBillItemQuantity = selectedBillItems[selectedBillItems.size - ProductHolder
                .instance().loadedBillItemCount]["quantity"] as Double
        // The bill-level discount comes from the first selected line's map and is applied to the
        // cart before any product is selected.
        val billDiscountPercentage = ProductHolder.instance().saleToLoad?.get("billDiscountPercentage") as Double

        salesContext.salesListener?.setCartBillDiscountPercentage(billDiscountPercentage)

        salesContext.salesValidations().billItemHandler = object : CompletionHandler<Boolean>() {
            override fun onSuccess(skip: Boolean) {
                addNextProduct(domainContext, selectedBillItems, searchDetail)
            }

            // On failure no further lines are requested; resetProductLoadedFromBill restores the
            // customer and clears the holder's bill fields.
            override fun onFailure(error: Throwable) {
                resetProductLoadedFromBill(salesContext, customer, customerController)
            }
        }
        salesContext.salesListener?.selectSingleProduct(loadedBillItem, searchDetail)
    }

    /**
     * Re-applies only the customer, looked up by id, passing doctor and salesman as null. It then
     * refreshes the sales details and clears the bill-loading fields of the holder;
     * loadedBillItemDiscount is left unchanged.
     */
    private fun resetProductLoadedFromBill(salesContext: SalesContext, customerId: Long, customerController: CustomerController) {
        val customer: CustomerViewModel? = customerController.getCustomerViewModelById(customerId)
        salesContext.salesListener?.updateCartWithCustomerDetails(customer, null, null,
                null, false, null)
        salesContext.salesListener?.refreshSalesDetails()
        ProductHolder.instance().loadedBillItemCount = 0
        ProductHolder.instance().loadedBillItemQuantity = 0.0
        ProductHolder.instance().isItemLoadedFromBill = false
        ProductHolder.instance().saleToLoad = null
    }

    /**
     * Same step as for the first bill line, but at index size - loadedBillItemCount: with 4 lines
     * and a count of 3 it reads index 1. The count is not lowered here, and the bill-level
     * discount is not applied again.
     */
    private fun addNextProduct(context: DomainContext?, selectedBillItems: ArrayList<HashMap<String, Any>>, searchDetail: SearchDetail) {
        val loadedBillItem = context?.productsRepository()?.findItemById(selectedBillItems[selectedBillItems.size - ProductHolder
                .instance().loadedBillItemCount]["id"].toString().toLong(), false)
                as Product
        // As at the start, saleToLoad must be set before the discount pair is read from it.
        ProductHolder.instance().saleToLoad = selectedBillItems[selectedBillItems.size - ProductHolder.instance().loadedBillItemCount]
        ProductHolder.instance().loadedBillItemQuantity = selectedBillItems[selectedBillItems.size - ProductHolder
                .instance().loadedBillItemCount]["quantity"] as Double

        ProductHolder.instance().loadedBillItemDiscount = Pair(ProductHolder.instance().saleToLoad?.get("itemDiscountPercentage") as Double,
                ProductHolder.instance().saleToLoad?.get("itemDiscountAmount") as Double)
        salesContext.salesListener?.selectSingleProduct(loadedBillItem, searchDetail)
    }

    /**
     * Prepares the cart to edit an existing order rather than bill it: isOrderToBill is false, and
     * the order's id, orderNo and orderRefNo are kept. Lines are processed as in mapToCart.
     */
    fun mapToCartForOrderEdit(order: HashMap<String, Any>, cart: ShoppingCart, customerController: CustomerController) {
        val totalBillDiscountPercentage = order["totalBillDiscountPercentage"].toString().toDouble()
        val orderProducts = order["products"] as List<HashMap<String, Any>>
        val orderMatrixDetails = order["matrixDetails"] as List<HashMap<String, Any>>

        val customer = getCustomerForOrder(order, customerController)
        val doctor = getDoctorForOrder(order)
        val salesman = getSalesmanForOrder(order, customerController)
        val shippingAddressViewModel = getShippingAddress(order)
        cart.isOrderToBill = false
        cart.orderId = order["id"].toString().toLong()
        cart.saleOrderNo = order["orderNo"].toString().toLong()
        cart.orderRefNo = order["orderRefNo"].toString().toLong()
        salesContext.salesListener?.setShippingAddressViewModel(shippingAddressViewModel)
        salesContext.salesListener?.updateCartWithCustomerDetails(customer, doctor, salesman,
                null, false, null)
        // Must be a boxed Boolean; a missing key makes the cast throw.
        cart.isCalamityCessDuration = order["isCalamityCessDuration"] as Boolean

        val serialItems = mutableListOf<ProductSKU>()
        val orderedItems = mutableListOf<ProductSKU>()

        // The sequence is lazy: each order line passes through filter, copy and SKU mapping before
        // the next line is read, so a batch dialog raised in productSKUOf is shown before later
        // lines are touched. Serialized, gift-voucher and unique-barcode lines go to serialItems
        // in order; all others go to orderedItems.
        orderProducts.asSequence()
                .filter { isNotBilled(it) }
                .map { deepCopyOf(it) }
                .map { productSKUOf(it, orderMatrixDetails, order) }
                .forEach {
                    if (it.isSerialized() || it.isGiftVoucher() || it.isUniqueBarcodeItem) {
                        serialItems.add(it)
                    } else {
                        orderedItems.add(it)
                    }
                }

        sendToCartRecursively(serialItems, orderedItems, totalBillDiscountPercentage)
    }

    /**
     * Prepares the cart to bill an order: isOrderToBill is true and saleOrderNo holds the order's
     * id, whereas the edit flow stores orderNo there and keeps the id in orderId. Customer,
     * doctor, salesman, shipping address and line handling are the same.
     */
    fun mapToCart(order: HashMap<String, Any>, cart: ShoppingCart, customerController: CustomerController) {
        val totalBillDiscountPercentage = order["totalBillDiscountPercentage"].toString().toDouble()
        val orderProducts = order["products"] as List<HashMap<String, Any>>
        val orderMatrixDetails = order["matrixDetails"] as List<HashMap<String, Any>>
        val customer = getCustomerForOrder(order, customerController)
        val doctor = getDoctorForOrder(order)
        val salesman = getSalesmanForOrder(order, customerController)
        val shippingAddressViewModel = getShippingAddress(order)
        cart.isOrderToBill = true
        cart.saleOrderNo = order["id"].toString().toLong()
        salesContext.salesListener?.setShippingAddressViewModel(shippingAddressViewModel)
        salesContext.salesListener?.updateCartWithCustomerDetails(customer, doctor, salesman,
                null, false, null)
        cart.isCalamityCessDuration = order["isCalamityCessDuration"] as Boolean
        val serialItems = mutableListOf<ProductSKU>()
        val orderedItems = mutableListOf<ProductSKU>()
        // The filter rewrites each kept map's quantity, so the SKU built from it carries only the
        // unbilled quantity.
        orderProducts.asSequence()
                .filter { isNotBilled(it) }
                .map { deepCopyOf(it) }
                .map { productSKUOf(it, orderMatrixDetails, order) }
                .forEach {
                    if (it.isSerialized() || it.isGiftVoucher() || it.isUniqueBarcodeItem) {
                        serialItems.add(it)
                    } else {
                        orderedItems.add(it)
                    }
                }
        sendToCartRecursively(serialItems, orderedItems, totalBillDiscountPercentage)
    }

    /**
     * A missing salesmanId becomes 0 and, like any id of 0 or below, yields null without a lookup.
     * A positive id the repository does not find also yields null.
     */
    fun getSalesmanForOrder(selectedOrder: HashMap<String, Any>, customerController: CustomerController): SalesmanViewModel? {
        var salesman: Salesman? = null
        val repCode: Long? = if (selectedOrder["salesmanId"] != null) selectedOrder["salesmanId"].toString().toLong() else 0

        if (repCode as Long > 0) {
            salesman = customerController.salesmanRepository.findById(repCode)
        }
        return if (salesman != null) SalesmanViewModel(salesman) else null
    }

    // Keeps only the part of the order line that is not yet billed
    private fun isNotBilled(it: HashMap<String, Any>): Boolean {
        val orderQuantity = it["quantity"].toString().toDouble()
        val billedQuantity = if (it["billedQuantity"] != null) it["billedQuantity"].toString().toDouble() else 0.0
        if (orderQuantity > billedQuantity) {
            // Writes the unbilled remainder back into the order map, and later steps read it as
            // the line's quantity. Ordered 5 with 2 billed keeps the line with quantity 3; ordered
            // 2 with 2 billed drops it.
            it["quantity"] = orderQuantity - billedQuantity
            return true
        }
        return false
    }

    /**
     * Pairs the product from getDeepCopy, made with ProductWithoutSkuExclusion, with its order map
     * so both travel together through the pipeline. Its skuDetails are then replaced by
     * fetchSkuForProductIdAsRealmList for the same id. The product must exist, because the lookup
     * result is asserted with !!.
     */
    private fun deepCopyOf(it: HashMap<String, Any>): kotlin.Pair<Product, HashMap<String, Any>> {
        val productId = it["id"].toString().toLong()
        val productWithoutSku = productRepository?.findItemById(productId)!!
        val deepCopy = productRepository!!.getDeepCopy(productWithoutSku, ProductWithoutSkuExclusion)
        deepCopy.skuDetails = productRepository!!.fetchSkuForProductIdAsRealmList(productId)
        return deepCopy to it
    }

    /**
     * Chooses which SKU the order line uses, then maps the line onto a ProductSKU at that index.
     * Child products are swapped for their parent first, so the parent's SKUs are the ones
     * searched.
     */
    private fun productSKUOf(orderProductPair: kotlin.Pair<Product, HashMap<String, Any>>,
                             orderMatrixDetails: List<HashMap<String, Any>>,
                             order: HashMap<String, Any>): ProductSKU {
        val orderProduct = orderProductPair.second
        var productWithoutSku = getProductFromProductSku(orderProductPair.first)
        val skuDetails = productWithoutSku.skuDetails

        // On TruePOS with expiry checks, only non-expired batches are searched, and a match is
        // translated back to its index in the full list. With SKUs [A, B, C], A expired and C
        // matching, the batch index is 1 and the position is 2. When no batch matches, this branch
        // yields 0, not -1.
        val position = if (isTruePOS && productWithoutSku.isCheckExpiry) {
            val nonExpiredBatches = salesContext.productValidations()
                    .getNonExpiredBatches(productWithoutSku.skuDetails)

            val selectedSkuIndex = getMatchingSkuPosition(nonExpiredBatches, productWithoutSku, orderProduct["quantity"].toString().toDouble())

            if (nonExpiredBatches.isNotEmpty() && selectedSkuIndex >= 0)
                skuDetails.indexOf(nonExpiredBatches[selectedSkuIndex])
            else 0
        } else {
            // Otherwise every SKU is searched, and -1 means none fits.
            getMatchingSkuPosition(skuDetails, productWithoutSku, orderProduct["quantity"].toString().toDouble())
        }

        if (position != -1) {
            return productWithoutSku.mapProductSKU(position, orderProduct, orderMatrixDetails, order)
        }

        // Reached only for position -1. The dialog's result is checked again, and a -1 falls back
        // to SKU index 0.
        val selectedBatchSKU = batchSelectionDialog(productWithoutSku, position)

        return if (selectedBatchSKU != -1)
            productWithoutSku.mapProductSKU(selectedBatchSKU, orderProduct, orderMatrixDetails, order)
        else productWithoutSku.mapProductSKU(0, orderProduct, orderMatrixDetails, order)
    }

    /**
     * The result is read as soon as show() has been called. The IntRef lets
     * BatchSelectionClickHandler write the chosen index into the same holder later.
     */
    private fun batchSelectionDialog(productWithoutSku: Product, position: Int): Int {
        // Starts at the caller's position, which is -1 on the only call path. So -1 is returned
        // unless the holder has changed by the time of return.
        val selectedBatchSKU = Ref.IntRef()
        selectedBatchSKU.element = position
        // With no activity context no dialog is shown and the starting value is returned.
        salesContext.activityContext?.let {
            MaterialDialog.Builder(it)
                    .title("Select batch manually")
                    .content("No suitable batches matched for ${productWithoutSku.name}, Do you want to select batch manually?")
                    .positiveText("Yes")
                    .onPositive { materialDialog, _ ->
                        salesContext.salesListener?.invokeBatchSelectionForOrders(productWithoutSku)
                        // Registered only when Yes is pressed, after
                        // invokeBatchSelectionForOrders; the handler gets the dialog and the
                        // IntRef. No goes to BatchSelectionDismissCallback.
                        salesContext.productValidations().orderToSaleBatchSelectionHandler = BatchSelectionClickHandler(materialDialog, selectedBatchSKU)
                    }
                    .negativeText("No")
                    .onNegative(BatchSelectionDismissCallback())
                    .show()
        }
        return selectedBatchSKU.element
    }

    /**
     * Returns the index of the first SKU whose price and MRP equal the product's exactly and whose
     * stock covers the quantity. It returns -1 if none qualifies or the list is null. For quantity
     * 3 with matching prices and stocks [2, 5, 8], it returns 1.
     */
    private fun getMatchingSkuPosition(skuDetails: List<SkuDetail>?, product: Product, quantity: Double): Int {
        skuDetails?.forEachIndexed { index, skuDetail ->
            if (skuDetail.price == product.price && skuDetail.mrp == product.mrp && skuDetail.stockQuantity >= quantity) {
                return index
            }
        }
        return -1
    }

    // A child item is replaced by its parent product; the child is kept in the holder
    private fun getProductFromProductSku(product: Product): Product {
        return if (product.preparationStatus == "Child") {
            // The child is re-read from the repository by id and parked in the holder. Its parent,
            // found by the Double parentCode truncated to Long, is returned.
            ProductHolder.instance().childProduct = productRepository?.findItemById(product.id)
            productRepository?.getParentProduct(product.parentCode.toLong()) as Product
        } else {
            // Cleared for non-child products, so the holder never keeps a child left over from an
            // earlier line.
            ProductHolder.instance().childProduct = null
            product
        }
    }

    private fun Product.mapProductSKU(position: Int, orderProduct: HashMap<String, Any>,
                                      orderMatrixDetails: List<HashMap<String, Any>>,
                                      order: HashMap<String, Any>): ProductSKU {
        // The ProductSKU is built at the chosen SKU index, then order prices and matrix categories
        // are applied, in that order.
        val product = ProductSKU(this, position, domainContext!!)
                .mapSkuDetails(orderProduct)
                .mapMatrixDetails(orderMatrixDetails)
        // Runs after mapSkuDetails, which assigns orderValues a new map; added earlier, the
        // configDetails entry would be overwritten.
        product.orderValues!!.putAll(order.getConfigDetails() as Map<String, Any>)
        return product
    }

    // Items that need serial or barcode selection go first; the rest are added once they are done
    internal fun sendToCartRecursively(serialItems: List<ProductSKU>, remainingItems: List<ProductSKU>, totalBillDiscountPercentage: Double) {
        if (serialItems.isNotEmpty()) {
            // The listener is created with the serial list, the plain items and the bill discount,
            // and stored before the selection screen opens.
            ProductHolder.instance().serialSelectionListener =
                getSerialSelectionListener(serialItems, remainingItems, totalBillDiscountPercentage)
            sendSelectionRequiredItemsToCart(serialItems)
        } else {
            // An empty serial list is the end case: the listener is cleared and the plain items
            // are added with the bill discount.
            ProductHolder.instance().serialSelectionListener = null
            sendRemainingItemsToCart(remainingItems, totalBillDiscountPercentage)
        }
    }

    private fun getSerialSelectionListener(serialItems: List<ProductSKU>, orderedItems: List<ProductSKU>,
                                           totalBillDiscountPercentage: Double): SerialSelectionListener {
        // The cast needs a mutable list. mapToCart and mapToCartForOrderEdit pass lists made by
        // mutableListOf, which satisfy it.
        return SerialSelectionCompleteListener(serialItems as MutableList<ProductSKU>, this, orderedItems, totalBillDiscountPercentage)
    }

    private fun sendSelectionRequiredItemsToCart(items: List<ProductSKU>) {
        // Takes the last item, so the list is served from its end; [S1, B2] puts B2 in the holder
        // first. Callers reach this only with a non-empty list.
        ProductHolder.instance().productSku = items[items.size - 1]
        // In the lists built here, a line that is neither serialized nor a gift voucher can only
        // be a unique-barcode item, so it gets the barcode list; the other two kinds get the
        // serial list.
        if (!ProductHolder.instance().productSku.isSerialized() && !ProductHolder.instance().productSku.isGiftVoucher()) {
            showUniqueBarcodeList()
        } else {
            showSerialList()
        }
    }

    /**
     * activityContext must be an AppCompatActivity. The fragment is added without a container
     * under a fixed tag, and commitAllowingStateLoss lets the commit proceed even after the
     * activity has saved its state.
     */
    private fun showUniqueBarcodeList() {
        // The serial listener is cleared for the unique-barcode screen, so the recursion through
        // SerialSelectionCompleteListener does not continue from here.
        ProductHolder.instance().serialSelectionListener = null
        (salesContext.activityContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(UniqueBarCodeListFragment(), "uniqueBarCodeListFragment")
                .commitAllowingStateLoss()
    }

    /**
     * Each plain line is linked to its repository product (the parent, for child products) to set
     * its grouped SKUs, then added to the cart. The bill discount is set once all lines are in,
     * and tax values are refreshed last.
     */
    private fun sendRemainingItemsToCart(remainingItems: List<ProductSKU>, totalBillDiscountPercentage: Double) {
        remainingItems.forEach {
            var product = productRepository?.findItemById(it.productId) as Product

            if (product.preparationStatus == "Child") {
                product = productRepository?.findItemById(product.parentCode.toLong()) as Product
            }
            ProductSKU.setGroupedSkusToProductSKU(product, null, it)
            salesContext.salesListener?.itemAdded(it, SearchDetail(), true)
        }

        salesContext.salesListener?.setCartBillDiscountPercentage(totalBillDiscountPercentage)
        salesContext.salesListener?.refreshTaxValuesForCart(false)
    }

    /**
     * Same fragment pattern as the barcode list, but the serial listener is left in place.
     */
    private fun showSerialList() {
        (salesContext.activityContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(SerialListFragment(), "SerialListFragment")
                .commitAllowingStateLoss()
    }

    /**
     * Uses only the first customer map and changes it in place. invoiceType is taken from the
     * order or defaults to "Retail Invoice", and missing outstanding and creditLimit become 0.0.
     * gstType comes from the stored customer, or "UnRegistered" if none is found. An empty list
     * gives null.
     */
    private fun getCustomerForOrder(order: HashMap<String, Any>, customerController: CustomerController): CustomerViewModel? {
        val customers = order["customers"] as ArrayList<HashMap<String, Any>>
        var model: CustomerViewModel? = null
        if (customers.size > 0) {
            val map = customers[0]
            if (order["invoiceType"] != null) map["invoiceType"] = order["invoiceType"] as String else map["invoiceType"] = "Retail Invoice"
            if (map["outstanding"] == null) map["outstanding"] = 0.0
            if (map["creditLimit"] == null) map["creditLimit"] = 0.0
            model = CustomerViewModel(map as HashMap<String, Any?>)
            val customer = customerController.customersRepository.findById(model.id)
            val gstType = customer?.gstType ?: "UnRegistered"
            model.gstType = gstType
        }
        return model
    }

    /**
     * Uses the first doctor map only; an empty list gives null.
     */
    private fun getDoctorForOrder(order: HashMap<String, Any>): DoctorViewModel? {
        val doctors = order["doctors"] as ArrayList<HashMap<String, Any>>
        var model: DoctorViewModel? = null
        if (doctors.size > 0) {
            model = DoctorViewModel(doctors[0] as HashMap<String, Any?>)
        }
        return model
    }

    private fun getShippingAddress(order: HashMap<String, Any>): ShippingAddressViewModel? {
        val customers = order["customers"] as ArrayList<HashMap<String, Any>>
        var model: ShippingAddressViewModel? = null

        if (customers.size > 0) {
            val map = customers[0]
            // Builds a model from the first customer's map unless shippingName is exactly ""; a
            // missing shippingName is null, not "", so it still produces a model.
            if (map["shippingName"] != "") {
                model = ShippingAddressViewModel(map as HashMap<String, Any?>)
            }
        }
        return model
    }

    /**
     * Wraps the order's configDetails as text in a one-entry map for orderValues; a missing value
     * stays null rather than becoming "null".
     */
    private fun HashMap<String, Any>.getConfigDetails(): HashMap<String, Any?> {
        return hashMapOf("configDetails" to this["configDetails"]?.toString())
    }

    /**
     * Adds every chosen line of the sale held in ProductHolder.saleToReturn to the cart in one
     * pass, with no completion handler. Each line takes its SKU, prices and return references from
     * the sale.
     */
    fun mapSaleReturnToCart(event: ArrayList<HashMap<String, Any>>, salesContext: SalesContext, cart: ShoppingCart,
                            customerController: CustomerController) {
        val selectedSaleToReturn = ProductHolder.instance().saleToReturn as HashMap<String, Any>
        val searchDetail = SearchDetail("", "", false)
        val domainContext = salesContext.domainContext
        salesContext.salesListener?.updateCartWithCustomerDetails(getCustomerForSaleReturn(selectedSaleToReturn, customerController), null,
                getSalesmanForSaleReturn(selectedSaleToReturn, customerController), null, false, null)

        cart.isCalamityCessDuration = selectedSaleToReturn["isCalamityCessDuration"] as Boolean

        for (productToReturn in event) {
            // The product is found with true as the second argument and deep-copied; it must
            // exist, since it is asserted with !! below.
            val productWithoutSku = (domainContext?.productsRepository()?.findItemById(productToReturn["id"].toString().toLong(), true)?.let {
                domainContext.productsRepository()?.getDeepCopy<Product>(it)
            }) as Product?
            val position = productWithoutSku?.skuDetails?.firstOrNull { it.skuNo == productToReturn["skuNo"] }?.let {
                productWithoutSku.skuDetails.indexOf(it)
            } ?: 0
            val productSKU = ProductSKU(productWithoutSku!!, position, domainContext)
            productSKU.mapProductsToProductSku(productToReturn, selectedSaleToReturn)
            // billRefNo is the sale's id cast to Int, billRefRowNo is the line's rowNo, and
            // defaultQuantity is the line's availableQuantity.
            productSKU.salesReturnValues = hashMapOf(
                    "defaultQuantity" to productToReturn["availableQuantity"],
                    "configDetails" to selectedSaleToReturn["configDetails"],
                    "billRefNo" to (selectedSaleToReturn["id"] as Int),
                    "billRefRowNo" to productToReturn["rowNo"],
                    "billRegisterName" to selectedSaleToReturn["registerName"],
                    "rowId" to productToReturn["rowId"]) as HashMap<String, Any>

            // The bill discount percentage and amount are set again for every line, with the same
            // sale values each time.
            val totalBillDiscountPercentage = selectedSaleToReturn["totalBillDiscountPercentage"] as Double
            salesContext.salesListener?.setCartBillDiscountPercentage(totalBillDiscountPercentage)

            val totalBillDiscountAmount = selectedSaleToReturn["totalBillDiscountAmount"] as Double
            salesContext.salesListener?.setCartBillDiscountAmount(totalBillDiscountAmount)

            // createdAt is passed through formatGivenDateForPattern with the same pattern used to
            // parse it; the parsed Date is recorded as the return date.
            val orderedDate: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(GftDateTimeFormatter
                    .formatGivenDateForPattern(ProductHolder.instance().saleToReturn!!["createdAt"].toString(), "yyyy-MM-dd HH:mm:ss"))
            salesContext.salesListener?.setSaleReturnDate(orderedDate)
            ProductSKU.setGroupedSkusToProductSKU(productWithoutSku, null, productSKU)
            salesContext.salesListener?.itemAdded(productSKU, searchDetail, true)
            // Watchers are switched on only after the line has been filled and passed to
            // itemAdded.
            productSKU.enableValueWatchers = true
        }
    }

    /**
     * Fills return details for one ProductSKU from cart.returnableSale. With an empty sale map it
     * records only defaults: defaultQuantity 1.0, billRefNo and billRefRowNo 0, and empty
     * configDetails.
     */
    fun mapSaleReturnToCart(productSKU: ProductSKU, cart: ShoppingCart, customerController: CustomerController,
                            salesContext: SalesContext) {
        var selectedSaleToReturn: HashMap<String, Any> = cart.returnableSale
        val rowId: Long = productSKU.skuId
        var availableQuantity = 1.0
        var selectedProductId = 0
        var selectedRowNo = 0

        var configDetails = ""
        if (selectedSaleToReturn.isNotEmpty()) {
            salesContext.salesListener?.updateCartWithCustomerDetails(getCustomerForSaleReturn(selectedSaleToReturn,
                    customerController), null, getSalesmanForSaleReturn(selectedSaleToReturn, customerController),
                    null, false, null)

            cart.isCalamityCessDuration = selectedSaleToReturn["isCalamityCessDuration"] as Boolean
            configDetails = selectedSaleToReturn["configDetails"] as String
            // Here billRefNo takes the sale's invoiceNo, whereas the list flow uses the sale's id.
            selectedProductId = selectedSaleToReturn["invoiceNo"] as Int

            val productsToReturn = selectedSaleToReturn["products"] as ArrayList<HashMap<String, Any>>
            // Every product row with this productId is applied, so with duplicates the last one
            // wins. availableQuantity is quantity minus returnQuantity: 5 sold with 2 returned
            // gives 3.
            productsToReturn.forEach {
                if (it["id"].toString().toLong() == productSKU.productId) {
                    selectedRowNo = it["rowNo"] as Int
                    availableQuantity = it["quantity"].toString().toDouble() - it["returnQuantity"].toString().toDouble()
                    productSKU.mapProductsToProductSku(it, selectedSaleToReturn)
                }
            }

            val totalBillDiscountPercentage = selectedSaleToReturn["totalBillDiscountPercentage"] as Double
            salesContext.salesListener?.setCartBillDiscountPercentage(totalBillDiscountPercentage)
            productSKU.enableValueWatchers = true
        }

        // In both branches billRegisterName is read from local storage, not from the sale.
        productSKU.salesReturnValues = hashMapOf(
                "defaultQuantity" to availableQuantity,
                "configDetails" to configDetails,
                "billRefNo" to selectedProductId,
                "billRefRowNo" to selectedRowNo,
                "billRegisterName" to domainContext?.localStorageOperator()?.registerName,
                "rowId" to rowId) as HashMap<String, Any>
        // Mirrors selectedRowNo, which stays 0 when no row matched.
        productSKU.billRefRowNo = selectedRowNo
    }

    /**
     * Copies one sold line onto the SKU: originalPrice is the line's originalPrice and editedPrice
     * its billed price. billRefRowNo is set before ingredients, serial numbers and matrix
     * categories are built, since those use that row.
     */
    private fun ProductSKU.mapProductsToProductSku(selectedProduct: HashMap<String, Any>, selectedSaleToReturn: HashMap<String, Any>) {
        val configurationFactory = domainContext?.configurationFactory()
        // Read through safe calls, so a missing configuration leaves it null. The GST tax override
        // at the end runs only on an explicit false.
        val showCSTTax = configurationFactory?.configForKey("LGFRBM")?.switchValue()
        this.price = selectedProduct["originalPrice"] as Double
        this.originalPrice = this.price
        this.editedPrice = selectedProduct["price"] as Double
        this.mrp = selectedProduct["mrp"] as Double
        this.itemDiscountPercentage = selectedProduct["itemDiscountPercentage"] as Double
        this.itemDiscountAmount = selectedProduct["itemDiscountAmount"] as Double
        this.itemBillDiscountAmount = selectedProduct["billDiscountAmount"] as Double
        this.billRefRowNo = selectedProduct["rowNo"] as Int
        this.priceLevelId = selectedProduct["priceLevelId"].toString().toLong()
        // A missing preparationStatus keeps the value already on the SKU.
        this.preparationStatus = if (selectedProduct["preparationStatus"] != null)
            selectedProduct["preparationStatus"] as String else this.preparationStatus
        this.childItemConversion = selectedProduct["childItemConversion"].toString().toDouble()
        // The text "0" takes the product's own parentItemConversion from the repository, falling
        // back to 0.0. Any other value is parsed; 0.0 prints as "0.0" and so is parsed directly.
        this.parentItemConversion = if (selectedProduct["parentItemConversion"].toString() != "0")
            selectedProduct["parentItemConversion"].toString().toDouble()
        else
            domainContext?.productsRepository()?.findItemById(selectedProduct["id"].toString().toLong())?.parentItemConversion
                    ?: 0.0
        this.parentCode = selectedProduct["parentCode"].toString().toDouble()
        this.isFreeQty = selectedProduct["isFree"] as Boolean
        this.ingredients = buildIngredients(selectedSaleToReturn["ingredients"] as ArrayList<HashMap<String, Any>>, billRefRowNo!!)
        this.serialNumberDetails = buildSerialNumberDetails(selectedSaleToReturn, this)

        this.selectedUniqueBarcodeId = (selectedProduct["uniqueBarcodeId"] ?: 0).toString().toLong()
        this.meters = selectedProduct["meters"].toString().toDouble()
        this.meterDetails = selectedProduct["meterDetails"] as String
        this.selectedUniqueBarcodeId = selectedProduct["uniqueBarcodeId"].toString().toLong()

        this.matrixDetail = buildMatrixDetails(selectedSaleToReturn, this)
        // For GST items with the switch off, both taxId and originalTaxId are set to the tax of
        // the sold line.
        if (showCSTTax == false && this.taxType.equals("GST", ignoreCase = true)) {
            this.originalTaxId = selectedProduct["taxId"].toString().toLong()
            this.taxId = selectedProduct["taxId"].toString().toLong()
        }
    }

    /**
     * Works like the order version but is keyed by repCode; ids of 0 or below skip the lookup and
     * give null.
     */
    fun getSalesmanForSaleReturn(selectedSaleToReturn: HashMap<String, Any>, customerController: CustomerController): SalesmanViewModel? {
        val repCode: Long = selectedSaleToReturn["repCode"].toString().toLong()
        var salesman: Salesman? = null

        if (repCode > 0) {
            salesman = customerController.salesmanRepository.findById(repCode)
        }
        return if (salesman != null) SalesmanViewModel(salesman) else null
    }

    /**
     * Like getCustomerForOrder, it sets invoiceType on the first customer map in place, but it
     * does not default outstanding or creditLimit. It also copies dlNo1 and isCreditAllowed from
     * the stored customer (defaults "" and false) and sets the discount to the sale's
     * totalBillDiscountPercentage.
     */
    fun getCustomerForSaleReturn(selectedSaleToReturn: HashMap<String, Any>, customerController: CustomerController): CustomerViewModel? {
        val customers = selectedSaleToReturn["customers"] as ArrayList<HashMap<String, Any>>
        var model: CustomerViewModel? = null
        if (customers.size > 0) {
            val map = customers[0]
            if (selectedSaleToReturn["invoiceType"] != null)
                map["invoiceType"] = selectedSaleToReturn["invoiceType"] as String
            else map["invoiceType"] = "Retail Invoice"

            model = CustomerViewModel(map as HashMap<String, Any?>)
            val customer = customerController.customersRepository.findById(model.id)
            model.dlNo1 = customer?.dlNo1 ?: ""
            val gstType = customer?.gstType ?: "UnRegistered"
            model.gstType = gstType
            val creditAllowed = customer?.isCreditAllowed ?: false
            model.isCreditAllowed = creditAllowed
            model.discountPercentage = selectedSaleToReturn["totalBillDiscountPercentage"] as Double
        }
        return model
    }

    /**
     * Returns an empty list for products that are not "Serialized". Otherwise it adds one
     * SerialNumberDetail per sale serial row whose rowNo, read via toString().toInt(), equals the
     * SKU's billRefRowNo. Each copies aId widened from Int to Long and the five serial fields.
     */
    private fun buildSerialNumberDetails(selectedSaleToReturn: HashMap<String, Any>, productSKU: ProductSKU): java.util.ArrayList<SerialNumberDetail> {
        val serialDetails = java.util.ArrayList<SerialNumberDetail>()

        if (productSKU.productType == "Serialized") {
            val saleSerialDetails = selectedSaleToReturn["serialDetails"] as ArrayList<HashMap<String, Any>>
            for (saleSerialDetail in saleSerialDetails) {
                if (productSKU.billRefRowNo == saleSerialDetail["rowNo"].toString().toInt()) {
                    val serialDetail = SerialNumberDetail()
                    serialDetail.setaId((saleSerialDetail["aId"] as Int).toLong())
                    serialDetail.serialNo1 = saleSerialDetail["serialNo1"] as String
                    serialDetail.serialNo2 = saleSerialDetail["serialNo2"] as String
                    serialDetail.serialNo3 = saleSerialDetail["serialNo3"] as String
                    serialDetail.serialNo4 = saleSerialDetail["serialNo4"] as String
                    serialDetail.serialNo5 = saleSerialDetail["serialNo5"] as String
                    serialDetails.add(serialDetail)
                }
            }
        }
        return serialDetails
    }

    private fun buildMatrixDetails(selectedSaleToReturn: HashMap<String, Any>, productSKU: ProductSKU): MatrixDetail {
        val matrixDetail = MatrixDetail()
        // The cast runs before the product type check, so "matrixDetails" must be a list for every
        // product type.
        val saleMatrixDetails = selectedSaleToReturn["matrixDetails"] as ArrayList<HashMap<String, Any>>

        // For matrix products, the first sale matrix row of the SKU's bill row (billRefRowNo)
        // supplies the ten categories. Otherwise the MatrixDetail is left empty.
        if (productSKU.productType == "Matrix") {

            if (saleMatrixDetails.isNotEmpty()) {
                // The lazy sequence stops at the first accepted row, so later rows are never
                // decoded; each row goes map, then JSON text, then Sale_Matrix_Detail.
                saleMatrixDetails.asSequence()
                        .map { gson.fromJson(JSONMapper().mapToJSONString(it), Sale_Matrix_Detail::class.java) }
                        .filter(BuildMatrixDetailsFilter(productSKU))
                        .firstOrNull()?.let {
                            matrixDetail.category1 = it.category1
                            matrixDetail.category2 = it.category2
                            matrixDetail.category3 = it.category3
                            matrixDetail.category4 = it.category4
                            matrixDetail.category5 = it.category5
                            matrixDetail.category6 = it.category6
                            matrixDetail.category7 = it.category7
                            matrixDetail.category8 = it.category8
                            matrixDetail.category9 = it.category9
                            matrixDetail.category10 = it.category10
                        }
            }
        }
        return matrixDetail
    }

    /**
     * The first parameter receives the sale's "ingredients" rows. Each row is decoded through JSON
     * to Sale_Ingredient and kept if BuildIngredientsFilter accepts it for billRefRowNo. Kept rows
     * are copied into a new Ingredient: product code, ingredient product code, description,
     * quantity, batch and location.
     */
    private fun buildIngredients(selectedSaleToReturn: java.util.ArrayList<HashMap<String, Any>>,
                                 billRefRowNo: Int): java.util.ArrayList<Ingredient> {
        val ingredients = java.util.ArrayList<Ingredient>()
        selectedSaleToReturn.asSequence()
                .map { gson.fromJson(JSONMapper().mapToJSONString(it), Sale_Ingredient::class.java) }
                .filter(BuildIngredientsFilter(billRefRowNo))
                .toList()
                .forEach {
                    val ingredient = Ingredient()
                    ingredient.productCode = it.productCode
                    ingredient.ingredientProductCode = it.ingredientProductCode
                    ingredient.description = it.description
                    ingredient.quantity = it.quantity
                    ingredient.batchNo = it.batchNo
                    ingredient.locationId = it.locationId
                    ingredients.add(ingredient)
                }
        return ingredients
    }

    /**
     * Copies the order line's price as both original and edited price, plus its discounts, row
     * number, price level, price source and free flag. Meters of 0 become 1.0. Without a
     * conversion, orderValues records the unbilled remainder that isNotBilled wrote into quantity.
     */
    private fun ProductSKU.mapSkuDetails(orderProduct: HashMap<String, Any>): ProductSKU {
        this.price = orderProduct["price"].toString().toDouble()
        this.skuNo = orderProduct["skuNo"].toString()
        this.originalPrice = price
        this.editedPrice = price
        this.mrp = orderProduct["mrp"].toString().toDouble()
        this.itemDiscountPercentage = orderProduct["itemDiscountPercentage"].toString().toDouble()
        this.itemDiscountAmount = orderProduct["itemDiscountAmount"].toString().toDouble()
        this.ordRowRefNo = orderProduct["rowNo"].toString().toInt()
        this.priceLevelId = orderProduct["priceLevelId"].toString().toLong()
        this.pricePickedFrom = orderProduct["pricePickedFrom"].toString().toInt()
        this.isFreeQty = orderProduct["isFree"].toString().toBoolean()
        this.meters = if (orderProduct["meters"].toString().toDouble() == 0.0) 1.0
        else orderProduct["meters"].toString().toDouble()
        this.meterDetails = orderProduct["meterDetails"].toString()
        val selectedConversionId = orderProduct["conversionId"].toString().toLong()
        val selectedConversion = orderProduct["conversionName"].toString()
        // With a conversion, conversionQuantity becomes the quantity. editedPrice is the
        // conversion's rate when that rate is non-zero and shouldTakeConversionRate allows it;
        // otherwise it is conversionFactor × originalPrice. Price 10 with factor 12 and rate 0
        // gives 120; with an allowed rate of 115 it gives 115. If no mapping is found, the price
        // stays as read.
        if (selectedConversionId > 0) {
            this.conversionMapping = domainContext?.conversionsRepository()?.getConversionCopyByName(selectedConversion, productId)
            this.orderValues = hashMapOf("quantity" to orderProduct["conversionQuantity"].toString().toDouble())
            this.editedPrice = if ((conversionMapping?.rate ?: 0.0) != 0.0 &&
                            shouldTakeConversionRate(domainContext!!.configurationFactory())) conversionMapping!!.rate
            else if (conversionMapping != null) conversionMapping!!.conversionFactor * originalPrice
            else editedPrice
        } else this.orderValues = hashMapOf("quantity" to orderProduct["quantity"].toString().toDouble())
        return this
    }

    private fun ProductSKU.mapMatrixDetails(orderMatrixDetails: List<HashMap<String, Any>>): ProductSKU {
        // The matrix detail is replaced only for "Matrix" products that have order matrix rows; the
        // row of the order line (ordRowRefNo) is used. If no row matches, it becomes an empty
        // MatrixDetail.
        if (this.productType == "Matrix" && orderMatrixDetails.isNotEmpty()) {
            val matrixDetail = MatrixDetail()
            // Rows are decoded lazily through JSON to OrderMatrixDetail, and only up to the first
            // one MapMatrixDetailsFilter accepts.
            orderMatrixDetails.asSequence()
                    .map { gson.fromJson(JSONMapper().mapToJSONString(it), OrderMatrixDetail::class.java) }
                    .filter(MapMatrixDetailsFilter(this))
                    .firstOrNull()?.let {
                        matrixDetail.category1 = it.category1
                        matrixDetail.category2 = it.category2
                        matrixDetail.category3 = it.category3
                        matrixDetail.category4 = it.category4
                        matrixDetail.category5 = it.category5
                        matrixDetail.category6 = it.category6
                        matrixDetail.category7 = it.category7
                        matrixDetail.category8 = it.category8
                        matrixDetail.category9 = it.category9
                        matrixDetail.category10 = it.category10
                    }
            this.matrixDetail = matrixDetail
        }
        return this
    }
}

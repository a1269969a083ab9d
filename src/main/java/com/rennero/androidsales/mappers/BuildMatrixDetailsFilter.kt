/*
 * A predicate that keeps sale matrix details whose rowNo equals the SKU's billRefRowNo, read on
 * each call; a null model throws.
 */
package com.rennero.androidsales.mappers

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail



class BuildMatrixDetailsFilter(private val productSKU: ProductSKU): Function1<Sale_Matrix_Detail?, Boolean> {

    override fun invoke(model: Sale_Matrix_Detail?): Boolean {
        val rowNo = model!!.rowNo
        return rowNo.equals(productSKU.billRefRowNo)
    }
}

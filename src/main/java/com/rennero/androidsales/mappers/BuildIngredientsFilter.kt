/*
 * A predicate that keeps sale ingredients whose rowNumber equals the given bill row; a null model
 * throws.
 */
package com.rennero.androidsales.mappers

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient



class BuildIngredientsFilter(private val billRefRowNo: Int): Function1<Sale_Ingredient?, Boolean> {
    override fun invoke(model: Sale_Ingredient?): Boolean {
        return model!!.rowNumber == billRefRowNo
    }
}

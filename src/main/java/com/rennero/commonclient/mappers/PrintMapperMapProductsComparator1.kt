/*
 * Compares PrintProduct items by rowNo in ascending order, and compareValues ranks a null rowNo as
 * the smallest value.
 */
package com.rennero.commonclient.mappers

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct

import java.util.Comparator

import kotlin.comparisons.compareValues

class PrintMapperMapProductsComparator1 : Comparator<PrintProduct> {
    override fun compare(product: PrintProduct, anotherProduct: PrintProduct) = compareValues(product.rowNo, anotherProduct.rowNo)
}

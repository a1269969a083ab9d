package com.rennero.androidproductcollection.adapters

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product

private fun Product.isParent(): Boolean {
    // Only the exact, case-sensitive value "Parent" counts. A null status gives false.
    return this.preparationStatus.equals("Parent")
}

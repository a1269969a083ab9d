package com.rennero.androiddomain.cart

/**
 * Matches preparationStatus ignoring case, so "assembly" and "ASSEMBLY" both count.
 */
fun ProductSKU.isAssembly(): Boolean {
    return preparationStatus.equals("Assembly", true)
}

fun ProductSKU.isCombo(): Boolean {
    return preparationStatus.equals("Combo", true)
}

fun ProductSKU.isChild(): Boolean {
    return preparationStatus.equals("Child", true)
}

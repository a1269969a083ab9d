/*
 * Carries three mutable boolean flags, each false unless the caller sets it.
 */
package com.rennero.androiddomain.repository

data class ProductDepthExclusion(
        var excludeSkuDetails: Boolean = false,
        var excludeSerialNumberDetails: Boolean = false,
        var excludeIngredients: Boolean = false)

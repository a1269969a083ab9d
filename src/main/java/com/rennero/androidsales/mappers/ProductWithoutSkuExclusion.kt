/*
 * A shared stateless configurator that sets excludeSkuDetails on the ProductDepthExclusion it is
 * given and leaves its other flags untouched.
 */
package com.rennero.androidsales.mappers

import com.rennero.androiddomain.repository.ProductDepthExclusion



object ProductWithoutSkuExclusion : Function1<ProductDepthExclusion, Unit> {
    override fun invoke(depthExclusion: ProductDepthExclusion) {
        depthExclusion.excludeSkuDetails = true
    }
}

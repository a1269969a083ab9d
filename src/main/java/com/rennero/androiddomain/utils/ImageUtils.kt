/*
 * Joins the local storage base URL with the image path after stripping a leading /WebReporter
 * segment.
 */
package com.rennero.androiddomain.utils

import com.rennero.androiddomain.DomainContext

object ImageUtils {

    @JvmStatic
    fun getLocalImageUrl(domainContext: DomainContext, url: String): String {
        return domainContext.localStorageOperator().getBaseUrl() +
                url.removePrefix("/WebReporter")
    }
}

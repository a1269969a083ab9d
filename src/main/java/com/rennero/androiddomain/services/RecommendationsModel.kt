/*
 * Holds the page, customer, category and reference items that RecommendationService turns into
 * request headers.
 */
package com.rennero.androiddomain.services

import java.util.ArrayList
import java.util.HashMap

data class RecommendationsModel(
    var page: String = "",
    var customerId: Long = 0L,
    var categoryId: Long = 0L,
    var referenceItems: ArrayList<HashMap<String, Long>> = ArrayList()
)

package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.google.gson.JsonObject

data class SmartReportInput(
    val username: String = "",
    val password: String = "",
    val CustomerId: String = ""
) {
    // Built with Gson so quotes and backslashes in the values are escaped
    fun toJson(): String = JsonObject().apply {
        addProperty("username", username)
        addProperty("password", password)
        // The JSON key is "CustomerID" with uppercase ID, unlike the property name.
        addProperty("CustomerID", CustomerId)
    }.toString()
}

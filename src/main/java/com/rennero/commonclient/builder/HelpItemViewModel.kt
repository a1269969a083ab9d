package com.rennero.commonclient.builder

/**
 * Model with help item details
 */
data class HelpItemViewModel(
    var heading : String = "",
    var value : String = "",
    var type : String = "",
    var redirectValue : String = ""
    )

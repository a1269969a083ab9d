/*
 * Mutable data holder for one help entry; every field has a default, so it can be built with no
 * arguments.
 */
package com.rennero.commonclient.builder

data class HelpGeneralModel(var name : String = "",
                            var discription : String = "",
                            var icon : Int? = null,
                            var tag : String = "",
                            var redirectValue: String = "")

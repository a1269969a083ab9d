/*
 * A lazily created singleton: getInstance builds it on the first call, returns the same object
 * afterwards, and nothing resets it. initialize sets both contexts and the orientation, while
 * updateContext swaps only the contexts. The update methods write straight into the one
 * PrintToolRepository this controller owns.
 */
package com.example.printtoollibrary

import android.content.Context
import com.example.printtoollibrary.repositories.PrintToolRepository

/**
 * Entry point of the print designer library: holds the print data (print profiles and field
 * details per bill type) the host app hands over, for the designer to draw from.
 */
class PrintToolController private constructor() {

    var activityContext: Context? = null
    var mainApplicationContext: Context? = null
    var orientation: Int = 0
    private val printToolRepository = PrintToolRepository()

    fun initialize(context: Context?, orientation: Int, mainApplicationContext: Context?) {
        this.activityContext = context
        this.orientation = orientation
        this.mainApplicationContext = mainApplicationContext
    }

    fun updateContext(context: Context?, mainApplicationContext: Context?) {
        this.activityContext = context
        this.mainApplicationContext = mainApplicationContext
    }

    fun printToolRepository(): PrintToolRepository = printToolRepository

    fun updatePrintToolData(printToolData: Map<String, Any>) {
        // Replaces the repository's map reference with the caller's map; earlier entries are not
        // merged in, and later changes to the caller's map show through.
        printToolRepository.printToolData = printToolData
    }

    fun updateExtraBundle(extraBundle: String) {
        printToolRepository.extraBundle = extraBundle
    }

    companion object {
        private var instance: PrintToolController? = null

        @JvmStatic
        fun getInstance(): PrintToolController {
            return instance ?: PrintToolController().also { instance = it }
        }
    }
}

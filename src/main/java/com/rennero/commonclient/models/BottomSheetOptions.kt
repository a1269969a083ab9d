/*
 * Holds a bottom-sheet option's display title and drawable resource id.
 */
package com.rennero.commonclient.models

class BottomSheetOptions(title: String, drawableInt: Int) {
    var optionTitle: String = title
    var optionImageDrawable: Int = drawableInt
}

/*
 * Tells whether a base product name matches either of two accepted names, ignoring case; the
 * negative check simply inverts the positive one.
 */
package com.rennero.library.utils.androidgftutils

object BaseProductValidator {

    const val TRUEPOS = "REOC 6"
    const val OLD_TRUEPOS_NAME = "TruePOS SaaS 6"

    fun isTruePos(baseProductName: String): Boolean =
        baseProductName.equals(TRUEPOS, ignoreCase = true)
                || baseProductName.equals(OLD_TRUEPOS_NAME, ignoreCase = true)

    fun isNotTruePos(baseProductName: String): Boolean =
        !isTruePos(baseProductName)

}

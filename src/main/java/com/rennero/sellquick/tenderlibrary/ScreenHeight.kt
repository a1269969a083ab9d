/*
 * Four ordered screen-height size categories, from SMALL through XLARGE.
 */
package com.rennero.sellquick.tenderlibrary

enum class ScreenHeight{

    SMALL,
    MEDIUM,
    LARGE,
    XLARGE
}

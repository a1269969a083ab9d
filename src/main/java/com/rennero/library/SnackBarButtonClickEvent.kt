/*
 * Two kinds of snack bar button click: plain and long.
 */
package com.rennero.library

enum class SnackBarButtonClickEvent {
    ON_CLICK,
    ON_LONG_CLICK
}

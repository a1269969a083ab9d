/*
 * Keeps warning names as constants so that suppressions quote one shared string.
 */
package com.rennero.client.utils

/** Names of compiler warnings, for @Suppress. */
object TypeWarnings {
    const val UNCHECKED_CAST = "UNCHECKED_CAST"
}

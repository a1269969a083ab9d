package com.rennero.sellquick.atslibrary

/**
 * This enum gives the clicked button type [NEGATIVE], [NEUTRAL] and [POSITIVE]
 */
enum class DialogAction {
    /**
     * Values are listed as positive, neutral, negative, matching the usual order of dialog
     * buttons.
     */
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}

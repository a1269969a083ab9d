package com.rennero.sellquick.atslibrary

/**
 * This enum gives the type of dialog view.
 */
enum class DialogType {
    /**
     * DEFAULT shows a plain dialog. The others name the input control the dialog holds.
     */
    DEFAULT, RADIO_GROUP, CHECKBOX, EDIT_TEXT
}

/*
 * Declares UI hooks for showing and hiding a HUD, a toast, and a two-button dialog that takes a
 * CompletionHandler and defaults its labels to "OK" and "cancel".
 */
package com.example.printtoollibrary.interfaces

interface ShowDialogsAndAlerts {
    fun showHUD(title: String)
    fun hideHUD()
    fun showDialog(
        title: String,
        content: String,
        positiveButtonText: String = "OK",
        negativeButtonText: String = "cancel",
        shouldPositiveButtonBeRed: Boolean,
        completionHandler: CompletionHandler
    )

    fun showAlertToast(content: String)
}

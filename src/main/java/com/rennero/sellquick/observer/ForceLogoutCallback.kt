/*
 * Dialog button callback that forwards any click to the observer's forceLogout, whatever the
 * dialog or button pressed.
 */
package com.rennero.sellquick.observer

import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog

class ForceLogoutCallback(private val observer: CommonClientObserver) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) = observer.forceLogout()
}

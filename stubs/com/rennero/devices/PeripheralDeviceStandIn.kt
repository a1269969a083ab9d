/*
 * Stand-in for the external printer / cash-drawer / weighing-scale apps (printer.json and
 * WeighingScale.json name their packages "com.rennero.printerservice" and
 * "com.rennero.weighingscaleservice") that PeripheralBinder binds to through a Messenger. The real
 * apps drive hardware; this one records every job it receives and answers like them: STATUS true
 * for prints and drawer openings, and the configured weight for a scale read.
 */
package com.rennero.devices

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

class PeripheralDeviceStandIn : Service() {

    /** One received request: its request code and a copy of its extras. */
    class Job(val what: Int, val data: Bundle)

    private val messenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val data = Bundle(msg.data)
            jobs.add(Job(msg.what, data))
            val reply = Message.obtain(null, msg.what)
            val answer = Bundle()
            answer.putBoolean("STATUS", true)
            if (data.getBoolean("OPEN_WEIGHING_SCALE")) answer.putString("RESPONSE", weight)
            else answer.putString("RESPONSE", "done")
            answer.putString("PRINTER_NAME", printerName)
            reply.data = answer
            msg.replyTo?.send(reply)
        }
    })

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    companion object {
        /** Every job received since the last clear, oldest first. */
        @JvmStatic
        val jobs: MutableList<Job> = ArrayList()

        /** What a scale read answers. */
        @JvmStatic
        var weight: String = "1.000"

        @JvmStatic
        var printerName: String = "2 & 3 inch Bluetooth Printers"
    }
}

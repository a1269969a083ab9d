/*
 * Watches the PDF limit input and rewrites the dialog's message on each change. Empty, null or 0
 * shows only the no-limit note. Above 2097152, or text that won't parse as a Long, it flags an
 * error, restores the last accepted value and clears the error after a second. Other values are
 * kept in previousLimit and shown with a size estimate.
 */
package com.rennero.sellquick.fragments

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.MaterialDialog
import kotlin.jvm.internal.Ref

class PdfLimitTextWatcher(
    private val materialDialog: MaterialDialog,
    private val fragment: SettingsFragment,
    private val previousLimit: Ref.ObjectRef<String>,
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            if (s?.isEmpty() == true || s?.toString() == "0" || s == null) {
                materialDialog.setContent(
                    fragment.fetchString(R.string.setting_this_to_0_will_remove_the_limit)
                )
                return
            }
            if ((s.toString().toLong() > 2097152L)) {
                materialDialog.inputEditText
                    ?.setError(fragment.fetchString(R.string.can_not_store_files_more_than_100_fb))
                // Restoring previousLimit runs this watcher again with that value; the cursor is
                // then moved to the end.
                materialDialog.inputEditText!!.setText(previousLimit.element)
                materialDialog.inputEditText!!
                    .setSelection(materialDialog.inputEditText!!.text.length)
                Handler(Looper.getMainLooper()).postDelayed({
                    materialDialog.inputEditText?.error = null
                }, 1000)
                return
            }
        } catch (nfe: NumberFormatException) {
            materialDialog.inputEditText
                ?.setError(fragment.fetchString(R.string.limit_is_too_large))
            materialDialog.inputEditText!!.setText(previousLimit.element)
            materialDialog.inputEditText!!
                .setSelection(materialDialog.inputEditText!!.text.length)
            Handler(Looper.getMainLooper()).postDelayed({
                materialDialog.inputEditText?.error = null
            }, 1000)
            return
        }

        // Only valid, in-range values reach here, so the parse below has already succeeded once.
        previousLimit.element = s.toString()
        val limit = s?.toString()?.toLong()!!
        // Estimated storage range, assuming 50 KB to 500 KB per PDF
        var dataSize = limit * 50
        // Integer division by 1024 rounds down. Limit 1000 gives 50000 KB, which becomes 48MB; the
        // upper bound of 500000 KB becomes 488MB.
        val dataSizeDisplay = when {
            dataSize > 1024 * 1024 -> {
                dataSize /= (1024 * 1024)
                "${dataSize}GB"
            }
            dataSize > 1024 -> {
                dataSize /= 1024
                "${dataSize}MB"
            }
            else -> {
                "${dataSize}KB"
            }
        }
        dataSize = limit * 500
        val dataSizeDisplay2 = when {
            // At the cap, 2097152 files give 100GB at 50 KB each and 1000GB at 500 KB each.
            dataSize > 1024 * 1024 -> {
                dataSize /= (1024 * 1024)
                "${dataSize}GB"
            }
            dataSize > 1024 -> {
                dataSize /= 1024
                "${dataSize}MB"
            }
            else -> {
                "${dataSize}KB"
            }
        }
        val dataSizeDisplay1 = "$dataSizeDisplay - $dataSizeDisplay2"
        materialDialog.setContent(fragment.fetchString(R.string.setting_this_to_0_will_remove_the_limit) + "\n[Approximately $dataSizeDisplay1 for $limit files.]")
    }

    /**
     * Left empty; only onTextChanged reacts to input.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

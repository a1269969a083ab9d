package com.rennero.androidsalesretail.serial

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.rennero.androidsalesretail.R
import org.jetbrains.anko.textColor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Same visibility rule as setValueOrHide, then styles the text as a bold primary-colour heading.
 */
private fun TextView.setHeadingOrHide(title: String, value: String?) {
    setValueOrHide(title, value)
    textColor = resources.getColor(R.color.colorPrimary)
    setTypeface(null, Typeface.BOLD)
}

/**
 * Shows the given text only when value is non-empty; the value itself is never displayed.
 * Visibility is only ever set to GONE, never back to VISIBLE.
 */
fun TextView.setValueOrHide(text: String, value: String?) {
    if (value != null) {
        if (value.isNotEmpty()) {
            this.text = text
        } else {
            this.visibility = View.GONE
        }
    } else {
        this.visibility = View.GONE
    }
}

fun TextView.setValueOrHide(value: String?) {
    if (value != null) {
        if (value.isNotEmpty()) {
            this.text = value
        } else {
            this.visibility = View.GONE
        }
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Copies through Java serialization, so every object reachable from this must be Serializable; the
 * result shares no references with the source.
 */
fun <T : Serializable> T.deepClone(): T {
    val bos = ByteArrayOutputStream()
    val oos = ObjectOutputStream(bos)
    oos.writeObject(this)
    oos.close()
    val bais = ByteArrayInputStream(bos.toByteArray())
    val ois = ObjectInputStream(bais)
    val clonedObj = ois.readObject() as T
    ois.close()
    return clonedObj
}

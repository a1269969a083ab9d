// Stand-in for Anko's bundleOf (anko-commons, not served here): builds a Bundle from key/value
// pairs, choosing the put method by the value's runtime type.
package org.jetbrains.anko

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val bundle = Bundle()
    for ((key, value) in params) {
        // Arrays, both primitive and object, fall to putSerializable here, while Anko's bundleOf
        // stores each with its matching array put method, such as putIntArray.
        when (value) {
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Short -> bundle.putShort(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException(
                "bundleOf: value of '$key' has unsupported type ${value.javaClass.name}"
            )
        }
    }
    return bundle
}

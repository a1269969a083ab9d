/*
 * Holds an observable text for data binding. set stores a new value and notifies listeners only
 * when it differs. The static adapter copies the current value into a TextView.
 */
package com.rennero.library.customer.customermaster

import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

/**
 * A text the add-customer layout binds to a label (the GST/TRN number caption); setting a new
 * value notifies the binding, which writes it into the view.
 */
class TwoWayBoundString(private var value: String?) : BaseObservable() {

    fun get(): String? = value

    fun set(value: String?) {
        if (this.value != value) {
            this.value = value
            // notifyChange reports every property as changed, so the binding runs the adapter
            // below again.
            notifyChange()
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:text")
        fun bindTextView(view: TextView, text: TwoWayBoundString?) {
            val newValue = text?.get()
            // Null counts as empty here. Writing null over empty text, or the same text again,
            // leaves the view untouched.
            if (view.text.toString() != (newValue ?: "")) {
                view.text = newValue
            }
        }
    }
}

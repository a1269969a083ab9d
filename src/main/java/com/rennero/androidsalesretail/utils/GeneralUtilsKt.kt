/*
 * Top-level Kotlin extensions for cleaning lists, building search fields, wrapping LiveData and
 * showing dialogs. createSearchField sends typed text to MatrixDetailsViewModel.searchDebounce.
 * nonNull wraps a LiveData in a NonNullMediatorLiveData, and observeNonNull observes it while
 * skipping null values.
 */
@file:JvmName("GeneralUtilsKt")

package com.rennero.androidsalesretail.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androidsalesretail.R
import com.rennero.androidsalesretail.SearchPair
import com.rennero.androidsalesretail.databinding.HeadingSearchBoxBinding
import com.rennero.androidsalesretail.matrix.MatrixDetailsViewModel
import org.jetbrains.anko.runOnUiThread

fun ArrayList<String>.removeNullAndEmpty(): ArrayList<String> {
    // Changes the receiver in place, removes only exact empty strings, and returns the same list
    // for chaining.
    this.removeAll { it == "" }
    return this
}

fun ArrayList<SearchPair>.removeEmptySearchEntries(): ArrayList<SearchPair> {
    this.removeAll { it.queryString == null || it.queryString == "" }
    return this
}

fun createSearchField(searchPair: SearchPair, viewModel: MatrixDetailsViewModel, layoutInflater: LayoutInflater): LinearLayout? {
    // Returns null unless both fieldName and queryString are set. The hint lowercases queryString,
    // so "Name" gives "Search by name".
    if (searchPair.fieldName != null && searchPair.queryString != null) {
        val binding = DataBindingUtil.inflate<HeadingSearchBoxBinding>(layoutInflater, R.layout.heading_search_box, null, false)
        binding.searchBy = "Search by ${searchPair.queryString!!.lowercase()}"
        binding.root.findViewById<ClearableEditText>(R.id.search_edit_text).addTextChangedListener(object: SimpleTextWatcher() {
            override fun onTextChanged(newValue: String) {
                // Each text change emits a copy of the pair with queryString replaced by the typed
                // text, and keeps fieldName as it was.
                viewModel.searchDebounce.onNext(searchPair.copy(queryString = newValue))
            }
        })
        return binding.root as LinearLayout
    } else {
        return null
    }
}

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val mediator: NonNullMediatorLiveData<T> = NonNullMediatorLiveData()
    // Every value from the source LiveData is passed on unchanged to the mediator.
    mediator.addSource(this, {
        mediator.value = it
    })
    return mediator
}

fun <E, T: Collection<E>?> T.withNotNullNorEmpty(func: (T) -> Unit) {
    if (this != null && !this.isEmpty()) {
        func.invoke(this)
    }
}

/**
 * Unlike withNotNullNorEmpty, the block gets the collection as its receiver, not as an argument.
 */
fun <E, T: Collection<E>?> T.whenNotNullNorEmpty(func: T.() -> Unit) {
    if (this != null && !this.isEmpty()) {
        func.invoke(this)
    }
}

fun <T> NonNullMediatorLiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        it?.let(observer)
    })
}

fun MaterialDialog.Builder.showInUiThread(context: Context) {
    // Runs show() on the UI thread through Anko's runOnUiThread on the given context.
    context.runOnUiThread {
        show()
    }
}

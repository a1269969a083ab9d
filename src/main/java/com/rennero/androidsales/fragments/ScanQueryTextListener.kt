package com.rennero.androidsales.fragments

import androidx.appcompat.widget.SearchView

import io.reactivex.subjects.PublishSubject

/**
 * Forwards every query change of a [SearchView] to the scan debounce subject.
 */
class ScanQueryTextListener(private val scanDebounce: PublishSubject<String>) :
    SearchView.OnQueryTextListener {

    /**
     * Submit is consumed and ignored; every query already reaches the subject on each change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true

    override fun onQueryTextChange(searchQuery: String): Boolean {
        // Emits every keystroke; debouncing is left to the subscriber.
        scanDebounce.onNext(searchQuery)
        return true
    }
}

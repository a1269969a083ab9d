/*
 * App-wide offline signal: postOffline posts true from any thread to observers of the read-only
 * offline.
 */
package com.rennero.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object OfflineEventBus {
    private val _offline = MutableLiveData<Boolean>()
    val offline: LiveData<Boolean> = _offline

    fun postOffline() {
        _offline.postValue(true)
    }

}

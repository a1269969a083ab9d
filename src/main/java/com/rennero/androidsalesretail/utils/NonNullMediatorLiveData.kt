/*
 * Declares a MediatorLiveData subclass that adds no members or null checks.
 */
package com.rennero.androidsalesretail.utils

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()

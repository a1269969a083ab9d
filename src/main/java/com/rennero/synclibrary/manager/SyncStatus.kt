/*
 * Pairs a sync outcome's success flag with an optional throwable.
 */
package com.rennero.synclibrary.manager

class SyncStatus(val isSuccess : Boolean, val exception:Throwable?) {
}

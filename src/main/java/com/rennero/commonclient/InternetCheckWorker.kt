/*
 * Runs as a WorkManager task that checks whether the active network offers internet capability,
 * and posts an offline event on the library bus when it does not.
 */
package com.rennero.commonclient

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.rennero.library.OfflineEventBus

class InternetCheckWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val isOnline = isInternetAvailable()
        if (!isOnline) {
            println(":::::::::::::Do Work:::Offline Event::::::")
            OfflineEventBus.postOffline()
        }
        // Reports success whether online or offline, so WorkManager never retries because of an
        // offline result.
        return Result.success()
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network, or no capabilities for it, counts as offline.
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // NET_CAPABILITY_INTERNET only says the network claims internet access. It is not proof of
        // a validated connection.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

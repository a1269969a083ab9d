/*
 * Keeps the payment terminals fetched from an integration endpoint, plus one selected terminal
 * stored in Realm, and exposes both as LiveData. The constructor loads the stored selection, and
 * setSelectedTerminal writes or clears it and then reloads it. fetchAllPaymentTerminals posts
 * Loading, runs the GET inside withIoThread, and then on the main thread publishes an error or the
 * parsed Active terminals. Parsing also checks the stored selection against the new list. LiveData
 * values are set directly, so callers must call from the main thread.
 */
package com.rennero.androiddomain.repository

import android.os.Build
import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennero.androiddomain.DomainContext
import com.rennero.client.client.APIResponse
import com.rennero.library.NetworkResult
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentTerminal
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.tenderlibrary.utils.withIoThread
import io.realm.Realm
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentTerminalRepository {

    private val mutableAllPaymentTerminals = MutableLiveData<NetworkResult<List<PaymentTerminal>>>()
    val allPaymentTerminals: LiveData<NetworkResult<List<PaymentTerminal>>> get() = mutableAllPaymentTerminals

    private val mutableSelectedPaymentTerminal = MutableLiveData<PaymentTerminal?>()
    val selectedTerminal: LiveData<PaymentTerminal?> get() = mutableSelectedPaymentTerminal

    /**
     * Set to true only when the request threw. Any HTTP answer, success or not, resets it to
     * false.
     */
    var networkErrorOccurred = false


    private fun getRealm(): Realm {
        return RealmManager.getRealmInstance()
    }

    init {
        fetchSelectedTerminal()
    }

    fun fetchAddOnSaasConfigApiKey(): String {
        val saasConfig = getRealm().where(AddonSaaSConfig::class.java)
            .equalTo("PaymentType", "integrated_gateway_terminal").findFirst()

        // Returns an empty string when no config row has PaymentType integrated_gateway_terminal.
        return saasConfig?.apiKey ?: ""
    }

    fun fetchAddOnSaasConfigProcessingType(addOnSaasConfigId: Int): AddonSaaSConfig {
        val saasConfig = getRealm().where(AddonSaaSConfig::class.java)
            .equalTo("id", addOnSaasConfigId).findFirst()

        // Falls back to a new unmanaged AddonSaaSConfig when no row matches the id, so callers
        // never receive null.
        return saasConfig ?: AddonSaaSConfig()
    }

    /**
     * A non-null terminal is upserted. Null deletes every stored PaymentTerminal row, which clears
     * the selection.
     */
    fun setSelectedTerminal(selectedPaymentTerminal: PaymentTerminal?) {
        RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            realmInstance.executeTransaction { realm ->
                if (selectedPaymentTerminal != null)
                    realm.insertOrUpdate(selectedPaymentTerminal)
                else
                    realm.delete(PaymentTerminal::class.java)
            }
        }

        // Re-reads from Realm instead of posting the argument, so the LiveData matches what Realm
        // now holds.
        fetchSelectedTerminal()
    }

    private fun fetchSelectedTerminal() {
        mutableSelectedPaymentTerminal.value = RealmUtil.safeRealmInstanceClose(getRealm()) {
            // copyFromRealm detaches the object so it stays usable after safeRealmInstanceClose
            // closes the instance. The result is null when the table is empty.
            it.where(PaymentTerminal::class.java).findFirst()?.let { terminal -> it.copyFromRealm(terminal) }
        }
    }

    private fun getHeaderForTerminal(): ArrayList<Pair<String, String>> {

        val headerCollection = ArrayList<Pair<String, String>>()
        headerCollection.add(Pair("paymentProvider", "All"))

        // Both branches give epoch seconds, for example 1700000000123 ms / 1000 = 1700000000.
        // java.time.Instant needs API 26 (O), so older devices use currentTimeMillis.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            headerCollection.add(Pair("timeStamp", Instant.now().epochSecond.toString()))
        } else {
            headerCollection.add(
                Pair(
                    "timeStamp",
                    (System.currentTimeMillis() / 1000).toString()
                )
            );
        }

        return headerCollection
    }

    suspend fun fetchAllPaymentTerminals(
        domainContext: DomainContext, paymentProvider: String = ""
    ) {
        val apiKey = fetchAddOnSaasConfigApiKey()
        // Logs only a mask, never the key itself.
        println(":::::::::::Terminal api key=====${if (apiKey.isNotEmpty()) "****" else ""}")

        // For example, register R1 with provider X gives
        // .../terminals?registerId=R1&paymentProvider=X. A null localStorageOperator or
        // registerName puts the literal text null into the URL.
        var requestUrl = domainContext.networkLibraryContext.urlFactory()
            .urlForIntegrationPortel() + "/terminals" + "?registerId=" + domainContext.localStorageOperator?.registerName
        if (paymentProvider.isNotEmpty()) {
            requestUrl += "&paymentProvider=$paymentProvider"
        }

        mutableAllPaymentTerminals.value = NetworkResult.Loading()
        withIoThread {
            var apiResponse: APIResponse?
            try {
                apiResponse = domainContext.networkLibraryContext
                    .apiClient(
                        timeOutSeconds = 15
                    )
                    .getWithHeader(
                        url = requestUrl, headers = getHeaderForTerminal()
                    )
            } catch (e: Exception) {
                // Any exception is treated the same as having no response.
                e.printStackTrace()
                apiResponse = null
            }

            // The LiveData values must be set on the main thread, so results are published after
            // switching to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (apiResponse == null) {
                    mutableAllPaymentTerminals.value =
                        NetworkResult.Error("network_unavailable")
                    networkErrorOccurred = true
                } else if (apiResponse?.statusCode() == 200) {
                    apiResponse?.let {
                        mutableAllPaymentTerminals.value =
                            mapResponseToPaymentTerminal(response = it.responseMap)
                    }
                    networkErrorOccurred = false
                } else if (apiResponse?.statusCode() != 200) {
                    mutableAllPaymentTerminals.value =
                        NetworkResult.Error(apiResponse?.fetchErrorDescription() ?: "")
                    networkErrorOccurred = false
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapResponseToPaymentTerminal(response: HashMap<String?, Any?>): NetworkResult<List<PaymentTerminal>> {
        val terminalsCollection = ArrayList<PaymentTerminal>()
        try {
            // A missing terminals key or an unexpected shape throws here and becomes
            // NetworkResult.Error. Only items with status Active are kept.
            for (terminalItem in (response["terminals"] as ArrayList<LinkedHashMap<String, String>>)) {
                if (terminalItem["status"].toString() == "Active") {
                    terminalsCollection.add(PaymentTerminal().also {
                        // A non-numeric id throws and fails the whole parse. A missing id becomes
                        // 0, and a missing name or provider becomes the text null.
                        it.id = terminalItem["id"]?.toLong() ?: 0L
                        it.paymentProvider = terminalItem["paymentProvider"].toString()
                        it.name = terminalItem["name"].toString()
                        it.tid = terminalItem["tid"] ?: ""
                        it.status = terminalItem["status"].toString()
                    })
                }
            }

            // Replaces the selected terminal with the fresh one that has the same id, or clears it
            // when that id is absent. Either way this writes to Realm on the main thread.
            mutableSelectedPaymentTerminal.value?.let {
                setSelectedTerminal(terminalsCollection.filter { terminal -> terminal.id == it.id }.firstOrNull())
            }

            return NetworkResult.Success(terminalsCollection)

        } catch (e: Exception) {
            Log.e("Terminals parsing", e.message.toString())
            return NetworkResult.Error(e.message ?: "")
        }
    }


}

/*
 * Streams a paged JSON response into Realm and keeps the page's pagination numbers.
 * extractResourcePageFromInputStream reads the stream token by token. It upserts every element of
 * "offerList" as a tableClass model inside one Realm transaction and collects the numeric
 * pagination fields into a map. That map is also stored in readerStreamDataMap, which
 * saveOrUpdateStream later reads. saveOrUpdateStream therefore needs an earlier extraction call,
 * or the lateinit access throws. Failures on both paths are logged and rethrown as ApiException.
 */
package com.rennero.synclibrary

import android.util.Log
import com.rennero.client.exception.ApiException
import com.rennero.client.model.ResourcePage
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.realm.Realm
import io.realm.RealmModel
import java.io.BufferedReader
import java.io.InputStream

class SyncStreamRepository {
    /**
     * Fields typed Class<out RealmModel> go through an adapter that writes nothing and reads back
     * null, so they do not take part in the JSON round-trips below.
     */
    private val gson: Gson =
        GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(
                object : TypeToken<Class<out RealmModel>>() {}.type,
                object : TypeAdapter<Class<out RealmModel>>() {
                    override fun write(out: JsonWriter, value: Class<out RealmModel>?) {
                    }

                    override fun read(input: JsonReader): Class<out RealmModel>? {
                        return null
                    }
                }).create()

    lateinit var currentResourcePage: ResourcePage
    lateinit var tableClass: Class<*>
    lateinit var readerStreamDataMap: HashMap<String, Any>
    /**
     * Filled by extractPagination; saveOrUpdateStream replaces it with a fresh Pagination on each
     * call.
     */
    lateinit var currentPage: Pagination

    @Throws(ApiException::class)
    fun saveOrUpdateStream(tableClass: Class<*>) {
        try {
            // Runs inside the try, so a failure here is rethrown as ApiException like any other.
            currentPage = Pagination()
            this.tableClass = tableClass
            // Every record is written inside one transaction; any failure cancels it and is
            // rethrown as ApiException.
            realm.beginTransaction()
            readAndSaveStream(tableClass)
            realm.commitTransaction()
        } catch (e: Exception) {
            Log.e("api_exception", e.message ?: "empty exception")
            // The failure may happen before beginTransaction succeeds, so a cancel is attempted
            // only while a transaction is open.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            throw ApiException(e.message)
        }
    }

    private fun readAndSaveStream(tableClass: Class<*>) {
        // Each non-pagination value is serialized to JSON and parsed back as tableClass before the
        // upsert. Entries such as "count" are skipped, and the map built by
        // extractResourcePageFromInputStream holds only such entries.
        for ((key, value) in readerStreamDataMap) {
            if (!isPagination(key)) {
                val jsonStr = gson.toJson(value as RealmModel)
                val readerStreamDataObj = gson.fromJson<Any>(jsonStr, tableClass) as RealmModel
                realm.copyToRealmOrUpdate(readerStreamDataObj)
            }
        }
    }

    fun extractResourcePageFromInputStream(
        inputStream: InputStream,
        tableClass: Class<*>
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        // use closes the reader and the stream on every path, including the rethrow below.
        inputStream.bufferedReader().use { bufferedReader: BufferedReader ->
            val reader = JsonReader(bufferedReader)
            // Lenient mode accepts relaxed JSON, such as unquoted names, without failing.
            reader.isLenient = true

            try {
                reader.beginObject()

                while (reader.hasNext()) {
                    val key = reader.nextName()

                    when (key) {
                        "offerList" -> {
                            reader.beginArray()
                            var i = 0

                            // Each element is parsed straight from the reader and inserted inside
                            // this one transaction, so the whole list is never held in memory. If
                            // any element fails, executeTransaction cancels the transaction and
                            // rethrows.
                            realm.executeTransaction { realmInstance ->
                                while (reader.hasNext()) {
                                    val model = gson.fromJson<Any>(reader, tableClass) as RealmModel
                                    realmInstance.insertOrUpdate(model)

                                    i++
                                    if (i % 100 == 0) {
                                        realmInstance.insertOrUpdate(model)
                                    }
                                }
                            }
                            reader.endArray()
                        }

                        "total_records", "total_pages", "count", "per_page", "current_page" -> {
                            // Only numeric tokens are kept. For example, "count": 25 stores 25,
                            // while "count": "25" is skipped.
                            if (reader.peek() == JsonToken.NUMBER) {
                                map[key] = reader.nextInt()
                            } else {
                                reader.skipValue()
                            }
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

            } catch (e: Exception) {
                Log.e("SYNC", "Stream error: ${e.localizedMessage}", e)
                throw ApiException(e.message)
            }
        }
        // saveOrUpdateStream reads the page from here.
        readerStreamDataMap = map
        return map
    }

    private fun isError(key: String) = key.equals("error", ignoreCase = true)

    /**
     * Reads the value for a known key into both map and currentPage; for example, "per_page" with
     * 50 sets both entries to 50. An unknown key consumes nothing, but displayName is set to
     * message for every key.
     */
    private fun extractPagination(
        key: String,
        reader: JsonReader,
        message: String,
        map: HashMap<String, Any>
    ) {
        when (key) {
            "total_records" -> {
                map[key] = reader.nextInt()
                currentPage.total_records = map[key] as Int
            }

            "total_pages" -> {
                map[key] = reader.nextInt()
                currentPage.total_pages = map[key] as Int
            }

            "has_more_pages" -> {
                map[key] = reader.nextBoolean()
                currentPage.has_more_pages = map[key] as Boolean
            }

            "count" -> {
                map[key] = reader.nextInt()
                currentPage.count = map[key] as Int
            }

            "per_page" -> {
                map[key] = reader.nextInt()
                currentPage.per_page = map[key] as Int
            }

            "current_page" -> {
                map[key] = reader.nextInt()
                currentPage.current_page = map[key] as Int
            }
        }
        currentPage.displayName = message
    }

    /**
     * Six keys, including "has_more_pages", which extractResourcePageFromInputStream does not
     * store.
     */
    private fun isPagination(key: String): Boolean {
        return (key == "count" || key == "total_records" || key == "current_page" || key == "per_page" || key == "total_pages" || key == "has_more_pages")
    }

    /**
     * Asks RealmManager again on every access.
     */
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    companion object {
        // Creates the shared repository on the first call and returns that same object afterwards.
        fun instance(context: SyncLibraryContext): SyncStreamRepository {
            if (syncStreamRepository == null) {
                syncStreamRepository = SyncStreamRepository()
            }
            return syncStreamRepository!!
        }

        private var syncStreamRepository: SyncStreamRepository? = null
    }
}

/*
 * Parses a JSON response with Gson's streaming reader. Products are either collected into a list
 * or written one by one into Realm, while paging values are copied into currentPage. Both public
 * entry points reset currentPage before reading, so it holds only the last stream's paging.
 * saveOrUpdate wraps the parse in one transaction and, on any failure, cancels it and rethrows as
 * ApiException. One shared instance comes from instance().
 */
package com.rennero.androiddomain.repository

import com.rennero.client.exception.ApiException
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.InputStream

class StreamRepository {
    /**
     * This is lateinit, so reading it before saveOrUpdate or getModels has run throws.
     */
    lateinit var currentPage: Pagination

    @Throws(ApiException::class)
    fun saveOrUpdate(inputStream: InputStream) {
        val realm = RealmManager.getRealmInstance()
        try {
            currentPage = Pagination()
            realm.beginTransaction()
            readAndSaveStream(inputStream, true)
            realm.commitTransaction()
        } catch (e: Exception) {
            // The guard avoids calling cancelTransaction when no transaction is open, for example
            // if beginTransaction itself failed.
            if (realm.isInTransaction) realm.cancelTransaction()
            throw ApiException(e.message)
        }
    }

    fun getModels(inputStream: InputStream): ArrayList<Product> {
        currentPage = Pagination()
        return readAndSaveStream(inputStream)
    }

    private fun readAndSaveStream(inputStream: InputStream, shouldSaveToRealm: Boolean = false): ArrayList<Product> {
        val arrayListModel = ArrayList<Product>()
        val reader = JsonReader(inputStream.reader(charset("UTF-8")))
        try {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // Each top-level key is routed in this order: "error" (case ignored), then any key
                // that is not a paging key, read as an array of products, then paging keys.
                when {
                    isError(name) -> try {
                        with(reader) {
                            beginObject()
                            if (hasNext()) {
                                // Fields are read by position: the first value as an int, the
                                // second as a string, and their names are skipped.
                                nextName()
                                val error_code = nextInt()
                                nextName()
                                val error_message = nextString()

                                // Code 4410 with "No record available" (case ignored) counts as an
                                // empty result and reading goes on. Code 4410 with any other
                                // message, or any other code, throws.
                                if (error_code != 4410 || !error_message.equals("No record available", true))
                                    throw Exception(error_message)
                            } else
                                throw Exception("Sync Failed")

                            reader.endObject()
                        }
                    } catch (e: Exception) {
                        // Any failure while reading the error object, including the throws above,
                        // reaches the caller only as "Sync Failed".
                        throw Exception("Sync Failed")
                    }

                    !isPagination(name) -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val model = gson.fromJson<Product>(reader, Product::class.java)
                            if (shouldSaveToRealm) {
                                val realm = RealmManager.getRealmInstance()
                                RealmUtil.safeRealmInstanceClose(realm) {
                                    realm.copyToRealmOrUpdate(model)
                                }
                            } else
                                arrayListModel.add(model!!)
                        }
                        reader.endArray()
                    }

                    else -> extractPagination(name, reader)
                }
            }
            reader.endObject()
        } finally {
            // The reader is closed even when parsing throws, which also closes the wrapped stream.
            reader.close()
        }
        return arrayListModel
    }

    private fun isError(name: String) = if (name.equals("error", true)) true else false


    @Throws(IOException::class)
    private fun extractPagination(name: String, jsonReader: JsonReader) {
        when (name) {
            "total_records" -> currentPage.total_records = jsonReader.nextInt()
            "total_pages" -> currentPage.total_pages = jsonReader.nextInt()
            "has_more_pages" -> currentPage.has_more_pages = jsonReader.nextBoolean()
            "count" -> currentPage.count = jsonReader.nextInt()
            "per_page" -> currentPage.per_page = jsonReader.nextInt()
            "current_page" -> currentPage.current_page = jsonReader.nextInt()
        }
    }

    /**
     * This must list the same keys that extractPagination handles. A key missing here would be
     * read as a product array.
     */
    private fun isPagination(key: String) = when (key) {
        "count", "total_records", "current_page", "per_page", "total_pages", "has_more_pages" -> true
        else -> false
    }

    companion object {

        private var streamRepository: StreamRepository? = null

        fun instance(): StreamRepository {
            if (streamRepository == null)
                streamRepository = StreamRepository()
            return streamRepository!!
        }
    }
}

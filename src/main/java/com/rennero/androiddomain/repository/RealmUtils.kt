package com.rennero.androiddomain.repository

import io.realm.RealmQuery

// An empty id list leaves the query unfiltered.
fun <T> RealmQuery<T>.safeIn(field: String, ids: Array<Long>): RealmQuery<T> {
    if (ids.isNotEmpty()) {
        return this.`in`(field, ids)
    }
    return this
}

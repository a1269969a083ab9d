package com.rennero.sellquick.commondomainmodellibrary

import io.realm.RealmQuery

// Applies the `in` filter only when ids is non-empty; otherwise the query is returned unchanged.
fun <T> RealmQuery<T>.safeIn(field: String, ids: Array<Long>):
        RealmQuery<T> {
    // An empty ids array means "no restriction", not "match nothing".
    return when (ids.isEmpty()) {
        true -> this
        false -> `in`(field, ids)
    }
}

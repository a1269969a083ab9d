package com.rennero.androiddomain.repository

import android.text.Editable

import io.realm.RealmQuery

import java.util.Date

/**
 * Applies query only when field holds a real value. An empty String, -1 for Int or Long, null and
 * any other type leave the query unchanged; a Date is always applied.
 */
fun <E> RealmQuery<E>.safeRealmQuery(field: Any?, query: (RealmQuery<E>) -> (RealmQuery<E>)): RealmQuery<E> =

    when (field) {
        is String -> {
            if (field.isEmpty()) {
                this
            } else {
                query(this)
            }
        }
        is Long -> {
            if (field == -1L) {
                this
            } else {
                query(this)
            }
        }
        is Int -> {
            if (field == -1) {
                this
            } else {
                query(this)
            }
        }
        is Date -> {
            query(this)
        }
        null -> {
            this
        }
        else -> {
            this
        }
    }

fun String.safeApiQuery(field: Any?, query: (value: String) -> (String)): String =

    when (field) {
        is String -> {
            // The spinner placeholder labels count as no selection, just like an empty string.
            if (field.isEmpty() || field == "Select Status" || field == "Select Payment") {
                this
            } else {
                query(this)
            }
        }
        is Int -> {
            if (field == -1) {
                this
            } else {
                query(this)
            }
        }
        is Long -> {
            if (field == -1L) {
                this
            } else {
                query(this)
            }
        }
        else -> {
            this
        }
    }

fun Editable.toSafeLong(): Long = toString().toSafeLong()

/**
 * An empty string maps to the -1 sentinel that the safe query helpers skip. Other non-numeric text
 * still throws.
 */
fun String.toSafeInt(): Int = if (isEmpty()) -1 else toInt()

fun String.toSafeLong(): Long = if (isEmpty()) -1L else toLong()

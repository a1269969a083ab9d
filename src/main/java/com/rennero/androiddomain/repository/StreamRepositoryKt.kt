/*
 * Holds one Gson instance, created on first use by a synchronized lazy and shared by the stream
 * parser.
 */
@file:JvmName("StreamRepositoryKt")

package com.rennero.androiddomain.repository

import com.google.gson.Gson

val gson: Gson by lazy{
    Gson()
}

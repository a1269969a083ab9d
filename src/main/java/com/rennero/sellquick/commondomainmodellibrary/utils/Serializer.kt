/*
 * Turns any Serializable object into a byte array with ObjectOutputStream and back with
 * ObjectInputStream, so bytes passed to deserialize must come from serialize.
 */
package com.rennero.sellquick.commondomainmodellibrary.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Java serialization of Serializable objects (held and pending carts) to bytes and back.
 */
object Serializer {

    @JvmStatic
    @Throws(IOException::class)
    fun serialize(obj: Any): ByteArray {
        val bytes = ByteArrayOutputStream()
        // Closing the stream inside use flushes its buffered bytes before toByteArray reads them.
        // An object that is not Serializable throws NotSerializableException here.
        ObjectOutputStream(bytes).use { it.writeObject(obj) }
        return bytes.toByteArray()
    }

    @JvmStatic
    @Throws(IOException::class, ClassNotFoundException::class)
    fun deserialize(bytes: ByteArray): Any? {
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
    }
}

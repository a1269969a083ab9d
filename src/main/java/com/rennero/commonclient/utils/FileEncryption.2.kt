package com.rennero.commonclient.utils

import java.io.File

fun List<File>.getEncryptedLogFiles(): List<File> {
    return this.filter {
        it.name.startsWith("SQ_LOG_") && it.name.contains("-en", true)
    }
}

fun List<File>.getUnEncryptedLogFiles(): List<File> {
    return this.filter {
        it.name.startsWith("SQ_LOG_") && it.name.contains("-ne", true)
    }
}

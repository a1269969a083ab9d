/*
 * Turns a JSON error body from the server into a code and message pair. build parses the same
 * string twice, once through buildCode and once through buildMessage, and each reads the nested
 * error object. Either field falls back to ERROR_WHILE_FETCHING_FROM_API when the input is null,
 * has no error key, or yields an empty result. Message parts are joined on separate lines, and
 * text containing the internal-server-error phrase is swapped for a friendlier message.
 */
package com.rennero.client.utils

import com.rennero.client.mappers.JSONMapper
import com.rennero.client.utils.ServerMessages.CODE
import com.rennero.client.utils.ServerMessages.DESCRIPTION
import com.rennero.client.utils.ServerMessages.ERROR
import com.rennero.client.utils.ServerMessages.ERROR_WHILE_FETCHING_FROM_API
import com.rennero.client.utils.ServerMessages.INTERNAL_SERVER_ERROR
import com.rennero.client.utils.ServerMessages.MESSAGE
import com.rennero.client.utils.ServerMessages.OBJECT
import com.rennero.client.utils.ServerMessages.USER_MESSAGE_FOR_SERVER_ERROR

object MessageBuilder {

    @JvmStatic
    fun build(jsonString: String?): ErrorResponse {
        // Each field parses jsonString again on its own, so the mapper runs twice per call.
        return ErrorResponse(
            buildCode(jsonString),
            buildMessage(jsonString)
        )
    }

    @JvmStatic
    fun buildMessage(jsonString: String?): String {
        val fromServerResponseMap = getResponseMap(jsonString)
        // A null map (from null input) or a missing error key gives null here, which drops through
        // to the fallback text below.
        val serverErrorMessage: String? = if (fromServerResponseMap?.containsKey(ERROR) == true) {
            @Suppress(TypeWarnings.UNCHECKED_CAST)
            buildErrorMessageFromServerResponse(
                fromServerResponseMap[ERROR] as Map<String, Any>?
            )
        } else null

        return if (!isNullOrEmpty(serverErrorMessage)) serverErrorMessage!!
        else ERROR_WHILE_FETCHING_FROM_API
    }

    @JvmStatic
    fun buildCode(jsonString: String?): String {
        val fromServerResponseMap = getResponseMap(jsonString)
        val serverErrorMessage: String? = if (fromServerResponseMap?.containsKey(ERROR) == true) {
            @Suppress(TypeWarnings.UNCHECKED_CAST)
            this.buildErrorCodeFromServerResponse(
                fromServerResponseMap[ERROR] as Map<String, Any>?
            )
        } else null

        return if (!isNullOrEmpty(serverErrorMessage)) serverErrorMessage!!
        else ERROR_WHILE_FETCHING_FROM_API
    }

    private fun getResponseMap(jsonString: String?): Map<String, Any>? {
        // A new JSONMapper is made on every call; null input skips parsing and returns null.
        return jsonString?.let { JSONMapper().jsonStringToMap(it) as Map<String, Any> }
    }

    @JvmStatic
    fun buildErrorMessageFromServerResponse(
        errorMap: Map<String, Any>?
    ): String? {
        // The description comes first, then object, then message, each on its own line; e.g. desc
        // "Bad" and message "missing id" give "Bad\nmissing id". Without a desc key the start is
        // empty, so the first present part stands alone.
        var serverErrorMessage =
            if (errorMap!!.containsKey(DESCRIPTION)) errorMap[DESCRIPTION] as String? else ""

        if (errorMap.containsKey(OBJECT)) {
            serverErrorMessage = appendToSourceIfPresent(
                serverErrorMessage, errorMap[OBJECT] as String?
            )
        }

        if (errorMap.containsKey(MESSAGE)) {
            serverErrorMessage = appendToSourceIfPresent(
                serverErrorMessage, errorMap[MESSAGE] as String?
            )
        }
        serverErrorMessage =
            replaceServerErrorWithUserReadableMessagesIfNeeded(serverErrorMessage)
        return serverErrorMessage
    }

    @JvmStatic
    fun appendToSourceIfPresent(existingMessage: String?, newMessage: String?): String? {

        // A null or empty existing message returns newMessage unchanged, which may itself be null.
        return if (!isNullOrEmpty(existingMessage)) {
            """
     $existingMessage
     $newMessage
     """.trimIndent()
        } else newMessage
    }

    fun buildErrorCodeFromServerResponse(
        errorMap: Map<String, Any>?
    ): String? {
        var serverErrorCode: String? = ""
        // toString lets a non-string code value still be used; a null map or a missing key gives
        // an empty code.
        serverErrorCode =
            if ((errorMap?.containsKey(CODE) == true)) (errorMap[CODE]
            )?.toString() else ""

        // The object is joined after a tab, e.g. code "E12" and object "Order" give "E12\tOrder".
        serverErrorCode += if (errorMap?.containsKey(OBJECT) == true)
            "\t" + errorMap[OBJECT] as String?
        else ""

        replaceServerErrorWithUserReadableMessagesIfNeeded(
            serverErrorMessage = serverErrorCode.ifEmpty { "" }
        )
        return serverErrorCode
    }

    @JvmStatic
    fun replaceServerErrorWithUserReadableMessagesIfNeeded(
        serverErrorMessage: String?
    ): String? {
        // The constant is lowercase, so lowercasing the input makes this a case-insensitive
        // substring match anywhere in the text.
        if (serverErrorMessage?.lowercase()?.contains(INTERNAL_SERVER_ERROR) == true) {
            return USER_MESSAGE_FOR_SERVER_ERROR
        }
        return serverErrorMessage
    }

    private fun isNullOrEmpty(serverErrorMessage: String?): Boolean {
        return serverErrorMessage.isNullOrEmpty()
    }

    /**
     * Both fields default to empty strings.
     */
    data class ErrorResponse(val code: String = "", val message: String = "")
}

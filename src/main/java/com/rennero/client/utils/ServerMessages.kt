/*
 * Holds shared string constants: the JSON keys read from server error objects, fallback and
 * user-facing error texts, a date pattern, and separator and field-name strings. The
 * internal-server-error phrase is kept lowercase because MessageBuilder compares it against
 * lowercased server text.
 */
package com.rennero.client.utils

object ServerMessages {
    const val ERROR_WHILE_FETCHING_FROM_API = "Invalid response from Server"
    const val AUTO_LOGOUT_ERROR_DESCRIPTION = "Authorization Failed or License Expired, Please Login"
    const val WEB_REPORTER_DATE_FORMAT = "EEE dd MMM yyyy HH:mm:ss ZZZ"
    const val OBJECT = "object"
    const val MESSAGE = "message"
    const val CODE = "code"
    const val ERROR = "error"
    const val DESCRIPTION = "desc"
    const val INTERNAL_SERVER_ERROR = "internal server error while processing request"
    const val USER_MESSAGE_FOR_SERVER_ERROR = "Oops!! Unable to connect to server"
    const val COMMA_SEPARATOR = ","

    const val ACCOUNTS = "accounts"
    const val SYNC_TS_ATTRIBUTE_FIELD_NAME = "syncTSAttribute"
    const val RETAIL = "retail"
    const val FORWARD_SLASH = "/"
    const val FETCH_LIMIT = "fetchLimit"
}

/*
 * Exception holding only a nullable message, passed straight to Exception.
 */
package com.rennero.client.exception

class ApiException(message: String?) : Exception(message) {

}

/*
 * Exception that requires a non-null detail message, passed unchanged to Exception.
 */
package com.rennero.client.exception

class UnAuthorizedException(detailMessage: String) : Exception(detailMessage) {

}

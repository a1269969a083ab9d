/*
 * Callback contract for progress text, an authorization-failure signal and
 * MessageBuilder.ErrorResponse values.
 */
package com.rennero.client.listener

import com.rennero.client.utils.MessageBuilder

interface NetworkListener {

    fun progressUpdate(message: String)

    fun authorizationFailed()

    fun failureMessageCallback(failureMessage: MessageBuilder.ErrorResponse)
}

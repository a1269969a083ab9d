/*
 * Callback base through which RegistrationService delivers either a typed result or a Throwable.
 */
package com.rennero.sellquick.registrationlibrary.services;

public abstract class CompletionHandler<T> {
	abstract public void onSuccess(T result);

	abstract public void onFailure(Throwable throwable);
}

/*
 * Defines the two callbacks an asynchronous call reports through. Subclasses must implement both.
 */
package com.rennero.sellquick.atslibrary;

/**
 * Callback pair for an asynchronous result: onSuccess receives the value, onFailure the error.
 * Kotlin callers subclass it as {@code object : CompletionHandler<T>() { ... }}; being Java, its
 * parameter may be overridden as T or T?.
 */
public abstract class CompletionHandler<T> {
    public abstract void onSuccess(T successObject);

    public abstract void onFailure(Throwable throwable);
}

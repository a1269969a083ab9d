/*
 * A checked exception, so every DB call must be caught or declared; the two-argument form keeps
 * the underlying cause.
 */
package com.snappydb;

/**
 * Thrown by {@link DB} when a value cannot be stored or read back.
 */
public class SnappydbException extends Exception {

    public SnappydbException() {
        super();
    }

    public SnappydbException(String message) {
        super(message);
    }

    public SnappydbException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for Google ML Kit's MlKitException (com.google.mlkit:common, a closed SDK that is not
// rebuilt here): an exception carrying an error code.
package com.google.mlkit.common;

/**
 * Only three of ML Kit's error codes are declared here, while the library's class defines many
 * more.
 */
public class MlKitException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int INVALID_ARGUMENT = 3;
    public static final int INTERNAL = 13;
    public static final int UNAVAILABLE = 14;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

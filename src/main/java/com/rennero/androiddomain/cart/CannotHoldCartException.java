/*
 * Checked exception whose getMessage always returns the fixed held-cart limit text.
 */
package com.rennero.androiddomain.cart;

public class CannotHoldCartException extends Exception {
    @Override
    public String getMessage() {
        return "Maximum number of cart items that can be held has been exceeded";
    }
}

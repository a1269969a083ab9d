package com.rennero.library.customer.customermaster;

/**
 * A generated class to hold constant values for layout file bindings.
 */
public class BR {
    /**
     * Same ids as the library BR, so a binding variable resolves to one number in either package.
     */
    public static final int _all = 0;

    public static final int gstNumberLabel = 1;

    public static final int minimumVersion = 2;

    public static final int product = 3;

    public static final int searchBy = 4;

    public static final int versionError = 5;

    public static final int viewModel = 6;
}

package com.rennero.library;

/**
 * A generated class to hold constant values for layout file bindings.
 */
public class BR {
    /**
     * Binding ids are positional; _all is 0 and the named variables follow from 1 in alphabetical
     * order.
     */
    public static final int _all = 0;

    public static final int gstNumberLabel = 1;

    public static final int minimumVersion = 2;

    public static final int product = 3;

    public static final int searchBy = 4;

    public static final int versionError = 5;

    public static final int viewModel = 6;
}

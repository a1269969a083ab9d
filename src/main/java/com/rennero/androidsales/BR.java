/*
 * Holds fixed int ids for bindable property names, from _all at 0 through viewModel at 6.
 */
package com.rennero.androidsales;

public class BR {
  public static final int _all = 0;

  public static final int gstNumberLabel = 1;

  public static final int minimumVersion = 2;

  public static final int product = 3;

  public static final int searchBy = 4;

  public static final int versionError = 5;

  public static final int viewModel = 6;
}

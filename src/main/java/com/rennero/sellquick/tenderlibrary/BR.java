/*
 * Integer IDs for data-binding variables: _all is 0 and the six named variables take 1 through 6
 * in alphabetical order.
 */
package com.rennero.sellquick.tenderlibrary;

public class BR {
  public static final int _all = 0;

  public static final int gstNumberLabel = 1;

  public static final int minimumVersion = 2;

  public static final int product = 3;

  public static final int searchBy = 4;

  public static final int versionError = 5;

  public static final int viewModel = 6;
}

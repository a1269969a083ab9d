/*
 * Assigns the integer ids that data binding uses for bindable properties and variables, with _all
 * at 0 standing for every property.
 */
package com.rennero.androidsalesretail;

public class BR {
  public static final int _all;

  public static final int gstNumberLabel = 1;

  public static final int minimumVersion = 2;

  public static final int product = 3;

  public static final int searchBy;

  public static final int versionError = 5;

  public static final int viewModel;

  static {
    _all = 0;
    searchBy = 4;
    viewModel = 6;
  }
}

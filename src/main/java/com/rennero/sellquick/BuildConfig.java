package com.rennero.sellquick;

import com.rennero.commonclient.constants.AppConstants;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.rennero.sellquick";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 399;

  public static final String VERSION_NAME = "21.4.0";

  public static final String PRODUCT_CODE = "520";

  public static final boolean IS_NO_GOOGLE = false;

  public static final boolean IS_PRODUCTION = true;

  public static final boolean IS_UAT = false;

  public static final boolean IS_KIOSK = false;

  public static final boolean IS_ZOHO = false;

  public static final AppConstants.PRODUCT_NAME PRODUCT_NAME = AppConstants.PRODUCT_NAME.SELLQUICK;
}

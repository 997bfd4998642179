package com.tortarix.clock.fake;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tortarix.clock.fake";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_INTERNAL = "internal";
  public static final String FLAVOR_PRODUCTION = "production";
  public static final String FLAVOR_STAGINGSERVERTEST = "stagingServerTest";
  public static final String FLAVOR = "production";
  public static final int APP_VERSION_CODE = 2923;
  public static final String APP_VERSION_NAME = "2024.09.11.0";
  public static final String TORTARIX_APP_ID = "com.tortarix";
  public static final String GIT_SHA = "fa5f6281ab0";
  public static final String GIT_LAST_COMMIT_TIME = "Wed Sep 11 06:48:02 2024";
  public static final boolean IS_BUILT_WITH_CI = true;
  public static final String GOOGLE_SAFETYNET_API_KEY = "YOUR_SAFETYNET_API_KEY";
}

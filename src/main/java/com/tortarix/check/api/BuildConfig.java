package com.tortarix.check.api;

public final class BuildConfig {
  /**
   * Current build type
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Whether this is a debug build
   */
  public static final boolean DEBUG = false;

  /**
   * Current flavor
   */
  public static final String FLAVOR = "production";

  /**
   * Flavor: internal
   */
  public static final String FLAVOR_INTERNAL = "internal";

  /**
   * Flavor: production
   */
  public static final String FLAVOR_PRODUCTION = "production";

  /**
   * Flavor: stagingServerTest
   */
  public static final String FLAVOR_STAGINGSERVERTEST = "stagingServerTest";

  /**
   * Custom timestamp of last commit.
   */
  public static final String GIT_LAST_COMMIT_TIME = "Wed Sep 11 06:48:02 2024";

  /**
   * Custom SHA of last commit.
   */
  public static final String GIT_SHA = "fa5f6281ab0";

  /**
   * The API key used by the Android SafetyNet API.
   */
  public static final String GOOGLE_SAFETYNET_API_KEY = "YOUR_SAFETYNET_API_KEY";

  /**
   * Whether this build is built with CI.
   */
  public static final boolean IS_BUILT_WITH_CI = true;

  /**
   * Package name of the library module
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.tortarix.check.api";

  /**
   * App ID
   */
  public static final String TORTARIX_APP_ID = "com.tortarix";

  /**
   * Version name of the app
   */
  public static final String APP_VERSION_NAME = "2024.09.11.0";

  /**
   * Version code of the app
   */
  public static final int APP_VERSION_CODE = 2923;
}

package com.tortarix.transfer.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tortarix.transfer.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int APP_VERSION_CODE = 2923;
  public static final String APP_VERSION_NAME = "2024.09.11.0";
  /**
 * Name that uniquely identifies the apps.
 */
  public static final String TORTARIX_APP_ID = "com.tortarix";
  public static final String GOOGLE_SAFETYNET_API_KEY = "YOUR_SAFETYNET_API_KEY";
  /**
 * Whether or not this build was generated on a continuous integration server.
 */
  public static final boolean IS_BUILT_WITH_CI = true;
  public static final String FLAVOR_INTERNAL = "internal";
  public static final String FLAVOR_PRODUCTION = "production";
  public static final String FLAVOR_STAGINGSERVERTEST = "stagingServerTest";
  /**
 * Git SHA of the HEAD commit at the time of build.
 */
  public static final String GIT_SHA = "fa5f6281ab0";
  /**
 * The date/time of the last commit.
 */
  public static final String GIT_LAST_COMMIT_TIME = "Wed Sep 11 06:48:02 2024";
}

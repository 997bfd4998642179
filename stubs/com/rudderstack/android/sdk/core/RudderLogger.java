// Stand-in for the Rudderstack Android SDK's RudderLogger (com.rudderstack.android.sdk:core is not
// served here). Holds the log levels that RudderConfig.Builder takes; nothing is sent anywhere.
package com.rudderstack.android.sdk.core;

public final class RudderLogger {
  /**
   * Holds no logging methods here, unlike the SDK's RudderLogger.
   */
  private RudderLogger() {}

  /** Log levels, most verbose first; NONE logs nothing. */
  public static final class RudderLogLevel {
    public static final int VERBOSE = 5;
    public static final int DEBUG = 4;
    public static final int INFO = 3;
    public static final int WARN = 2;
    public static final int ERROR = 1;
    public static final int NONE = 0;

    private RudderLogLevel() {}
  }
}

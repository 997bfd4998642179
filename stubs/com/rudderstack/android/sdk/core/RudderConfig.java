// Stand-in for the Rudderstack Android SDK's RudderConfig (com.rudderstack.android.sdk:core is not
// served here). Keeps the settings the app gives; the stand-in RudderClient sends nothing.
package com.rudderstack.android.sdk.core;

public final class RudderConfig {
  private final String dataPlaneUrl;
  private final String controlPlaneUrl;
  private final int logLevel;
  private final boolean trackLifecycleEvents;
  private final boolean recordScreenViews;
  private final boolean autoCollectAdvertId;

  private RudderConfig(Builder builder) {
    dataPlaneUrl = builder.dataPlaneUrl;
    controlPlaneUrl = builder.controlPlaneUrl;
    logLevel = builder.logLevel;
    trackLifecycleEvents = builder.trackLifecycleEvents;
    recordScreenViews = builder.recordScreenViews;
    autoCollectAdvertId = builder.autoCollectAdvertId;
  }

  public String getDataPlaneUrl() { return dataPlaneUrl; }

  public String getControlPlaneUrl() { return controlPlaneUrl; }

  public int getLogLevel() { return logLevel; }

  public boolean isTrackLifecycleEvents() { return trackLifecycleEvents; }

  public boolean isRecordScreenViews() { return recordScreenViews; }

  public boolean isAutoCollectAdvertId() { return autoCollectAdvertId; }

  public static final class Builder {
    private String dataPlaneUrl;
    private String controlPlaneUrl;
    private int logLevel = RudderLogger.RudderLogLevel.NONE;
    private boolean trackLifecycleEvents = true;
    private boolean recordScreenViews;
    private boolean autoCollectAdvertId;

    /**
     * Takes any string and is null by default; the library checks the URL and keeps its hosted
     * default when it is invalid.
     */
    public Builder withDataPlaneUrl(String url) { dataPlaneUrl = url; return this; }

    public Builder withControlPlaneUrl(String url) { controlPlaneUrl = url; return this; }

    public Builder withLogLevel(int level) { logLevel = level; return this; }

    public Builder withTrackLifecycleEvents(boolean track) { trackLifecycleEvents = track; return this; }

    public Builder withRecordScreenViews(boolean record) { recordScreenViews = record; return this; }

    public Builder withAutoCollectAdvertId(boolean collect) { autoCollectAdvertId = collect; return this; }

    public RudderConfig build() { return new RudderConfig(this); }
  }
}

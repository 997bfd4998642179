/*
 * Holds one mobile client metrics event as a Jackson-serializable record of thirteen string or
 * time fields. Values are set only through Builder, either from scratch via with() or by copying
 * an existing event via with(MobileClientMetrics), and build() then produces a new immutable
 * instance. Jackson reads and writes the private fields through their @JsonProperty annotations,
 * and getKeyDescriptors gives a short human-readable summary.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

public final class MobileClientMetrics {

  @JsonProperty
  private String category;
  @JsonProperty
  private String name;
  @JsonProperty
  private String payload;
  @JsonProperty
  private String userId;
  @JsonProperty
  private String deviceId;
  @JsonProperty
  private String advertisingId;
  @JsonProperty
  private String deviceModel;
  @JsonProperty
  private DateTime time;
  @JsonProperty
  private String appVersion;
  @JsonProperty
  private String appFlavor;
  @JsonProperty
  private String os;
  @JsonProperty
  private String osVersion;
  @JsonProperty
  private String deviceFamily;

  /**
   * Lets Jackson create an empty instance and fill the annotated private fields during
   * deserialization; application code must go through Builder.
   */
  private MobileClientMetrics() {}

  /**
   * Parameter order (appFlavor, osVersion, os, deviceModel, deviceFamily) differs from the field
   * declaration order, and build() must pass values in exactly this order; osVersion and os are
   * both Strings, so swapping them would compile unnoticed.
   */
  private MobileClientMetrics(String category, String name, String payload, String userId,
                              String deviceId, String advertisingId, DateTime time, String appVersion,
                              String appFlavor, String osVersion, String os, String deviceModel,
                              String deviceFamily) {
    this.category = category;
    this.name = name;
    this.payload = payload;
    this.userId = userId;
    this.deviceId = deviceId;
    this.advertisingId = advertisingId;
    this.deviceModel = deviceModel;
    this.time = time;
    this.appVersion = appVersion;
    this.appFlavor = appFlavor;
    this.os = os;
    this.osVersion = osVersion;
    this.deviceFamily = deviceFamily;
  }

  @JsonIgnore
  public String getKeyDescriptors() {
    return String.format("Name: %s, Category: %s, User ID: %s, Device ID: %s, OS: %s, OS version: %s, App version: %s",
        name, category, userId, deviceId, os, osVersion, appVersion);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Starts a builder pre-filled with every field of the given event, so callers can change a few
   * values and build a new event without touching the original.
   */
  public static Builder with(MobileClientMetrics mobileClientMetrics) {
    return new Builder(mobileClientMetrics);
  }

  public String getName() {
    return name;
  }

  public String getCategory() {
    return category;
  }

  public String getPayload() {
    return payload;
  }

  public String getUserId() {
    return userId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getAdvertisingId() {
    return advertisingId;
  }

  public String getDeviceModel() {
    return deviceModel;
  }

  public DateTime getTime() {
    return time;
  }

  public String getAppFlavor() {
    return appFlavor;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public String getOsVersion() {
    return osVersion;
  }

  public String getOs() {
    return os;
  }

  public String getDeviceFamily() {
    return deviceFamily;
  }

  public static final class Builder {
    private String category;
    private String name;
    private String payload;
    private String userId;
    private String deviceId;
    private String advertisingId;
    private DateTime time;
    private String appVersion;
    private String appFlavor;
    private String osVersion;
    private String os;
    private String deviceModel;
    private String deviceFamily;

    private Builder() {}

    /**
     * Copies references field by field; DateTime is an immutable Joda type, so sharing it between
     * the two events is harmless. A null argument throws NullPointerException on the first field
     * read.
     */
    public Builder(MobileClientMetrics mobileClientMetrics) {
      this.category = mobileClientMetrics.category;
      this.name = mobileClientMetrics.name;
      this.payload = mobileClientMetrics.payload;
      this.userId = mobileClientMetrics.userId;
      this.deviceId = mobileClientMetrics.deviceId;
      this.advertisingId = mobileClientMetrics.advertisingId;
      this.time = mobileClientMetrics.time;
      this.appVersion = mobileClientMetrics.appVersion;
      this.appFlavor = mobileClientMetrics.appFlavor;
      this.osVersion = mobileClientMetrics.osVersion;
      this.os = mobileClientMetrics.os;
      this.deviceModel = mobileClientMetrics.deviceModel;
      this.deviceFamily = mobileClientMetrics.deviceFamily;
    }

    /**
     * Each setter overwrites the previous value and returns the same builder for chaining; passing
     * null clears a field.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder payload(String payload) {
      this.payload = payload;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder advertisingId(String advertisingId) {
      this.advertisingId = advertisingId;
      return this;
    }

    public Builder time(DateTime time) {
      this.time = time;
      return this;
    }

    public Builder appVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public Builder appFlavor(String appFlavor) {
      this.appFlavor = appFlavor;
      return this;
    }

    public Builder osVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    public Builder os(String os) {
      this.os = os;
      return this;
    }

    public Builder deviceModel(String deviceModel) {
      this.deviceModel = deviceModel;
      return this;
    }

    public Builder deviceFamily(String deviceFamily) {
      this.deviceFamily = deviceFamily;
      return this;
    }

    /**
     * No field is checked, so any field left unset is null in the result; the builder can be
     * reused, and each call returns a separate instance.
     */
    public MobileClientMetrics build() {
      return new MobileClientMetrics(category, name, payload, userId, deviceId, advertisingId, time,
          appVersion, appFlavor, osVersion, os, deviceModel, deviceFamily);
    }
  }
}

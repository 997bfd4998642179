/*
 * Holds seven required device properties, six strings and one Boolean, which Jackson maps under
 * names such as ad_tracking_enabled. The nested Builder collects values. build() copies them into
 * a new Device, logs which are null or present at debug level, then calls validate(), which throws
 * on the first null. buildForTesting() returns the instance unchecked. with(Device) and copy()
 * seed a builder from an existing instance, and equals, hashCode and toString cover all seven
 * properties.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class Device {

  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  /**
   * Boxed Boolean, so an unset value stays null and validate() can reject it; a primitive field
   * would read as false instead.
   */
  @JsonProperty("ad_tracking_enabled")
  @Nonnull
  private Boolean adTrackingEnabled = null;
  @JsonProperty("advertising_id")
  @Nonnull
  private String advertisingId = null;
  @JsonProperty("id")
  @Nonnull
  private String id = null;
  @JsonProperty("manufacturer")
  @Nonnull
  private String manufacturer = null;
  @JsonProperty("model")
  @Nonnull
  private String model = null;
  @JsonProperty("name")
  @Nonnull
  private String name = null;
  @JsonProperty("type")
  @Nonnull
  private String type = null;

  /**
   * Unboxing this result into a primitive boolean throws NullPointerException when the value is
   * null, which an instance from buildForTesting() can hold.
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Boolean getAdTrackingEnabled() {
    return adTrackingEnabled;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getAdvertisingId() {
    return advertisingId;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getId() {
    return id;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getManufacturer() {
    return manufacturer;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getModel() {
    return model;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getName() {
    return name;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getType() {
    return type;
  }

  /**
   * With type left null and the rest set, returns "nullability log for class Device
   * {adTrackingEnabled:present,advertisingId:present,id:present,manufacturer:present,model:present,name:present,type:null}";
   * only presence is shown, never values.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class Device {");
    sb.append("adTrackingEnabled:").append(adTrackingEnabled == null ? "null" : "present").append(",");
    sb.append("advertisingId:").append(advertisingId == null ? "null" : "present").append(",");
    sb.append("id:").append(id == null ? "null" : "present").append(",");
    sb.append("manufacturer:").append(manufacturer == null ? "null" : "present").append(",");
    sb.append("model:").append(model == null ? "null" : "present").append(",");
    sb.append("name:").append(name == null ? "null" : "present").append(",");
    sb.append("type:").append(type == null ? "null" : "present").append(",");
    // Removes the comma after the last entry; seven entries are always appended, so the last
    // character is always a comma.
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * The order decides the message: with both id and type null, only id is reported. Only null is
   * tested, so an empty string passes.
   */
  void validate() {
    if (adTrackingEnabled == null) {
      throw new IllegalArgumentException("Device: Required property adTrackingEnabled is null");
    }
    if (advertisingId == null) {
      throw new IllegalArgumentException("Device: Required property advertisingId is null");
    }
    if (id == null) {
      throw new IllegalArgumentException("Device: Required property id is null");
    }
    if (manufacturer == null) {
      throw new IllegalArgumentException("Device: Required property manufacturer is null");
    }
    if (model == null) {
      throw new IllegalArgumentException("Device: Required property model is null");
    }
    if (name == null) {
      throw new IllegalArgumentException("Device: Required property name is null");
    }
    if (type == null) {
      throw new IllegalArgumentException("Device: Required property type is null");
    }
  }

  /**
   * Unlike nullabilityLogString, this prints the stored values themselves, one indented line each,
   * with a null shown as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Device {\n");
    sb.append("    adTrackingEnabled: ").append(adTrackingEnabled).append("\n");
    sb.append("    advertisingId: ").append(advertisingId).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    manufacturer: ").append(manufacturer).append("\n");
    sb.append("    model: ").append(model).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Device device = (Device) o;
    // True only when all seven pairs match under Objects.equals; the chain turns true at the first
    // differing pair and the ternary inverts it. Boolean compares by value, so two separately
    // boxed true values count as equal.
    return (!Objects.equals(this.adTrackingEnabled, device.adTrackingEnabled))
    || (!Objects.equals(this.advertisingId, device.advertisingId))
    || (!Objects.equals(this.id, device.id))
    || (!Objects.equals(this.manufacturer, device.manufacturer))
    || (!Objects.equals(this.model, device.model))
    || (!Objects.equals(this.name, device.name))
    || (!Objects.equals(this.type, device.type))
   ? false : true;
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, which keeps the hash consistent with equality.
    return Objects.hash(adTrackingEnabled, advertisingId, id, manufacturer, model, name, type);
  }

  public Builder copy(){
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Copies each value through its getter into a new builder; nulls from a Device made by
   * buildForTesting() pass through and would then be rejected by build().
   */
  public static Builder with(Device that) {
    Builder builder = new Builder();
    builder
      .adTrackingEnabled(that.getAdTrackingEnabled())
      .advertisingId(that.getAdvertisingId())
      .id(that.getId())
      .manufacturer(that.getManufacturer())
      .model(that.getModel())
      .name(that.getName())
      .type(that.getType())
    ;
    return builder;
  }

  /**
   * Setters store their argument without a null check and return this; values stay after build(),
   * so repeated builds give separate Device instances that share the same values.
   */
  public static class Builder {
      @Nonnull
      private Boolean adTrackingEnabled = null;
      @Nonnull
      private String advertisingId = null;
      @Nonnull
      private String id = null;
      @Nonnull
      private String manufacturer = null;
      @Nonnull
      private String model = null;
      @Nonnull
      private String name = null;
      @Nonnull
      private String type = null;

    public Builder adTrackingEnabled(@Nonnull Boolean adTrackingEnabled) {
      this.adTrackingEnabled = adTrackingEnabled;
      return this;
    }

    public Builder advertisingId(@Nonnull String advertisingId) {
      this.advertisingId = advertisingId;
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder manufacturer(@Nonnull String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public Builder model(@Nonnull String model) {
      this.model = model;
      return this;
    }

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder type(@Nonnull String type) {
      this.type = type;
      return this;
    }

    /**
     * Sets every field before logging and validating; an IllegalArgumentException from validate()
     * leaves the builder as it was, so the missing value can be supplied and the build retried.
     */
    public Device build() {
      Device that = new Device();
      that.adTrackingEnabled = this.adTrackingEnabled;
      that.advertisingId = this.advertisingId;
      that.id = this.id;
      that.manufacturer = this.manufacturer;
      that.model = this.model;
      that.name = this.name;
      that.type = this.type;
      // The argument is evaluated before log.debug runs, so the summary is built on every build
      // whatever the log level.
      log.debug(that.nullabilityLogString());
      that.validate();
      return that;
    }

    /**
     * Skips logging and validate(), so required properties may remain null.
     */
    public Device buildForTesting() {
      Device that = new Device();
      that.adTrackingEnabled = this.adTrackingEnabled;
      that.advertisingId = this.advertisingId;
      that.id = this.id;
      that.manufacturer = this.manufacturer;
      that.model = this.model;
      that.name = this.name;
      that.type = this.type;
      return that;
    }

    /**
     * Compares pending values with the same inverted chain as Device.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Builder builder = (Builder) o;
      return (!Objects.equals(this.adTrackingEnabled, builder.adTrackingEnabled))
      || (!Objects.equals(this.advertisingId, builder.advertisingId))
      || (!Objects.equals(this.id, builder.id))
      || (!Objects.equals(this.manufacturer, builder.manufacturer))
      || (!Objects.equals(this.model, builder.model))
      || (!Objects.equals(this.name, builder.name))
      || (!Objects.equals(this.type, builder.type))
     ? false : true;
    }

    /**
     * Consistent with Builder.equals; it changes after any setter call.
     */
    @Override
    public int hashCode() {
      return Objects.hash(adTrackingEnabled, advertisingId, id, manufacturer, model, name, type);
    }
  }
}

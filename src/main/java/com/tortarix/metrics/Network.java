/*
 * Models network details as four required strings (carrier, bluetooth, cellular, wifi), each bound
 * to a JSON key of the same name. Instances are made through the nested Builder. Its build()
 * copies the values in, logs at debug level which fields are null or present, and then calls
 * validate(), which throws on the first null field. Its buildForTesting() skips both steps and can
 * yield nulls. copy() and with(Network) seed a new builder from an existing instance. Both classes
 * compare and hash by all four fields.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class Network {
  /**
   * Logger shared by every Network; only Builder.build() writes to it, one debug line per build.
   */
  private static final Log log =
      Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("carrier")
  @Nonnull
  private String carrier = null;

  @JsonProperty("bluetooth")
  @Nonnull
  private String bluetooth = null;

  @JsonProperty("cellular")
  @Nonnull
  private String cellular = null;

  @JsonProperty("wifi")
  @Nonnull
  private String wifi = null;

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getCarrier() {
    return carrier;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getBluetooth() {
    return bluetooth;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getCellular() {
    return cellular;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getWifi() {
    return wifi;
  }

  /**
   * Reports presence only, never values: with carrier and wifi null it returns "nullability log
   * for class Network {carrier:null,bluetooth:present,cellular:present,wifi:null}".
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class Network {");
    sb.append("carrier:").append(carrier == null ? "null" : "present").append(",");
    sb.append("bluetooth:").append(bluetooth == null ? "null" : "present").append(",");
    sb.append("cellular:").append(cellular == null ? "null" : "present").append(",");
    sb.append("wifi:").append(wifi == null ? "null" : "present").append(",");
    // Drops the comma left after the last field so the closing brace follows wifi directly.
    sb.setLength(sb.length()-1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Checks fields in declaration order and stops at the first null, so when several are missing
   * the exception names only the first, for example carrier before wifi.
   */
  void validate() {
    if (carrier == null) {
      throw new IllegalArgumentException("Network: Required property carrier is null");
    }
    if (bluetooth == null) {
      throw new IllegalArgumentException("Network: Required property bluetooth is null");
    }
    if (cellular == null) {
      throw new IllegalArgumentException("Network: Required property cellular is null");
    }
    if (wifi == null) {
      throw new IllegalArgumentException("Network: Required property wifi is null");
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Network {\n");
    sb.append("    carrier: ").append(carrier).append("\n");
    sb.append("    bluetooth: ").append(bluetooth).append("\n");
    sb.append("    cellular: ").append(cellular).append("\n");
    sb.append("    wifi: ").append(wifi).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Comparing exact classes keeps equality symmetric: a subclass instance never equals a
    // Network, even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Network that = (Network) o;
    return Objects.equals(this.carrier, that.carrier) &&
        Objects.equals(this.bluetooth, that.bluetooth) &&
        Objects.equals(this.cellular, that.cellular) &&
        Objects.equals(this.wifi, that.wifi);
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        carrier,
        bluetooth,
        cellular,
        wifi);
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Reads through the getters, so a null argument throws NullPointerException; nulls held by an
   * instance from buildForTesting are copied as they are.
   */
  public static Builder with(Network that) {
    Builder builder = new Builder();
    builder
        .carrier(that.getCarrier())
        .bluetooth(that.getBluetooth())
        .cellular(that.getCellular())
        .wifi(that.getWifi());
    return builder;
  }

  /**
   * Mutable and unchecked until build(). It keeps its values afterwards, so one builder can
   * produce several separate Network instances.
   */
  public static class Builder {
    @Nonnull
    private String carrier = null;
    @Nonnull
    private String bluetooth = null;
    @Nonnull
    private String cellular = null;
    @Nonnull
    private String wifi = null;

    public Builder carrier(@Nonnull String carrier) {
      this.carrier = carrier;
      return this;
    }

    public Builder bluetooth(@Nonnull String bluetooth) {
      this.bluetooth = bluetooth;
      return this;
    }

    public Builder cellular(@Nonnull String cellular) {
      this.cellular = cellular;
      return this;
    }

    public Builder wifi(@Nonnull String wifi) {
      this.wifi = wifi;
      return this;
    }

    public Network build() {
      Network o = new Network();
      o.carrier = this.carrier;
      o.bluetooth = this.bluetooth;
      o.cellular = this.cellular;
      o.wifi = this.wifi;
      // Logging comes before validate(), so the debug line is written even for a build that then
      // throws.
      log.debug(o.nullabilityLogString());
      o.validate();
      return o;
    }

    /**
     * Same field copy as build() but with no logging and no validation, so the result may hold
     * nulls in required fields.
     */
    public Network buildForTesting() {
      Network o = new Network();
      o.carrier = this.carrier;
      o.bluetooth = this.bluetooth;
      o.cellular = this.cellular;
      o.wifi = this.wifi;
      return o;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      Builder that = (Builder) o;
      return Objects.equals(this.carrier, that.carrier) &&
          Objects.equals(this.bluetooth, that.bluetooth) &&
          Objects.equals(this.cellular, that.cellular) &&
          Objects.equals(this.wifi, that.wifi);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          carrier,
          bluetooth,
          cellular,
          wifi);
    }
  }
}

/*
 * Models an operating system as two required strings, name and version, bound to JSON keys of the
 * same names. Values go in through the nested Builder. Its build() copies them, logs at debug
 * level whether each is null or present, and calls validate(), which throws
 * IllegalArgumentException if either is null. Its buildForTesting() skips logging and validation.
 * copy() and with(OperatingSystem) start a builder from an existing instance, and both classes
 * compare by name and version.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class OperatingSystem {
  private static final Log log =
      Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("name")
  @Nonnull
  private String name = null;

  @JsonProperty("version")
  @Nonnull
  private String version = null;

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getName() {
    return name;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getVersion() {
    return version;
  }

  /**
   * With name set and version null this returns "nullability log for class OperatingSystem
   * {name:present,version:null}"; setLength removes the final comma before the brace.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class OperatingSystem {");
    sb.append("name:").append(name == null ? "null" : "present").append(",");
    sb.append("version:").append(version == null ? "null" : "present").append(",");
    sb.setLength(sb.length()-1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Name is checked first, so if both are null the message mentions only name.
   */
  void validate() {
    if (name == null) {
      throw new IllegalArgumentException("OperatingSystem: Required property name is null");
    }
    if (version == null) {
      throw new IllegalArgumentException("OperatingSystem: Required property version is null");
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OperatingSystem {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    version: ").append(version).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Exact class match, so a subclass instance never compares equal to an OperatingSystem.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    OperatingSystem that = (OperatingSystem) o;
    return Objects.equals(this.name, that.name) &&
        Objects.equals(this.version, that.version);
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        name,
        version);
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * A null argument throws NullPointerException at the first getter; nulls held by an instance
   * from buildForTesting are carried over unchanged.
   */
  public static Builder with(OperatingSystem that) {
    Builder builder = new Builder();
    builder
        .name(that.getName())
        .version(that.getVersion());
    return builder;
  }

  public static class Builder {
    @Nonnull
    private String name = null;
    @Nonnull
    private String version = null;

    public Builder name(@Nonnull String name) {
      this.name = name;
      return this;
    }

    public Builder version(@Nonnull String version) {
      this.version = version;
      return this;
    }

    public OperatingSystem build() {
      OperatingSystem o = new OperatingSystem();
      o.name = this.name;
      o.version = this.version;
      // Logged before validate(), so a failing build still leaves a debug record of which field
      // was null.
      log.debug(o.nullabilityLogString());
      o.validate();
      return o;
    }

    public OperatingSystem buildForTesting() {
      OperatingSystem o = new OperatingSystem();
      o.name = this.name;
      o.version = this.version;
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
      return Objects.equals(this.name, that.name) &&
          Objects.equals(this.version, that.version);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          name,
          version);
    }
  }
}

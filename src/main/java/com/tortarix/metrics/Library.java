/*
 * Describes a library by a required name and a required version string for JSON through Jackson
 * field annotations. Code outside Jackson builds instances with the nested Builder, whose build()
 * copies both strings in, logs at debug level whether each is null and then calls validate().
 * buildForTesting() skips the logging and validation. copy() and with(other) seed a Builder from
 * an existing instance.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class Library  {
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("name")
  @Nonnull
  private String name = null;

  @JsonProperty("version")
  @Nonnull
  private String version = null;

  /**
   * Get name
   * @return name
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getName() {
    return name;
  }

  /**
   * Get version
   * @return version
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getVersion() {
    return version;
  }

  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class Library {");
    sb.append("name:").append(name != null ? "present" : "null").append(",");
    sb.append("version:").append(version != null ? "present" : "null").append(",");
    // Trims the comma after the last entry, so with name set and version null the result ends in
    // {name:present,version:null}; values are never logged.
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * These are null checks only, so an empty name or version passes; when both are null, the
   * message names only name.
   */
  void validate() {
    if (name == null) {
      throw new IllegalArgumentException("Library: Required property name is null");
    }
    if (version == null) {
      throw new IllegalArgumentException("Library: Required property version is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Library {\n");
    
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
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain Library.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Library that = (Library) o;
    // The string comparison is exact and case-sensitive, so two versions that differ only in
    // letter case do not match.
    return Objects.equals(this.name, that.name) &&
        Objects.equals(this.version, that.version);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, version);
  }

  /**
   * Create a builder with a shallow copy of this instance.
   *
   * @return a builder
   */
  public Builder copy() {
    return Library.with(this);
  }

  /**
   * Create a Builder
   */
  public static Builder with() {
    return new Builder();
  }

  /**
   * Create a Builder from the given object
   */
  public static Builder with(Library other) {
    // Strings are immutable, so changing the builder afterwards never alters other.
    return new Builder()
        .name(other.getName()).version(other.getVersion());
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

    /**
     * Build the instance.
     *
     * @throws IllegalArgumentException if required properties are null
     */
    public Library build() {
      Library elem = new Library();
      elem.name = name;
      elem.version = version;
      // Logging comes before validate(), so the record of which field was null is written even
      // when build() then throws.
      log.debug(elem.nullabilityLogString());
      elem.validate();
      return elem;
    }

    /**
     * Build the instance with validation suppressed. You should only use this method
     *      if you want to test how your serialization/deserialization handle invalid data.
     *      To build the object for production use, call `build` instead. */
    public Library buildForTesting() {
      // Nothing checks the fields here, so the result may hold a null name or version.
      Library elem = new Library();
      elem.name = name;
      elem.version = version;
      return elem;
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
      return Objects.hash(name, version);
    }
  }
}

/*
 * Pairs a required Long with an optional String. It is the only model here with a @Nullable
 * property, so validate() checks just the Long. Building follows the same path as the other
 * models: build() copies values, logs their presence and validates, while buildForTesting() skips
 * both steps.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonClassDescription("")
public class DummyStruct {

  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("dummy_long_property")
  @Nonnull
  private Long dummyLongProperty = null;
  /**
   * Optional: may stay null through build(), and equals and hashCode treat null as an ordinary
   * value.
   */
  @JsonProperty("dummy_string_property")
  @Nullable
  private String dummyStringProperty = null;

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Long getDummyLongProperty() {
    return dummyLongProperty;
  }

  /**
   * No required flag, unlike the Long's getter, so the API model lists this property as optional.
   */
  @ApiModelProperty(value = "")
  @Nullable
  public String getDummyStringProperty() {
    return dummyStringProperty;
  }

  /**
   * With dummyLongProperty set to 5 and no string, returns "nullability log for class DummyStruct
   * {dummyLongProperty:present,dummyStringProperty:null}" once setLength has removed the final
   * comma.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class DummyStruct {");
    sb.append("dummyLongProperty:").append(dummyLongProperty == null ? "null" : "present").append(",");
    sb.append("dummyStringProperty:").append(dummyStringProperty == null ? "null" : "present").append(",");
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Only the Long is checked; a null string is accepted.
   */
  void validate() {
    if (dummyLongProperty == null) {
      throw new IllegalArgumentException("DummyStruct: Required property dummyLongProperty is null");
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DummyStruct {\n");
    sb.append("    dummyLongProperty: ").append(dummyLongProperty).append("\n");
    sb.append("    dummyStringProperty: ").append(dummyStringProperty).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DummyStruct dummyStruct = (DummyStruct) o;
    // Two instances are equal when both pairs match by Objects.equals, so if their Longs match and
    // both strings are null, they still compare equal.
    return (!Objects.equals(this.dummyLongProperty, dummyStruct.dummyLongProperty))
    || (!Objects.equals(this.dummyStringProperty, dummyStruct.dummyStringProperty))
   ? false : true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dummyLongProperty, dummyStringProperty);
  }

  public Builder copy(){
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  public static Builder with(DummyStruct that) {
    Builder builder = new Builder();
    builder
      .dummyLongProperty(that.getDummyLongProperty())
      .dummyStringProperty(that.getDummyStringProperty())
    ;
    return builder;
  }

  public static class Builder {
      @Nonnull
      private Long dummyLongProperty = null;
      @Nullable
      private String dummyStringProperty = null;

    public Builder dummyLongProperty(@Nonnull Long dummyLongProperty) {
      this.dummyLongProperty = dummyLongProperty;
      return this;
    }

    public Builder dummyStringProperty(@Nullable String dummyStringProperty) {
      this.dummyStringProperty = dummyStringProperty;
      return this;
    }

    /**
     * Throws IllegalArgumentException when dummyLongProperty was never set or was set to null; a
     * missing string does not stop the build.
     */
    public DummyStruct build() {
      DummyStruct that = new DummyStruct();
      that.dummyLongProperty = this.dummyLongProperty;
      that.dummyStringProperty = this.dummyStringProperty;
      log.debug(that.nullabilityLogString());
      that.validate();
      return that;
    }

    public DummyStruct buildForTesting() {
      DummyStruct that = new DummyStruct();
      that.dummyLongProperty = this.dummyLongProperty;
      that.dummyStringProperty = this.dummyStringProperty;
      return that;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Builder builder = (Builder) o;
      return (!Objects.equals(this.dummyLongProperty, builder.dummyLongProperty))
      || (!Objects.equals(this.dummyStringProperty, builder.dummyStringProperty))
     ? false : true;
    }

    @Override
    public int hashCode() {
      return Objects.hash(dummyLongProperty, dummyStringProperty);
    }
  }
}

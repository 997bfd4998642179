/*
 * Holds one required Boolean, serialized by Jackson under the key all_integration, in a value
 * object built through its Builder. build copies the builder's value in, writes a debug line
 * saying whether it is null, then validates and throws IllegalArgumentException when it is;
 * buildForTesting copies without logging or checking, so it can return a null value. copy and with
 * start a builder from an existing object, and equals and hashCode, on the object and on its
 * builder, compare that one field.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")



public class RudderStackIntegrations   {
  @JsonProperty("all_integration")
  @Nonnull
  private Boolean allIntegration = null;

  /**
   * Shared by all instances; this named logger receives the presence lines written by
   * Builder.build.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  /**
   * indicate whether event is sent to all 3rd party integrations.  It is always set to true in our setup because integration filter is managed on Rudderstack server side using custom transformations
   * @return allIntegration
  **/
  @ApiModelProperty(required = true, value = "indicate whether event is sent to all 3rd party integrations.  It is always set to true in our setup because integration filter is managed on Rudderstack server side using custom transformations")
  @Nonnull


  public Boolean getAllIntegration() {
    return allIntegration;
  }


  /**
   * Reports only null or present, never the value; with a null field the result is "nullability
   * log for class RudderStackIntegrations {allIntegration:null}", the comma appended after the
   * last field being cut again by setLength.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class ").append("RudderStackIntegrations {");

    sb.append("allIntegration:");
    sb.append(this.allIntegration == null ? "null" : "present");
    sb.append(",");
    // remove trailing comma
    sb.setLength(sb.length() - 1);

    sb.append("}");
    return sb.toString();
  }

  void validate() throws IllegalArgumentException {
    if (allIntegration == null) {
      throw new IllegalArgumentException("RudderStackIntegrations: Required property allIntegration is null");
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RudderStackIntegrations {\n");
    
    sb.append("    allIntegration: ").append(toIndentedString(allIntegration)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces so a nested multi-line value lines up inside
   * the toString block; null prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof makes a subclass instance unequal to a plain
    // one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RudderStackIntegrations that = (RudderStackIntegrations) o;
    return Objects.equals(this.allIntegration, that.allIntegration);
  }

  @Override
  public int hashCode() {
    return Objects.hash(allIntegration );
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Reads through the getter, so the builder starts with whatever value that object holds, null
   * included.
   */
  public static Builder with(RudderStackIntegrations that) {
    Builder builder = new Builder();
    builder.allIntegration(that.getAllIntegration());
    return builder;
  }

  public static class Builder {
      
  @Nonnull
  private Boolean allIntegration = null;

  public Builder allIntegration(@Nonnull 
  Boolean allIntegration) {
    this.allIntegration = allIntegration;
    return this;
  }

    public RudderStackIntegrations build() {
      RudderStackIntegrations model = new RudderStackIntegrations();
      model.allIntegration = this.allIntegration;
      // Logged before validate, so the presence line is written even when the check then throws.
      log.debug(model.nullabilityLogString());
      model.validate();
      return model;
    }

    /**
    * Use this for casting to build in tests, ensures you don't
    * have to set every single property.
    */
    public RudderStackIntegrations buildForTesting() {
      RudderStackIntegrations model = new RudderStackIntegrations();
      
      model.allIntegration = this.allIntegration;
      return model;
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
      return Objects.equals(this.allIntegration, that.allIntegration);
    }

    @Override
    public int hashCode() {
      return Objects.hash(allIntegration );
    }
  }
}

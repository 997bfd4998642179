/*
 * Holds a component impression: a required component name and optional custom properties, with
 * JSON names from @JsonProperty. The nested Builder collects values, either from scratch via
 * with() or from an existing object via with(original) and copy(). build() copies them into a new
 * object, logs at debug level which fields are null, then calls validate(), which throws
 * IllegalArgumentException when targetElement is null. buildForTesting() skips the log and the
 * check.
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
@SuppressWarnings({"unused", "nullness"})
public class EventComponentImpression {
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("target_element")
  private @Nonnull String targetElement = null;

  // Optional; equality and hashing of this object depend on the equals and hashCode of
  // EventCustomProperties.
  @JsonProperty("custom_props")
  private @Nullable EventCustomProperties customProps = null;

  /**
   * Component name
   **/
  @ApiModelProperty(required = true, value = "Component name")
  public @Nonnull String getTargetElement() {
    return targetElement;
  }

  @ApiModelProperty(value = "")
  public @Nullable EventCustomProperties getCustomProps() {
    return customProps;
  }

  // Example: with only targetElement set, it ends in {targetElement:present,customProps:null};
  // values themselves are never shown.
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventComponentImpression {");
    sb.append("targetElement:").append(targetElement == null ? "null" : "present").append(",");
    sb.append("customProps:").append(customProps == null ? "null" : "present").append(",");
    sb.setLength(sb.length() - ",".length());
    sb.append("}");
    return sb.toString();
  }

  void validate() {
    if (targetElement == null) {
      throw new IllegalArgumentException("EventComponentImpression: Required property targetElement is null");
    }
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventComponentImpression {\n");
    sb.append("    targetElement: ").append(targetElement).append("\n");
    // customProps is printed through its own toString, or as null when absent.
    sb.append("    customProps: ").append(customProps).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventComponentImpression otherInstance = (EventComponentImpression) o;
    return Objects.equals(targetElement, otherInstance.targetElement) &&
        Objects.equals(customProps, otherInstance.customProps);
  }

  @Override
  public int hashCode() {
    return Objects.hash(targetElement,customProps);
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  // The builder receives the same customProps reference, so the original and anything built from
  // this builder share it unless it is replaced.
  public static Builder with(EventComponentImpression original) {
    Builder builder = new Builder();
    builder
        .targetElement(original.getTargetElement())
        .customProps(original.getCustomProps());
    return builder;
  }

  public static class Builder {
    private @Nonnull String targetElement = null;
    private @Nullable EventCustomProperties customProps = null;

    /**
     * Component name
     */
    public Builder targetElement(@Nonnull String targetElement) {
      this.targetElement = targetElement;
      return this;
    }

    public Builder customProps(@Nullable EventCustomProperties customProps) {
      this.customProps = customProps;
      return this;
    }


    public EventComponentImpression build() {
      EventComponentImpression o = new EventComponentImpression();
      o.targetElement = this.targetElement;
      o.customProps = this.customProps;
      // Logged before validate(), so a null targetElement is recorded in the log before the
      // exception.
      log.debug(o.nullabilityLogString());
      o.validate();
      return o;
    }

    /**
     * Build without performing any nullability log or validations.
     *
     * This exists for testing purposes only.
     */
    public EventComponentImpression buildForTesting() {
      EventComponentImpression o = new EventComponentImpression();
      o.targetElement = this.targetElement;
      o.customProps = this.customProps;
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
      // Compares pending values, so two builders with the same name and properties are equal
      // before either is built.
      Builder otherInstance = (Builder) o;
      return Objects.equals(targetElement, otherInstance.targetElement) &&
          Objects.equals(customProps, otherInstance.customProps);
    }

    @Override
    public int hashCode() {
      return Objects.hash(targetElement,customProps);
    }
  }
}

/*
 * Holds a modal-impression event with two required strings, targetElement and modalSource, and an
 * optional customProps object, each mapped to a snake_case JSON key. The nested Builder collects
 * values, and build() copies them into a new event, logs at debug which fields are set, then
 * throws IllegalArgumentException if a required one is null; buildForTesting does neither step.
 * with(that) and copy() prefill a builder from an existing event so a variant can be built.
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
public class EventModalImpression {
  /**
   * Same logger category string as the other event classes, so nullability lines from all of them
   * share one log.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");
  @JsonProperty("target_element")
  private @Nonnull String targetElement = null;

  @JsonProperty("modal_source")
  private @Nonnull String modalSource = null;

  @JsonProperty("custom_props")
  private @Nullable EventCustomProperties customProps = null;

  /**
   * Modal name
   *
   * @return targetElement
   **/
  @ApiModelProperty(required = true, value = "Modal name")
  public @Nonnull String getTargetElement() {
    return this.targetElement;
  }

  /**
   * Indicate what triggered the modal
   *
   * @return modalSource
   **/
  @ApiModelProperty(required = true, value = "Indicate what triggered the modal")
  public @Nonnull String getModalSource() {
    return this.modalSource;
  }

  /**
   * Get customProps
   *
   * @return customProps
   **/
  @ApiModelProperty(value = "")
  public @Nullable EventCustomProperties getCustomProps() {
    return this.customProps;
  }

  /**
   * Logs presence only, never values. With only targetElement set it yields "nullability log for
   * class EventModalImpression {targetElement:present,modalSource:null,customProps:null}", the
   * last comma being trimmed by setLength before the closing brace.
   */
  String nullabilityLogString() {
    StringBuilder builder = new StringBuilder();
    builder.append("nullability log for class EventModalImpression {");
    builder.append("targetElement:").append(this.targetElement == null ? "null" : "present").append(",");
    builder.append("modalSource:").append(this.modalSource == null ? "null" : "present").append(",");
    builder.append("customProps:").append(this.customProps != null ? "present" : "null").append(",");
    builder.setLength(builder.length() - 1);
    builder.append("}");
    return builder.toString();
  }

  /**
   * targetElement is checked before modalSource, so with both missing the message names
   * targetElement only; empty strings pass because only null is tested.
   */
  void validate() {
    if (this.targetElement == null) {
      throw new IllegalArgumentException("EventModalImpression: Required property targetElement is null");
    }
    if (this.modalSource == null) {
      throw new IllegalArgumentException("EventModalImpression: Required property modalSource is null");
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventModalImpression {\n");
    sb.append("    targetElement: ").append(this.targetElement).append("\n");
    sb.append("    modalSource: ").append(this.modalSource).append("\n");
    sb.append("    customProps: ").append(this.customProps).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The getClass comparison keeps subclasses unequal, and hashCode below uses the same three
   * fields, so equal events hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventModalImpression eventModalImpression = (EventModalImpression) o;
    return Objects.equals(this.targetElement, eventModalImpression.targetElement) &&
        Objects.equals(this.modalSource, eventModalImpression.modalSource) &&
        Objects.equals(this.customProps, eventModalImpression.customProps);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.targetElement, this.modalSource, this.customProps);
  }

  /**
   * impression.copy().modalSource("banner").build() gives a new event differing only in
   * modalSource, with customProps being the same reference in both.
   */
  public Builder copy() {
    return EventModalImpression.with(this);
  }

  /**
   * Create a builder for this object.
   *
   * @return builder
   */
  public static Builder with() {
        return new Builder();
    }

  /**
   * Create a builder for this object, with all fields initialized to the given {@code that} object.
   *
   * @param that EventModalImpression instance to copy
   * @return builder
   */
  public static Builder with(EventModalImpression that) {
        // A null argument throws NullPointerException at the first getter call.
        Builder builder = new Builder();
        builder.targetElement(that.getTargetElement())
               .modalSource(that.getModalSource())
               .customProps(that.getCustomProps());
        return builder;
    }

  /**
   * Builder for this object.
   */
  public static class Builder {

        private @Nonnull String targetElement = null;
        private @Nonnull String modalSource = null;
        private @Nullable EventCustomProperties customProps = null;

        /**
         * Modal name
         *
         * @param targetElement targetElement to set
         * @return This Builder instance
         **/
        public Builder targetElement(@Nonnull String targetElement) {
            this.targetElement = targetElement;
            return this;
        }

        /**
         * Indicate what triggered the modal
         *
         * @param modalSource modalSource to set
         * @return This Builder instance
         **/
        public Builder modalSource(@Nonnull String modalSource) {
            this.modalSource = modalSource;
            return this;
        }

        /**
         * Set customProps
         *
         * @param customProps customProps
         * @return This Builder instance
         **/
        public Builder customProps(@Nullable EventCustomProperties customProps) {
            this.customProps = customProps;
            return this;
        }

        /**
         * Build the real object instance for the current state of this builder.
         *
         * @return EventModalImpression
         */
        public EventModalImpression build() {
            // Logging precedes validate(), so a failing build still leaves a debug line showing
            // which required field was null. The builder is left unchanged and can be corrected
            // and rebuilt.
            EventModalImpression eventModalImpression;
            eventModalImpression = new EventModalImpression();
            eventModalImpression.targetElement = this.targetElement;
            eventModalImpression.modalSource = this.modalSource;
            eventModalImpression.customProps = this.customProps;
            log.debug(eventModalImpression.nullabilityLogString());
            eventModalImpression.validate();
            return eventModalImpression;
        }

    /**
     * Skips both logging and validation, so the result may hold null in required fields.
     */
    public EventModalImpression buildForTesting() {
            EventModalImpression eventModalImpression;
            eventModalImpression = new EventModalImpression();
            eventModalImpression.targetElement = this.targetElement;
            eventModalImpression.modalSource = this.modalSource;
            eventModalImpression.customProps = this.customProps;
            return eventModalImpression;
        }
    /**
     * Builders holding equal values compare equal and, through hashCode below, hash alike.
     */
    @Override
        public boolean equals(Object o) {
            if (this == o) {
              return true;
            }
            if (o == null || getClass() != o.getClass()) {
              return false;
            }
            Builder bldr = (Builder) o;
            return Objects.equals(this.targetElement, bldr.targetElement) &&
                Objects.equals(this.modalSource, bldr.modalSource) &&
                Objects.equals(this.customProps, bldr.customProps);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.targetElement, this.modalSource, this.customProps);
        }
  }

}

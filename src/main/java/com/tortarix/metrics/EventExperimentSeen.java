/*
 * Holds an event carrying an experiment name and variant, both required, plus optional
 * EventCustomProperties, built through the fluent Builder and read through getters only. The usual
 * path is with() or copy(), then setters, then build(). build() logs a presence-only summary at
 * debug level and then throws IllegalArgumentException if either string is null. Jackson maps each
 * field to a snake_case JSON key, and buildForTesting skips both logging and validation.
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
public class EventExperimentSeen {
    /**
     * Shares its category name with EventDummyEvent, so both classes' debug summaries appear under
     * one logger.
     */
    private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

    @JsonProperty("experiment_name")
    @Nonnull
    private String experimentName = null;
    @JsonProperty("experiment_variant")
    @Nonnull
    private String experimentVariant = null;
    /**
     * Optional: validate ignores it, though nullabilityLogString still reports it as present or
     * null.
     */
    @JsonProperty("custom_props")
    @Nullable
    private EventCustomProperties customProps = null;

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public String getExperimentName() {
        return experimentName;
    }

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public String getExperimentVariant() {
        return experimentVariant;
    }

    @ApiModelProperty(value = "")
    @Nullable
    public EventCustomProperties getCustomProps() {
        return customProps;
    }


    /**
     * Records presence only, never values. Each entry ends with a comma and setLength drops the
     * final one, so with name and variant set and no custom props it yields "nullability log for
     * class EventExperimentSeen
     * {experimentName:present,experimentVariant:present,customProps:null}".
     */
    String nullabilityLogString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("nullability log for class EventExperimentSeen {");
        stringBuilder.append("experimentName:").append(experimentName == null ? "null" : "present").append(",");
        stringBuilder.append("experimentVariant:").append(experimentVariant == null ? "null" : "present").append(",");
        stringBuilder.append("customProps:").append(customProps != null ? "present" : "null").append(",");
        stringBuilder.setLength(stringBuilder.length() - 1);
        return stringBuilder.append("}").toString();
    }

    /**
     * Checks the name before the variant and stops at the first null, so with both missing, only
     * experimentName is named; customProps is never checked.
     */
    void validate() {
        if (experimentName == null) {
            throw new IllegalArgumentException("EventExperimentSeen: Required property experimentName is null");
        }
        if (experimentVariant == null) {
            throw new IllegalArgumentException("EventExperimentSeen: Required property experimentVariant is null");
        }
    }

    /**
     * Prints the actual values; customProps appears through its own toString, or as null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class EventExperimentSeen {\n");
        stringBuilder.append("    experimentName: ").append(experimentName).append("\n");
        stringBuilder.append("    experimentVariant: ").append(experimentVariant).append("\n");
        stringBuilder.append("    customProps: ").append(customProps).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Uses an exact class match, so subclasses never compare equal, then compares all three fields
     * with Objects.equals, which accepts two nulls.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventExperimentSeen eventExperimentSeen = (EventExperimentSeen) o;
        return (Objects.equals(experimentName, eventExperimentSeen.experimentName)
                && Objects.equals(experimentVariant, eventExperimentSeen.experimentVariant)
                && Objects.equals(customProps, eventExperimentSeen.customProps)
        );
    }

    /**
     * Hashes the same three fields that equals compares, so equal events hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                experimentName,
                experimentVariant,
                customProps
        );
    }

    public Builder copy() {
        return with(this);
    }

    public static Builder with() {
        return new Builder();
    }

    /**
     * Seeds a new builder from that event's getters. A null argument throws NullPointerException,
     * and the customProps reference is shared rather than copied.
     */
    public static Builder with(EventExperimentSeen that) {
        Builder builder = new Builder();
        builder.experimentName(that.getExperimentName())
                .experimentVariant(that.getExperimentVariant())
                .customProps(that.getCustomProps());
        return builder;
    }


    /**
     * Setters store values as given and return this for chaining; null checks wait for build().
     */
    public static class Builder {

        @Nonnull
        private String experimentName = null;
        @Nonnull
        private String experimentVariant = null;
        @Nullable
        private EventCustomProperties customProps = null;

        public Builder experimentName(@Nonnull String experimentName) {
            this.experimentName = experimentName;
            return this;
        }

        public Builder experimentVariant(@Nonnull String experimentVariant) {
            this.experimentVariant = experimentVariant;
            return this;
        }

        public Builder customProps(@Nullable EventCustomProperties customProps) {
            this.customProps = customProps;
            return this;
        }

        /**
         * Logs before validate, so a rejected build still leaves the presence line in the debug
         * log.
         */
        public EventExperimentSeen build() {
            EventExperimentSeen eventExperimentSeen = new EventExperimentSeen();
            eventExperimentSeen.experimentName = this.experimentName;
            eventExperimentSeen.experimentVariant = this.experimentVariant;
            eventExperimentSeen.customProps = this.customProps;
            log.debug(eventExperimentSeen.nullabilityLogString());
            eventExperimentSeen.validate();
            return eventExperimentSeen;
        }

        /**
         * Skips logging and validate, so the returned event's required getters may return null.
         */
        public EventExperimentSeen buildForTesting() {
            EventExperimentSeen eventExperimentSeen = new EventExperimentSeen();
            eventExperimentSeen.experimentName = this.experimentName;
            eventExperimentSeen.experimentVariant = this.experimentVariant;
            eventExperimentSeen.customProps = this.customProps;
            return eventExperimentSeen;
        }

        /**
         * Compares builders by their current field values, the same way the event's equals does.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Builder builder = (Builder) o;
            return (Objects.equals(experimentName, builder.experimentName)
                    && Objects.equals(experimentVariant, builder.experimentVariant)
                    && Objects.equals(customProps, builder.customProps)
            );
        }

        @Override
        public int hashCode() {
            return Objects.hash(
                    experimentName,
                    experimentVariant,
                    customProps
            );
        }
    }
}

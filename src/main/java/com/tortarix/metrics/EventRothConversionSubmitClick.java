/*
 * Carries a Roth conversion submit-click event with two required values, an estimated amount and a
 * high-value flag, under snake_case JSON keys. Instances come from the nested Builder: build()
 * copies the pending values, writes a null/present summary from nullabilityLogString() to the
 * debug log, and calls validate(), which throws IllegalArgumentException when either value is
 * still null. copy() and with(existing) refill a Builder from the getters for edited copies, while
 * buildForTesting() skips logging and validation.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class EventRothConversionSubmitClick {

    /**
     * Static so the nested Builder's build() can log through it.
     */
    private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

    @JsonProperty("estimated_conversion_amount")
    private @Nonnull Double estimatedConversionAmount = null;

    /**
     * Unlike highValueAction in the other two event classes, this one has no default and starts
     * null, so it must be set for build() to succeed.
     */
    @JsonProperty("high_value_action")
    private @Nonnull Boolean highValueAction = null;

    /**
     * Get estimatedConversionAmount
     **/
    @ApiModelProperty(required = true, value = "")
    public @Nonnull Double getEstimatedConversionAmount() {
        return estimatedConversionAmount;
    }

    /**
     * Get highValueAction
     **/
    @ApiModelProperty(required = true, value = "")
    public @Nonnull Boolean getHighValueAction() {
        return highValueAction;
    }

    /**
     * With only the amount set, the result is "nullability log for class
     * EventRothConversionSubmitClick {estimatedConversionAmount:present,highValueAction:null}";
     * the values themselves are never written.
     */
    String nullabilityLogString() {
        StringBuilder sb = new StringBuilder();
        sb.append("nullability log for class ").append("EventRothConversionSubmitClick").append(" {");
        sb.append("estimatedConversionAmount")
                .append(":")
                .append(estimatedConversionAmount == null ? "null" : "present").append(",");
        sb.append("highValueAction")
                .append(":")
                .append(highValueAction == null ? "null" : "present").append(",");
        // Strips the comma after the last entry before the closing brace is added.
        sb.setLength(sb.length() - 1);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The amount is checked first, so when both are unset the message names
     * estimatedConversionAmount.
     */
    void validate() {
        if (estimatedConversionAmount == null) {
            throw new IllegalArgumentException("EventRothConversionSubmitClick: Required property estimatedConversionAmount is null");
        }
        if (highValueAction == null) {
            throw new IllegalArgumentException("EventRothConversionSubmitClick: Required property highValueAction is null");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventRothConversionSubmitClick {\n");
        sb.append("    estimatedConversionAmount: ").append(estimatedConversionAmount).append("\n");
        sb.append("    highValueAction: ").append(highValueAction).append("\n");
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
        EventRothConversionSubmitClick other = (EventRothConversionSubmitClick) o;
        // Amounts compare by Double.equals, so two NaN amounts are equal while 0.0 and -0.0 are
        // not, unlike primitive comparison; hashCode() hashes the same Double values, which keeps
        // the two consistent.
        return Objects.equals(estimatedConversionAmount, other.estimatedConversionAmount) &&
                Objects.equals(highValueAction, other.highValueAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(estimatedConversionAmount, highValueAction);
    }

    public Builder copy() {
        return with(this);
    }

    public static Builder with() {
        return new Builder();
    }

    /**
     * Getter values go in unchecked; calling build() on the result runs validation again.
     */
    public static Builder with(EventRothConversionSubmitClick that) {
        Builder builder = new Builder();
        builder.estimatedConversionAmount(that.getEstimatedConversionAmount());
        builder.highValueAction(that.getHighValueAction());
        return builder;
    }

    public static class Builder {

        private @Nonnull Double estimatedConversionAmount = null;
        private @Nonnull Boolean highValueAction = null;

        public Builder estimatedConversionAmount(@Nonnull Double estimatedConversionAmount) {
            this.estimatedConversionAmount = estimatedConversionAmount;
            return this;
        }

        public Builder highValueAction(@Nonnull Boolean highValueAction) {
            this.highValueAction = highValueAction;
            return this;
        }

        /**
         * Returns a {@code EventRothConversionSubmitClick} built from the parameters previously set.
         **/
        public EventRothConversionSubmitClick build() {
            EventRothConversionSubmitClick inst = new EventRothConversionSubmitClick();
            inst.estimatedConversionAmount = estimatedConversionAmount;
            inst.highValueAction = highValueAction;
            // Logged before validate() so the summary appears even when build() then throws.
            log.debug(inst.nullabilityLogString());
            inst.validate();
            return inst;
        }

        /**
         * Returns a {@code EventRothConversionSubmitClick} built from the parameters previously set, without evaluating validation methods.
         * This should only be used when testing sad paths in clients, not for production code.
         **/
        public EventRothConversionSubmitClick buildForTesting() {
            // No logging or validation, so either field may be null in the returned instance.
            EventRothConversionSubmitClick inst = new EventRothConversionSubmitClick();
            inst.estimatedConversionAmount = estimatedConversionAmount;
            inst.highValueAction = highValueAction;
            return inst;
        }

        /**
         * Builders are equal when their pending amount and flag match under the same Double.equals
         * rules as the outer class.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Builder other = (Builder) o;
            return Objects.equals(estimatedConversionAmount, other.estimatedConversionAmount) &&
                    Objects.equals(highValueAction, other.highValueAction);
        }

        @Override
        public int hashCode() {
            return Objects.hash(estimatedConversionAmount, highValueAction);
        }
    }
}

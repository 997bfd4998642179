/*
 * Holds the push notification state of an event as four Boolean flags, mapped to snake_case JSON
 * keys for Jackson and built in code through the nested Builder. Callers start from with(),
 * with(existing) or copy(), set flags on the Builder, then call build(). build() copies the values
 * into a fresh instance, passes a null/present summary from nullabilityLogString() to the debug
 * log, and then runs validate(), so a missing required flag fails at build time with an
 * IllegalArgumentException. buildForTesting() makes the same copy but skips both the log and the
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
public class EventPushNotificationState {

    /**
     * Static so that the nested static Builder can log from build() without an outer instance.
     */
    private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

    @JsonProperty("is_opt_in_operating_system")
    private @Nonnull Boolean isOptInOperatingSystem = null;

    @JsonProperty("is_enabled")
    private @Nonnull Boolean isEnabled = null;

    @JsonProperty("has_seen_push_adoption_prompt")
    private @Nonnull Boolean hasSeenPushAdoptionPrompt = null;

    /**
     * Optional flag that defaults to false rather than null, both here and in the Builder; it can
     * still be set to null through the builder, and validate() does not check it.
     */
    @JsonProperty("high_value_action")
    private @Nullable Boolean highValueAction = false;

    @ApiModelProperty(required = true, value = "")
    public @Nonnull Boolean getIsOptInOperatingSystem() {
        return isOptInOperatingSystem;
    }

    @ApiModelProperty(required = true, value = "")
    public @Nonnull Boolean getIsEnabled() {
        return isEnabled;
    }

    @ApiModelProperty(required = true, value = "")
    public @Nonnull Boolean getHasSeenPushAdoptionPrompt() {
        return hasSeenPushAdoptionPrompt;
    }

    /**
     * Get highValueAction
     **/
    @ApiModelProperty(value = "")
    public @Nullable Boolean getHighValueAction() {
        return highValueAction;
    }

    /**
     * Reports only whether each field is null or present, never its value; for example, an
     * instance with only isEnabled set gives "nullability log for class EventPushNotificationState
     * {isOptInOperatingSystem:null,isEnabled:present,hasSeenPushAdoptionPrompt:null,highValueAction:present}",
     * because highValueAction defaults to false.
     */
    String nullabilityLogString() {
        StringBuilder sb = new StringBuilder();
        sb.append("nullability log for class ").append("EventPushNotificationState").append(" {");
        sb.append("isOptInOperatingSystem")
                .append(":")
                .append(isOptInOperatingSystem == null ? "null" : "present").append(",");
        sb.append("isEnabled")
                .append(":")
                .append(isEnabled == null ? "null" : "present").append(",");
        sb.append("hasSeenPushAdoptionPrompt")
                .append(":")
                .append(hasSeenPushAdoptionPrompt == null ? "null" : "present").append(",");
        sb.append("highValueAction")
                .append(":")
                .append(highValueAction == null ? "null" : "present").append(",");
        // Drops the comma left after the last field so the closing brace follows the last entry
        // directly; this works because at least one field is always appended before it.
        sb.setLength(sb.length() - 1);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Checks the required flags in declaration order and throws on the first null one, so when
     * several are missing only the first is named; highValueAction is not checked. In the shown
     * code it is package-private and run only by Builder.build().
     */
    void validate() {
        if (isOptInOperatingSystem == null) {
            throw new IllegalArgumentException("EventPushNotificationState: Required property isOptInOperatingSystem is null");
        }
        if (isEnabled == null) {
            throw new IllegalArgumentException("EventPushNotificationState: Required property isEnabled is null");
        }
        if (hasSeenPushAdoptionPrompt == null) {
            throw new IllegalArgumentException("EventPushNotificationState: Required property hasSeenPushAdoptionPrompt is null");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventPushNotificationState {\n");
        sb.append("    isOptInOperatingSystem: ").append(isOptInOperatingSystem).append("\n");
        sb.append("    isEnabled: ").append(isEnabled).append("\n");
        sb.append("    hasSeenPushAdoptionPrompt: ").append(hasSeenPushAdoptionPrompt).append("\n");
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
        EventPushNotificationState other = (EventPushNotificationState) o;
        // Two states are equal when all four flags match, including highValueAction;
        // Objects.equals treats two nulls as equal, and hashCode() hashes the same four fields so
        // the two stay consistent.
        return Objects.equals(isOptInOperatingSystem, other.isOptInOperatingSystem) &&
                Objects.equals(isEnabled, other.isEnabled) &&
                Objects.equals(hasSeenPushAdoptionPrompt, other.hasSeenPushAdoptionPrompt) &&
                Objects.equals(highValueAction, other.highValueAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isOptInOperatingSystem, isEnabled, hasSeenPushAdoptionPrompt, highValueAction);
    }

    /**
     * Returns a Builder prefilled with this instance's values, so one flag can be changed and a
     * new instance built without touching this one.
     */
    public Builder copy() {
        return with(this);
    }

    public static Builder with() {
        return new Builder();
    }

    /**
     * Copies every field through its getter with no checks; a null required field in that, as from
     * buildForTesting(), is copied as null, and a later build() on this builder then throws.
     */
    public static Builder with(EventPushNotificationState that) {
        Builder builder = new Builder();
        builder.isOptInOperatingSystem(that.getIsOptInOperatingSystem());
        builder.isEnabled(that.getIsEnabled());
        builder.hasSeenPushAdoptionPrompt(that.getHasSeenPushAdoptionPrompt());
        builder.highValueAction(that.getHighValueAction());
        return builder;
    }

    public static class Builder {

        private @Nonnull Boolean isOptInOperatingSystem = null;
        private @Nonnull Boolean isEnabled = null;
        private @Nonnull Boolean hasSeenPushAdoptionPrompt = null;
        /**
         * Mirrors the outer field defaults so a fresh Builder matches a fresh instance: required
         * flags null, highValueAction false.
         */
        private @Nullable Boolean highValueAction = false;

        public Builder isOptInOperatingSystem(@Nonnull Boolean isOptInOperatingSystem) {
            this.isOptInOperatingSystem = isOptInOperatingSystem;
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public Builder hasSeenPushAdoptionPrompt(@Nonnull Boolean hasSeenPushAdoptionPrompt) {
            this.hasSeenPushAdoptionPrompt = hasSeenPushAdoptionPrompt;
            return this;
        }

        public Builder highValueAction(@Nullable Boolean highValueAction) {
            this.highValueAction = highValueAction;
            return this;
        }

        /**
         * Returns a {@code EventPushNotificationState} built from the parameters previously set.
         **/
        public EventPushNotificationState build() {
            EventPushNotificationState inst = new EventPushNotificationState();
            inst.isOptInOperatingSystem = isOptInOperatingSystem;
            inst.isEnabled = isEnabled;
            inst.hasSeenPushAdoptionPrompt = hasSeenPushAdoptionPrompt;
            inst.highValueAction = highValueAction;
            // The summary is logged before validation so it is still recorded when validate() then
            // throws.
            log.debug(inst.nullabilityLogString());
            inst.validate();
            return inst;
        }

        /**
         * Returns a {@code EventPushNotificationState} built from the parameters previously set, without evaluating validation methods.
         * This should only be used when testing sad paths in clients, not for production code.
         **/
        public EventPushNotificationState buildForTesting() {
            // Same field copy as build() but without logging or validate(), so the result may hold
            // null in fields marked @Nonnull.
            EventPushNotificationState inst = new EventPushNotificationState();
            inst.isOptInOperatingSystem = isOptInOperatingSystem;
            inst.isEnabled = isEnabled;
            inst.hasSeenPushAdoptionPrompt = hasSeenPushAdoptionPrompt;
            inst.highValueAction = highValueAction;
            return inst;
        }

        /**
         * Builders compare and hash by their pending values, so two distinct builders with the
         * same settings are equal.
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
            return Objects.equals(isOptInOperatingSystem, other.isOptInOperatingSystem) &&
                    Objects.equals(isEnabled, other.isEnabled) &&
                    Objects.equals(hasSeenPushAdoptionPrompt, other.hasSeenPushAdoptionPrompt) &&
                    Objects.equals(highValueAction, other.highValueAction);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isOptInOperatingSystem, isEnabled, hasSeenPushAdoptionPrompt, highValueAction);
        }
    }
}

/*
 * Describes a successful referral event: five @Nonnull fields, one optional email count, and a
 * nested ReferralTypeEnum for how the referral was sent, all mapped to snake_case JSON keys. The
 * nested Builder collects values, and build() copies them into a new instance, logs a null/present
 * summary from nullabilityLogString(), and then calls validate(). validate() throws
 * IllegalArgumentException for the first required field still null. with(existing) and copy()
 * refill a Builder from an instance's getters so an edited copy can be made. ReferralTypeEnum
 * pairs its constants with a visitor interface and a base visitor whose unoverridden cases fall
 * back to one default result or exception.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonClassDescription("")
public class EventReferralsSuccess {

    /**
     * Static so the nested static Builder can log from build() without an outer instance.
     */
    private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

    @JsonProperty("source")
    private @Nonnull String source = null;

    /**
     * Holds one of the nested enum's constants; an unrecognised JSON value can map to
     * ENUM_DEFAULT_VALUE instead of failing, when Jackson's read-unknown-enum-as-default feature
     * is enabled.
     */
    @JsonProperty("referral_type")
    private @Nonnull ReferralTypeEnum referralType = null;

    /**
     * The one optional field: it starts null and validate() does not check it, so a built event
     * may omit it.
     */
    @JsonProperty("email_cnt")
    private @Nullable Integer emailCnt = null;

    @JsonProperty("referred_program_incentive")
    private @Nonnull String referredProgramIncentive = null;

    @JsonProperty("eligible_program")
    private @Nonnull String eligibleProgram = null;

    /**
     * Required, yet it defaults to true here and in the Builder, so it passes validate() unless a
     * caller explicitly sets it to null.
     */
    @JsonProperty("high_value_action")
    private @Nonnull Boolean highValueAction = true;

    /**
     * Get source
     **/
    @ApiModelProperty(required = true, value = "")
    public @Nonnull String getSource() {
        return source;
    }

    /**
     * Get referralType
     **/
    @ApiModelProperty(required = true, value = "")
    public @Nonnull ReferralTypeEnum getReferralType() {
        return referralType;
    }

    /**
     * Get emailCnt
     **/
    @ApiModelProperty(value = "")
    public @Nullable Integer getEmailCnt() {
        return emailCnt;
    }

    @ApiModelProperty(required = true, value = "")
    public @Nonnull String getReferredProgramIncentive() {
        return referredProgramIncentive;
    }

    /**
     * Get eligibleProgram
     **/
    @ApiModelProperty(required = true, value = "")
    public @Nonnull String getEligibleProgram() {
        return eligibleProgram;
    }

    /**
     * Get highValueAction
     **/
    @ApiModelProperty(required = true, value = "")
    public @Nonnull Boolean getHighValueAction() {
        return highValueAction;
    }

    /**
     * Writes null or present for each field in declaration order, never the values; for example, a
     * builder with only source and referralType set yields
     * "{source:present,referralType:present,emailCnt:null,referredProgramIncentive:null,eligibleProgram:null,highValueAction:present}"
     * after the class prefix.
     */
    String nullabilityLogString() {
        StringBuilder sb = new StringBuilder();
        sb.append("nullability log for class ").append("EventReferralsSuccess").append(" {");
        sb.append("source")
                .append(":")
                .append(source == null ? "null" : "present").append(",");
        sb.append("referralType")
                .append(":")
                .append(referralType == null ? "null" : "present").append(",");
        sb.append("emailCnt")
                .append(":")
                .append(emailCnt == null ? "null" : "present").append(",");
        sb.append("referredProgramIncentive")
                .append(":")
                .append(referredProgramIncentive == null ? "null" : "present").append(",");
        sb.append("eligibleProgram")
                .append(":")
                .append(eligibleProgram == null ? "null" : "present").append(",");
        sb.append("highValueAction")
                .append(":")
                .append(highValueAction == null ? "null" : "present").append(",");
        // Removes the comma after the last field so the closing brace follows the final entry.
        sb.setLength(sb.length() - 1);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Checks the five required fields in declaration order and throws on the first null; with
     * referredProgramIncentive and eligibleProgram both unset, the message names only
     * referredProgramIncentive. emailCnt is skipped because it may be null.
     */
    void validate() {
        if (source == null) {
            throw new IllegalArgumentException("EventReferralsSuccess: Required property source is null");
        }
        if (referralType == null) {
            throw new IllegalArgumentException("EventReferralsSuccess: Required property referralType is null");
        }
        if (referredProgramIncentive == null) {
            throw new IllegalArgumentException("EventReferralsSuccess: Required property referredProgramIncentive is null");
        }
        if (eligibleProgram == null) {
            throw new IllegalArgumentException("EventReferralsSuccess: Required property eligibleProgram is null");
        }
        if (highValueAction == null) {
            throw new IllegalArgumentException("EventReferralsSuccess: Required property highValueAction is null");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventReferralsSuccess {\n");
        sb.append("    source: ").append(source).append("\n");
        sb.append("    referralType: ").append(referralType).append("\n");
        sb.append("    emailCnt: ").append(emailCnt).append("\n");
        sb.append("    referredProgramIncentive: ").append(referredProgramIncentive).append("\n");
        sb.append("    eligibleProgram: ").append(eligibleProgram).append("\n");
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
        EventReferralsSuccess other = (EventReferralsSuccess) o;
        // All six fields must match via Objects.equals, so matching nulls compare equal and the
        // enum compares by identity; hashCode() uses the same six fields to stay consistent with
        // this.
        return Objects.equals(source, other.source) &&
                Objects.equals(referralType, other.referralType) &&
                Objects.equals(emailCnt, other.emailCnt) &&
                Objects.equals(referredProgramIncentive, other.referredProgramIncentive) &&
                Objects.equals(eligibleProgram, other.eligibleProgram) &&
                Objects.equals(highValueAction, other.highValueAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, referralType, emailCnt, referredProgramIncentive, eligibleProgram, highValueAction);
    }

    public Builder copy() {
        return with(this);
    }

    public static Builder with() {
        return new Builder();
    }

    /**
     * Copies each field through its getter without checks, so copying an instance from
     * buildForTesting() keeps its nulls, and build() on the resulting builder throws.
     */
    public static Builder with(EventReferralsSuccess that) {
        Builder builder = new Builder();
        builder.source(that.getSource());
        builder.referralType(that.getReferralType());
        builder.emailCnt(that.getEmailCnt());
        builder.referredProgramIncentive(that.getReferredProgramIncentive());
        builder.eligibleProgram(that.getEligibleProgram());
        builder.highValueAction(that.getHighValueAction());
        return builder;
    }

    public static class Builder {

        private @Nonnull String source = null;
        private @Nonnull ReferralTypeEnum referralType = null;
        private @Nullable Integer emailCnt = null;
        private @Nonnull String referredProgramIncentive = null;
        private @Nonnull String eligibleProgram = null;
        /**
         * Same defaults as the outer fields, so a fresh Builder needs source, referralType,
         * referredProgramIncentive and eligibleProgram set before build() succeeds.
         */
        private @Nonnull Boolean highValueAction = true;

        public Builder source(@Nonnull String source) {
            this.source = source;
            return this;
        }

        public Builder referralType(@Nonnull ReferralTypeEnum referralType) {
            this.referralType = referralType;
            return this;
        }

        public Builder emailCnt(@Nullable Integer emailCnt) {
            this.emailCnt = emailCnt;
            return this;
        }

        public Builder referredProgramIncentive(@Nonnull String referredProgramIncentive) {
            this.referredProgramIncentive = referredProgramIncentive;
            return this;
        }

        public Builder eligibleProgram(@Nonnull String eligibleProgram) {
            this.eligibleProgram = eligibleProgram;
            return this;
        }

        public Builder highValueAction(@Nonnull Boolean highValueAction) {
            this.highValueAction = highValueAction;
            return this;
        }

        /**
         * Returns a {@code EventReferralsSuccess} built from the parameters previously set.
         **/
        public EventReferralsSuccess build() {
            EventReferralsSuccess inst = new EventReferralsSuccess();
            inst.source = source;
            inst.referralType = referralType;
            inst.emailCnt = emailCnt;
            inst.referredProgramIncentive = referredProgramIncentive;
            inst.eligibleProgram = eligibleProgram;
            inst.highValueAction = highValueAction;
            // Logging comes before validation so the record of which fields were missing is still
            // written when validate() throws.
            log.debug(inst.nullabilityLogString());
            inst.validate();
            return inst;
        }

        /**
         * Returns a {@code EventReferralsSuccess} built from the parameters previously set, without evaluating validation methods.
         * This should only be used when testing sad paths in clients, not for production code.
         **/
        public EventReferralsSuccess buildForTesting() {
            // Skips logging and validate(), so @Nonnull fields may stay null in the result.
            EventReferralsSuccess inst = new EventReferralsSuccess();
            inst.source = source;
            inst.referralType = referralType;
            inst.emailCnt = emailCnt;
            inst.referredProgramIncentive = referredProgramIncentive;
            inst.eligibleProgram = eligibleProgram;
            inst.highValueAction = highValueAction;
            return inst;
        }

        /**
         * Builder equality is by pending values; two builders set the same way compare equal and
         * hash alike.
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
            return Objects.equals(source, other.source) &&
                    Objects.equals(referralType, other.referralType) &&
                    Objects.equals(emailCnt, other.emailCnt) &&
                    Objects.equals(referredProgramIncentive, other.referredProgramIncentive) &&
                    Objects.equals(eligibleProgram, other.eligibleProgram) &&
                    Objects.equals(highValueAction, other.highValueAction);
        }

        @Override
        public int hashCode() {
            return Objects.hash(source, referralType, emailCnt, referredProgramIncentive, eligibleProgram, highValueAction);
        }
    }

    public enum ReferralTypeEnum {

        @JsonProperty("email") EMAIL,
        @JsonProperty("link") LINK,
        @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

        /**
         * Dispatches to the visitor method for this constant and returns its result, so a new
         * constant needs both a case here and a matching method on the visitor interface.
         */
        public <T> T visit(ReferralTypeEnumVisitor<T> visitor) {
            switch(this) {
                case EMAIL: return visitor.caseEmail(this);
                case LINK: return visitor.caseLink(this);
                case ENUM_DEFAULT_VALUE: return visitor.caseEnumDefaultValue(this);
            }
            // The switch covers every current constant, but the compiler does not treat an enum
            // switch statement as exhaustive, so this throw is what lets the method compile.
            throw new UnsupportedOperationException("Enum type not supported: " + this);
        }

        public interface ReferralTypeEnumVisitor<T> {
            T caseEmail(ReferralTypeEnum value);
            T caseLink(ReferralTypeEnum value);
            T caseEnumDefaultValue(ReferralTypeEnum value);
        }

        /**
         * Base visitor whose three cases all return the default from defaultSupplier; a subclass
         * overrides only the constants it handles, and the rest fall back.
         */
        public static abstract class DefaultReferralTypeEnumVisitor<T> implements ReferralTypeEnumVisitor<T> {

            private final Supplier<T> defaultSupplier;

            /**
             * Every fallback returns this same value, the same reference each time.
             */
            public DefaultReferralTypeEnumVisitor(T defaultValue) {
                defaultSupplier = () -> defaultValue;
            }

            /**
             * The supplier is called again on every fallback, so it can produce a fresh value per
             * visit.
             */
            public DefaultReferralTypeEnumVisitor(Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            /**
             * On each fallback, creates a new instance of the given exception class through its
             * no-argument constructor and throws it; if the class cannot be instantiated or its
             * constructor is not accessible, that reflective failure is wrapped in a
             * RuntimeException and thrown instead.
             */
            public DefaultReferralTypeEnumVisitor(Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }

            @Override
            public T caseEmail(ReferralTypeEnum value) {
                return defaultSupplier.get();
            }

            @Override
            public T caseLink(ReferralTypeEnum value) {
                return defaultSupplier.get();
            }

            @Override
            public T caseEnumDefaultValue(ReferralTypeEnum value) {
                return defaultSupplier.get();
            }
        }
    }
}

/*
 * Holds one event record of twelve values, nine required and three optional, which Jackson maps to
 * and from the snake_case JSON keys on its fields and which the Swagger annotations document.
 * Records are made through the nested Builder: with() starts empty, with(instance) or copy()
 * starts from an existing record, chained setters store pending values, and build() copies them
 * into a new instance, logs which fields are null, then runs validate, which throws on the first
 * missing required value. Each of the five nested enums maps hyphenated JSON strings to constants
 * and keeps an ENUM_DEFAULT_VALUE fallback. Each also offers a visit method that sends every
 * constant to its own visitor method, and an abstract Default visitor answers every case from one
 * supplier, so callers override only the cases they need. equals, hashCode and toString all cover
 * the same twelve fields.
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

/**
 * EventReviewSubmit
 */
@JsonClassDescription("")
public class EventReviewSubmit {

    /**
     * The logger is looked up once by a fixed name and shared by every builder; the log.debug call
     * in build() is its only use in this class.
     */
    private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

    @JsonProperty("account_request_id")
    @Nonnull
    private String accountRequestId = null;
    @JsonProperty("account_subtype")
    @Nonnull
    private AccountSubtypeEnum accountSubtype = null;
    @JsonProperty("linked_institution")
    @Nonnull
    private String linkedInstitution = null;
    /**
     * Boxed so that a missing amount can be null and caught by validate; no range is checked, so
     * zero, negative, NaN and infinite amounts all pass.
     */
    @JsonProperty("initial_amount")
    @Nonnull
    private Double initialAmount = null;
    /**
     * Optional and skipped by validate. It has its own enum type even though the constants match
     * SubmissionPlatformEnum, so a submissionPlatform value cannot be assigned here without
     * converting, for example by name().
     */
    @JsonProperty("initiated_platform")
    @Nullable
    private InitiatedPlatformEnum initiatedPlatform = null;
    /**
     * Required, but an ENUM_DEFAULT_VALUE read from an unrecognised JSON string is non-null and
     * therefore passes validate.
     */
    @JsonProperty("submission_platform")
    @Nonnull
    private SubmissionPlatformEnum submissionPlatform = null;
    /**
     * Free text; validate rejects only null and never inspects the string.
     */
    @JsonProperty("addon_flag")
    @Nonnull
    private String addonFlag = null;
    @JsonProperty("portfolio_flavor")
    @Nullable
    private PortfolioFlavorEnum portfolioFlavor = null;
    /**
     * Both risk scores are strings, so equals compares them as text: "5" and "5.0" are different
     * values.
     */
    @JsonProperty("reco_risk_score")
    @Nonnull
    private String recoRiskScore = null;
    @JsonProperty("risk_score")
    @Nonnull
    private String riskScore = null;
    /**
     * Boxed so that absence can be detected; Boolean.FALSE is present and passes validate, and
     * only null fails.
     */
    @JsonProperty("high_value_action")
    @Nonnull
    private Boolean highValueAction = null;
    @JsonProperty("recommended_tax_level")
    @Nullable
    private RecommendedTaxLevelEnum recommendedTaxLevel = null;

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public String getAccountRequestId() {
        return accountRequestId;
    }

    /**
     * Account type
     */
    @ApiModelProperty(required = true, value = "Account type")
    @Nonnull
    public AccountSubtypeEnum getAccountSubtype() {
        return accountSubtype;
    }

    /**
     * Institution name of the linked external account
     */
    @ApiModelProperty(required = true, value = "Institution name of the linked external account")
    @Nonnull
    public String getLinkedInstitution() {
        return linkedInstitution;
    }

    /**
     * User entered initial deposit amount
     */
    @ApiModelProperty(required = true, value = "User entered initial deposit amount")
    @Nonnull
    public Double getInitialAmount() {
        // Unboxing this into a double, for example in arithmetic, throws NullPointerException when
        // the field is null; this can only happen on records that skipped validate.
        return initialAmount;
    }

    /**
     * web, ios or android when application was started
     */
    @ApiModelProperty(value = "web, ios or android when application was started")
    @Nullable
    public InitiatedPlatformEnum getInitiatedPlatform() {
        // May return null even after build(). Calling visit on the result needs a null check
        // first, because invoking a method on null throws NullPointerException.
        return initiatedPlatform;
    }

    /**
     * web, ios or android when application was submitted
     */
    @ApiModelProperty(required = true, value = "web, ios or android when application was submitted")
    @Nonnull
    public SubmissionPlatformEnum getSubmissionPlatform() {
        return submissionPlatform;
    }

    /**
     * Whether account is add on or new
     */
    @ApiModelProperty(required = true, value = "Whether account is add on or new")
    @Nonnull
    public String getAddonFlag() {
        return addonFlag;
    }

    /**
     * classic, curated-sri, direct-indexing, custom, or direct-indexing-rp
     */
    @ApiModelProperty(value = "classic, curated-sri, direct-indexing, custom, or direct-indexing-rp")
    @Nullable
    public PortfolioFlavorEnum getPortfolioFlavor() {
        // Optional like initiatedPlatform: null is a normal result here and must be handled before
        // calling visit.
        return portfolioFlavor;
    }

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public String getRecoRiskScore() {
        return recoRiskScore;
    }

    /**
     * Only applicable for non-customised portfolios
     */
    @ApiModelProperty(required = true, value = "Only applicable for non-customised portfolios")
    @Nonnull
    public String getRiskScore() {
        return riskScore;
    }

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public Boolean getHighValueAction() {
        // Using this directly in a condition unboxes it, so on an unvalidated record holding null
        // the test throws NullPointerException rather than evaluating as false.
        return highValueAction;
    }

    @ApiModelProperty(value = "")
    @Nullable
    public RecommendedTaxLevelEnum getRecommendedTaxLevel() {
        return recommendedTaxLevel;
    }

    /**
     * Reports only whether each of the twelve fields is null, so the result contains no field
     * values. It is package-private and is called by build() just before validate.
     */
    String nullabilityLogString() {
        StringBuilder sb = new StringBuilder();
        sb.append("nullability log for class EventReviewSubmit {");
        // Every field line, including the last, ends with a comma; the setLength call below
        // depends on that.
        sb.append("accountRequestId:").append(this.accountRequestId == null ? "null" : "present").append(",");
        sb.append("accountSubtype:").append(this.accountSubtype == null ? "null" : "present").append(",");
        sb.append("linkedInstitution:").append(this.linkedInstitution == null ? "null" : "present").append(",");
        sb.append("initialAmount:").append(this.initialAmount == null ? "null" : "present").append(",");
        sb.append("initiatedPlatform:").append(this.initiatedPlatform == null ? "null" : "present").append(",");
        sb.append("submissionPlatform:").append(this.submissionPlatform == null ? "null" : "present").append(",");
        sb.append("addonFlag:").append(this.addonFlag == null ? "null" : "present").append(",");
        sb.append("portfolioFlavor:").append(this.portfolioFlavor == null ? "null" : "present").append(",");
        sb.append("recoRiskScore:").append(this.recoRiskScore == null ? "null" : "present").append(",");
        sb.append("riskScore:").append(this.riskScore == null ? "null" : "present").append(",");
        sb.append("highValueAction:").append(this.highValueAction == null ? "null" : "present").append(",");
        sb.append("recommendedTaxLevel:").append(this.recommendedTaxLevel == null ? "null" : "present").append(",");
        // Cuts exactly one character, the comma after recommendedTaxLevel. For example, with only
        // riskScore missing the result ends
        // "riskScore:null,highValueAction:present,recommendedTaxLevel:present}". Any new field
        // line must go above this trim, or its comma is cut instead and the summary runs on
        // without a separator.
        sb.setLength(sb.length() - 1);
        sb.append("}");
        return sb.toString();
    }

    void validate() {
        if (this.accountRequestId == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property accountRequestId is null");
        }
        if (this.accountSubtype == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property accountSubtype is null");
        }
        if (this.linkedInstitution == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property linkedInstitution is null");
        }
        if (this.initialAmount == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property initialAmount is null");
        }
        if (this.submissionPlatform == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property submissionPlatform is null");
        }
        if (this.addonFlag == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property addonFlag is null");
        }
        if (this.recoRiskScore == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property recoRiskScore is null");
        }
        if (this.riskScore == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property riskScore is null");
        }
        if (this.highValueAction == null) {
            throw new IllegalArgumentException("EventReviewSubmit: Required property highValueAction is null");
        }
    }

    @Override
    public String toString() {
        // Unlike nullabilityLogString this prints actual values, one per line. A null prints as
        // the text null because StringBuilder.append(Object) writes that for a null reference, and
        // enums print their constant names such as DESKTOP_WEB, not their JSON strings.
        StringBuilder sb = new StringBuilder();
        sb.append("class EventReviewSubmit {\n");
        sb.append("    accountRequestId: ").append(this.accountRequestId).append("\n");
        sb.append("    accountSubtype: ").append(this.accountSubtype).append("\n");
        sb.append("    linkedInstitution: ").append(this.linkedInstitution).append("\n");
        sb.append("    initialAmount: ").append(this.initialAmount).append("\n");
        sb.append("    initiatedPlatform: ").append(this.initiatedPlatform).append("\n");
        sb.append("    submissionPlatform: ").append(this.submissionPlatform).append("\n");
        sb.append("    addonFlag: ").append(this.addonFlag).append("\n");
        sb.append("    portfolioFlavor: ").append(this.portfolioFlavor).append("\n");
        sb.append("    recoRiskScore: ").append(this.recoRiskScore).append("\n");
        sb.append("    riskScore: ").append(this.riskScore).append("\n");
        sb.append("    highValueAction: ").append(this.highValueAction).append("\n");
        sb.append("    recommendedTaxLevel: ").append(this.recommendedTaxLevel).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain EventReviewSubmit, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventReviewSubmit that = (EventReviewSubmit) o;
        // Objects.equals counts two nulls as equal. For initialAmount it defers to Double.equals,
        // so NaN equals NaN while 0.0 and -0.0 differ; enum constants compare by identity.
        return Objects.equals(this.accountRequestId, that.accountRequestId)
            && Objects.equals(this.accountSubtype, that.accountSubtype)
            && Objects.equals(this.linkedInstitution, that.linkedInstitution)
            && Objects.equals(this.initialAmount, that.initialAmount)
            && Objects.equals(this.initiatedPlatform, that.initiatedPlatform)
            && Objects.equals(this.submissionPlatform, that.submissionPlatform)
            && Objects.equals(this.addonFlag, that.addonFlag)
            && Objects.equals(this.portfolioFlavor, that.portfolioFlavor)
            && Objects.equals(this.recoRiskScore, that.recoRiskScore)
            && Objects.equals(this.riskScore, that.riskScore)
            && Objects.equals(this.highValueAction, that.highValueAction)
            && Objects.equals(this.recommendedTaxLevel, that.recommendedTaxLevel);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal records get equal hash
        // codes; a field added to equals must be added here too. Null fields are allowed and
        // contribute 0 inside Objects.hash.
        return Objects.hash(
            this.accountRequestId,
            this.accountSubtype,
            this.linkedInstitution,
            this.initialAmount,
            this.initiatedPlatform,
            this.submissionPlatform,
            this.addonFlag,
            this.portfolioFlavor,
            this.recoRiskScore,
            this.riskScore,
            this.highValueAction,
            this.recommendedTaxLevel);
    }

    /**
     * Create a new builder with the same attribute values as this instance.
     */
    public Builder copy() {
        // Delegates to with(this). The record itself never changes afterwards, because setters
        // touch only the builder and build() makes a new instance.
        return with(this);
    }

    /**
     * Create a new builder.
     */
    public static Builder with() {
        // Every pending value starts null, so calling build() at once fails in validate on
        // accountRequestId, the first required field it checks.
        return new Builder();
    }

    /**
     * Create a new builder, copying the attributes of a given instance.
     */
    public static Builder with(EventReviewSubmit that) {
        // Copies through the getters, so a null argument throws NullPointerException at the first
        // getter call. References are shared, not cloned; String, Double, Boolean and enum values
        // are immutable, so neither side can change the other's values through them. No validation
        // happens here, so a record missing required values copies without error and only fails at
        // build().
        EventReviewSubmit.Builder builder = new EventReviewSubmit.Builder();
        builder.accountRequestId(that.getAccountRequestId())
            .accountSubtype(that.getAccountSubtype())
            .linkedInstitution(that.getLinkedInstitution())
            .initialAmount(that.getInitialAmount())
            .initiatedPlatform(that.getInitiatedPlatform())
            .submissionPlatform(that.getSubmissionPlatform())
            .addonFlag(that.getAddonFlag())
            .portfolioFlavor(that.getPortfolioFlavor())
            .recoRiskScore(that.getRecoRiskScore())
            .riskScore(that.getRiskScore())
            .highValueAction(that.getHighValueAction())
            .recommendedTaxLevel(that.getRecommendedTaxLevel());
        return builder;
    }

    /**
     * web, ios or android when application was submitted
     */
    public static enum SubmissionPlatformEnum {
        @JsonProperty("desktop-web")
        DESKTOP_WEB,
        @JsonProperty("mweb-ios")
        MWEB_IOS,
        @JsonProperty("mweb-android")
        MWEB_ANDROID,
        @JsonProperty("tablet")
        TABLET,
        @JsonProperty("ios")
        IOS,
        @JsonProperty("android")
        ANDROID,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Sends this constant to the visitor method of the same name and passes the constant back,
         * so one method can serve several cases. Every constant has a case, so the default branch
         * is reached only if a constant is added without one; a new constant also needs a new
         * interface method, which every implementation, the Default visitor included, must then
         * provide.
         */
        public <T> T visit(SubmissionPlatformEnumVisitor<T> visitor) {
            switch (this) {
                case DESKTOP_WEB:
                    return visitor.caseDesktopWeb(this);
                case MWEB_IOS:
                    return visitor.caseMwebIos(this);
                case MWEB_ANDROID:
                    return visitor.caseMwebAndroid(this);
                case TABLET:
                    return visitor.caseTablet(this);
                case IOS:
                    return visitor.caseIos(this);
                case ANDROID:
                    return visitor.caseAndroid(this);
                case ENUM_DEFAULT_VALUE:
                    return visitor.caseEnumDefaultValue(this);
                default:
                    throw new UnsupportedOperationException("Enum type not supported: " + this);
            }
        }

        /**
         * One method per constant, including ENUM_DEFAULT_VALUE, so a direct implementation must
         * also decide what to return for values Jackson could not recognise.
         */
        public static interface SubmissionPlatformEnumVisitor<T> {

            T caseDesktopWeb(SubmissionPlatformEnum value);

            T caseMwebIos(SubmissionPlatformEnum value);

            T caseMwebAndroid(SubmissionPlatformEnum value);

            T caseTablet(SubmissionPlatformEnum value);

            T caseIos(SubmissionPlatformEnum value);

            T caseAndroid(SubmissionPlatformEnum value);

            T caseEnumDefaultValue(SubmissionPlatformEnum value);
        }

        /**
         * Abstract even though it implements every case, so it has to be subclassed. Each case
         * returns defaultSupplier.get(), and a subclass overrides just the cases that need a
         * different result.
         */
        public abstract static class DefaultSubmissionPlatformEnumVisitor<T> implements SubmissionPlatformEnumVisitor<T> {

            /**
             * The supplier is called again on every unhandled case. A Supplier given to the second
             * constructor can therefore yield a fresh object, or throw, each time.
             */
            private final Supplier<T> defaultSupplier;

            /**
             * Every unhandled case returns this same object, not a copy. A bare null argument
             * matches all three constructors and does not compile, so it has to be cast to pick
             * one.
             */
            public DefaultSubmissionPlatformEnumVisitor(final T defaultValue) {
                this.defaultSupplier = () -> defaultValue;
            }

            /**
             * When T is Object, a Supplier argument picks this constructor over the value one
             * because Supplier is the more specific type, so the supplier is called rather than
             * returned; to return a Supplier as the value, cast it to Object.
             */
            public DefaultSubmissionPlatformEnumVisitor(final Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            /**
             * Each unhandled case throws a new instance of defaultError made through its
             * no-argument constructor. If the class is abstract or has no accessible no-argument
             * constructor, the resulting InstantiationException or IllegalAccessException is
             * wrapped in a plain RuntimeException and thrown instead.
             */
            public DefaultSubmissionPlatformEnumVisitor(final Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        // The RuntimeException thrown here is neither of the two caught types, so
                        // it leaves the catch untouched and reaches the caller of visit.
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }


            /**
             * Each override below ignores value and returns the shared default; overriding one
             * case leaves the others on the default.
             */
            @Override
            public T caseDesktopWeb(SubmissionPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseMwebIos(SubmissionPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseMwebAndroid(SubmissionPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseTablet(SubmissionPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseIos(SubmissionPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseAndroid(SubmissionPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseEnumDefaultValue(SubmissionPlatformEnum value) {
                return this.defaultSupplier.get();
            }
        }
    }

    /**
     * Reads "low", "medium" and "high" as LOW, MEDIUM and HIGH. Declaration order drives ordinal()
     * and compareTo, so they rank LOW < MEDIUM < HIGH < ENUM_DEFAULT_VALUE, and the fallback sorts
     * above HIGH.
     */
    public static enum RecommendedTaxLevelEnum {
        @JsonProperty("low")
        LOW,
        @JsonProperty("medium")
        MEDIUM,
        @JsonProperty("high")
        HIGH,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Same dispatch as SubmissionPlatformEnum.visit, over four cases.
         */
        public <T> T visit(RecommendedTaxLevelEnumVisitor<T> visitor) {
            switch (this) {
                case LOW:
                    return visitor.caseLow(this);
                case MEDIUM:
                    return visitor.caseMedium(this);
                case HIGH:
                    return visitor.caseHigh(this);
                case ENUM_DEFAULT_VALUE:
                    return visitor.caseEnumDefaultValue(this);
                default:
                    throw new UnsupportedOperationException("Enum type not supported: " + this);
            }
        }

        public static interface RecommendedTaxLevelEnumVisitor<T> {

            T caseLow(RecommendedTaxLevelEnum value);

            T caseMedium(RecommendedTaxLevelEnum value);

            T caseHigh(RecommendedTaxLevelEnum value);

            T caseEnumDefaultValue(RecommendedTaxLevelEnum value);
        }

        /**
         * Same supplier-based default as the other Default visitors. For example, an anonymous
         * subclass of new DefaultRecommendedTaxLevelEnumVisitor<Integer>(0) that overrides only
         * caseHigh to return 3 yields 3 for HIGH and 0 for LOW, MEDIUM and the fallback.
         */
        public abstract static class DefaultRecommendedTaxLevelEnumVisitor<T> implements RecommendedTaxLevelEnumVisitor<T> {

            private final Supplier<T> defaultSupplier;

            public DefaultRecommendedTaxLevelEnumVisitor(final T defaultValue) {
                this.defaultSupplier = () -> defaultValue;
            }

            public DefaultRecommendedTaxLevelEnumVisitor(final Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            public DefaultRecommendedTaxLevelEnumVisitor(final Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }


            @Override
            public T caseLow(RecommendedTaxLevelEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseMedium(RecommendedTaxLevelEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseHigh(RecommendedTaxLevelEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseEnumDefaultValue(RecommendedTaxLevelEnum value) {
                return this.defaultSupplier.get();
            }
        }
    }

    /**
     * classic, curated-sri, direct-indexing, custom, or direct-indexing-rp
     */
    public static enum PortfolioFlavorEnum {
        /**
         * Java names follow the JSON strings, for example "risk-parity" maps to RISK_PARITY.
         * DEFAULT here is an ordinary value read from "default" and is distinct from
         * ENUM_DEFAULT_VALUE, which only receives unrecognised strings.
         */
        @JsonProperty("classic")
        CLASSIC,
        @JsonProperty("default")
        DEFAULT,
        @JsonProperty("direct-indexing")
        DIRECT_INDEXING,
        /**
         * SOCIALLY_RESPONSIBILE and SOCIALLY_RESPONSIBLE are separate constants with separate JSON
         * strings and separate visitor cases, so code that treats them alike must list both.
         */
        @JsonProperty("socially-responsibile")
        SOCIALLY_RESPONSIBILE,
        @JsonProperty("socially-responsible")
        SOCIALLY_RESPONSIBLE,
        @JsonProperty("risk-parity")
        RISK_PARITY,
        @JsonProperty("custom")
        CUSTOM,
        @JsonProperty("bond-portfolio")
        BOND_PORTFOLIO,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Nine cases, one per constant; the default branch is reached only if a constant is added
         * without a case.
         */
        public <T> T visit(PortfolioFlavorEnumVisitor<T> visitor) {
            switch (this) {
                case CLASSIC:
                    return visitor.caseClassic(this);
                case DEFAULT:
                    return visitor.caseDefault(this);
                case DIRECT_INDEXING:
                    return visitor.caseDirectIndexing(this);
                case SOCIALLY_RESPONSIBILE:
                    return visitor.caseSociallyResponsibile(this);
                case SOCIALLY_RESPONSIBLE:
                    return visitor.caseSociallyResponsible(this);
                case RISK_PARITY:
                    return visitor.caseRiskParity(this);
                case CUSTOM:
                    return visitor.caseCustom(this);
                case BOND_PORTFOLIO:
                    return visitor.caseBondPortfolio(this);
                case ENUM_DEFAULT_VALUE:
                    return visitor.caseEnumDefaultValue(this);
                default:
                    throw new UnsupportedOperationException("Enum type not supported: " + this);
            }
        }

        public static interface PortfolioFlavorEnumVisitor<T> {

            T caseClassic(PortfolioFlavorEnum value);

            T caseDefault(PortfolioFlavorEnum value);

            T caseDirectIndexing(PortfolioFlavorEnum value);

            T caseSociallyResponsibile(PortfolioFlavorEnum value);

            T caseSociallyResponsible(PortfolioFlavorEnum value);

            T caseRiskParity(PortfolioFlavorEnum value);

            T caseCustom(PortfolioFlavorEnum value);

            T caseBondPortfolio(PortfolioFlavorEnum value);

            T caseEnumDefaultValue(PortfolioFlavorEnum value);
        }

        /**
         * Same three constructors and per-case default as DefaultSubmissionPlatformEnumVisitor.
         */
        public abstract static class DefaultPortfolioFlavorEnumVisitor<T> implements PortfolioFlavorEnumVisitor<T> {

            private final Supplier<T> defaultSupplier;

            public DefaultPortfolioFlavorEnumVisitor(final T defaultValue) {
                this.defaultSupplier = () -> defaultValue;
            }

            public DefaultPortfolioFlavorEnumVisitor(final Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            public DefaultPortfolioFlavorEnumVisitor(final Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }


            @Override
            public T caseClassic(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseDefault(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseDirectIndexing(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseSociallyResponsibile(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseSociallyResponsible(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseRiskParity(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseCustom(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseBondPortfolio(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseEnumDefaultValue(PortfolioFlavorEnum value) {
                return this.defaultSupplier.get();
            }
        }
    }

    /**
     * web, ios or android when application was started
     */
    public static enum InitiatedPlatformEnum {
        /**
         * Same six strings as SubmissionPlatformEnum, but a separate type:
         * InitiatedPlatformEnum.IOS.equals(SubmissionPlatformEnum.IOS) is false, so comparing
         * where an application started and where it was submitted needs name() or the JSON
         * strings.
         */
        @JsonProperty("desktop-web")
        DESKTOP_WEB,
        @JsonProperty("mweb-ios")
        MWEB_IOS,
        @JsonProperty("mweb-android")
        MWEB_ANDROID,
        @JsonProperty("tablet")
        TABLET,
        @JsonProperty("ios")
        IOS,
        @JsonProperty("android")
        ANDROID,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Same dispatch as SubmissionPlatformEnum.visit; the two visitor interfaces are not
         * interchangeable because their parameter types differ.
         */
        public <T> T visit(InitiatedPlatformEnumVisitor<T> visitor) {
            switch (this) {
                case DESKTOP_WEB:
                    return visitor.caseDesktopWeb(this);
                case MWEB_IOS:
                    return visitor.caseMwebIos(this);
                case MWEB_ANDROID:
                    return visitor.caseMwebAndroid(this);
                case TABLET:
                    return visitor.caseTablet(this);
                case IOS:
                    return visitor.caseIos(this);
                case ANDROID:
                    return visitor.caseAndroid(this);
                case ENUM_DEFAULT_VALUE:
                    return visitor.caseEnumDefaultValue(this);
                default:
                    throw new UnsupportedOperationException("Enum type not supported: " + this);
            }
        }

        public static interface InitiatedPlatformEnumVisitor<T> {

            T caseDesktopWeb(InitiatedPlatformEnum value);

            T caseMwebIos(InitiatedPlatformEnum value);

            T caseMwebAndroid(InitiatedPlatformEnum value);

            T caseTablet(InitiatedPlatformEnum value);

            T caseIos(InitiatedPlatformEnum value);

            T caseAndroid(InitiatedPlatformEnum value);

            T caseEnumDefaultValue(InitiatedPlatformEnum value);
        }

        /**
         * Same supplier-based default as the other Default visitors.
         */
        public abstract static class DefaultInitiatedPlatformEnumVisitor<T> implements InitiatedPlatformEnumVisitor<T> {

            private final Supplier<T> defaultSupplier;

            public DefaultInitiatedPlatformEnumVisitor(final T defaultValue) {
                this.defaultSupplier = () -> defaultValue;
            }

            public DefaultInitiatedPlatformEnumVisitor(final Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            public DefaultInitiatedPlatformEnumVisitor(final Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }


            @Override
            public T caseDesktopWeb(InitiatedPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseMwebIos(InitiatedPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseMwebAndroid(InitiatedPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseTablet(InitiatedPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseIos(InitiatedPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseAndroid(InitiatedPlatformEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseEnumDefaultValue(InitiatedPlatformEnum value) {
                return this.defaultSupplier.get();
            }
        }
    }


    /**
     * Builder of EventReviewSubmit
     */
    public static class Builder {

        @Nonnull
        private String accountRequestId = null;
        @Nonnull
        private AccountSubtypeEnum accountSubtype = null;
        @Nonnull
        private String linkedInstitution = null;
        @Nonnull
        private Double initialAmount = null;
        @Nullable
        private InitiatedPlatformEnum initiatedPlatform = null;
        @Nonnull
        private SubmissionPlatformEnum submissionPlatform = null;
        @Nonnull
        private String addonFlag = null;
        @Nullable
        private PortfolioFlavorEnum portfolioFlavor = null;
        @Nonnull
        private String recoRiskScore = null;
        @Nonnull
        private String riskScore = null;
        @Nonnull
        private Boolean highValueAction = null;
        @Nullable
        private RecommendedTaxLevelEnum recommendedTaxLevel = null;

        /**
         * Each setter overwrites its pending value and returns this builder for chaining. Calling
         * one twice keeps the last value, and passing null clears a value copied in by with(that).
         */
        public Builder accountRequestId(@Nonnull final String accountRequestId) {
            this.accountRequestId = accountRequestId;
            return this;
        }

        public Builder accountSubtype(@Nonnull final AccountSubtypeEnum accountSubtype) {
            this.accountSubtype = accountSubtype;
            return this;
        }

        public Builder linkedInstitution(@Nonnull final String linkedInstitution) {
            this.linkedInstitution = linkedInstitution;
            return this;
        }

        public Builder initialAmount(@Nonnull final Double initialAmount) {
            this.initialAmount = initialAmount;
            return this;
        }

        public Builder initiatedPlatform(@Nullable final InitiatedPlatformEnum initiatedPlatform) {
            this.initiatedPlatform = initiatedPlatform;
            return this;
        }

        public Builder submissionPlatform(@Nonnull final SubmissionPlatformEnum submissionPlatform) {
            this.submissionPlatform = submissionPlatform;
            return this;
        }

        public Builder addonFlag(@Nonnull final String addonFlag) {
            this.addonFlag = addonFlag;
            return this;
        }

        public Builder portfolioFlavor(@Nullable final PortfolioFlavorEnum portfolioFlavor) {
            this.portfolioFlavor = portfolioFlavor;
            return this;
        }

        public Builder recoRiskScore(@Nonnull final String recoRiskScore) {
            this.recoRiskScore = recoRiskScore;
            return this;
        }

        public Builder riskScore(@Nonnull final String riskScore) {
            this.riskScore = riskScore;
            return this;
        }

        public Builder highValueAction(@Nonnull final Boolean highValueAction) {
            this.highValueAction = highValueAction;
            return this;
        }

        public Builder recommendedTaxLevel(@Nullable final RecommendedTaxLevelEnum recommendedTaxLevel) {
            this.recommendedTaxLevel = recommendedTaxLevel;
            return this;
        }


        /**
         * Copies every pending value into a fresh instance, so one builder can produce several
         * records, and changing the builder afterwards does not alter records already built.
         */
        public EventReviewSubmit build() {
            final EventReviewSubmit instance = new EventReviewSubmit();
            instance.accountRequestId = this.accountRequestId;
            instance.accountSubtype = this.accountSubtype;
            instance.linkedInstitution = this.linkedInstitution;
            instance.initialAmount = this.initialAmount;
            instance.initiatedPlatform = this.initiatedPlatform;
            instance.submissionPlatform = this.submissionPlatform;
            instance.addonFlag = this.addonFlag;
            instance.portfolioFlavor = this.portfolioFlavor;
            instance.recoRiskScore = this.recoRiskScore;
            instance.riskScore = this.riskScore;
            instance.highValueAction = this.highValueAction;
            instance.recommendedTaxLevel = this.recommendedTaxLevel;
            // The summary is built and logged before validate, so a failing build still records
            // which fields were null. Java evaluates the argument first, so the string is built on
            // every call whatever the logger then does with it.
            log.debug(instance.nullabilityLogString());
            // Throws IllegalArgumentException naming the first missing required field; in that
            // case the new instance is never returned.
            instance.validate();
            return instance;
        }

        public EventReviewSubmit buildForTesting() {
            final EventReviewSubmit instance = new EventReviewSubmit();
            instance.accountRequestId = this.accountRequestId;
            instance.accountSubtype = this.accountSubtype;
            instance.linkedInstitution = this.linkedInstitution;
            instance.initialAmount = this.initialAmount;
            instance.initiatedPlatform = this.initiatedPlatform;
            instance.submissionPlatform = this.submissionPlatform;
            instance.addonFlag = this.addonFlag;
            instance.portfolioFlavor = this.portfolioFlavor;
            instance.recoRiskScore = this.recoRiskScore;
            instance.riskScore = this.riskScore;
            instance.highValueAction = this.highValueAction;
            instance.recommendedTaxLevel = this.recommendedTaxLevel;
            return instance;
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
            // Compares pending values the same way EventReviewSubmit.equals compares stored ones.
            // Two equal builders therefore either build equal records or both fail on the same
            // field.
            return Objects.equals(this.accountRequestId, that.accountRequestId)
                && Objects.equals(this.accountSubtype, that.accountSubtype)
                && Objects.equals(this.linkedInstitution, that.linkedInstitution)
                && Objects.equals(this.initialAmount, that.initialAmount)
                && Objects.equals(this.initiatedPlatform, that.initiatedPlatform)
                && Objects.equals(this.submissionPlatform, that.submissionPlatform)
                && Objects.equals(this.addonFlag, that.addonFlag)
                && Objects.equals(this.portfolioFlavor, that.portfolioFlavor)
                && Objects.equals(this.recoRiskScore, that.recoRiskScore)
                && Objects.equals(this.riskScore, that.riskScore)
                && Objects.equals(this.highValueAction, that.highValueAction)
                && Objects.equals(this.recommendedTaxLevel, that.recommendedTaxLevel);
        }

        @Override
        public int hashCode() {
            // Same field order as equals. The values are mutable, so a builder held in a
            // hash-based collection changes its hash when a setter runs.
            return Objects.hash(
                this.accountRequestId,
                this.accountSubtype,
                this.linkedInstitution,
                this.initialAmount,
                this.initiatedPlatform,
                this.submissionPlatform,
                this.addonFlag,
                this.portfolioFlavor,
                this.recoRiskScore,
                this.riskScore,
                this.highValueAction,
                this.recommendedTaxLevel);
        }
    }

    /**
     * Account type
     */
    public static enum AccountSubtypeEnum {
        /**
         * Eighteen JSON strings map to eighteen constants, plus the fallback. "default" reads as
         * DEFAULT, not ENUM_DEFAULT_VALUE, so only unrecognised strings reach the fallback.
         */
        @JsonProperty("college")
        COLLEGE,
        @JsonProperty("corporate-taxable")
        CORPORATE_TAXABLE,
        @JsonProperty("corporate-non-taxable")
        CORPORATE_NON_TAXABLE,
        @JsonProperty("default")
        DEFAULT,
        @JsonProperty("ira-roth-new")
        IRA_ROTH_NEW,
        @JsonProperty("ira-sep-new")
        IRA_SEP_NEW,
        @JsonProperty("ira-traditional-new")
        IRA_TRADITIONAL_NEW,
        @JsonProperty("ira-rollover-new")
        IRA_ROLLOVER_NEW,
        @JsonProperty("joint")
        JOINT,
        @JsonProperty("joint-cash")
        JOINT_CASH,
        @JsonProperty("personal")
        PERSONAL,
        @JsonProperty("personal-cash")
        PERSONAL_CASH,
        @JsonProperty("trust")
        TRUST,
        @JsonProperty("trust-cash")
        TRUST_CASH,
        @JsonProperty("personal-stock")
        PERSONAL_STOCK,
        @JsonProperty("personal-bond-ladder")
        PERSONAL_BOND_LADDER,
        @JsonProperty("trust-bond-ladder")
        TRUST_BOND_LADDER,
        @JsonProperty("joint-bond-ladder")
        JOINT_BOND_LADDER,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Nineteen cases, one per constant including the fallback; the default branch is reached
         * only if a constant is added without a case.
         */
        public <T> T visit(AccountSubtypeEnumVisitor<T> visitor) {
            switch (this) {
                case COLLEGE:
                    return visitor.caseCollege(this);
                case CORPORATE_TAXABLE:
                    return visitor.caseCorporateTaxable(this);
                case CORPORATE_NON_TAXABLE:
                    return visitor.caseCorporateNonTaxable(this);
                case DEFAULT:
                    return visitor.caseDefault(this);
                case IRA_ROTH_NEW:
                    return visitor.caseIraRothNew(this);
                case IRA_SEP_NEW:
                    return visitor.caseIraSepNew(this);
                case IRA_TRADITIONAL_NEW:
                    return visitor.caseIraTraditionalNew(this);
                case IRA_ROLLOVER_NEW:
                    return visitor.caseIraRolloverNew(this);
                case JOINT:
                    return visitor.caseJoint(this);
                case JOINT_CASH:
                    return visitor.caseJointCash(this);
                case PERSONAL:
                    return visitor.casePersonal(this);
                case PERSONAL_CASH:
                    return visitor.casePersonalCash(this);
                case TRUST:
                    return visitor.caseTrust(this);
                case TRUST_CASH:
                    return visitor.caseTrustCash(this);
                case PERSONAL_STOCK:
                    return visitor.casePersonalStock(this);
                case PERSONAL_BOND_LADDER:
                    return visitor.casePersonalBondLadder(this);
                case TRUST_BOND_LADDER:
                    return visitor.caseTrustBondLadder(this);
                case JOINT_BOND_LADDER:
                    return visitor.caseJointBondLadder(this);
                case ENUM_DEFAULT_VALUE:
                    return visitor.caseEnumDefaultValue(this);
                default:
                    throw new UnsupportedOperationException("Enum type not supported: " + this);
            }
        }

        /**
         * Nineteen methods, so a direct implementation must answer every subtype. With the Default
         * visitor below, a caller can override only caseTrust, caseTrustCash and
         * caseTrustBondLadder and get the default for the other sixteen.
         */
        public static interface AccountSubtypeEnumVisitor<T> {

            T caseCollege(AccountSubtypeEnum value);

            T caseCorporateTaxable(AccountSubtypeEnum value);

            T caseCorporateNonTaxable(AccountSubtypeEnum value);

            T caseDefault(AccountSubtypeEnum value);

            T caseIraRothNew(AccountSubtypeEnum value);

            T caseIraSepNew(AccountSubtypeEnum value);

            T caseIraTraditionalNew(AccountSubtypeEnum value);

            T caseIraRolloverNew(AccountSubtypeEnum value);

            T caseJoint(AccountSubtypeEnum value);

            T caseJointCash(AccountSubtypeEnum value);

            T casePersonal(AccountSubtypeEnum value);

            T casePersonalCash(AccountSubtypeEnum value);

            T caseTrust(AccountSubtypeEnum value);

            T caseTrustCash(AccountSubtypeEnum value);

            T casePersonalStock(AccountSubtypeEnum value);

            T casePersonalBondLadder(AccountSubtypeEnum value);

            T caseTrustBondLadder(AccountSubtypeEnum value);

            T caseJointBondLadder(AccountSubtypeEnum value);

            T caseEnumDefaultValue(AccountSubtypeEnum value);
        }

        /**
         * Same three constructors as the other Default visitors: a fixed value, a supplier called
         * per unhandled case, or an exception class instantiated and thrown per unhandled case.
         */
        public abstract static class DefaultAccountSubtypeEnumVisitor<T> implements AccountSubtypeEnumVisitor<T> {

            private final Supplier<T> defaultSupplier;

            public DefaultAccountSubtypeEnumVisitor(final T defaultValue) {
                this.defaultSupplier = () -> defaultValue;
            }

            public DefaultAccountSubtypeEnumVisitor(final Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            public DefaultAccountSubtypeEnumVisitor(final Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }


            /**
             * Each override below ignores value and returns the shared default.
             */
            @Override
            public T caseCollege(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseCorporateTaxable(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseCorporateNonTaxable(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseDefault(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseIraRothNew(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseIraSepNew(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseIraTraditionalNew(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseIraRolloverNew(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseJoint(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseJointCash(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T casePersonal(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T casePersonalCash(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseTrust(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseTrustCash(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T casePersonalStock(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T casePersonalBondLadder(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseTrustBondLadder(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseJointBondLadder(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }

            @Override
            public T caseEnumDefaultValue(AccountSubtypeEnum value) {
                return this.defaultSupplier.get();
            }
        }
    }
}

/*
 * A Jackson-mapped value object with nine fields: two string lists, an add-method enum, several
 * optional scalars, and one required Boolean, highValueAction. Instances normally come from
 * Builder. Its build method copies the builder's fields into a new object, logs which fields are
 * null at debug level, then calls validate, which rejects a null highValueAction. with(that) and
 * copy() seed a Builder from an existing object, so one field can be changed with
 * copy().x(...).build(). Lists are passed by reference throughout, so the builder, each object
 * built from it and each getter caller share the same list instances.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The class has only Java's implicit public no-arg constructor, which runs the instance
 * initializer below; Builder.build and buildForTesting both start from it.
 */
@JsonClassDescription("")
public class EventAddSecurity {
    /**
     * Logger under a fixed name rather than this class's name; only Builder.build writes to it, at
     * debug level.
     */
    private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

    /**
     * The getter docs describe one entry per security in both symbol and securityName, but nothing
     * here checks that the two lists have the same length or order.
     */
    @JsonProperty("symbol")
    private List<String> symbol;

    @JsonProperty("security_name")
    private List<String> securityName;

    /**
     * Serialized through its JsonProperty strings, so SEC_DETAIL_ADD is written as
     * "sec-detail-add". With Jackson's read-unknown-enum-values-using-default-value feature on, an
     * unrecognized string reads as ENUM_DEFAULT_VALUE instead of failing.
     */
    public enum AddMethodEnum {
        @JsonProperty("sec-detail-add")
        SEC_DETAIL_ADD,
        @JsonProperty("collection-single-add")
        COLLECTION_SINGLE_ADD,
        @JsonProperty("collection-multi-add")
        COLLECTION_MULTI_ADD,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Calls the visitor method that matches this constant and returns its result. The default
         * branch cannot be reached with the four current constants, but a constant added without a
         * case would throw UnsupportedOperationException at run time.
         */
        public <T> T visit(AddMethodEnumVisitor<T> visitor) {
            switch (this) {
                case SEC_DETAIL_ADD: return visitor.caseSecDetailAdd(this);
                case COLLECTION_SINGLE_ADD: return visitor.caseCollectionSingleAdd(this);
                case COLLECTION_MULTI_ADD: return visitor.caseCollectionMultiAdd(this);
                case ENUM_DEFAULT_VALUE: return visitor.caseEnumDefaultValue(this);
                default: throw new UnsupportedOperationException("Enum type not supported: " + this);
            }
        }

        /**
         * Base for visitors that handle only some constants: a subclass overrides those case
         * methods, and each case it leaves alone returns, or throws, whatever defaultSupplier
         * yields.
         */
        public abstract static class DefaultAddMethodEnumVisitor<T> implements AddMethodEnumVisitor<T> {
            private final Supplier<T> defaultSupplier;

            /**
             * Every unhandled case returns this same captured value, which may be null.
             */
            public DefaultAddMethodEnumVisitor(T defaultValue) {
                this.defaultSupplier = () -> defaultValue;
            }

            /**
             * The supplier is called once per unhandled visit, not at construction, so it can
             * produce a fresh value each time.
             */
            public DefaultAddMethodEnumVisitor(Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            /**
             * Each unhandled visit creates and throws a new instance of the given class through
             * its no-arg constructor. If that class is abstract or has no accessible no-arg
             * constructor, the reflective failure is wrapped in a plain RuntimeException instead.
             */
            public DefaultAddMethodEnumVisitor(Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }

            public T caseSecDetailAdd(AddMethodEnum value) {
                return defaultSupplier.get();
            }

            public T caseCollectionSingleAdd(AddMethodEnum value) {
                return defaultSupplier.get();
            }

            public T caseCollectionMultiAdd(AddMethodEnum value) {
                return defaultSupplier.get();
            }

            public T caseEnumDefaultValue(AddMethodEnum value) {
                return defaultSupplier.get();
            }
        }

        /**
         * With one method per constant, any non-abstract implementer must handle all four, and
         * visit routes each constant to its method.
         */
        public interface AddMethodEnumVisitor<T> {
            T caseSecDetailAdd(AddMethodEnum value);
            T caseCollectionSingleAdd(AddMethodEnum value);
            T caseCollectionMultiAdd(AddMethodEnum value);
            T caseEnumDefaultValue(AddMethodEnum value);
        }
    }

    @JsonProperty("add_method")
    @Nullable
    private AddMethodEnum addMethod;

    @JsonProperty("collection_added_from")
    @Nullable
    private String collectionAddedFrom;

    @JsonProperty("intent")
    @Nullable
    private String intent;

    @JsonProperty("percentage_added")
    @Nullable
    private Double percentageAdded;

    @JsonProperty("is_in_sp_experiment")
    @Nullable
    private Boolean isInSpExperiment;

    @JsonProperty("high_value_action")
    @Nonnull
    private Boolean highValueAction;

    @JsonProperty("custom_props")
    @Nullable
    private EventCustomProperties customProps;

    {
        // A new object starts with empty, mutable symbol and securityName lists and null
        // everywhere else, so JSON that omits symbol leaves an empty list rather than null.
        this.symbol = new ArrayList<>();
        this.securityName = new ArrayList<>();
        this.addMethod = null;
        this.collectionAddedFrom = null;
        this.intent = null;
        this.percentageAdded = null;
        this.isInSpExperiment = null;
        // highValueAction starts null despite @Nonnull; the annotation is not enforced at run
        // time, so only validate catches the null.
        this.highValueAction = null;
        this.customProps = null;
    }

    /**
     * Ticker symbol of the security if available, otherwise displayName for each of the securities added
     *
     * @return symbol
     */
    @ApiModelProperty("Ticker symbol of the security if available, otherwise displayName for each of the securities added")
    public List<String> getSymbol() {
        // Returns the internal list itself, so a caller that adds to it changes this object and,
        // because lists are shared, possibly the builder and other objects built from it.
        return symbol;
    }

    /**
     * the name of the security for each of the securities added
     *
     * @return securityName
     */
    @ApiModelProperty("the name of the security for each of the securities added")
    public List<String> getSecurityName() {
        return securityName;
    }

    /**
     * sec-detail-add, collection-single-add, or collection-multi-add
     *
     * @return addMethod
     */
    @ApiModelProperty("sec-detail-add, collection-single-add, or collection-multi-add")
    @Nullable
    public AddMethodEnum getAddMethod() {
        return addMethod;
    }

    /**
     * @return collectionAddedFrom
     */

    @ApiModelProperty("")
    @Nullable
    public String getCollectionAddedFrom() {
        return collectionAddedFrom;
    }

    /**
     * @return intent
     */

    @ApiModelProperty("")
    @Nullable
    public String getIntent() {
        return intent;
    }

    /**
     * @return percentageAdded
     */

    @ApiModelProperty("")
    @Nullable
    public Double getPercentageAdded() {
        return percentageAdded;
    }

    /**
     * @return isInSpExperiment
     */

    @ApiModelProperty("")
    @Nullable
    public Boolean getIsInSpExperiment() {
        return isInSpExperiment;
    }

    /**
     * @return highValueAction
     */

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public Boolean getHighValueAction() {
        return highValueAction;
    }

    /**
     * @return customProps
     */

    @ApiModelProperty("")
    @Nullable
    public EventCustomProperties getCustomProps() {
        return customProps;
    }

    /**
     * Reports only whether each field is null or present, never its value; an empty list counts as
     * present. With only highValueAction set on a fresh builder, the text reads
     * "...{symbol:present,securityName:present,addMethod:null,...,highValueAction:present,customProps:null}".
     */
    String nullabilityLogString() {
        StringBuilder sb = new StringBuilder();
        sb.append("nullability log for class EventAddSecurity {");
        sb.append("symbol:").append((this.symbol == null) ? "null" : "present").append(",");
        sb.append("securityName:").append((this.securityName == null) ? "null" : "present").append(",");
        sb.append("addMethod:").append((this.addMethod == null) ? "null" : "present").append(",");
        sb.append("collectionAddedFrom:").append((this.collectionAddedFrom == null) ? "null" : "present").append(",");
        sb.append("intent:").append((this.intent == null) ? "null" : "present").append(",");
        sb.append("percentageAdded:").append((this.percentageAdded == null) ? "null" : "present").append(",");
        sb.append("isInSpExperiment:").append((this.isInSpExperiment == null) ? "null" : "present").append(",");
        sb.append("highValueAction:").append((this.highValueAction == null) ? "null" : "present").append(",");
        sb.append("customProps:").append((this.customProps != null) ? "present" : "null").append(",");
        // Every field appends a trailing comma, so this drops the last one before the closing
        // brace is added.
        sb.setLength(sb.length() - 1);
        sb.append("}");

        return sb.toString();
    }

    /**
     * The only required-field check. Builder.build calls it after logging, so a missing
     * highValueAction shows as null in the debug log just before IllegalArgumentException is
     * thrown; with().build() fails this way because the builder's highValueAction starts null.
     */
    void validate() {
        if (this.highValueAction == null) {
            throw new IllegalArgumentException("EventAddSecurity: Required property highValueAction is null");
        }
    }

    @Override
    public String toString() {
        // Unlike the nullability log, prints full values: lists appear in their own form such as
        // [X, Y], and null fields print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("class EventAddSecurity {\n");
        sb.append("    symbol: ").append(symbol).append("\n");
        sb.append("    securityName: ").append(securityName).append("\n");
        sb.append("    addMethod: ").append(addMethod).append("\n");
        sb.append("    collectionAddedFrom: ").append(collectionAddedFrom).append("\n");
        sb.append("    intent: ").append(intent).append("\n");
        sb.append("    percentageAdded: ").append(percentageAdded).append("\n");
        sb.append("    isInSpExperiment: ").append(isInSpExperiment).append("\n");
        sb.append("    highValueAction: ").append(highValueAction).append("\n");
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
        EventAddSecurity eventAddSecurity = (EventAddSecurity)o;
        // Compares all nine fields with Objects.equals, so lists match by content and order, and
        // Double follows Double.equals: two NaN values are equal, while 0.0 and -0.0 are not.
        return Objects.equals(this.symbol, eventAddSecurity.symbol)
            && Objects.equals(this.securityName, eventAddSecurity.securityName)
            && Objects.equals(this.addMethod, eventAddSecurity.addMethod)
            && Objects.equals(this.collectionAddedFrom, eventAddSecurity.collectionAddedFrom)
            && Objects.equals(this.intent, eventAddSecurity.intent)
            && Objects.equals(this.percentageAdded, eventAddSecurity.percentageAdded)
            && Objects.equals(this.isInSpExperiment, eventAddSecurity.isInSpExperiment)
            && Objects.equals(this.highValueAction, eventAddSecurity.highValueAction)
            && Objects.equals(this.customProps, eventAddSecurity.customProps);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares. Because the lists are mutable and
        // shared, changing one after the object is used as a hash key changes its hash.
        return Objects.hash(symbol, securityName, addMethod, collectionAddedFrom, intent, percentageAdded, isInSpExperiment, highValueAction, customProps);
    }

    /**
     * The returned builder holds the same list references as this object, so calling addSymbol on
     * it also appends to this object's symbol list.
     */
    public Builder copy() {
        return EventAddSecurity.with(this);
    }

    public static Builder with() {
        return new Builder();
    }

    /**
     * Copies each field through its getter, highValueAction included, so building from a copy of
     * an object that passed build also passes validate.
     */
    public static Builder with(EventAddSecurity that) {
        return new EventAddSecurity.Builder()
            .symbol(that.getSymbol())
            .securityName(that.getSecurityName())
            .addMethod(that.getAddMethod())
            .collectionAddedFrom(that.getCollectionAddedFrom())
            .intent(that.getIntent())
            .percentageAdded(that.getPercentageAdded())
            .isInSpExperiment(that.getIsInSpExperiment())
            .highValueAction(that.getHighValueAction())
            .customProps(that.getCustomProps());
    }

    /**
     * Each setter replaces one field and returns this for chaining. build can be called more than
     * once, and each result shares the builder's current lists.
     */
    public static class Builder {
        private List<String> symbol;
        private List<String> securityName;
        @Nullable
        private AddMethodEnum addMethod;
        @Nullable
        private String collectionAddedFrom;
        @Nullable
        private String intent;
        @Nullable
        private Double percentageAdded;
        @Nullable
        private Boolean isInSpExperiment;
        @Nonnull
        private Boolean highValueAction;
        @Nullable
        private EventCustomProperties customProps;

        {
            this.symbol = new ArrayList<>();
            this.securityName = new ArrayList<>();
            this.addMethod = null;
            this.collectionAddedFrom = null;
            this.intent = null;
            this.percentageAdded = null;
            this.isInSpExperiment = null;
            this.highValueAction = null;
            this.customProps = null;
        }

        public Builder symbol(List<String> symbol) {
            this.symbol = symbol;
            return this;
        }

        /**
         * Appends to the current list, first creating one if symbol(null) cleared it. Adding
         * entries to a fixed-size or immutable list passed in through symbol(...) throws
         * UnsupportedOperationException. For example, addSymbol("A").addSymbol("B", "C") leaves
         * [A, B, C].
         */
        public Builder addSymbol(String... symbol) {
            if (this.symbol == null) {
                this.symbol = new ArrayList<>();
            }
            this.symbol.addAll(Arrays.asList(symbol));
            return this;
        }

        public Builder securityName(List<String> securityName) {
            this.securityName = securityName;
            return this;
        }

        /**
         * Works like addSymbol but on securityName; the two add methods are independent, so
         * keeping the lists aligned is up to the caller.
         */
        public Builder addSecurityName(String... securityName) {
            if (this.securityName == null) {
                this.securityName = new ArrayList<>();
            }
            this.securityName.addAll(Arrays.asList(securityName));
            return this;
        }

        public Builder addMethod(@Nullable AddMethodEnum addMethod) {
            this.addMethod = addMethod;
            return this;
        }

        public Builder collectionAddedFrom(@Nullable String collectionAddedFrom) {
            this.collectionAddedFrom = collectionAddedFrom;
            return this;
        }

        public Builder intent(@Nullable String intent) {
            this.intent = intent;
            return this;
        }

        public Builder percentageAdded(@Nullable Double percentageAdded) {
            this.percentageAdded = percentageAdded;
            return this;
        }

        public Builder isInSpExperiment(@Nullable Boolean isInSpExperiment) {
            this.isInSpExperiment = isInSpExperiment;
            return this;
        }

        /**
         * Only records the value; a null here is not rejected until build calls validate.
         */
        public Builder highValueAction(@Nonnull Boolean highValueAction) {
            this.highValueAction = highValueAction;
            return this;
        }

        public Builder customProps(@Nullable EventCustomProperties customProps) {
            this.customProps = customProps;
            return this;
        }

        /**
         * The object is fully populated before logging, so the log shows its final state. validate
         * runs last, so nothing is returned if it fails.
         */
        public EventAddSecurity build() {
            EventAddSecurity eventAddSecurity = new EventAddSecurity();
            // Assigns references rather than copies, so this builder and the built object share
            // symbol and securityName.
            eventAddSecurity.symbol = this.symbol;
            eventAddSecurity.securityName = this.securityName;
            eventAddSecurity.addMethod = this.addMethod;
            eventAddSecurity.collectionAddedFrom = this.collectionAddedFrom;
            eventAddSecurity.intent = this.intent;
            eventAddSecurity.percentageAdded = this.percentageAdded;
            eventAddSecurity.isInSpExperiment = this.isInSpExperiment;
            eventAddSecurity.highValueAction = this.highValueAction;
            eventAddSecurity.customProps = this.customProps;

            log.debug(eventAddSecurity.nullabilityLogString());
            eventAddSecurity.validate();

            return eventAddSecurity;
        }

        /**
         * This should ONLY be used from java test code.  This does NOT trigger any nullability log, required field validation,
         * or anything.  The returned object could be in an invalid state.  Any code that actually uses the model must
         * call the `build` method.
         */
        public EventAddSecurity buildForTesting() {
            // Makes the same field assignments as build, so for the same builder state the two
            // methods return objects that are equal under equals.
            EventAddSecurity eventAddSecurity = new EventAddSecurity();
            eventAddSecurity.symbol = this.symbol;
            eventAddSecurity.securityName = this.securityName;
            eventAddSecurity.addMethod = this.addMethod;
            eventAddSecurity.collectionAddedFrom = this.collectionAddedFrom;
            eventAddSecurity.intent = this.intent;
            eventAddSecurity.percentageAdded = this.percentageAdded;
            eventAddSecurity.isInSpExperiment = this.isInSpExperiment;
            eventAddSecurity.highValueAction = this.highValueAction;
            eventAddSecurity.customProps = this.customProps;

            return eventAddSecurity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            // Compares builder state field by field, so two builders seeded from equal objects
            // stay equal until one of them is changed.
            EventAddSecurity.Builder builder = (EventAddSecurity.Builder)o;
            return Objects.equals(this.symbol, builder.symbol)
                && Objects.equals(this.securityName, builder.securityName)
                && Objects.equals(this.addMethod, builder.addMethod)
                && Objects.equals(this.collectionAddedFrom, builder.collectionAddedFrom)
                && Objects.equals(this.intent, builder.intent)
                && Objects.equals(this.percentageAdded, builder.percentageAdded)
                && Objects.equals(this.isInSpExperiment, builder.isInSpExperiment)
                && Objects.equals(this.highValueAction, builder.highValueAction)
                && Objects.equals(this.customProps, builder.customProps);
        }

        @Override
        public int hashCode() {
            // Hashes the same fields in the same order as the outer class's hashCode, so a builder
            // and the object it builds give the same hash, although the two are never equal
            // because their classes differ.
            return Objects.hash(symbol, securityName, addMethod, collectionAddedFrom, intent, percentageAdded, isInSpExperiment, highValueAction, customProps);
        }
    }
}

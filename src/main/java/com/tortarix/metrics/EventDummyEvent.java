/*
 * Holds an event of six required values and one optional nested struct, built through the fluent
 * Builder and read back through getters only. The usual path is with() or copy(), then setters,
 * then build(). build() copies the builder's fields into a new instance, logs a presence-only
 * summary at debug level, and then throws IllegalArgumentException if a required field is null.
 * Jackson maps each field to a snake_case JSON key. One property is an enum with its own visitor
 * types, and buildForTesting skips both logging and validation.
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

@JsonClassDescription("")
public class EventDummyEvent {
    /**
     * Static logger used by Builder.build for the presence summary at debug level;
     * EventExperimentSeen uses the same category name, so both classes' summaries appear under one
     * logger.
     */
    private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

    @JsonProperty("dummy_string_property")
    @Nonnull
    private String dummyStringProperty = null;
    @JsonProperty("dummy_double_property")
    @Nonnull
    private Double dummyDoubleProperty = null;
    @JsonProperty("dummy_long_property")
    @Nonnull
    private Long dummyLongProperty = null;
    @JsonProperty("dummy_boolean_property")
    @Nonnull
    private Boolean dummyBooleanProperty = null;
    /**
     * Starts as an empty list rather than null; validate rejects only null, so an empty list
     * counts as present.
     */
    @JsonProperty("dummy_string_array")
    @Nonnull
    private List<String> dummyStringArray = new ArrayList<>();
    @JsonProperty("dummy_enum_property")
    @Nonnull
    private DummyEnumPropertyEnum dummyEnumProperty = null;
    @JsonProperty("dummy_struct_property")
    @Nullable
    private DummyStruct dummyStructProperty = null;

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public String getDummyStringProperty() {
        return dummyStringProperty;
    }

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public Double getDummyDoubleProperty() {
        return dummyDoubleProperty;
    }

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public Long getDummyLongProperty() {
        return dummyLongProperty;
    }

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public Boolean getDummyBooleanProperty() {
        return dummyBooleanProperty;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this event's
     * equals, hashCode and toString.
     */
    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public List<String> getDummyStringArray() {
        return dummyStringArray;
    }

    @ApiModelProperty(required = true, value = "")
    @Nonnull
    public DummyEnumPropertyEnum getDummyEnumProperty() {
        return dummyEnumProperty;
    }

    @ApiModelProperty(value = "")
    @Nullable
    public DummyStruct getDummyStructProperty() {
        return dummyStructProperty;
    }


    /**
     * Records only whether each field is null, never its value. Every entry ends with a comma and
     * setLength then drops the last one; with everything set but the struct, the result ends in
     * "dummyEnumProperty:present,dummyStructProperty:null}".
     */
    String nullabilityLogString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("nullability log for class EventDummyEvent {");
        stringBuilder.append("dummyStringProperty:").append(dummyStringProperty == null ? "null" : "present")
                .append(",");
        stringBuilder.append("dummyDoubleProperty:").append(dummyDoubleProperty == null ? "null" : "present")
                .append(",");
        stringBuilder.append("dummyLongProperty:").append(dummyLongProperty == null ? "null" : "present").append(",");
        stringBuilder.append("dummyBooleanProperty:").append(dummyBooleanProperty == null ? "null" : "present")
                .append(",");
        stringBuilder.append("dummyStringArray:").append(dummyStringArray == null ? "null" : "present").append(",");
        stringBuilder.append("dummyEnumProperty:").append(dummyEnumProperty == null ? "null" : "present").append(",");
        stringBuilder.append("dummyStructProperty:").append(dummyStructProperty != null ? "present" : "null")
                .append(",");
        stringBuilder.setLength(stringBuilder.length() - 1);
        return stringBuilder.append("}").toString();
    }

    /**
     * Checks required fields in declaration order and throws on the first null, so with both the
     * string and the long missing, only dummyStringProperty is named in the message;
     * dummyStructProperty is not checked.
     */
    void validate() {
        if (dummyStringProperty == null) {
            throw new IllegalArgumentException("EventDummyEvent: Required property dummyStringProperty is null");
        }
        if (dummyDoubleProperty == null) {
            throw new IllegalArgumentException("EventDummyEvent: Required property dummyDoubleProperty is null");
        }
        if (dummyLongProperty == null) {
            throw new IllegalArgumentException("EventDummyEvent: Required property dummyLongProperty is null");
        }
        if (dummyBooleanProperty == null) {
            throw new IllegalArgumentException("EventDummyEvent: Required property dummyBooleanProperty is null");
        }
        if (dummyStringArray == null) {
            throw new IllegalArgumentException("EventDummyEvent: Required property dummyStringArray is null");
        }
        if (dummyEnumProperty == null) {
            throw new IllegalArgumentException("EventDummyEvent: Required property dummyEnumProperty is null");
        }
    }

    /**
     * Unlike nullabilityLogString, prints the actual values: a null appears as "null" and the list
     * in List.toString form, such as [a, b].
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class EventDummyEvent {\n");
        stringBuilder.append("    dummyStringProperty: ").append(dummyStringProperty).append("\n");
        stringBuilder.append("    dummyDoubleProperty: ").append(dummyDoubleProperty).append("\n");
        stringBuilder.append("    dummyLongProperty: ").append(dummyLongProperty).append("\n");
        stringBuilder.append("    dummyBooleanProperty: ").append(dummyBooleanProperty).append("\n");
        stringBuilder.append("    dummyStringArray: ").append(dummyStringArray).append("\n");
        stringBuilder.append("    dummyEnumProperty: ").append(dummyEnumProperty).append("\n");
        stringBuilder.append("    dummyStructProperty: ").append(dummyStructProperty).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Uses an exact class match rather than instanceof, so a subclass instance never equals an
     * EventDummyEvent. All seven fields are compared with Objects.equals, which treats two nulls
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventDummyEvent eventDummyEvent = (EventDummyEvent) o;
        return (Objects.equals(dummyStringProperty, eventDummyEvent.dummyStringProperty)
                && Objects.equals(dummyDoubleProperty, eventDummyEvent.dummyDoubleProperty)
                && Objects.equals(dummyLongProperty, eventDummyEvent.dummyLongProperty)
                && Objects.equals(dummyBooleanProperty, eventDummyEvent.dummyBooleanProperty)
                && Objects.equals(dummyStringArray, eventDummyEvent.dummyStringArray)
                && Objects.equals(dummyEnumProperty, eventDummyEvent.dummyEnumProperty)
                && Objects.equals(dummyStructProperty, eventDummyEvent.dummyStructProperty)
        );
    }

    /**
     * Hashes the same seven fields that equals compares, so equal events get equal hash codes;
     * because the list is live, adding to it later changes the result.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                dummyStringProperty,
                dummyDoubleProperty,
                dummyLongProperty,
                dummyBooleanProperty,
                dummyStringArray,
                dummyEnumProperty,
                dummyStructProperty
        );
    }

    /**
     * Returns a new builder preloaded from this event through with(this); its build() runs logging
     * and validation again.
     */
    public Builder copy() {
        return with(this);
    }

    /**
     * Empty builder: the five required non-list fields start null, so build() throws until each of
     * them is set, while the list starts empty and passes.
     */
    public static Builder with() {
        return new Builder();
    }

    /**
     * Copies each field through its getter, so a null argument throws NullPointerException on the
     * first call. The list goes over by reference, so addDummyStringArray on the returned builder
     * adds to that event's own list.
     */
    public static Builder with(EventDummyEvent that) {
        Builder builder = new Builder();
        builder.dummyStringProperty(that.getDummyStringProperty())
                .dummyDoubleProperty(that.getDummyDoubleProperty())
                .dummyLongProperty(that.getDummyLongProperty())
                .dummyBooleanProperty(that.getDummyBooleanProperty())
                .dummyStringArray(that.getDummyStringArray())
                .dummyEnumProperty(that.getDummyEnumProperty())
                .dummyStructProperty(that.getDummyStructProperty());
        return builder;
    }

    /**
     * The JSON values "test-1" and "test-2" map to the first two constants; Jackson reads any
     * unrecognised string as ENUM_DEFAULT_VALUE when its unknown-enum-as-default feature is
     * enabled.
     */
    public enum DummyEnumPropertyEnum {
        @JsonProperty("test-1") TEST_1,
        @JsonProperty("test-2") TEST_2,
        @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

        /**
         * Calls the visitor method for this constant and returns its result. The default branch
         * matches none of the three constants and only gives the switch an outcome on every path,
         * so a new constant needs its own case here and a visitor method.
         */
        public <T> T visit(DummyEnumPropertyEnumVisitor<T> visitor) {
            switch (this) {
                case TEST_1:
                    return visitor.caseTest1(this);
                case TEST_2:
                    return visitor.caseTest2(this);
                case ENUM_DEFAULT_VALUE:
                    return visitor.caseEnumDefaultValue(this);
                default:
                    throw new UnsupportedOperationException("Enum type not supported: " + this);
            }
        }

        /**
         * One method per constant; every implementation must answer all three, or extend
         * DefaultDummyEnumPropertyEnumVisitor.
         */
        public interface DummyEnumPropertyEnumVisitor<T> {

            T caseTest1(DummyEnumPropertyEnum value);

            T caseTest2(DummyEnumPropertyEnum value);

            T caseEnumDefaultValue(DummyEnumPropertyEnum value);
        }

        /**
         * Answers every case from defaultSupplier, so a subclass overrides only the constants it
         * treats specially. For example, overriding caseTest1 to return "one" and constructing
         * with "other" yields "one" for TEST_1 and "other" for TEST_2 and ENUM_DEFAULT_VALUE.
         */
        public abstract static class DefaultDummyEnumPropertyEnumVisitor<T> implements DummyEnumPropertyEnumVisitor<T> {
            private final Supplier<T> defaultSupplier;

            /**
             * Wraps a fixed value, so every case that is not overridden returns that same object.
             */
            public DefaultDummyEnumPropertyEnumVisitor(T defaultValue) {
                this.defaultSupplier = () -> defaultValue;
            }

            /**
             * The supplier is called anew on each visit to a case that is not overridden.
             */
            public DefaultDummyEnumPropertyEnumVisitor(Supplier<T> defaultSupplier) {
                this.defaultSupplier = defaultSupplier;
            }

            /**
             * Each case that is not overridden creates and throws a fresh instance of defaultError
             * through its no-argument constructor. If reflection cannot create it, the
             * InstantiationException or IllegalAccessException is wrapped in a RuntimeException
             * and thrown instead.
             */
            public DefaultDummyEnumPropertyEnumVisitor(Class<? extends RuntimeException> defaultError) {
                this.defaultSupplier = () -> {
                    try {
                        throw defaultError.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                };
            }

            @Override
            public T caseTest1(DummyEnumPropertyEnum value) {
                return defaultSupplier.get();
            }

            @Override
            public T caseTest2(DummyEnumPropertyEnum value) {
                return defaultSupplier.get();
            }

            @Override
            public T caseEnumDefaultValue(DummyEnumPropertyEnum value) {
                return defaultSupplier.get();
            }
        }
    }


    /**
     * Setters store their arguments as given, without null checks, and return this for chaining;
     * all checking waits for build().
     */
    public static class Builder {

        @Nonnull
        private String dummyStringProperty = null;
        @Nonnull
        private Double dummyDoubleProperty = null;
        @Nonnull
        private Long dummyLongProperty = null;
        @Nonnull
        private Boolean dummyBooleanProperty = null;
        @Nonnull
        private List<String> dummyStringArray = new ArrayList<>();
        @Nonnull
        private DummyEnumPropertyEnum dummyEnumProperty = null;
        @Nullable
        private DummyStruct dummyStructProperty = null;

        public Builder dummyStringProperty(@Nonnull String dummyStringProperty) {
            this.dummyStringProperty = dummyStringProperty;
            return this;
        }

        public Builder dummyDoubleProperty(@Nonnull Double dummyDoubleProperty) {
            this.dummyDoubleProperty = dummyDoubleProperty;
            return this;
        }

        public Builder dummyLongProperty(@Nonnull Long dummyLongProperty) {
            this.dummyLongProperty = dummyLongProperty;
            return this;
        }

        public Builder dummyBooleanProperty(@Nonnull Boolean dummyBooleanProperty) {
            this.dummyBooleanProperty = dummyBooleanProperty;
            return this;
        }

        public Builder dummyStringArray(@Nonnull List<String> dummyStringArray) {
            this.dummyStringArray = dummyStringArray;
            return this;
        }

        /**
         * Appends to the current list, first creating an empty ArrayList if dummyStringArray(null)
         * cleared it. For example, addDummyStringArray("a", "b") and then addDummyStringArray("c")
         * gives [a, b, c]. Null elements are accepted, a list passed in earlier is the one that
         * grows, and a fixed-size or unmodifiable list throws UnsupportedOperationException.
         */
        public Builder addDummyStringArray(String... items) {
            if (this.dummyStringArray == null) {
                this.dummyStringArray = new ArrayList<>();
            }
            this.dummyStringArray.addAll(Arrays.asList(items));
            return this;
        }

        public Builder dummyEnumProperty(@Nonnull DummyEnumPropertyEnum dummyEnumProperty) {
            this.dummyEnumProperty = dummyEnumProperty;
            return this;
        }

        public Builder dummyStructProperty(@Nullable DummyStruct dummyStructProperty) {
            this.dummyStructProperty = dummyStructProperty;
            return this;
        }

        /**
         * Logs before validating, so a failing build still leaves a debug line showing which
         * fields were null. The built event shares the builder's list, so later additions through
         * this builder appear in that event.
         */
        public EventDummyEvent build() {
            EventDummyEvent eventDummyEvent = new EventDummyEvent();
            eventDummyEvent.dummyStringProperty = this.dummyStringProperty;
            eventDummyEvent.dummyDoubleProperty = this.dummyDoubleProperty;
            eventDummyEvent.dummyLongProperty = this.dummyLongProperty;
            eventDummyEvent.dummyBooleanProperty = this.dummyBooleanProperty;
            eventDummyEvent.dummyStringArray = this.dummyStringArray;
            eventDummyEvent.dummyEnumProperty = this.dummyEnumProperty;
            eventDummyEvent.dummyStructProperty = this.dummyStructProperty;
            log.debug(eventDummyEvent.nullabilityLogString());
            eventDummyEvent.validate();
            return eventDummyEvent;
        }

        /**
         * Copies the same fields as build() but skips logging and validate, so required fields may
         * stay null.
         */
        public EventDummyEvent buildForTesting() {
            EventDummyEvent eventDummyEvent = new EventDummyEvent();
            eventDummyEvent.dummyStringProperty = this.dummyStringProperty;
            eventDummyEvent.dummyDoubleProperty = this.dummyDoubleProperty;
            eventDummyEvent.dummyLongProperty = this.dummyLongProperty;
            eventDummyEvent.dummyBooleanProperty = this.dummyBooleanProperty;
            eventDummyEvent.dummyStringArray = this.dummyStringArray;
            eventDummyEvent.dummyEnumProperty = this.dummyEnumProperty;
            eventDummyEvent.dummyStructProperty = this.dummyStructProperty;
            return eventDummyEvent;
        }

        /**
         * Compares builders by their current field values under the same rules as the event's
         * equals, so two builders filled alike are equal.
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
            return (Objects.equals(dummyStringProperty, builder.dummyStringProperty)
                    && Objects.equals(dummyDoubleProperty, builder.dummyDoubleProperty)
                    && Objects.equals(dummyLongProperty, builder.dummyLongProperty)
                    && Objects.equals(dummyBooleanProperty, builder.dummyBooleanProperty)
                    && Objects.equals(dummyStringArray, builder.dummyStringArray)
                    && Objects.equals(dummyEnumProperty, builder.dummyEnumProperty)
                    && Objects.equals(dummyStructProperty, builder.dummyStructProperty)
            );
        }

        /**
         * Matches equals field for field; the result changes whenever a setter or
         * addDummyStringArray alters the state.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    dummyStringProperty,
                    dummyDoubleProperty,
                    dummyLongProperty,
                    dummyBooleanProperty,
                    dummyStringArray,
                    dummyEnumProperty,
                    dummyStructProperty
            );
        }
    }
}

/*
 * Models one sub-condition of a transfer-intent trigger as a closed family of variants, each
 * pairing an operator with a typed value: a number, text, a text length, a schedule type or an IRA
 * contribution input. Jackson reads the "type" property to pick the variant by its registered
 * name. A missing or unregistered name falls back to
 * DefaultEmptyTransferIntentTriggerSubCondition, which keeps only the operator. Each variant has a
 * fluent builder that checks required properties in build(), and copyToBuilder or with(that) turn
 * an instance back into a prefilled builder. visit dispatches an instance to the matching overload
 * of a TransferIntentTriggerSubConditionVisitor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Base of every variant; it holds the operator that all of them share. Because visible = true, the
 * "type" property is also passed on to the chosen subtype's deserializer instead of being consumed
 * by type resolution.
 */
@JsonClassDescription("")
@JsonSubTypes(JsonSubTypes.Type(value = TransferIntentTriggerSubCondition.IraContributionTriggerSubCondition::class, name = "IraContributionTriggerSubCondition"), JsonSubTypes.Type(value = TransferIntentTriggerSubCondition.NumberContextTriggerSubCondition::class, name = "NumberContextTriggerSubCondition"), JsonSubTypes.Type(value = TransferIntentTriggerSubCondition.TextLengthTriggerSubCondition::class, name = "TextLengthTriggerSubCondition"), JsonSubTypes.Type(value = TransferIntentTriggerSubCondition.ScheduleTypeTriggerSubCondition::class, name = "ScheduleTypeTriggerSubCondition"), JsonSubTypes.Type(value = TransferIntentTriggerSubCondition.TextTriggerSubCondition::class, name = "TextTriggerSubCondition"), JsonSubTypes.Type(value = TransferIntentTriggerSubCondition.DefaultEmptyTransferIntentTriggerSubCondition::class, name = "default-empty"))
@JsonTypeInfo(defaultImpl = TransferIntentTriggerSubCondition.DefaultEmptyTransferIntentTriggerSubCondition::class, include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
sealed class TransferIntentTriggerSubCondition(@field:JsonProperty("operator") @param:JsonProperty("operator") open val operator: TransferIntentTriggerSubConditionOperator) {

    /**
     * Self-typed builder base: T is the concrete builder, so operator() can return it for
     * chaining, and V is the type build() produces.
     */
    abstract class Builder<T : Builder<T, V>, V : TransferIntentTriggerSubCondition> internal constructor() {
        protected var operator: TransferIntentTriggerSubConditionOperator? = null
        /**
         * The unchecked cast only holds if T is the builder's own class; each builder in this file
         * also overrides this to return itself directly.
         */
        open fun operator(operator: TransferIntentTriggerSubConditionOperator?): T {
            this.operator = operator
            return this as T
        }

        abstract fun build(): V

        /**
         * Every builder here implements this exactly like build(), with the same validation and
         * the same constructor call.
         */
        abstract fun buildForTesting(): V
    }

    /**
     * Visitor whose every method returns defaultSupplier.get(), so a subclass overrides only the
     * cases it handles and the rest share one fallback. The supplier runs again on each visit; its
     * result is not cached.
     */
    abstract class DefaultTransferIntentTriggerSubConditionVisitor<T : Any?> internal constructor(private val defaultSupplier: Supplier<T>) : TransferIntentTriggerSubConditionVisitor<T> {
        /**
         * Every unhandled visit returns this same value.
         */
        internal constructor(defaultValue: T) : this(Supplier { defaultValue }) {}
        /**
         * Every unhandled visit creates a fresh instance of defaultError through its no-arg
         * constructor and throws it. If reflection cannot create the instance, the reflective
         * exception is wrapped in a RuntimeException and thrown instead.
         */
        internal constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (ex: InstantiationException) {
                throw RuntimeException(ex)
            } catch (ex: IllegalAccessException) {
                throw RuntimeException(ex)
            }
        }) {
        }

        override fun visit(subclassInstance: IraContributionTriggerSubCondition): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: NumberContextTriggerSubCondition): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: TextLengthTriggerSubCondition): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ScheduleTypeTriggerSubCondition): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: TextTriggerSubCondition): T {
            return defaultSupplier.get()
        }

        /**
         * visit() routes DefaultEmptyTransferIntentTriggerSubCondition instances here, along with
         * any subclass it does not list.
         */
        override fun visitDefault(instance: TransferIntentTriggerSubCondition): T {
            return defaultSupplier.get()
        }
    }

    /**
     * Numeric variant. As a data class, its equals and hashCode compare both operator and the
     * BigDecimal value. BigDecimal equality is scale-sensitive, so 1.0 and 1.00 make conditions
     * that are not equal.
     */
    @JsonClassDescription("")
    data class NumberContextTriggerSubCondition internal constructor(@field:JsonProperty("operator") @param:JsonProperty("operator") override val operator: TransferIntentTriggerSubConditionOperator,
                                                              @field:JsonProperty("value") @param:JsonProperty("value") val value: BigDecimal) : TransferIntentTriggerSubCondition(operator) {
        /**
         * Goes through with(this), so the builder starts with both properties set, and changing it
         * leaves this instance untouched.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : TransferIntentTriggerSubCondition.Builder<Builder, NumberContextTriggerSubCondition>() {
            private var value: BigDecimal? = null
            /**
             * Same as the base implementation, but the return type is narrowed so chaining keeps
             * this builder's methods in view.
             */
            override fun operator(operator: TransferIntentTriggerSubConditionOperator?): Builder {
                this.operator = operator
                return this
            }

            fun value(value: BigDecimal?): Builder {
                this.value = value
                return this
            }

            /**
             * require throws IllegalArgumentException with a message that names the variant and
             * the missing property; operator is checked first.
             */
            private fun validate() {
                require(!(operator == null)) { "NumberContextTriggerSubCondition: Required property " + "`operator` is null" }
                require(!(value == null)) { "NumberContextTriggerSubCondition: Required property " + "value is null" }
            }

            /**
             * validate() runs before the !! casts, so a missing property surfaces as
             * IllegalArgumentException instead of NullPointerException. The local vals are needed
             * because mutable properties cannot be smart-cast to non-null.
             */
            override fun build(): NumberContextTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return NumberContextTriggerSubCondition(operator, value)
            }

            override fun buildForTesting(): NumberContextTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return NumberContextTriggerSubCondition(operator, value)
            }
        }

        companion object
        {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: NumberContextTriggerSubCondition?): Builder {
                return Builder()
                        .value(that?.value)
                        .operator(that?.operator)
            }
        }
    }

    /**
     * Text variant. Only a null value is rejected; an empty string passes validation.
     */
    @JsonClassDescription("")
    data class TextTriggerSubCondition internal constructor(@field:JsonProperty("operator") @param:JsonProperty("operator") override val operator: TransferIntentTriggerSubConditionOperator,
                                                     @field:JsonProperty("value") @param:JsonProperty("value") val value: String) : TransferIntentTriggerSubCondition(operator) {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Mirrors the numeric builder, with a String value.
         */
        class Builder : TransferIntentTriggerSubCondition.Builder<Builder, TextTriggerSubCondition>() {
            private var value: String? = null
            override fun operator(operator: TransferIntentTriggerSubConditionOperator?): Builder {
                this.operator = operator
                return this
            }

            fun value(value: String?): Builder {
                this.value = value
                return this
            }

            private fun validate() {
                require(!(operator == null)) { "TextTriggerSubCondition: Required property " + "`operator` is null" }
                require(!(value == null)) { "TextTriggerSubCondition: Required property " + "value is null" }
            }

            override fun build(): TextTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return TextTriggerSubCondition(operator, value)
            }

            override fun buildForTesting(): TextTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return TextTriggerSubCondition(operator, value)
            }
        }

        companion object
        {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: TextTriggerSubCondition?): Builder {
                return Builder()
                        .value(that?.value)
                        .operator(that?.operator)
            }
        }
    }

    /**
     * Variant whose value is an IraContributionInput. Its equality compares that object's equals
     * together with the operator.
     */
    @JsonClassDescription("")
    data class IraContributionTriggerSubCondition internal constructor(@field:JsonProperty("operator") @param:JsonProperty("operator") override val operator: TransferIntentTriggerSubConditionOperator,
                                                                @field:JsonProperty("value") @param:JsonProperty("value") val value: IraContributionInput) : TransferIntentTriggerSubCondition(operator) {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Mirrors the numeric builder, with an IraContributionInput value.
         */
        class Builder : TransferIntentTriggerSubCondition.Builder<Builder, IraContributionTriggerSubCondition>() {
            private var value: IraContributionInput? = null
            override fun operator(operator: TransferIntentTriggerSubConditionOperator?): Builder {
                this.operator = operator
                return this
            }

            fun value(value: IraContributionInput?): Builder {
                this.value = value
                return this
            }

            private fun validate() {
                require(!(operator == null)) { "IraContributionTriggerSubCondition: Required property " + "`operator` is null" }
                require(!(value == null)) { "IraContributionTriggerSubCondition: Required property " + "value is null" }
            }

            override fun build(): IraContributionTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return IraContributionTriggerSubCondition(operator, value)
            }

            override fun buildForTesting(): IraContributionTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return IraContributionTriggerSubCondition(operator, value)
            }
        }

        companion object
        {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: IraContributionTriggerSubCondition?): Builder {
                return Builder()
                        .value(that?.value)
                        .operator(that?.operator)
            }
        }
    }

    /**
     * Variant whose value is a TransferScheduleType. Its builder and factories follow the same
     * pattern as the other variants.
     */
    @JsonClassDescription("")
    data class ScheduleTypeTriggerSubCondition internal constructor(@field:JsonProperty("operator") @param:JsonProperty("operator") override val operator: TransferIntentTriggerSubConditionOperator,
                                                             @field:JsonProperty("value") @param:JsonProperty("value") val value: TransferScheduleType) : TransferIntentTriggerSubCondition(operator) {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : TransferIntentTriggerSubCondition.Builder<Builder, ScheduleTypeTriggerSubCondition>() {
            private var value: TransferScheduleType? = null
            override fun operator(operator: TransferIntentTriggerSubConditionOperator?): Builder {
                this.operator = operator
                return this
            }

            fun value(value: TransferScheduleType?): Builder {
                this.value = value
                return this
            }

            /**
             * Both checks must pass before build() constructs the instance; a builder from with()
             * with no arguments fails here until both are set.
             */
            private fun validate() {
                require(!(operator == null)) { "ScheduleTypeTriggerSubCondition: Required property " + "`operator` is null" }
                require(!(value == null)) { "ScheduleTypeTriggerSubCondition: Required property " + "value is null" }
            }

            override fun build(): ScheduleTypeTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return ScheduleTypeTriggerSubCondition(operator, value)
            }

            override fun buildForTesting(): ScheduleTypeTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return ScheduleTypeTriggerSubCondition(operator, value)
            }
        }

        companion object
        {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: ScheduleTypeTriggerSubCondition?): Builder {
                return Builder()
                        .value(that?.value)
                        .operator(that?.operator)
            }
        }
    }

    /**
     * Fallback variant that Jackson uses when "type" is missing or unregistered. It is an open
     * class, not a data class, so two instances are equal only if they are the same object.
     */
    open class DefaultEmptyTransferIntentTriggerSubCondition(@field:JsonProperty("operator") @param:JsonProperty("operator") override val operator: TransferIntentTriggerSubConditionOperator) : TransferIntentTriggerSubCondition(operator) {
        /**
         * Builds the builder directly because this class has no companion with() factory; operator
         * is the only property it copies.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                    .operator(operator)
        }

        /**
         * V is the base type, but build() and buildForTesting() narrow their return type to
         * DefaultEmptyTransferIntentTriggerSubCondition.
         */
        class Builder : TransferIntentTriggerSubCondition.Builder<Builder, TransferIntentTriggerSubCondition>() {
            private fun validate() {
                require(!(operator == null)) { "TransferIntentTriggerSubCondition: Required property " + "`operator` is null" }
            }

            /**
             * Only operator is required, since this variant carries no value.
             */
            override fun build(): DefaultEmptyTransferIntentTriggerSubCondition {
                validate()
                val operator = operator!!
                return DefaultEmptyTransferIntentTriggerSubCondition(operator)
            }

            override fun buildForTesting(): DefaultEmptyTransferIntentTriggerSubCondition {
                validate()
                val operator = operator!!
                return DefaultEmptyTransferIntentTriggerSubCondition(operator)
            }
        }
    }

    /** A visitor for instances of TransferIntentTriggerSubCondition. */
    interface TransferIntentTriggerSubConditionVisitor<T : Any?> {
        /**
         * Visit an instance of IraContributionTriggerSubCondition.
         * @param subclassInstance A non-null instance of `IraContributionTriggerSubCondition`.
         */
        fun visit(subclassInstance: IraContributionTriggerSubCondition): T

        /**
         * Visit an instance of NumberContextTriggerSubCondition.
         * @param subclassInstance A non-null instance of `NumberContextTriggerSubCondition`.
         */
        fun visit(subclassInstance: NumberContextTriggerSubCondition): T

        /**
         * Visit an instance of ScheduleTypeTriggerSubCondition.
         * @param subclassInstance A non-null instance of `ScheduleTypeTriggerSubCondition`.
         */
        fun visit(subclassInstance: ScheduleTypeTriggerSubCondition): T

        /**
         * Visit an instance of TextLengthTriggerSubCondition.
         * @param subclassInstance A non-null instance of `TextLengthTriggerSubCondition`.
         */
        fun visit(subclassInstance: TextLengthTriggerSubCondition): T

        /**
         * Visit an instance of TextTriggerSubCondition.
         * @param subclassInstance A non-null instance of `TextTriggerSubCondition`.
         */
        fun visit(subclassInstance: TextTriggerSubCondition): T

        /**
         * Visit an instance of TransferIntentTriggerSubCondition.
         * @param instance A non-null instance of `TransferIntentTriggerSubCondition`.
         */
        fun visitDefault(instance: TransferIntentTriggerSubCondition): T
    }

    /**
     * Invoke the visitor pattern on this instance.
     *
     * @param T The return type of the visit operation. Use [Void] for visit
     * operations that have side effects and do not return a
     * value.
     * @param visitor An instance of
     * [TransferIntentTriggerSubConditionVisitor] with
     * `T` as its return type.
     * @return The result of visiting this instance.
     */
    fun <T> visit(visitor: TransferIntentTriggerSubConditionVisitor<T>): T {
        // DefaultEmptyTransferIntentTriggerSubCondition is tested first, so it and any subclass of
        // it (the class is open) reach visitDefault. Each variant branch returns from the function
        // directly, and the else branch sends any other subclass to visitDefault as well.
        return when (this) {
            is DefaultEmptyTransferIntentTriggerSubCondition -> {
                // The fallback variant has no overload of its own, so the visitor sees it as the
                // base type.
                return visitor.`visitDefault`(this)
            }
            is IraContributionTriggerSubCondition -> {
                return visitor.visit(this)
            }
            is NumberContextTriggerSubCondition -> {
                return visitor.visit(this)
            }
            is TextLengthTriggerSubCondition -> {
                return visitor.visit(this)
            }
            is ScheduleTypeTriggerSubCondition -> {
                return visitor.visit(this)
            }
            is TextTriggerSubCondition -> {
                return visitor.visit(this)
            }
            else -> {
                visitor.`visitDefault`(this)
            }
        }
    }

    /**
     * Integer variant. Only null is rejected, so negative lengths and zero pass validation.
     */
    @JsonClassDescription("")
    data class TextLengthTriggerSubCondition internal constructor(@field:JsonProperty("operator") @param:JsonProperty("operator") override val operator: TransferIntentTriggerSubConditionOperator,
                                                           @field:JsonProperty("value") @param:JsonProperty("value") val value: Int) : TransferIntentTriggerSubCondition(operator) {
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Mirrors the numeric builder, with a nullable Int; the !! in build() unboxes it once
         * validation has passed.
         */
        class Builder : TransferIntentTriggerSubCondition.Builder<Builder, TextLengthTriggerSubCondition>() {
            private var value: Int? = null
            override fun operator(operator: TransferIntentTriggerSubConditionOperator?): Builder {
                this.operator = operator
                return this
            }

            fun value(value: Int?): Builder {
                this.value = value
                return this
            }

            private fun validate() {
                require(!(operator == null)) { "TextLengthTriggerSubCondition: Required property " + "`operator` is null" }
                require(!(value == null)) { "TextLengthTriggerSubCondition: Required property " + "value is null" }
            }

            override fun build(): TextLengthTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return TextLengthTriggerSubCondition(operator, value)
            }

            override fun buildForTesting(): TextLengthTriggerSubCondition {
                validate()
                val operator = operator!!
                val value = value!!
                return TextLengthTriggerSubCondition(operator, value)
            }
        }

        companion object
        {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: TextLengthTriggerSubCondition?): Builder {
                return Builder()
                        .value(that?.value)
                        .operator(that?.operator)
            }
        }
    }
}

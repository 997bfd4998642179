/*
 * Models transfer-activity metadata that arrives as JSON, as a sealed hierarchy with two concrete
 * forms: a stock-deposit form holding a split type and a list of portions, and an empty fallback.
 * Jackson picks the subtype from the "type" property, and any unknown or missing name becomes the
 * empty fallback through defaultImpl. Callers branch on the variant with visit, which sends the
 * deposit form to visitor.visit and every other instance to visitDefault. Each concrete form has a
 * builder, reached through copyToBuilder or with, that checks required fields before build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

@JsonSubTypes(JsonSubTypes.Type(value = AbstractTransferActivityMetadata.StockDepositTransferActivityMetadata::class, name = "StockDepositTransferActivityMetadata"), JsonSubTypes.Type(value = AbstractTransferActivityMetadata.DefaultEmptyAbstractTransferActivityMetadata::class, name = "default-empty"))
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = AbstractTransferActivityMetadata.DefaultEmptyAbstractTransferActivityMetadata::class)
sealed class AbstractTransferActivityMetadata {

    /**
     * Checks for the empty fallback first, then the deposit form; the last return sends any other
     * subclass to visitDefault.
     */
    fun <T> visit(visitor: AbstractTransferActivityMetadataVisitor<T>): T {
        if (this is DefaultEmptyAbstractTransferActivityMetadata) return visitor.visitDefault(this)
        if (this is StockDepositTransferActivityMetadata) return visitor.visit(this)
        return visitor.visitDefault(this)
    }

    interface AbstractTransferActivityMetadataVisitor<T> {

        fun visit(subclassInstance: StockDepositTransferActivityMetadata): T

        fun visitDefault(instance: AbstractTransferActivityMetadata): T
    }

    /**
     * Both visitor methods answer from the one supplier, so a subclass overrides only the cases it
     * wants to treat specially.
     */
    abstract class DefaultAbstractTransferActivityMetadataVisitor<T> : AbstractTransferActivityMetadataVisitor<T> {

        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The same value is captured once and returned on every call.
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Each call creates the exception through its no-argument constructor and throws it;
            // reflective creation failures are wrapped in RuntimeException instead.
            defaultSupplier = Supplier {
                try {
                    val exception: RuntimeException = defaultError.newInstance()
                    throw exception
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: StockDepositTransferActivityMetadata): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractTransferActivityMetadata): T {
            return defaultSupplier.get()
        }
    }

    abstract class Builder<T : Builder<T, V>, V : AbstractTransferActivityMetadata> {

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    open class DefaultEmptyAbstractTransferActivityMetadata : AbstractTransferActivityMetadata() {

        /**
         * There are no fields, so equality depends only on the exact runtime class: any two
         * instances of this class are equal, while subclass instances are not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            // Objects.hash with no arguments returns a constant, which matches the class-only
            // equals.
            return Objects.hash()
        }

        fun copyToBuilder(): AbstractTransferActivityMetadata.DefaultEmptyAbstractTransferActivityMetadata.Builder {
            return Builder()
        }

        class Builder : AbstractTransferActivityMetadata.Builder<Builder, AbstractTransferActivityMetadata>() {

            /**
             * Returns the narrower type even though the generic bound names the base class.
             */
            override fun build(): DefaultEmptyAbstractTransferActivityMetadata {
                validate()
                return DefaultEmptyAbstractTransferActivityMetadata()
            }

            override fun buildForTesting(): DefaultEmptyAbstractTransferActivityMetadata {
                validate()
                return DefaultEmptyAbstractTransferActivityMetadata()
            }

            /**
             * Has no checks, because this form has no required properties.
             */
            private fun validate() {
            }
        }
    }

    @JsonClassDescription("")
    data class StockDepositTransferActivityMetadata(
        @JsonProperty("depositSplitType")
        val depositSplitType: StockDepositSplitType,
        @JsonProperty("instrumentDepositPortions")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val instrumentDepositPortions: List<InstrumentDepositPortion> = ArrayList()
    ) : AbstractTransferActivityMetadata() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractTransferActivityMetadata.Builder<Builder, StockDepositTransferActivityMetadata>() {

            private var depositSplitType: StockDepositSplitType? = null
            /**
             * Starts as an empty list, so addInstrumentDepositPortions works without first calling
             * the setter; after the setter is given null, adds do nothing and validate rejects the
             * builder.
             */
            private var instrumentDepositPortions: MutableList<InstrumentDepositPortion>? = ArrayList()

            fun depositSplitType(depositSplitType: StockDepositSplitType?): Builder {
                this.depositSplitType = depositSplitType
                return this
            }

            fun instrumentDepositPortions(instrumentDepositPortions: List<InstrumentDepositPortion>?): Builder {
                // toMutableList copies the list, so later adds change only the builder's own copy
                // and not the caller's list.
                this.instrumentDepositPortions = instrumentDepositPortions?.toMutableList()
                return this
            }

            fun addInstrumentDepositPortions(vararg instrumentDepositPortions: InstrumentDepositPortion): Builder {
                this.instrumentDepositPortions?.addAll(instrumentDepositPortions.toList())
                return this
            }

            private fun validate() {
                // For example, calling with().build() without setting a split type throws
                // IllegalArgumentException with this message.
                require(depositSplitType != null) { "StockDepositTransferActivityMetadata: Required property depositSplitType is null" }
                require(instrumentDepositPortions != null) { "StockDepositTransferActivityMetadata: Required property instrumentDepositPortions is null" }
            }

            override
            fun build(): StockDepositTransferActivityMetadata {
                validate()
                // validate has already rejected null values, so these !! assertions do not throw.
                return StockDepositTransferActivityMetadata(
                    depositSplitType!!,
                    instrumentDepositPortions!!
                )
            }

            override
            fun buildForTesting(): StockDepositTransferActivityMetadata {
                validate()
                // Uses exactly the same validation and construction path as build.
                return StockDepositTransferActivityMetadata(
                    depositSplitType!!,
                    instrumentDepositPortions!!
                )
            }
        }

        companion object {

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: StockDepositTransferActivityMetadata?): Builder {
                return Builder()
                    .depositSplitType(that?.depositSplitType)
                    .instrumentDepositPortions(that?.instrumentDepositPortions)
            }
        }
    }
}

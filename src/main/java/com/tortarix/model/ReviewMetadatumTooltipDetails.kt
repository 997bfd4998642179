package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

/**
 * The "type" property picks the subtype; a missing or unlisted value falls back to
 * DefaultEmptyReviewMetadatumTooltipDetails instead of failing. visible = true also passes the
 * "type" value on to the chosen subtype's deserializer.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = ReviewMetadatumTooltipDetails.DefaultEmptyReviewMetadatumTooltipDetails::class,
    visible = true
)
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(name = "TaxConsequenceTooltipDetails", value = ReviewMetadatumTooltipDetails.TaxConsequenceTooltipDetails::class),
    JsonSubTypes.Type(name = "TaxWithholdingTooltipDetails", value = ReviewMetadatumTooltipDetails.TaxWithholdingTooltipDetails::class),
    JsonSubTypes.Type(name = "GainsLossesTooltipDetails", value = ReviewMetadatumTooltipDetails.GainsLossesTooltipDetails::class),
    JsonSubTypes.Type(name = "default-empty", value = ReviewMetadatumTooltipDetails.DefaultEmptyReviewMetadatumTooltipDetails::class)
)
sealed class ReviewMetadatumTooltipDetails() {
    fun <T> visit(visitor: ReviewMetadatumTooltipDetailsVisitor<T>): T {
        // Each known subtype goes to its own overload. The empty default goes to visitDefault, so
        // a visitor can handle unrecognised payloads in one place.
        return when (this) {
            is TaxConsequenceTooltipDetails -> visitor.visit(this)
            is TaxWithholdingTooltipDetails -> visitor.visit(this)
            is GainsLossesTooltipDetails -> visitor.visit(this)
            is DefaultEmptyReviewMetadatumTooltipDetails -> visitor.visitDefault(this)
            else -> visitor.visitDefault(this)
        }
    }
    interface ReviewMetadatumTooltipDetailsVisitor<T> {
        fun visit(subclassInstance: TaxConsequenceTooltipDetails): T
        fun visit(subclassInstance: TaxWithholdingTooltipDetails): T
        fun visit(subclassInstance: GainsLossesTooltipDetails): T
        fun visitDefault(instance: ReviewMetadatumTooltipDetails): T
    }
    /**
     * Every case returns defaultSupplier.get(), so subclasses override only the cases they care
     * about.
     */
    abstract class DefaultReviewMetadatumTooltipDetailsVisitor<T> : ReviewMetadatumTooltipDetailsVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Each call creates and throws a fresh exception, so this visitor never returns a value.
         * defaultError needs an accessible no-arg constructor; if reflection fails, the failure is
         * wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        override fun visit(subclassInstance: TaxConsequenceTooltipDetails): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: TaxWithholdingTooltipDetails): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: GainsLossesTooltipDetails): T {
            return defaultSupplier.get()
        }
        override fun visitDefault(instance: ReviewMetadatumTooltipDetails): T {
            return defaultSupplier.get()
        }
    }
    abstract class Builder<T : Builder<T, V>, V : ReviewMetadatumTooltipDetails> {
        abstract fun build(): V

        
        abstract fun buildForTesting(): V
    }

    @JsonClassDescription("")
    data class TaxConsequenceTooltipDetails(
        @JsonProperty("shortTermGain")
        val shortTermGain: TaxConsequence,
        
        @JsonProperty("longTermGain")
        val longTermGain: TaxConsequence) : ReviewMetadatumTooltipDetails() {
        fun copyToBuilder(): Builder {
            return with(this)
        }
        class Builder : ReviewMetadatumTooltipDetails.Builder<Builder, TaxConsequenceTooltipDetails>() {
            private var shortTermGain: TaxConsequence? = null
            private var longTermGain: TaxConsequence? = null
            fun shortTermGain(shortTermGain: TaxConsequence?): Builder {
                this.shortTermGain = shortTermGain
                return this
            }
            fun longTermGain(longTermGain: TaxConsequence?): Builder {
                this.longTermGain = longTermGain
                return this
            }
            /**
             * require throws IllegalArgumentException, so the !! in build() cannot fail once this
             * passes.
             */
            private fun validate() {
                require(shortTermGain != null) { "TaxConsequenceTooltipDetails: Required property shortTermGain is null" }
                require(longTermGain != null) { "TaxConsequenceTooltipDetails: Required property longTermGain is null" }
            }

            
            override fun build(): TaxConsequenceTooltipDetails {
                validate()
                return TaxConsequenceTooltipDetails(
                    shortTermGain!!, longTermGain!!)
            }

            
            override fun buildForTesting(): TaxConsequenceTooltipDetails {
                validate()
                return TaxConsequenceTooltipDetails(
                    shortTermGain!!, longTermGain!!)
            }
        }
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: TaxConsequenceTooltipDetails?): Builder {
                // with(null) leaves both fields null, so build() fails until both are set.
                return Builder().shortTermGain(that?.shortTermGain).longTermGain(that?.longTermGain)
            }
        }
    }

    @JsonClassDescription("")
    data class TaxWithholdingTooltipDetails(
        @JsonProperty("displayFields") @JsonSetter(nulls = Nulls.AS_EMPTY)
        val displayFields: List<StringPair> = ArrayList()) : ReviewMetadatumTooltipDetails() {
        fun copyToBuilder(): Builder {
            return with(this)
        }
        class Builder : ReviewMetadatumTooltipDetails.Builder<Builder, TaxWithholdingTooltipDetails>() {
            /**
             * Starts empty, so build() succeeds with no fields added.
             */
            private var displayFields: MutableList<StringPair>?
            init {
                displayFields = ArrayList()
            }
            fun displayFields(displayFields: List<StringPair>?): Builder {
                // toMutableList copies the list, so later adds never change the caller's list.
                // Passing null clears the list; after that, addDisplayFields does nothing and
                // build() fails.
                this.displayFields = displayFields?.toMutableList()
                return this
            }

            fun addDisplayFields(vararg displayFields: StringPair): Builder {
                // Appends in argument order. For example, two calls adding (a) and then (b, c)
                // give [a, b, c].
                this.displayFields?.addAll(displayFields.toList())
                return this
            }

            private fun validate() {
                require(displayFields != null) { "TaxWithholdingTooltipDetails: Required property displayFields is null" }
            }

            
            override fun build(): TaxWithholdingTooltipDetails {
                validate()
                return TaxWithholdingTooltipDetails(
                    displayFields!!)
            }

            
            override fun buildForTesting(): TaxWithholdingTooltipDetails {
                validate()
                return TaxWithholdingTooltipDetails(
                    displayFields!!)
            }
        }
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: TaxWithholdingTooltipDetails?): Builder {
                // Copies the source's list, so adding to this builder leaves the source instance
                // unchanged.
                return Builder().displayFields(that?.displayFields)
            }
        }
    }

    @JsonClassDescription("")
    data class GainsLossesTooltipDetails(
        @JsonProperty("displayFields") @JsonSetter(nulls = Nulls.AS_EMPTY)
        val displayFields: List<StringPair> = ArrayList()) : ReviewMetadatumTooltipDetails() {
        fun copyToBuilder(): Builder {
            return with(this)
        }
        class Builder : ReviewMetadatumTooltipDetails.Builder<Builder, GainsLossesTooltipDetails>() {
            private var displayFields: MutableList<StringPair>?
            init {
                displayFields = ArrayList()
            }
            fun displayFields(displayFields: List<StringPair>?): Builder {
                // toMutableList copies the list. Passing null clears it; after that,
                // addDisplayFields does nothing and build() fails.
                this.displayFields = displayFields?.toMutableList()
                return this
            }

            fun addDisplayFields(vararg displayFields: StringPair): Builder {
                this.displayFields?.addAll(displayFields.toList())
                return this
            }

            private fun validate() {
                require(displayFields != null) { "GainsLossesTooltipDetails: Required property displayFields is null" }
            }

            
            override fun build(): GainsLossesTooltipDetails {
                validate()
                return GainsLossesTooltipDetails(
                    displayFields!!)
            }

            
            override fun buildForTesting(): GainsLossesTooltipDetails {
                validate()
                return GainsLossesTooltipDetails(
                    displayFields!!)
            }
        }
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: GainsLossesTooltipDetails?): Builder {
                return Builder().displayFields(that?.displayFields)
            }
        }
    }

    /**
     * This type has no state, so any two instances are equal.
     */
    class DefaultEmptyReviewMetadatumTooltipDetails : ReviewMetadatumTooltipDetails() {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            // Compares exact runtime class, so equality holds only against this same class.
            return o != null && javaClass == o.javaClass
        }
        override fun hashCode(): Int {
            // With no arguments, Objects.hash() returns 1, so every instance has the same hash.
            // This matches equals.
            return Objects.hash()
        }
        /**
         * There is no state to copy, so a fresh builder is equivalent.
         */
        fun copyToBuilder(): Builder {
            return Builder()
        }
        /**
         * V is the base type, but build() narrows its return to this class.
         */
        class Builder : ReviewMetadatumTooltipDetails.Builder<Builder, ReviewMetadatumTooltipDetails>() {
            private fun validate() {}

            
            override fun build(): DefaultEmptyReviewMetadatumTooltipDetails {
                validate()
                return DefaultEmptyReviewMetadatumTooltipDetails()
            }

            
            override fun buildForTesting(): DefaultEmptyReviewMetadatumTooltipDetails {
                validate()
                return DefaultEmptyReviewMetadatumTooltipDetails()
            }
        }
    }
}

/*
 * Models a ladder yield payload that Jackson reads by its "type" property into one of two concrete
 * variants, or into a fallback variant when that property is absent or names no listed subtype.
 * All variants share the two yields declared on the sealed base, and each concrete variant adds
 * two more nullable amounts. Callers branch on the variant through visit and a visitor, and the
 * default visitor returns one fallback for any case a subclass does not override. Builders collect
 * nullable values and construct immutable instances, while copyToBuilder and with seed a builder
 * from an existing instance so a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * abstract class representing a BondLadderLengthEditYield item.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractBondLadderLengthEditYield.DefaultEmptyAbstractBondLadderLengthEditYield::class, visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = AbstractBondLadderLengthEditYield.NewBondLadderLengthEditYield::class,
        name = "NewBondLadderLengthEditYield"
    ),
    JsonSubTypes.Type(
        value = AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield::class,
        name = "EstimatedBondLadderLengthEditYield"
    ),
    JsonSubTypes.Type(
        value = AbstractBondLadderLengthEditYield.DefaultEmptyAbstractBondLadderLengthEditYield::class,
        name = "default-empty"
    )
)
/**
 * Sealed, so only the three nested classes extend it directly; each subclass overrides the two
 * base properties with its own annotated constructor parameters, and visible = true also passes
 * "type" on to deserialization.
 */
@JsonClassDescription("")
sealed class AbstractBondLadderLengthEditYield(
    @JsonProperty("ladderAverageYield") open val ladderAverageYield: BigDecimal? = null,
    @JsonProperty("averageYieldForCurrentSelectedLadder") open val averageYieldForCurrentSelectedLadder: BigDecimal? = null
) {
    /**
     * Dispatch uses runtime is-checks, so the fallback variant goes to visitDefault rather than to
     * a typed overload, and so would any subclass of it, because it is open.
     */
    fun <T> visit(visitor: AbstractBondLadderLengthEditYieldVisitor<T>): T {
        return when (this) {
            is NewBondLadderLengthEditYield -> visitor.visit(this)
            is EstimatedBondLadderLengthEditYield -> visitor.visit(this)
            is DefaultEmptyAbstractBondLadderLengthEditYield -> visitor.visitDefault(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * interface for abstract class visitor
     */
    interface AbstractBondLadderLengthEditYieldVisitor<T> {
        fun visit(subclassInstance: NewBondLadderLengthEditYield): T
        fun visit(subclassInstance: EstimatedBondLadderLengthEditYield): T
        /**
         * Takes the base type so it can receive the fallback variant, which has no typed overload
         * of its own.
         */
        fun visitDefault(instance: AbstractBondLadderLengthEditYield): T
    }

    /**
     * Holds only the two shared yields, so a payload routed here keeps those and nothing else.
     */
    open class DefaultEmptyAbstractBondLadderLengthEditYield(
        @JsonProperty("ladderAverageYield") override val ladderAverageYield: BigDecimal? = null,
        @JsonProperty("averageYieldForCurrentSelectedLadder") override val averageYieldForCurrentSelectedLadder: BigDecimal? = null
    ) : AbstractBondLadderLengthEditYield(ladderAverageYield, averageYieldForCurrentSelectedLadder) {

        /**
         * Unlike the concrete variants it has no companion with, so this is the only way to seed
         * its builder from an instance.
         */
        fun copyToBuilder(): Builder =
            Builder()
                .ladderAverageYield(ladderAverageYield)
                .averageYieldForCurrentSelectedLadder(averageYieldForCurrentSelectedLadder)

        /**
         * V is the base type, but build and buildForTesting narrow their return to this class
         * through covariant overrides.
         */
        class Builder : AbstractBondLadderLengthEditYield.Builder<Builder, AbstractBondLadderLengthEditYield>() {

            override fun buildForTesting(): DefaultEmptyAbstractBondLadderLengthEditYield {

                validate()
                return DefaultEmptyAbstractBondLadderLengthEditYield(
                    ladderAverageYield,
                    averageYieldForCurrentSelectedLadder
                )
            }

            // validate adds no condition, so any mix of set and unset fields builds; an untouched
            // builder gives an instance with both yields null.
            override fun build(): DefaultEmptyAbstractBondLadderLengthEditYield {
                validate()
                return DefaultEmptyAbstractBondLadderLengthEditYield(
                    ladderAverageYield,
                    averageYieldForCurrentSelectedLadder
                )
            }

            private fun validate() {
            }
        }
    }

    /**
     * Subclasses override only the visit methods they care about; every other case returns
     * whatever defaultSupplier yields.
     */
    abstract class DefaultAbstractBondLadderLengthEditYieldVisitor<T> : AbstractBondLadderLengthEditYieldVisitor<T> {
        /**
         * Every constructor assigns this exactly once, so it is never left unset.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * The same value is returned on every unhandled visit; a visitor built with 0 returns 0
         * for each variant it does not override.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier runs again on each unhandled visit, so it can produce a fresh value every
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates a new instance of the given exception class through its
         * no-argument constructor and throws it.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // The thrown exception escapes, because the catch clauses below match only
                    // reflection failures; a class without an accessible no-argument constructor
                    // surfaces as a RuntimeException wrapping that failure.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * All three overrides delegate to the same supplier, so the variant's contents never
         * affect the result.
         */
        override fun visit(subclassInstance: NewBondLadderLengthEditYield): T {
            return this.defaultSupplier.get()
        }

        override fun visit(subclassInstance: EstimatedBondLadderLengthEditYield): T {
            return this.defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractBondLadderLengthEditYield): T {
            return this.defaultSupplier.get()
        }
    }

    /**
     * abstract Builder class.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractBondLadderLengthEditYield> {
        /**
         * Protected so that each subclass builder's build can read them and pass them to its
         * constructor.
         */
        protected var ladderAverageYield: BigDecimal? = null
        protected var averageYieldForCurrentSelectedLadder: BigDecimal? = null

        /**
         * The unchecked cast relies on each subclass declaring itself as T, as all three do; the
         * fallback builder uses this inherited setter, while the two concrete builders override it
         * to return Builder directly.
         */
        open fun ladderAverageYield(ladderAverageYield: BigDecimal?): T {
            this.ladderAverageYield = ladderAverageYield
            return this as T
        }

        open fun averageYieldForCurrentSelectedLadder(averageYieldForCurrentSelectedLadder: BigDecimal?): T {
            this.averageYieldForCurrentSelectedLadder = averageYieldForCurrentSelectedLadder
            return this as T
        }

        /**
         * In every subclass here, build and buildForTesting run the same validate and construct
         * the same instance.
         */
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    /**
     * @param ladderAverageYield Average Yield of all Rungs in the Ladder
     * @param averageYieldForCurrentSelectedLadder Average Yield for the current selected Rungs in the Ladder
     * @param averageYieldOutsideLadder Average Yield outside the current ladder
     * @param totalAverageYield Total average yield
     */
    @JsonClassDescription("")
    data class NewBondLadderLengthEditYield(
        @JsonProperty("ladderAverageYield") override val ladderAverageYield: BigDecimal? = null,
        @JsonProperty("averageYieldForCurrentSelectedLadder") override val averageYieldForCurrentSelectedLadder: BigDecimal? = null,
        @JsonProperty("averageYieldOutsideLadder") val averageYieldOutsideLadder: BigDecimal? = null,
        @JsonProperty("totalAverageYield") val totalAverageYield: BigDecimal? = null
    ) : AbstractBondLadderLengthEditYield(ladderAverageYield, averageYieldForCurrentSelectedLadder) {

        /**
         * Delegates to the companion, so the copy includes all four fields, not just the two
         * shared ones.
         */
        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : AbstractBondLadderLengthEditYield.Builder<Builder, NewBondLadderLengthEditYield>() {
            private var averageYieldOutsideLadder: BigDecimal? = null
            private var totalAverageYield: BigDecimal? = null

            // Overridden only to return the concrete Builder without a cast, so its own setters
            // can follow in a chain.
            override fun ladderAverageYield(ladderAverageYield: BigDecimal?): Builder {
                this.ladderAverageYield = ladderAverageYield
                return this
            }

            override fun averageYieldForCurrentSelectedLadder(averageYieldForCurrentSelectedLadder: BigDecimal?): Builder {
                this.averageYieldForCurrentSelectedLadder = averageYieldForCurrentSelectedLadder
                return this
            }

            // Stored only in this builder and passed to the constructor by both build methods.
            fun averageYieldOutsideLadder(averageYieldOutsideLadder: BigDecimal?): Builder {
                this.averageYieldOutsideLadder = averageYieldOutsideLadder
                return this
            }

            fun totalAverageYield(totalAverageYield: BigDecimal?): Builder {
                this.totalAverageYield = totalAverageYield
                return this
            }

            // Reads the inherited protected fields together with this builder's own two.
            override fun buildForTesting(): NewBondLadderLengthEditYield {

                validate()
                return NewBondLadderLengthEditYield(
                    ladderAverageYield,
                    averageYieldForCurrentSelectedLadder,
                    averageYieldOutsideLadder,
                    totalAverageYield
                )
            }

            override fun build(): NewBondLadderLengthEditYield {
                validate()
                return NewBondLadderLengthEditYield(
                    ladderAverageYield,
                    averageYieldForCurrentSelectedLadder,
                    averageYieldOutsideLadder,
                    totalAverageYield
                )
            }

            private fun validate() {
            }
        }

        /**
         * with() starts empty, and with(that) starts from an existing instance.
         */
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Null-safe: passing null leaves all four fields null, the same as with().
             * with(x).totalAverageYield(y).build() gives a copy of x with only that field changed,
             * and x itself stays as it was.
             */
            @JvmStatic
            fun with(that: NewBondLadderLengthEditYield?): Builder = Builder()
                .averageYieldOutsideLadder(that?.averageYieldOutsideLadder)
                .totalAverageYield(that?.totalAverageYield)
                .ladderAverageYield(that?.ladderAverageYield)
                .averageYieldForCurrentSelectedLadder(that?.averageYieldForCurrentSelectedLadder)

        }
    }

    /**
     * @param ladderAverageYield Average Yield of all Rungs in the Ladder
     * @param averageYieldForCurrentSelectedLadder Average Yield for the current selected Rungs in the Ladder
     * @param additionalDeposit Additional Deposit
     * @param averageFaceValueForEachRung Average Face Value For Each Rung
     */
    @JsonClassDescription("")
    data class EstimatedBondLadderLengthEditYield(
        @JsonProperty("ladderAverageYield") override val ladderAverageYield: BigDecimal? = null,
        @JsonProperty("averageYieldForCurrentSelectedLadder") override val averageYieldForCurrentSelectedLadder: BigDecimal? = null,
        @JsonProperty("additionalDeposit") val additionalDeposit: BigDecimal? = null,
        @JsonProperty("averageFaceValueForEachRung") val averageFaceValueForEachRung: BigDecimal? = null
    ) : AbstractBondLadderLengthEditYield(ladderAverageYield, averageYieldForCurrentSelectedLadder) {

        /**
         * Resolves to the companion's with, copying all four fields into a new builder.
         */
        fun copyToBuilder(): Builder = with(this)

        /**
         * Mirrors the other concrete builder, but its own fields are additionalDeposit and
         * averageFaceValueForEachRung.
         */
        class Builder : AbstractBondLadderLengthEditYield.Builder<Builder, EstimatedBondLadderLengthEditYield>() {
            private var additionalDeposit: BigDecimal? = null
            private var averageFaceValueForEachRung: BigDecimal? = null

            // Overridden so the chain keeps this concrete Builder type and can reach
            // additionalDeposit and averageFaceValueForEachRung.
            override fun ladderAverageYield(ladderAverageYield: BigDecimal?): Builder {
                this.ladderAverageYield = ladderAverageYield
                return this
            }

            override fun averageYieldForCurrentSelectedLadder(averageYieldForCurrentSelectedLadder: BigDecimal?): Builder {
                this.averageYieldForCurrentSelectedLadder = averageYieldForCurrentSelectedLadder
                return this
            }

            // A null argument clears any earlier value, since the setter assigns unconditionally.
            fun additionalDeposit(additionalDeposit: BigDecimal?): Builder {
                this.additionalDeposit = additionalDeposit
                return this
            }

            fun averageFaceValueForEachRung(averageFaceValueForEachRung: BigDecimal?): Builder {
                this.averageFaceValueForEachRung = averageFaceValueForEachRung
                return this
            }

            // Takes the shared yields from the base builder's protected fields and the other two
            // from this builder.
            override fun buildForTesting(): EstimatedBondLadderLengthEditYield {

                validate()
                return EstimatedBondLadderLengthEditYield(
                    ladderAverageYield,
                    averageYieldForCurrentSelectedLadder,
                    additionalDeposit,
                    averageFaceValueForEachRung
                )
            }

            override fun build(): EstimatedBondLadderLengthEditYield {
                validate()
                return EstimatedBondLadderLengthEditYield(
                    ladderAverageYield,
                    averageYieldForCurrentSelectedLadder,
                    additionalDeposit,
                    averageFaceValueForEachRung
                )
            }

            private fun validate() {
            }
        }

        /**
         * As in the other variant, one factory starts an empty builder and the other seeds it from
         * an instance.
         */
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * A null argument gives an empty builder; otherwise the result copies that instance's
             * four fields and leaves the instance unchanged.
             */
            @JvmStatic
            fun with(that: EstimatedBondLadderLengthEditYield?): Builder = Builder()
                .additionalDeposit(that?.additionalDeposit)
                .averageFaceValueForEachRung(that?.averageFaceValueForEachRung)
                .ladderAverageYield(that?.ladderAverageYield)
                .averageYieldForCurrentSelectedLadder(that?.averageYieldForCurrentSelectedLadder)

        }
    }
}

/*
 * Models a bond ladder's interest result as one of three variants: three concrete amounts, a
 * marker that the interest could not be calculated, or an empty fallback. Jackson picks the
 * variant from the JSON "type" property. Each variant has a nested builder whose build step runs
 * its own validation before constructing the instance. Callers branch on the variant through
 * visit, which dispatches to the matching visitor method. The default visitor answers every case
 * from one supplied value unless a subclass overrides a method.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
        JsonSubTypes.Type(
                name = "BondLadderInterestBreakdown",
                value = AbstractBondLadderInterestBreakdown.BondLadderInterestBreakdown::class
        ),
        JsonSubTypes.Type(
                name = "IncalculableBondLadderInterestBreakdown",
                value = AbstractBondLadderInterestBreakdown.IncalculableBondLadderInterestBreakdown::class
        ),
        JsonSubTypes.Type(
                name = "default-empty",
                value = AbstractBondLadderInterestBreakdown.DefaultEmptyAbstractBondLadderInterestBreakdown::class
        )
)
/**
 * The type id is read from "type", and the missing-or-unmapped case falls back to
 * DefaultEmptyAbstractBondLadderInterestBreakdown instead of failing deserialization.
 */
@JsonTypeInfo(
        property = "type",
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        visible = true,
        defaultImpl = AbstractBondLadderInterestBreakdown.DefaultEmptyAbstractBondLadderInterestBreakdown::class
)
sealed class AbstractBondLadderInterestBreakdown {


    /**
     * Because this is a data class over BigDecimal, equality follows BigDecimal.equals, so 1.0 and
     * 1.00 in the same field make two instances unequal.
     */
    @JsonClassDescription("")
    data class BondLadderInterestBreakdown(
            @param:JsonProperty("interestReceived")
            val interestReceived: BigDecimal,
            @param:JsonProperty("pendingInterest")
            val pendingInterest: BigDecimal,
            @param:JsonProperty("totalInterestEarned")
            val totalInterestEarned: BigDecimal
    ) : AbstractBondLadderInterestBreakdown() {
        /**
         * Holds nullable fields so values can be set in any order; nulls are only rejected when
         * build or buildForTesting runs.
         */
        class Builder : AbstractBondLadderInterestBreakdown.Builder<Builder, BondLadderInterestBreakdown>() {
            private var interestReceived: BigDecimal? = null
            private var pendingInterest: BigDecimal? = null
            private var totalInterestEarned: BigDecimal? = null

            fun interestReceived(interestReceived: BigDecimal?) = apply {
                this.interestReceived = interestReceived
            }

            fun pendingInterest(pendingInterest: BigDecimal?) = apply {
                this.pendingInterest = pendingInterest
            }

            fun totalInterestEarned(totalInterestEarned: BigDecimal?) = apply {
                this.totalInterestEarned = totalInterestEarned
            }

            /**
             * Checks presence only, in declaration order, so a builder missing every field reports
             * interestReceived first; it does not check that totalInterestEarned relates to the
             * other two amounts.
             */
            private fun validate() {
                require(interestReceived != null) { "BondLadderInterestBreakdown: Required property interestReceived is null" }
                require(pendingInterest != null) { "BondLadderInterestBreakdown: Required property pendingInterest is null" }
                require(totalInterestEarned != null) { "BondLadderInterestBreakdown: Required property totalInterestEarned is null" }
            }

            /**
             * The !! assertions cannot fail here because validate has already thrown
             * IllegalArgumentException for any null field.
             */
            override fun build(): BondLadderInterestBreakdown {
                validate()
                return BondLadderInterestBreakdown(
                        interestReceived!!, pendingInterest!!, totalInterestEarned!!
                )
            }

            /**
             * Runs the same validation and construction as build.
             */
            override fun buildForTesting(): BondLadderInterestBreakdown {
                validate()
                return BondLadderInterestBreakdown(
                        interestReceived!!,
                        pendingInterest!!,
                        totalInterestEarned!!
                )
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // Passing null yields a builder with every field unset, so with(null).build() throws
            // on interestReceived.
            @JvmStatic
            fun with(that: BondLadderInterestBreakdown?) = Builder()
                    .interestReceived(that?.interestReceived)
                    .pendingInterest(that?.pendingInterest)
                    .totalInterestEarned(that?.totalInterestEarned)
        }
    }

    /**
     * Carries no data; all information is in its type.
     */
    @JsonClassDescription("")
    class IncalculableBondLadderInterestBreakdown : AbstractBondLadderInterestBreakdown() {

        class Builder :
                AbstractBondLadderInterestBreakdown.Builder<Builder, IncalculableBondLadderInterestBreakdown>() {

            private fun validate() {

            }

            override fun build(): IncalculableBondLadderInterestBreakdown {
                validate()
                return IncalculableBondLadderInterestBreakdown(
                )
            }

            override fun buildForTesting(): IncalculableBondLadderInterestBreakdown {
                validate()
                return IncalculableBondLadderInterestBreakdown(
                )
            }
        }

        /**
         * Any two instances of exactly this class are equal, while a subclass instance never
         * equals one, because javaClass must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other == null || javaClass != other.javaClass) return false

            return true
        }

        /**
         * Objects.hash with no arguments hashes an empty array, giving the constant 1 for every
         * instance, which is consistent with equals.
         */
        override fun hashCode(): Int = Objects.hash()

        fun copyToBuilder(): Builder = Companion.with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // The argument is ignored since there are no fields to copy.
            @JvmStatic
            fun with(that: IncalculableBondLadderInterestBreakdown?) = Builder()
        }
    }

    /**
     * Being open, it can be subclassed; visit checks this type first, so any such subclass also
     * goes to visitDefault.
     */
    open class DefaultEmptyAbstractBondLadderInterestBreakdown : AbstractBondLadderInterestBreakdown() {

        /**
         * V is the base type, yet build narrows its return to this class, so callers of this
         * builder still get the concrete type.
         */
        class Builder :
                AbstractBondLadderInterestBreakdown.Builder<Builder, AbstractBondLadderInterestBreakdown>() {

            private fun validate() {

            }

            override fun build(): DefaultEmptyAbstractBondLadderInterestBreakdown {
                validate()
                return DefaultEmptyAbstractBondLadderInterestBreakdown(
                )
            }

            override fun buildForTesting(): DefaultEmptyAbstractBondLadderInterestBreakdown {
                validate()
                return DefaultEmptyAbstractBondLadderInterestBreakdown(
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other == null || javaClass != other.javaClass) return false

            return true
        }

        override fun hashCode(): Int = Objects.hash()

        /**
         * Returns a blank builder because there is no state to carry over.
         */
        fun copyToBuilder(): Builder = Builder()
    }

    /**
     * T is the concrete builder's own type and V the variant it produces.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractBondLadderInterestBreakdown> {

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    /**
     * The when is exhaustive because the class is sealed, so adding a variant makes this fail to
     * compile until a branch is added. The default type is tested before the others so that its
     * subclasses never reach a wrong branch.
     */
    fun <T> visit(visitor: AbstractBondLadderInterestBreakdownVisitor<T>) = when (this) {
        is DefaultEmptyAbstractBondLadderInterestBreakdown -> visitor.visitDefault(this)
        is BondLadderInterestBreakdown -> visitor.visit(this)
        is IncalculableBondLadderInterestBreakdown -> visitor.visit(this)
    }

    interface AbstractBondLadderInterestBreakdownVisitor<T> {

        fun visit(subclassInstance: BondLadderInterestBreakdown): T

        fun visit(subclassInstance: IncalculableBondLadderInterestBreakdown): T

        /**
         * Takes the base type, so the parameter gives no access to subclass-specific members.
         */
        fun visitDefault(instance: AbstractBondLadderInterestBreakdown): T
    }

    /**
     * Subclasses override only the cases they care about; the rest fall through to
     * defaultSupplier.
     */
    abstract class DefaultAbstractBondLadderInterestBreakdownVisitor<T> : AbstractBondLadderInterestBreakdownVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same value object is returned on every call.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on every visit, so it can produce a new value each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every visit throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // newInstance needs an accessible no-argument constructor; a missing or inaccessible
            // one is wrapped in RuntimeException instead of the intended type.
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * All three methods call defaultSupplier.get, so the visit is lazy and the value or
         * exception comes at visit time.
         */
        override fun visit(subclassInstance: BondLadderInterestBreakdown): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IncalculableBondLadderInterestBreakdown): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractBondLadderInterestBreakdown): T {
            return defaultSupplier.get()
        }
    }
}

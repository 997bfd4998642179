/*
 * Models financial incentives as a sealed class that Jackson reads using its "type" property. It
 * has one data-carrying kind and an empty fallback used when the type is missing or not
 * registered. The data kind is assembled through a fluent Builder whose build checks that all
 * three fields are set before construction, and copyToBuilder or with(that) seeds a builder from
 * an existing value. Consumers branch through visit, or extend the default visitor to supply one
 * answer for every case they do not override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(name = "CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive", value = AbstractFinancialIncentive.CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive::class),
    JsonSubTypes.Type(name = "default-empty", value = AbstractFinancialIncentive.DefaultEmptyAbstractFinancialIncentive::class)
)
/**
 * With visible = true, the "type" property is also passed to the chosen subclass's deserializer
 * instead of being consumed.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractFinancialIncentive.DefaultEmptyAbstractFinancialIncentive::class
)
sealed class AbstractFinancialIncentive {
    /**
     * Implementers handle the single data kind plus visitDefault, which receives the empty
     * fallback.
     */
    interface AbstractFinancialIncentiveVisitor<T> {
        fun visitDefault(instance: AbstractFinancialIncentive): T
        fun visit(subclassInstance: CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive): T
    }

    /**
     * T is the concrete builder's own type; V bounds what both build methods may return.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractFinancialIncentive> {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    open class DefaultEmptyAbstractFinancialIncentive : AbstractFinancialIncentive() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only the exact runtime class counts, so null and subclasses of this open class are
            // unequal.
            return (other != null &&
                    javaClass == other.javaClass)
        }

        /**
         * Objects.hash with no arguments gives one constant for every instance, consistent with
         * equals.
         */
        override fun hashCode(): Int = Objects.hash()
        fun copyToBuilder(): Builder = Builder()
        /**
         * V is the base type, but build narrows its return type to the empty subclass.
         */
        class Builder : AbstractFinancialIncentive.Builder<Builder, AbstractFinancialIncentive>() {
            public override fun build(): DefaultEmptyAbstractFinancialIncentive {
                validate()
                return DefaultEmptyAbstractFinancialIncentive()
            }

            override fun buildForTesting(): DefaultEmptyAbstractFinancialIncentive {
                validate()
                return DefaultEmptyAbstractFinancialIncentive()
            }

            private fun validate() {}
        }
    }

    /**
     * numPeriodsOfFeesWaived is a non-null Int here but a boxed Int? in the builder, which lets
     * validate detect a field that was never set instead of defaulting it to 0.
     */
    @JsonClassDescription("")
    data class CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive(
        @JsonProperty("numPeriodsOfFeesWaived") val numPeriodsOfFeesWaived: Int,
        @JsonProperty("period") val period: Period,
        @JsonProperty("expirationDate") val expirationDate: org.joda.time.LocalDate
    ) : AbstractFinancialIncentive() {
        /**
         * with copies all three fields, so edits on the returned builder produce a new instance
         * and leave this one unchanged.
         */
        fun copyToBuilder(): Builder = with(this)
        class Builder : AbstractFinancialIncentive.Builder<Builder, CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive>() {
            private var numPeriodsOfFeesWaived: Int? = null
            private var period: Period? = null
            private var expirationDate: org.joda.time.LocalDate? = null
            fun numPeriodsOfFeesWaived(numPeriodsOfFeesWaived: Int?): Builder {
                this.numPeriodsOfFeesWaived = numPeriodsOfFeesWaived
                return this
            }

            fun period(period: Period?): Builder {
                this.period = period
                return this
            }

            fun expirationDate(expirationDate: org.joda.time.LocalDate?): Builder {
                this.expirationDate = expirationDate
                return this
            }

            // Checks fields in declaration order, so when several are missing only
            // numPeriodsOfFeesWaived is reported, as an IllegalArgumentException. A value of 0
            // passes, since only null is rejected.
            private fun validate() {
                require(numPeriodsOfFeesWaived != null) { "CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive: Required property numPeriodsOfFeesWaived is null" }
                require(period != null) { "CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive: Required property period is null" }
                require(expirationDate != null) { "CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive: Required property expirationDate is null" }
            }

            public override fun build(): CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive {
                validate()
                return CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive(numPeriodsOfFeesWaived!!, period!!, expirationDate!!)
            }

            override fun buildForTesting(): CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive {
                validate()
                return CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive(numPeriodsOfFeesWaived!!, period!!, expirationDate!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive?): Builder = Builder()
                    .numPeriodsOfFeesWaived(that?.numPeriodsOfFeesWaived)
                    .period(that?.period)
                    .expirationDate(that?.expirationDate)
        }
    }

    /**
     * The empty fallback is matched first, so it and any subclass of it go to visitDefault; the
     * data kind reaches its own overload.
     */
    fun <T> visit(visitor: AbstractFinancialIncentiveVisitor<T>): T {
        return when (this) {
            is DefaultEmptyAbstractFinancialIncentive -> visitor.visitDefault(this)
            is CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    abstract class DefaultAbstractFinancialIncentiveVisitor<T> : AbstractFinancialIncentiveVisitor<T> {
        /**
         * The same defaultValue object is returned on every visit.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each visit, so results can differ per call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each visit throws a new instance of defaultError made through its no-arg constructor. If
         * reflection cannot create it, a RuntimeException wrapping the cause is thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance() as Throwable
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * It has no initializer, so each secondary constructor must assign it exactly once.
         */
        private val defaultSupplier: Supplier<T>
        /**
         * Both overrides return the shared supplier's result unless a subclass overrides them.
         */
        override fun visit(subclassInstance: CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive): T = defaultSupplier.get()
        override fun visitDefault(instance: AbstractFinancialIncentive): T = defaultSupplier.get()
    }
}

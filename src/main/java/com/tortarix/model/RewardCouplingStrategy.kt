/*
 * Lists the reward coupling strategies read from JSON and dispatches on them through a visitor.
 * visit maps each constant to its matching case method. DefaultRewardCouplingStrategyVisitor
 * answers every case from one Supplier, so a subclass overrides only the cases it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RewardCouplingStrategy {
    COUPLED,
    DECOUPLED_REVIEWSCREEN,
    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, an unrecognised
     * JSON value is read as this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RewardCouplingStrategyVisitor<T>): T {
      // The when covers every constant with no else branch, so adding a constant needs a new
      // visitor method and a branch here before this compiles.
      return when (this) {
        COUPLED -> visitor.caseCoupled(this)
        DECOUPLED_REVIEWSCREEN -> visitor.caseDecoupledReviewscreen(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
    }

    /**
     * A default implementation of the visitor; every case returns the value from the default supplier.
     */
    abstract class DefaultRewardCouplingStrategyVisitor<T>: RewardCouplingStrategyVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The exception class needs an accessible no-arg constructor; a new instance is created
         * and thrown on each case call, and a failure to create it is wrapped in a
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                val instance: RuntimeException
                try {
                    instance = defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                throw instance
            }
        }

        override fun caseCoupled(value: RewardCouplingStrategy): T {
            return defaultSupplier.get()
        }

        override fun caseDecoupledReviewscreen(value: RewardCouplingStrategy): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: RewardCouplingStrategy): T {
            return defaultSupplier.get()
        }
    }

    interface RewardCouplingStrategyVisitor<T> {
        fun caseCoupled(value: RewardCouplingStrategy): T

        fun caseDecoupledReviewscreen(value: RewardCouplingStrategy): T

        fun caseEnumDefaultValue(value: RewardCouplingStrategy): T
    }
}

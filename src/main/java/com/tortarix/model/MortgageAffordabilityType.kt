/*
 * Models a five-level affordability category that Jackson reads and writes by constant name, and
 * lets callers branch on it through a visitor instead of a raw when. visit sends each constant to
 * its own case method. DefaultMortgageAffordabilityTypeVisitor answers every case from one shared
 * supplier, so a subclass overrides only the cases it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MortgageAffordabilityType(
) {

    MORTGAGE_AFFORDABILITY_HIGH,
    MORTGAGE_AFFORDABILITY_MEDIUM,
    MORTGAGE_AFFORDABILITY_LOW,
    MORTGAGE_AFFORDABILITY_SLIM_TO_NONE,
    /**
     * Jackson maps an unrecognized incoming string to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, so visitors must treat it as a real
     * case.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is the return value, so it must stay exhaustive: a new constant will not compile
     * until it gets a branch here and a matching method on the visitor.
     */
    fun <T> visit(visitor: MortgageAffordabilityTypeVisitor<T>): T {
        return when (this) {
            MORTGAGE_AFFORDABILITY_HIGH -> visitor.caseMortgageAffordabilityHigh(this)
            MORTGAGE_AFFORDABILITY_MEDIUM -> visitor.caseMortgageAffordabilityMedium(this)
            MORTGAGE_AFFORDABILITY_LOW -> visitor.caseMortgageAffordabilityLow(this)
            MORTGAGE_AFFORDABILITY_SLIM_TO_NONE -> visitor.caseMortgageAffordabilitySlimToNone(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface MortgageAffordabilityTypeVisitor<T> {

        fun caseMortgageAffordabilityHigh(value: MortgageAffordabilityType): T

        fun caseMortgageAffordabilityMedium(value: MortgageAffordabilityType): T

        fun caseMortgageAffordabilityLow(value: MortgageAffordabilityType): T

        fun caseMortgageAffordabilitySlimToNone(value: MortgageAffordabilityType): T

        fun caseEnumDefaultValue(value: MortgageAffordabilityType): T
    }

    abstract class DefaultMortgageAffordabilityTypeVisitor<T> : MortgageAffordabilityTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Each unmatched case builds a fresh exception through the class's no-argument constructor
         * and throws it. If reflection cannot instantiate the class, that failure is rethrown
         * wrapped in a plain RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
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

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        override fun caseMortgageAffordabilityHigh(value: MortgageAffordabilityType): T = defaultSupplier.get()

        override fun caseMortgageAffordabilityMedium(value: MortgageAffordabilityType): T = defaultSupplier.get()

        override fun caseMortgageAffordabilityLow(value: MortgageAffordabilityType): T = defaultSupplier.get()

        override fun caseMortgageAffordabilitySlimToNone(value: MortgageAffordabilityType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MortgageAffordabilityType): T = defaultSupplier.get()
    }
}

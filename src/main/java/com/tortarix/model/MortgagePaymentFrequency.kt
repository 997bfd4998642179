/*
 * Models how often a mortgage payment falls due, with a fallback constant for unknown values.
 * visit sends each frequency to its own visitor method. DefaultMortgagePaymentFrequencyVisitor
 * routes every case to one supplier, so a subclass overrides only the frequencies it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MortgagePaymentFrequency(
) {

    MONTHLY,
    SEMI_MONTHLY,
    /**
     * Used by Jackson for an unrecognized string only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: MortgagePaymentFrequencyVisitor<T>): T {
        return when (this) {
            MONTHLY -> visitor.caseMonthly(this)
            SEMI_MONTHLY -> visitor.caseSemiMonthly(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface MortgagePaymentFrequencyVisitor<T> {

        fun caseMonthly(value: MortgagePaymentFrequency): T

        fun caseSemiMonthly(value: MortgagePaymentFrequency): T

        fun caseEnumDefaultValue(value: MortgagePaymentFrequency): T
    }

    abstract class DefaultMortgagePaymentFrequencyVisitor<T> : MortgagePaymentFrequencyVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * A new exception of the given class is created and thrown on each unmatched case;
         * reflection failures are wrapped in RuntimeException.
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

        override fun caseMonthly(value: MortgagePaymentFrequency): T = defaultSupplier.get()

        override fun caseSemiMonthly(value: MortgagePaymentFrequency): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MortgagePaymentFrequency): T = defaultSupplier.get()
    }
}

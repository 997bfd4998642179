/*
 * Lists credit line states and lets callers branch on them through a visitor. visit sends each
 * constant to its own case method. DefaultCreditLineStateVisitor answers every case from one
 * shared fallback, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CreditLineState {
    INELIGIBLE,
    ELIGIBLE,
    CLAIMED,
    /**
     * Jackson deserializes an unrecognized state string to this constant when its
     * unknown-enum-as-default feature is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;
    interface CreditLineStateVisitor<T> {
        fun caseIneligible(value: CreditLineState): T

        fun caseEligible(value: CreditLineState): T

        fun caseClaimed(value: CreditLineState): T

        fun caseEnumDefaultValue(value: CreditLineState): T
    }

    abstract class DefaultCreditLineStateVisitor<T> : CreditLineStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case creates a new instance of defaultError through its no-argument
         * constructor and throws it; reflective failures are rethrown wrapped in RuntimeException.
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

        override fun caseIneligible(value: CreditLineState): T = defaultSupplier.get()

        override fun caseEligible(value: CreditLineState): T = defaultSupplier.get()

        override fun caseClaimed(value: CreditLineState): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: CreditLineState): T = defaultSupplier.get()

    }

    /**
     * The when has no else branch, so adding a constant fails compilation here until it gets a
     * case.
     */
    fun <T> visit(visitor: CreditLineStateVisitor<T>): T =
        when (this) {
            INELIGIBLE -> visitor.caseIneligible(this)
            ELIGIBLE -> visitor.caseEligible(this)
            CLAIMED -> visitor.caseClaimed(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
}

/*
 * Lists the closure-eligibility states of a cash account, plus a catch-all constant that Jackson
 * marks as the enum's default value. Callers branch on a constant through visit(), which maps each
 * constant to a matching visitor method. DefaultCashAccountClosureEligibilityTypeVisitor answers
 * every case from one supplier, so a caller overrides only the states it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CashAccountClosureEligibilityType {
    ELIGIBLE_POSITIVE_BALANCE,
    ELIGIBLE_ZERO_BALANCE,
    INELIGIBLE,
    PENDING_CLOSURE,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Each case method returns defaultSupplier.get() until a subclass overrides it, so a visitor
     * that handles only INELIGIBLE returns the default for the other four constants.
     */
    abstract class DefaultCashAccountClosureEligibilityTypeVisitor<T> : CashAccountClosureEligibilityTypeVisitor<T> {
        private val defaultSupplier: java.util.function.Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = java.util.function.Supplier { defaultValue }
        }

        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Unhandled cases throw a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            // The exception class is instantiated by reflection on each unhandled call, so it
            // needs a public no-argument constructor. Reflection failures are rethrown wrapped in
            // RuntimeException.
            defaultSupplier = java.util.function.Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseEligiblePositiveBalance(value: CashAccountClosureEligibilityType): T {
            return defaultSupplier.get()
        }

        override fun caseEligibleZeroBalance(value: CashAccountClosureEligibilityType): T {
            return defaultSupplier.get()
        }

        override fun caseIneligible(value: CashAccountClosureEligibilityType): T {
            return defaultSupplier.get()
        }

        override fun casePendingClosure(value: CashAccountClosureEligibilityType): T {
            return defaultSupplier.get()
        }

        /**
         * The catch-all constant is treated like any other unhandled case, so an unknown incoming
         * value gets the default result unless this method is overridden.
         */
        override fun caseEnumDefaultValue(value: CashAccountClosureEligibilityType): T {
            return defaultSupplier.get()
        }
    }

    interface CashAccountClosureEligibilityTypeVisitor<T> {
        fun caseEligiblePositiveBalance(value: CashAccountClosureEligibilityType): T
        fun caseEligibleZeroBalance(value: CashAccountClosureEligibilityType): T
        fun caseIneligible(value: CashAccountClosureEligibilityType): T
        fun casePendingClosure(value: CashAccountClosureEligibilityType): T
        fun caseEnumDefaultValue(value: CashAccountClosureEligibilityType): T
    }

    /**
     * The when has no else branch, so adding a constant without a matching branch and visitor
     * method will not compile. For example, PENDING_CLOSURE always reaches casePendingClosure with
     * itself as the argument.
     */
    fun <T> visit(visitor: CashAccountClosureEligibilityTypeVisitor<T>): T {
        return when (this) {
            ELIGIBLE_POSITIVE_BALANCE -> visitor.caseEligiblePositiveBalance(this)
            ELIGIBLE_ZERO_BALANCE -> visitor.caseEligibleZeroBalance(this)
            INELIGIBLE -> visitor.caseIneligible(this)
            PENDING_CLOSURE -> visitor.casePendingClosure(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
}

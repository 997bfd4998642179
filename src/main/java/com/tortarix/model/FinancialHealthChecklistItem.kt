/*
 * Lists the financial-health checklist items and lets callers branch on them through a visitor
 * instead of writing their own when over the enum. visit sends each constant to exactly one case
 * method, and Kotlin checks that the when covers every constant. A new constant therefore needs a
 * matching case in the interface and in visit. DefaultFinancialHealthChecklistItemVisitor answers
 * every case from one Supplier, so a subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FinancialHealthChecklistItem {
    EMERGENCY_FUND,
    HIGH_INTEREST_DEBT,
    REFINANCE_LOANS,
    INVESTING_FOR_RETIREMENT,
    INVESTING_FOR_WEALTH_GROWTH,
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, item names
     * not listed here read as this constant instead of failing.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: FinancialHealthChecklistItemVisitor<T>): T {
        return when(this) {
            EMERGENCY_FUND -> visitor.caseEmergencyFund(this)
            HIGH_INTEREST_DEBT -> visitor.caseHighInterestDebt(this)
            REFINANCE_LOANS -> visitor.caseRefinanceLoans(this)
            INVESTING_FOR_RETIREMENT -> visitor.caseInvestingForRetirement(this)
            INVESTING_FOR_WEALTH_GROWTH -> visitor.caseInvestingForWealthGrowth(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface FinancialHealthChecklistItemVisitor<T> {
        fun caseEmergencyFund(value: FinancialHealthChecklistItem): T
        fun caseHighInterestDebt(value: FinancialHealthChecklistItem): T
        fun caseRefinanceLoans(value: FinancialHealthChecklistItem): T
        fun caseInvestingForRetirement(value: FinancialHealthChecklistItem): T
        fun caseInvestingForWealthGrowth(value: FinancialHealthChecklistItem): T
        fun caseEnumDefaultValue(value: FinancialHealthChecklistItem): T
    }

    abstract class DefaultFinancialHealthChecklistItemVisitor<T> (
        private val defaultSupplier: Supplier<T?>
    ): FinancialHealthChecklistItemVisitor<T?> {
        /**
         * Captures defaultValue once, so every case that is not overridden returns that same
         * value, which may be null.
         */
        constructor(defaultValue: T?) : this(Supplier {defaultValue})

        /**
         * On each call that is not overridden, reflection creates and throws a new instance of
         * defaultError through its no-argument constructor. If the class cannot be instantiated or
         * its constructor is not accessible, that failure is thrown wrapped in a RuntimeException.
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

        override fun caseEmergencyFund(value: FinancialHealthChecklistItem): T? {
            return defaultSupplier.get()
        }

        override fun caseHighInterestDebt(value: FinancialHealthChecklistItem): T? {
            return defaultSupplier.get()
        }

        override fun caseRefinanceLoans(value: FinancialHealthChecklistItem): T? {
            return defaultSupplier.get()
        }

        override fun caseInvestingForRetirement(value: FinancialHealthChecklistItem): T? {
            return defaultSupplier.get()
        }

        override fun caseInvestingForWealthGrowth(value: FinancialHealthChecklistItem): T? {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: FinancialHealthChecklistItem): T? {
            return defaultSupplier.get()
        }
    }
}

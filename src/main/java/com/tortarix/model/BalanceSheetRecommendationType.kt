/*
 * Lists the kinds of balance-sheet recommendation and gives callers a visitor for branching on
 * them without writing their own when. visit sends each constant to the matching case method of a
 * BalanceSheetRecommendationTypeVisitor and returns that method's result.
 * DefaultBalanceSheetRecommendationTypeVisitor answers every case from one shared supplier, so a
 * subclass overrides only the cases it cares about. The remaining cases yield a fixed value, a
 * computed value or a thrown exception. ENUM_DEFAULT_VALUE is the fallback constant for names
 * Jackson does not recognise.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BalanceSheetRecommendationType {
    BANK,
    IRA,
    EMPLOYER_SPONSORED,
    TAXABLE,
    REAL_ESTATE,
    EQUITY_COMPENSATION,
    COLLEGE,
    CREDIT_CARD,
    HEALTH_SAVINGS,
    CRYPTOCURRENCY,
    LOAN,
    SPOUSAL_LINK,
    MANUAL_ASSET,
    /**
     * Jackson maps an unrecognised name to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper; otherwise
     * deserialization of that name fails.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive with no else, so adding a constant will not compile until both a
     * branch and a matching interface method exist. Each branch passes this along, so one handler
     * can serve several cases. For example, CREDIT_CARD.visit(v) returns
     * v.caseCreditCard(CREDIT_CARD).
     */
    fun <T> visit(visitor: BalanceSheetRecommendationTypeVisitor<T>): T {
        return when(this) {
            BANK -> { visitor.caseBank(this) }
            IRA -> { visitor.caseIra(this) }
            EMPLOYER_SPONSORED -> { visitor.caseEmployerSponsored(this) }
            TAXABLE -> { visitor.caseTaxable(this) }
            REAL_ESTATE -> { visitor.caseRealEstate(this) }
            EQUITY_COMPENSATION -> { visitor.caseEquityCompensation(this) }
            COLLEGE -> { visitor.caseCollege(this) }
            CREDIT_CARD -> { visitor.caseCreditCard(this) }
            HEALTH_SAVINGS -> { visitor.caseHealthSavings(this) }
            CRYPTOCURRENCY -> { visitor.caseCryptocurrency(this) }
            LOAN -> { visitor.caseLoan(this) }
            SPOUSAL_LINK -> { visitor.caseSpousalLink(this) }
            MANUAL_ASSET -> { visitor.caseManualAsset(this) }
            ENUM_DEFAULT_VALUE -> { visitor.caseEnumDefaultValue(this) }
        }
    }

    /**
     * Implement all fourteen methods directly when every type needs its own handling; the compiler
     * then flags any case that is added later.
     */
    interface BalanceSheetRecommendationTypeVisitor<T> {
        fun caseBank(value: BalanceSheetRecommendationType): T

        fun caseIra(value: BalanceSheetRecommendationType): T

        fun caseEmployerSponsored(value: BalanceSheetRecommendationType): T

        fun caseTaxable(value: BalanceSheetRecommendationType): T

        fun caseRealEstate(value: BalanceSheetRecommendationType): T

        fun caseEquityCompensation(value: BalanceSheetRecommendationType): T

        fun caseCollege(value: BalanceSheetRecommendationType): T

        fun caseCreditCard(value: BalanceSheetRecommendationType): T

        fun caseHealthSavings(value: BalanceSheetRecommendationType): T

        fun caseCryptocurrency(value: BalanceSheetRecommendationType): T

        fun caseLoan(value: BalanceSheetRecommendationType): T

        fun caseSpousalLink(value: BalanceSheetRecommendationType): T

        fun caseManualAsset(value: BalanceSheetRecommendationType): T

        fun caseEnumDefaultValue(value: BalanceSheetRecommendationType): T
    }

    abstract class DefaultBalanceSheetRecommendationTypeVisitor<T> : BalanceSheetRecommendationTypeVisitor<T> {
        /**
         * Shared by every case method. get() is called on each unhandled visit, so a Supplier that
         * computes its value runs again on every call.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Returns the same defaultValue object for every unhandled case.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates and throws a new instance through the class's no-argument
         * constructor. If reflection cannot instantiate it, the InstantiationException or
         * IllegalAccessException is wrapped in a RuntimeException and thrown instead.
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

        /**
         * Every case below delegates to defaultSupplier, so override only the cases that need
         * their own result. For example, a subclass built with false that overrides caseLoan to
         * return true answers true only for LOAN.
         */
        override fun caseBank(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseIra(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseEmployerSponsored(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseTaxable(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseRealEstate(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseEquityCompensation(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseCollege(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseCreditCard(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseHealthSavings(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseCryptocurrency(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseLoan(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseSpousalLink(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        override fun caseManualAsset(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }

        /**
         * ENUM_DEFAULT_VALUE also falls through to the default, so unknown input deserialized to
         * it gets the same result as any other unhandled type unless this method is overridden.
         */
        override fun caseEnumDefaultValue(value: BalanceSheetRecommendationType): T {
            return defaultSupplier.get()
        }
    }
}

/*
 * Enumerates incentive kinds for JSON binding and dispatches on them through a visitor. visit
 * sends each constant to exactly one case method of IncentiveTypesVisitor.
 * DefaultIncentiveTypesVisitor answers every case from one shared supplier, so a subclass
 * overrides only the cases it cares about. ENUM_DEFAULT_VALUE is the constant Jackson falls back
 * to for unrecognised text when the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IncentiveTypes {
    CASH_ACCOUNT_CASH_INCENTIVE, CASH_ACCOUNT_APY_INCENTIVE, INVESTING_ACCOUNT_CASH_INCENTIVE, INVESTING_ACCOUNT_FEE_WAIVER, INVESTING_ACCOUNT_STOCK_REWARD, CASH_ACCOUNT_TIERED_CASH_INCENTIVE, BOND_ACCOUNT_FEE_WAIVER, @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so a new constant fails to compile until it gets a branch here
     * and a method in the visitor. The result is whatever the chosen case returns:
     * BOND_ACCOUNT_FEE_WAIVER.visit(v) returns
     * v.caseBondAccountFeeWaiver(BOND_ACCOUNT_FEE_WAIVER).
     */
    fun <T> visit(visitor: IncentiveTypesVisitor<T>): T =
        when (this) {
            CASH_ACCOUNT_CASH_INCENTIVE -> visitor.caseCashAccountCashIncentive(this)
            CASH_ACCOUNT_APY_INCENTIVE -> visitor.caseCashAccountApyIncentive(this)
            INVESTING_ACCOUNT_CASH_INCENTIVE -> visitor.caseInvestingAccountCashIncentive(this)
            INVESTING_ACCOUNT_FEE_WAIVER -> visitor.caseInvestingAccountFeeWaiver(this)
            INVESTING_ACCOUNT_STOCK_REWARD -> visitor.caseInvestingAccountStockReward(this)
            CASH_ACCOUNT_TIERED_CASH_INCENTIVE -> visitor.caseCashAccountTieredCashIncentive(this)
            BOND_ACCOUNT_FEE_WAIVER -> visitor.caseBondAccountFeeWaiver(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface IncentiveTypesVisitor<T> {
        fun caseCashAccountCashIncentive(value: IncentiveTypes): T
        fun caseCashAccountApyIncentive(value: IncentiveTypes): T
        fun caseInvestingAccountCashIncentive(value: IncentiveTypes): T
        fun caseInvestingAccountFeeWaiver(value: IncentiveTypes): T
        fun caseInvestingAccountStockReward(value: IncentiveTypes): T
        fun caseCashAccountTieredCashIncentive(value: IncentiveTypes): T
        fun caseBondAccountFeeWaiver(value: IncentiveTypes): T
        fun caseEnumDefaultValue(value: IncentiveTypes): T
    }

    abstract class DefaultIncentiveTypesVisitor<T> : IncentiveTypesVisitor<T> {
        /**
         * Whichever constructor runs sets this once, and every call to a case that is not
         * overridden reads it again, so a supplier passed in may return a fresh value each time.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case that is not overridden throws a new instance of the given exception class,
         * made through its no-argument constructor. If making it fails with InstantiationException
         * or IllegalAccessException, a RuntimeException wrapping that failure is thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier =
                Supplier<T> {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
        }
        
        override fun caseCashAccountCashIncentive(value: IncentiveTypes): T = defaultSupplier.get()

        override fun caseCashAccountApyIncentive(value: IncentiveTypes): T = defaultSupplier.get()

        override fun caseInvestingAccountCashIncentive(value: IncentiveTypes): T = defaultSupplier.get()

        override fun caseInvestingAccountFeeWaiver(value: IncentiveTypes): T = defaultSupplier.get()

        override fun caseInvestingAccountStockReward(value: IncentiveTypes): T = defaultSupplier.get()

        override fun caseCashAccountTieredCashIncentive(value: IncentiveTypes): T = defaultSupplier.get()

        override fun caseBondAccountFeeWaiver(value: IncentiveTypes): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: IncentiveTypes): T = defaultSupplier.get()
    }
}

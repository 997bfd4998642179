/*
 * Names the states of a pending liquidation repayment transfer view, with a fallback constant for
 * unknown input and a visitor for branching on the state. visit calls the visitor method matching
 * the constant and passes that constant along. The abstract default visitor returns one supplier's
 * result for every case a subclass leaves alone.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LiquidationLoanRepaymentPendingTransferViewState {
    PENDING,
    LIQUIDATING,
    /**
     * Under Jackson this constant catches unknown state text, provided the mapper enables reading
     * unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: LiquidationLoanRepaymentPendingTransferViewStateVisitor<T>): T {
        return when (this) {
            PENDING -> visitor.casePending(PENDING)
            LIQUIDATING -> visitor.caseLiquidating(LIQUIDATING)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(ENUM_DEFAULT_VALUE)
        }
    }

    interface LiquidationLoanRepaymentPendingTransferViewStateVisitor<T> {
        fun casePending(value: LiquidationLoanRepaymentPendingTransferViewState): T
        fun caseLiquidating(value: LiquidationLoanRepaymentPendingTransferViewState): T
        fun caseEnumDefaultValue(value: LiquidationLoanRepaymentPendingTransferViewState): T
    }

    abstract class DefaultLiquidationLoanRepaymentPendingTransferViewStateVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : LiquidationLoanRepaymentPendingTransferViewStateVisitor<T> {
        /**
         * Every case that is not overridden returns this same object.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Each unoverridden case throws a fresh exception of this class. The class needs an
         * accessible no-argument constructor; otherwise the reflection failure is rethrown inside
         * a RuntimeException.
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

        override fun casePending(value: LiquidationLoanRepaymentPendingTransferViewState): T = defaultSupplier.get()
        override fun caseLiquidating(value: LiquidationLoanRepaymentPendingTransferViewState): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: LiquidationLoanRepaymentPendingTransferViewState): T = defaultSupplier.get()
    }
}

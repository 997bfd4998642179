/*
 * Lists the reasons a pending liquidation repayment transfer can carry, with a Jackson fallback
 * constant and a visitor for handling each reason. visit routes every constant to its own visitor
 * method. The abstract default visitor answers all three cases from a single supplier, so
 * subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LiquidationLoanRepaymentPendingTransferViewReason {
    CLIENT_DIRECTED,
    MARGIN_CALL,
    /**
     * Jackson maps unrecognized input to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise unknown text fails to
     * deserialize.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant breaks compilation until it gets a
     * matching branch and visitor method.
     */
    fun <T> visit(visitor: LiquidationLoanRepaymentPendingTransferViewReasonVisitor<T>): T {
        return when (this) {
            CLIENT_DIRECTED -> visitor.caseClientDirected(CLIENT_DIRECTED)
            MARGIN_CALL -> visitor.caseMarginCall(MARGIN_CALL)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(ENUM_DEFAULT_VALUE)
        }
    }

    interface LiquidationLoanRepaymentPendingTransferViewReasonVisitor<T> {
        fun caseClientDirected(value: LiquidationLoanRepaymentPendingTransferViewReason): T
        fun caseMarginCall(value: LiquidationLoanRepaymentPendingTransferViewReason): T
        fun caseEnumDefaultValue(value: LiquidationLoanRepaymentPendingTransferViewReason): T
    }

    abstract class DefaultLiquidationLoanRepaymentPendingTransferViewReasonVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : LiquidationLoanRepaymentPendingTransferViewReasonVisitor<T> {
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Each unhandled case creates and throws a new instance of the given exception class
         * through its no-argument constructor. If reflection cannot create it, that error is
         * thrown wrapped in a RuntimeException.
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

        override fun caseClientDirected(value: LiquidationLoanRepaymentPendingTransferViewReason): T = defaultSupplier.get()
        override fun caseMarginCall(value: LiquidationLoanRepaymentPendingTransferViewReason): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: LiquidationLoanRepaymentPendingTransferViewReason): T = defaultSupplier.get()
    }
}

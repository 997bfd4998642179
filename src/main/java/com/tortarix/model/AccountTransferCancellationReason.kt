/*
 * Lists the reasons a client can give for cancelling an account transfer, plus a fallback constant
 * for unrecognized values. Callers branch on them through a visitor. visit dispatches each
 * constant to its own case method on AccountTransferCancellationReasonVisitor.
 * DefaultAccountTransferCancellationReasonVisitor routes all six cases to one supplier, so a
 * subclass overrides only the reasons it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountTransferCancellationReason {
    CLIENT_OTHER,
    CLIENT_WANTS_TO_KEEP_ACCOUNT_OPEN,
    CLIENT_DECIDED_TO_INVEST_ELSEWHERE,
    CLIENT_UNINTENTIONAL_TRANSFER,
    CLIENT_PLANS_TO_TRANSFER_LATER,
    /**
     * When the mapper enables reading unknown enum values as the default, Jackson maps any name
     * not listed above to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive without an else branch, so a new constant stops compilation here
     * until it has a branch and a matching visitor method.
     */
    fun <T> visit(visitor: AccountTransferCancellationReasonVisitor<T>): T =
            when(this) {
                CLIENT_OTHER -> visitor.caseClientOther(this)
                CLIENT_WANTS_TO_KEEP_ACCOUNT_OPEN -> visitor.caseClientWantsToKeepAccountOpen(this)
                CLIENT_DECIDED_TO_INVEST_ELSEWHERE -> visitor.caseClientDecidedToInvestElsewhere(this)
                CLIENT_UNINTENTIONAL_TRANSFER -> visitor.caseClientUnintentionalTransfer(this)
                CLIENT_PLANS_TO_TRANSFER_LATER -> visitor.caseClientPlansToTransferLater(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }

    interface AccountTransferCancellationReasonVisitor<out T> {
        fun caseClientOther(value: AccountTransferCancellationReason) : T
        fun caseClientWantsToKeepAccountOpen(value: AccountTransferCancellationReason) : T
        fun caseClientDecidedToInvestElsewhere(value: AccountTransferCancellationReason) : T
        fun caseClientUnintentionalTransfer(value: AccountTransferCancellationReason) : T
        fun caseClientPlansToTransferLater(value: AccountTransferCancellationReason) : T
        fun caseEnumDefaultValue(value: AccountTransferCancellationReason) : T
    }

    abstract class DefaultAccountTransferCancellationReasonVisitor<out T> : AccountTransferCancellationReasonVisitor<T> {
        override fun caseClientOther(value: AccountTransferCancellationReason) : T {
            return defaultSupplier.get()
        }
        override fun caseClientWantsToKeepAccountOpen(value: AccountTransferCancellationReason) : T {
            return defaultSupplier.get()
        }
        override fun caseClientDecidedToInvestElsewhere(value: AccountTransferCancellationReason) : T {
            return defaultSupplier.get()
        }
        override fun caseClientUnintentionalTransfer(value: AccountTransferCancellationReason) : T {
            return defaultSupplier.get()
        }
        override fun caseClientPlansToTransferLater(value: AccountTransferCancellationReason) : T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: AccountTransferCancellationReason) : T {
            return defaultSupplier.get()
        }

        /**
         * Consulted by every case method a subclass leaves alone; whichever constructor runs sets
         * it once.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Every unhandled case returns this one value.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each unhandled visit, so it can produce a different
         * result each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Makes every unhandled case throw. Each call creates the given exception class through
         * its no-argument constructor and throws it. If the class cannot be instantiated, the
         * failure is rethrown wrapped in RuntimeException.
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
    }
}

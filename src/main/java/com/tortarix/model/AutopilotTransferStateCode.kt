/*
 * Lists the codes an autopilot transfer state can carry and offers a visitor for branching on them
 * without a `when` at each call site. `visit` sends each constant to the one visitor method made
 * for it. `DefaultAutopilotTransferStateCodeVisitor` implements every method with a shared
 * fallback, so a subclass overrides only the cases it cares about. The fallback is either a fixed
 * value or an exception of a given type, thrown anew on each unhandled call. `ENUM_DEFAULT_VALUE`
 * is the constant Jackson can fall back to for JSON text that names no other constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotTransferStateCode {
    TRANSFER_SCHEDULED,
    TRANSFER_INITIATED,
    TRANSFER_POSTED,
    TRANSFER_PAUSED,
    TRANSFER_PAUSED_DUE_TO_BAD_LINK,
    SKIPPED_INSUFFICIENT_BALANCE,
    SKIPPED_INSUFFICIENT_BALANCE_LESS_THAN_BUFFER,
    AUTOPILOT_PLAN_PAUSED,
    AUTOPILOT_PLAN_FAILED,
    AUTOPILOT_PLAN_CONTRIBUTION_LIMITED,
    NO_TRANSFER,
    ESTIMATED_TRANSFER,
    NO_ESTIMATED_TRANSFER,
    BAD_LINK,
    DELETED_SOURCE_ACCOUNT,
    LINK_STALE,
    SKIPPED_UNTIL_NEXT_PROCESSING_DATE,
    SKIPPED_MAX_TRANSFER_AMOUNT_REACHED,
    SKIPPED_TARGET_AMOUNT_REACHED,
    SKIPPED_PRIOR_TRANSFER_NOT_VERIFIED,
    BAD_LINK_STATE,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The `when` has no `else`, so it must list every constant; adding a constant without a branch
     * here stops compilation. For example, `LINK_STALE.visit(v)` returns whatever
     * `v.caseLinkStale(LINK_STALE)` returns.
     */
    fun <T> visit(visitor: AutopilotTransferStateCodeVisitor<T>): T {
        return when (this) {
            TRANSFER_SCHEDULED -> visitor.caseTransferScheduled(this)
            TRANSFER_INITIATED -> visitor.caseTransferInitiated(this)
            TRANSFER_POSTED -> visitor.caseTransferPosted(this)
            TRANSFER_PAUSED -> visitor.caseTransferPaused(this)
            TRANSFER_PAUSED_DUE_TO_BAD_LINK -> visitor.caseTransferPausedDueToBadLink(this)
            SKIPPED_INSUFFICIENT_BALANCE -> visitor.caseSkippedInsufficientBalance(this)
            SKIPPED_INSUFFICIENT_BALANCE_LESS_THAN_BUFFER -> visitor.caseSkippedInsufficientBalanceLessThanBuffer(this)
            AUTOPILOT_PLAN_PAUSED -> visitor.caseAutopilotPlanPaused(this)
            AUTOPILOT_PLAN_FAILED -> visitor.caseAutopilotPlanFailed(this)
            AUTOPILOT_PLAN_CONTRIBUTION_LIMITED -> visitor.caseAutopilotPlanContributionLimited(this)
            NO_TRANSFER -> visitor.caseNoTransfer(this)
            ESTIMATED_TRANSFER -> visitor.caseEstimatedTransfer(this)
            NO_ESTIMATED_TRANSFER -> visitor.caseNoEstimatedTransfer(this)
            BAD_LINK -> visitor.caseBadLink(this)
            DELETED_SOURCE_ACCOUNT -> visitor.caseDeletedSourceAccount(this)
            LINK_STALE -> visitor.caseLinkStale(this)
            SKIPPED_UNTIL_NEXT_PROCESSING_DATE -> visitor.caseSkippedUntilNextProcessingDate(this)
            SKIPPED_MAX_TRANSFER_AMOUNT_REACHED -> visitor.caseSkippedMaxTransferAmountReached(this)
            SKIPPED_TARGET_AMOUNT_REACHED -> visitor.caseSkippedTargetAmountReached(this)
            SKIPPED_PRIOR_TRANSFER_NOT_VERIFIED -> visitor.caseSkippedPriorTransferNotVerified(this)
            BAD_LINK_STATE -> visitor.caseBadLinkState(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * Has one method per constant, each given the constant itself; a new constant needs a new
     * method here, a branch in `visit` and an override in the default visitor.
     */
    interface AutopilotTransferStateCodeVisitor<T> {
        fun caseTransferScheduled(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseTransferInitiated(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseTransferPosted(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseTransferPaused(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseTransferPausedDueToBadLink(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseSkippedInsufficientBalance(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseSkippedInsufficientBalanceLessThanBuffer(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseAutopilotPlanPaused(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseAutopilotPlanFailed(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseAutopilotPlanContributionLimited(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseNoTransfer(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseEstimatedTransfer(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseNoEstimatedTransfer(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseBadLink(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseDeletedSourceAccount(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseLinkStale(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseSkippedUntilNextProcessingDate(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseSkippedMaxTransferAmountReached(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseSkippedTargetAmountReached(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseSkippedPriorTransferNotVerified(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseBadLinkState(value: com.tortarix.model.AutopilotTransferStateCode): T
        fun caseEnumDefaultValue(value: com.tortarix.model.AutopilotTransferStateCode): T
    }

    /**
     * Every case calls `defaultSupplier.get()` afresh. For example, a subclass built with `false`
     * that overrides only `caseTransferPosted` to return true gives true for
     * `TRANSFER_POSTED.visit(v)` and false for `BAD_LINK.visit(v)`.
     */
    abstract class DefaultAutopilotTransferStateCodeVisitor<T>(private val defaultSupplier: Supplier<T>) : com.tortarix.model.AutopilotTransferStateCode.AutopilotTransferStateCodeVisitor<T> {
        /**
         * The supplier returns the same `defaultValue` object on every unhandled call; nothing is
         * copied.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) : this(
                Supplier {
                    // `newInstance` needs a no-arg constructor that can be reached. If it cannot
                    // create the object, the checked InstantiationException or
                    // IllegalAccessException is wrapped in a plain RuntimeException, so the caller
                    // gets that instead of the requested type.
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                })

        /**
         * Like every override below, this ignores `value` and hands back the shared fallback, so a
         * subclass that leaves it alone gets the default value or the thrown exception.
         */
        override fun caseTransferScheduled(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseTransferInitiated(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseTransferPosted(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseTransferPaused(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseTransferPausedDueToBadLink(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseSkippedInsufficientBalance(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseSkippedInsufficientBalanceLessThanBuffer(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseAutopilotPlanPaused(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseAutopilotPlanFailed(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseAutopilotPlanContributionLimited(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseNoTransfer(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseEstimatedTransfer(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseNoEstimatedTransfer(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseBadLink(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseDeletedSourceAccount(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseLinkStale(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseSkippedUntilNextProcessingDate(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseSkippedMaxTransferAmountReached(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseSkippedTargetAmountReached(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseSkippedPriorTransferNotVerified(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        override fun caseBadLinkState(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }

        /**
         * Reached for `ENUM_DEFAULT_VALUE`, so subclasses that leave this alone treat unknown JSON
         * codes the same way as any other unhandled case.
         */
        override fun caseEnumDefaultValue(value: com.tortarix.model.AutopilotTransferStateCode): T {
            return defaultSupplier.get()
        }
    }
}

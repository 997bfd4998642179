/*
 * Maps JSON processing statuses onto eight constants, one of which, ENUM_DEFAULT_VALUE, is marked
 * as Jackson's fallback for names it does not recognise. visit routes each constant to one method
 * of AutopilotTransferProcessingStateVisitor, which lets callers handle every status without
 * writing their own when. The abstract default visitor answers all eight cases from one supplier,
 * so a subclass overrides only the statuses it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * The AutopilotTransfer processing status.
 */
enum class AutopilotTransferProcessingState {
    SCHEDULED,
    PAUSED,
    CANCELED,
    PENDING_EXECUTION,
    PARTIALLY_EXECUTED,
    NOT_EXECUTED,
    EXECUTED,
    /** Default enum value for unknown/future enum response */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The branches cover all eight constants and have no else, so a new status will not compile
     * until it gets both a branch and a visitor method.
     */
    fun <T> visit(visitor: AutopilotTransferProcessingStateVisitor<T>): T =
        when (this) {
            SCHEDULED -> visitor.caseScheduled(this)
            PAUSED -> visitor.casePaused(this)
            CANCELED -> visitor.caseCanceled(this)
            PENDING_EXECUTION -> visitor.casePendingExecution(this)
            PARTIALLY_EXECUTED -> visitor.casePartiallyExecuted(this)
            NOT_EXECUTED -> visitor.caseNotExecuted(this)
            EXECUTED -> visitor.caseExecuted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    /**
     * Visitor pattern implementation for AutopilotTransferProcessingState.
     *
     * @param <T> The return type of all implementations of the AutopilotTransferProcessingStateVisitor visitor methods.
     */
    interface AutopilotTransferProcessingStateVisitor<T> {
        fun caseScheduled(value: AutopilotTransferProcessingState): T
        fun casePaused(value: AutopilotTransferProcessingState): T
        fun caseCanceled(value: AutopilotTransferProcessingState): T
        fun casePendingExecution(value: AutopilotTransferProcessingState): T
        fun casePartiallyExecuted(value: AutopilotTransferProcessingState): T
        fun caseNotExecuted(value: AutopilotTransferProcessingState): T
        fun caseExecuted(value: AutopilotTransferProcessingState): T
        fun caseEnumDefaultValue(value: AutopilotTransferProcessingState): T
    }

    /**
     * If a subclass built with constructor(false) overrides only caseExecuted to return true,
     * EXECUTED yields true and the other seven constants, including ENUM_DEFAULT_VALUE, yield
     * false.
     */
    abstract class DefaultAutopilotTransferProcessingStateVisitor<T> : AutopilotTransferProcessingStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The single defaultValue instance is shared by every case that falls back to it.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each fallback, so its result can differ from one call to
         * the next.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each fallback call creates a new instance of the exception class with its no-argument
         * constructor and throws it; an InstantiationException or IllegalAccessException is
         * rethrown wrapped in RuntimeException.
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
         * Every case that is not overridden calls defaultSupplier.get(), so its result or
         * exception follows whichever constructor was used.
         */
        override fun caseScheduled(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
        override fun casePaused(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
        override fun caseCanceled(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
        override fun casePendingExecution(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
        override fun casePartiallyExecuted(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
        override fun caseNotExecuted(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
        override fun caseExecuted(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: AutopilotTransferProcessingState): T = defaultSupplier.get()
    }
}

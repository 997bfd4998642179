/*
 * Lists the parallel linking action types read from JSON, with ENUM_DEFAULT_VALUE as the Jackson
 * fallback. A visitor lets callers branch on the value: visit maps each constant to its own case
 * method. DefaultParallelLinkingActionTypeVisitor answers every case from one supplier, so callers
 * override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ParallelLinkingActionType {
    SYNCING,
    ACTION,
    ERROR,
    SUCCESS,
    CONFIRM_ACCOUNT_SUBTYPES,
    /**
     * Jackson maps unrecognised strings to this constant when the mapper has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
    ;
    interface ParallelLinkingActionTypeVisitor<T> {
        fun caseSyncing(value: ParallelLinkingActionType): T
        fun caseAction(value: ParallelLinkingActionType): T
        fun caseError(value: ParallelLinkingActionType): T
        fun caseSuccess(value: ParallelLinkingActionType): T
        fun caseConfirmAccountSubtypes(value: ParallelLinkingActionType): T
        fun caseEnumDefaultValue(value: ParallelLinkingActionType): T
    }

    /**
     * Each case returns defaultSupplier.get(). The three constructors take a fixed value, a
     * Supplier, or a RuntimeException class. That class is instantiated through its no-argument
     * constructor and thrown on each call, and reflection failures are wrapped in
     * RuntimeException.
     */
    abstract class DefaultParallelLinkingActionTypeVisitor<T> : ParallelLinkingActionTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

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

        override fun caseSyncing(value: ParallelLinkingActionType): T {
            return defaultSupplier.get()
        }

        override fun caseAction(value: ParallelLinkingActionType): T {
            return defaultSupplier.get()
        }

        override fun caseError(value: ParallelLinkingActionType): T {
            return defaultSupplier.get()
        }

        override fun caseSuccess(value: ParallelLinkingActionType): T {
            return defaultSupplier.get()
        }

        override fun caseConfirmAccountSubtypes(value: ParallelLinkingActionType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ParallelLinkingActionType): T {
            return defaultSupplier.get()
        }

    }

    /**
     * The when has no else branch, so adding a constant stops this from compiling until a branch
     * and a matching visitor method are added.
     */
    fun <T> visit(visitor: ParallelLinkingActionTypeVisitor<T>): T {
        return when (this) {
            SYNCING -> visitor.caseSyncing(this)
            ACTION -> visitor.caseAction(this)
            ERROR -> visitor.caseError(this)
            SUCCESS -> visitor.caseSuccess(this)
            CONFIRM_ACCOUNT_SUBTYPES -> visitor.caseConfirmAccountSubtypes(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

}

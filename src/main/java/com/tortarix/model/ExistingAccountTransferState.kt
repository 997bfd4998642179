/*
 * Lists the states an account transfer can be in and lets callers branch on them through visitors.
 * visit sends each constant to its own visitor method, and the default visitor answers each case
 * from one supplier unless a subclass overrides it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * The current state of an account transfer.
 */
enum class ExistingAccountTransferState {
        IN_PROGRESS_PARTIAL,
        IN_PROGRESS_FULL,
        COMPLETED_FULL,
    /**
     * Jackson maps an unrecognized state string to this constant when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, so callers should expect it
     * alongside the three named states.
     */
    @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE
;
    /**
     * The when has no else branch, so a new constant will not compile until it gets a case here
     * and in the visitor interface.
     */
    fun <T> visit(visitor: ExistingAccountTransferStateVisitor<T>): T = 
        when (this) {
            IN_PROGRESS_PARTIAL -> visitor.caseInProgressPartial(this)
            IN_PROGRESS_FULL -> visitor.caseInProgressFull(this)
            COMPLETED_FULL -> visitor.caseCompletedFull(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    interface ExistingAccountTransferStateVisitor<T> {
        fun caseInProgressPartial(value: ExistingAccountTransferState): T
        fun caseInProgressFull(value: ExistingAccountTransferState): T
        fun caseCompletedFull(value: ExistingAccountTransferState): T
        fun caseEnumDefaultValue(value: ExistingAccountTransferState): T
    }

    abstract class DefaultExistingAccountTransferStateVisitor<T> : ExistingAccountTransferStateVisitor<T> {

        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) { defaultSupplier = Supplier { defaultValue } }

        constructor(defaultSupplier: Supplier<T>) { this.defaultSupplier = defaultSupplier }

        /**
         * Each unhandled case reflectively creates and throws a new instance of the class. A
         * failure to create it is rethrown wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier<T> {
                try { throw defaultError.newInstance()!! } catch (e: InstantiationException) { throw RuntimeException(e) } catch (e: IllegalAccessException) { throw RuntimeException(e) }
            }
        }

        override fun caseInProgressPartial(value: ExistingAccountTransferState): T = defaultSupplier.get()
        override fun caseInProgressFull(value: ExistingAccountTransferState): T = defaultSupplier.get()
        override fun caseCompletedFull(value: ExistingAccountTransferState): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: ExistingAccountTransferState): T = defaultSupplier.get()
    }
}

/*
 * Lists the states of an account transfer and dispatches on them through a visitor. visit sends
 * each constant to its own case method, and the abstract default visitor answers every case from
 * one supplier unless a subclass overrides that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountTransferStatusState {
    TO_DO,

    IN_PROGRESS,

    COMPLETE,

    /**
     * Jackson maps unrecognised JSON strings to this constant when the mapper enables reading
     * unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,

    ;
    fun <T> visit(visitor: AccountTransferStatusStateVisitor<T>): T = when(this) {
            TO_DO -> visitor.caseToDo(this)
            IN_PROGRESS -> visitor.caseInProgress(this)
            COMPLETE -> visitor.caseComplete(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface AccountTransferStatusStateVisitor<T> {
        fun caseToDo(value: AccountTransferStatusState): T

        fun caseInProgress(value: AccountTransferStatusState): T

        fun caseComplete(value: AccountTransferStatusState): T

        fun caseEnumDefaultValue(value: AccountTransferStatusState): T
    }

    abstract class DefaultAccountTransferStatusStateVisitor<T> : AccountTransferStatusStateVisitor<T> {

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
                    // Each call to a case not overridden creates the exception through its
                    // no-argument constructor and throws it; a class that cannot be created that
                    // way is rethrown at that moment as a wrapped RuntimeException.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseToDo(value: AccountTransferStatusState): T = defaultSupplier.get()

        override fun caseInProgress(value: AccountTransferStatusState): T = defaultSupplier.get()

        override fun caseComplete(value: AccountTransferStatusState): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: AccountTransferStatusState): T = defaultSupplier.get()
    }
}

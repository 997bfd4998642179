/*
 * Step status enum with a visitor for case-by-case handling. visit dispatches each constant to its
 * matching visitor method. The Default visitor routes every case to one supplier, so subclasses
 * override only the cases they need. ENUM_DEFAULT_VALUE is the constant Jackson substitutes for
 * unrecognised strings when its READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class AccountTransferStepState {
    TO_DO,
    IN_PROGRESS,
    COMPLETE,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * Each constant has exactly one branch, so adding a constant needs both a new branch here and
     * a new method on the visitor interface.
     */
    fun <T : Any> visit(visitor: AccountTransferStepStateVisitor<T>): T {
        when (this) {
            TO_DO -> return visitor.caseToDo(this)
            IN_PROGRESS -> return visitor.caseInProgress(this)
            COMPLETE -> return visitor.caseComplete(this)
            ENUM_DEFAULT_VALUE -> return visitor.caseEnumDefaultValue(this)
        }
    }

    interface AccountTransferStepStateVisitor<T : Any> {
        fun caseToDo(value: AccountTransferStepState): T

        fun caseInProgress(value: AccountTransferStepState): T

        fun caseComplete(value: AccountTransferStepState): T

        fun caseEnumDefaultValue(value: AccountTransferStepState): T
    }

    abstract class DefaultAccountTransferStepStateVisitor<T : Any> : AccountTransferStepStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every unhandled case returns this same defaultValue instance.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier {
                defaultValue
            }
        }

        /**
         * The supplier is invoked afresh on each unhandled case, so it may return a new value
         * every time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Every case that is not overridden instantiates defaultError through its no-arg
         * constructor and throws it. Reflective instantiation failures are rethrown wrapped in
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException?>) {
            defaultSupplier = Supplier {
                try {
                    val error: Any = defaultError.newInstance()
                    throw error as Throwable
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseToDo(value: AccountTransferStepState): T {
            return defaultSupplier.get()
        }

        override fun caseInProgress(value: AccountTransferStepState): T {
            return defaultSupplier.get()
        }

        override fun caseComplete(value: AccountTransferStepState): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: AccountTransferStepState): T {
            return defaultSupplier.get()
        }
    }
}

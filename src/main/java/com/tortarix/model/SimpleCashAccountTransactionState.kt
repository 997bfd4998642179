/*
 * Lists the states a transaction can be in, with ENUM_DEFAULT_VALUE marked so that a Jackson
 * reader with that feature enabled maps unrecognized strings to it. visit sends each constant to
 * its own visitor method. The abstract default visitor answers every case from one supplier, so
 * subclasses override only the states they handle.
 */
package com.tortarix.model

import java.util.function.Supplier

enum class SimpleCashAccountTransactionState {
    UPCOMING,
    PENDING,
    POSTED,
    @com.fasterxml.jackson.annotation.JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so a new constant fails compilation here until the visitor
     * gains a case for it.
     */
    fun <T> visit(visitor: SimpleCashAccountTransactionStateVisitor<T>): T {
        return when (this) {
            UPCOMING -> visitor.caseUpcoming(this)
            PENDING -> visitor.casePending(this)
            POSTED -> visitor.casePosted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface SimpleCashAccountTransactionStateVisitor<T> {
        fun caseUpcoming(value: SimpleCashAccountTransactionState): T
        fun casePending(value: SimpleCashAccountTransactionState): T
        fun casePosted(value: SimpleCashAccountTransactionState): T
        fun caseEnumDefaultValue(value: SimpleCashAccountTransactionState): T
    }

    abstract class DefaultSimpleCashAccountTransactionStateVisitor<T>(private val defaultSupplier: Supplier<T>) : SimpleCashAccountTransactionStateVisitor<T> {
        override fun caseUpcoming(value: SimpleCashAccountTransactionState): T {
            return defaultSupplier.get()
        }
        override fun casePending(value: SimpleCashAccountTransactionState): T {
            return defaultSupplier.get()
        }
        override fun casePosted(value: SimpleCashAccountTransactionState): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: SimpleCashAccountTransactionState): T {
            return defaultSupplier.get()
        }

        /**
         * Each unhandled state returns this same value.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Each unhandled state throws a new instance made through the class's no-argument
         * constructor, and reflection failures are rethrown as RuntimeException.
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
    }
}

/*
 * Lists the lifecycle states of a debit card and routes each constant to its own visitor method,
 * so code that branches on status is forced to consider all seven values. ENUM_DEFAULT_VALUE is
 * what Jackson assigns to an unrecognised name when its
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on. The abstract default visitor returns
 * one fallback for every case, and subclasses override only the states they treat differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DebitCardStatus {
    PROCESSING_ORDER, NOT_ACTIVATED, ACTIVATED, CLOSED, BLOCKED, DEACTIVATED, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE, ;

    /**
     * Because the when must cover every constant, adding a status breaks compilation here until a
     * visitor method is added. Every implementation of the interface must then handle it too.
     */
    fun <T> visit(visitor: DebitCardStatusVisitor<T>) : T {
        return when(this) {
            PROCESSING_ORDER -> visitor.caseProcessingOrder(this)
            NOT_ACTIVATED -> visitor.caseNotActivated(this)
            ACTIVATED -> visitor.caseActivated(this)
            CLOSED -> visitor.caseClosed(this)
            BLOCKED -> visitor.caseBlocked(this)
            DEACTIVATED -> visitor.caseDeactivated(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }


    interface DebitCardStatusVisitor<T> {

        fun caseProcessingOrder(value: DebitCardStatus): T

        fun caseNotActivated(value: DebitCardStatus): T

        fun caseActivated(value: DebitCardStatus): T

        fun caseClosed(value: DebitCardStatus): T

        fun caseBlocked(value: DebitCardStatus): T

        fun caseDeactivated(value: DebitCardStatus): T

        fun caseEnumDefaultValue(value: DebitCardStatus): T
    }

    /**
     * All seven case methods delegate to the same supplier, so any state a subclass leaves
     * unoverridden yields the fallback.
     */
    abstract class DefaultDebitCardStatusVisitor<T> : DebitCardStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same value object is returned for every unhandled state and every call.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is invoked once per unhandled visit, so it can produce a fresh result each
         * time or compute it lazily.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit throws a new instance of this exception class, built through its
         * no-argument constructor. A class that cannot be instantiated or accessed causes a
         * wrapping RuntimeException instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }

                } catch (undeclared: Throwable) {
                    throw undeclared
                }
            }
        }

        override fun caseProcessingOrder(value: DebitCardStatus): T {
            return defaultSupplier.get()
        }

        override fun caseNotActivated(value: DebitCardStatus): T {
            return defaultSupplier.get()
        }

        override fun caseActivated(value: DebitCardStatus): T {
            return defaultSupplier.get()
        }

        override fun caseClosed(value: DebitCardStatus): T {
            return defaultSupplier.get()
        }

        override fun caseBlocked(value: DebitCardStatus): T {
            return defaultSupplier.get()
        }

        override fun caseDeactivated(value: DebitCardStatus): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: DebitCardStatus): T {
            return defaultSupplier.get()
        }
    }
}

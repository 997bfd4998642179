/*
 * Lists the debit account states. When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is
 * enabled, ENUM_DEFAULT_VALUE receives any unrecognized JSON name. visit sends each constant to
 * its matching visitor method, and its exhaustive when forces a new branch for any added constant.
 * The abstract default visitor answers every case from one supplier, so subclasses override only
 * the states they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DebitAccountState {
    OFF,
    ACCOUNT_ROUTING_NUMBER,
    DEBIT_CARD,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * For example, DEBIT_CARD.visit(v) calls v.caseDebitCard(DEBIT_CARD) and returns whatever that
     * call returns.
     */
    fun <T> visit(visitor: DebitAccountStateVisitor<T>): T {
        return when (this) {
            OFF -> visitor.caseOff(this)
            ACCOUNT_ROUTING_NUMBER -> visitor.caseAccountRoutingNumber(this)
            DEBIT_CARD -> visitor.caseDebitCard(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
    interface DebitAccountStateVisitor<T> {
        fun caseOff(value: DebitAccountState): T
        fun caseAccountRoutingNumber(value: DebitAccountState): T
        fun caseDebitCard(value: DebitAccountState): T
        fun caseEnumDefaultValue(value: DebitAccountState): T
    }

    abstract class DefaultDebitAccountStateVisitor<T> : DebitAccountStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every unoverridden case returns this same defaultValue object, not a fresh one.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The exception class needs an accessible no-argument constructor. Each unoverridden case
         * throws a new instance of it, and reflection failures are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseOff(value: DebitAccountState): T = defaultSupplier.get()
        override fun caseAccountRoutingNumber(value: DebitAccountState): T = defaultSupplier.get()
        override fun caseDebitCard(value: DebitAccountState): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: DebitAccountState): T = defaultSupplier.get()
    }
}

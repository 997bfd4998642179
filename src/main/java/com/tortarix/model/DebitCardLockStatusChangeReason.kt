/*
 * Lists the reasons a debit card's lock status can change and routes each constant to its own
 * visitor method, so callers handle every case by implementing the visitor rather than writing
 * their own when. ENUM_DEFAULT_VALUE is the constant Jackson assigns to an unknown name when its
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on. The abstract default visitor answers
 * every case from one supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DebitCardLockStatusChangeReason {
    VIRTUAL_CARD_ACTIVATION, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE, ;

    /**
     * The when is exhaustive over the constants, so adding a constant will not compile until it
     * has a branch and a matching visitor method.
     */
    fun <T> visit(visitor: DebitCardLockStatusChangeReasonVisitor<T>) : T {
        return when(this) {
            VIRTUAL_CARD_ACTIVATION -> visitor.caseVirtualCardActivation(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }


    interface DebitCardLockStatusChangeReasonVisitor<T> {

        fun caseVirtualCardActivation(value: DebitCardLockStatusChangeReason): T

        fun caseEnumDefaultValue(value: DebitCardLockStatusChangeReason): T
    }

    abstract class DefaultDebitCardLockStatusChangeReasonVisitor<T> : DebitCardLockStatusChangeReasonVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * On each unhandled case, a new instance of the given class is made with its no-argument
         * constructor and thrown. If that instantiation fails, the failure is wrapped in a
         * RuntimeException and thrown instead.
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

        override fun caseVirtualCardActivation(value: DebitCardLockStatusChangeReason): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: DebitCardLockStatusChangeReason): T {
            return defaultSupplier.get()
        }
    }
}

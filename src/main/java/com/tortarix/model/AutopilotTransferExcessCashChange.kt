/*
 * An enum of the directions a transfer change can take, with ENUM_DEFAULT_VALUE marked as
 * Jackson's fallback constant for values it does not recognise. visit sends each constant to its
 * matching visitor method. DefaultAutopilotTransferExcessCashChangeVisitor answers every case from
 * one supplier unless a subclass overrides that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotTransferExcessCashChange {
    INCREASED,
    DECREASED,
    /** Default enum value for unknown/future enum response */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant stops compilation until a branch and a
     * visitor method exist for it; the constant itself is passed to the method.
     */
    fun <T> visit(visitor: AutopilotTransferExcessCashChangeVisitor<T>): T =
        when (this) {
            INCREASED -> visitor.caseIncreased(this)
            DECREASED -> visitor.caseDecreased(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    /**
     * Visitor pattern implementation for AutopilotTransferExcessCashChange.
     *
     * @param <T> The return type of all implementations of the AutopilotTransferExcessCashChangeVisitor visitor methods.
     */
    interface AutopilotTransferExcessCashChangeVisitor<T> {
        fun caseIncreased(value: AutopilotTransferExcessCashChange): T
        fun caseDecreased(value: AutopilotTransferExcessCashChange): T
        fun caseEnumDefaultValue(value: AutopilotTransferExcessCashChange): T
    }

    /**
     * If a subclass built with constructor(0) overrides only caseIncreased, INCREASED gets the
     * custom result and the other two constants both return 0.
     */
    abstract class DefaultAutopilotTransferExcessCashChangeVisitor<T> : AutopilotTransferExcessCashChangeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every fallback call returns this same defaultValue instance.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier runs again on each fallback call, so a new value can come back each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * At call time the fallback creates the given exception through its no-argument
         * constructor and throws it; if that reflective creation fails, the error is wrapped in
         * RuntimeException.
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

        override fun caseIncreased(value: AutopilotTransferExcessCashChange): T = defaultSupplier.get()
        override fun caseDecreased(value: AutopilotTransferExcessCashChange): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: AutopilotTransferExcessCashChange): T = defaultSupplier.get()
    }
}

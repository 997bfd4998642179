/*
 * Enumerates the lifecycle statuses of a transfer activity and routes each one to a dedicated
 * visitor callback. visit maps the receiver onto the matching case method and returns whatever
 * that method produces. The abstract default visitor answers every case from one Supplier. A
 * subclass overriding only caseComplete returns its own result for COMPLETE and the fallback for
 * PENDING, SCHEDULED, INITIATED, STARTED and ENUM_DEFAULT_VALUE.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferActivityStatus {
    PENDING,
    SCHEDULED,
    INITIATED,
    STARTED,
    COMPLETE,
    /**
     * Unknown incoming strings map to this constant when the Jackson feature for default enum
     * values is enabled on the mapper.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
    ;

    fun <T> visit(visitor: TransferActivityStatusVisitor<T>): T {
        return when (this) {
            PENDING -> visitor.casePending(this)
            SCHEDULED -> visitor.caseScheduled(this)
            INITIATED -> visitor.caseInitiated(this)
            STARTED -> visitor.caseStarted(this)
            COMPLETE -> visitor.caseComplete(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface TransferActivityStatusVisitor<T> {
        fun casePending(value: TransferActivityStatus): T
        fun caseScheduled(value: TransferActivityStatus): T
        fun caseInitiated(value: TransferActivityStatus): T
        fun caseStarted(value: TransferActivityStatus): T
        fun caseComplete(value: TransferActivityStatus): T
        fun caseEnumDefaultValue(value: TransferActivityStatus): T
    }

    abstract class DefaultTransferActivityStatusVisitor<T> : TransferActivityStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every unhandled case returns this very same object, not a copy.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called anew on each unhandled visit, so it can compute a fresh value per
         * call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a new instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // newInstance needs an accessible no-argument constructor. Reflection failures
                    // are wrapped in RuntimeException so the supplier still ends in an unchecked
                    // exception.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun casePending(value: TransferActivityStatus): T {
            return defaultSupplier.get()
        }

        override fun caseScheduled(value: TransferActivityStatus): T {
            return defaultSupplier.get()
        }

        override fun caseInitiated(value: TransferActivityStatus): T {
            return defaultSupplier.get()
        }

        override fun caseStarted(value: TransferActivityStatus): T {
            return defaultSupplier.get()
        }

        override fun caseComplete(value: TransferActivityStatus): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TransferActivityStatus): T {
            return defaultSupplier.get()
        }
    }
}

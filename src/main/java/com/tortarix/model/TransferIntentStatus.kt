/*
 * Models the state of a transfer intent as an enum Jackson can read, with PREPARING, SUBMITTED and
 * CANCELED plus a fallback for unrecognized strings. Code branches on a status by calling visit
 * with a visitor, and the nested default visitor lets it handle a few states while the rest go to
 * one shared default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentStatus {
    PREPARING,
    SUBMITTED,
    CANCELED,
    /**
     * Receives unknown incoming strings only when the Jackson mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such input fails to deserialize.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: TransferIntentStatusVisitor<T>): T {
        when (this) {
            PREPARING -> {
                return visitor.casePreparing(this)
            }
            SUBMITTED -> {
                return visitor.caseSubmitted(this)
            }
            CANCELED -> {
                return visitor.caseCanceled(this)
            }
            ENUM_DEFAULT_VALUE -> {
                return visitor.caseEnumDefaultValue(this)
            }
        }
    }

    interface TransferIntentStatusVisitor<T> {
        fun caseCanceled(value: TransferIntentStatus): T
        fun caseEnumDefaultValue(value: TransferIntentStatus): T
        fun casePreparing(value: TransferIntentStatus): T
        fun caseSubmitted(value: TransferIntentStatus): T
    }

    /**
     * Example: built with false and overriding only caseSubmitted to return true, it gives true
     * for SUBMITTED.visit(v) and false for PREPARING, CANCELED and ENUM_DEFAULT_VALUE, each
     * through defaultSupplier.get().
     */
    abstract class DefaultTransferIntentStatusVisitor<T> : TransferIntentStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T>{defaultValue}
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            // The exception comes from the class's no-argument constructor through reflection;
            // instantiation or access failures arrive wrapped in a RuntimeException.
            this.defaultSupplier = Supplier<T>{try {
                                                  throw defaultError.newInstance()
                                              } catch (e: InstantiationException) {
                                                  throw RuntimeException(e)
                                              } catch (e: IllegalAccessException) {
                                                  throw RuntimeException(e)
                                              }}
        }

        override fun casePreparing(value: TransferIntentStatus): T {
            return defaultSupplier.get()
        }

        override fun caseSubmitted(value: TransferIntentStatus): T {
            return defaultSupplier.get()
        }

        override fun caseCanceled(value: TransferIntentStatus): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TransferIntentStatus): T {
            return defaultSupplier.get()
        }
    }
}

/*
 * Models a step's completion state as an enum Jackson can read, with INCOMPLETE, COMPLETE and
 * DISCARDED plus a catch-all for strings it does not recognize. Callers react to a status through
 * visit, which calls the matching case method on a visitor and returns its result, and the nested
 * default visitor supplies one fallback for every case a subclass leaves alone.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferIntentStepStatus {
    INCOMPLETE,
    COMPLETE,
    DISCARDED,
    /**
     * Only reached from JSON when the mapper has READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE
     * enabled, yet any code that visits a status must still handle it.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * A new constant needs a branch here, a method in TransferIntentStepStatusVisitor and an
     * override in the default visitor, or the visitors no longer cover every value.
     */
    fun <T> visit(visitor: TransferIntentStepStatusVisitor<T>): T {
        when (this) {
            INCOMPLETE -> {
                return visitor.caseIncomplete(this)
            }
            COMPLETE -> {
                return visitor.caseComplete(this)
            }
            DISCARDED -> {
                return visitor.caseDiscarded(this)
            }
            ENUM_DEFAULT_VALUE -> {
                return visitor.caseEnumDefaultValue(this)
            }
        }
    }

    interface TransferIntentStepStatusVisitor<T> {
        fun caseComplete(value: TransferIntentStepStatus): T
        fun caseDiscarded(value: TransferIntentStepStatus): T
        fun caseEnumDefaultValue(value: TransferIntentStepStatus): T
        fun caseIncomplete(value: TransferIntentStepStatus): T
    }

    /**
     * Example: built with Supplier { 0 } and overriding only caseComplete to return 1, it yields 1
     * for COMPLETE and 0 for INCOMPLETE, DISCARDED and ENUM_DEFAULT_VALUE, calling the supplier
     * once for each such visit.
     */
    abstract class DefaultTransferIntentStepStatusVisitor<T> : TransferIntentStepStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T>{defaultValue}
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            // The exception type needs an accessible no-argument constructor; if it cannot be
            // created, the reflection error arrives wrapped in a RuntimeException instead.
            this.defaultSupplier = Supplier<T>{try {
                                                  throw defaultError.newInstance()
                                              } catch (e: InstantiationException) {
                                                  throw RuntimeException(e)
                                              } catch (e: IllegalAccessException) {
                                                  throw RuntimeException(e)
                                              }}
        }

        override fun caseIncomplete(value: TransferIntentStepStatus): T {
            return defaultSupplier.get()
        }

        override fun caseComplete(value: TransferIntentStepStatus): T {
            return defaultSupplier.get()
        }

        override fun caseDiscarded(value: TransferIntentStepStatus): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TransferIntentStepStatus): T {
            return defaultSupplier.get()
        }
    }
}

/*
 * Lists the error categories as an enum with a visitor for exhaustive branching. visit dispatches
 * each constant to one case method. DefaultErrorCodeVisitor backs all five cases with a single
 * supplier, so subclasses override only the cases that differ. A default can be a fixed value, a
 * supplier invoked on each unhandled case, or an exception class that is instantiated and thrown
 * on each such call.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ErrorCode {
    CONFLICT,
    BAD_REQUEST_INVALID_PARAMETER,
    BAD_REQUEST_MISSING_PARAMETER,
    UNAUTHORIZED,
    /**
     * With Jackson's unknown-enum default feature on, codes that this enum does not list
     * deserialize to this constant rather than raising an error.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    fun <T: Any?> visit(visitor: ErrorCodeVisitor<T>): T {
        // Exhaustive without an else branch, so a new constant forces a matching case here.
        return when(this) {
            CONFLICT -> { visitor.caseConflict(this) }
            BAD_REQUEST_INVALID_PARAMETER -> { visitor.caseBadRequestInvalidParameter(this) }
            BAD_REQUEST_MISSING_PARAMETER -> { visitor.caseBadRequestMissingParameter(this) }
            UNAUTHORIZED -> { visitor.caseUnauthorized(this) }
            ENUM_DEFAULT_VALUE -> { visitor.caseEnumDefaultValue(this) }
        }
    }

    abstract class DefaultErrorCodeVisitor<T: Any?>: ErrorCodeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Throws a new instance on every call. InstantiationException and
            // IllegalAccessException from the reflective construction become RuntimeException.
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch(e: InstantiationException) {
                    throw RuntimeException(e)
                } catch(e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * All five cases funnel into one supplier, so whatever it yields or throws applies equally
         * to any code left unhandled.
         */
        override fun caseConflict(value: ErrorCode): T { return defaultSupplier.get() }
        override fun caseBadRequestInvalidParameter(value: ErrorCode): T { return defaultSupplier.get() }
        override fun caseBadRequestMissingParameter(value: ErrorCode): T { return defaultSupplier.get() }
        override fun caseUnauthorized(value: ErrorCode): T { return defaultSupplier.get() }
        override fun caseEnumDefaultValue(value: ErrorCode): T { return defaultSupplier.get() }
    }

    interface ErrorCodeVisitor<T: Any?> {
        fun caseConflict(value: ErrorCode): T
        fun caseBadRequestInvalidParameter(value: ErrorCode): T
        fun caseBadRequestMissingParameter(value: ErrorCode): T
        fun caseUnauthorized(value: ErrorCode): T
        fun caseEnumDefaultValue(value: ErrorCode): T
    }
}

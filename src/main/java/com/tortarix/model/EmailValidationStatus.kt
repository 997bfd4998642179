/*
 * Enumerates email validation outcomes and routes each constant to its own visitor method, so
 * callers handle every case without writing their own when. Jackson maps unknown input strings to
 * ENUM_DEFAULT_VALUE when its read-unknown-enum-as-default feature is enabled.
 * DefaultEmailValidationStatusVisitor answers every case from one supplier, so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class EmailValidationStatus {
    VALIDATION_SUCCEEDED,
    VALIDATION_FAILED,
    ALREADY_VALIDATED,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: EmailValidationStatusVisitor<T>): T {
        // The when is exhaustive with no else branch, so adding a constant fails compilation here
        // until it gets a branch and a visitor method.
        return when(this) {
            VALIDATION_SUCCEEDED -> visitor.caseValidationSucceeded(this)
            VALIDATION_FAILED -> visitor.caseValidationFailed(this)
            ALREADY_VALIDATED -> visitor.caseAlreadyValidated(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface EmailValidationStatusVisitor<T> {
        fun caseValidationSucceeded(value: EmailValidationStatus): T

        fun caseValidationFailed(value: EmailValidationStatus): T

        fun caseAlreadyValidated(value: EmailValidationStatus): T

        fun caseEnumDefaultValue(value: EmailValidationStatus): T
    }

    abstract class DefaultEmailValidationStatusVisitor<T> : EmailValidationStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each call of a case that is not overridden creates a new exception through its no-arg
         * constructor and throws it. InstantiationException and IllegalAccessException from that
         * reflection are wrapped in RuntimeException.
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

        override fun caseValidationSucceeded(value: EmailValidationStatus): T {
            return defaultSupplier.get()
        }

        override fun caseValidationFailed(value: EmailValidationStatus): T {
            return defaultSupplier.get()
        }

        override fun caseAlreadyValidated(value: EmailValidationStatus): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: EmailValidationStatus): T {
            return defaultSupplier.get()
        }
    }
}

/*
 * Lists the reasons a password can be rejected, plus a fallback constant, and lets callers branch
 * on them through a visitor. visit() maps each constant to its own visitor method. A caller either
 * implements PasswordStatusVisitor to handle every case, or extends DefaultPasswordStatusVisitor
 * and overrides only the cases it cares about, with the rest yielding a shared default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * enumerate cases of password eligibility
 */
enum class PasswordStatus(  ) {
    /**
     * null password
     */
    INVALID_NULL(),

    /**
     * password of invalid length
     */
    INVALID_LENGTH(),

    /**
     * on blacklist of not allowed passwords
     */
    INVALID_BLACKLIST(),

    /**
     * Jackson maps unrecognised names to this constant when its
     * read-unknown-enum-values-using-default-value feature is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE();

    fun <T> visit(visitor: PasswordStatusVisitor<T>): T {
        // The when has no else branch, so adding a constant without a matching case stops
        // compilation.
        return when (this) {
            INVALID_NULL -> visitor.caseInvalidNull(this)
            INVALID_LENGTH -> visitor.caseInvalidLength(this)
            INVALID_BLACKLIST -> visitor.caseInvalidBlacklist(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface PasswordStatusVisitor<T> {
        fun caseInvalidNull(value: PasswordStatus): T

        fun caseInvalidLength(value: PasswordStatus): T

        fun caseInvalidBlacklist(value: PasswordStatus): T

        fun caseEnumDefaultValue(value: PasswordStatus): T
    }

    abstract class DefaultPasswordStatusVisitor<T> : PasswordStatusVisitor<T>
    {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Each unhandled case creates a fresh instance of the given class through its no-argument
         * constructor and throws it; if that instance cannot be created, the failure is wrapped in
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

        override fun caseInvalidNull(value: PasswordStatus): T {
            return this.defaultSupplier.get()
        }

        override fun caseInvalidLength(value: PasswordStatus): T {
            return this.defaultSupplier.get()
        }

        override fun caseInvalidBlacklist(value: PasswordStatus): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: PasswordStatus): T {
            return this.defaultSupplier.get()
        }
    }
}

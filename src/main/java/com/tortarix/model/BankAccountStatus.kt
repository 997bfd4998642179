package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BankAccountStatus {
    PENDING,
    ACTIVE,
    INACTIVE,
    /**
     * Jackson maps unrecognized status strings to this constant instead of failing, when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /** Visit this [BankAccountStatus]. */
    fun <T> visit(visitor: BankAccountStatusVisitor<T>): T = when (this) {
        // The when has no else branch, so a new constant will not compile until it gets a branch
        // here and a visitor method.
        PENDING -> visitor.casePending(this)
        ACTIVE -> visitor.caseActive(this)
        INACTIVE -> visitor.caseInactive(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface BankAccountStatusVisitor<T> {
        fun casePending(value: BankAccountStatus): T

        fun caseActive(value: BankAccountStatus): T

        fun caseInactive(value: BankAccountStatus): T

        fun caseEnumDefaultValue(value: BankAccountStatus): T
    }

    /** Default implementation of [BankAccountStatusVisitor] with callbacks for every type. */
    abstract class DefaultBankAccountStatusVisitor<T> : BankAccountStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /** Construct a visitor that returns the given default value. */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /** Construct a visitor that calls the given [Supplier] to generate a default value. */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /** Construct a visitor that throws the given default error. */
        constructor(defaultError: Class<out RuntimeException>) {
            // The exception is created on every unhandled call. The class needs an accessible
            // no-arg constructor; reflection failures are wrapped in RuntimeException.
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

        override fun casePending(value: BankAccountStatus) = defaultSupplier.get()

        override fun caseActive(value: BankAccountStatus) = defaultSupplier.get()

        override fun caseInactive(value: BankAccountStatus) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: BankAccountStatus) = defaultSupplier.get()
    }
}

/*
 * Lists the kinds of bank account and lets callers branch on a value through a visitor instead of
 * a `when`. `visit` sends each constant to exactly one visitor method.
 * `DefaultBankAccountTypeVisitor` sends every case to one shared default, so a subclass overrides
 * only the cases it handles differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BankAccountType {
    CHECKING,
    SAVINGS,
    SPECIAL,
    LEDGER,
    DEPOSITORY,
    /**
     * Jackson maps unrecognised JSON strings to this constant only when
     * `READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE` is enabled; otherwise unknown values fail
     * deserialisation.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /** Visit this [BankAccountType]. */
    fun <T> visit(visitor: BankAccountTypeVisitor<T>): T = when (this) {
        // The `when` has no `else`, so adding a constant stops compiling until it gets a branch
        // here and a matching visitor method.
        CHECKING -> visitor.caseChecking(this)
        SAVINGS -> visitor.caseSavings(this)
        SPECIAL -> visitor.caseSpecial(this)
        LEDGER -> visitor.caseLedger(this)
        DEPOSITORY -> visitor.caseDepository(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface BankAccountTypeVisitor<T> {
        fun caseChecking(value: BankAccountType): T

        fun caseSavings(value: BankAccountType): T

        fun caseSpecial(value: BankAccountType): T

        fun caseLedger(value: BankAccountType): T

        fun caseDepository(value: BankAccountType): T

        fun caseEnumDefaultValue(value: BankAccountType): T
    }

    /** Default implementation of [BankAccountTypeVisitor] with callbacks for every type. */
    abstract class DefaultBankAccountTypeVisitor<T> : BankAccountTypeVisitor<T> {
        /**
         * This is read on every case call, so a supplier-based visitor can produce a fresh result
         * per visit.
         */
        private val defaultSupplier: Supplier<T>

        /** Construct a visitor that returns the given default value. */
        constructor(defaultValue: T) {
            // Returns the same captured instance on every call, including null if `T` is nullable.
            this.defaultSupplier = Supplier { defaultValue }
        }

        /** Construct a visitor that calls the given [Supplier] to generate a default value. */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /** Construct a visitor that throws the given default error. */
        constructor(defaultError: Class<out RuntimeException>) {
            // The exception is created only when a case method runs, and a new one is created each
            // time. `newInstance` needs an accessible no-arg constructor, and its reflective
            // failures are rethrown wrapped in `RuntimeException`.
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

        /**
         * Each default case ignores `value` and just returns or throws from `defaultSupplier`.
         */
        override fun caseChecking(value: BankAccountType) = defaultSupplier.get()

        override fun caseSavings(value: BankAccountType) = defaultSupplier.get()

        override fun caseSpecial(value: BankAccountType) = defaultSupplier.get()

        override fun caseLedger(value: BankAccountType) = defaultSupplier.get()

        override fun caseDepository(value: BankAccountType) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: BankAccountType) = defaultSupplier.get()
    }
}

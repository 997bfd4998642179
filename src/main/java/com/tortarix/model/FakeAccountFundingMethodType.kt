/*
 * Enumerates the funding method types read from JSON by Jackson, and lets callers branch on them
 * through a visitor. visit hands each constant to its own method of
 * FakeAccountFundingMethodTypeVisitor. DefaultFakeAccountFundingMethodTypeVisitor answers every
 * case from one supplier, so a subclass overrides only the cases it needs. Adding a constant means
 * adding a branch in visit, a method in the interface and an override in the default visitor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FakeAccountFundingMethodType {
    ACH,

    ACH_MICRO_DEPOSITS,

    WIRE,

    ACCOUNT_TRANSFER,

    ROLLOVER,

    ROTH_CONVERSION,

    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on, an unrecognised
     * JSON string deserialises to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is an expression, so it must be exhaustive, and a new constant without a branch
     * here stops compilation.
     */
    fun <T> visit(visitor: FakeAccountFundingMethodTypeVisitor<T>): T = when (this) {
        ACH -> visitor.caseAch(this)
        ACH_MICRO_DEPOSITS -> visitor.caseAchMicroDeposits(this)
        WIRE -> visitor.caseWire(this)
        ACCOUNT_TRANSFER -> visitor.caseAccountTransfer(this)
        ROLLOVER -> visitor.caseRollover(this)
        ROTH_CONVERSION -> visitor.caseRothConversion(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    abstract class DefaultFakeAccountFundingMethodTypeVisitor<T> : FakeAccountFundingMethodTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same defaultValue object is returned for every unhandled case and every call.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier runs again on each unhandled case, so it may return a new value each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseAch(value: FakeAccountFundingMethodType): T = defaultSupplier.get()

        override fun caseAchMicroDeposits(value: FakeAccountFundingMethodType): T = defaultSupplier.get()

        override fun caseWire(value: FakeAccountFundingMethodType): T = defaultSupplier.get()

        override fun caseAccountTransfer(value: FakeAccountFundingMethodType): T = defaultSupplier.get()

        override fun caseRollover(value: FakeAccountFundingMethodType): T = defaultSupplier.get()

        override fun caseRothConversion(value: FakeAccountFundingMethodType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: FakeAccountFundingMethodType): T = defaultSupplier.get()
    }

    interface FakeAccountFundingMethodTypeVisitor<T> {
        fun caseAccountTransfer(value: FakeAccountFundingMethodType): T

        fun caseAch(value: FakeAccountFundingMethodType): T

        fun caseAchMicroDeposits(value: FakeAccountFundingMethodType): T

        fun caseEnumDefaultValue(value: FakeAccountFundingMethodType): T

        fun caseRollover(value: FakeAccountFundingMethodType): T

        fun caseRothConversion(value: FakeAccountFundingMethodType): T

        fun caseWire(value: FakeAccountFundingMethodType): T
    }
}

/*
 * Lists the bank account types and dispatches on them with a visitor. visit sends each constant to
 * its own case method, so a visitor implementation has to cover every constant, including the
 * fallback one. The abstract default visitor answers all cases from one supplier, so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MicroDepositEligibleBankAccountType {

    CHECKING,

    SAVINGS,

    /**
     * Jackson deserializes an unrecognized string to this constant when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an unknown value fails to
     * deserialize.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Visitor accept method.
     *
     * @param visitor the object visitor
     * @param <T> the return type
     * @return the result of the visitor
     */
    fun <T> visit(visitor: MicroDepositEligibleBankAccountTypeVisitor<T>): T = when (this) {
        CHECKING -> visitor.caseChecking(this)
        SAVINGS -> visitor.caseSavings(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    abstract class DefaultMicroDepositEligibleBankAccountTypeVisitor<T> : MicroDepositEligibleBankAccountTypeVisitor<T> {
        /**
         * Set once by whichever constructor runs, and every case that is not overridden returns
         * its get().
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Each get builds a fresh exception through the no-argument constructor and throws it.
            // Reflection failures from newInstance are rethrown wrapped in RuntimeException.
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

        override fun caseChecking(value: MicroDepositEligibleBankAccountType) = defaultSupplier.get()

        override fun caseSavings(value: MicroDepositEligibleBankAccountType) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MicroDepositEligibleBankAccountType) = defaultSupplier.get()
    }


    /**
     * Abstract Visitor class.
     *
     * @param <T> the return type
     * @see enum class MicroDepositEligibleBankAccountType
     */
    interface MicroDepositEligibleBankAccountTypeVisitor<T> {

        fun caseChecking(value: MicroDepositEligibleBankAccountType): T

        fun caseSavings(value: MicroDepositEligibleBankAccountType): T

        fun caseEnumDefaultValue(value: MicroDepositEligibleBankAccountType): T
    }
}

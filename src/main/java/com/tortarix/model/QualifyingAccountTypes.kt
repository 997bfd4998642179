/*
 * Enumerates the qualifying account types a model can carry and lets callers branch on them
 * through a visitor instead of a bare when. visit sends each constant to exactly one case method
 * and returns that method's result. DefaultQualifyingAccountTypesVisitor answers every case from
 * one shared Supplier, so a subclass overrides only the cases it handles and the rest fall back to
 * a value, a supplier result or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class QualifyingAccountTypes {
    ALL,
    ALL_CASH_ACCOUNTS,
    ALL_INVESTING_ACCOUNTS,
    TAXABLE_INVESTING_ONLY,
    TAXABLE_INDIVIDUAL_INVESTING_ONLY,
    PERSONAL_CASH_ONLY,
    BOND_PORTFOLIO_ONLY,
    CASH_ACCOUNTS_NON_TRUST,
    AUTOMATED_INDEX_INVESTING,
    /**
     * Jackson maps an unrecognised JSON string to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, so visitors must handle it like any
     * other case.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so a constant added without a matching branch here stops
     * compilation; the visitor interface and default visitor need the new case too.
     */
    fun <T> visit(visitor: QualifyingAccountTypesVisitor<T>) = when(this) {
        ALL -> visitor.caseAll(this)
        ALL_CASH_ACCOUNTS -> visitor.caseAllCashAccounts(this)
        ALL_INVESTING_ACCOUNTS -> visitor.caseAllInvestingAccounts(this)
        TAXABLE_INVESTING_ONLY -> visitor.caseTaxableInvestingOnly(this)
        TAXABLE_INDIVIDUAL_INVESTING_ONLY -> visitor.caseTaxableIndividualInvestingOnly(this)
        PERSONAL_CASH_ONLY -> visitor.casePersonalCashOnly(this)
        BOND_PORTFOLIO_ONLY -> visitor.caseBondPortfolioOnly(this)
        CASH_ACCOUNTS_NON_TRUST -> visitor.caseCashAccountsNonTrust(this)
        AUTOMATED_INDEX_INVESTING -> visitor.caseAutomatedIndexInvesting(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface QualifyingAccountTypesVisitor<T> {
        fun caseAll(value: QualifyingAccountTypes): T
        fun caseAllCashAccounts(value: QualifyingAccountTypes): T
        fun caseAllInvestingAccounts(value: QualifyingAccountTypes): T
        fun caseTaxableInvestingOnly(value: QualifyingAccountTypes): T
        fun caseTaxableIndividualInvestingOnly(value: QualifyingAccountTypes): T
        fun casePersonalCashOnly(value: QualifyingAccountTypes): T
        fun caseBondPortfolioOnly(value: QualifyingAccountTypes): T
        fun caseCashAccountsNonTrust(value: QualifyingAccountTypes): T
        fun caseAutomatedIndexInvesting(value: QualifyingAccountTypes): T
        fun caseEnumDefaultValue(value: QualifyingAccountTypes): T
    }

    /**
     * Declares no abstract members: an anonymous subclass overriding only caseAll gets the default
     * for the other nine constants.
     */
    abstract class DefaultQualifyingAccountTypesVisitor<T> : QualifyingAccountTypesVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * This supplier runs again on every fallback call, so it can build a fresh value each time
         * or throw.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each fallback call creates a new defaultError through its no-argument constructor and
         * throws it; InstantiationException or IllegalAccessException from that step is rethrown
         * wrapped in a RuntimeException.
         */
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

        override fun caseAll(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseAllCashAccounts(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseAllInvestingAccounts(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseTaxableInvestingOnly(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseTaxableIndividualInvestingOnly(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun casePersonalCashOnly(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseBondPortfolioOnly(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseCashAccountsNonTrust(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseAutomatedIndexInvesting(value: QualifyingAccountTypes) = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: QualifyingAccountTypes) = defaultSupplier.get()
    }
}

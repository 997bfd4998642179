/*
 * Models the ways money or holdings can move in from an external account as a fixed set of
 * constants that Jackson can read from text. Callers branch on a value by passing a visitor to
 * visit, which sends each constant to its own case method and returns that method's result.
 * Because visit has one branch per constant and the visitor interface has one method per constant,
 * adding a constant requires a new branch and a new interface method. The abstract default visitor
 * answers every case from one shared supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExternalAccountTransferStrategy {
    GUIDED_ACAT_TAXABLE,
    GUIDED_ACAT_NONTAXABLE,
    ROLLOVER_529,
    EMPLOYER_ROLLOVER_401K,
    EMPLOYER_ROLLOVER_OTHER,
    LIQUIDATE_AND_TRANSFER,
    INDIRECT_ROLLOVER,
    /**
     * UNKNOWN is an ordinary constant that arrives under its own name; it is distinct from
     * ENUM_DEFAULT_VALUE, which Jackson substitutes for names it cannot match.
     */
    UNKNOWN,
    CANNOT_TRANSFER_SUB_TYPE,
    CANNOT_TRANSFER_STALE_LINK,
    CANNOT_TRANSFER_LOW_VALUE,
    CANNOT_TRANSFER_STOCK_PLAN,
    CASH_DEPOSIT,
    CASH_TO_INVESTING,
    CASH_TO_IRA,
    INVESTING_TO_CASH,
    ROTH_CONVERSION,
    CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE,
    CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION,
    CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE,
    CANNOT_TRANSFER_LINK_VENDOR,
    CANNOT_TRANSFER_ZERO_VALUE,
    CANNOT_TRANSFER_SUB_TYPE_CATEGORY,

    /**
     * Jackson picks this constant for an unmatched name only when the mapper enables
     * DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; without that feature an
     * unmatched name fails deserialization instead.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is an expression with no else branch, so it must cover every constant to compile.
     * The constant itself is passed along, so one handler can serve several cases and still tell
     * them apart. For example, CASH_TO_IRA.visit(v) calls v.caseCashToIra(CASH_TO_IRA) and returns
     * whatever that call returns.
     */
    fun <T> visit(visitor: ExternalAccountTransferStrategyVisitor<T>): T = when (this) {
        GUIDED_ACAT_TAXABLE -> visitor.caseGuidedAcatTaxable(this)
        GUIDED_ACAT_NONTAXABLE -> visitor.caseGuidedAcatNontaxable(this)
        ROLLOVER_529 -> visitor.caseRollover529(this)
        EMPLOYER_ROLLOVER_401K -> visitor.caseEmployerRollover401k(this)
        EMPLOYER_ROLLOVER_OTHER -> visitor.caseEmployerRolloverOther(this)
        LIQUIDATE_AND_TRANSFER -> visitor.caseLiquidateAndTransfer(this)
        INDIRECT_ROLLOVER -> visitor.caseIndirectRollover(this)
        UNKNOWN -> visitor.caseUnknown(this)
        CANNOT_TRANSFER_SUB_TYPE -> visitor.caseCannotTransferSubType(this)
        CANNOT_TRANSFER_STALE_LINK -> visitor.caseCannotTransferStaleLink(this)
        CANNOT_TRANSFER_LOW_VALUE -> visitor.caseCannotTransferLowValue(this)
        CANNOT_TRANSFER_STOCK_PLAN -> visitor.caseCannotTransferStockPlan(this)
        CASH_DEPOSIT -> visitor.caseCashDeposit(this)
        CASH_TO_INVESTING -> visitor.caseCashToInvesting(this)
        CASH_TO_IRA -> visitor.caseCashToIra(this)
        INVESTING_TO_CASH -> visitor.caseInvestingToCash(this)
        ROTH_CONVERSION -> visitor.caseRothConversion(this)
        CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE -> visitor.caseCannotCashDepositMicrodepositEligible(this)
        CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION -> visitor.caseCannotCashDepositUnsupportedInstitution(this)
        CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE -> visitor.caseCannotCashDepositUnsupportedSubType(this)
        CANNOT_TRANSFER_LINK_VENDOR -> visitor.caseCannotTransferLinkVendor(this)
        CANNOT_TRANSFER_ZERO_VALUE -> visitor.caseCannotTransferZeroValue(this)
        CANNOT_TRANSFER_SUB_TYPE_CATEGORY -> visitor.caseCannotTransferSubTypeCategory(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Declares one method per constant, 24 in all, with no default bodies, so a direct
     * implementation must handle every case, including ENUM_DEFAULT_VALUE.
     */
    interface ExternalAccountTransferStrategyVisitor<T> {

        fun caseGuidedAcatTaxable(value: ExternalAccountTransferStrategy): T

        fun caseGuidedAcatNontaxable(value: ExternalAccountTransferStrategy): T

        fun caseRollover529(value: ExternalAccountTransferStrategy): T

        fun caseEmployerRollover401k(value: ExternalAccountTransferStrategy): T

        fun caseEmployerRolloverOther(value: ExternalAccountTransferStrategy): T

        fun caseLiquidateAndTransfer(value: ExternalAccountTransferStrategy): T

        fun caseIndirectRollover(value: ExternalAccountTransferStrategy): T

        fun caseUnknown(value: ExternalAccountTransferStrategy): T

        fun caseCannotTransferSubType(value: ExternalAccountTransferStrategy): T

        fun caseCannotTransferStaleLink(value: ExternalAccountTransferStrategy): T

        fun caseCannotTransferLowValue(value: ExternalAccountTransferStrategy): T

        fun caseCannotTransferStockPlan(value: ExternalAccountTransferStrategy): T

        fun caseCashDeposit(value: ExternalAccountTransferStrategy): T

        fun caseCashToInvesting(value: ExternalAccountTransferStrategy): T

        fun caseCashToIra(value: ExternalAccountTransferStrategy): T

        fun caseInvestingToCash(value: ExternalAccountTransferStrategy): T

        fun caseRothConversion(value: ExternalAccountTransferStrategy): T

        fun caseCannotCashDepositMicrodepositEligible(value: ExternalAccountTransferStrategy): T

        fun caseCannotCashDepositUnsupportedInstitution(value: ExternalAccountTransferStrategy): T

        fun caseCannotCashDepositUnsupportedSubType(value: ExternalAccountTransferStrategy): T

        fun caseCannotTransferLinkVendor(value: ExternalAccountTransferStrategy): T

        fun caseCannotTransferZeroValue(value: ExternalAccountTransferStrategy): T

        fun caseCannotTransferSubTypeCategory(value: ExternalAccountTransferStrategy): T

        fun caseEnumDefaultValue(value: ExternalAccountTransferStrategy): T
    }

    /**
     * Declares no abstract members; a subclass overrides the cases it cares about, and each case
     * it leaves alone returns defaultSupplier.get().
     */
    abstract class DefaultExternalAccountTransferStrategyVisitor<T> : ExternalAccountTransferStrategyVisitor<T> {

        /**
         * Called once per unhandled case rather than once at construction, so a supplier can build
         * a fresh result or throw on each call.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Every unhandled case returns this same instance, so a mutable default is shared across
         * all of those results.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is stored as given and runs on each unhandled case, so its cost and any
         * exception it throws recur on every such call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case throws a new instance of the given class through its no-argument
         * constructor, so the supplier never returns a value. If that constructor cannot be used
         * reflectively, the resulting InstantiationException or IllegalAccessException is wrapped
         * in a plain RuntimeException. In that case the caller sees the wrapper rather than the
         * requested type.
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

        /**
         * Each default case ignores its value argument and delegates to the supplier; overrides
         * receive the constant in value, so one override body can be shared across several cases.
         */
        override fun caseGuidedAcatTaxable(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseGuidedAcatNontaxable(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseRollover529(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseEmployerRollover401k(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseEmployerRolloverOther(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseLiquidateAndTransfer(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseIndirectRollover(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseUnknown(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotTransferSubType(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotTransferStaleLink(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotTransferLowValue(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotTransferStockPlan(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCashDeposit(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCashToInvesting(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCashToIra(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseInvestingToCash(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseRothConversion(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotCashDepositMicrodepositEligible(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotCashDepositUnsupportedInstitution(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotCashDepositUnsupportedSubType(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotTransferLinkVendor(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotTransferZeroValue(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        override fun caseCannotTransferSubTypeCategory(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()

        /**
         * Unless a subclass overrides it, an input name Jackson could not match is treated like
         * any other unhandled case and also receives the shared default.
         */
        override fun caseEnumDefaultValue(value: ExternalAccountTransferStrategy): T = defaultSupplier.get()
    }
}

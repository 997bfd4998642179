/*
 * Defines the message codes a deposit message trigger can carry, plus a visitor so callers can
 * branch on a code without writing their own when. visit sends each constant to the one case
 * method of DepositMessageTriggerMessageCodeVisitor that matches its name, and passes the constant
 * along as the argument. DefaultDepositMessageTriggerMessageCodeVisitor implements every case by
 * calling one shared Supplier. A subclass overrides only the codes it treats specially, and the
 * rest fall back to a fixed value or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Adding a constant makes visit fail to compile until a branch is added for it, and that branch
 * needs a matching case method on the visitor.
 */
enum class DepositMessageTriggerMessageCode {
    COLLEGE_GIFT_TAX_KNOWLEDGE,
    COLLEGE_LIFETIME_CONTRIBUTIONS_INELIGIBLE,
    DAILY_SCHEDULED_ACH_LIMIT,
    IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE,
    IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE,
    TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE,
    TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE,
    ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE,
    ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE,
    IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE,
    IRA_EMPLOYER_CONTRIBUTION_INELIGIBLE,
    IRA_ROLLOVER_CONTRIBUTION,
    MINIMUM_DEPOSIT_AMOUNT,
    MINIMUM_INITIAL_DEPOSIT_AMOUNT,
    OMNI_MIGRATION_BLOCK,
    ACH_AMOUNT_MULTIPLE_DAY_SPLIT,
    RECOMMENDED_DEPOSIT_AMOUNT,
    CASH_NO_JOURNALING,
    CROSS_ACCOUNT_TRANSFER_AVAILABLE_BALANCE,
    ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR,
    BOND_LADDER_INVESTMENT_BEHAVIOR,
    /**
     * Jackson maps any unrecognised incoming string to this constant only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise unknown values still fail
     * deserialization. To visit it is an ordinary constant, so visitors must handle it too.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Each method receives the constant itself, so one implementation can serve several cases and
     * still see which one arrived; T is whatever result type the caller needs.
     */
    interface DepositMessageTriggerMessageCodeVisitor<T> {
        fun caseCollegeGiftTaxKnowledge(value: DepositMessageTriggerMessageCode): T

        fun caseCollegeLifetimeContributionsIneligible(value: DepositMessageTriggerMessageCode): T

        fun caseDailyScheduledAchLimit(value: DepositMessageTriggerMessageCode): T

        fun caseIraRegularAnnualContributionEligible(value: DepositMessageTriggerMessageCode): T

        fun caseIraRegularAnnualContributionIneligible(value: DepositMessageTriggerMessageCode): T

        fun caseTraditionalIraRegularAnnualContributionEligible(value: DepositMessageTriggerMessageCode): T

        fun caseTraditionalIraRegularAnnualContributionIneligible(value: DepositMessageTriggerMessageCode): T

        fun caseRothIraRegularAnnualContributionEligible(value: DepositMessageTriggerMessageCode): T

        fun caseRothIraRegularAnnualContributionIneligible(value: DepositMessageTriggerMessageCode): T

        fun caseIraEmployerContributionEligible(value: DepositMessageTriggerMessageCode): T

        fun caseIraEmployerContributionIneligible(value: DepositMessageTriggerMessageCode): T

        fun caseIraRolloverContribution(value: DepositMessageTriggerMessageCode): T

        fun caseMinimumDepositAmount(value: DepositMessageTriggerMessageCode): T

        fun caseMinimumInitialDepositAmount(value: DepositMessageTriggerMessageCode): T

        fun caseOmniMigrationBlock(value: DepositMessageTriggerMessageCode): T

        fun caseAchAmountMultipleDaySplit(value: DepositMessageTriggerMessageCode): T

        fun caseRecommendedDepositAmount(value: DepositMessageTriggerMessageCode): T

        fun caseCashNoJournaling(value: DepositMessageTriggerMessageCode): T

        fun caseCrossAccountTransferAvailableBalance(value: DepositMessageTriggerMessageCode): T

        fun caseOnboardingLowDepositEtfTradingBehavior(value: DepositMessageTriggerMessageCode): T

        fun caseBondLadderInvestmentBehavior(value: DepositMessageTriggerMessageCode): T

        fun caseEnumDefaultValue(value: DepositMessageTriggerMessageCode): T
    }

    /**
     * The when is used as an expression and has no else branch, so the compiler checks that every
     * constant is covered. For example, MINIMUM_DEPOSIT_AMOUNT.visit(v) returns whatever
     * v.caseMinimumDepositAmount(MINIMUM_DEPOSIT_AMOUNT) returns.
     */
    fun <T> visit(visitor: DepositMessageTriggerMessageCodeVisitor<T>): T =
        when (this) {
            COLLEGE_GIFT_TAX_KNOWLEDGE -> visitor.caseCollegeGiftTaxKnowledge(this)
            COLLEGE_LIFETIME_CONTRIBUTIONS_INELIGIBLE -> visitor.caseCollegeLifetimeContributionsIneligible(this)
            DAILY_SCHEDULED_ACH_LIMIT -> visitor.caseDailyScheduledAchLimit(this)
            IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE -> visitor.caseIraRegularAnnualContributionEligible(this)
            IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE -> visitor.caseIraRegularAnnualContributionIneligible(this)
            TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE ->
                visitor.caseTraditionalIraRegularAnnualContributionEligible(this)
            TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE ->
                visitor.caseTraditionalIraRegularAnnualContributionIneligible(this)
            ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE -> visitor.caseRothIraRegularAnnualContributionEligible(this)
            ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE ->
                visitor.caseRothIraRegularAnnualContributionIneligible(this)
            IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE -> visitor.caseIraEmployerContributionEligible(this)
            IRA_EMPLOYER_CONTRIBUTION_INELIGIBLE -> visitor.caseIraEmployerContributionIneligible(this)
            IRA_ROLLOVER_CONTRIBUTION -> visitor.caseIraRolloverContribution(this)
            MINIMUM_DEPOSIT_AMOUNT -> visitor.caseMinimumDepositAmount(this)
            MINIMUM_INITIAL_DEPOSIT_AMOUNT -> visitor.caseMinimumInitialDepositAmount(this)
            OMNI_MIGRATION_BLOCK -> visitor.caseOmniMigrationBlock(this)
            ACH_AMOUNT_MULTIPLE_DAY_SPLIT -> visitor.caseAchAmountMultipleDaySplit(this)
            RECOMMENDED_DEPOSIT_AMOUNT -> visitor.caseRecommendedDepositAmount(this)
            CASH_NO_JOURNALING -> visitor.caseCashNoJournaling(this)
            CROSS_ACCOUNT_TRANSFER_AVAILABLE_BALANCE -> visitor.caseCrossAccountTransferAvailableBalance(this)
            ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR ->
                visitor.caseOnboardingLowDepositEtfTradingBehavior(this)
            BOND_LADDER_INVESTMENT_BEHAVIOR -> visitor.caseBondLadderInvestmentBehavior(this)
            // Codes that Jackson read as unknown land here, so this branch is where callers handle
            // values this enum does not list.
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    /**
     * Subclass this and override only the cases of interest; every other case returns
     * defaultSupplier.get(). The supplier runs on each unhandled call, not once at construction,
     * so a throwing supplier only throws when such a code is actually visited.
     */
    abstract class DefaultDepositMessageTriggerMessageCodeVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : DepositMessageTriggerMessageCodeVisitor<T> {
        /**
         * Every unhandled case returns this same value; passing false, for instance, gives a
         * visitor that answers false unless a case is overridden.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Each unhandled visit creates a fresh instance of the given exception class by reflection
         * and throws it, so the class needs an accessible no-argument constructor. If it cannot be
         * instantiated, the reflective exception is wrapped in a plain RuntimeException and thrown
         * instead.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        /**
         * Every override in this class ignores value and delegates to defaultSupplier, so which
         * constant arrived matters only in subclasses that override a case.
         */
        override fun caseCollegeGiftTaxKnowledge(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseCollegeLifetimeContributionsIneligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseDailyScheduledAchLimit(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseIraRegularAnnualContributionEligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseIraRegularAnnualContributionIneligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseTraditionalIraRegularAnnualContributionEligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseTraditionalIraRegularAnnualContributionIneligible(
            value: DepositMessageTriggerMessageCode
        ): T = defaultSupplier.get()

        override fun caseRothIraRegularAnnualContributionEligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseRothIraRegularAnnualContributionIneligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseIraEmployerContributionEligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseIraEmployerContributionIneligible(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseIraRolloverContribution(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseMinimumDepositAmount(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseMinimumInitialDepositAmount(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseOmniMigrationBlock(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseAchAmountMultipleDaySplit(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseRecommendedDepositAmount(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseCashNoJournaling(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()

        override fun caseCrossAccountTransferAvailableBalance(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseOnboardingLowDepositEtfTradingBehavior(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        override fun caseBondLadderInvestmentBehavior(value: DepositMessageTriggerMessageCode): T =
            defaultSupplier.get()

        /**
         * Overriding this lets a subclass treat unknown codes differently from known but unhandled
         * ones; otherwise both get the default.
         */
        override fun caseEnumDefaultValue(value: DepositMessageTriggerMessageCode): T = defaultSupplier.get()
    }
}

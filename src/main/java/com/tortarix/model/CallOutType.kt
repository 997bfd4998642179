/*
 * Defines the kinds of call-out as enum constants, plus a catch-all constant that Jackson can map
 * unlisted incoming names to. The visit method turns a constant into a call on the matching method
 * of a CallOutTypeVisitor, so callers can branch on the kind without writing their own when.
 * DefaultCallOutTypeVisitor implements every visitor method by answering from one shared supplier.
 * A subclass therefore overrides only the kinds it handles, and every other kind, including the
 * catch-all, gets that fallback. Adding a constant means adding, together, a branch in visit, a
 * method in the interface and a default override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Declaration order fixes each constant's ordinal() and the order of values() and compareTo.
 * Inserting a constant in the middle shifts the ordinal of every constant after it, while the
 * names stay the same.
 */
enum class CallOutType {
  DI_ACTIVATED,
  AI_ELIGIBLE,
  AI_ACTIVATED,
  CASH_ACCOUNT_INTRO_CARD,
  CASH_ACCOUNT_VIRTUAL_CARD,
  CASH_ACCOUNT_VIRTUAL_CARD_AUTO_SCROLL,
  TAXABLE_INVESTMENT_ACCOUNT_CARD,
  NEW_CAFA_LIMITED_TIME_FINANCIAL_INCENTIVE_CARD,
  EXISTING_CAFA_LIMITED_TIME_FINANCIAL_INCENTIVE_CARD,
  FINANCIAL_HEALTH_CHECKLIST,
  INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING,
  EXISTING_CAFA_SIX_MONTH_WAIVER_FINANCIAL_INCENTIVE_CARD,
  INVESTMENT_ACCOUNT_TAKEOVER_CARD,
  INVESTMENT_ACCOUNT_GHOST_CARD,
  INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION,
  INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION_2024,
  CASH_DRAG_INVESTMENT_RECOMMENDATION,
  ANNOUNCEMENT_MODAL,
  CASH_ACCOUNT_DEBIT_FEATURES,
  CASH_ACCOUNT_DEBIT_FEATURES_V2,
  CASH_ACCOUNT_DIRECT_DEPOSIT_ADOPTION,
  CASH_ACCOUNT_DEBIT_UPGRADE,
  EXISTING_CAFA_ONE_YEAR_WAIVER_FINANCIAL_INCENTIVE_CARD,
  CASH_ACCOUNT_DEBIT_UPGRADE_TAKEOVER,
  CASH_ACCOUNT_NEW_DEBIT_ACCOUNT_TAKEOVER,
  MANAGEMENT_FEE_WAIVER_FINANCIAL_INCENTIVE_CARD,
  CASH_ACCOUNT_MOBILE_CHECK_DEPOSIT_MOBILE,
  CASH_ACCOUNT_MOBILE_CHECK_DEPOSIT_WEB,
  INFORMATION_MODAL,
  MEET_AUTOPILOT_TAKEOVER,
  CASH_ACCOUNT_PAY_BY_CHECK,
  REFERRALS_HUB_NOTIFICATION_BADGE,
  REFERRALS_MERCHANDISING_TOOLTIP,
  EXPERIMENT_SEEN,
  CASH_ACCOUNT_CASH_CATEGORIES_GLOBAL,
  CASH_ACCOUNT_CASH_CATEGORIES_ACCOUNT,
  FAST_CASH_AUTOPILOT_GLOBAL,
  NON_FAST_CASH_AUTOPILOT_GLOBAL,
  CUSTOM_PORTFOLIOS_ANNOUNCEMENT,
  CUSTOM_PORTFOLIOS_SLTLH_HEADS_UP,
  DIRECT_DEPOSIT_SETUP_GLOBAL,
  MFA_FOR_ALL_DISMISSABLE_PHASE_2,
  MFA_FOR_ALL_DISMISSABLE_PHASE_3,
  CRYPTO_MERCH_GLOBAL,
  CASH_ACCOUNT_DEBIT_CARD_PRINTING,
  CASH_ACCOUNT_DEBIT_CARD_SHIPPED,
  CASH_ACCOUNT_DEBIT_CARD_DELIVERED,
  SRI_MERCH_GLOBAL,
  EXPLORE_TAB_MERCH_GLOBAL,
  REFERRAL_FULL_SCREEN_TAKEOVER,
  REFERRAL_SOCIAL_PROOF,
  PLOC_MERCHANDISING_FULL_SCREEN_TAKEOVER,
  TAX_DAY_TLH,
  ACCOUNT_HIGHLIGHTS,
  WELCOME_NEW_CASH_ACCOUNT_PRE_FUNDED,
  WELCOME_NEW_CASH_ACCOUNT_POST_FUNDED,
  /**
   * Jackson falls back to the catch-all below only when the
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled; otherwise an unlisted name
   * fails deserialization. A constant added here needs three things: a branch in visit before the
   * file compiles, a method in CallOutTypeVisitor that every direct implementation must then
   * supply, and an override in DefaultCallOutTypeVisitor.
   */
  WELCOME_JOINT_ACCOUNT_SECONDARY,
  // Used by Jackson for values it does not recognise.
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Double dispatch: the when is an expression with no else branch, so the compiler proves that
   * every constant is covered, and visit returns the chosen visitor method's result unchanged. For
   * example, AI_ELIGIBLE.visit(v) returns v.caseAiEligible(AI_ELIGIBLE). If v is a
   * DefaultCallOutTypeVisitor that does not override that method, the result is whatever its
   * supplier yields. Any exception thrown by the visitor method propagates out of visit.
   */
  fun <T> visit(visitor: CallOutTypeVisitor<T>): T =
    when (this) {
      // Every branch passes this rather than naming the constant again, so a visitor method
      // receives the value visit was called on. A visitor can therefore forward several case
      // methods to one helper that inspects its argument.
      DI_ACTIVATED -> visitor.caseDiActivated(this)
      AI_ELIGIBLE -> visitor.caseAiEligible(this)
      AI_ACTIVATED -> visitor.caseAiActivated(this)
      CASH_ACCOUNT_INTRO_CARD -> visitor.caseCashAccountIntroCard(this)
      CASH_ACCOUNT_VIRTUAL_CARD -> visitor.caseCashAccountVirtualCard(this)
      CASH_ACCOUNT_VIRTUAL_CARD_AUTO_SCROLL ->
        visitor.caseCashAccountVirtualCardAutoScroll(this)
      TAXABLE_INVESTMENT_ACCOUNT_CARD -> visitor.caseTaxableInvestmentAccountCard(this)
      NEW_CAFA_LIMITED_TIME_FINANCIAL_INCENTIVE_CARD ->
        visitor.caseNewCafaLimitedTimeFinancialIncentiveCard(this)
      EXISTING_CAFA_LIMITED_TIME_FINANCIAL_INCENTIVE_CARD ->
        visitor.caseExistingCafaLimitedTimeFinancialIncentiveCard(this)
      FINANCIAL_HEALTH_CHECKLIST -> visitor.caseFinancialHealthChecklist(this)
      INVESTMENT_ACCOUNT_CARD_VALUE_PROPOSITION_MESSAGING ->
        visitor.caseInvestmentAccountCardValuePropositionMessaging(this)
      EXISTING_CAFA_SIX_MONTH_WAIVER_FINANCIAL_INCENTIVE_CARD ->
        visitor.caseExistingCafaSixMonthWaiverFinancialIncentiveCard(this)
      INVESTMENT_ACCOUNT_TAKEOVER_CARD -> visitor.caseInvestmentAccountTakeoverCard(this)
      INVESTMENT_ACCOUNT_GHOST_CARD -> visitor.caseInvestmentAccountGhostCard(this)
      INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION ->
        visitor.caseInvestmentAccountRecommendedNewAllocation(this)
      INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION_2024 ->
        visitor.caseInvestmentAccountRecommendedNewAllocation2024(this)
      CASH_DRAG_INVESTMENT_RECOMMENDATION ->
        visitor.caseCashDragInvestmentRecommendation(this)
      ANNOUNCEMENT_MODAL -> visitor.caseAnnouncementModal(this)
      CASH_ACCOUNT_DEBIT_FEATURES -> visitor.caseCashAccountDebitFeatures(this)
      CASH_ACCOUNT_DEBIT_FEATURES_V2 -> visitor.caseCashAccountDebitFeaturesV2(this)
      CASH_ACCOUNT_DIRECT_DEPOSIT_ADOPTION ->
        visitor.caseCashAccountDirectDepositAdoption(this)
      CASH_ACCOUNT_DEBIT_UPGRADE -> visitor.caseCashAccountDebitUpgrade(this)
      EXISTING_CAFA_ONE_YEAR_WAIVER_FINANCIAL_INCENTIVE_CARD ->
        visitor.caseExistingCafaOneYearWaiverFinancialIncentiveCard(this)
      CASH_ACCOUNT_DEBIT_UPGRADE_TAKEOVER ->
        visitor.caseCashAccountDebitUpgradeTakeover(this)
      CASH_ACCOUNT_NEW_DEBIT_ACCOUNT_TAKEOVER ->
        visitor.caseCashAccountNewDebitAccountTakeover(this)
      MANAGEMENT_FEE_WAIVER_FINANCIAL_INCENTIVE_CARD ->
        visitor.caseManagementFeeWaiverFinancialIncentiveCard(this)
      CASH_ACCOUNT_MOBILE_CHECK_DEPOSIT_MOBILE ->
        visitor.caseCashAccountMobileCheckDepositMobile(this)
      CASH_ACCOUNT_MOBILE_CHECK_DEPOSIT_WEB ->
        visitor.caseCashAccountMobileCheckDepositWeb(this)
      INFORMATION_MODAL -> visitor.caseInformationModal(this)
      MEET_AUTOPILOT_TAKEOVER -> visitor.caseMeetAutopilotTakeover(this)
      CASH_ACCOUNT_PAY_BY_CHECK -> visitor.caseCashAccountPayByCheck(this)
      REFERRALS_HUB_NOTIFICATION_BADGE ->
        visitor.caseReferralsHubNotificationBadge(this)
      REFERRALS_MERCHANDISING_TOOLTIP ->
        visitor.caseReferralsMerchandisingTooltip(this)
      EXPERIMENT_SEEN -> visitor.caseExperimentSeen(this)
      CASH_ACCOUNT_CASH_CATEGORIES_GLOBAL ->
        visitor.caseCashAccountCashCategoriesGlobal(this)
      CASH_ACCOUNT_CASH_CATEGORIES_ACCOUNT ->
        visitor.caseCashAccountCashCategoriesAccount(this)
      FAST_CASH_AUTOPILOT_GLOBAL -> visitor.caseFastCashAutopilotGlobal(this)
      NON_FAST_CASH_AUTOPILOT_GLOBAL -> visitor.caseNonFastCashAutopilotGlobal(this)
      CUSTOM_PORTFOLIOS_ANNOUNCEMENT -> visitor.caseCustomPortfoliosAnnouncement(this)
      CUSTOM_PORTFOLIOS_SLTLH_HEADS_UP -> visitor.caseCustomPortfoliosSltlhHeadsUp(this)
      DIRECT_DEPOSIT_SETUP_GLOBAL -> visitor.caseDirectDepositSetupGlobal(this)
      MFA_FOR_ALL_DISMISSABLE_PHASE_2 -> visitor.caseMfaForAllDismissablePhase2(this)
      MFA_FOR_ALL_DISMISSABLE_PHASE_3 -> visitor.caseMfaForAllDismissablePhase3(this)
      CRYPTO_MERCH_GLOBAL -> visitor.caseCryptoMerchGlobal(this)
      CASH_ACCOUNT_DEBIT_CARD_PRINTING -> visitor.caseCashAccountDebitCardPrinting(this)
      CASH_ACCOUNT_DEBIT_CARD_SHIPPED -> visitor.caseCashAccountDebitCardShipped(this)
      CASH_ACCOUNT_DEBIT_CARD_DELIVERED ->
        visitor.caseCashAccountDebitCardDelivered(this)
      SRI_MERCH_GLOBAL -> visitor.caseSriMerchGlobal(this)
      EXPLORE_TAB_MERCH_GLOBAL -> visitor.caseExploreTabMerchGlobal(this)
      REFERRAL_FULL_SCREEN_TAKEOVER -> visitor.caseReferralFullScreenTakeover(this)
      REFERRAL_SOCIAL_PROOF -> visitor.caseReferralSocialProof(this)
      PLOC_MERCHANDISING_FULL_SCREEN_TAKEOVER ->
        visitor.casePlocMerchandisingFullScreenTakeover(this)
      TAX_DAY_TLH -> visitor.caseTaxDayTlh(this)
      ACCOUNT_HIGHLIGHTS -> visitor.caseAccountHighlights(this)
      WELCOME_NEW_CASH_ACCOUNT_PRE_FUNDED ->
        visitor.caseWelcomeNewCashAccountPreFunded(this)
      WELCOME_NEW_CASH_ACCOUNT_POST_FUNDED ->
        visitor.caseWelcomeNewCashAccountPostFunded(this)
      WELCOME_JOINT_ACCOUNT_SECONDARY -> visitor.caseWelcomeJointAccountSecondary(this)
      // Reached for the catch-all constant, which is what an unrecognised incoming name becomes
      // when Jackson's default-value fallback is on. A visitor that must tell unknown kinds apart
      // from known ones does so here.
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  /**
   * Has one method per constant, each named after its constant and taking the constant itself. T
   * may be nullable, so a visitor can return null. Implementing this interface directly forces
   * every case to be handled, unlike extending DefaultCallOutTypeVisitor.
   */
  interface CallOutTypeVisitor<T : Any?> {
    fun caseDiActivated(value: CallOutType): T
    fun caseAiEligible(value: CallOutType): T
    fun caseAiActivated(value: CallOutType): T
    fun caseCashAccountIntroCard(value: CallOutType): T
    fun caseCashAccountVirtualCard(value: CallOutType): T
    fun caseCashAccountVirtualCardAutoScroll(value: CallOutType): T
    fun caseTaxableInvestmentAccountCard(value: CallOutType): T
    fun caseNewCafaLimitedTimeFinancialIncentiveCard(value: CallOutType): T
    fun caseExistingCafaLimitedTimeFinancialIncentiveCard(value: CallOutType): T
    fun caseFinancialHealthChecklist(value: CallOutType): T
    fun caseInvestmentAccountCardValuePropositionMessaging(value: CallOutType): T
    fun caseExistingCafaSixMonthWaiverFinancialIncentiveCard(value: CallOutType): T
    fun caseInvestmentAccountTakeoverCard(value: CallOutType): T
    fun caseInvestmentAccountGhostCard(value: CallOutType): T
    fun caseInvestmentAccountRecommendedNewAllocation(value: CallOutType): T
    fun caseInvestmentAccountRecommendedNewAllocation2024(value: CallOutType): T
    fun caseCashDragInvestmentRecommendation(value: CallOutType): T
    fun caseAnnouncementModal(value: CallOutType): T
    fun caseCashAccountDebitFeatures(value: CallOutType): T
    fun caseCashAccountDebitFeaturesV2(value: CallOutType): T
    fun caseCashAccountDirectDepositAdoption(value: CallOutType): T
    fun caseCashAccountDebitUpgrade(value: CallOutType): T
    fun caseExistingCafaOneYearWaiverFinancialIncentiveCard(value: CallOutType): T
    fun caseCashAccountDebitUpgradeTakeover(value: CallOutType): T
    fun caseCashAccountNewDebitAccountTakeover(value: CallOutType): T
    fun caseManagementFeeWaiverFinancialIncentiveCard(value: CallOutType): T
    fun caseCashAccountMobileCheckDepositMobile(value: CallOutType): T
    fun caseCashAccountMobileCheckDepositWeb(value: CallOutType): T
    fun caseInformationModal(value: CallOutType): T
    fun caseMeetAutopilotTakeover(value: CallOutType): T
    fun caseCashAccountPayByCheck(value: CallOutType): T
    fun caseReferralsHubNotificationBadge(value: CallOutType): T
    fun caseReferralsMerchandisingTooltip(value: CallOutType): T
    fun caseExperimentSeen(value: CallOutType): T
    fun caseCashAccountCashCategoriesGlobal(value: CallOutType): T
    fun caseCashAccountCashCategoriesAccount(value: CallOutType): T
    fun caseFastCashAutopilotGlobal(value: CallOutType): T
    fun caseNonFastCashAutopilotGlobal(value: CallOutType): T
    fun caseCustomPortfoliosAnnouncement(value: CallOutType): T
    fun caseCustomPortfoliosSltlhHeadsUp(value: CallOutType): T
    fun caseDirectDepositSetupGlobal(value: CallOutType): T
    fun caseMfaForAllDismissablePhase2(value: CallOutType): T
    fun caseMfaForAllDismissablePhase3(value: CallOutType): T
    fun caseCryptoMerchGlobal(value: CallOutType): T
    fun caseCashAccountDebitCardPrinting(value: CallOutType): T
    fun caseCashAccountDebitCardShipped(value: CallOutType): T
    fun caseCashAccountDebitCardDelivered(value: CallOutType): T
    fun caseSriMerchGlobal(value: CallOutType): T
    fun caseExploreTabMerchGlobal(value: CallOutType): T
    fun caseReferralFullScreenTakeover(value: CallOutType): T
    fun caseReferralSocialProof(value: CallOutType): T
    fun casePlocMerchandisingFullScreenTakeover(value: CallOutType): T
    fun caseTaxDayTlh(value: CallOutType): T
    fun caseAccountHighlights(value: CallOutType): T
    fun caseWelcomeNewCashAccountPreFunded(value: CallOutType): T
    fun caseWelcomeNewCashAccountPostFunded(value: CallOutType): T
    fun caseWelcomeJointAccountSecondary(value: CallOutType): T
    /**
     * Handles values outside the named set; an implementation that throws here turns an
     * unrecognised incoming kind into an error at the point of use rather than at deserialization.
     */
    fun caseEnumDefaultValue(value: CallOutType): T
  }

  /**
   * Base for visitors that care about a few kinds: every case method here returns
   * defaultSupplier.get() and ignores its argument, and a subclass overrides the cases it wants.
   * For example, object : DefaultCallOutTypeVisitor<Boolean>(false) { override fun
   * caseTaxDayTlh(value: CallOutType) = true } answers true for TAX_DAY_TLH and false for every
   * other constant, including ENUM_DEFAULT_VALUE.
   */
  abstract class DefaultCallOutTypeVisitor<T> : CallOutTypeVisitor<T> {
    /**
     * Set exactly once by whichever constructor runs, and read by every case method that is not
     * overridden. It is queried on each such call rather than once at construction, so a
     * supplier's side effects repeat on every visit.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The supplier captures defaultValue itself, so every unhandled case returns that same
     * reference, and a mutable default is shared across all calls. Passing null is allowed when T
     * is nullable.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is invoked afresh on each unhandled case, which suits defaults that must be
     * built or computed per call.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Makes every unhandled case throw: each call creates a new instance of defaultError through
     * its accessible no-argument constructor and throws it. A class without such a constructor, or
     * an abstract one, fails only when an unhandled case is first visited, not here.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // The new instance is a RuntimeException that neither catch clause below matches, so it
          // leaves the supplier as is. Class.newInstance also lets any exception thrown by that
          // constructor escape unwrapped.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Like every case below, this answers from defaultSupplier whatever the argument. With the
     * error constructor, visiting DI_ACTIVATED throws unless a subclass overrides this method.
     */
    override fun caseDiActivated(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseAiEligible(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseAiActivated(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountIntroCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountVirtualCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountVirtualCardAutoScroll(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseTaxableInvestmentAccountCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseNewCafaLimitedTimeFinancialIncentiveCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseExistingCafaLimitedTimeFinancialIncentiveCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseFinancialHealthChecklist(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseInvestmentAccountCardValuePropositionMessaging(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseExistingCafaSixMonthWaiverFinancialIncentiveCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseInvestmentAccountTakeoverCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseInvestmentAccountGhostCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseInvestmentAccountRecommendedNewAllocation(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseInvestmentAccountRecommendedNewAllocation2024(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashDragInvestmentRecommendation(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseAnnouncementModal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountDebitFeatures(value: CallOutType): T {
      return defaultSupplier.get()
    }

    /**
     * Separate from caseCashAccountDebitFeatures: overriding only one of the two leaves the other
     * constant on the default. A subclass that treats CASH_ACCOUNT_DEBIT_FEATURES and
     * CASH_ACCOUNT_DEBIT_FEATURES_V2 alike must override both.
     */
    override fun caseCashAccountDebitFeaturesV2(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountDirectDepositAdoption(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountDebitUpgrade(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseExistingCafaOneYearWaiverFinancialIncentiveCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountDebitUpgradeTakeover(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountNewDebitAccountTakeover(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseManagementFeeWaiverFinancialIncentiveCard(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountMobileCheckDepositMobile(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountMobileCheckDepositWeb(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseInformationModal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseMeetAutopilotTakeover(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountPayByCheck(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseReferralsHubNotificationBadge(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseReferralsMerchandisingTooltip(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseExperimentSeen(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountCashCategoriesGlobal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountCashCategoriesAccount(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseFastCashAutopilotGlobal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseNonFastCashAutopilotGlobal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCustomPortfoliosAnnouncement(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCustomPortfoliosSltlhHeadsUp(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseDirectDepositSetupGlobal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseMfaForAllDismissablePhase2(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseMfaForAllDismissablePhase3(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCryptoMerchGlobal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountDebitCardPrinting(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountDebitCardShipped(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseCashAccountDebitCardDelivered(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseSriMerchGlobal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseExploreTabMerchGlobal(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseReferralFullScreenTakeover(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseReferralSocialProof(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun casePlocMerchandisingFullScreenTakeover(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseTaxDayTlh(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseAccountHighlights(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseWelcomeNewCashAccountPreFunded(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseWelcomeNewCashAccountPostFunded(value: CallOutType): T {
      return defaultSupplier.get()
    }

    override fun caseWelcomeJointAccountSecondary(value: CallOutType): T {
      return defaultSupplier.get()
    }

    /**
     * Also a default unless overridden, so with the value constructor an unrecognised kind quietly
     * yields the same answer as any unhandled known kind. Override it when unknown input must be
     * told apart.
     */
    override fun caseEnumDefaultValue(value: CallOutType): T {
      return defaultSupplier.get()
    }
  }
}

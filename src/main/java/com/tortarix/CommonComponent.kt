/*
 * Declares a Dagger subcomponent that fills the @Inject members of many shared views, screens,
 * steps, bottom sheets and list holders, and exposes HelpStepFactory and
 * StaticDisclosureStepFactory. An instance comes from the nested Factory's create().
 * CommonComponentProvider can keep it in a static slot, so objects not built by Dagger can reach
 * it and call the inject overload for their own type. create() takes no arguments, so nothing is
 * bound at creation time and every dependency must already resolve from the graph the subcomponent
 * joins. No inject call can happen until a component has been built.
 */
package com.tortarix

import com.tortarix.common.GlobalMessageView
import com.tortarix.ui.AddressVerificationBottomSheet
import com.tortarix.ui.ConfettiView
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import com.tortarix.ui.UpdateRequiredView
import com.tortarix.ui.account.AccountItemSelector
import com.tortarix.ui.accounts.holders.AccountCategoryHolder
import com.tortarix.ui.accounts.holders.AccountViewHolder
import com.tortarix.ui.accounts.holders.EligibleCreditLineHolder
import com.tortarix.ui.accounts.holders.UnlinkedAccountHolder
import com.tortarix.ui.acknowledgements.AcknowledgementsView
import com.tortarix.ui.authentication.AbstractMfaSetupScreen
import com.tortarix.ui.authentication.BiometricTokenEscalationScreen
import com.tortarix.ui.authentication.BiometricTokenEscalationView
import com.tortarix.ui.authentication.MfaSetupView
import com.tortarix.ui.authentication.ReEnterPasswordScreen
import com.tortarix.ui.authentication.ReEnterPasswordView
import com.tortarix.ui.authentication.RequiredMfaSetupScreen
import com.tortarix.ui.authentication.SetupMfaNoticeView
import com.tortarix.ui.authentication.UserLoginDisabledStep
import com.tortarix.ui.callout.CallOutCardContentView
import com.tortarix.ui.cash.CheckMerchandisingView
import com.tortarix.ui.contactus.HelpStepFactory
import com.tortarix.ui.disclosure.DisclosureFooterView
import com.tortarix.ui.disclosure.GreenDotDisclosureSection
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.investment.CashPositionBottomSheetView
import com.tortarix.ui.investment.InvestmentAccountActivityBottomSheet
import com.tortarix.ui.investment.InvestmentPortfolioCardView
import com.tortarix.ui.investment.RiskScoreExplanationView
import com.tortarix.ui.investment.SecYieldInfoBottomSheet
import com.tortarix.ui.investment.chart.InstrumentPerformanceChartView
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import com.tortarix.ui.investment.chart.StackedBarChartView
import com.tortarix.ui.investment.feedback.FeedbackBottomSheet
import com.tortarix.ui.investment.feedback.StockPortfoliosCollectionIdeaFeedbackBottomSheet
import com.tortarix.ui.investment.stockportfolio.NamePortfolioBottomSheetView
import com.tortarix.ui.investment.stockportfolio.StockCollectionPillView
import com.tortarix.ui.investment.stockportfolio.StockPortfolioCreatedBottomSheetView
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet
import com.tortarix.ui.merchandisingframework.InlineCallToActionView
import com.tortarix.ui.merchandisingframework.MerchandiseBannerView
import com.tortarix.ui.merchandisingframework.MerchandisePosterView
import com.tortarix.ui.merchandisingframework.MerchandiseStickerCard
import com.tortarix.ui.merchandisingframework.MerchandiseTakeoverView
import com.tortarix.ui.merchandisingframework.MerchandisingView
import com.tortarix.ui.signup.AssetAllocationMethodologyView
import com.tortarix.ui.signup.ConfirmOwnerInformationScreen
import com.tortarix.ui.signup.SignUpNavigationBarView
import com.tortarix.ui.stockexclusions.StockExclusionsScreen
import com.tortarix.ui.stockexclusions.StockExclusionsView
import com.tortarix.ui.transfer.TransferFundsReviewView
import com.tortarix.views.autopilot.AutopilotIntroDescriptionView
import dagger.Subcomponent

/**
 * No scope annotation is set, so this component cannot hold scoped bindings of its own; any scoped
 * object it hands out belongs to an ancestor's scope.
 */
@Subcomponent
internal interface CommonComponent {
  /**
   * A parent graph must expose or install this factory before code can obtain one; each create()
   * call builds a separate CommonComponent, so callers that want one shared instance have to store
   * it.
   */
  @Subcomponent.Factory
  interface Factory {
    /**
     * Takes no parameters, so no runtime values, such as an activity or a view, can be bound into
     * this component.
     */
    fun create(): CommonComponent
  }

  /**
   * Provision methods for code that cannot use field injection; whether repeated calls return the
   * same factory depends on the binding's scope, which this interface does not set.
   */
  fun getHelpStepFactory(): HelpStepFactory
  fun getStaticDisclosureStepFactory(): StaticDisclosureStepFactory

  fun inject(globalMessageView: GlobalMessageView)
  fun inject(addressVerificationBottomSheet: AddressVerificationBottomSheet)
  fun inject(confettiView: ConfettiView)
  fun inject(successScreen: SuccessScreen)
  fun inject(successView: SuccessView)
  fun inject(updateRequiredView: UpdateRequiredView)
  fun inject(accountItemSelector: AccountItemSelector)
  fun inject(accountCategoryHolder: AccountCategoryHolder)
  fun inject(accountViewHolder: AccountViewHolder)
  fun inject(eligibleCreditLineHolder: EligibleCreditLineHolder)
  fun inject(unlinkedAccountHolder: UnlinkedAccountHolder)
  fun inject(acknowledgmentsView: AcknowledgementsView)
  /**
   * Passing a subclass typed as AbstractMfaSetupScreen injects only the members declared on
   * AbstractMfaSetupScreen and its supertypes; fields the subclass adds stay unset unless a more
   * specific overload is chosen at compile time.
   */
  fun inject(abstractMfaSetupScreen: AbstractMfaSetupScreen)
  fun inject(biometricTokenEscalationScreen: BiometricTokenEscalationScreen)
  fun inject(biometricTokenEscalationView: BiometricTokenEscalationView)
  fun inject(mfaSetupView: MfaSetupView)
  fun inject(reEnterPasswordScreen: ReEnterPasswordScreen)
  fun inject(reEnterPasswordView: ReEnterPasswordView)
  fun inject(requiredMfaBlockerScreen: RequiredMfaSetupScreen)
  fun inject(setupMfaNoticeView: SetupMfaNoticeView)
  fun inject(userLoginDisabledStep: UserLoginDisabledStep)
  fun inject(callOutCardContentView: CallOutCardContentView)
  fun inject(checkMerchandisingView: CheckMerchandisingView)
  fun inject(disclosureFooterView: DisclosureFooterView)
  fun inject(greenDotDisclosureSection: GreenDotDisclosureSection)
  fun inject(webDisclosureStep: WebDisclosureStep)
  fun inject(cashPositionBottomSheetView: CashPositionBottomSheetView)
  fun inject(investmentAccountActivityBottomSheet: InvestmentAccountActivityBottomSheet)
  fun inject(investmentPortfolioCardView: InvestmentPortfolioCardView)
  fun inject(riskScoreExplanationView: RiskScoreExplanationView)
  fun inject(secYieldInfoBottomSheet: SecYieldInfoBottomSheet)
  fun inject(instrumentPerformanceChartView: InstrumentPerformanceChartView)
  fun inject(performanceOverTimeChart: PerformanceOverTimeChart)
  fun inject(performanceOverTimeChartHeader: PerformanceOverTimeChartHeader)
  fun inject(stackedBarChartView: StackedBarChartView)
  fun inject(feedbackBottomSheet: FeedbackBottomSheet)
  fun inject(stockPortfoliosCollectionIdeaFeedbackBottomSheet: StockPortfoliosCollectionIdeaFeedbackBottomSheet)
  fun inject(namePortfolioBottomSheetView: NamePortfolioBottomSheetView)
  fun inject(stockCollectionPillView: StockCollectionPillView)
  fun inject(stockPortfolioCreatedBottomSheetView: StockPortfolioCreatedBottomSheetView)
  fun inject(stockPortfolioInvestmentOrSaleBottomSheet: StockPortfolioInvestmentOrSaleBottomSheet)
  fun inject(inlineCallToActionView: InlineCallToActionView)
  fun inject(merchandiseBannerView: MerchandiseBannerView)
  fun inject(merchandisePosterView: MerchandisePosterView)
  fun inject(merchandiseStickerCard: MerchandiseStickerCard)
  fun inject(merchandiseTakeoverView: MerchandiseTakeoverView)
  fun inject(merchandisingView: MerchandisingView)
  fun inject(assetAllocationMethodologyView: AssetAllocationMethodologyView)
  fun inject(confirmOwnerInformationScreen: ConfirmOwnerInformationScreen)
  fun inject(signUpNavigationBarView: SignUpNavigationBarView)
  fun inject(stockExclusionsScreen: StockExclusionsScreen)
  fun inject(stockExclusionsView: StockExclusionsView)
  fun inject(transferFundsReviewView: TransferFundsReviewView)
  /**
   * A new injectable type needs its own overload here: without one, a call either fails to compile
   * or resolves to a supertype's overload and leaves the new type's own fields unset.
   */
  fun inject(autopilotIntroDescriptionView: AutopilotIntroDescriptionView)
}

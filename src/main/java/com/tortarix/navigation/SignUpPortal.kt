/*
 * Declares the sign-up and new-account navigation contract. Get and create methods hand back a
 * NavigableCompat, except getStitchedOnboardingChapterStep and getSsnScreen, which return a plain
 * Navigable. The goTo, show and handle methods and three start methods return Unit, while both
 * questionnaire start methods return a NavigableCompat. Outcomes come back through lambdas the
 * caller supplies.
 */
package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.views.LoadingStateDisplayer
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

interface SignUpPortal {

  fun createSignUpNavigable(): NavigableCompat

  fun createSignUpNavigableWithIncentive(): NavigableCompat

  fun createLoggedOutStartingNavigable(): NavigableCompat

  fun getNewAccountHub(source: NewAccountHubSource): NavigableCompat

  fun createIraConversionNavigable(
    iraAccountToConvert: AbstractAccountDetails.InvestmentAccountDetails,
    exit: () -> Unit,
  ): NavigableCompat

  fun getNewAccountSelectTypeScreen(): NavigableCompat

  /**
   * Omitting enabledAccountOwnerOptions enables PERSONAL, JOINT and TRUST, because values() yields
   * all three; managedPortfolioFlavor defaults to null.
   */
  fun goToNewAccountSelectTypeScreen(
    showAccountTypeOptions: List<ShowAccountTypeOptions>,
    showExpandedOption: ShowAccountTypeOptions,
    enabledAccountOwnerOptions: List<ShowAccountOwnerOptions> = listOf(*ShowAccountOwnerOptions.values()),
    managedPortfolioFlavor: EligiblePortfolioFlavor? = null,
  )

  /**
   * Takes the same defaults as goToNewAccountSelectTypeScreen but has no managedPortfolioFlavor
   * parameter.
   */
  fun showNewAccountSelectTypeScreen(
    showAccountTypeOptions: List<ShowAccountTypeOptions>,
    showExpandedOption: ShowAccountTypeOptions,
    enabledAccountOwnerOptions: List<ShowAccountOwnerOptions> = listOf(*ShowAccountOwnerOptions.values()),
  )

  /**
   * The settings and onboarding variants take the same preferences, maturity months and date, but
   * differ in accountId versus accountRequestId and in parameter order. Both deliver an
   * AbstractBondLadderReinvestmentPreferencesUpdate to onComplete.
   */
  fun getBondLadderReinvestmentPreferencesFlowForSettings(
    accountId: String,
    reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?,
    maxMaturityMonths: Int?,
    minimumTerminatedDate: DateTime?,
    onComplete: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit,
  ): NavigableCompat

  fun getBondLadderReinvestmentPreferencesFlowForOnboarding(
    maxMaturityMonths: Int?,
    minimumTerminatedDate: DateTime?,
    accountRequestId: String,
    reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?,
    onComplete: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit,
  ): NavigableCompat

  fun getApyBoostLandingStep(): NavigableCompat

  /**
   * Returns a plain Navigable, unlike the NavigableCompat builders around it.
   */
  fun getStitchedOnboardingChapterStep(doOnNext: () -> Unit, doOnBack: () -> Unit): Navigable

  fun createSignUpFlowForInvesting(): NavigableCompat

  fun createSignUpFlowForInvestingLoggedOut(): NavigableCompat

  fun createSignUpFlowForBondLadders(): NavigableCompat

  fun createSignUpFlowForBondLaddersLoggedOut(): NavigableCompat

  fun getBondLadderIntroScreen(): NavigableCompat

  fun getNewAccountStockExclusionsScreen(newAccountContext: NewAccountContext): NavigableCompat

  fun startAccountTypeSelectionFlowForCash()

  fun getAccountTypeSelectionFlowForCash(): NavigableCompat

  /**
   * Both parameters are optional; by default the subtype list is empty and the flavor is null.
   */
  fun getAccountTypeSelectionFlow(
    allowedAccountSubtypes: List<AccountSubtype> = emptyList(),
    managedPortfolioFlavor: ManagedPortfolioFlavor? = null,
  ): NavigableCompat

  /**
   * managedPortfolioFlavor has no default yet follows a defaulted parameter, so callers must
   * always supply it and must name it when stitchedOnboardingIntention is left at NONE.
   */
  fun startNewAccountWithAccountType(
    launchNavigable: NavigableCompat,
    coroutineScope: CoroutineScope,
    accountSubtype: AccountSubtype,
    pageNameForMetrics: String,
    pageCategoryForMetrics: String,
    stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
    managedPortfolioFlavor: ManagedPortfolioFlavor?,
  )

  fun startFundingMethodSelection(
    launchScreen: NavigableCompat,
    newAccountContext: NewAccountContext,
  )

  /**
   * Also returns a plain Navigable; onSubmit receives a String and onCancel takes no arguments.
   */
  fun getSsnScreen(metricName: String, onCancel: () -> Unit, onSubmit: (String) -> Unit): Navigable
  /**
   * entryState selects Onboarding or AssetAllocationUpdate. Completion and error are reported
   * through separate callbacks, and the flow is returned as a NavigableCompat.
   */
  fun startTaxQuestionnaireFlowForAccount(
    entryState: TaxBracketInformationConfirmationEntryState,
    onFlowComplete: () -> Unit,
    onFlowError: () -> Unit,
  ): NavigableCompat

  /**
   * Unlike the tax flow, takes an entryScreen and a LoadingStateDisplayer and has only a
   * completion callback.
   */
  fun startRiskQuestionnaireFlowForAccount(
    accountId: String,
    entryScreen: NavigableCompat,
    loadingStateDisplayer: LoadingStateDisplayer,
    onFlowComplete: () -> Unit,
  ): NavigableCompat

  fun handleNewAccountOpeningRequirement(
    newAccountContext: NewAccountContext,
    accountRequestValidationResult: AccountRequestValidationResult? = null,
  )
}

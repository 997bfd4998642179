/*
 * Builds the screens and journeys for sign-up and new-account opening, and starts navigation into
 * them. Each method either delegates to a factory or provider, or builds a screen directly, and
 * hands back a navigable; a few methods also push it with the navigator. The account type
 * selection flow comes from a provider, and callers set its managedAccountFlavor and
 * allowedAccountSubtypes before asking it for a screen. The new-account hub is the main junction:
 * its callbacks lead back into this class's own builders when the user taps an option.
 * goToNewAccountSelectTypeScreen chooses between the hub, the investing flow and the cash flow
 * based on the requested account type options.
 */
package com.tortarix.signup

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.navigation.AccountQuizPortal
import com.tortarix.navigation.AccountQuizResult
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.ShowAccountOwnerOptions
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TaxBracketInformationConfirmationEntryState
import com.tortarix.signup.ui.newaccount.NewAccountHubStepFactory
import com.tortarix.signup.ui.newaccount.NewAccountSocialSecurityNumberStepFactory
import com.tortarix.signup.ui.newaccount.NewAccountStockExclusionsPromptScreen
import com.tortarix.signup.ui.newaccount.NewAccountTypeSelectionFlow
import com.tortarix.signup.ui.newaccount.SsnVariant
import com.tortarix.signup.ui.newaccount.StitchedOnboardingChapterStep
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestmentPreferencesJourneyFactory
import com.tortarix.signup.ui.newaccount.bondladder.Onboarding
import com.tortarix.signup.ui.newaccount.bondladder.Settings
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationJourney
import com.tortarix.signup.ui.newaccount.fundingmethodselection.FundingMethodSelectionFlow
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionJourneyFactory
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney
import com.tortarix.signup.ui.signup.ApyBoostLandingNavigationListener
import com.tortarix.signup.ui.signup.ApyBoostLandingStep
import com.tortarix.signup.ui.signup.SignUpJourney
import com.tortarix.signup.ui.signup.SignUpJourneyFactory
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.views.LoadingStateDisplayer
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

/**
 * Anvil binds this class as the SignUpPortal in AppScope, and SingleIn keeps one instance per
 * scope, so the navigator and the factories here are shared by every caller in that scope.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Mockable
open class SignUpPortalImpl @Inject constructor(
  val navigator: Navigator,
  private val navigatorWrapper: NavigatorWrapper,
  private val signUpJourneyFactory: SignUpJourneyFactory,
  private val iraConversionFactory: IraConversionJourneyFactory,
  private val fundingMethodSelectionFlowProvider: Provider<FundingMethodSelectionFlow>,
  private val accountTypeSelectionFlowProvider: Provider<NewAccountTypeSelectionFlow>,
  private val newAccountHubStepFactory: NewAccountHubStepFactory,
  private val bondLadderReinvestmentPreferencesJourneyFactory: BondLadderReinvestmentPreferencesJourneyFactory,
  private val newAccountSocialSecurityNumberStepFactory: NewAccountSocialSecurityNumberStepFactory,
  private val linkLauncher: LinkLauncher,
  private val accountQuizPortal: AccountQuizPortal
) : SignUpPortal {
  /**
   * Hands the account and exit callback to the IRA conversion factory and adds no logic of its
   * own.
   */
  override fun createIraConversionNavigable(
    iraAccountToConvert: AbstractAccountDetails.InvestmentAccountDetails,
    exit: () -> Unit
  ): NavigableCompat = iraConversionFactory.createIraConversionJourney(iraAccountToConvert, exit)

  override fun getAccountTypeSelectionFlowForCash(): NavigableCompat =
    accountTypeSelectionFlowProvider.get().getCashSignupScreen()

  override fun getBondLadderIntroScreen(): NavigableCompat =
    accountTypeSelectionFlowProvider.get().getScreenForBondLadderSelected()

  /**
   * The method takes its parameters in a different order from the Settings constructor, which is
   * keyed by an existing accountId; the onboarding variant below uses an accountRequestId instead.
   */
  override fun getBondLadderReinvestmentPreferencesFlowForSettings(
    accountId: String,
    reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?,
    maxMaturityMonths: Int?,
    minimumTerminatedDate: DateTime?,
    onComplete: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit
  ): NavigableCompat = bondLadderReinvestmentPreferencesJourneyFactory.create(
    Settings(maxMaturityMonths, minimumTerminatedDate, reinvestmentPreferences, accountId),
    onComplete
  )

  /**
   * Builds the same journey as the settings variant, but with an Onboarding start state for an
   * account that is still only a request.
   */
  override fun getBondLadderReinvestmentPreferencesFlowForOnboarding(
    maxMaturityMonths: Int?,
    minimumTerminatedDate: DateTime?,
    accountRequestId: String,
    reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?,
    onComplete: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit
  ): NavigableCompat = bondLadderReinvestmentPreferencesJourneyFactory.create(
    Onboarding(maxMaturityMonths, minimumTerminatedDate, reinvestmentPreferences, accountRequestId),
    onComplete
  )

  /**
   * Always builds the JOINT SSN variant, with no new-account context, no reset step and no back
   * handler, so only onCancel and onSubmit can leave the step.
   */
  override fun getSsnScreen(
    metricName: String,
    onCancel: () -> Unit,
    onSubmit: (String) -> Unit
  ): Navigable = newAccountSocialSecurityNumberStepFactory.create(
    metricName = metricName,
    newAccountContext = null,
    ssnVariant = SsnVariant.JOINT,
    resetSsnStep = null,
    onSubmit = onSubmit,
    onCancel = onCancel,
    onBack = null
  )

  /**
   * The flow's fields are set inside apply, before let asks it for a screen, so the screen is
   * built with this flavor and these subtypes already in place.
   */
  override fun getAccountTypeSelectionFlow(
    allowedAccountSubtypes: List<AccountSubtype>,
    managedPortfolioFlavor: ManagedPortfolioFlavor?
  ): NavigableCompat =
    accountTypeSelectionFlowProvider.get()
      .apply {
        this.managedAccountFlavor = managedPortfolioFlavor
        this.allowedAccountSubtypes = allowedAccountSubtypes
      }
      .let {
        // A BOND flavor skips the investment category screen and goes straight to investment type
        // selection with the flag set to true; every other flavor, null included, starts at the
        // category screen.
        if (managedPortfolioFlavor == ManagedPortfolioFlavor.BOND) {
          it.getScreenForOnInvestTypeSelected(ShowAccountTypeOptions.INVESTMENT, true)
        } else {
          it.getSelectInvestCategoryScreen()
        }
      }

  override fun getNewAccountStockExclusionsScreen(newAccountContext: NewAccountContext): NavigableCompat =
    NewAccountStockExclusionsPromptScreen(newAccountContext)

  override fun createLoggedOutStartingNavigable(): NavigableCompat =
    signUpJourneyFactory.create(SignUpJourney.EntryPoint.Fork)

  override fun createSignUpNavigable(): NavigableCompat =
    signUpJourneyFactory.create(SignUpJourney.EntryPoint.Default)

  override fun createSignUpNavigableWithIncentive(): NavigableCompat =
    signUpJourneyFactory.create(SignUpJourney.EntryPoint.DefaultWithIncentive)

  /**
   * Resets the flow's flavor and subtypes, then returns the DEFAULT-source hub rather than the
   * flow itself; the flow keeps that hub as its launchNavigable.
   */
  override fun getNewAccountSelectTypeScreen(): NavigableCompat {
    return accountTypeSelectionFlowProvider.get()
      .apply {
        managedAccountFlavor = null
        allowedAccountSubtypes = emptyList()
      }
      .let {
        getNewAccountHub(NewAccountHubSource.DEFAULT).also { hub ->
          it.launchNavigable = hub
        }
      }
  }

  /**
   * The listener decides where the APY boost landing step leads; two of its three exits end at the
   * navigator root.
   */
  override fun getApyBoostLandingStep(): NavigableCompat = ApyBoostLandingStep(
    object : ApyBoostLandingNavigationListener {
      override fun goToCashAccountSignUp() {
        // Passing CASH as the only option sends goToNewAccountSelectTypeScreen down its cash-only
        // branch, which ends in startAccountTypeSelectionFlowForCash.
        showNewAccountSelectTypeScreen(
          listOf(ShowAccountTypeOptions.CASH),
          ShowAccountTypeOptions.CASH
        )
      }

      // Opens the web experience first and then pops to root, so the in-app stack is cleared
      // behind the browser.
      override fun errorAppVersionNotSupported() {
        linkLauncher.launchLinkToLoggedInWebExperience("https://www.invest-app.example/apy-boost")
        navigator.goBackToRoot()
      }

      override fun exit() {
        navigator.goBackToRoot()
      }
    }
  )

  /**
   * This is the logged-in bond ladder entry. It clears the flavor and subtypes the same way the
   * other logged-in entry points do, so a previous caller's settings do not leak into this flow.
   */
  override fun createSignUpFlowForBondLadders(): NavigableCompat {
    return accountTypeSelectionFlowProvider.get()
      .apply {
        managedAccountFlavor = null
        allowedAccountSubtypes = emptyList()
      }
      .let { it.getScreenForBondLadderSelected() }
  }

  /**
   * The logged-out entry points go through the sign-up journey with their own EntryPoint, not
   * through the account type selection flow.
   */
  override fun createSignUpFlowForBondLaddersLoggedOut(): NavigableCompat =
    signUpJourneyFactory.create(SignUpJourney.EntryPoint.BondLadderIntro)

  /**
   * Matches the BOND case of getAccountTypeSelectionFlow, except the flag is false and there is no
   * managed flavor.
   */
  override fun createSignUpFlowForInvesting(): NavigableCompat =
    accountTypeSelectionFlowProvider.get()
      .apply {
        managedAccountFlavor = null
        allowedAccountSubtypes = emptyList()
      }
      .getScreenForOnInvestTypeSelected(ShowAccountTypeOptions.INVESTMENT, false)

  override fun createSignUpFlowForInvestingLoggedOut(): NavigableCompat =
    signUpJourneyFactory.create(SignUpJourney.EntryPoint.Investing)

  override fun handleNewAccountOpeningRequirement(
    newAccountContext: NewAccountContext,
    accountRequestValidationResult: AccountRequestValidationResult?
  ) {
    // The requirement screen reports whether the user wants to retry; the lambda below turns that
    // answer into a back navigation.
    navigator.goTo(
      NewAccountRequirementHandlingScreen(
        newAccountContext,
        accountRequestValidationResult,
        { tryToSubmitAgain ->
          val originatingReference =
            newAccountContext.accountTypeScreenReferenceForBackNavigation
          // A non-retry always returns to the dashboard root, even when a back-navigation reference
          // is set; only a retry tries to go back to the account type screen.
          if (!tryToSubmitAgain) {
            navigatorWrapper.goBackToDashboardRoot()
          } else {
            if (originatingReference != null) {
              // If goBackTo throws IllegalArgumentException for this reference, the catch falls
              // back to the dashboard root, so a retry never leaves the user where they are.
              try {
                navigatorWrapper.goBackTo(originatingReference)
              } catch (exception: IllegalArgumentException) {
                navigatorWrapper.goBackToDashboardRoot()
              }
            } else {
              navigatorWrapper.goBackToDashboardRoot()
            }
          }
        },
        navigator
      )
    )
  }

  /**
   * The when is an expression over the enum, so adding a NewAccountHubSource value will not
   * compile until it is mapped here. DEFAULT maps to null, which sets no source string on the
   * event properties.
   */
  override fun getNewAccountHub(source: NewAccountHubSource): NavigableCompat {
    val tracesIdentifyingStringOrNull = when (source) {
      NewAccountHubSource.GLOBAL_DASH -> "global-dashboard"
      NewAccountHubSource.TRANSFERS -> "transfers-page"
      NewAccountHubSource.DEFAULT -> null
    }
    val properties = EventCustomProperties.with().source(tracesIdentifyingStringOrNull).build()

    // The four callbacks are positional and are, in order: cash, investing with the chosen
    // subtypes and flavor, bond ladder, and quiz. Each one builds its target only when it is
    // invoked.
    return newAccountHubStepFactory.create(
      eventCustomProperties = properties,
      { navigator.goTo(getAccountTypeSelectionFlowForCash()) },
      { supportedAccountSubtypes, flavor ->
        navigator.goTo(getAccountTypeSelectionFlow(supportedAccountSubtypes, flavor))
      },
      { navigator.goTo(createSignUpFlowForBondLadders()) },
      {
        navigator.goTo(
          accountQuizPortal.getCashToInvestingQuiz("growth-c2i-quiz-hlc-20240719") { result ->
            if (result is AccountQuizResult.Exit || result is AccountQuizResult.OpenAccount) {
              navigator.goBack()
            }
          }
        )
      }
    )
  }

  override fun startRiskQuestionnaireFlowForAccount(
    accountId: String,
    entryScreen: NavigableCompat,
    loadingStateDisplayer: LoadingStateDisplayer,
    onFlowComplete: () -> Unit
  ): NavigableCompat {
    // The trailing lambda in the start state sends the user back to the navigator root;
    // onFlowComplete is passed through separately.
    return RiskQuestionnaireJourney(
      RiskQuestionnaireJourney.RiskQuestionnaireStartState.RiskQuestionnaireForFundedAccount(
        accountId,
        entryScreen,
        loadingStateDisplayer,
        onFlowComplete
      ) {
        navigator.goBackToRoot()
      }
    )
  }

  /**
   * Builds the journey directly from its entry state and callbacks, without a factory.
   */
  override fun startTaxQuestionnaireFlowForAccount(
    entryState: TaxBracketInformationConfirmationEntryState,
    onFlowComplete: () -> Unit,
    onFlowError: () -> Unit
  ): NavigableCompat = TaxBracketInformationConfirmationJourney(
    entryState,
    onFlowComplete,
    onFlowError
  )

  override fun getStitchedOnboardingChapterStep(
    doOnNext: () -> Unit,
    doOnBack: () -> Unit
  ): Navigable = StitchedOnboardingChapterStep(doOnNext, doOnBack)

  /**
   * Passes null as the managed flavor, so the investing branch of goToNewAccountSelectTypeScreen
   * starts at the category screen.
   */
  override fun showNewAccountSelectTypeScreen(
    showAccountTypeOptions: List<ShowAccountTypeOptions>,
    showExpandedOption: ShowAccountTypeOptions,
    enabledAccountOwnerOptions: List<ShowAccountOwnerOptions>
  ) {
    goToNewAccountSelectTypeScreen(
      showAccountTypeOptions,
      showExpandedOption,
      enabledAccountOwnerOptions,
      null
    )
  }

  /**
   * Starts the cash flow directly instead of returning a navigable for the caller to push.
   */
  override fun startAccountTypeSelectionFlowForCash() =
    accountTypeSelectionFlowProvider.get().startCash()

  /**
   * The funding method flow takes both the screen it was launched from and the new-account
   * context.
   */
  override fun startFundingMethodSelection(
    launchScreen: NavigableCompat,
    newAccountContext: NewAccountContext
  ) = fundingMethodSelectionFlowProvider.get().start(launchScreen, newAccountContext)

  override fun goToNewAccountSelectTypeScreen(
    showAccountTypeOptions: List<ShowAccountTypeOptions>,
    showExpandedOption: ShowAccountTypeOptions,
    enabledAccountOwnerOptions: List<ShowAccountOwnerOptions>,
    managedPortfolioFlavor: EligiblePortfolioFlavor?
  ) {
    // Branches by the options given. INVESTMENT together with CASH pushes the hub. INVESTMENT
    // alone pushes the investing flow. CASH alone starts the cash flow. A list with neither option
    // does nothing. For example, [CASH] fails the first two checks and reaches
    // startAccountTypeSelectionFlowForCash.
    if (showAccountTypeOptions.contains(ShowAccountTypeOptions.INVESTMENT) &&
      showAccountTypeOptions.contains(ShowAccountTypeOptions.CASH)
    ) {
      navigator.goTo(
        getNewAccountHub(NewAccountHubSource.DEFAULT)
      )
    } else if (showAccountTypeOptions.contains(ShowAccountTypeOptions.INVESTMENT)) {
      // Unwraps the eligible flavor, so a null EligiblePortfolioFlavor becomes a null managed
      // flavor and leads to the category screen.
      navigator.goTo(
        getAccountTypeSelectionFlow(
          managedPortfolioFlavor = managedPortfolioFlavor?.managedPortfolioFlavor
        )
      )
    } else if (showAccountTypeOptions.contains(ShowAccountTypeOptions.CASH)) {
      startAccountTypeSelectionFlowForCash()
    }
  }

  /**
   * Forwards all seven arguments, in the same order, to the flow's startWithAccountType.
   */
  override fun startNewAccountWithAccountType(
    launchNavigable: NavigableCompat,
    coroutineScope: CoroutineScope,
    accountSubtype: AccountSubtype,
    pageNameForMetrics: String,
    pageCategoryForMetrics: String,
    stitchedOnboardingIntention: StitchedOnboardingIntention,
    managedPortfolioFlavor: ManagedPortfolioFlavor?
  ) = accountTypeSelectionFlowProvider.get().startWithAccountType(
    launchNavigable,
    coroutineScope,
    accountSubtype,
    pageNameForMetrics,
    pageCategoryForMetrics,
    stitchedOnboardingIntention,
    managedPortfolioFlavor
  )
}

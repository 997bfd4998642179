/*
 * Routes a new-account sign-up to the screen or journey for the next unsatisfied account request
 * requirement reported by the backend. When the step is shown, it hides the toolbar. It then
 * either fetches a validation result from the API, showing a loading state and going back on
 * error, or reuses a result passed to the constructor. In both cases the result is delivered on
 * the main thread. handleAccountRequestValidationResult picks the first unsatisfied requirement
 * and records a breadcrumb, then either reports completion through onResult(true) or hands the
 * requirement to handleNextRequirement. handleNextRequirement's when-branches mostly replace this
 * step through the navigator. Several branches, directly or through callbacks, create a fresh
 * instance of this screen, so the check-and-route cycle repeats until nothing is left.
 */
package com.tortarix.signup.ui.newaccount.requirementshandling

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.avro.toAvroEnum
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.getAddonFlag
import com.tortarix.model.AccountRequestAcknowledgmentType
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.MfaSetupArgs
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TaxBracketInformationConfirmationEntryState
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.newaccount.CashStitchedChapterStep
import com.tortarix.signup.ui.newaccount.LegalIntroStepFactory
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourneyFactory
import com.tortarix.signup.ui.newaccount.NewAccountReviewScreenFactory
import com.tortarix.signup.ui.newaccount.NewAccountSecondaryPersonJourneyFactory
import com.tortarix.signup.ui.newaccount.NewAccountStockExclusionsPromptScreen
import com.tortarix.signup.ui.newaccount.NewAccountTaxBracketCategoryJourney
import com.tortarix.signup.ui.newaccount.NewAccountWelcomeScreen
import com.tortarix.signup.ui.newaccount.PersonFlowVersion
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourneyFactory
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationJourney
import com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary.BondPortfolioTaxInputsSummaryJourneyFactory
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney
import com.tortarix.toaster.Toaster
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.signup.ConfirmOwnerInformationScreen
import com.tortarix.ui.signup.ConfirmOwnerInformationScreenListeners
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * A legacy navigation step whose callers learn the outcome through onResult. It is called with
 * true when no requirement is left, when a risk questionnaire journey reports a flow error, or
 * from the tax confirmation journey's second callback. It is called with false when the owner
 * information flow is exited. When accountRequestValidationResult is null the step fetches one;
 * otherwise it routes from the given result without a network call.
 */
@Mockable
open class NewAccountRequirementHandlingScreen(
  private val newAccountContext: NewAccountContext,
  val accountRequestValidationResult: AccountRequestValidationResult? = null,
  val onResult: (Boolean) -> Unit,
  private val navigator: Navigator
) : LegacyStep<NewAccountRequirementHandlingView>() {

  /**
   * Used only when no validation result was supplied, to ask the backend for the current
   * requirements of newAccountContext.accountRequestId.
   */
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var bondLadderSelectionJourneyFactory: BondLadderSelectionJourneyFactory
  @Inject lateinit var bondPortfolioTaxInputsSummaryJourneyFactory: BondPortfolioTaxInputsSummaryJourneyFactory
  @Inject lateinit var crashReporter: CrashReporter
  @Inject lateinit var dashboardPortal: DashboardPortal
  @Inject lateinit var investmentPortal: InvestmentPortal
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var legalIntroStepFactory: LegalIntroStepFactory
  @Inject lateinit var mfaSetupPortal: MfaSetupPortal
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var newAccountPersonJourneyFactory: NewAccountPersonJourneyFactory
  @Inject lateinit var newAccountReviewScreenFactory: NewAccountReviewScreenFactory
  @Inject lateinit var newAccountSecondPersonJourneyFactory: NewAccountSecondaryPersonJourneyFactory
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Scheduler on which a supplied validation result is first emitted before observeOn moves it to
   * the main thread. It is internal and mutable, so code in the same module can swap it.
   */
  internal var computationScheduler: Scheduler = Schedulers.computation()

  /**
   * Both subscriptions made in maybeFetchValidationResult are registered with this RxDisposer,
   * which is attached to the step's lifecycle through attachFieldToLifecycle.
   */
  val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  init {
    // The injector is read with a safe call. If it is null, every @Inject lateinit field stays
    // unset, and the first access (toolbarHelper in onShow) throws
    // UninitializedPropertyAccessException.
    SignUpComponentProvider.injector()?.inject(this)
  }

  /**
   * The view receives this step so it can call back into it.
   */
  override fun createView(context: Context): NewAccountRequirementHandlingView =
    NewAccountRequirementHandlingView(context, this)

  /**
   * The validation is (re)run on every onShow, not only on first creation. So returning to this
   * step triggers another fetch or another routing pass over the same supplied result.
   */
  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    maybeFetchValidationResult(accountRequestValidationResult)
  }

  /**
   * Public so it can be invoked with an explicit result. A null argument means "ask the backend",
   * and a non-null one means "route from this result". In both cases
   * handleAccountRequestValidationResult runs on the main thread.
   */
  fun maybeFetchValidationResult(accountRequestValidationResult: AccountRequestValidationResult?) {
    if (accountRequestValidationResult == null) {
      // view is nullable here, so the loading state is shown only if the view already exists.
      view?.showLoading()
      // accountRequestId is force-unwrapped. A new account context without a request id throws
      // before any request is made.
      val apiResultObservable: Observable<AccountRequestValidationResult> =
        api.validateAccountRequestBackendDriven(newAccountContext.accountRequestId!!)
          .observeOn(AndroidSchedulers.mainThread())
          // Handle error in subscribe, and finally hide loading.
          .doOnTerminate { view?.hideLoading() }

      // Success routes the result. Failure shows a toast and pops this step without calling
      // onResult, so the caller is not told about the error.
      autoDisposer.autoDispose (
        apiResultObservable.subscribe(
          { result: AccountRequestValidationResult -> handleAccountRequestValidationResult(result) },
          { e: Throwable ->
            networkErrorToaster.showErrorMessage(e, R.string.signup_unable_to_load_next_step)
            // doOnTerminate has already hidden the loading state by the time this runs, because it
            // sits upstream of subscribe.
            navigator.goBack()
          })
      )
    } else {
      // The single emitted item is ignored. It only serves to defer handling of the supplied
      // result to a later main-thread pass instead of running it synchronously inside onShow.
      autoDisposer.autoDispose (
        Flowable.just("")
          .subscribeOn(computationScheduler)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { handleAccountRequestValidationResult(accountRequestValidationResult) }
      )
    }
  }

  /**
   * Decides whether the sign-up is finished or which requirement comes next, and leaves a
   * crash-report breadcrumb describing the decision.
   */
  private fun handleAccountRequestValidationResult(validationResult: AccountRequestValidationResult) {
    // StockPortfolioChapterScreenAccountRequestRequirement is filtered out so that screen is never picked.
    val unsatisfiedRequirement: AccountRequestRequirement? =
      validationResult.requirements
          .filter { it !is AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement }
          .firstOrNull { it.satisfied == false }

    // Builds a multi-line description: one entry per requirement with its class name and whether
    // satisfied is exactly true, followed by the class name of the chosen requirement or null.
    val breadcrumb: String =
      "handleAccountRequestValidationResult called with requirements:\n\n" +
        validationResult.requirements.map {
            "\n${it::class.simpleName} --> iSatisfied = ${it.satisfied == true}"
        } +
        "\n\nNext Requirement: ${unsatisfiedRequirement?.let { it::class.simpleName }}"
    // Recorded before any navigation so a later crash report shows which requirement was chosen.
    crashReporter.recordBreadcrumb(
      Breadcrumb.Info("NewAccountRequirementHandlingScreen", breadcrumb)
    )

    // Null when the list is empty or every remaining requirement is satisfied or has a null
    // satisfied flag.
    if (unsatisfiedRequirement == null) {
      // User is done
      toaster.showShortInfoToast(R.string.signup_no_new_requirements)
      onResult(true)
    } else {
      handleNextRequirement(unsatisfiedRequirement, validationResult)
    }
  }

  /**
   * Maps one requirement type to its destination. Most branches call navigator.replace, so this
   * step leaves the back stack. The trust, college, debit card, passive plus, portfolio selection
   * and default-empty types instead push a soft app upgrade blocker with goTo, which keeps this
   * step beneath it. The full validation result is passed along so person journeys can inspect the
   * other requirements too.
   */
  fun handleNextRequirement(
    nextRequirement: AccountRequestRequirement,
    accountRequestValidationResult: AccountRequestValidationResult
  ) {
    when (nextRequirement) {
      is AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement -> {
        goToAccountOwnerInformationFlow(newAccountContext, nextRequirement)
      }
      is AccountRequestRequirement.MfaRequiredAccountRequestRequirement -> {
        // MFA is handled by replacing this step with the SMS setup navigable. Metrics properties
        // are derived from the context's account type, stitched onboarding intention and add-on
        // flag, with intent fixed to "none".
        navigator.replace(
          mfaSetupPortal.createMfaSetupSmsNavigable(
            MfaSetupArgs(
              MfaSetupContext(
                metricsName = "nao-sign-up",
                additionalProperties =
                  EventCustomProperties.with()
                    .accountSubtype(newAccountContext.accountType.toAccountSubtypeAvroEnum())
                    .stitchedOnboardingIntention(newAccountContext.stitchedOnboardingIntention.toAvroEnum())
                    .intent("none")
                    .addonFlag(getAddonFlag(newAccountContext.accountRequest.isAddOnAccountRequest))
                    .build()
              ),
              // Re-run requirement handling once the sms setup finishes.
              onResult = {
                navigator.replace(
                  NewAccountRequirementHandlingScreen(
                    newAccountContext, onResult = onResult, navigator = navigator
                  )
                )
              }
            )
          ),
          CrossfadeTransition()
        )
      }
      is AccountRequestRequirement.RiskInputsAccountRequestRequirement -> {
        goToRiskQuestionnaireFlow(nextRequirement)
      }
      is AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement -> {
        goToBondPortfolioRiskQuestionnaireFlow(nextRequirement)
      }
      is AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement -> {
        goToPortfolioRiskSelectionFlow(nextRequirement)
      }
      is AccountRequestRequirement.AcknowledgmentAccountRequestRequirement -> {
        // Only the restricted-instruments acknowledgment has a dedicated screen. Any other
        // acknowledgment type is removed from the result, and a new instance of this screen is
        // given the reduced result, so it routes again without calling the API. Example:
        // [Ack(other, false), Review(false)] becomes [Review(false)], and the next pass opens the
        // review screen.
        if (nextRequirement.acknowledgmentType == AccountRequestAcknowledgmentType.RESTRICTED_INSTRUMENTS) {
          goToRestrictedInstrumentFlow()
        } else {
          // Skip this acknowledgment and handle the remaining requirements.
          navigator.replace(
            NewAccountRequirementHandlingScreen(
              newAccountContext,
              getFilteredOutValidationResult(accountRequestValidationResult, nextRequirement),
              onResult,
              navigator
            )
          )
        }
      }
      is AccountRequestRequirement.FundingMethodAccountRequestRequirement -> {
        // Funding method selection is delegated to the sign-up portal, which receives this step
        // and the account context.
        signUpPortal.startFundingMethodSelection(this@NewAccountRequirementHandlingScreen, newAccountContext)
      }
      is AccountRequestRequirement.AccountOwnerAccountRequestRequirement -> {
        // Same factory as the regulatory branch. The flag set to true marks that the journey was
        // opened for the account-owner requirement.
        goToPrimaryPersonFlow(accountRequestValidationResult)
      }
      is AccountRequestRequirement.RegulatoryAccountRequestRequirement -> {
        // Uses the flag set to false to distinguish the regulatory requirement from the
        // account-owner one.
        goToRegulatoryPersonFlow(accountRequestValidationResult)
      }
      is AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement -> {
        goToSecondaryPersonFlow(accountRequestValidationResult)
      }
      is AccountRequestRequirement.ReviewAccountRequestRequirement -> {
        goToReviewFlow(nextRequirement)
      }
      is AccountRequestRequirement.WelcomeScreenAccountRequestRequirement -> {
        goToWelcomeScreen()
      }
      is AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement -> {
        // Primary-owner legal intro, logged under the "info-gathering" metric name.
        goToLegalChapterScreen("info-gathering", PersonFlowVersion.PRIMARY)
      }
      is AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement -> {
        // Secondary-owner legal intro, logged under its own metric name so the two are kept apart.
        goToLegalChapterScreen("info-gathering-secondary", PersonFlowVersion.SECONDARY)
      }
      is AccountRequestRequirement.RiskSelectionAccountRequestRequirement -> {
        goToInvestmentPlanSelectionFlow()
      }
      is AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement -> {
        // No navigation for this requirement.
      }
      is AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement -> {
        goToTaxBracketCategoryFlow(nextRequirement)
      }
      is AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement -> {
        goToTaxInformationConfirmationFlow(nextRequirement)
      }
      is AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement -> {
        goToTaxInputsSummaryFlow(nextRequirement)
      }
      is AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement -> {
        goToPortfolioRiskSelectionFlowBondPortfolios(nextRequirement)
      }
      is AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement -> {
        goToBondLaddersSelection(nextRequirement)
      }
      is AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement,
      is AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement,
      is AccountRequestRequirement.TrustDetailsAccountRequestRequirement,
      is AccountRequestRequirement.TrusteeSecondaryRequirement,
      is AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement,
      is AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement,
      is AccountRequestRequirement.DebitCardOrderAccountRequestRequirement,
      is AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement,
      is AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement,
      is AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement,
      is AccountRequestRequirement.TrustGrantorsAccountRequestRequirement,
      is AccountRequestRequirement.TrustRevokersAccountRequestRequirement,
      is AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement,
      is AccountRequestRequirement.TrustTypeAccountRequestRequirement,
      is AccountRequestRequirement.TrusteePowersAccountRequestRequirement,
      is AccountRequestRequirement.DefaultEmptyAccountRequestRequirement -> {
        // null is passed as the blocker step's only argument.
        navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
      }
    }
  }

  private fun goToCashStitchedChapterScreen() {
    navigator.replace(CashStitchedChapterStep(newAccountContext = newAccountContext))
  }

  /**
   * The legal intro step is created without a journey, only with the account context, metric name
   * and which owner flow it belongs to.
   */
  private fun goToLegalChapterScreen(metricsName: String, personFlow: PersonFlowVersion) {
    navigator.replace(
      legalIntroStepFactory.create(
        journey = null,
        newAccountContext = newAccountContext,
        metricName = metricsName,
        personFlow = personFlow
      )
    )
  }

  private fun goToWelcomeScreen() {
    navigator.replace(NewAccountWelcomeScreen(newAccountContext))
  }

  /**
   * Copies the result with the given requirement removed by equality (!=). Every element equal to
   * it is dropped, and the builder carries over the other fields. Example: requirements [A, B, A]
   * filtered by A gives [B].
   */
  fun getFilteredOutValidationResult(
    accountRequestValidationResult: AccountRequestValidationResult,
    requirement: AccountRequestRequirement
  ): AccountRequestValidationResult =
    AccountRequestValidationResult.with(accountRequestValidationResult)
      .requirements(accountRequestValidationResult.requirements.filter { it != requirement })
      .build()

  /**
   * Opens the owner confirmation screen for the debit account request named in the requirement,
   * prefilled with the requirement's owner information. The screen's listeners decide what happens
   * next.
   */
  fun goToAccountOwnerInformationFlow(
    newAccountContext: NewAccountContext,
    accountOwnerInformationAccountRequestRequirement: AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement
  ) {
    val screen =
      ConfirmOwnerInformationScreen(
        cashAccountRequest = newAccountContext.accountRequest,
        debitAccountRequestId = accountOwnerInformationAccountRequestRequirement.debitAccountRequestId,
        accountOwnerInformation = accountOwnerInformationAccountRequestRequirement
          .accountOwnerInformation,
        screenListeners =
          object : ConfirmOwnerInformationScreenListeners {
            // On success, requirement handling is restarted through the sign-up portal instead of
            // through this screen directly. The loadable view argument is not used.
            override fun successCallBack(loadableView: LoadableView<LoadingLayout>) =
              signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)

            // Leaving the owner confirmation ends the whole flow with a negative result.
            override fun exitFlow() = onResult(false)
          }
      )
    navigator.replace(screen)
  }

  /**
   * The third, positional argument is the navigation callback. Every step the journey emits
   * replaces the current one, and a flow error ends the sign-up with onResult(true).
   */
  fun goToRiskQuestionnaireFlow(
    riskInputsAccountRequestRequirement: AccountRequestRequirement.RiskInputsAccountRequestRequirement
  ) {
    navigator.replace(
      RiskQuestionnaireJourney(
        RiskQuestionnaireJourney.RiskQuestionnaireStartState.RiskQuestionnaireForAccountRequest(
          newAccountContext = newAccountContext,
          riskInputsAccountRequestRequirement = riskInputsAccountRequestRequirement,
          { value -> navigator.replace(value) },
          onFlowError = ({ onResult(true) })
        )
      )
    )
  }

  /**
   * Mirrors goToRiskQuestionnaireFlow for bond portfolios: each emitted step replaces the current
   * one, and flow errors report onResult(true).
   */
  fun goToBondPortfolioRiskQuestionnaireFlow(
    bondPortfolioSubjectiveQuestionAccountRequestRequirement: AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement
  ) {
    navigator.replace(
      BondPortfolioRiskQuestionnaireJourney(
        BondPortfolioRiskQuestionnaireJourney.BondPortfolioRiskQuestionnaireStartState.BondPortfolioRiskQuestionnaireForAccountRequest(
          newAccountContext = newAccountContext,
          bondPortfolioSubjectiveQuestionAccountRequestRequirement =
            bondPortfolioSubjectiveQuestionAccountRequestRequirement,
          { navigableCompat -> navigator.replace(navigableCompat) },
          onFlowError = ({ onResult(true) })
        )
      )
    )
  }

  /**
   * Go to the edit managed portfolio journey. If a portfolio selection person requirement is still
   * unsatisfied, the journey is opened for soft skip; otherwise it is set up for onboarding and
   * kept in the persist context.
   */
  fun goToPortfolioRiskSelectionFlow(
    nextRequirement: AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement
  ) {
    // Scans the requirement's person requirements for a portfolio selection entry whose state is
    // NOT_SATISFIED. Example: [PortfolioSelection(SATISFIED), PortfolioSelection(NOT_SATISFIED)]
    // matches the second, and the soft-skip branch runs.
    val unsatisfiedPortfolioSelectionRequirement =
      nextRequirement.requirements.firstOrNull {
        it is PersonRequirement.PortfolioSelectionPersonRequirement &&
          it.state == PersonRequirementState.NOT_SATISFIED
      }

    if (unsatisfiedPortfolioSelectionRequirement != null) {
      val editContextNewAccountRequest =
        EditPortfolioContext.NewAccountRequest(newAccountContext = newAccountContext)
      val editManagedPortfolioJourney =
        investmentPortal.getEditManagedPortfolioJourney(
          editPortfolioContext = editContextNewAccountRequest,
          goToFlavorSelectionFirst = true,
          exitJourney = navigator::goBack
        )
      // This journey starts at flavor selection and is not saved on the persist context, unlike
      // the else branch.
      navigator.replace(editManagedPortfolioJourney)
    } else {
      val editContextNewAccountRequest =
        EditPortfolioContext.NewAccountRequest(newAccountContext = newAccountContext)
      // When the backend names one eligible flavor, it is preselected and becomes the only
      // eligible option. Otherwise both fields keep the context's defaults.
      if (nextRequirement.eligiblePortfolioFlavor != null) {
        editContextNewAccountRequest.portfolioFlavor = nextRequirement.eligiblePortfolioFlavor
        // The property is read again after the null check, which is why the force unwrap is used.
        editContextNewAccountRequest.eligiblePortfolioFlavors =
          listOf(nextRequirement.eligiblePortfolioFlavor!!)
      }
      // Marks analytics from this journey as coming from onboarding.
      editContextNewAccountRequest.contextForEventLogging = ExploreContext.ONBOARDING.analyticsValue
      val editManagedPortfolioJourney =
        investmentPortal.getEditManagedPortfolioJourney(
          editPortfolioContext = editContextNewAccountRequest,
          exitJourney = navigator::goBack
        )
      // The journey is saved on the shared persist context before navigating, so the same instance
      // is reachable through newAccountContext afterwards.
      newAccountContext
        .newAccountPersistContext
        .editManagedPortfolioJourney = editManagedPortfolioJourney
      navigator.replace(editManagedPortfolioJourney)
    }
  }

  /**
   * Go to the edit managed portfolio journey for bond portfolios, without a preset portfolio
   * flavor, and keep it in the persist context.
   */
  fun goToPortfolioRiskSelectionFlowBondPortfolios(
    nextRequirement: AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement
  ) {
    val editContextNewAccountRequest =
      EditPortfolioContext.NewAccountRequest(newAccountContext = newAccountContext)
    // Flavor and eligible flavors are both cleared explicitly, so the bond portfolio journey
    // starts with no preselected or restricted flavor.
    editContextNewAccountRequest.portfolioFlavor = null
    editContextNewAccountRequest.eligiblePortfolioFlavors = null
    editContextNewAccountRequest.contextForEventLogging = ExploreContext.ONBOARDING.analyticsValue
    val editManagedPortfolioJourney =
      investmentPortal.getEditManagedPortfolioJourney(
        editPortfolioContext = editContextNewAccountRequest,
        exitJourney = navigator::goBack
      )
    // Saved on the persist context just like the non-soft-skip branch of
    // goToPortfolioRiskSelectionFlow.
    newAccountContext
      .newAccountPersistContext
      .editManagedPortfolioJourney = editManagedPortfolioJourney
    navigator.replace(editManagedPortfolioJourney)
  }

  /** Go to a laddered bond selection step for laddered bond journey */
  fun goToBondLaddersSelection(
    nextRequirement: AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement
  ) {
    // The factory receives the whole requirement, so the ladder options it carries reach the
    // journey unchanged.
    val bondLadderSelectionJourney: NavigableCompat =
      bondLadderSelectionJourneyFactory.create(
        newAccountContext = newAccountContext,
        bondLadderSelectionAccountRequestRequirement = nextRequirement
      )
    navigator.replace(bondLadderSelectionJourney)
  }

  /**
   * Opens the managed portfolio journey at flavor selection with a default context. Nothing is
   * saved on the persist context, and leaving it goes back.
   */
  fun goToInvestmentPlanSelectionFlow() {
    val editContextNewAccountRequest =
      EditPortfolioContext.NewAccountRequest(newAccountContext = newAccountContext)
    navigator.replace(
      investmentPortal.getEditManagedPortfolioJourney(
        editPortfolioContext = editContextNewAccountRequest,
        goToFlavorSelectionFirst = true,
        exitJourney = navigator::goBack
      )
    )
  }

  /**
   * onResult is forwarded, so the person journey reports the final outcome to this screen's caller
   * directly.
   */
  fun goToPrimaryPersonFlow(accountRequestValidationResult: AccountRequestValidationResult) {
    val primaryPersonJourney =
      newAccountPersonJourneyFactory.createNewAccountPersonJourney(
        newAccountContext,
        accountRequestValidationResult,
        onResult = onResult,
        isAccountOwnerAccountRequestRequirement = true
      )
    navigator.replace(primaryPersonJourney)
  }

  /**
   * Same journey as the primary flow, but with isAccountOwnerAccountRequestRequirement set to
   * false for the regulatory requirement.
   */
  fun goToRegulatoryPersonFlow(accountRequestValidationResult: AccountRequestValidationResult) {
    val regulatoryPersonJourney =
      newAccountPersonJourneyFactory.createNewAccountPersonJourney(
        newAccountContext,
        accountRequestValidationResult,
        onResult = onResult,
        isAccountOwnerAccountRequestRequirement = false
      )
    navigator.replace(regulatoryPersonJourney)
  }

  /**
   * The secondary owner journey gets the full validation result and forwards its outcome through
   * the same onResult.
   */
  fun goToSecondaryPersonFlow(accountRequestValidationResult: AccountRequestValidationResult) {
    val secondPersonJourney =
      newAccountSecondPersonJourneyFactory.createNewAccountSecondaryPersonJourney(
        newAccountContext,
        accountRequestValidationResult,
        onResult = onResult
      )
    navigator.replace(secondPersonJourney)
  }

  /**
   * The review screen is built from the account context and the review requirement.
   */
  fun goToReviewFlow(reviewRequirement: AccountRequestRequirement.ReviewAccountRequestRequirement) {
    navigator.replace(
      newAccountReviewScreenFactory.create(newAccountContext, reviewRequirement)
    )
  }

  /**
   * Shown only for the RESTRICTED_INSTRUMENTS acknowledgment. Other acknowledgments are filtered
   * out in handleNextRequirement.
   */
  private fun goToRestrictedInstrumentFlow() {
    navigator.replace(NewAccountStockExclusionsPromptScreen(newAccountContext = newAccountContext))
  }

  private fun goToTaxBracketCategoryFlow(
    taxBracketCategoryRequirement: AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement
  ) {
    // toMutableList gives the journey its own list, so changes it makes do not touch the
    // requirement's list.
    val startState = NewAccountTaxBracketCategoryJourney(
      newAccountContext = newAccountContext,
      requirements = taxBracketCategoryRequirement.requirements.toMutableList()
    )
    navigator.replace(startState)
  }

  private fun goToTaxInformationConfirmationFlow(
    taxBracketInformationRequirement: AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement
  ) {
    // The first callback re-enters requirement handling through the sign-up portal, and the second
    // ends the flow with onResult(true).
    navigator.replace(
      TaxBracketInformationConfirmationJourney(
        entryState = TaxBracketInformationConfirmationEntryState.Onboarding(
          newAccountContext = newAccountContext,
          requirement = taxBracketInformationRequirement
        ),
        {
          signUpPortal.handleNewAccountOpeningRequirement(
            newAccountContext = newAccountContext,
          )
        },
        { onResult(true) }
      )
    )
  }

  private fun goToTaxInputsSummaryFlow(
    taxBracketInformationSummaryAccountRequestRequirement: AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement
  ) {
    // Exiting the summary journey pops back instead of reporting a result through onResult.
    val start = bondPortfolioTaxInputsSummaryJourneyFactory.create(
      newAccountContext = newAccountContext,
      taxInputSummaryAccountRequestRequirement =
        taxBracketInformationSummaryAccountRequestRequirement,
      onExit = { navigator.goBack() }
    )
    navigator.replace(start)
  }
}

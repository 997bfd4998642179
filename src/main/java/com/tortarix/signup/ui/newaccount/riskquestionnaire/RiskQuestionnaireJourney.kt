/*
 * Drives a one-question-per-screen risk questionnaire, either to satisfy a risk-inputs requirement
 * on a new account request or to resubmit risk inputs for an existing funded account. The server's
 * requirement list becomes an ordered list of steps. Each answer method stores its value in
 * userSelectedRiskInputs, marks its step complete and calls continueRiskQuestionnaireFlow, which
 * builds the screen for the next incomplete step or, once none is left, sends the collected inputs
 * to the matching API. Reset methods reopen steps so a screen can be answered again.
 * setupRiskFlowSteps must run before any answer method, and riskFlowContext decides the submission
 * path, cancel target and event properties.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.v1.DefaultApi
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CapitalPreservationGoal
import com.tortarix.model.DomesticAddress
import com.tortarix.model.FilingStatus
import com.tortarix.model.InvestmentConcern
import com.tortarix.model.MinimumHoldingPeriod
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirement.AccreditedInvestorPersonRequirement
import com.tortarix.model.PersonRequirement.AddPortfolioPersonRequirement
import com.tortarix.model.PersonRequirement.BirthDatePersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.BondLadderSuitabilityContextPersonRequirement
import com.tortarix.model.PersonRequirement.BrokerDealerPersonRequirement
import com.tortarix.model.PersonRequirement.CapitalPreservationGoalPersonRequirement
import com.tortarix.model.PersonRequirement.CitizenshipPersonRequirement
import com.tortarix.model.PersonRequirement.ControlPersonPersonRequirement
import com.tortarix.model.PersonRequirement.CoworkerEmailVerificationPersonRequirement
import com.tortarix.model.PersonRequirement.EmailPersonRequirement
import com.tortarix.model.PersonRequirement.EmploymentPersonRequirement
import com.tortarix.model.PersonRequirement.FilingStatusPersonRequirement
import com.tortarix.model.PersonRequirement.FullNamePersonRequirement
import com.tortarix.model.PersonRequirement.HomeAddressPersonRequirement
import com.tortarix.model.PersonRequirement.IncomeSourcePersonRequirement
import com.tortarix.model.PersonRequirement.InstitutionalInvestorPersonRequirement
import com.tortarix.model.PersonRequirement.InvestmentConcernRequirement
import com.tortarix.model.PersonRequirement.LargeTraderIdPersonRequirement
import com.tortarix.model.PersonRequirement.LiquidNetWorthPersonRequirement
import com.tortarix.model.PersonRequirement.LiquidityNeedsPersonRequirement
import com.tortarix.model.PersonRequirement.MinimumHoldingPeriodPersonRequirement
import com.tortarix.model.PersonRequirement.PersonRequirementVisitor
import com.tortarix.model.PersonRequirement.PortfolioFlavorSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.PortfolioSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.PretaxIncomePersonRequirement
import com.tortarix.model.PersonRequirement.PrincipalRiskPeriodPersonRequirement
import com.tortarix.model.PersonRequirement.RegulatoryPersonPersonRequirement
import com.tortarix.model.PersonRequirement.ResponseToLossPersonRequirement
import com.tortarix.model.PersonRequirement.RiskAppetitePersonRequirement
import com.tortarix.model.PersonRequirement.RiskInputsChapterPersonRequirement
import com.tortarix.model.PersonRequirement.RiskSelectionPersonRequirement
import com.tortarix.model.PersonRequirement.SsnPersonRequirement
import com.tortarix.model.PersonRequirement.StateOfResidencePersonRequirement
import com.tortarix.model.PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement
import com.tortarix.model.PersonRequirement.TaxBracketCategoryPersonRequirement
import com.tortarix.model.PersonRequirement.TaxContextScreenPersonRequirement
import com.tortarix.model.PersonRequirement.TaxInputsSummaryPersonRequirement
import com.tortarix.model.PersonRequirement.TrustDatePersonRequirement
import com.tortarix.model.PersonRequirement.TrustGoverningStatePersonRequirement
import com.tortarix.model.PersonRequirement.TrustNamePersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.PrincipalRisk
import com.tortarix.model.ResponseToLoss
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputs.Companion.with
import com.tortarix.model.RiskInputsError
import com.tortarix.model.SetPersonRequirementStateRequest
import com.tortarix.model.StateAbbreviation
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.newaccount.CJFlowStep
import com.tortarix.signup.ui.newaccount.CJFlowStepList
import com.tortarix.signup.ui.newaccount.findNextIncompleteStep
import com.tortarix.signup.ui.newaccount.markStepAsComplete
import com.tortarix.signup.ui.newaccount.markStepAsIncomplete
import com.tortarix.signup.ui.newaccount.SlideTransitionHelper
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryFilingStatusStep
import com.tortarix.signup.ui.newaccount.TaxBracketCategoryStateOfResidenceStep
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressConfiguration
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressStepFactory
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountStep
import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkStep
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationChapterStep
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxInputsConfirmationAccountType
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.isBondLadderRequest
import com.tortarix.ui.newaccount.isBondPortfolioRequest
import com.tortarix.ui.newaccount.isJointAccountRequest
import com.tortarix.ui.newaccount.isJointAutomatedBondPortfolioRequest
import com.tortarix.ui.newaccount.isJointAutomatedInvestingRequest
import com.tortarix.views.LoadingStateDisplayer
import com.tortarix.views.flow.FlowWatermarkCallbacks
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * This class is responsible for handling a single step screen based instances from BE.
 * The transition between the various sign up flows(Unified Chapter, Bond Ladder Chapter, Automated Bond Portfolio Chapter etc...)
 * is defined by [AccountRequestRequirement], for example if BE return a [AccountRequestRequirement.RiskInputsAccountRequestRequirement]
 * this element will provide flow to fill out the risk inputs for a given account request and make a subsequent BE call to fulfill the account request requirement.
 */
@Mockable
public open class RiskQuestionnaireJourney(
  public val riskQuestionnaireStartState: RiskQuestionnaireStartState
) : SimpleLegacyJourney() {

  /**
   * The two ways this journey can be started; onCreate reads it once and routes to
   * startForAccountRequest or startForFundedAccount. The account-request variant passes the final
   * screen to its completion callback, while the funded-account variant's callbacks take no
   * arguments.
   */
  public sealed class RiskQuestionnaireStartState {
    /**
     * Start data for a new account request: the requirement carries the person requirements that
     * become steps, and newAccountContext drives the bond, ladder and joint checks used while
     * building screens.
     */
    public data class RiskQuestionnaireForAccountRequest(
      val newAccountContext: NewAccountContext,
      val riskInputsAccountRequestRequirement: AccountRequestRequirement.RiskInputsAccountRequestRequirement,
      val onFlowComplete: (NavigableCompat) -> Unit,
      val onFlowError: () -> Unit,
    ) : RiskQuestionnaireStartState()

    /**
     * Start data for an existing account. No requirements are passed in, so startForFundedAccount
     * fetches them with validateRiskQuestionnaireForAccount before any step exists. entryScreen is
     * where cancel returns, and loadingStateDisplayer covers only that first request.
     */
    public data class RiskQuestionnaireForFundedAccount(
      val accountId: String,
      val entryScreen: NavigableCompat,
      val loadingStateDisplayer: LoadingStateDisplayer,
      val onFlowComplete: () -> Unit,
      val onFlowError: () -> Unit,
    ) : RiskQuestionnaireStartState()
  }

  /**
   * Set once a start method runs and read for the rest of the journey; it selects the final
   * submission call, the cancel target, the id and the event properties. Code that casts it to
   * NewAccountFlow throws ClassCastException when it holds ExistingAccountFlow.
   */
  public sealed class RiskFlowContext {
    public class NewAccountFlow(val newAccountContext: NewAccountContext) : RiskFlowContext()
    public class ExistingAccountFlow(
      val accountId: String,
      val entryScreen: NavigableCompat,
      val onFlowComplete: () -> Unit,
    ) : RiskFlowContext()
  }

  /**
   * Screen kinds a step can have. The order here does not set the screen order; setupRiskFlowSteps
   * builds the list in the order the requirements arrive.
   */
  public enum class RiskQuestionnaireStep {
    CHAPTER,
    INCOME,
    LNW,
    INVESTMENT_CONCERN,
    RESPONSE_TO_LOSS,
    BIRTHDAY,
    BOND_CHAPTER,
    MINIMUM_HOLDING_PERIOD,
    BOND_LADDER_SUITABILITY,
    CAPITAL_PRESERVATION_GOAL,
    PRINCIPAL_RISK,
    ADDRESS,
    TAX_INPUTS_CONFIRMATION,
    STATE_OF_RESIDENCE,
    FILING_STATUS,
    SPOUSE_ACCOUNT_REQUIREMENT,
    SPOUSE_LINK_REQUIREMENT;
  }

  /**
   * Receives this journey so it can reach the journey's state; it is built at construction, before
   * onCreate has injected anything.
   */
  public val flowBackStack: RiskQuestionnaireFlowBackstack = RiskQuestionnaireFlowBackstack(this)
  /**
   * Subscriptions passed to autoDispose are handed to this RxDisposer, which
   * attachFieldToLifecycle binds to the journey's lifecycle.
   */
  internal val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Answers collected on the screens; this is the object both submit methods send. Each add and
   * save method replaces it with a rebuilt copy instead of changing it in place.
   */
  public lateinit var userSelectedRiskInputs: RiskInputs
  public lateinit var slideTransitionHelper: SlideTransitionHelper
  public lateinit var riskFlowContext: RiskFlowContext
  /**
   * Values read from the incoming requirements by prefillRiskInputs. Only pretax income and liquid
   * net worth are copied in, and nothing in this class submits it.
   */
  public lateinit var prefilledRiskInputs: RiskInputs

  /**
   * Assigned only by setupRiskFlowSteps. Every add, save and reset method, and
   * continueRiskQuestionnaireFlow, reads it, so calling them earlier throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var stepsList: CJFlowStepList<RiskQuestionnaireStep>

  /**
   * Both input holders start as empty builds so that reads and with(...) copies work before any
   * answer or prefill exists.
   */
  init {
    userSelectedRiskInputs = RiskInputs.with().build()
    prefilledRiskInputs = RiskInputs.with().build()
  }

  /**
   * The injected fields below are set by inject(this) in onCreate. If the injector is null they
   * stay unset, and the first read of any of them throws UninitializedPropertyAccessException.
   */
  @Inject
  public lateinit var laboratory: Laboratory
  @Inject
  public lateinit var navigatorWrapper: NavigatorWrapper
  @Inject
  public lateinit var riskQuestionnaireBondChapterStepFactory: RiskQuestionnaireBondChapterStepFactory
  @Inject
  public lateinit var riskQuestionnaireMinimumHoldingPeriodStepFactory: RiskQuestionnaireMinimumHoldingPeriodStepFactory
  @Inject
  public lateinit var riskQuestionnaireCapitalPreservationGoalStepFactory: RiskQuestionnaireCapitalPreservationGoalStepFactory
  @Inject
  public lateinit var riskQuestionnaireBondLadderSuitabilityFactory: RiskQuestionnaireBondLadderSuitabilityContextStepFactory
  @Inject
  public lateinit var riskQuestionnairePrincipalRiskStepFactory: RiskQuestionnairePrincipalRiskStepFactory
  @Inject
  public lateinit var errorReporter: ErrorReporter
  @Inject
  public lateinit var toaster: Toaster
  @Inject
  public lateinit var homeAddressStepFactory: TaxBracketHomeAddressStepFactory
  @Inject
  public lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  public lateinit var api: DefaultApi
  @Inject
  public lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  public lateinit var animator: JavaBlend

  override fun onCreate(context: Context) {
    // Injection must come first: the next line reads animator and navigatorWrapper, and the start
    // methods use api and the step factories.
    SignUpComponentProvider.injector()?.inject(this)
    slideTransitionHelper = SlideTransitionHelper(navigator, animator, navigatorWrapper)
    // Dispatches on the sealed start state; apply makes the variant's properties available
    // unqualified as the start method's arguments.
    riskQuestionnaireStartState.let {
      when (it) {
        is RiskQuestionnaireStartState.RiskQuestionnaireForAccountRequest -> it.apply {
          startForAccountRequest(
            newAccountContext,
            riskInputsAccountRequestRequirement,
            onFlowComplete
          )
        }
        is RiskQuestionnaireStartState.RiskQuestionnaireForFundedAccount -> it.apply {
          startForFundedAccount(accountId, entryScreen, loadingStateDisplayer, onFlowComplete)
        }
      }
    }
  }

  /**
   * The first question is shown in this journey; a navigate result with no question left goes to
   * onFlowComplete. Error results go to onFlowError. Funded-account results are ignored here.
   */
  public open fun startForAccountRequest(
    newAccountContext: NewAccountContext,
    riskInputsAccountRequestRequirement: AccountRequestRequirement.RiskInputsAccountRequestRequirement,
    onFlowComplete: (NavigableCompat) -> Unit
  ) {
    // The context is set before the steps are built because continueRiskQuestionnaireFlow chooses
    // the submit path from it and casts it when building the tax screens.
    riskFlowContext = RiskFlowContext.NewAccountFlow(newAccountContext)
    setupRiskFlowSteps(riskInputsAccountRequestRequirement.requirements)
    autoDisposer.autoDispose(
      continueRiskQuestionnaireFlow()
        .subscribe { result ->
          result.visit(object : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {
            override fun visit(navigate: RiskQuestionnaireFlowResultNavigate) {
              // Once the result arrives, a null next step means continueRiskQuestionnaireFlow took
              // its submit path. In that case the target is passed to onFlowComplete instead of
              // being pushed on this navigator. Example: if every step in the list is complete,
              // the flow submits at once and finishes without showing a question.
              if (stepsList.findNextIncompleteStep() == null) onFlowComplete(navigate.targetScreen) else navigator.goTo(navigate.targetScreen)
            }

            override fun visit(error: RiskQuestionnaireFlowResultError) {
              onFlowError()
            }

            override fun visit(forFundedAccount: RiskQuestionnaireFlowResultForFundedAccount) = Unit
          })
        }
    )
  }

  /**
   * Funded-account start. Requirements come from the server instead of the start state, so steps
   * are built only inside the success callback. Later results other than a navigate, including
   * error results from continueRiskQuestionnaireFlow, cause no action here.
   */
  public open fun startForFundedAccount(
    accountId: String,
    entryScreen: NavigableCompat,
    loadingStateDisplayer: LoadingStateDisplayer,
    onFlowComplete: () -> Unit
  ) {
    riskFlowContext = RiskFlowContext.ExistingAccountFlow(accountId, entryScreen, onFlowComplete)
    // The loader spans only the validation request and is hidden on both success and failure
    // before anything else runs.
    loadingStateDisplayer.showLoading()
    autoDisposer.autoDispose(
      api.validateRiskQuestionnaireForAccount(accountId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            loadingStateDisplayer.hideLoading()
            // A requirement type that setupRiskFlowSteps does not map throws here, inside the
            // onSuccess callback.
            setupRiskFlowSteps(response.requirements)
            autoDisposer.autoDispose(
              continueRiskQuestionnaireFlow()
                .subscribe { result ->
                  if (result is RiskQuestionnaireFlowResultNavigate) {
                    // Only a navigate result moves the user, and the first screen is pushed with
                    // goTo like every later one.
                    navigator.goTo(result.targetScreen)
                  }
                }
            )
          },
          { e ->
            loadingStateDisplayer.hideLoading()
            // On a validation failure no steps are built, and the journey stays where it was,
            // showing only the error message.
            networkErrorToaster.showErrorMessage(
              e,
              com.tortarix.signup.R.string.signup_new_account_risk_selection_failed
            )
          }
        )
    )
  }

  /**
   * The work runs only when the returned Single is subscribed, and it reruns on each subscription,
   * so subscribing twice after the last step would submit twice. Callers either return it to a
   * screen or subscribe it through autoDisposer.
   */
  internal fun continueRiskQuestionnaireFlow(): Single<RiskQuestionnaireFlowResult> {
    // Emits the screen of the next incomplete step, or submits the collected inputs once every step is complete
    val handler = SingleOnSubscribe<RiskQuestionnaireFlowResult> { emitter ->
      val step = stepsList.findNextIncompleteStep()
      // No step is left. The submit methods receive the emitter and signal it from their own API
      // callbacks, so the Single never resolves before the network call returns.
      if (step == null) {
        when (riskFlowContext) {
          is RiskFlowContext.NewAccountFlow -> submitRiskInputToBackend(emitter)
          is RiskFlowContext.ExistingAccountFlow -> submitRiskInputForAccount(emitter)
        }
      } else {
        // Most step kinds get a screen built from this journey. The tax steps get dedicated
        // screens whose result handlers call back into this journey.
        val nextScreen = when (step.step) {
          RiskQuestionnaireStep.INCOME -> RiskQuestionnaireIncomeQuestionStep(this)
          RiskQuestionnaireStep.LNW -> RiskQuestionnaireLnwStep(this)
          RiskQuestionnaireStep.INVESTMENT_CONCERN -> RiskQuestionnaireInvestmentConcernStep(this)
          RiskQuestionnaireStep.RESPONSE_TO_LOSS -> RiskQuestionnaireResponseToLossStep(this)
          RiskQuestionnaireStep.BIRTHDAY -> RiskQuestionnaireBirthdayStep(this)
          RiskQuestionnaireStep.CHAPTER -> RiskQuestionnaireChapterStep(this)
          RiskQuestionnaireStep.BOND_CHAPTER -> riskQuestionnaireBondChapterStepFactory.create(this)
          RiskQuestionnaireStep.MINIMUM_HOLDING_PERIOD -> riskQuestionnaireMinimumHoldingPeriodStepFactory.create(this)
          RiskQuestionnaireStep.BOND_LADDER_SUITABILITY -> riskQuestionnaireBondLadderSuitabilityFactory.create(this)
          RiskQuestionnaireStep.CAPITAL_PRESERVATION_GOAL -> riskQuestionnaireCapitalPreservationGoalStepFactory.create(this)
          RiskQuestionnaireStep.PRINCIPAL_RISK -> riskQuestionnairePrincipalRiskStepFactory.create(this)
          // This step needs the new-account context; the cast throws for an existing-account flow,
          // and the step's requirement must be the confirmation requirement attached by
          // setupRiskFlowSteps. Bond portfolio is checked before bond ladder, so a context for
          // which both checks hold gets BOND_PORTFOLIO, and one for which neither holds gets
          // AUTOMATED_INVESTING.
          RiskQuestionnaireStep.TAX_INPUTS_CONFIRMATION -> {
            val newAccountContext = (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext
            val accountType = if (newAccountContext.isBondPortfolioRequest()) {
              TaxInputsConfirmationAccountType.BOND_PORTFOLIO
            } else if (newAccountContext.isBondLadderRequest()) {
              TaxInputsConfirmationAccountType.BOND_LADDER
            } else {
              TaxInputsConfirmationAccountType.AUTOMATED_INVESTING
            }
            TaxBracketInformationConfirmationChapterStep(
              accountType,
              step.requirement as TaxBracketCategoryInputsConfirmationPersonRequirement,
              isAllocationUpdate = false,
              onResult = TaxInformationResultHandler(this@RiskQuestionnaireJourney),
            )
          }
          // The state of residence and filing status screens also read the new-account context
          // through a cast, so they carry the same requirement on riskFlowContext.
          RiskQuestionnaireStep.STATE_OF_RESIDENCE -> {
            val nextScreenAction = StateOfResidenceResultHandler(this@RiskQuestionnaireJourney)
            TaxBracketCategoryStateOfResidenceStep(
              nextScreenAction,
              (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext
            )
          }
          // The address screen uses the ABL configuration when isBondLadderRequest holds and ABP
          // otherwise, which includes every existing-account flow, since that check is false
          // there.
          RiskQuestionnaireStep.ADDRESS -> {
            homeAddressStepFactory.create(
              AddressResultHandler(this@RiskQuestionnaireJourney),
              step.requirement as HomeAddressPersonRequirement,
              if (isBondLadderRequest()) TaxBracketHomeAddressConfiguration.ABL else TaxBracketHomeAddressConfiguration.ABP,
            )
          }
          RiskQuestionnaireStep.FILING_STATUS -> {
            val nextScreenAction = FilingStatusResultHandler(this@RiskQuestionnaireJourney)
            TaxBracketCategoryFilingStatusStep(
              nextScreenAction,
              (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext
            )
          }
          // The spouse steps carry no requirement object, so their screens take only a result
          // handler.
          RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT -> {
            TaxBracketSpouseTortarixAccountStep(
              SpouseAccountResultHandler(this@RiskQuestionnaireJourney)
            )
          }
          RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT -> {
            TaxBracketSpouseTortarixLinkStep(
              SpouseLinkResultHandler(this@RiskQuestionnaireJourney)
            )
          }
        }
        // The when yields different screen types, so the result is cast to NavigableCompat. A
        // throw here, or anywhere in this handler, reaches subscribers as onError through
        // Single.create.
        emitter.onSuccess(RiskQuestionnaireFlowResultNavigate(true, nextScreen as NavigableCompat))
      }
    }
    return Single.create(handler)
  }

  /**
   * Every is...Request check below starts with this test. Because && short-circuits, the cast
   * after it never runs for an existing-account flow, and the check returns false.
   */
  public val isNewAccountFlow: Boolean
    get() = riskFlowContext is RiskFlowContext.NewAccountFlow

  public fun isBondPortfolioRequest(): Boolean =
    isNewAccountFlow &&
      (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext.isBondPortfolioRequest()

  public fun isBondLadderRequest(): Boolean =
    isNewAccountFlow &&
      (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext.isBondLadderRequest()

  public fun isJointAutomatedInvestingRequest(): Boolean =
    isNewAccountFlow &&
      (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext.isJointAutomatedInvestingRequest()

  public fun isJointAutomatedBondPortfolioRequest(): Boolean =
    isNewAccountFlow &&
      (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext.isJointAutomatedBondPortfolioRequest()

  public fun isJointRequest(): Boolean =
    isNewAccountFlow &&
      ((riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext).isJointAccountRequest()

  /**
   * Null for an existing account, since that context holds no account type.
   */
  public val accountSubtype: AccountSubtype?
    get() = when (val ctx = riskFlowContext) {
      is RiskFlowContext.NewAccountFlow -> ctx.newAccountContext.accountType
      is RiskFlowContext.ExistingAccountFlow -> null
    }

  /**
   * For an existing account this is the account id, so event payloads put it under
   * account_request_id even then. It is null only when the new-account context has no request id.
   */
  public val id: String?
    get() = when (val ctx = riskFlowContext) {
      is RiskFlowContext.NewAccountFlow -> ctx.newAccountContext.accountRequestId
      is RiskFlowContext.ExistingAccountFlow -> ctx.accountId
    }

  public val addonFlag: String
    get() = when (riskFlowContext) {
      is RiskFlowContext.NewAccountFlow -> "new"
      is RiskFlowContext.ExistingAccountFlow -> "addon"
    }

  /**
   * Example: a new-account flow yields three entries, account_request_id, account_subtype and
   * addon_flag "new". An existing-account flow yields two, with the account id under
   * account_request_id and addon_flag "addon".
   */
  public val mapForMifuEventPublishing: Map<String, String?>
    get() = when (val ctx = riskFlowContext) {
      is RiskFlowContext.NewAccountFlow ->
        mapOf(
          "account_request_id" to id,
          "account_subtype" to ctx.newAccountContext.accountType.name,
          "addon_flag" to addonFlag
        )
      is RiskFlowContext.ExistingAccountFlow ->
        mapOf("account_request_id" to id, "addon_flag" to addonFlag)
    }

  /**
   * Same split as the map above, but as typed event properties. The account type is converted with
   * toAccountSubtypeAvroEnum and is left unset for an existing account.
   */
  public val customPropertiesForMifuEventPublishing: EventCustomProperties
    get() = when (val ctx = riskFlowContext) {
      is RiskFlowContext.NewAccountFlow ->
        EventCustomProperties.with()
          .accountRequestId(id)
          .accountSubtype(ctx.newAccountContext.accountType.toAccountSubtypeAvroEnum())
          .addonFlag(addonFlag)
          .build()
      is RiskFlowContext.ExistingAccountFlow ->
        EventCustomProperties.with().accountRequestId(id).addonFlag(addonFlag).build()
    }

  /**
   * Turns each requirement into a step, keeping the incoming order, then replaces stepsList
   * wholesale and prefills the inputs. Each step copies its requirement's state. Calling this
   * again discards any completion marks made since the last call.
   */
  internal fun setupRiskFlowSteps(personalRequirements: List<PersonRequirement>) {
    val requirementsSteps = arrayListOf<CJFlowStep<RiskQuestionnaireStep>>()
    for (personReq in personalRequirements) {
      when (personReq) {
        is PretaxIncomePersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.INCOME, personReq.state, personReq)
        )
        is BirthDatePersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.BIRTHDAY, personReq.state, personReq)
        )
        is LiquidNetWorthPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.LNW, personReq.state, personReq)
        )
        is InvestmentConcernRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.INVESTMENT_CONCERN, personReq.state, personReq)
        )
        is ResponseToLossPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.RESPONSE_TO_LOSS, personReq.state, personReq)
        )
        is RiskInputsChapterPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.CHAPTER, personReq.state, personReq)
        )
        is TaxContextScreenPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.BOND_CHAPTER, personReq.state, personReq)
        )
        is BondLadderSuitabilityContextPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.BOND_LADDER_SUITABILITY, personReq.state, personReq)
        )
        is CapitalPreservationGoalPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.CAPITAL_PRESERVATION_GOAL, personReq.state, personReq)
        )
        is PrincipalRiskPeriodPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.PRINCIPAL_RISK, personReq.state, personReq)
        )
        is MinimumHoldingPeriodPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.MINIMUM_HOLDING_PERIOD, personReq.state, personReq)
        )
        is HomeAddressPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.ADDRESS, personReq.state, personReq)
        )
        is FilingStatusPersonRequirement -> {
          // One filing status requirement yields three steps. Example: requirements [pretax
          // income, filing status] give INCOME, FILING_STATUS, SPOUSE_ACCOUNT_REQUIREMENT,
          // SPOUSE_LINK_REQUIREMENT. The two spouse steps share the filing status state and carry
          // no requirement, and addFilingStatusToRiskInputs closes them for statuses that are not
          // married.
          requirementsSteps.add(CJFlowStep(RiskQuestionnaireStep.FILING_STATUS, personReq.state, personReq))
          requirementsSteps.add(CJFlowStep(RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT, personReq.state))
          requirementsSteps.add(CJFlowStep(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT, personReq.state))
        }
        is TaxBracketCategoryInputsConfirmationPersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.TAX_INPUTS_CONFIRMATION, personReq.state, personReq)
        )
        is StateOfResidencePersonRequirement -> requirementsSteps.add(
          CJFlowStep(RiskQuestionnaireStep.STATE_OF_RESIDENCE, personReq.state, personReq)
        )
        else -> {
          // Any requirement without a step kind aborts setup before stepsList is assigned and
          // before prefill runs.
          throw IllegalArgumentException("Unexpected requirement $personReq in RiskInputsAccountRequestRequirement")
        }
      }
    }
    stepsList = CJFlowStepList(requirementsSteps)
    prefillRiskInputs(personalRequirements)
  }

  /**
   * Builds the back and close callbacks for the flow's chrome. The caller supplies dialogCallback
   * and is handed a factory, which builds the confirm dialog around the dismiss and continue
   * actions it is given.
   */
  public open fun navCallbacksWithApi(
    dialogCallback: ((Activity, dismissAction: () -> Unit, continueAction: () -> Unit) -> Dialog) -> Unit
  ): FlowWatermarkCallbacks = FlowWatermarkCallbacks(
    {
      when {
        // With one screen left, popping would empty the back stack, so back leaves the journey
        // through cancel instead.
        navigator.backStack.size == 1 -> cancel()
        else -> navigator.backPressed()
      }
    },
    {
      dialogCallback { activity, dismissAction, continueAction ->
        AlertDialog.Builder(activity)
          .setPositiveButton(android.R.string.ok) { _, _ ->
            continueAction()
            // Confirming runs the caller's continue action first and then leaves the journey; the
            // negative button only dismisses.
            cancel()
          }
          .setNegativeButton(android.R.string.cancel) { _, _ -> dismissAction() }
          .create()
      }
    }
  )

  /**
   * Leaves the journey. A new-account flow returns to the stored account-type screen, or to the
   * dashboard root when none is stored. An existing-account flow returns single-top to the screen
   * it was entered from.
   */
  public fun cancel() {
    when (val ctx = riskFlowContext) {
      is RiskFlowContext.NewAccountFlow -> ctx.newAccountContext.apply {
        when (accountTypeScreenReferenceForBackNavigation) {
          null -> navigatorWrapper.goBackToDashboardRoot()
          else -> navigatorWrapper.goBackTo(accountTypeScreenReferenceForBackNavigation!!)
        }
      }
      is RiskFlowContext.ExistingAccountFlow -> navigatorWrapper.goToSingleTop(ctx.entryScreen)
    }
  }

  /**
   * Folds the requirements into prefilledRiskInputs one at a time. Each visit returns the value to
   * store, so a branch returning prefilledRiskInputs leaves it unchanged. Example: [pretax income
   * 80000, liquid net worth 20000] ends with both fields set, and a later requirement of either
   * type overwrites the earlier value.
   */
  public fun prefillRiskInputs(requirements: List<PersonRequirement>) {
    for (requirement in requirements) {
      prefilledRiskInputs = requirement.visit(object : PersonRequirementVisitor<RiskInputs> {
        // Requirement types outside the questionnaire throw IllegalStateException, which stops the
        // loop; values stored by earlier iterations remain.
        override fun visit(taxBracketCategoryPersonRequirement: TaxBracketCategoryPersonRequirement): RiskInputs =
          throw IllegalStateException("${taxBracketCategoryPersonRequirement.javaClass.simpleName} is not supported yet")

        override fun visit(
          personRequirement: FilingStatusPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(personRequirement: ResponseToLossPersonRequirement) = prefilledRiskInputs

        override fun visit(personRequirement: EmailPersonRequirement) =
          throw IllegalStateException("Additional requirements in RiskQuestionnaireFlow not able to handle")

        override fun visit(personRequirement: TaxInputsSummaryPersonRequirement): RiskInputs =
          throw IllegalStateException("${personRequirement.javaClass.simpleName} is not supported yet")

        override fun visit(personRequirement: IncomeSourcePersonRequirement): RiskInputs =
          throw IllegalStateException("${personRequirement.javaClass.simpleName} is not supported yet")

        override fun visit(personRequirement: StateOfResidencePersonRequirement) = prefilledRiskInputs

        override fun visit(personRequirement: TrustDatePersonRequirement) =
          prefilledRiskInputs

        override fun visit(personRequirement: BirthDatePersonRequirement) =
          prefilledRiskInputs

        override fun visit(personRequirement: CitizenshipPersonRequirement) =
          prefilledRiskInputs

        override fun visit(personRequirement: TrustGoverningStatePersonRequirement) =
          throw IllegalStateException("Additional requirements in RiskQuestionnaireFlow not able to handle")

        override fun visit(
          personRequirement: InvestmentConcernRequirement
        ) = prefilledRiskInputs

        // Copies the requirement's pretax income onto the current prefilled inputs. Because
        // with(...) starts from the existing value, fields set earlier survive.
        override fun visit(
          pretaxIncomePersonRequirement: PretaxIncomePersonRequirement
        ): RiskInputs {
          return with(prefilledRiskInputs)
            .pretaxIncome(pretaxIncomePersonRequirement.pretaxAnnualIncome)
            .build()
        }

        override fun visit(personRequirement: EmploymentPersonRequirement) = prefilledRiskInputs

        override fun visit(personRequirement: BrokerDealerPersonRequirement) = prefilledRiskInputs

        override fun visit(
          personRequirement: SsnPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(personRequirement: RegulatoryPersonPersonRequirement): RiskInputs =
          throw IllegalStateException("${personRequirement.javaClass.simpleName} is not supported yet")

        override fun visit(personRequirement: FullNamePersonRequirement): RiskInputs =
          prefilledRiskInputs

        override fun visit(personRequirement: TaxContextScreenPersonRequirement) = prefilledRiskInputs

        override fun visit(personRequirement: PortfolioSelectionPersonRequirement): RiskInputs =
          throw IllegalStateException("${personRequirement.javaClass.simpleName} is not supported yet")

        override fun visit(personRequirement: LargeTraderIdPersonRequirement) = prefilledRiskInputs

        override fun visit(
          personRequirement: HomeAddressPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(
          personRequirement: RiskInputsChapterPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(
          personRequirement: MinimumHoldingPeriodPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(personRequirement: ControlPersonPersonRequirement) = prefilledRiskInputs

        override fun visit(
          personRequirement: CapitalPreservationGoalPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(personRequirement: AccreditedInvestorPersonRequirement) =
          prefilledRiskInputs

        override fun visit(personRequirement: RiskAppetitePersonRequirement) =
          prefilledRiskInputs

        override fun visit(personRequirement: BondLadderSuitabilityContextPersonRequirement) = prefilledRiskInputs

        override fun visit(personRequirement: PortfolioFlavorSelectionPersonRequirement): RiskInputs =
          throw IllegalStateException("${personRequirement.javaClass.simpleName} is not supported yet")

        override fun visit(personRequirement: TrustNamePersonRequirement) =
          prefilledRiskInputs

        override fun visit(personRequirement: InstitutionalInvestorPersonRequirement) =
          prefilledRiskInputs

        // Any requirement type without its own visit lands here and throws.
        override fun visitDefault(personRequirement: PersonRequirement) =
          throw IllegalStateException("Additional requirements in RiskQuestionnaireFlow not able to handle")

        override fun visit(
          personRequirement: CoworkerEmailVerificationPersonRequirement,
        ): RiskInputs = throw IllegalStateException("${personRequirement::class.java.simpleName} is not supported yet")

        override fun visit(
          personRequirement: AddPortfolioPersonRequirement
        ): RiskInputs =
          throw IllegalStateException("${personRequirement.javaClass.simpleName} is not supported yet")

        override fun visit(
          personRequirement: LiquidityNeedsPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(
          personRequirement: PrincipalRiskPeriodPersonRequirement
        ) = prefilledRiskInputs

        // Same copy-forward step as pretax income, applied to liquid net worth.
        override fun visit(
          liquidNetWorthPersonRequirement: LiquidNetWorthPersonRequirement
        ): RiskInputs {
          return with(prefilledRiskInputs)
            .liquidNetWorth(liquidNetWorthPersonRequirement.liquidNetWorth)
            .build()
        }

        override fun visit(personRequirement: BondLadderSelectionPersonRequirement) = prefilledRiskInputs

        override fun visit(
          personRequirement: BondLadderAdditionalRecommendationPersonRequirement,
        ): RiskInputs = throw IllegalStateException("${personRequirement::class.java.simpleName} is not supported yet")

        override fun visit(
          personRequirement: BondLadderAutoReinvestingSettingPersonRequirement
        ): RiskInputs = throw IllegalStateException("${personRequirement::class.java.simpleName} is not supported yet")

        override fun visit(
          personRequirement: BondLadderLengthGuidanceContextPersonRequirement
        ): RiskInputs = throw IllegalStateException("Additional requirements in RiskQuestionnaireFlow not able to handle")

        override fun visit(
          personRequirement: TaxBracketCategoryInputsConfirmationPersonRequirement
        ) = prefilledRiskInputs

        override fun visit(
          personRequirement: RiskSelectionPersonRequirement
        ): RiskInputs =
          throw IllegalStateException("${personRequirement.javaClass.simpleName} is not supported yet")
      })
    }
  }

  /**
   * One confirmation can close several steps. The confirmation step is always closed. When the
   * user confirms everything, income, address, filing status and both spouse steps close too, with
   * their values copied from the requirement. Otherwise those steps keep whatever state they had,
   * so any open ones are asked next, one by one.
   */
  public open fun saveTaxBracketCategoryInputConfirmationScreenSeen(
    confirmAllInformationCorrect: Boolean,
    requirement: TaxBracketCategoryInputsConfirmationPersonRequirement,
    productMetricsPublisher: ProductMetricsPublisher
  ): Single<RiskQuestionnaireFlowResult> {
    stepsList.markStepAsComplete(RiskQuestionnaireStep.TAX_INPUTS_CONFIRMATION)
    if (confirmAllInformationCorrect) {
      stepsList.markStepAsComplete(RiskQuestionnaireStep.INCOME)
      stepsList.markStepAsComplete(RiskQuestionnaireStep.ADDRESS)
      stepsList.markStepAsComplete(RiskQuestionnaireStep.FILING_STATUS)
      stepsList.markStepAsComplete(RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT)
      stepsList.markStepAsComplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)
      // The address fields are null-safe reads, so a requirement without a home address writes
      // null into all five address fields and replaces earlier values.
      userSelectedRiskInputs = with(userSelectedRiskInputs)
        .pretaxIncome(requirement.pretaxAnnualIncome)
        .filingStatus(requirement.filingStatus)
        .street1(requirement.homeAddress?.street1)
        .street2(requirement.homeAddress?.street2)
        .city(requirement.homeAddress?.city)
        .state(requirement.homeAddress?.stateAbbreviation)
        .zipCode(requirement.homeAddress?.zipCode)
        .build()
    }
    return continueRiskQuestionnaireFlow()
  }

  /**
   * Chapter screens hold no answer, so finishing one only closes its step.
   */
  public fun addChapterToRiskInputs(): Single<RiskQuestionnaireFlowResult> {
    stepsList.markStepAsComplete(RiskQuestionnaireStep.CHAPTER)
    return continueRiskQuestionnaireFlow()
  }

  /**
   * The bond chapter step is closed locally before the request, and then the server is told that
   * the tax context screen requirement is satisfied. A new-account context without a request id
   * throws NullPointerException at the !! below.
   */
  public fun addBondChapterToRiskInputs(): Single<RiskQuestionnaireFlowResult> {
    stepsList.markStepAsComplete(RiskQuestionnaireStep.BOND_CHAPTER)
    val accountRequestId = when (val ctx = riskFlowContext) {
      is RiskFlowContext.NewAccountFlow -> ctx.newAccountContext.accountRequestId!!
      is RiskFlowContext.ExistingAccountFlow -> ctx.accountId
    }
    val taxContextScreenPersonRequirement = PersonRequirement.TaxContextScreenPersonRequirement.with()
      .state(PersonRequirementState.SATISFIED).build()

    // Single.fromObservable expects exactly one response from the observable. A response with
    // success true continues the flow. With success false, a soft error tagged with API_NAME is
    // reported, a toast is shown and an error result is returned. A failed call passes through as
    // onError rather than as an error result.
    return Single.fromObservable(
      api.setPersonRequirementStateForAccountRequest(
        accountRequestId,
        SetPersonRequirementStateRequest.with()
          .personRequirements(listOf(taxContextScreenPersonRequirement)).build()
      ).observeOn(AndroidSchedulers.mainThread())
        .flatMapSingle { response ->
          when {
            response.success -> continueRiskQuestionnaireFlow()
            else -> {
              errorReporter.reportSoftError(
                IllegalStateException("Error satisfying automated bond chapter screen" + response.errors),
                API_NAME
              )
              toaster.showShortErrorToast(com.tortarix.signup.R.string.signup_non_editable_account_request_error_toast)
              Single.just<RiskQuestionnaireFlowResult>(RiskQuestionnaireFlowResultError(true))
            }
          }
        }
    )
  }

  /**
   * Same sequence as the bond chapter, applied to the bond ladder suitability step and
   * requirement.
   */
  public fun addBondLadderChapterToRiskInputs(): Single<RiskQuestionnaireFlowResult> {
    stepsList.markStepAsComplete(RiskQuestionnaireStep.BOND_LADDER_SUITABILITY)
    val accountRequestId = when (val ctx = riskFlowContext) {
      is RiskFlowContext.NewAccountFlow -> ctx.newAccountContext.accountRequestId!!
      is RiskFlowContext.ExistingAccountFlow -> ctx.accountId
    }
    val bondLadderSuitabilityPersonRequirement = PersonRequirement.BondLadderSuitabilityContextPersonRequirement.with()
      .state(PersonRequirementState.SATISFIED).build()

    return Single.fromObservable(
      api.setPersonRequirementStateForAccountRequest(
        accountRequestId,
        SetPersonRequirementStateRequest.with()
          .personRequirements(listOf(bondLadderSuitabilityPersonRequirement)).build()
      ).observeOn(AndroidSchedulers.mainThread())
        .flatMapSingle { response ->
          when {
            response.success -> continueRiskQuestionnaireFlow()
            else -> {
              errorReporter.reportSoftError(
                IllegalStateException("Error satisfying bond ladder chapter screen" + response.errors),
                API_NAME
              )
              toaster.showShortErrorToast(com.tortarix.signup.R.string.signup_non_editable_account_request_error_toast)
              Single.just<RiskQuestionnaireFlowResult>(RiskQuestionnaireFlowResultError(true))
            }
          }
        }
    )
  }

  /**
   * Each add method follows the same order: store the answer, close its step, then return the
   * next-step Single for the caller to subscribe.
   */
  public fun addIncomeToRiskInputs(income: BigDecimal): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .pretaxIncome(income)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.INCOME)
    return continueRiskQuestionnaireFlow()
  }

  public fun addLiquidNetWorthToRiskInputs(liquidNetWorth: BigDecimal): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .liquidNetWorth(liquidNetWorth)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.LNW)
    return continueRiskQuestionnaireFlow()
  }

  public fun addInvestmentConcernToRiskInputs(investmentConcern: InvestmentConcern): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .investmentConcern(investmentConcern)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.INVESTMENT_CONCERN)
    return continueRiskQuestionnaireFlow()
  }

  public fun addResponseToLossToRiskInputs(responseToLoss: ResponseToLoss): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .responseToLoss(responseToLoss)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.RESPONSE_TO_LOSS)
    return continueRiskQuestionnaireFlow()
  }

  public fun addBirthDateToRiskInputs(birthDate: LocalDate): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .birthDate(birthDate)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.BIRTHDAY)
    return continueRiskQuestionnaireFlow()
  }

  /**
   * The address model's locality, jurisdiction and postalCode become city, state and zipCode in
   * the inputs.
   */
  public fun addAddressToRiskInputs(address: DomesticAddress): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .street1(address.street1)
      .street2(address.street2)
      .city(address.locality)
      .state(address.jurisdiction)
      .zipCode(address.postalCode)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.ADDRESS)
    return continueRiskQuestionnaireFlow()
  }

  public fun addFilingStatusToRiskInputs(filingStatus: FilingStatus): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .filingStatus(filingStatus)
      .build()

    // Only the two married statuses keep the spouse steps open. Example: SINGLE closes both spouse
    // steps, so the flow moves past them. MARRIED_JOINT leaves them as they were, so an open
    // spouse account step can come next.
    if (filingStatus !in setOf(FilingStatus.MARRIED_JOINT, FilingStatus.MARRIED_SEPARATE)) {
      stepsList.markStepAsComplete(RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT)
      stepsList.markStepAsComplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)
    }
    stepsList.markStepAsComplete(RiskQuestionnaireStep.FILING_STATUS)
    return continueRiskQuestionnaireFlow()
  }

  /**
   * Writes the same state field that the address and confirmation paths write, so whichever of
   * them runs last wins.
   */
  public fun addStateToAccountRiskInputs(state: StateAbbreviation): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .state(state)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.STATE_OF_RESIDENCE)
    return continueRiskQuestionnaireFlow()
  }

  /**
   * Unlike the add methods above, the three bond answer methods subscribe to the next-step Single
   * themselves and hand every result, together with this journey, to slideTransitionHelper, so
   * they return nothing.
   */
  public fun addCapitalGainsPreservationGoalToRiskInputs(
    goal: CapitalPreservationGoal,
    productMetricsPublisher: ProductMetricsPublisher
  ) {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .capitalPreservationGoal(goal)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.CAPITAL_PRESERVATION_GOAL)

    autoDisposer.autoDispose(
      continueRiskQuestionnaireFlow()
        .subscribe {
          slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            it,
            productMetricsPublisher,
            this
          )
        }
    )
  }

  public fun addPrincipalRiskToRiskInputs(
    principalRisk: PrincipalRisk,
    productMetricsPublisher: ProductMetricsPublisher
  ) {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .principalRisk(principalRisk)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.PRINCIPAL_RISK)

    autoDisposer.autoDispose(
      continueRiskQuestionnaireFlow()
        .subscribe {
          slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            it,
            productMetricsPublisher,
            this
          )
        }
    )
  }

  public fun addMinimumHoldingPeriodToRiskInputs(
    minimumHoldingPeriod: MinimumHoldingPeriod,
    productMetricsPublisher: ProductMetricsPublisher
  ) {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .minimumHoldingPeriod(minimumHoldingPeriod)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.MINIMUM_HOLDING_PERIOD)

    autoDisposer.autoDispose(
      continueRiskQuestionnaireFlow()
        .subscribe {
          slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            it,
            productMetricsPublisher,
            this
          )
        }
    )
  }

  /**
   * Reopens filing status together with both spouse steps, since the spouse steps depend on the
   * filing status answer. The stored input values stay in place.
   */
  internal fun resetFilingStatus() {
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.FILING_STATUS)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)
  }

  internal fun resetTaxBracketHomeAddress() {
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.ADDRESS)
  }

  internal fun resetStateOfResidence() {
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.STATE_OF_RESIDENCE)
  }

  /**
   * Undoes the step closing done by a positive confirmation, reopening the confirmation step and
   * all five steps it can close.
   */
  internal fun resetTaxInputsConfirmation() {
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.TAX_INPUTS_CONFIRMATION)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.INCOME)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.ADDRESS)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.FILING_STATUS)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)
  }

  /**
   * Reopens the account question and the link step, since the new answer decides the link step.
   */
  internal fun resetWashSaleLinkNeeded() {
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT)
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)
  }

  /**
   * Clears the stored email and reopens only the link step, leaving the spouse account answer
   * closed.
   */
  internal fun resetWashSaleEmail() {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .washSaleLinkEmail(null)
      .build()
    stepsList.markStepAsIncomplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)
  }

  /**
   * Any earlier email is cleared first, so a previous link does not outlive a changed answer. When
   * no link is needed, the link step is closed too and skipped; otherwise it stays open and can
   * come next.
   */
  internal fun saveWashSaleLinkNeeded(washSaleLinkNeeded: Boolean): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .washSaleLinkEmail(null)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.SPOUSE_ACCOUNT_REQUIREMENT)

    if (!washSaleLinkNeeded) {
      stepsList.markStepAsComplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)
    }
    return continueRiskQuestionnaireFlow()
  }

  /**
   * Stores the email and closes the link step; nothing here checks the email's format.
   */
  public open fun saveWashSaleEmail(washSaleLinkEmail: String): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = with(userSelectedRiskInputs)
      .washSaleLinkEmail(washSaleLinkEmail)
      .build()
    stepsList.markStepAsComplete(RiskQuestionnaireStep.SPOUSE_LINK_REQUIREMENT)

    return continueRiskQuestionnaireFlow()
  }

  /**
   * Runs inside continueRiskQuestionnaireFlow's emitter. It needs a new-account context with a
   * request id, or the cast or the !! throws.
   */
  public fun submitRiskInputToBackend(emitter: SingleEmitter<RiskQuestionnaireFlowResult>) {
    val context = (riskFlowContext as RiskFlowContext.NewAccountFlow).newAccountContext
    api.addRiskInputsToAccountRequest(context.accountRequestId!!, userSelectedRiskInputs)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { result ->
          result.errors.firstOrNull {
            // Only a non-editable account request error diverts to onFlowError; a result with any
            // other errors still takes the success path.
            it is RiskInputsError.NonEditableAccountRequestRiskInputsError
          }
            ?.run { onFlowError() }
            ?: run {
              // The returned risk score is carried forward in a copy of the context, which
              // EmitSuccessAction receives along with the emitter and this journey.
              val updatedContext = context.copy(riskScore = result.riskScore)
              val emitSuccess = EmitSuccessAction(
                emitter, this@RiskQuestionnaireJourney, updatedContext
              )
              emitSuccess()
            }
        },
        { e ->
          networkErrorToaster.showErrorMessage(
            e,
            com.tortarix.signup.R.string.signup_new_account_risk_selection_failed
          )
          // A network failure shows an error message and still resolves the Single with an error
          // result, so subscribers get a value rather than onError.
          emitter.onSuccess(RiskQuestionnaireFlowResultError())
        }
      )
  }

  /**
   * Existing-account counterpart of submitRiskInputToBackend, sending the same collected inputs
   * for the account id; the cast requires an ExistingAccountFlow context.
   */
  public fun submitRiskInputForAccount(emitter: SingleEmitter<RiskQuestionnaireFlowResult>) {
    val context = (riskFlowContext as RiskFlowContext.ExistingAccountFlow)
    api.resubmitRiskInputsForExistingAccount(context.accountId, userSelectedRiskInputs)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          opsMetricsPublisher.publishEventWithPayload(
            "risk-questionnaire",
            "complete",
            "accountId" to id
          )
          // The metric above is published for every response, whatever its success flag; network
          // failures skip it. A successful response yields a result carrying the entry screen and
          // the completion callback.
          if (response.success) {
            emitter.onSuccess(RiskQuestionnaireFlowResultForFundedAccount(context.entryScreen, context.onFlowComplete))
          } else {
            toaster.showShortErrorToast(com.tortarix.signup.R.string.signup_new_account_risk_selection_failed)
            emitter.onSuccess(RiskQuestionnaireFlowResultError())
          }
        },
        { e ->
          networkErrorToaster.showErrorMessage(
            e,
            com.tortarix.signup.R.string.signup_new_account_risk_selection_failed
          )
          emitter.onSuccess(RiskQuestionnaireFlowResultError())
        }
      )
  }

  /**
   * Routes to the error callback of whichever start state launched the journey; both variants take
   * no arguments.
   */
  public fun onFlowError() {
    when (val startState = riskQuestionnaireStartState) {
      is RiskQuestionnaireStartState.RiskQuestionnaireForAccountRequest ->
        startState.onFlowError.invoke()
      is RiskQuestionnaireStartState.RiskQuestionnaireForFundedAccount ->
        startState.onFlowError.invoke()
    }
  }

  /**
   * Tag for the soft errors reported when marking a chapter requirement as satisfied fails.
   */
  private companion object {
    const val API_NAME = "setPersonRequirementStateForAccountRequest"
  }
}

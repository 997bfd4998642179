/*
 * Runs a questionnaire with two steps, liquidity needs and risk appetite, then submits the
 * collected answers to the backend. onCreate injects dependencies and, for an account-request
 * start state, builds the step list from the requirement's person requirements and subscribes once
 * to continueRiskQuestionnaireFlow. Each step screen receives this journey instance. The add
 * methods record an answer in userSelectedRiskInputs, mark its step complete and run the flow
 * again. That emits the next incomplete step's screen or, once none remain, the outcome of the
 * submit call that riskFlowContext selects. riskFlowContext and stepsList are lateinit and must be
 * set before any other method reads them.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.v1.DefaultApi
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.LiquidityNeeds
import com.tortarix.model.PersonRequirement
import com.tortarix.model.RiskAppetite
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsError
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.newaccount.CJFlowStep
import com.tortarix.signup.ui.newaccount.CJFlowStepList
import com.tortarix.signup.ui.newaccount.SlideTransitionHelper
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney.BondPortfolioRiskFlowContext.ExistingAccountFlow
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney.BondPortfolioRiskFlowContext.NewAccountFlow
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioRiskQuestionnaireJourney.BondPortfolioRiskQuestionnaireStartState.BondPortfolioRiskQuestionnaireForAccountRequest
import com.tortarix.signup.ui.newaccount.findNextIncompleteStep
import com.tortarix.signup.ui.newaccount.markStepAsComplete
import com.tortarix.signup.ui.newaccount.markStepAsIncomplete
import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResult
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResultError
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResultForFundedAccount
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireFlowResultNavigate
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.isBondLadderRequest
import com.tortarix.ui.newaccount.isJointAccountRequest
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The start state is fixed at construction. riskFlowContext, stepsList and both RiskInputs fields
 * are mutable state that the step screens share through this one instance.
 */
@Mockable
open class BondPortfolioRiskQuestionnaireJourney(
  val bondPortfolioRiskQuestionnaireStartState: BondPortfolioRiskQuestionnaireStartState
) : SimpleLegacyJourney() {

  /**
   * Selects which backend call submits the answers and what getId, getAddonFlag and both metrics
   * properties return. In this class only startForAccountRequest assigns it, so reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var riskFlowContext: BondPortfolioRiskFlowContext

  /**
   * Step order follows the order of the person requirements passed to setupRiskFlowSteps, not the
   * enum order. findNextIncompleteStep over this list decides which screen comes next and whether
   * the flow is finished.
   */
  lateinit var stepsList: CJFlowStepList<BondPortfolioRiskQuestionnaireStep>

  /**
   * Starts empty and gains liquidity needs and risk appetite as steps complete. This object, not
   * prefilledRiskInputs, is the one sent to the backend.
   */
  var userSelectedRiskInputs: RiskInputs = RiskInputs.with().build()

  /**
   * Built up by prefillRiskInputs from liquid net worth and pretax income requirements. Nothing in
   * this class merges it into the inputs that are submitted.
   */
  var prefilledRiskInputs: RiskInputs = RiskInputs.with().build()

  lateinit var slideTransitionHelper: SlideTransitionHelper

  /**
   * Subscriptions passed to autoDispose are bound to this journey's lifecycle through this
   * disposer.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * A new account request is identified by its request id. An existing account carries its account
   * id plus the entry screen and completion callback that are returned in the funded account
   * result.
   */
  sealed class BondPortfolioRiskFlowContext {

    class NewAccountFlow(val newAccountContext: NewAccountContext) :
      BondPortfolioRiskFlowContext()

    class ExistingAccountFlow(
      val accountId: String,
      val entryScreen: NavigableCompat,
      val onFlowComplete: () -> Unit
    ) :
      BondPortfolioRiskFlowContext()
  }

  /**
   * With a single subclass, the when in onCreate needs only one branch. onFlowComplete receives
   * the screen to show once no steps remain. onFlowError runs when the backend reports that the
   * account request can no longer be edited.
   */
  sealed class BondPortfolioRiskQuestionnaireStartState {

    data class BondPortfolioRiskQuestionnaireForAccountRequest(
      val newAccountContext: NewAccountContext,
      val bondPortfolioSubjectiveQuestionAccountRequestRequirement: AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement,
      val onFlowComplete: (NavigableCompat) -> Unit,
      val onFlowError: () -> Unit
    ) : BondPortfolioRiskQuestionnaireStartState()
  }

  enum class BondPortfolioRiskQuestionnaireStep {
    LIQUIDITY_NEEDS,
    RISK_APPETITE
  }

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var api: DefaultApi

  @Inject lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject lateinit var errorReporter: ErrorReporter

  @Inject lateinit var animator: JavaBlend

  @Inject lateinit var navigatorWrapper: NavigatorWrapper

  @Inject lateinit var toaster: Toaster

  /**
   * Injection must come before SlideTransitionHelper is built, because the helper reads the
   * injected animator and navigatorWrapper. If injector() returns null, the safe call skips
   * injection and those lateinit fields stay unset.
   */
  override fun onCreate(context: Context) {
    SignUpComponentProvider.injector()?.inject(this)
    slideTransitionHelper = SlideTransitionHelper(navigator, animator, navigatorWrapper)

    when (val startState = bondPortfolioRiskQuestionnaireStartState) {
      is
      BondPortfolioRiskQuestionnaireForAccountRequest -> {
        startForAccountRequest(
          startState.newAccountContext,
          startState.bondPortfolioSubjectiveQuestionAccountRequestRequirement,
          startState.onFlowComplete
        )
      }
    }
  }

  /**
   * Sets the context before the steps, because step setup and later submission both depend on it.
   * The one subscription made here sees only the first emission: the first incomplete step's
   * screen, or the submit outcome if every step was already complete. Later steps run through the
   * Singles returned by the add methods, which are not subscribed here.
   */
  fun startForAccountRequest(
    newAccountContext: NewAccountContext,
    bondPortfolioSubjectiveQuestionAccountRequestRequirement: AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement,
    onFlowComplete: (NavigableCompat) -> Unit,
  ) {
    riskFlowContext = NewAccountFlow(newAccountContext)
    setupRiskFlowSteps(bondPortfolioSubjectiveQuestionAccountRequestRequirement.requirements)

    autoDisposer.autoDispose(
      continueRiskQuestionnaireFlow().subscribe { riskQuestionnaireFlowResult ->
        riskQuestionnaireFlowResult.visit(
          object : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {
            // Only submitRiskInputForAccount produces this result, and only for
            // ExistingAccountFlow. This method sets NewAccountFlow, so the case is treated as
            // impossible and throws IllegalStateException.
            override fun visit(riskQuestionnaireFlowResultForFundedAccount: RiskQuestionnaireFlowResultForFundedAccount): Unit {
              error(
                "RiskQuestionnaireFlowResultForAccount is emitted in new account flow"
              )
            }

            override fun visit(riskQuestionnaireFlowResultNavigate: RiskQuestionnaireFlowResultNavigate): Unit {
              // The last step hands its target screen back to the caller instead of navigating
              if (stepsList.findNextIncompleteStep() == null) {
                // Example: if both requirements arrive already complete, the flow submits at once,
                // the target is the requirement handling screen, and it goes to onFlowComplete. If
                // only LIQUIDITY_NEEDS is complete, the risk appetite screen is pushed with goTo
                // instead.
                onFlowComplete(riskQuestionnaireFlowResultNavigate.targetScreen)
              } else {
                navigator.goTo(riskQuestionnaireFlowResultNavigate.targetScreen)
              }
            }

            // No handling is needed here because both submit methods show an error toast before
            // they emit this result.
            override fun visit(riskQuestionnaireFlowResultError: RiskQuestionnaireFlowResultError) {
            }
          }
        )
      }
    )
  }

  /**
   * Single.create runs its body once per subscription. Nothing is looked up or submitted until a
   * subscriber arrives, and every subscriber triggers its own lookup and possibly its own network
   * call. Step screens are emitted with true; the screen after submission is emitted with false.
   */
  private fun continueRiskQuestionnaireFlow(): Single<RiskQuestionnaireFlowResult> {
    return Single.create { emitter ->
      stepsList.findNextIncompleteStep()?.let { nextIncompleteStep ->
        val nextScreen = when (nextIncompleteStep.step) {
          // Step screens receive this journey instance, so the answers they record go into the
          // state shared here.
          BondPortfolioRiskQuestionnaireStep.LIQUIDITY_NEEDS -> RiskQuestionnaireLiquidityNeedsStep(
            this
          )
          BondPortfolioRiskQuestionnaireStep.RISK_APPETITE -> RiskQuestionnaireRiskAppetiteStep(
            this
          )
        }
        emitter.onSuccess(RiskQuestionnaireFlowResultNavigate(true, nextScreen))
      } ?: run {
        // All steps are complete, so submit the collected risk inputs
        when (riskFlowContext) {
          is BondPortfolioRiskFlowContext.NewAccountFlow -> {
            // The submit methods signal the emitter from their own network callbacks, so this
            // Single resolves only after the backend responds.
            submitRiskInputToBackend(emitter)
          }
          is BondPortfolioRiskFlowContext.ExistingAccountFlow -> {
            submitRiskInputForAccount(emitter)
          }
        }
      }
    }
  }

  /**
   * Converts each requirement into a step that keeps the requirement's completion state and its
   * input order. Example: [RiskAppetite, LiquidityNeeds] yields RISK_APPETITE first and
   * LIQUIDITY_NEEDS second. Any other requirement type throws IllegalArgumentException before
   * stepsList is assigned. prefillRiskInputs then runs over the same list.
   */
  private fun setupRiskFlowSteps(personalRequirements: List<PersonRequirement>) {
    val stepList: MutableList<CJFlowStep<BondPortfolioRiskQuestionnaireStep>> = mutableListOf()

    personalRequirements.forEach { currentRequirement ->
      when (currentRequirement) {
        is PersonRequirement.LiquidityNeedsPersonRequirement -> {
          stepList.add(
            CJFlowStep(
              BondPortfolioRiskQuestionnaireStep.LIQUIDITY_NEEDS,
              currentRequirement.state
            )
          )
        }
        is PersonRequirement.RiskAppetitePersonRequirement -> {
          stepList.add(
            CJFlowStep(
              BondPortfolioRiskQuestionnaireStep.RISK_APPETITE,
              currentRequirement.state
            )
          )
        }
        else -> {
          throw IllegalArgumentException("Unexpected requirement $currentRequirement in BondPortfolioSubjectiveQuestionAccountRequestRequirement")
        }
      }
    }

    stepsList = CJFlowStepList(stepList)
    prefillRiskInputs(personalRequirements)
  }

  /**
   * Reads riskFlowContext, so calling it before a start method has run throws.
   */
  fun isNewAccountFlow(): Boolean {
    return riskFlowContext is NewAccountFlow
  }

  /**
   * The && short-circuits, so the cast runs only for NewAccountFlow. In an existing account flow
   * this and isJointAccountRequest return false.
   */
  fun isBondLadderRequest(): Boolean =
    isNewAccountFlow() && (riskFlowContext as NewAccountFlow).newAccountContext.isBondLadderRequest()

  fun isJointAccountRequest(): Boolean =
    isNewAccountFlow() && (riskFlowContext as NewAccountFlow).newAccountContext.isJointAccountRequest()

  /**
   * Returns the account request id for a new account, which may be null, or the account id for an
   * existing one.
   */
  fun getId(): String? {
    return when (val context = riskFlowContext) {
      is NewAccountFlow -> context.newAccountContext.accountRequestId
      is ExistingAccountFlow -> context.accountId
    }
  }

  /**
   * Supplies the addon_flag value to both metrics properties.
   */
  fun getAddonFlag(): String {
    return when (riskFlowContext) {
      is NewAccountFlow -> "new"
      is ExistingAccountFlow -> "addon"
    }
  }

  /**
   * Rebuilt on every read from the current context. Example: for an existing account "acc1", the
   * result is account_request_id = "acc1" and addon_flag = "addon", with no account_subtype key.
   */
  val mapForMifuEventPublishing: Map<String, String?> get() {
    return when (val context = riskFlowContext) {
      is NewAccountFlow -> {
        mapOf(
          "account_request_id" to getId(),
          "account_subtype" to context.newAccountContext.accountType.name,
          "addon_flag" to getAddonFlag()
        )
      }

      is ExistingAccountFlow -> {
        mapOf(
          "account_request_id" to getId(),
          "addon_flag" to getAddonFlag()
        )
      }
    }
  }

  /**
   * Holds the same values as mapForMifuEventPublishing as typed properties. The account type is
   * converted with toAccountSubtypeAvroEnum, and existing accounts get no subtype.
   */
  val customPropertiesForMifuEventPublishing: EventCustomProperties get() {
    return when (val context = riskFlowContext) {
      is NewAccountFlow -> {
        EventCustomProperties.with()
          .accountRequestId(getId())
          .accountSubtype(context.newAccountContext.accountType.toAccountSubtypeAvroEnum())
          .addonFlag(getAddonFlag())
          .build()
      }

      is ExistingAccountFlow -> {
        EventCustomProperties.with()
          .accountRequestId(getId())
          .addonFlag(getAddonFlag())
          .build()
      }
    }
  }

  /**
   * Folds the requirements into prefilledRiskInputs. Each visit returns a new value, and that
   * value replaces the field before the next element is visited. Example: [LiquidNetWorth,
   * PretaxIncome] ends with both fields set. Unrelated kinds pass the value through unchanged. The
   * rest throw IllegalStateException, which ends the loop but keeps the updates already made.
   */
  fun prefillRiskInputs(requirements: List<PersonRequirement>) {
    requirements.forEach { requirement ->
      prefilledRiskInputs = requirement.visit(
        object : PersonRequirement.PersonRequirementVisitor<RiskInputs> {
          // Fallback for requirement kinds that have no dedicated override below.
          override fun visitDefault(instance: PersonRequirement): RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }

          override fun visit(
            liquidNetWorthPersonRequirement: PersonRequirement.LiquidNetWorthPersonRequirement
          ): RiskInputs {
            // with(prefilledRiskInputs) copies the current value into the builder, so fields set
            // by earlier requirements are kept.
            return RiskInputs.with(prefilledRiskInputs)
              .liquidNetWorth(liquidNetWorthPersonRequirement.liquidNetWorth)
              .build()
          }

          override fun visit(
            pretaxIncomePersonRequirement: PersonRequirement.PretaxIncomePersonRequirement
          ): RiskInputs {
            return RiskInputs.with(prefilledRiskInputs)
              .pretaxIncome(pretaxIncomePersonRequirement.pretaxAnnualIncome)
              .build()
          }

          override fun visit(subclassInstance: PersonRequirement.EmailPersonRequirement):
            RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }
          // Requirements that carry no risk input return the current value, leaving the fold
          // unchanged.
          override fun visit(subclassInstance: PersonRequirement.FullNamePersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.BirthDatePersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.SsnPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.CitizenshipPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.HomeAddressPersonRequirement):
            RiskInputs = prefilledRiskInputs
          // Both error() and this explicit throw raise IllegalStateException. This form puts the
          // requirement's class name in the message.
          override fun visit(subclassInstance: PersonRequirement.TaxBracketCategoryPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }

          override fun visit(subclassInstance: PersonRequirement.CoworkerEmailVerificationPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }

          override fun visit(subclassInstance: PersonRequirement.CapitalPreservationGoalPersonRequirement):
            RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }

          override fun visit(subclassInstance: PersonRequirement.ResponseToLossPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.RiskAppetitePersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.LiquidityNeedsPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.InvestmentConcernRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.EmploymentPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.FilingStatusPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.PrincipalRiskPeriodPersonRequirement):
            RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }

          override fun visit(subclassInstance: PersonRequirement.MinimumHoldingPeriodPersonRequirement):
            RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }

          override fun visit(subclassInstance: PersonRequirement.BrokerDealerPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.StateOfResidencePersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.AccreditedInvestorPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(
            subclassInstance: PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement
          ): RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.TrustNamePersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.TrustDatePersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.TrustGoverningStatePersonRequirement):
            RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }

          override fun visit(subclassInstance: PersonRequirement.ControlPersonPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.InstitutionalInvestorPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.RegulatoryPersonPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }
          override fun visit(subclassInstance: PersonRequirement.IncomeSourcePersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }
          override fun visit(subclassInstance: PersonRequirement.LargeTraderIdPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.PortfolioSelectionPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }
          override fun visit(subclassInstance: PersonRequirement.RiskSelectionPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }
          override fun visit(subclassInstance: PersonRequirement.RiskInputsChapterPersonRequirement):
            RiskInputs = prefilledRiskInputs
          override fun visit(subclassInstance: PersonRequirement.TaxContextScreenPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }
          override fun visit(subclassInstance: PersonRequirement.TaxInputsSummaryPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }
          override fun visit(
            subclassInstance: PersonRequirement.PortfolioFlavorSelectionPersonRequirement
          ): RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }

          override fun visit(subclassInstance: PersonRequirement.AddPortfolioPersonRequirement):
            RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }

          override fun visit(
            subclassInstance: PersonRequirement.BondLadderSuitabilityContextPersonRequirement
          ): RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }

          override fun visit(
            subclassInstance: PersonRequirement.BondLadderSelectionPersonRequirement
          ): RiskInputs = prefilledRiskInputs

          override fun visit(
            subclassInstance: PersonRequirement.BondLadderAutoReinvestingSettingPersonRequirement
          ): RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }

          override fun visit(
            subclassInstance: PersonRequirement.BondLadderAdditionalRecommendationPersonRequirement
          ): RiskInputs {
            throw IllegalStateException(
              subclassInstance.javaClass.simpleName + " is not supported yet"
            )
          }

          override fun visit(
            subclassInstance: PersonRequirement.BondLadderLengthGuidanceContextPersonRequirement
          ): RiskInputs {
            error("Additional requirements in RiskQuestionnaireFlow not able to handle")
          }
        }
      )
    }
  }

  /**
   * Requires a NewAccountFlow context and a non-null accountRequestId. Otherwise the cast or !!
   * throws inside the Single.create body. The response is observed on the main thread because its
   * callbacks show toasts and create screens.
   */
  fun submitRiskInputToBackend(emitter: SingleEmitter<RiskQuestionnaireFlowResult>) {
    val newAccountContext =
      (riskFlowContext as NewAccountFlow).newAccountContext
    api.addRiskInputsToAccountRequest(
      newAccountContext.accountRequestId!!,
      userSelectedRiskInputs
    ).observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { riskInputResults ->
          if (riskInputResults.errors.any { it is RiskInputsError.NonEditableAccountRequestRiskInputsError }) {
            // The type check lets Kotlin smart-cast the start state so that onFlowError can be
            // reached.
            if (bondPortfolioRiskQuestionnaireStartState is BondPortfolioRiskQuestionnaireForAccountRequest) {
              bondPortfolioRiskQuestionnaireStartState.onFlowError()
            }
          } else {
            // A copy carrying the returned risk score, so the requirement handling screen sees the
            // score.
            val newNewAccountContext =
              newAccountContext.copy(riskScore = riskInputResults.riskScore)
            val returnTo = NewAccountRequirementHandlingScreen(
              newNewAccountContext,
              onResult = {
                if (it) {
                  navigatorWrapper.goBackToDashboardRoot()
                } else {
                  newNewAccountContext.accountTypeScreenReferenceForBackNavigation?.let {
                    navigatorWrapper.goToSingleTop(it)
                  } ?: navigatorWrapper.goBackToDashboardRoot()
                }
              },
              navigator = navigator
            )
            // The submitted inputs are attached to the result. The start subscriber passes this
            // screen to onFlowComplete, because no incomplete step remains by then.
            emitter.onSuccess(
              RiskQuestionnaireFlowResultNavigate(
                false,
                returnTo,
                userSelectedRiskInputs = userSelectedRiskInputs
              )
            )
          }
        },
        { error ->
          networkErrorToaster.showErrorMessage(
            error,
            R.string.signup_new_account_risk_selection_failed
          )
          // A network failure becomes an error result rather than an error signal, so subscribers
          // receive a value after the toast.
          emitter.onSuccess(RiskQuestionnaireFlowResultError())
        }
      )
  }

  /**
   * The local val shadows the property so that the cast context is used throughout. The metrics
   * event is published for every response, successful or not, before success is checked.
   */
  fun submitRiskInputForAccount(emitter: SingleEmitter<RiskQuestionnaireFlowResult>) {
    val riskFlowContext = riskFlowContext as ExistingAccountFlow
    api.resubmitRiskInputsForExistingAccount(riskFlowContext.accountId, userSelectedRiskInputs)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { booleanApiResponse ->
          opsMetricsPublisher.publishEventWithPayload(
            "risk-questionnaire",
            "complete",
            "accountId" to getId()
          )
          if (booleanApiResponse.success) {
            // Hands the context's entry screen and completion callback back to the subscriber.
            emitter.onSuccess(
              RiskQuestionnaireFlowResultForFundedAccount(
                riskFlowContext.entryScreen,
                riskFlowContext.onFlowComplete
              )
            )
          } else {
            // The backend answered but reported failure: a short error toast is shown, then an
            // error result is emitted.
            toaster.showShortErrorToast(R.string.signup_new_account_risk_selection_failed)
            emitter.onSuccess(RiskQuestionnaireFlowResultError())
          }
        },
        { error ->
          networkErrorToaster.showErrorMessage(
            error,
            R.string.signup_new_account_risk_selection_failed
          )
          emitter.onSuccess(RiskQuestionnaireFlowResultError())
        }
      )
  }

  /**
   * The order matters: record the answer, mark the step complete, then continue, so that
   * findNextIncompleteStep sees the update. The returned Single is cold. Example: with steps
   * [LIQUIDITY_NEEDS, RISK_APPETITE] and neither complete, subscribing emits the risk appetite
   * screen.
   */
  fun addLiquidityNeedsToRiskInputs(
    liquidityNeeds: LiquidityNeeds
  ): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = RiskInputs.with(userSelectedRiskInputs)
      .liquidityNeeds(liquidityNeeds)
      .build()
    stepsList.markStepAsComplete(BondPortfolioRiskQuestionnaireStep.LIQUIDITY_NEEDS)
    return continueRiskQuestionnaireFlow()
  }

  /**
   * Once liquidity needs is already complete, subscribing to the returned Single finds no
   * incomplete step and triggers submission.
   */
  fun addRiskAppetiteToRiskInputs(riskAppetite: RiskAppetite): Single<RiskQuestionnaireFlowResult> {
    userSelectedRiskInputs = RiskInputs.with(userSelectedRiskInputs)
      .riskAppetite(riskAppetite)
      .build()
    stepsList.markStepAsComplete(BondPortfolioRiskQuestionnaireStep.RISK_APPETITE)
    return continueRiskQuestionnaireFlow()
  }

  /**
   * Clears the answer and marks the step incomplete, so the next continue returns this step's
   * screen again. It does not navigate and returns nothing to subscribe to.
   */
  fun resetLiquidityNeedsToRiskInputs() {
    userSelectedRiskInputs = RiskInputs.with(userSelectedRiskInputs)
      .liquidityNeeds(null)
      .build()
    stepsList.markStepAsIncomplete(BondPortfolioRiskQuestionnaireStep.LIQUIDITY_NEEDS)
  }

  /**
   * Mirrors resetLiquidityNeedsToRiskInputs for risk appetite. After this, a later continue cannot
   * submit until the step is answered again.
   */
  fun resetRiskAppetiteToRiskInputs() {
    userSelectedRiskInputs = RiskInputs.with(userSelectedRiskInputs)
      .riskAppetite(null)
      .build()
    stepsList.markStepAsIncomplete(BondPortfolioRiskQuestionnaireStep.RISK_APPETITE)
  }
}

/*
 * Drives the setup screen of a transfer: it asks the API to generate a transfer intent, caches the
 * returned TransferIntentView in `intent` and renders it. Every step before the current one goes
 * through RenderCompleteStepVisitor, the current step goes through RenderIncompleteStepVisitor,
 * and both draw questions through RenderQuestionVisitor. User answers are folded into `intent`
 * locally (answerMoneyQuestion, answerScheduleType and similar) and sent with
 * updateTransferIntent, while steps drawn on other screens are handed to goToNextStep through
 * navigateToNextStep. `intent` and `currentStepName` are shared by all of these, and a render must
 * set them before any submit or callback reads them with `!!`. Network calls are Rx chains
 * observed on the main thread and registered with autoDisposer, except the final submit, which is
 * a coroutine in shownScope.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldViewModel
import com.tortarix.basis.ui.input.stores.PartiallyParsedNumber
import com.tortarix.basis.ui.input.stores.ValidatingInputStore
import com.tortarix.booleans.isTrue
import com.tortarix.email.EmailSender
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractTransferIntentActionDetails
import com.tortarix.model.AbstractTransferIntentTriggerContentMetadata
import com.tortarix.model.ApiResponseError
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.IraContributionType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentChoiceMetadata
import com.tortarix.model.TransferIntentNotice
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.TransferIntentView
import com.tortarix.model.TransferScheduleType
import com.tortarix.model.WithdrawalIntent
import com.tortarix.model.transfer.answerDateQuestion
import com.tortarix.model.transfer.answerIraContributionType
import com.tortarix.model.transfer.answerIraContributionYear
import com.tortarix.model.transfer.answerMoneyQuestion
import com.tortarix.model.transfer.answerRecurringFrequencyQuestion
import com.tortarix.model.transfer.answerScheduleType
import com.tortarix.model.transfer.copyWithDefaultAnswers
import com.tortarix.model.transfer.destinationQuestion
import com.tortarix.model.transfer.scheduleTypeQuestion
import com.tortarix.model.transfer.setInstructionStep
import com.tortarix.model.transfer.iraWithdrawalQuestion
import com.tortarix.model.transfer.isAnswered
import com.tortarix.model.transfer.maybeGetChosenIraContributionInput
import com.tortarix.model.transfer.maybeGetChosenTransferScheduleType
import com.tortarix.model.transfer.selectedAnswerChoice
import com.tortarix.model.transfer.sourceQuestion
import com.tortarix.model.transfer.toPayload
import com.tortarix.navigation.LinkingPortal
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import com.tortarix.transfer.moneytransfer.extensions.name
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountResult
import com.tortarix.views.BottomSheet
import com.tortarix.views.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Setup step of the transfer flow: renders the steps and questions of a transfer intent.
 */
class OneTransferSetupStep(
    private val parameters: OneTransferSetupStepParameters,
    private val journeyRecordMetrics: (Map<String, Any?>) -> Unit,
    private val goToNextStep: (OneTransferJourney.NextStep) -> Unit,
    private val onFlowAbandoned: (suspend () -> Unit)? = null
) : Step<TransferOneTransferSetupBinding>(TransferOneTransferSetupBinding::inflate), TrackAccountFlowCallback {

  // Cached transfer intent, reused when the user comes back to this step
  internal var intent: TransferIntentView? = null

  @Inject
  lateinit var inputMethodManager: InputMethodManager

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var emailSender: EmailSender

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var linkingPortal: LinkingPortal

  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var betterTimingTransferContextStepFactory: BetterTimingTransferContextStepFactory

  @Inject
  lateinit var laboratory: Laboratory

  /**
   * Name of the step currently being asked, taken from the step's name() by each render and by
   * navigateToNextStep; the submit guards compare it with a step class's simpleName, and reading
   * it before the first render throws because it is lateinit.
   */
  lateinit var currentStepName: String

  /**
   * Set by amplitudeRiskWarningLogging each time a valid amount is entered, and read only when the
   * SetInstruction step is submitted, where it becomes "yes" or "no" in the done-click payload.
   */
  var amplitudeLoggingIsRiskWarningShowing = false
  /**
   * Holds "already-max", the string form of maxRecommendedDeposit, or null while no
   * stock-portfolio risk trigger has been seen on a valid amount.
   */
  var amplitudeLoggingRiskWarningAmount: String? = null

  /**
   * Publisher for the "transfer-setup" page, which receives the page view, clicks, impressions and
   * amount events of this screen.
   */
  internal lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Separate publisher for the "transfer-agreement" page; only the sign-agreement step uses it,
   * for its page view.
   */
  internal lateinit var wireAgreementProductMetricsPublisher: ProductMetricsPublisher

  /**
   * Subscription returned by showAmountInput; reassignAmountValidators disposes it together with
   * validAmountDisposable before creating new ones, so only one pair of amount listeners writes
   * into `intent` at a time.
   */
  private var amountDisposable: Disposable? = null
  private var validAmountDisposable: Disposable? = null

  /**
   * Collects the Rx subscriptions of this step through autoDispose; attachFieldToLifecycle binds
   * this disposer to the step's lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Holds the dialog or bottom sheet this step shows; dismissDialog and the agreement action close
   * whatever it currently holds through dialog?.dismiss().
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Injection must come first because productMetricsPublisherFactory is itself injected; both
   * publishers share the "transfers" category and differ only in page name.
   */
  override fun onCreate(context: Context) {
    TransferComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
        productMetricsPublisherFactory.create(
            pageCategory = PageCategory("transfers"),
            pageName = PageName("transfer-setup")
        )
    wireAgreementProductMetricsPublisher =
        productMetricsPublisherFactory.create(
            pageCategory = PageCategory("transfers"),
            pageName = PageName("transfer-agreement")
        )
  }

  /**
   * Runs each time the step is shown: it styles the toolbar, wires the bucket selector's
   * link-account action, then either fetches a fresh intent or re-renders the cached one.
   */
  override fun onShow(
      context: Context,
      binding: TransferOneTransferSetupBinding
  ) {
    initToolbar()

    // Tapping link account publishes a NEXT click and starts the ACH-eligible linking flow without
    // micro-deposit linking, with this step as callback, so handleFlowResult refetches the intent
    // when that flow returns.
    binding.bucketSelector.onLinkAccount = {
      productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
              .clickType(EventLinkClick.ClickTypeEnum.NEXT)
              .targetElement("transfer-destination-link-account")
              .build()
      )
      linkingPortal.startAndBlockForAchEligibleAccount(
          shouldSupportMicroDepositLink = false,
          callback = this,
          linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.ADD_FUNDS
      )
    }

    // parameters.toPayload() builds the generate request; when `intent` is already cached the
    // request is skipped and the cached intent is drawn again.
    generateTransferIntent(binding, parameters.toPayload())
  }

  /**
   * The abandon callback runs on a new IO coroutine that is not awaited, and the default back
   * result is returned at once; because this CoroutineScope belongs to no lifecycle, the callback
   * may still be running after the step is gone.
   */
  override fun onBackPressed(): Boolean {
    CoroutineScope(Dispatchers.IO).launch {
      onFlowAbandoned?.invoke()
    }
    return super.onBackPressed()
  }

  private fun isInEditMode(): Boolean = parameters is OneTransferSetupStepParameters.EditTransfer

  /**
   * Reads view!!, so it may only run while the step's view exists, as it does from onShow.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(
                com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                view!!
            ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
    )
  }

  /**
   * Also reads view!!, so callers such as navigateToNextStep must run while the view is attached.
   */
  fun hideKeyboard() {
    inputMethodManager.hideKeyboard(view!!)
  }

  private fun generateTransferIntent(
      binding: TransferOneTransferSetupBinding,
      transferIntentParameters: GenerateTransferIntentPayload
  ) {
    // This will happen when a user goes to next step and
    // hits a back button. No need to call the endpoint again.
    if (intent != null) {
      reRenderTransferIntent(binding, intent!!)
      return
    }

    // On subscribe the bucket selector and the loading state appear; on success the intent is
    // rendered with the original generate payload, loading stops and a page view is published; any
    // error goes to ShowGenerateIntentNetworkError.
    val disposable =
        api
            .generateTransferIntent(transferIntentParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowBucketSelectorAndLoading(binding))
            .subscribe(
                Consumer {
                  // The response must carry a transferIntent; `!!` throws inside the success
                  // consumer when it is null.
                  renderTransferIntent(binding, transferIntentParameters, it.transferIntent!!)
                  binding.bucketSelector.stopLoading()
                  // Both values come from answers the server prefilled: a prefilled source choice
                  // whose metadata is TransferEntityChoiceMetadata yields that metadata's subtype,
                  // and anything else yields "none".
                  val selectedSourceType = it.transferIntent!!.findPrefilledAccountSubtypeOrNone(true)
                  val selectedDestinationType = it.transferIntent!!.findPrefilledAccountSubtypeOrNone(false)
                  productMetricsPublisher.publishPageView(
                      mapOf(
                          "user_context" to parameters.metricId,
                          "selected_source_type" to selectedSourceType,
                          "selected_destination_type" to selectedDestinationType
                      )
                  )
                },
                ShowGenerateIntentNetworkError(binding)
            )
    // Registers the request with autoDisposer so it is disposed together with the rest of this
    // step's subscriptions.
    disposable.autoDispose(autoDisposer)
  }

  /**
   * Takes the first source or destination step, then its first select-one question with the
   * matching key and a non-null answer, then the choice whose identifier equals that answer, and
   * returns that choice's entity subtype. A missing step, no answered question, no matching
   * choice, or metadata of another type all yield "none".
   */
  private fun TransferIntentView.findPrefilledAccountSubtypeOrNone(source: Boolean): String {
    val accountQuestionKey = if (source) TransferIntentQuestionKey.SOURCE else TransferIntentQuestionKey.DESTINATION
    val accountPickerStep = this.steps.firstOrNull {
      if (source) it is TransferIntentStep.SelectSourceTransferIntentStep
      else it is TransferIntentStep.SelectDestinationTransferIntentStep
    }
    // The metric "none" is reserved for no prefill scenario
    return accountPickerStep?.questions?.firstOrNull {
      it is TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion &&
          it.question == accountQuestionKey &&
          it.answer != null
    }?.let {
      // The cast always succeeds because the filter above only lets
      // SelectOneTransferIntentQuestion through; it is needed because firstOrNull is typed to the
      // base question type.
      val choice =
          (it as TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion).choices.firstOrNull { choice ->
            choice.identifier == it.answer
          }

      // Because let is inline, this return leaves the whole function, so the outer `?: "none"`
      // only applies when no answered question was found at all.
      return choice?.metadata?.let { metadata ->
        (metadata as? TransferIntentChoiceMetadata.TransferEntityChoiceMetadata)?.subtype
      } ?: "none"
    } ?: "none"
  }

  // This is run when link vendor flow (e.g. plaid) returns and we want to refresh transfer intent.
  private fun getTransferIntent(
      transferIntentId: String,
      binding: TransferOneTransferSetupBinding
  ) {

    // Fetches the existing intent by its id instead of generating a new one; only the bucket
    // selector shows loading meanwhile, and ShowRefetchedTransferIntent is given this step so it
    // can render the refetched result.
    val linkVendorDisposable =
        api
            .getTransferIntent(transferIntentId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowBucketSelectorLoading(binding))
            .subscribe(
                ShowRefetchedTransferIntent(binding, this),
                ShowGetIntentNetworkError(binding)
            )
    linkVendorDisposable.autoDispose(autoDisposer)
  }

  /**
   * Sends the answers of one step for the given intent id. Touch is disabled and loading shown
   * while the request runs, and UpdateTransferIntentResponseHandler receives this step together
   * with the payload that was sent, which matches the parameters of the internal
   * renderTransferIntent overload that takes a TransferIntentStepPayload.
   */
  internal fun updateTransferIntent(
      transferIntentId: String,
      transferIntentStepParameters: TransferIntentStepPayload,
      binding: TransferOneTransferSetupBinding
  ) {
    val disposable =
        api
            .updateTransferIntentStep(transferIntentId, transferIntentStepParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DisableTouchAndShowLoading(binding))
            .subscribe(
                UpdateTransferIntentResponseHandler(binding, this, transferIntentStepParameters),
                UpdateTransferIntentErrorHandler(binding)
            )
    disposable.autoDispose(autoDisposer)
  }

  /**
   * Touch is disabled before the call and re-enabled only on the error paths; the successful path
   * navigates to Done with the response data and leaves loading on.
   */
  internal fun submitTransferIntent(transferIntentId: String, binding: TransferOneTransferSetupBinding) {
    binding.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      // Outcomes: Success with data.success true moves to Done; Success with success false shows
      // the returned errors; Failure and NetworkError show the default error; any other ApiResult
      // changes nothing and leaves touch disabled.
      when (val apiResponse = suspendApi.submitTransferIntent(transferIntentId)) {
        is ApiResult.Success -> {
          if (apiResponse.data.success) {
            navigateToNextStep(OneTransferJourney.NextStep.Done(apiResponse.data))
          } else {
            showTransferError(apiResponse.data.errors)
            binding.loadingLayout.enableTouchEventsAndHideLoading()
          }
        }
        is ApiResult.Failure, is ApiResult.NetworkError -> {
          showDefaultTransferError()
          binding.loadingLayout.enableTouchEventsAndHideLoading()
        }
        else -> {}
      }
    }
  }

  /**
   * Before handing off to another screen of the journey, the cached intent is trimmed from the
   * current step onwards, currentStepName moves to the name of the latest remaining step and the
   * keyboard is hidden. That trimmed intent is what onShow re-renders through the cached path when
   * this step is shown again. Done and Exit pass straight through without touching `intent` or
   * `currentStepName`.
   */
  internal fun navigateToNextStep(nextStep: OneTransferJourney.NextStep) {
    // Requires `intent` and currentStepName to be set; dropCurrentStepOnwards and getLatestStep
    // work on the cached intent, and the name() of the latter's result becomes the new
    // currentStepName.
    val nextStepPreprocessing = {
      intent = dropCurrentStepOnwards(intent!!, currentStepName)
      currentStepName = getLatestStep(intent!!).name()
      hideKeyboard()
    }
    when (nextStep) {
      is OneTransferJourney.NextStep.StockDepositSplit -> {
        nextStepPreprocessing()
        goToNextStep(nextStep)
      }
      is OneTransferJourney.NextStep.WireRecipientDetails -> {
        nextStepPreprocessing()
        goToNextStep(nextStep)
      }
      is OneTransferJourney.NextStep.WireBankDetails -> {
        // Navigating to WireBankDetails is not supported from this step, so this branch throws
        // instead of navigating.
        throw UnsupportedOperationException("Navigating to WireBankDetails from OneTransferSetupStep is not supported.")
      }
      is OneTransferJourney.NextStep.PreliminaryReview -> {
        nextStepPreprocessing()
        goToNextStep(nextStep)
      }
      is OneTransferJourney.NextStep.Review -> {
        nextStepPreprocessing()
        goToNextStep(nextStep)
      }
      is OneTransferJourney.NextStep.Done -> goToNextStep(nextStep)
      is OneTransferJourney.NextStep.Exit -> goToNextStep(nextStep)
    }
  }

  /**
   * Used after generating: stepsToRender splits the intent into steps to draw as completed and the
   * next step to ask, and currentStepName is taken from that next step. When that step is
   * SetInstruction, the intent is replaced by copyWithDefaultAnswers first and the step is looked
   * up again by name in the copy, so the visitor draws the step with its defaults.
   */
  private fun renderTransferIntent(
      binding: TransferOneTransferSetupBinding,
      transferIntentStepPayload: GenerateTransferIntentPayload,
      transferIntent: TransferIntentView
  ) {
    val (listOfStepsToRender, nextStepToRender) =
        stepsToRender(transferIntentStepPayload, transferIntent)
    currentStepName = nextStepToRender.name()

    val resetTransferIntent = if (nextStepToRender is TransferIntentStep.SetInstructionTransferIntentStep) {
      transferIntent.copyWithDefaultAnswers()
    } else {
      transferIntent
    }
    renderAllSteps(
        binding,
        resetTransferIntent,
        listOfStepsToRender,
        findStep(resetTransferIntent, currentStepName)
    )
  }

  /**
   * Same flow as the generate overload, but for an update response: stepsToRender receives the
   * TransferIntentStepPayload that was sent instead of the generate payload.
   */
  internal fun renderTransferIntent(
      binding: TransferOneTransferSetupBinding,
      transferIntentStepPayload: TransferIntentStepPayload,
      transferIntent: TransferIntentView
  ) {
    val (listOfPreviousStepsToRender, nextStepToRender) =
        stepsToRender(transferIntentStepPayload, transferIntent)
    currentStepName = nextStepToRender.name()
    val resetTransferIntent = if (nextStepToRender is TransferIntentStep.SetInstructionTransferIntentStep) {
      transferIntent.copyWithDefaultAnswers()
    } else {
      transferIntent
    }
    renderAllSteps(
        binding,
        resetTransferIntent,
        listOfPreviousStepsToRender,
        findStep(resetTransferIntent, currentStepName)
    )
  }

  /**
   * Redraws a cached intent without any request payload: the steps before it come from
   * getPreviousSteps for the stored currentStepName, which was set by the render or navigation
   * that cached the intent, and defaults are applied again when that step is SetInstruction.
   */
  internal fun reRenderTransferIntent(
      binding: TransferOneTransferSetupBinding,
      transferIntent: TransferIntentView
  ) {
    val stepsToRender =
        getPreviousSteps(transferIntent, currentStepName)

    val resetTransferIntent = if (findStep(transferIntent, currentStepName) is TransferIntentStep.SetInstructionTransferIntentStep) {
      transferIntent.copyWithDefaultAnswers()
    } else {
      transferIntent
    }
    renderAllSteps(
        binding,
        resetTransferIntent,
        stepsToRender,
        findStep(resetTransferIntent, currentStepName)
    )
  }

  /**
   * Stores the intent being drawn, so later answers build on the copy that carries defaults.
   * Completed steps are drawn first, in list order, and the next step last, so its settings
   * (clearAllAnswers, continue-button visibility) override anything the completed steps set on the
   * same views.
   */
  private fun renderAllSteps(
      binding: TransferOneTransferSetupBinding,
      transferIntent: TransferIntentView,
      listOfStepsToRender: List<TransferIntentStep>,
      nextStepToRender: TransferIntentStep
  ) {
    intent = transferIntent

    for (step in listOfStepsToRender) {
      step.visit(RenderCompleteStepVisitor(binding))
    }
    // Visiting an incomplete step may navigate away at once (stock deposit split, recipient
    // details, preliminary review, review) or open the agreement sheet instead of drawing on this
    // screen.
    nextStepToRender.visit(RenderIncompleteStepVisitor(binding))
  }

  /**
   * Valid only while the withdrawal step is the one being asked, otherwise it throws
   * IllegalStateException. It publishes a click carrying the chosen type, plus the year and its
   * classification when one exists, then sends the answer as a SelectWithdrawal step payload for
   * the cached intent.
   */
  internal fun submitSelectWithdrawalTransferIntentStep(
      answer: WithdrawalIntent.IraWithdrawalIntent,
      binding: TransferOneTransferSetupBinding
  ) {
    if (currentStepName != TransferIntentStep.SelectWithdrawalTransferIntentStep::class.simpleName) {
      throw IllegalStateException("Expected first incomplete step to be SelectWithdrawalTransferIntentStep")
    }

    productMetricsPublisher.publishClick(
        "transfer-select-ira-withdrawal-type-choice",
        "next",
        "",
        answer.toMetricPayload()
    )

    val setInstructionStepPayload = TransferIntentStepPayload.SelectWithdrawalTransferIntentStepPayload.with()
        .withdrawalIntent(answer)
        .build()

    // Submit SelectWithdrawalTransferIntentStep answer
    updateTransferIntent(
        intent!!.id,
        setInstructionStepPayload,
        binding
    )
  }

  /**
   * Reached from the enabled continue button, from the step's custom action and from
   * submitFullWithdrawRequest. It requires the current step to be SetInstruction, records the
   * risk-warning state both as a product click and through journeyRecordMetrics, then sends the
   * step's answers built by toPayload(fullWithdrawal).
   */
  private fun submitSetInstructionStep(
      binding: TransferOneTransferSetupBinding,
      fullWithdrawal: Boolean
  ) {
    val setInstructionStep = findStep(intent!!, currentStepName)

    if (setInstructionStep !is TransferIntentStep.SetInstructionTransferIntentStep) {
      throw IllegalStateException("Expected first incomplete step to be SetInstructionTransferIntentStep")
    }
    // Example: if the last valid amount exceeded a maxRecommendedDeposit of 500, this map is
    // {"investment_risk_warning_seen": "yes", "investment_risk_warning_amount": "500"}; before any
    // valid amount it is "no" and null.
    val metricsPayload = mapOf(
        "investment_risk_warning_seen" to if (amplitudeLoggingIsRiskWarningShowing) "yes" else "no",
        "investment_risk_warning_amount" to amplitudeLoggingRiskWarningAmount,
    )
    productMetricsPublisher.publishClick(
        "transfer-setup-done",
        "next",
        binding.continueButton.primaryText,
        metricsPayload
    )

    journeyRecordMetrics(metricsPayload)

    updateTransferIntent(
        intent!!.id,
        setInstructionStep.toPayload(fullWithdrawal),
        binding
    )
  }

  /**
   * Needs a live viewBinding; sends the SetInstruction step with fullWithdrawal true whatever
   * state the continue button is in.
   */
  internal fun submitFullWithdrawRequest() {
    submitSetInstructionStep(
        binding = viewBinding!!,
        fullWithdrawal = true
    )
  }

  /**
   * Resets the instruction selector and puts the continue button into its disabled state before
   * any question is drawn; the money question then re-enables the button through its valid-amount
   * listener, so this reset has to come first or a stale enabled button would survive.
   */
  private fun renderSetInstructionStep(
      step: TransferIntentStep.SetInstructionTransferIntentStep,
      binding: TransferOneTransferSetupBinding,
      completed: Boolean
  ) {
    binding.title.visibility = View.VISIBLE
    binding.title.text = step.title
    binding.transferInstructionsSelector.resetInstructionsSelectorViews()
    showContinueButtonInDisabledState(step, binding)

    // Show all questions.
    step.questions
        .forEach {
          // Questions are drawn without account linking or destination step; `completed` is passed
          // on so that, for a completed step, valid amounts do not publish the amount click.
          it.visit(RenderQuestionVisitor(binding, false, null, completed))
        }

    // Show the custom action, if any.
    if (step.customAction != null) {
      // The custom action submits directly with fullWithdrawal false, regardless of whether the
      // continue button is enabled.
      binding.transferInstructionsSelector.showCustomAction(step.customAction!!) {
        submitSetInstructionStep(
            binding,
            fullWithdrawal = false
        )
      }
    }
    binding.transferInstructionsSelector.show()
  }

  /**
   * Hides and empties both the instruction selector and the withdrawal container; the source and
   * destination visitors call it so answers drawn for later steps disappear when an earlier step
   * is being asked again.
   */
  fun TransferOneTransferSetupBinding.clearAllAnswers() {
    transferInstructionsSelector.visibility = View.GONE
    transferInstructionsSelector.resetInstructionsSelectorViews()
    withdrawalQuestionsContainer.visibility = View.GONE
    withdrawalQuestionsContainer.removeAllViews()
  }

  /**
   * Rebuilds the amount input of the SetInstruction step using the chosen schedule type and IRA
   * contribution input, so the amount field and its validation follow those choices. It is called
   * when the money question is drawn and again whenever the schedule type, IRA contribution type
   * or IRA contribution year changes.
   */
  fun reassignAmountValidators(forceUseBEIntentFieldForPrefill: Boolean, completed: Boolean) {
    val setInstructionsStep = tryToFindStep(intent!!,
        TransferIntentStep.SetInstructionTransferIntentStep::class.simpleName!!
    )

    // With no SetInstruction step, or no money question in it, the method returns before disposing
    // anything, so any existing amount listeners stay active.
    if (setInstructionsStep !is TransferIntentStep.SetInstructionTransferIntentStep) {
      return
    }

    val moneyTransferQuestion =
        setInstructionsStep.questions
            .firstOrNull { it is TransferIntentQuestion.MoneyTransferIntentQuestion } as? TransferIntentQuestion.MoneyTransferIntentQuestion
            ?: return

    val scheduleType = setInstructionsStep.maybeGetChosenTransferScheduleType()
    val iraContributionType = setInstructionsStep.maybeGetChosenIraContributionInput()

    // The previous listeners are disposed before new ones are created; without this every schedule
    // or IRA change would leave one more live listener writing amounts into `intent`.
    amountDisposable?.dispose()
    validAmountDisposable?.dispose()

    val existingInputText = viewBinding!!
        .transferInstructionsSelector.binding.amountInput
        .inputEditText
        .text

    // Prefill priority: text already typed wins unless forceUseBEIntentFieldForPrefill is set,
    // then the question's server answer, otherwise null. Example: with "25" typed and a server
    // answer of 10, a schedule change (false) keeps "25", while drawing the money question (true)
    // prefills "10".
    val answerText = if (!forceUseBEIntentFieldForPrefill && existingInputText.isNotEmpty()) {
      existingInputText.toString()
    } else if (moneyTransferQuestion.answer != null) {
      moneyTransferQuestion.answer!!.toString()
    } else {
      null
    }

    amountDisposable = viewBinding!!
        .transferInstructionsSelector
        .showAmountInput(
            question = moneyTransferQuestion.placeholder.orEmpty(),
            triggers = moneyTransferQuestion.notice?.triggers
                .orEmpty(),
            iraContributionType = iraContributionType,
            scheduleType = scheduleType,
            preFillAmount = answerText,
            editable = moneyTransferQuestion.editable.isTrue()
        )
    // On each valid amount the answer is written into `intent`, the amount click is published only
    // for an incomplete step, risk and validation events are logged, and the continue button is
    // enabled once the step counts as answered; an invalid amount logs its message and puts the
    // button back into the disabled state.
    validAmountDisposable = viewBinding!!.transferInstructionsSelector.setOnValidAmountListener(
        onValidInput = { amount, disclaimer ->
          intent = intent!!.answerMoneyQuestion(amount)
          if (!completed) {
            productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("transfer-select-amount")
                    .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                    .customProps(
                        EventCustomProperties.with()
                            .transferAmount(amount.toDouble())
                            .build()
                    )
                    .build()
            )
          }
          // Amplitude Logging for More Than Max Recommendation
          amplitudeRiskWarningLogging(moneyTransferQuestion, amount, disclaimer)
          eventLoggingAmountValid(amount, disclaimer)
          checkIfSetInstructionStepIsAnsweredAndEnableButton(viewBinding!!)
        },
        onInValidInput = {
          eventLoggingAmountInvalid(it)
          showContinueButtonInDisabledState(setInstructionsStep, viewBinding!!)
        }
    )
    // Both fields were assigned just above, so `!!` cannot fail here.
    amountDisposable!!.autoDispose(autoDisposer)
    validAmountDisposable!!.autoDispose(autoDisposer)

    // Reset the amount input when there is nothing to prefill.
    if (answerText == null) {
      viewBinding!!.transferInstructionsSelector.resetAmountInput()
    } else {
      viewBinding!!.transferInstructionsSelector.refreshAmountInput()
    }
  }

  /**
   * Reads the partially parsed amount from the selector's input store. The casts require a
   * ValidatingInputStore whose partial value is a PartiallyParsedNumber and throw
   * ClassCastException otherwise. The ops event name is shared with the valid case, and the
   * product event tells the two apart through isError.
   */
  private fun eventLoggingAmountInvalid(it: String?) {
    val moneyInputStore =
        viewBinding!!.transferInstructionsSelector.moneyInputStore
    val moneyAmountTrigger = ((moneyInputStore as ValidatingInputStore<*, *>)
        .partialValue as PartiallyParsedNumber)
        .absoluteValue
    opsMetricsPublisher.publishEventWithPayload(
        category = "transfers",
        name = "transfer-setup-amount-validation-message",
        payload = mapOf(
            "triggeringAmount" to moneyAmountTrigger,
            "body" to it
        )
    )
    productMetricsPublisher.publishEventModel(
        EventComponentImpression.with()
            .targetElement("transfer-amount-message-trigger")
            .customProps(
                EventCustomProperties.with()
                    .amount(moneyAmountTrigger?.toDouble())
                    .errorMessage(it)
                    .isError(true)
                    .build()
            )
            .build()
    )
  }

  /**
   * Counterpart of the invalid case: the same events with the parsed amount, the disclaimer
   * (possibly null) as body and errorMessage, and isError false.
   */
  private fun eventLoggingAmountValid(
      amount: BigDecimal,
      disclaimer: String?
  ) {
    opsMetricsPublisher.publishEventWithPayload(
        category = "transfers",
        name = "transfer-setup-amount-validation-message",
        payload = mapOf(
            "triggeringAmount" to amount,
            "body" to disclaimer
        )
    )
    productMetricsPublisher.publishEventModel(
        EventComponentImpression.with()
            .targetElement("transfer-amount-message-trigger")
            .customProps(
                EventCustomProperties.with()
                    .amount(amount.toDouble())
                    .errorMessage(disclaimer)
                    .isError(false)
                    .build()
            )
            .build()
    )
  }

  /**
   * Uses the first stock-portfolio risk trigger on the money question's notice; without one, both
   * warning fields keep their previous values. With maxRecommendedDeposit 1000: already exceeded
   * gives true and "already-max", an amount of 1500 gives true and "1000", and 800 gives false and
   * "1000". Impressions are published only in the first two cases.
   */
  private fun amplitudeRiskWarningLogging(
      moneyTransferIntentQuestion: TransferIntentQuestion.MoneyTransferIntentQuestion,
      amount: BigDecimal,
      disclaimer: String?
  ) {
    val trigger: TransferIntentTrigger? = moneyTransferIntentQuestion.notice?.triggers?.firstOrNull {
      it.content.metadata is AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata
    }

    trigger?.content?.metadata?.let {
      // This cast always holds because the trigger was selected by this metadata type; it also
      // smart-casts `it` for the checks below.
      it as AbstractTransferIntentTriggerContentMetadata.StockPortfolioRiskTransferIntentTriggerContentMetadata
      if (it.alreadyExceededMaxRecommendation) {
        amplitudeLoggingIsRiskWarningShowing = true
        amplitudeLoggingRiskWarningAmount = "already-max"
        productMetricsPublisher.publishComponentImpressions(
            "stock-portfolio-deposit-risk-warning",
            mapOf("investment_amount" to amount, "recommended_additional_amount" to "over-max", "errorMessage" to disclaimer)
        )
      } else if (amount.isGreaterThanIgnoringScale(it.maxRecommendedDeposit)) {
        amplitudeLoggingIsRiskWarningShowing = true
        amplitudeLoggingRiskWarningAmount = it.maxRecommendedDeposit.toString()
        productMetricsPublisher.publishComponentImpressions(
            "stock-portfolio-deposit-risk-warning",
            mapOf("investment_amount" to amount, "recommended_additional_amount" to it.maxRecommendedDeposit, "errorMessage" to disclaimer)
        )
      } else {
        amplitudeLoggingIsRiskWarningShowing = false
        amplitudeLoggingRiskWarningAmount = it.maxRecommendedDeposit.toString()
      }
    }
  }

  /**
   * Only ever enables: when the SetInstruction step counts as answered, the button is turned on
   * and bound to submit, with fullWithdrawal taken from isAutomatedAccountClosure(). An unanswered
   * step leaves the button untouched, so disabling is left to onInValidInput and
   * showContinueButtonInDisabledState.
   */
  private fun checkIfSetInstructionStepIsAnsweredAndEnableButton(binding: TransferOneTransferSetupBinding) {
    val setInstructionStep = intent!!.setInstructionStep

    val fullWithdrawal = parameters.isAutomatedAccountClosure()

    if (setInstructionStep != null && setInstructionStep.isAnswered()) {
      binding.continueButton.isEnabled = true
      binding.continueButton.setPrimaryOnClickListener { submitSetInstructionStep(binding, fullWithdrawal) }
    }
  }

  /**
   * The modal-launcher click is published in every case. Only timing-dialog details open a bottom
   * sheet, rendered by BetterTimingTransferContextView; the default-empty and bottom-sheet detail
   * kinds show the generic error toast instead.
   */
  fun showTransferTimingContextBottomSheet(tooltip: AbstractTransferIntentActionDetails) {
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .targetElement("transfer-destination-footer-cta")
            .build()
    )
    when (tooltip) {
      is AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails -> dialogComponent.showDialog(
          BottomSheet.with()
              .customViewBelowDescription {
                BetterTimingTransferContextView(it).apply { renderView(tooltip) }
              }
              .build()
      )
      is AbstractTransferIntentActionDetails.DefaultEmptyAbstractTransferIntentActionDetails -> toaster.showShortErrorToast(R.string.transfer_one_transfer_sorry_something_is_wrong)
      is AbstractTransferIntentActionDetails.TransferIntentBottomSheetActionDetails -> toaster.showShortErrorToast(R.string.transfer_one_transfer_sorry_something_is_wrong)
    }
  }

  /**
   * Publishes the click and a modal impression listing each choice's tracking payload, then shows
   * a sheet titled with the question text whose body is built by CreateQuestionAnswerPicker, which
   * receives this step.
   */
  fun openQuestionAnswerBottomSheetPicker(question: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion) {
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .targetElement("transfer-select-ira-withdrawal-type")
            .build()
    )
    productMetricsPublisher.publishModalImpressions(
        "transfer-select-ira-withdrawal-type-dialog",
        "transfer-select-ira-withdrawal-type",
        mapOf(
            "choices" to question.choices.map { it.toTrackingPayload() }
        )
    )
    dialogComponent.showDialog(
        BottomSheet.with()
            .title(question.text.toString())
            .customViewBelowDescription(CreateQuestionAnswerPicker(question, this))
            .build()
    )
  }

  /**
   * Callback used by the schedule selector to show dialogs and to record its answers
   * in the transfer intent.
   */
  fun getScheduleSelectorCallback(): ScheduleSelectorCallback {
    // Every update writes the new answer into the step's `intent` and returns the refreshed
    // schedule-type question. Schedule-type and IRA contribution changes also rebuild the amount
    // input with forceUseBEIntentFieldForPrefill false, so a typed amount survives; date and
    // frequency changes leave the amount input alone.
    return object : ScheduleSelectorCallback {
      override fun showDialog(createDialog: (activity: Activity) -> Dialog) {
        dialogComponent.showDialog(createDialog)
      }

      override fun dismissDialog() {
        dialogComponent.dialog?.dismiss()
      }

      override fun updateScheduleType(scheduleType: TransferScheduleType): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion {
        this@OneTransferSetupStep.intent = this@OneTransferSetupStep.intent!!.answerScheduleType(scheduleType)
        // The arguments false, false keep typed text and treat the step as incomplete, so valid
        // amounts still publish the amount click.
        reassignAmountValidators(false, false)
        return intent!!.scheduleTypeQuestion
      }

      override fun updateRecurringTransferDate(date: LocalDate): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion {
        this@OneTransferSetupStep.intent = this@OneTransferSetupStep.intent!!.answerDateQuestion(date)
        return intent!!.scheduleTypeQuestion
      }

      override fun updateRecurringFrequency(frequency: RecurringTransferFrequency): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion {
        this@OneTransferSetupStep.intent = this@OneTransferSetupStep.intent!!.answerRecurringFrequencyQuestion(frequency)
        return intent!!.scheduleTypeQuestion
      }

      override fun updateIraContributionType(typeIdentifier: IraContributionType): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion {
        this@OneTransferSetupStep.intent = this@OneTransferSetupStep.intent!!.answerIraContributionType(typeIdentifier)
        reassignAmountValidators(false, false)
        return intent!!.scheduleTypeQuestion
      }

      override fun updateIraContributionYear(typeIdentifier: Int): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion {
        this@OneTransferSetupStep.intent = this@OneTransferSetupStep.intent!!.answerIraContributionYear(typeIdentifier)
        reassignAmountValidators(false, false)
        return intent!!.scheduleTypeQuestion
      }
    }
  }

  /**
   * Refreshes the transfer intent when the account linking flow returns.
   */
  override fun handleFlowResult(
    trackAccountResult: TrackAccountResult,
    linkVendorFlow: TrackAccountFlowCallback.LinkVendorFlow?
  ) {
    // The result and vendor flow are not inspected; with no binding nothing is refetched. Needs
    // `intent` to be set, which holds once an intent has been rendered.
    viewBinding?.let {
      getTransferIntent(intent!!.id, it)
    }
  }

  /**
   * Draws an already-answered step in its settled form: source and destination as chosen accounts,
   * withdrawal as a filled spinner and SetInstruction with completed set to true. Review and
   * sign-agreement steps draw nothing, and get-help, stock deposit split, bank details, recipient
   * details and preliminary review throw UnsupportedOperationException because this screen never
   * shows them as completed.
   */
  inner class RenderCompleteStepVisitor(internal val binding: TransferOneTransferSetupBinding) :
      TransferIntentStep.TransferIntentStepVisitor<Unit> {
    private fun visitSetInstructionCompleted(
        subclassInstance: TransferIntentStep.SetInstructionTransferIntentStep
    ) {
      renderSetInstructionStep(subclassInstance, binding, true)
    }

    private fun visitSelectDestinationCompleted(
        subclassInstance: TransferIntentStep.SelectDestinationTransferIntentStep
    ) {
      // A destination with a selected choice shows as Chosen, with its editable flag and
      // CompleteSelectDestinationStepAction as the action; without a selected choice it shows
      // None. Either way the bucket selector is hidden, since the destination is settled.
      binding.fromTo.destinationState = (
          subclassInstance.destinationQuestion.selectedAnswerChoice?.let {
            AccountSelectorState.Chosen(
                it,
                subclassInstance.destinationQuestion.editable.isTrue(),
                CompleteSelectDestinationStepAction(
                    this@OneTransferSetupStep,
                    subclassInstance,
                    this
                )
            )
          } ?: AccountSelectorState.None
      )
      binding.bucketSelector.hide()
    }

    private fun visitSelectSourceCompleted(
        subclassInstance: TransferIntentStep.SelectSourceTransferIntentStep
    ) {
      // Same mapping for the source; unlike the destination case the bucket selector is left as it
      // is.
      binding.fromTo.sourceState = (
          subclassInstance.sourceQuestion.selectedAnswerChoice?.let {
            AccountSelectorState.Chosen(
                it,
                subclassInstance.sourceQuestion.editable.isTrue(),
                CompleteSelectSourceStepAction(
                    this@OneTransferSetupStep,
                    subclassInstance,
                    this
                )
            )
          } ?: AccountSelectorState.None
      )
    }

    private fun visitSelectWithdrawalCompleted(
      subclassInstance: TransferIntentStep.SelectWithdrawalTransferIntentStep
    ) {
      val withdrawallQuestion = subclassInstance.iraWithdrawalQuestion

      val withdrawalAnswerChoice = withdrawallQuestion.selectedAnswerChoice
      // Without a selected choice nothing is drawn and the container keeps whatever it already
      // holds.
      if (withdrawalAnswerChoice != null) {
        binding.withdrawalQuestionsContainer.visibility = View.VISIBLE
        // removeAllViews keeps repeated renders from stacking several spinners in the container.
        binding.withdrawalQuestionsContainer.removeAllViews()

        val transferIntentSpinnerView = ToolkitSpinnerFieldView(view!!.context)

        // The spinner shows the chosen answer's text and follows the question's editable flag;
        // SelectIraWithdrawalQuestionAction receives this step, the withdrawal step and the
        // question.
        transferIntentSpinnerView
            .viewModel = (
                ToolkitSpinnerFieldViewModel(
                    displayText = withdrawalAnswerChoice.text.toString(),
                    enabled = withdrawallQuestion.editable,
                    spinnerAction = SelectIraWithdrawalQuestionAction(this@OneTransferSetupStep, subclassInstance, withdrawallQuestion)
                )
            )

        binding.withdrawalQuestionsContainer.addView(transferIntentSpinnerView)
      }
    }

    private fun visitDefaultCompleted(instance: TransferIntentStep) {
      TODO("Not yet implemented")
    }

    private fun visitGetHelpCompleted(
        subclassInstance: TransferIntentStep.GetHelpTransferIntentStep
    ) {
      throw UnsupportedOperationException("Completed GetHelpTransferIntentStep not expected to be rendered by OneTransferSetupStep")
    }

    private fun visitReviewCompleted(
        subclassInstance: TransferIntentStep.ReviewTransferIntentStep
    ) {
      // No-op
    }

    private fun visitSignAgreementCompleted(
        subclassInstance: TransferIntentStep.SignAgreementTransferIntentStep
    ) {
      // No-op
    }

    private fun visitStockDepositSplitCompleted(
        subclassInstance: TransferIntentStep.StockDepositSplitTransferIntentStep
    ) {
      throw UnsupportedOperationException("Completed StockDepositSplitTransferIntentStep not expected to be rendered by OneTransferSetupStep")
    }

    private fun visitBankDetailsCompleted(
        subclassInstance: TransferIntentStep.BankDetailsTransferIntentStep
    ) {
      throw UnsupportedOperationException("Completed BankDetailsTransferIntentStep not expected to be rendered by OneTransferSetupStep")
    }

    private fun visitRecipientDetailsCompleted(
        subclassInstance: TransferIntentStep.RecipientDetailsTransferIntentStep
    ) {
      throw UnsupportedOperationException("Completed RecipientDetailsTransferIntentStep not expected to be rendered by OneTransferSetupStep")
    }

    private fun visitPreliminaryReviewCompleted(
        subclassInstance: TransferIntentStep.PreliminaryReviewTransferIntentStep
    ) {
      throw UnsupportedOperationException("Completed PreliminaryReviewTransferIntentStep not expected to be rendered by OneTransferSetupStep")
    }

    override fun visit(step: TransferIntentStep.BankDetailsTransferIntentStep) {
      visitBankDetailsCompleted(step)
    }

    override fun visit(step: TransferIntentStep.GetHelpTransferIntentStep) {
      visitGetHelpCompleted(step)
    }

    override fun visit(step: TransferIntentStep.PreliminaryReviewTransferIntentStep) {
      visitPreliminaryReviewCompleted(step)
    }

    override fun visit(step: TransferIntentStep.RecipientDetailsTransferIntentStep) {
      visitRecipientDetailsCompleted(step)
    }

    override fun visit(step: TransferIntentStep.ReviewTransferIntentStep) {
      visitReviewCompleted(step)
    }

    override fun visit(step: TransferIntentStep.SelectDestinationTransferIntentStep) {
      visitSelectDestinationCompleted(step)
    }

    override fun visit(step: TransferIntentStep.SelectSourceTransferIntentStep) {
      visitSelectSourceCompleted(step)
    }

    override fun visit(step: TransferIntentStep.SelectWithdrawalTransferIntentStep) {
      visitSelectWithdrawalCompleted(step)
    }

    override fun visit(step: TransferIntentStep.SetInstructionTransferIntentStep) {
      visitSetInstructionCompleted(step)
    }

    override fun visit(step: TransferIntentStep.SignAgreementTransferIntentStep) {
      visitSignAgreementCompleted(step)
    }

    override fun visit(step: TransferIntentStep.StockDepositSplitTransferIntentStep) {
      visitStockDepositSplitCompleted(step)
    }

    override fun visitDefault(step: TransferIntentStep) {
      visitDefaultCompleted(step)
    }
  }

  /**
   * Draws the step the user must answer now; steps handled on other screens navigate there at
   * once, the sign-agreement step opens a full-screen sheet, bank details throw, and any
   * unrecognised step shows a coming-soon toast.
   */
  inner class RenderIncompleteStepVisitor(val binding: TransferOneTransferSetupBinding) :
      TransferIntentStep.TransferIntentStepVisitor<Unit> {
    private fun visitSetInstructionIncomplete(
        subclassInstance: TransferIntentStep.SetInstructionTransferIntentStep
    ) {
      renderSetInstructionStep(subclassInstance, binding, false)
    }

    /**
     * A get-help step renders no questions; its continue button is shown, always enabled, labelled
     * with the step's confirmation text and bound to GetHelpClickAction.
     */
    private fun visitGetHelpIncomplete(
        subclassInstance: TransferIntentStep.GetHelpTransferIntentStep
    ) {
      binding.title.text = subclassInstance.title
      binding.transferInstructionsSelector.resetInstructionsSelectorViews()
      binding.continueButton.primaryText = subclassInstance.confirmationText
      binding.continueButton.isEnabled = true
      binding.continueButton.visibility = View.VISIBLE
      binding.continueButton.setPrimaryOnClickListener(
          GetHelpClickAction(
              this@OneTransferSetupStep,
              this
          )
      )
    }

    private fun visitSelectSourceIncomplete(
        subclassInstance: TransferIntentStep.SelectSourceTransferIntentStep
    ) {
      binding.title.visibility = View.VISIBLE
      binding.title.text = subclassInstance.title
      // The Choosing state marks the source picker as active, and clearAllAnswers then hides
      // answers that belonged to later steps.
      binding.fromTo.sourceState = AccountSelectorState.Choosing

      binding.clearAllAnswers()

      subclassInstance.questions.forEach {
        it.visit(RenderQuestionVisitor(this.binding, subclassInstance.allowAccountLinking, null, false))
      }

      // There is no continue button on this step; the answer is taken through the bucket selector
      // and its SelectSourceChoiceHandler.
      binding.continueButton.visibility = View.GONE
    }

    private fun visitSelectDestinationIncomplete(
        subclassInstance: TransferIntentStep.SelectDestinationTransferIntentStep
    ) {
      binding.title.visibility = View.VISIBLE
      binding.title.text = subclassInstance.title
      binding.fromTo.destinationState = AccountSelectorState.Choosing

      // Notice views are built only when the step has a notice, and the container is shown; with
      // no notice it is hidden.
      subclassInstance.notice?.let {
        val context = this.binding.root.context
        toAccountPickerNotices(
            data = it,
            context = context
        )
            .forEach(binding.accountPickerNoticeContainer::addView)
        binding.accountPickerNoticeContainer.visibility = View.VISIBLE
      } ?: run {
        binding.accountPickerNoticeContainer.visibility = View.GONE
      }

      binding.clearAllAnswers()

      // Passing the step lets the destination question add a footer when the step has one.
      subclassInstance.questions.forEach {
        it.visit(
            RenderQuestionVisitor(
                this.binding,
                subclassInstance.allowAccountLinking,
                subclassInstance,
                false
            )
        )
      }

      binding.continueButton.visibility = View.GONE
    }

    /**
     * Steps drawn on their own screens: visiting one navigates immediately, which also trims the
     * cached intent and moves currentStepName (see navigateToNextStep).
     */
    private fun visitStockDepositSplitIncomplete(
        subclassInstance: TransferIntentStep.StockDepositSplitTransferIntentStep
    ) {
      navigateToNextStep(
          OneTransferJourney.NextStep.StockDepositSplit(
              subclassInstance,
              intentId = intent!!.id
          )
      )
    }

    private fun visitBankDetailsIncomplete(
        subclassInstance: TransferIntentStep.BankDetailsTransferIntentStep
    ) {
      throw UnsupportedOperationException("Incomplete BankDetailsTransferIntentStep not expected to be rendered by OneTransferSetupStep")
    }

    private fun visitRecipientDetailsIncomplete(
        subclassInstance: TransferIntentStep.RecipientDetailsTransferIntentStep
    ) {
      navigateToNextStep(
          OneTransferJourney.NextStep.WireRecipientDetails(
              subclassInstance,
              intentId = intent!!.id
          )
      )
    }

    private fun visitPreliminaryReviewIncomplete(
        subclassInstance: TransferIntentStep.PreliminaryReviewTransferIntentStep
    ) {
      navigateToNextStep(
          OneTransferJourney.NextStep.PreliminaryReview(
              subclassInstance,
              intentId = intent!!.id
          )
      )
    }

    private fun visitReviewIncomplete(
        subclassInstance: TransferIntentStep.ReviewTransferIntentStep
    ) {
      navigateToNextStep(
          OneTransferJourney.NextStep.Review(
              subclassInstance,
              intentId = intent!!.id
          )
      )
    }

    /**
     * Publishes a page view, builds the payload from the step's agreement identifier and version,
     * and shows a full-screen sheet. Its action dismisses the sheet and submits the agreement,
     * while the close button or cancelling exits the journey with Exit(null).
     */
    private fun visitSignAgreementIncomplete(
        subclassInstance: TransferIntentStep.SignAgreementTransferIntentStep
    ) {
      wireAgreementProductMetricsPublisher.publishPageView(
          mapOf(
              "agreement_identifier" to subclassInstance.agreementIdentifier,
              "agreement_version" to subclassInstance.agreementVersion
          )
      )

      val signAgreementPayload = TransferIntentStepPayload.SignAgreementTransferIntentStepPayload.with()
          .agreementIdentifier(subclassInstance.agreementIdentifier)
          .agreementVersion(subclassInstance.agreementVersion)
          .build()

      // confirmationText must be non-null for this step, otherwise `!!` throws before the sheet is
      // shown.
      val signAgreementActionDetails = ToolkitAction(
          subclassInstance.confirmationText!!,
          ButtonEmphasis.PRIMARY,
          null
      ) {
        dialogComponent.dialog?.dismiss()
        updateTransferIntent(
            intent!!.id,
            signAgreementPayload,
            binding
        )
      }

      dialogComponent.showDialog(
          BottomSheet.with()
              .customViewBelowDescription {
                // Render the signing agreement as a simple bottom sheet.
                val agreementSigningSheetView =
                    LayoutInflater.from(view!!.context)
                        .inflate(
                            R.layout.transfer_agreement_signing_sheet,
                            view!!.rootView as ViewGroup, // ViewGroup is required for the view to be created with the `android:layout_width` param
                            false
                        )
                // Body paragraphs are separated by a blank line, so ["A", "B"] becomes "A\n\nB".
                agreementSigningSheetView.findViewById<TextView>(R.id.body_text_view).text =
                    subclassInstance.body.joinToString("\n\n")
                agreementSigningSheetView.findViewById<TextView>(R.id.sign_agreement_title).text =
                    subclassInstance.title
                agreementSigningSheetView
              }
              .actions(signAgreementActionDetails)
              .onCloseButtonClicked {
                navigateToNextStep(OneTransferJourney.NextStep.Exit(null))
              }
              .onCancelListener {
                navigateToNextStep(OneTransferJourney.NextStep.Exit(null))
              }
              .showFullScreen()
              .build()
      )
    }

    private fun visitDefaultIncomplete(instance: TransferIntentStep) {
      toaster.showComingSoonToast()
    }

    /**
     * Sets the title without changing its visibility, then draws each question with linking off,
     * no destination step and completed false, using viewBinding!! rather than the visitor's own
     * binding.
     */
    private fun visitSelectWithdrawalIncomplete(withdrawalStep: TransferIntentStep.SelectWithdrawalTransferIntentStep) {
      binding.title.text = withdrawalStep.title

      withdrawalStep.questions.forEach {
        it.visit(RenderQuestionVisitor(
          binding = viewBinding!!,
          allowAccountLinking = false,
          destinationStepQuestion = null,
          completed = false
        ))
      }
    }

    override fun visit(step: TransferIntentStep.BankDetailsTransferIntentStep) {
      visitBankDetailsIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.GetHelpTransferIntentStep) {
      visitGetHelpIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.PreliminaryReviewTransferIntentStep) {
      visitPreliminaryReviewIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.RecipientDetailsTransferIntentStep) {
      visitRecipientDetailsIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.ReviewTransferIntentStep) {
      visitReviewIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.SelectDestinationTransferIntentStep) {
      visitSelectDestinationIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.SelectSourceTransferIntentStep) {
      visitSelectSourceIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.SelectWithdrawalTransferIntentStep) {
      visitSelectWithdrawalIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.SetInstructionTransferIntentStep) {
      visitSetInstructionIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.SignAgreementTransferIntentStep) {
      visitSignAgreementIncomplete(step)
    }

    override fun visit(step: TransferIntentStep.StockDepositSplitTransferIntentStep) {
      visitStockDepositSplitIncomplete(step)
    }

    override fun visitDefault(step: TransferIntentStep) {
      visitDefaultIncomplete(step)
    }
  }

  /**
   * Maps each question kind to the selector view that asks it. allowAccountLinking and
   * destinationStepQuestion only matter for SOURCE and DESTINATION select-one questions, and
   * `completed` only for money questions; several kinds that are not drawn here show a coming-soon
   * toast.
   */
  inner class RenderQuestionVisitor(
    internal val binding: TransferOneTransferSetupBinding,
    private val allowAccountLinking: Boolean,
    private val destinationStepQuestion: TransferIntentStep.SelectDestinationTransferIntentStep?,
    private val completed: Boolean
  ) : TransferIntentQuestion.TransferIntentQuestionVisitor<Unit> {
    private fun visitText(subclassInstance: TransferIntentQuestion.TextTransferIntentQuestion) {
      toaster.showComingSoonToast()
    }

    private fun visitSelectBankAccountType(subclassInstance: TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion) {
      TODO("Not yet implemented")
    }

    private fun visitSelectIraContributionType(subclassInstance: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion) {
      // IRA contribution type is asked inside the schedule selector (see
      // updateIraContributionType), so meeting it as a top-level question throws.
      throw UnsupportedOperationException("SelectIraContributionType question only expected as a followup question")
    }

    private fun visitAddress(subclassInstance: TransferIntentQuestion.AddressTransferIntentQuestion) {
      toaster.showComingSoonToast()
    }

    private fun visitStockDepositSplit(subclassInstance: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion) {
      TODO("Not yet implemented")
    }

    private fun visitSelectNumber(subclassInstance: TransferIntentQuestion.SelectNumberTransferIntentQuestion) {
      TODO("Not yet implemented")
    }

    private fun visitPlocPaydownCheckbox(subclassInstance: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion) {
      // PlocRepayToggleHandler receives this step so the toggle can act on it.
      binding.transferInstructionsSelector.showApplyToPlocQuestion(
          subclassInstance,
          PlocRepayToggleHandler(this@OneTransferSetupStep)
      )
    }

    private fun visitSelectScheduleType(subclassInstance: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion) {
      // Each render builds a fresh callback object bound to this step and its cached intent.
      val callback = getScheduleSelectorCallback()
      binding.transferInstructionsSelector.showScheduleTypeSelector(subclassInstance, callback)
    }

    private fun visitSelectRecurringFrequency(subclassInstance: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion) {
      TODO("Not yet implemented")
    }

    private fun visitNumericOnly(subclassInstance: TransferIntentQuestion.NumericOnlyTransferIntentQuestion) {
      TODO("Not yet implemented")
    }

    private fun visitNumericOnlyWithConfirm(subclassInstance: TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion) {
      TODO("Not yet implemented")
    }

    private fun visitMoney(subclassInstance: TransferIntentQuestion.MoneyTransferIntentQuestion) {
      // Passes true so a freshly drawn money question prefills from the server answer even over
      // typed text.
      reassignAmountValidators(true, completed)
    }

    /**
     * Only SOURCE and DESTINATION are drawn on this screen; every other key shows the coming-soon
     * toast.
     */
    private fun visitSelectOne(subclassInstance: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion) {
      when (subclassInstance.question) {
        TransferIntentQuestionKey.AMOUNT -> {
          toaster.showComingSoonToast()
        }
        TransferIntentQuestionKey.SOURCE -> {
          // SOURCE gets no footer and SelectSourceChoiceHandler; DESTINATION additionally stops
          // loading and may get a footer.
          binding.bucketSelector.show()
          binding.bucketSelector.setChoices(
              subclassInstance.choices,
              allowAccountLinking,
              null,
              SelectSourceChoiceHandler(
                  subclassInstance,
                  this@OneTransferSetupStep,
                  this,
                  binding
              )
          )
        }
        TransferIntentQuestionKey.DESTINATION -> {
          binding.bucketSelector.stopLoading()
          binding.bucketSelector.show()
          // destinationStepQuestion is non-null only when the destination step passed itself in,
          // so other callers never get a footer; tapping the footer action opens the timing bottom
          // sheet with its action details.
          val footerDetailsForPicker = if (destinationStepQuestion?.footer != null) {
            DetailsForDestinationAccountPicker(destinationStepQuestion.footer!!) { actionDetails ->
              showTransferTimingContextBottomSheet(actionDetails)
            }
          } else {
            null
          }
          binding.bucketSelector.setChoices(
              subclassInstance.choices,
              allowAccountLinking,
              footerDetailsForPicker,
              SelectDestinationChoiceHandler(
                  subclassInstance,
                  this@OneTransferSetupStep,
                  this,
                  binding
              )
          )
        }
        TransferIntentQuestionKey.START_DATE -> {
          toaster.showComingSoonToast()
        }
        TransferIntentQuestionKey.IRA_CONTRIBUTION_TYPE -> {
          toaster.showComingSoonToast()
        }
        TransferIntentQuestionKey.IRA_CONTRIBUTION_YEAR -> {
          toaster.showComingSoonToast()
        }
        TransferIntentQuestionKey.SCHEDULE_TYPE -> {
          toaster.showComingSoonToast()
        }
        TransferIntentQuestionKey.PLOC_PAYDOWN -> {
          toaster.showComingSoonToast()
        }
        TransferIntentQuestionKey.RECURRING_FREQUENCY -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.STOCK_DEPOSIT_SPLIT_TYPE -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.IRA_WITHDRAWAL_TYPE -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.RECIPIENT_NAME -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.ADDRESS -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.MEMO -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.ROUTING_NUMBER -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.BANK_ACCOUNT_NUMBER -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.BANK_ACCOUNT_TYPE -> toaster.showComingSoonToast()
        TransferIntentQuestionKey.ENUM_DEFAULT_VALUE -> toaster.showComingSoonToast()
      }
    }

    private fun visitDate(subclassInstance: TransferIntentQuestion.DateTransferIntentQuestion) {
      toaster.showComingSoonToast()
    }

    private fun visitDefaultQuestion(instance: TransferIntentQuestion) {
      toaster.showComingSoonToast()
    }

    override fun visit(question: TransferIntentQuestion.AddressTransferIntentQuestion) { visitAddress(question) }
    override fun visit(question: TransferIntentQuestion.DateTransferIntentQuestion) { visitDate(question) }
    override fun visit(question: TransferIntentQuestion.MoneyTransferIntentQuestion) { visitMoney(question) }
    override fun visit(question: TransferIntentQuestion.NumericOnlyTransferIntentQuestion) { visitNumericOnly(question) }
    override fun visit(question: TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion) { visitNumericOnlyWithConfirm(question) }
    override fun visit(question: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion) { visitPlocPaydownCheckbox(question) }
    override fun visit(question: TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion) { visitSelectBankAccountType(question) }
    override fun visit(question: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion) { visitSelectIraContributionType(question) }
    override fun visit(question: TransferIntentQuestion.SelectNumberTransferIntentQuestion) { visitSelectNumber(question) }
    override fun visit(question: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion) { visitSelectRecurringFrequency(question) }
    override fun visit(question: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion) { visitSelectScheduleType(question) }
    override fun visit(question: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion) { visitSelectOne(question) }
    override fun visit(question: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion) { visitStockDepositSplit(question) }
    override fun visit(question: TransferIntentQuestion.TextTransferIntentQuestion) { visitText(question) }
    override fun visitDefault(question: TransferIntentQuestion) { visitDefaultQuestion(question) }
    override fun visit(question: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion) { visitSelectIraWithdrawal(question) }

    /**
     * Counterpart of the completed withdrawal spinner, but empty: it shows the question's
     * placeholder and opens the answer picker through OpenQuestionPickerAction.
     */
    private fun visitSelectIraWithdrawal(question: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion) {
      binding.withdrawalQuestionsContainer.visibility = View.VISIBLE
      binding.withdrawalQuestionsContainer.removeAllViews()

      val transferIntentSpinnerView = ToolkitSpinnerFieldView(view!!.context)

      transferIntentSpinnerView
          .viewModel = (
              ToolkitSpinnerFieldViewModel(
                  placeholderText = question.placeholder,
                  enabled = question.editable,
                  spinnerAction = OpenQuestionPickerAction(this@OneTransferSetupStep, question)
              )
          )

      binding.withdrawalQuestionsContainer.addView(transferIntentSpinnerView)
    }
  }

  /**
   * Falls back to transfer_one_transfer_main_confirm when the step has no confirmation text, and
   * replaces any earlier submit listener with one that does nothing.
   */
  private fun showContinueButtonInDisabledState(
      step: TransferIntentStep.SetInstructionTransferIntentStep,
      binding: TransferOneTransferSetupBinding
  ) {
    binding.continueButton.primaryText =
        step.confirmationText
            ?: view!!.context.getString(R.string.transfer_one_transfer_main_confirm)
    binding.continueButton.visibility = View.VISIBLE
    binding.continueButton.isEnabled = false
    binding.continueButton.setPrimaryOnClickListener { }
  }

  private fun showDefaultTransferError() {
    toaster.showShortErrorToast(R.string.transfer_one_transfer_submit_error)
  }

  /**
   * A non-empty error list is joined with newlines, logged with those messages and shown as a
   * toast; a null or empty list logs a bare SubmitError and shows the default error. Example:
   * "Limit reached" and "Try later" are toasted as two lines.
   */
  private fun showTransferError(errors: List<ApiResponseError>?) {
    when {
      errors.orEmpty().isNotEmpty() -> {
        val errorMessages = errors!!.map { it.message }.joinToString("\n")
        opsMetricsPublisher.publishEventWithPayload(
            this,
            "SubmitError",
            mapOf("messages" to errorMessages)
        )
        toaster.showShortErrorToast(errorMessages)
      }
      else -> {
        opsMetricsPublisher.publishEvent(this, "SubmitError")
        showDefaultTransferError()
      }
    }
  }

  /**
   * Keeps only triggers without conditions that have a non-empty body and both action text and
   * URL, then builds one notice view per trigger with its body lines joined by newlines. URLs the
   * email sender recognises as email links send an email to the extracted recipient; other URLs
   * open through linkLauncher.
   */
  private fun toAccountPickerNotices(
      data: TransferIntentNotice,
      context: Context
  ): List<ToolkitNoticeView> {
    return data.triggers
        .filter { it.conditions == null }
        .filter {
          it.content.body.isNotEmpty() &&
              !it.content.actionText.isNullOrEmpty() &&
              !it.content.actionUrl.isNullOrEmpty()
        }
        .map { noticeProps ->
          ToolkitNoticeView(context = context).apply {
            setTextAndAction(
                text = noticeProps.content.body.joinToString("\n"),
                headerText = noticeProps.content.header,
                action = when {
                  noticeProps.content.actionText != null && noticeProps.content.actionUrl != null -> {
                    when {
                      emailSender.isEmailLink(noticeProps.content.actionUrl) -> {
                        val emailRecipient = emailSender.getEmailRecipient(noticeProps.content.actionUrl!!)
                        ToolkitNoticeView.Action(
                            noticeProps.content.actionText!!
                        ) {
                          emailSender.sendEmailTo(arrayOf(emailRecipient))
                        }
                      }
                      else -> {
                        ToolkitNoticeView.Action(
                            noticeProps.content.actionText!!
                        ) {
                          linkLauncher.launchLink(noticeProps.content.actionUrl!!)
                        }
                      }
                    }
                  }
                  else -> {
                    null
                  }
                }
            )
          }
        }
  }

  /**
   * The "year" key is added only when toMaybeYearPayload returns a year for the choice's
   * identifier; otherwise the map holds just type and selectable.
   */
  fun TransferIntentChoice.IraWithdrawalIntentTransferIntentChoice.toTrackingPayload(): Map<String, Any?> {
    val selectable = this.selectable
    val type = this.identifier.toMetricTypeString()
    val year = this.identifier.toMaybeYearPayload()

    return year?.let {
      mapOf(
          "type" to type,
          "selectable" to selectable,
          "year" to it
      )
    } ?: run {
      mapOf(
          "type" to type,
          "selectable" to selectable
      )
    }
  }

  /**
   * With a year the payload carries the type, the year and its classification; without one only
   * the type.
   */
  private fun WithdrawalIntent.IraWithdrawalIntent.toMetricPayload(): Map<String, Any?> {
    val year = this.toMaybeYearPayload()
    val yearClassification = getYearClassificationFromYear(year)

    return year?.let {
      mapOf(
          "type" to this.toMetricTypeString(),
          "year" to it,
          "year_classification" to yearClassification
      )
    } ?: mapOf(
        "type" to this.toMetricTypeString()
    )
  }

  /**
   * Delegates to ToMaybeYearPayloadVisitor, which picks the year for each withdrawal intent kind
   * or null.
   */
  fun WithdrawalIntent.IraWithdrawalIntent.toMaybeYearPayload(): Int? {
    return this.visit(ToMaybeYearPayloadVisitor())
  }

  /**
   * Delegates to ToMetricTypeStringVisitor for the metric name of the withdrawal kind.
   */
  fun WithdrawalIntent.IraWithdrawalIntent.toMetricTypeString(): String {
    return this.visit(ToMetricTypeStringVisitor())
  }

  /**
   * Compares with the clock's current year: an equal year gives "CURRENT", any other year, earlier
   * or later, gives "PRIOR", and null gives "UNKNOWN".
   */
  private fun getYearClassificationFromYear(year: Int?): String {
    val currentYear = clock.now().year().get()
    return year?.let {
      when (it) {
        currentYear -> "CURRENT"
        else -> "PRIOR"
      }
    } ?: "UNKNOWN"
  }
}

/*
 * Drives the autopilot plan settings screen. It validates the current deposit plan parameters
 * against the API, draws the settings context once validation, or a skipped validation, allows it,
 * and turns user actions into plan create, update, pause and resume calls. Create and update
 * results do not come back from those calls; they arrive on the repository's plans observable,
 * where handleAutopilotPlanResponse acts by request tag. Creating or saving may first need an ACH
 * relationship, which may in turn need session escalation, and the pending ACH callback is kept so
 * onShow can resend a request that hiding cut off. Most actions publish an autopilot-plan-config
 * metric built by getMetricsPayloadMap before acting.
 */
package com.tortarix.autopilot.settings

import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.autopilot.R
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen.CashTargetSelection
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen.ConfirmAccountNumber
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen.PlanConfirmation
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen.SourceAccountSelection
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateJourney
import com.tortarix.autopilot.steadystate.StartWith
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AutopilotTransferStateCode
import com.tortarix.model.DelayedResultOptional
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanState
import com.tortarix.model.DepositPlanView
import com.tortarix.model.RequestTag
import com.tortarix.model.ValidateDepositPlanResponse
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.navigation.SignUpPortal
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.AlertBottomSheetView
import com.tortarix.ui.autopilot.AutopilotRepository
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

private const val AUTOPILOT_PLAN_METRIC_NAME = "autopilot-plan-config"

/**
 * settingsContext is the same object handed to every child step and journey opened here, so edits
 * made there show up in later renders of this step. skipValidation is one-shot, because onShow
 * clears it after using it. depositPlanView is filled from plan results and read by
 * saveButtonClicked and the metrics payload.
 */
@Mockable
class AutopilotPlanStep(
    val navigator: Navigator,
    var settingsContext: AutopilotSettingsContext,
    var depositPlanView: DepositPlanView? = null,
    var skipValidation: Boolean = false,
) : LegacyStep<AutopilotPlanView>() {

  /**
   * Filled by the injection call in createView. Because these are lateinit, reading any of them
   * before createView runs throws.
   */
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var authPortal: AuthPortal
  @Inject lateinit var authenticator: Authenticator
  @Inject lateinit var autopilotRepository: AutopilotRepository
  @Inject lateinit var clock: Clock
  @Inject lateinit var dashboardPortal: DashboardPortal
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var themer: Themer
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Set only by the discard dialog. Once it is true, onBackPressed lets the step leave without
   * asking again.
   */
  internal var hasConfirmedDiscard = false
  /**
   * Holds the last parameters returned by validation. Create and save both send these and assert
   * they are non-null. A validation response without parameters leaves the previous value in
   * place.
   */
  var validatedDepositPlanParameters: DepositPlanParameters? = null

  /**
   * Becomes true after the first validation response or a skipped validation. Until then
   * maybeRender draws nothing.
   */
  private var canConstructView = false
  /**
   * Success flag of the latest validation response. Together with validatedDepositPlanParameters
   * it gates canSaveAutopilot.
   */
  private var validationSuccess = false
  /**
   * Disposables passed to autoDispose are bound to this step's lifecycle, which is how hiding the
   * step can dispose achRequest.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * The ACH request in flight and its success callback; onShow sends it again if hiding the step
   * cancelled it.
   */
  private var achRequest: Disposable? = null
  /**
   * Both ACH result handlers clear this, so it stays set only when the request ended without
   * delivering a result.
   */
  private var pendingAch: (() -> Unit)? = null

  /**
   * Passed to onboarding journeys as previousAutopilotStep.
   */
  val stepName: String = "AutopilotPlanStep"

  /**
   * Injection has to happen here, before the view is built and before onShow touches the injected
   * fields. If the injector is null, the fields stay unset.
   */
  override fun createView(context: Context): AutopilotPlanView {
    AutopilotComponentProvider.injector()?.inject(this)
    return AutopilotPlanView(this, context)
  }

  /**
   * The loading state is shown before validation starts. Because canConstructView survives between
   * shows, the first maybeRender redraws at once on a return visit while validation runs again.
   */
  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        ),
    )
    view!!.initializeLoadingToOpaqueVisible()
    toolbarHelper.zeroActionBarElevation()
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "view",
            "impression",
            getMetricsPayloadMap(),
        ),
    )
    maybeRender()
    // The skip branch clears the flag, so the next show validates normally.
    if (!skipValidation) {
      validateDestinations()
    } else {
      canConstructView = true
      skipValidation = false
      maybeRender()
    }
    // Errors from this stream are ignored here; the handler acts only on DelayedResultOptional
    // values, including Error items.
    autoDisposer.autoDispose(
        autopilotRepository.getAutopilotPlansObservable()
            .subscribe({ handleAutopilotPlanResponse(it) }, {}),
    )
    // Only an existing plan is synced. A new plan has no id yet, and its data comes from the
    // create result.
    if (settingsContext.depositPlanId != null) {
      autopilotRepository.syncAutopilotPlans()
    }
    // Resends only when the last request was disposed and its callback never ran. Both result
    // handlers clear pendingAch, so a request that finished is not sent again.
    if (achRequest?.isDisposed == true) pendingAch?.let { formAchInPrivilegedMode(it) }
  }

  /**
   * Does nothing without a view. It sends the context's current parameters, handles the response
   * on the main thread, and puts the view into its network error state on failure.
   */
  private fun validateDestinations() {
    view?.apply {
      showTransparentLoading()
      val validateAutopilotPlanDisposable = api
          .validateAutopilotPlan(settingsContext.toDepositPlanParameters())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ handleValidationResponse(it) }, { showNetworkErrorState(it) })
      autoDisposer.autoDispose(validateAutopilotPlanDisposable)
    }
  }

  private fun maybeRender() {
    if (canConstructView) {
      render()
    }
  }

  /**
   * Unlike maybeRender, this draws unconditionally; drag handling uses it to show the new order at
   * once.
   */
  private fun render() {
    view?.setAutopilotSettings(settingsContext)
  }

  /**
   * Marks the view as constructible even when validation failed, but redraws only when the
   * response carries parameters, which are also written back into the settings context. Only the
   * first error's description is toasted; for example, success false with two errors shows the
   * first error and leaves canSaveAutopilot false.
   */
  fun handleValidationResponse(validatedResponse: ValidateDepositPlanResponse) {
    view!!.hideLoadingAndErrorStates()
    validationSuccess = validatedResponse.success
    canConstructView = true
    if (validatedResponse.depositPlanParameters != null) {
      validatedDepositPlanParameters = validatedResponse.depositPlanParameters
      settingsContext.updateAccountsWithValidatedResponse(validatedDepositPlanParameters!!)
      maybeRender()
    }
    validatedResponse.errors?.let { toaster.showShortErrorToast(it.errors[0].description) }
  }

  /**
   * Routes each value from the plans stream. Loading shows a transparent spinner, Error shows the
   * network error state, and None means the plan cannot be found, so the user is sent back to the
   * root.
   */
  private fun handleAutopilotPlanResponse(
      autopilotPlanResult: DelayedResultOptional<DepositPlanView>,
  ) = when (autopilotPlanResult) {
    is DelayedResultOptional.Loading -> view!!.showTransparentLoading()
    is DelayedResultOptional.Success ->
        when {
          // A create result activates the plan only while this step has no plan id. A create
          // result that arrives while an id exists falls through to the else branch.
          autopilotPlanResult.requestTag == RequestTag.CREATE_AUTOPILOT_PLAN &&
              settingsContext.depositPlanId == null ->
              activatePlanAndGoToSteadyState(autopilotPlanResult.item)
          // Update results come from saveAutopilot; the step confirms with a toast and leaves.
          autopilotPlanResult.requestTag == RequestTag.UPDATE_AUTOPILOT_PLAN -> {
            toaster.showShortInfoToast(R.string.autopilot_plan_updated)
            navigator.goBack()
          }
          else -> {
            // Any other success, such as the result of syncAutopilotPlans, refreshes
            // depositPlanView and the settings context, then redraws if rendering is allowed.
            depositPlanView = autopilotPlanResult.item
            settingsContext.updateStateWithDepositPlanView(autopilotPlanResult.item)
            maybeRender()
          }
        }
    is DelayedResultOptional.Error ->
        view!!.showNetworkErrorState(
            autopilotPlanResult.throwable,
            R.string.autopilot_unable_to_update_autopilot,
        )
    is DelayedResultOptional.None -> {
      toaster.showShortErrorToast(R.string.autopilot_cannot_find_autopilot_plan)
      errorReporter.reportSoftError(
          IllegalStateException("Cannot find autopilot plan"),
          "AutopilotSettingsScreen",
      )
      navigator.goBackToRoot()
    }
  }

  /**
   * Opens the source settings step with three callbacks. Each callback starts an onboarding
   * journey at a different screen that edits the same settingsContext and exits through
   * navigator::goBack. The confirm-number callback asserts that sourceAccount is set.
   */
  fun goToSourceAccountSettingsScreen() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "edit-spending-account",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    navigator.goTo(
        SourceSettingsStep(
            settingsContext = settingsContext,
            onCashAccountOpenBack = {
              navigator.goTo(
                  AutopilotOnboardingJourney(
                      startScreen =
                          SourceAccountSelection(
                              settingsContext = settingsContext,
                              fromSettings = true,
                          ),
                      exitJourney = navigator::goBack,
                      previousAutopilotStep = stepName,
                  ),
              )
            },
            onConfirmNumberClicked = {
              navigator.goTo(
                  AutopilotOnboardingJourney(
                      startScreen =
                          ConfirmAccountNumber(
                              settingsContext = settingsContext,
                              account = settingsContext.sourceAccount!!,
                              hasDepositPlan = true,
                          ),
                      exitJourney = navigator::goBack,
                      previousAutopilotStep = stepName,
                  ),
              )
            },
            onThresholdSelectedBack = {
              navigator.goTo(
                  AutopilotOnboardingJourney(
                      startScreen =
                          CashTargetSelection(
                              settingsContext = settingsContext,
                              fromSettings = true,
                          ),
                      exitJourney = navigator::goBack,
                      previousAutopilotStep = stepName,
                  ),
              )
            },
        ),
    )
  }

  /**
   * Moves from into the slot that to held, reading the index before the removal. Example: with [A,
   * B, C], dragging A onto C gives index 2, removal gives [B, C], and the insert gives [B, C, A];
   * dragging C onto A gives [C, A, B]. to must be in the list, because indexOf returns -1
   * otherwise and add at -1 throws. Validation waits for onDragEnded.
   */
  fun accountDraggedTo(from: AutopilotAccount, to: AutopilotAccount) {
    val targetAccounts = settingsContext.targetAccounts
    // Marks the settings dirty so that onBackPressed asks before discarding the new order.
    settingsContext.settingsUpdated = true
    val index = targetAccounts.indexOf(to)
    settingsContext.targetAccounts.moveItem(from, index)
    render()
  }

  /**
   * Revalidates once the drag ends instead of on every move.
   */
  fun onDragEnded() {
    validateDestinations()
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload("reorder", "reorder", getMetricsPayloadMap()),
    )
    render()
  }

  /**
   * Removes the first equal element, then inserts at targetIndex in the shortened list, and
   * returns the same list.
   */
  private fun <Item> MutableList<Item>.moveItem(from: Item, targetIndex: Int): MutableList<Item> = apply {
    remove(from)
    add(targetIndex, from)
  }

  /**
   * Opens the destination step for a single target account. That step shares settingsContext and
   * returns here through goBack.
   */
  fun goToTargetAccountEditScreen(targetAccount: AutopilotAccount) {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "edit-destination-account",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    navigator.goTo(
        DestinationSettingsStep(
            settingsContext = settingsContext,
            destinationAccount = targetAccount,
            goBack = { navigator.goBack() },
        ),
    )
  }

  /**
   * Activates the newly created plan by its id. The user moves on only after activation succeeds;
   * on failure an activation error toast is shown and the user stays here.
   */
  fun activatePlanAndGoToSteadyState(depositPlan: DepositPlanView) {
    autoDisposer.autoDispose(
        autopilotRepository.activateAutopilotPlan(depositPlan.depositPlanId)
            .subscribe(
                { goToConfirmationOrSteadyStateScreen() },
                {
                  networkErrorToaster.showErrorMessage(
                      throwable = it,
                      customErrorMessageRes = R.string.autopilot_unable_to_activate,
                  )
                },
            ),
    )
  }

  /**
   * Picks the next journey. When the account-selected flag checked on settingsContext is true,
   * onboarding starts at plan confirmation; otherwise the steady state journey starts.
   */
  fun goToConfirmationOrSteadyStateScreen() {
    val journey =
        when {
          settingsContext.greendotAccountSelected ->
              AutopilotOnboardingJourney(
                  startScreen = PlanConfirmation(settingsContext),
                  exitJourney = navigator::goBack,
                  previousAutopilotStep = stepName,
              )
          else -> AutopilotSteadyStateJourney(StartWith.SteadyStateStep)
        }

    // Edits the history directly so that every copy of this step is removed before the journey is
    // pushed. Going back from the journey therefore skips this settings screen.
    navigator.navigate(
        { history ->
          // Remove this step from the history before showing the next journey
          history.removeAll { it == this@AutopilotPlanStep }
          history.push(journey)
        },
        NavigationType.GO,
    )
  }

  /**
   * Handles three cases. If ACH is needed without privileged access, the session is escalated, the
   * ACH is formed, and the step goes back one screen before creating. If ACH is needed with
   * privileged access, the ACH is formed directly. Otherwise the plan is created at once. The
   * result returns on the plans stream tagged CREATE_AUTOPILOT_PLAN.
   */
  internal fun maybeCreateAutopilotPlan() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "turn-on",
            "slide",
            getMetricsPayloadMap(),
        ),
    )

    if (settingsContext.sourceAccount!!.needsToFormAchRelationship &&
        !authenticator.hasPrivilegedAccess()) {
      startSessionEscalationFlowIfNeededAndFormAch {
        navigator.goBack()
        createAutopilotPlan()
      }
    } else if (settingsContext.sourceAccount!!.needsToFormAchRelationship) {
      formAchInPrivilegedMode {
        createAutopilotPlan()
      }
    } else {
      createAutopilotPlan()
    }
  }

  /**
   * Hands the request to the repository and returns; completion is seen in
   * handleAutopilotPlanResponse. A prior validation that returned parameters is required, or the
   * !! throws.
   */
  fun createAutopilotPlan() {
    view!!.showTransparentLoading()
    autopilotRepository.createAutopilotPlan(
        parameters = validatedDepositPlanParameters!!,
    )
  }

  /**
   * Ignored while a dialog is already showing, so repeated taps do not stack sheets.
   * depositPlanView and its autopilotTransfers are both asserted non-null. Initiated and posted
   * transfers share the pending sheet, and any other state gets the no-transfer sheet.
   */
  fun saveButtonClicked() {
    if (dialogComponent.dialog?.isShowing == true) return
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "save",
            "submit",
            getMetricsPayloadMap(),
        ),
    )
    when (depositPlanView!!.autopilotTransfers!!.transferState.code) {
      AutopilotTransferStateCode.TRANSFER_SCHEDULED ->
          showSaveBottomSheetForScheduledTransfer()
      AutopilotTransferStateCode.TRANSFER_INITIATED ->
          showSaveBottomSheetForPendingTransfer()
      AutopilotTransferStateCode.TRANSFER_POSTED ->
          showSaveBottomSheetForPendingTransfer()
      else ->
          showNoTransferSaveBottomSheet()
    }
  }

  /**
   * The three save sheets differ only in their description text, and each confirm button calls
   * maybeSaveAutopilot.
   */
  fun showNoTransferSaveBottomSheet() =
      dialogComponent.showDialog(
          BottomSheet.with().customViewBelowDescription {
            val content = AlertBottomSheetView(it)
            with(content) {
              alertTitle.textRes = R.string.autopilot_save_changes_question
              alertDescription.textRes = R.string.autopilot_no_transfer_update
              setPrimaryButtonTextAndOnClickDo(R.string.autopilot_save_changes_confirm) {
                maybeSaveAutopilot()
              }
              content
            }
          }.build(),
      )

  fun showSaveBottomSheetForScheduledTransfer() =
      dialogComponent.showDialog(
          BottomSheet.with().customViewBelowDescription {
            val content = AlertBottomSheetView(it)
            with(content) {
              alertTitle.textRes = R.string.autopilot_save_changes_question
              alertDescription.textRes = R.string.autopilot_scheduled_transfer_update
              setPrimaryButtonTextAndOnClickDo(R.string.autopilot_save_changes_confirm) {
                maybeSaveAutopilot()
              }
              content
            }
          }.build(),
      )

  fun showSaveBottomSheetForPendingTransfer() =
      dialogComponent.showDialog(
          BottomSheet.with().customViewBelowDescription {
            val content = AlertBottomSheetView(it)
            with(content) {
              alertTitle.textRes = R.string.autopilot_save_changes_question
              alertDescription.textRes = R.string.autopilot_pending_transfer_update
              setPrimaryButtonTextAndOnClickDo(R.string.autopilot_save_changes_confirm) {
                maybeSaveAutopilot()
              }
              content
            }
          }.build(),
      )

  /**
   * Uses the same three ACH cases as maybeCreateAutopilotPlan, but without going back before
   * saving. The loading state is shown before any escalation or ACH work starts.
   */
  fun maybeSaveAutopilot() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "confirm-save",
            "submit",
            getMetricsPayloadMap(),
        ),
    )
    view!!.showTransparentLoading()

    if (settingsContext.sourceAccount!!.needsToFormAchRelationship &&
        !authenticator.hasPrivilegedAccess()) {
      startSessionEscalationFlowIfNeededAndFormAch {
        saveAutopilot()
      }
    } else if (settingsContext.sourceAccount!!.needsToFormAchRelationship) {
      formAchInPrivilegedMode {
        saveAutopilot()
      }
    } else {
      saveAutopilot()
    }
  }

  /**
   * The callback object overrides only onAuthenticationSucceeded, which continues to ACH creation.
   * successCallback runs after the ACH forms, not when escalation ends.
   */
  internal fun startSessionEscalationFlowIfNeededAndFormAch(successCallback: () -> Unit) {
    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
        sessionEscalationCallback = object : SessionEscalationCallback {
          override fun onAuthenticationSucceeded() {
            formAchInPrivilegedMode(successCallback)
          }
        },
    )
  }

  /**
   * Stores the callback and the request so that onShow can resend if hiding disposes the request.
   * successCallback runs only when the response carries an achRelationshipId. A null id is
   * reported as a soft error and shown as an info toast; a thrown error shows a network error
   * toast and is reported.
   */
  fun formAchInPrivilegedMode(successCallback: () -> Unit) {
    opsMetricsPublisher.publishEvent(this@AutopilotPlanStep, "AutopilotSettingsCreateAchFromPlaid")

    pendingAch = successCallback
    achRequest = api
        .createAchRelationshipFromExternalAccount2(settingsContext.sourceAccount!!.accountId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { source ->
              pendingAch = null
              if (source.achRelationshipId != null) {
                opsMetricsPublisher.publishEventWithPayload(
                    "autopilot",
                    "autopilot-plan-config",
                    WebStandardPayload(
                        "ach-formed",
                        "impression",
                        getMetricsPayloadMap(),
                    ),
                )
                successCallback()
              } else {
                errorReporter.reportSoftError(
                    Throwable("createAchRelationshipFromExternalAccount2 returned null achRelationshipId"),
                    "AutopilotSettingsScreen:achresponse",
                )
                toaster.showShortInfoToast(
                    com.tortarix.common.R.string.common_unable_to_create_ach_relationship,
                )
              }
            },
            {
              pendingAch = null
              networkErrorToaster.showErrorMessage(
                  throwable = it,
                  customErrorMessageRes = com.tortarix.common.R.string.common_unable_to_create_ach_relationship,
              )
              errorReporter.reportSoftError(it, "AutopilotSettingsScreen:ConsumerAchThrowable")
            },
        )
    autoDisposer.autoDispose(achRequest!!)
  }

  /**
   * Needs an existing plan id and validated parameters, both asserted. The result arrives in
   * handleAutopilotPlanResponse as an UPDATE_AUTOPILOT_PLAN item.
   */
  fun saveAutopilot() {
    view!!.showTransparentLoading()
    autopilotRepository.updateAutopilotPlan(
        depositPlanId = settingsContext.depositPlanId!!,
        parameters = validatedDepositPlanParameters!!,
    )
  }

  /**
   * A successful response toasts and leaves. A response with success false shows a generic
   * update-failed toast and stays. A thrown error shows the reactivate error. The plan id must be
   * set.
   */
  fun resumeAutopilot() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "confirm-resume",
            "submit",
            getMetricsPayloadMap(),
        ),
    )
    autoDisposer.autoDispose(
        autopilotRepository.resumeAutopilotPlan(settingsContext.depositPlanId!!)
            .subscribe(
                { response ->
                  if (response.success) {
                    toaster.showShortInfoToast(R.string.autopilot_plan_reactivated)
                    navigator.goBack()
                  } else {
                    toaster.showShortErrorToast(com.tortarix.api.R.string.api_update_failed)
                  }
                },
                {
                  networkErrorToaster.showErrorMessage(
                      throwable = it,
                      customErrorMessageRes = R.string.autopilot_unable_to_reactivate,
                  )
                },
            ),
    )
  }

  /**
   * Mirrors resumeAutopilot with pause messages, and likewise needs a plan id.
   */
  fun pauseAutopilot() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "confirm-pause",
            "submit",
            getMetricsPayloadMap(),
        ),
    )
    autoDisposer.autoDispose(
        autopilotRepository.pauseAutopilotPlan(settingsContext.depositPlanId!!)
            .subscribe(
                { response ->
                  if (response.success) {
                    toaster.showShortInfoToast(R.string.autopilot_plan_paused)
                    navigator.goBack()
                  } else {
                    toaster.showShortErrorToast(com.tortarix.api.R.string.api_update_failed)
                  }
                },
                {
                  networkErrorToaster.showErrorMessage(
                      throwable = it,
                      customErrorMessageRes = R.string.autopilot_unable_to_pause,
                  )
                },
            ),
    )
  }

  /**
   * The secondary button only dismisses the sheet, leaving the plan running.
   */
  fun showPauseDialog() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "pause",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    dialogComponent.showDialog(
        BottomSheet.with().customViewBelowDescription {
          val content = AlertBottomSheetView(it)
          with(content) {
            alertTitle.textRes = R.string.autopilot_deactivate_autopilot_title
            alertDescription.textRes = R.string.autopilot_deactivate_autopilot_description
            setPrimaryButtonTextAndOnClickDo(R.string.autopilot_pause) { pauseAutopilot() }
            setSecondaryButtonTextAndOnClickDo(R.string.autopilot_keep_autopilot_on) {
              dialogComponent.dialog?.dismiss()
            }
            content
          }
        }.build(),
    )
  }

  /**
   * The description is formatted before the sheet is built, from the source account name, the
   * formatted threshold and the first target account's name; with no targets, that last argument
   * is null.
   */
  fun showResumeDialog() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "resume",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    val descriptionText =
        view!!.context.getString(
            R.string.autopilot_reactivate_autopilot_description,
            settingsContext.sourceAccount?.accountName,
            moneyFormatter.moneyOrUnknown(settingsContext.threshold),
            settingsContext.targetAccounts.getOrNull(0)?.accountName,
        )
    dialogComponent.showDialog(
        BottomSheet.with().customViewBelowDescription {
          val content = AlertBottomSheetView(it)
          with(content) {
            alertTitle.textRes = R.string.autopilot_reactivate_autopilot_title
            alertDescription.text = descriptionText
            setPrimaryButtonTextAndOnClickDo(R.string.autopilot_resume) { resumeAutopilot() }
            content
          }
        }.build(),
    )
  }

  /**
   * Leaves at once when nothing changed and the plan is not IN_REVIEW, or after a confirmed
   * discard. Otherwise it shows the dialog and returns true to consume the press. Example:
   * settingsUpdated false, state IN_REVIEW and no confirmed discard shows the dialog.
   */
  override fun onBackPressed(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload("back", "tap", getMetricsPayloadMap()),
    )
    return if ((!settingsContext.settingsUpdated && settingsContext.depositPlanState != DepositPlanState.IN_REVIEW) ||
        hasConfirmedDiscard) {
      super.onBackPressed()
    } else {
      showDiscardChangesDialog()
      true
    }
  }

  /**
   * Logs the discard metric when the sheet opens, before the user chooses. Discard sets
   * hasConfirmedDiscard before going back, and keep editing only dismisses the sheet.
   */
  fun showDiscardChangesDialog() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "discard",
            "submit",
            getMetricsPayloadMap(),
        ),
    )
    dialogComponent.showDialog(
        BottomSheet.with().customViewBelowDescription {
          val content = AlertBottomSheetView(it)
          with(content) {
            alertTitle.textRes = R.string.autopilot_discard_unsaved_changes
            alertDescription.textRes = R.string.autopilot_discard_unsaved_changes_description
            setPrimaryButtonTextAndOnClickDo(R.string.autopilot_discard) {
              hasConfirmedDiscard = true
              navigator.goBack()
            }
            setSecondaryButtonTextAndOnClickDo(R.string.autopilot_keep_editing) {
              dialogComponent.dialog?.dismiss()
            }
            content
          }
        }.build(),
    )
  }

  /**
   * Built fresh on each call, so every metric reflects the current context. transfer-state is null
   * until depositPlanView is filled. cash-state is has-excess-cash when isGreaterThanIgnoringScale
   * holds for the source balance against the threshold, and no-excess-cash otherwise.
   */
  fun getMetricsPayloadMap(): Map<String, Any?> {
    val transferState = depositPlanView?.autopilotTransfers?.transferState?.code
    val sourceAccount = settingsContext.sourceAccount
    return mapOf(
        "deposit-plan-id" to settingsContext.depositPlanId,
        "transfer-state" to transferState,
        "cash-state" to
            if (sourceAccount?.balance.isGreaterThanIgnoringScale(settingsContext.threshold)) "has-excess-cash" else "no-excess-cash",
        "deposit-plan-state" to settingsContext.depositPlanState,
    )
  }

  /**
   * Asserts that a source account exists, then opens onboarding at account number confirmation
   * with hasDepositPlan true, just as the source settings callback does.
   */
  fun goToConfirmAccount() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "confirm-account-routing-number",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    val sourceAccount = settingsContext.sourceAccount!!
    val startScreen =
        ConfirmAccountNumber(settingsContext = settingsContext, account = sourceAccount, hasDepositPlan = true)
    navigator.goTo(
        AutopilotOnboardingJourney(
            startScreen = startScreen,
            exitJourney = navigator::goBack,
            previousAutopilotStep = stepName,
        ),
    )
  }

  /**
   * Starts onboarding at target selection in settings mode, editing the shared context.
   */
  fun goToAddAccount() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "add-destination",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    val startScreen =
        AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen.TargetAccountSelection(
            settingsContext = settingsContext,
            fromSettings = true,
        )
    navigator.goTo(
        AutopilotOnboardingJourney(
            startScreen = startScreen,
            exitJourney = navigator::goBack,
            previousAutopilotStep = stepName,
        ),
    )
  }

  /**
   * Opens a fixed help article through linkLauncher and changes no state.
   */
  fun learnMoreIra() {
    linkLauncher.launchLink(
        "https://support.example/articles/ira-contribution-limits",
    )
  }

  fun learnMore529() {
    linkLauncher.launchLink(
        "https://support.example/articles/529-contribution-limits",
    )
  }

  /**
   * Fetches eligible sources with the current parameters to decide which button the sheet offers.
   * Inside the map lambdas, account names each eligible account and shadows the parameter; the
   * sheet still receives the parameter. accountList puts internal accounts before external ones.
   * Both outcomes hide the loading state.
   */
  fun learnMoreUnstableLink(account: AutopilotAccount) {
    view!!.showTransparentLoading()
    autoDisposer.autoDispose(
        api.getAutopilotEligibleSourceAccounts(settingsContext.toDepositPlanParameters())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  val accountList =
                      (it.eligibleInternalSourceAccounts.map { account -> account.toAutopilotAccount() }) +
                          it.eligibleExternalSourceAccounts.map { account -> account.toAutopilotAccount() }
                  view!!.hideLoadingAndErrorStates()
                  showUnstableLinkBottomSheet(account, accountList)
                },
                {
                  view!!.hideLoadingAndErrorStates()
                  networkErrorToaster.showErrorMessage(
                      throwable = it,
                      customErrorMessageRes = R.string.autopilot_unable_to_load_accounts,
                  )
                },
            ),
    )
  }

  /**
   * The description is formatted with the unstable account's name, using the context the sheet
   * passes in.
   */
  fun showUnstableLinkBottomSheet(
      account: AutopilotAccount,
      accountList: List<AutopilotAccount>,
  ) =
      dialogComponent.showDialog(
          BottomSheet.with().customViewBelowDescription {
            val content = AlertBottomSheetView(it)
            with(content) {
              alertTitle.textRes = R.string.autopilot_unstable_link_title
              alertDescription.text =
                  it.getString(R.string.autopilot_unstable_link_description, account.accountName)
              // Offer another eligible source when there is one, otherwise a new cash account
              if (accountList.isNotEmpty()) {
                setPrimaryButtonTextAndOnClickDo(R.string.autopilot_select_another_account) {
                  gotToSourceSelection()
                }
              } else {
                setPrimaryButtonTextAndOnClickDo(R.string.autopilot_open_cash_account) {
                  goToCashAccountOpenFlow()
                }
              }
              content
            }
          }.build(),
      )

  /**
   * Sends the user to sign-up account type selection offering only CASH, with CASH also passed as
   * the second argument.
   */
  fun goToCashAccountOpenFlow() {
    signUpPortal.goToNewAccountSelectTypeScreen(
        listOf(ShowAccountTypeOptions.CASH),
        ShowAccountTypeOptions.CASH,
    )
  }

  /**
   * Both conditions must hold. A failed validation keeps the earlier parameters but still makes
   * this false.
   */
  fun canSaveAutopilot() =
    validationSuccess && validatedDepositPlanParameters != null

  fun gotToSourceSelection() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "select-source",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    // Unlike the other source and target entry points, this does not pass fromSettings.
    navigator.goTo(
        AutopilotOnboardingJourney(
            startScreen =
                SourceAccountSelection(
                    settingsContext = settingsContext,
                ),
            exitJourney = navigator::goBack,
            previousAutopilotStep = stepName,
        ),
    )
  }

  /**
   * Unlike onThresholdSelectedBack in the source settings callbacks, this does not pass
   * fromSettings.
   */
  fun setATargetBalance() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "autopilot-plan-config",
        WebStandardPayload(
            "select-threshold",
            "tap",
            getMetricsPayloadMap(),
        ),
    )
    navigator.goTo(
        AutopilotOnboardingJourney(
            startScreen =
                CashTargetSelection(
                    settingsContext = settingsContext,
                ),
            exitJourney = navigator::goBack,
            previousAutopilotStep = stepName,
        ),
    )
  }
}

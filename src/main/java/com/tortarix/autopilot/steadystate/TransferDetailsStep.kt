/*
 * Runs a screen that shows one deposit plan's transfer details and the actions a user can take on
 * it. On each show it sets the toolbar, publishes an impression metric, binds a view model built
 * from the current plan, may preload pending transfers, and subscribes to the repository's plan
 * stream. Each Success result from that stream replaces both the plan and the view model, so later
 * actions and metrics read the newest plan. User actions first publish a metric, then either call
 * the repository or API and report the outcome with toasts, or hand navigation to the journey.
 * Dependencies are field-injected in createView, so no member that uses them may run before it.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.R
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateViewModel.Companion.fromDepositPlanView
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AutopilotPendingTransfers
import com.tortarix.model.AutopilotTransferStateCode
import com.tortarix.model.DelayedResultOptional
import com.tortarix.model.DepositPlanView
import com.tortarix.model.SourceAccountRule
import com.tortarix.navigation.LinkingPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.AlertBottomSheetView
import com.tortarix.ui.autopilot.AutopilotRepository
import com.tortarix.views.BottomSheet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Step bound to a TransferDetailsView that calls back into it for taps. It holds the plan it was
 * opened with until the repository stream delivers a newer one.
 */
@Mockable
open class TransferDetailsStep(depositPlanView: DepositPlanView, private val journey: AutopilotSteadyStateJourney) :
    LegacyStep<TransferDetailsView>() {
  /**
   * Every injected field is lateinit and is filled only by the inject call in createView. If the
   * injector returns null they stay unset, and the first read throws
   * UninitializedPropertyAccessException.
   */
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var themer: Themer
  @Inject lateinit var linkingPortal: LinkingPortal
  @Inject lateinit var autopilotRepository: AutopilotRepository
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var clock: Clock
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Starts as the constructor argument and is replaced by each Success plan result. Every metric
   * payload, transfer id and navigation argument below reads this field, not the constructor
   * value.
   */
  private var depositPlanView: DepositPlanView = depositPlanView

  /**
   * Cache filled as a side effect of getPendingTransfers' map step. Once set,
   * pendingTransfersClicked opens the sheet from it without another request, and nothing shown
   * resets it to null.
   */
  @VisibleForTesting
  var pendingTransfers: AutopilotPendingTransfers? = null
  /**
   * Rebuilt together with depositPlanView so the two never disagree. showSkipTransferDialog takes
   * its transfer count from this model's activeTransfers.
   */
  private var viewModel = fromDepositPlanView(depositPlanView)
  /**
   * Each subscription passed to autoDispose is tied to this field, which is attached to the step's
   * lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  @VisibleForTesting
  var pendingTransactionsAdapter: ToolkitListAdapter? = null
  @VisibleForTesting
  var skipFirstLoad = true

  override fun createView(context: Context): TransferDetailsView {
    // Injection runs before the view is built because the view receives this step, and the step's
    // injected fields must be ready by then.
    AutopilotComponentProvider.injector()?.inject(this)
    return TransferDetailsView(context, this)
  }

  /**
   * Needs a non-null view, since several lines below dereference it with !!.
   */
  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))
    val payloadMap = depositPlanView.getMetricsPayloadMap()
    opsMetricsPublisher.publishEventWithPayload("autopilot", "transfer-details",
        WebStandardPayload("view", "impression", payloadMap))
    toolbarHelper.zeroActionBarElevation()
    view!!.setViewModel(viewModel)

    // The comparison with true lets a null flag count as false, but autopilotTransfers itself must
    // be non-null or this line throws.
    if (depositPlanView.autopilotTransfers!!.invokePendingTransfersApi == true) {
      syncPendingTransfers()
    }

    /* Do not reload plan on first view visible. */
    if (skipFirstLoad.not()) {
      autopilotRepository.syncAutopilotPlans()
    }
    skipFirstLoad = false
    // Each call to onShow adds a new subscription, and every emitted result is routed to
    // handleAutopilotPlanResponse.
    autoDisposer.autoDispose(
        autopilotRepository.getAutopilotPlansObservable().subscribe { autopilotPlanResult ->
          handleAutopilotPlanResponse(autopilotPlanResult)
        }
    )
  }

  /**
   * Maps the four plan result states to the view. Loading covers the screen, Success rebinds,
   * Error shows a retryable error state, and None leaves the step.
   */
  private fun handleAutopilotPlanResponse(autopilotPlanResult: DelayedResultOptional<DepositPlanView>) {
    when (autopilotPlanResult) {
      is DelayedResultOptional.Loading -> {
        view!!.showOpaqueLoading()
      }

      is DelayedResultOptional.Success -> {
        // Both fields are swapped before binding, so the dialogs and metrics use the same plan the
        // user now sees.
        depositPlanView = autopilotPlanResult.item
        viewModel = fromDepositPlanView(depositPlanView)
        view!!.setViewModel(viewModel)
      }

      is DelayedResultOptional.Error -> {
        val throwable = autopilotPlanResult.throwable
        view!!.showNetworkErrorState(
            throwable, R.string.autopilot_unable_to_load_autopilot
        )
      }

      is DelayedResultOptional.None -> {
        // None means the plan no longer exists, so the user is told, a soft error is logged and
        // the journey returns to its root step.
        toaster.showShortErrorToast(R.string.autopilot_cannot_find_autopilot_plan)
        errorReporter.reportSoftError(
            IllegalStateException("Cannot find autopilot plan"),
            "AutopilotSteadyStateScreen"
        )
        journey.goBackToRoot()
      }
    }
  }

  internal fun editAutopilot() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state",
        WebStandardPayload("edit-settings", "tap", depositPlanView.getMetricsPayloadMap()))
    // Opens the plan step in edit mode with the current plan.
    journey.goToAutopilotPlanStep(depositPlanView, true)
  }

  @VisibleForTesting
  fun skipTransfer() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state",
        WebStandardPayload("confirm-skip-transfer", "submit", depositPlanView.getMetricsPayloadMap())
    )
    // Requires both the transfers block and its external id to be present; either being null
    // throws here before any request is sent.
    val transferExternalId = depositPlanView.autopilotTransfers!!.transferExternalId!!
    autoDisposer.autoDispose(
        autopilotRepository.skipTransfer(transferExternalId).subscribe(
            { response ->
              if (response.success) {
                toaster.showShortInfoToast(R.string.autopilot_transfer_skipped)
                journey.goBack()
              } else {
                toaster.showShortErrorToast(response.errors[0].message)
              }
            },
            { throwable ->
              networkErrorToaster.showErrorMessage(throwable, R.string.autopilot_unable_to_skip)
            }
        )
    )
  }

  /**
   * The dialog text is chosen by the active transfer count and the plan frequency. For example, 2
   * active transfers with frequency "DAILY" picks the daily plural description and the plural
   * confirm label.
   */
  fun showSkipTransferDialog() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state",
        WebStandardPayload("skip-transfer", "tap", depositPlanView.getMetricsPayloadMap())
    )
    val numberOfTransfers = viewModel.activeTransfers.size
    val cancelTransferTitle = view!!.context.resources.getQuantityString(
        R.plurals.autopilot_cancel_transfer,
        numberOfTransfers
    )
    val cancelTransferDescription = when (depositPlanView.recurringFrequency) {
      "DAILY" -> view!!.context.resources.getQuantityString(
          R.plurals.autopilot_cancel_transfer_daily_description,
          numberOfTransfers
      )
      else -> view!!.context.resources.getQuantityString(
          R.plurals.autopilot_cancel_transfer_general_description,
          numberOfTransfers
      )
    }
    // Counts of 0 or 1 pick the singular confirm label, and any count above 1 picks the plural
    // one.
    val cancelTransferConfirm =
        if (numberOfTransfers > 1) R.string.autopilot_cancel_transfer_confirm_plural else R.string.autopilot_cancel_transfer_confirm

    dialogComponent.showDialog(
        BottomSheet.with().customViewBelowDescription {
          AlertBottomSheetView(it).apply {
            this.alertTitle.text = cancelTransferTitle
            this.alertDescription.text = cancelTransferDescription
            setPrimaryButtonTextAndOnClickDo(cancelTransferConfirm) {
              // The sheet is dismissed before the request starts. skipTransfer then reports the
              // result with toasts and navigates back only on success.
              dialogComponent.dialog!!.dismiss()
              skipTransfer()
            }
            setSecondaryButtonTextAndOnClickDo(R.string.autopilot_keep_transfer) {
              // Declining the skip only publishes a cancel metric and closes the sheet, with no
              // request sent.
              opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state",
                  WebStandardPayload(
                      "cancel-skip-transfer",
                      "tap",
                      depositPlanView.getMetricsPayloadMap()
                  )
              )
              dialogComponent.dialog!!.dismiss()
            }
          }
        }.
            build()
    )
  }

  fun showTransferNowDialog() {
    val dialog = dialogComponent.dialog
    // Returns early while any dialog from this component is showing, so a repeated tap neither
    // opens a second sheet nor publishes a second metric.
    if (dialog != null && dialog.isShowing) return
    opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state",
        WebStandardPayload("transfer-now", "submit", depositPlanView.getMetricsPayloadMap())
    )
    dialogComponent.showDialog(
        BottomSheet.with().customViewBelowDescription {
          AlertBottomSheetView(it).apply {
            this.alertTitle.textRes = R.string.autopilot_transfer_now_title
            this.alertDescription.text = context.getString(R.string.autopilot_transfer_now_description)
            setPrimaryButtonTextAndOnClickDo(R.string.autopilot_transfer_now) {
              // Confirming closes the sheet first, and transferNow then shows its own loading
              // overlay.
              dialogComponent.dialog!!.dismiss()
              transferNow()
            }
          }
        }.build()
    )
  }

  /**
   * The transparent overlay goes up first and is hidden in both the success and error callbacks of
   * either branch. Those callbacks use view?. so they do nothing if the view has gone by the time
   * the result arrives.
   */
  fun transferNow() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state",
        WebStandardPayload(
            "confirm-transfer-now",
            "submit",
            depositPlanView.getMetricsPayloadMap()
        )
    )
    view!!.showTransparentLoading()
    val autopilotTransfers = depositPlanView.autopilotTransfers!!
    // A true showTransferExcessCashNow starts an excess-cash transfer keyed by plan id. False or
    // null executes the scheduled transfer keyed by its external id.
    if (autopilotTransfers.showTransferExcessCashNow == true) {
      autopilotRepository.initiateExcessCashTransfer(depositPlanView.depositPlanId).subscribe(
          {
            view?.hideLoadingAndErrorStates()
            toaster.showShortInfoToast(R.string.autopilot_transfer_executed)
          },
          { throwable ->
            view?.hideLoadingAndErrorStates()
            networkErrorToaster.showErrorMessage(
                throwable,
                R.string.autopilot_unable_to_execute_transfer
            )
          }
      )
    } else {
      autopilotRepository.executeTransfer(depositPlanView.autopilotTransfers!!.transferExternalId!!).subscribe(
          { response ->
            view?.hideLoadingAndErrorStates()
            if (response.success) {
              toaster.showShortInfoToast(R.string.autopilot_transfer_executed)
            } else if (response.errors[0].message != null) {
              toaster.showShortErrorToast(response.errors[0].message!!)
            }
          },
          { throwable ->
            view?.hideLoadingAndErrorStates()
            networkErrorToaster.showErrorMessage(
                throwable,
                R.string.autopilot_unable_to_execute_transfer
            )
          }
      )
    }
  }

  /**
   * Dispatches the error-state action button by transfer state code. States for which the button
   * should not be shown throw, and the rest edit the plan, renew a link, resume the plan or open
   * an account picker.
   */
  fun onStateActionClicked() {
    when (depositPlanView.autopilotTransfers!!.transferState.code) {
      AutopilotTransferStateCode.TRANSFER_SCHEDULED,
      AutopilotTransferStateCode.TRANSFER_INITIATED,
      AutopilotTransferStateCode.TRANSFER_POSTED,
      AutopilotTransferStateCode.TRANSFER_PAUSED,
      AutopilotTransferStateCode.SKIPPED_INSUFFICIENT_BALANCE,
      AutopilotTransferStateCode.SKIPPED_INSUFFICIENT_BALANCE_LESS_THAN_BUFFER,
      AutopilotTransferStateCode.NO_TRANSFER,
      AutopilotTransferStateCode.ESTIMATED_TRANSFER,
      AutopilotTransferStateCode.NO_ESTIMATED_TRANSFER,
      AutopilotTransferStateCode.LINK_STALE,
      AutopilotTransferStateCode.SKIPPED_UNTIL_NEXT_PROCESSING_DATE,
      AutopilotTransferStateCode.ENUM_DEFAULT_VALUE,
      AutopilotTransferStateCode.SKIPPED_PRIOR_TRANSFER_NOT_VERIFIED -> throw IllegalStateException("Invalid error state shown")
      AutopilotTransferStateCode.AUTOPILOT_PLAN_FAILED,
      AutopilotTransferStateCode.SKIPPED_TARGET_AMOUNT_REACHED,
      AutopilotTransferStateCode.SKIPPED_MAX_TRANSFER_AMOUNT_REACHED -> editAutopilot()
      AutopilotTransferStateCode.BAD_LINK,
      AutopilotTransferStateCode.TRANSFER_PAUSED_DUE_TO_BAD_LINK -> getExternalLinkAndRenew()
      AutopilotTransferStateCode.AUTOPILOT_PLAN_PAUSED -> reactivateAutopilot()
      AutopilotTransferStateCode.DELETED_SOURCE_ACCOUNT,
      AutopilotTransferStateCode.BAD_LINK_STATE -> goToSourceAccount()
      AutopilotTransferStateCode.AUTOPILOT_PLAN_CONTRIBUTION_LIMITED -> goToDestinationAccount()
    }
  }

  /**
   * On success only a toast is shown. Nothing here reloads the plan, so any refresh comes from the
   * repository's plan stream.
   */
  internal fun reactivateAutopilot() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state",
        WebStandardPayload("confirm-resume", "submit", depositPlanView.getMetricsPayloadMap())
    )
    autoDisposer.autoDispose(
        autopilotRepository.resumeAutopilotPlan(depositPlanView.depositPlanId)
            .subscribe(
                { response ->
                  if (response.success) {
                    toaster.showShortInfoToast(R.string.autopilot_plan_reactivated)
                  } else {
                    toaster.showShortErrorToast(com.tortarix.api.R.string.api_update_failed)
                  }
                },
                { throwable ->
                  networkErrorToaster.showErrorMessage(
                      throwable,
                      R.string.autopilot_unable_to_reactivate
                  )
                }
            )
    )
  }

  internal fun goToSourceAccount() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "transfer-details",
        WebStandardPayload(
            "change-deleted-source",
            "submit",
            depositPlanView.getMetricsPayloadMap()
        )
    )
    // Opens the plan step in edit mode, then the lambda builds the source account picker from the
    // argument it receives.
    journey.goToAutopilotPlanStepAndThen(depositPlanView, true) {
      journey.getSourceAccountSelectionScreen(
          it
      )
    }
  }

  internal fun goToDestinationAccount() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "transfer-details",
        WebStandardPayload(
            "change-destination",
            "submit",
            depositPlanView.getMetricsPayloadMap()
        )
    )
    // Same sequence as goToSourceAccount, but it ends on the target account picker.
    journey.goToAutopilotPlanStepAndThen(depositPlanView, true) {
      journey.getTargetAccountSelectionScreen(
          it
      )
    }
  }

  fun getExternalLinkAndRenew() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "transfer-details",
        WebStandardPayload("renew-link", "tap", depositPlanView.getMetricsPayloadMap())
    )
    val sourceAccountRule = depositPlanView.sourceAccountRule
    val externalAccountLinkStatus = autopilotRepository.getExternalAccountLinkStatus(
        (sourceAccountRule as SourceAccountRule.ConditionalSourceAccountRule).accountId
    )
    autoDisposer.autoDispose(
        externalAccountLinkStatus.subscribe { statuses ->
          val externalAccount =
              statuses.externalAccountLinkStatuses[0].accounts.getOrNull(0)
          // With a known account the journey opens its external account screen. Without one, a
          // fresh ACH linking flow starts from the transfers entry point.
          externalAccount?.let {
            journey.goToExternalAccountScreen(it)
          } ?: linkingPortal.startAndBlockForAchEligibleAccount(
              false,
              linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.TRANSFERS
          )
        }
    )
  }

  fun pendingTransfersClicked() {
    opsMetricsPublisher.publishEventWithPayload("autopilot", "transfer-details",
        WebStandardPayload(
            "show-pending-transfers",
            "tap",
            depositPlanView.getMetricsPayloadMap()
        )
    )
    // The field is copied to a local so the null check and the use see the same value. A cache
    // miss fetches, and the fetch fills the cache for next time.
    val currentPendingTransfers = pendingTransfers
    if (currentPendingTransfers != null) {
      showPendingTransfersBottomSheet(currentPendingTransfers)
    } else {
      autoDisposer.autoDispose(
          getPendingTransfers()
              .subscribe(
                  {
                    showPendingTransfersBottomSheet(it)
                  },
                  {
                    networkErrorToaster.showErrorMessage(
                        it,
                        R.string.autopilot_unable_to_load_transfers
                    )
                  }
              )
      )
    }
  }

  fun showPendingTransfersBottomSheet(pendingTransfers: AutopilotPendingTransfers) {
    // An empty list is treated as a server inconsistency: it is logged as a soft error, a generic
    // toast is shown and no sheet opens.
    if (pendingTransfers.pendingTransfers.isEmpty()) {
      errorReporter.reportSoftError(
          Throwable("Pending transfers is empty but should not be"),
          "AutopilotPendingTransfers"
      )
      toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
      return
    }
    val list = mutableListOf<ToolkitListItemViewModel.ListItem>()
    if (pendingTransactionsAdapter == null) {
      pendingTransactionsAdapter = ToolkitListAdapter()
    }
    // Built once per call and shared by every row, since all pending transfers come from the same
    // source account.
    val sourceNickname = view!!.context.getString(
        R.string.autopilot_account_name_format,
        pendingTransfers.sourceInstitutionDisplayName,
        pendingTransfers.sourceAccountNickname
    )
    // Each transfer becomes one row. The title combines the formatted amount with a
    // month-name-and-day date, and the description names the source and destination accounts.
    pendingTransfers.pendingTransfers.forEach {
      val transferDateText = view!!.context.getString(
          R.string.autopilot_transfer_on_date,
          it.at.toString(DateFormat.MONTH_NAME_DAY_FORMAT)
      )
      val transferTitle = view!!.context.getString(
          R.string.autopilot_pending_transfers_list_title,
          moneyFormatter.money(it.pendingTransferAmount),
          transferDateText
      )
      val transferDescription = view!!.context.getString(
          R.string.autopilot_transfer_view_source_account,
          sourceNickname, it.destinationAccountNickname
      )
      list.add(
          ToolkitListItemViewModel.ListItem(
              primaryContent = transferTitle,
              secondaryContent = transferDescription,
              mainAccessory = ToolkitListItemView.MainAccessory.OverlappingInstitutions(
                  pendingTransfers.sourceInstitutionLogoIdentifier!!,
                  it.destinationInstitutionLogoIdentifier!!
              )
          )
      )
    }
    // Rows are replaced before the sheet is built, so a reopened sheet never shows stale rows in
    // the reused adapter.
    pendingTransactionsAdapter!!.replaceAll(list)

    dialogComponent.showDialog(
        BottomSheet.with()
            .title(pendingTransfers.title!!)
            .description(pendingTransfers.subtitle!!)
            .customViewBelowDescription {
              // A new RecyclerView is created for each sheet but shares the one adapter held by
              // the step.
              val pendingTransfersRecyclerView = RecyclerView(it).apply {
                adapter = pendingTransactionsAdapter
                layoutManager = LinearLayoutManager(it)
              }
              pendingTransfersRecyclerView
            }
            .build()
    )
  }

  /**
   * Used only to fill the pendingTransfers cache when the screen opens. Errors are shown as a
   * network error state, and the empty error handler keeps them from reaching RxJava's global
   * error handler.
   */
  fun syncPendingTransfers() {
    autoDisposer.autoDispose(
        getPendingTransfers()
            .doOnError {
              view?.showNetworkErrorState(it)
            }
            .subscribe({ }, { })
    )
  }

  /**
   * Each emission is stored in pendingTransfers before being passed on. The observeOn comes before
   * map, so that write happens on the main thread. It casts the source rule the same way
   * getExternalLinkAndRenew does, with the same ClassCastException risk.
   */
  fun getPendingTransfers(): Observable<AutopilotPendingTransfers> {
    val sourceAccountRule = depositPlanView.sourceAccountRule
    return api
        .getAutopilotPendingTransfers(
            (sourceAccountRule as SourceAccountRule.ConditionalSourceAccountRule).accountId
        )
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          pendingTransfers = it
          it
        }
  }
}

/*
 * Shows one upcoming Autopilot transfer, logs impression and tap metrics, and lets the user edit
 * or skip a recurring transfer. On each show the step sets up the toolbar and renders the current
 * transfer. For any transfer that is not non-recurring, it then subscribes to the repository's
 * plan stream. Each successful plan replaces depositPlanView and looks the transfer up again by
 * id, so the screen follows server changes or closes when the transfer disappears. Skipping goes
 * through a confirmation bottom sheet, then the skip API, and returns on success.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.R
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AutopilotUpcomingTransfer
import com.tortarix.model.AutopilotUpcomingTransfers
import com.tortarix.model.DelayedResultOptional
import com.tortarix.model.DepositPlanView
import com.tortarix.navigation.TransferPortal
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.AlertBottomSheetView
import com.tortarix.ui.autopilot.AutopilotRepository
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * transfer and depositPlanView are vars because each plan emission replaces them, and later
 * metrics and skip calls read the replaced values.
 */
@Mockable
open class RecurringTransferDetailsStep(
  private var transfer: AutopilotUpcomingTransfer,
  private var depositPlanView: DepositPlanView,
  private val journey: AutopilotSteadyStateJourney,
) : LegacyStep<RecurringTransferDetailsView>() {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var autopilotRepository: AutopilotRepository
  @Inject lateinit var buildVariants: BuildVariants
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var themer: Themer
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var transferPortal: TransferPortal

  // The plans are only resynced when the step is shown again, not on the first show
  @VisibleForTesting
  var skipFirstLoad = true

  /**
   * Holds the subscriptions made in onShow and skipTransfer, tied to the step's lifecycle through
   * attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): RecurringTransferDetailsView {
    // Every @Inject field is filled only here, so createView must run before onShow. If injector()
    // returns null, the lateinit fields stay unset and the first access throws
    // UninitializedPropertyAccessException.
    AutopilotComponentProvider.injector()?.inject(this)
    return RecurringTransferDetailsView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    // The surface colour is resolved against the view, so this needs the view created by
    // createView.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))

    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "recurring-transfer-details",
      WebStandardPayload(
        "view",
        "impression",
        depositPlanView.getMetricsPayloadMap()
      )
    )

    // Renders the transfer held now, before any plan data arrives, so the screen is never blank
    // while loading.
    view!!.setTransfer(transfer)

    if (transfer !is AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer) {
      // Trace: first show has skipFirstLoad true, so no sync happens and the flag becomes false.
      // Every later show finds false and calls syncAutopilotPlans before subscribing again.
      if (!skipFirstLoad) {
        autopilotRepository.syncAutopilotPlans()
      }
      skipFirstLoad = false

      // A new subscription is added on each show. No observeOn is applied, so the handler runs on
      // whichever thread the repository emits from.
      autoDisposer.autoDispose(
        autopilotRepository.getAutopilotPlansObservable()
          .subscribe({ autopilotPlanResult ->
            handleAutopilotPlanResponse(autopilotPlanResult)
          })
      )
    }
  }

  /**
   * Maps the four plan states to screen actions. Loading shows an overlay, Error shows a retryable
   * error state, Success refreshes the transfer, and None leaves the journey.
   */
  private fun handleAutopilotPlanResponse(autopilotPlanResult: DelayedResultOptional<DepositPlanView>) {
    when (autopilotPlanResult) {
      is DelayedResultOptional.Loading -> view!!.showOpaqueLoading()
      is DelayedResultOptional.Success -> {
        // Kept so later metric payloads describe the latest plan rather than the one passed in.
        depositPlanView = autopilotPlanResult.item
        getAndSetTransferFromDepositPlanView(depositPlanView.upcomingTransfers)
      }
      is DelayedResultOptional.Error -> view!!.showNetworkErrorState(
        autopilotPlanResult.throwable, R.string.autopilot_unable_to_load_autopilot
      )
      is DelayedResultOptional.None -> {
        toaster.showShortErrorToast(R.string.autopilot_cannot_find_autopilot_plan)
        errorReporter.reportSoftError(IllegalStateException("Cannot find autopilot plan"), "AutopilotSteadyStateScreen")
        // With no plan at all there is nothing to show, so the step goes to the journey root
        // instead of one step back.
        journey.goBackToRoot()
      }
    }
  }

  /**
   * Merges the active, scheduled and completed lists in that order and keeps the first entry whose
   * id matches. If id 7 is both active and completed, the active copy wins. A null
   * upcomingTransfers or null lists give an empty list, which leads to goBack.
   */
  open fun getAndSetTransferFromDepositPlanView(upcomingTransfers: AutopilotUpcomingTransfers?) {
    if (transfer is AutopilotUpcomingTransfer.AutopilotRecurringTransfer) {
      val recurringTransfers = mutableListOf<AutopilotUpcomingTransfer.AutopilotRecurringTransfer>()
      upcomingTransfers?.activeRecurringTransfers?.let { recurringTransfers.addAll(it) }
      upcomingTransfers?.scheduledRecurringTransfers?.let { recurringTransfers.addAll(it) }
      upcomingTransfers?.completedRecurringTransfers?.let { recurringTransfers.addAll(it) }
      // Leave the screen when the transfer is no longer part of the plan
      val upsertRecurringTransfer = recurringTransfers.firstOrNull {
        it.id == (transfer as AutopilotUpcomingTransfer.AutopilotRecurringTransfer).id
      } ?: return goBack()
      // Stored so skipTransfer and the next emission use the refreshed copy.
      transfer = upsertRecurringTransfer
      view!!.setTransfer(transfer)
    } else {
      // Reached whenever the current transfer is not a recurring one. The error is reported, the
      // step leaves, and a generic error toast is shown.
      errorReporter.reportSoftError(IllegalStateException("Should only load Recurring transfers"), "RecurringTransferDetailsScreen")
      goBack()
      toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
    }
  }

  open fun editRecurringTransfer() {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "recurring-transfer-details",
      WebStandardPayload(
        "edit-transfer",
        "submit",
        depositPlanView.getMetricsPayloadMap()
      )
    )
    // No transfer is passed along; the edit happens on the pending transfers screen.
    journey.goToPendingTransfersScreen()
  }

  open fun goBack() {
    journey.goBack()
  }

  open fun showSkipTransferDialog() {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "recurring-transfer-details",
      WebStandardPayload(
        "skip-transfer",
        "tap",
        depositPlanView.getMetricsPayloadMap()
      )
    )
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          AlertBottomSheetView(it).apply {
            alertTitle.textRes = R.string.autopilot_skip_this_transfer_question
            alertDescription.textRes = R.string.autopilot_skip_recurring_transfer_description
            setPrimaryButtonTextAndOnClickDo(R.string.autopilot_skip_transfer_confirm) {
              // The sheet is dismissed before the request starts, so it never stays open while the
              // skip runs.
              dialogComponent.dialog!!.dismiss()
              skipTransfer()
            }
            setSecondaryButtonTextAndOnClickDo(R.string.autopilot_skip_transfer_cancel) {
              opsMetricsPublisher.publishEventWithPayload(
                "autopilot",
                "recurring-transfer-details",
                WebStandardPayload(
                  "cancel-skip-transfer",
                  "tap",
                  depositPlanView.getMetricsPayloadMap()
                )
              )
              dialogComponent.dialog!!.dismiss()
            }
          }
        }
        .build()
    )
  }

  open fun skipTransfer() {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "recurring-transfer-details",
      WebStandardPayload(
        "skip-transfer-confirm",
        "submit",
        depositPlanView.getMetricsPayloadMap()
      )
    )
    // The cast assumes a recurring transfer; any other subtype throws ClassCastException here.
    // Results are moved to the main thread because they drive toasts and navigation.
    autoDisposer.autoDispose(
      api.skipRecurringTransfer((transfer as AutopilotUpcomingTransfer.AutopilotRecurringTransfer).id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          if (response.success) {
            // Only a success flag of true leaves the screen. A false flag shows an error toast and
            // keeps the user here, and a thrown error goes to networkErrorToaster.
            toaster.showShortInfoToast(R.string.autopilot_recurring_transfer_skipped)
            goBack()
          } else {
            toaster.showShortErrorToast(
              R.string.autopilot_unable_to_skip_recurring_transfer
            )
          }
        }, { error ->
          networkErrorToaster.showErrorMessage(error)
        })
    )
  }
}

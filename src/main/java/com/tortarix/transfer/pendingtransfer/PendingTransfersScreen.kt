/*
 * Shows a user's pending transfers and drives the actions on them. onShow sets the title,
 * registers this screen as the helper's cancel listener and loads transfers with ACAT ones
 * filtered out. The loaded list fills the view and is logged as a page view. Row actions publish
 * product metrics, then either open a dialog or hand navigation to the
 * PendingTransfersScreenListener supplied by the parent. Cancel outcomes come back through the
 * helper callbacks, which toast and reload. productMetricsPublisher is created in onCreate, so
 * every metrics call assumes onCreate has already run.
 */
package com.tortarix.transfer.pendingtransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.DefaultErrorResponse
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.TransferPendingAction
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.getTransferIdToEdit
import com.tortarix.transfer.moneytransfer.OneTransferEditJourneyFactory
import com.tortarix.transfer.moneytransfer.OneTransferSetupStepParameters
import com.tortarix.ui.transfer.PendingTransferFrequency
import com.tortarix.ui.transfer.PendingTransfersHelper
import com.tortarix.views.BottomSheet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Lowercases an enum-style name and swaps underscores for hyphens for metrics, e.g. SOME_ACTION
 * becomes some-action.
 */
private fun String.toAmplitudeEnumCase() =
    lowercase().replace("_", "-")

@Mockable
class PendingTransfersScreen(val navigationListeners: PendingTransfersScreenListener) :
    LegacyStep<PendingTransfersView>(),
    PendingTransfersHelper.CancelTransferListener {
  @Inject lateinit var pendingTransfersHelper: PendingTransfersHelper
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var clock: Clock
  @Inject lateinit var buildVariants: BuildVariants
  @Inject lateinit var oneTransferEditJourneyFactory: OneTransferEditJourneyFactory

  // Subscriptions are tied to this step's lifecycle through attachFieldToLifecycle. The same
  // disposer is handed to the cancel dialog creator.
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    TransferComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
        productMetricsPublisherFactory.create(
            PageCategory("transfers"),
            PageName("scheduled-transfers"),
        )
  }

  override fun createView(context: Context): PendingTransfersView {
    return PendingTransfersView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.transfer_pending_transfers)
    // Registration happens on every show, so cancelTransferSucceeded and cancelTransferFailed
    // reach this instance.
    pendingTransfersHelper.setCancelTransferListener(this)
    loadUpcomingTransfersForUser()
  }

  private fun logPageView(pendingTransfers: List<PendingTransferView>) {
    // Frequency groups are used only to count one-time transfers, and every other frequency counts
    // as recurring. Example: 5 transfers with 2 ONE_TIME give 2 and 3; with no ONE_TIME group the
    // lookup is null and falls back to 0.
    val transferViewsByFrequency = pendingTransfers.groupBy { PendingTransferFrequency.from(it) }
    val oneTimeTransferCount =
        transferViewsByFrequency[PendingTransferFrequency.ONE_TIME]?.size ?: 0
    val recurringTransferCount = pendingTransfers.size - oneTimeTransferCount
    // Creation times are sent as one bracketed string such as "[a, b]"; an empty list gives "[]".
    productMetricsPublisher.publishPageView(
        mapOf(
            "scheduled_one_time" to oneTimeTransferCount.toString(),
            "scheduled_recurring_transfers" to recurringTransferCount.toString(),
            "transfers_created_at_times" to
                ("[" +
                    pendingTransfers.joinToString(", ") { it.createdAt.toString() } +
                    "]"),
        ))
  }

  private fun loadUpcomingTransfersForUser() {
    view!!.showOpaqueLoading()
    // getNonAcatPendingTransfers ends with observeOn(mainThread), so both callbacks may touch the
    // view directly.
    autoDisposer.autoDispose(
        getNonAcatPendingTransfers(null)
            .subscribe(
                { transfers ->
                  view!!.hideLoadingAndErrorStates()
                  // The three function references let rows trigger IDV, withdrawal verification
                  // and the pending-action notice metric without the view holding the listener.
                  view!!.setAccountsAndTransfers(
                      transfers.pendingTransfers, ::goToIdv, ::goToWithdrawalVerification, ::publishWithdrawalNoticeEvent)
                  logPageView(transfers.pendingTransfers)
                }, { error -> view!!.showNetworkErrorState(error) }))
  }

  fun publishWithdrawalNoticeEvent(pendingAction: TransferPendingAction) {
    productMetricsPublisher.publishEventModel(EventComponentImpression.with()
        .targetElement("withdrawal-pending-action-notice")
        .customProps(EventCustomProperties
          .with()
          .pendingAction(pendingAction.name.toAmplitudeEnumCase())
          .build())
        .build())
  }

  // Rebuilds PendingTransferViews with only pendingTransfers set, from filterAcatTransfers.
  // Results are delivered on the main thread for UI updates.
  fun getNonAcatPendingTransfers(accountIds: List<String>?): Observable<PendingTransferViews> {
    return api.getAllPendingTransfers2(accountIds)
        .map { pendingTransferViews ->
          PendingTransferViews.with()
              .pendingTransfers(pendingTransferViews.filterAcatTransfers())
              .build()
        }
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun goToIdv(withdrawalId: String) {
    productMetricsPublisher.publishEventModel(EventLinkClick.with()
      .targetElement("pending-transfer-idv-get-started")
      .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
      .build())
    navigationListeners.goToIdv(withdrawalId)
  }

  fun goToWithdrawalVerification(withdrawalId: String) {
    navigationListeners.goToWithdrawalVerification(withdrawalId)
  }

  fun initiateCancelTransfer(transfer: PendingTransferView) {
    productMetricsPublisher.publishEventModel(EventLinkClick.with()
      .targetElement("cancel-scheduled-transfer")
      .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
      .clickText("")
      .build())
    // Cancel metrics fire before the confirmation dialog appears, so they are sent even if the
    // user then dismisses it.
    recordCancelMetrics(transfer)
    dialogComponent.showDialog(
        pendingTransfersHelper.getCancelTransferConfirmationDialogCreator(transfer, this, autoDisposer)
    )
  }

  fun showDetails(transfer: PendingTransferView) {
    dialogComponent.showDialog(
        BottomSheet.with().customViewBelowDescription { activity ->
          val view = PendingTransferDetailsView(activity)
          // Precondition: transfer must be a WithdrawalPendingTransferView, or this cast throws
          // ClassCastException. The cancel action dismisses the sheet before
          // initiateCancelTransfer shows its own dialog through the same dialogComponent.
          view.renderView(transfer as PendingTransferView.WithdrawalPendingTransferView, moneyFormatter, laboratory, clock, productMetricsPublisherFactory){
            dialogComponent.dialog?.dismiss()
            initiateCancelTransfer(transfer)
          }
          view
        }.build()
    )
  }

  private fun recordCancelMetrics(transfer: PendingTransferView) {
    // Only check-payment transfers publish an ops event, keyed by their schedule id; other types
    // publish nothing here.
    if (transfer is PendingTransferView.CheckPaymentPendingTransferView) {
      opsMetricsPublisher.publishEventWithPayload(
          "fast-cash", "send-check-cancel", mapOf("check-id" to transfer.checkPaymentScheduleId))
    }
  }

  fun editTransfer(transfer: PendingTransferView) {
    // Recurring cross-account and recurring withdrawal transfers go to OneTransferEditJourney,
    // keyed by getTransferIdToEdit, with goBack as its exit. Every other type falls back to the
    // helper's legacy screen under a separate metrics target.
    if (transfer is PendingTransferView.RecurringCrossAccountTransferPendingTransferView ||
      transfer is PendingTransferView.RecurringWithdrawalPendingTransferView)
      {
        productMetricsPublisher.publishEventModel(EventLinkClick.with()
          .targetElement("edit-scheduled-transfer")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .clickText("")
          .build())
          navigationListeners.oneTransferEdit(oneTransferEditJourneyFactory.create(
            OneTransferSetupStepParameters.EditTransfer(transfer.getTransferIdToEdit(), "edit-transfer"),
            ::goBack )
          )
      }
      else {
        productMetricsPublisher.publishEventModel(EventLinkClick.with()
          .targetElement("edit-scheduled-transfer-old")
          .clickType(EventLinkClick.ClickTypeEnum.NEXT)
          .clickText("")
          .build())

        navigationListeners.oldTransferEdit(pendingTransfersHelper.getEditRecurringDepositScreen(transfer)) }
  }

  fun goBack() {
    navigationListeners.goBack()
  }

  override fun cancelTransferSucceeded() {
    toaster.showShortInfoToast(R.string.transfer_pending_transfer_cancel_success)
    // Reloading after success removes the cancelled transfer from the list as the server now
    // reports it.
    loadUpcomingTransfersForUser()
  }

  override fun cancelTransferFailed(
      transfer: PendingTransferView, errorResponse: DefaultErrorResponse?
  ) {
    // The server message is used only when the response is non-null and its message is non-empty;
    // otherwise the generic error string is shown. Either way the list reloads.
    if (errorResponse != null && errorResponse.message.isNotEmpty()) {
      toaster.showShortInfoToast(errorResponse.message)
    } else {
      toaster.showShortInfoToast(com.tortarix.common.R.string.common_pending_transfer_cancel_error)
    }
    loadUpcomingTransfersForUser()
  }
}

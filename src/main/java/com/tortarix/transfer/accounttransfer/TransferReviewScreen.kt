/*
 * Runs the final review step of an account transfer. When shown, it publishes page-view and step
 * metrics and fills the view from the transfer context. The view's slider calls confirmButton,
 * which submits the transfer request and handles the result on the Android main thread. On success
 * it publishes submission metrics and moves the journey forward, with the server response copied
 * into the context. On failure or error it shows an error state whose action exits the journey,
 * and it applies ToolbarConfig(false).
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.transitions.CircularRevealTransition
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.transfer.R
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
open class TransferReviewScreen @AssistedInject constructor(
  private val api: DefaultApi,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val transferContext: AccountTransferContext,
  @Assisted private val transferJourney: AccountTransferJourney
) : LegacyStep<TransferReviewView>() {

  /**
   * Built lazily, so the factory is called only when onShow or the success path first publishes.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("ACATS_flow"),
      PageName("ACATS-final-review-page")
    )
  }

  override fun createView(context: Context): TransferReviewView {
    return TransferReviewView(context, this)
  }

  override fun onShow(context: Context) {
    productMetricsPublisher.publishPageView(generateACATSBaseProperties(transferContext))
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_flow_primary_title)
    // onShow expects the view to exist already; view!! throws if it is null.
    view!!.setData(transferContext)
    opsMetricsPublisher.publishEventWithPayload(
      this,
      TransfersPayload.TRANSFER_METRIC_NAME,
      TransfersPayload("4")
    )
  }

  fun confirmButton() {
    val market = transferContext.currentTransferRecommendations?.getRecommendationGroupSummary()?.totalCategory?.market
    val transfer = transferContext.currentTransferRecommendations?.getRecommendationGroupSummary()?.totalCategory?.transfer
    // Gives "full" when market equals transfer ignoring scale (for example 100.0 and 100.00).
    // Gives "partial" when they differ or transfer is null while market is present. Gives null
    // when market is null.
    val fullOrPartialPropValue = if (market?.isEqualToIgnoringScale(transfer) == true) "full" else "partial".takeIf { market != null }
    // Touches stay blocked until the request returns; only the success branch re-enables them and
    // hides the loading state.
    view?.disableTouchEventsAndShowLoading()
    // targetAccount!! throws before any request is sent if no target account was chosen.
    api.requestAccountTransfer(
      AccountTransferRequest.with()
        .accountId(transferContext.targetAccount!!.accountId)
        .transferRecommendations(transferContext.currentTransferRecommendations)
        .build()
    ).observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          if (!response.success) {
            view?.let { currentView ->
              currentView.showNetworkErrorState(currentView.context.getString(R.string.transfer_review_confirm_error), null) {
                transferJourney.exit()
              }
            }
            toolbarHelper.setToolbarConfig(
              ToolbarConfig(false)
            )
          } else {
            view?.enableTouchEventsAndHideLoading()
            // Unlike the safe calls used for market and transfer, this uses !!, so it throws if
            // the recommendations are null.
            val liquidationAmount = transferContext.currentTransferRecommendations!!.getRecommendationGroupSummary().totalCategory.transfer
            opsMetricsPublisher.publishEventWithPayload(
              this,
              TransfersPayload.TRANSFER_METRIC_NAME,
              TransfersPayload(
                step = TransfersPayload.TRANSFER_SUBMITTED,
                transferTotal = liquidationAmount
              )
            )
            // The balance sent here is the same transfer total that was read before the request.
            productMetricsPublisher.publishHighValueAction(
              "acats_submit_success",
              generateACATSBaseProperties(transferContext) + mapOf(
                "acat_type" to fullOrPartialPropValue,
                "new_or_existing" to "existing",
                "external_account_selected_balance" to transfer
              )
            )
            // With a view present, the next screen reveals from the slider logo; without one, the
            // default transition is used.
            if (view != null) {
              transferJourney.goToNextScreen(
                transferContext.copy(submissionResult = response.response),
                this,
                CircularRevealTransition(view!!.sliderWfLogo)
              )
            } else {
              transferJourney.goToNextScreen(transferContext.copy(submissionResult = response.response), this)
            }
          }
        },
        { e ->
          view?.showNetworkErrorState(e, null) {
            transferJourney.exit()
          }
          toolbarHelper.setToolbarConfig(
            ToolbarConfig(false)
          )
        }
      )
  }
}

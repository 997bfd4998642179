/*
 * Step that shows how an account transfer splits into keep, sell-and-reinvest and cash shares, and
 * sends row taps to the matching detail pages. On each show it publishes a page-view metric with
 * those ratios, sets the toolbar title and asks its view to render the same transfer context. The
 * goTo methods pass that context to the assisted AccountTransferJourney.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.transfer.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class TransferBreakdownSummaryScreen @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val transferContext: AccountTransferContext,
  @Assisted private val transferJourney: AccountTransferJourney,
) : LegacyStep<TransferBreakdownSummaryView>() {
  override fun createView(context: Context) = TransferBreakdownSummaryView(context, this)

  /**
   * Built on first use, so one publisher with a fixed ACATS category and page name serves every
   * later show of this instance.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("ACATS_flow"),
      PageName("ACATS-conversion-breakdown-page"),
    )
  }

  override fun onShow(context: Context) {
    // Requires currentTransferRecommendations to be non-null, because the !! throws otherwise.
    val percentBreakdown =
      (
        transferContext.currentTransferRecommendations!!
      ).getRecommendationGroupSummary().recommendationPercentBreakdown
    // Map plus lets the right-hand entries win, so the three ratio keys replace any same-named
    // keys in the base ACATS properties.
    productMetricsPublisher.publishPageView(
      generateACATSBaseProperties(transferContext) + mapOf(
        "percent_to_keep" to percentBreakdown.keepRatio,
        "percent_to_sell" to percentBreakdown.sellAndReinvestRatio,
        "percent_cash_to_invest" to percentBreakdown.cashRatio,
      ),
    )

    toolbarHelper.setTitle(R.string.transfer_breakdown_summary_title)
    // The view must exist while the step is shown, because the !! throws if it is null.
    view!!.setBreakdown(transferContext)
  }

  fun goToKeepDetails() {
    transferJourney.goToKeepDetails(transferContext)
  }

  fun goToSellDetails() {
    transferJourney.goToSellDetails(transferContext)
  }

  fun goToLeaveDetails() {
    transferJourney.goToLeaveDetails(transferContext)
  }
}

/*
 * Shows a screen that fetches cash-withdrawal timing from the API and renders the returned
 * transfer-timing dialog content. On create it builds a metrics publisher for the transfers timing
 * page and logs a page view tagged with the caller's metric context. On show it sets up the
 * toolbar, blocks touches behind a loading state, then requests the timing in a coroutine. The
 * result either renders the view or replaces loading with a generic or network error state.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractTransferIntentActionDetails
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.transfer.databinding.TransferBetterTimingTransferContextStepBinding
import com.tortarix.views.StandardLoadingLayout

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

@Mockable
class BetterTimingTransferContextStep @AssistedInject internal constructor(
  @Assisted("metricContext") val metricContext: String,
  @Assisted("tooltip") val tooltip: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails? = null,
  private val suspendApi: SuspendApi,
  private val toolbarHelper: ToolbarHelper,
  private var themer: Themer,
  private var productMetricsPublisherFactory: ProductMetricsPublisherFactory
) : Step<TransferBetterTimingTransferContextStepBinding>(
  TransferBetterTimingTransferContextStepBinding::inflate
) {

  /**
   * Null until onCreate assigns it, which is why onCreate can dereference it with !! immediately
   * afterwards.
   */
  var productMetricsPublisher: ProductMetricsPublisher? = null
  override fun onCreate(context: Context) {
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("transfers"), PageName("cash-transfer-timing")
    )
    productMetricsPublisher!!.publishPageView(
      EventCustomProperties.with()
      .context(metricContext)
      .build())
  }

  override fun onShow(context: Context, binding: TransferBetterTimingTransferContextStepBinding) {
    initToolbar()
    // Only the successful branch below re-enables touches; the error branches leave them disabled
    // and show an error state instead.
    binding.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      // Failure and NetworkError both cast the layout to StandardLoadingLayout to show a
      // throwable-specific error, and that cast throws if the binding holds another layout type.
      when (val result = suspendApi.getCashWithdrawalTiming()) {
        is ApiResult.Success -> {
          val response = result.data
          // A Success result can still report failure in its body, which gets the generic error
          // rather than a network one.
          if (result.data.success) {
            binding.loadingLayout.enableTouchEventsAndHideLoading()
            // Assumes transferTimingDialog is present whenever success is true; a null throws
            // here.
            binding.betterTimingTransferContextView.renderView(response.transferTimingDialog!!)
          } else {
            binding.loadingLayout.showGenericNetworkErrorState()
          }
        }
        is ApiResult.Failure -> {
          (binding.loadingLayout as StandardLoadingLayout).showNetworkErrorState(result.networkErrorThrowable)
        }
        is ApiResult.NetworkError -> {
          (binding.loadingLayout as StandardLoadingLayout).showNetworkErrorState(result.networkErrorThrowable)
        }
      }
    }
  }

  /**
   * view!! requires the step's view to exist, which holds because onShow is the only caller.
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

}

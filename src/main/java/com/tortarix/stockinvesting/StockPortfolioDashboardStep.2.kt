package com.tortarix.stockinvesting

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview
import com.tortarix.ui.account.model.getAccountSubtype
import com.tortarix.ui.account.model.getMarketValue
import com.tortarix.ui.account.model.getPortfolioName
import com.tortarix.ui.account.model.getStockPortfolioId
import com.tortarix.ui.investment.chart.ChartDataSource
import kotlinx.coroutines.launch

/**
 * A step that shows a stock portfolio dashboard.
 */
@Mockable
open class StockPortfolioDashboardStep(
  val startParameters: StockPortfolioDashboardJourneyStartParameters
) : Step<StockPortfolioDashboardBinding>(), ChartDataSource {

  private fun setEventLoggingBaseProperties() {
    // The property is re-read on each access, so it can't be smart-cast and needs an explicit
    // cast; anything other than an account request gives a null request id.
    val accountRequestId = when (wrappedStockPortfolioOverview) {
      is WrappedStockPortfolioAccountRequest ->
        (wrappedStockPortfolioOverview as WrappedStockPortfolioAccountRequest).enclosingAccountRequest.id

      else -> null
    }
    // Likewise, only a loaded overview supplies an account id; an account request leaves it null.
    val accountId = when (wrappedStockPortfolioOverview) {
      is WrappedStockPortfolioOverview ->
        (wrappedStockPortfolioOverview as WrappedStockPortfolioOverview).stockPortfolioAccountOverview.accountId

      else -> null
    }
    with(stockPortfolioDashboardAnalytics.stockPortfolioPropertiesForEventLogging) {
      this.accountSubtype = wrappedStockPortfolioOverview.getAccountSubtype()
      this.portfolioName = wrappedStockPortfolioOverview.getPortfolioName()
      this.marketValue = wrappedStockPortfolioOverview.getMarketValue()
      this.stockPortfolioId = wrappedStockPortfolioOverview.getStockPortfolioId()
      this.accountId = accountId
      this.accountRequestId = accountRequestId
    }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // view!! requires the step to have a view, so this must run only while it is shown.
    val colorResId = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = colorResId,
        menuHandler = { menu ->
          menu.findItem(com.tortarix.common.R.id.stockPortfolioSettings).setVisible(true)
            .setOnMenuItemClickListener {
              // The settings id comes from the start parameters, not from the loaded overview.
              journey.goToStockPortfolioSettings(startParameters.getStockPortfolioId())
              true
            }
        },
        themerContext = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      )
    )
  }

  open fun loadData(context: Context, binding: StockPortfolioDashboardBinding) {
    viewBinding?.loadingLayout?.disableTouchEventsAndShowOpaqueLoading()
    // shownScope ties the request to the shown lifetime, so it is cancelled once the step is
    // hidden.
    shownScope.launch {
      when (val apiResult = loadOverview(startParameters)) {
        is ApiResult.Failure -> handleNetworkException(apiResult.getNetworkErrorThrowable())
        is ApiResult.NetworkError -> handleNetworkException(apiResult.getNetworkErrorThrowable())
        is ApiResult.Success -> {
          // Both the step and the journey store the overview before rendering, so they read the
          // same data.
          wrappedStockPortfolioOverview = apiResult.data
          journey.wrappedStockPortfolioOverview = apiResult.data
          // This calls the three-argument overload, not this method again.
          loadData(context, binding, apiResult.data)
        }
      }
    }
  }

  private suspend fun loadOverview(
    startParameters: StockPortfolioDashboardJourneyStartParameters
  ): ApiResult<out WrappedAbstractStockPortfolioOverview> {
    // Exhaustive with no else, so a new start-parameter type needs its own branch; a
    // WrappedOverview skips the network.
    return when (startParameters) {
      is StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId ->
        loadOverviewFromAccountId(startParameters)

      is StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId ->
        loadOverviewFromAccountRequestId(startParameters)

      is StockPortfolioDashboardJourneyStartParameters.WrappedOverview ->
        ApiResult.Success(startParameters.wrappedStockPortfolioOverview)
    }
  }

}

/*
 * Loads the account overviews when the step is shown, picks one stock portfolio from them and
 * reports it through one of two callbacks given at construction. onShow calls
 * loadDefaultStockPortfolioAccount, which starts a coroutine in shownScope running the suspend
 * loader. The loader shows a loading state on the binding's loadingLayout, calls
 * getAccountOverviews2 and, on success, calls onLoadedDefaultStockPortfolio or
 * onDefaultStockPortfolioNotFound. On a network error or failure it shows an error state whose
 * retry action runs the whole load again with the same binding.
 */
package com.tortarix.stockinvesting

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.StockPortfolioOverview
import com.tortarix.stockinvesting.databinding.StockPortfolioDefaultStockPortfolioAccountLoadingBinding
import com.tortarix.views.StandardLoadingLayout
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
class DefaultStockPortfolioAccountLoadingStep @AssistedInject constructor(
    private val suspendApi: SuspendApi,
    @Assisted private val onLoadedDefaultStockPortfolio: (StockPortfolioOverview, AbstractAccountOverview.StockPortfolioAccountOverview) -> Unit,
    @Assisted private val onDefaultStockPortfolioNotFound: () -> Unit
) : Step<StockPortfolioDefaultStockPortfolioAccountLoadingBinding>(StockPortfolioDefaultStockPortfolioAccountLoadingBinding::inflate) {

    override fun onShow(context: Context, binding: StockPortfolioDefaultStockPortfolioAccountLoadingBinding) =
        loadDefaultStockPortfolioAccount(binding)

    /**
     * Also the target of both retry actions; each call launches a separate coroutine in
     * shownScope.
     */
    fun loadDefaultStockPortfolioAccount(binding: StockPortfolioDefaultStockPortfolioAccountLoadingBinding) {
        shownScope.launch {
            loadDefaultStockPortfolioAccountAsync(binding)
        }
    }

    private suspend fun loadDefaultStockPortfolioAccountAsync(binding: StockPortfolioDefaultStockPortfolioAccountLoadingBinding) {
        // Touch input stays disabled until the success branch re-enables it; the error branches
        // switch to the error state instead.
        binding.loadingLayout.disableTouchEventsAndShowLoading()

        when (val result = suspendApi.getAccountOverviews2()) {
            is ApiResult.Success -> {
                // Loading is hidden before either callback runs, whether or not a portfolio is
                // found.
                binding.loadingLayout.enableTouchEventsAndHideLoading()

                // Only the first stock portfolio account counts; other account types and any later
                // stock portfolio accounts are ignored.
                val stockPortfolioAccountOverview = result.data.overviews
                    .filterIsInstance<AbstractAccountOverview.StockPortfolioAccountOverview>()
                    .firstOrNull()

                // Having no stock portfolio account at all is reported the same way as having no
                // matching portfolio.
                if (stockPortfolioAccountOverview == null) {
                    onDefaultStockPortfolioNotFound()
                    return
                }

                // Without a default portfolio ID, fall back to the first portfolio
                val defaultStockPortfolioId = stockPortfolioAccountOverview.defaultStockPortfolioId
                // A set ID that matches no portfolio gives null here and does not fall back to the
                // first one: ID 7 with portfolios 3 and 5 leads to the not-found callback.
                val defaultStockPortfolio = if (defaultStockPortfolioId != null) {
                    stockPortfolioAccountOverview.stockPortfolios
                        .find { it.stockPortfolioId == defaultStockPortfolioId }
                } else {
                    stockPortfolioAccountOverview.stockPortfolios.firstOrNull()
                }

                if (defaultStockPortfolio != null) {
                    onLoadedDefaultStockPortfolio(defaultStockPortfolio, stockPortfolioAccountOverview)
                } else {
                    onDefaultStockPortfolioNotFound()
                }
            }
            is ApiResult.NetworkError -> {
                (binding.loadingLayout as StandardLoadingLayout).showNetworkErrorState(result.networkErrorThrowable) {
                    // The retry starts again from the top, showing loading and fetching the
                    // overviews again.
                    loadDefaultStockPortfolioAccount(binding)
                }
            }
            is ApiResult.Failure -> {
                (binding.loadingLayout as StandardLoadingLayout).showNetworkErrorState(result.networkErrorThrowable) {
                    loadDefaultStockPortfolioAccount(binding)
                }
            }
        }
    }
}

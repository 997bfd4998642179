/*
 * Dagger builds this assisted factory so that callers supply the step's two result callbacks while
 * the API is injected.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.StockPortfolioOverview
import dagger.assisted.AssistedFactory

@AssistedFactory
interface DefaultStockPortfolioAccountLoadingStepFactory {
    fun createDefaultStockPortfolioAccountLoadingStep(
        onLoadedDefaultStockPortfolio: (StockPortfolioOverview, AbstractAccountOverview.StockPortfolioAccountOverview) -> Unit,
        onDefaultStockPortfolioNotFound: () -> Unit
    ): DefaultStockPortfolioAccountLoadingStep
}

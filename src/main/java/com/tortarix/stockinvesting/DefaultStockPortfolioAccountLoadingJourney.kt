/*
 * Starts a loading step when the journey is created and, once that step hands back a stock
 * portfolio overview and its account overview, swaps the step for a stock portfolio dashboard
 * journey built from the two wrapped together. The same exit callback goes to both the step and
 * the dashboard, so either can end the flow.
 */
package com.tortarix.stockinvesting

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.StockPortfolioOverview
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class DefaultStockPortfolioAccountLoadingJourney @AssistedInject constructor(
  private val defaultStockPortfolioAccountLoadingStepFactory: DefaultStockPortfolioAccountLoadingStepFactory,
  @Assisted private val exitJourney: () -> Unit,
) : SimpleJourney() {
  override fun onCreate(context: Context) {
    // The first lambda runs on successful loading and is the only path to the dashboard; the
    // second argument, exitJourney, is the step's way out.
    navigator.goTo(defaultStockPortfolioAccountLoadingStepFactory.createDefaultStockPortfolioAccountLoadingStep(
      { stockPortfolioOverview: StockPortfolioOverview,
        stockPortfolioAccountOverview: AbstractAccountOverview.StockPortfolioAccountOverview ->
        navigator.replace(
          StockPortfolioDashboardJourney(
            StockPortfolioDashboardJourneyStartParameters.WrappedOverview(
              WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview(
                stockPortfolioOverview,
                stockPortfolioAccountOverview
              )
            ),
            exitJourney
          )
        )
      },
      exitJourney
    ))
  }
}

/*
 * Implements StockInvestingPortal, which hands out the entry screens for stock investing. The
 * default dashboard is built by the injected loading-journey factory. The dashboard journey and
 * the invest chapter step are built directly from the caller's arguments.
 * SingleIn(AppScope::class) makes the app-scoped component keep a single instance of this class.
 */
package com.tortarix.stockinvesting

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.newaccount.NewAccountContext

import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
open class StockInvestingPortalImpl @Inject constructor(
  private val defaultStockPortfolioAccountLoadingJourneyFactory: DefaultStockPortfolioAccountLoadingJourneyFactory
) : StockInvestingPortal {

  /**
   * The exit callback is passed on unchanged, so the caller decides what happens when the loading
   * journey ends.
   */
  override fun getDefaultStockPortfolioDashboardNavigable(
    exit: () -> Unit
  ): NavigableCompat =
    defaultStockPortfolioAccountLoadingJourneyFactory.createDefaultStockPortfolioAccountLoadingJourney(exit)

  override fun getStockPortfolioDashboardJourney(
    startParameters: StockPortfolioDashboardJourneyStartParameters,
    exitJourney: () -> Unit
  ): LegacyJourney<*> = StockPortfolioDashboardJourney(startParameters, exitJourney)

  override fun getStockPortfolioInvestChapterStep(
    newAccountContext: NewAccountContext,
    accountRequestResult: CreateAccountRequestResponse
  ): NavigableCompat = StockPortfolioInvestChapterStep(newAccountContext, accountRequestResult)
}

/*
 * Declares factories for stock portfolio dashboard navigation and for an invest chapter step built
 * from a new-account context and an account request response.
 */
package com.tortarix.navigation

import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.newaccount.NewAccountContext

interface StockInvestingPortal {

  fun getDefaultStockPortfolioDashboardNavigable(exit: () -> Unit): NavigableCompat

  /**
   * Returns a LegacyJourney with a star-projected type argument, so callers cannot rely on its
   * type parameter.
   */
  fun getStockPortfolioDashboardJourney(
    startParameters: StockPortfolioDashboardJourneyStartParameters,
    exitJourney: () -> Unit,
  ): LegacyJourney<*>

  fun getStockPortfolioInvestChapterStep(
    newAccountContext: NewAccountContext,
    accountRequestResult: CreateAccountRequestResponse,
  ): NavigableCompat
}

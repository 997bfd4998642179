/*
 * Both overloads return the NavigableCompat for an account. One is for callers holding a
 * Navigator; the other takes a goBack callback plus flags that all default to false.
 */
package com.tortarix.account

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.Navigator
import com.tortarix.model.AbstractAccountOverview

/**
 * Picks the screen that shows an account from its overview (AccountOverviewNavigatorImpl).
 */
interface AccountOverviewNavigator {
  fun getScreenToNavigateTo(
    accountOverview: AbstractAccountOverview,
    stockPortfolioId: String?,
    navigator: Navigator,
    autoScrollToPlocSection: Boolean = false,
  ): NavigableCompat

  fun getScreenToNavigateTo(
    accountOverview: AbstractAccountOverview,
    stockPortfolioId: String?,
    goBack: () -> Unit,
    deeplinkToManageAccount: Boolean = false,
    autoScrollToActivitySection: Boolean = false,
    autoScrollToPlocSection: Boolean = false,
  ): NavigableCompat

  /**
   * Takes the same account input, but the result is the closure step rather than the overview
   * screen; goBack is its only other input.
   */
  fun getAccountClosureStepToNavigateTo(
    accountOverview: AbstractAccountOverview,
    goBack: () -> Unit,
  ): NavigableCompat
}

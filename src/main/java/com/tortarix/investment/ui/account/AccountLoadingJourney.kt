/*
 * Shows an AccountLoadingStep, then puts in its place the overview screen that
 * AccountOverviewNavigator chooses once the account is available. goBack is handed to both
 * screens.
 */
package com.tortarix.investment.ui.account

import android.content.Context

import com.tortarix.InvestmentComponentProvider
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AbstractAccountOverview

import javax.inject.Inject

class AccountLoadingJourney(
  val accountId: String,
  val stockPortfolioId: String?,
  val deeplinkToManageAccount: Boolean,
  val autoScrollToActivitySection: Boolean,
  val goBack: () -> Unit,
) : SimpleLegacyJourney() {

  @Inject
  lateinit var accountOverviewNavigator: AccountOverviewNavigator

  override fun onCreate(context: Context) {
    // Injection runs before any navigation so that the lateinit accountOverviewNavigator is set
    // before navigateToAccountDetail reads it.
    InvestmentComponentProvider.injector()?.inject(journey = this)
    navigator.goTo(
      AccountLoadingStep(
        accountId = accountId,
        onAccountCreated = { navigateToAccountDetail(it) },
        goBack = { goBack() },
      ),
    )
  }

  fun navigateToAccountDetail(accountOverview: AbstractAccountOverview) {
    // Swaps the current screen for the chosen one; the portfolio id and both flags are read only
    // here.
    navigator.replace(
      accountOverviewNavigator.getScreenToNavigateTo(
        accountOverview = accountOverview,
        stockPortfolioId = stockPortfolioId,
        goBack = goBack,
        deeplinkToManageAccount = deeplinkToManageAccount,
        autoScrollToActivitySection = autoScrollToActivitySection,
      ),
    )
  }
}

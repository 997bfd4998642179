package com.tortarix.investment.ui.account

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.ui.investment.chart.ChartDataSource

@Mockable
open class InvestmentAccountDashboardStep(
  internal val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  internal val journey: InvestmentAccountDashboardJourney,
) :
  LegacyStep<InvestmentAccountDashboardView>(),
  ChartDataSource,
  SecYieldDetailsRowActions,
  SecYieldDetailsRowPromoActions {

  /**
   * The fields are nulled so this account's values do not carry into events logged after the step
   * is destroyed.
   */
  override fun onDestroy(context: Context) {
    // Clear the account context held for event logging
    with(investmentAccountDashboardEventLogging) {
      accountSubtype = null
      accountName = null
      saaModel = null
      marketValue = null
      currentPortfolioFlavor = null
      contextForEventLogging = null
      accountId = null
    }
  }

  private fun goToInvestmentAccountSettingScreen(
    accountOverview: AbstractAccountOverview.InvestmentAccountOverview,
    accountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) {
    journey.navigateToInvestmentAccountSettings(accountOverview, accountDetails)
  }

  private fun updateToolbar() {
    // Requires an attached view; view!! throws otherwise. A null title leaves the toolbar without
    // an account name.
    view!!.setToolbarTitle(null)
  }

  private fun updateToolbar(
    investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview,
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) {
    view!!.setToolbarTitle(investmentAccountOverview.accountDisplayName)
    // The Manage action captures this overview and details, so a tap opens settings for the values
    // passed here, even if newer data arrives later.
    view!!.setToolbarActions(
      listOf(
        Action.Text(view!!.context.getString(com.tortarix.common.R.string.common_manage)) {
          // The manage event is logged before navigating, so it is recorded even if the settings
          // screen replaces this one.
          eventLoggingForAccountManage()
          goToInvestmentAccountSettingScreen(investmentAccountOverview, investmentAccountDetails)
        },
      ),
    )
  }
}

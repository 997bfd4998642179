/*
 * Builds the dividends-earned tooltip sheet by passing the tax-savings sections and the bond flag
 * to a new view. It also passes a refer-a-friend callback that reports a metric and then routes
 * through the step's journey to referrals.
 */
package com.tortarix.investment.ui.account

import android.app.Activity
import android.view.View

import com.tortarix.investment.ui.account.views.DividendsEarnedTooltipBottomSheetView
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.model.TaxSavingsTooltipSection

internal class DividendsEarnedBottomSheetBuilder(
  private val taxSavingsTooltip: List<TaxSavingsTooltipSection>,
  private val isBondPortfolio: Boolean,
  private val step: InvestmentAccountDashboardStep,
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    val view = DividendsEarnedTooltipBottomSheetView(activity)
    // The trailing lambda is handed to the view, so its metric and navigation run when the view
    // calls it, not during setup.
    view.setUpView(taxSavingsTooltip, isBondPortfolio) {
      view.opsMetricsPublisher.publishEventWithPayload(
        "investment-dashboard",
        "performance-sheet",
        mapOf("action" to "refer-a-friend")
      )
      // The metric is published before navigation, and the referral screen receives the
      // dividends-earned prompt as its source.
      step.journey.navigateToReferrals(
        ReferralNavSource.Static(
          StaticReferralNavSource.INVESTMENT_ACCOUNT_DASH_DIVIDENDS_EARNED_PROMPT
        )
      )
    }
    return view
  }
}

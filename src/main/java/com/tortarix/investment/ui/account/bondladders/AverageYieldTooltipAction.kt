/*
 * Responds to a tap on the average yield tooltip by logging analytics and then opening one of two
 * bottom sheets. When displayTaxEquivalentYield is set, it shows the tax-equivalent yield sheet,
 * which the model builds from the overview's tax bracket data. Otherwise it shows the plain
 * average yield sheet. Each yield is formatted as a percentage before it reaches the model.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.Context
import com.tortarix.common.R
import com.tortarix.model.BondLadderDashboardOverview
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation

internal class AverageYieldTooltipAction(
  private val model: BondLadderDashboardViewModel,
  private val dashboardOverview: BondLadderDashboardOverview,
  private val displayTaxEquivalentYield: Boolean,
  private val context: Context
) : () -> Unit {
  override fun invoke() {
    // The click is logged before either sheet opens. The tax-equivalent yield argument is null
    // when the overview has no taxEquivalentYieldInfo.
    model.bondLadderDashboardAnalytics.trackAverageYieldTooltipClicked(
      dashboardOverview.averageYieldAtPurchase,
      dashboardOverview.taxEquivalentYieldInfo?.taxEquivalentYield
    )
    if (displayTaxEquivalentYield) {
      // Only this branch records a modal impression, because only this branch opens the
      // tax-equivalent yield sheet.
      model.bondLadderDashboardAnalytics.trackAverageYieldTeyTooltipModalImpression()
      // Missing percentages become the formatter's unknown text. When no tax bracket is present,
      // filing status and state fall back to ENUM_DEFAULT_VALUE, while the tax rates and annual
      // income are passed as null. The additional-deposits figure comes from
      // averageYieldToMaturity.
      model.showComposableDialog(
        model.taxEquivalentYieldBottomSheet(
          averageYield = model.moneyFormatter.percentUpToTwoDecimalsOrUnknown(
            dashboardOverview.averageYieldAtPurchase
          ),
          averageYieldForAdditionalDeposits = model.moneyFormatter
            .percentUpToTwoDecimalsOrUnknown(dashboardOverview.averageYieldToMaturity),
          taxEquivalentYield = model.moneyFormatter
            .percentUpToTwoDecimalsOrUnknown(dashboardOverview.taxEquivalentYieldInfo?.taxEquivalentYield),
          advisoryFee = model.moneyFormatter
            .percentUpToTwoDecimalsOrUnknown(dashboardOverview.taxEquivalentYieldInfo?.advisoryFee),
          stateTaxRate = dashboardOverview.taxEquivalentYieldInfo?.supportedBondLadderTaxBracket?.stateTaxRate,
          federalTaxRate = dashboardOverview.taxEquivalentYieldInfo?.supportedBondLadderTaxBracket?.federalTaxRate,
          filingStatus = dashboardOverview.taxEquivalentYieldInfo?.supportedBondLadderTaxBracket?.filingStatus
            ?: FilingStatus.ENUM_DEFAULT_VALUE,
          stateOfResidence = dashboardOverview.taxEquivalentYieldInfo?.supportedBondLadderTaxBracket?.stateAbbreviation
            ?: StateAbbreviation.ENUM_DEFAULT_VALUE,
          annualIncome = dashboardOverview.taxEquivalentYieldInfo?.supportedBondLadderTaxBracket?.pretaxAnnualIncome,
          launchWhitePaperLink = WhitePaperLinkAction(model)
        )
      )
    } else {
      val feeWaiverNotice = dashboardOverview.feeWavierNotice
      // A null yield shows the common dash-dash string instead of a percentage. For example, a
      // missing yield to maturity shows the dash while a present purchase yield still formats.
      val averageYieldAtPurchase = dashboardOverview.averageYieldAtPurchase
        ?.let { model.moneyFormatter.percentUpToTwoDecimals(it) }
        ?: context.getString(R.string.common_dash_dash)
      val averageYieldToMaturity = dashboardOverview.averageYieldToMaturity
        ?.let { model.moneyFormatter.percentUpToTwoDecimals(it) }
        ?: context.getString(R.string.common_dash_dash)
      model.showAverageYieldBottomSheet(
        feeWavierNotice = feeWaiverNotice,
        averageYield = averageYieldAtPurchase,
        averageYieldToMaturity = averageYieldToMaturity
      )
    }
  }
}

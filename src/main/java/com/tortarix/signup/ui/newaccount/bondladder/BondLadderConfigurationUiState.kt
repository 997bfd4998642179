/*
 * Bundles what the bond ladder configuration screen shows, such as slider bounds, yields, rung
 * counts, list items, chart state and labels, with the lambdas it calls on user actions, into one
 * immutable snapshot for the UI.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.investment.bondladder.composable.BondLadderChartUiState
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList

/**
 * As a data class, its equals compares every field, and lambda fields compare by reference, so
 * creating new lambdas for each state makes otherwise identical states unequal.
 */
data class BondLadderConfigurationUiState(
  val minPossibleLadderMaturityMonths: Int,
  val maxPossibleLadderMaturityMonths: Int,
  val averageYield: BigDecimal?,
  val taxEquivalentYield: BigDecimal?,
  val longestRungMonths: Int,
  val numRungs: Int,
  val rungGroupListItems: PersistentList<ListContent>,
  val navigateBack: () -> Unit,
  val onAverageYieldTooltipClicked: () -> Unit,
  val onRungDetailsTooltipClicked: () -> Unit,
  val onLongestRungSliderChanged: (Int) -> Unit,
  val onLongestRungSlideCompleted: (Int) -> Unit,
  val onLongestRungTooltipClicked: () -> Unit,
  val onTaxEquivalentYieldTooltipClicked: () -> Unit,
  val onAutomaticReinvestingTooltipClicked: () -> Unit,
  val onContinueClicked: () -> Unit,
  val moneyFormatter: MoneyFormatter,
  val bondLadderChartState: BondLadderChartUiState,
  val recommendedDepositAmount: String?,
  val launchReinvestmentSettingsFlow: () -> Unit,
  val reinvestmentSelectionLabel: String,
  val reinvestmentError: String?,
)

/*
 * Supplies one fixed BondLadderConfigurationUiState with sample figures, an empty rung list, an
 * empty chart and callbacks that do nothing, so the configuration screen can be drawn without a
 * live presenter.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationUiState
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.time.PreviewClock
import com.tortarix.ui.investment.bondladder.composable.BondLadderChartUiState
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * Gives the configuration preview a fixed state: a 12-month ladder of 12 rungs with no-op
 * callbacks.
 */
internal class FakeBondLadderConfigurationPresenter {
  /**
   * Each call builds a new state object. The longest rung of 12 months lies inside the allowed
   * range of 3 to 60. The yields and the deposit amount are literals and are not derived from the
   * empty rung list.
   */
  fun present(): BondLadderConfigurationUiState = BondLadderConfigurationUiState(
    minPossibleLadderMaturityMonths = 3,
    maxPossibleLadderMaturityMonths = 60,
    averageYield = BigDecimal("5.46"),
    taxEquivalentYield = BigDecimal("6.90"),
    longestRungMonths = 12,
    numRungs = 12,
    rungGroupListItems = persistentListOf(),
    navigateBack = {},
    onAverageYieldTooltipClicked = {},
    onRungDetailsTooltipClicked = {},
    onLongestRungSliderChanged = {},
    onLongestRungSlideCompleted = {},
    onLongestRungTooltipClicked = {},
    onTaxEquivalentYieldTooltipClicked = {},
    onAutomaticReinvestingTooltipClicked = {},
    onContinueClicked = {},
    moneyFormatter = MoneyFormatterImpl(),
    bondLadderChartState = BondLadderChartUiState(persistentListOf(), PreviewClock()),
    recommendedDepositAmount = "$10,000",
    launchReinvestmentSettingsFlow = {},
    reinvestmentSelectionLabel = "Choose an option",
    reinvestmentError = null,
  )
}

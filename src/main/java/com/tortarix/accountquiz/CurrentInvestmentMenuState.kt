package com.tortarix.accountquiz

import android.content.Context

/**
 * The state for the current investment menu.
 * @param investmentStrategies The investment strategies that are rendered in the menu.
 * @param currentInvestmentStrategies The investment strategies that are currently checked in the menu.
 * @param onInvestmentStrategyCheckedChanged The action that is triggered when an investment strategy is checked/unchecked.
 * @param onBack The action that is triggered when the back button is pressed from the menu.
 * @param onContinue The action that is triggered when the continue button is pressed from the menu.
 */
data class CurrentInvestmentMenuState(
  val investmentStrategies: List<InvestmentStrategy>,
  val currentInvestmentStrategies: Set<InvestmentStrategy>,
  val onInvestmentStrategyCheckedChanged: CurrentInvestmentMenuState.(
    investmentStrategy: InvestmentStrategy, checked: Boolean,
  ) -> Unit = { _, _ -> },
  val onBack: CurrentInvestmentMenuState.() -> Unit = {},
  val onContinue: CurrentInvestmentMenuState.(context: Context) -> Unit = {},
)

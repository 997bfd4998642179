package com.tortarix.accountquiz

/**
 * Represents the result of the current investment menu.
 */
sealed interface CurrentInvestmentResult {
  /**
   * Represents the result of continuing through the current investment menu.
   * @property selectedStrategies The strategies selected from the menu.
   */
  data class Continue(
    val selectedStrategies: Set<InvestmentStrategy>,
  ) : CurrentInvestmentResult

  /**
   * Represents the result of exiting during the quiz journey.
   */
  object Exit : CurrentInvestmentResult
}

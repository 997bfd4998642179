package com.tortarix.cash.ui.cash.dashboard

/**
 * Forwards the page nav bar action to the step's manage account handler.
 */
internal class SetUpPageNavBarAction(private val step: CashAccountDetailStep) : () -> Unit {
  /**
   * The step is read each time the action fires, not at construction.
   */
  override fun invoke() = step.manageAccountActionClicked()
}

/*
 * Called with no arguments, it opens the full cash interests explanation step through the step's
 * navigation listener.
 */
package com.tortarix.cash.ui.cash.dashboard

class HeaderInterestsClickListener(
  private val step: CashAccountDetailStep,
) : () -> Unit {
  override fun invoke() {
    step.navigationListener.goToFullCashInterestsExplainStep()
  }
}

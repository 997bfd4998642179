/*
 * Callback that moves the step's journey on to the assumptions step.
 */
package com.tortarix.promos

private class CashDragInsightsGoToAssumptions(
  private val step: CashDragInsightsStep
) : () -> Unit {
  override fun invoke() {
    step.journey.goToAssumptionsStep()
  }
}

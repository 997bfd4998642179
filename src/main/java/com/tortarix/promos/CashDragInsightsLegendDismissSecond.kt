/*
 * Closes the step's dialog on invoke, and fails with an exception when the dialog is null.
 */
package com.tortarix.promos

private class CashDragInsightsLegendDismissSecond(
  private val step: CashDragInsightsStep
) : () -> Unit {
  override fun invoke() {
    step.dialogComponent.dialog!!.dismiss()
  }
}

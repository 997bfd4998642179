/*
 * Dismisses the step's dialog when invoked, and throws if that dialog is null.
 */
package com.tortarix.promos

private class CashDragInsightsLegendDismissFirst(
  private val step: CashDragInsightsStep
) : () -> Unit {
  override fun invoke() {
    step.dialogComponent.dialog!!.dismiss()
  }
}

/*
 * On invoke, dismisses the step's current dialog, and throws if the dialog is null.
 */
package com.tortarix.promos

private class CashDragInsightsOnShowDismiss(
  private val step: CashDragInsightsStep
) : () -> Unit {
  override fun invoke() {
    step.dialogComponent.dialog!!.dismiss()
  }
}

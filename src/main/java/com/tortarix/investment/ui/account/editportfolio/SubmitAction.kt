/*
 * Adapts the step's submit call to a no-argument function.
 */
package com.tortarix.investment.ui.account.editportfolio

internal class SubmitAction(private val step: EditManagedPortfolioAllocationStep) : () -> Unit {
  override fun invoke() = step.submit()
}

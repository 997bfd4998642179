/*
 * A callback that dismisses the custom portfolio Sltlh heads-up callout through the step's
 * callouts repository.
 */
package com.tortarix.investment.ui.account.editportfolio

internal class DismissSltlhHeadsUpAction(
    private val step: EditManagedPortfolioAllocationStep,
) : () -> Unit {
    override fun invoke() {
        step.calloutsRepository.dismissCustomPortfolioSltlhHeadsUpCallOut()
    }
}

/*
 * Drives the step's view for risk assessment loading: an opaque loading state, then a reset, and
 * nothing happens when there is no view.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.views.LoadingStateDisplayer

internal class RiskAssessmentLoadingStateDisplayer(private val step: EditManagedPortfolioAllocationStep) : LoadingStateDisplayer {
    override fun showLoading() {
        step.view?.showOpaqueLoading()
    }

    override fun hideLoading() {
        // This clears error states as well as the loading indicator.
        step.view?.hideLoadingAndErrorStates()
    }
}

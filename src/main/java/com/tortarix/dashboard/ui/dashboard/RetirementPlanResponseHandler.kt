/*
 * Adapts step.handleRetirementPlanResponse into a function value that forwards each DelayedResult
 * unchanged.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.model.DelayedResult
import com.tortarix.model.RetirementPlan

internal class RetirementPlanResponseHandler(private val step: DashboardStep) :
  (DelayedResult<RetirementPlan>) -> Unit {
  override fun invoke(response: DelayedResult<RetirementPlan>) {
    step.handleRetirementPlanResponse(response)
  }
}

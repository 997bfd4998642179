/*
 * Applies the MFA-required callout from the given callouts only when the MFA_FOR_ALL experiment is
 * enabled; otherwise run does nothing.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.laboratory.Experiment
import com.tortarix.model.AbstractCallOuts

internal class MfaRequiredCalloutHandler(private val step: DashboardStep) {
  suspend fun run(callOuts: AbstractCallOuts) {
    if (step.laboratory.isTrialEnabled(Experiment.MFA_FOR_ALL)) {
      step.checkForAndApplyMfaRequiredCallOut(callOuts)
    }
  }
}

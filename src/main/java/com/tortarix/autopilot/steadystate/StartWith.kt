/*
 * Chooses the starting screen: the steady-state step, or transfer details for a given deposit
 * plan.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.model.DepositPlanView

sealed class StartWith {
  object SteadyStateStep : StartWith()

  class TransferDetailsStep(val depositPlanView: DepositPlanView) : StartWith()

}

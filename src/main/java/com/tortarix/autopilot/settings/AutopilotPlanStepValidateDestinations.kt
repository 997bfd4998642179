/*
 * Function object that hands each validation response to the step's handleValidationResponse,
 * which updates validation state and redraws.
 */
package com.tortarix.autopilot.settings

import com.tortarix.model.ValidateDepositPlanResponse

class AutopilotPlanStepValidateDestinations(private val receiver: AutopilotPlanStep) :
        (ValidateDepositPlanResponse) -> Unit {
    override operator fun invoke(validateDepositPlanResponse: ValidateDepositPlanResponse) {
        receiver.handleValidationResponse(validateDepositPlanResponse)
    }
}

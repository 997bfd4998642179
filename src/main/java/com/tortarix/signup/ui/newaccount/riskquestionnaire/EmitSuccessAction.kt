/*
 * Builds the requirement-handling screen for a finished questionnaire and delivers it, with the
 * journey's selected risk inputs, as the single success value of an Rx Single.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.requirementshandling.NewAccountRequirementHandlingScreen
import com.tortarix.ui.newaccount.NewAccountContext
import io.reactivex.SingleEmitter

/**
 * Emits a successful [RiskQuestionnaireFlowResultNavigate] targeting a [NewAccountRequirementHandlingScreen]
 * together with the user's selected risk inputs.
 */
internal class EmitSuccessAction(
    private val emitter: SingleEmitter<RiskQuestionnaireFlowResult>,
    private val journey: RiskQuestionnaireJourney,
    private val updatedContext: NewAccountContext
) : () -> Unit {

    override fun invoke() {
        // The screen's result callback chooses the back destination after submission from this
        // same updated context.
        val newAccountRequirementHandlingScreen =
            NewAccountRequirementHandlingScreen(
                updatedContext,
                onResult = NavigateBackAfterSubmitHandler(journey, updatedContext),
                navigator = journey.navigator
            )
        // The first argument is passed as false; once onSuccess settles the Single, later
        // emissions from this emitter are ignored.
        emitter.onSuccess(
            RiskQuestionnaireFlowResultNavigate(
                false, newAccountRequirementHandlingScreen, userSelectedRiskInputs = journey.userSelectedRiskInputs
            )
        )
    }
}

package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.signup.ui.newaccount.findNextIncompleteStep

/**
 * Used for handling [RiskQuestionnaireFlowResultNavigate] results during the new account flow.
 *
 * If no incomplete step remains, passes the target screen to [onFlowComplete]. Otherwise, navigates to the
 * target screen. Funded-account results are not expected here and cause an [IllegalStateException].
 */
class AccountRequestResultVisitor(
    private val journey: RiskQuestionnaireJourney,
    private val onFlowComplete: (NavigableCompat) -> Unit
) : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {
    /**
     * Error results are dropped here: nothing navigates and onFlowComplete is not called.
     */
    override fun visit(errorResult: RiskQuestionnaireFlowResultError) = Unit

    override fun visit(resubmitResult: RiskQuestionnaireFlowResultForFundedAccount) =
        throw IllegalStateException("RiskQuestionnaireFlowResultForAccount is emitted in new account flow")

    override fun visit(navigateResult: RiskQuestionnaireFlowResultNavigate) {
        // The flow is complete only when no incomplete step remains. The target screen then goes
        // to onFlowComplete instead of the navigator.
        if (journey.stepsList.findNextIncompleteStep() == null) {
            onFlowComplete(navigateResult.targetScreen)
        } else {
            journey.navigator.goTo(navigateResult.targetScreen)
        }
    }
}

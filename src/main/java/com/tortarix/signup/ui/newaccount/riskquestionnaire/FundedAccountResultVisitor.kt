package com.tortarix.signup.ui.newaccount.riskquestionnaire

/**
 * Used to navigate to a [RiskQuestionnaireFlowResultNavigate.targetScreen] upon a
 * [RiskQuestionnaireFlowResultNavigate] emitted during the funded-account flow.
 */
class FundedAccountResultVisitor(
    private val journey: RiskQuestionnaireJourney,
) : RiskQuestionnaireFlowResult.RiskQuestionnaireFlowResultVisitor<Unit> {
    /**
     * Error results are ignored; no navigation happens.
     */
    override fun visit(errorResult: RiskQuestionnaireFlowResultError) = Unit

    /**
     * Completion is left to the callback carried in the result; this visitor does not navigate.
     */
    override fun visit(resubmitResult: RiskQuestionnaireFlowResultForFundedAccount) {
        resubmitResult.onFlowComplete.invoke()
    }

    override fun visit(navigateResult: RiskQuestionnaireFlowResultNavigate) {
        journey.navigator.goTo(navigateResult.targetScreen)
    }
}

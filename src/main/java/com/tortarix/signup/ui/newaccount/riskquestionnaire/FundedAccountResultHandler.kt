/*
 * Subscriber callback that dispatches each flow result to a new funded-account visitor.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

/** Runs [FundedAccountResultVisitor] on each emitted [RiskQuestionnaireFlowResult]. */
internal class FundedAccountResultHandler(
    private val journey: RiskQuestionnaireJourney
) : (RiskQuestionnaireFlowResult) -> Unit {
    override fun invoke(result: RiskQuestionnaireFlowResult) {
        // The visitor navigates, completes the flow or ignores errors, depending on the result
        // type.
        result.visit(FundedAccountResultVisitor(journey))
    }
}

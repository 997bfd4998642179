/*
 * Result of a risk questionnaire flow action, with navigate, error and funded-account cases. visit
 * sends each case to the matching visitor overload, so callers handle the cases by type.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

sealed class RiskQuestionnaireFlowResult {
  interface RiskQuestionnaireFlowResultVisitor<T> {
    fun visit(errorResult: RiskQuestionnaireFlowResultError): T
    fun visit(navigateResult: RiskQuestionnaireFlowResultNavigate): T
    fun visit(resubmitResult: RiskQuestionnaireFlowResultForFundedAccount): T
  }

  /**
   * Any subclass not listed here falls through to else and throws IllegalStateException naming its
   * runtime class.
   */
  fun <T> visit(visitor: RiskQuestionnaireFlowResultVisitor<T>): T =
      when (this) {
        is RiskQuestionnaireFlowResultNavigate -> visitor.visit(this)
        is RiskQuestionnaireFlowResultError -> visitor.visit(this)
        is RiskQuestionnaireFlowResultForFundedAccount -> visitor.visit(this)
        else ->
            throw java.lang.IllegalStateException(
                "Unknown subtype of RiskQuestionnaireFlowResult: " + javaClass)
      }
}

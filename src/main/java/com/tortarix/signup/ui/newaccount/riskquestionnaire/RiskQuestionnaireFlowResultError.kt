/*
 * Error result; isTerminal is false unless the caller sets it.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

class RiskQuestionnaireFlowResultError(val isTerminal: Boolean = false) :
    RiskQuestionnaireFlowResult()

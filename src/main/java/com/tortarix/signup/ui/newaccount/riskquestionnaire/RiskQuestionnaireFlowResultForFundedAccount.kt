/*
 * Funded-account result that holds an entry screen and an onFlowComplete callback.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.magellan.navigation.NavigableCompat

class RiskQuestionnaireFlowResultForFundedAccount(
    val entryScreen: NavigableCompat,
    val onFlowComplete: () -> Unit,
) : RiskQuestionnaireFlowResult()

/*
 * Clears the recommended risk score, flags the risk assessment bottom sheet to show on start, and
 * returns single-top to the entry screen.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.magellan.navigation.NavigableCompat

internal class RiskAssessmentBottomSheetAction(
    private val step: EditManagedPortfolioAllocationStep,
    private val entryScreen: NavigableCompat,
) : () -> Unit {
    override fun invoke() {
        step.recommendedRiskScore = null
        step.shouldShowRiskAssessmentBottomSheetOnStart = true
        // Navigation runs only after both fields are set.
        step.navigatorWrapper.goToSingleTop(entryScreen)
    }
}

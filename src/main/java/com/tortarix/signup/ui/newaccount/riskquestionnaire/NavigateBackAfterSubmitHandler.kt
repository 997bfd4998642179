/*
 * Result callback for the requirement-handling screen that picks where to return after submission,
 * from a funded-account flag and the context's stored account-type screen.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.ui.newaccount.NewAccountContext

/** Handles navigating back after successfully submitting the risk questionnaire. */
internal class NavigateBackAfterSubmitHandler(
    private val journey: RiskQuestionnaireJourney,
    private val updatedContext: NewAccountContext
) : (Boolean) -> Unit {
    override fun invoke(isFundedAccountSignup: Boolean) {
        // Funded-account signups return to the dashboard root whatever the context holds.
        if (isFundedAccountSignup) {
            journey.navigatorWrapper.goBackToDashboardRoot()
        } else if (updatedContext.accountTypeScreenReferenceForBackNavigation != null) {
            // The stored reference was checked for null just above.
            journey
                .navigatorWrapper
                .goToSingleTop(updatedContext.accountTypeScreenReferenceForBackNavigation!!)
        } else {
            // Without a stored reference, falls back to the dashboard root.
            journey.navigatorWrapper.goBackToDashboardRoot()
        }
    }
}

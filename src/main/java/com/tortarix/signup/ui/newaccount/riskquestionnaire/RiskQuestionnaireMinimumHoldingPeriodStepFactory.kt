/*
 * Dagger assisted factory that creates a minimum-holding-period step bound to a given journey.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RiskQuestionnaireMinimumHoldingPeriodStepFactory {
    fun create(
        riskQuestionnaireStep: RiskQuestionnaireJourney
    ): RiskQuestionnaireMinimumHoldingPeriodStep
}

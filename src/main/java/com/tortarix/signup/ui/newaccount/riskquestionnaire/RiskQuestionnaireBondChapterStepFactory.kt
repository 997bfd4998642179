/*
 * Dagger assisted factory that creates the bond chapter step for a given journey.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RiskQuestionnaireBondChapterStepFactory {
    fun create(riskQuestionnaireJourney: RiskQuestionnaireJourney): RiskQuestionnaireBondChapterStep
}

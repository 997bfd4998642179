/*
 * Dagger assisted factory that builds the step from a RiskQuestionnaireJourney.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RiskQuestionnaireBondLadderSuitabilityContextStepFactory {
  fun create(
    riskQuestionnaireStep: RiskQuestionnaireJourney
  ): RiskQuestionnaireBondLadderSuitabilityContextStep
}

/*
 * Dagger assisted factory that builds the step for a given questionnaire journey.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RiskQuestionnaireCapitalPreservationGoalStepFactory {
  fun create(journey: RiskQuestionnaireJourney): RiskQuestionnaireCapitalPreservationGoalStep
}

/*
 * Undoes questionnaire answers for back navigation by working on two pieces of shared journey
 * state, userSelectedRiskInputs and stepsList. Most reset methods rebuild the inputs from the
 * current ones with a single answer set to null, assign the result back to the journey and then
 * mark the matching step incomplete. The chapter, bond chapter and bond ladder suitability resets
 * only mark their step incomplete and leave the inputs unchanged. Callers choose the method that
 * matches the screen being left, as RiskQuestionnaireChapterStep does with
 * resetChapterToRiskInputs.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.Mockable
import com.tortarix.model.RiskInputs
import com.tortarix.signup.ui.newaccount.markStepAsIncomplete
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.BIRTHDAY
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.BOND_CHAPTER
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.BOND_LADDER_SUITABILITY
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.CAPITAL_PRESERVATION_GOAL
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.CHAPTER
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.INCOME
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.INVESTMENT_CONCERN
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.LNW
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.MINIMUM_HOLDING_PERIOD
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.PRINCIPAL_RISK
import com.tortarix.signup.ui.newaccount.riskquestionnaire.RiskQuestionnaireJourney.RiskQuestionnaireStep.RESPONSE_TO_LOSS

/** Clears risk inputs and marks their steps incomplete when navigating back. */
@Mockable
open class RiskQuestionnaireFlowBackstack(val journey: RiskQuestionnaireJourney) {

  /**
   * Changes only the CHAPTER step status; userSelectedRiskInputs stays untouched.
   */
  fun resetChapterToRiskInputs() {
    journey.stepsList.markStepAsIncomplete(CHAPTER)
  }

  fun resetBondChapterToRiskInputs() {
    journey.stepsList.markStepAsIncomplete(BOND_CHAPTER)
  }

  /**
   * Replaces the journey's inputs with a build started from the current ones and with pretaxIncome
   * set to null; the inputs are reassigned before the step is marked.
   */
  fun resetIncomeToRiskInputs() {
    journey.userSelectedRiskInputs =
        RiskInputs.with(journey.userSelectedRiskInputs)
            .pretaxIncome(null)
            .build()
    journey.stepsList.markStepAsIncomplete(INCOME)
  }

  /**
   * Same pattern as the income reset, but it clears liquidNetWorth and reopens LNW.
   */
  fun resetLiquidNetWorthToRiskInputs() {
    journey.userSelectedRiskInputs =
        RiskInputs.with(journey.userSelectedRiskInputs)
            .liquidNetWorth(null)
            .build()
    journey.stepsList.markStepAsIncomplete(LNW)
  }

  fun resetInvestmentConcernToRiskInputs() {
    journey.userSelectedRiskInputs =
      RiskInputs.with(journey.userSelectedRiskInputs)
        .investmentConcern(null)
        .build()
    journey.stepsList.markStepAsIncomplete(INVESTMENT_CONCERN)
  }

  /**
   * Clears only responseToLoss; every other answer is passed into the rebuilt inputs through
   * with().
   */
  fun resetResponseToLossToRiskInputs() {
    journey.userSelectedRiskInputs =
        RiskInputs.with(journey.userSelectedRiskInputs)
            .responseToLoss(null)
            .build()
    journey.stepsList.markStepAsIncomplete(RESPONSE_TO_LOSS)
  }

  /**
   * Setting birthDate to null means BIRTHDAY has to be answered again before the inputs are
   * complete.
   */
  fun resetBirthDateToRiskInputs() {
    journey.userSelectedRiskInputs =
        RiskInputs.with(journey.userSelectedRiskInputs)
            .birthDate(null)
            .build()
    journey.stepsList.markStepAsIncomplete(BIRTHDAY)
  }

  /**
   * Changes only the step status, with no input field cleared, like the two chapter resets.
   */
  fun resetBondLadderSuitabilityInputs() {
    journey.stepsList.markStepAsIncomplete(BOND_LADDER_SUITABILITY)
  }

  /**
   * Clears principalRisk and reopens PRINCIPAL_RISK.
   */
  fun resetPrincipalRiskInputs() {
    journey.userSelectedRiskInputs =
      RiskInputs.with(journey.userSelectedRiskInputs).principalRisk(null).build()
    journey.stepsList.markStepAsIncomplete(PRINCIPAL_RISK)
  }

  /**
   * Clears capitalPreservationGoal and reopens CAPITAL_PRESERVATION_GOAL.
   */
  fun resetCapitalPreservationGoalInputs() {
    journey.userSelectedRiskInputs =
      RiskInputs.with(journey.userSelectedRiskInputs)
        .capitalPreservationGoal(null).build()
    journey.stepsList.markStepAsIncomplete(CAPITAL_PRESERVATION_GOAL)
  }

  /**
   * Clears minimumHoldingPeriod and reopens MINIMUM_HOLDING_PERIOD.
   */
  fun resetMinimumHoldingPeriodInputs() {
    journey.userSelectedRiskInputs =
      RiskInputs.with(journey.userSelectedRiskInputs)
        .minimumHoldingPeriod(null).build()
    journey.stepsList.markStepAsIncomplete(MINIMUM_HOLDING_PERIOD)
  }
}

/*
 * Implements RiskQuestionnaireBondLadderSuitabilityContextStepFactory by handing each create call
 * to a RiskQuestionnaireBondLadderSuitabilityContextStep_Factory. A caller passes just the
 * journey, and the delegate fills in the remaining dependencies.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RiskQuestionnaireBondLadderSuitabilityContextStepFactory_Impl implements RiskQuestionnaireBondLadderSuitabilityContextStepFactory {
  private final RiskQuestionnaireBondLadderSuitabilityContextStep_Factory delegateFactory;

  RiskQuestionnaireBondLadderSuitabilityContextStepFactory_Impl(
      RiskQuestionnaireBondLadderSuitabilityContextStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiskQuestionnaireBondLadderSuitabilityContextStep create(
      RiskQuestionnaireJourney journey) {
    return delegateFactory.get(journey);
  }

  /**
   * Returns a provider built with Dagger's InstanceFactory that yields this single adapter on
   * every get rather than a new one.
   */
  public static Provider<RiskQuestionnaireBondLadderSuitabilityContextStepFactory> create(
      RiskQuestionnaireBondLadderSuitabilityContextStep_Factory delegateFactory) {
    return InstanceFactory.create(new RiskQuestionnaireBondLadderSuitabilityContextStepFactory_Impl(delegateFactory));
  }
}

/*
 * Lets code that only knows the RiskQuestionnaireCapitalPreservationGoalStepFactory interface
 * create goal steps. create takes the journey and forwards it to the delegate factory, which adds
 * the metrics factory, back navigator and laboratory from its providers.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RiskQuestionnaireCapitalPreservationGoalStepFactory_Impl implements RiskQuestionnaireCapitalPreservationGoalStepFactory {
  private final RiskQuestionnaireCapitalPreservationGoalStep_Factory delegateFactory;

  RiskQuestionnaireCapitalPreservationGoalStepFactory_Impl(
      RiskQuestionnaireCapitalPreservationGoalStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiskQuestionnaireCapitalPreservationGoalStep create(RiskQuestionnaireJourney journey) {
    return delegateFactory.get(journey);
  }

  /**
   * The InstanceFactory returns this same adapter on each get.
   */
  public static Provider<RiskQuestionnaireCapitalPreservationGoalStepFactory> create(
      RiskQuestionnaireCapitalPreservationGoalStep_Factory delegateFactory) {
    return InstanceFactory.create(new RiskQuestionnaireCapitalPreservationGoalStepFactory_Impl(delegateFactory));
  }
}

/*
 * Adapts the step's factory to the RiskQuestionnaireBondChapterStepFactory interface. Callers
 * supply only the journey, and the other constructor arguments come from the delegate's providers.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RiskQuestionnaireBondChapterStepFactory_Impl implements RiskQuestionnaireBondChapterStepFactory {
  private final RiskQuestionnaireBondChapterStep_Factory delegateFactory;

  RiskQuestionnaireBondChapterStepFactory_Impl(
      RiskQuestionnaireBondChapterStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiskQuestionnaireBondChapterStep create(RiskQuestionnaireJourney journey) {
    return delegateFactory.get(journey);
  }

  /**
   * Wraps one adapter in a Dagger InstanceFactory, so every get on the returned provider hands
   * back that same adapter.
   */
  public static Provider<RiskQuestionnaireBondChapterStepFactory> create(
      RiskQuestionnaireBondChapterStep_Factory delegateFactory) {
    return InstanceFactory.create(new RiskQuestionnaireBondChapterStepFactory_Impl(delegateFactory));
  }
}

/*
 * Implements RiskQuestionnaireMinimumHoldingPeriodStepFactory by forwarding each create call to a
 * RiskQuestionnaireMinimumHoldingPeriodStep_Factory, which supplies the injected dependencies
 * while the caller supplies the journey.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RiskQuestionnaireMinimumHoldingPeriodStepFactory_Impl implements RiskQuestionnaireMinimumHoldingPeriodStepFactory {
  private final RiskQuestionnaireMinimumHoldingPeriodStep_Factory delegateFactory;

  RiskQuestionnaireMinimumHoldingPeriodStepFactory_Impl(RiskQuestionnaireMinimumHoldingPeriodStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiskQuestionnaireMinimumHoldingPeriodStep create(
      RiskQuestionnaireJourney riskQuestionnaireJourney) {
    return delegateFactory.get(riskQuestionnaireJourney);
  }

  /**
   * Wraps one new implementation in Dagger's InstanceFactory, so every get on the returned
   * provider yields that same object.
   */
  public static Provider<RiskQuestionnaireMinimumHoldingPeriodStepFactory> create(
      RiskQuestionnaireMinimumHoldingPeriodStep_Factory delegateFactory) {
    return InstanceFactory.create(new RiskQuestionnaireMinimumHoldingPeriodStepFactory_Impl(delegateFactory));
  }
}

/*
 * Implements RiskQuestionnairePrincipalRiskStepFactory as a thin adapter: create takes the journey
 * and lets a RiskQuestionnairePrincipalRiskStep_Factory add the injected dependencies.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RiskQuestionnairePrincipalRiskStepFactory_Impl implements RiskQuestionnairePrincipalRiskStepFactory {
  private final RiskQuestionnairePrincipalRiskStep_Factory delegateFactory;

  RiskQuestionnairePrincipalRiskStepFactory_Impl(
      RiskQuestionnairePrincipalRiskStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiskQuestionnairePrincipalRiskStep create(
      RiskQuestionnaireJourney riskQuestionnaireJourney) {
    return delegateFactory.get(riskQuestionnaireJourney);
  }

  /**
   * Returns a provider built by Dagger's InstanceFactory around one new adapter, so repeated get
   * calls share that single instance.
   */
  public static Provider<RiskQuestionnairePrincipalRiskStepFactory> create(
      RiskQuestionnairePrincipalRiskStep_Factory delegateFactory) {
    return InstanceFactory.create(new RiskQuestionnairePrincipalRiskStepFactory_Impl(delegateFactory));
  }
}

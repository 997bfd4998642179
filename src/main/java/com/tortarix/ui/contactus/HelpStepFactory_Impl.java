/*
 * Implements HelpStepFactory by forwarding each call to a HelpStep_Factory, which fills in the
 * injected services while the caller supplies the topic and the continue callback.
 */
package com.tortarix.ui.contactus;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpStepFactory_Impl implements HelpStepFactory {
  private final HelpStep_Factory delegateFactory;

  HelpStepFactory_Impl(HelpStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HelpStep createHelpStep(HelpStep.HelpTopic topic,
      Function0<Unit> onUserContinue) {
    return delegateFactory.get(topic, onUserContinue);
  }

  public static Provider<HelpStepFactory> create(HelpStep_Factory delegateFactory) {
    // Wraps one instance in a provider that returns that same factory on every get.
    return InstanceFactory.create(new HelpStepFactory_Impl(delegateFactory));
  }
}

/*
 * Implements StaticDisclosureStepFactory by forwarding the disclosure location to
 * StaticDisclosureStep_Factory, which supplies the toolbar helper, themer and markup text.
 */
package com.tortarix.ui.disclosure;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StaticDisclosureStepFactory_Impl implements StaticDisclosureStepFactory {
  private final StaticDisclosureStep_Factory delegateFactory;

  StaticDisclosureStepFactory_Impl(StaticDisclosureStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StaticDisclosureStep createStaticDisclosureStep(DisclosureLocation disclosureLocation) {
    // The location is the only value the caller chooses, and it is passed through unchanged.
    return delegateFactory.get(disclosureLocation);
  }

  public static Provider<StaticDisclosureStepFactory> create(
      StaticDisclosureStep_Factory delegateFactory) {
    // Wraps a single instance in a provider that returns it on every get.
    return InstanceFactory.create(new StaticDisclosureStepFactory_Impl(delegateFactory));
  }
}

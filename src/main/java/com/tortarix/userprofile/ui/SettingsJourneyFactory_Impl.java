/*
 * Implements SettingsJourneyFactory with a no-argument create that forwards to
 * SettingsJourney_Factory.get. All of the journey's dependencies therefore come from that
 * factory's providers.
 */
package com.tortarix.userprofile.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingsJourneyFactory_Impl implements SettingsJourneyFactory {
  private final SettingsJourney_Factory delegateFactory;

  SettingsJourneyFactory_Impl(SettingsJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsJourney create() {
    return delegateFactory.get();
  }

  public static Provider<SettingsJourneyFactory> create(SettingsJourney_Factory delegateFactory) {
    // The Provider returns this one wrapper object on every get.
    return InstanceFactory.create(new SettingsJourneyFactory_Impl(delegateFactory));
  }
}
